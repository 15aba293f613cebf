/*
 * Fills a list of child entries, one layout row each, with name, date of birth, gender, nominee
 * details and an isPaCovered Yes or No with the sum insured. getView inflates a row only when none
 * is recycled and keeps its views in a Holder set as the view's tag; a recycled row's holder comes
 * back through getTag. Every bind sets each field and visibility again, since a recycled row still
 * shows the previous child.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalia.BuyNew.HappyFamilyFloater.HFFChildData;
import com.rensalia.R;

import java.util.ArrayList;

public class HFFChildListAdapter extends BaseAdapter {

    Context context;
    ArrayList<HFFChildData> childList;

    /**
     * Static, so every instance shares one inflater and each new adapter replaces it with one from
     * its own context.
     */
    private static LayoutInflater inflater = null;
    public HFFChildListAdapter(Activity activity, ArrayList<HFFChildData> childList) {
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
        // Returns the position boxed as an Integer, not the HFFChildData at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {

        TextView child_name , child_gender, child_dob;
        TextView child_sum_insured;
        TextView isPaCovered;
        TextView child_nominee_name;
        TextView child_relationship;
        TextView child_illness;
        TextView child_suffering;
        LinearLayout ll_child_sum_insured;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        Holder holder = null;
        if (view == null) {

            view = inflater.inflate(R.layout.happy_family_child_list, null);
            holder = new Holder();

            holder.child_name = (TextView)view.findViewById(R.id.tv_child_name);
            holder.child_gender = (TextView)view.findViewById(R.id.tv_child_gender);
            holder.child_dob = (TextView) view.findViewById(R.id.tv_child_dob);
            holder.isPaCovered = (TextView) view.findViewById(R.id.tv_child_coverage);
            holder.child_sum_insured = (TextView) view.findViewById(R.id.tv_child_personal_sum);
            holder.child_nominee_name = (TextView)view.findViewById(R.id.tv_child_nominee_name);
            holder.child_relationship = (TextView) view.findViewById(R.id.tv_child_nominee_relation);
            holder.child_illness = (TextView) view.findViewById(R.id.tv_child_illness);
            holder.child_suffering = (TextView) view.findViewById(R.id.tv_child_suffering);
            holder.ll_child_sum_insured = (LinearLayout) view.findViewById(R.id.ll_child_sum_insured);
            // The tag carries the holder so later calls skip the findViewById lookups.
            view.setTag(holder);

        }

        else {
            holder = (Holder) view.getTag();
        }

        // Alternate row backgrounds by position, also for recycled rows
        if(position%2==0){
            // Position 0 is white and 1 light blue, set on each call because a recycled row keeps
            // its old background.
            view.setBackgroundResource(R.drawable.white_bg);
        }else{
            view.setBackgroundResource(R.drawable.light_blue_bg);
        }

        final HFFChildData data = childList.get(position);

        holder.child_name.setText(data.child_name);
        holder.child_dob.setText(data.child_dob);
        holder.child_gender.setText(data.child_gender);

        // isPaCovered must be non-null; only "1" shows the sum insured row with its amount,
        // anything else shows No and hides that row.
        if(data.isPaCovered.equals("1")){
            holder.ll_child_sum_insured.setVisibility(View.VISIBLE);
            holder.isPaCovered.setText("Yes");
            holder.child_sum_insured.setText(data.sum_insured);
        }else{
            holder.isPaCovered.setText("No");
            holder.ll_child_sum_insured.setVisibility(View.GONE);
        }

        holder.child_nominee_name.setText(data.child_nominee_name);
        holder.child_relationship.setText(data.child_relationship);
        holder.child_illness.setText(data.child_illness);
        // Illness and suffering text is filled but set GONE on every bind, so these fields stay
        // hidden in this list.
        holder.child_illness.setVisibility(View.GONE);
        holder.child_suffering.setText(data.child_suffering);
        holder.child_suffering.setVisibility(View.GONE);

        return view;
    }

}
