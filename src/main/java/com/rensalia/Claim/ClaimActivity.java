/*
 * Hosts the claim screens. onCreate fills the menu and content containers and reads three login
 * flags from shared preferences. The drawer button toggles the menu, and child fragments set the
 * title through onHeaderChange. The back key first unwinds fragments, then opens the dashboard for
 * the first login flag that is set, checking customer, then agent, then broker.
 */
package com.rensalia.Claim;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.R;

public class ClaimActivity extends Activity implements View.OnClickListener, SearchClaimHeaderInterface {
    ImageView nav_view;
    TextView header_text;
    /**
     * These flags are read once in onCreate, so a later change to the preferences is not seen
     * until the activity is recreated.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    SharedPreferences preferences;
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.claim_search_upload_activity);
        nav_view = (ImageView) findViewById(R.id.img_drawer);
        nav_view.setOnClickListener(this);
        header_text = (TextView) findViewById(R.id.txt_header);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        preferences = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // Neither transaction is added to the back stack, so pressing back from these screens goes
        // straight to the dashboard routing below.
        getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu").commit();
        getFragmentManager().beginTransaction().replace(R.id.ll_container, new IntimateClaimFragment(), "intimate_claim_fragment").commit();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_drawer:
                // The keyboard is hidden before the drawer toggles so it does not cover the menu.
                // The focus check skips hiding when no view has focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                if (drawer.isDrawerOpen(Gravity.START))
                    drawer.closeDrawer(Gravity.START);
                else
                    drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The lookup is by tag, so the upload screen must be added under exactly this tag for the
        // check to match.
        UploadClaimDocumentsFrag uploadClaimDocumentsFrag = (UploadClaimDocumentsFrag) getFragmentManager().findFragmentByTag("upload_claim_documents_frag");

        if (uploadClaimDocumentsFrag != null) {
            // A null name with INCLUSIVE pops every back stack entry at once, so back from the
            // upload screen jumps to the first screen instead of going one step at a time.
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else if (isCustomerloggedIn) {
            Intent intent = new Intent(this, CustomerDashboard.class);
            intent.putExtra("login_from", "Customer_Login");
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            // Finishing removes this activity, so back from the dashboard does not return here.
            finish();
        } else if (isAgentLoggedIn) {
            Intent intent = new Intent(this, AgentDashboard.class);
            intent.putExtra("login_from", "Agent_Login");
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isBrokerLoggedIn) {
            Intent intent = new Intent(this, BrokerDashboard.class);
            intent.putExtra("login_from", "Broker_Login");
            startActivity(intent);
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else {
            // This is reached only when no fragments are stacked and no login flag is set, and it
            // takes the default close behaviour.
            super.onBackPressed();
        }
    }

    @Override
    public void onHeaderChange(String name) {
        // header_text is bound in onCreate, so calls before onCreate would fail.
        header_text.setText(name);
    }
}
