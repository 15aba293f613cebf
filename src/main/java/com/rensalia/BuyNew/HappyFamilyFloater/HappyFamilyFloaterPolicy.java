/*
 * Activity that shows the Happy Family Floater header and hosts the shared insurance details
 * fragment, telling it which flow it serves through a "called_from" argument. Pressing back starts
 * the policy selection screen and finishes this activity, and a finishing destroy clears the
 * "personal_data" preferences file.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.R;

public class HappyFamilyFloaterPolicy extends Activity {
    TextView  txt_header;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_accident_policy);

        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Happy Family Floater Policy");



        InsuranceDetailsFrag insuranceDetailsFrag = new InsuranceDetailsFrag();
        Bundle bundle = new Bundle();
        // Arguments must be set before the fragment is committed, and this value identifies the
        // floater flow to the shared fragment.
        bundle.putString("called_from", "happy_family_floater");
        insuranceDetailsFrag.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so a recreated activity ends up
        // with a single details fragment instead of a stacked copy.
        fragmentTransaction.replace(R.id.ll_insurance_container, insuranceDetailsFrag, "personal_accident_frag").commit();


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // on finish clear all the preference data for corresponding context; a recreation (e.g.
        // rotation) keeps it
        if (!isFinishing()) return;
        SharedPreferences sharedPreferences = getSharedPreferences("personal_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

    }

    @Override
    public void onBackPressed() {
        // Back goes explicitly to the selection screen instead of popping the stack, and finish
        // then leads to the preference clearing in onDestroy.
        Intent intent = new Intent(HappyFamilyFloaterPolicy.this, BuyNewPolicy.class);
        startActivity(intent);
        finish();
    }
}
