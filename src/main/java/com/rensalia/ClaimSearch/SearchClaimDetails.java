/*
 * Loads one claim's details from the server and shows them on screen, together with lists of
 * surveyor and payment entries. The host activity must implement SearchClaimHeaderInterface.
 * onCreateView injects dependencies, binds the views in setView, and then, if a connection is
 * available, starts SearchClaimDetailsTask with the "claim_number" argument. The task fetches the
 * reply off the main thread and passes it to parseJsonSearchClaimDetails. That method fills the
 * text fields and builds a row list for each detail array, shown through its own adapter, or shows
 * a no-data label when the array is empty. A reply whose errorCode is not a success code is turned
 * into a message through DatabaseAccess.
 */
package com.rensalia.ClaimSearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.FullLengthListView;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchClaimDetails extends Fragment {
    /**
     * Host activity, assigned in setView. It is null until then, yet the connectivity check, the
     * progress dialog and both adapters depend on it.
     */
    Activity mActivity;
    ServerLinkCommunication serverCommunication;
    SharedPreferences preferences;
    SupportFunctions supportFunction;
    DatabaseAccess databaseAccess;
    TextView claimNumber, policyNumber, policyName, policyType, insuredName, lossDate, lossNature,
            oiclDepartment, claimStatus, closeReopenRemarks, claimIntimationDate, provisionalAmount, causeOfLoss,
            lossDescription, amountClaimed, isClaimPaid, totalAmountPaid, finalStatus, approvalRejectionDate, noDataSurveyor, noDataPayment;

    FullLengthListView paymentDetailsList, surveyorDetailsList;

    /**
     * Rebuilt from scratch on each successful parse; the matching adapter shows these lists by
     * reference.
     */
    ArrayList<SearchClaimDetailsData> al_surveyorDetailsList, al_paymentDetailsList;

    PaymentDetailsAdapter adapterPayment;
    SurveyorDetailsAdapter adapterSurveyor;

    @Inject
    RestInterface restInterface;

    /**
     * Supplies the authorization value sent with the request in doInBackground; it stays null
     * until AndroidInjection.inject runs in onCreateView.
     */
    @Inject
    Preference preference;
    /**
     * Header callback taken from the host in onAttach and used by setView to set the screen title.
     */
    SearchClaimHeaderInterface hi;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Fails fast with a message naming the host when the activity does not implement the
            // header interface, so a mismatch never surfaces later as a null callback.
            hi = (SearchClaimHeaderInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Both overloads make the same cast, so hi is set whichever one the platform calls.
            hi = (SearchClaimHeaderInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before anything reads preference, which the background task uses for
        // authorization.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.search_claim_details, container, false);
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        setView(view);

        // setView has to run first because it assigns mActivity, which this check and the progress
        // dialog use. The arguments bundle must be set; if getArguments() returns null, the
        // getString call throws, and a missing key passes null as the claim number.
        if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
            new SearchClaimDetailsTask(getArguments().getString("claim_number")).execute();
        } else {
            SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
        }

        return view;
    }

    public void setView(View view) {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//keep the soft keyboard hidden
        // hi is already set here because onAttach runs before onCreateView.
        hi.onHeaderChange("Search Claim Details");


        mActivity = getActivity();
        serverCommunication = new ServerLinkCommunication(getActivity());
        // supportFunction shows the error alerts and databaseAccess looks up error texts; both are
        // used only in parseJsonSearchClaimDetails.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());


        claimNumber = view.findViewById(R.id.tv_claim_number);
        policyNumber = view.findViewById(R.id.tv_policy_number);
        policyName = view.findViewById(R.id.tv_policy_name);
        policyType = view.findViewById(R.id.tv_policy_type);
        insuredName = view.findViewById(R.id.tv_name_insured);
        lossDate = view.findViewById(R.id.tv_date_of_loss);
        lossNature = view.findViewById(R.id.tv_nature_of_loss);
        oiclDepartment = view.findViewById(R.id.tv_oicl_department);
        claimStatus = view.findViewById(R.id.tv_claim_status);
        closeReopenRemarks = view.findViewById(R.id.tv_close_reopen_remarks);
        claimIntimationDate = view.findViewById(R.id.tv_claim_intimation_date);
        provisionalAmount = view.findViewById(R.id.tv_provisional_amount);
        causeOfLoss = view.findViewById(R.id.tv_cause_of_loss);
        lossDescription = view.findViewById(R.id.tv_loss_description);
        amountClaimed = view.findViewById(R.id.tv_amount_claim);
        isClaimPaid = view.findViewById(R.id.tv_is_claim_paid);
        totalAmountPaid = view.findViewById(R.id.tv_total_amount_paid);
        finalStatus = view.findViewById(R.id.tv_final_status);
        approvalRejectionDate = view.findViewById(R.id.tv_approval_rejection_data);

        // Placeholder labels shown in place of a detail list whose array comes back empty.
        noDataSurveyor = view.findViewById(R.id.tv_no_data_surveyor);
        noDataPayment = view.findViewById(R.id.tv_no_data_payment);

        surveyorDetailsList = view.findViewById(R.id.lv_surveyor_details);
        paymentDetailsList = view.findViewById(R.id.lv_payment_details);
    }

    /**
     * Runs the network fetch on a background thread. onPreExecute and onPostExecute run on the UI
     * thread, so only they touch views and dialogs.
     */
    private class SearchClaimDetailsTask extends AsyncTask<String, Void, Void> {
        String reply;
        JSONObject inputObj;
        String error_code;
        ProgressDialog progressDialog;
        ArrayList<SearchClaimData> al_search_results;
        JSONArray resArray;
        String claimNumber;

        public SearchClaimDetailsTask(String claimNumber) {
            this.claimNumber = claimNumber;
        }

        @Override
        protected void onPreExecute() {
            // Touching outside does not close the spinner; onPostExecute dismisses it whether or
            // not a reply arrived.
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(""); // set message
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show(); // show progress dialog
        }

        @Override
        protected Void doInBackground(String... arg0) {
            // The claim number is appended directly to the joined base and path, with no separator
            // or encoding added here.
            String url = ServerLinks.base_url_claim + ServerLinks.searchClaimDetails + claimNumber;

            PostData ps = new PostData();
            try {
                // An IOException leaves reply null, which onPostExecute then reports as a server
                // error.
                reply = ps.post1(url, preference.getAuthorization());

            } catch (IOException ex) {

            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            progressDialog.dismiss();
            // Any non-null reply goes to the parser, including one that carries an error code. The
            // getActivity check skips the dialog when the fragment is no longer attached.
            if (reply != null) {
                parseJsonSearchClaimDetails(reply);
            } else if (getActivity() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Parses the whole reply in one pass. A missing key or bad JSON anywhere jumps to the catch,
     * and text fields already filled stay as they are.
     */
    public void parseJsonSearchClaimDetails(String reply) {
        try {
            JSONObject mainObj = new JSONObject(reply);
            // Success is errorCode "0" or the text "null" in any case. Android's
            // JSONObject.getString returns a JSON null as that text.
            if (mainObj.getString("errorCode").equalsIgnoreCase("0") || mainObj.getString("errorCode").equalsIgnoreCase("null")) {

                // Each getString throws JSONException when its key is absent, so every key listed
                // here is required.
                claimNumber.setText(mainObj.getString("claim_NUMBER"));
                policyNumber.setText(mainObj.getString("policy_NUMBER"));
                policyName.setText(mainObj.getString("policy_NAME"));
                policyType.setText(mainObj.getString("policy_TYPE"));
                insuredName.setText(mainObj.getString("insured_NAME"));
                lossDate.setText(mainObj.getString("date_OF_LOSS"));
                lossNature.setText(mainObj.getString("nature_OF_LOSS"));
                oiclDepartment.setText(mainObj.getString("oicl_DEPARTMENT"));
                claimStatus.setText(mainObj.getString("claim_STATUS"));
                closeReopenRemarks.setText(mainObj.getString("close_REOPEN_DESC"));
                claimIntimationDate.setText(mainObj.getString("claim_INTIMATION_DATE"));
                provisionalAmount.setText(mainObj.getString("provisional_AMOUNT"));
                causeOfLoss.setText(mainObj.getString("cause_OF_LOSS"));
                lossDescription.setText(mainObj.getString("loss_DESC"));
                amountClaimed.setText(mainObj.getString("amount_CLAIMED"));
                isClaimPaid.setText(mainObj.getString("claim_PAID"));
                totalAmountPaid.setText(mainObj.getString("total_AMOUNT_PAID"));
                finalStatus.setText(mainObj.getString("final_STATUS"));
                approvalRejectionDate.setText(mainObj.getString("clm_APPR_OR_REJECT_DT"));


                // Both arrays are required: a missing one throws before either list is shown, even
                // if the other is present.
                JSONArray surveryorDetailsJsonArray =  mainObj.getJSONArray("surveyorDetailsList");
                JSONArray paymentDetailsJsonObjectArray =  mainObj.getJSONArray("paymentDetailsList");

                // For example, three surveyor entries show the list with three rows and hide the
                // placeholder, while zero entries hide the list and show noDataSurveyor.
                if (surveryorDetailsJsonArray.length() > 0) {
                    surveyorDetailsList.setVisibility(View.VISIBLE);
                    noDataSurveyor.setVisibility(View.GONE);


                    al_surveyorDetailsList = new ArrayList<>();
                    for (int a = 0; a < surveryorDetailsJsonArray.length(); a++) {
                        JSONObject temp = surveryorDetailsJsonArray.getJSONObject(a);

                        SearchClaimDetailsData obj1 = new SearchClaimDetailsData();
                        // errorCode, surveyorClmSysID and surveyType are stored on each row, but
                        // the adapter displays only the last three fields.
                        obj1.errorCodeSurveyor = temp.getString("errorCode");
                        obj1.surveyorClmSysID = temp.getString("surveyorClmSysID");
                        obj1.surveyType = temp.getString("surveyType");
                        obj1.surveyorAppointmentYN = temp.getString("surveyorAppointmentYN");
                        obj1.surveyorAppointmentDT = temp.getString("surveyorAppointmentDT");
                        obj1.surveyReceiptDT = temp.getString("surveyReceiptDT");

                        al_surveyorDetailsList.add(obj1);
                    }
                    implementListView(al_surveyorDetailsList);
                } else {
                    surveyorDetailsList.setVisibility(View.GONE);
                    noDataSurveyor.setVisibility(View.VISIBLE);

                }


                // Same show-or-placeholder rule as for the surveyor entries, applied to the
                // payment array.
                if(paymentDetailsJsonObjectArray.length() > 0){
                    paymentDetailsList.setVisibility(View.VISIBLE);
                    noDataPayment.setVisibility(View.GONE);

                    al_paymentDetailsList = new ArrayList<>();
                    for (int a = 0; a < paymentDetailsJsonObjectArray.length(); a++) {
                        JSONObject temp1 = paymentDetailsJsonObjectArray.getJSONObject(a);

                        SearchClaimDetailsData obj2 = new SearchClaimDetailsData();
                        // Payment rows fill only the cheque fields; the surveyor fields stay null.
                        obj2.chequeNo = temp1.getString("chequeNo");
                        obj2.chequeDate = temp1.getString("chequeDate");
                        obj2.chequeAmountPaid = temp1.getString("chequeAmountPaid");

                        al_paymentDetailsList.add(obj2);
                    }
                    implementListViewPayment(al_paymentDetailsList);
                }
                else{
                    paymentDetailsList.setVisibility(View.GONE);
                    noDataPayment.setVisibility(View.VISIBLE);
                }

            } else {
                databaseAccess.open();
                // The code is wrapped in double quotes before lookup, so an errorCode of 105 is
                // passed as "105" including the quote characters. The database is opened just for
                // this lookup and closed again.
                String msg = databaseAccess.getErrorMessage("\"" + mainObj.getString("errorCode") + "\"");
                databaseAccess.close();
                supportFunction.showAlert(msg, "Error !");
            }
        } catch (JSONException ex) {
            // Uses mActivity for the string, so this path depends on setView having run.
            supportFunction.showAlert(mActivity.getString(R.string.server_error_message), "Error !");
        }
    }

    private void implementListView(ArrayList<SearchClaimDetailsData> al_surveyorDetailsList) {

        try {
            // A new adapter is created on every call and bound to the list it is given, so later
            // changes to that list show up after notifyDataSetChanged.
            adapterSurveyor = new SurveyorDetailsAdapter(mActivity, al_surveyorDetailsList);
            surveyorDetailsList.setAdapter(adapterSurveyor);
            adapterSurveyor.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }


    private void implementListViewPayment(ArrayList<SearchClaimDetailsData> al_paymentDetailsList) {

        try {
            // Mirrors implementListView for the payment list.
            adapterPayment = new PaymentDetailsAdapter(mActivity, al_paymentDetailsList);
            paymentDetailsList.setAdapter(adapterPayment);
            adapterPayment.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * A single row holder shared by both lists. Surveyor rows leave the cheque fields null, and
     * payment rows leave the surveyor fields null.
     */
    public class SearchClaimDetailsData {

        String chequeNo;
        String chequeDate;
        String chequeAmountPaid;

        String errorCodeSurveyor;
        String surveyorClmSysID;
        String surveyType;
        String surveyorAppointmentYN;
        String surveyorAppointmentDT;
        String surveyReceiptDT;
    }

    public class SurveyorDetailsAdapter extends ArrayAdapter<SearchClaimDetailsData> {
        ArrayList<SearchClaimDetailsData> my_al;
        Context con;

        /**
         * Row types used to stripe the list: CELL1 for even positions and CELL2 for odd ones.
         */
        private static final int CELL1 = 0;
        private static final int CELL2 = 1;


        public SurveyorDetailsAdapter(Context context, ArrayList<SearchClaimDetailsData> al) {
            // The resource id passed is 0 because getView inflates its own cell layout rather than
            // relying on the ArrayAdapter default.
            super(context, 0, al);
            this.con = context;
            my_al = al;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getItemViewType returns, here 0 and 1, or recycled views
            // would be mismatched.
            int type = 2;
            return type;
        }

        @Override
        public int getItemViewType(int position) {

            // Position 0 gives CELL1 (white), 1 gives CELL2 (light blue), 2 gives CELL1 again.
            return (position % 2 == 0) ? CELL1 : CELL2;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the cell is created without parent-based layout
                // params.
                convertView = inflater.inflate(R.layout.search_claim_details_cell, null);
            }
            int type = getItemViewType(position);
            // The background and texts are set on every bind, because a recycled view still
            // carries the values of its previous row.
            switch (type) {
                case CELL1:
                    convertView.setBackgroundResource(R.drawable.white_bg);
                    break;
                case CELL2:
                    convertView.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
            }

            // The three columns of the shared cell layout hold the appointment flag, the
            // appointment date and the receipt date.
            TextView yn = convertView.findViewById(R.id.tv_text1);
            yn.setText(my_al.get(position).surveyorAppointmentYN);

            TextView app_dt = convertView.findViewById(R.id.tv_text2);
            app_dt.setText(my_al.get(position).surveyorAppointmentDT);

            TextView rcvd_dt = convertView.findViewById(R.id.tv_text3);
            rcvd_dt.setText(my_al.get(position).surveyReceiptDT);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return convertView;
        }
    }

    public class PaymentDetailsAdapter extends ArrayAdapter<SearchClaimDetailsData> {
        ArrayList<SearchClaimDetailsData> my_al;
        Context con;

        private static final int CELL1 = 0;
        private static final int CELL2 = 1;


        /**
         * Identical striping and recycling to SurveyorDetailsAdapter; only the columns bound
         * differ.
         */
        public PaymentDetailsAdapter(Context context, ArrayList<SearchClaimDetailsData> al) {
            super(context, 0, al);
            this.con = context;
            my_al = al;
        }

        @Override
        public int getViewTypeCount() {
            int type = 2;
            return type;
        }

        @Override
        public int getItemViewType(int position) {

            // Same even/odd rule: position 3 gives CELL2 (light blue).
            return (position % 2 == 0) ? CELL1 : CELL2;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.search_claim_details_cell, null);
            }
            int type = getItemViewType(position);
            switch (type) {
                case CELL1:
                    convertView.setBackgroundResource(R.drawable.white_bg);
                    break;
                case CELL2:
                    convertView.setBackgroundResource(R.drawable.light_blue_bg);
                    break;
            }

            // The same three columns, here bound to cheque number, cheque date and amount paid.
            TextView cheque_no= convertView.findViewById(R.id.tv_text1);
     cheque_no.setText(my_al.get(position).chequeNo);

            TextView cheque_dt = convertView.findViewById(R.id.tv_text2);
            cheque_dt.setText(my_al.get(position).chequeDate);

            TextView amount_paid = convertView.findViewById(R.id.tv_text3);
            amount_paid.setText(my_al.get(position).chequeAmountPaid);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return convertView;
        }
    }
}
