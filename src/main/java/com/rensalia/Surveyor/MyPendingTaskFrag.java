/*
 * Lists a surveyor's pending tasks from the server and lets the user check a claim number before
 * the claim document upload dialog opens. onCreateView injects the dependencies, binds the views
 * and starts GetPendingTasksList with the surveyor details stored in shared preferences.
 * setValueInField parses the reply into DocumentTypeData rows, which MyPendingTaskAdapter shows. A
 * claim number typed into the field or tapped in a row goes through checkValidClaimNumber, and
 * only a server answer of valid reaches uploadClaimDocDialogCall. Each background task records its
 * outcome as a status_flag code, which onPostExecute turns into an alert or the next step on the
 * main thread.
 */
package com.rensalia.Surveyor;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPendingTaskFrag extends Fragment implements View.OnClickListener {

    EditText et_claim_number;
    TextView tv_procced, no_data_alert;
    Activity mActivity;
    SharedPreferenceClass sharedPreferenceClass;

    TextView tv_refresh_alerts;
    SharedPreferences app_preferences;
    SharedPreferences.Editor editor;

    ListView lv_pending_tasks;
    Handler handler;

    ArrayList<DocumentTypeData> al_pending_task_list;
    MyPendingTaskAdapter adapter;
    SharedPreferences preferences;

    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because the background requests read
        // preference.getAuthorization(), and until then the field is still null.
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.fragment_my_pending_tasks, container, false);


        // pan the window so the focused field stays visible above the keyboard
        getActivity()
                .getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // ui declaration
        mActivity = getActivity();
        // viewDeclaration must run before getUserDTO, because it sets preferences, supportFunction
        // and the list views that the request and its result use.
        viewDeclaration(v);
        getUserDTO();

        return v;
    }

    //UI declaration
    private void viewDeclaration(View v) {

        // getUserDTO reads the surveyor details it sends from this private preference file.
        preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);

        et_claim_number = (EditText) v.findViewById(R.id.et_claim_number);
        tv_procced = (TextView) v.findViewById(R.id.tv_procced);
        tv_procced.setOnClickListener(this);

        supportFunction = new SupportFunctions(mActivity);
        serverCommunication = new ServerLinkCommunication(getActivity());

        lv_pending_tasks = (ListView) v.findViewById(R.id.lv_pending_tasks);
        no_data_alert = (TextView) v.findViewById(R.id.tv_no_data_alert);
        no_data_alert.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_procced:

                SupportFunctions.hideKeyboard(mActivity, et_claim_number);

                // Only an exactly empty field is refused here. Any other text, spaces included, is
                // sent to the server check.
                if (et_claim_number.getText().toString().equals("")) {
                    SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.enter_claim_number));
                } else {
                    // Each tap builds a new task, because an AsyncTask instance can be executed
                    // only once.
                    checkValidClaimNumber cnValid = new checkValidClaimNumber(et_claim_number.getText().toString());
                    cnValid.execute();
                }
                break;
        }
    }


    public void uploadClaimDocDialogCall(String policyType) {
        FragmentTransaction xfragmentTransaction = getFragmentManager().beginTransaction();
        DialogFragment newFragment;
        // An earlier dialog with the same tag, including one opened from the list dialog, is
        // removed in this same transaction so this call does not stack a second one on top of it.
        Fragment prev = getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag");

        if (prev != null) {
            xfragmentTransaction.remove(prev);
        }

        // Because the transaction is on the back stack, Back undoes the show and brings back any
        // dialog removed above.
        xfragmentTransaction.addToBackStack(null);

        newFragment = UploadClaimDocFrag.newInstance();
        Bundle bundle = new Bundle();
        // Whatever is passed as policyType is stored as the claim number. callType is "first", and
        // no list or position is sent, unlike the "second" call from the list dialog.
        bundle.putString("claim_number", policyType);
        bundle.putString("callType", "first");
        newFragment.setArguments(bundle);
        // show(transaction, tag) adds the dialog to this transaction and commits it, so the
        // removal and the show take effect together.
        newFragment.show(xfragmentTransaction, "upload_claimdoc_dialog_frag");
    }


    /**
     * Checks with the server whether the claim number is valid
     *
     */
    private class checkValidClaimNumber extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        /**
         * The outcome is passed through status_flag, not the return value. The codes are: 1 no
         * connection, 2 valid, 4 no reply or reply not parseable, 6 no data, 7 rejected by the server.
         */
        int status_flag, status;
        String reply;
        JSONObject data;
        /**
         * This is the number being checked. It is sent in the query and handed on unchanged on
         * success.
         */
        String claimNumber;

        public checkValidClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            // Taps outside the spinner cannot dismiss it while the request runs. onPostExecute
            // dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isNetConnectedFlag;
            try {
                // getActiveNetworkInfo returns null when no network is active, and the resulting
                // NullPointerException is how code 1 is reached.
                isNetConnectedFlag = networkInfo.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                isNetConnectedFlag = false;
                status_flag = 1;
            }

            if (isNetConnectedFlag) {
                try {

                    // Uri.encode escapes the claim number for the query string; for example,
                    // "AB/12 3" becomes "AB%2F12%203".
                    String link = ServerLinks.baseUrl + ServerLinks.isClaimNumberValid + "?claimRegistrationNo=" + Uri.encode(claimNumber);

                    Map<String, String> dataToSend = new HashMap<>();
                    dataToSend.put(StaticVariables.LINK, link);
                    try {
                        // The request carries the authorization from the injected Preference. An
                        // IOException here is reported as code 4.
                        reply = serverCommunication.RequestDataIn_POST(dataToSend, preference.getAuthorization());
                    } catch (IOException e1) {
                        status_flag = 4;
                        // The early return still lets onPostExecute run, with status_flag already
                        // set to 4.
                        return null;
                    }

                    JSONObject jsonObject = new JSONObject(reply);

                    // A reply that lacks a claimNumberValid key, or whose value JSONObject cannot
                    // read as a boolean, throws JSONException and is reported as 4.
                    boolean isNumberValid = jsonObject.getBoolean("claimNumberValid");

                    // For example, {"claimNumberValid":false} gives 7 and the invalid claim number
                    // alert, while true gives 2 and opens the upload dialog.
                    if (!isNumberValid) {
                        status_flag = 7;
                    } else {
                        status_flag = 2;
                    }
                } catch (NullPointerException e) {
                    status_flag = 6;
                } catch (JSONException e) {
                    status_flag = 4;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String unused) {
            // A fragment detached meanwhile (its tab left, the screen rotated) shows nothing, as
            // in GetPendingTasksList.
            if (!isAdded()) return;
            // The spinner closes before any alert or dialog is shown.
            progressDialog.dismiss();
            if (status_flag == 1) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                // Only this branch moves on to the next step. Every other listed code shows an
                // alert.
                claimNumberValidationSuccessful(claimNumber);
            } else if (status_flag == 3) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
            } else if (status_flag == 5) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.wrong_credentials));
            } else if (status_flag == 6) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
            } else if (status_flag == 7) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.invalid_claim_number));
            }
        }
    }

    public void claimNumberValidationSuccessful(String claimNumber) {
        uploadClaimDocDialogCall(claimNumber);
    }

    /**
     * Fetches the surveyor's pending tasks from the server
     */
    private class GetPendingTasksList extends AsyncTask<String, Void, Void> {

        ProgressDialog progressDialog;
        int status_flag, status;
        /**
         * The stored surveyor details string, posted as the request body.
         */
        String userDTO;
        JSONObject data;
        String reply;

        public GetPendingTasksList(String userDTO) {
            this.userDTO = userDTO;
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources()
                    .getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... params) {
            ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isNetConnectedFlag;
            try {
                isNetConnectedFlag = networkInfo.isConnectedOrConnecting();
            } catch (NullPointerException e) {
                isNetConnectedFlag = false;
                status_flag = 1;
            }

            if (isNetConnectedFlag) {
                try {

                    String link = ServerLinks.baseUrl + ServerLinks.getPendingTasksList;

                    Map<String, String> dataToSend = new HashMap<>();
                    dataToSend.put("LINK", link);

                    PostData post = new PostData();
                    // The details are sent as the body of a POST to the pending tasks link, with
                    // the same authorization as the claim check.
                    reply = post.post_json1(link, userDTO, preference.getAuthorization());

                    // Any non-empty reply counts as success and is parsed later. An empty reply
                    // gives 5, shown as the wrong credentials alert, and a null reply throws here
                    // and gives 6.
                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
                        status_flag = 5;
                    }
                } catch (NullPointerException e) {
                    status_flag = 6;
                } catch (IOException e1) {
                    // Failures while posting are reported as 4, the no-response alert.
                    status_flag = 4;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            // A fragment detached meanwhile (its tab left, the screen rotated) shows nothing: it
            // has no resources to read, and its spinner is gone already (cancelled to leave the
            // tab, or closed with the rotated screen).
            if (!isAdded()) return;
            progressDialog.dismiss();
            if (status_flag == 1) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                // Parsing and binding happen here on the main thread, since setValueInField
                // updates the list views.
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
     * Loads the stored surveyor details and requests the pending tasks for them
     */
    public void getUserDTO() {
        // When nothing was saved under this key, the empty default is posted as it is.
        String userDTO = preferences.getString(PreferenceVariables.surveyor_dto_details, "");
        try {

            GetPendingTasksList pendingTasksList =
                    new GetPendingTasksList(userDTO);
            pendingTasksList.execute();

        } catch (Exception e) {
        }
    }

    /**
     * Holds one pending task row, filled from JSON keys of the same names, except that error_code
     * comes from errorCode. The adapter does not display error_code.
     */
    public class DocumentTypeData {
        public String error_code;
        public String taskName;
        public String taskDescription;
        public String policyNumber;
        public String claimNumber;
        public String createDate;
        public String updateDate;
    }

    public void setValueInField(String reply) {

        try {
            // The reply must be a JSON array of objects that each have all seven keys. A single
            // missing key throws, so no rows are shown, only the no-response alert.
            JSONArray jsonArray = new JSONArray(reply.toString());
            // Each reply builds a new list, so rows from an earlier reply are not kept.
            al_pending_task_list = new ArrayList<DocumentTypeData>();

            // For example, a reply of two objects gives two rows, while "[]" gives none and leads
            // to the no-data text.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                DocumentTypeData mDocumentTypeData = new DocumentTypeData();
                mDocumentTypeData.error_code = jsonObject1.getString("errorCode");
                mDocumentTypeData.taskName = jsonObject1.getString("taskName");
                mDocumentTypeData.taskDescription = jsonObject1.getString("taskDescription");
                mDocumentTypeData.policyNumber = jsonObject1.getString("policyNumber");
                mDocumentTypeData.claimNumber = jsonObject1.getString("claimNumber");
                mDocumentTypeData.createDate = jsonObject1.getString("createDate");
                mDocumentTypeData.updateDate = jsonObject1.getString("updateDate");

                al_pending_task_list.add(mDocumentTypeData);
            }

            implementListView(al_pending_task_list);
        } catch (JSONException e) {
            supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
        }
    }

    private void implementListView(ArrayList<DocumentTypeData> al) {

        // An empty list shows the no-data text instead of building an adapter.
        if (al.size() == 0) {
            no_data_alert.setVisibility(View.VISIBLE);
        } else {

            try {
                // al_pending_task_list is the same list passed in as al when this is called from
                // setValueInField.
                adapter = new MyPendingTaskAdapter(mActivity, al_pending_task_list);
                lv_pending_tasks.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                no_data_alert.setVisibility(View.GONE);
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Binds DocumentTypeData rows into one shared item layout with alternating backgrounds, and
     * makes each claim number tappable to start the claim check.
     */
    public class MyPendingTaskAdapter extends ArrayAdapter<DocumentTypeData> {
        Context context;
        ArrayList<DocumentTypeData> my_al;

        public MyPendingTaskAdapter(Context context, ArrayList<DocumentTypeData> al_tasks) {
            super(context, 0, al_tasks);
            this.context = context;
            my_al = al_tasks;
        }

        /**
         * These row types only pick a background. Both types inflate the same layout.
         */
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;

        @Override
        public int getItemViewType(int pos) {
            int value;
            // Even positions are CELL1 and odd positions are CELL2; for example, position 3 gives
            // 3 % 2 = 1, a white row.
            if (pos % 2 == 0) {
                value = CELL1;
            } else {
                value = CELL2;
            }
            return value;
        }

        @Override
        public int getViewTypeCount() {
            // This must equal the number of distinct values getItemViewType returns, which are 0
            // and 1.
            return 2;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = convertView;
            // Check if an existing view is being reused, otherwise inflate the view
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.fragment_view_closed_task_item, null);
            }

            TextView surveyer_code = (TextView) view.findViewById(R.id.tv_task);
            surveyer_code.setText(my_al.get(position).taskName);
            TextView doi = (TextView) view.findViewById(R.id.tv_task_desc);
            doi.setText(my_al.get(position).taskDescription);
            final TextView tv_policy_number = (TextView) view.findViewById(R.id.tv_policy_number);
            tv_policy_number.setText(my_al.get(position).policyNumber);
            final TextView tv_claim_number = (TextView) view.findViewById(R.id.tv_claim_number);
            tv_claim_number.setText(my_al.get(position).claimNumber);
            // OR-ing in the underline flag keeps the other paint flags, and repeating it on a
            // recycled view changes nothing.
            tv_claim_number.setPaintFlags(tv_claim_number.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            TextView tv_created_date = (TextView) view.findViewById(R.id.tv_created_date);
            tv_created_date.setText(my_al.get(position).createDate);
            TextView tv_updated_date = (TextView) view.findViewById(R.id.tv_updated_date);
            tv_updated_date.setText(my_al.get(position).updateDate);
            LinearLayout ll_upload_document = (LinearLayout) view.findViewById(R.id.ll_upload_document);
            // The shared layout's upload section is hidden in every row of this list.
            ll_upload_document.setVisibility(View.GONE);

            // Tapping the claim number runs the same server check as the Proceed button, using
            // this row's claim number. position is final so the listener can read it.
            tv_claim_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    checkValidClaimNumber cnValid = new checkValidClaimNumber(my_al.get(position).claimNumber);
                    cnValid.execute();

                }
            });
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {


                }
            });

            // The background is set on each bind according to type, so rows alternate light blue
            // and white down the list; for example, position 4 is CELL1 and gets light blue.
            int type = getItemViewType(position);
            switch (type) {
                case CELL1:
                    view.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
                case CELL2:
                    view.setBackgroundResource(R.drawable.white_bg);
                    break;
            }


            return view;
        }
    }

}
