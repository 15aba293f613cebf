/*
 * Shows a signed-in customer's policies, claims and claim links in one list with three tab
 * buttons, after fetching them from the server each time the screen starts. onStart launches
 * FetchCustomerDashBoardData, which makes the request off the main thread. Back on the main
 * thread, it rebuilds the three lists of string maps from the JSON reply. The policy tab is then
 * shown, sorted by start date; on Android 6.0 and later this happens only once write-storage
 * permission is held or granted. The other tabs just swap the adapter on the same ListView. A
 * local broadcast refreshes the greeting while the screen is visible, and failed replies are
 * reported through alerts.
 */
package com.rensalia.Customer;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.rensalia.Adapters.ClaimListAdapter;
import com.rensalia.Adapters.ClaimListTPAAdapter;
import com.rensalia.Adapters.PolicyListAdapter;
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
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the tab buttons and the two header icons; the navigation
 * callback is implemented but never marks an item as selected.
 */
public class CustomerDashboard extends Activity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {


    Activity activity;
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;
    Button btn_policyList, btn_claimList, btn_claimStatus;
    ImageView nav_view;
    TextView nav_header;
    ImageView img_notification;
    /**
     * Static, so every instance shares it; it stays null until a reply carries at least one
     * policy, and is then replaced by that reply's policy numbers in reply order.
     */
    public static ArrayList<String> arrayListPolicyNumber;
    /**
     * Each of the three row lists holds one map per row; onCreate starts them empty, and a fetch
     * replaces a list only when its JSON array has entries, so an absent or empty array keeps the
     * previous rows.
     */
    ArrayList<HashMap<String, String>> policyArrayList;
    ArrayList<HashMap<String, String>> claimArrayList;
    ArrayList<HashMap<String, String>> claimTPAArrayList;
    String login_from;
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    ListView list_policyList;
    TextView header_wallet;

    /**
     * Links a permission request to its answer in onRequestPermissionsResult; any other request
     * code is passed to the superclass.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so preference is already set when the background
        // fetch reads the authorization value from it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        activity = this;
        login_from = getIntent().getStringExtra("login_from");
        setContentView(R.layout.customer_dashboard_layout);
        databaseAccess = DatabaseAccess.getInstance(this);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Places the side-menu fragment in the drawer container, replacing any fragment already
        // held there.
        getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu").commit();
        //Objects
        supportFunction = new SupportFunctions(activity);
        serverCommunication = new ServerLinkCommunication(
                getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(activity);

        // viewDeclaration must run before the header and tab setup below, which use the views it
        // looks up; its bare "Welcome" text is overwritten two lines later, because nav_header and
        // header_wallet are the same view.
        viewDeclaration();
        policyArrayList = new ArrayList<HashMap<String, String>>();
        claimArrayList = new ArrayList<HashMap<String, String>>();
        claimTPAArrayList = new ArrayList<HashMap<String, String>>();
        header_wallet = findViewById(R.id.header_title_wallet);
        header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) +" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
        // Policies is the starting tab: the selected button gets white text and the others blue,
        // the same scheme every tab switch applies.
        btn_policyList.setSelected(true);
        btn_claimList.setSelected(false);
        btn_claimStatus.setSelected(false);
        btn_policyList.setTextColor(getResources().getColor(R.color.white));
        btn_claimList.setTextColor(getResources().getColor(R.color.blue));
        btn_claimStatus.setTextColor(getResources().getColor(R.color.blue));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The fetch runs on every start, including a return from another screen, so the lists are
        // refreshed each time; with no connection only an alert is shown and the lists keep their
        // previous rows.
        if (SupportFunctions.isInternetConnectionAvailable(this)) {
            // Async call for fetch list
            new FetchCustomerDashBoardData().execute();
        } else {
            SupportFunctions.showAlertStatic(this, getResources().getString(R.string.internet_connection_not_available));
        }


    }

    @Override
    protected void onResume() {
        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "Show Name".
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("Show Name"));
        super.onResume();

    }

    /**
     * Rebuilds the greeting from the stored first and last name, so a broadcast sent after those
     * values change updates the header; it is added in onResume and removed in onStop, so it only
     * hears broadcasts while the screen is shown.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) +" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
        }
    };

    /**
     * Removing the receiver here pairs with its registration in onResume; left registered, it
     * would keep writing to the header of a stopped screen.
     */
    @Override
    protected void onStop() {
        // Unregister since the activity is not visible
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onStop();
    }

    /**
     * Shows the policy list at once if write-storage permission is already held; otherwise, on
     * Android 6.0 and later, it asks for the permission and leaves the display to
     * onRequestPermissionsResult.
     */
    private void checkWriteExternalStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS);
                }
            }
        } else {
            displayPolicyList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS:
                // An empty grantResults array, as delivered when the request is interrupted,
                // counts as a denial: the list adapter is not set and only the toast appears.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    displayPolicyList();
                } else {
                    // Permission Denied
                    Toast.makeText(this,
                            "Write External Storage permission denied.",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);
        }
    }

    /**
     * Looks up the tab buttons, drawer icon, header and shared ListView, and registers this
     * activity as the click listener for the three tabs and both icons.
     */
    private void viewDeclaration() {

        btn_policyList = findViewById(R.id.btn_policyList);
        btn_claimList = findViewById(R.id.btn_claimList);
        btn_claimStatus = findViewById(R.id.btn_claimStatus);
        nav_view = findViewById(R.id.img_drawer);
        nav_header = findViewById(R.id.header_title_wallet);
        nav_header.setText("Welcome");
        list_policyList = findViewById(R.id.list_policyList);
        btn_policyList.setOnClickListener(this);
        btn_claimList.setOnClickListener(this);
        btn_claimStatus.setOnClickListener(this);
        nav_view.setOnClickListener(this);
        img_notification = findViewById(R.id.img_logout);
        img_notification.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Each tab case sets the same selected-flag and colour pattern, then points the one
        // ListView at that tab's adapter over the rows stored by the latest fetch.
        switch (view.getId()) {
            case R.id.btn_claimList:
                btn_policyList.setSelected(false);
                btn_claimList.setSelected(true);
                btn_claimStatus.setSelected(false);
                btn_policyList.setTextColor(getResources().getColor(R.color.blue));
                btn_claimList.setTextColor(getResources().getColor(R.color.white));
                btn_claimStatus.setTextColor(getResources().getColor(R.color.blue));
                displayClaimList();
                break;

            case R.id.btn_claimStatus:
                btn_policyList.setSelected(false);
                btn_claimList.setSelected(false);
                btn_claimStatus.setSelected(true);
                btn_policyList.setTextColor(getResources().getColor(R.color.blue));
                btn_claimList.setTextColor(getResources().getColor(R.color.blue));
                btn_claimStatus.setTextColor(getResources().getColor(R.color.white));
                displayClaimTPAList();
                break;

            case R.id.btn_policyList:
                btn_policyList.setSelected(true);
                btn_claimList.setSelected(false);
                btn_claimStatus.setSelected(false);
                btn_policyList.setTextColor(getResources().getColor(R.color.white));
                btn_claimList.setTextColor(getResources().getColor(R.color.blue));
                btn_claimStatus.setTextColor(getResources().getColor(R.color.blue));
                displayPolicyList();
                break;

            case R.id.img_drawer:
                // Toggles the drawer on its start edge: closes it when open, opens it otherwise.
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
                break;

            // The icon with id img_logout opens the CustomerNotification dialog.
            case R.id.img_logout:
                CustomerNotification customerNotification = new CustomerNotification();
                customerNotification.show(getFragmentManager(), "notification_customer");
                break;

            default:
                break;
        }
    }


    /**
     * A new adapter is built on every call over the current claimArrayList, so it shows whatever
     * the last fetch stored.
     */
    private void displayClaimList() {
        ClaimListAdapter adapter = new ClaimListAdapter(CustomerDashboard.this, claimArrayList);
        list_policyList.setAdapter(adapter);

    }

    /**
     * Re-applies the policy-tab highlight because the fetch path calls this too, so after a
     * refresh the screen returns to policies even if another tab was chosen. The sort reorders
     * policyArrayList in place.
     */
    private void displayPolicyList() {
        btn_policyList.setSelected(true);
        btn_claimList.setSelected(false);
        btn_claimStatus.setSelected(false);
        btn_policyList.setTextColor(getResources().getColor(R.color.white));
        btn_claimList.setTextColor(getResources().getColor(R.color.blue));
        btn_claimStatus.setTextColor(getResources().getColor(R.color.blue));
        Collections.sort(policyArrayList, new MapComparator("startDate"));
        PolicyListAdapter adapter = new PolicyListAdapter(CustomerDashboard.this, policyArrayList);
        list_policyList.setAdapter(adapter);
    }

    private void displayClaimTPAList() {
        ClaimListTPAAdapter adapter = new ClaimListTPAAdapter(CustomerDashboard.this, claimTPAArrayList);
        list_policyList.setAdapter(adapter);
    }

    /**
     * Returning false means the tapped item is not shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    /**
     * Runs the dashboard request on a background thread; the dialog shown in onPreExecute cannot
     * be cancelled by the user and is dismissed on both the null and non-null paths of
     * onPostExecute.
     */
    private class FetchCustomerDashBoardData extends AsyncTask<Void, JSONObject, JSONObject> {
        JSONObject serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            // Builds the request URL by plain concatenation of the base URL, the dashboard path,
            // "userId=" and the stored user id, with no encoding of the id.
            String _serverLink = ServerLinks.baseUrl + ServerLinks.customerDashboard + "userId=" + sharedPreferenceClass.getValue_string(PreferenceVariables.userId);
            String _authorization = preference.getAuthorization();
            HashMap<String, String> appListParams = new HashMap<>();
            appListParams.put(StaticVariables.LINK, _serverLink.trim());
            try {
                PostData post = new PostData();
                // The reply text from post1 must parse as a JSON object; an IOException or
                // JSONException is swallowed and leaves serverResponse null, which onPostExecute
                // reports as no response from the server.
                serverResponse = new JSONObject(post.post1(_serverLink.trim(), _authorization));
            } catch (IOException | JSONException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(JSONObject serverResponse) {
            if (serverResponse != null) {
                progressDialog.dismiss();

                // GET DETAILS
                String errorCode = serverResponse.optString(ServerResponseTAG.errorCode);
                // Only the string "0", compared ignoring case, counts as success; a missing
                // errorCode yields an empty string through optString and so takes the error
                // branch.
                if (errorCode.equalsIgnoreCase("0")) {
                    JSONArray policyListArray = serverResponse.optJSONArray(ServerResponseTAG.policyList);
                    if (policyListArray != null) {
                        if (policyListArray.length() > 0) {
                            // The policy list and the static policy-number list are recreated
                            // before the loop, so both hold exactly this reply's policies in reply
                            // order; missing fields become empty strings through optString.
                            policyArrayList = new ArrayList<HashMap<String, String>>();
                            arrayListPolicyNumber = new ArrayList<String>();
                            for (int i = 0; i < policyListArray.length(); i++) {
                                JSONObject jsonObject = policyListArray.optJSONObject(i);

                                String policyNo = jsonObject.optString(ServerResponseTAG.policyNo);
                                String startDate = jsonObject.optString(ServerResponseTAG.startDate);
                                String endDate = jsonObject.optString(ServerResponseTAG.endDate);
                                String policyType = jsonObject.optString(ServerResponseTAG.policyType);
                                String policyDownLoadurl = jsonObject.optString(ServerResponseTAG.policyDownloadURL);
                                HashMap<String, String> customer_policy = new HashMap<String, String>();
                                customer_policy.put("policyNo", policyNo);
                                customer_policy.put("startDate", startDate);
                                customer_policy.put("endDate", endDate);
                                customer_policy.put("policyType", policyType);
                                customer_policy.put("policyDownloadURL", policyDownLoadurl);
                                arrayListPolicyNumber.add(customer_policy.get("policyNo"));

                                policyArrayList.add(customer_policy);

                            }
                        }
                    }

                    // The policy tab is shown after policies are parsed but before the claim lists
                    // are rebuilt; the claim tabs read their lists only when tapped, so they still
                    // see this reply's rows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkWriteExternalStoragePermission();
                    } else {
                        displayPolicyList();
                    }

                    JSONArray claimListArray = serverResponse.optJSONArray(ServerResponseTAG.claimList);
                    if (claimListArray != null) {
                        if (claimListArray.length() > 0) {
                            // Replaced only when the array has entries; an empty or missing
                            // claimList keeps the rows from the previous fetch.
                            claimArrayList = new ArrayList<HashMap<String, String>>();

                            for (int i = 0; i < claimListArray.length(); i++) {
                                JSONObject jsonObject = claimListArray.optJSONObject(i);

                                String claimNo = jsonObject.optString(ServerResponseTAG.claimNo);
                                String dateOfLoss = jsonObject.optString(ServerResponseTAG.dateOfLoss);
                                String status = jsonObject.optString(ServerResponseTAG.status);
                                String policyNo = jsonObject.optString(ServerResponseTAG.policyNo);

                                HashMap<String, String> customer_claim = new HashMap<String, String>();
                                customer_claim.put("claimNo", claimNo);
                                customer_claim.put("dateOfLoss", dateOfLoss);
                                customer_claim.put("status", status);
                                customer_claim.put("policyNo", policyNo);

                                claimArrayList.add(customer_claim);

                            }
                        }
                    }

                    JSONArray claimTPAListArray = serverResponse.optJSONArray(ServerResponseTAG.claimWithTPAList);
                    if (claimTPAListArray != null) {
                        if (claimTPAListArray.length() > 0) {
                            // Each row keeps only the policy number and its tpaUrl; as with
                            // claims, an empty array leaves the old rows in place.
                            claimTPAArrayList = new ArrayList<HashMap<String, String>>();

                            for (int i = 0; i < claimTPAListArray.length(); i++) {
                                JSONObject jsonObject = claimTPAListArray.optJSONObject(i);

                                String policyNo = jsonObject.optString(ServerResponseTAG.policyNo);
                                String tpaUrl = jsonObject.optString(ServerResponseTAG.tpaUrl);
                                HashMap<String, String> customer_claim_tpa = new HashMap<String, String>();
                                customer_claim_tpa.put("policyNo", policyNo);
                                customer_claim_tpa.put("tpaUrl", tpaUrl);
                                claimTPAArrayList.add(customer_claim_tpa);

                            }
                        }
                    }

                } else {
                    try {
                        databaseAccess.open();
                        // The error text is looked up in the local database with the code wrapped
                        // in double quotes, so a code of 5 is looked up as "5". Any exception
                        // during the lookup or the alert is swallowed, and then no message
                        // appears.
                        String errorMsg = databaseAccess.getErrorMessage("\"" + serverResponse.optString(ServerResponseTAG.errorCode) + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMsg, "Error !");
                    } catch (Exception e) {
                    }
                }
            } else {
                progressDialog.dismiss();
                supportFunction.showAlert("No response from server", "Error!");
            }

        }
    }


    // Orders entries by the date under the given key, newest first.
    private class MapComparator implements Comparator<HashMap<String, String>> {
        private final String key;

        public MapComparator(String key) {
            this.key = key;
        }

        public int compare(HashMap<String, String> first,
                           HashMap<String, String> second) {

            String firstValue = first.get(key);
            String secondValue = second.get(key);

            // A new formatter is created on each comparison; values must be day/month/year
            // separated by slashes.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

            try {
                // Parses second before first, so the ascending compareTo yields the reverse order:
                // when first holds an earlier day than second, the result is positive and first
                // sorts after second.
                Date dateFirstValue = simpleDateFormat.parse(secondValue);
                Date dateSecondValue = simpleDateFormat.parse(firstValue);

                return dateFirstValue.compareTo(dateSecondValue);
            } catch (ParseException e) {
                // An unparseable value, such as the empty string stored when the reply lacks
                // startDate, makes the pair compare as equal.
                return 0;
            }
        }
    }

}
