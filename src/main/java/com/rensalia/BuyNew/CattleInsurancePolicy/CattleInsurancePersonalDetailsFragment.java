/*
 * Inflates fragment_cattle_insurance_personal_details as the view of a platform
 * android.app.Fragment, not an androidx one, and keeps no fields, listeners or state.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalia.R;

public class CattleInsurancePersonalDetailsFragment extends Fragment {

    /**
     * The framework re-creates fragments through this no-argument constructor after a
     * configuration change or process restart, so values must not be passed in through a
     * constructor.
     */
    public CattleInsurancePersonalDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cattle_insurance_personal_details, container, false);


        return rootView;
    }

}
