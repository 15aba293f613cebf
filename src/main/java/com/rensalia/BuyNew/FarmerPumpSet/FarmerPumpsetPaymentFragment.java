/*
 * Pump-set payment step that only inflates fragment_farmer_pumpset_payment, with no data,
 * arguments or listeners.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rensalia.R;

public class FarmerPumpsetPaymentFragment extends Fragment {

    public FarmerPumpsetPaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false returns the view unattached, so the fragment manager can add it to
        // container itself.
        return inflater.inflate(R.layout.fragment_farmer_pumpset_payment, container, false);
    }
}
