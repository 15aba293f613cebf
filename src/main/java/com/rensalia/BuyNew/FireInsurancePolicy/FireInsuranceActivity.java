/*
 * Hosts the fire-insurance flow: on creation it reads the "came_from" extra, records in the shared
 * preference class whether this run is a new purchase (isRenew 0) or a renewal (isRenew 1), and
 * puts the details fragment into the container. Later steps are added into this layout by the
 * fragments themselves, and they share the "fire_policy_data" store that onDestroy empties once
 * the activity finishes. Back navigation depends on the same extra that onCreate read.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.R;
import com.rensalia.Utility.SharedPreferenceClass;

public class FireInsuranceActivity extends Activity {

    TextView txt_header;
    Activity mActivity;
    String cameFrom = "";
    SharedPreferenceClass sharedPreferenceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_policy);
        mActivity = this;
        sharedPreferenceClass = new SharedPreferenceClass(this);
        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Fire Insurance Policy");
        cameFrom = getIntent().getStringExtra("came_from");
        // Only these two values change the flag; any other value leaves whatever isRenew was
        // stored earlier.
        if (cameFrom.equalsIgnoreCase("Buy_new_policy")) {
            sharedPreferenceClass.setValue_int("isRenew", 0);
        } else if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            sharedPreferenceClass.setValue_int("isRenew", 1);
        }
        getFragmentManager().beginTransaction().replace(R.id.ll_insurance_container_firepolicy, new FireInsurancedetailsFragment(), "Fire_insurance_details").commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Empties the "fire_policy_data" store when the activity finishes, so the next flow
        // starts with no leftover entries; a recreation (e.g. rotation) keeps them.
        if (!isFinishing()) return;
        SharedPreferences preferences = getSharedPreferences("fire_policy_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // A renewal just closes and returns to whatever opened it; every other origin reopens the
        // BuyNewPolicy screen before closing.
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            finish();
        } else {
            startActivity(new Intent(FireInsuranceActivity.this, BuyNewPolicy.class));
            finish();
        }
    }
}
