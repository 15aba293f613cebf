/*
 * Shows the dashboard for a logged-in agent. Each time the activity starts, it checks connectivity
 * and runs FetchAgentDashBoardData, which requests the dashboard for the stored user id and parses
 * the JSON reply on the UI thread. A success reply (errorCode "0") builds one Detail/Quantity row
 * per key of dashboardDetailsMap, may show a licence-expiry banner, and builds al_cdbalance_list
 * from cDBalanceDTOList for the second list. Any other error code is looked up in the local
 * database and shown as an alert. The header greeting comes from the stored first and last names,
 * and a "Show Name" local broadcast rebuilds it.
 */
package com.rensalia.Agent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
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

public class AgentDashboard extends Activity implements View.OnClickListener {

    /**
     * Filled by AndroidInjection.inject in onCreate; its getAuthorization value is sent with the
     * dashboard request.
     */
    @Inject
    Preference preference;

    SharedPreferenceClass sharedPreferenceClass;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    ListView list_agentDashboard, list_cdBalance;
    /**
     * Rows for list_agentDashboard, each a map with keys "Detail" and "Quantity"; a successful
     * reply with a non-empty details object replaces it with a new list.
     */
    ArrayList<HashMap<String, String>> dashboardItemList;
    TextView no_data, txt_expireMsg, header_wallet;
    LinearLayout lin_exp;
    ImageView nav_view, img_logout;
    String login_from;

    CdbalanceListAdapter adapter;

    DatabaseAccess databaseAccess;
    /**
     * Stays null until the first success reply reaches the balance parsing step; after that it
     * holds the rows for list_cdBalance.
     */
    ArrayList<CDbalance> al_cdbalance_list;
    boolean licenseExpired;
    String licenseExpiredText, licenseExpiredDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger.android expects for activities, so
        // preference is set before any lifecycle work uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.agent_dashboard_layout);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        login_from = getIntent().getStringExtra("login_from");

        // Places CustomerLeftMenu in the drawer's menu container under the tag
        // "customer_left_menu".
        getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu").commit();

        supportFunction = new SupportFunctions(AgentDashboard.this);
        serverCommunication = new ServerLinkCommunication(this.getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(AgentDashboard.this);
        databaseAccess = DatabaseAccess.getInstance(AgentDashboard.this);

        header_wallet = (TextView) findViewById(R.id.header_title_wallet);

        // Joins the stored first and last names with a space after "Welcome "; the broadcast
        // receiver below repeats the same format.
        header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " "
        + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

        viewDeclaration();
        // Starts empty so that feedDataToList, which runs after every non-null reply including
        // error replies, always has a list to hand to the adapter.
        dashboardItemList=new ArrayList<HashMap<String, String>>();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the screen reloads the dashboard; without a
        // connection only an alert shows and the lists keep their previous contents.
        if(SupportFunctions.isInternetConnectionAvailable(AgentDashboard.this)) {
            new FetchAgentDashBoardData().execute();
        }else {
            SupportFunctions.showAlertStatic(AgentDashboard.this,  getResources().getString(R.string.internet_connection_not_available));
        }
    }

    @Override
    protected void onResume() {
        // The receiver is registered here and unregistered in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("Show Name"));
        super.onResume();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onStop();
    }

    /**
     * Ignores the intent's contents and only rereads the stored names, so any sender just has to
     * save new names before broadcasting "Show Name".
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " +
                sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
        }
    };

    /**
     * Shows a one-button alert whose OK handler does nothing beyond the default dismissal; it is
     * used when the fetch produced no reply at all.
     */
    private void showDialog(String title, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(AgentDashboard.this);
        builder.setTitle(title);
        builder.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create();
        builder.show();
    }

    private void viewDeclaration() {
        nav_view = (ImageView) findViewById(R.id.img_drawer);
        list_agentDashboard = (ListView) findViewById(R.id.list_agentDashboard);
        list_cdBalance = (ListView) findViewById(R.id.list_cdBalance);
        lin_exp = (LinearLayout) findViewById(R.id.lin_exp);
        txt_expireMsg = (TextView) findViewById(R.id.txt_expireMsg);

        nav_view.setOnClickListener(this);
        no_data = (TextView) findViewById(R.id.txt_no_data);

        img_logout = (ImageView) findViewById(R.id.img_logout);
        img_logout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_drawer:
                // Toggles the drawer at the START edge, so the same image both opens and closes
                // the left menu.
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }

                break;

            case R.id.img_logout:

                // This image shows the AgentNotification dialog, tagged "notification_agent"; no
                // sign-out happens in this handler.
                DialogFragment df = new AgentNotification();
                df.show(getFragmentManager(), "notification_agent");
                break;

        }
    }

    private void feedDataToList() {

        // A new adapter is built on each call over the current dashboardItemList object, so a list
        // replaced in onPostExecute is picked up.
        final AgentBrokerDashboardListAdapter adapter = new AgentBrokerDashboardListAdapter(AgentDashboard.this, dashboardItemList);
        list_agentDashboard.setAdapter(adapter);

    }

    /**
     * An empty list hides list_cdBalance and shows the no-data label; otherwise the list is shown
     * with a fresh adapter, and any exception while binding is only printed.
     */
    private void implementListView(ArrayList<CDbalance> al_cdbalance_list2) {
        if (al_cdbalance_list2.size() <= 0) {
            list_cdBalance.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        } else {
            try {
                list_cdBalance.setVisibility(View.VISIBLE);
                no_data.setVisibility(View.GONE);

                adapter = new CdbalanceListAdapter(AgentDashboard.this, al_cdbalance_list2);
                list_cdBalance.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses two view types by position parity: rows 0, 2, 4 get the white background and rows 1, 3,
     * 5 get the light grey one.
     */
    public class CdbalanceListAdapter extends ArrayAdapter<CDbalance> {

        private static final int CELL1 = 0;
        private static final int CELL2 = 1;
        ArrayList<CDbalance> my_al;
        Context con;


        public CdbalanceListAdapter(Context context,
                                    ArrayList<CDbalance> cdbalance_list) {

            super(context, 0, cdbalance_list);
            this.con = context;
            this.my_al = cdbalance_list;


        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int ret = 0;

            if (position % 2 == 0) {
                ret = CELL1;
            } else {
                ret = CELL2;
            }
            return ret;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = null;
            int type = CELL1;
            // Inflates a row only when nothing can be recycled; a reused view has all three texts
            // and its background overwritten below, so no stale content remains.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                view = inflater.inflate(R.layout.agent_dashboard_cdbalance_item, null);

            } else {
                view = convertView;
            }

            TextView txt_office_code = (TextView) view.findViewById(R.id.txt_office_code);
            TextView txt_office_name = (TextView) view.findViewById(R.id.txt_office_name);
            TextView txt_balance = (TextView) view.findViewById(R.id.txt_balance);

            txt_office_code.setText(my_al.get(position).office_code);
            txt_office_name.setText(my_al.get(position).office_name);
            txt_balance.setText(my_al.get(position).balance);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }


            });
            type = getItemViewType(position);


            switch (type) {
                case CELL1:
                    view.setBackgroundResource(R.drawable.white_bg);
                    break;
                case CELL2:
                    view.setBackgroundResource(R.drawable.light_grey_bg);
                    break;

                default:
                    break;
            }
            return view;
        }
    }

    /**
     * Holds one entry of cDBalanceDTOList, copied from its "officeCode", "officeName" and
     * "cdBalance" strings.
     */
    public class CDbalance {
        public String office_code;
        public String office_name;
        public String balance;
    }




    /**
     * The network call runs in doInBackground; every view and field update happens in
     * onPostExecute on the UI thread.
     */
    private class FetchAgentDashBoardData extends AsyncTask<Void, JSONObject, JSONObject> {

        JSONObject serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // Shows an indeterminate spinner with an empty message before the request starts.
            progressDialog = new ProgressDialog(AgentDashboard.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            // Builds the URL as baseUrl + agentDashboard + "userId=" + the stored user id, so the
            // id travels as a query parameter, not in a body.
            String url = ServerLinks.baseUrl + ServerLinks.agentDashboard + "userId=" + sharedPreferenceClass.getValue_string(PreferenceVariables.userId);

            HashMap<String, String> data_map = new HashMap<String, String>();
            data_map.put(StaticVariables.LINK, url.trim());

            try {
                PostData postData = new PostData();
                // An IOException or a reply that is not a JSON object leaves serverResponse null,
                // which onPostExecute handles as "No Record Found".
                String result = postData.post1(url.trim(), preference.getAuthorization());
                serverResponse = new JSONObject(result);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(JSONObject serverResponse) {
            if (null != serverResponse){
                progressDialog.dismiss();
                // The error code is compared as text; a missing errorCode gives "" from optString
                // and goes to the error branch.
                if (serverResponse.optString(ServerResponseTAG.errorCode).equalsIgnoreCase("0")) {

                    JSONObject dashBoardItemsDetails = serverResponse.optJSONObject("dashboardDetailsMap");
                    // Each key becomes one row in the order keys() returns them, and values are
                    // read with optString; for example {"Claims": 5} gives Detail "Claims" and
                    // Quantity "5".
                    if (dashBoardItemsDetails.length() > 0) {
                        Iterator<String> keyNamesList = dashBoardItemsDetails.keys();
                        dashboardItemList = new ArrayList<>();
                        while (keyNamesList.hasNext()) {
                            String keyName = keyNamesList.next();
                            String valueOfKey = dashBoardItemsDetails.optString(keyName);
                            HashMap<String, String> map = new HashMap<>();

                            map.put("Detail", keyName);
                            map.put("Quantity", valueOfKey);

                            dashboardItemList.add(map);
                        }
                    }

                    // optBoolean returns false when the flag is absent, so the banner appears only
                    // for an explicit true; its text is the expiry text, a space, then the date.
                    licenseExpired = serverResponse.optBoolean(ServerResponseTAG.licenseExpired);
                    if (licenseExpired) {
                        licenseExpiredText = serverResponse.optString(ServerResponseTAG.licenseExpiredText);
                        licenseExpiredDate = serverResponse.optString(ServerResponseTAG.licenseExpiredDate);

                        lin_exp.setVisibility(View.VISIBLE);
                        txt_expireMsg.setText(licenseExpiredText + " " + licenseExpiredDate);
                    }

                    try {
                        // If cDBalanceDTOList is missing, optJSONArray returns null and
                        // jArray.length() throws a NullPointerException that is caught.
                        // al_cdbalance_list has already been reset to an empty list by then, so
                        // the no-data label shows. If an entry lacks a key, getString throws,
                        // keeping the entries added so far and dropping the rest.
                        JSONArray jArray = serverResponse.optJSONArray("cDBalanceDTOList");
                        String office_code = "";
                        String office_name = "";
                        String balance = "";

                        al_cdbalance_list = new ArrayList<>();

                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jObject = jArray.getJSONObject(i);
                            CDbalance cdbalance = new CDbalance();

                            office_code = jObject.getString("officeCode");
                            office_name = jObject.getString("officeName");
                            balance = jObject.getString("cdBalance");

                            cdbalance.office_code = office_code;
                            cdbalance.office_name = office_name;
                            cdbalance.balance = balance;

                            al_cdbalance_list.add(cdbalance);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                } else {

                    try {
                        databaseAccess.open();
                        // The code is wrapped in literal double quotes before the lookup; for
                        // example a code of 101 is looked up as the text "101" including both
                        // quote characters. Any exception here, from the database or the alert, is
                        // only printed.
                        String errorCodeFromServer = "\"" + serverResponse.optString(ServerResponseTAG.errorCode) + "\"";
                        String errorMessageFromSever = databaseAccess.getErrorMessage(errorCodeFromServer);
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessageFromSever, "Error !");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Runs for success and error replies alike. After an error reply, the lists show
                // the previous rows, or the empty list set in onCreate, and balances are rebound
                // only once al_cdbalance_list has been built.
                feedDataToList();
                if (al_cdbalance_list != null){
                    implementListView(al_cdbalance_list);
                }

            }else {

                showDialog("Alert !", "No Record Found");


            }


        }

        }








}
