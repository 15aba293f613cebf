/*
 * Shows one read-only row per PAChildData, filling ten TextViews from its public fields. getView
 * inflates personal_accident_child_list only when no view is offered for reuse. It keeps the found
 * TextViews in a Holder set as the view's tag and reads them back from the tag when a view is
 * reused. Rows alternate between two backgrounds by position.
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

/**
 * Lists the children of a personal accident proposal on its payment screen, one PAChildData per
 * row. child_suffering holds the child's medical history.
 */
public class PAChildListAdapter extends BaseAdapter {

    Context context;
    ArrayList<PAChildData> childList;
    private LayoutInflater inflater;

    public PAChildListAdapter(Activity activity, ArrayList<PAChildData> childList) {
        this.context = activity;
        this.childList = childList;
        // The inflater is fetched once here and reused by every getView call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return childList.size();
    }

    @Override
    public Object getItem(int position) {
        return childList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds references only: a reused view keeps its Holder, so getView must set every field again
     * or the row would still show the earlier child's text.
     */
    public class Holder {
        TextView child_name, child_gender, child_dob, child_table, child_sum_insured, child_risk_type,
                child_medical, child_diseases, child_assignee_name, child_assignee_relation;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.personal_accident_child_list, parent, false);
            holder = new Holder();
            holder.child_name = view.findViewById(R.id.tv_child_name);
            holder.child_gender = view.findViewById(R.id.tv_child_gender);
            holder.child_dob = view.findViewById(R.id.tv_child_dob);
            holder.child_table = view.findViewById(R.id.tv_child_table);
            holder.child_sum_insured = view.findViewById(R.id.tv_child_sum_insured);
            holder.child_risk_type = view.findViewById(R.id.tv_child_risk_type);
            holder.child_medical = view.findViewById(R.id.tv_child_medical);
            holder.child_diseases = view.findViewById(R.id.tv_child_diseases);
            holder.child_assignee_name = view.findViewById(R.id.tv_child_assignee_name);
            holder.child_assignee_relation = view.findViewById(R.id.tv_child_assignee_relation);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // The background is set in both branches because a reused view keeps the colour of its old
        // row: positions 0 and 2 get white_bg, and positions 1 and 3 get light_blue_bg.
        if (position % 2 == 0) {
            view.setBackgroundResource(R.drawable.white_bg);
        } else {
            view.setBackgroundResource(R.drawable.light_blue_bg);
        }

        PAChildData data = childList.get(position);
        holder.child_name.setText(data.child_name);
        holder.child_gender.setText(data.child_gender);
        holder.child_dob.setText(data.child_dob);
        holder.child_table.setText(data.child_table);
        holder.child_sum_insured.setText(data.child_sum_insured);
        holder.child_risk_type.setText(data.child_risk_type);
        holder.child_medical.setText(data.child_medical);
        // The view named for diseases is filled from child_suffering, so renaming either side must
        // keep this pairing.
        holder.child_diseases.setText(data.child_suffering);
        holder.child_assignee_name.setText(data.child_assignee_name);
        holder.child_assignee_relation.setText(data.child_assignee_relation);
        return view;
    }
}
