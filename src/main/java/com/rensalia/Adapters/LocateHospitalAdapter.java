/*
 * Shows hospital search results, one row per hospital, from a list of string maps keyed by
 * ServerResponseTAG constants. A new row is inflated only when no recycled view is passed in, and
 * its three TextViews are found once and cached in a Holder stored as the view tag. Every bind
 * restripes the row and sets the name, address and contact number from the map at that position.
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

public class LocateHospitalAdapter extends BaseAdapter {
	Context context;
	ArrayList<HashMap<String, String>> hospitalList;
    /**
     * Static and so shared by every instance, and each new adapter overwrites it with its own
     * activity's inflater.
     */
    private static LayoutInflater inflater=null;
    
    public LocateHospitalAdapter(Activity a, ArrayList<HashMap<String, String>> hospital_list) {
        context = a;
        hospitalList=hospital_list;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return hospitalList.size();
    }

    /**
     * The position doubles as item and id, and the map itself is read from hospitalList.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public class Holder {
    	TextView hospital_name;
    	TextView address;
    	TextView contact_no;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	Holder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.locate_hospital_list_item, null);
            holder = new Holder();
            holder.hospital_name = (TextView) convertView.findViewById(R.id.tv_hospital_name);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.contact_no = (TextView) convertView.findViewById(R.id.tv_contact_no);
            convertView.setTag(holder);
        }
        else
            holder=(Holder)convertView.getTag();
        
        // Striping depends on parity: even positions are white, odd ones light blue, set each
        // time a row is bound.
        if(position%2==0)
        	convertView.setBackgroundResource(R.drawable.white_bg);
        else
        	convertView.setBackgroundResource(R.drawable.light_blue_bg);
        
        // Each line re-reads the map at this position, and a missing key gives null from
        // HashMap.get.
        holder.hospital_name.setText(hospitalList.get(position).get(ServerResponseTAG.hospitalName));
        holder.address.setText(hospitalList.get(position).get(ServerResponseTAG.address));
        holder.contact_no.setText(hospitalList.get(position).get(ServerResponseTAG.contactNo));
        return convertView;
    }		
}
