/*
 * Lets the user pick a state and then a city from lists fetched from the server, then opens
 * HospitalDetails for the chosen city. Tapping the state or city field runs a background task that
 * posts to the server with the injected Preference's authorization, parses the reply into
 * LocateData rows and shows them in a ListDialogLocateUs picker. The selection comes back through
 * onSelectState and onSelectCity, which fill the shared selected_* fields; the city request sends
 * the state last chosen there. Login flags read from shared preferences decide whether the drawer
 * can open and which dashboard back navigation returns to.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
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

/**
 * Of the dialog listener callbacks, only onSelectState and onSelectCity change anything here.
 */
public class LocateHospital extends Activity implements View.OnClickListener, ListDialogLocateUs.StateDialogListener {

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private ImageView iv_back, nav_view;
    DrawerLayout drawer;
    private TextView header_text;
    TextView city,state;
    Button search;
    SharedPreferences preferences;
    /**
     * Read once in onCreate; they decide the drawer lock mode and, in onBackPressed, which
     * dashboard to return to, checked in the order customer, agent, broker.
     */
    boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Each fetch builds a new list and hands it to the picker dialog as a Serializable bundle
     * argument.
     */
    ArrayList<LocateData> al_city_list,al_state_list;

    /**
     * selected_state_id and selected_state_name form the body of the city request, and
     * selected_city_id and selected_city_name go to HospitalDetails; called_from is read from the
     * launching intent and passed on to HospitalDetails.
     */
    String selected_state_id="",selected_state_name="",selected_city_id="",selected_city_name="",called_from="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger.android expects for activities, so
        // preference is set before either task can read it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locate_hospital_layout);

        drawer=findViewById(R.id.drawer_layout);
        // Each login flag defaults to false when its key is missing from the "OICL" preferences
        // file.
        preferences = getSharedPreferences("OICL", Context.MODE_PRIVATE);

        isCustomerloggedIn= preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn= preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn= preferences.getBoolean("is_broker_logged_in", false);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.ll_main_menu,new CustomerLeftMenu(),"customer_left_menu").commit();

        supportFunction=new SupportFunctions(LocateHospital.this);
        serverCommunication=new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass =new SharedPreferenceClass(this);

        iv_back=findViewById(R.id.iv_back);
        nav_view=findViewById(R.id.img_drawer);
        header_text= findViewById(R.id.header_title_wallet);

        // This greeting stays unless the called_from check below replaces it.
        header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string
                (PreferenceVariables.lname));

        city=findViewById(R.id.et_select_city);
        state=findViewById(R.id.et_select_state);
        search=findViewById(R.id.bSearch);

        search.setOnClickListener(this);
        city.setOnClickListener(this);
        state.setOnClickListener(this);

        called_from=getIntent().getStringExtra("called_from");

        // The login check that follows sets the drawer icon's visibility again, so a logged-in
        // user sees the icon whichever branch runs here.
        if (called_from.equalsIgnoreCase("List_dialog_2")){
            nav_view.setVisibility(View.GONE);
            header_text.setText("Welcome");
        }else if (called_from.equalsIgnoreCase("customer_left_menu")){
            nav_view.setVisibility(View.VISIBLE);
            header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string
                    (PreferenceVariables.lname));
        }

        // With no one logged in, the icon is hidden and the drawer is locked closed, so a swipe
        // can't open it either.
        if (!isCustomerloggedIn && !isAgentLoggedIn && !isBrokerLoggedIn){
            nav_view.setVisibility(View.GONE);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }else{
            nav_view.setVisibility(View.VISIBLE);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        nav_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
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
                // Routing through the overridden onBackPressed makes the on-screen arrow and the
                // system back key go to the same place.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.et_select_city:
                // Each tap starts a new task, so every opening of the picker fetches a fresh list.
                if (SupportFunctions.isInternetConnectionAvailable(LocateHospital.this)) {
                    new GetCityList().execute();
                } else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.et_select_state:
                if (SupportFunctions.isInternetConnectionAvailable(LocateHospital.this)) {
                    new GetStateList().execute();
                } else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.bSearch:
                // Validation compares the field text with its placeholder, so a field counts as
                // unset while it still shows "Select State" or "Select City".
                if (state.getText().toString().equals("Select State")){
                    final AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage("Please select State")
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.create();
                    builder.show();
                }else{
                    if (city.getText().toString().equals("Select City")){
                        final AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                        builder.setTitle(R.string.alert);
                        builder.setMessage("Please select City")
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        builder.create();
                        builder.show();
                    }else{
                        if (SupportFunctions.isInternetConnectionAvailable(LocateHospital.this)) {
                            // The current screen finishes after launching, so it is not left on
                            // the back stack behind HospitalDetails.
                            startActivity(new Intent(LocateHospital.this,HospitalDetails.class).putExtra("cityId",selected_city_id)
                                    .putExtra("cityName",selected_city_name)
                                    .putExtra("called_from",called_from));
                            finish();
                        } else {
                            showNoConnectionAlert();
                        }
                    }
                }
        }
    }

    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(LocateHospital.this, getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Branch and office selections have no effect on this screen.
     */
    @Override
    public void onSelectBranch(String value1, String value2) {

    }

    @Override
    public void onSelectOfficeCity(String value3, String value4) {

    }

    @Override
    public void onSelectOfficeState(String value5, String value6) {

    }

    /**
     * Choosing a state puts the city field back to its placeholder, so the search button blocks
     * until a city is picked again for the new state.
     */
    @Override
    public void onSelectState(String value1, String value2) {
        selected_state_id =value1;
        selected_state_name =value2;
        state.setText(selected_state_name);
        city.setText("Select City");
    }

    @Override
    public void onSelectCity(String value3, String value4) {
        selected_city_id =value3;
        selected_city_name =value4;
        city.setText(selected_city_name);
    }

    /**
     * Fetches cities for the selected state: shows a spinner, posts on a worker thread, then on
     * the UI thread shows either the picker, a no-record alert or a server-error alert.
     */
    private class GetCityList extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String reply;
        String serverResponse;

        protected void onPreExecute() {
            // Touching outside does not close the spinner; onPostExecute dismisses it on both the
            // reply and no-reply paths.
            progressDialog = new ProgressDialog(LocateHospital.this,R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {


            // The body carries a JSON null errorCode plus the selected state's id and name.
            JSONObject jsonObjectAgent = new JSONObject ();
            try {
                jsonObjectAgent.put("errorCode", JSONObject.NULL);
                jsonObjectAgent.put("stateId", selected_state_id);
                jsonObjectAgent.put("stateDescription", selected_state_name);


                PostData obj = new PostData ();
                // The reply is kept in a field and read by onPostExecute instead of being passed
                // through the task's result; a failed post leaves it null.
                reply = obj.post_json1(ServerLinks.locateCity, jsonObjectAgent.toString (), preference.getAuthorization ());

            } catch (IOException | JSONException e) {
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {

            // A null reply means the post returned nothing or threw, which leads to the
            // server-error alert in the else branch.
            if (reply != null) {
                progressDialog.dismiss ();

                try {
                    al_city_list =new ArrayList<LocateData>();
                    LocateData temp_obj;
                    // The reply must be a JSON array of objects each holding cityId and
                    // cityDescription; a missing key or non-object element throws JSONException
                    // and stops the loop.
                    JSONArray array = new JSONArray(reply);

                    for (int i=0;i<array.length();i++){

                        JSONObject jsonObject=array.getJSONObject(i);
                        temp_obj =new LocateData();

                        temp_obj.cityId=jsonObject.getString("cityId");
                        temp_obj.city_name=jsonObject.getString("cityDescription");
                        al_city_list.add(temp_obj);
                    }
                }
               catch (JSONException e) {
                    // Rows read before a parse failure are kept: if the third element lacks
                    // cityDescription, the first two still reach the picker.
                    if (al_city_list.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, null);
                        builder.show();
                        return;
                    }
                }

                // An empty list shows the no-record alert instead of the picker; an unparseable
                // reply with no rows read has shown the server error above.
                if (al_city_list.size()>0) {
                    // The type "locate_city_list" and tag "list_dialog" set this picker apart from
                    // the state picker, which uses "locate_state_list" and "list_dialog_locate".
                    ListDialogLocateUs listDialog_locate_us=new ListDialogLocateUs();
                    Bundle bundle =new Bundle();
                    bundle.putSerializable("data",al_city_list);
                    bundle.putString("type","locate_city_list");
                    listDialog_locate_us.setArguments(bundle);
                    listDialog_locate_us.show( getFragmentManager(),"list_dialog");
                }else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
            else {
                // No reply: dismiss the spinner and report a server error, leaving the city field
                // unchanged.
                progressDialog.dismiss ();
                final AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Same flow as GetCityList, but the request has no body and the rows hold state ids and names.
     */
    private class GetStateList extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String reply;
        String serverResponse;

        protected void onPreExecute() {
            progressDialog = new ProgressDialog(LocateHospital.this,R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                PostData obj = new PostData ();
                // Only the authorization value is sent; the state list does not depend on any
                // earlier choice.
                reply = obj.post1(ServerLinks.locateState, preference.getAuthorization ());

            } catch (IOException e) {
            }
            return serverResponse;
        }

        protected void onPostExecute(String result) {

            // A null reply takes the else branch and shows the server-error alert.
            if (reply != null) {
                progressDialog.dismiss ();

                try {
                    al_state_list =new ArrayList<LocateData>();
                    LocateData temp_obj;
                    // Each element must hold stateId and stateDescription; the first element
                    // missing either ends parsing with the rows read so far.
                    JSONArray array = new JSONArray(reply);

                    for (int i=0;i<array.length();i++){

                        JSONObject jsonObject=array.getJSONObject(i);
                        temp_obj =new LocateData();

                        temp_obj.stateId=jsonObject.getString("stateId");
                        temp_obj.state_name=jsonObject.getString("stateDescription");
                        al_state_list.add(temp_obj);
                    }
                }
                catch (JSONException e) {
                    // An unparseable reply with no rows read shows the server error and skips the
                    // picker; with some rows read, those rows are shown.
                    if (al_state_list.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, null);
                        builder.show();
                        return;
                    }
                }

                // An empty array parses without error and leads to the no-record alert.
                if (al_state_list.size()>0) {
                    ListDialogLocateUs listDialog_locate_us=new ListDialogLocateUs();
                    Bundle bundle =new Bundle();
                    bundle.putSerializable("data",al_state_list);
                    bundle.putString("type","locate_state_list");
                    listDialog_locate_us.setArguments(bundle);
                    listDialog_locate_us.show( getFragmentManager(),"list_dialog_locate");
                }else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }
            else {
                progressDialog.dismiss ();
                final AlertDialog.Builder builder = new AlertDialog.Builder(LocateHospital.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Each logged-in case opens its dashboard with a matching login_from extra and a slide
        // animation, then finishes this screen; only when no flag is set does the default back
        // behaviour run.
        if (isCustomerloggedIn){
            startActivity(new Intent(LocateHospital.this,CustomerDashboard.class).putExtra("login_from","Customer_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }else if (isAgentLoggedIn){
            startActivity(new Intent(LocateHospital.this,AgentDashboard.class).putExtra("login_from","Agent_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }else if (isBrokerLoggedIn){
            startActivity(new Intent(LocateHospital.this,BrokerDashboard.class).putExtra("login_from","Broker_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }else{
            super.onBackPressed();
        }
    }
}
