/*
 * Activity that shows the Householder Policy header and hosts the shared insurance details
 * fragment, passing "householder_policy" as its called_from argument. Back starts the policy
 * selection screen and finishes this activity, and only a finishing destroy clears the
 * "personal_data" preferences.
 */
package com.rensalia.BuyNew.HouseholderPolicy;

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

public class HouseholderPolicy extends Activity {

    TextView  txt_header;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the personal accident activity layout, so the header view and the fragment
        // container ids come from that layout.
        setContentView(R.layout.personal_accident_policy);

        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Householder Policy");



        InsuranceDetailsFrag insuranceDetailsFrag = new InsuranceDetailsFrag();
        Bundle bundle = new Bundle();
        bundle.putString("called_from", "householder_policy");
        insuranceDetailsFrag.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag is the same one the floater activity uses for this container, so a lookup by tag
        // finds the details fragment whichever policy launched it.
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
        // Back goes explicitly to the selection screen instead of popping the back stack.
        Intent intent = new Intent(HouseholderPolicy.this, BuyNewPolicy.class);
        startActivity(intent);
        finish();
    }
}
