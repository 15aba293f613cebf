/*
 * Shows a fixed layout as a platform Fragment that has no state, arguments or listeners.
 */
package com.rensalia.BuyNew.nagarikaSurakshaPolicy_new;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalia.R;

public class NagarikaSurakshyaPolicyFragment extends Fragment {


    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public NagarikaSurakshyaPolicyFragment() {
        // Required empty public constructor
    }

    /**
     * The view is inflated unattached, and the framework adds it to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nagarika_surakshya_policy, container, false);
    }
}
