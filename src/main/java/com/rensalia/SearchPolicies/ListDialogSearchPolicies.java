/*
 * Shows a list of SearchPolicyData rows in a dialog with no title and a transparent background,
 * and returns the row the user taps. The "type" argument decides two things: which field (office
 * state, city or branch) each row shows, and which select method is called on a tap. A tap finds
 * the fragment tagged "search_policy_frag", passes it the chosen name and id, and then cancels the
 * dialog. Callers must put an ArrayList of SearchPolicyData under "data" and a type string under
 * "type" in the arguments.
 */
package com.rensalia.SearchPolicies;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.ListDialog;
import com.rensalia.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ListDialogSearchPolicies extends DialogFragment {
    ListView list;
    ArrayList<SearchPolicyData> al_list;
    HashMap hMap;
    String type;
    MyAdapter mAdapter;
    ListDialog.OnCompanyNameListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The platform needs window features to be requested before the window's content is set,
        // so this has to stay near the start of onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) v.findViewById(R.id.lv_list);
        // This cast is unchecked, so nothing here checks that the stored list really holds
        // SearchPolicyData.
        al_list = (ArrayList<SearchPolicyData>) getArguments().getSerializable("data");
        // Only three values are recognised, and case is ignored. Any other value leaves each row's
        // text as inflated, and a tap then only closes the dialog.
        type = getArguments().getString("type");

        implementListView(al_list);
        return v;
    }

    private void implementListView(final ArrayList<SearchPolicyData> al_list) {
        mAdapter = new MyAdapter(getActivity(), R.layout.list_cell, al_list);
        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<SearchPolicyData> {
        /**
         * This is the same list object the adapter is built on, so a position from getView indexes
         * straight into it.
         */
        ArrayList<SearchPolicyData> my_al;

        public MyAdapter(Context context, int textViewResourceId, ArrayList<SearchPolicyData> items) {
            super(context, textViewResourceId, items);
            this.my_al = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;
            // A recycled row is reused when one is offered, and a new row is inflated only when
            // there is none to reuse.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell, null);
            }

            TextView tv_item = (TextView) v.findViewById(R.id.tv_item);
            // Picks the field that matches the type. For example, "OICL_CITY_LIST" fails the first
            // test, matches the second and shows oiclOfficeCity.
            if (type.equalsIgnoreCase("oicl_office_state_list"))
                tv_item.setText(my_al.get(position).oiclOfficeState);
            else if (type.equalsIgnoreCase("oicl_city_list"))
                tv_item.setText(my_al.get(position).oiclOfficeCity);
            else if (type.equalsIgnoreCase("oicl_branch_office_list"))
                tv_item.setText(my_al.get(position).oiclOfficeBranch);

            // Hand the picked item back to the search fragment, then close the dialog
            v.setOnClickListener(new View.OnClickListener() {
                // A new listener is set on every getView call, so a recycled row always reports
                // the position it currently shows.
                @Override
                public void onClick(View v) {

                    if (type.equalsIgnoreCase("oicl_office_state_list")) {
                        // The fragment is found by the tag SearchPolicyActivity gives it. If it is
                        // not found, no value is passed back, but the dialog still closes.
                        SearchPolicyFrag frag = (SearchPolicyFrag) getFragmentManager().findFragmentByTag("search_policy_frag");
                        if (frag != null) {
                            frag.onOiclOfficeStateSelect(my_al.get(position).oiclOfficeState, my_al.get(position).oiclOfficeStateId);
                        }

                    } else if (type.equalsIgnoreCase("oicl_city_list")) {
                        SearchPolicyFrag frag = (SearchPolicyFrag) getFragmentManager().findFragmentByTag("search_policy_frag");
                        if (frag != null) {
                            frag.onOiclOfficeCitySelect(my_al.get(position).oiclOfficeCity, my_al.get(position).oiclOfficeCityId);
                        }

                    } else if (type.equalsIgnoreCase("oicl_branch_office_list")) {
                        SearchPolicyFrag frag = (SearchPolicyFrag) getFragmentManager().findFragmentByTag("search_policy_frag");
                        if (frag != null) {
                            frag.onOiclOfficeBranchSelect(my_al.get(position).oiclOfficeBranch, my_al.get(position).oiclOfficeBranchId);
                        }

                    }

                    // This runs for every tap, whether or not a type branch matched.
                    getDialog().cancel();

                }
            });

            return v;
        }
    }
}
