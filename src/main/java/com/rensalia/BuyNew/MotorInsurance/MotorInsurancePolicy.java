/*
 * Runs the motor-policy flow. It reads where the user came from, records that as the isRenew flag
 * through the shared preference wrapper, and mounts the insurance-details fragment as the first
 * screen inside ll_motor_insurance_container. The came_from value read at creation is kept in
 * cameFrom. On back it decides again whether the flow simply closes or hands over to BuyNewPolicy.
 */
package com.rensalia.BuyNew.MotorInsurance;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.R;
import com.rensalia.Utility.SharedPreferenceClass;

/**
 * Hosts the motor-policy flow. Its screens share the "motor_data" preferences, which this activity
 * wipes when it finishes (a recreation, e.g. rotation, keeps them).
 */
public class MotorInsurancePolicy extends AppCompatActivity {

    SharedPreferenceClass sharedPreferenceClass;
    Activity mActivity;
    TextView txt_header;
    String cameFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motor_insurance_policy);

        getSupportActionBar().hide();
        mActivity = MotorInsurancePolicy.this;
        sharedPreferenceClass = new SharedPreferenceClass(MotorInsurancePolicy.this);
        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Motor Insurance Policy");
        // The launching intent must supply came_from. Only "Buy_new_policy" (isRenew 0) and
        // "renew_non_oicl_policy" (isRenew 1) are matched, case-insensitively, and any other value
        // leaves whatever isRenew was stored before.
        cameFrom = getIntent().getStringExtra("came_from");
        if(cameFrom.equalsIgnoreCase("Buy_new_policy")){
            sharedPreferenceClass.setValue_int("isRenew", 0);
        }else if(cameFrom.equalsIgnoreCase("renew_non_oicl_policy")){
            sharedPreferenceClass.setValue_int("isRenew", 1);
        }
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_motor_insurance_container,new MotorInsurance_InsuranceDetailsFrag(),"motor_ins_insurance_details")
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isFinishing()) return;
        SharedPreferences.Editor editor = getSharedPreferences("motor_data", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
    @Override
    public void onBackPressed() {
        // A renewal only finishes, so the user falls back to the screen that started this
        // activity. Every other origin starts BuyNewPolicy first and then finishes, so onDestroy
        // still sees isFinishing() and clears motor_data.
        if(cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            finish();
        }else {
            startActivity(new Intent(this, BuyNewPolicy.class));
            finish();
        }
    }

}
