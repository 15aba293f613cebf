/*
 * Lets a user pick a state and then a city from lists fetched from the server, and opens
 * OfficeDetails for the chosen city. Tapping the state or city field starts GetStateList or
 * GetCityList when a connection is available. Each task fetches a JSON array, parses it into
 * LocateData entries and shows them in a ListDialogLocateUs. The picks arrive through
 * onSelectState and onSelectCity, which store ids and names in fields that the search button later
 * reads. Login flags read from the OICL preferences decide whether the drawer can open and which
 * dashboard the back action returns to.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.ListDialogLocateUs;
import com.rensalia.LocateData;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocateOiclOffice extends Activity implements View.OnClickListener, ListDialogLocateUs.StateDialogListener {

	ArrayList<LocateData>al_state_list;
	ArrayList<LocateData>al_city_list;
	ServerLinkCommunication serverCommunication;
	SharedPreferenceClass sharedPreferenceClass;
	private TextView header_text;
	private ImageView iv_back, nav_view;
	TextView state , city;
	
	Button search;
	
	/**
	 * Set only by onSelectState and onSelectCity. The state id is appended to the city-list URL,
	 * and the city id and name are handed to OfficeDetails by the search button.
	 */
	String selected_state_id = "",selected_state_name = "",selected_city_id = "",selected_city_name = "";
	SupportFunctions supportFunction;
	DrawerLayout drawer;
	SharedPreferences preferences;
	/**
	 * Read once in onCreate from the OICL preferences and not refreshed afterwards. They decide
	 * drawer locking and where onBackPressed goes.
	 */
	boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
	/**
	 * The launching intent's called_from extra, forwarded to OfficeDetails so that screen makes
	 * the same header and drawer choices.
	 */
	String called_from;
	@Inject
	RestInterface restInterface;
	@Inject
	Preference preference;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets restInterface and preference before any task reads preference.getAuthorization().
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.locate_office_layout);

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

		getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(),"customer_left_menu").commit();

		supportFunction = new SupportFunctions(LocateOiclOffice.this);
		serverCommunication = new ServerLinkCommunication(getApplicationContext());
		sharedPreferenceClass = new SharedPreferenceClass(LocateOiclOffice.this);
		/**
		 * **************************************** login shared prference
		 * ****************************************
		 */
		preferences = getSharedPreferences("OICL",MODE_PRIVATE);

		// checking if user already logged in or not...
		isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);

		// checking if agent already logged in or not...
		isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);

		// checking if broker already logged in or not...
		isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

		iv_back = (ImageView) findViewById(R.id.iv_back);
		nav_view = (ImageView) findViewById(R.id.img_drawer);

		header_text = (TextView) findViewById(R.id.header_title_wallet);
		// Shows the stored first and last name; the called_from branch below may overwrite this
		// text.
		header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

		city = (TextView)findViewById(R.id.et_select_city);
		state = (TextView)findViewById(R.id.et_select_state);
		search = (Button)findViewById(R.id.bSearch);
		search.setOnClickListener(this);
		city.setOnClickListener(this);
		state.setOnClickListener(this);

		Intent i = getIntent();
		called_from = i.getStringExtra("called_from");

		// The intent must carry a called_from extra, because getStringExtra returns null when it
		// is absent and equalsIgnoreCase would then throw. Any value other than these two leaves
		// the header as set above.
		if(called_from.equalsIgnoreCase("List_dialog_2"))
		{
			nav_view.setVisibility(View.GONE);
			header_text.setText("Welcome");
		}
		else if(called_from.equalsIgnoreCase("customer_left_menu"))
		{
			nav_view.setVisibility(View.VISIBLE);
			header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
		}

		// Runs after the called_from branch, so it decides the hamburger's final state. It is
		// visible with the drawer unlocked when any login flag is true, and hidden and locked
		// closed when all three are false. Example: called_from List_dialog_2 with a logged-in
		// agent hides the icon above, then shows it again here, while the header stays "Welcome".
		if(!isCustomerloggedIn)
		{
			if(!isAgentLoggedIn)
			{
				if(!isBrokerLoggedIn)
				{
					nav_view.setVisibility(View.GONE);
					drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
				}
				else
				{
					nav_view.setVisibility(View.VISIBLE);
					drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				}
			}
			else
			{
				nav_view.setVisibility(View.VISIBLE);
				drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			}
		}
		else
		{
			nav_view.setVisibility(View.VISIBLE);
			drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}

		nav_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the start-edge drawer. The icon is hidden when all login flags are
				// false, so this runs only for a logged-in user.
				DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
				if (drawer.isDrawerOpen(Gravity.START)) {
					drawer.closeDrawer(Gravity.START);
				} else {
					drawer.openDrawer(Gravity.START);
				}
			}
		});

		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Goes through the overridden onBackPressed, so the header back icon and the
				// system back key take the same route.
				onBackPressed();
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) 
		{
		case R.id.et_select_state:
			
			// Each tap sends a new request; the list already in al_state_list is not reused.
			if(SupportFunctions.isInternetConnectionAvailable(LocateOiclOffice.this))
			{
				new GetStateList().execute();						
			}
			else
			{
				showNoConnectionAlert();
			}
			
			break;
			
		case R.id.bSearch:
			
			// Validation compares the field text with the placeholders shown before a pick.
			// Because onSelectState resets the city text to "Select City", a search after changing
			// the state needs a fresh city choice.
			if(state.getText().toString().equals("Select State"))
			{
				AlertDialog.Builder locate_state_alert = new AlertDialog.Builder(LocateOiclOffice.this);
				locate_state_alert.setTitle(R.string.alert);
				locate_state_alert.setMessage("Please select State")
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
					}
				});
				AlertDialog sd = locate_state_alert.create();
				sd.show();
			}
			else if(city.getText().toString().equals("Select City"))
			{
				AlertDialog.Builder locate_state_alert = new AlertDialog.Builder(LocateOiclOffice.this);
				locate_state_alert.setTitle(R.string.alert);
				locate_state_alert.setMessage("Please select City")
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
					}
				});
				AlertDialog sd = locate_state_alert.create();
				sd.show();
			}
			else
			{
				// Connectivity is checked here because OfficeDetails starts fetching as soon as it
				// is created.
				if(SupportFunctions.isInternetConnectionAvailable(LocateOiclOffice.this))
				{
					Intent i = new Intent(LocateOiclOffice.this, OfficeDetails.class);
					i.putExtra("cityId", selected_city_id);
					i.putExtra("cityName", selected_city_name);
					i.putExtra("called_from", called_from);
					startActivity(i);
					// This screen is finished; OfficeDetails' back action recreates it with
					// called_from set to customer_left_menu.
					finish();
					
				}
				else
				{
					showNoConnectionAlert();
				}
			}
			break;
			
		case R.id.et_select_city:
			
			if(SupportFunctions.isInternetConnectionAvailable(LocateOiclOffice.this))
			{
				
				new GetCityList().execute();				
			}
			else
			{
				showNoConnectionAlert();
			}
			
			break;

		default:
			break;
		}
	}
	
	/**
	 * The response reaches onPostExecute through the reply field, not through the value returned
	 * from doInBackground. A new instance is created per tap, since an AsyncTask instance executes
	 * only once.
	 */
	private class GetStateList extends AsyncTask<Void, String, String>
	{
		ProgressDialog pDialog;
		String serverResponse;
		String reply;

		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(LocateOiclOffice.this, R.style.StyledDialog);
			pDialog.setCanceledOnTouchOutside(false);
			pDialog.setMessage("");
			pDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			pDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			try {
				

                PostData postData=new PostData();
                // An IOException leaves reply null.
                reply=postData.post1(ServerLinks.locateOfficeState,preference.getAuthorization());
            }
            catch (IOException e)
            {

            }
            
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			// A null reply, as after an IOException above, is handled by the else branch, which
			// shows the server error alert.
			if(reply!=null)
			{
				pDialog.dismiss();

				try
				{
					// The list is created before parsing begins, so it is never null in the catch
					// block, even when the reply is not a JSON array.
					al_state_list = new ArrayList<LocateData>();
					JSONArray jsonArray = new JSONArray(reply); //array string value from server
					for (int i = 0; i < jsonArray.length(); i++) 
					{							
						JSONObject json = jsonArray.getJSONObject(i); //json object from array string value

						LocateData locateData = new LocateData();

						// Each element needs stateId and stateDescription. getString throws
						// JSONException when a key is missing, which ends the loop at that
						// element.
						locateData.stateId = json.getString("stateId");
						locateData.state_name = json.getString("stateDescription");

						al_state_list.add(locateData);
					}
				}
				catch (JSONException e)
				{
					if(al_state_list.isEmpty())
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(LocateOiclOffice.this);
						alert.setTitle(R.string.error);
						alert.setMessage(R.string.server_error_message)
						.setPositiveButton(R.string.ok, null);
						alert.create().show();
						return;
					}

				}

				// If parsing fails part way, the entries read before the bad element are still
				// shown. If none were read, the server error alert appears; an empty list shows
				// the "no record" alert.
				if(al_state_list.size()>0)
				{

					ListDialogLocateUs newFragment = new ListDialogLocateUs();
					Bundle mbundle = new Bundle();
					// The dialog gets the whole list under the key "data", plus a type string
					// marking it as a state list. The city task uses the same key with
					// locate_city_list.
					mbundle.putSerializable("data",al_state_list);
					mbundle.putString("type", "locate_state_list");
					newFragment.setArguments(mbundle);
					newFragment.show(getFragmentManager(), "list_dialog_locate");

				}
				else
				{
					AlertDialog.Builder state_alert = new AlertDialog.Builder(LocateOiclOffice.this);
					state_alert.setTitle(R.string.alert);
					state_alert.setMessage(R.string.no_record_found)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});
					AlertDialog sd = state_alert.create();
					sd.show();
				}
			}
			else
			{
				pDialog.dismiss();
				// ----alert dialog code -----------
				AlertDialog.Builder alert = new AlertDialog.Builder(LocateOiclOffice.this);
				alert.setTitle(R.string.error);
				alert.setMessage(R.string.server_error_message)
				.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// do nothing

					}
				});
				AlertDialog alertDialog = alert.create();
				alertDialog.show();
			}
		}
	}
	
	/**
	 * Same flow as GetStateList, but for the cities of the state stored by onSelectState; results
	 * go into al_city_list.
	 */
	private class GetCityList extends AsyncTask<Void, String, String>
	{
		ProgressDialog pDialog;
		String serverResponse;
		String reply;

		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(LocateOiclOffice.this, R.style.StyledDialog);
			pDialog.setCanceledOnTouchOutside(false);
			pDialog.setMessage("");
			pDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			pDialog.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			try {
				

                JSONObject dataJsonObj = new JSONObject();
                try {
                    dataJsonObj.put("errorCode", JSONObject.NULL);
                    dataJsonObj.put("stateId", selected_state_id);
                    dataJsonObj.put("stateDescription", selected_state_name);

                    PostData postData=new PostData();
                    // The selected state id is appended straight onto the city URL, and the call
                    // passes that URL with the authorization value.
                    reply=postData.post1(ServerLinks.locateOfficeCity+selected_state_id,preference.getAuthorization());
                } catch (JSONException e) {

                }
            }
            catch (IOException e)
            {

            }
            
			return serverResponse;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			if(reply!=null)
			{
				pDialog.dismiss();

				try
				{
					al_city_list = new ArrayList<LocateData>();
					JSONArray jsonArray = new JSONArray(reply); //array string value from server
					for (int i = 0; i < jsonArray.length(); i++) 
					{							
						JSONObject json = jsonArray.getJSONObject(i); //json object from array string value

						LocateData locateData = new LocateData();

						locateData.cityId = json.getString("cityId");
						locateData.city_name = json.getString("cityDescription");

						al_city_list.add(locateData);
					}
				}
				catch (JSONException e)
				{
					// Example: if a five-element reply has no cityDescription in its third
					// element, two cities are kept and shown. If the first element is the bad one,
					// the list is empty, so the error alert appears and return skips the dialog.
					if(al_city_list.isEmpty())
					{
						AlertDialog.Builder alert = new AlertDialog.Builder(LocateOiclOffice.this);
						alert.setTitle(R.string.error);
						alert.setMessage(R.string.server_error_message)
						.setPositiveButton(R.string.ok, null);
						alert.create().show();
						return;
					}

				}

				if(al_city_list.size()>0)
				{

					ListDialogLocateUs newFragment = new ListDialogLocateUs();
					Bundle mbundle = new Bundle();
					mbundle.putSerializable("data",al_city_list);
					mbundle.putString("type", "locate_city_list");
					newFragment.setArguments(mbundle);
					newFragment.show(getFragmentManager(), "list_dialog");

				}
				else
				{
					AlertDialog.Builder state_alert = new AlertDialog.Builder(LocateOiclOffice.this);
					state_alert.setTitle(R.string.alert);
					state_alert.setMessage(R.string.no_record_found)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});
					AlertDialog sd = state_alert.create();
					sd.show();
				}
			}
			else
			{
				pDialog.dismiss();
				// ----alert dialog code -----------
				AlertDialog.Builder alert = new AlertDialog.Builder(LocateOiclOffice.this);
				alert.setTitle(R.string.error);
				alert.setMessage(R.string.server_error_message)
				.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// do nothing

					}
				});
				AlertDialog alertDialog = alert.create();
				alertDialog.show();
			}
		}
	}


	private void showNoConnectionAlert() {

		// ----alert dialog code -----------
		SupportFunctions.showAlertStatic(LocateOiclOffice.this, getResources()
				.getString(
						R.string.internet_connection_not_available));
	}

	@Override
	public void onSelectState(String state_id, String state_name) {
		// Stores the pick for the next city request and puts the city field back to its
		// placeholder, so the search check forces a city choice for the new state.
		selected_state_id = state_id;
		selected_state_name = state_name;
		state.setText(state_name);
		city.setText("Select City");
	}

	@Override
	public void onSelectCity(String city_id, String city_name) {
		// The id and name stored here are what the search button passes to OfficeDetails.
		selected_city_id = city_id;
		selected_city_name = city_name;
		city.setText(city_name);
	}

	/**
	 * This screen does not use the office-level listener callbacks, so their bodies are empty.
	 */
	@Override
	public void onSelectOfficeCity(String city_id, String city_name) {

	}

	@Override
	public void onSelectOfficeState(String state_id, String state_name) {

	}
	
	@Override
	public void onBackPressed() {
		// Opens the dashboard for the first true flag, checked in the order customer, agent,
		// broker, then finishes this screen. Example: with both agent and broker flags set,
		// AgentDashboard opens. With no flag set, the default back behaviour applies.
		if(isCustomerloggedIn)
		{
			startActivity(new Intent(LocateOiclOffice.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login"));
			overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
			finish();
		}
		else if(isAgentLoggedIn)
		{	    			
			startActivity(new Intent(LocateOiclOffice.this, AgentDashboard.class).putExtra("login_from", "Agent_Login"));
			overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
			finish();
		}
		else if(isBrokerLoggedIn)
		{
			startActivity(new Intent(LocateOiclOffice.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login"));
			overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
			finish();
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onSelectBranch(String branch_id, String branch_name) {

	}
}
