/*
 * Feeds a ListView with dashboard rows, where each row is a map whose "Detail" and "Quantity"
 * entries appear in two text views of agent_dashboard_item. getView reuses a recycled row when it
 * gets one and reads its Holder from the view tag instead of looking the views up again. Rows are
 * coloured alternately. getItem and getItemId both return the position itself rather than the map.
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
import java.util.HashMap;

public class AgentBrokerDashboardListAdapter extends BaseAdapter {
    ArrayList<HashMap<String,String>> policyList;
    Context context;
    /**
     * The field is static, so all instances share it, and each new adapter replaces it with an
     * inflater taken from its own activity.
     */
    private static LayoutInflater inflater = null;

    public AgentBrokerDashboardListAdapter(Activity activity, ArrayList<HashMap<String,String>> al_policyList) {
        context = activity;
        policyList =al_policyList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder {
        TextView txt_quantity;
        TextView txt_details;
    }


    @Override
    public int getCount() {
        return policyList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;

        // A new row is inflated only when there is nothing to recycle; its views are found once
        // and kept in a Holder stored as the view's tag.
        if(convertView==null) {
            convertView = inflater.inflate(R.layout.agent_dashboard_item, null);
            holder = new Holder();
            holder.txt_details = convertView.findViewById(R.id.txt_details);
            holder.txt_quantity = convertView.findViewById(R.id.txt_quantity);
            convertView.setTag(holder);

        }
        else {
            holder= (Holder) convertView.getTag();
        }

        // Alternate row backgrounds; set on every bind since views are recycled
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.white_bg);
        } else {
            convertView.setBackgroundResource(R.drawable.light_grey_bg);
        }

        // Each map is read by the keys "Detail" and "Quantity", and the values are shown as they
        // are, with no formatting.
        holder.txt_details.setText(policyList.get(position).get("Detail"));
        holder.txt_quantity.setText(policyList.get(position).get("Quantity"));


        return convertView;
    }


}
