/*
 * Hosts the Janata Personal Accident flow on the shared personal_accident_policy layout: it sets
 * the header and puts an InsuranceDetailsFrag marked "janata_personal_accident_policy" into
 * ll_insurance_container. onBackPressed returns to BuyNewPolicy and finishes, and that finish is
 * the condition onDestroy needs before it wipes "personal_data".
 */
package com.rensalia.BuyNew.JanataPersonalAccident;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.R;

public class JanataPersonalAccidentPolicy extends Activity {

    TextView txt_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_accident_policy);
        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Janata Personal Accident Policy");
        InsuranceDetailsFrag fragment = new InsuranceDetailsFrag();
        Bundle bundle = new Bundle();
        // Only this "called_from" value distinguishes these arguments from the Individual
        // Mediclaim screen's.
        bundle.putString("called_from", "janata_personal_accident_policy");
        fragment.setArguments(bundle);
        // replace swaps out whatever the container holds, and it does so again on recreation.
        getFragmentManager().beginTransaction().replace(R.id.ll_insurance_container, fragment, "personal_accident_frag").commit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All "personal_data" entries are cleared when this screen finishes, so no form data
        // carries over; a recreation (e.g. rotation) keeps them.
        if (!isFinishing()) return;
        SharedPreferences pref = getSharedPreferences("personal_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.clear();
        edit.commit();

    }


    @Override
    public void onBackPressed() {
       // Back opens BuyNewPolicy explicitly rather than returning to whichever screen was below.
       startActivity(new Intent(this,BuyNewPolicy.class));
        finish();
    }
}
