/*
 * Starts the Nagarik Suraksha flow by reusing InsuranceDetailsFrag inside the personal-accident
 * layout, with called_from set to "nagarik_suraksha_policy" as the fragment's argument. The flow's
 * data lives in the personal_data preferences, which onDestroy clears once the activity is
 * finishing.
 */
package com.rensalia.BuyNew.NagarikSuraksha;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.R;

public class NagarikSurakshaPolicy extends Activity {

    TextView txt_header;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_accident_policy);
        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Nagarik Suraksha Policy");
        InsuranceDetailsFrag insuranceDetailsFrag = new InsuranceDetailsFrag();
        Bundle bundle = new Bundle();
        bundle.putString("called_from","nagarik_suraksha_policy");
        insuranceDetailsFrag.setArguments(bundle);
        // Using replace clears anything already in ll_insurance_container before it mounts the
        // fragment under the tag personal_accident_frag.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_insurance_container,insuranceDetailsFrag,"personal_accident_frag")
                .commit();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This flow keeps its data in "personal_data" and wipes it when the activity finishes; a
        // recreation (e.g. rotation) keeps it.
        if (!isFinishing()) return;
        SharedPreferences.Editor editor = getSharedPreferences("personal_data", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
    @Override
    public void onBackPressed() {
        // Back always reopens BuyNewPolicy and then finishes, so onDestroy sees isFinishing() and
        // clears personal_data.
        startActivity(new Intent(this, BuyNewPolicy.class));
        finish();
    }

}
