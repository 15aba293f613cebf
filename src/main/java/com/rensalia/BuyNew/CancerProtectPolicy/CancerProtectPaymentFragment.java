/*
 * Shows the cancer protection payment step as a fixed layout with no fields or listeners.
 * onCreateView inflates it with attachToRoot false, so the fragment manager adds the view itself.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalia.R;

public class CancerProtectPaymentFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cancer_protect_payment, container, false);
    }
}
