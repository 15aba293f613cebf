/*
 * Fills a list of item entries, one row each, with item number, quantity, description, manufacture
 * year, make, model, machine number and value from HHPData. getView inflates only when no row is
 * recycled and keeps the row's views in a Holder stored as the view's tag. On every call it sets
 * all eight fields so a recycled row drops the previous entry.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.BuyNew.HouseholderPolicy.HHPData;
import com.rensalia.R;

import java.util.ArrayList;

public class HHPSec1BAdapter extends BaseAdapter {

    Context context;
    ArrayList<HHPData> childList;

    /**
     * Static and shared by all instances; each constructor overwrites it with an inflater from its
     * own context.
     */
    private static LayoutInflater inflater = null;
    public HHPSec1BAdapter(Activity activity, ArrayList<HHPData> childList) {
        this.context = activity;
        this.childList = childList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives back the position as an Integer rather than the HHPData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {

        TextView sec1b_item_no , sec1b_quantity, sec1b_desc_of_items;
        TextView sec1b_value, sec1b_make, sec1b_machine_no, sec1b_model;
        TextView sec1b_manufacture_year;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Holder holder = null;
        if (view == null) {

            view = inflater.inflate(R.layout.house_holder_sec1b_list, null);
            holder = new Holder();

            holder.sec1b_item_no = (TextView)view.findViewById(R.id.tv_item_no);
            holder.sec1b_quantity = (TextView)view.findViewById(R.id.tv_quantity);
            holder.sec1b_desc_of_items = (TextView) view.findViewById(R.id.tv_item_description);
            holder.sec1b_manufacture_year = (TextView) view.findViewById(R.id.tv_manufacture_year);
            holder.sec1b_make = (TextView) view.findViewById(R.id.tv_make);
            holder.sec1b_model = (TextView) view.findViewById(R.id.tv_model);
            holder.sec1b_machine_no = (TextView) view.findViewById(R.id.tv_machine_no);
            holder.sec1b_value = (TextView) view.findViewById(R.id.tv_value);
            // Storing the holder in the tag lets recycled rows skip findViewById.
            view.setTag(holder);

        }

        else {
            holder = (Holder) view.getTag();
        }

        // Alternate row backgrounds by position, also for recycled rows
        if(position%2==0){
            // Even positions get white, odd ones light blue: position 2 is white, 3 light blue.
            // Set on every call since recycled rows keep their old background.
            view.setBackgroundResource(R.drawable.white_bg);
        }else{
            view.setBackgroundResource(R.drawable.light_blue_bg);
        }

        // No null checks: each text is set as stored, and TextView shows a null value as an empty
        // cell.
        final HHPData data = childList.get(position);

        holder.sec1b_item_no.setText(data.sec1b_item_no);
        holder.sec1b_quantity.setText(data.sec1b_quantity);
        holder.sec1b_desc_of_items.setText(data.sec1b_desc_of_items);

        holder.sec1b_manufacture_year.setText(data.sec1b_manufacture_year);
        holder.sec1b_make.setText(data.sec1b_make);
        holder.sec1b_model.setText(data.sec1b_model);
        holder.sec1b_machine_no.setText(data.sec1b_machine_no);
        holder.sec1b_value.setText(data.sec1b_value);

        return view;
    }

}
