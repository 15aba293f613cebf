/*
 * Inflates fragment_cattle_insurance_calculate_premium as this androidx Fragment's view and adds
 * no fields, listeners or saved state.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rensalia.R;

public class CattleInsuranceCalculatePremiumFragment extends Fragment {

    public CattleInsuranceCalculatePremiumFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is passed only for its layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_cattle_insurance_calculate_premium, container, false);


        return rootView;
    }


}
