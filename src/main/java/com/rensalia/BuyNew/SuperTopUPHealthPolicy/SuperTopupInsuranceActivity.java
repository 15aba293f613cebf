/*
 * Activity that hosts the super top-up flow. It adds SupeTopupdetailsFragment on first creation,
 * clears super_policy_data when finishing, and sends Back to BuyNewPolicy.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.R;

public class SuperTopupInsuranceActivity extends Activity {
    TextView txt_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supertopuppolicy);
        txt_header=(TextView) findViewById(R.id.txt_header);
        txt_header.setText("Super Health Top Up Policy");

        // On recreation the FragmentManager restores the existing fragment itself, so adding only
        // when savedInstanceState is null avoids a second copy.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.ll_insurance_container_topuppolicy, new SupeTopupdetailsFragment(),"Super_top_up_details").commit();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears super_policy_data, the same file the calculate fragment opens. It is wiped
        // when the activity finishes; a recreation (e.g. rotation) keeps it.
        if (!isFinishing()) return;
        SharedPreferences prefs = getSharedPreferences("super_policy_data", MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.clear();
        // commit blocks until the cleared values are written, unlike apply.
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // Back launches BuyNewPolicy and finishes this activity rather than popping any fragment
        // stack.
        startActivity(new Intent(SuperTopupInsuranceActivity.this, BuyNewPolicy.class));
        finish();
    }
}
