/*
 * Shows agent search results, one row per agent, from a list of string maps keyed by
 * ServerResponseTAG constants. getView reuses a recycled row when given one and looks its four
 * TextViews up once through a Holder kept as the view tag. It then stripes the row by position and
 * copies four map values into it.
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
import com.rensalia.ServerCommunication.ServerResponseTAG;

import java.util.ArrayList;
import java.util.HashMap;

public class LocateAgentAdapter extends BaseAdapter {
	Context context;
	ArrayList<HashMap<String, String>> agentList;
    /**
     * Static, so one inflater is shared by every instance of this adapter, and each constructor
     * call replaces it with one from the newest activity.
     */
    private static LayoutInflater inflater=null;
    
    public LocateAgentAdapter(Activity a, ArrayList<HashMap<String, String>> agent_list) {
        context = a;
        agentList=agent_list;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return agentList.size();
    }

    /**
     * Returns the position, not the map, so callers read agentList themselves.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public class Holder {
    	TextView agent_name;
    	TextView contact;
    	TextView email_id;
    	TextView address;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	Holder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.locate_agent_list_item, null);
            holder = new Holder();
            holder.agent_name = (TextView) convertView.findViewById(R.id.tv_agent_name);
            holder.contact = (TextView) convertView.findViewById(R.id.tv_contact_no);
            holder.email_id = (TextView) convertView.findViewById(R.id.tv_email);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            convertView.setTag(holder);
        }
        else
            holder=(Holder)convertView.getTag();
        
        // Even positions get a white background and odd positions light blue. This is applied
        // each time a row is bound.
        if(position%2==0)
        	convertView.setBackgroundResource(R.drawable.white_bg);
        else
        	convertView.setBackgroundResource(R.drawable.light_blue_bg);
        
        // Only the first-name value is shown as the agent's name. A key absent from a row's map
        // yields null from HashMap.get.
        holder.agent_name.setText(agentList.get(position).get(ServerResponseTAG.agentFirstName));
        holder.contact.setText(agentList.get(position).get(ServerResponseTAG.agentContact));
        holder.email_id.setText(agentList.get(position).get(ServerResponseTAG.agentEmail));
        holder.address.setText(agentList.get(position).get(ServerResponseTAG.agentAddress));
        
        return convertView;
    }		
}
