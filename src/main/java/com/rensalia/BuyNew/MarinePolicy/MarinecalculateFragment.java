/*
 * Shows the marine premium breakdown and blocks progress until the declaration is accepted.
 * onCreateView reads the premium, serviceTax, proposal number, cover total and three lists from
 * the arguments, adds the two amounts as ints and displays all three figures. onClick tracks the
 * yes/no radios. Continue either warns or adds a MarinePersonaldetailsFragment carrying the same
 * values, and previous removes this fragment.
 */
package com.rensalia.BuyNew.MarinePolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.R;

import java.util.ArrayList;

public class MarinecalculateFragment extends Fragment implements View.OnClickListener {

    private TextView tv_continue,tv_prev,tv_premium,tv_gst,tv_total_premium;
    View view;
    RadioButton radio_declaration_yes,radio_declaration_no;
    /**
     * The flag is 0 until the yes radio is tapped, and tapping no sets it back to 0; continue is
     * refused while it is 0.
     */
    int is_agreed_to_declaration = 0;
    String premium,serviceTax,total_premium,proposalNumber,sumtotal;
    SharedPreferences my_pref;
    ArrayList<String> al_list,al_commodities,al_sum_commodities,al_sumtotal_coverdetails;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.marine_calculate_premium_frag, container, false);
        tv_continue = (TextView) view.findViewById(R.id.tv_continue);
        tv_prev = (TextView) view.findViewById(R.id.tv_prev);
        tv_premium = (TextView) view.findViewById(R.id.tv_premium);
        tv_gst = (TextView) view.findViewById(R.id.tv_gst);

        radio_declaration_yes = (RadioButton) view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_no = (RadioButton) view.findViewById(R.id.radio_declaration_no);
        radio_declaration_yes.setOnClickListener(this);
        radio_declaration_no.setOnClickListener(this);
        tv_total_premium = (TextView) view.findViewById(R.id.tv_total_premium);
        tv_continue.setOnClickListener(this);
        tv_prev.setOnClickListener(this);
        my_pref = getActivity().getSharedPreferences("marine_policy_data", Context.MODE_PRIVATE);
        Bundle bundle = getArguments();
        // Arguments are required: without them premium stays null, and Integer.parseInt(null)
        // below throws NumberFormatException.
        if (bundle != null) {
            premium = bundle.getString("premium");
            serviceTax = bundle.getString("serviceTax");
            proposalNumber = bundle.getString("proposalNumber");
            sumtotal = bundle.getString("sumtotalcoverdetails");
            // These casts check only that the value is an ArrayList; the String element type is
            // not verified.
            al_list = (ArrayList<String>) getArguments().getSerializable("data");
            al_commodities = (ArrayList<String>) getArguments().getSerializable("commoditiesitems");
            al_sum_commodities  = (ArrayList<String>) getArguments().getSerializable("sumcommodities");

        }
        // Both strings must be whole numbers. For example, "1000" and "180" give total_premium
        // "1180", while "1000.50" throws NumberFormatException. The int sum wraps negative above
        // 2147483647.
        int premiumAmount = Integer.parseInt(premium);
        int serviceTaxAmount = Integer.parseInt(serviceTax);
        total_premium = String.valueOf(premiumAmount+serviceTaxAmount);
        tv_premium.setText(premium);
        tv_gst.setText(serviceTax);
        tv_total_premium.setText(total_premium);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_continue:
                // The OK handler is empty, so the dialog only dismisses and the user stays on this
                // step.
                if (is_agreed_to_declaration == 0) {

                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });


                    alert.create();
                    alert.show();
                } else {

                    MarinePersonaldetailsFragment fragment = new MarinePersonaldetailsFragment();
                    Bundle bundle = new Bundle();
                    // The lists and the cover total are passed on under new keys: "data1",
                    // "commitems", "sumcommoditi" and "sumtotalcover". The computed total is not
                    // passed.
                    bundle.putString("proposalNumber", proposalNumber);
                    bundle.putString("premium", premium);
                    bundle.putString("serviceTax", serviceTax);
                    bundle.putSerializable("data1", al_list);
                    bundle.putSerializable("commitems", al_commodities);
                    bundle.putSerializable("sumcommoditi", al_sum_commodities);
                    bundle.putString("sumtotalcover", sumtotal);

                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The transaction uses add, not replace, so this fragment stays attached under
                    // the new one; nothing goes on the back stack.
                    fragmentTransaction.add(R.id.ll_personal_details_container_marinepolicy, fragment, "marine_personal_details").commit();
                }
                break;
            case R.id.tv_prev:
                // Removing this fragment discards its arguments and the declaration choice.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;

            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;

            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;
        }
    }

}
