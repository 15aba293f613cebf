/*
 * Shows the personal accident policy screen by hosting an InsuranceDetailsFrag whose arguments
 * come from the launching intent. The "came_from" extra decides which arguments the fragment gets
 * and how back navigation behaves. When the activity truly finishes, the "personal_data"
 * preferences are cleared.
 */
package com.rensalia.BuyNew.PersonalAccident;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.R;

public class PersonalAccidentPolicy extends Activity {

	TextView txt_header;

	/*
	 * Caller of this screen; decides whether back returns to BuyNewPolicy
	 * and whether the non-OICL policy end date is passed to InsuranceDetailsFrag
	 */
	String cameFrom = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_accident_policy);

		txt_header = (TextView) findViewById(R.id.txt_header);
		txt_header.setText("Personal Accident Policy");

		// A missing extra becomes "", so the equalsIgnoreCase checks here and in onBackPressed are
		// never called on null.
		cameFrom = getIntent().getStringExtra("came_from");
		if (cameFrom == null) cameFrom = "";

		InsuranceDetailsFrag insuranceDetailsFrag = new InsuranceDetailsFrag();
		Bundle fragmentArgs = new Bundle();
		fragmentArgs.putString("called_from", "personal_accident_policy");

		// Only the renewal path forwards "end_date_of_policy". If that extra is absent, the
		// fragment receives null under the key.
		if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
			String endDate = getIntent().getStringExtra("end_date_of_policy");
			fragmentArgs.putString("non_oicl_end_date_of_policy", endDate);
		}

		insuranceDetailsFrag.setArguments(fragmentArgs);

		// On recreation the fragment manager restores the fragment it already holds, along with
		// its saved arguments. The instance built above then goes unused, and no second copy is
		// added to the container.
		if (savedInstanceState == null) {
			FragmentManager manager = getFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.ll_insurance_container,
					insuranceDetailsFrag, "personal_accident_frag").commit();
		}
	}

	/**
	 * Wipes every key in "personal_data" when this activity finishes; a recreation (e.g.
	 * rotation) keeps them. commit() writes synchronously.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!isFinishing()) return;
		SharedPreferences sharedPreferences = getSharedPreferences("personal_data",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.clear();
		editor.commit();
	}

	@Override
	public void onBackPressed() {
		// A renewal caller is returned to by simply finishing. Any other caller gets a new
		// BuyNewPolicy screen, started before this one finishes.
		if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
			PersonalAccidentPolicy.this.finish();
		} else {
			startActivity(new Intent(this, BuyNewPolicy.class));
			PersonalAccidentPolicy.this.finish();
		}
	}
}
