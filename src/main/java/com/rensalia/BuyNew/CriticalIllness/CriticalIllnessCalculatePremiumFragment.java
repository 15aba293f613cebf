/*
 * Inflates the premium layout and wires its continue TextView once the view exists. A tap on that
 * TextView adds a CriticalIllnessPersonalDetailsFragment into the R.id.frameLayout container,
 * which in turn leads on to the payment fragment.
 */
package com.rensalia.BuyNew.CriticalIllness;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensalia.R;

public class CriticalIllnessCalculatePremiumFragment extends Fragment implements View.OnClickListener {

    TextView criticalContinue;
    public CriticalIllnessCalculatePremiumFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_critical_illness_calculate_premium, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view hierarchy is complete here, so findViewById inside init can find
        // critical_tv_continue before any click can arrive.
        init(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //defining events for completely component views
            case R.id.critical_tv_continue:
                CriticalIllnessPersonalDetailsFragment criticalIllnessPersonalDetails = new CriticalIllnessPersonalDetailsFragment();
                // add places the new fragment on top of whatever already sits in frameLayout and
                // leaves this one attached; no addToBackStack call is made, and commit schedules
                // the change rather than running it at once.
                getFragmentManager().beginTransaction().add(R.id.frameLayout, criticalIllnessPersonalDetails, "CancerProtectPersonalDetailsFragment").commit();
                break;
        }
    }

    private void init(View view) {

        criticalContinue= (TextView) view.findViewById(R.id.critical_tv_continue);
        criticalContinue.setOnClickListener(this);
    }
}
