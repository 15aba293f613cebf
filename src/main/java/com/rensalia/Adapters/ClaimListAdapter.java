/*
 * BaseAdapter for a ListView that turns each claim map into a row of four texts, with rows
 * alternating between white and light grey backgrounds. Rows are recycled with the view-holder
 * pattern: a new row stores its TextViews in a Holder set as the view's tag, and a reused row
 * takes the Holder back from the tag. The list is held by reference, so the caller's changes show
 * after notifyDataSetChanged.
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

/**
 * ListView adapter for the customer dashboard's "my claims" tab. Each map holds claimNo,
 * dateOfLoss, status and policyNo.
 */
public class ClaimListAdapter extends BaseAdapter {
    /**
     * The caller's list itself, with no copy; every count and row lookup reads it directly.
     */
    ArrayList<HashMap<String, String>> claimList;
    private LayoutInflater inflater;

    public ClaimListAdapter(Activity activity, ArrayList<HashMap<String, String>> claimList) {
        this.claimList = claimList;
        // The inflater is taken once from the activity, so inflated rows use the activity's theme.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder {
        TextView tv_claim_no, tv_policy_no, tv_date_of_loss, tv_status;
    }

    @Override
    public int getCount() {
        return claimList.size();
    }

    @Override
    public Object getItem(int position) {
        return claimList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a claim, and changes when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // Only a freshly inflated row needs the findViewById lookups; a recycled convertView
        // already carries its Holder, so the lookups run once per row view and not on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customer_claim_list_item, parent, false);
            holder = new Holder();
            holder.tv_claim_no = convertView.findViewById(R.id.tv_claim_no);
            holder.tv_policy_no = convertView.findViewById(R.id.tv_policy_no);
            holder.tv_date_of_loss = convertView.findViewById(R.id.tv_date_of_loss);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Set on every call, not just on inflate, because a recycled row may last have been at a
        // position of the other parity: position 0 is white, 1 grey, 2 white.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.white_bg);
        } else {
            convertView.setBackgroundResource(R.drawable.light_grey_bg);
        }

        HashMap<String, String> claim = claimList.get(position);
        // A missing key gives null from the map, and setText(null) shows empty text, which also
        // clears a recycled row's old value.
        holder.tv_claim_no.setText(claim.get("claimNo"));
        holder.tv_policy_no.setText(claim.get("policyNo"));
        holder.tv_date_of_loss.setText(claim.get("dateOfLoss"));
        holder.tv_status.setText(claim.get("status"));
        return convertView;
    }
}
