/*
 * Hosts the claim search flow under a header and a left drawer. onCreate reads three login flags
 * from the "OICL" preferences, puts CustomerLeftMenu into the menu container and SearchClaimFrag
 * into the main container. Fragments change the header title through onHeaderChange. Back first
 * pops fragment transactions. Once the back stack is empty, it opens the dashboard of the first
 * role whose flag is set, checking customer, agent and broker in that order, and finishes this
 * screen.
 */
package com.rensalia.ClaimSearch;

import android.app.Activity;
import android.content.Context;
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
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.R;

/**
 * Claim search screen with a side menu: SearchClaimFrag, then SearchClaimResult and
 * SearchClaimDetails on the back stack. Back returns to the dashboard of the logged-in role.
 */
public class SearchClaimActivity extends Activity implements View.OnClickListener, SearchClaimHeaderInterface {
    ImageView nav_view;
    DrawerLayout drawer;
    TextView header_text;
    /**
     * The flags are read once in onCreate; later changes to these preferences go unseen until the
     * activity is created again.
     */
    SharedPreferences OICL;
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_search_upload_activity);

        nav_view = findViewById(R.id.img_drawer);
        nav_view.setOnClickListener(this);
        header_text = findViewById(R.id.txt_header);
        drawer = findViewById(R.id.drawer_layout);

        OICL = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = OICL.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = OICL.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = OICL.getBoolean("is_broker_logged_in", false);

        // The menu fragment is tagged "customer_left_menu" so it can be looked up by tag. Neither
        // transaction is added to the back stack, so back never removes these two fragments.
        getFragmentManager().beginTransaction()
                .replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu")
                .commit();
        // ListDialogSearchClaim finds the fragment by the tag "search_claim_frag".
        getFragmentManager().beginTransaction()
                .replace(R.id.ll_container, new SearchClaimFrag(), "search_claim_frag")
                .commit();
    }

    @Override
    public void onClick(View v) {
        // Only the drawer icon is handled: each tap closes the start drawer if it is open and
        // opens it otherwise.
        switch (v.getId()) {
            case R.id.img_drawer:
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;
        }
    }

    @Override
    public void onHeaderChange(String headerText) {
        header_text.setText(headerText);
    }

    @Override
    public void onBackPressed() {
        // Pops one entry per press; only when no entries are left does back leave this screen.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else if (isCustomerloggedIn) {
            startActivity(new Intent(SearchClaimActivity.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login"));
            // Plays the slide animation, then finishes this activity so it is removed from the
            // task instead of staying under the dashboard.
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isAgentLoggedIn) {
            startActivity(new Intent(SearchClaimActivity.this, AgentDashboard.class).putExtra("login_from", "Agent_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isBrokerLoggedIn) {
            startActivity(new Intent(SearchClaimActivity.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else {
            // With no role flag set, the default behaviour applies, and it finishes the activity.
            super.onBackPressed();
        }
    }
}
