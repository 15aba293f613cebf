/*
 * Collects hospital-admission details for a health claim on one policy, checks them, posts them to
 * the claim server as JSON, and on success offers a document upload for the returned reference
 * number. Policy fields arrive in the fragment arguments, and the user's id and name come from the
 * "OICL" shared preferences; onCreateView binds the views through viewDeclaration before filling
 * them. Tapping the cause field runs GetCauseOfLosses, which fetches causes for the policy and
 * claim group and shows them in a list dialog. onClaimLossesSelect stores a chosen cause in the
 * strLoss fields. Submit validates the form in a fixed order, builds a ClaimsDTO in
 * createJSONIntimateClaimHealth, serialises it with Jackson and hands it to IntimateClaimTask,
 * which shows either a mapped error or a success dialog.
 */
package com.rensalia.Claim;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.DTO.CauseOfLossDTO;
import com.rensalia.DTO.ClaimPolicyDetailsDTO;
import com.rensalia.DTO.ClaimsDTO;
import com.rensalia.DTO.ClaimsHealthDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange;
import com.rensalia.Utility.DatePickerFragment;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is itself the click listener for every tappable view it binds, so onClick
 * dispatches on the view id.
 */
public class IntimateClaimHealthDetailsFragment extends Fragment implements View.OnClickListener {


    RadioButton radio_declaration_yes, radio_declaration_no, radio_payment_cashless, radio_payment_reimbursement;
    DatabaseAccess databaseAccess;

    TextView customer_id, customer_name, policy_start_date, policy_end_date, type_of_policy, policy_issuing_office,
            intimate_date, policy_number, product_name, insured_name, sum_insured;
    EditText admission_date, hospital_name, hospital_address, cause_of_hospitalization, estimated_expenses;
    TextView date_of_discharge, injury_date;
    ImageView cause_of_hospitalization_dropdown;
    Activity mActivity;
    /**
     * Policy values copied from the fragment arguments in onCreateView; they fill the header
     * views, go into the policy-details DTO, and the policy number and claim group also form the
     * cause-of-loss query.
     */
    String str_policy_number,str_policy_start_date,str_policy_end_date,str_sum_insured,str_insured_name,str_claim_group,str_productName,str_policyType,str_officeCode;
    /**
     * Today's date as dd/MM/yyyy, fixed when the view is created; it is shown as the intimation
     * date and used as the health record's create and update date.
     */
    String current_date;
    ServerLinkCommunication serverCommunication;
    TextView tv_submit, tv_back;
    SearchClaimHeaderInterface hi;
    /**
     * Cause-of-loss values set only by onClaimLossesSelect; they stay null until a cause is
     * chosen, and createJSONIntimateClaimHealth copies them into the CauseOfLossDTO.
     */
    String strLossID, strLossCode,strLossDescription, strProductCode;
    SharedPreferences preferences;
    SupportFunctions supportFunction;

    /**
     * Login-role flags read from preferences; createJSONIntimateClaimHealth checks them in the
     * order customer, agent, broker, and the first true one decides which stored user profile is
     * sent.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;

    /**
     * Declaration consent as 1 or 0, changed only by the two declaration radio buttons; it starts
     * at 0, so submit is refused until "yes" has been tapped at least once after the last "no".
     */
    int is_agreed_to_dec=0;


    @Inject
    RestInterface restInterface;

    /**
     * Injected before any request is made; both background tasks send its authorization value with
     * their calls.
     */
    @Inject
    Preference preference;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so that preference is available before any click can start a task
        // that needs it.
        AndroidInjection.inject(this);
        final View convertView = inflater.inflate(R.layout.intimate_claim_health_details_frag, container, false);
        mActivity = getActivity();
        serverCommunication = new ServerLinkCommunication(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        // hi is the host activity, cast in onAttach, which the fragment lifecycle runs before
        // onCreateView, so it is set by this point.
        hi.onHeaderChange("Intimate Claim");
        // Must run before the preference reads below, because viewDeclaration is where preferences
        // is assigned and where every view field is bound.
        viewDeclaration(convertView);


        // Each argument may be absent, in which case getString returns null and setText shows an
        // empty field.
        str_insured_name = getArguments().getString("insured_name");
        str_policy_number = getArguments().getString("policy_number");
        str_policy_start_date = getArguments().getString("policy_start_date");
        str_policy_end_date = getArguments().getString("policy_end_date");
        str_sum_insured = getArguments().getString("sum_insured");
        str_claim_group = getArguments().getString("claim_group");
        str_productName = getArguments().getString("productName");
        str_policyType = getArguments().getString("policyType");
        str_officeCode = getArguments().getString("officeCode");

        insured_name.setText(str_insured_name);
        policy_number.setText(str_policy_number);
        policy_start_date.setText(str_policy_start_date);
        policy_end_date.setText(str_policy_end_date);
        sum_insured.setText(str_sum_insured);
        customer_id.setText(preferences.getString(PreferenceVariables.userId, ""));
        // First and last name are joined with one space; with neither stored the field shows a
        // single space.
        customer_name.setText(preferences.getString(PreferenceVariables.fname, "") + " " + preferences.getString(PreferenceVariables.lname, ""));
        product_name.setText(str_productName);
        type_of_policy.setText(str_policyType);
        policy_issuing_office.setText(str_officeCode);

        // All three flags default to false, so with no stored role the claim is sent with empty
        // user DTOs.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in",false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in",false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in",false);

        Calendar c = Calendar.getInstance();
        // Two-digit day and month and four-digit year, the same pattern the discharge and injury
        // pickers write.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        current_date=df.format(c.getTime());
        intimate_date.setText(current_date);

        return convertView;

    }

    private void viewDeclaration(View convertView) {

        // The same preference file supplies user id, names, role flags and the stored user
        // profiles.
        preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);

        tv_submit = (TextView) convertView.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
        tv_back = (TextView) convertView.findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);

        supportFunction =new SupportFunctions(mActivity);

        insured_name = (TextView) convertView.findViewById(R.id.tv_insured_name);
        policy_number = (TextView) convertView.findViewById(R.id.tv_policy_number);
        policy_start_date = (TextView) convertView.findViewById(R.id.tv_start_date_policy);
        policy_end_date = (TextView) convertView.findViewById(R.id.tv_end_date_policy);
        sum_insured = (TextView) convertView.findViewById(R.id.tv_sum_insured);
        customer_id = (TextView) convertView.findViewById(R.id.tv_customer_id);
        customer_name = (TextView) convertView.findViewById(R.id.tv_customer_name);
        product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
        type_of_policy = (TextView) convertView.findViewById(R.id.tv_policy_type);
        policy_issuing_office = (TextView) convertView.findViewById(R.id.tv_policy_issuing_office);

        radio_declaration_yes = (RadioButton) convertView.findViewById(R.id.radio_declaration_yes);
        radio_declaration_yes.setOnClickListener(this);
        radio_declaration_no = (RadioButton) convertView.findViewById(R.id.radio_declaration_no);
        radio_declaration_no.setOnClickListener(this);

        admission_date = (EditText) convertView.findViewById(R.id.ed_admission_date);
        // Not focusable but clickable, so a tap opens the date picker instead of the keyboard and
        // the field can only be filled from the picker.
        admission_date.setFocusable(false);
        admission_date.setEnabled(true);
        admission_date.setOnClickListener(this);
        date_of_discharge = (TextView) convertView.findViewById(R.id.tv_discharge_date);
        date_of_discharge.setOnClickListener(this);
        intimate_date = (TextView) convertView.findViewById(R.id.tv_intimate_date);
        injury_date = (TextView) convertView.findViewById(R.id.tv_injury_date);
        injury_date.setOnClickListener(this);

        hospital_name = (EditText) convertView.findViewById(R.id.ed_hospital_name);
        hospital_address = (EditText) convertView.findViewById(R.id.ed_hospital_address);
        estimated_expenses = (EditText) convertView.findViewById(R.id.ed_estimated_expense);
        cause_of_hospitalization = (EditText) convertView.findViewById(R.id.ed_cause_hospitalization);
        // Same non-focusable pattern: the text is only filled from the chosen cause, never typed.
        cause_of_hospitalization.setFocusable(false);
        cause_of_hospitalization.setEnabled(true);
        cause_of_hospitalization.setOnClickListener(this);
        cause_of_hospitalization_dropdown = (ImageView) convertView.findViewById(R.id.iv_cause_hospitalization_dropdwon);
        cause_of_hospitalization_dropdown.setOnClickListener(this);

        // The two payment radio buttons get no listener; their state is read once, when the DTO is
        // built.
        radio_payment_cashless = (RadioButton) convertView.findViewById(R.id.rb_cashless_claim);

        radio_payment_reimbursement = (RadioButton) convertView.findViewById(R.id.rb_reimbursement_claim);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The dropdown icon and the field share one branch, so either tap fetches the cause
            // list anew from the server each time.
            case R.id.iv_cause_hospitalization_dropdwon:
            case R.id.ed_cause_hospitalization:

                new GetCauseOfLosses().execute("");

                break;

            case R.id.ed_admission_date:

                // The picker writes the chosen date straight into admission_date, which submit
                // then checks for being non-empty.
                new DatePickerDialogCustomMaxRange(getActivity(), admission_date, "back",0,1)
                        .show(getFragmentManager(), "datePicker");
                break;


            case R.id.tv_discharge_date:
                // Discharge and injury dates use the dd/MM/yyyy pattern, matching the intimation
                // date format.
                new DatePickerFragment(date_of_discharge, "dd/MM/yyyy", true).show(getFragmentManager(), "datePicker");
                break;

            case R.id.tv_injury_date:
                new DatePickerFragment(injury_date, "dd/MM/yyyy", true).show(getFragmentManager(), "datePicker");
                break;


            case R.id.radio_declaration_yes:
                is_agreed_to_dec = 1;
                break;

            case R.id.radio_declaration_no:
                is_agreed_to_dec = 0;
                break;

            case R.id.tv_back:
                // Popping only when an entry exists keeps back from doing anything when this
                // fragment is the root of the stack.
                if (getFragmentManager().getBackStackEntryCount() > 0)
                    getFragmentManager().popBackStack();
                break;

            case R.id.tv_submit :


                // Checks run top to bottom and only the first empty field is reported per tap;
                // injury date and payment type are not checked, so they may be sent empty or
                // unselected.
                if (admission_date.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please select admission date");

                }
                else if (date_of_discharge.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please select date of discharge");

                }

                else if (hospital_name.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please enter hospital name");

                }


                else if (cause_of_hospitalization.getText().toString().length() == 0) {
                        // Reading the text field only proves a cause was shown; the strLoss fields
                        // it came from are what reach the server.
                        SupportFunctions.showAlertStatic(mActivity, "Please select cause of hospitalization");

                } else if (hospital_address.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please enter hospital address");

                } else if (estimated_expenses.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please enter estimated expenses");

                }

                else if (is_agreed_to_dec == 0) {
                    SupportFunctions.showAlertStatic(mActivity, "Please agree to declaration");


                } else {

                    ClaimsDTO intimateClaimMain=createJSONIntimateClaimHealth();

                    ObjectMapper objectMapper=new ObjectMapper();
                    // Pretty printing only adds whitespace; the string is parsed back into a
                    // JSONObject below, so layout does not reach the request unchanged anyway.
                    ObjectWriter writer = objectMapper.writer().withDefaultPrettyPrinter();

                    String intimateClaimString = null;
                    try {
                        // If serialisation throws, the exception is swallowed and
                        // intimateClaimString stays null.
                        intimateClaimString = writer.writeValueAsString(intimateClaimMain);
                    } catch (IOException e) {
                    }

                    JSONObject intimate_claim = null;
                    try {
                        intimate_claim = new JSONObject(intimateClaimString);
                        // The task starts only when the JSON parse succeeds; a JSONException here
                        // means no request is sent and nothing is shown.
                        new IntimateClaimTask(intimate_claim).execute();
                    } catch (JSONException e) {
                    }
                }
        }
    }

    /**
     * Both attach overloads cast the host to SearchClaimHeaderInterface; the Activity form serves
     * older platforms and the Context form newer ones, and a host lacking the interface fails at
     * attach time with a clear message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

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
     * Stores one chosen cause: the description is shown in the form, and the code, id and product
     * code are kept for createJSONIntimateClaimHealth.
     */
    public void onClaimLossesSelect(String strLossDescription,String strLossCode,String strLossID,String strProductCode) {
        cause_of_hospitalization.setText(strLossDescription);
        this.strLossID=strLossID;
        this.strLossCode=strLossCode;
        this.strLossDescription=strLossDescription;
        this.strProductCode=strProductCode;


    }



    /**
     * Builds the full request object from the form, the arguments and preferences; it assumes the
     * submit checks have passed, though it does not check any field itself.
     */
    private ClaimsDTO createJSONIntimateClaimHealth(){
        ClaimsDTO intimateClaimMainDTO = new ClaimsDTO();

        // The group is always "health" here, independent of the str_claim_group argument used for
        // the cause lookup.
        intimateClaimMainDTO.setClaimGroups("health");

        ClaimPolicyDetailsDTO claimPolicyDetailsDTO=new ClaimPolicyDetailsDTO();
        claimPolicyDetailsDTO.setOfficeCode(str_officeCode);
        claimPolicyDetailsDTO.setCustomerName(preferences.getString(PreferenceVariables.fname, "") + " " + preferences.getString(PreferenceVariables.lname, ""));
        claimPolicyDetailsDTO.setPolicyType(str_policyType);
        claimPolicyDetailsDTO.setSumInsured(str_sum_insured);
        claimPolicyDetailsDTO.setProductName(str_productName);
        claimPolicyDetailsDTO.setCustomerId(preferences.getString(PreferenceVariables.userId, ""));
        claimPolicyDetailsDTO.setEndDate(str_policy_end_date);
        claimPolicyDetailsDTO.setPolicyNo(str_policy_number);
        // Marks the policy as a health policy in the payload with the literal "Y".
        claimPolicyDetailsDTO.setIsHealthPolicy("Y");
        claimPolicyDetailsDTO.setInsuredName(str_insured_name);
        claimPolicyDetailsDTO.setStartDate(str_policy_start_date);
        intimateClaimMainDTO.setClaimPolicyDetailsDTO(claimPolicyDetailsDTO);

        // The intimation date on screen is the current_date set in onCreateView, so update and
        // create dates equal the health record dates below.
        intimateClaimMainDTO.setUpdateDate(intimate_date.getText().toString());

        UserDTO updatedByUserDTO=new UserDTO();

        // Picks the stored profile JSON for the logged-in role; with the default "" the JSONObject
        // constructor throws, the exception is caught, and the empty UserDTO created above is sent
        // instead.
        if (isCustomerloggedIn) {

            String dtoDetails = preferences.getString(PreferenceVariables.customer_dto_details, "");
            JSONObject jsonObject = null;

            try {

                jsonObject = new JSONObject(dtoDetails);

                ObjectMapper mapper = new ObjectMapper();
                // Parsing to JSONObject first and back to a string only confirms the text is valid
                // JSON before Jackson maps it onto UserDTO.
                updatedByUserDTO = mapper.readValue(jsonObject.toString(), UserDTO.class);

            } catch (JSONException | IOException e) {
            }

        } else if (isAgentLoggedIn) {
            String dtoDetails = preferences.getString(PreferenceVariables.agent_dto_details, "");
            JSONObject jsonObject = null;

            try {

                jsonObject = new JSONObject(dtoDetails);

                ObjectMapper mapper = new ObjectMapper();
                updatedByUserDTO = mapper.readValue(jsonObject.toString(), UserDTO.class);

            } catch (JSONException | IOException e) {
            }
        } else if (isBrokerLoggedIn) {
            String dtoDetails = preferences.getString(PreferenceVariables.broker_dto_details, "");
            JSONObject jsonObject = null;

            try {

                jsonObject = new JSONObject(dtoDetails);

                ObjectMapper mapper = new ObjectMapper();
                updatedByUserDTO = mapper.readValue(jsonObject.toString(), UserDTO.class);

            } catch (JSONException | IOException e) {
            }
        }

        intimateClaimMainDTO.setUpdatedByUserDTO(updatedByUserDTO);
        intimateClaimMainDTO.setPolicyNo(str_policy_number);

        // The creator is resolved from the same preference key as the updater, so both user DTOs
        // normally carry the same profile.
        UserDTO userDTO_created_by=new UserDTO();
        if (isCustomerloggedIn) {

            String dtoDetails = preferences.getString(PreferenceVariables.customer_dto_details, "");
            JSONObject jsonObject = null;

            try {

                jsonObject = new JSONObject(dtoDetails);

                ObjectMapper mapper = new ObjectMapper();
                userDTO_created_by = mapper.readValue(jsonObject.toString(), UserDTO.class);

            } catch (JSONException | IOException e) {
            }

        } else if (isAgentLoggedIn) {
            String dtoDetails = preferences.getString(PreferenceVariables.agent_dto_details, "");
            JSONObject jsonObject = null;

            try {

                jsonObject = new JSONObject(dtoDetails);

                ObjectMapper mapper = new ObjectMapper();
                userDTO_created_by = mapper.readValue(jsonObject.toString(), UserDTO.class);

            } catch (JSONException | IOException e) {
            }
        } else if (isBrokerLoggedIn) {
            String dtoDetails = preferences.getString(PreferenceVariables.broker_dto_details, "");
            JSONObject jsonObject = null;

            try {

                jsonObject = new JSONObject(dtoDetails);

                ObjectMapper mapper = new ObjectMapper();
                userDTO_created_by = mapper.readValue(jsonObject.toString(), UserDTO.class);

            } catch (JSONException | IOException e) {
            }
        }

        intimateClaimMainDTO.setCreatedByUserDTO(userDTO_created_by);
        intimateClaimMainDTO.setCreateDate(intimate_date.getText().toString());

        ClaimsHealthDTO claimsHealthDTO=new ClaimsHealthDTO();
        claimsHealthDTO.setIntimationDate(intimate_date.getText().toString());
        claimsHealthDTO.setExpense(estimated_expenses.getText().toString().trim());
        claimsHealthDTO.setCreateDate(current_date);
        // Sends the string "true" unless the reimbursement button is checked: cashless selected
        // gives "true", reimbursement gives "false", and neither selected also gives "true".
        claimsHealthDTO.setCashlessOrReimbersement(String.valueOf(!radio_payment_reimbursement.isChecked()));
        claimsHealthDTO.setHospitalName(hospital_name.getText().toString().trim());
        claimsHealthDTO.setHospitalAddress(hospital_address.getText().toString().trim());
        claimsHealthDTO.setUpdateDate(current_date);
        claimsHealthDTO.setDischargeDate(date_of_discharge.getText().toString());
        claimsHealthDTO.setAdmissionDate(admission_date.getText().toString());
        // The injury date may be empty since submit does not require it.
        claimsHealthDTO.setInjuryDate(injury_date.getText().toString());

        intimateClaimMainDTO.setClaimsHealths(claimsHealthDTO);

        CauseOfLossDTO causeOfLossDTO=new CauseOfLossDTO();
        causeOfLossDTO.setLossCode(strLossCode);
        causeOfLossDTO.setDescription(strLossDescription);
        // The id is only set after a cause was picked; parseLong needs a plain decimal string, for
        // example "12" becomes 12.
        if(strLossID!=null)
            causeOfLossDTO.setLossId(Long.parseLong(strLossID));
        causeOfLossDTO.setProductCode(strProductCode);

        intimateClaimMainDTO.setCauseOfLossDTO(causeOfLossDTO);


        return intimateClaimMainDTO;
    }

    /*--------------------------------------------------------------------------------------------------------------------------------------------
    | ASYNCHRONOUS TASK TO INTIMATE HEALTH CLAIMS                                                                                                |
    ---------------------------------------------------------------------------------------------------------------------------------------------*/
    private class IntimateClaimTask extends AsyncTask<Void, JSONObject, JSONObject> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute, so it covers the whole request
         * on the UI thread.
         */
        ProgressDialog progressDialog;
        String serverResponse;
        JSONObject resObj;
        /**
         * The claim JSON built in onClick; it is the only request body.
         */
        JSONObject inputObj;
        public IntimateClaimTask(JSONObject inputObj){
            this.inputObj = inputObj;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            // Only touches outside are blocked; the back key can still cancel this dialog.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));

            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            String LINK = ServerLinks.base_url_claim + ServerLinks.intimate_claim;
            Map<String, String> link = new HashMap<>();
            link.put(StaticVariables.LINK, LINK);

            Map<String, String> parameter = new HashMap<>();
            parameter.put(StaticVariables.parameter, inputObj.toString());

            try {
                // Posts the claim JSON with the authorization value; if the post or the parse
                // fails, resObj stays null and onPostExecute shows the server error message.
                serverResponse = new PostData().post_json1(LINK, inputObj.toString(),preference.getAuthorization());
                resObj = new JSONObject(serverResponse);

            } catch (IOException e) {
            } catch (JSONException e) {
            }

            // Returns null on any failure and the parsed response otherwise.
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            progressDialog.dismiss();

            if (result != null) {
                // An empty JSON object is reported as no record found rather than as an error.
                if(result.length() > 0) {
                    try {

                        // A server errorCode longer than four characters is treated as a failure,
                        // and anything shorter counts as success. The key must be present, or
                        // getString throws and the catch below shows the server error message.
                        if(result.getString("errorCode").length() > 4 ){
                            // The database is opened only for this lookup and closed before the
                            // alert, so no handle stays open.
                            databaseAccess.open();
                            // The error code is looked up with literal double quotes around it, so
                            // the stored key must include those quotes.
                            String err_msg = databaseAccess.getErrorMessage("\""+result.getString("errorCode")+"\"");
                            databaseAccess.close();
                            supportFunction.showAlert(err_msg,"Error !");

                        }else{

                            // Read only on success; a missing key throws JSONException and falls
                            // to the server error message.
                            final String str_claimReferenceNo = result.getString("claimReferenceNo");

                            // custom dialog intimate_claim_success_alert_dialog

                            final Dialog dialog = new Dialog(getActivity());
                            // A transparent window background lets the custom layout draw its own
                            // shape without the default dialog frame.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            //setting custom layout to dialog
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Title removal is requested before setContentView because the window
                            // feature must be set before content is added.
                            dialog.setContentView(R.layout.intimate_claim_success_alert_dialog);

                            TextView tv_claim_ref_no = (TextView) dialog.findViewById(R.id.tv_claim_ref_no);
                            tv_claim_ref_no.setText("Reference No. " + str_claimReferenceNo);

                            TextView tv_upload_doc = (TextView) dialog.findViewById(R.id.tv_upload_doc);
                            tv_upload_doc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the upload screen for the new claim, passing the
                                    // reference number and the caller tag in the arguments.
                                    UploadClaimDocumentsFrag uploadClaimDocumentsFrag = new UploadClaimDocumentsFrag();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("called_from","upload_intimate_claim");
                                    bundle.putString("claim_intimation_number",str_claimReferenceNo);
                                    uploadClaimDocumentsFrag.setArguments(bundle);
                                    // The upload fragment replaces the container and is put on the
                                    // back stack, so back returns to the previous screen.
                                    getFragmentManager().beginTransaction().replace(R.id.ll_container, uploadClaimDocumentsFrag,"upload_claim_documents_frag").addToBackStack("upload_claim_documents_frag").commit();
                                    dialog.dismiss();
                                }
                            });


                            //adding button click event
                            TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
                            tv_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // OK closes the dialog and leaves this form by popping the
                                    // back stack when there is an entry.
                                    dialog.dismiss();
                                    if (getFragmentManager().getBackStackEntryCount() > 0)
                                        getFragmentManager().popBackStack();

                                }
                            });

                            dialog.show();

                        }


                    } catch (JSONException e) {
                        // Reached when the response lacks errorCode or, on success,
                        // claimReferenceNo.
                        SupportFunctions.showErrorStatic(mActivity, getResources().getString(R.string.server_error_message));
                    }
                }else{
                    SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
                }
            }else{
                SupportFunctions.showErrorStatic(mActivity, getResources().getString(R.string.server_error_message));
            }
        }


    }


    /*--------------------------------------------------------------------------------------------------------------------------------------------
    | ASYNCHRONOUS TASK GET LIST OF CAUSE OF LOSSES                                                                                                |
    ---------------------------------------------------------------------------------------------------------------------------------------------*/

    private class GetCauseOfLosses extends AsyncTask<String, Void, String> {

        int status_flag;//1: success, 2: no data found, 3: request or parsing failed
        String reply ;
        String msg;
        ProgressDialog progressDialog;



        /**
         * Holds IntimateClaimData items and is only created when the reply has at least one entry;
         * it goes to the list dialog as the "data" argument.
         */
        ArrayList al_loss_causes;
        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            // Not cancelable, unlike the claim dialog, so the user waits for the list fetch to
            // finish.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));

            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... param) {



            try {

                // The policy number is appended directly to the cause-of-loss path and the claim
                // group is added as a claimGroup query parameter.
                reply = new PostData().post1(ServerLinks.base_url_claim + ServerLinks.getClaimCauseOfLosses+ str_policy_number+"&claimGroup="+str_claim_group,preference.getAuthorization());


                // The reply must be a JSON array; any other shape, or a failed request, sets
                // status 3.
                JSONArray arr = new JSONArray(reply);

                if (arr.length() > 0) {

                    al_loss_causes = new ArrayList();

                    // Each entry needs lossId, lossCode, description and productCode; one missing
                    // key throws, sets status 3 and drops the whole list.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);

                        IntimateClaimData intimateClaimData_obj = new IntimateClaimData();
                        intimateClaimData_obj.lossID = obj.getString("lossId");
                        intimateClaimData_obj.lossCode = obj.getString("lossCode");
                        intimateClaimData_obj.lossDescription = obj.getString("description");

                        intimateClaimData_obj.productCode = obj.getString("productCode");

                        al_loss_causes.add(intimateClaimData_obj);

                        // Set inside the loop, so any non-empty array that parses fully ends with
                        // status 1.
                        status_flag = 1;
                    }

                }else {
                    status_flag = 2;
                }

            } catch (IOException | JSONException e) {
                status_flag = 3;
            }

            // The raw reply is returned but onPostExecute decides only on status_flag.
            return reply;
        }

        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            // Status 1 shows the list dialog, 2 an empty-result alert and 3 a no-response alert.
            if (status_flag == 1) {



                // The "type" argument tells the list dialog which list it is showing; the cause
                // items go in as a Serializable.
                ListDialogIntimateClaim listDialogIntimateClaim=new ListDialogIntimateClaim();
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",al_loss_causes);
                bundle.putString("type","claim_losses_list");
                listDialogIntimateClaim.setArguments(bundle);
                listDialogIntimateClaim.show(getFragmentManager(), "list_dialog_intimate_claim");

            } else if (status_flag == 2) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_record_found));
            } else if (status_flag == 3) {
                SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.no_response_from_server));
            } else {
                // Reached only when status_flag keeps its default of 0.
                new AlertDialog.Builder(mActivity).setTitle(R.string.alert).setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }

        }
    }

}
