/*
 * Shows a list of SearchClaimData entries from the arguments bundle as a borderless dialog. For
 * the "all_oicl_office_list" type, it reports the tapped branch's id and name to the fragment
 * tagged "search_claim_frag". The adapter labels rows with oicl_branch_name, and each tap closes
 * the dialog after the report.
 */
package com.rensalia;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.ClaimSearch.SearchClaimData;
import com.rensalia.ClaimSearch.SearchClaimFrag;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ListDialogSearchClaim extends DialogFragment {
    ArrayList<SearchClaimData> al_list;
    ListView list;
    MyAdapter ad;
    /**
     * Only "all_oicl_office_list", compared ignoring case, gives rows a label or a tap action;
     * with any other value the entries are still listed, but a tap just closes the dialog.
     */
    String type;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0
                /*Color.TRANSPARENT*/));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);
        // The returned list backs the adapter directly, so its size sets the row count.
        al_list = (ArrayList<SearchClaimData>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        implementListView(al_list);
        return view;
    }

    private void implementListView(ArrayList<SearchClaimData> al_list) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell, al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<SearchClaimData> {
        ArrayList<SearchClaimData> my_al;
        public MyAdapter(Context context, int resource, ArrayList<SearchClaimData> objects) {
            super(context, resource, objects);
            my_al=objects;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell, null);
            }
            TextView tv_txt = (TextView) convertView.findViewById(R.id.tv_item);
            // For other types the text is left unset, so a row shows the layout's default text or
            // a recycled row's old label.
            if (type.equalsIgnoreCase("all_oicl_office_list")) {
                tv_txt.setText(my_al.get(position).oicl_branch_name);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equalsIgnoreCase("all_oicl_office_list")) {
                        SearchClaimFrag searchClaimFrag = (SearchClaimFrag) getFragmentManager().findFragmentByTag("search_claim_frag");
                        // If no fragment carries the "search_claim_frag" tag, the selection is
                        // dropped, but the dialog still closes.
                        if (searchClaimFrag != null) {
                            searchClaimFrag.onOfficeSelection(my_al.get(position).oicl_branch_id,my_al.get(position).oicl_branch_name);
                        }
                    }
                    // The cancel comes after the report, so the fragment receives the pick before
                    // the dialog goes away.
                    getDialog().cancel();
                }
            });
            return convertView;

        }
    }
}
