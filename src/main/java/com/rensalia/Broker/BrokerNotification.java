/*
 * Shows a dialog listing broker notifications fetched from the server. onCreateView injects
 * dependencies, strips the dialog's title and background, binds views in viewDeclaration, then
 * starts FetchBrokerNotificationData. That task posts a JSON body built from stored preferences
 * with an authorization value, parses the returned array into NotificationData items, and hands
 * them to implementListView. The adapter shows each item with alternating backgrounds and lets
 * long descriptions be expanded or collapsed. viewDeclaration must finish before the task runs,
 * because the task reads the helpers, progress bar and alert view it sets.
 */
package com.rensalia.Broker;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrokerNotification extends DialogFragment {
    SupportFunctions supportFunction;
    SharedPreferenceClass sharedPreferenceClass;


    ServerLinkCommunication serverCommunication;
    SharedPreferences preferences, app_preferences;
    @Inject RestInterface restInterface;
    SharedPreferences.Editor editor;
    Activity mActivity;
    boolean isSurveyorloggedIn;
    BrokerNotificationAdapter adapter;
    ListView notification;
    ArrayList<BrokerNotification.NotificationData> surveyor_al;
    TextView noDataAlert;
    @Inject
    Preference preference;
    ProgressBar progressBar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because the background task reads preference for the
        // authorization value.
        AndroidInjection.inject(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A window feature can only be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View vw=inflater.inflate(R.layout.alert_dialog_notification,null);
        mActivity=getActivity();
        // This must run before the task starts at the next step, since doInBackground uses
        // sharedPreferenceClass and onPostExecute uses progressBar and supportFunction.
        viewDeclaration(vw);

        FetchBrokerNotificationData mFetchBrokerNotificationData = new FetchBrokerNotificationData();
        mFetchBrokerNotificationData.execute();

        return vw;
    }

    public void viewDeclaration(View vw){
        preferences=mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction=new SupportFunctions(mActivity);
        serverCommunication=new ServerLinkCommunication(mActivity);
        sharedPreferenceClass=new SharedPreferenceClass(mActivity);

        progressBar = (ProgressBar)vw.findViewById(R.id.pb1);
        // The spinner stays visible until onPostExecute hides it, which happens on both the
        // success and the failure branch.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        notification= (ListView) vw.findViewById(R.id.lv_notification);

        TextView tv_ok= (TextView)vw.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        noDataAlert = (TextView)vw.findViewById(R.id.tv_no_data_alert);
    }

    /**
     * An empty list only shows the no-data text and leaves the ListView without an adapter.
     * Otherwise a new adapter wraps the list on every call.
     */
    private void implementListView(ArrayList<BrokerNotification.NotificationData> surveyor_al){
        if(surveyor_al.size()==0){
            noDataAlert.setVisibility(View.VISIBLE);
        }
        else{
            noDataAlert.setVisibility(View.GONE);
            try{
                adapter=new BrokerNotificationAdapter(mActivity, surveyor_al);
                notification.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            catch (Exception ex){
            }
        }
    }



    public class BrokerNotificationAdapter  extends ArrayAdapter<BrokerNotification.NotificationData> {


        /**
         * Row view types: even positions use CELL1 and odd positions use CELL2.
         */
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        SharedPreferences my_pref;

        ArrayList<BrokerNotification.NotificationData> my_al;
        Context context;
        Activity activity;

        LinearLayout ll_avi;
        JSONObject data;

        public BrokerNotificationAdapter(Context context, ArrayList<BrokerNotification.NotificationData> my_al) {
            super(context,0, my_al);

            this.context=context;
            this.my_al=my_al;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled rows are reused, and every field below is set again on each call, so a
            // reused row never keeps text from its previous item.
            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.employee_dashboard_noti_cell, null);

            }
            final TextView tv_readMore = (TextView) convertView.findViewById(R.id.tv_view_hide_details);

            TextView tv_subject= (TextView) convertView.findViewById(R.id.tv_subject);
            tv_subject.setText(my_al.get(position).subject);

            TextView tv_description = (TextView) convertView.findViewById(R.id.tv_details);
            tv_description.setText(my_al.get(position).details);
            // Only descriptions over 50 characters get the toggle. Parsing uses the same threshold
            // to set the initial state, so a 60-character description starts collapsed with "View
            // Details", while a 40-character one has no toggle and shows in full.
            if(my_al.get(position).details.length()>50){
                tv_readMore.setVisibility(View.VISIBLE);
            }
            else{
                tv_readMore.setVisibility(View.GONE);
            }


            // The collapsed state is stored on the item, not the view, so it survives row
            // recycling.
            tv_description.setSingleLine(my_al.get(position).isDescSingleLine);

            if(my_al.get(position).isDescSingleLine){
                tv_readMore.setText("View Details");
            }
            else {
                tv_readMore.setText("Hide Details");
            }

            TextView tv_startDate = (TextView) convertView.findViewById(R.id.tv_startDate);
            tv_startDate.setText(my_al.get(position).startDate);

            TextView tv_expiryDate = (TextView) convertView.findViewById(R.id.tv_expiryDate);
            tv_expiryDate.setText(my_al.get(position).expiryDate);

            TextView tv_createDate = (TextView) convertView.findViewById(R.id.tv_createDate);
            tv_createDate.setText(my_al.get(position).createDate);

            TextView tv_updateDate = (TextView) convertView.findViewById(R.id.tv_updateDate);
            tv_updateDate.setText(my_al.get(position).updateDate);

            // Toggles between the collapsed and expanded description
            tv_readMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's flag, then notifyDataSetChanged redraws the rows. That
                    // re-runs getView, which applies the new single-line setting and button label.
                    if(my_al.get(position).isDescSingleLine){
                        my_al.get(position).isDescSingleLine=false;
                    }
                    else{
                        my_al.get(position).isDescSingleLine=true;
                    }
                    notifyDataSetChanged();
                }
            });



            // Positions 0, 1, 2 give CELL1, CELL2, CELL1, so the rows alternate light blue, white,
            // light blue.
            int type = getItemViewType(position);

            switch (type) {
                case CELL1:
                    convertView.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
                case CELL2:
                    convertView.setBackgroundResource(R.drawable.white_bg);
                    break;
            }


            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                }
            });

            return convertView;
        }

        /**
         * This must equal the number of distinct values getItemViewType returns (0 and 1), or the
         * list's recycling of rows by type breaks.
         */
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(final int position) {
            return position%2==0 ? CELL1 : CELL2;
        }
    }

    /**
     * One parsed notification. It is an inner class, so it is created from an instance method of
     * BrokerNotification. isDescSingleLine holds whether the description is currently collapsed.
     */
    public class NotificationData {
        public String errorCode,subject,details,startDate,expiryDate,createDate,updateDate;

        boolean isDescSingleLine;
    }


    /**
     * Takes no input and returns the parsed response array. It returns null when the request or
     * parsing fails.
     */
    private class FetchBrokerNotificationData extends AsyncTask<Void, JSONObject, JSONArray> {
        JSONArray serverResponse;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONArray doInBackground(Void... voids) {


            String link = ServerLinks.baseUrl+ServerLinks.employeeDashboard;
            JSONObject jsonObject = new JSONObject();
            try {
                // The request body uses three values read from shared preferences.
                jsonObject.put("errorCode", sharedPreferenceClass.getValue_string(PreferenceVariables.errorCode));
                jsonObject.put("description", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationDescription));
                jsonObject.put("oiclIdentificationId", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationId));

            } catch (JSONException e) {
            }


            HashMap<String, String> nameValuePair = new HashMap<String, String>();
            nameValuePair.clear();
            nameValuePair.put("parameter", jsonObject.toString());

            HashMap<String, String> params = new HashMap<String, String>();
            params.put(StaticVariables.LINK, link.trim());

            try {
                // Posts the body with the stored authorization. If the post or the JSON parse
                // throws, serverResponse stays null, and onPostExecute reports this as "No
                // response from server".
                serverResponse = new JSONArray(new PostData().post_json1(link, jsonObject.toString(), preference.getAuthorization()));
            } catch (IOException | JSONException e) {
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(final JSONArray file_maps) {


            if (file_maps != null) {
                progressBar.setVisibility(View.GONE);
                try {

                    // The list is rebuilt from scratch for each response.
                    surveyor_al = new ArrayList<>();
                    for (int i = 0; i < file_maps.length(); i++) {
                        JSONObject jsonObject = file_maps.getJSONObject(i);

                        BrokerNotification.NotificationData each = new BrokerNotification.NotificationData();
                        // getString throws if any key is missing. That aborts the whole loop, so
                        // no items are shown and the "Invalid response" alert appears instead.
                        each.errorCode = jsonObject.getString("errorCode");
                        each.subject = jsonObject.getString("subject");

                        each.details = jsonObject.getString("details");
                        each.startDate = jsonObject.getString("startDate");
                        each.expiryDate = jsonObject.getString("expiryDate");
                        each.createDate = jsonObject.getString("createDate");
                        each.updateDate = jsonObject.getString("updateDate");
                        // Long descriptions start collapsed, matching the toggle threshold the
                        // adapter uses.
                        if(jsonObject.getString("details").length()>50){
                            each.isDescSingleLine = true;
                        }
                        else{
                            each.isDescSingleLine = false;
                        }
                        surveyor_al.add(each);
                    }

                    implementListView(surveyor_al);

                } catch (JSONException e) {
                    supportFunction.showAlert("Invalid response from server","Error!");
                }
            } else {
                progressBar.setVisibility(View.GONE);
                supportFunction.showAlert("No response from server","Error!");
            }

        }
    }



}
