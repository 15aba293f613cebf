/*
 * Runs the policy renewal screen, where the user chooses or types a policy number and starts a
 * renewal in one of two modes picked by the radio_oicl and radio_non_oicl buttons. In
 * radio_non_oicl mode, the policy name chosen through a ListDialog2 callback decides which intent
 * is sent to RenewPolicyNonOiclDetails. In radio_oicl mode, GetPolicyDetails posts the JSON built
 * by createJson. It flattens the reply into the "app_data_renew" preferences and then opens
 * RenewPolicyDetails. Logged-in customers must first pick a policy from their list or pass
 * ValidatePolicyDetails before renew_button is enabled. The login flags read in viewDeclaration
 * and the shared selected_policy_number field steer every branch.
 */
package com.rensalia.Renewal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.LandingScreen;
import com.rensalia.ListDialog2;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own views and receives the ListDialog2 selection callbacks,
 * which write back into ed_policy_number, select_policy and selected_policy_number.
 */
public class RenewPolicies extends Activity implements View.OnClickListener, ListDialog2.PolicyDialogListener {

    TextView txt_header, select_policy, renew_button, validatePolicyBtn, renewPolicyLabel;
    RadioButton rdbInsuredCode, rdbDateOfExpiry, radio_oicl_policy, radio_non_oicl_policy;
    EditText editTextPolicyNumberManual, editTextInsuredCode, editTextDateOfExpiry, ed_policy_number;
    RadioGroup radiogrp_Type;
    View view;
    Activity mActivity;
    String called_from;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    SharedPreferenceClass sharedPreferenceClass;
    String policyName;
    /**
     * The three login flags are read once in viewDeclaration; with none set the screen takes the
     * guest path. isPolicyDetailsValidated becomes true only after a successful
     * ValidatePolicyDetails reply.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn, isPolicyDetailsValidated;
    /**
     * Starts empty. It is filled by onSelectPolicyRenew, by a successful validation, or from
     * ed_policy_number when renew is tapped. It is still empty if a customer on radio_oicl taps
     * renew without either, which leads to the "Enter policy number" alert.
     */
    String selected_policy_number = "";
    DatabaseAccess databaseAccess;
    /**
     * Holds the manual policy number, insured code, expiry date and validate button; it is shown
     * only to logged-in customers.
     */
    LinearLayout manualPolicyBlock;
    /**
     * Holds the login flags, the user id and the stored role DTO JSON that the request builders
     * read.
     */
    SharedPreferences preferences;
    /**
     * Receives the flattened policy details that GetPolicyDetails writes before RenewPolicyDetails
     * is started.
     */
    SharedPreferences my_pref;
    /**
     * Supplies the authorization value passed with both POST requests.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so the injected fields are set before any later
        // step uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renew_policies);
        my_pref = getSharedPreferences("app_data_renew", Activity.MODE_PRIVATE);
        mActivity = this;
        // This must be assigned before viewDeclaration runs, because viewDeclaration reads the
        // login flags from it.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        called_from = getIntent().getStringExtra("called_from");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus can be null this early, so the keyboard is hidden only when a focused
        // view exists.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        viewDeclaration();
        // The listener fires only when the checked button changes; the block after it sets the
        // matching initial state for the default selection.
        radiogrp_Type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.radio_non_oicl) {

                    // Non-radio_oicl mode shows the policy name picker, hides the manual block and
                    // turns ed_policy_number back into a plain text field. It clears earlier input
                    // and enables renew, because this path needs no validation.
                    select_policy.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                    manualPolicyBlock.setVisibility(View.GONE);
                    // setFocusableInTouchMode(true) also makes the view focusable again, undoing
                    // the setFocusable(false) of dropdown mode so the user can type.
                    ed_policy_number.setFocusableInTouchMode(true);
                    ed_policy_number.setText("");
                    // Without removing this listener, tapping the field would still open the
                    // customer policy list through onClick.
                    ed_policy_number.setOnClickListener(null);
                    ed_policy_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    renewPolicyLabel.setText(getString(R.string.label_enter_policy_no));

                    editTextPolicyNumberManual.setText("");
                    editTextDateOfExpiry.setText("");
                    editTextInsuredCode.setText("");
                    renew_button.setEnabled(true);

                }
                if (checkedId == R.id.radio_oicl) {

                    select_policy.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    // The manual validation block is offered to customers only; agents, brokers
                    // and guests type the number straight into ed_policy_number.
                    if (isCustomerloggedIn) {
                        manualPolicyBlock.setVisibility(View.VISIBLE);
                    } else {
                        manualPolicyBlock.setVisibility(View.GONE);
                    }

                    if (isCustomerloggedIn) {
                        // For customers the field becomes a read-only tap target with a down
                        // arrow, and onClick opens their policy list from it.
                        if (radio_oicl_policy.isChecked()) {
                            ed_policy_number.setFocusable(false);
                            ed_policy_number.setText("");
                            ed_policy_number.setOnClickListener(RenewPolicies.this);
                            ed_policy_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                            renewPolicyLabel.setText(getString(R.string.label_select_your_policy));
                        } else {
                            ed_policy_number.setFocusable(true);
                            ed_policy_number.setOnClickListener(null);
                            ed_policy_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            renewPolicyLabel.setText(getString(R.string.label_enter_policy_no));
                        }
                        // Customers must first choose a policy from the list or validate one
                        // manually; onSelectPolicyRenew or the validation reply enables renew
                        // again.
                        renew_button.setEnabled(false);
                    } else {

                        // Non-customers type the number freely and can renew at once; onClick
                        // checks only that the text is not empty.
                        ed_policy_number.setFocusable(true);
                        ed_policy_number.setOnClickListener(null);
                        renewPolicyLabel.setText(getString(R.string.label_enter_policy_no));
                        renew_button.setEnabled(true);

                    }

                }
            }
        });

        // Sets the same initial state as the listener's radio_oicl branch for the first display.
        // For customers renew stays disabled as set in viewDeclaration.
        if (isCustomerloggedIn) {

            if (radio_oicl_policy.isChecked()) {
                ed_policy_number.setFocusable(false);
                ed_policy_number.setOnClickListener(this);
                ed_policy_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0);
                renewPolicyLabel.setText(getString(R.string.label_select_your_policy));
            } else {
                ed_policy_number.setFocusable(true);
                ed_policy_number.setOnClickListener(null);
                ed_policy_number.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                renewPolicyLabel.setText(getString(R.string.label_enter_policy_no));
            }

        } else {
            renew_button.setEnabled(true);
            ed_policy_number.setFocusable(true);
            ed_policy_number.setOnClickListener(null);
            renewPolicyLabel.setText(getString(R.string.label_enter_policy_no));
        }

    }

    /**
     * Binds the views, registers this activity as click listener, creates the helper objects and
     * reads the login flags. onCreate must call it before touching any view field.
     */
    private void viewDeclaration() {
        manualPolicyBlock = (LinearLayout) findViewById(R.id.ll_manual_policy_block);
        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Renew Policies");
        radiogrp_Type = (RadioGroup) findViewById(R.id.radiogrp_Type);
        radio_oicl_policy = (RadioButton) findViewById(R.id.radio_oicl);
        radio_non_oicl_policy = (RadioButton) findViewById(R.id.radio_non_oicl);
        radio_non_oicl_policy.setOnClickListener(this);
        select_policy = (TextView) findViewById(R.id.tv_select_policy);
        view = (View) findViewById(R.id.view);
        select_policy.setOnClickListener(this);
        ed_policy_number = (EditText) findViewById(R.id.ed_policy_number);
        renew_button = (TextView) findViewById(R.id.tv_renew);
        renew_button.setOnClickListener(this);
        // Renew starts disabled; onCreate enables it again for non-customers.
        renew_button.setEnabled(false);
        supportFunction = new SupportFunctions(RenewPolicies.this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        sharedPreferenceClass = new SharedPreferenceClass(RenewPolicies.this);
        databaseAccess = DatabaseAccess.getInstance(this);

        // Each flag defaults to false, so a missing key counts as not logged in for that role.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        if (isCustomerloggedIn) {
            manualPolicyBlock.setVisibility(View.VISIBLE);
        } else {
            manualPolicyBlock.setVisibility(View.GONE);
        }

        rdbInsuredCode = (RadioButton) findViewById(R.id.rdb_insured_code);
        rdbInsuredCode.setOnClickListener(this);
        rdbDateOfExpiry = (RadioButton) findViewById(R.id.rdb_date_of_expiry);
        rdbDateOfExpiry.setOnClickListener(this);
        editTextPolicyNumberManual = findViewById(R.id.ed_policy_no_manual);
        // Manual policy number accepts only digits and '/'
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // start < end means text is being inserted. A deletion has an empty source, and
                // returning "" for it leaves the deletion as it is.
                if (start < end) {

                    char c = source.charAt(start);

                    if (Character.isWhitespace(c)) return "";
                    // The whole inserted chunk must be all digits or exactly one "/". Typing "7"
                    // or "/" is accepted, but pasting "12/3" is dropped entirely, since it is
                    // neither all digits nor a single slash.
                    if (!(source.toString().matches("[0-9]+")) && !(source.toString().matches("[/]"))) {
                        return "";
                    }
                    return source;
                }
                return "";
            }
        };
        editTextPolicyNumberManual.setFilters(new InputFilter[]{filter});
        editTextInsuredCode = findViewById(R.id.ed_insured_code);
        // The insured code and expiry fields stay disabled until their radio button is chosen in
        // onClick.
        editTextInsuredCode.setEnabled(false);
        editTextDateOfExpiry = findViewById(R.id.ed_date_of_expiry);
        editTextDateOfExpiry.setOnClickListener(this);
        // With focus disabled, a tap reaches onClick and opens the date picker instead of the
        // keyboard.
        editTextDateOfExpiry.setFocusable(false);
        editTextDateOfExpiry.setEnabled(false);
        validatePolicyBtn = findViewById(R.id.tv_validate);
        validatePolicyBtn.setOnClickListener(this);

        renewPolicyLabel = findViewById(R.id.tv_renew_policy_label);
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id; ids not listed fall through to the empty default.
        switch (v.getId()) {

            case R.id.rdb_date_of_expiry:
                // The two option buttons are kept exclusive by hand. Choosing one enables its own
                // field and clears the other's text, so the validation JSON carries only one
                // filled value.
                rdbDateOfExpiry.setChecked(true);
                rdbInsuredCode.setChecked(false);
                editTextDateOfExpiry.setEnabled(true);
                editTextInsuredCode.setEnabled(false);
                editTextInsuredCode.setText("");
                break;
            case R.id.rdb_insured_code:
                rdbDateOfExpiry.setChecked(false);
                rdbInsuredCode.setChecked(true);
                editTextInsuredCode.setEnabled(true);
                editTextDateOfExpiry.setEnabled(false);
                editTextDateOfExpiry.setText("");
                break;
            case R.id.ed_date_of_expiry:
                // The picker opens on today, and setMinDate uses today's time in milliseconds, so
                // only today or a later date can be chosen.
                final Calendar date_of_expiry = Calendar.getInstance();
                int date_of_expiry_year = date_of_expiry.get(Calendar.YEAR);
                int date_of_expiry_month = date_of_expiry.get(Calendar.MONTH);
                int date_of_expiry_day = date_of_expiry.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialogDateOfExpiry = new DatePickerDialog(RenewPolicies.this, datePickerDateOfExpiry, date_of_expiry_year, date_of_expiry_month, date_of_expiry_day);
                date_of_expiry.set(date_of_expiry_year, date_of_expiry_month, date_of_expiry_day);
                datePickerDialogDateOfExpiry.getDatePicker().setMinDate(date_of_expiry.getTimeInMillis());
                datePickerDialogDateOfExpiry.show();
                break;
            case R.id.tv_validate:
                // The checks run in order and the first failing one shows its alert. The request
                // is built and posted only when the number, an option and that option's value are
                // all present; connectivity is checked inside the task.
                if (editTextPolicyNumberManual.getText().toString().trim().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please enter policy number");
                } else if (!rdbInsuredCode.isChecked() && !rdbDateOfExpiry.isChecked()) {
                    SupportFunctions.showAlertStatic(mActivity, "Please select Insured code or Date of Expiry");
                } else if (rdbInsuredCode.isChecked() && editTextInsuredCode.getText().toString().trim().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please enter insured code");
                } else if (rdbDateOfExpiry.isChecked() && editTextDateOfExpiry.getText().toString().trim().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please select date of expiry");
                } else {

                    JSONObject jsonObjValidatePolicy = createJsonValidatePolicyDetails();
                    new ValidatePolicyDetails(jsonObjValidatePolicy.toString()).execute();

                }

                break;


            case R.id.ed_policy_number:
                // The list comes from the static CustomerDashboard.arrayListPolicyNumber; a null
                // or empty list shows the no-record alert instead of the dialog. A choice returns
                // through onSelectPolicyRenew.
                if (CustomerDashboard.arrayListPolicyNumber != null) {
                    if (CustomerDashboard.arrayListPolicyNumber.size() > 0) {
                        ListDialog2 dialogFragment2 = new ListDialog2();
                        Bundle b = new Bundle();
                        b.putSerializable("data", CustomerDashboard.arrayListPolicyNumber);
                        b.putString("type", "renew_logged_in");
                        b.putSerializable("called_from", "renew_policy_list_logged_in");
                        dialogFragment2.setArguments(b);
                        dialogFragment2.show(getFragmentManager(), "list_dialog_2");
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_record_found));
                    }
                } else {
                    callAlertDialog(getResources().getString(R.string.no_record_found));
                }

                break;

            case R.id.tv_select_policy:
                // Offers two fixed policy names; the choice returns through onSelectPolicy, which
                // rewrites the select_policy label.
                ArrayList<String> list = new ArrayList<>();
                list.add("Motor Insurance Policy");
                list.add("Personal Accident Policy");
                ListDialog2 dialogFragment2 = new ListDialog2();

                Bundle b = new Bundle();
                b.putSerializable("data", list);
                b.putString("type", "policy_list");
                b.putSerializable("called_from", "renew_policy_list");
                dialogFragment2.setArguments(b);
                dialogFragment2.show(getFragmentManager(), "list_dialog_2");
                break;
            case R.id.tv_renew:

                // Non-customers and customers in radio_non_oicl mode take the number from the text
                // field. Customers in radio_oicl mode keep the number set earlier by the list
                // choice or by validation.
                if (!isCustomerloggedIn) {
                    selected_policy_number = ed_policy_number.getText().toString().trim();

                } else {

                    if (isCustomerloggedIn && radio_non_oicl_policy.isChecked()) {
                        selected_policy_number = ed_policy_number.getText().toString().trim();
                    }
                }
                if (selected_policy_number.length() > 0) {
                    if (radio_non_oicl_policy.isChecked()) {

                        // Matching depends on the exact label text that onSelectPolicy builds. The
                        // unchanged label means nothing was chosen, and any chosen name other than
                        // the motor one goes to the personal accident branch.
                        if (select_policy.getText().equals("Select Policy Name :")) {
                            callAlertDialog("Please Select Policy Name");
                        } else {
                            if (select_policy.getText().equals("Select Policy Name : Motor Insurance Policy")) {
                                // This path passes the raw field text, not the trimmed
                                // selected_policy_number, as the policyNumber extra.
                                startActivity(new Intent(RenewPolicies.this, RenewPolicyNonOiclDetails.class).putExtra("policyNumber", ed_policy_number.getText().toString()).putExtra("came_from", "motor_insurance_policy"));
                                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                            } else {
                                startActivity(new Intent(RenewPolicies.this, RenewPolicyNonOiclDetails.class).putExtra("policyNumber", ed_policy_number.getText().toString()).putExtra("came_from", "personal_accident_policy"));
                                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                            }
                        }

                    }
                    if (radio_oicl_policy.isChecked()) {
                        // Hides the keyboard so the progress dialog and any alert are not covered,
                        // then fetches details only when a connection is available.
                        InputMethodManager imm = (InputMethodManager) RenewPolicies.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                        if (SupportFunctions.isInternetConnectionAvailable(RenewPolicies.this)) {
                            new GetPolicyDetails(selected_policy_number).execute();

                        } else {
                            SupportFunctions.showAlertStatic(RenewPolicies.this, "" + getResources().getString(R.string.internet_connection_not_available));

                        }
                    }
                } else {
                    callAlertDialog("Enter policy number");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectPolicy(String name) {
        policyName = name;
        select_policy.setText("Select Policy Name : " + policyName);
    }

    @Override
    public void onSelectPolicyRenew(String policyNumber) {
        ed_policy_number.setText(policyNumber);
        renew_button.setEnabled(true);
        this.selected_policy_number = policyNumber;
    }

    /**
     * Fetches details for one policy number. onPreExecute builds the body and shows a spinner on
     * the UI thread, doInBackground posts it, and onPostExecute stores the reply and moves to
     * RenewPolicyDetails or shows an error.
     */
    private class GetPolicyDetails extends AsyncTask<Void, JSONObject, JSONObject> {

        JSONObject inputObj, resObj;
        String link;
        ProgressDialog progressDialog;
        String serverResponse, str_policy_number;
        String policy_number;

        public GetPolicyDetails(String policyNumber) {
            this.policy_number = policyNumber;
        }

        @Override
        protected void onPreExecute() {

            // Any logged-in role sends userloggedIn true and guestUser false; with no flag set the
            // request is marked as a guest one.
            if (isAgentLoggedIn || isBrokerLoggedIn || isCustomerloggedIn) {
                inputObj = createJson(true, false, policy_number);
            } else {
                inputObj = createJson(false, true, policy_number);
            }

            progressDialog = new ProgressDialog(RenewPolicies.this, R.style.StyledDialog);
            // The spinner cannot be dismissed by touching outside, so the user waits until
            // onPostExecute dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... params) {

            link = ServerLinks.baseUrl + ServerLinks.getPolicyDetails;
            HashMap<String, String> arrayListLinks = new HashMap<>();
            arrayListLinks.put(StaticVariables.LINK, link);

            HashMap<String, String> arrayListParameters = new HashMap<>();
            arrayListParameters.put(StaticVariables.parameter, inputObj.toString());
            try {
                // An IOException or unparsable reply is caught and leaves resObj null, which
                // onPostExecute reports as "Unable to Process".
                serverResponse = new PostData().post_json1(link, inputObj.toString(), preference.getAuthorization());
                resObj = new JSONObject(serverResponse);
            } catch (IOException | JSONException e) {
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            progressDialog.dismiss();
            if (jsonObject != null) {
                String error_code = jsonObject.optString(ServerResponseTAG.errorCode);
                // Only an errorCode of "0" counts as success; any other code, including a missing
                // one read as "", goes to the error message lookup.
                if (error_code.equalsIgnoreCase("0")) {

                    // Nested fields are copied under prefixed keys, so insuranceDTO.insuredName is
                    // stored as insuranceDTO_insuredName. getString coerces values, so a JSON null
                    // is stored as the text "null" and a nested object kept whole is stored as its
                    // JSON text.
                    SharedPreferences.Editor editor = my_pref.edit();
                    try {
                        editor.putString("policyNumber", jsonObject.getString("policyNumber"));
                        JSONObject insuranceDTO = jsonObject.getJSONObject("insuranceDTO");
                        editor.putString("insuranceDTO_errorCode", insuranceDTO.getString("errorCode"));
                        editor.putString("insuranceDTO_insuredName", insuranceDTO.getString("insuredName"));
                        editor.putString("insuranceDTO_policyNo", insuranceDTO.getString("policyNo"));
                        editor.putString("insuranceDTO_isContinueWithAgent", insuranceDTO.getString("isContinueWithAgent"));
                        editor.putString("insuranceDTO_existingPolicyNumber", insuranceDTO.getString("existingPolicyNumber"));
                        editor.putString("insuranceDTO_oiclBranchDTO", insuranceDTO.getString("oiclBranchDTO"));
                        JSONObject oiclRenewalOtherPolicyDTO = insuranceDTO.getJSONObject("oiclRenewalOtherPolicyDTO");
                        editor.putString("oiclRenewalOtherPolicyDTO_errorCode", oiclRenewalOtherPolicyDTO.getString("errorCode"));
                        editor.putString("oiclRenewalOtherPolicyDTO_policyHolderUserId", oiclRenewalOtherPolicyDTO.getString("policyHolderUserId"));
                        editor.putString("oiclRenewalOtherPolicyDTO_address", oiclRenewalOtherPolicyDTO.getString("address"));
                        // State, city and pincode are each optional. A missing block skips only
                        // its own keys, while any other missing field stops the remaining puts.
                        // In that case nothing is applied and an error is shown instead of
                        // navigating.
                        try {
                            JSONObject stateDTO = oiclRenewalOtherPolicyDTO.getJSONObject("stateDTO");
                            editor.putString("stateDTO_errorCode", stateDTO.getString("errorCode"));
                            editor.putString("stateDTO_stateId", stateDTO.getString("stateId"));
                            editor.putString("stateDTO_stateDescription", stateDTO.getString("stateDescription"));
                        } catch (Exception e) {

                        }
                        try {
                            JSONObject cityDTO = oiclRenewalOtherPolicyDTO.getJSONObject("cityDTO");
                            editor.putString("cityDTO_errorCode", cityDTO.getString("errorCode"));
                            editor.putString("cityDTO_cityId", cityDTO.getString("cityId"));
                            editor.putString("cityDTO_cityDescription", cityDTO.getString("cityDescription"));
                        } catch (Exception e) {

                        }
                        try {

                            JSONObject pincodeDTO = oiclRenewalOtherPolicyDTO.getJSONObject("pincodeDTO");
                            editor.putString("pincodeDTO_errorCode", pincodeDTO.getString("errorCode"));
                            editor.putString("pincodeDTO_pincode", pincodeDTO.getString("pincode"));
                        } catch (Exception e) {

                        }
                        editor.putString("oiclRenewalOtherPolicyDTO_email", oiclRenewalOtherPolicyDTO.getString("email"));
                        editor.putString("oiclRenewalOtherPolicyDTO_mobile", oiclRenewalOtherPolicyDTO.getString("mobile"));
                        JSONObject policyTypesDTO = oiclRenewalOtherPolicyDTO.getJSONObject("policyTypesDTO");
                        editor.putString("policyTypesDTO_errorCode", policyTypesDTO.getString("errorCode"));
                        editor.putString("policyTypesDTO_id", policyTypesDTO.getString("id"));
                        editor.putString("policyTypesDTO_description", policyTypesDTO.getString("description"));
                        editor.putString("oiclRenewalOtherPolicyDTO_existingPolicyNumber", oiclRenewalOtherPolicyDTO.getString("existingPolicyNumber"));
                        editor.putString("oiclRenewalOtherPolicyDTO_existingPolicyStartDate", oiclRenewalOtherPolicyDTO.getString("existingPolicyStartDate"));
                        editor.putString("oiclRenewalOtherPolicyDTO_existingPolicyEndDate", oiclRenewalOtherPolicyDTO.getString("existingPolicyEndDate"));
                        JSONObject productDTO = oiclRenewalOtherPolicyDTO.getJSONObject("productDTO");
                        editor.putString("productDTO_errorCode", productDTO.getString("errorCode"));
                        editor.putString("productDTO_productId", productDTO.getString("productId"));
                        editor.putString("productDTO_name", productDTO.getString("name"));
                        JSONObject oiclBranchDTO = oiclRenewalOtherPolicyDTO.getJSONObject("oiclBranchDTO");
                        editor.putString("oiclBranchDTO_errorCode", oiclBranchDTO.getString("errorCode"));
                        editor.putString("oiclBranchDTO_oiclBranchId", oiclBranchDTO.getString("oiclBranchId"));
                        editor.putString("oiclBranchDTO_description", oiclBranchDTO.getString("description"));
                        editor.putString("insuranceDTO_totalPremium", insuranceDTO.getString("totalPremium"));
                        editor.putString("insuranceDTO_premium", insuranceDTO.getString("premium"));
                        editor.putString("insuranceDTO_serviceTax", insuranceDTO.getString("serviceTax"));
                        editor.putString("insuranceDTO_proposalNumber", insuranceDTO.getString("proposalNumber"));
                        editor.putString("insuranceDTO_inliasPortalSysId", insuranceDTO.getString("inliasPortalSysId"));
                        editor.putString("insuranceDTO_vehicleRegistrationNumber", insuranceDTO.getString("vehicleRegistrationNumber"));
                        editor.putString("insuranceDTO_userEnteredDiscountPercentage", insuranceDTO.getString("userEnteredDiscountPercentage"));
                        editor.putString("insuranceDTO_createdByUserDTO", insuranceDTO.getString("createdByUserDTO"));
                        editor.putString("insuranceDTO_updatedByUserDTO", insuranceDTO.getString("updatedByUserDTO"));
                        // These flags are stored with putBoolean, so readers must fetch them with
                        // getBoolean and not getString.
                        editor.putBoolean("showPlicyDownloadLink", jsonObject.getBoolean("showPlicyDownloadLink"));
                        editor.putBoolean("showInsuredCode", jsonObject.getBoolean("showInsuredCode"));
                        JSONObject userDTO = jsonObject.getJSONObject("userDTO");
                        editor.putString("userDTO_errorCode", userDTO.getString("errorCode"));
                        editor.putString("userDTO_userId", userDTO.getString("userId"));
                        JSONObject userTypeDTO = userDTO.getJSONObject("userTypeDTO");
                        editor.putString("userTypeDTO_errorCode", userTypeDTO.getString("errorCode"));
                        editor.putString("userTypeDTO_description", userTypeDTO.getString("description"));
                        editor.putString("userTypeDTO_oiclIdentificationId", userTypeDTO.getString("oiclIdentificationId"));
                        editor.putString("userDTO_firstName", userDTO.getString("firstName"));
                        editor.putString("userDTO_middleName", userDTO.getString("middleName"));
                        editor.putString("userDTO_lastName", userDTO.getString("lastName"));
                        editor.putString("userDTO_email", userDTO.getString("email"));
                        editor.putString("userDTO_mobile", userDTO.getString("mobile"));
                        editor.putString("userDTO_landline", userDTO.getString("landline"));
                        editor.putString("userDTO_dob", userDTO.getString("dob"));
                        editor.putString("userDTO_occupationDTO", userDTO.getString("occupationDTO"));
                        editor.putString("userDTO_customerDTO", userDTO.getString("customerDTO"));
                        editor.putString("userDTO_agentDTO", userDTO.getString("agentDTO"));
                        editor.putString("userDTO_brokerDTO", userDTO.getString("brokerDTO"));
                        editor.putBoolean("userDTO_guestUser", userDTO.getBoolean("guestUser"));
                        editor.putBoolean("userloggedIn", jsonObject.getBoolean("userloggedIn"));
                    } catch (JSONException e) {
                        supportFunction.showAlert("Unable to Process", "Error!");
                        return;
                    }
                    // The edits are written only after every required field was read. Then
                    // RenewPolicyDetails is started and this screen is finished, so back does not
                    // return here.
                    editor.apply();
                    Intent i = new Intent(RenewPolicies.this, RenewPolicyDetails.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    finish();

                } else {
                    databaseAccess.open();
                    // The code is wrapped in double quotes before the database lookup; for
                    // example, code 17 is looked up as "17" in quotes.
                    String errorMessage = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    // Replaces each literal backslash-n sequence in the stored message with a real
                    // line break before it is shown.
                    errorMessage = errorMessage.replace("\\n", "\r\n");
                    supportFunction.showAlert(errorMessage, "Error !");
                }
            } else {
                supportFunction.showAlert("Unable to Process", "Error!");
            }
        }
    }

    /**
     * Writes the chosen date as dd/MM/yyyy. DatePicker months are zero-based, so day 5 and month 2
     * become "05" and "03". createJsonValidatePolicyDetails later turns the slashes into dashes.
     */
    final DatePickerDialog.OnDateSetListener datePickerDateOfExpiry = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String month1 = "";
            String day1 = "";
            String finalDate = "";
            if (day < 10) {
                day1 = "0" + day;
            } else {
                day1 = day + "";
            }
            int month2 = month + 1;
            if (month2 < 10) {
                month1 = "0" + month2;
            } else {
                month1 = month2 + "";
            }
            finalDate = day1 + "/" + month1 + "/" + year;
            editTextDateOfExpiry.setText(finalDate);
        }
    };

    /**
     * Builds the policy details request in the same shape GetPolicyDetails reads back, with most
     * fields set to JSON null and the policy number in both policyNumber and
     * insuranceDTO.policyNo. A JSONException stops filling, and the object built so far is
     * returned.
     */
    private JSONObject createJson(boolean is_user_loggedIn, boolean is_guest_user, String policy_number) {

        JSONObject jsonSend = new JSONObject();

        try {

            jsonSend.put("errorCode", JSONObject.NULL);
            jsonSend.put("policyNumber", policy_number);
            JSONObject insuranceDTO = new JSONObject();
            insuranceDTO.put("errorCode", JSONObject.NULL);
            insuranceDTO.put("insuredName", JSONObject.NULL);
            insuranceDTO.put("policyNo", policy_number);
            insuranceDTO.put("isContinueWithAgent", JSONObject.NULL);
            insuranceDTO.put("existingPolicyNumber", JSONObject.NULL);
            insuranceDTO.put("oiclBranchDTO", JSONObject.NULL);
            insuranceDTO.put("oiclRenewalOtherPolicyDTO", JSONObject.NULL);
            insuranceDTO.put("totalPremium", JSONObject.NULL);
            insuranceDTO.put("premium", JSONObject.NULL);
            insuranceDTO.put("serviceTax", JSONObject.NULL);
            insuranceDTO.put("proposalNumber", JSONObject.NULL);
            insuranceDTO.put("inliasPortalSysId", JSONObject.NULL);
            insuranceDTO.put("vehicleRegistrationNumber", JSONObject.NULL);
            // The creator DTO comes from the stored role JSON, checked in the order customer,
            // agent, broker. If the stored text is missing, the default "" makes the JSONObject
            // constructor throw, which ends the build through the catch below.
            if (isCustomerloggedIn) {
                String customerUserDTO = preferences.getString(PreferenceVariables.customer_dto_details, "");

                insuranceDTO.put("createdByUserDTO", new JSONObject(customerUserDTO));
            } else if (isAgentLoggedIn) {
                String agentUserDTO = preferences.getString(PreferenceVariables.agent_dto_details, "");

                insuranceDTO.put("createdByUserDTO", new JSONObject(agentUserDTO));
            } else if (isBrokerLoggedIn) {
                String brokerUserDTO = preferences.getString(PreferenceVariables.broker_dto_details, "");

                insuranceDTO.put("createdByUserDTO", new JSONObject(brokerUserDTO));
            } else {
                insuranceDTO.put("createdByUserDTO", JSONObject.NULL);
            }
            // updatedByUserDTO follows the same role order and stored JSON as createdByUserDTO.
            if (isCustomerloggedIn) {
                String customerUserDTO = preferences.getString(PreferenceVariables.customer_dto_details, "");

                insuranceDTO.put("updatedByUserDTO", new JSONObject(customerUserDTO));
            } else if (isAgentLoggedIn) {
                String agentUserDTO = preferences.getString(PreferenceVariables.agent_dto_details, "");

                insuranceDTO.put("updatedByUserDTO", new JSONObject(agentUserDTO));
            } else if (isBrokerLoggedIn) {
                String brokerUserDTO = preferences.getString(PreferenceVariables.broker_dto_details, "");

                insuranceDTO.put("updatedByUserDTO", new JSONObject(brokerUserDTO));
            } else {
                insuranceDTO.put("updatedByUserDTO", JSONObject.NULL);
            }
            jsonSend.put("insuranceDTO", insuranceDTO);


            jsonSend.put("showPlicyDownloadLink", false);
            jsonSend.put("showInsuredCode", false);
            JSONObject userDTO = new JSONObject();
            userDTO.put("errorCode", JSONObject.NULL);
            userDTO.put("userId", JSONObject.NULL);
            JSONObject userTypeDTO = new JSONObject();
            userTypeDTO.put("errorCode", JSONObject.NULL);
            // This userTypeDTO reaches the request only through the guest userDTO below; logged-in
            // roles send their stored DTO instead.
            if (isAgentLoggedIn) {
                userTypeDTO.put("description", "Agent");
                userTypeDTO.put("oiclIdentificationId", "002");
            } else if (isBrokerLoggedIn) {
                userTypeDTO.put("description", "Broker");
                userTypeDTO.put("oiclIdentificationId", "012");
            } else {
                userTypeDTO.put("description", "Cash Customer");
                userTypeDTO.put("oiclIdentificationId", "005");
            }
            userDTO.put("userTypeDTO", userTypeDTO);
            userDTO.put("firstName", JSONObject.NULL);
            userDTO.put("middleName", JSONObject.NULL);
            userDTO.put("lastName", JSONObject.NULL);
            userDTO.put("email", JSONObject.NULL);
            userDTO.put("mobile", JSONObject.NULL);
            userDTO.put("landline", JSONObject.NULL);
            userDTO.put("dob", JSONObject.NULL);
            userDTO.put("occupationDTO", JSONObject.NULL);
            userDTO.put("customerDTO", JSONObject.NULL);
            userDTO.put("agentDTO", JSONObject.NULL);
            userDTO.put("brokerDTO", JSONObject.NULL);
            // guestUser mirrors the is_guest_user argument, so it is true only for the guest
            // request from GetPolicyDetails.
            userDTO.put("guestUser", is_guest_user);
            if (isCustomerloggedIn) {
                String customerUserDTO = preferences.getString(PreferenceVariables.customer_dto_details, "");

                jsonSend.put("userDTO", new JSONObject(customerUserDTO));
            } else if (isAgentLoggedIn) {
                String agentUserDTO = preferences.getString(PreferenceVariables.agent_dto_details, "");

                jsonSend.put("userDTO", new JSONObject(agentUserDTO));
            } else if (isBrokerLoggedIn) {
                String brokerUserDTO = preferences.getString(PreferenceVariables.broker_dto_details, "");

                jsonSend.put("userDTO", new JSONObject(brokerUserDTO));
            } else {
                jsonSend.put("userDTO", userDTO);
            }

            // Comes from the first argument, which GetPolicyDetails sets true for any logged-in
            // role.
            jsonSend.put("userloggedIn", is_user_loggedIn);
        } catch (JSONException e) {
        }
        return jsonSend;
    }

    @Override
    public void onBackPressed() {

        // Back goes to the dashboard for the logged-in role, passing the matching login_from
        // extra, or to LandingScreen for guests. Each branch finishes this screen so it does not
        // stay on the back stack.
        if (isCustomerloggedIn) {
            startActivity(new Intent(RenewPolicies.this, CustomerDashboard.class).
                    putExtra("login_from", "Customer_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isAgentLoggedIn) {
            startActivity(new Intent(RenewPolicies.this, AgentDashboard.class).
                    putExtra("login_from", "Agent_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isBrokerLoggedIn) {
            startActivity(new Intent(RenewPolicies.this, BrokerDashboard.class).
                    putExtra("login_from", "Broker_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else {
            startActivity(new Intent(RenewPolicies.this, LandingScreen.class));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }

    }

    /**
     * Shows a titled message with an OK button whose handler does nothing beyond the dialog's
     * default dismissal.
     */
    private void callAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RenewPolicies.this);
        builder.setTitle(R.string.alert);
        builder.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                    }
                }

        );

        builder.create();
        builder.show();

    }

    /**
     * Builds the validation request from the manual block. Both the insured code and the date are
     * sent, and the option not chosen was cleared in onClick. A JSONException returns the fields
     * put so far.
     */
    private JSONObject createJsonValidatePolicyDetails() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errorCode", JSONObject.NULL);
            jsonObject.put("policyNo", editTextPolicyNumberManual.getText().toString().trim());
            jsonObject.put("insuredCode", editTextInsuredCode.getText().toString().trim());
            // Slashes become dashes, so "05/03/" followed by the year is sent as "05-03-" followed
            // by the year.
            jsonObject.put("policyEndDate", editTextDateOfExpiry.getText().toString().trim().replace("/", "-"));
            // selectedOption is "0" for insured code and "1" for date of expiry. The validate case
            // has already made sure one of the two is checked.
            if (rdbInsuredCode.isChecked()) {
                jsonObject.put("selectedOption", "0");
            } else if (rdbDateOfExpiry.isChecked()) {
                jsonObject.put("selectedOption", "1");
            }
            // The user id comes from the stored login data and defaults to "".
            jsonObject.put("userId", preferences.getString(PreferenceVariables.userId, ""));
            jsonObject.put("detailsValid", JSONObject.NULL);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    /**
     * Posts the validation request. status_flag carries the outcome from the background thread to
     * onPostExecute: 1 offline, 2 a non-empty reply, 4 an IOException, 5 an empty reply and 6 a
     * NullPointerException during the post.
     */
    private class ValidatePolicyDetails extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        int status_flag;
        String jsonObjValue, reply;

        public ValidatePolicyDetails(String jsonObjValidatePolicy) {
            this.jsonObjValue = jsonObjValidatePolicy;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean isNetwork;
            try {

                // getActiveNetworkInfo returns null when there is no active network, and the
                // resulting NullPointerException is taken as offline with flag 1.
                isNetwork = netInfo.isConnectedOrConnecting();

            } catch (NullPointerException npe) {
                isNetwork = false;
                status_flag = 1;

            }
            if (isNetwork) {

                try {

                    String link = ServerLinks.baseUrl + ServerLinks.validatePolicyDetails;
                    HashMap<String, String> arrayListPaarameter = new HashMap<>();
                    arrayListPaarameter.put("parameter", jsonObjValue);
                    HashMap<String, String> arrayListLink = new HashMap<>();
                    arrayListLink.put("LINK", link);
                    reply = new PostData().post_json1(link, jsonObjValue, preference.getAuthorization());

                    // A non-empty reply sets flag 2 and is parsed on the UI thread; an empty one
                    // sets flag 5. A null reply throws on length() and is caught as flag 6.
                    if (reply.length() > 0) {
                        status_flag = 2;
                    } else {
                        status_flag = 5;
                    }
                } catch (NullPointerException npe) {
                    status_flag = 6;
                } catch (IOException io) {
                    status_flag = 4;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            progressDialog.dismiss();
            if (status_flag == 1) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));

            } else if (status_flag == 2) {

                try {

                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");
                    // Success is errorCode "0" or the text "null", which is what getString returns
                    // for a JSON null. Only then is detailsValid read.
                    if (errorCode.equals("0") || errorCode.equalsIgnoreCase("null")) {
                        if (jsonObject.getBoolean("detailsValid")) {
                            // On success the manually entered number becomes
                            // selected_policy_number and renew is enabled, so a customer in
                            // radio_oicl mode renews that number.
                            isPolicyDetailsValidated = true;
                            SupportFunctions.showAlertStatic(mActivity, getString(R.string.policy_validation_success_msg));
                            selected_policy_number = editTextPolicyNumberManual.getText().toString().trim();
                            renew_button.setEnabled(true);
                        } else {
                            SupportFunctions.showAlertStatic(mActivity, "Policy details is not valid.");
                        }
                    } else {
                        // Other codes are looked up in the local database wrapped in double
                        // quotes. Unlike GetPolicyDetails, backslash-n sequences are not replaced
                        // here.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    }
                } catch (JSONException e) {
                    // An unparsable reply or a missing errorCode or detailsValid key shows the
                    // retry message.
                    SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));
                }

            } else if (status_flag == 3) {

                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));

            } else if (status_flag == 4) {

                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_try_again));

            } else if (status_flag == 5) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            } else if (status_flag == 6) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_data_received));
            }
        }
    }
}
