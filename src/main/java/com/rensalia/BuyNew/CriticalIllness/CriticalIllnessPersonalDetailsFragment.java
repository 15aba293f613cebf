/*
 * Inflates the personal details layout, wires its continue TextView in onViewCreated, and on a tap
 * adds a CritcalIllnessPaymentFragment to the R.id.frameLayout container. No constructor is
 * declared, so Java supplies the public no-argument one that the framework uses to recreate
 * fragments.
 */
package com.rensalia.BuyNew.CriticalIllness;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensalia.R;

public class CriticalIllnessPersonalDetailsFragment extends Fragment implements View.OnClickListener {

    private TextView criticalPersonalContinue;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_critical_illness_personal_details, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //defining events for completely component views
            case R.id.critical_personal_continue:
                CritcalIllnessPaymentFragment critcalIllnessPayment = new CritcalIllnessPaymentFragment();
                // add stacks the payment fragment over this one in the same container instead of
                // replacing it, and the tag lets it be found later through findFragmentByTag.
                getFragmentManager().beginTransaction().add(R.id.frameLayout, critcalIllnessPayment, "CancerProtectPersonalDetailsFragment").commit();
                break;
        }
    }

    private void init(View view) {
        criticalPersonalContinue= (TextView) view.findViewById(R.id.critical_personal_continue);
        criticalPersonalContinue.setOnClickListener(this);
    }
}
