/*
 * Turns each SPData entry into a list row showing its five sec6 values in the shopkeeper_sec6_list
 * layout. The constructor stores the list and fetches a LayoutInflater into a static field.
 * getView uses that inflater for rows the list view cannot recycle and caches the five TextView
 * lookups in a Holder tag. Recycled rows skip the lookups and only get their background and texts
 * reset for the new position.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.DTO.SPData;
import com.rensalia.R;

import java.util.ArrayList;

public class SPSec6Adapter extends BaseAdapter {

    Context context;
    ArrayList<SPData> childList;
    private static LayoutInflater inflater = null;

    /**
     * Takes an Activity, which is a Context, so getSystemService can supply the LayoutInflater;
     * the list is stored as given.
     */
    public SPSec6Adapter(Activity context,
                           ArrayList<SPData> childList) {

        this.context = context;

        this.childList = childList;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {

        return childList.size();
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    /**
     * Uses the row position as its id, so ids stay stable only while entries keep their places.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }


    public class Holder {
        TextView sec6_desc, sec6_desc_position, sec6_manufacture_year, sec6_location, sec6_value;



    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.shopkeeper_sec6_list, null);
            holder = new Holder();



            holder.sec6_desc = (TextView) convertView.findViewById(R.id.tv_sec6_desc);
            holder.sec6_desc_position = (TextView) convertView.findViewById(R.id.tv_sec6_desc_position);
            holder.sec6_manufacture_year = (TextView) convertView.findViewById(R.id.tv_sec6_manufacturer_year);
            holder.sec6_location = (TextView) convertView.findViewById(R.id.tv_sec6_location);
            holder.sec6_value = (TextView) convertView.findViewById(R.id.tv_sec6_value);



            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        // Alternate row backgrounds by position, also for recycled rows
        if(position%2 == 0)
            convertView.setBackgroundResource(R.drawable.white_bg);
        else
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        // Example: position 3 gets the light blue background set above, then the texts of
        // childList.get(3), replacing whatever the recycled row showed before.
        SPData obj = childList.get(position);



        holder.sec6_desc.setText(obj.sec6_desc);
        holder.sec6_desc_position.setText(obj.sec6_desc_position);
        holder.sec6_manufacture_year.setText(obj.sec6_manufacture_year);
        holder.sec6_location.setText(obj.sec6_location);
        holder.sec6_value.setText(obj.sec6_value);

        return convertView;

    }
}
