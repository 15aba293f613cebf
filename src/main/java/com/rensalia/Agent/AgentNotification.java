/*
 * Shows a dialog that fetches and lists notifications. Creating its view injects dependencies,
 * makes the window transparent and untitled, inflates the layout and starts
 * FetchAgentNotificationData. That task posts a JSON body built from three stored preference
 * values, with the injected authorization, and expects a JSON array back. Each array element
 * becomes a NotificationData row in AgentNotificationAdapter, where details longer than 50
 * characters start collapsed to one line and a per-row toggle expands them. The progress bar hides
 * when the task finishes; no reply or a malformed element shows an error alert, and an empty array
 * shows the no-data label.
 */
package com.rensalia.Agent;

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

public class AgentNotification extends DialogFragment {
    AgentNotificationAdapter adapter;
    /**
     * Holds the parsed notifications; each reply with a valid array rebuilds it.
     */
    ArrayList<NotificationData> surveyor_al;
    ListView notification;
    TextView noDataAlert;
    SharedPreferenceClass sharedPreferenceClass;
    SharedPreferences preferences;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferences.Editor editor;
    SharedPreferences app_preferences;
    Activity mActivity;
    ProgressBar pb1;
    boolean isSurveyorloggedIn;
    @Inject
    Preference preference;
    @Inject RestInterface restInterface;


    public AgentNotification() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection comes first so preference is set before the fetch task reads its authorization
        // in doInBackground.
        AndroidInjection.inject(this);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before the window gets its content, which is why it comes before
        // the view is returned to the framework.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.alert_dialog_notification, null);

        // mActivity must be captured before viewDeclaration, which builds the preference helpers
        // and support objects from it.
        mActivity = getActivity();
        viewDeclaration(rootView);
        // Starts one request each time the view is created, for example again after the dialog is
        // recreated.
        new FetchAgentNotificationData().execute();
        return rootView;
    }

    public void viewDeclaration(View rootView) {


        this.preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction = new SupportFunctions(mActivity);
        serverCommunication = new ServerLinkCommunication(mActivity);
        sharedPreferenceClass = new SharedPreferenceClass(mActivity);

        pb1 = (ProgressBar) rootView.findViewById(R.id.pb1);
        // The bar stays visible from here until onPostExecute hides it, whatever the outcome of
        // the request.
        pb1.setIndeterminate(true);
        pb1.setVisibility(View.VISIBLE);

        notification = (ListView) rootView.findViewById(R.id.lv_notification);

        TextView close = (TextView) rootView.findViewById(R.id.tv_ok);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        noDataAlert = (TextView) rootView.findViewById(R.id.tv_no_data_alert);
    }

    /**
     * An empty list only reveals the no-data label; a non-empty one gets a fresh adapter, and any
     * exception while binding is swallowed.
     */
    private void implementListView(ArrayList<NotificationData> al2) {

        if (al2.size() == 0) {
            noDataAlert.setVisibility(View.VISIBLE);
        } else {
            noDataAlert.setVisibility(View.GONE);
            try {
                adapter = new AgentNotificationAdapter(mActivity, al2);
                notification.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uses two view types by position parity: even rows get the light blue background and odd rows
     * get the white one.
     */
    public class AgentNotificationAdapter extends ArrayAdapter<NotificationData> {
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;
        ArrayList<NotificationData> my_al;
        Context context;
        SharedPreferences my_pref;
        Activity activity;
        LinearLayout ll_avi;
        JSONObject data;

        public AgentNotificationAdapter(Context context,
                                     ArrayList<NotificationData> agent_notification_list) {
            super(context, 0, agent_notification_list);
            this.context = context;
            this.my_al = agent_notification_list;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int ret = 0;

            if (position % 2 == 0) {
                ret = CELL1;
            } else {
                ret = CELL2;
            }
            return ret;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            int type = CELL1;
            // Reused rows have every shown text, the toggle state and the background reset below,
            // so recycling cannot leak another row's content.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.employee_dashboard_noti_cell, null);

            } else {
                view = convertView;
            }
            TextView view_hide_details = (TextView) view.findViewById(R.id.tv_view_hide_details);

            TextView tv_subject = (TextView) view.findViewById(R.id.tv_subject);
            TextView tv_details = (TextView) view.findViewById(R.id.tv_details);
            TextView tv_startDate = (TextView) view.findViewById(R.id.tv_startDate);
            TextView tv_expiryDate = (TextView) view.findViewById(R.id.tv_expiryDate);
            TextView tv_createDate = (TextView) view.findViewById(R.id.tv_createDate);
            TextView tv_updateDate = (TextView) view.findViewById(R.id.tv_updateDate);

            tv_subject.setText(my_al.get(position).subject);
            tv_details.setText(my_al.get(position).details);

            // The toggle appears only for details longer than 50 characters: 51 characters shows
            // it, 50 hides it. This matches the rule used when parsing, so rows start collapsed
            // exactly when they have a toggle.
            if (my_al.get(position).details.length()>50) {
                view_hide_details.setVisibility(View.VISIBLE);
            }
            else {
                view_hide_details.setVisibility(View.GONE);
            }

            // A collapsed row shows one line with the label "View Details"; an expanded row shows
            // all lines with "Hide Details".
            tv_details.setSingleLine(my_al.get(position).isDescSingleLine);

            if (my_al.get(position).isDescSingleLine) {
                view_hide_details.setText("View Details");
            } else {
                view_hide_details.setText("Hide Details");
            }

            tv_createDate.setText(my_al.get(position).createDate);

            view_hide_details.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The expanded or collapsed state is flipped on the NotificationData object,
                    // not on the view, and notifyDataSetChanged redraws. The state therefore
                    // survives scrolling and view recycling.
                    if (my_al.get(position).isDescSingleLine) {
                        my_al.get(position).isDescSingleLine = false;
                    } else {
                        my_al.get(position).isDescSingleLine = true;
                    }
                    notifyDataSetChanged();
                }
            });

            type = getItemViewType(position);


            switch (type) {
                case CELL1:
                    view.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
                case CELL2:
                    view.setBackgroundResource(R.drawable.white_bg);
                    break;

                default:
                    break;
            }

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }


            });
            return view;
        }
    }

    /**
     * Only subject, details and createDate are shown; isDescSingleLine is display state set during
     * parsing and changed by the row toggle.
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
     * Takes no parameters and yields the reply as a JSONArray, or null when the request or parsing
     * fails.
     */
    private class FetchAgentNotificationData extends AsyncTask<Void, JSONObject, JSONArray> {

        JSONArray serverResponse;

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected JSONArray doInBackground(Void... voids) {
            // The URL carries no query. The body is a JSON object whose keys errorCode,
            // description and oiclIdentificationId are copied from stored preference values.
            String url = ServerLinks.baseUrl + ServerLinks.employeeDashboard;

            JSONObject json = new JSONObject();
            try {

                json.put("errorCode", sharedPreferenceClass.getValue_string(PreferenceVariables.errorCode));
               json.put("description", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationDescription));
               json.put("oiclIdentificationId", sharedPreferenceClass.getValue_string(PreferenceVariables.oiclIdentificationId));

            } catch (JSONException e1) {
             }

            HashMap<String, String> data_map = new HashMap<String, String>();
            data_map.put("parameter", json.toString());
            data_map.put(StaticVariables.LINK, url.trim());

            PostData postData = null;
            try {
                postData = new PostData();
                // Sends the body with the authorization value. An IOException or a reply that is
                // not a JSON array is swallowed and leaves serverResponse null.
                String result = postData.post_json1(url, json.toString(), preference.getAuthorization());
                serverResponse = new JSONArray(result);
            } catch (IOException | JSONException e) {

            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(JSONArray serverResponse) {

            // Hidden before the null check, so the spinner goes away on success and failure alike.
            pb1.setVisibility(View.GONE);
            if (serverResponse != null) {

                try {
                    surveyor_al = new ArrayList<NotificationData>();

                    for (int i = 0; i < serverResponse.length(); i++) {
                        // Every element must have all seven keys. A missing one makes getString
                        // throw, so the whole list is dropped, implementListView is skipped and an
                        // "Invalid response" alert shows instead.
                        JSONObject jObject = serverResponse.getJSONObject(i);

                        NotificationData surveyorDashboardData = new NotificationData();
                        surveyorDashboardData.errorCode = jObject.getString("errorCode");
                        surveyorDashboardData.subject = jObject.getString("subject");
                        surveyorDashboardData.details = jObject.getString("details");
                        surveyorDashboardData.startDate = jObject.getString("startDate");
                        surveyorDashboardData.expiryDate = jObject.getString("expiryDate");
                        surveyorDashboardData.createDate = jObject.getString("createDate");
                        surveyorDashboardData.updateDate = jObject.getString("updateDate");

                        // Long details start collapsed so the row opens on a single line with the
                        // "View Details" toggle.
                        if (jObject.getString("details").length() > 50) {
                            surveyorDashboardData.isDescSingleLine = true;
                        }
                        else {
                            surveyorDashboardData.isDescSingleLine = false;
                        }
                        surveyor_al.add(surveyorDashboardData);
                    }

                    implementListView(surveyor_al);

                } catch (JSONException e) {
                    supportFunction.showAlert("Invalid response from server", "Error!");
                }

            } else
                supportFunction.showAlert("No response from server", "Error!");

        }
    }


}
