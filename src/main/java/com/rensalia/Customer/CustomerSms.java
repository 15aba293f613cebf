/*
 * Screen inside a navigation drawer whose button opens the device's SMS composer addressed to a
 * fixed number. The called_from extra decides whether the drawer button is visible and which
 * header text is shown. Back and the on-screen back arrow both go to the dashboard of the first
 * role whose login flag was set.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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

public class CustomerSms extends Activity {

    private Button sendSms;
    /**
     * Filled in onCreate and read only by onBackPressed to choose the dashboard.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    SharedPreferences preferences;
    private TextView header_text;
    ImageView iv_back,nav_view;
    String called_from,login_from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_sms_screen);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The login flags are read only here, so back navigation uses the
        // state from when the screen was created.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in",false);
        isBrokerLoggedIn=preferences.getBoolean("is_broker_logged_in",false);


        // replace removes any fragment already in ll_main_menu, so creating the screen again still
        // leaves a single left menu, which can be found by its tag.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment left_menu = new CustomerLeftMenu();
        ft.replace(R.id.ll_main_menu, left_menu, "customer_left_menu").commit();

        sendSms = (Button) findViewById(R.id.bSendSms);
        nav_view = (ImageView)findViewById(R.id.img_drawer);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        header_text = (TextView) findViewById(R.id.header_title_wallet);
        header_text.setText("SMS");

        sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with an smsto: URI opens a composer addressed to that number
                // without sending anything; Uri.encode escapes the number for use in the URI.
                Intent send_sms = new Intent(Intent.ACTION_SENDTO);
                send_sms.setData(Uri.parse("smsto:" + Uri.encode("56767")));
                startActivity(send_sms);
            }
        });

        called_from = getIntent().getStringExtra("called_from");
        // Matching ignores case. "List_dialog_2" hides the drawer button and shows Welcome,
        // "customer_left_menu" shows it with the SMS header, and any other value keeps the
        // layout's visibility and the SMS header set above.
        if(called_from.equalsIgnoreCase("List_dialog_2")){
            nav_view.setVisibility(View.GONE);
            header_text.setText("Welcome");
        }else if(called_from.equalsIgnoreCase("customer_left_menu")){
            nav_view.setVisibility(View.VISIBLE);
            header_text.setText("SMS");
        }

        nav_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer from its left edge: it closes the drawer when open and opens
                // it when closed.
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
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
                // Sending the back arrow through onBackPressed keeps its routing identical to the
                // hardware back key.
                CustomerSms.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If more than one flag is true, customer wins over agent and agent over broker. Each
        // branch passes the matching login_from value and finishes this screen. With no flag set,
        // the default back behaviour applies.
        if(isCustomerloggedIn){
            Intent customer_dashboard = new Intent(CustomerSms.this, CustomerDashboard.class);
            customer_dashboard.putExtra("login_from", "Customer_Login");
            startActivity(customer_dashboard);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }else if (isAgentLoggedIn){
            Intent agent_dashboard = new Intent(CustomerSms.this, AgentDashboard.class);
            agent_dashboard.putExtra("login_from", "Agent_Login");
            startActivity(agent_dashboard);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }else if (isBrokerLoggedIn){
            Intent broker_dashboard = new Intent(CustomerSms.this, BrokerDashboard.class);
            broker_dashboard.putExtra("login_from", "Broker_Login");
            startActivity(broker_dashboard);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }else {
            super.onBackPressed();
        }
    }
}
