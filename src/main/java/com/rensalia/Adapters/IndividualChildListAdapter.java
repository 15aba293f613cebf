/*
 * Shows ChildDetailsData entries as list rows with cells for child name, gender, date of birth,
 * nominee name, relationship to the insured, previous diseases and current illness. getView
 * inflates a row only when no recycled view is given and keeps the looked-up TextViews in a Holder
 * stored as the view's tag. Each call sets a white or light blue background by position parity,
 * fills every cell, and then hides the two health cells.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.R;

import java.util.ArrayList;

public class IndividualChildListAdapter extends BaseAdapter {
    Context context;
    ArrayList<ChildDetailsData> childList;
    /**
     * Static, so every instance shares it, and each constructor replaces it with one from the
     * given activity.
     */
    private static LayoutInflater inflater=null;
    public IndividualChildListAdapter(Activity activity,ArrayList<ChildDetailsData> list) {
            childList=list;
            context = activity;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder
    {
        TextView  child_name,child_gender,child_dob,child_nominee_name,child_relationship,child_prev_diseases,child_suffering;
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position number instead of the ChildDetailsData entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // The seven findViewById lookups happen only for a freshly inflated row; recycled rows
        // take their Holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.individual_policy_child_list, null);
            holder = new Holder();
            holder.child_name=convertView.findViewById(R.id.tv_child_name);
            holder.child_gender=convertView.findViewById(R.id.tv_child_gender);
            holder.child_dob=convertView.findViewById(R.id.tv_child_dob);
            holder.child_nominee_name=convertView.findViewById(R.id.tv_child_nominee_name);
            holder.child_relationship=convertView.findViewById(R.id.tv_child_insured_relation);
            holder.child_prev_diseases=convertView.findViewById(R.id.tv_child_prev_diseases);
            holder.child_suffering=convertView.findViewById(R.id.tv_child_suffering);

            convertView.setTag(holder);
        }
        else
        {
            holder = (Holder) convertView.getTag();
        }

        // Repeated on every bind because a recycled view keeps its last background. Rows 0 and 2
        // are white, and row 1 is light blue.
        if(position % 2 == 0){
            convertView.setBackgroundResource(R.drawable.white_bg);
        }else{
            convertView.setBackgroundResource(R.drawable.light_blue_bg);
        }

        ChildDetailsData childDetailsData=childList.get(position);

        holder.child_name.setText(childDetailsData.child_name);
        holder.child_dob.setText(childDetailsData.child_dob);
        holder.child_gender.setText(childDetailsData.child_gender);
        holder.child_nominee_name.setText(childDetailsData.child_nominee_name);
        holder.child_relationship.setText(childDetailsData.child_relationship);
        holder.child_prev_diseases.setText(childDetailsData.child_prev_diseases);
        // Set to GONE on every bind, so the previous-diseases text is filled but never shown, and
        // the cell takes up no space in the row.
        holder.child_prev_diseases.setVisibility(View.GONE);
        holder.child_suffering.setText(childDetailsData.child_suffering);
        // Hidden in the same way as the diseases cell. Because nothing here makes either cell
        // visible again, no row from this adapter shows them.
        holder.child_suffering.setVisibility(View.GONE);

        return convertView;
    }

}
