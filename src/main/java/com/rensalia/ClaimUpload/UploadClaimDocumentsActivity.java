/*
 * Hosts the claim-document upload screen. onCreate reads three role flags from private shared
 * preferences, puts CustomerLeftMenu in the drawer container and UploadClaimDocumentsFrag, with
 * the called_from argument "upload_main", in the main container. Fragments can change the title
 * through onHeaderChange. The drawer icon hides the keyboard and toggles the start drawer. Back
 * first unwinds the fragment back stack, then returns to the dashboard of the first role flag that
 * is set.
 */
package com.rensalia.ClaimUpload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.R;

public class UploadClaimDocumentsActivity extends Activity implements View.OnClickListener,SearchClaimHeaderInterface {
	ImageView nav_view;
	TextView header_text;
	DrawerLayout drawer;
	SharedPreferences preferences;
	/**
	 * Read once in onCreate and never refreshed, so onBackPressed uses the login state from when
	 * the screen opened.
	 */
	boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.claim_search_upload_activity);
		nav_view = (ImageView) findViewById(R.id.img_drawer);
		nav_view.setOnClickListener(this);
		header_text = (TextView) findViewById(R.id.txt_header);

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Each flag defaults to false when its key is absent, so a user with no stored flags is
		// treated as logged out.
		preferences = getSharedPreferences("OICL", MODE_PRIVATE);
		isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
		isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
		isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

		getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu").commit();
		UploadClaimDocumentsFrag uploadDocs = new UploadClaimDocumentsFrag();
		Bundle b = new Bundle();
		// The caller tag goes to the fragment through its arguments bundle, which the framework
		// keeps with the fragment.
		b.putString("called_from", "upload_main");
		uploadDocs.setArguments(b);
		// Neither transaction calls addToBackStack, so these two fragments never count toward the
		// back stack checked in onBackPressed.
		getFragmentManager().beginTransaction().replace(R.id.ll_container, uploadDocs, "upload_claim_documents_frag").commit();

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.img_drawer:
				// getCurrentFocus is null when no view has focus, and the check avoids asking for
				// a window token from nothing.
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (getCurrentFocus() != null) {
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				}
				if (drawer.isDrawerOpen(Gravity.START)) {
					drawer.closeDrawer(Gravity.START);
				} else {
					drawer.openDrawer(Gravity.START);
				}
				break;
		}
	}

	@Override
	public void onHeaderChange(String text) {
		header_text.setText(text);
	}

	@Override
	public void onBackPressed() {

		// Fragments pushed later are popped one per back press before the activity itself is left.
		if (getFragmentManager().getBackStackEntryCount() > 0) {
			getFragmentManager().popBackStack();
		}
		else if (isCustomerloggedIn){
			Intent login = new Intent(UploadClaimDocumentsActivity.this,CustomerDashboard.class).putExtra("login_from","Customer_Login");
			startActivity(login);
			overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
			finish();
		}
		else if (isAgentLoggedIn){
			Intent login = new Intent(UploadClaimDocumentsActivity.this,AgentDashboard.class).putExtra("login_from","Agent_Login");
			startActivity(login);
			overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
			finish();
		}
		else if (isBrokerLoggedIn){
			Intent login = new Intent(UploadClaimDocumentsActivity.this,BrokerDashboard.class).putExtra("login_from","Broker_Login");
			startActivity(login);
			overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
			finish();
		}
		else {
			// No role flag is set, so the default back behaviour runs and closes the screen.
			super.onBackPressed();
		}
	}
}
