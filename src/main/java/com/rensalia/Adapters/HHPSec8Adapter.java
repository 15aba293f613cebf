/*
 * Shows HHPData entries as list rows with fourteen text cells: item number, name, relation, date
 * of birth, gender, occupation, income, table, sum insured, risk type, medical, existing disease,
 * and assignee name and relation. getView inflates a row only when no recycled view is supplied,
 * and stores the fourteen looked-up TextViews in a Holder set as the view's tag. Each call then
 * gives the row a white or light blue background by position parity and copies the matching sec8
 * fields into the cells.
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

public class HHPSec8Adapter extends BaseAdapter {
    Context context;
    ArrayList<HHPData> childList;
    /**
     * Static and shared across instances; each constructor replaces it with an inflater from its
     * own activity.
     */
    private static LayoutInflater inflater=null;
    public HHPSec8Adapter(Activity activity,ArrayList<HHPData> list) {
        childList=list;
        context = activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder
    {
        TextView sec8_item_no,sec8_name,sec8_relation,sec8_dob,sec8_gender,sec8_occupation,sec8_income,sec8_table,sec8_sum_insured,sec8_risk_type,sec8_medical,sec8_disease,sec8_assignee_name,sec8_assignee_relation;
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, boxed, and not the HHPData at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // All fourteen lookups run only when a new row is inflated. A recycled row skips them by
        // reading its Holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.house_holder_sec8_list, null);
            holder = new Holder();
            holder.sec8_item_no=convertView.findViewById(R.id.tv_sec8_item_no);
            holder.sec8_name=convertView.findViewById(R.id.tv_sec8_name);
            holder.sec8_relation=convertView.findViewById(R.id.tv_sec8_relation);
            holder.sec8_dob=convertView.findViewById(R.id.tv_sec8_dob);
            holder.sec8_gender=convertView.findViewById(R.id.tv_sec8_gender);
            holder.sec8_occupation=convertView.findViewById(R.id.tv_sec8_occupation);
            holder.sec8_income=convertView.findViewById(R.id.tv_sec8_income);
            holder.sec8_table=convertView.findViewById(R.id.tv_sec8_table);
            holder.sec8_sum_insured=convertView.findViewById(R.id.tv_sec8_sum_insured);
            // The view ids differ from the field names here and on the following lines, such as
            // tv_sec8_risk for the risk type cell and tv_sec8_existing_disease for the disease
            // cell.
            holder.sec8_risk_type=convertView.findViewById(R.id.tv_sec8_risk);
            holder.sec8_medical=convertView.findViewById(R.id.tv_sec8_medical);
            holder.sec8_disease=convertView.findViewById(R.id.tv_sec8_existing_disease);
            holder.sec8_assignee_name=convertView.findViewById(R.id.tv_sec8_assignee_name);
            holder.sec8_assignee_relation=convertView.findViewById(R.id.tv_sec8_assignee_relation);

            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }

        // Needed on every bind because a recycled view keeps its last background. Position 0 is
        // white, 1 light blue and 2 white again.
        if(position % 2 == 0){
            convertView.setBackgroundResource(R.drawable.white_bg);
        }else{
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        }

        HHPData hhpData=childList.get(position);

        // All fourteen cells are set on every bind, so no text is carried over from the entry a
        // recycled row showed before.
        holder.sec8_item_no.setText(hhpData.sec8_item_no);
        holder.sec8_name.setText(hhpData.sec8_name);
        holder.sec8_relation.setText(hhpData.sec8_relation);
        holder.sec8_dob.setText(hhpData.sec8_dob);
        holder.sec8_gender.setText(hhpData.sec8_gender);
        holder.sec8_occupation.setText(hhpData.sec8_occupation);
        holder.sec8_income.setText(hhpData.sec8_income);
        holder.sec8_table.setText(hhpData.sec8_table);
        holder.sec8_sum_insured.setText(hhpData.sec8_sum_insured);
        holder.sec8_risk_type.setText(hhpData.sec8_risk_type);
        holder.sec8_medical.setText(hhpData.sec8_medical);
        holder.sec8_disease.setText(hhpData.sec8_disease);
        holder.sec8_assignee_name.setText(hhpData.sec8_assignee_name);
        holder.sec8_assignee_relation.setText(hhpData.sec8_assignee_relation);

        return convertView;
    }

}
