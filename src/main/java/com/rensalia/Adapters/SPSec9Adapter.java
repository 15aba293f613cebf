/*
 * Fills list rows of the shopkeeper_sec9_list layout from SPData entries, four sec9 values per
 * row. getView recycles row views through a Holder stored as each row's tag, so the four
 * findViewById calls run once per inflated row rather than once per bind.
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

public class SPSec9Adapter extends BaseAdapter {

    Context context;
    /**
     * The same list object the caller passed; getCount and getView read it on each call, so an
     * empty list shows no rows.
     */
    ArrayList<SPData> childList;
    private static LayoutInflater inflater = null;

    public SPSec9Adapter(Activity context,
                           ArrayList<SPData> childList) {

        this.context = context;

        this.childList = childList;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {

        // Zero for an empty list, in which case the list view asks getView for no rows.
        return childList.size();
    }

    @Override
    public Object getItem(int position) {

        // Hands back the position as an Integer rather than the SPData, so callers of getItem get
        // no access to the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    public class Holder {
        TextView sec9_employee_name, sec9_designation, sec9_salary, sec9_amount;



    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.shopkeeper_sec9_list, null);
            holder = new Holder();



            holder.sec9_employee_name = (TextView) convertView.findViewById(R.id.tv_sec9_employee_name);
            holder.sec9_designation = (TextView) convertView.findViewById(R.id.tv_sec9_designation);
            holder.sec9_salary = (TextView) convertView.findViewById(R.id.tv_sec9_monthly_salary);
            holder.sec9_amount = (TextView) convertView.findViewById(R.id.tv_sec9_amount);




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



        holder.sec9_employee_name.setText(obj.sec9_employee_name);
        holder.sec9_designation.setText(obj.sec9_designation);
        holder.sec9_salary.setText(obj.sec9_salary);
        holder.sec9_amount.setText(obj.sec9_amount);

        // The same view is returned whether it was inflated or recycled; the list view places it
        // at this position.
        return convertView;

    }
}
