/*
 * Shows HHPData entries as list rows with five text cells: item number, make name, year of
 * manufacture, frame number and value. A row is inflated only when the list passes no convertView,
 * and its TextViews are cached in a Holder kept as the view's tag. Each call then picks the
 * background by position parity and fills the cells from the entry's sec6 fields.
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

public class HHPSec6Adapter extends BaseAdapter {
    Context context;
    ArrayList<HHPData> childList;
    /**
     * Shared by all instances because it is static, and reset by every constructor call.
     */
    private static LayoutInflater inflater=null;
    public HHPSec6Adapter(Activity activity,ArrayList<HHPData> list) {
        childList=list;
        context = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder
    {
        TextView sec6_item_no,sec6_make_name,sec6_manufacture_year,sec6_frame_no,sec6_value;
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives back the position index rather than the list entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // The view lookups happen once per inflated row. Later binds of a recycled row fetch the
        // same Holder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.house_holder_sec6_list, null);
            holder = new Holder();
            holder.sec6_item_no=convertView.findViewById(R.id.tv_sec6_item_no);
            holder.sec6_make_name=convertView.findViewById(R.id.tv_sec6_manufacturer_name);
            holder.sec6_manufacture_year=convertView.findViewById(R.id.tv_sec6_manufacturer_year);
            holder.sec6_frame_no=convertView.findViewById(R.id.tv_sec6_frame_number);
            holder.sec6_value=convertView.findViewById(R.id.tv_sec6_value);

            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }

        // Rewritten on every call because recycled views keep their old background. Even positions
        // are white and odd positions are light blue, so rows 0, 1, 2 alternate white, blue,
        // white.
        if(position % 2 == 0){
            convertView.setBackgroundResource(R.drawable.white_bg);
        }else{
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        }

        HHPData hhpData=childList.get(position);

        holder.sec6_item_no.setText(hhpData.sec6_item_no);
        holder.sec6_make_name.setText(hhpData.sec6_make_name);
        holder.sec6_manufacture_year.setText(hhpData.sec6_manufacture_year);
        holder.sec6_frame_no.setText(hhpData.sec6_frame_no);
        holder.sec6_value.setText(hhpData.sec6_value);

        return convertView;
    }

}
