/*
 * Hosts the intimated-claims screen. onCreate reads the customer login flag from the "OICL"
 * preferences, puts a left menu fragment in the drawer and the claim list fragment in the main
 * container, and wires the drawer icon. Child fragments set the title through onHeaderChange. Back
 * presses first unwind the fragment back stack, then either send a logged-in customer to the
 * dashboard or fall back to default handling.
 */
package com.rensalia.MyIntimatedClaim;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.R;

public class MyIntimatedClaimActivity extends Activity implements View.OnClickListener, SearchClaimHeaderInterface {

    ImageView nav_view;
    DrawerLayout drawer;
    TextView header_text;

    SharedPreferences preferences;
    boolean isCustomerloggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_intimated_claim);

        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        // Read once here, and onBackPressed relies on this snapshot, so a login change made while
        // this screen is open is not seen.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);

        nav_view = (ImageView) findViewById(R.id.img_drawer);
        nav_view.setOnClickListener(this);
        header_text = (TextView) findViewById(R.id.txt_header);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Neither transaction is added to the back stack, so onBackPressed never pops these two
        // replacements.
        getFragmentManager().beginTransaction().replace(R.id.ll_main_menu, new CustomerLeftMenu(), "customer_left_menu").commit();
        getFragmentManager().beginTransaction().replace(R.id.ll_container, new MyIntimatedClaimFrag(), "my_intimated_claim_frag").commit();

    }

    @Override
    public void onHeaderChange(String header) {
        header_text.setText(header);
    }

    @Override
    public void onBackPressed() {
        // Entries that fragments push are popped one per press before any navigation away from
        // this screen.
        int bCount = getFragmentManager().getBackStackEntryCount();
        if (bCount > 0) {
            getFragmentManager().popBackStack();
        } else if (isCustomerloggedIn) {
            // The dashboard is started with login_from set to "Customer_Login", and this activity
            // is finished so the dashboard does not return to it.
            startActivity(new Intent(MyIntimatedClaimActivity.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_drawer:
                // Each tap on the drawer icon flips the start-edge drawer between open and closed.
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;
            default:
                break;
        }
    }
}
