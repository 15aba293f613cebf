/*
 * Shows a disclaimer whose radio group drives navigation. When the accept option is checked, it
 * opens the dashboard for the first login flag set in the "OICL" SharedPreferences, checking
 * customer, agent, broker, employee and then surveyor, or LandingScreen when none is set. It then
 * saves is_first_time as false. The flags are read once in onCreate, before the user can interact
 * with the screen.
 */
package com.rensalia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Surveyor.SurveyorDashboard;

public class DisclaimerScreen extends Activity implements RadioGroup.OnCheckedChangeListener{

    RadioGroup radio_acceptance;
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn, isEmployeeloggedIn, isSurveyorLoggedIn;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimerscreen_layout);

        viewDeclaration();

        // Loaded after the listener is attached, but no check event can fire before onCreate
        // returns, so the flags are ready when onCheckedChanged runs.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        isEmployeeloggedIn = preferences.getBoolean("is_employee_logged_in", false);
        isSurveyorLoggedIn = preferences.getBoolean("is_surveyor_logged_in", false);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checking any other option does nothing, so the screen stays until acceptance.
        if (checkedId == R.id.radio_accept) {

            // The order sets precedence: if both the agent and employee flags are true, only
            // AgentDashboard opens.
            if(isCustomerloggedIn)
            {
                startActivity(new Intent(DisclaimerScreen.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            }
            else if(isAgentLoggedIn)
            {
                startActivity(new Intent(DisclaimerScreen.this, AgentDashboard.class).putExtra("login_from", "Agent_Login"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            }
            else if(isBrokerLoggedIn)
            {
                startActivity(new Intent(DisclaimerScreen.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            }
            else if(isEmployeeloggedIn)
            {
                startActivity(new Intent(DisclaimerScreen.this, EmployeeDashboard.class).putExtra("login_from", "Employee_Login"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            }
            else if(isSurveyorLoggedIn)
            {
                startActivity(new Intent(DisclaimerScreen.this, SurveyorDashboard.class).putExtra("login_from", "Surveyor_Login"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            }
            else {

                // Reached when no role flag is stored, including on a first launch where every
                // flag defaults to false.
                startActivity(new Intent(DisclaimerScreen.this, LandingScreen.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();

            }

            // first time flag false should set when user accepts disclaimer
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("is_first_time", false);
            // finish() only schedules the end of the activity, so this code still runs; commit
            // writes synchronously.
            edit.commit();
        }
    }

    /**
     * Registers the activity as the radio group's listener so that onCheckedChanged receives each
     * selection.
     */
    private void viewDeclaration() {

        radio_acceptance = (RadioGroup) findViewById(R.id.radio_acceptance);
        radio_acceptance.setOnCheckedChangeListener(DisclaimerScreen.this);
    }


}
