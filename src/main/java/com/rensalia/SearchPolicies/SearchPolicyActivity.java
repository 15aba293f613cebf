/*
 * Hosts the policy search screen inside a drawer layout. onCreate reads three login flags from the
 * "OICL" preferences once, puts CustomerLeftMenu in the drawer and SearchPolicyFrag in the main
 * container under the tag "search_policy_frag". The list dialog later looks that fragment up by
 * the same tag. The drawer icon opens and closes the drawer, and onHeaderChange lets fragments set
 * the header text. Back first pops the fragment back stack, then goes to the dashboard for the
 * first login flag that is set.
 */
package com.rensalia.SearchPolicies;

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
import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.R;

public class SearchPolicyActivity extends Activity implements View.OnClickListener, SearchClaimHeaderInterface {
    ImageView nav_view;
    DrawerLayout drawer;
    TextView header_text;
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


        // The flags are read only here, so a change to them after onCreate is not seen until the
        // activity is created again.
        OICL = getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = OICL.getBoolean("is_customer_logged_in",false);
        isAgentLoggedIn = OICL.getBoolean("is_agent_logged_in",false);
        isBrokerLoggedIn = OICL.getBoolean("is_broker_logged_in",false);

        // The drawer always holds the customer menu, whichever login flag is set.
        getFragmentManager().beginTransaction()
                .replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu")
                .commit();

        // This tag must match the one ListDialogSearchPolicies passes to findFragmentByTag, or
        // picked values are never delivered.
        getFragmentManager().beginTransaction()
                .replace(R.id.ll_container, new SearchPolicyFrag(), "search_policy_frag")
                .commit();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_drawer:
                // Toggles the drawer: it closes when open and opens when closed.
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;
        }
    }

    @Override
    public void onHeaderChange(String msg) {
        header_text.setText(msg);
    }


    @Override
    public void onBackPressed() {
        // Any fragment that was pushed onto the back stack is popped before the screen is left.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            // The checks run customer, then agent, then broker. If agent and broker are both true,
            // AgentDashboard opens with "Agent_Login".
            if (isCustomerloggedIn) {
                startActivity(new Intent(SearchPolicyActivity.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login"));
                // This is called right after startActivity so that the slide animation applies to
                // this switch.
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                // Finishing means this activity is not left beneath the dashboard.
                finish();
            } else if (isAgentLoggedIn) {
                startActivity(new Intent(SearchPolicyActivity.this, AgentDashboard.class).putExtra("login_from", "Agent_Login"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            } else if (isBrokerLoggedIn) {
                startActivity(new Intent(SearchPolicyActivity.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
            } else {
                // With no login flag set, the default back behaviour applies.
                super.onBackPressed();
            }
        }
    }
}
