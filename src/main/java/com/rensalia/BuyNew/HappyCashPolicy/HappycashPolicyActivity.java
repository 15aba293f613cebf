/*
 * Hosts the policy screen. After Dagger fills its fields, it sets a fixed header and puts a
 * HappycashpolicyFragment, tagged "happycash_details", into the container. Pressing back goes to
 * BuyNewPolicy, and on destroy the "happy_cash_policy_data" shared preferences are cleared.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class HappycashPolicyActivity extends Activity {

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    TextView txt_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so the fields are already set when fragments
        // restored by the superclass start to use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happy_cash);

        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Oriental Happy Cash-Nischint Rahein");
        getFragmentManager().beginTransaction().replace(R.id.ll_insurance_container_happycashpolicy, new HappycashpolicyFragment(), "happycash_details").commit();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Clearing the preferences here ties the saved form data to this activity's lifetime;
        // apply writes the change in the background.
        SharedPreferences preferences = getSharedPreferences("happy_cash_policy_data", MODE_PRIVATE);
        preferences.edit().clear().apply();
    }

    @Override
    public void onBackPressed() {

        // Back always opens BuyNewPolicy and finishes this activity, instead of popping fragments
        // or returning to whichever screen launched it.
        startActivity(new Intent(this, BuyNewPolicy.class));
        finish();
    }

}
