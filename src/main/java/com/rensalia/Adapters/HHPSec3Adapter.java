/*
 * Shows HHPData entries as list rows with five text cells: item number, description, weight,
 * certificate number and value. getView inflates a row only when the list gives no recycled view,
 * and caches that row's TextViews in a Holder stored as the view's tag. It then sets an
 * alternating background from the position and copies the entry's sec3 fields into the cells.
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

public class HHPSec3Adapter extends BaseAdapter {
    Context context;
    ArrayList<HHPData> childList;
    /**
     * Static, so every instance shares one inflater, and each constructor replaces it with one
     * taken from the newest activity.
     */
    private static LayoutInflater inflater=null;
    public HHPSec3Adapter(Activity activity,ArrayList<HHPData> list) {
        childList=list;
        context = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder
    {
        TextView sec3_item_no,sec3_desc,sec3_weight,sec3_certificate_no,sec3_value;
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, and not the HHPData entry at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Lookups run only for a newly inflated row. A recycled row gets its Holder back from the
        // tag, which skips the findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.house_holder_sec3_list, null);
            holder = new Holder();
            holder.sec3_item_no=convertView.findViewById(R.id.tv_sec3_item_no);
            holder.sec3_desc=convertView.findViewById(R.id.tv_sec3_description);
            holder.sec3_weight=convertView.findViewById(R.id.tv_sec3_weight);
            holder.sec3_certificate_no=convertView.findViewById(R.id.tv_sec3_certificate_no);
            holder.sec3_value=convertView.findViewById(R.id.tv_sec3_value);

            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }

        // Set on every call because a recycled view keeps the background it last had. Positions 0
        // and 2 get white, and 1 and 3 get light blue.
        if(position % 2 == 0){
            convertView.setBackgroundResource(R.drawable.white_bg);
        }else{
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        }

        HHPData hhpData=childList.get(position);

        holder.sec3_item_no.setText(hhpData.sec3_item_no);
        holder.sec3_desc.setText(hhpData.sec3_desc);
        holder.sec3_weight.setText(hhpData.sec3_weight);
        holder.sec3_certificate_no.setText(hhpData.sec3_certificate_no);
        holder.sec3_value.setText(hhpData.sec3_value);

        return convertView;
    }

}
