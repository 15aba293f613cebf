/*
 * Runs the first step of reporting a claim. The user picks a claim group, an extra claim type when
 * the group id is "other", and a policy number; the policy is then fetched and the screen hands
 * off to a health or other details fragment. Each dropdown tap starts an AsyncTask that calls the
 * claim server with the injected authorization, turns the JSON array into IntimateClaimData items
 * and shows them in a ListDialogIntimateClaim. Choices come back through the public on...Select
 * methods, which write the shared selected_* fields that the proceed check and GetPolicyDetails
 * read later. Login flags from shared preferences decide whether agents and brokers type the
 * policy number or others pick it from a list. Customers can also validate a typed number against
 * an insured code or expiry date, which enables Proceed.
 */
package com.rensalia.Claim;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntimateClaimFragment extends android.app.Fragment implements View.OnClickListener{
    Activity mActivity;
    ImageView iv_intimate_claim_for_dropdwon,iv_other_policy_type,iv_claim_policy_no_dropdwon;
    EditText ed_intimate_claim_for,ed_other_policy_type,ed_claim_policy_no,editTextInsuredCode,editTextDateOfExpiry,editTextPolicyNumberManual;
    TextView tv_procced_to_claim,validatePolicyBtn;
    LinearLayout other_policy_block,manualPolicyBlock;
    /**
     * Role flags are read once in onCreateView and never refreshed while this fragment lives;
     * viewDeclaration, onClick and GetClaimPolicyNumberList all branch on them.
     */
    boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
    SearchClaimHeaderInterface headerInterface;
    DatabaseAccess databaseAccess;
    /**
     * The group and type ids start as empty strings, so the equalsIgnoreCase checks in
     * viewDeclaration and GetPolicyDetails can run before any choice is made. The policy number is
     * filled by onClaimPolicyNumberSelect, by the agent/broker read in onClick, or by a successful
     * manual validation.
     */
    String selected_claim_group_id="",selected_claim_type_id="",selected_claim_policy_number,selected_claim_type_description,selected_claim_group_description;
    SharedPreferences preferences;
    SupportFunctions supportFunction;
    RadioButton rdbInsuredCode,rdbDateOfExpiry;
    /**
     * Becomes true only after the server reports detailsValid for the manually entered policy.
     */
    boolean isPolicyDetailsValidated;

    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value passed with every server request made by the inner tasks.
     */
    @Inject
    Preference preference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen before anything else, because every background task reads
        // preference.getAuthorization() and would find the field unset otherwise.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.intimate_claim_frag,container,false);
        mActivity = getActivity();
        // headerInterface was assigned in onAttach, which the framework runs before onCreateView,
        // so it is already set here.
        headerInterface.onHeaderChange("Intimate Claim");
        preferences = mActivity.getSharedPreferences(
                "OICL", Context.MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // Each flag defaults to false when its key is absent. A user with no flags set gets the
        // pick-from-list policy field without the manual validation block.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // The role flags must already be loaded, since viewDeclaration uses them to choose which
        // policy-number controls are shown.
        viewDeclaration(view);
        return view;
    }

    /**
     * Binds and configures every view. The dropdown EditTexts are made non-focusable but kept
     * enabled, so a tap reaches onClick and opens a list instead of raising the keyboard.
     */
    private void viewDeclaration(View view) {
        ed_intimate_claim_for = view.findViewById(R.id.ed_intimate_claim_for);
        ed_intimate_claim_for.setFocusable(false);
        ed_intimate_claim_for.setEnabled(true);
        ed_intimate_claim_for.setOnClickListener(this);
        ed_other_policy_type = view.findViewById(R.id.ed_other_policy_type);
        ed_other_policy_type.setFocusable(false);
        ed_other_policy_type.setEnabled(true);
        ed_other_policy_type.setOnClickListener(this);
        iv_claim_policy_no_dropdwon = view.findViewById(R.id.iv_claim_policy_no_dropdwon);
        iv_claim_policy_no_dropdwon.setOnClickListener(this);
        ed_claim_policy_no = view.findViewById(R.id.ed_claim_policy_no);
        iv_intimate_claim_for_dropdwon = view.findViewById(R.id.iv_intimate_claim_for_dropdwon);
        iv_intimate_claim_for_dropdwon.setOnClickListener(this);
        iv_other_policy_type = view.findViewById(R.id.iv_other_policy_type);
        iv_other_policy_type.setOnClickListener(this);
        tv_procced_to_claim = view.findViewById(R.id.tv_procced_to_claim);
        tv_procced_to_claim.setOnClickListener(this);
        tv_procced_to_claim.setEnabled(false);
        supportFunction=new SupportFunctions(mActivity);
        other_policy_block = view.findViewById(R.id.ll_other_policy_block);
        // On a fresh fragment the group id is "" and the block is hidden. If the view is rebuilt
        // while this instance still holds a chosen "other" group, for example on return from the
        // back stack, the block is shown again.
        if(selected_claim_group_id.equalsIgnoreCase("other")){
            other_policy_block.setVisibility(View.VISIBLE);
        }else{
            other_policy_block.setVisibility(View.GONE);
        }

        manualPolicyBlock = view.findViewById(R.id.ll_manual_policy_block);
        // Only logged-in customers see the manual policy number, insured code and expiry date
        // controls.
        if (isCustomerloggedIn) {
            manualPolicyBlock.setVisibility(View.VISIBLE);
        }else {
            manualPolicyBlock.setVisibility(View.GONE);
        }

        rdbInsuredCode = view.findViewById(R.id.rdb_insured_code);
        rdbInsuredCode.setOnClickListener(this);
        rdbDateOfExpiry = view.findViewById(R.id.rdb_date_of_expiry);
        rdbDateOfExpiry.setOnClickListener(this);
        editTextPolicyNumberManual = view.findViewById(R.id.ed_policy_no_manual);
        // Manual policy number accepts only digits and '/'
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter looks at the whole inserted chunk, not each character. Typing "5" or
                // "/" is kept. Typing "a" or a space is replaced with "". Pasting "12/34" is also
                // dropped, because it is neither all digits nor a single slash. Deletions arrive
                // with start == end and return "", which leaves the deletion as it is.
                if (start < end) {
                        if (Character.isWhitespace(source.charAt(start))) {
                                return "";
                            } else if (!source.toString().matches("[0-9]+")
                                    && !source.toString().matches("[/]")) {
                                return "";
                            } else {
                                return source;
                            }
                    }
                return "";
            }
        };
        editTextPolicyNumberManual.setFilters(new InputFilter[]{filter});
        editTextInsuredCode = view.findViewById(R.id.ed_insured_code);
        // Stays disabled until the insured-code radio button is chosen in onClick.
        editTextInsuredCode.setEnabled(false);
        editTextDateOfExpiry = view.findViewById(R.id.ed_date_of_expiry);
        editTextDateOfExpiry.setOnClickListener(this);
        // Not focusable, so the only way to fill it is the date picker opened by onClick, which
        // writes dd/MM/yyyy text.
        editTextDateOfExpiry.setFocusable(false);
        editTextDateOfExpiry.setEnabled(false);
        validatePolicyBtn = view.findViewById(R.id.tv_validate);
        validatePolicyBtn.setOnClickListener(this);

        // Agents and brokers type the policy number, so Proceed is enabled at once and the number
        // is read from the text when tapped. Everyone else must pick from the server list, and
        // Proceed stays disabled until onClaimPolicyNumberSelect or a successful manual validation
        // enables it.
        if(isAgentLoggedIn||isBrokerLoggedIn){
            iv_claim_policy_no_dropdwon.setVisibility(View.GONE);
            ed_claim_policy_no.setFocusable(true);
            ed_claim_policy_no.setOnClickListener(null);
            tv_procced_to_claim.setEnabled(true);
        }else{
            iv_claim_policy_no_dropdwon.setVisibility(View.VISIBLE);
            ed_claim_policy_no.setFocusable(false);
            ed_claim_policy_no.setEnabled(true);
            ed_claim_policy_no.setOnClickListener(this);
            tv_procced_to_claim.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each tap to a list fetch, the proceed checks, radio toggling, the date picker or
        // manual validation. Each dropdown icon and its EditText share one case, so either starts
        // the same task.
        switch (v.getId()) {
            case R.id.iv_other_policy_type:
            case R.id.ed_other_policy_type:
                new GetClaimTypesList().execute("");
                break;
            case R.id.iv_intimate_claim_for_dropdwon:
            case R.id.ed_intimate_claim_for:
                new GetClaimGroupList().execute("");
                break;
            case R.id.iv_claim_policy_no_dropdwon:
            case R.id.ed_claim_policy_no:
                new GetClaimPolicyNumberList().execute("");
                break;
            case R.id.tv_procced_to_claim:
                // Hides the keyboard first so the alert or next screen is not covered. The focus
                // check is needed because only a focused view supplies the window token.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                }
                // For agents and brokers the typed text becomes the policy number at tap time and
                // replaces any earlier value.
                if(isAgentLoggedIn||isBrokerLoggedIn){
                    selected_claim_policy_number = ed_claim_policy_no.getText().toString().trim();
                }
                // Checks run in order: group, then other type (only while its block is shown),
                // then policy number. The first failure shows an alert and stops, and
                // GetPolicyDetails starts only when all three pass.
                if(ed_intimate_claim_for.getText().length()==0){
                    SupportFunctions.showAlertStatic(mActivity,"Please select claim group");
                }else if(other_policy_block.getVisibility()==View.VISIBLE&&ed_other_policy_type.getText().length()==0){
                    SupportFunctions.showAlertStatic(mActivity,"Please select other policy type");
                }else if(selected_claim_policy_number.length()==0){
                    SupportFunctions.showAlertStatic(mActivity,"Please select claim policy number");
                }else{
                    new GetPolicyDetails().execute("");
                }
                break;
            // The two radio buttons are kept mutually exclusive here by hand. Switching also
            // clears the other field, so the request built in createJsonValidatePolicyDetails
            // carries only the chosen value.
            case R.id.rdb_insured_code:
                rdbDateOfExpiry.setChecked(false);
                rdbInsuredCode.setChecked(true);
                editTextInsuredCode.setEnabled(true);
                editTextDateOfExpiry.setEnabled(false);
                editTextDateOfExpiry.setText("");
                break;
            case R.id.rdb_date_of_expiry:
                rdbDateOfExpiry.setChecked(true);
                rdbInsuredCode.setChecked(false);
                editTextDateOfExpiry.setEnabled(true);
                editTextInsuredCode.setEnabled(false);
                editTextInsuredCode.setText("");
                break;
            case R.id.ed_date_of_expiry:
                // Opens the picker on today's date, and the minimum date is the current moment, so
                // earlier days cannot be chosen as the expiry date.
                Calendar calendar1 = Calendar.getInstance();
                int year = calendar1.get(Calendar.YEAR);
                int month = calendar1.get(Calendar.MONTH);
                int day = calendar1.get(Calendar.DAY_OF_MONTH);
                android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),datePickerDateOfExpiry, year, month, day);
                calendar1.set(year, month, day);
                dialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());
                dialog.show();
                break;
            case R.id.tv_validate:
                // Validation needs a policy number, one radio button chosen, and a non-empty value
                // for that option, checked in that order.
                if (editTextPolicyNumberManual.getText().toString().trim().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please enter policy number");
                } else if ((!rdbInsuredCode.isChecked()) && (!rdbDateOfExpiry.isChecked())) {
                    SupportFunctions.showAlertStatic(mActivity, "Please select Insured code or Date of Expiry");
                } else if (rdbInsuredCode.isChecked() && editTextInsuredCode.getText().toString().trim().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please enter insured code");
                } else if (rdbDateOfExpiry.isChecked() && editTextDateOfExpiry.getText().toString().trim().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please select date of expiry");
                } else {
                    // The body is built from the current field values and handed to the task as a
                    // string.
                    JSONObject jsonObject = createJsonValidatePolicyDetails();
                    new ValidatePolicyDetails(jsonObject.toString()).execute();
                }
                break;
        }
    }

    /**
     * Casts the host so the header title can be set. From API 23 the framework's onAttach(Context)
     * also calls this overload, so the same cast may run twice with the same result. Older
     * versions call only this one.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            headerInterface = (SearchClaimHeaderInterface) activity;
        } catch (ClassCastException e) {
            // Fails at attach time with a message naming the host, instead of a
            // NullPointerException later in onCreateView.
            throw new ClassCastException(activity.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            headerInterface = (SearchClaimHeaderInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    /**
     * Records the chosen group and shows or hides the other-type block to match it. The policy
     * number is always cleared, so after a group change the proceed check asks for a policy number
     * again, even though Proceed stays enabled.
     */
    public void onClaimGroupSelect(String id,String description){
        ed_intimate_claim_for.setText(description);
        selected_claim_group_description=description;
        selected_claim_group_id=id;
        if(selected_claim_group_id.equalsIgnoreCase("other")){
            other_policy_block.setVisibility(View.VISIBLE);
        }else{
            other_policy_block.setVisibility(View.GONE);
            ed_other_policy_type.setText("");
        }
        ed_claim_policy_no.setText("");
        selected_claim_policy_number="";
    }

    /**
     * The stored type id later picks between the accident, theft and injury paths in
     * GetPolicyDetails.
     */
    public void onClaimTypesSelect(String id,String description){
        ed_other_policy_type.setText(description);
        selected_claim_type_description=description;
        selected_claim_type_id=id;
    }

    /**
     * A picked number is all a list-based user needs before Proceed becomes usable.
     */
    public void onClaimPolicyNumberSelect(String number){
        ed_claim_policy_no.setText(number);
        selected_claim_policy_number=number;
        tv_procced_to_claim.setEnabled(true);
    }

    /**
     * Loads the other-claim types. status_flag is 1 when items were parsed, 2 when the array is
     * empty, and 3 on IO or JSON failure. onPostExecute reads it on the UI thread after
     * doInBackground finishes.
     */
    private class GetClaimTypesList extends AsyncTask<String, Void, String> {
        ArrayList al_claim_types;
        ProgressDialog progressDialog;
        String msg, reply;
        int status_flag;

        @Override
        public void onPreExecute() {
            // The spinner cannot be cancelled, which keeps a second request from starting while
            // this one runs.
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                PostData postData = new PostData();
                reply = postData.post1(ServerLinks.base_url_claim + ServerLinks.getClaimTypesList, preference.getAuthorization());
                JSONArray jsonArray = new JSONArray(reply);

                if (jsonArray.length() > 0) {
                    al_claim_types = new ArrayList();
                    // Every element must have claimTypeId and description. One missing key throws
                    // JSONException, which sets flag 3 and discards the whole list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        IntimateClaimData intimateClaimData = new IntimateClaimData();
                        intimateClaimData.claimTypeId = jsonObject.getString("claimTypeId");
                        intimateClaimData.claimTypeDescription = jsonObject.getString("description");
                        al_claim_types.add(intimateClaimData);
                    }
                    status_flag = 1;
                } else {
                    status_flag = 2;
                }
            } catch (IOException | JSONException e) {
                status_flag = 3;
            }
            return reply;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();

            // The list and a type tag go to ListDialogIntimateClaim as arguments. All three list
            // tasks use the same fragment tag, "list_dialog_intimate_claim".
            if (status_flag == 1) {
                ListDialogIntimateClaim listDialogIntimateClaim = new ListDialogIntimateClaim();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", al_claim_types);
                bundle.putString("type","claim_types_list");
                listDialogIntimateClaim.setArguments(bundle);
                listDialogIntimateClaim.show(getFragmentManager(), "list_dialog_intimate_claim");
            } else if (status_flag == 2) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            } else if (status_flag == 3) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_from_server));
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(mActivity).
                        setTitle(R.string.alert).
                        setMessage(msg).
                        setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).
                        show();
            }
        }
    }

    /**
     * Loads claim groups in the same way as GetClaimTypesList. The flag codes are the same, and
     * the id is read from the claimGrpId key.
     */
    private class GetClaimGroupList extends AsyncTask<String, Void, String> {
        ArrayList al_claim_groups;
       ProgressDialog progressDialog;
       String msg, reply;
       int status_flag;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                PostData postData = new PostData();
                reply = postData.post1(ServerLinks.base_url_claim + ServerLinks.getClaimGroupList, preference.getAuthorization());
                JSONArray jsonArray = new JSONArray(reply);
                // An empty array sets flag 2, which shows the no-record message and opens no
                // dialog.
                if (jsonArray.length() > 0) {
                    al_claim_groups = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        IntimateClaimData intimateClaimData = new IntimateClaimData();
                        intimateClaimData.claimGroupId = jsonObject.getString("claimGrpId");
                        intimateClaimData.claimGroupDescription = jsonObject.getString("description");
                        al_claim_groups.add(intimateClaimData);
                    }
                    status_flag = 1;
                } else {
                    status_flag = 2;
                }
            } catch (IOException | JSONException e) {
                status_flag = 3;
            }
            return reply;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();

            if (status_flag == 1) {
                ListDialogIntimateClaim listDialogIntimateClaim = new ListDialogIntimateClaim();
                Bundle bundle = new Bundle();
                // The type tag "claim_group_list" is what separates this list from the types and
                // policy-number lists in the shared dialog.
                bundle.putSerializable("data", al_claim_groups);
                bundle.putString("type","claim_group_list");
                listDialogIntimateClaim.setArguments(bundle);
                listDialogIntimateClaim.show(getFragmentManager(), "list_dialog_intimate_claim");
            } else if (status_flag == 2) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            } else if (status_flag == 3) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_from_server));
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(mActivity).
                        setTitle(R.string.alert).
                        setMessage(msg).
                        setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).
                        show();
            }
        }
    }

    /**
     * Loads the policy numbers linked to the logged-in user. The stored user JSON for the active
     * role is posted as the request body, and the flag codes match the other list tasks.
     */
    private class GetClaimPolicyNumberList extends AsyncTask<String, Void, String> {
        ArrayList al_policy_numbers;
        ProgressDialog progressDialog;
       JSONObject userDTO;
       String msg, reply;
       int status_flag;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // The agent flag is checked first, then broker, then customer, so a user flagged
                // for several roles is sent as an agent. A JSON parse failure of the stored string
                // is ignored here.
                if (isAgentLoggedIn) {
                    String agentDTODetails = preferences.getString(PreferenceVariables.agent_dto_details, "");
                    try {
                        userDTO = new JSONObject(agentDTODetails);
                    } catch (JSONException e) {
                    }
                }else if(isBrokerLoggedIn){
                    String brokerDTODetails = preferences.getString(PreferenceVariables.broker_dto_details, "");
                    try {
                        userDTO = new JSONObject(brokerDTODetails);
                    } catch (JSONException e) {
                    }
                } else if(isCustomerloggedIn){
                    String customerDTODetails = preferences.getString(PreferenceVariables.customer_dto_details, "");
                    try {
                        userDTO = new JSONObject(customerDTODetails);
                    } catch (JSONException e) {
                    }
                }
                PostData postData = new PostData();
                // Unlike the other lists, this is a JSON post, and the user JSON serves as the
                // request body.
                reply = postData.post_json1(ServerLinks.base_url_claim + ServerLinks.getClaimPolicyNumbersList, userDTO.toString(), preference.getAuthorization());
                JSONArray jsonArray = new JSONArray(reply);

                if (jsonArray.length() > 0) {
                    al_policy_numbers = new ArrayList();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        IntimateClaimData intimateClaimData = new IntimateClaimData();
                        // Every element must have policyNo and customerId. One missing key throws
                        // JSONException and drops the whole list with flag 3.
                        intimateClaimData.policyNumber = jsonObject.getString("policyNo");
                        intimateClaimData.customerID = jsonObject.getString("customerId");
                        al_policy_numbers.add(intimateClaimData);
                    }
                    status_flag = 1;
                } else {
                    status_flag = 2;
                }
            } catch (IOException | JSONException e) {
                status_flag = 3;
            }
            return reply;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();

            if (status_flag == 1) {
                ListDialogIntimateClaim listDialogIntimateClaim = new ListDialogIntimateClaim();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", al_policy_numbers);
                bundle.putString("type","claim_policy_number_list");
                listDialogIntimateClaim.setArguments(bundle);
                listDialogIntimateClaim.show(getFragmentManager(), "list_dialog_intimate_claim");
            } else if (status_flag == 2) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            } else if (status_flag == 3) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_from_server));
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(mActivity).
                        setTitle(R.string.alert).
                        setMessage(msg).
                        setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).
                        show();
            }
        }
    }

    /**
     * Fetches the chosen policy and routes to the next screen. Flag 1 means the details were read,
     * 2 means the server returned an error code, and 3 means an IO or JSON failure.
     */
    private class GetPolicyDetails extends AsyncTask<String, Void, String> {
        ArrayList al_claim_types;
       ProgressDialog progressDialog;
        String insured_name,policy_number,policy_start_date,policy_end_date,sum_insured,isHealthPolicy,productName,policyType,officeCode;
       String msg, reply,error_code;
       int status_flag;

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                PostData postData = new PostData();
                // The query is built by appending the policy number, "&claimGroup=" and the group
                // id to the details link as plain strings.
                reply = postData.post1(ServerLinks.base_url_claim + ServerLinks.getClaimPolicyDetails+selected_claim_policy_number+"&claimGroup="+selected_claim_group_id, preference.getAuthorization());
                    JSONObject jsonObject = new JSONObject(reply);
                    error_code = jsonObject.getString("errorCode");
                    // Only codes longer than four characters count as errors. "0" and "null"
                    // (length 4) pass as success, and a five-character code sets flag 2 for the
                    // message lookup.
                    if (error_code.length()>4) {
                        status_flag = 2;
                    } else {
                        // All nine keys must be present. Any missing one throws JSONException,
                        // which becomes flag 3.
                        insured_name = jsonObject.getString("insuredName");
                        policy_number = jsonObject.getString("policyNo");
                        policy_start_date = jsonObject.getString("startDate");
                        policy_end_date = jsonObject.getString("endDate");
                        sum_insured = jsonObject.getString("sumInsured");
                        isHealthPolicy = jsonObject.getString("isHealthPolicy");
                        productName = jsonObject.getString("productName");
                        policyType = jsonObject.getString("policyType");
                        officeCode = jsonObject.getString("officeCode");
                        status_flag = 1;
                    }
            } catch (IOException | JSONException e) {
                status_flag = 3;
            }
            return reply;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();

            if (status_flag == 1) {
                // isHealthPolicy equal to "Y" in any case goes to the health details screen.
                // Otherwise the claim type id picks accident, theft or injury for the other
                // details screen, and an id matching none of them, such as "", leaves this screen
                // in place.
                if(isHealthPolicy.equalsIgnoreCase("Y")) {
                    Fragment fragment = new IntimateClaimHealthDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("insured_name", insured_name);
                    bundle.putString("policy_number", policy_number);
                    bundle.putString("policy_start_date", policy_start_date);
                    bundle.putString("policy_end_date", policy_end_date);
                    bundle.putString("sum_insured", sum_insured);
                    bundle.putString("claim_group", selected_claim_group_id);
                    bundle.putString("productName", productName);
                    bundle.putString("policyType", policyType);
                    bundle.putString("officeCode", officeCode);
                    fragment.setArguments(bundle);
                    // replace plus addToBackStack lets Back return here. This instance keeps its
                    // selected_* fields, and viewDeclaration restores the other-type block.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.ll_container, fragment, "intimate_claim_health_details_fragment")
                            .addToBackStack("intimate_claim_health_details_fragment")
                            .commit();
                }else{
                    // The three non-health branches differ only in the "type" string placed in the
                    // bundle; the policy fields passed along are identical.
                    if(selected_claim_type_id.equalsIgnoreCase("accident")){
                        Fragment fragment = new IntimateClaimOtherDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "accident");
                        bundle.putString("insured_name",insured_name);
                        bundle.putString("policy_number",policy_number);
                        bundle.putString("policy_start_date",policy_start_date);
                        bundle.putString("policy_end_date",policy_end_date);
                        bundle.putString("sum_insured",sum_insured);
                        bundle.putString("claim_group",selected_claim_group_id);
                        bundle.putString("productName",productName);
                        bundle.putString("policyType",policyType);
                        bundle.putString("officeCode",officeCode);
                        fragment.setArguments(bundle);
                        getFragmentManager().beginTransaction()
                                .replace(R.id.ll_container, fragment, "intimate_claim_other_details_fragment")
                                .addToBackStack("intimate_claim_other_details_fragment")
                                .commit();
                    }else if(selected_claim_type_id.equalsIgnoreCase("theft")){
                        Fragment fragment = new IntimateClaimOtherDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "theft");
                        bundle.putString("insured_name",insured_name);
                        bundle.putString("policy_number",policy_number);
                        bundle.putString("policy_start_date",policy_start_date);
                        bundle.putString("policy_end_date",policy_end_date);
                        bundle.putString("sum_insured",sum_insured);
                        bundle.putString("claim_group",selected_claim_group_id);
                        bundle.putString("productName",productName);
                        bundle.putString("policyType",policyType);
                        bundle.putString("officeCode",officeCode);
                        fragment.setArguments(bundle);
                        getFragmentManager().beginTransaction()
                                .replace(R.id.ll_container, fragment, "intimate_claim_other_details_fragment")
                                .addToBackStack("intimate_claim_other_details_fragment")
                                .commit();
                    }else if(selected_claim_type_id.equalsIgnoreCase("injury")){
                        Fragment fragment = new IntimateClaimOtherDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "injury");
                        bundle.putString("insured_name",insured_name);
                        bundle.putString("policy_number",policy_number);
                        bundle.putString("policy_start_date",policy_start_date);
                        bundle.putString("policy_end_date",policy_end_date);
                        bundle.putString("sum_insured",sum_insured);
                        bundle.putString("claim_group",selected_claim_group_id);
                        bundle.putString("productName",productName);
                        bundle.putString("policyType",policyType);
                        bundle.putString("officeCode",officeCode);
                        fragment.setArguments(bundle);
                        getFragmentManager().beginTransaction()
                                .replace(R.id.ll_container, fragment, "intimate_claim_other_details_fragment")
                                .addToBackStack("intimate_claim_other_details_fragment")
                                .commit();
                    }
                }

            }else if (status_flag == 2) {
                // Error text comes from the local database. The code is wrapped in double quotes
                // before the lookup, and the database is opened and closed around that single
                // query.
                databaseAccess.open();
                String errorMessage = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                databaseAccess.close();
                supportFunction.showAlert(errorMessage, "Error !");
            }else if (status_flag == 3) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_from_server));
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(mActivity).
                        setTitle(R.string.alert).
                        setMessage(msg).
                        setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).
                        show();
            }
        }
    }

    /**
     * Checks a manually entered policy against the server. Flag 1 means no active network, 2 a
     * non-empty reply, 4 an IO failure, 5 an empty reply and 6 a NullPointerException during the
     * request. onPostExecute turns each into a message.
     */
    private class ValidatePolicyDetails extends AsyncTask<Void, String, String> {
        int status_flag;
        String reply;
        ProgressDialog progressDialog;
        String jsonObjValue;

        public ValidatePolicyDetails(String jsonObjValue) {
            this.jsonObjValue = jsonObjValue;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            // Only outside touches are blocked here. Unlike the other tasks the dialog stays
            // cancelable, so the back key can dismiss the spinner while the request runs.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no network. The NullPointerException
            // from that null sets flag 1 and leaves isConnected false, so no request is sent.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = false;
            try {
                isConnected = activeNetwork.isConnectedOrConnecting();
            } catch (NullPointerException npe) {
                status_flag = 1;
            }
            if (isConnected) {
                try {
                    String link = ServerLinks.baseUrl + ServerLinks.validatePolicyDetails;
                    HashMap<String, String> parameterMap = new HashMap<String, String>();
                    parameterMap.put("parameter", jsonObjValue);
                    HashMap<String, String> linkMap = new HashMap<String, String>();
                    linkMap.put("LINK", link);
                    PostData postData = new PostData();
                    // The prebuilt JSON is posted with authorization, and only whether the reply
                    // is empty decides between flag 2 and flag 5.
                    reply = postData.post_json1(link, jsonObjValue, preference.getAuthorization());
                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
                        status_flag = 5;
                    }
                } catch (NullPointerException npe) {
                    status_flag = 6;
                } catch (IOException e) {
                    status_flag = 4;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();

            if (status_flag == 1) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 2) {
                try {
                    // The reply is parsed on the UI thread. A JSON null errorCode comes back from
                    // getString as the text "null", so it counts as success just like "0".
                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");
                    if (errorCode.equals("0") || errorCode.equalsIgnoreCase("null")) {
                        // On success the typed number becomes the selected policy number and
                        // Proceed is enabled, so Proceed then fetches details for exactly what was
                        // validated.
                        if (jsonObject.getBoolean("detailsValid")) {
                            isPolicyDetailsValidated = true;
                            supportFunction.showAlertStatic(mActivity, getString(R.string.policy_validation_success_msg));
                            selected_claim_policy_number = editTextPolicyNumberManual.getText().toString().trim();
                            tv_procced_to_claim.setEnabled(true);
                        } else {
                            supportFunction.showAlertStatic(mActivity, "Policy details is not valid.");
                        }
                    }else {
                        // Any other error code is looked up in the local database, in the same
                        // quoted form GetPolicyDetails uses.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    }
                } catch (JSONException jsonE) {
                    supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
                }
            } else if (status_flag == 3) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
            } else if (status_flag == 4) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
            } else if (status_flag == 5) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            }else if (status_flag == 6) {
                supportFunction.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
            }
        }
    }

    /**
     * Builds the validation request. Both insuredCode and policyEndDate are always sent, with the
     * unchosen one empty because the radio handlers cleared it. selectedOption is "0" for insured
     * code and "1" for expiry, and onClick has already made sure one of them is checked.
     */
    private JSONObject createJsonValidatePolicyDetails() {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode", JSONObject.NULL);
            json.put("policyNo", editTextPolicyNumberManual.getText().toString().trim());
            json.put("insuredCode", editTextInsuredCode.getText().toString().trim());
            // Picker text dd/MM/yyyy is sent as dd-MM-yyyy, for example "04/03/yyyy" becomes
            // "04-03-yyyy".
            json.put("policyEndDate", editTextDateOfExpiry.getText().toString().trim().replace("/", "-"));
            if (rdbInsuredCode.isChecked()) {
                json.put("selectedOption", "0");
            } else if (rdbDateOfExpiry.isChecked()) {
                json.put("selectedOption", "1");
            }
            // The user id comes from shared preferences and is sent as "" when none is stored.
            json.put("userId", preferences.getString(PreferenceVariables.userId, ""));
            json.put("detailsValid", JSONObject.NULL);
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * Formats the chosen date as dd/MM/yyyy. DatePicker months start at 0, so one is added.
     * Choosing the 4th of March gives day 4 → "04" and month 2 → 3 → "03", written as
     * "04/03/<year>".
     */
    final DatePickerDialog.OnDateSetListener datePickerDateOfExpiry = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String strDay = String.valueOf(dayOfMonth);
            // Day and month are padded to two digits so the text always has the fixed dd/MM/yyyy
            // width.
            if (dayOfMonth < 10) {
                strDay = "0" + strDay;
            }
            monthOfYear = monthOfYear + 1;
            String strMonth = String.valueOf(monthOfYear);
            if (monthOfYear < 10) {
                strMonth = "0" + strMonth;
            }
            String date = strDay + "/" + strMonth + "/" + year;
            editTextDateOfExpiry.setText(date);
        }
    };
}
