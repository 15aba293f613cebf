/*
 * Shows the screen for tracking motor claim status, with the customer side menu loaded into a
 * drawer and a back action that returns to a dashboard chosen by the saved login role. onCreate
 * reads three login flags once from the "OICL" preferences and keeps them in fields. onBackPressed
 * later reads those fields to pick the Customer, Agent or Broker dashboard. Both the header back
 * icon and the system back key go through that one method.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.R;

public class CustomerTrackMotorStatus extends Activity {
    SharedPreferences preferences;
    private TextView header_text;
    /**
     * Copies taken in onCreate, so a login change made while this screen is open is not seen until
     * the screen is created again.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    ImageView iv_back, nav_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.track_motor_claim_status);
        DrawerLayout layout = (DrawerLayout) findViewById(R.id.drawer_layout);

        preferences = getSharedPreferences("OICL", MODE_PRIVATE);

        // The menu fragment replaces whatever fragment sits in the drawer container, so recreating
        // the activity does not stack a second menu.
        getFragmentManager().beginTransaction()
                .replace(R.id.ll_main_menu, new CustomerLeftMenu(),
                        "customer_left_menu").commit();

        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        nav_view = (ImageView) findViewById(R.id.img_drawer);
        iv_back = (ImageView) findViewById(R.id.iv_back);

        header_text = (TextView) findViewById(R.id.header_title_wallet);
        header_text.setText("Track Motor Claim Status");

        // Toggles the drawer from the start edge: it closes the drawer when open and opens it
        // otherwise.
        nav_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });

        // Routes the header icon through onBackPressed so it follows the same role-based routing
        // as the system back key.
        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The order sets priority: if both the customer and agent flags are true, the customer
        // dashboard opens. When no flag is true, nothing happens and this screen stays open.
        // finish() removes this screen so back from the dashboard does not return here.
        if (isCustomerloggedIn) {
            Intent i = new Intent(CustomerTrackMotorStatus.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login");
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isAgentLoggedIn) {
            Intent i = new Intent(CustomerTrackMotorStatus.this, AgentDashboard.class).putExtra("login_from", "Agent_Login");
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isBrokerLoggedIn) {
            Intent i = new Intent(CustomerTrackMotorStatus.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login");
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }

    }
}
