/*
 * Shows a dialog listing the user's notifications, fetched from the server each time it opens.
 * onCreateView inflates the layout, injects dependencies and wires the views through
 * viewDeclaration, then starts FetchSurveyorNotificationData. That task posts the stored error
 * code, description and identification id as JSON on a background thread. onPostExecute parses the
 * returned array into NotificationData rows and passes them to implementListView, which either
 * shows the empty-state text or binds SurveyorDashboardNotificationAdapter. The adapter reads the
 * same list object, so changing a row's collapsed flag and calling notifyDataSetChanged redraws
 * that row in place.
 */
package com.rensalia.Surveyor;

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

/**
 * restInterface and preference stay null until AndroidInjection runs in onCreateView, and the
 * background task reads preference, so the task must not start before injection.
 */
public class NotificationFrag extends DialogFragment {

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    ProgressBar progressBar;
    /**
     * Rebuilt on every successful response; null until the first one is parsed.
     */
    ArrayList<NotificationData> surveyor_al;
    ListView notification;
    TextView noDataAlert;
    SharedPreferences preferences;
    Activity mActivity;
    /**
     * Created in implementListView only when at least one row arrives.
     */
    SurveyorDashboardNotificationAdapter adapter;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;

    public NotificationFrag() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //getting reference of view
        View view = inflater.inflate(R.layout.alert_dialog_notification, null);
        // Injection has to finish before the task started at the end of this method, since
        // doInBackground reads preference for the authorization value.
        AndroidInjection.inject(this);
        //removing the dialog title
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before the dialog gets its content view, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //getting activity reference
        mActivity = getActivity();
        //viewDeclaration
        viewDeclaration(view);


        // Started after viewDeclaration because onPostExecute uses progressBar, noDataAlert and
        // the list view that it assigns.
        new FetchSurveyorNotificationData().execute();

        return view;
    }

    /**

     * Method View Declaration
     */
    public void viewDeclaration(View view) {
        preferences = mActivity.getSharedPreferences("OICL", mActivity.MODE_PRIVATE);
        supportFunction = new SupportFunctions(mActivity);
        serverCommunication = new ServerLinkCommunication(mActivity);
        sharedPreferenceClass = new SharedPreferenceClass(mActivity);

        progressBar = view.findViewById(R.id.pb1);
        // The bar spins until onPostExecute hides it, which happens on both the response and the
        // no-response path.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        notification = view.findViewById(R.id.lv_notification);

        TextView tv_ok = view.findViewById(R.id.tv_ok);
        // OK dismisses the whole fragment; the running task is not cancelled by this.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        noDataAlert = view.findViewById(R.id.tv_no_data_alert);
    }

    /**
     * Does the network call off the main thread and returns the parsed JSON array, or null when
     * posting or parsing fails; publishProgress is not called, so the JSONObject progress type
     * carries nothing.
     */
    private class FetchSurveyorNotificationData extends AsyncTask<Void, JSONObject, JSONArray> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected JSONArray doInBackground(Void... params) {

            //Input Values = {
            //    "errorCode":"",
            //    "description":"",
            //    "oiclIdentificationId":""
            // }

            String url = ServerLinks.baseUrl + ServerLinks.employeeDashboard;
            JSONObject jsonObject_inputparams = new JSONObject();
            JSONArray serverResponse = null;
            // A JSONException from put is swallowed, so the body is sent with whichever keys were
            // added before the failure.
            try {
                jsonObject_inputparams.put("errorCode", sharedPreferenceClass.getValue_string(PreferenceVariables.errorCode));
                jsonObject_inputparams.put("description", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationDescription));
                jsonObject_inputparams.put("oiclIdentificationId", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationId));
            } catch (JSONException e) {
            }
            HashMap<String, String> httppostparams = new HashMap<String, String>();
            httppostparams.put("parameter", jsonObject_inputparams.toString());
            httppostparams.put(StaticVariables.LINK, url.trim());

            try {
                PostData data = new PostData();
                try {
                    // The body is posted with the stored authorization value. If the reply is not
                    // a JSON array, or the post throws IOException, serverResponse stays null and
                    // onPostExecute shows the no-response alert.
                    serverResponse = new JSONArray(data.post_json1(url, jsonObject_inputparams.toString(), preference.getAuthorization()));
                } catch (JSONException e) {
                }


            } catch (IOException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(JSONArray serverResponse) {

            // Null covers both a failed post and a reply that could not be parsed as an array.
            if (serverResponse != null) {

                try {
                    progressBar.setVisibility(View.GONE);

                    // A fresh list is built on each run, so rows from an earlier response are
                    // never mixed in.
                    surveyor_al = new ArrayList<>();
                    for (int index = 0; index < serverResponse.length(); index++) {
                        // getJSONObject and getString throw JSONException when an element is not
                        // an object or a key is missing. That aborts the whole list and leads to
                        // the invalid-response alert.
                        JSONObject jsonObject = serverResponse.getJSONObject(index);
                        NotificationData data = new NotificationData();

                        data.errorCode = jsonObject.getString("errorCode");
                        data.subject = jsonObject.getString("subject");
                        data.details = jsonObject.getString("details");
                        data.startDate = jsonObject.getString("startDate");
                        data.expiryDate = jsonObject.getString("expiryDate");
                        data.createDate = jsonObject.getString("createDate");
                        data.updateDate = jsonObject.getString("updateDate");


                        String numString = serverResponse.getJSONObject(index).getString("details");
                        // Long texts start collapsed: a 51-character details string sets
                        // isDescSingleLine to true, while one of exactly 50 characters starts
                        // expanded. The adapter uses the same limit of 50 to decide whether the
                        // toggle label is shown.
                        if (numString.length() > 50) {
                            data.isDescSingleLine = true;
                        } else {
                            data.isDescSingleLine = false;
                        }

                        surveyor_al.add(data);

                    }

                    implementListView(surveyor_al);

                } catch (JSONException e1) {
                    // Rows parsed before the failure are dropped, because implementListView is
                    // never reached.
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }
            } else {
                progressBar.setVisibility(View.GONE);
                supportFunction.showAlert("No response from server", "Error!");
            }

        }
    }

    /**
     * For zero rows only the empty-state text is shown and no adapter is set, so the list stays
     * blank.
     */
    private void implementListView(ArrayList<NotificationData> surveyor_al) {

        if (surveyor_al.size() == 0) {

            noDataAlert.setVisibility(View.VISIBLE);

        } else {

            noDataAlert.setVisibility(View.GONE);

            try {
                // The adapter holds the same list object, so flag changes made by its toggle
                // listener are visible to it directly.
                adapter = new SurveyorDashboardNotificationAdapter(mActivity, surveyor_al);
                notification.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }

        }
    }

    /**
     * Binds NotificationData rows to cells with alternating backgrounds and a label that expands
     * or collapses long details.
     */
    public class SurveyorDashboardNotificationAdapter extends ArrayAdapter<NotificationData> {

        private static final int CELL1 = 0;
        private static final int CELL2 = 1;
        Context context;
        /**
         * The same list passed to the superclass; getView and the toggle read and change rows
         * through it.
         */
        ArrayList<NotificationData> my_al;

        public SurveyorDashboardNotificationAdapter(Context context, ArrayList<NotificationData> notifications) {
            super(context, 0, notifications);
            this.context = context;
            this.my_al = notifications;
        }

        @Override
        public int getItemViewType(int position) {
            // Even positions (0, 2, 4) get CELL1 and odd positions get CELL2, so backgrounds
            // alternate down the list.
            return position % 2 == 0 ? CELL1 : CELL2;
        }

        @Override
        public int getViewTypeCount() {
            // Must equal the number of distinct values getItemViewType returns, here CELL1 and
            // CELL2.
            return 2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.employee_dashboard_noti_cell, null);
            }

            // Views are looked up on every bind, and a recycled cell is fully rebound below,
            // including the toggle text, visibility and listener.
            TextView tv_view_hide_details = convertView.findViewById(R.id.tv_view_hide_details);

            TextView tv_subject = convertView.findViewById(R.id.tv_subject);
            tv_subject.setText(my_al.get(position).subject);

            TextView tv_details = convertView.findViewById(R.id.tv_details);
            tv_details.setText(my_al.get(position).details);
            // The toggle appears only for details longer than 50 characters, the same limit that
            // set the row's starting flag.
            if (my_al.get(position).details.length() > 50) {
                tv_view_hide_details.setVisibility(View.VISIBLE);
            } else {
                tv_view_hide_details.setVisibility(View.GONE);
            }
            // The collapsed state lives in the row, not the view, so it survives scrolling and
            // view recycling.
            tv_details.setSingleLine(my_al.get(position).isDescSingleLine);

            if (my_al.get(position).isDescSingleLine) {
                tv_view_hide_details.setText("View Details");
            } else {
                tv_view_hide_details.setText("Hide Details");
            }

            TextView tv_startDate = convertView.findViewById(R.id.tv_startDate);

            TextView tv_expiryDate = convertView.findViewById(R.id.tv_expiryDate);

            TextView tv_createDate = convertView.findViewById(R.id.tv_createDate);
            tv_createDate.setText(my_al.get(position).createDate);

            TextView tv_updateDate = convertView.findViewById(R.id.tv_updateDate);

            // A new listener is attached on each bind so that it captures this call's position
            // rather than the position the recycled view showed before.
            tv_view_hide_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (my_al.get(position).isDescSingleLine) {
                        my_al.get(position).isDescSingleLine = false;
                    } else  {
                        my_al.get(position).isDescSingleLine = true;
                    }

                    // Flipping the flag and notifying makes getView rebind the row with the new
                    // line mode and label, for example turning "View Details" into "Hide Details".
                    notifyDataSetChanged();

                }
            });

            int type = getItemViewType(position);
            // The background is set on every bind: light blue for even rows, white for odd rows.
            switch (type) {
                case CELL1: {
                    convertView.setBackgroundResource(R.drawable.light_blue_bg);
                }
                break;
                case CELL2: {
                    convertView.setBackgroundResource(R.drawable.white_bg);
                }
                break;
            }
            //uses for click on cell
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });


            return convertView;
        }

    }

    /**
     * Holds one notification's fields; isDescSingleLine is display state, where true means the
     * details are collapsed to one line.
     */
    public class NotificationData {
        public String errorCode, subject, details, startDate, expiryDate, createDate, updateDate;
        boolean isDescSingleLine;
    }
}
