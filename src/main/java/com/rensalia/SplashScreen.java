/*
 * Launch screen that restores saved login flags and gives a fresh user a guest cash-customer
 * profile. On a rooted device it stops. Otherwise, after StaticVariables.splashScreenTimeout, it
 * routes to the disclaimer, a role dashboard or the landing screen. onCreate reads shared
 * preferences and the injected Preference, then schedules executeSplash's runnable on a handler.
 * onDestroy clears that handler so the delayed routing cannot fire after the activity is gone.
 */
package com.rensalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Investigator.InvestigatorDashboard;
import com.rensalia.Surveyor.SurveyorDashboard;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.RootUtil;
import com.rensalia.Utility.StaticVariables;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class SplashScreen extends AppCompatActivity {

    private static final int REQUEST_CODE_START_ENCRYPTION = 2;

    /**
     * Role flags are loaded once in onCreate. executeSplash checks the six role flags in the order
     * they are declared here, so the first true one decides the dashboard.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn
            , isEmployeeloggedIn, isSurveyorLoggedIn, isInvestigatoeLoggedIn, flagCash, flagCheque;

    Activity mActivity;

    @Inject
    Preference preference;
    SharedPreferences preferences;
    private final Handler splashHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the preference field is set before anything
        // below reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen_layout);

        mActivity = this;
        preferences = getSharedPreferences("OICL", Activity.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in",
                false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in",
                false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in",
                false);
        isEmployeeloggedIn = preferences.getBoolean("is_employee_logged_in",
                false);
        isSurveyorLoggedIn = preferences.getBoolean("is_surveyor_logged_in",
                false);
        isInvestigatoeLoggedIn = preferences.getBoolean("is_investigator_logged_in",
                false);

        // A user who is neither a guest nor logged in is switched to the guest profile with user
        // type "Cash Customer" and id "005". An existing guest or logged-in user keeps the stored
        // values.
        if (!preference.getIsGuestUser() && !preference.getIsUserLogin()) {
            preference.setUserType("Cash Customer");
            preference.setUserTypeId("005");
            preference.setIsGuestUser(true);
            preference.setIsUserLogin(false);
        }

        RootUtil rootUtil =new RootUtil();
        rootUtil.isDeviceRooted();
        boolean isDeviceRooted = rootUtil.isDeviceRooted();
        // On a rooted device the activity shows a toast and finishes without scheduling the splash
        // runnable, so no navigation happens.
        if (isDeviceRooted) {
            Toast.makeText(this, "AppApplication should not run on rooted device", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            executeSplash();
        }

        // Initiate DB
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // The shared DatabaseAccess instance is opened, used for one error-message lookup and
        // closed again; this runs on both the rooted and non-rooted paths.
        databaseAccess.open();
        databaseAccess.getErrorMessage("\"ERR_COMMON_001\"");
        databaseAccess.close();

    }

    /**
     * Schedules the routing runnable on splashHandler after StaticVariables.splashScreenTimeout
     * milliseconds. Each branch starts one activity with the same slide animation and finishes
     * this one, so Back does not return to the splash.
     */
    public void executeSplash() {

        splashHandler.postDelayed(new Runnable() {

            public void run() {

                // "is_first_time" defaults to true, so on a fresh install the disclaimer is shown
                // whatever the login flags say.
                if (preferences.getBoolean("is_first_time", true)) {

                    Intent i = new Intent(SplashScreen.this, DisclaimerScreen.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_right,
                            R.anim.pull_out_right);
                    finish();

                } else {

                    // The order sets the priority: if both the customer and agent flags are true,
                    // only the customer dashboard opens. Each dashboard intent carries a matching
                    // "login_from" role label.
                    if (isCustomerloggedIn) {
                        Intent i = new Intent(SplashScreen.this,
                                CustomerDashboard.class).putExtra("login_from", "Customer_Login");
                        startActivity(i);

                        overridePendingTransition(R.anim.pull_in_right,
                                R.anim.pull_out_right);
                        finish();
                    } else if (isAgentLoggedIn) {
                        Intent i = new Intent(SplashScreen.this,
                                AgentDashboard.class).putExtra("login_from", "Agent_Login");
                        startActivity(i);

                        overridePendingTransition(R.anim.pull_in_right,
                                R.anim.pull_out_right);
                        finish();
                    } else if (isBrokerLoggedIn) {
                        Intent i = new Intent(SplashScreen.this,
                                BrokerDashboard.class).putExtra("login_from", "Broker_Login");
                        startActivity(i);

                        overridePendingTransition(R.anim.pull_in_right,
                                R.anim.pull_out_right);
                        finish();
                    } else if (isEmployeeloggedIn) {
                        Intent i = new Intent(SplashScreen.this,
                                EmployeeDashboard.class).putExtra("login_from", "Employee_Login");
                        startActivity(i);

                        overridePendingTransition(R.anim.pull_in_right,
                                R.anim.pull_out_right);
                        finish();
                    } else if (isSurveyorLoggedIn) {
                        Intent i = new Intent(SplashScreen.this,
                                SurveyorDashboard.class).putExtra("login_from", "Surveyor_Login");
                        startActivity(i);

                        overridePendingTransition(R.anim.pull_in_right,
                                R.anim.pull_out_right);
                        finish();
                    } else if (isInvestigatoeLoggedIn) {
                        Intent i = new Intent(SplashScreen.this,
                                InvestigatorDashboard.class).putExtra("login_from", "Investigator_Login");
                        startActivity(i);

                        overridePendingTransition(R.anim.pull_in_right,
                                R.anim.pull_out_right);
                        finish();
                    }else {
                            // With no role flag set, the user goes to the landing screen, and that
                            // intent carries no login_from extra.
                            Intent i = new Intent(SplashScreen.this,
                                    LandingScreen.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.pull_in_right,
                                    R.anim.pull_out_right);
                            finish();

                    }
                }

            }

        }, StaticVariables.splashScreenTimeout);
    }

    @Override
    protected void onDestroy() {
        // Removing all pending callbacks stops the delayed routing runnable from starting a screen
        // after the activity is destroyed, for example when the user backs out during the delay.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    /**
     * Returns true only when the package manager reports a non-empty installer package name for
     * this app. A null or empty name, or any Throwable from the lookup, gives false.
     */
    public static boolean isStoreVersion(Context context){

        try {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return !TextUtils.isEmpty(installerPackageName);
        } catch (Throwable ignored) {}
        return false;

    }


}
