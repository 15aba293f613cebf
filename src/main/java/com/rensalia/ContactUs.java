/*
 * A support-contact screen: tapping an email entry opens a mail chooser addressed to one inbox,
 * and tapping a phone entry opens the dialer with the number filled in. onCreate reads the login
 * flags stored in the "OICL" preferences. Those flags decide whether the navigation drawer and its
 * toggle can be used, and where onBackPressed sends the user. The drawer holds the
 * CustomerLeftMenu fragment, which is attached on each create. When any user type is logged in,
 * back opens that user's dashboard and closes this screen; otherwise back behaves normally.
 */
package com.rensalia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLeftMenu;

public class ContactUs extends Activity implements View.OnClickListener {

    private TextView header_text;
    DrawerLayout drawer;
    ImageView nav_view, iv_back;
    /**
     * These are read once in onCreate. onBackPressed checks them in the order customer, agent,
     * broker, so the first true flag picks the dashboard.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    SharedPreferences preferences;
    String called_from;
    TextView tv_mail_to_csd, tv_mail_to_portal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);

        drawer = findViewById(R.id.drawer_layout);

        header_text = findViewById(R.id.header_title_wallet);
        header_text.setText("Contact Us");
        nav_view = findViewById(R.id.img_drawer);
        iv_back = findViewById(R.id.iv_back);
        // The back arrow is hidden, so its listener below does not fire while the view stays gone;
        // the system back key still reaches onBackPressed.
        iv_back.setVisibility(View.GONE);

        tv_mail_to_csd = findViewById(R.id.tv_mail_to_csd);
        tv_mail_to_csd.setOnClickListener(this);
        tv_mail_to_portal = findViewById(R.id.tv_mail_to_portal);
        tv_mail_to_portal.setOnClickListener(this);

        // The two officer entries go to different inboxes in onClick; the second one goes to the
        // same inbox as tv_mail_to_csd.
        TextView tv_mail_officer = findViewById(R.id.tv_mail_to_thomas);
        tv_mail_officer.setOnClickListener(this);
        TextView tv_mail_officer_alt = findViewById(R.id.tv_mail_to_thomas2);
        tv_mail_officer_alt.setOnClickListener(this);

        TextView textView_toll_1 = findViewById(R.id.tv_toll_free_1);
        textView_toll_1.setOnClickListener(this);
        TextView textView_toll_2 = findViewById(R.id.tv_toll_free_2);
        textView_toll_2.setOnClickListener(this);

        preferences = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Each flag defaults to false when absent, so a fresh install counts as logged out: the
        // toggle is hidden, the drawer is locked, and back behaves normally.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // getStringExtra returns null when the extra is absent, and equalsIgnoreCase is called on
        // the result directly, so every launching intent must supply called_from.
        called_from = getIntent().getStringExtra("called_from");
        // Any value other than the two checked leaves the toggle's visibility as the layout set
        // it.
        if (called_from.equalsIgnoreCase("List_dialog_2")) {
            nav_view.setVisibility(View.GONE);
        } else if (called_from.equalsIgnoreCase("customer_left_menu")) {
            nav_view.setVisibility(View.VISIBLE);
        }

        // This block runs after the called_from check and overrides it, so login state alone
        // decides whether the toggle shows. Example: with called_from "List_dialog_2" and an agent
        // logged in, the toggle is first hidden, then shown again here, and the drawer is
        // unlocked.
        if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
            nav_view.setVisibility(View.VISIBLE);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            nav_view.setVisibility(View.GONE);
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and blocks the edge swipe, so
            // logged-out users cannot open the menu at all.
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // The same customer menu fragment replaces the contents of ll_main_menu for every user
        // type, including agents and brokers.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu")
                .commit();

        nav_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Each dashboard branch starts a fresh dashboard with a login_from value that matches the
        // user type, plays the pull animations, and then finishes this screen so it does not stay
        // on the back stack.
        if (isCustomerloggedIn) {
            startActivity(new Intent(this, CustomerDashboard.class).
                    putExtra("login_from", "Customer_Login"));
            overridePendingTransition(R.anim.pull_in_right,
                    R.anim.pull_out_right);
            finish();
        } else if (isAgentLoggedIn) {
            startActivity(new Intent(this, AgentDashboard.class)
                    .putExtra("login_from", "Agent_Login"));
            overridePendingTransition(R.anim.pull_in_right,
                    R.anim.pull_out_right);
            finish();
        } else if (isBrokerLoggedIn) {
            startActivity(new Intent(this, BrokerDashboard.class)
                    .putExtra("login_from", "Broker_Login"));
            overridePendingTransition(R.anim.pull_in_right,
                    R.anim.pull_out_right);
            finish();
        } else {
            // When no one is logged in, the default behavior simply finishes this activity and
            // returns to whatever launched it.
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped entry. Each email case builds a mailto URI with no
        // subject or body and wraps it in a chooser, so the user picks the mail app.
        switch (v.getId()) {
            case R.id.tv_mail_to_csd:
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "helpdesk@insurer.example", null));
                startActivity(Intent.createChooser(email, "Send email..."));
                break;
            case R.id.tv_mail_to_portal:
                Intent email_two = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "webhelp@insurer.example", null));
                startActivity(Intent.createChooser(email_two, "Send email..."));
                break;
            case R.id.tv_mail_to_thomas:
                Intent email_three = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "contact.person@insurer.example", null));
                startActivity(Intent.createChooser(email_three, "Send email..."));
                break;
            case R.id.tv_mail_to_thomas2:
                Intent email_four = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "helpdesk@insurer.example", null));
                startActivity(Intent.createChooser(email_four, "Send email..."));
                break;
            // ACTION_DIAL only fills in the dialer and needs no call permission; the user still
            // has to press call.
            case R.id.tv_toll_free_1:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", "1800000000", null)));
                break;
            case R.id.tv_toll_free_2:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", "01100000000", null)));
                break;
            // Only the six entries above are given this listener, so this branch is not reached in
            // practice.
            default:
                break;
        }
    }
}
