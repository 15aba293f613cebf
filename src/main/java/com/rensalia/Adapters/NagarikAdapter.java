/*
 * Lists assignees with their relationship and share percentage, one row per NagarikData entry in
 * the list given to the constructor. getView inflates nagarik_self_assignee_list only when no
 * recycled view is supplied, and caches its three TextViews in a Holder kept as the view tag. It
 * then stripes the row by position and fills it from the record at that index.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensalia.DTO.NagarikData;
import com.rensalia.R;

import java.util.ArrayList;

public class NagarikAdapter extends BaseAdapter {
	Context context;
	ArrayList<NagarikData> childList;
    /**
     * Taken from the activity in the constructor and held per instance.
     */
    private LayoutInflater inflater=null;
    
    public NagarikAdapter(Activity a, ArrayList<NagarikData> child_list) {
        context = a;
        childList=child_list;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return childList.size();
    }

    /**
     * Returns the position rather than the NagarikData, and the record is read from childList.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public class Holder {
    	TextView assignee_name;
    	TextView assignee_relationship;
    	TextView share_percentage;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	Holder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.nagarik_self_assignee_list, null);
            holder = new Holder();
            holder.assignee_name = (TextView) convertView.findViewById(R.id.tv_assignee_name);
            holder.assignee_relationship = (TextView) convertView.findViewById(R.id.tv_assignee_relation);
            holder.share_percentage = (TextView) convertView.findViewById(R.id.tv_share_percentage);
            convertView.setTag(holder);
        }
        else
            holder=(Holder)convertView.getTag();
        
        // Even positions get white and odd ones light blue, applied every time a row is bound.
        if(position%2==0)
        	convertView.setBackgroundResource(R.drawable.white_bg);
        else
        	convertView.setBackgroundResource(R.drawable.light_blue_bg);
        
        // The record's fields are shown as given, and no total or check of share percentages
        // happens here.
        NagarikData cd=childList.get(position);
        holder.assignee_name.setText(cd.assignee_name);
		holder.assignee_relationship.setText(cd.assignee_relationship);
		holder.share_percentage.setText(cd.share_percentage);
        return convertView;
    }		
}
