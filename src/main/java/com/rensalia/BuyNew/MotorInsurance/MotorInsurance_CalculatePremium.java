/*
 * Shows the premium breakdown and proposal number read from the motor_data preferences, and blocks
 * progress until the declaration is accepted. Radio clicks set is_agreed_to_declaration. Continue
 * checks it and either shows an error dialog or adds the personal-details fragment into its
 * container. Previous removes this fragment from the fragment manager.
 */
package com.rensalia.BuyNew.MotorInsurance;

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

import com.rensalia.R;

public class MotorInsurance_CalculatePremium extends Fragment implements View.OnClickListener{

    RadioButton radio_declaration_yes,radio_declaration_no;
    TextView own_damage_premium,third_party_premium,service_tax,total_premium,proposal_number;
    /**
     * This is 1 after the yes radio is clicked, and 0 by default and after no. It lives only in
     * this instance, so a new fragment instance starts as not agreed.
     */
    int is_agreed_to_declaration =0;
    SharedPreferences my_pref;
    TextView previous,next_continue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.motor_ins_calculate_premium, container, false);
        my_pref = getActivity().getSharedPreferences("motor_data", Context.MODE_PRIVATE);
        own_damage_premium = (TextView)view.findViewById(R.id.tv_own_damage_premium_amt);
        third_party_premium = (TextView)view.findViewById(R.id.tv_third_party_premium_amount);
        service_tax = (TextView)view.findViewById(R.id.tv_service_tax_amount);
        total_premium = (TextView)view.findViewById(R.id.tv_total_premium_amount);
        proposal_number = (TextView)view.findViewById(R.id.tv_proposal_number);
        radio_declaration_yes = (RadioButton) view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_yes.setOnClickListener(this);
        radio_declaration_no = (RadioButton) view.findViewById(R.id.radio_declaration_no);
        radio_declaration_no.setOnClickListener(this);
        previous = (TextView) view.findViewById(R.id.tv_prev);
        previous.setOnClickListener(this);
        next_continue = (TextView) view.findViewById(R.id.tv_continue);
        next_continue.setOnClickListener(this);

        // Each value is shown as stored text. A key missing from motor_data shows as an empty
        // field instead of failing.
        own_damage_premium.setText(my_pref.getString("own_damage_premium",""));
        third_party_premium.setText(my_pref.getString("third_party_premium",""));
        service_tax.setText(my_pref.getString("service_tax",""));
        total_premium.setText(my_pref.getString("total_premium",""));
        proposal_number.setText(my_pref.getString("proposal_number",""));
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;
            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;
            case R.id.tv_prev:
                // Removing this fragment uncovers whatever else is in the activity's container,
                // and this transaction adds no back-stack entry.
                getActivity().getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tv_continue:
                // With no agreement the flow stops here. The dialog's OK handler does nothing
                // beyond the default dismissal, so the user stays on this screen.
                if(is_agreed_to_declaration == 0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    builder.create();
                    builder.show();
                }else {
                    // Using add instead of replace keeps this fragment attached. The new fragment
                    // goes into ll_motor_personal_details_container under the tag
                    // motor_ins_personal_details, which any lookup by tag must match.
                    getActivity().getFragmentManager().beginTransaction().add(R.id.ll_motor_personal_details_container,
                            new MotorInsurance_PersonalDetails(), "motor_ins_personal_details").commit();
                }
                break;
        }
    }
}
