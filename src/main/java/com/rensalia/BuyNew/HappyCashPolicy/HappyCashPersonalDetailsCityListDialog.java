/*
 * Shows a list of cities without a title bar for the happy cash personal details step and returns
 * the tapped city to that fragment. onCreateView turns the "data" argument, a JSON array of
 * CityDTO, into a list that MyAdapter renders by description. Each row's click looks up
 * HappyCashPersonalDetailsFragment by tag, calls onCitySelect with the city ID and description,
 * then cancels the dialog.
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
import com.rensalia.module.happy_cash_policy_request.CityDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HappyCashPersonalDetailsCityListDialog extends DialogFragment {

    ListView list;

    ArrayList<CityDTO> dataList = new ArrayList<CityDTO>();
    MyAdapter ad;
    String type, type1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature is only accepted before the window's content is set, so it runs at the
        // start of onCreateView; the transparent background leaves only the inflated list layout
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.list_dialog, container, false);

        list = (ListView) view.findViewById(R.id.lv_list);

        Gson gson = new Gson();
        Type listType = new TypeToken<List<CityDTO>>() {
        }.getType();
        // The TypeToken gives Gson the generic element type, so each array entry becomes a CityDTO
        // rather than a generic map.
        dataList = gson.fromJson(getArguments().getString("data"), listType);

        type = getArguments().getString("type");
        type1 = getArguments().getString("type1");
        implementListView(dataList);
        return view;
    }

    private void implementListView(final ArrayList<CityDTO> al) {

        ad = new MyAdapter(getActivity(), R.layout.list_cell, al);
        list.setAdapter(ad);
        ad.notifyDataSetChanged();
    }

    private class MyAdapter extends ArrayAdapter<CityDTO> {
        ArrayList<CityDTO> my_al;

        public MyAdapter(Context context, int textViewResourceId,
                         ArrayList<CityDTO> objects) {
            super(context, textViewResourceId, objects);

            this.my_al = objects;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled rows skip inflation but still get new text and a new listener, so a tap
            // always reports the item now at that position.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) HappyCashPersonalDetailsCityListDialog.this.getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_cell, null);
            }
            TextView tv_my_item = convertView.findViewById(R.id.tv_item);
            tv_my_item.setText(my_al.get(position).getCityDescription());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HappyCashPersonalDetailsFragment happyCashPersonalDetailsFragment = (HappyCashPersonalDetailsFragment) getFragmentManager().findFragmentByTag("HappyCashPersonalDetailsFragment");
                    if (happyCashPersonalDetailsFragment!=null) {
                        // The ID and description come from the same list entry, so the fragment
                        // receives a matching pair; if the fragment is missing, the selection goes
                        // unreported.
                        happyCashPersonalDetailsFragment.onCitySelect(my_al.get(position).getCityId(), my_al.get(position).getCityDescription());
                    }

                    HappyCashPersonalDetailsCityListDialog.this.getDialog().cancel();
                }
            });
            return convertView;
        }
    }
}
