/*
 * Binds notice items from a shared list into rows of one inflated layout, filling subject, details
 * and four date fields. Each item's isDescSingleLine flag is the only per-row state. getView reads
 * it to collapse or expand the details, pick the toggle label and decide whether the download link
 * shows. The toggle's click listener flips the flag and calls notifyDataSetChanged so every row is
 * rebound. Row backgrounds alternate through the two view types, while showAlertDialogWithListview
 * works apart from getView, listing URLs in a dialog and opening the chosen one with an
 * ACTION_VIEW intent.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalia.DialogDownloadAttachments;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmployeeDashboardAdapter extends ArrayAdapter<EmployeeDashboard.EmployeeData> {

    Context context;
    Activity activity;
    /**
     * The caller's list, also handed to ArrayAdapter, so its size drives getCount and the toggle
     * listeners change its items in place.
     */
    ArrayList<EmployeeDashboard.EmployeeData> my_al;

    /**
     * View type ids must stay within 0 to getViewTypeCount() - 1; both types use the same layout
     * and differ only in background.
     */
    private static final int CELL1 = 0;
    private static final int CELL2 = 1;
    SharedPreferences my_pref;
    JSONObject data;
    LinearLayout ll_avi;

    public EmployeeDashboardAdapter(Activity activity, Context context,
                                    ArrayList<EmployeeDashboard.EmployeeData> my_al) {
        // Resource id 0 is passed because getView inflates its own layout and never relies on
        // ArrayAdapter's default row.
        super(context, 0, my_al);
        this.activity = activity;
        this.context = context;
        this.my_al = my_al;
    }

    @Override
    public int getItemViewType(int position) {

        // Parity picks the type: position 3 gives 3 % 2 = 1, so CELL2 and a white background;
        // position 4 gives CELL1 and light blue.
        if (position % 2 == 0) {
            return CELL1;
        } else {
            return CELL2;
        }
    }

    @Override
    public int getViewTypeCount() {
        // this is the number of templates
        return 2;
    }

    @Override
    public View getView(final int position, View my_view, ViewGroup parent) {
        if (my_view == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent. A recycled row skips this, so every field below is set on
            // each call to clear the previous item's values.
            my_view = inflater.inflate(R.layout.employee_dashboard_noti_cell, null);

        }

        final TextView tv_view_hide_details = (TextView) my_view.findViewById(R.id.tv_view_hide_details);
        TextView tv_subject = (TextView)my_view.findViewById(R.id.tv_subject);
        tv_subject.setText(my_al.get(position).subject);
        TextView tv_details = (TextView)my_view.findViewById(R.id.tv_details);
        tv_details.setText(my_al.get(position).details);

        // The toggle appears only for details longer than 50 characters: 51 shows it, exactly 50
        // hides it. details must be non-null.
        if(my_al.get(position).details.length() > 50){
            tv_view_hide_details.setVisibility(View.VISIBLE);
        }else{
            tv_view_hide_details.setVisibility(View.GONE);
        }

        tv_details.setSingleLine(my_al.get(position).isDescSingleLine);

        if(my_al.get(position).isDescSingleLine){
            tv_view_hide_details.setText("View Details");
        }else{
            tv_view_hide_details.setText("Hide Details");
        }

        TextView tv_startDate = (TextView)my_view.findViewById(R.id.tv_startDate);
        tv_startDate.setText(my_al.get(position).startDate);
        // The notice's expiry comes from the server as endDate.
        TextView tv_expiryDate = (TextView)my_view.findViewById(R.id.tv_expiryDate);
        tv_expiryDate.setText(my_al.get(position).endDate);

        TextView tv_createDate = (TextView)my_view.findViewById(R.id.tv_createDate);
        tv_createDate.setText(my_al.get(position).createDate);
        TextView tv_updateDate = (TextView)my_view.findViewById(R.id.tv_updateDate);
        tv_updateDate.setText(my_al.get(position).updateDate);

        TextView tv_download = (TextView)my_view.findViewById(R.id.tv_download);

        // The download link shows only when the item needs attachments and its details are
        // expanded; a collapsed row always hides it.
        if(my_al.get(position).isDownloadRequired){

            if(my_al.get(position).isDescSingleLine){
                tv_download.setVisibility(View.GONE);
            }else{
                tv_download.setVisibility(View.VISIBLE);
            }
        }else{
            tv_download.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and reads the item at the bound position, passing
        // its al_urlList to the dialog under the key "data".
        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogDownloadAttachments dialogDownloadAttachments = new DialogDownloadAttachments();
                Bundle arg = new Bundle();
                arg.putParcelableArrayList("data", my_al.get(position).al_urlList);
                dialogDownloadAttachments.setArguments(arg);
                dialogDownloadAttachments.show(activity.getFragmentManager(), "dialogDownloadAttachments");
            }
        });

        tv_view_hide_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flipping the flag alone changes nothing on screen; notifyDataSetChanged makes
                // getView run again, which applies the new single-line state, label and download
                // visibility.
                if(my_al.get(position).isDescSingleLine){
                    my_al.get(position).isDescSingleLine = false;
                }else{
                    my_al.get(position).isDescSingleLine = true;
                }
                notifyDataSetChanged();
            }
        });

        int type = getItemViewType(position);
        switch (type) {
            case CELL1:
                my_view.setBackgroundResource(R.drawable.light_blue_bg);

                break;
            case CELL2:
                my_view.setBackgroundResource(R.drawable.white_bg);
                break;
        }

        my_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return my_view;
    }

    /*
       Shows the given URLs in a list dialog and opens the selected one.
     */
    public void showAlertDialogWithListview(final ArrayList<EmployeeDashboard.EmployeeURLData> list){
        // URLs are copied in list order, so the dialog's selected index maps straight back to the
        // same entry; an empty list gives a dialog with only the title.
        final String arrUrl[] = new String[list.size()];
        for (int i=0; i< list.size(); i++){
            arrUrl[i] = list.get(i).whatsNewUrl;

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Download");
        builder.setItems(arrUrl, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int selected) {
                // If no installed app can handle the parsed URI, startActivity throws
                // ActivityNotFoundException.
                String url = arrUrl[selected].toString();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));

                context.startActivity(i);

            }

        });
        builder.create().show();
    }

}
