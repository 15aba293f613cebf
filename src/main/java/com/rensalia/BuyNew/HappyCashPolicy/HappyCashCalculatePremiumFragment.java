/*
 * Shows the premium, tax and total for a happy cash policy and asks the user to accept a
 * declaration before moving on. onCreateView reads two JSON strings and an image string from the
 * arguments, copies the premium figures from the calculation response into the policy data object,
 * and fills the three text views. onClick tracks the declaration radio choice. On continue it
 * either shows an error dialog or passes both objects and the image string to
 * HappyCashPersonalDetailsFragment. Previous removes this fragment.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.R;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;

public class HappyCashCalculatePremiumFragment extends Fragment implements View.OnClickListener {

    View view;


    private TextView tv_prev, tv_continue;

    //Declaration
    private TextView tv_premium, tv_gst, tv_total_premium;
    RadioButton radio_declaration_yes, radio_declaration_no;
    /**
     * 0 means not agreed and is the starting state, so continue stays blocked until the yes radio
     * button is clicked.
     */
    int is_agreed_to_declaration = 0;

    SharedPreferences my_pref;


    /**
     * Both start as empty objects; onCreateView replaces them with the objects parsed from the
     * argument JSON.
     */
    HappyCashPolicyRequest happyCashPolicyRequest = new HappyCashPolicyRequest();
    HappyCashPolicyRequest happyCashPolicyData = new HappyCashPolicyRequest();

    public HappyCashCalculatePremiumFragment() {
    }

    private String image_self_string = "";

    String premium, serviceTax, total_premium, proposalNumber, startDate, endDate, dob, inliasPolicySystemId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(R.layout.happy_cash_calculate_premium, container, false);
        // initview must run before initclick, since initclick registers listeners on the views
        // that initview looks up.
        initview();
        initclick();
        my_pref = getActivity().getSharedPreferences("super_policy_data", Context.MODE_PRIVATE);

        Bundle bundle = getArguments();
        if (bundle==null){

        }
        else {
            Gson gson = new Gson();
            String s = bundle.getString("calculatePrimiumResponse");
            // The calculation response supplies the premium, tax, proposal number and system ID.
            // The separate policy data object is the one carried forward, with those values merged
            // into it.
            happyCashPolicyRequest = gson.fromJson(s, HappyCashPolicyRequest.class);

            String policyDataJson = bundle.getString("happyCashPolicyData");
            happyCashPolicyData = gson.fromJson(policyDataJson, HappyCashPolicyRequest.class);

            image_self_string = bundle.getString("image_self_string");

            premium = happyCashPolicyRequest.getPremium();
            serviceTax = happyCashPolicyRequest.getServiceTax();
            proposalNumber = happyCashPolicyRequest.getProposalNumber();
            startDate = happyCashPolicyRequest.getStartDate();
            endDate = happyCashPolicyRequest.getEndDate();
            dob = happyCashPolicyRequest.getDob();
            inliasPolicySystemId = happyCashPolicyRequest.getInliasPolicySystemId();

            happyCashPolicyData.setPremium(premium);
            happyCashPolicyData.setServiceTax(serviceTax);
            happyCashPolicyData.setProposalNumber(proposalNumber);
            // Premium and tax must be whole-number strings, because Integer.parseInt throws
            // NumberFormatException otherwise; for example, "1000" and "180" give a total of
            // "1180".
            happyCashPolicyData.setTotalPremium(String.valueOf(Integer.parseInt(premium) + Integer.parseInt(serviceTax)));
            happyCashPolicyData.setInliasPolicySystemId(inliasPolicySystemId);
        }

        tv_premium.setText(premium);
        tv_gst.setText(serviceTax);
        // Recomputes the same sum for display, so tv_total_premium matches the total stored in the
        // policy data.
        total_premium = String.valueOf(Integer.parseInt(premium) + Integer.parseInt(serviceTax));
        tv_total_premium.setText(total_premium);

        return view;

    }

    private void initview() {
        tv_prev = (TextView) view.findViewById(R.id.tv_prev);
        tv_continue = (TextView) view.findViewById(R.id.tv_continue);

        //Declaration
        tv_premium = view.findViewById(R.id.tv_premium);
        tv_gst = view.findViewById(R.id.tv_gst);
        tv_total_premium = view.findViewById(R.id.tv_total_premium);

        radio_declaration_yes = (RadioButton) view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_no = (RadioButton) view.findViewById(R.id.radio_declaration_no);
    }

    private void initclick() {
        tv_prev.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        radio_declaration_yes.setOnClickListener(this);
        radio_declaration_no.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;
            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;
            case R.id.tv_continue:
                if (is_agreed_to_declaration == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    // The positive button's listener is empty, so pressing OK only dismisses the
                    // dialog and the user stays on this screen.
                    builder.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.create();
                    builder.show();

                } else {
                    // serializeNulls writes null fields as explicit JSON nulls in the strings
                    // handed to the next fragment.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    HappyCashPersonalDetailsFragment happyCashPersonalDetailsFragment = new HappyCashPersonalDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("calculatedPrimiumResponse", gson.toJson(happyCashPolicyRequest));
                    bundle.putString("happyCashPolicyData", gson.toJson(happyCashPolicyData));
                    bundle.putString("image_self_string", image_self_string);
                    happyCashPersonalDetailsFragment.setArguments(bundle);
                    // The next fragment is added, not replaced, under the tag that the address
                    // type and city list dialogs look up to deliver their selections;
                    // addToBackStack lets back return to this screen.
                    getFragmentManager().beginTransaction().add(R.id.ll_insurance_container_happycashpolicy, happyCashPersonalDetailsFragment, "HappyCashPersonalDetailsFragment").addToBackStack(null).commit();
                }
                break;

            case R.id.tv_prev:
                // Removes this fragment from its container without recording the removal on the
                // back stack.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

}
