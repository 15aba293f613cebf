/*
 * Hosts the overseas mediclaim screen. It sets the header title and loads an InsuranceDetailsFrag
 * into ll_insurance_container, with called_from set to overseas_mediclaim_policy. On back it
 * starts BuyNewPolicy and finishes itself.
 */
package com.rensalia.BuyNew.OverseasMediclaim;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.R;

public class OverseasMediclaimPolicy extends Activity {

	TextView txt_header;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_accident_policy);
		txt_header=(TextView)findViewById(R.id.txt_header);
		txt_header.setText("Overseas Mediclaim Policy");
		InsuranceDetailsFrag declarationFrag = new InsuranceDetailsFrag();
		Bundle bundi = new Bundle();
		// Passed as fragment arguments, which the framework restores if the fragment is recreated.
		bundi.putString("called_from", "overseas_mediclaim_policy");
		declarationFrag.setArguments(bundi);

		FragmentManager fragmentManager = getFragmentManager();

		// replace swaps out whatever the container holds. The transaction is not added to the back
		// stack, so back goes straight to onBackPressed.
		fragmentManager
				.beginTransaction()
				.replace(R.id.ll_insurance_container, declarationFrag,
						"personal_accident_frag").commit();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears everything in the personal_data preferences when this activity finishes; a
		// recreation (e.g. rotation) keeps it. commit writes the change synchronously.
		if (!isFinishing()) return;
		SharedPreferences reg_details = getSharedPreferences("personal_data",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = reg_details.edit();
		editor.clear();
		editor.commit();
	}


	@Override
	public void onBackPressed() {

		// Back opens BuyNewPolicy as a new start. finish then leads to onDestroy with isFinishing
		// true, which clears personal_data.
		Intent i = new Intent(OverseasMediclaimPolicy.this,BuyNewPolicy.class);
		startActivity(i);
		finish();
	}
}
