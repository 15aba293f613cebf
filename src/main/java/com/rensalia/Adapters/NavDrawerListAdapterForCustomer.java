/*
 * Fills a ListView with one row per NavDrawerItem from the given list, showing only the item's
 * title. getView inflates nav_drawer_list_item only when no view is offered for reuse, and
 * otherwise rewrites the title of the recycled view.
 */
package com.rensalia.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.Customer.CustomerMenuModel.NavDrawerItem;
import com.rensalia.R;

import java.util.ArrayList;

/**
 * ListView adapter for CustomerMenu's slide menu: one row per NavDrawerItem, showing its title.
 */
public class NavDrawerListAdapterForCustomer extends BaseAdapter {

    private final Context context;
    private final ArrayList<NavDrawerItem> navDrawerItems;

    public NavDrawerListAdapterForCustomer(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the list position, so it says nothing about which item a row holds once the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.nav_drawer_list_item, parent, false);
        }
        // No holder is kept here, so the title view is looked up again on every call, whether the
        // view is recycled or not.
        TextView txtTitle = convertView.findViewById(R.id.title);
        txtTitle.setText(navDrawerItems.get(position).getTitle());
        return convertView;
    }
}
