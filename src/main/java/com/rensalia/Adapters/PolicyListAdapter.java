/*
 * Shows one row per policy map with its number, type, start date and end date, plus a download
 * button. getView reuses convertView through a Holder kept in the view's tag and alternates row
 * backgrounds by position. It hides the button when the map has no download URL. A tap hands the
 * URL to PdfDownloadActivity under the extra key "downloadurl".
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.pdf_download.PdfDownloadActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ListView adapter for the customer dashboard's "my policies" tab. Each map holds policyNo,
 * startDate, endDate, policyType and policyDownloadURL; the download button opens
 * PdfDownloadActivity on that URL.
 */
public class PolicyListAdapter extends BaseAdapter {
    ArrayList<HashMap<String, String>> policyList;
    Activity activity;
    private LayoutInflater inflater;

    public PolicyListAdapter(Activity activity, ArrayList<HashMap<String, String>> policyList) {
        this.activity = activity;
        this.policyList = policyList;
        // Built from the Activity given, which is also the one that starts PdfDownloadActivity on
        // a download tap.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class Holder {
        TextView tv_policy_no, tv_policy_type, tv_start_date, tv_end_date;
        Button btn_download;
    }

    @Override
    public int getCount() {
        return policyList.size();
    }

    @Override
    public Object getItem(int position) {
        return policyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.customer_policy_list_item, parent, false);
            holder = new Holder();
            holder.tv_policy_no = convertView.findViewById(R.id.tv_policy_no);
            holder.tv_policy_type = convertView.findViewById(R.id.tv_policy_type);
            holder.tv_start_date = convertView.findViewById(R.id.tv_start_date);
            holder.tv_end_date = convertView.findViewById(R.id.tv_end_date);
            holder.btn_download = convertView.findViewById(R.id.btn_download);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Both branches set a background because a recycled row keeps its last one; even positions
        // get white_bg and odd positions get light_grey_bg.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.white_bg);
        } else {
            convertView.setBackgroundResource(R.drawable.light_grey_bg);
        }

        final HashMap<String, String> policy = policyList.get(position);
        // A key missing from the map yields null, which TextView shows as empty text.
        holder.tv_policy_no.setText(policy.get("policyNo"));
        holder.tv_policy_type.setText(policy.get("policyType"));
        holder.tv_start_date.setText(policy.get("startDate"));
        holder.tv_end_date.setText(policy.get("endDate"));

        // Read once per bind and captured by the listener below, so each button opens the URL of
        // the row it was last bound to.
        final String downloadUrl = policy.get("policyDownloadURL");
        // Both null and "" hide the button; any other string, even one that is not a URL, shows
        // it.
        holder.btn_download.setVisibility(downloadUrl == null || downloadUrl.isEmpty() ? View.GONE : View.VISIBLE);
        // setOnClickListener replaces the listener from the view's earlier binding, so only one
        // listener is attached at a time.
        holder.btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PdfDownloadActivity.class);
                intent.putExtra("downloadurl", downloadUrl);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }
}
