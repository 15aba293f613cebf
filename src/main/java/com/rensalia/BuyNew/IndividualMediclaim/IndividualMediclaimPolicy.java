/*
 * Hosts the Individual Mediclaim flow: onCreate titles the shared personal_accident_policy layout
 * and places an InsuranceDetailsFrag in ll_insurance_container. Back navigation opens BuyNewPolicy
 * and finishes this screen, which is what lets onDestroy empty "personal_data".
 */
package com.rensalia.BuyNew.IndividualMediclaim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.R;

public class IndividualMediclaimPolicy extends Activity {


    TextView txt_header;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_accident_policy);
        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Individual Mediclaim Policy");
        InsuranceDetailsFrag fragment = new InsuranceDetailsFrag();
        Bundle bundle = new Bundle();
        // The fragment gets this single key, set to "individual_mediclaim_policy"; the fragment
        // tag below is the same one the Janata screen uses.
        bundle.putString("called_from", "individual_mediclaim_policy");
        fragment.setArguments(bundle);
        // This runs on every onCreate, recreation included, so a new fragment takes the container
        // each time.
        getFragmentManager().beginTransaction().replace(R.id.ll_insurance_container, fragment, "personal_accident_frag").commit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Form data saved under "personal_data" lasts only as long as this screen and is wiped
        // when it finishes; a recreation (e.g. rotation) keeps it.
        if (!isFinishing()) return;
        SharedPreferences pref = getSharedPreferences("personal_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.clear();
        // commit writes to disk before returning; its boolean result is ignored.
        edit.commit();

    }


    @Override
    public void onBackPressed() {
       // Finishing here makes isFinishing() true in onDestroy, so the form data is cleared on
       // back.
       startActivity(new Intent(this,BuyNewPolicy.class));
        finish();    }
}
