/*
 * Shows a screen whose proceed button replaces the content of ll_container with
 * IntimateClaimOtherDetailsFragment. onCreateView stores the host activity, then viewDeclaration
 * opens shared preferences, wires the button and builds a SupportFunctions helper.
 */
package com.rensalia.Claim;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.Utility.SupportFunctions;

public class IntimateClaimOtherFragment extends Fragment implements View.OnClickListener {
    Activity mActivity;
    SharedPreferences preferences;
    TextView tv_procced_to_claim;
    SupportFunctions supportFunction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intimate_claim_other_frag, container, false);
        // This must come before viewDeclaration, which uses mActivity for preferences and
        // SupportFunctions.
        mActivity = getActivity();
        viewDeclaration(view);
        return view;
    }

    private void viewDeclaration(View view) {
        preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);
        tv_procced_to_claim = (TextView) view.findViewById(R.id.tv_procced_to_claim);
        tv_procced_to_claim.setOnClickListener(this);
        supportFunction = new SupportFunctions(mActivity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_procced_to_claim:
                // The replace is not added to the back stack, so back skips this screen. Lookups
                // of the new fragment must use this tag string, which differs from its class name.
                getFragmentManager().beginTransaction().replace(R.id.ll_container, new IntimateClaimOtherDetailsFragment(), "intimate_claim_accident_fragment").commit();
                break;
        }
    }
}
