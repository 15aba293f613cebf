/*
 * Lists the offices of one city chosen on LocateOiclOffice. onCreate reads cityId and cityName
 * from the intent and starts FetchHospitalData, which posts them as a JSON body. The task parses
 * the reply array into one HashMap per office in OfficeList. displayPolicyList then hands that
 * list to LocateOfficeAdapter for the ListView. Login flags from the OICL preferences decide
 * drawer access, and back always relaunches LocateOiclOffice.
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

import com.rensalia.Adapters.LocateOfficeAdapter;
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

public class OfficeDetails extends Activity {

	ListView list_hospitalList;
	

	/**
	 * Taken from the extras set by LocateOiclOffice's search button; both go into the request
	 * body.
	 */
	String cityId,cityName;

	/**
	 * Holds one map per office, keyed oiclBranchId, description, contactPhone, address, address2,
	 * address3 and contactEmail. Only FetchHospitalData adds to it.
	 */
	ArrayList<HashMap<String,String>> OfficeList;

	SharedPreferenceClass sharedPreferenceClass;
	private TextView header_text;
	private ImageView nav_view;
	TextView heading;
	DrawerLayout drawer;
	SharedPreferences preferences;
	boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
	String called_from;
	@Inject
	RestInterface restInterface;
	@Inject
	Preference preference;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locate_hospital_details);

		Intent i = getIntent();
		cityId = i.getStringExtra("cityId");
		cityName = i.getStringExtra("cityName");
		
		sharedPreferenceClass = new SharedPreferenceClass(OfficeDetails.this);
		header_text = (TextView) findViewById(R.id.header_title_wallet);
		header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

		getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(),"customer_left_menu").commit();

		nav_view = (ImageView) findViewById(R.id.img_drawer);
		heading = (TextView) findViewById(R.id.tv_heading);
		heading.setText("Office Locations");

		sharedPreferenceClass = new SharedPreferenceClass(
				OfficeDetails.this);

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

		list_hospitalList = (ListView)findViewById(R.id.list_hospitalList);

		OfficeList = new ArrayList<HashMap<String,String>>();

		// The fetch starts before called_from is read. The extra must still be present, because
		// equalsIgnoreCase below throws on a null value.
		new FetchHospitalData().execute();

		Intent in = getIntent();
		called_from = in.getStringExtra("called_from");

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

		// As in LocateOiclOffice, this overrides the visibility chosen from called_from: any true
		// login flag shows the icon and unlocks the drawer.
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
				DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
				if (drawer.isDrawerOpen(Gravity.START)) {
					drawer.closeDrawer(Gravity.START);
				} else {
					drawer.openDrawer(Gravity.START);
				}
			}
		});

	}

	private class FetchHospitalData extends  AsyncTask<Void, JSONObject, JSONObject>
	{
		ProgressDialog pDialog;
		JSONObject serverResponse;
		String reply;
		

		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(OfficeDetails.this, R.style.StyledDialog);
			pDialog.setIndeterminate(true);
			pDialog.setMessage("");
			pDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			pDialog.show();
		}

		@Override
		protected JSONObject doInBackground(Void... params) {
			try { 

                JSONObject dataJsonObj = new JSONObject();
                try {
                    // Request body: an explicit JSON null for errorCode, plus the city id and
                    // description received in the intent.
                    dataJsonObj.put("errorCode", JSONObject.NULL);
                    dataJsonObj.put("cityId", cityId);
                    dataJsonObj.put("cityDescription", cityName);

                    PostData postData=new PostData();
                    reply=postData.post_json1(ServerLinks.locateOfficeDetails,dataJsonObj.toString(),preference.getAuthorization());
                } catch (JSONException e) {

                }

    		} catch (IOException e)
    		{

    		}
            
			return serverResponse;
		} 

		@Override
		protected void onPostExecute(JSONObject result) {
			// Dismissed first, so the spinner closes on every path, including failures.
			pDialog.dismiss();
			if(reply!=null)
			{
				try {
					JSONArray jsonObject=new JSONArray(reply);

					if(jsonObject.length()>0)
					{
						for(int i=0;i<jsonObject.length();i++)
						{
							JSONObject c = jsonObject.getJSONObject(i);

							// getString throws JSONException if any of these keys is missing. The
							// catch then shows the no-response alert and displayPolicyList is
							// skipped, so offices parsed before the bad element never appear.
							String officeCode = c.getString(ServerResponseTAG.officeCode);
							String officeName = c.getString(ServerResponseTAG.officeName);
							String officeContact = c.getString(ServerResponseTAG.officeContact);
							String officeAddress = c.getString(ServerResponseTAG.officeAddressLine1);
							String officeAddress2 = c.getString(ServerResponseTAG.officeAddressLine2);
							String officeAddress3 = c.getString(ServerResponseTAG.officeAddressLine3);
							c.getString(ServerResponseTAG.officeEmail);
							String contactEmail = c.getString(ServerResponseTAG.contactEmail);

							// Overwritten on every pass, so after the loop the preferences hold
							// the last office. With three offices, the third one's code and name
							// remain.
							sharedPreferenceClass.setValue_string("officeCode", officeCode);
							sharedPreferenceClass.setValue_string("officeName", officeName);

							HashMap <String,String> map = new HashMap<String,String>();

							map.put("oiclBranchId", officeCode);
							map.put("description", officeName);
							map.put("contactPhone", officeContact);
							map.put("address", officeAddress);
							map.put("address2", officeAddress2);
							map.put("address3", officeAddress3);
							map.put("contactEmail", contactEmail);
							OfficeList.add(map);                      
						}
					}
					// Also runs for an empty array, which sets an empty adapter before the "No
					// data found" alert.
					displayPolicyList();
					if(jsonObject.length()==0)
					{
						SupportFunctions.showAlertStatic(OfficeDetails.this, "No data found");

					}      
				} catch (JSONException e) {
					SupportFunctions.showAlertStatic(OfficeDetails.this, getResources().getString(R.string.no_response_from_server));

				}
			}
			else
			{
				SupportFunctions.showAlertStatic(OfficeDetails.this, getResources().getString(R.string.no_response_from_server));
			}
		}
	}
	private void displayPolicyList()
	{
		LocateOfficeAdapter adapter = new LocateOfficeAdapter(OfficeDetails.this,OfficeList);
		list_hospitalList.setAdapter(adapter);
	}
	
	@Override
	public void onBackPressed() {
		// Always returns to the selection screen with called_from customer_left_menu, however this
		// screen was opened. That value makes the selection screen show the full name in its
		// header.
		startActivity(new Intent(OfficeDetails.this, LocateOiclOffice.class).putExtra("called_from", "customer_left_menu"));
		overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
		finish();
	}
}
