/*
 * Shows the second USSD screen. A "policies" label toggles a dropdown of nine entries. Picking any
 * entry hides the dropdown and shows a check panel, and a call label opens the phone dialer with a
 * fixed number. The "called_from" extra sets the header and drawer icon as on CustomerUssd. Back
 * always starts CustomerUssd again with that value, so the two screens pass it back and forth.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.rensalia.R;

/**
 * Acting as its own click listener lets one onClick handle the nine entries and the call label by
 * view id.
 */
public class CustomerUssdSecond extends Activity implements View.OnClickListener {
    private TextView header_text, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, policies,
    ussd_call;
    private LinearLayout llCheck, llDropdown;
    private ImageView iv_back, nav_view;
    String called_from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_ussd_second);
        DrawerLayout layout = (DrawerLayout) findViewById(R.id.drawer_layout);

        getFragmentManager().beginTransaction()
                .replace(R.id.ll_main_menu, new CustomerLeftMenu(),
                        "customer_left_menu").commit();


        iv_back = (ImageView) findViewById(R.id.iv_back);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);
        textView7 = (TextView) findViewById(R.id.textView7);
        textView8 = (TextView) findViewById(R.id.textView8);
        textView9 = (TextView) findViewById(R.id.textView9);
        ussd_call = (TextView) findViewById(R.id.tv_call);


        // All nine entries and the call label share this activity's onClick, which tells them
        // apart by id.
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
        textView5.setOnClickListener(this);
        textView6.setOnClickListener(this);
        textView7.setOnClickListener(this);
        textView8.setOnClickListener(this);
        textView9.setOnClickListener(this);

        ussd_call.setOnClickListener(this);

        nav_view = (ImageView) findViewById(R.id.img_drawer);
        llDropdown = (LinearLayout) findViewById(R.id.llDropdown);
        llCheck = (LinearLayout) findViewById(R.id.llCheck);
        header_text = (TextView) findViewById(R.id.header_title_wallet);
        header_text.setText("USSD");

        policies = (TextView) findViewById(R.id.tv_policies);

        policies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening shows only the dropdown. Closing also hides the check panel, so a panel
                // shown by an earlier pick goes away too.
                if (llDropdown.getVisibility() == View.GONE){
                    llDropdown.setVisibility(View.VISIBLE);
                } else {
                    llDropdown.setVisibility(View.GONE);
                    llCheck.setVisibility(View.GONE);
                }

            }
        });

        // As on CustomerUssd, a missing "called_from" extra gives null, and the comparison below
        // would then throw.
        called_from = getIntent().getStringExtra("called_from");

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
    public void onClick(View view) {
        // Ids not listed here do nothing.
        switch (view.getId()){

            // Each of the nine entry cases does the same thing: it shows the check panel and
            // closes the dropdown. Which entry was picked is not stored anywhere.
            case R.id.textView1:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView2:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView3:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView4:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView5:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView6:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView7:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView8:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.textView9:

                llCheck.setVisibility(View.VISIBLE);
                llDropdown.setVisibility(View.GONE);

                break;

            case R.id.tv_call:

                // ACTION_DIAL only fills the number into the dialer and leaves placing the call to
                // the user. String concatenation turns the int literal into its decimal digits
                // after "tel:".
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + 1800000000));
                startActivity(callIntent);
                break;

        }
    }

    @Override
    public void onBackPressed() {

        // Starts a new CustomerUssd rather than going back to one, because that screen finished
        // itself when it opened this one. Passing called_from keeps its header and drawer icon as
        // they were.
        startActivity(new Intent(CustomerUssdSecond.this, CustomerUssd.class).putExtra("called_from", called_from));
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();

    }


}
