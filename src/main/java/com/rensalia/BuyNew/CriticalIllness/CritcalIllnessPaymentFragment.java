/*
 * Inflates the payment layout, then init finds the continue TextView in that view and registers
 * this fragment as its click listener, so taps reach onClick keyed by the view's id.
 */
package com.rensalia.BuyNew.CriticalIllness;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensalia.R;

public class CritcalIllnessPaymentFragment extends Fragment implements View.OnClickListener {

    //defining views
    TextView tvContinue;

    public CritcalIllnessPaymentFragment() {
        // Required empty public constructor
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_critcal_illness_payment, container, false);
        // init searches inside v, so it has to run after inflation and before v is returned.
        init(v);

        return v;


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tvContinue:

        }
    }

    private void init(View v) {
// defining views

        tvContinue=(TextView)v.findViewById(R.id.tvContinue);


        tvContinue.setOnClickListener(this);



    }



}
