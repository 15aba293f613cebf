/*
 * Activity for the newer floater flow: it hides the support action bar, sets the header and places
 * the family details fragment in its container. Back returns to the selection screen, and
 * destroying the activity wipes the "super_policy_data" preferences.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.R;

public class NewHappyFamilyFloaterPolicy  extends AppCompatActivity {
    TextView  txt_header;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_happy_family_floater_policy);
        getSupportActionBar().hide();

        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Happy Family Floater Policy");




        // Tagging the fragment lets later code find it by that tag through the fragment manager.
        getFragmentManager().beginTransaction()
                .replace(R.id.ll_insurance_container_topuppolicy, new NewHappyFloaterFamilydetailsFragment(), "happy_family_floater").commit();





    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // on destroy clear all the preference data for corresponding context
        SharedPreferences sharedPreferences = getSharedPreferences("super_policy_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BuyNewPolicy.class);
        startActivity(intent);
        finish();
    }
}
