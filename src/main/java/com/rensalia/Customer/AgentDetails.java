/*
 * Shows the agents of one branch. onCreate injects dependencies, reads the branch id and name from
 * intent extras and, when a connection exists, starts FetchAgentData. That task posts them as JSON
 * to the locate-agent endpoint with the stored authorization. On the UI thread it turns the JSON
 * array reply into maps keyed firstName, mobile, email and addressLine1, which LocateAgentAdapter
 * shows. The called_from extra and the three role flags set the drawer icon and whether the drawer
 * can open. Back always leads to LocateAgent.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.Adapters.LocateAgentAdapter;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AgentDetails extends Activity {
	/**
	 * Rebuilt in onPostExecute with one map per agent in reply order; stays null until a reply
	 * parses.
	 */
	ArrayList<HashMap<String, String>> AgentList;
	ListView list_agentList;
	private ImageView nav_view;
	private TextView header_text;
	DrawerLayout drawer;
	SharedPreferences preferences;
	boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
	TextView heading;
	String branch_id,branch_name,called_from;

	SharedPreferenceClass sharedPreferenceClass;

	@Inject RestInterface restInterface;
	@Inject Preference preference;

	@Override protected void onCreate(Bundle savedInstanceState) {

		// Injection runs before super.onCreate, so preference is set before doInBackground reads
		// its authorization.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locate_hospital_details);
		sharedPreferenceClass=new SharedPreferenceClass(AgentDetails.this);
		header_text=(TextView)findViewById(R.id.header_title_wallet);
		// Default greeting from the stored first and last names; the called_from branch below may
		// replace it.
		header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
		preferences = getSharedPreferences("OICL", MODE_PRIVATE);
		isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
		isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
		isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu").commit();

		nav_view = (ImageView) findViewById(R.id.img_drawer);

		heading=(TextView)findViewById(R.id.tv_heading);
		heading.setText("Agent Locations");
		Intent intent_main=getIntent();
		branch_id=intent_main.getStringExtra("branch_id");
		branch_name=intent_main.getStringExtra("branch_name");

		list_agentList=(ListView)findViewById(R.id.list_hospitalList);


		// With no connection only an alert is shown, and the list keeps no adapter.
		if(SupportFunctions.isInternetConnectionAvailable(AgentDetails.this)){
			new FetchAgentData().execute();
		}
		else {
			SupportFunctions.showAlertStatic(AgentDetails.this, getResources().getString(R.string.internet_connection_not_available));
		}
		called_from = getIntent().getStringExtra("called_from");

		// "List_dialog_2" hides the icon and shows a bare greeting, but the role check below runs
		// afterwards and shows the icon again whenever any flag is true.
		if (called_from.equalsIgnoreCase("List_dialog_2")){
			nav_view.setVisibility(View.GONE);
			header_text.setText("Welcome");
		}
		else if (called_from.equalsIgnoreCase("customer_left_menu")){
			nav_view.setVisibility(View.VISIBLE);
			header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
		}

		// The drawer is only available to a logged-in user
		if (!isCustomerloggedIn && !isAgentLoggedIn && !isBrokerLoggedIn) {
			nav_view.setVisibility(View.GONE);
			// Locking closed also blocks opening the drawer by edge swipe, not only through the
			// icon.
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		} else {
			nav_view.setVisibility(View.VISIBLE);
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}
		nav_view.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
				if (drawer.isDrawerOpen(Gravity.START)) {
					drawer.closeDrawer(Gravity.START);
				}
				else {
					drawer.openDrawer(Gravity.START);
				}
			}
		});


	}

	/**
	 * The progress dialog shows for the whole request. onPostExecute works from the raw reply
	 * field rather than its result parameter.
	 */
	private class FetchAgentData extends AsyncTask<Void, JSONObject, JSONObject> {
		JSONObject serverResponse;
		ProgressDialog progressDialog ;
		String reply;
		@Override protected void onPreExecute() {

			progressDialog = new ProgressDialog(AgentDetails.this, R.style.StyledDialog);
			progressDialog.setIndeterminate(true);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources()
					.getDrawable(R.drawable.progress_spinner));
			progressDialog.show();

		}

		@Override protected JSONObject doInBackground(Void... params) {

			JSONObject obj = new JSONObject();

			try {
				// errorCode is sent as an explicit JSON null. If an intent extra is missing, put
				// with a null value leaves that key out of the body.
				obj.put("errorCode", JSONObject.NULL);
				obj.put("oiclBranchId", branch_id);
				obj.put("description", branch_name);


				PostData postData = new PostData();
				// Any IOException or JSONException is caught and ignored, leaving reply null,
				// which onPostExecute reports as no response from the server.
				reply = postData.post_json1(ServerLinks.locateAgentDetails, obj.toString(),preference.getAuthorization());
			}
			catch (IOException e) {

			} catch (JSONException e) {
			}


			return serverResponse;


		}

		@Override protected void onPostExecute(JSONObject result) {

			progressDialog.dismiss();

			if(reply!=null)
			{


				try {
					// The reply must be a top-level JSON array. A missing key in any entry throws,
					// so one bad entry drops the whole list and shows the no-response alert, not a
					// partial list.
					JSONArray list = new JSONArray(reply);
					AgentList = new ArrayList<HashMap<String, String>>();
					if (list.length() > 0){
						for (int i = 0; i < list.length(); i++) {
							JSONObject object = list.getJSONObject(i);
							// firstName and lastName are joined with one space: "Ravi" and "Kumar"
							// give "Ravi Kumar".
							String firstName = object.getString("firstName").toString() + " " + object.getString("lastName").toString();
							String mobile = object.getString(ServerResponseTAG.agentContact).toString();
							String email = object.getString(ServerResponseTAG.agentEmail).toString();
							JSONObject agntresjson = object.getJSONObject("agentDTO");
							// The address is two levels down, in agentDTO then
							// agentResidenceAddressDTO; getJSONObject throws if either level is
							// absent.
							String addresslinI = agntresjson.getJSONObject("agentResidenceAddressDTO").getString(ServerResponseTAG.agentAddress);


							HashMap<String, String> map = new HashMap<String, String>();
							map.put("firstName", firstName);
							map.put("mobile", mobile);
							map.put("email", email);
							map.put("addressLine1", addresslinI);
							AgentList.add(map);
						}
						}


					// Runs for an empty array too, so the list gets an empty adapter before the
					// "No data found" alert.
					displayPolicyList();
					if (list.length() == 0 ){

						SupportFunctions.showAlertStatic(AgentDetails.this,"No data found");

					}
				}
				catch (JSONException e1) {
					SupportFunctions.showAlertStatic(AgentDetails.this,getResources().getString(R.string.no_response_from_server));
				}
				}
			else
			{
				SupportFunctions.showAlertStatic(AgentDetails.this,getResources().getString(R.string.no_response_from_server));
			}
		}
	}

	private void displayPolicyList() {
		// A new adapter is built over the current AgentList on each call and replaces any earlier
		// one.
		LocateAgentAdapter adapter = new LocateAgentAdapter(AgentDetails.this, AgentList);
		list_agentList.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {

		// Goes to LocateAgent with called_from "customer_left_menu" whatever screen opened this
		// one, then finishes so this screen is not kept behind it.
		Intent send_intent = new Intent(AgentDetails.this, LocateAgent.class).putExtra("called_from", "customer_left_menu");
		startActivity(send_intent);
		overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
		finish();
	}
}
