/*
 * Lists SPData entries as rows of the shopkeeper_sec8_list layout, each showing twelve sec8
 * values, among them a name, date of birth, income, sum insured and assignee details. getView
 * inflates a row only when the list view offers none to recycle and stores the twelve TextView
 * references in a Holder tag. It reuses those references when the row scrolls back in for another
 * position. Background stripes and all twelve texts are set on every call, so a row never keeps
 * content from the entry it last showed. The inflater is static and shared by every instance of
 * this class.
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

public class SPSec8Adapter extends BaseAdapter {

    Context context;
    ArrayList<SPData> childList;
    private static LayoutInflater inflater = null;

    public SPSec8Adapter(Activity context,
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
     * Caches twelve TextViews, which saves twelve findViewById searches each time a recycled row
     * is rebound.
     */
    public class Holder {
        TextView sec8_name, sec8_dob, sec8_gender, sec8_occupation, sec8_risk_type, sec8_medical, sec8_disease, sec8_income, sec8_table, sec8_sum_insured, sec8_assignee_name, sec8_assignee_relation;



    }

    /**
     * Called by the list view for each row it needs to draw; position runs from 0 to getCount()
     * minus one, and convertView is either null or a row this method returned earlier.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.shopkeeper_sec8_list, null);
            holder = new Holder();



            holder.sec8_name = (TextView) convertView.findViewById(R.id.tv_sec8_name);
            holder.sec8_dob = (TextView) convertView.findViewById(R.id.tv_sec8_dob);
            holder.sec8_gender = (TextView) convertView.findViewById(R.id.tv_sec8_gender);
            holder.sec8_occupation = (TextView) convertView.findViewById(R.id.tv_sec8_occupation);
            holder.sec8_risk_type = (TextView) convertView.findViewById(R.id.tv_sec8_risk);
            holder.sec8_medical = (TextView) convertView.findViewById(R.id.tv_sec8_medical);
            holder.sec8_disease = (TextView) convertView.findViewById(R.id.tv_sec8_existing_disease);
            holder.sec8_income = (TextView) convertView.findViewById(R.id.tv_sec8_income);
            holder.sec8_table = (TextView) convertView.findViewById(R.id.tv_sec8_table);
            holder.sec8_sum_insured = (TextView) convertView.findViewById(R.id.tv_sec8_sum_insured);
            holder.sec8_assignee_name = (TextView) convertView.findViewById(R.id.tv_sec8_assignee_name);
            holder.sec8_assignee_relation = (TextView) convertView.findViewById(R.id.tv_sec8_assignee_relation);




            // Without this tag the else branch would get null from getTag and fail on the first
            // setText.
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



        // Each setText overwrites the recycled row's old value, so all twelve fields must be set
        // here even when an entry's value is empty.
        holder.sec8_name.setText(obj.sec8_name);
        holder.sec8_dob.setText(obj.sec8_dob);
        holder.sec8_gender.setText(obj.sec8_gender);
        holder.sec8_occupation.setText(obj.sec8_occupation);
        holder.sec8_risk_type.setText(obj.sec8_risk_type);
        holder.sec8_medical.setText(obj.sec8_medical);
        holder.sec8_disease.setText(obj.sec8_disease);
        holder.sec8_income.setText(obj.sec8_income);
        holder.sec8_table.setText(obj.sec8_table);
        holder.sec8_sum_insured.setText(obj.sec8_sum_insured);
        holder.sec8_assignee_name.setText(obj.sec8_assignee_name);
        holder.sec8_assignee_relation.setText(obj.sec8_assignee_relation);


        return convertView;

    }
}
