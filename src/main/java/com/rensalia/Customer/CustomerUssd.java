/*
 * Shows the first USSD screen, whose button opens CustomerUssdSecond. The "called_from" extra from
 * the starting Intent decides whether the drawer icon shows and what the header says. That value
 * is passed on to the second screen, which hands it back when it reopens this one. Back routes to
 * a dashboard by login role, as on the other customer screens, and uses the default back when no
 * role flag is set.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.R;

public class CustomerUssd extends Activity {
    SharedPreferences preferences;
    private TextView header_text;
    private ImageView iv_back, nav_view;
    private Button ussd;
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * Origin of the screen, read from the starting Intent; it is forwarded unchanged to
     * CustomerUssdSecond.
     */
    String called_from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_ussd);
        DrawerLayout layout = (DrawerLayout) findViewById(R.id.drawer_layout);

        preferences = getSharedPreferences("OICL", MODE_PRIVATE);

        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        getFragmentManager().beginTransaction()
                .replace(R.id.ll_main_menu, new CustomerLeftMenu(),
                        "customer_left_menu").commit();


        iv_back = (ImageView) findViewById(R.id.iv_back);

        nav_view = (ImageView) findViewById(R.id.img_drawer);

        header_text = (TextView) findViewById(R.id.header_title_wallet);
        header_text.setText("USSD");

        ussd = (Button) findViewById(R.id.bUssd);

        ussd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener reads called_from when clicked, after onCreate has set it below, so
                // the second screen gets the same origin. This screen finishes, so the second
                // screen's back action starts a new copy of it with that value.
                startActivity(new Intent(CustomerUssd.this, CustomerUssdSecond.class).putExtra("called_from", called_from));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();


            }
        });
        // The starting Intent must carry "called_from". getStringExtra returns null when the extra
        // is absent, and the equalsIgnoreCase call below would then throw.
        called_from = getIntent().getStringExtra("called_from");

        // Coming from "List_dialog_2" hides the drawer icon and shows "Welcome". Any value other
        // than the two checked here keeps the layout's icon visibility and the "USSD" header set
        // above.
        if (called_from.equalsIgnoreCase("List_dialog_2")) {
            nav_view.setVisibility(View.GONE);
            header_text.setText("Welcome");
        } else if (called_from.equalsIgnoreCase("customer_left_menu")) {
            nav_view.setVisibility(View.VISIBLE);
            header_text.setText("USSD");
        }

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

        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {

        // Same priority as the other customer screens: customer, then agent, then broker. With no
        // flag set, the default back finishes this screen.
        if (isCustomerloggedIn) {
            Intent i = new Intent(CustomerUssd.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login");
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isAgentLoggedIn) {
            Intent i = new Intent(CustomerUssd.this, AgentDashboard.class).putExtra("login_from", "Agent_Login");
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isBrokerLoggedIn) {
            Intent i = new Intent(CustomerUssd.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login");
            startActivity(i);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else {
            super.onBackPressed();
        }

    }


}
