/*
 * Fragment that shows the premium, the tax and their sum, and makes the user accept a declaration
 * before moving on. onCreateView inflates the layout, binds the views, reads the previous step's
 * values from its arguments and computes the total. onClick then does one of three things: it
 * removes this fragment, records the declaration choice, or, once the user has agreed, forwards
 * every value plus the total to a new SuperTopupPersonaldetailsFragment added to the
 * personal-details container.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.DTO.SuperdepandantData;
import com.rensalia.R;

import java.util.ArrayList;

public class SuperTopupCalculateFragment extends Fragment implements View.OnClickListener{
    View view;
    private TextView tv_prev,tv_continue,tv_premium,tv_gst,tv_total_premium;
    String premium,serviceTax,total_premium,resultss,proposalNumber,startDate,endDate,dob,
            inliasPolicySystemId,insured_dob,insured_nomineedob,sumtotal;
    RadioButton radio_declaration_yes,radio_declaration_no;
    /**
     * 0 means not agreed and 1 means agreed. It starts at 0 and lives only in this instance, so
     * after recreation the user must choose again.
     */
    int is_agreed_to_declaration=0;
    SharedPreferences my_pref;
    ArrayList<SuperdepandantData> al_list;
    private String storedResponse="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view =inflater.inflate(R.layout.topup_calculate_premium_frag,container,false);
        // initview must run after inflate because it searches view, and initclick must run after
        // initview because it uses the fields initview sets.
        initview();
        initclick();

        my_pref=getActivity().getSharedPreferences("super_policy_data",Context.MODE_PRIVATE);


        Bundle bundle = this.getArguments();
        // When there are no arguments, all these strings stay null and parseInt below throws
        // NumberFormatException.
        if (bundle != null) {
            storedResponse = bundle.getString("storedResponse");
            premium=bundle.getString("premium");
            resultss=bundle.getString("result");
            serviceTax=bundle.getString("serviceTax");
            proposalNumber=bundle.getString("proposalNumber");
            startDate=bundle.getString("startDate");
            endDate=bundle.getString("endDate");
            dob=bundle.getString("dob");
            inliasPolicySystemId=bundle.getString("inliasPolicySystemId");
            insured_dob=bundle.getString("insured_dob");
            insured_nomineedob=bundle.getString("insured_nomineedob");
            // Unchecked cast; a missing items entry leaves al_list null, and it is forwarded as
            // is.
            al_list=(ArrayList<SuperdepandantData>) getArguments().getSerializable("items");


        }
      tv_premium.setText(premium);
        tv_gst.setText(serviceTax);
        // Both strings must be whole numbers: premium "1000" and serviceTax "180" give "1180",
        // while "1000.50" or null throws NumberFormatException.
        total_premium= String.valueOf(Integer.parseInt(premium) + Integer.parseInt(serviceTax));
        tv_total_premium.setText(total_premium);









        return view;
    }

    private void initview() {
        tv_prev=(TextView)view.findViewById(R.id.tv_prev);
        tv_continue=(TextView)view.findViewById(R.id.tv_continue);
        tv_premium=(TextView)view.findViewById(R.id.tv_premium);
        tv_gst=(TextView)view.findViewById(R.id.tv_gst);
        tv_total_premium=(TextView)view.findViewById(R.id.tv_total_premium);
        radio_declaration_yes=(RadioButton)view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_no=(RadioButton)view.findViewById(R.id.radio_declaration_no);
        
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


            case R.id.tv_prev:
               // Removes only this fragment; with no back-stack entry, Back cannot bring it back.
               getFragmentManager().beginTransaction().remove(SuperTopupCalculateFragment.this).commit();
                break;

            // Click listeners on each button set the flag directly; no RadioGroup listener is
            // involved.
            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;

            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;

            case R.id.tv_continue:

                // The error dialog's OK handler is empty because an AlertDialog button dismisses
                // the dialog by itself.
                if (is_agreed_to_declaration == 0) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();


                } else {
                    SuperTopupPersonaldetailsFragment  fragment = new SuperTopupPersonaldetailsFragment();
                    Bundle bundles = new Bundle();
                    bundles.putString("proposalNumber",proposalNumber);
                    bundles.putString("premium",premium);
                    bundles.putString("serviceTax",serviceTax);
                    // The sum computed in onCreateView travels under the key totalpremium,
                    // alongside the raw premium and serviceTax.
                    bundles.putString("totalpremium",total_premium);
                    bundles.putString("startDate",startDate);
                    bundles.putString("endDate",endDate);
                    bundles.putString("dob",dob);
                    bundles.putString("inliasPolicySystemId",inliasPolicySystemId);
                    bundles.putString("insured_dob",insured_dob);
                    bundles.putString("insured_nomineedob",insured_nomineedob);
                    bundles.putSerializable("items", al_list);
                    // result and storedResponse are Strings, which are Serializable, so
                    // putSerializable accepts them.
                    bundles.putSerializable("result",resultss);
                    bundles.putSerializable("storedResponse",storedResponse);






                    fragment.setArguments(bundles);
                    FragmentManager fragmentManager = getFragmentManager();
                    // add leaves this fragment attached under the new one instead of replacing it.
                    fragmentManager.beginTransaction().add(R.id.ll_personal_details_container_topuppolicy, fragment, "topup_personal_details").commit();
                }

                break;

        }
        
    }
}
