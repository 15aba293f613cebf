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

/**
 * Lists offices, one HashMap per office, keyed by ServerResponseTAG names.
 */
public class LocateOfficeAdapter extends BaseAdapter {
	Context context;
	ArrayList<HashMap<String, String>> officeList;
    private static LayoutInflater inflater=null;
    
    /**
     * The list is held by reference. The caller notifies the adapter after changing it.
     */
    public LocateOfficeAdapter(Activity a, ArrayList<HashMap<String, String>> office_list) {
        context = a;
        officeList=office_list;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return officeList.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    // A line the server sends as JSON null reaches the map as the text "null" (JSONObject.getString).
    private static String orEmpty(String s) {
        return s == null || s.equals("null") ? "" : s;
    }

    public class Holder {
    	TextView office_code;
    	TextView office_name;
    	TextView address;
    	TextView contact;
    	TextView email;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	Holder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.locate_office_list_item, null);
            holder = new Holder();
            holder.office_code = (TextView) convertView.findViewById(R.id.tv_office_code);
            holder.office_name = (TextView) convertView.findViewById(R.id.tv_office_name);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.contact = (TextView) convertView.findViewById(R.id.tv_contact);
            holder.email = (TextView) convertView.findViewById(R.id.tv_email);
            convertView.setTag(holder);
        }
        else
            holder=(Holder)convertView.getTag();
        
        // Even positions are white and odd ones light blue, set each time a row is bound.
        if(position%2==0)
        	convertView.setBackgroundResource(R.drawable.white_bg);
        else
        	convertView.setBackgroundResource(R.drawable.light_blue_bg);
        
        holder.office_name.setText(officeList.get(position).get(ServerResponseTAG.officeName));
        holder.contact.setText(officeList.get(position).get(ServerResponseTAG.officeContact));
        // The three address lines are joined with single spaces. For example, "Plot 4", "MG Road"
        // and "Pune" give "Plot 4 MG Road Pune". An empty or missing line still adds its space.
        holder.address.setText(orEmpty(officeList.get(position).get(ServerResponseTAG.officeAddressLine1))+" "+
							   orEmpty(officeList.get(position).get(ServerResponseTAG.officeAddressLine2))+" "+
        					   orEmpty(officeList.get(position).get(ServerResponseTAG.officeAddressLine3)));
        // The email comes from the contactEmail key, not an office-prefixed one.
        holder.email.setText(officeList.get(position).get(ServerResponseTAG.contactEmail));
        return convertView;
    }		
}
