/*
 * Shows an employee's dashboard: a list of notifications fetched from the server each time the
 * activity starts, a left menu fragment, a welcome header and a logout action. onCreate injects
 * the REST client and Preference, reads the user's name and id from SharedPreferenceClass, and
 * installs CustomerLeftMenu. onStart runs FetchEmployeeNotificationData: its background step posts
 * identification values taken from shared preferences, and its UI step parses the returned JSON
 * array into EmployeeData objects for implementListView. A logout can come from a confirmation
 * dialog or from an EventLogout on EventBus, which is registered only between onResume and
 * onPause. logoutUser clears the stored user data after any server reply and returns to
 * EmployeeLogin.
 */
package com.rensalia.Employee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensalia.Adapters.EmployeeDashboardAdapter;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.R;
import com.rensalia.Section2_DialogFrag;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener, so the drawer icon and the logout icon both go through
 * onClick.
 */
public class EmployeeDashboard extends FragmentActivity implements View.OnClickListener {
    ImageView img_drawer, img_notification;
    EmployeeDashboardAdapter adapter;
    ListView lv_employee;
    ArrayList inboxItemList;
    ArrayList<HashMap<String, String>> dashboardItemList;
    TextView header_wallet, tv_get_notification, tv_notification_list;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;

    Dialog dialog;
    SharedPreferences preferences, app_preferences;
    SharedPreferences.Editor editor;
    /**
     * Read once in viewDeclaration during onCreate. methodLogout's Yes button only logs out when
     * this was true at that time.
     */
    boolean isEmployeeloggedIn;
    SharedPreferenceClass sharedPreferenceClass;
    String login_from;
    /**
     * Rebuilt on every successful fetch and handed to the list adapter.
     */
    ArrayList<EmployeeData> emp_al;
    TextView noDataAlert;

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    /**
     * user_id comes from shared preferences and token from the launching intent's auth_token
     * extra. Both are passed to the left menu fragment.
     */
    String user_id, token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so restInterface and preference are set before any
        // lifecycle code or fragment uses them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.employee_dashboard);
        login_from = getIntent().getStringExtra("login_from");
        supportFunction = new SupportFunctions(EmployeeDashboard.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(EmployeeDashboard.this);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(EmployeeDashboard.this);
        // Named preferences file. viewDeclaration reads the employee login flag from this same
        // file.
        preferences = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Editor on the default preferences, not on the named file. logoutUser writes isFirstTime
        // through it and commits it.
        editor = app_preferences.edit();

        header_wallet = findViewById(R.id.header_title_wallet);
        // The header shows the stored first and last name. mMessageReceiver sets the same text
        // again when a name-change broadcast arrives.
        header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
        // Must run after setContentView because it looks up views in the inflated layout.
        viewDeclaration();
        dashboardItemList = new ArrayList<>();
        user_id = sharedPreferenceClass.getValue_string(PreferenceVariables.userId);
        token = getIntent().getStringExtra("auth_token");
        // Read only for the debug log below.
        String img_setting = getSharedPreferences("OICL", Context.MODE_PRIVATE).getString("login_id_new", "");


        if (user_id != null)
            Log.d("user_id", user_id);
        if (img_setting != null)

            Log.d("imgSett", img_setting);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        Bundle data_customer_menu = new Bundle();
        data_customer_menu.putString("user_id", user_id);
        data_customer_menu.putString("auth_token", token);
        // Uses the platform FragmentManager. replace swaps out whatever fragment already sits in
        // ll_main_menu for a new CustomerLeftMenu carrying user_id and auth_token.
        FragmentManager fm_customer_menu = getFragmentManager();
        CustomerLeftMenu fragment_customer_menu = new CustomerLeftMenu();
        fragment_customer_menu.setArguments(data_customer_menu);
        FragmentTransaction transaction_customer_menu = fm_customer_menu.beginTransaction();
        transaction_customer_menu.replace(R.id.ll_main_menu, fragment_customer_menu).commit();


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches on every start, so coming back to the dashboard from another activity reloads
        // the list. A new task object is needed each time because an AsyncTask can execute only
        // once.
        new FetchEmployeeNotificationData().execute();

    }

    /**
     * Registered only while the activity is resumed. Any local broadcast with the action "Show
     * Name" rebuilds the header from the stored first and last names.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

        }
    };

    /**
     * The receiver and the EventBus subscription are added here and removed in onPause.
     */
    @Override
    protected void onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("Show Name"));
        super.onResume();
        // The guard avoids registering the same subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted EventLogout whose getLogout() is true starts the server logout. It is delivered
     * only while the activity is registered, between onResume and onPause.
     */
    @Subscribe
    public void isLocationSet(EventLogout eventLogout) {
        if (eventLogout.getLogout()) {
            logoutUser();
        }
    }

    /**
     * Caches the employee login flag and binds views. The logout icon gets the logout image and a
     * click listener but is set to GONE.
     */
    private void viewDeclaration() {
        preferences = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isEmployeeloggedIn = preferences.getBoolean("is_employee_logged_in", false);

        lv_employee = (ListView) findViewById(R.id.lv_employee);
        img_drawer = (ImageView) findViewById(R.id.img_drawer);
        img_drawer.setOnClickListener(this);

        img_notification = (ImageView) findViewById(R.id.img_logout);
        img_notification.setImageResource(R.drawable.logout);
        img_notification.setVisibility(View.GONE);
        img_notification.setOnClickListener(this);
        tv_notification_list = (TextView) findViewById(R.id.tv_notification_list);
        noDataAlert = (TextView) findViewById(R.id.tv_no_data_alert);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_drawer:
                // Toggles the start-side drawer: closes it if it is open, otherwise opens it.
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;
            case R.id.img_logout:

                methodLogout();
                break;

        }
    }

    public void notificationDialogCall() {
        // DialogFragment.show() will take care of adding the fragment
// in a transaction.  We also want to remove any currently showing
// dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("section2_dialog_frag");
        if (prev != null) {
            ft.remove(prev);
        }
        // Putting the transaction on the back stack lets a Back press pop the dialog fragment.
        ft.addToBackStack(null);

        // Create and show the dialog.
        Section2_DialogFrag newFragment = Section2_DialogFrag.newInstance();
        newFragment.show(ft, "section2_dialog_frag");
    }


    /**
     * Runs the notification request off the main thread. The spinner shown in onPreExecute is
     * dismissed in onPostExecute on both the result and the null-result paths.
     */
    private class FetchEmployeeNotificationData extends AsyncTask<Void, JSONObject, JSONArray> {
        ProgressDialog progressDialog;
        JSONArray serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(EmployeeDashboard.this, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONArray doInBackground(Void... params) {
            String employeeNotificationLink = ServerLinks.baseUrl + ServerLinks.employeeNotificationURL;
            // The request body carries errorCode, description and oiclIdentificationId from shared
            // preferences. logoutUser blanks these same keys.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("errorCode", sharedPreferenceClass.getValue_string(PreferenceVariables.errorCode));
                jsonObject.put("description", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationDescription));
                jsonObject.put("oiclIdentificationId", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationId));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("parameter", jsonObject.toString());
            System.out.println("serverResponse serverResponse jsonObject.toString() ::" + jsonObject.toString());

            HashMap<String, String> getHm = new HashMap<String, String>();
            getHm.put(StaticVariables.LINK, employeeNotificationLink.trim());
            try {
                // If post_json1 throws IOException, or the body is not a JSON array,
                // serverResponse stays null, and onPostExecute reports that as no response.
                serverResponse = new JSONArray(new PostData().post_json1(employeeNotificationLink, jsonObject.toString(), preference.getAuthorization()));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("serverResponse serverResponse ::" + serverResponse);
            return serverResponse;
        }

        @Override
        protected void onPostExecute(JSONArray result) {
            if (result != null) {
                progressDialog.dismiss();
                System.out.println("serverResponse serverResponse result::" + result);
                try {
                    JSONObject jsonObject = null;
                    EmployeeData dataObj;
                    EmployeeURLData urlDataObj;
                    // A fresh list for each fetch, so the adapter never sees entries from an
                    // earlier load.
                    emp_al = new ArrayList<>();
                    for (int i = 0; i < result.length(); i++) {
                        jsonObject = result.getJSONObject(i);
                        // Built from an empty Parcel rather than from field values. Its fields are
                        // then filled from the JSON below.
                        dataObj = new EmployeeData(Parcel.obtain());
                        dataObj.errorCode = jsonObject.getString("errorCode");
                        dataObj.subject = jsonObject.getString("subject");
                        dataObj.startDate = jsonObject.getString("startDate");
                        dataObj.endDate = jsonObject.getString("endDate");
                        dataObj.createDate = jsonObject.getString("createDate");
                        dataObj.details = jsonObject.getString("desc");
                        // The flag is true only for descriptions longer than 50 characters: 51
                        // characters sets it, exactly 50 does not.
                        if (jsonObject.getString("desc").length() > 50)
                            dataObj.isDescSingleLine = true;
                        else
                            dataObj.isDescSingleLine = false;

                        // Every entry must hold a whatsNewUrlList array. A missing key, like any
                        // missing string field above, throws JSONException, and the whole load
                        // then ends in the invalid-response alert.
                        JSONArray urlList = jsonObject.getJSONArray("whatsNewUrlList");
                        if (urlList.length() > 0) {
                            dataObj.isDownloadRequired = true;
                            for (int j = 0; j < urlList.length(); j++) {
                                // Reuses jsonObject for the URL entry. The outer entry has been
                                // fully read by this point, and the next outer iteration loads it
                                // again.
                                jsonObject = urlList.getJSONObject(j);
                                urlDataObj = new EmployeeURLData(Parcel.obtain());
                                urlDataObj.whatsNewUrl = jsonObject.getString("url");
                                urlDataObj.whatsNewUrlDesc = jsonObject.getString("urlDesc");
                                urlDataObj.contentType = jsonObject.getString("contentType");
                                urlDataObj.isDocument = jsonObject.getString("isDocument");
                                // Each URL item carries the current user id from shared
                                // preferences, not a value from the response.
                                urlDataObj.userId = sharedPreferenceClass.getValue_string(PreferenceVariables.userId);
                                dataObj.al_urlList.add(urlDataObj);
                            }
                        } else
                            dataObj.isDownloadRequired = false;
                        emp_al.add(dataObj);
                    }
                    implementListView(emp_al);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any parse error drops the whole list, so no partial list is shown.
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }
            } else {
                progressDialog.dismiss();
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    /**
     * Inner class holding one notification, with its flags and its downloadable links in
     * al_urlList.
     */
    public class EmployeeData  implements Parcelable {

        public String errorCode;
        public String subject;
        public String details;
        public String startDate;
        public String endDate;
        public String createDate;
        public String updateDate;
        public String expiryDate;
        public boolean isDescSingleLine;
        public boolean isDownloadRequired;
        public ArrayList<EmployeeURLData> al_urlList = new ArrayList<>();

        /**
         * Reads the fields in exactly the order writeToParcel writes them: errorCode, subject,
         * details, startDate, expiryDate, createDate, updateDate, endDate, the two flags as bytes,
         * then the URL list. A change to one order must also be made to the other.
         */
        protected EmployeeData(Parcel in) {
            errorCode = in.readString();
            subject = in.readString();
            details = in.readString();
            startDate = in.readString();
            expiryDate = in.readString();
            createDate = in.readString();
            updateDate = in.readString();
            endDate = in.readString();
            // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false.
            isDescSingleLine = in.readByte() != 0;
            isDownloadRequired = in.readByte() != 0;
            al_urlList = in.createTypedArrayList(EmployeeURLData.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(errorCode);
            dest.writeString(subject);
            dest.writeString(details);
            dest.writeString(startDate);
            dest.writeString(expiryDate);
            dest.writeString(createDate);
            dest.writeString(updateDate);
            dest.writeString(endDate);
            dest.writeByte((byte) (isDescSingleLine ? 1 : 0));
            dest.writeByte((byte) (isDownloadRequired ? 1 : 0));
            dest.writeTypedList(al_urlList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Creator<EmployeeData> CREATOR = new Creator<EmployeeData>() {
            @Override
            public EmployeeData createFromParcel(Parcel in) {
                return new EmployeeData(in);
            }

            @Override
            public EmployeeData[] newArray(int size) {
                return new EmployeeData[size];
            }
        };
    }

    /**
     * Static nested class for one downloadable link attached to a notification.
     */
    public static class EmployeeURLData implements Parcelable {
        public String whatsNewUrl;
        public String whatsNewUrlDesc;
        public String contentType;
        public String userId;
        public String isDocument;

        /**
         * Reads the four strings in the same order writeToParcel writes them: url, description,
         * content type, user id.
         */
        protected EmployeeURLData(Parcel in) {
            whatsNewUrl = in.readString();
            whatsNewUrlDesc = in.readString();
            contentType = in.readString();
            userId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(whatsNewUrl);
            dest.writeString(whatsNewUrlDesc);
            dest.writeString(contentType);
            dest.writeString(userId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<EmployeeURLData> CREATOR = new Creator<EmployeeURLData>() {
            @Override
            public EmployeeURLData createFromParcel(Parcel in) {
                return new EmployeeURLData(in);
            }

            @Override
            public EmployeeURLData[] newArray(int size) {
                return new EmployeeURLData[size];
            }
        };
    }

    /**
     * An empty list hides the ListView and shows the no-data label. Otherwise a new
     * EmployeeDashboardAdapter replaces any earlier one and the no-data label is hidden.
     */
    private void implementListView(final ArrayList<EmployeeData> emp_al) {

        if (emp_al.size() == 0) {
            lv_employee.setVisibility(View.GONE);
            noDataAlert.setVisibility(View.VISIBLE);
        } else {
            noDataAlert.setVisibility(View.GONE);
            try {
                adapter = new EmployeeDashboardAdapter(EmployeeDashboard.this, EmployeeDashboard.this, emp_al);
                lv_employee.setAdapter(adapter);

                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a confirmation dialog. Yes calls logoutUser only when isEmployeeloggedIn was true at
     * onCreate, and No just cancels the dialog.
     */
    public void methodLogout() {
        AlertDialog.Builder logoutAlert = new AlertDialog.Builder(this);
        logoutAlert.setMessage(getResources().getString(R.string.logout_confirmation_msg));
        logoutAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (isEmployeeloggedIn) {
                    logoutUser();
                }
            }
        });
        logoutAlert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = logoutAlert.create();
        alertDialog.show();
    }

    /**
     * Local state is cleared only inside onResponse, which Retrofit calls for any HTTP reply,
     * including error statuses. A network failure leaves the user logged in and shows an error.
     */
    public final void logoutUser() {
        // Sends the stored authorization to the logout endpoint asynchronously. The user stays on
        // this screen until a callback runs.
        restInterface.logout(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Staged on the default-preferences editor and written only by editor.commit()
                // further down.
                editor.putBoolean("isFirstTime", true);
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_employee_logged_in, false);
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.errorCode, "");
                // After clearing Preference, the code resets it to a guest Cash Customer profile
                // with type id 005 and marks it not logged in.
                preference.clearData();
                preference.setUserType("Cash Customer");
                preference.setUserTypeId("005");
                preference.setIsGuestUser(true);
                preference.setIsUserLogin(false);
                // The customer, agent and broker flags are cleared along with the employee flag,
                // so no role stays marked as logged in.
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_customer_logged_in, false);
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_agent_logged_in, false);
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_broker_logged_in, false);
                sharedPreferenceClass.setValue_string(PreferenceVariables.email, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.fname, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.mname, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.lname, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.mobileNo, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.telephone, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.dob, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.occupation, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.occupationId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.addressType, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.addressTypeId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.cityId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.city, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.stateId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.state, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.pin, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.residentialAddress, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationBranchDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationBranchId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationCityDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationCityId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationStateDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationStateId, "");
                editor.commit();
                System.out.println(" Name - Logging Out - : " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname)
                        + " " + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
                // Opens EmployeeLogin with login_from set to Employee_Login. finish removes the
                // dashboard, so Back does not return to it.
                Intent intent = new Intent(EmployeeDashboard.this, EmployeeLogin.class).putExtra("login_from", "Employee_Login");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The stored session is left untouched, so the user can try again.
                supportFunction.showAlert("Logout failed. Please try again.", "Error!");
            }
        });
    }
}
