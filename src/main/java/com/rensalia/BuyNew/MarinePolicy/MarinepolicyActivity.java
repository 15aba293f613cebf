package com.rensalia.BuyNew.MarinePolicy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.R;

/**
 * Entry screen for the marine flow. It starts with the details fragment and clears
 * "marine_policy_data" when it finishes.
 */
public class MarinepolicyActivity extends Activity {


    TextView txt_header;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marine_policy);

        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Marine Single Voyage Inland Policy");
        // replace ensures only one details fragment sits in this container, even when onCreate
        // runs again.
        getFragmentManager().beginTransaction().replace(R.id.ll_insurance_container_marinepolicy, new MarinedetailsFragment(), "Marine_insurance_details")
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // All saved marine form data is dropped once this activity finishes, including after back
        // is pressed; a recreation (e.g. rotation) keeps it, as the flow goes on.
        if (!isFinishing()) return;
        SharedPreferences pref = getSharedPreferences("marine_policy_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.clear();
        edit.commit();

    }
    @Override
    public void onBackPressed() {


        startActivity(new Intent(this, BuyNewPolicy.class));
        finish();    }

}
