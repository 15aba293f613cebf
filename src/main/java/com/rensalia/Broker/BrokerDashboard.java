/*
 * Shows a broker's dashboard: a list of summary figures, a list of per-office balances and, when
 * the server reports it, a license-expiry banner. onCreate reads the user id and token from the
 * launching Intent, installs the left menu fragment and binds views. Each onStart runs
 * FetchAgentDashBoardData, which posts to the broker dashboard endpoint off the main thread, then
 * fills dashboardItemList and al_cdbalance_list on the main thread and hands them to the two list
 * adapters. A local broadcast with action Show Name refreshes the welcome header while the
 * receiver is registered.
 */
package com.rensalia.Broker;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensalia.Adapters.AgentBrokerDashboardListAdapter;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrokerDashboard extends Activity implements View.OnClickListener {

    /**
     * Set from the Intent's user_id extra and passed to the menu fragment and stored under
     * bro_user_id. The dashboard request itself reads the user id from shared preferences instead.
     */
    String user_id;
    String token;
    String login_from;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Per-office balances parsed from a successful response. It stays null until one arrives, and
     * while it is null implementListView is not called.
     */
    ArrayList<CDbalance> al_cdbalance_list;


    ImageView nav_view;
    ListView list_agentDashboard;
    ListView list_cdBalance;
    ServerLinkCommunication serverCommunication;

    SupportFunctions supportFunction;
    TextView txt_expireMsg, header_wallet;
    TextView no_data;
    LinearLayout lin_exp;
    String licenseExpiredDate;
    String licenseExpiredText;
    CdbalanceListAdapter adapter;
    boolean licenseExpired;
    DatabaseAccess databaseAccess;
    ImageView img_notification;
    TextView brokerageReport;

    /**
     * One map per dashboard figure, keyed Detail and Quantity; it is replaced on each successful
     * fetch that has figures and is read by feedDataToList.
     */
    ArrayList<HashMap<String, String>> dashboardItemList;

    /**
     * Rebuilds the welcome text from the stored first and last names when a Show Name broadcast
     * arrives. header_wallet is assigned in onCreate, which precedes the registration in onResume.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));


        }
    };

    /**
     * Filled by AndroidInjection.inject in onCreate; the background task reads its authorization
     * value for the dashboard request.
     */
    @Inject
    Preference preference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that preference is already set when the rest of
        // onCreate and the later fetch use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_dashboard_layout);

        login_from = getIntent().getStringExtra("login_from");
        user_id = getIntent().getStringExtra("user_id");
        token = getIntent().getStringExtra("auth_token");

        // The value read here is only logged.
        SharedPreferences prefs = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        String getImgSett = prefs.getString("login_id_new", "");
        if (user_id != null) {
            Log.d("user_id", user_id);
        }
        if (getImgSett != null) {
            Log.d("imgSett", getImgSett);
        }

        final DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("auth_token", token);


        // The left menu receives the same user id and token the activity got and replaces whatever
        // occupies ll_main_menu.
        CustomerLeftMenu newFragment = new CustomerLeftMenu();
        newFragment.setArguments(args);
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_main_menu, newFragment)
                .commit();

        supportFunction = new SupportFunctions(BrokerDashboard.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(BrokerDashboard.this);
        databaseAccess = DatabaseAccess.getInstance(BrokerDashboard.this);

        // Saves the Intent's id and token under bro_user_id and bro_user_token in shared
        // preferences.
        sharedPreferenceClass.setValue_string("bro_user_id", user_id);
        sharedPreferenceClass.setValue_string("bro_user_token", token);
        // viewDeclaration must run before any fetch result arrives, since onPostExecute writes
        // into the views it binds.
        viewDeclaration();
        dashboardItemList = new ArrayList<>();

        header_wallet = (TextView) findViewById(R.id.header_title_wallet);
        header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so returning to the screen refetches the dashboard. Without
        // a connection only an alert is shown and the lists keep their previous contents.
        if (SupportFunctions.isInternetConnectionAvailable(this)) {
            new FetchAgentDashBoardData().execute();
        } else {
            SupportFunctions.showAlertStatic(this, getResources().getString(R.string.internet_connection_not_available));
        }
    }

    @Override
    protected void onResume() {

        // The receiver is registered in onResume and removed in onStop, so header updates arrive
        // only between those two callbacks.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("Show Name"));

        super.onResume();
    }

    @Override
    protected void onStop() {

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onStop();
    }

    /**
     * Binds the views that the fetch results populate and routes clicks on the drawer icon and the
     * img_logout icon to onClick.
     */
    private void viewDeclaration() {
        nav_view = (ImageView) findViewById(R.id.img_drawer);
        list_agentDashboard = (ListView) findViewById(R.id.list_agentDashboard);
        lin_exp = (LinearLayout) findViewById(R.id.lin_exp);
        list_cdBalance = findViewById(R.id.list_cdBalance);
        txt_expireMsg = findViewById(R.id.txt_expireMsg);

        nav_view.setOnClickListener(this);

        no_data = findViewById(R.id.txt_no_data);
        img_notification = (ImageView) findViewById(R.id.img_logout);
        img_notification.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The drawer icon toggles the drawer on the start edge; img_logout opens
        // BrokerNotification as a dialog tagged notification_broker.
        switch (v.getId()) {

            case R.id.img_drawer:

                DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);

                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }

                break;
            case R.id.img_logout:
                FragmentManager fm = getFragmentManager();
                BrokerNotification dialogFragment = new BrokerNotification();
                dialogFragment.show(fm, "notification_broker");
                break;

        }
    }


    /**
     * Builds a new adapter over the current dashboardItemList each time, so a list that was
     * replaced is picked up without notifying the old adapter.
     */
    private void feedDataToList() {
        AgentBrokerDashboardListAdapter adapter = new AgentBrokerDashboardListAdapter(this, dashboardItemList);
        list_agentDashboard.setAdapter(adapter);
    }

    /**
     * An empty list hides the balance list and shows the no-data label. Otherwise the visibility
     * is reversed and a fresh CdbalanceListAdapter is set.
     */
    private void implementListView(ArrayList<CDbalance> my_al_growth_rate) {

        if (my_al_growth_rate.size() <= 0) {
            list_cdBalance.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        } else {
            try {
                list_cdBalance.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);
                adapter = new CdbalanceListAdapter(this, my_al_growth_rate);
                list_cdBalance.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches dashboard data in the background and applies it to the views in onPostExecute. The
     * progress dialog is shown in onPreExecute and dismissed first thing in onPostExecute,
     * whatever the response.
     */
    private class FetchAgentDashBoardData extends AsyncTask<Void, JSONObject, JSONObject> {
        JSONObject serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(BrokerDashboard.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected org.json.JSONObject doInBackground(Void... params) {


            // The request URL is baseUrl, then the brokerDashboard path, then userId= and the
            // stored user id, for example <base><path>userId=17.
            StringBuilder postDataLink = new StringBuilder();
            postDataLink.append(ServerLinks.baseUrl);
            postDataLink.append(ServerLinks.brokerDashboard);
            postDataLink.append("userId=");
            postDataLink.append(sharedPreferenceClass.getValue_string(PreferenceVariables.userId));

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put(StaticVariables.LINK, postDataLink.toString().trim());

            try {

                PostData postData = new PostData();

                // post1 sends the URL with the authorization value from preference. An IO or JSON
                // failure leaves serverResponse null, which onPostExecute reports as no response
                // from server.
                String jsonString = postData.post1(postDataLink.toString().trim(), preference.getAuthorization());
                serverResponse = new JSONObject(jsonString);


            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(org.json.JSONObject response) {
            progressDialog.dismiss();
            if (response != null) {

                org.json.JSONObject mainArray, jsonObject;
                JSONArray jsonArray;
                CDbalance cDbalance;
                // An errorCode of 0 marks success. Any other code, including a missing one
                // (optString gives an empty string), is looked up in the local error table
                // instead.
                if (response.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {

                    mainArray = response.optJSONObject("dashboardDetailsMap");
                    if (mainArray.length() > 0) {

                        // Each key of dashboardDetailsMap becomes one row and its value the
                        // quantity, so {"Policies":"5"} gives Detail=Policies, Quantity=5. An
                        // empty map leaves the previous dashboardItemList in place.
                        Iterator iterator = mainArray.keys();
                        String details = "";
                        String Quantity = "";
                        dashboardItemList = new ArrayList<>();
                        while (iterator.hasNext()) {
                            details = (String) iterator.next();
                            Quantity = mainArray.optString(details);
                            HashMap<String, String> tempHashMap = new HashMap<>();
                            tempHashMap.put("Detail", details);
                            tempHashMap.put("Quantity", Quantity);
                            dashboardItemList.add(tempHashMap);
                        }
                    }


                    // When the server flags an expired license, the banner is made visible with
                    // licenseExpiredText and licenseExpiredDate joined by a space.
                    licenseExpired = response.optBoolean(ServerResponseTAG.licenseExpired);
                    if (licenseExpired) {
                        licenseExpiredText = response.optString(ServerResponseTAG.licenseExpiredText);
                        licenseExpiredDate = response.optString(ServerResponseTAG.licenseExpiredDate);
                        lin_exp.setVisibility(View.VISIBLE);
                        txt_expireMsg.setText(licenseExpiredText + " " + licenseExpiredDate);
                    }

                    try {

                        jsonArray = response.optJSONArray("cDBalanceDTOList");
                        // The list is recreated before parsing, so a missing cDBalanceDTOList
                        // yields an empty list and the no-data label. A JSONException from a
                        // missing field ends the loop but keeps the offices already added.
                        al_cdbalance_list = new ArrayList<>();

                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {

                                jsonObject = jsonArray.getJSONObject(i);
                                cDbalance = new CDbalance();
                                cDbalance.office_code = jsonObject.getString("officeCode");
                                cDbalance.office_name = jsonObject.getString("officeName");
                                cDbalance.balance = jsonObject.getString("cdBalance");

                                al_cdbalance_list.add(cDbalance);

                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        databaseAccess.open();

                        // The error code is wrapped in double quotes before the lookup, so code 12
                        // is searched as "12". The database is opened and closed around this
                        // single query.
                        String result = "\"" + response.optString(ServerResponseTAG.errorCode) + "\"";
                        String errorDesc = databaseAccess.getErrorMessage(result);
                        databaseAccess.close();
                        supportFunction.showAlert(errorDesc, "Error !");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Both lists are redrawn after either branch, so on an error the data from an
                // earlier successful fetch, if any, is shown again.
                feedDataToList();
                if (al_cdbalance_list != null) {
                    implementListView(al_cdbalance_list);
                }

            } else {
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Holds one office's code, name and balance as the strings the server sent.
     */
    public class CDbalance {
        public String office_code;
        public String office_name;
        public String balance;
    }

    /**
     * Renders CDbalance rows with alternating backgrounds, declaring one view type per background
     * so the list recycles rows by type.
     */
    public class CdbalanceListAdapter extends ArrayAdapter<CDbalance> {
        Context con;
        ArrayList<CDbalance> my_al;
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        public CdbalanceListAdapter(Context con, ArrayList<CDbalance> my_al) {
            super(con, 0, my_al);
            this.con = con;
            this.my_al = my_al;
        }

        @Override
        public int getItemViewType(int position) {
            // alternate row backgrounds
            if (position % 2 == 0) {
                return CELL1;
            } else {
                return CELL2;
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses convertView when given and otherwise inflates agent_dashboard_cdbalance_item.
            // The texts and background are set again on every call, so a reused row shows the
            // current position's data.
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.agent_dashboard_cdbalance_item, null);
            }

            TextView txt_office_code = row.findViewById(R.id.txt_office_code);
            txt_office_code.setText(my_al.get(position).office_code);

            TextView txt_office_name = row.findViewById(R.id.txt_office_name);
            txt_office_name.setText(my_al.get(position).office_name);

            TextView txt_balance = row.findViewById(R.id.txt_balance);
            txt_balance.setText(my_al.get(position).balance);

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Even positions get white_bg and odd ones light_grey_bg, so rows 0, 1 and 2 are
            // white, grey and white.
            int type = getItemViewType(position);
            switch (type) {
                case CELL1:
                    row.setBackgroundResource(R.drawable.white_bg);
                    break;
                case CELL2:
                    row.setBackgroundResource(R.drawable.light_grey_bg);
                    break;
            }
            return row;
        }

        /**
         * Must equal the number of distinct values getItemViewType returns, here CELL1 and CELL2.
         */
        @Override
        public int getViewTypeCount() {
            // return the total number of view types. this value should never change
            // at runtime
            return 2;
        }
    }
}
