/*
 * Shows HHPData entries as list rows with six text cells: item number, employee name, nature of
 * work, annual earning, wage type and sum insured. A row is inflated only when the list passes no
 * recycled view, and its TextViews are cached in a Holder attached as the view's tag. Every call
 * sets an alternating background from the position and fills the cells from the entry's sec9b
 * fields.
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

public class HHPSec9bAdapter extends BaseAdapter {
    Context context;
    ArrayList<HHPData> childList;
    /**
     * Static, so one inflater is shared by all instances and replaced whenever another adapter is
     * built.
     */
    private static LayoutInflater inflater=null;
    public HHPSec9bAdapter(Activity activity,ArrayList<HHPData> list) {
        childList=list;
        context = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder
    {
        TextView sec9b_item_no,sec9b_employee_name,sec9b_nature,sec9b_annual_earning,sec9b_wage_type,sec9b_sum_insured;
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        // The position is returned as the item, not the HHPData entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Lookups run once per inflated row. The view ids here use an upper-case B (tv_sec9B_...),
        // unlike the field names.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.house_holder_sec9b_list, null);
            holder = new Holder();
            holder.sec9b_item_no=convertView.findViewById(R.id.tv_sec9B_item_no);
            holder.sec9b_employee_name=convertView.findViewById(R.id.tv_sec9B_employee_name);
            holder.sec9b_nature=convertView.findViewById(R.id.tv_sec9B_nature_work);
            holder.sec9b_annual_earning=convertView.findViewById(R.id.tv_sec9B_annual_earning);
            holder.sec9b_wage_type=convertView.findViewById(R.id.tv_sec9B_wage_type);
            holder.sec9b_sum_insured=convertView.findViewById(R.id.tv_sec9B_sum_insured);

            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }

        // Applied on every call since a reused view keeps its previous background. Position 2 is
        // white and position 3 is light blue.
        if(position % 2 == 0){
            convertView.setBackgroundResource(R.drawable.white_bg);
        }else{
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        }

        HHPData hhpData=childList.get(position);

        // All six cells are overwritten on each bind, so a recycled row never keeps an earlier
        // entry's values.
        holder.sec9b_item_no.setText(hhpData.sec9b_item_no);
        holder.sec9b_employee_name.setText(hhpData.sec9b_employee_name);
        holder.sec9b_nature.setText(hhpData.sec9b_nature);
        holder.sec9b_annual_earning.setText(hhpData.sec9b_annual_earning);
        holder.sec9b_wage_type.setText(hhpData.sec9b_wage_type);
        holder.sec9b_sum_insured.setText(hhpData.sec9b_sum_insured);


        return convertView;
    }

}
