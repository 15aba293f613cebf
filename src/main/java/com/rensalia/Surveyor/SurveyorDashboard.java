/*
 * Hosts the surveyor's main screen: a welcome header, two tabs that swap pending and closed task
 * fragments into one container, a notification button and logout. onCreate injects dependencies,
 * shows the greeting from stored names, loads the pending tab and wires the views. While the
 * screen is resumed, a local "Show Name" broadcast refreshes the greeting, and an EventLogout
 * event can trigger logout. logoutUser calls the server and, only once a response arrives, clears
 * stored session and profile values, resets the user to a guest and opens SurveyorLogin.
 */
package com.rensalia.Surveyor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyorDashboard extends Activity implements View.OnClickListener {

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    ImageView logOut;
    TextView tv_pending_tasks, tv_closed_tasks;
    /**
     * Read once in viewDeclaration; the logout dialog's Yes button acts only when this is true.
     */
    boolean isSurveyorloggedIn;
    SharedPreferences preferences;
    String login_from;
    /**
     * Editor on the default preferences; its isFirstTime write takes effect only at the commit
     * inside logoutUser's response handler.
     */
    SharedPreferences.Editor editor;
    SharedPreferences app_preferences;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Welcome line, set in onCreate and refreshed by mMessageReceiver.
     */
    TextView header_wallet;

    /**
     * Rebuilds the greeting from the stored first and last names whenever a "Show Name" broadcast
     * arrives between onResume and onStop.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " +
                    sharedPreferenceClass.getValue_string(PreferenceVariables.lname));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surveyor_dashboard);
        // Must run before any click can reach logoutUser, which uses restInterface and preference.
        AndroidInjection.inject(this);
        login_from = getIntent().getStringExtra("login_from");

        supportFunction = new SupportFunctions(SurveyorDashboard.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(SurveyorDashboard.this);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = app_preferences.edit();

        header_wallet = (TextView) findViewById(R.id.header_title_wallet);
        header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " +
                sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

        // The pending tab is loaded on every creation, which matches the selected-tab styling
        // applied in viewDeclaration.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_container, new MyPendingTaskFrag(), "my_pending_task_frag")
                .commit();

        viewDeclaration();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // The action string must equal the one senders use, or the greeting is never refreshed.
        LocalBroadcastManager.getInstance(this).
                registerReceiver(mMessageReceiver, new IntentFilter("Show Name"));

        super.onResume();

        // onResume can run again without onStop, so avoid registering twice
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onStop() {
        // Unregister since the activity is no longer visible.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for any EventLogout posted while the activity is registered. Only an event whose
     * getLogout is true logs out, and this path skips both the confirmation dialog and the
     * isSurveyorloggedIn check that the logout button uses.
     */
    @Subscribe
    public void isLocationSet(EventLogout event) {

        if (event.getLogout()) {
            logoutUser();
        }

    }


    /**
     * View Declaration
     */
    private void viewDeclaration() {
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        // Read only here, so a later change to this flag is not seen by the logout dialog.
        isSurveyorloggedIn = preferences.getBoolean("is_surveyor_logged_in", false);

        ImageView iv_notification = findViewById(R.id.iv_notification);
        iv_notification.setImageResource(R.drawable.ic_notification);
        iv_notification.setVisibility(View.VISIBLE);
        iv_notification.setOnClickListener(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(30, 0, 0, 0);

        // Declare the IMageView View and implementing on click event
        logOut = (ImageView) findViewById(R.id.iv_logout);
        logOut.setOnClickListener(this);
        tv_pending_tasks = findViewById(R.id.tv_pending_tasks);
        tv_pending_tasks.setOnClickListener(this);
        tv_closed_tasks = findViewById(R.id.tv_closed_tasks);
        tv_closed_tasks.setOnClickListener(this);
        // Starting styles mark the pending tab as selected, matching the fragment loaded in
        // onCreate.
        tv_pending_tasks.setTextColor(getResources().getColor(R.color.white));
        tv_closed_tasks.setTextColor(getResources().getColor(R.color.blue));
        tv_pending_tasks.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_solid));
        tv_closed_tasks.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_border));
    }

    /**
     * On Click listener defined here
     */
    @Override
    public void onClick(View v) {
        // Each tab click restyles both tabs and replaces the container's fragment, so only one
        // task list is shown at a time.
        switch (v.getId()) {
            case R.id.iv_notification:
                // A new dialog is created on every tap, and it fetches notifications itself when
                // its view is created.
                NotificationFrag downloadClaimDocFrag =
                        new NotificationFrag();
                downloadClaimDocFrag.show(getFragmentManager(),
                        "download_claimdoc_dialog_frag");
                break;

            case R.id.iv_logout:
                methodLogout();
                break;

            case R.id.tv_pending_tasks:

                tv_pending_tasks.setTextColor(getResources().getColor(R.color.white));
                tv_closed_tasks.setTextColor(getResources().getColor(R.color.blue));
                tv_pending_tasks.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_solid));
                tv_closed_tasks.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_border));

                // replace removes whatever fragment is in ll_container, so tapping the active tab
                // again rebuilds it as a new instance.
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.ll_container, new MyPendingTaskFrag(), "my_pending_task_frag")
                        .commit();
                break;

            case R.id.tv_closed_tasks:

                tv_pending_tasks.setTextColor(getResources().getColor(R.color.blue));
                tv_closed_tasks.setTextColor(getResources().getColor(R.color.white));
                tv_closed_tasks.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_solid));
                tv_pending_tasks.setBackground(getResources().getDrawable(R.drawable.bg_rounded_blue_border));

                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.ll_container, new ViewClosedTaskFrag(),"view_closed_task_frag")
                        .commit();
                break;


            default:
                break;
        }

    }

    /**
     * @desc this method handles the process of logout confirmation - confirm box
     */

    public void methodLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SurveyorDashboard.this);
        builder
                .setMessage(getResources().getString(R.string.logout_confirmation_msg))
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog, int id) {
                                // Yes logs out only when the surveyor flag read in viewDeclaration
                                // was true; otherwise the dialog just closes.
                                if (isSurveyorloggedIn) {
                                    logoutUser();
                                }
                            }
                        }
                );
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();


            }
        });
        AlertDialog alert = builder.create();

        alert.show();


    }

    /**
     * To perform logout from application
     */
    public final void logoutUser() {
        // Sends the stored authorization to the logout endpoint asynchronously; on Android,
        // Retrofit delivers both callbacks on the main thread, so the UI work below can run there.
        Call<ResponseBody> call = restInterface.logout(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // onResponse runs for any HTTP response, error statuses included, so every
                // received reply clears the session.
                editor.putBoolean("isFirstTime", true);
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_surveyor_logged_in, false);

                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.errorCode, "");

                // After clearing, the store is set to the guest user type and id given here, so
                // the next start is treated as not logged in.
                preference.clearData();
                preference.setUserType("Cash Customer");
                preference.setUserTypeId("005");
                preference.setIsGuestUser(true);
                preference.setIsUserLogin(false);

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

                // Only the isFirstTime write goes through this editor; the other values are stored
                // through sharedPreferenceClass and preference.
                editor.commit();
                System.out.println(" Name - Logging Out - : " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) +
                        " " + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

                // The login_from extra tells the login screen it was opened from the surveyor
                // flow.
                Intent intent = new Intent(SurveyorDashboard.this, SurveyorLogin.class)
                        .putExtra("login_from", "Surveyor_Login");
                startActivity(intent);
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                // Finishing removes the dashboard, so Back from the login screen does not return
                // to it.
                finish();

            }

            // On failure the user stays logged in on the dashboard and is told so.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                supportFunction.showAlert("Logout failed. Please try again.", "Error!");
            }
        });
    }
}
