/*
 * Loads and shows the intimated claims of the logged-in user. onCreateView injects dependencies,
 * binds views, reads the login flags and starts MyIntimatedClaimListAsync. That task posts the
 * stored profile of the logged-in user type on a background thread and records the outcome in
 * status_flag. onPostExecute then turns the flag into either a sorted list or an alert. The
 * adapter shows reference, policy number and create date with alternating row backgrounds, and the
 * title goes to the host through the interface captured in onAttach.
 */
package com.rensalia.MyIntimatedClaim;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.DTO.ClaimsDTO;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyIntimatedClaimFrag extends Fragment {

    Activity mActivity;
    /**
     * Set in onAttach and used by setView for the title, so onAttach must run before onCreateView,
     * which the fragment lifecycle ensures.
     */
    SearchClaimHeaderInterface hi;
    SharedPreferences preferences;
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    TextView no_data_alert;
    ListView myIntimatedList;
    MyIntimatedClaimAdapter adapter;
    SupportFunctions supportFunction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the task starts, because doInBackground reads
        // preference.getAuthorization().
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.my_intimated_claim_frag, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setView(view);
        // A new fetch starts each time the view is created, for example when the fragment is shown
        // again after being replaced.
        new MyIntimatedClaimListAsync().execute();
        return view;
    }

    private void setView(View view) {

        mActivity = getActivity();
        hi.onHeaderChange("My Intimated Claims");
        no_data_alert = (TextView) view.findViewById(R.id.tv_no_data_alert);
        no_data_alert.setVisibility(View.GONE);

        // These flags later decide which stored profile is posted, with agent checked first, then
        // broker, then customer.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        myIntimatedList = (ListView) view.findViewById(R.id.lv_my_intimated_claim);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The Activity overload serves older platform levels and the Context overload newer ones.
        // Either one sets hi, and a host without the interface fails at once with a
        // ClassCastException that names the host.
        try {
            hi = (SearchClaimHeaderInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            hi = (SearchClaimHeaderInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    /**
     * Binds ClaimsDTO rows to a single item layout. getItemViewType and getViewTypeCount split
     * rows into two recycled pools only so that backgrounds can alternate.
     */
    public class MyIntimatedClaimAdapter extends ArrayAdapter<ClaimsDTO> {

        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        Context con;
        ArrayList<ClaimsDTO> my_al;

        public MyIntimatedClaimAdapter(Context context, ArrayList<ClaimsDTO> my_al) {
            super(context, 0, my_al);
            this.con = context;
            this.my_al = my_al;
        }

        @Override
        public int getItemViewType(int position) {
            // Even positions get CELL1 and odd ones CELL2; for example, position 3 gives 3 % 2 =
            // 1, a light blue row.
            if (position % 2 == 0) {
                return CELL1;
            } else {
                return CELL2;
            }
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // A recycled view is reused as-is, and every text field and the background are set
            // again below so no data from another position remains.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.my_intimated_claim_frag_horizontal_item, null);
            }

            LinearLayout ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
            TextView tv_portal_claim_number = (TextView) convertView.findViewById(R.id.tv_portal_claim_number);
            TextView tv_policy_number = (TextView) convertView.findViewById(R.id.tv_policy_number);
            TextView tv_create_date = (TextView) convertView.findViewById(R.id.tv_create_date);

            tv_portal_claim_number.setText(my_al.get(position).getClaimReferenceNo());
            tv_policy_number.setText(my_al.get(position).getPolicyNo());
            tv_create_date.setText(my_al.get(position).getCreateDate());

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            int type = getItemViewType(position);
            switch (type) {
                case CELL1:
                    ll_item.setBackgroundResource(R.drawable.white_bg);
                    break;

                case CELL2:
                    ll_item.setBackgroundResource(R.drawable.light_blue_bg);
                    break;

                default:
                    break;
            }
            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            // Must match the number of distinct values getItemViewType can return, here CELL1 and
            // CELL2.
            return 2;
        }

    }

    /**
     * Fields written in doInBackground are read by onPostExecute on the UI thread after the
     * background work finishes.
     */
    private class MyIntimatedClaimListAsync extends AsyncTask<String, Void, Void> {

        ProgressDialog progressDialog;
        ArrayList<ClaimsDTO> al_policy_list;

        /**
         * 1 means no network info, 2 a non-empty reply, 4 an IOException, 5 an empty reply and 6 a
         * NullPointerException during the request; it stays 0 when none of these applies.
         */
        int status_flag;
        String reply;
        String dto;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            boolean isConnected;

            ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when no network is active, and the resulting
            // NullPointerException is what sets flag 1. A non-null but disconnected network leaves
            // the flag at 0, and onPostExecute then only dismisses the dialog.
            try {
                isConnected = activeNetworkInfo.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                status_flag = 1;
                isConnected = false;
            }

            if (isConnected) {
                try {

                    String LINK = ServerLinks.baseUrl + ServerLinks.getMyIntimatedClaims;

                    // If more than one login flag is set, agent wins over broker and broker over
                    // customer; a missing stored profile reads as the empty string.
                    if (isAgentLoggedIn) {
                        dto = preferences.getString(PreferenceVariables.agent_dto_details, "");
                    } else if (isBrokerLoggedIn) {
                        dto = preferences.getString(PreferenceVariables.broker_dto_details, "");
                    } else if (isCustomerloggedIn) {
                        dto = preferences.getString(PreferenceVariables.customer_dto_details, "");
                    }

                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("parameter", dto);
                    HashMap<String, String> hashMap1 = new HashMap<>();
                    hashMap1.put("LINK", LINK);
                    PostData postData = new PostData();
                    // The profile string is sent as the request body together with the stored
                    // authorization value.
                    reply = postData.post_json1(LINK, dto, preference.getAuthorization());

                    // An empty body is reported as no record found rather than parsed.
                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
                        status_flag = 5;
                    }
                } catch (NullPointerException e) {
                    status_flag = 6;
                } catch (IOException io) {
                    status_flag = 4;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Dismissed before any branch, so the dialog closes on every outcome.
            progressDialog.dismiss();

            if (status_flag == 1) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                al_policy_list = new ArrayList<>();
                try {
                    // The reply must be a JSON array of objects, each with claimReferenceNo,
                    // policyNo and createDate. A missing key or a non-array reply throws
                    // JSONException, which shows the no data alert and discards any rows already
                    // parsed.
                    JSONArray jsonArray = new JSONArray(reply);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ClaimsDTO claimsDTO = new ClaimsDTO();

                        claimsDTO.setClaimReferenceNo(jsonObject.getString("claimReferenceNo"));
                        claimsDTO.setPolicyNo(jsonObject.getString("policyNo"));
                        claimsDTO.setCreateDate(jsonObject.getString("createDate"));

                        al_policy_list.add(claimsDTO);
                    }

                    // An empty array shows the inline no data text instead of an alert dialog.
                    if (al_policy_list.size() > 0) {
                        no_data_alert.setVisibility(View.GONE);
                        Collections.sort(al_policy_list, new CustomComparator());
                        adapter = new MyIntimatedClaimAdapter(mActivity, al_policy_list);
                        myIntimatedList.setAdapter(adapter);
                    } else {
                        no_data_alert.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
                }
            } else if (status_flag == 3) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
            } else if (status_flag == 5) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            } else if (status_flag == 6) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
            }
        }
    }

    /**
     * Orders claims by createDate parsed as dd/MM/yyyy, latest first, because o2's date is
     * compared against o1's.
     */
    public class CustomComparator implements Comparator<ClaimsDTO> {

        @SuppressLint("SimpleDateFormat")
        @Override
        public int compare(ClaimsDTO o1, ClaimsDTO o2) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                // If either date fails to parse, the pair counts as equal, so such rows get no
                // fixed place relative to rows with valid dates.
                return sdf.parse(o2.getCreateDate()).compareTo(sdf.parse(o1.getCreateDate()));
            } catch (ParseException ignored) {
                return 0;
            }
        }
    }

}
