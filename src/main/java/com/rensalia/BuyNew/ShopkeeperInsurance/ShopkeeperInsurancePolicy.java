/*
 * Activity that hosts InsuranceDetailsFrag for the shopkeeper flow and passes it a called_from
 * marker in its arguments. It clears the personal_data preferences once it is finishing.
 */
package com.rensalia.BuyNew.ShopkeeperInsurance;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.R;

public class ShopkeeperInsurancePolicy extends Activity {
    TextView txt_header;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_accident_policy);


        txt_header=(TextView)findViewById(R.id.txt_header);
        txt_header.setText("Shopkeeper Policy");
        InsuranceDetailsFrag fragment = new InsuranceDetailsFrag();
        Bundle bundle = new Bundle();
        // The called_from value travels in the fragment's arguments, so it survives fragment
        // recreation.
        bundle.putString("called_from", "shopkeeper_insurance_policy");
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        // There is no savedInstanceState check, so on recreation a fresh fragment replaces the
        // restored one under the same tag.
        fragmentManager.beginTransaction().replace(R.id.ll_insurance_container, fragment, "personal_accident_frag").commit();



    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This wipes all of personal_data when the activity finishes. onDestroy also runs when the
        // activity is recreated, for example on rotation; the entries are kept then.
        if (!isFinishing()) return;
        SharedPreferences prefs = getSharedPreferences("personal_data", MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.clear();
        // commit writes synchronously, so the cleared file is on disk before onDestroy returns.
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // Back always launches BuyNewPolicy and finishes this activity instead of popping
        // fragments.
        startActivity(new Intent(ShopkeeperInsurancePolicy.this, BuyNewPolicy.class));
        finish();
    }
}
