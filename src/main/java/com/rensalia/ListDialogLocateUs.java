/*
 * Shows a list of LocateData entries from the arguments bundle as a borderless dialog. The "type"
 * argument decides both which name field labels each row and which StateDialogListener method
 * receives the tap. The five type values pair the state, city, office state, office city and
 * branch fields, and a tap passes the matching id and name from the same entry to the host
 * activity. The dialog cancels itself after every tap.
 */
package com.rensalia;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("ValidFragment")
public class ListDialogLocateUs extends DialogFragment {
    ArrayList<LocateData> al_list;
    HashMap hMap;
    ListView list;
    MyAdapter ad;
    /**
     * One of "locate_state_list", "locate_city_list", "locate_office_state_list",
     * "locate_office_city_list" or "oicl_branch_office_list", compared ignoring case. It must be
     * supplied because it is dereferenced for every row.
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
        // The list returned from "data" becomes the adapter's backing list without filtering, so
        // its entries need the fields for the chosen type filled in.
        al_list = (ArrayList<LocateData>) getArguments().getSerializable("data");
        type = getArguments().getString("type");
        implementListView(al_list);
        return view;
    }

    private void implementListView(ArrayList<LocateData> al_list) {
        ad = new MyAdapter(getActivity(), R.layout.list_cell, al_list);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<LocateData> {
        ArrayList<LocateData> my_al;
        public MyAdapter(Context context, int resource, ArrayList<LocateData> objects) {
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
            // Example: with type "locate_city_list", each row shows city_name. For a type outside
            // the five values, the text is not set here, so a new row keeps the layout's text and
            // a recycled row keeps its previous label.
            if (type.equalsIgnoreCase("locate_state_list")) {
                tv_txt.setText(my_al.get(position).state_name);
            }
            else if (type.equalsIgnoreCase("locate_city_list"))
            {
                tv_txt.setText(my_al.get(position).city_name);
            }
            else if (type.equalsIgnoreCase("locate_office_state_list"))
            {
                tv_txt.setText(my_al.get(position).office_state_name);
            }
            else if (type.equalsIgnoreCase("locate_office_city_list"))
            {
                tv_txt.setText(my_al.get(position).office_city_name);
            }
            else if (type.equalsIgnoreCase("oicl_branch_office_list"))
            {
                tv_txt.setText(my_al.get(position).branch_name);
            }
            // Bound on each getView so that the captured position matches the row currently shown.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equalsIgnoreCase("locate_state_list")) {
                        // The host activity is cast at tap time and must implement
                        // StateDialogListener; onAttach does no cast.
                        StateDialogListener mlistener = (StateDialogListener) getActivity();
                        mlistener.onSelectState(my_al.get(position).stateId,my_al.get(position).state_name);
                    } else if (type.equalsIgnoreCase("locate_city_list")) {
                        StateDialogListener mlistener = (StateDialogListener) getActivity();
                        mlistener.onSelectCity(my_al.get(position).cityId,my_al.get(position).city_name);
                    } else if (type.equalsIgnoreCase("locate_office_state_list")) {
                        StateDialogListener mlistener = (StateDialogListener) getActivity();
                        mlistener.onSelectOfficeState(my_al.get(position).office_state_id,my_al.get(position).office_state_name);
                    } else if (type.equalsIgnoreCase("locate_office_city_list")) {
                        StateDialogListener mlistener = (StateDialogListener) getActivity();
                        mlistener.onSelectOfficeCity(my_al.get(position).office_city_id,my_al.get(position).office_city_name);
                    }
                    else if (type.equalsIgnoreCase("oicl_branch_office_list")) {
                        StateDialogListener mlistener = (StateDialogListener) getActivity();
                        mlistener.onSelectBranch(my_al.get(position).branch_id,my_al.get(position).branch_name);
                    }
                    // Cancels the dialog after the callback returns, or straight away if type
                    // matched none of the branches.
                    getDialog().cancel();
                }
            });
            return convertView;

        }
    }
    /**
     * Only calls through to the superclass; the listener comes from getActivity on each tap
     * instead.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    /**
     * Each method receives the id and name of the same tapped entry; for example, onSelectCity
     * gets cityId and city_name.
     */
    public interface StateDialogListener {
        void onSelectState(String state_id, String state_name);
        void onSelectCity(String city_id, String city_name);
        void onSelectOfficeState(String office_state_id, String office_state_name);
        void onSelectOfficeCity(String office_city_id, String office_city_name);
        void onSelectBranch(String branch_id, String branch_name);
    }
}
