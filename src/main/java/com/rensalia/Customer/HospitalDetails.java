/*
 * Shows the hospitals of one city, chosen by the cityId and cityName intent extras, as a list on a
 * screen with a side drawer. onCreate wires the views and the left-menu fragment, then starts
 * FetchHospitalData. That task posts the city to the hospital-details link on a background thread
 * and keeps the raw reply in a field. onPostExecute parses the reply as a JSON array into
 * HospitalList maps and hands them to the list adapter, or shows an alert when the reply is
 * missing, malformed or empty. The drawer button and the drawer lock mode follow the login flags
 * kept in the "OICL" shared preferences.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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

import com.rensalia.Adapters.LocateHospitalAdapter;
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

public class HospitalDetails extends Activity {
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    String cityId;
    boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
    SharedPreferences preferences;
    private ImageView iv_back,nav_view;
    DrawerLayout drawer;
    String called_from;
    SharedPreferenceClass sharedPreferenceClass;
    private TextView header_text;
    ArrayList<HashMap<String, String>> HospitalList;
    ListView list_hospitalList;
    TextView no_data;
    String cityName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so restInterface and preference are set before the
        // background task reads preference for its authorization value.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locate_hospital_details);
        cityId=getIntent().getStringExtra("cityId");
        cityName=getIntent().getStringExtra("cityName");
        nav_view=findViewById(R.id.img_drawer);
        sharedPreferenceClass = new SharedPreferenceClass(HospitalDetails.this);
        header_text=findViewById(R.id.header_title_wallet);
        String name=sharedPreferenceClass.getValue_string(PreferenceVariables.fname) +" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname);
        header_text.setText("Welcome " + name);
        // If any one of the three flags read here is true, the drawer is unlocked and its button
        // is shown.
        preferences= getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn=preferences.getBoolean("is_customer_logged_in",false);
        isAgentLoggedIn=preferences.getBoolean("is_agent_logged_in",false);
        isBrokerLoggedIn=preferences.getBoolean("is_broker_logged_in",false);
        drawer = findViewById(R.id.drawer_layout);
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_main_menu,new CustomerLeftMenu(), "customer_left_menu")
                .commit();

        list_hospitalList=findViewById(R.id.list_hospitalList);
        no_data=findViewById(R.id.tv_no_data);
        HospitalList=new ArrayList<>();
        // The task runs while the rest of onCreate continues; HospitalList is filled only later,
        // in onPostExecute on the UI thread.
        new FetchHospitalData().execute();
        called_from =getIntent().getStringExtra("called_from");
        // called_from chooses the header text; for "List_dialog_2" the greeting drops the user's
        // name.
        if (called_from.equalsIgnoreCase("List_dialog_2")) {
            nav_view.setVisibility(View.GONE);
            header_text.setText("Welcome");
        } else if (called_from.equalsIgnoreCase("customer_left_menu")){
            nav_view.setVisibility(View.VISIBLE);
            String name3=sharedPreferenceClass.getValue_string(PreferenceVariables.fname) +" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname);
            header_text.setText("Welcome " + name3);
        }
        // This check runs after the called_from branch, so its visibility choice overrides the one
        // made there; a "List_dialog_2" caller with a logged-in customer still sees the drawer
        // button.
        if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
            nav_view.setVisibility(View.VISIBLE);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            nav_view.setVisibility(View.GONE);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Each tap closes the start-side drawer if it is open and opens it otherwise.
        nav_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else
                    drawer.openDrawer(Gravity.START);
            }
        });

    }
    /**
     * Builds a new adapter over the current HospitalList on each call, so the list shows every row
     * added before the call.
     */
    private void displayPolicyList() {
        LocateHospitalAdapter adapter = new LocateHospitalAdapter(this, HospitalList);
        list_hospitalList.setAdapter(adapter);

    }
    @Override
    public void onBackPressed() {

        // Back always returns to LocateHospital marked as opened from the customer menu, whatever
        // called_from this screen received, and then finishes this screen.
        startActivity(new Intent(HospitalDetails.this, LocateHospital.class).putExtra("called_from","customer_left_menu")
        );
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
    }

    /**
     * Each execution sends one POST; the reply string is what passes the server's answer from
     * doInBackground to onPostExecute.
     */
    private class FetchHospitalData extends AsyncTask<Void, JSONObject, JSONObject> {
        ProgressDialog progressDialog;
        JSONObject serverResponse;
        String reply;

        protected void onPreExecute() {
            progressDialog = new ProgressDialog(HospitalDetails.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            // Set the message in the progress dialog.
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));

            // Show the progress dialog.
            progressDialog.show();
        }

        protected JSONObject doInBackground(Void... voids) {
            // The request body carries a null errorCode plus the city id and description taken
            // from the intent.
            JSONObject dataSet = new JSONObject();
            try {

                dataSet.put("errorCode", JSONObject.NULL);
                dataSet.put("cityId", cityId);
                dataSet.put("cityDescription",cityName);
                // If building the body or posting throws, reply stays null and onPostExecute shows
                // the no-response alert.
                reply = new PostData().post_json1(ServerLinks.locateHospitalDetails, dataSet.toString(), preference.getAuthorization());
            } catch (IOException e) {
            } catch (JSONException e) {
            }

            return serverResponse;
        }


        @Override
        protected void onPostExecute(JSONObject result) {
            // The dialog is dismissed before any branch below, so no outcome leaves the spinner
            // showing.
            progressDialog.dismiss();
            if (reply != null) {
                try {
                    // The body must be a JSON array. Any JSONException, including one from
                    // getString on a missing key, skips displayPolicyList and shows the no-response alert.
                    JSONArray jsonArray = new JSONArray(reply);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            String hospitalName=jsonObject2.getString(ServerResponseTAG.hospitalName);
                            String address=jsonObject2.getString(ServerResponseTAG.address);
                            String mobile=jsonObject2.getString(ServerResponseTAG.contactNo);

                            // Each hospital becomes one map keyed hospitalName, address and
                            // mobile; the server's contactNo value is stored under "mobile".
                            HashMap<String, String> quoteMap = new HashMap<>();
                            quoteMap.put("hospitalName", hospitalName);
                            quoteMap.put("address", address);
                            quoteMap.put("mobile", mobile);
                            HospitalList.add(quoteMap);
                        }

                    }
                    // This runs for an empty array as well, so the list shows no rows before the
                    // "No data found" alert.
                    displayPolicyList();
                    if (jsonArray.length()==0){
                        SupportFunctions.showAlertStatic(HospitalDetails.this, "No data found");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(HospitalDetails.this, getResources().getString(R.string.no_response_from_server));
                }
            } else {
                SupportFunctions.showAlertStatic(HospitalDetails.this, getResources().getString(R.string.no_response_from_server));
            }
        }
    }

}
