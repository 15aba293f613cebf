/*
 * Inflates the customer dashboard layout without attaching it, leaving the framework to add it to
 * the container, and stores the host activity in ctx, which stays null until onCreateView runs.
 */
package com.rensalia.Customer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rensalia.R;

public class HomeFragment extends Fragment {
    public Context ctx = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ctx = getActivity();
        View v = inflater.inflate(R.layout.customer_dashboard_layout, container, false);

        return v;
    }
}
