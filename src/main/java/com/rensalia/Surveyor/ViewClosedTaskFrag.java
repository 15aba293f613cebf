/*
 * Shows a surveyor's closed tasks in a list fragment. On creation it reads the stored surveyor DTO
 * string, posts it to the closed-tasks service in a background AsyncTask and turns the JSON array
 * reply into DocumentTypeData rows. onCreateView runs injection, then viewDeclaration, then
 * getUserDTO, and the task relies on all three having run. The worker thread only records a
 * numeric outcome and the raw reply; onPostExecute, back on the main thread, picks an alert or
 * hands the reply to setValueInField, which fills the adapter. Each row's underlined link opens
 * DownloadClaimDocFrag for that row's claim number.
 */
package com.rensalia.Surveyor;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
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

public class ViewClosedTaskFrag extends Fragment {
    Activity mActivity;

    ListView lv_closed_tasks;
    TextView no_data_alert;

    SharedPreferences preferences, app_preferences;
    SupportFunctions supportFunction;
    SharedPreferenceClass sharedPreferenceClass;
    SharedPreferences.Editor editor;
    ViewClosedTaskAdapter adapter;

    ArrayList<DocumentTypeData> al_closed_task_list;

    ServerLinkCommunication serverCommunication;

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because the task started by getUserDTO calls
        // preference.getAuthorization(); with preference still null that call throws
        // NullPointerException, which the task records as flag 6 (no data received).
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.fragment_view_closed_tasks, container, false);
        mActivity = getActivity();

        // Must run before getUserDTO, which reads preferences, and before the reply arrives, since
        // setValueInField needs supportFunction and the bound list and alert views.
        viewDeclaration(v);
        getUserDTO();

        return v;
    }

    private void viewDeclaration(View v) {
        supportFunction = new SupportFunctions(mActivity);
        // getUserDTO reads the surveyor DTO from this "OICL" file.
        preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);

        lv_closed_tasks = (ListView) v.findViewById(R.id.lv_closed_tasks);

        no_data_alert = (TextView) v.findViewById(R.id.tv_no_data_alert);
        // Stays hidden until a reply parses into an empty list.
        no_data_alert.setVisibility(View.GONE);
    }

    //DOWNLOAD CLAIM DOCUMENTS DIALOG
    public void downloadClaimDocDialogCall(String claim_num) {
        // The claim number travels to the dialog in its arguments under the key "claim_number".
        android.app.DialogFragment download_claimdoc_frag = new DownloadClaimDocFrag();
        Bundle bundle = new Bundle();
        bundle.putString("claim_number", claim_num);
        download_claimdoc_frag.setArguments(bundle);
        download_claimdoc_frag.show(mActivity.getFragmentManager(), "download_claimdoc_dialog_frag");
    }

    //GET THE USER DTO
    public void getUserDTO() {
        // With no DTO stored, the default "" is still posted as the request body.
        String entity = preferences.getString(PreferenceVariables.surveyor_dto_details, "");
        // The DTO goes in through the constructor, so execute() is called with no parameters.
        new GetClosedTasksList(entity).execute();
    }

    //SET THE VALUE TO ALL THE VALUE FIELDS AFTER GETTING THE CLOSED TASKS RESPONSE FROM SERVER
    public void setValueInField(String entity) {
        try {
            // The reply must be a JSON array of objects with all seven keys. Any missing key
            // throws JSONException, so no list is built, the view is left as it was and the
            // no-response alert is shown.
            JSONArray jsonarray = new JSONArray(entity.toString());
            // A new list replaces the last one on each reply; implementListView checks the size of
            // its argument but gives the adapter this field, and both are the same list here.
            al_closed_task_list = new ArrayList<>();

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject json_data = jsonarray.getJSONObject(i);
                DocumentTypeData doctype_data = new DocumentTypeData();

                // error_code is stored but never shown by the adapter.
                doctype_data.error_code = json_data.getString("errorCode");
                doctype_data.taskName = json_data.getString("taskName");
                doctype_data.taskDescription = json_data.getString("taskDescription");
                doctype_data.policyNumber = json_data.getString("policyNumber");
                doctype_data.claimNumber = json_data.getString("claimNumber");
                doctype_data.createDate = json_data.getString("createDate");
                doctype_data.updateDate = json_data.getString("updateDate");

                al_closed_task_list.add(doctype_data);
            }

            // Example: a reply of "[]" builds an empty list, so the no-data alert is shown and any
            // rows already in the list view stay in place.
            implementListView(al_closed_task_list);

        } catch (JSONException e) {
            supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
        }
    }

    //CREATION OF THE LIST VIEW
    private void implementListView(ArrayList<DocumentTypeData> alclosedtask) {
        // On an empty list the current adapter is left as it is, so only the alert changes.
        if (alclosedtask.size() == 0) {
            no_data_alert.setVisibility(View.VISIBLE);
        } else {
            try {
                // A fresh adapter is built on each reply instead of updating the old one.
                adapter = new ViewClosedTaskAdapter(mActivity, al_closed_task_list);
                lv_closed_tasks.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                no_data_alert.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    /**
     * status_flag tells onPostExecute the outcome: 1 = no active network info, 2 = non-empty
     * reply, 4 = a failed post (IOException), 5 = empty reply, 6 = a null during the request. It
     * stays 0 when the network is not connected, and then nothing is shown.
     */
    private class GetClosedTasksList extends AsyncTask<String, Void, Void> {
        /**
         * reply carries the raw response body from the worker thread to onPostExecute.
         */
        String userDTO, reply;
        ProgressDialog progressDialog;
        int status_flag, status;
        JSONObject data;

        public GetClosedTasksList(String userDTO) {
            this.userDTO = userDTO;
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            // The spinner cannot be closed by touching outside it; onPostExecute dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs on a worker thread, so it only records an outcome and touches no views.
            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean is_network_available = false;

            // getActiveNetworkInfo returns null when no network is active, and the call on null
            // throws the NullPointerException that sets flag 1.
            try {
                is_network_available = netInfo.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
            }

            if (is_network_available) {
                try {
                    String service_name = "";
                    service_name = ServerLinks.getClosedTasksList;

                    // The endpoint is the base URL with the closed-tasks path appended.
                    String url = ServerLinks.baseUrl + service_name;
                    HashMap<String, String> data_map = new HashMap<>();
                    data_map.put("parameter", userDTO);
                    data_map.put("LINK", url);

                    PostData pd = new PostData();
                    String entity = "";
                    // Posts the DTO string as the body, together with the stored authorization
                    // value. A null result makes entity.length() below throw, which ends as flag
                    // 6.
                    entity = pd.post_json1(url, userDTO, preference.getAuthorization());
                    reply = entity;

                    // Example: a body of "[]" has length 2, so it gives flag 2 and is parsed into
                    // an empty list; a body of "" gives flag 5 and the wrong-credentials alert.
                    if (entity.length() > 0) {
                        status_flag = 2;
                    } else {
                        status_flag = 5;
                    }
                } catch (NullPointerException e) {
                    status_flag = 6;
                } catch (IOException e) {
                    status_flag = 4;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // A fragment detached meanwhile (its tab left, the screen rotated) shows nothing: it
            // has no resources to read, and its spinner is gone already (cancelled to leave the
            // tab, or closed with the rotated screen).
            if (!isAdded()) return;
            // Dismissed before the branch, so every other outcome, including those that show
            // nothing, clears the spinner.
            progressDialog.dismiss();

            // Maps each outcome to one alert; only flag 2 goes on to parse the reply.
            if (status_flag == 1) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                setValueInField(reply);
            } else if (status_flag == 3) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
            } else if (status_flag == 5) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.wrong_credentials));
            } else if (status_flag == 6) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
            }
        }
    }

    /**
     * Holds one closed task, with each field copied as a string from the JSON key of the same
     * meaning.
     */
    public class DocumentTypeData {
        public String error_code, taskName, taskDescription, policyNumber, claimNumber, createDate, updateDate;
    }

    /**
     * Binds the task list to rows that alternate between two backgrounds by position.
     */
    public class ViewClosedTaskAdapter extends ArrayAdapter<DocumentTypeData> {
        ArrayList<DocumentTypeData> my_al;
        Context context;
        /**
         * The two type values returned by getItemViewType; getViewTypeCount returns 2 so the list
         * view keeps recycled rows apart by type.
         */
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        public ViewClosedTaskAdapter(Context context, ArrayList<DocumentTypeData> myarrList) {
            super(context, 0, myarrList);
            this.context = context;
            this.my_al = myarrList;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: positions 0 and 2 get CELL1 (light blue), position 1 gets CELL2 (white).
            return position % 2 == 0 ? CELL1 : CELL2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row still shows its last item's text, so every field is set again below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.fragment_view_closed_task_item, null);
            }

            TextView tv_task = (TextView) convertView.findViewById(R.id.tv_task);
            tv_task.setText(my_al.get(position).taskName);
            TextView tv_task_desc = (TextView) convertView.findViewById(R.id.tv_task_desc);
            tv_task_desc.setText(my_al.get(position).taskDescription);
            TextView tv_policy_num = (TextView) convertView.findViewById(R.id.tv_policy_number);
            tv_policy_num.setText(my_al.get(position).policyNumber);
            TextView tv_claim_num = (TextView) convertView.findViewById(R.id.tv_claim_number);
            tv_claim_num.setText(my_al.get(position).claimNumber);
            TextView tv_create_date = (TextView) convertView.findViewById(R.id.tv_created_date);
            tv_create_date.setText(my_al.get(position).createDate);
            TextView tv_update_date = (TextView) convertView.findViewById(R.id.tv_updated_date);
            tv_update_date.setText(my_al.get(position).updateDate);

            TextView tv_view_doc = (TextView) convertView.findViewById(R.id.tv_view_documents);
            // The OR keeps the existing paint flags and adds underline; repeating it on a recycled
            // row changes nothing.
            tv_view_doc.setPaintFlags(tv_view_doc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // A new listener is set on each bind, capturing this position, so a recycled row opens
            // the claim it now shows.
            tv_view_doc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadClaimDocDialogCall(my_al.get(position).claimNumber);
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The background is set on every bind so each row's color always follows its current
            // position's type.
            int viewtype = getItemViewType(position);
            switch (viewtype) {
                case 0:
                    convertView.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
                case 1:
                    convertView.setBackgroundResource(R.drawable.white_bg);
                    break;
            }
            return convertView;
        }
    }
}
