/*
 * Shows each SPData entry's six sec4 values as a row built from the shopkeeper_sec4_list layout.
 * getCount sizes the list from childList. getView either inflates a fresh row and caches its
 * TextViews in a Holder set as the row's tag, or takes the Holder back from a recycled row. It
 * then sets the striped background and copies the fields of the SPData at that position.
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

public class SPSec4Adapter extends BaseAdapter {

    Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to the list appear once the list
     * view redraws; a null list makes getCount throw NullPointerException.
     */
    ArrayList<SPData> childList;
    private static LayoutInflater inflater = null;

    public SPSec4Adapter(Activity context,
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
     * Ids are just positions, so a row's id changes if entries are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }


    public class Holder {
        TextView sec4_make_name, sec4_model, sec4_frame_no, sec4_manufacture_year, sec4_desc, sec4_value;



    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        // Null means the list view has no spare row to reuse, so a new one is inflated without
        // attaching it to parent; the list view adds the returned view itself.
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.shopkeeper_sec4_list, null);
            holder = new Holder();



            holder.sec4_make_name = (TextView) convertView.findViewById(R.id.tv_sec4_manufacture_make_name);
            holder.sec4_model = (TextView) convertView.findViewById(R.id.tv_sec4_model);
            holder.sec4_frame_no = (TextView) convertView.findViewById(R.id.tv_sec4_frame_number);
            holder.sec4_manufacture_year = (TextView) convertView.findViewById(R.id.tv_sec4_manufacturer_year);
            holder.sec4_desc = (TextView) convertView.findViewById(R.id.tv_sec4_desc);
            holder.sec4_value = (TextView) convertView.findViewById(R.id.tv_sec4_value);



            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }
        // Alternate row backgrounds by position, also for recycled rows
        if(position%2 == 0)
            convertView.setBackgroundResource(R.drawable.white_bg);
        else
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        SPData obj = childList.get(position);



        holder.sec4_make_name.setText(obj.sec4_make_name);
        holder.sec4_model.setText(obj.sec4_model);
        holder.sec4_frame_no.setText(obj.sec4_frame_no);
        holder.sec4_manufacture_year.setText(obj.sec4_manufacture_year);
        holder.sec4_desc.setText(obj.sec4_desc);
        holder.sec4_value.setText(obj.sec4_value);

        return convertView;

    }
}
