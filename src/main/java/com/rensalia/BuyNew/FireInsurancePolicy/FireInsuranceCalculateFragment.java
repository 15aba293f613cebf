/*
 * Shows the premium, the tax and their sum for a fire proposal, and gates the next step on a
 * declaration. The amounts and the proposal number arrive as fragment arguments and are shown at
 * once. They are passed on unchanged to the personal details fragment when the user continues
 * after choosing yes. The radio buttons and both navigation texts all route to the single onClick,
 * which branches on the view id.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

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

public class FireInsuranceCalculateFragment extends Fragment implements View.OnClickListener{
    View view;
    private TextView tv_continue,tv_premium,tv_gst,tv_prev;
    RadioButton radio_declaration_yes,radio_declaration_no;
    private TextView tv_total_premium;
    String proposalNumber,premium,serviceTax,total_premium;

    /**
     * Set to 1 after the yes button is tapped, and to 0 at start or after no; Continue reads only
     * this value, not the radio buttons' checked state.
     */
    int is_agreed_to_declaration=0;
    SharedPreferences my_pref;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fireinsurance_calculate_premium_frag, container, false);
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

        // This is the same store that FireInsuranceActivity clears in onDestroy when it finishes,
        // so anything saved here lasts only while that flow goes on.
        my_pref = getActivity().getSharedPreferences("fire_policy_data", Context.MODE_PRIVATE);
        Bundle bundle = getArguments();
        if (bundle!=null){
            premium = bundle.getString("premium");
            serviceTax = bundle.getString("serviceTax");
            proposalNumber = bundle.getString("proposalNumber");
        }
        // Both strings must parse as whole numbers: premium "1000" and serviceTax "180" give
        // "1180", while a value such as "1000.50" makes parseInt throw NumberFormatException.
        total_premium = String.valueOf(Integer.parseInt(premium) + Integer.parseInt(serviceTax));
        tv_premium.setText(premium);
        tv_gst.setText(serviceTax);
        tv_total_premium.setText(total_premium);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_continue:
                // Without agreement only an error dialog opens, and its OK button does nothing
                // beyond closing it.
                if (is_agreed_to_declaration == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.agree_declaration).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    // Passes the same three values forward; the computed total is not included.
                    Fragment f_personalDetails=new FireInsurancePersonalDetailsFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("proposalNumber",proposalNumber);
                    bundle.putString("premium",premium);
                    bundle.putString("serviceTax",serviceTax);
                    f_personalDetails.setArguments(bundle);
                    // add, not replace, puts the next fragment into its own container and leaves
                    // this fragment attached.
                    getActivity().getFragmentManager().beginTransaction().add(R.id.ll_personal_details_container_firepolicy,f_personalDetails, "fireinsurance_personal_details").commit();

                }
                break;
            case R.id.tv_prev:
                // Previous only removes this fragment, so whatever the earlier step left on screen
                // shows again; no back-stack entry is used.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            // Tapping either radio button only sets the flag; nothing is saved in my_pref.
            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;

            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;

        }

    }
}
