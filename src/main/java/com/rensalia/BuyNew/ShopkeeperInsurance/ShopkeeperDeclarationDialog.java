/*
 * Dialog that shows the shopkeeper declaration with agree and disagree radio buttons. Choosing
 * agree opens ShopkeeperInsurancePolicy and finishes the host activity, while any other choice
 * leaves the dialog open.
 */
package com.rensalia.BuyNew.ShopkeeperInsurance;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rensalia.R;

public class ShopkeeperDeclarationDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener {
    RadioGroup rg_acceptance;
    RadioButton rb_agree, rb_disagree;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestFeature has to run before the dialog's content is set, which is why it sits here
        // ahead of inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        View v = inflater.inflate(R.layout.shopkeeper_declaration_dialog, container, false);

        rg_acceptance = (RadioGroup) v.findViewById(R.id.radio_acceptance);

        rg_acceptance.setOnCheckedChangeListener(this);

        rb_agree = (RadioButton) v.findViewById(R.id.radio_agree);
        rb_disagree = (RadioButton) v.findViewById(R.id.radio_disagree);
        return v;


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


        // Only radio_agree acts; picking radio_disagree reaches default and does nothing.
        switch (checkedId) {

            case R.id.radio_agree:
                startActivity(new Intent(getActivity(), ShopkeeperInsurancePolicy.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right,R.anim.pull_out_right);
                // Finishing the host activity also dismisses this dialog along with it.
                getActivity().finish();
                break;

            default:

                break;


        }
    }
}
