/*
 * BaseAdapter for a ListView of policy numbers, each row with a button that opens the map's tpaUrl
 * through an ACTION_VIEW intent. It uses the same view-holder recycling and alternating
 * backgrounds as ClaimListAdapter. It keeps the activity so the click listener can start the
 * intent from it.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.rensalia.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ListView adapter for the customer dashboard's "claim status" tab: claims handled by a TPA. Each
 * map holds policyNo and tpaUrl; the button opens the TPA's claim status page in the browser.
 */
public class ClaimListTPAAdapter extends BaseAdapter {
    ArrayList<HashMap<String, String>> claimTPAList;
    /**
     * Used only to start the view intent from each row's click listener.
     */
    Activity activity;
    private LayoutInflater inflater;

    public ClaimListTPAAdapter(Activity activity, ArrayList<HashMap<String, String>> claimTPAList) {
        this.activity = activity;
        this.claimTPAList = claimTPAList;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder {
        TextView tv_policy_no;
        Button btn_claim_status;
    }

    @Override
    public int getCount() {
        return claimTPAList.size();
    }

    @Override
    public Object getItem(int position) {
        return claimTPAList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            // A new row stores its views in a Holder set as the tag, so recycled rows skip the
            // findViewById lookups.
            convertView = inflater.inflate(R.layout.customer_claim_tpa_list_item, parent, false);
            holder = new Holder();
            holder.tv_policy_no = convertView.findViewById(R.id.tv_policy_no);
            holder.btn_claim_status = convertView.findViewById(R.id.btn_claim_status);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Reset on every bind because rows are recycled: even positions are white and odd ones
        // light grey.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.white_bg);
        } else {
            convertView.setBackgroundResource(R.drawable.light_grey_bg);
        }

        HashMap<String, String> claim = claimTPAList.get(position);
        holder.tv_policy_no.setText(claim.get("policyNo"));
        // Held in a final local so the click listener captures this row's URL at bind time. A
        // recycled row gets a new listener with its new URL, and the new one replaces the old
        // because a view keeps only one click listener.
        final String tpaUrl = claim.get("tpaUrl");
        // A null or empty URL hides the button, so the click handler only runs for rows with a
        // non-empty tpaUrl.
        holder.btn_claim_status.setVisibility(tpaUrl == null || tpaUrl.isEmpty() ? View.GONE : View.VISIBLE);
        holder.btn_claim_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names no package, so Android picks an app that handles the URI's
                // scheme, typically a browser for http or https.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tpaUrl)));
            }
        });
        return convertView;
    }
}
