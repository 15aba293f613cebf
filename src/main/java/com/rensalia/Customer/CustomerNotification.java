/*
 * Shows a dialog that lists notifications fetched from the server. When the view is created, the
 * dialog injects its dependencies and binds its views. It then starts a background task that posts
 * a JSON request built from stored preference values. The task parses the returned JSON array into
 * NotificationData rows and hands them to the adapter, or shows an error alert. Each row's
 * collapsed or expanded description state is kept on its NotificationData, so recycled row views
 * are redrawn from the data rather than from leftover view state.
 */
package com.rensalia.Customer;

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

/**
 * Dialog screen; the fields below are filled in onCreateView and viewDeclaration and later read by
 * the background task's callbacks on the UI thread.
 */
public class CustomerNotification extends DialogFragment {

    ListView notification;
    CustomerNotificationAdapter adapter;
    TextView noDataAlert;
    SharedPreferenceClass sharedPreferenceClass;
    ArrayList<NotificationData> surveyor_al;
    boolean isSurveyorloggedIn;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    SharedPreferences app_preferences;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    Activity mActivity;
    ProgressBar progressBar;

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen before the task starts at the end of this method, because
        // doInBackground reads the injected preference for the authorization value.
        AndroidInjection.inject(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Drops the dialog's title bar; window features have to be requested before the returned
        // view becomes the dialog's content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.alert_dialog_notification, null);

        // The activity is stored first because viewDeclaration builds its helpers from it.
        mActivity = getActivity();
        // Views must be bound before the task runs, since onPostExecute touches progressBar,
        // noDataAlert and supportFunction, and doInBackground reads sharedPreferenceClass.
        viewDeclaration(rootView);
        new FetchSurveyorNotificationData().execute();
        return rootView;
    }

    /**
     * Creates the helper objects and looks up the dialog's views; the progress bar starts visible
     * and spinning until the task finishes.
     */
    public void viewDeclaration(View rootView) {
        preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction = new SupportFunctions(mActivity);
        serverCommunication = new ServerLinkCommunication(mActivity);
        sharedPreferenceClass = new SharedPreferenceClass(mActivity);

        //progressbar
        progressBar = rootView.findViewById(R.id.pb1);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

        //listview
        notification = rootView.findViewById(R.id.lv_notification);

        //OK
        TextView ok = rootView.findViewById(R.id.tv_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        noDataAlert = rootView.findViewById(R.id.tv_no_data_alert);
    }

    /**
     * An empty list only reveals the no-data text and leaves the list without an adapter;
     * otherwise a new adapter is built over the given list and attached.
     */
    private void implementListView(ArrayList<NotificationData> arrayList) {
        if (arrayList.size() == 0) {
            noDataAlert.setVisibility(View.VISIBLE);
        } else {
            noDataAlert.setVisibility(View.GONE);
            try {
                adapter = new CustomerNotificationAdapter(mActivity, arrayList);
                notification.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {

            }
        }
    }


    /**
     * Row adapter that reads subject, details and creation date from the list by position and lets
     * long descriptions be expanded or collapsed in place.
     */
    public class CustomerNotificationAdapter extends ArrayAdapter<NotificationData> {
        JSONObject data;
        Context context;
        Activity activity;
        SharedPreferences my_pref;
        ArrayList<NotificationData> my_al;
        LinearLayout ll_avi;
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        public CustomerNotificationAdapter(Context context, ArrayList<NotificationData> my_al) {
            // Passing 0 as the layout resource is fine because getView inflates its own row
            // layout.
            super(context, 0, my_al);
            this.context = context;
            this.my_al = my_al;
        }

        @Override
        public int getItemViewType(int position) {
            // Alternates row backgrounds: positions 0, 2, 4 get CELL1 (light blue), and positions
            // 1, 3 get CELL2 (white).
            return position % 2 == 0 ? CELL1 : CELL2;
        }

        @Override
        public int getViewTypeCount() {
            // Must match the two values getItemViewType can return, or the list's view recycling
            // would receive an out-of-range type.
            return 2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.employee_dashboard_noti_cell, null);
            }

            TextView subject = convertView.findViewById(R.id.tv_subject);
            subject.setText(my_al.get(position).subject);

            final TextView details = convertView.findViewById(R.id.tv_details);
            details.setText(my_al.get(position).details);

            final TextView tv_view_hide_details = convertView.findViewById(R.id.tv_view_hide_details);
            // The toggle appears only for descriptions longer than 50 characters, the same
            // threshold onPostExecute uses to start a row collapsed.
            if (my_al.get(position).details.length() > 50)
                tv_view_hide_details.setVisibility(View.VISIBLE);
            else
                tv_view_hide_details.setVisibility(View.GONE);

            // Collapsed rows show the description on one line; the toggle label below follows the
            // same flag.
            details.setSingleLine(my_al.get(position).isDescSingleLine);

            if (my_al.get(position).isDescSingleLine)
                tv_view_hide_details.setText("View Details");
            else
                tv_view_hide_details.setText("Hide Details");

            TextView startDate = convertView.findViewById(R.id.tv_startDate);
            TextView expiryDate = convertView.findViewById(R.id.tv_expiryDate);
            TextView createDate = convertView.findViewById(R.id.tv_createDate);
            createDate.setText(my_al.get(position).createDate);
            TextView updateDate = convertView.findViewById(R.id.tv_updateDate);

            // Flips the flag on the row's data object instead of the view, then redraws; e.g. an
            // 80-character description starts as "View Details" and one click shows the full text
            // with "Hide Details".
            tv_view_hide_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (my_al.get(position).isDescSingleLine)
                        my_al.get(position).isDescSingleLine = false;
                    else
                        my_al.get(position).isDescSingleLine = true;
                    notifyDataSetChanged();
                }
            });

            // The background is set on every bind because a recycled view may carry the other
            // row's colour.
            int cellType = getItemViewType(position);

            switch (cellType) {
                case CELL1:
                    convertView.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
                case CELL2:
                    convertView.setBackgroundResource(R.drawable.white_bg);
                    break;
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            return convertView;
        }
    }

    /**
     * One notification row; the string fields are copied from the server JSON, while
     * isDescSingleLine is display state set locally.
     */
    public class NotificationData {
        public String errorCode;
        public String subject;
        public String details;
        public String startDate;
        public String expiryDate;
        public String createDate;
        public String updateDate;
        boolean isDescSingleLine;
    }


    /**
     * Runs the network call off the UI thread and returns the parsed array, or null when the call
     * or the parse fails.
     */
    private class FetchSurveyorNotificationData extends AsyncTask<Void, JSONObject, JSONArray> {

        JSONArray serverResponse;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected JSONArray doInBackground(Void... params) {
            //prepare request
            String server_download_links = ServerLinks.baseUrl+ServerLinks.employeeDashboard;

            // Request body built from three stored preference strings; if a put fails, the partly
            // filled object is still sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("errorCode", sharedPreferenceClass.getValue_string(PreferenceVariables.errorCode));
                jsonObject.put("description", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationDescription));
                jsonObject.put("oiclIdentificationId", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationId));
            } catch (JSONException e) {

            }

            HashMap<String, String> nameValuePairs = new HashMap<String, String>();
            nameValuePairs.put("parameter", jsonObject.toString());
            HashMap<String, String> extra_parameter = new HashMap<>();
            extra_parameter.put(StaticVariables.LINK, server_download_links.trim());

            //server response
            try {
                PostData postData = new PostData();
                // Posts the JSON body with the stored authorization value; if the call throws
                // IOException or the reply is not a JSON array, serverResponse stays null.
                serverResponse = new JSONArray(postData.post_json1(server_download_links, jsonObject.toString(), preference.getAuthorization()));

            } catch (IOException e) {

            } catch (JSONException e) {
                ////response != JSONArray
            }
            // A null result is reported in onPostExecute as "No response from server".
            return serverResponse;
        }

        @Override
        protected void onPostExecute(JSONArray result) {
            // The progress bar is hidden in both branches so the spinner never stays on after the
            // task ends.
            if (result != null) {
                progressBar.setVisibility(View.GONE);
                try {
                    surveyor_al = new ArrayList<>();
                    // A missing key in any element makes getString throw, which abandons the whole
                    // list and shows the invalid-response alert instead of a partial list.
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jsonObject = result.getJSONObject(i);
                        NotificationData notificationData = new NotificationData();

                        notificationData.errorCode = jsonObject.getString("errorCode");
                        notificationData.subject = jsonObject.getString("subject");
                        notificationData.details = jsonObject.getString("details");
                        notificationData.startDate = jsonObject.getString("startDate");
                        notificationData.expiryDate = jsonObject.getString("expiryDate");
                        notificationData.createDate = jsonObject.getString("createDate");
                        notificationData.updateDate = jsonObject.getString("updateDate");

                        // Descriptions over 50 characters start collapsed to one line, e.g. 51
                        // characters gives true and 50 gives false.
                        if (jsonObject.getString("details").length() > 50)
                            notificationData.isDescSingleLine = true;
                        else
                            notificationData.isDescSingleLine = false;

                        surveyor_al.add(notificationData);
                    }

                    implementListView(surveyor_al);

                } catch (JSONException e) {
                    ////response != JSONArray
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }

            } else {
                progressBar.setVisibility(View.GONE);
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }
}
