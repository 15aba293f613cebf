/*
 * Dialog that shows the householder declaration with agree and disagree radio buttons. Choosing
 * agree opens the householder policy screen with a slide animation and finishes the activity that
 * hosted the dialog. Choosing disagree does nothing, and the dialog stays open.
 */
package com.rensalia.BuyNew.HouseholderPolicy;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rensalia.R;

public class HouseholderDeclarationDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener{
    RadioGroup rg_acceptance;
    RadioButton rb_agree, rb_disagree;

    public HouseholderDeclarationDialog() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before the dialog sets its content view, which DialogFragment
        // does only after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.house_holder_declaration_dialog, container, false);

        rg_acceptance = (RadioGroup)view.findViewById(R.id.radio_acceptance);
        rg_acceptance.setOnCheckedChangeListener(this);
        rb_agree = (RadioButton)view.findViewById(R.id.radio_agree);
        rb_disagree = (RadioButton)view.findViewById(R.id.radio_disagree);


        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if(i==R.id.radio_agree){
            startActivity(new Intent(getActivity(), HouseholderPolicy.class));
            // overridePendingTransition must follow startActivity for the animation to apply to
            // that transition.
            getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            getActivity().finish();
        }
    }
}
