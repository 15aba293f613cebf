/*
 * Screen that leads the user through three picks, state then city then branch, and then opens the
 * agent details for the chosen branch. Each picker tap checks connectivity and runs an AsyncTask
 * that posts to a server link with the injected authorization, parses the JSON array reply into a
 * LocateData list and shows it in a ListDialogLocateUs. The dialog reports the choice back through
 * the listener callbacks, which store the id and name and reset the labels of later steps. Later
 * requests depend on ids stored by earlier picks: the city list is keyed by the selected state id
 * and the branch list by the selected city id. Login flags read in onCreate decide whether the
 * drawer can open and where Back leads.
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

/**
 * Acts as its own click listener for the search button and the three picker labels, and as the
 * picker dialog's listener, so both taps and selections arrive here.
 */
public class LocateAgent extends Activity implements View.OnClickListener,
        ListDialogLocateUs.StateDialogListener {


    @Inject
    RestInterface restInterface;
    /**
     * Filled by injection in onCreate; each fetch task passes its authorization value along with
     * the POST.
     */
    @Inject
    Preference preference;


    private ImageView iv_back, nav_view;
    private TextView header_text;
    TextView state, city, branch_office;
    Button search;
    /**
     * Built fresh by the matching fetch task and handed to the picker dialog; each stays null
     * until its task first gets a non-null reply.
     */
    ArrayList<LocateData> al_city_list, al_state_list,
            al_oicl_branch_office_list;
    /**
     * Written only by the dialog callbacks. Search checks the label texts, not these fields,
     * before it forwards the branch values.
     */
    String selected_state_id = "", selected_state_name = "";
    String selected_city_id = "", selected_city_name = "";
    String selected_branch_id = "", selected_branch_name = "";
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;
    SharedPreferences preferences;
    /**
     * Read once in onCreate; together they set drawer locking and the Back destination.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * Launch extra that switches the header and menu icon, and is passed on to AgentDetails.
     */
    String called_from;
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that restInterface and preference are set before anything
        // else in the activity can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locate_agent_layout);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Places the customer side menu fragment in the drawer's menu container. It is added
        // whatever the login state; only the lock mode set below keeps it closed.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_main_menu, new CustomerLeftMenu(),
                        "customer_left_menu").commit();
        supportFunction = new SupportFunctions(this);
        serverCommunication = new ServerLinkCommunication(
                getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(this);
        // Login flags come from this private preference file, separate from the values read
        // through sharedPreferenceClass for the greeting.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in",
                false);

        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);


        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);


        iv_back = (ImageView) findViewById(R.id.iv_back);
        nav_view = (ImageView) findViewById(R.id.img_drawer);
        header_text = (TextView) findViewById(R.id.header_title_wallet);
        // Default greeting built from the stored first and last name; the called_from checks below
        // may replace it.
        header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
        city = (TextView) findViewById(R.id.et_select_city);
        state = (TextView) findViewById(R.id.et_select_state);
        branch_office = (TextView) findViewById(R.id.et_select_branch);
        search = (Button) findViewById(R.id.bSearch);
        search.setOnClickListener(this);
        city.setOnClickListener(this);
        state.setOnClickListener(this);
        branch_office.setOnClickListener(this);
        // Supplied by the launching Intent and compared case-insensitively below.
        called_from = getIntent().getStringExtra("called_from");

        // A launch from the list dialog hides the menu icon and drops the name from the greeting;
        // a launch from the side menu shows both. Any other value keeps the defaults set above.
        if (called_from.equalsIgnoreCase("List_dialog_2")) {
            nav_view.setVisibility(View.GONE);
            header_text.setText("Welcome");

        } else if (called_from.equalsIgnoreCase("customer_left_menu")) {
            nav_view.setVisibility(View.VISIBLE);
            header_text.setText("Welcome "+sharedPreferenceClass.getValue_string(PreferenceVariables.fname)+" "+sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

        }


        // Login state overrides the visibility chosen above: with no role logged in the drawer is
        // locked shut and the icon hidden, while a logged-in user launching from List_dialog_2
        // still ends with the icon visible.
        if (!isCustomerloggedIn && !isAgentLoggedIn && !isBrokerLoggedIn) {
            nav_view.setVisibility(View.GONE);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            nav_view.setVisibility(View.VISIBLE);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }


        nav_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the drawer from the start edge, opening it if closed and closing it if
                // open.
                DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout);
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
                // Sends the back arrow through the same role-based navigation as the system Back
                // key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Search validates the three labels in order and shows one alert for the first one still
        // unset; each label tap fetches only its own list.
        switch (v.getId()) {
            case R.id.bSearch:
                // Labels are compared with their placeholder texts, so these strings must match
                // exactly the placeholders the selection callbacks write back.
                if (state.getText().toString().equals("Select State")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            LocateAgent.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage("Please select State")
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // User clicked OK button
                                        }
                                    });
                    builder.create();
                    builder.show();

                } else if (city.getText().toString().equals("Select City")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            LocateAgent.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage("Please select City")
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // User clicked OK button
                                        }
                                    });
                    builder.create();
                    builder.show();
                } else if (branch_office.getText().toString().equals("Select Branch/Office")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            LocateAgent.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage("Please select Branch/Office")
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // User clicked OK button
                                        }
                                    });
                    builder.create();
                    builder.show();
                } else {
                    // Connectivity is checked only once all three picks are made; only the branch
                    // id and name are forwarded, not the state or city.
                    if (SupportFunctions.isInternetConnectionAvailable(LocateAgent.this))
                    {


                        startActivity(new Intent(
                                LocateAgent.this,
                                AgentDetails.class)
                                .putExtra(
                                        "branch_id",
                                        selected_branch_id)
                                .putExtra(
                                        "branch_name",
                                        selected_branch_name)
                                .putExtra("called_from",called_from));
                        // Finishing here removes this screen from the back stack, so leaving
                        // AgentDetails does not return to it.
                        finish();
                    }
                    else
                    {
                        showNoConnectionAlert();
                    }
                }

                break;

            // The branch request appends selected_city_id; until a city is picked that field is
            // empty and nothing is appended to the link.
            case R.id.et_select_branch:
                if (SupportFunctions.isInternetConnectionAvailable(LocateAgent.this))
                {
                    new GetOICLBranchOfficeList().execute();

                }
                else
                {
                    showNoConnectionAlert();
                }

                break;
            // The city request appends selected_state_id in the same way, so it follows whatever
            // state was picked last.
            case R.id.et_select_city:
                if (SupportFunctions.isInternetConnectionAvailable(LocateAgent.this))
                {
                    new GetCityList().execute();

                }
                else
                {
                    showNoConnectionAlert();
                }
                break;
            // The state list needs no earlier selection, so this is the first step.
            case R.id.et_select_state:
                if (SupportFunctions.isInternetConnectionAvailable(LocateAgent.this))
                {
                    new GetStateList().execute();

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
     * Shared message for every request blocked by missing connectivity.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(LocateAgent.this, getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * onSelectState and onSelectCity belong to the listener interface but change nothing on this
     * screen; only the office and branch callbacks update the selection.
     */
    @Override
    public void onSelectState(String state_id, String name) {

    }

    @Override
    public void onSelectCity(String city_id, String name) {

    }

    /**
     * A new state makes the city and branch labels stale, so both go back to their placeholders
     * and Search is blocked until they are picked again. The stored city and branch ids keep their
     * old values until replaced.
     */
    @Override
    public void onSelectOfficeState(String state_id, String name) {
        selected_state_id = state_id;
        selected_state_name = name;
        state.setText(name);
        city.setText("Select City");
        branch_office.setText("Select Branch/Office");


    }

    /**
     * Resets only the branch label; the chosen state stays.
     */
    @Override
    public void onSelectOfficeCity(String city_id, String name) {
        selected_city_id = city_id;
        selected_city_name = name;
        city.setText(name);
        branch_office.setText("Select Branch/Office");

    }

    /**
     * Final step: sets the two values that Search forwards to AgentDetails.
     */
    @Override
    public void onSelectBranch(String branch_id, String name) {
        selected_branch_id = branch_id;
        selected_branch_name = name;
        branch_office.setText(name);
    }

    /**
     * A logged-in user goes to their own dashboard with a right-slide animation, and this screen
     * finishes. Checks run customer, then agent, then broker, so the first flag set wins; with no
     * flag set, the default Back behaviour applies.
     */
    @Override
    public void onBackPressed() {

        if (isCustomerloggedIn)
        {
            startActivity(new Intent(LocateAgent.this,
                    CustomerDashboard.class).putExtra("login_from",
                    "Customer_Login"));
            // Called right after startActivity so the animation applies to this transition.
            overridePendingTransition(R.anim.pull_in_right,
                    R.anim.pull_out_right);
            finish();
        }
        else if(isAgentLoggedIn)
        {
            startActivity(new Intent(LocateAgent.this,
                    AgentDashboard.class).putExtra("login_from",
                    "Agent_Login"));
            overridePendingTransition(R.anim.pull_in_right,
                    R.anim.pull_out_right);
            finish();
        }
        else if(isBrokerLoggedIn)
        {
            startActivity(new Intent(LocateAgent.this,
                    BrokerDashboard.class).putExtra("login_from",
                    "Broker_Login"));
            overridePendingTransition(R.anim.pull_in_right,
                    R.anim.pull_out_right);
            finish();
        }
        else
        {
            super.onBackPressed();
        }



    }

    /**
     * Fetches the cities for selected_state_id. doInBackground only stores the raw reply in a
     * field; onPostExecute parses it on the UI thread.
     */
    private class GetCityList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        String reply;

        @Override
        protected void onPreExecute() {
            // Spinner dialog with an empty message that cannot be dismissed by touching outside;
            // every path through onPostExecute dismisses it before showing anything else.
            progressDialog = new ProgressDialog(LocateAgent.this,
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            JSONObject j = new JSONObject();

            try {

                PostData postData = new PostData();
                // The state id is appended straight to the link; for example, an id of 12 requests
                // locateOfficeCity followed by 12. An IOException is swallowed and leaves reply
                // null, which onPostExecute reports as a server error.
                reply = postData.post1(ServerLinks.locateOfficeCity
                                + selected_state_id,
                        preference.getAuthorization());

            } catch (IOException e) {

            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            // A null reply means the request threw or returned nothing.
            if (reply != null) {

                progressDialog.dismiss();
                try {
                    // The list is created before parsing, so a reply that is not a JSON array
                    // leaves it empty and the catch shows the server error. If a later element
                    // lacks a key, the entries read before it are kept and still shown.
                    al_city_list = new ArrayList<LocateData>();
                    JSONArray jsonArray = new JSONArray(reply);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        LocateData locate_data = new LocateData();
                        // Each element must carry the string fields cityId and cityDescription.
                        locate_data.office_city_id = jsonObject
                                .getString("cityId");
                        locate_data.office_city_name = jsonObject
                                .getString("cityDescription");
                        al_city_list.add(locate_data);

                    }

                } catch (JSONException e) {
                    // Returns early so the no-record alert below is not shown as well.
                    if (al_city_list.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LocateAgent.this);
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, null);
                        builder.show();
                        return;
                    }

                }

                // The picker opens only when at least one entry was read. An empty array shows
                // "no record found" instead; an unparsable reply has shown the server error.
                if (al_city_list.size() > 0) {
                    ListDialogLocateUs dialog = new ListDialogLocateUs();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_city_list);
                    // The type key tells ListDialogLocateUs which kind of list it is holding.
                    args.putString("type", "locate_office_city_list");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            LocateAgent.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // User clicked OK button
                                        }
                                    });
                    builder.create();
                    builder.show();
                }

            } else {
                // Failed request: clears the spinner and shows the generic server error.
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        LocateAgent.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                    }
                                });
                builder.create();
                builder.show();
            }

        }

    }

    /**
     * Same flow as the city task, but the request has no path parameter and the elements carry
     * stateId and stateDescription.
     */
    private class GetStateList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        String reply;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(LocateAgent.this,
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            try {


                PostData postData = new PostData();

                // Fixed link with no appended id.
                reply = postData.post1(ServerLinks.locateOfficeState,
                        preference.getAuthorization());

            } catch (IOException e) {

            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (reply != null) {
                progressDialog.dismiss();
                try {

                    // Each run replaces the previous list, so reopening the picker always shows
                    // the latest reply.
                    al_state_list = new ArrayList<LocateData>();

                    JSONArray jsonArray = new JSONArray(reply);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        LocateData locate_data = new LocateData();
                        locate_data.office_state_id = jsonObject
                                .getString("stateId");
                        locate_data.office_state_name = jsonObject
                                .getString("stateDescription");
                        al_state_list.add(locate_data);

                    }

                } catch (JSONException e) {
                    // An empty list here means nothing was parsed; returns early after the server
                    // error so no further alert follows.
                    if (al_state_list.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LocateAgent.this);
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, null);
                        builder.show();
                        return;
                    }
                }

                // An empty array shows the no-record alert rather than an empty picker.
                if (al_state_list.size() > 0) {
                    ListDialogLocateUs dialog = new ListDialogLocateUs();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_state_list);
                    args.putString("type", "locate_office_state_list");
                    dialog.setArguments(args);
                    // Shown under a different fragment tag from the city picker.
                    dialog.show(getFragmentManager(), "list_dialog_locate");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            LocateAgent.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // User clicked OK button
                                        }
                                    });
                    builder.create();
                    builder.show();
                }
            } else {
                // Failed request: clears the spinner and shows the generic server error.
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        LocateAgent.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                    }
                                });
                builder.create();
                builder.show();
            }
        }

    }

    /**
     * Same flow keyed by selected_city_id; the elements carry oiclBranchId and description.
     */
    private class GetOICLBranchOfficeList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        String reply;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(LocateAgent.this,
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            try {


                PostData postData = new PostData();

                // For example, a city id of 7 requests locateBranchOffice followed by 7. An
                // IOException leaves reply null.
                reply = postData.post1(ServerLinks.locateBranchOffice
                                + selected_city_id,
                        preference.getAuthorization());

            } catch (IOException e) {

            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            if (reply != null) {
                progressDialog.dismiss();
                try {

                    // Replaced on each run; a reply that fails to parse at the first element
                    // leaves it empty.
                    al_oicl_branch_office_list = new ArrayList<LocateData>();
                    JSONArray jsonArray = new JSONArray(reply);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        LocateData locate_data = new LocateData();
                        locate_data.branch_id = jsonObject
                                .getString("oiclBranchId");
                        locate_data.branch_name = jsonObject
                                .getString("description");
                        al_oicl_branch_office_list.add(locate_data);
                    }

                } catch (JSONException e) {
                    // Returns early after the server error so the no-record alert does not also
                    // appear.
                    if (al_oicl_branch_office_list.isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LocateAgent.this);
                        builder.setTitle(R.string.error);
                        builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, null);
                        builder.show();
                        return;
                    }
                }

                // The picker opens only when at least one branch was read; otherwise the no-record
                // alert shows.
                if (al_oicl_branch_office_list.size() > 0) {
                    ListDialogLocateUs dialog = new ListDialogLocateUs();
                    Bundle args = new Bundle();
                    args.putSerializable("data", al_oicl_branch_office_list);
                    args.putString("type", "oicl_branch_office_list");
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "list_dialog_locate");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            LocateAgent.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int id) {
                                            // User clicked OK button
                                        }
                                    });
                    builder.create();
                    builder.show();
                }
            } else {
                // Failed request: clears the spinner and shows the generic server error.
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        LocateAgent.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }

}
