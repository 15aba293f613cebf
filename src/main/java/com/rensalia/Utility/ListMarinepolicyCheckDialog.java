/*
 * Shows a transparent, untitled dialog that lists MarineInsuranceData items as checkboxes, using
 * the Serializable "data" argument and a "type" string. onCreateView reads both arguments and
 * gives the list to MyAdapter, which sets each checkbox's text and checked state from its item. A
 * tap flips the item's selected flag in that same list, passes the row position to the listener
 * given through setItemcheckListener, and for type "description_commodities" also sends the item's
 * id and description to the fragment tagged "Marine_insurance_details". The dialog stays open
 * after a tap, so several rows can be toggled in turn.
 */
package com.rensalia.Utility;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.rensalia.BuyNew.MarinePolicy.ItemCheckListener;
import com.rensalia.BuyNew.MarinePolicy.MarineInsuranceData;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment;
import com.rensalia.R;

import java.util.ArrayList;

public class ListMarinepolicyCheckDialog extends DialogFragment {
    ListView list;
    MyAdapter ad;
    ArrayList<MarineInsuranceData> al_list;
    String type;
    private ItemCheckListener mListener;
    SharedPreferences my_pref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A window feature can only be requested before content is added, so both window changes
        // run before the view is built and returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // hide to default title for Dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.list_dialog, container, false);
        list = (ListView) view.findViewById(R.id.lv_list);
        // Unchecked cast: the caller must put an ArrayList of MarineInsuranceData under "data".
        // The adapter keeps and changes this very list object.
        al_list = (ArrayList<MarineInsuranceData>) getArguments()
                .getSerializable("data");
        type = getArguments().getString("type");

        implementListView(al_list);
        my_pref = getActivity().getSharedPreferences("marine_policy_data", Context.MODE_PRIVATE);
        return view;
    }

    private void implementListView(final ArrayList<MarineInsuranceData> al_list) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell_checkbox, al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }
    private ArrayList<MarineInsuranceData> getModel(boolean selectValue) {
        ArrayList<MarineInsuranceData> list = new ArrayList<MarineInsuranceData>();
        for (int i = 0; i < list.size(); i++) {
            MarineInsuranceData model = new  MarineInsuranceData();
            model.setSelected(selectValue);
            model.setCommoditiesdescription(String.valueOf(list.get(i)));
            list.add(model);
        }
        return list;
    }

    /**
     * The listener receives the position on every tap, so this has to be called after the dialog
     * is created and before the user can tap a row.
     */
    public void setItemcheckListener(ItemCheckListener listener)
    {
        mListener=listener;
    }


    /**
     * my_al is the same list handed to ArrayAdapter, so getCount, the row text and the toggles all
     * read one backing list.
     */
    public class MyAdapter extends ArrayAdapter<MarineInsuranceData> {
        public ArrayList<MarineInsuranceData> my_al;
        Context context;

        public MyAdapter(Context context, int resource,
                         ArrayList<MarineInsuranceData> objects) {
            super(context, resource, objects);
            this.my_al = objects;
            this.context = context;

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // The holder caches the CheckBox, so findViewById runs only when a row is first
            // inflated.
            ViewHolder holder = null;
            // assign the view we are converting to a local variable
            View v = convertView;

            // first check to see if the view is null. if so, we have to inflate it.
            // to inflate it basically means to render, or show, the view.
            if (v == null) {
                holder = new ViewHolder();
                LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.list_cell_checkbox, null,true);
                holder.chk_item = (CheckBox) v.findViewById(R.id.chk_item);

                v.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // Text and checked state are set again on every call, so a reused view cannot keep a
            // previous item's state.
            holder.chk_item.setText(my_al.get(position).commoditiesdescription);
            holder.chk_item.setChecked(my_al.get(position).getSelected());
            // The keyed tag keeps the row view. The plain tag set next holds the position that the
            // click handler reads back.
            holder.chk_item.setTag(R.integer.btnplusview, v);
            holder.chk_item.setTag( position );

            final ViewHolder finalHolder = holder;
            holder.chk_item.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The tapped row's selection is inverted. For example, an item at position 2
                    // with selected false becomes true on the first tap and false again on the
                    // second.
                    Integer pos = (Integer)finalHolder.chk_item.getTag();
                    if(my_al.get(pos).getSelected()){
                        my_al.get(pos).setSelected(false);
                    }else {
                        my_al.get(pos).setSelected(true);
                    }
                    // Only the position is passed on; the new selected value has to be read from
                    // the item in the list.
                    mListener.onItemcheck(position);

                    // Only commodity lists forward the id and description. If no fragment with
                    // that tag is in the manager, the lookup returns null and nothing is
                    // forwarded.
                    if (type.equalsIgnoreCase("description_commodities"))
                    {
                        MarinedetailsFragment fragment=(MarinedetailsFragment)getFragmentManager().findFragmentByTag("Marine_insurance_details");
                        if (fragment!=null)
                        {
                            fragment.onMarinecommodities(my_al.get(position).commoditesid,my_al.get(position).commoditiesdescription);


                        }


                    }
                }
            });

            return v;
        }

        /**
         * Together with getItemViewType returning the position, this gives each position its own
         * view type, so ListView reuses a row view only for that same position. max(1, …) keeps
         * the count at least 1 for an empty list, as the framework requires.
         */
        @Override
        public int getViewTypeCount() {
            return Math.max(1, getCount());
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Every row reports id 0. Rows are told apart by position, as the checkbox tag in getView
         * does.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }
        @Override
        public int getCount() {
            return my_al.size();
        }

    }

    /**
     * Keeps the row's CheckBox, stored on the row view through setTag, between getView calls.
     */
    private class ViewHolder {
        private CheckBox chk_item;
    }
}
