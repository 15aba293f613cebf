/*
 * Pump-set premium-calculation step that only inflates its layout; it reads no arguments and wires
 * no listeners.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rensalia.R;

public class FarmerPumpsetCalculatePremiumFragment extends Fragment {

    /**
     * The framework needs a public no-argument constructor to re-create the fragment from saved
     * state.
     */
    public FarmerPumpsetCalculatePremiumFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_farmer_pumpset_calculate_premium, container, false);
    }
}
