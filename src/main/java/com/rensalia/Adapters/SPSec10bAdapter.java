/*
 * Fills each row of a list view with one SPData entry's four sec10b values, shown in the
 * shopkeeper_sec10b_list layout. The list view calls getCount for the row total and getView for
 * each visible row. getView inflates a row once and keeps its TextView lookups in a Holder stored
 * as the row's tag. On later recycled calls it only rebinds the text and background for the new
 * position. The inflater is a static field set by the constructor, so every instance of this class
 * shares the one from the adapter created last.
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

public class SPSec10bAdapter extends BaseAdapter {

    Context context;
    ArrayList<SPData> childList;
    /**
     * Static, so creating a second adapter of this class replaces the inflater for all instances;
     * getView relies on a constructor having run at least once.
     */
    private static LayoutInflater inflater = null;

    public SPSec10bAdapter(Activity context,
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

        // Returns the position boxed as an Integer, not the SPData at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    public class Holder {
        TextView sec10b_employee_no, sec10b_work_nature, sec10b_annual_earning, sec10b_wage_type;



    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.shopkeeper_sec10b_list, null);
            holder = new Holder();



            holder.sec10b_employee_no = (TextView) convertView.findViewById(R.id.tv_sec10B_employee_no);
            holder.sec10b_work_nature = (TextView) convertView.findViewById(R.id.tv_sec10B_nature);
            holder.sec10b_annual_earning = (TextView) convertView.findViewById(R.id.tv_sec10B_annual_earning);
            holder.sec10b_wage_type = (TextView) convertView.findViewById(R.id.tv_sec10B_wage);




            // Storing the holder lets the else branch below skip the four findViewById calls when
            // this view is recycled.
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



        holder.sec10b_employee_no.setText(obj.sec10b_employee_no);
        holder.sec10b_work_nature.setText(obj.sec10b_work_nature);
        holder.sec10b_annual_earning.setText(obj.sec10b_annual_earning);
        holder.sec10b_wage_type.setText(obj.sec10b_wage_type);

        return convertView;

    }
}
