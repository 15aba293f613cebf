/*
 * Hosts a navigation drawer listing the first two titles of the nav_drawer_items array, beside a
 * content frame that holds HomeFragment. On a fresh start onCreate shows that fragment; after a
 * recreation the fragment manager restores it instead. Tapping a drawer row calls displayView with
 * its position, but only position 0 loads a fragment, so the second row changes nothing.
 */
package com.rensalia.Customer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.rensalia.Adapters.NavDrawerListAdapterForCustomer;
import com.rensalia.Customer.CustomerMenuModel.NavDrawerItem;
import com.rensalia.R;

import java.util.ArrayList;

public class CustomerMenu extends FragmentActivity {
    String backResult;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    public ActionBarDrawerToggle mDrawerToggle;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    private String[] navMenuTitles;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapterForCustomer adapter;
    private static String details;
    private Context ctx;
    String googlePlayPublishDate = "";
    Menu menuForUse = null;
    HomeFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_menu);
        mTitle = mDrawerTitle = getTitle();
        ctx = this;
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
        navDrawerItems = new ArrayList<>();
        // nav_drawer_items must hold at least two entries, or these index reads throw.
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[0]));
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[1]));
        mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
        adapter = new NavDrawerListAdapterForCustomer(getApplicationContext(),
                navDrawerItems);
        mDrawerList.setAdapter(adapter);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // Skipped on recreation because the fragment manager has already restored the fragment
        // that was in frame_container.
        if (savedInstanceState == null) {
            displayView(0);
        }
        // Sets the main thread's StrictMode policy to permit everything, so disk and network calls
        // on the UI thread are neither flagged nor stopped.
        if (Build.VERSION.SDK_INT > 9)
        {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * The home button opens or closes the drawer through its toggle.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * For position 0 each call builds a new HomeFragment and replaces whatever occupies
     * frame_container, setting the title at the same time; any other position leaves the screen as
     * it is.
     */
    private void displayView(int position) {
        fragment = null;
        ListView listview = (ListView)findViewById(R.id.list_slidermenu);
        switch(position) {
            case 0:
                backResult += ",0";
                fragment = new HomeFragment();
                setTitle("About Example Org");
                break;

            default:
                break;
        }
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }
    }


    /**
     * Passes the tapped row's position straight to displayView; nothing here closes the drawer
     * afterwards.
     */
    private class SlideMenuClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            CustomerMenu.this.displayView(position);
        }
    }
}
