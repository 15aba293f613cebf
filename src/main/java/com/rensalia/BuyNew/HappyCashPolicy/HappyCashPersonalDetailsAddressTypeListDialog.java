/*
 * Shows a list of address types without a title bar and reports the tapped entry to
 * HappyCashPersonalDetailsFragment. onCreateView parses the "data" argument, a JSON array of
 * AddressTypeDTO, and hands the list to MyAdapter, which shows each item's description. A tap
 * looks up the personal details fragment by tag, passes it the chosen ID and description through
 * onAddressTypeSelect, and cancels the dialog.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.module.happy_cash_policy_request.AddressTypeDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HappyCashPersonalDetailsAddressTypeListDialog extends DialogFragment {

    ListView list;

    ArrayList<AddressTypeDTO> dataList = new ArrayList<AddressTypeDTO>();
    MyAdapter ad;
    String type, type1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets the list layout's own shape show. requestFeature has to
        // run here, before the dialog's content view is set, or Android throws.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.list_dialog, container, false);

        list = (ListView) view.findViewById(R.id.lv_list);

        Gson gson = new Gson();
        Type listType = new TypeToken<List<AddressTypeDTO>>() {
        }.getType();
        // Gson builds the list from the "data" argument using the TypeToken, because a plain class
        // literal cannot carry the element type of List<AddressTypeDTO>.
        dataList = gson.fromJson(getArguments().getString("data"), listType);

        type = getArguments().getString("type");
        type1 = getArguments().getString("type1");
        implementListView(dataList);
        return view;
    }

    private void implementListView(final ArrayList<AddressTypeDTO> al) {

        ad = new MyAdapter(getActivity(), R.layout.list_cell, al);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<AddressTypeDTO> {
        ArrayList<AddressTypeDTO> my_al;

        public MyAdapter(Context context, int textViewResourceId,
                         ArrayList<AddressTypeDTO> objects) {
            super(context, textViewResourceId, objects);

            this.my_al = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A row view is inflated only when there is none to recycle. Text and the click
            // listener are set on every call, so a reused row reflects the current position.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) HappyCashPersonalDetailsAddressTypeListDialog.this.getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell, null);
            }
            TextView tv_my_item = convertView.findViewById(R.id.tv_item);
            tv_my_item.setText(my_al.get(position).getAddressTypeDescription());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag must match the one used when the personal details fragment was
                    // added. If that fragment is not found, the choice is dropped, but the dialog
                    // is still cancelled.
                    HappyCashPersonalDetailsFragment happyCashPersonalDetailsFragment = (HappyCashPersonalDetailsFragment)getFragmentManager().findFragmentByTag("HappyCashPersonalDetailsFragment");
                    if (happyCashPersonalDetailsFragment!=null) {
                        happyCashPersonalDetailsFragment.onAddressTypeSelect(my_al.get(position).getAddressTypeId(), my_al.get(position).getAddressTypeDescription());
                    }

                    HappyCashPersonalDetailsAddressTypeListDialog.this.getDialog().cancel();
                }
            });
            return convertView;
        }
    }
}
