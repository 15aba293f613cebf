/*
 * Binds SPData entries to list rows of the shopkeeper_sec5_list layout, six sec5 text values per
 * row. Row count comes straight from the size of childList. getView reuses any row view the list
 * view hands back, reading its cached TextViews from the Holder tag instead of searching the
 * layout again. Every call, new or recycled, resets the background stripe and all six texts, so no
 * value from the row's previous position is left behind.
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

public class SPSec5Adapter extends BaseAdapter {

    Context context;
    ArrayList<SPData> childList;
    private static LayoutInflater inflater = null;

    public SPSec5Adapter(Activity context,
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

    @Override
    public long getItemId(int position) {

        return position;
    }


    /**
     * Inner class holding the row's six TextViews; one Holder is made per inflated row and lives
     * in that row's tag.
     */
    public class Holder {
        TextView sec5_desc, sec5_desc_position, sec5_height, sec5_width, sec5_glass_type, sec5_value;



    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.shopkeeper_sec5_list, null);
            holder = new Holder();



            holder.sec5_desc = (TextView) convertView.findViewById(R.id.tv_sec5_desc);
            holder.sec5_desc_position = (TextView) convertView.findViewById(R.id.tv_sec5_desc_position);
            holder.sec5_height = (TextView) convertView.findViewById(R.id.tv_sec5_height);
            holder.sec5_width = (TextView) convertView.findViewById(R.id.tv_sec5_width);
            holder.sec5_glass_type = (TextView) convertView.findViewById(R.id.tv_sec5_type_glass);
            holder.sec5_value = (TextView) convertView.findViewById(R.id.tv_sec5_value);



            convertView.setTag(holder);

        } else {
            // The cast assumes every recycled view came from this getView, which holds while the
            // adapter reports BaseAdapter's single default view type.
            holder = (Holder) convertView.getTag();
        }
        // Alternate row backgrounds by position, also for recycled rows
        if(position%2 == 0)
            convertView.setBackgroundResource(R.drawable.white_bg);
        else
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        // Throws IndexOutOfBoundsException if position is not below childList.size(), which is why
        // getCount must track the list's current size.
        SPData obj = childList.get(position);



        holder.sec5_desc.setText(obj.sec5_desc);
        holder.sec5_desc_position.setText(obj.sec5_desc_position);
        holder.sec5_height.setText(obj.sec5_height);
        holder.sec5_width.setText(obj.sec5_width);
        holder.sec5_glass_type.setText(obj.sec5_glass_type);
        holder.sec5_value.setText(obj.sec5_value);

        return convertView;

    }
}
