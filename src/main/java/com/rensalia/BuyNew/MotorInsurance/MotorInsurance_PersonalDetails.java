/*
 * Collects a motor-policy buyer's contact, address and occupation details, runs an identity check
 * through HyperKyc, and submits the proposal request that leads to the payment screen.
 * onCreateView binds the views, listens for login broadcasts and fills the form either from the
 * "motor_data" preferences or, for a logged-in customer, from a fetched profile. Picker fields
 * start AsyncTasks that load occupation, address-type, state, city and pin lists into a
 * ListDialog, and the on...Select methods store each choice, clearing city and pin whenever a
 * parent level changes. A successful KYC result fills the read-only KYC fields and reveals
 * Continue, which validates the form, saves it to "motor_data", builds the request in
 * createJsonForGettingNewData and posts it through GetNewMotorPolicyData. The "motor_data"
 * preferences are the shared store: the form, onStop, the request builder and the response handler
 * all read or write the same keys, so renaming a key on one side breaks the others.
 */
package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.belrabex.hyperkyc.HyperKyc;
import co.belrabex.hyperkyc.data.models.HyperKycConfig;
import co.belrabex.hyperkyc.data.models.result.HyperKycResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.DTO.MotorInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ListDialog;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick serves every tappable widget by switching on the view id, so each picker's text
 * field and its arrow icon share one case, and any new widget needs both a listener in
 * viewDeclaration and a case in that switch.
 */
public class MotorInsurance_PersonalDetails extends Fragment implements View.OnClickListener{

    /**
     * Arrow icons beside the picker fields; each is wired to the same onClick case as its text
     * field, so tapping either one starts the same list fetch.
     */
    ImageView iv_occupation_drpdwn, iv_address_type_drp_dwn,iv_state_drpdwn,iv_city_drpdwn,iv_pin_drpdwn;

    /**
     * ed_occupation, ed_address_type, ed_state, ed_city and ed_pin are made unfocusable in
     * viewDeclaration, so their text changes only through the pickers, GetUserDetails or
     * populateExistingData; the contact fields are typed, and ed_dob is filled from the profile,
     * saved data or the KYC result.
     */
    EditText ed_occupation,ed_address_type,ed_fname,ed_lname,ed_mname,ed_mob,ed_tel,ed_address_1, ed_address_2,
            ed_address_3,ed_state,ed_city,ed_pin,ed_email, ed_dob;

    RadioGroup radiogrp_declaration;
    RadioButton radio_declaration_yes, radio_declaration_no;
    RadioButton declaration_accept_yes,declaration_accept_no;

    /**
     * Each list is rebuilt from scratch on every fetch and handed whole to ListDialog as a
     * Serializable bundle value, so entries from an earlier fetch never mix into a later one.
     */
    ArrayList<MotorInsuranceData> al_occupation_list,al_address_type_list, al_state_list,al_city_list,al_pincode_list;

    TextView previous, next_continue;
    ServerLinkCommunication serverCommunication;
    DatabaseAccess databaseAccess;

    /**
     * The ids, not the names, go into the request: Continue and onStop save them under the *_id
     * keys. selected_state_id must be non-empty before the city list can open and selected_city_id
     * before the pin list, since each is the key of the next fetch.
     */
    String selected_occupation_id = "", selected_occupation_name = "";
    String selected_address_type_id = "", selected_address_type_name = "";
    String selected_state_id = "",selected_state_name = "";
    String selected_city_id = "",selected_city_name = "";
    String selected_pincode = "";

    SupportFunctions supportFunction;
    /**
     * Set to 1 by the yes radio and back to 0 by the no radio; Continue refuses to submit while it
     * is 0. It is not restored from saved data, so a recreated view asks for the declaration
     * again.
     */
    int is_agreed_to_declaration = 0;

    /**
     * Shown only to guests; tapping it opens customer login, and the "Login Success" receiver
     * later leaves it checked and disabled.
     */
    CheckBox cb_registered_user;

    /**
     * preferences ("OICL") holds the login flags, the user id, the fetched profile and the agent,
     * broker or customer JSON used as createdByUserDTO; my_pref ("motor_data") holds the proposal
     * being built, including this form's saved values and the vehicle and premium keys read by the
     * request builder.
     */
    SharedPreferences preferences;
    SharedPreferences my_pref;

    /**
     * Read from preferences in onCreateView and refreshed by the three login receivers;
     * createJsonForGettingNewData uses them to choose the user type, userId, guestUser,
     * userloggedIn and the source of createdByUserDTO.
     */
    boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;

    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    /**
     * Read-only KYC fields filled by set_kyc_details. ed_insured_name is also the value Continue
     * and onStop save as "first_name", which the request builder sends as the first name in
     * several places.
     */
    EditText ed_insured_name,ed_permanent_address,ed_gst_if_any,ed_kyc_city,ed_kyc_state,ed_kyc_pincode;
    TextView tv_kyc_status_succss,tv_kyc;
    /**
     * Turns the KYC details JSON into kyc_details_response_dto through a TypeToken in
     * onActivityResult.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Holds the parsed details of an auto_approved KYC result. Continue and the request builder
     * call its getters directly; Continue is made visible only after this is assigned from parsed
     * details, so it is set whenever Continue can be tapped.
     */
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;
    /**
     * update_date3 stays null until createJsonForGettingNewData has run.
     * kyc_belrabex_response_status stays null until a KYC result arrives.
     */
    String update_date3, kyc_belrabex_response_status;
    /**
     * Request code for the KYC activity; onActivityResult ignores results that arrive with any
     * other code.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Same value as the platform's Activity.RESULT_OK, -1, and compared with the KYC activity's
     * result code.
     */
    public static final int RESULT_OK = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first because tasks started further down, such as GetUserDetails, read
        // preference for the authorization value.
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.motor_ins_personal_details_frag, container, false);
        serverCommunication = new ServerLinkCommunication(getActivity());
        // Login flags, user id and profile data live in these preferences; motor_data below holds
        // the proposal in progress.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        my_pref =  getActivity().getSharedPreferences("motor_data", Context.MODE_PRIVATE);

        // viewDeclaration must bind every field before the checkbox setup, populateExistingData or
        // GetUserDetails writes into them; each of those would fail on an unbound field.
        viewDeclaration(v);

        cb_registered_user = (CheckBox) v.findViewById(R.id.cb_registered_portal_user);
        cb_registered_user.setOnClickListener(this);
        // For a CompoundButton the toggle happens before onClick: a tap checks the box (this
        // listener disables it), then onClick opens login and unchecks it (this listener enables
        // it again). The box therefore ends unchecked and enabled until the login receiver checks
        // it.
        cb_registered_user.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked)
                {
                    cb_registered_user.setEnabled(false);
                }
                else
                {
                    cb_registered_user.setEnabled(true);
                }
            }
        });

        // The three receivers stay registered until onDestroy; a customer login triggers a profile
        // fetch, while agent and broker logins only refresh their flags.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("Login Success"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverAgent,
                new IntentFilter("Agent Login Success"));

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverBroker,
                new IntentFilter("Broker Login Success"));

        // A missing flag reads as false, so a device with no stored login is treated as a guest.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // Only a guest sees the registered-user checkbox; any one of the three logins hides it.
        if(!isCustomerloggedIn && !isAgentLoggedIn && !isBrokerLoggedIn)
        {
            cb_registered_user.setVisibility(View.VISIBLE);
        }
        else
        {
            cb_registered_user.setVisibility(View.GONE);
        }

        // A logged-in customer who is online reuses saved data when motor_data already holds a
        // "user_email" entry, and otherwise fetches the profile. Offline, only the alert is shown and
        // no saved data is restored. Agents, brokers and guests always get saved data restored.
        if(isCustomerloggedIn)
        {
            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {
                if(my_pref.getString("user_email","").length()>0)
                {
                    populateExistingData();
                }
                else
                {
                    new GetUserDetails(preferences.getString(PreferenceVariables.userId, "")).execute();
                }
            }
            else
            {
                showNoConnectionAlert();
            }
        }
        else
        {
            populateExistingData();
        }

        return v;
    }

    @Override
    public void onDestroy() {
        // Each receiver registered in onCreateView is unregistered here before the fragment goes
        // away, so a later login broadcast cannot reach this fragment's views.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverAgent);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverBroker);
        super.onDestroy();
    }

    //onClick
    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.cb_registered_portal_user:

                // Opens customer login, tagging the intent with where it came from, and unchecks
                // the box at once; it becomes checked only when the "Login Success" receiver runs.
                Intent i_customerlogin = new Intent(getActivity(), CustomerLogin.class);
                i_customerlogin.putExtra("login_called_from","personal_details");
                startActivity(i_customerlogin);
                cb_registered_user.setChecked(false);
                break;

            case R.id.ed_occupation:
            case R.id.iv_occupation:
                // Each picker fetch needs a connection; offline, the alert replaces the fetch and
                // the field keeps its current value.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                {
                    new GetOccupationList().execute();
                }
                else
                {
                    showNoConnectionAlert();
                }
                break;
            case R.id.ed_address_type:
            case R.id.iv_address_type:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                {
                    new GetAddressTypes().execute();
                }
                else
                {
                    showNoConnectionAlert();
                }
                break;
            case R.id.ed_state:
            case R.id.iv_state:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                {
                    new GetStateList().execute();
                }
                else
                {
                    showNoConnectionAlert();
                }
                break;
            case R.id.ed_city:
            case R.id.iv_city:
                // With no state chosen the tap does nothing at all, because the city list is
                // fetched by state id; the pin case below behaves the same with the city id.
                if (selected_state_id.length() > 0)
                {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    {
                        new GetCityList().execute();
                    }
                    else
                    {
                        showNoConnectionAlert();
                    }
                }
                break;
            case R.id.ed_pin_code:
            case R.id.iv_pin_code:
                if (selected_city_id.length() > 0)
                {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    {
                        new GetPinCode().execute();
                    }
                    else
                    {
                        showNoConnectionAlert();
                    }
                }
                break;
            // The radio clicks set the flag directly instead of reading the group's checked state,
            // so the value follows whichever radio was tapped last.
            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;
            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;

            case R.id.ed_date_of_birth:


                // The picker opens on today's date, and setMaxDate with the same calendar's time
                // caps it at today, so a future date of birth cannot be picked.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog picker2 = new DatePickerDialog(getActivity(),
                        datePickerDOB, mYear, mMonth, mDay);

                c.set(mYear, mMonth, mDay);
                picker2.getDatePicker().setMaxDate(c.getTimeInMillis());
                picker2.show();


                break;
            case R.id.tv_continue:
                // Checks run in a fixed order and stop at the first failure, so the user sees one
                // alert at a time: email, mobile, date of birth, occupation, address type,
                // address, state, city, pin, then the declaration.
                if (ed_email.getText().length() == 0)
                {
                    showAlert("Enter email");
                }

                else if (ed_email.getText().length() > 0 && !android.util.Patterns.EMAIL_ADDRESS.matcher(ed_email.getText().toString()).matches())
                {
                    showAlert("Email address is not valid");
                }

                else if (ed_mob.getText().length() == 0)
                {
                    showAlert("Enter mobile number");
                }

                else if (ed_mob.getText().length() > 0 && !android.util.Patterns.PHONE.matcher(ed_mob.getText().toString()).matches())
                {
                    showAlert("Mobile Number is not valid");
                }

                else if (ed_mob.getText().length() < 10)
                {
                    // The mobile field's LengthFilter caps input at 10 characters, so with this
                    // check only exactly 10 characters pass; an 8-character entry such as
                    // "98765432" is refused here.
                    showAlert("Mobile number should be atleast 10 digits");
                }

                else if (ed_dob.getText().length() == 0)
                {
                    showAlert("Enter date of birth");
                }

                else if (ed_occupation.length() == 0)
                {
                    // The picker fields are checked by their shown text rather than by the
                    // selected_* ids, so any non-empty text passes, including text filled from the
                    // profile or from saved data.
                    showAlert("Select Occupation");
                }
                else if (ed_address_type.length() == 0)
                {
                    showAlert("Select Address type");
                }


                else if (ed_address_1.getText().length() == 0)
                {
                    showAlert("Enter communication address");
                }

                else if (ed_state.length() == 0)
                {
                    showAlert("Select state");
                }
                else if (ed_city.length() == 0)
                {
                    showAlert("Select city");
                }
                else if (ed_pin.length() == 0)
                {
                    showAlert("Select pin code");
                }
                else if (is_agreed_to_declaration == 0)
                {
                    // Uses the error title and the declaration string instead of showAlert, but
                    // blocks submission the same way; the OK button only closes the dialog.
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.agree_declaration).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1)
                        {
                        }
                    });

                    alert.create();
                    alert.show();
                }
                else
                {
                    // Everything the request builder reads back from motor_data is written and
                    // committed first, because createJsonForGettingNewData takes names, contact
                    // data, address and ids from these keys rather than from the views.
                    SharedPreferences.Editor editor = my_pref.edit();

                    editor.putString("user_email", ed_email.getText().toString());
                    // "first_name" comes from the KYC insured-name field, not from ed_fname, so
                    // the request carries the KYC name; populateExistingData later shows this
                    // value in ed_fname.
                    editor.putString("first_name", ed_insured_name.getText().toString());
                    editor.putString("middle_name", ed_mname.getText().toString());
                    editor.putString("last_name", ed_lname.getText().toString());
                    editor.putString("mobile", ed_mob.getText().toString());
                    editor.putString("telephone", ed_tel.getText().toString());
                    editor.putString("address_type",ed_address_type.getText().toString());
                    editor.putString("address_type_id",selected_address_type_id);
                    editor.putString("communication_address", ed_address_1.getText().toString());
                    editor.putString("occupation_name", ed_occupation.getText().toString());
                    editor.putString("occupation_id", selected_occupation_id);
                    editor.putString("state_name", ed_state.getText().toString());
                    editor.putString("state_id", selected_state_id);
                    editor.putString("city_name", ed_city.getText().toString());
                    editor.putString("city_id", selected_city_id);
                    editor.putString("pincode", ed_pin.getText().toString());


                    // These keys copy the KYC result into motor_data.
                    // SharedPreferences.Editor.putString with a null value removes the key, so a
                    // null status or a null getter result leaves that key absent instead of
                    // storing an empty string.
                    editor.putString("status", kyc_belrabex_response_status);
                    editor.putString("insuredName", kyc_details_response_dto.getInsuredName());
                    // update_date3 is built only by createJsonForGettingNewData below, so the
                    // payment step's "dob" is the field's date in the same slash form.
                    editor.putString("dob", ed_dob.getText().toString().trim().replace("-", "/"));
                    editor.putString("permAddress", kyc_details_response_dto.getPermAddress());
                    editor.putString("corresAddress", kyc_details_response_dto.getCorresAddress());
                    editor.putString("permAndCorresAddSame",  kyc_details_response_dto.getPermAndCorresAddSame());
                    editor.putString("city",  kyc_details_response_dto.getCity());
                    editor.putString("state", kyc_details_response_dto.getState());
                    // The KYC result's pin code is kept apart from the chosen one saved above as
                    // "pincode", which the pincodeDTO values are built from.
                    editor.putString("kycPincode", kyc_details_response_dto.getPincode());
                    // emailId and mobileNo take the typed values, while kycEmail and kycMobile
                    // keep the KYC result's own, so the two pairs can hold different values.
                    editor.putString("emailId", ed_email.getText().toString());
                    editor.putString("mobileNo", ed_mob.getText().toString());
                    editor.putString("ckycNo", kyc_details_response_dto.getCkycNo());
                    editor.putString("docUploaded", kyc_details_response_dto.getDocUploaded());
                    editor.putString("idNumber", kyc_details_response_dto.getIdNumber());
                    editor.putString("kycMode", kyc_details_response_dto.getKycMode());
                    editor.putString("kycEmail", kyc_details_response_dto.getEmailId());
                    editor.putString("kycMobile", kyc_details_response_dto.getMobileNo());


                    // commit writes synchronously, so all keys are stored before the request is
                    // built from them on the next line.
                    editor.commit();

                    // Building the request also assigns update_date3, which onStop later saves
                    // under "dob".
                    JSONObject jsonData = createJsonForGettingNewData();

                    new GetNewMotorPolicyData(jsonData).execute();

                }

                break;

            case R.id.tv_prev:

                // Removes only this fragment and adds nothing to the back stack; as it is torn
                // down its onStop saves the form as on any other stop.
                getActivity().getFragmentManager().beginTransaction().remove(this)
                        .commit();

                break;

            case R.id.tv_kyc:

                kyc_call();
                break;

            default:
                break;

        }
    }

    private void kyc_call() {
        // The transaction id is "WSP_" plus the saved proposal number, the same prefix and key
        // that createJsonForGettingNewData uses for kycUniqueId and kycDto.transactionId, so both
        // carry the same id; with no saved number it is only "WSP_".
        String transactionId = "WSP_" + my_pref.getString("proposal_number","");
        String flowId = ServerLinks.MOBILE_KYC_FLOW;
        HyperKycConfig config = new HyperKycConfig(ServerLinks.KYC_APPID, ServerLinks.KYC_APPKEY, flowId,
                transactionId);

        HashMap<String, String> inputs = new HashMap<>();
        // The only input passed to the KYC flow is the app name string under the key "image".
        inputs.put("image", getResources().getString(R.string.app_name));

        config.setInputs(inputs);
        Intent intent = new HyperKyc.Contract().createIntent(getActivity(), config);
        // Started for a result so the outcome returns to onActivityResult under REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with this request code, an OK result code and a "hyperKycResult" extra is
        // read; any other result leaves the form as it was.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("hyperKycResult")) {

                    try {

                        HyperKycResult hyperKycResult = data.getParcelableExtra("hyperKycResult");

                        // The status is stored before the switch, so every read result replaces
                        // the earlier status, and statuses outside the five listed cases change
                        // nothing else.
                        kyc_belrabex_response_status = hyperKycResult.getStatus();
                        switch (hyperKycResult.getStatus()) {
                            case "auto_approved":
                                Toast.makeText(getActivity(), "auto_approved", Toast.LENGTH_SHORT).show();
                                Log.e("Response","auto_approved");
                                kyc_details_response_dto = new Kyc_Details_belrabex_Response_DTO();


                                // The details string must parse as a JSON object; if it does not,
                                // the JSONException goes to the outer catch and the screen stays
                                // unchanged.
                                JSONObject details_respnse = new JSONObject(hyperKycResult.getDetails());
                                try {
                                    // throws when the KYC details carry no pincode
                                    details_respnse.getString("pincode");
                                    // The success label, Continue and the disabled grey KYC button
                                    // appear only after the details include a pincode and parse
                                    // into the DTO, so a result without one leaves Continue hidden
                                    // and the KYC button usable.
                                    Type typeToken = new TypeToken<Kyc_Details_belrabex_Response_DTO>(){}.getType();
                                    kyc_details_response_dto = gson.fromJson(details_respnse.toString(),typeToken);

                                    tv_kyc_status_succss.setVisibility(View.VISIBLE);
                                    next_continue.setVisibility(View.VISIBLE);
                                    tv_kyc.setEnabled(false);
                                    tv_kyc.setBackgroundColor(getActivity().getResources().getColor(R.color.gray));

                                    set_kyc_details(kyc_details_response_dto);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Log.e("Response","auto_declined");
                            case "auto_declined":
                                Log.e("Response","auto_declined");
                            case "needs_review":
                                Log.e("Response","needs_review");
                                Log.e("Response",hyperKycResult.toString());

                                break;
                            case "user_cancelled":
                                // A cancelled or failed run hides the success label and shows a
                                // toast; Continue keeps whatever visibility it already had.
                                tv_kyc_status_succss.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "user_cancelled", Toast.LENGTH_SHORT).show();
                                break;
                            case "error":
                                tv_kyc_status_succss.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                                Log.e("Response","error");
                                break;
                        }
                    } catch (Exception e) {
                        // Any other failure inside the block, such as a null status reaching the
                        // switch, is printed and dropped, leaving the form as it was.
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    private void set_kyc_details(Kyc_Details_belrabex_Response_DTO details_response_dto) {
        // Each field is set in its own try block, so a getter or setText that throws does not stop
        // the remaining fields from being filled.
        try {
            ed_insured_name.setText(details_response_dto.getInsuredName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // An empty DOB leaves ed_dob as it was, the date from GetUserDetails or the saved
            // "dob" (or empty, which Continue asks for). A null DOB throws here, is caught, and
            // also leaves ed_dob unchanged.
            if(!details_response_dto.getDob().equals("")){
                ed_dob.setText(details_response_dto.getDob());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ed_permanent_address.setText(details_response_dto.getPermAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ed_kyc_city.setText(details_response_dto.getCity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ed_kyc_state.setText(details_response_dto.getState());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ed_kyc_pincode.setText(details_response_dto.getPincode());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //onStop - To save customer input data to shared preference when the fragment stops
    @Override
    public void onStop() {
        super.onStop();

        // Saves the typed form to motor_data whenever the fragment stops, so populateExistingData
        // can restore it on the next view; the KYC values are written only by Continue, not here.
        SharedPreferences.Editor editor = my_pref.edit();

        editor.putString("user_email", ed_email.getText().toString());
        editor.putString("first_name", ed_insured_name.getText().toString());
        editor.putString("middle_name", ed_mname.getText().toString());
        editor.putString("last_name", ed_lname.getText().toString());
        editor.putString("mobile", ed_mob.getText().toString());
        editor.putString("telephone", ed_tel.getText().toString());
        editor.putString("address_type",ed_address_type.getText().toString());
        editor.putString("address_type_id",selected_address_type_id);
        editor.putString("communication_address", ed_address_1.getText().toString());
        editor.putString("occupation_name", ed_occupation.getText().toString());
        editor.putString("occupation_id", selected_occupation_id);
        editor.putString("state_name", ed_state.getText().toString());
        editor.putString("state_id", selected_state_id);
        editor.putString("city_name", ed_city.getText().toString());
        editor.putString("city_id", selected_city_id);
        editor.putString("pincode", ed_pin.getText().toString());
        // "dob" takes update_date3, not the field. Until createJsonForGettingNewData has run it is
        // null, and putString with null removes the key, so a stop before the first submission
        // leaves no "dob" entry.
        editor.putString("dob", update_date3);
        editor.commit();

    }

    //showAlert
    private void showAlert(String message)
    {
        // Shows a titled alert whose OK button only closes it; onClick's validation messages go
        // through here.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(R.string.alert);
        alert.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface arg0, int arg1)
            {

            }

        });
        alert.create();
        alert.show();
    }

    //viewDeclaration
    private void viewDeclaration(View v)
    {

        // Rejects any inserted text that contains whitespace: returning "" drops the whole
        // inserted chunk, while returning null keeps it as entered. Pasting "98 76" therefore
        // inserts nothing, while "9876" goes in unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };

        ed_email = (EditText) v.findViewById(R.id.ed_email);
        // Email gets only the whitespace filter; its format is checked when Continue is tapped.
        ed_email.setFilters(new InputFilter[]{filter});

        ed_fname = (EditText) v.findViewById(R.id.ed_first_name);
        ed_mname = (EditText) v.findViewById(R.id.ed_middle_name);

        ed_lname = (EditText) v.findViewById(R.id.ed_last_name);

        ed_mob = (EditText) v.findViewById(R.id.ed_mobile);
        // The mobile field takes at most 10 characters and no whitespace; the filters run in array
        // order, so the length cap trims the input before the whitespace check sees it.
        ed_mob.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(10),
                filter
        });

        ed_tel = (EditText) v.findViewById(R.id.ed_telephone);
        // The telephone field allows up to 11 characters with no whitespace, and Continue does not
        // validate it.
        ed_tel.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11),
                filter
        });


        ed_occupation = (EditText) v.findViewById(R.id.ed_occupation);
        // Unfocusable but enabled: no keyboard opens, yet taps still reach onClick, which starts
        // the list fetch. The four pickers below use the same setup.
        ed_occupation.setFocusable(false);
        ed_occupation.setEnabled(true);
        ed_occupation.setOnClickListener(this);

        iv_occupation_drpdwn = (ImageView) v.findViewById(R.id.iv_occupation);
        iv_occupation_drpdwn.setOnClickListener(this);

        ed_address_type = (EditText) v.findViewById(R.id.ed_address_type);
        ed_address_type.setFocusable(false);
        ed_address_type.setEnabled(true);
        ed_address_type.setOnClickListener(this);

        iv_address_type_drp_dwn = (ImageView) v.findViewById(R.id.iv_address_type);
        iv_address_type_drp_dwn.setOnClickListener(this);

        ed_address_1 = (EditText) v.findViewById(R.id.ed_address_1);
        ed_address_2 = (EditText) v.findViewById(R.id.ed_address_2);
        ed_address_3 = (EditText) v.findViewById(R.id.ed_address_3);

        ed_state = (EditText) v.findViewById(R.id.ed_state);
        ed_state.setFocusable(false);
        ed_state.setEnabled(true);
        ed_state.setOnClickListener(this);

        iv_state_drpdwn = (ImageView) v.findViewById(R.id.iv_state);
        iv_state_drpdwn.setOnClickListener(this);

        ed_city = (EditText) v.findViewById(R.id.ed_city);
        ed_city.setFocusable(false);
        ed_city.setEnabled(true);
        ed_city.setOnClickListener(this);

        iv_city_drpdwn = (ImageView) v.findViewById(R.id.iv_city);
        iv_city_drpdwn.setOnClickListener(this);

        ed_pin = (EditText) v.findViewById(R.id.ed_pin_code);
        ed_pin.setFocusable(false);
        ed_pin.setEnabled(true);
        ed_pin.setOnClickListener(this);

        iv_pin_drpdwn = (ImageView) v.findViewById(R.id.iv_pin_code);
        iv_pin_drpdwn.setOnClickListener(this);

        radiogrp_declaration = (RadioGroup) v.findViewById(R.id.radiogrp_declaration);

        radio_declaration_yes = (RadioButton) v.findViewById(R.id.radio_declaration_yes);
        radio_declaration_yes.setOnClickListener(this);

        radio_declaration_no = (RadioButton) v.findViewById(R.id.radio_declaration_no);
        radio_declaration_no.setOnClickListener(this);

        previous = (TextView) v.findViewById(R.id.tv_prev);
        previous.setOnClickListener(this);

        next_continue = (TextView) v.findViewById(R.id.tv_continue);
        tv_kyc_status_succss = (TextView) v.findViewById(R.id.tv_kyc_status_succss);
        // Continue starts invisible and is revealed only by a parsed auto_approved KYC result in
        // onActivityResult, so a submission can happen only after that result.
        next_continue.setVisibility(View.INVISIBLE);
        next_continue.setOnClickListener(this);

        tv_kyc = (TextView) v.findViewById(R.id.tv_kyc);
        tv_kyc.setOnClickListener(this);



        declaration_accept_yes = (RadioButton) v.findViewById(R.id.radio_declaration_yes);
        declaration_accept_yes.setOnClickListener(this);

        declaration_accept_no = (RadioButton) v.findViewById(R.id.radio_declaration_no);
        declaration_accept_no.setOnClickListener(this);


        ed_insured_name = (EditText) v.findViewById(R.id.ed_insured_name);
        ed_permanent_address = (EditText) v.findViewById(R.id.ed_permanent_address);
        ed_gst_if_any = (EditText) v.findViewById(R.id.ed_gst_if_any);
        ed_kyc_city = (EditText) v.findViewById(R.id.ed_kyc_city);
        ed_kyc_state = (EditText) v.findViewById(R.id.ed_kyc_state);
        ed_kyc_pincode = (EditText) v.findViewById(R.id.ed_kyc_pincode);

        // The KYC fields are disabled as well as unfocusable, so the user cannot edit them and
        // only code such as set_kyc_details changes their text.
        ed_insured_name.setFocusable(false);
        ed_insured_name.setEnabled(false);
        ed_permanent_address.setFocusable(false);
        ed_permanent_address.setEnabled(false);

        ed_kyc_city.setFocusable(false);
        ed_kyc_city.setEnabled(false);

        ed_kyc_state.setFocusable(false);
        ed_kyc_state.setEnabled(false);

        ed_kyc_pincode.setFocusable(false);
        ed_kyc_pincode.setEnabled(false);

        // The date-of-birth field is disabled and unfocusable too; its value comes from
        // GetUserDetails, populateExistingData or set_kyc_details, and createJsonForGettingNewData
        // reads it as three dash-separated parts.
        ed_dob = (EditText) v.findViewById(R.id.ed_date_of_birth);
        ed_dob.setFocusable(false);
        ed_dob.setEnabled(false);
    }

    //OccupationSelect
    public void onOccupationSelect(String occupation_id,String occupation_name) {
        // Stores a picked occupation: the id is what Continue and onStop save as "occupation_id",
        // while the text is what the empty-field check on Continue reads.
        selected_occupation_id = occupation_id;
        selected_occupation_name = occupation_name;
        ed_occupation.setText(occupation_name);
        ed_occupation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    //AddressTypeSelect
    public void onAddressTypeSelect(String address_type_id,String address_type_name) {
        // Stores a picked address type; its id later decides which address slot the request fills,
        // "1" for residence and "2" for the other address object.
        selected_address_type_id = address_type_id;
        selected_address_type_name = address_type_name;
        ed_address_type.setText(address_type_name);
        ed_address_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    //StateSelect
    public void onStateSelect(String state_id,String state_name) {
        // Picking a state clears the chosen city and pin, both the ids and the text, because a
        // city list belongs to one state and a pin list to one city; the user must pick them again
        // before Continue passes.
        selected_state_id = state_id;
        selected_state_name = state_name;
        ed_state.setText(state_name);
        ed_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        selected_city_id = "";
        selected_city_name = "";
        ed_city.setText("");
        selected_pincode = "";
        ed_pin.setText("");
    }

    //CitySelect
    public void onCitySelect(String city_id,String city_name) {
        // Picking a city clears only the pin, since the pin list is fetched by city id; the state
        // stays as chosen.
        selected_city_id = city_id;
        selected_city_name = city_name;
        ed_city.setText(city_name);
        ed_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        selected_pincode = "";
        ed_pin.setText("");
    }

    //PinCodeSelect
    public void onPinCodeSelect(String pincode) {
        // A pin code serves as its own id, so it is stored and shown exactly as picked.
        selected_pincode = pincode;
        ed_pin.setText(pincode);
        ed_pin.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    //getOccupationList
    private class GetOccupationList extends AsyncTask<Void, String, String>
    {

        /**
         * One of five loaders that share one flow: show a spinner, request the list with the
         * stored authorization, then show it in a ListDialog, or an alert when it is empty or the
         * request failed. serverResponse stays null when the request throws IOException, which
         * onPostExecute treats as a server error.
         */
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute()
        {
            // Outside taps do not close the spinner; it is dismissed on both outcomes in
            // onPostExecute.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {


            String URL = ServerLinks.baseUrl + ServerLinks.getOccupationList;

            HashMap<String, String> hashMap = new HashMap<>();
            // The map holds only the link, so nothing but the URL is passed to the request.
            hashMap.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
            } catch (IOException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {

            if (serverResponse != null)
            {
                progressDialog.dismiss();
                try
                {
                    // The list is created before parsing, so it is never null at the size check.
                    // If parsing stops with a JSONException, entries read before the bad one are
                    // kept; a reply that is not an array leaves the list empty and shows "no
                    // record found".
                    al_occupation_list=new ArrayList<MotorInsuranceData>();

                    JSONArray jsonArray = new JSONArray(serverResponse);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MotorInsuranceData occupation_data= new MotorInsuranceData();

                        occupation_data.occupation_id = jsonObject.getString("occupationId");
                        occupation_data.occupation_name = jsonObject.getString("occupationDescription");

                        al_occupation_list.add(occupation_data);
                    }
                }
                catch (JSONException err)
                {
                }

                if(al_occupation_list.size()>0)
                {
                    // The list goes to ListDialog with a type tag, "occupation_list" here; each
                    // loader passes its own tag alongside its list.
                    ListDialog newFragment = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_occupation_list);
                    bundle.putString("type","occupation_list");
                    newFragment.setArguments(bundle);
                    newFragment.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.alert);
                    alert.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1)
                        {

                        }
                    });

                    alert.create();
                    alert.show();
                }
            }
            else
            {
                // A null reply means the request threw or returned nothing; the spinner closes and
                // a server-error alert appears.
                progressDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface arg0, int arg1)
                    {

                    }

                });
                alert.create();
                alert.show();
            }

        }
    }

    //getAddressTypes
    private class GetAddressTypes extends AsyncTask<Void, String, String>
    {

        /**
         * Same flow as GetOccupationList, reading addressTypeId and addressTypeDescription and
         * tagging the list "address_type_list_personal_details".
         */
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params){


            String URL = ServerLinks.baseUrl + ServerLinks.getAddressTypes;

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
            } catch (IOException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {

            if (serverResponse != null)
            {
                progressDialog.dismiss();
                try
                {
                    al_address_type_list = new ArrayList<MotorInsuranceData>();

                    JSONArray jsonArray = new JSONArray(serverResponse);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MotorInsuranceData address_data = new MotorInsuranceData();

                        address_data.address_type_id = jsonObject.getString("addressTypeId");
                        address_data.address_type_name = jsonObject.getString("addressTypeDescription");

                        al_address_type_list.add(address_data);
                    }
                }
                catch (JSONException err)
                {
                }

                if(al_address_type_list.size()>0)
                {

                    ListDialog newFragment = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_address_type_list);
                    bundle.putString("type","address_type_list_personal_details");
                    newFragment.setArguments(bundle);
                    newFragment.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.alert);
                    alert.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1)
                        {

                        }
                    });

                    alert.create();
                    alert.show();
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface arg0, int arg1)
                    {

                    }

                });
                alert.create();
                alert.show();
            }

        }
    }

    //getStateList
    private class GetStateList extends AsyncTask<Void, String, String>
    {

        /**
         * Same flow as GetOccupationList, reading stateId and stateDescription and tagging the
         * list "state_list_personal_details".
         */
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params){


            String URL = ServerLinks.baseUrl + ServerLinks.getStateList;

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
            } catch (IOException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {

            if (serverResponse != null)
            {
                progressDialog.dismiss();
                try
                {
                    al_state_list = new ArrayList<MotorInsuranceData>();

                    JSONArray jsonArray = new JSONArray(serverResponse);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MotorInsuranceData state_data= new MotorInsuranceData();

                        state_data.state_id = jsonObject.getString("stateId");
                        state_data.state_name = jsonObject.getString("stateDescription");

                        al_state_list.add(state_data);
                    }
                }
                catch (JSONException err)
                {
                }

                if(al_state_list.size()>0)
                {

                    ListDialog newFragment = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_state_list);
                    bundle.putString("type","state_list_personal_details");
                    newFragment.setArguments(bundle);
                    newFragment.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.alert);
                    alert.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1)
                        {

                        }
                    });

                    alert.create();
                    alert.show();
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface arg0, int arg1)
                    {

                    }

                });
                alert.create();
                alert.show();
            }

        }
    }

    //getCityList
    private class GetCityList extends AsyncTask<Void, String, String>
    {

        /**
         * Same flow as GetOccupationList, reading cityId and cityDescription and tagging the list
         * "city_list_personal_details".
         */
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params){


            // The city list is keyed by the chosen state id appended straight to the link; onClick
            // starts this task only when that id is non-empty.
            String URL = ServerLinks.baseUrl + ServerLinks.getCityList + selected_state_id;

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
            } catch (IOException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {

            if (serverResponse != null)
            {
                progressDialog.dismiss();
                try
                {
                    al_city_list = new ArrayList<MotorInsuranceData>();

                    JSONArray jsonArray = new JSONArray(serverResponse);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MotorInsuranceData city_data= new MotorInsuranceData();

                        city_data.city_id = jsonObject.getString("cityId");
                        city_data.city_name = jsonObject.getString("cityDescription");

                        al_city_list.add(city_data);
                    }
                }
                catch (JSONException err)
                {
                }

                if(al_city_list.size()>0)
                {

                    ListDialog newFragment = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_city_list);
                    bundle.putString("type","city_list_personal_details");
                    newFragment.setArguments(bundle);
                    newFragment.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.alert);
                    alert.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1)
                        {

                        }
                    });

                    alert.create();
                    alert.show();
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface arg0, int arg1)
                    {

                    }

                });
                alert.create();
                alert.show();
            }

        }
    }

    //getPinCode
    private class GetPinCode extends AsyncTask<Void, String, String>
    {

        /**
         * Same flow as GetOccupationList, reading only a pincode per entry and tagging the list
         * "pin_code_list_personal_details".
         */
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params){

            String selected_city_id_refined="";
            // URL-encode the selected city id before appending it to the link
            try {
                // UTF-8 is a charset every Java platform must support, so the catch is not reached
                // in practice; URLEncoder turns a space into "+", so "a b" is sent as "a+b".
                selected_city_id_refined = URLEncoder.encode(selected_city_id, "UTF-8");
            } catch (UnsupportedEncodingException e) {

            }
            String URL = ServerLinks.baseUrl + ServerLinks.getPinCodeList + selected_city_id_refined;

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
            } catch (IOException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {

            if (serverResponse != null)
            {
                progressDialog.dismiss();
                try
                {
                    al_pincode_list = new ArrayList<MotorInsuranceData>();

                    JSONArray jsonArray = new JSONArray(serverResponse);
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MotorInsuranceData pincode_data= new MotorInsuranceData();

                        // Each entry sets only its pincode; the picked value comes back through
                        // onPinCodeSelect.
                        pincode_data.pincode = jsonObject.getString("pincode");

                        al_pincode_list.add(pincode_data);
                    }
                }
                catch (JSONException err)
                {
                }

                if(al_pincode_list.size()>0)
                {

                    ListDialog newFragment = new ListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_pincode_list);
                    bundle.putString("type","pin_code_list_personal_details");
                    newFragment.setArguments(bundle);
                    newFragment.show(getFragmentManager(), "list_dialog");
                }
                else
                {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.alert);
                    alert.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1)
                        {

                        }
                    });

                    alert.create();
                    alert.show();
                }
            }
            else
            {
                progressDialog.dismiss();
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface arg0, int arg1)
                    {

                    }

                });
                alert.create();
                alert.show();
            }

        }
    }

    //getUserDetails
    private class GetUserDetails extends AsyncTask<Void, String, String>
    {
        /**
         * Loads the logged-in customer's profile and writes it both into the "OICL" preferences
         * and into the form fields, including the address chosen by the profile's address type.
         */
        String serverResponse;
        String my_user_name;
        ProgressDialog progressDialog;

        public GetUserDetails(String my_user_name) {
            // The name passed in is the stored user id read from PreferenceVariables.userId by the
            // caller.
            this.my_user_name = my_user_name;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Uri.encode escapes characters such as "@" or spaces in the user id before it is
            // appended to the link.
            String URL = ServerLinks.getUserDTODetails +Uri.encode(my_user_name);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
            } catch (IOException e) {
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String serverResponse) {
            // The spinner is dismissed before the null check, so it closes on both outcomes.
            progressDialog.dismiss();

            if (serverResponse != null) {
                try {
                    // Android's org.json getString returns the text "null" for a JSON null, which
                    // is why middleName and landline are compared with "null" below and shown as
                    // empty text instead.
                    JSONObject jsonObject = new JSONObject(serverResponse.toString());

                    // Profile values go to the "OICL" preferences, not to motor_data; the form
                    // reaches motor_data only through onStop or Continue. The editor is committed
                    // only at the end, so a missing required key such as "email" throws before the
                    // commit and no preference write is kept, though fields already set stay
                    // filled.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(PreferenceVariables.email, jsonObject.getString("email"));
                    editor.putString(PreferenceVariables.fname, jsonObject.getString("firstName"));
                    editor.putString(PreferenceVariables.mname, jsonObject.getString("middleName"));
                    editor.putString(PreferenceVariables.lname, jsonObject.getString("lastName"));
                    editor.putString(PreferenceVariables.mobileNo, jsonObject.getString("mobile"));
                    editor.putString(PreferenceVariables.telephone, jsonObject.getString("landline"));
                    editor.putString(PreferenceVariables.dob, jsonObject.getString("dob"));

                    ed_email.setText(jsonObject.getString("email"));
                    ed_fname.setText(jsonObject.getString("firstName"));
                    if(jsonObject.getString("middleName").equalsIgnoreCase("null"))
                        ed_mname.setText("");
                    else
                        ed_mname.setText(jsonObject.getString("middleName"));

                    ed_lname.setText(jsonObject.getString("lastName"));
                    ed_mob.setText(jsonObject.getString("mobile"));
                    if(jsonObject.getString("landline").equalsIgnoreCase("null"))
                        ed_tel.setText("");
                    else
                        ed_tel.setText(jsonObject.getString("landline"));
                    // The server's dd/MM/yyyy DOB is shown in the dash form that
                    // createJsonForGettingNewData splits, e.g. "12/05/1985" as "12-05-1985".
                    ed_dob.setText(jsonObject.getString("dob").replace("/", "-"));



                    try {
                        // Occupation, address type and each address part are read in their own try
                        // blocks, so a profile missing one part still fills the rest.
                        JSONObject occupation_dto=jsonObject.getJSONObject("occupationDTO");
                        editor.putString(PreferenceVariables.occupation, occupation_dto.getString("occupationDescription"));
                        editor.putString(PreferenceVariables.occupationId, occupation_dto.getString("occupationId"));

                        ed_occupation.setText(occupation_dto.getString("occupationDescription"));
                        selected_occupation_id = occupation_dto.getString("occupationId");
                    }
                    catch (Exception err)
                    {}

                    JSONObject customer_dto = null;
                    JSONObject customer_address_dto = null;

                    try {
                        customer_dto = jsonObject.getJSONObject("customerDTO");

                        JSONObject address_type_dto = customer_dto.getJSONObject("addressTypeDTO");
                        editor.putString(PreferenceVariables.addressType, address_type_dto.getString("addressTypeDescription"));
                        editor.putString(PreferenceVariables.addressTypeId, address_type_dto.getString("addressTypeId"));

                        ed_address_type.setText(address_type_dto.getString("addressTypeDescription"));
                        selected_address_type_id = address_type_dto.getString("addressTypeId");
                    }catch (Exception err)
                    {
                    }

                    // The address object read depends on the address type id: "1" selects
                    // customerResidenceAddressDTO and "2" customerAddressDTO, the same slots
                    // createJsonForGettingNewData fills. For any other id customer_address_dto
                    // stays null, each lookup below throws a NullPointerException, and the catches
                    // leave city, state, pin and address line as they were.
                    if (customer_dto != null && customer_dto.optJSONObject("addressTypeDTO") != null) {

                        if (customer_dto.getJSONObject("addressTypeDTO").getString("addressTypeId").equalsIgnoreCase("1"))
                        {
                            try {
                                customer_address_dto = customer_dto.getJSONObject("customerResidenceAddressDTO");
                            }catch (Exception err)
                            {}
                        }
                        else if(customer_dto.getJSONObject("addressTypeDTO").getString("addressTypeId").equalsIgnoreCase("2"))
                        {
                            try {
                                customer_address_dto = customer_dto.getJSONObject("customerAddressDTO");
                            }catch (Exception err)
                            {

                            }
                        }

                        // City, state and pin are set straight into the fields and ids without
                        // going through onStateSelect or onCitySelect, so nothing is cleared and
                        // the three stand together as the profile gives them.
                        JSONObject customer_address_city_dto = null;

                        try {
                            customer_address_city_dto = customer_address_dto.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.cityId, customer_address_city_dto.getString("cityId"));
                            editor.putString(PreferenceVariables.city, customer_address_city_dto.getString("cityDescription"));
                            ed_city.setText(customer_address_city_dto.getString("cityDescription"));
                            selected_city_id =customer_address_city_dto.getString("cityId");
                        } catch (Exception err) {
                        }


                        JSONObject customer_address_state_dto = null;

                        try {
                            customer_address_state_dto = customer_address_dto.getJSONObject("stateDTO");
                            editor.putString(PreferenceVariables.stateId, customer_address_state_dto.getString("stateId"));
                            editor.putString(PreferenceVariables.state, customer_address_state_dto.getString("stateDescription"));
                            ed_state.setText(customer_address_state_dto.getString("stateDescription"));
                            selected_state_id = customer_address_state_dto.getString("stateId");
                        } catch (Exception err) {

                        }


                        JSONObject customer_address_pin_dto = null;

                        try {
                            customer_address_pin_dto = customer_address_dto.getJSONObject("pincodeDTO");

                            editor.putString(PreferenceVariables.pin, customer_address_pin_dto.getString("pincode"));
                            ed_pin.setText(customer_address_pin_dto.getString("pincode"));
                            selected_pincode = customer_address_pin_dto.getString("pincode");
                        } catch (Exception err) {

                        }


                        try {
                            editor.putString(PreferenceVariables.residentialAddress, customer_address_dto.getString("addressLine"));
                            ed_address_1.setText(customer_address_dto.getString("addressLine"));
                        }catch (Exception err){
                        }
                    }

                    // One commit covers every preference write above.
                    editor.commit();

                } catch (JSONException e) {
                }
            } else {
                // A null reply shows the server-error alert and leaves the form as it was.
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });
                alert.create();
                alert.show();
            }

        }
    }

    //Login Broadcaster
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Refreshes the customer flag, then locks the checkbox checked and fetches the new
            // customer's profile, which overwrites the matching fields; offline, only the alert is
            // shown.
            isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);

            intent.getStringExtra("message");

            // Checking the box also disables it through the listener set in onCreateView, and the
            // explicit disable keeps it so, so login cannot be opened again from this box.
            cb_registered_user.setChecked(true);
            cb_registered_user.setEnabled(false);

            if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
            {
                new GetUserDetails(preferences.getString(PreferenceVariables.userId, "")).execute();
            }
            else
            {
                showNoConnectionAlert();
            }
        }
    };

    //Agent Login Broadcaster
    private BroadcastReceiver mMessageReceiverAgent = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {

            intent.getStringExtra("message");

            // Only the agent flag is refreshed; the checkbox stays visible and the form keeps its
            // values, but the next request uses the agent user type and the stored agent JSON as
            // createdByUserDTO.
            isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        }
    };

    //Broker Login Broadcaster
    private BroadcastReceiver mMessageReceiverBroker = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {

            intent.getStringExtra("message");

            // Only the broker flag is refreshed; the next request then uses the broker user type
            // and the stored broker JSON as createdByUserDTO, unless the agent flag is also set.
            isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        }
    };

    //datePickerDOB
    final DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {
        @Override
        public  void onDateSet(DatePicker view, int chosenYear, int chosenMonth,
                               int chosenDay) {
            // DatePicker months start at 0, hence the +1, and single-digit parts get a leading
            // zero: 5 March 1990 arrives as 5, 2, 1990 and becomes "05/03/1990".
            String day = "",month = "";
            if(chosenDay<10)
            {
                day ="0"+ chosenDay;

            }else {
                day =""+ chosenDay;
            }
            if((chosenMonth+1)<10)
            {
                month ="0"+ (chosenMonth + 1);

            }else {
                month =""+ (chosenMonth + 1);
            }
            String update_date = day+ "/" +month
                    + "/" + chosenYear;
            ed_dob.setText(update_date);



        }
    };



    //populateExistingData
    private void populateExistingData() {

        // Restores the form from motor_data; each key is applied only when non-empty, so an absent
        // value never clears what a field already shows.
        if (my_pref.getString("user_email", "").length() > 0) {
            ed_email.setText(my_pref.getString("user_email", ""));
        }

        if (my_pref.getString("first_name", "").length() > 0) {
            ed_fname.setText(my_pref.getString("first_name", ""));
        }

        if (my_pref.getString("middle_name", "").length() > 0) {
            ed_mname.setText(my_pref.getString("middle_name", ""));
        }

        if (my_pref.getString("last_name", "").length() > 0) {
            ed_lname.setText(my_pref.getString("last_name", ""));
        }

        if (my_pref.getString("mobile", "").length() > 0) {
            ed_mob.setText(my_pref.getString("mobile", ""));
        }

        if (my_pref.getString("telephone", "").length() > 0) {
            ed_tel.setText(my_pref.getString("telephone", ""));
        }

        if (my_pref.getString("dob", "").length() > 0) {
            // "dob" is saved in slash form and goes back in the field's dash form.
            ed_dob.setText(my_pref.getString("dob", "").replace("/", "-"));
        }

        if (my_pref.getString("address_type", "").length() > 0) {
            ed_address_type.setText(my_pref.getString("address_type", ""));
        }

        if (my_pref.getString("address_type_id", "").length() > 0) {
            // Ids are restored into the selected_* fields so that the next Continue or onStop
            // saves them again instead of writing empty ids.
            selected_address_type_id = my_pref.getString("address_type_id", "");
        }

        if (my_pref.getString("communication_address", "").length() > 0) {
            ed_address_1.setText(my_pref.getString("communication_address", ""));
        }

        if (my_pref.getString("occupation_name", "").length() > 0) {
            ed_occupation.setText(my_pref.getString("occupation_name", ""));
        }

        if (my_pref.getString("occupation_id", "").length() > 0) {
            selected_occupation_id = my_pref.getString("occupation_id", "");
        }

        if (my_pref.getString("state_name", "").length() > 0) {
            ed_state.setText(my_pref.getString("state_name", ""));
        }

        if (my_pref.getString("state_id", "").length() > 0) {
            selected_state_id = my_pref.getString("state_id", "");
        }

        if (my_pref.getString("city_name", "").length() > 0) {
            ed_city.setText(my_pref.getString("city_name", ""));
        }

        if (my_pref.getString("city_id", "").length() > 0) {
            selected_city_id = my_pref.getString("city_id", "");
        }

        // The pin is restored only to the field, not to selected_pincode; Continue and onStop read
        // the field text for "pincode", so the saved value survives.
        if (my_pref.getString("pincode", "").length() > 0) {
            ed_pin.setText(my_pref.getString("pincode", ""));
        }
    }

    //showNoConnectionAlert
    private void showNoConnectionAlert()
    {
        // Used wherever a fetch needs a connection that is not available; the fetch is not
        // started.
        SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));

    }

    //createJsonForGettingNewData
    private JSONObject createJsonForGettingNewData() {

        // Builds the proposal request mostly from motor_data rather than from the views; the date
        // of birth and kycDto's email and mobile come from the fields and the other KYC values
        // from kyc_details_response_dto. A JSONException ends the build, and the object is
        // returned with only the keys put before it.
        JSONObject jsonObject = new JSONObject();
        try {

            // JSONObject.NULL puts an explicit JSON null, unlike a Java null, which Android's
            // JSONObject.put treats as removing the key; the nested objects below use it for the
            // fields they leave empty.
            jsonObject.put("errorCode", "0");
            jsonObject.put("insuranceDetailsId", 0);

            JSONObject motorInsurancePremiumDTO = new JSONObject();

            motorInsurancePremiumDTO.put("errorCode", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPremiumId", 0);

            JSONObject motorManufacturerDTO = new JSONObject();

            motorManufacturerDTO.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO.put("id", JSONObject.NULL);
            motorManufacturerDTO.put("description", JSONObject.NULL);

            JSONArray motorRelationsesArray = new JSONArray();

            JSONObject motorRelationsesArrayObject = new JSONObject();
            motorRelationsesArrayObject.put("errorCode", JSONObject.NULL);

            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode", JSONObject.NULL);
            // The vehicle part reads keys this class never writes, such as city_of_purchase_id,
            // manufacturer_id, variant_id and model_id; an absent key is sent as an empty string,
            // not null.
            cityDTO.put("cityId", my_pref.getString("city_of_purchase_id", ""));
            cityDTO.put("cityDescription", JSONObject.NULL);
            motorRelationsesArrayObject.put("cityDTO", cityDTO);


            JSONObject motorManufacturerDTO2 = new JSONObject();
            motorManufacturerDTO2.put("errorCode", JSONObject.NULL);
            motorManufacturerDTO2.put("id", my_pref.getString("manufacturer_id", ""));
            motorManufacturerDTO2.put("description", JSONObject.NULL);
            JSONArray motorManufacturerDTO2Array = new JSONArray();
            motorManufacturerDTO2.put("motorRelationses", motorManufacturerDTO2Array);
            motorRelationsesArrayObject.put("motorManufacturerDTO", motorManufacturerDTO2);


            JSONObject motorVariantDTO = new JSONObject();
            motorVariantDTO.put("errorCode", JSONObject.NULL);
            motorVariantDTO.put("id", my_pref.getString("variant_id", ""));
            motorVariantDTO.put("variantName", JSONObject.NULL);
            motorVariantDTO.put("cubicCapacity", JSONObject.NULL);
            motorVariantDTO.put("seatingCapacity", JSONObject.NULL);
            motorVariantDTO.put("sumInsured", my_pref.getString("sum_insured", ""));
            motorRelationsesArrayObject.put("motorVariantDTO", motorVariantDTO);


            JSONObject productDTO = new JSONObject();
            productDTO.put("errorCode", JSONObject.NULL);
            productDTO.put("productId", my_pref.getString("product_id", ""));
            productDTO.put("name", JSONObject.NULL);

            JSONArray policyTypesesArray = new JSONArray();
            JSONObject policyType_object1 = new JSONObject();
            policyType_object1.put("errorCode", JSONObject.NULL);
            policyType_object1.put("id", my_pref.getString("policy_id", ""));
            policyType_object1.put("description", JSONObject.NULL);

            policyTypesesArray.put(policyType_object1);
            productDTO.put("policyTypeses", policyTypesesArray);
            motorRelationsesArrayObject.put("productDTO", productDTO);

            JSONObject motorModelDTO = new JSONObject();
            motorModelDTO.put("errorCode", JSONObject.NULL);
            motorModelDTO.put("id", my_pref.getString("model_id", ""));
            motorModelDTO.put("modelId", JSONObject.NULL);
            motorRelationsesArrayObject.put("motorModelDTO", motorModelDTO);

            // The vehicle details sit in a one-element motorRelationses array under the outer
            // manufacturer object, while the inner manufacturer carries an empty motorRelationses
            // array of its own.
            motorRelationsesArray.put(motorRelationsesArrayObject);
            motorManufacturerDTO.put("motorRelationses", motorRelationsesArray);
            motorInsurancePremiumDTO.put("motorManufacturerDTO", motorManufacturerDTO);



            JSONObject motorPolicyDiscountsMasterOrganizationsDTO = new JSONObject();
            motorPolicyDiscountsMasterOrganizationsDTO.put("errorCode", JSONObject.NULL);
            motorPolicyDiscountsMasterOrganizationsDTO.put("orgId", my_pref.getString("membership_org_id", ""));
            motorPolicyDiscountsMasterOrganizationsDTO.put("orgDescription", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorPolicyDiscountsMasterOrganizationsDTO", motorPolicyDiscountsMasterOrganizationsDTO);

            JSONObject motorLovZoneDTO = new JSONObject();
            motorLovZoneDTO.put("errorCode", JSONObject.NULL);
            // Zone id and description are fixed values here, not read from motor_data.
            motorLovZoneDTO.put("id", "1");
            motorLovZoneDTO.put("description", "");
            motorInsurancePremiumDTO.put("motorLovZoneDTO", motorLovZoneDTO);

            JSONObject extendedGeographiesDTO = new JSONObject();
            extendedGeographiesDTO.put("errorCode", JSONObject.NULL);
            extendedGeographiesDTO.put("geographyId", my_pref.getString("geographyId", ""));
            extendedGeographiesDTO.put("name", JSONObject.NULL);
            motorInsurancePremiumDTO.put("extendedGeographiesDTO", extendedGeographiesDTO);


            JSONObject motorFuelTypesDTO = new JSONObject();
            motorFuelTypesDTO.put("errorCode", JSONObject.NULL);
            motorFuelTypesDTO.put("fuelTypeId", my_pref.getString("fuelTypeId", ""));
            motorFuelTypesDTO.put("description", JSONObject.NULL);
            motorInsurancePremiumDTO.put("motorFuelTypesDTO", motorFuelTypesDTO);

            motorInsurancePremiumDTO.put("geoExtnYr", my_pref.getString("geoExtnYr", ""));

            JSONObject motorInsuranceBasicsDTO = new JSONObject();
            motorInsuranceBasicsDTO.put("errorCode", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("insuranceId", 0);

            JSONObject addressType = new JSONObject();
            addressType.put("errorCode", JSONObject.NULL);
            // The address type, city and pin ids come from motor_data, written by Continue just
            // before this method runs.
            addressType.put("addressTypeId", my_pref.getString("address_type_id", ""));
            addressType.put("addressTypeDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("addressType", addressType);

            JSONObject cityDTO2 = new JSONObject();
            cityDTO2.put("errorCode", JSONObject.NULL);
            cityDTO2.put("cityId", my_pref.getString("city_id", ""));
            cityDTO2.put("cityDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("cityDTO", cityDTO2);

            JSONObject pincodeDTO3 = new JSONObject();
            pincodeDTO3.put("errorCode", JSONObject.NULL);
            pincodeDTO3.put("pincode", my_pref.getString("pincode", ""));
            motorInsuranceBasicsDTO.put("pincodeDTO", pincodeDTO3);


            motorInsuranceBasicsDTO.put("existingInsuranceCompanyDTO", JSONObject.NULL);

            motorInsuranceBasicsDTO.put("firstName", my_pref.getString("first_name", ""));
            // A middle name of "null" in any letter case is sent as an empty string; the same rule
            // is applied again for personalDetailsUserDTO and createdByUserDTO.
            if (my_pref.getString("middle_name", "").equalsIgnoreCase("null"))
                motorInsuranceBasicsDTO.put("middleName", "");
            else
                motorInsuranceBasicsDTO.put("middleName", my_pref.getString("middle_name", ""));
            motorInsuranceBasicsDTO.put("lastName", my_pref.getString("last_name", ""));
            motorInsuranceBasicsDTO.put("addressLine1", my_pref.getString("communication_address", ""));
            motorInsuranceBasicsDTO.put("email", my_pref.getString("user_email", ""));
            motorInsuranceBasicsDTO.put("mobile", my_pref.getString("mobile", ""));
            motorInsuranceBasicsDTO.put("telephone", my_pref.getString("telephone", ""));


            // The field must hold three dash-separated parts: "12-05-1985" splits into 12, 05 and
            // 1985 and is sent as "12/05/1985". The same split is repeated below for
            // personalDetailsUserDTO, createdByUserDTO and kycDto.
            String date = ed_dob.getText().toString().trim();
            String[] separated_date = date.split("-");
            String dobee = separated_date[0] + "/" + separated_date[1] + "/" + separated_date[2];

            // The assignment inside the put keeps the slash form in update_date3, which onStop
            // saves under "dob".
            motorInsuranceBasicsDTO.put("dob", update_date3 = dobee);

            JSONObject occupationDTO4 = new JSONObject();
            occupationDTO4.put("errorCode", JSONObject.NULL);
            occupationDTO4.put("occupationId", my_pref.getString("occupation_id", ""));
            occupationDTO4.put("occupationDescription", JSONObject.NULL);
            motorInsuranceBasicsDTO.put("occupationDTO", occupationDTO4);

            motorInsuranceBasicsDTO.put("existingPolicyCompanyName", my_pref.getString("existingPolicyCompanyName", ""));
            motorInsuranceBasicsDTO.put("existingPolicyNo", my_pref.getString("existingPolicyNo", ""));
            motorInsuranceBasicsDTO.put("existingPolicyStartDate", my_pref.getString("existingPolicyStartDate", ""));
            motorInsuranceBasicsDTO.put("existingPolicyEndDate", my_pref.getString("existingPolicyEndDate", ""));
            motorInsuranceBasicsDTO.put("existingPolicyCompanyAddress", my_pref.getString("existingPolicyCompanyAddress", ""));
            motorInsuranceBasicsDTO.put("existingPolicyCompanyEmail", my_pref.getString("existingPolicyCompanyEmail", ""));
            motorInsuranceBasicsDTO.put("existingPolicyCompanyPhone", my_pref.getString("existingPolicyCompanyPhone", ""));


            motorInsurancePremiumDTO.put("motorInsuranceBasicsDTO", motorInsuranceBasicsDTO);

            JSONObject higherDeductAmountDTO = new JSONObject();
            higherDeductAmountDTO.put("errorCode", JSONObject.NULL);
            higherDeductAmountDTO.put("higherDeductId", my_pref.getString("selected_higher_deduction_id", ""));
            higherDeductAmountDTO.put("amount", JSONObject.NULL);
            motorInsurancePremiumDTO.put("higherDeductAmountDTO", higherDeductAmountDTO);

            motorInsurancePremiumDTO.put("vehiclFirstRegistDate", my_pref.getString("date_of_first_registration", ""));
            motorInsurancePremiumDTO.put("purchaseDate", my_pref.getString("date_of_purchase_of_vehicle", ""));

            motorInsurancePremiumDTO.put("registeringAuthorityId", JSONObject.NULL);
            motorInsurancePremiumDTO.put("isNonConventionalFuel", my_pref.getString("isNonConventionalFuel", ""));
            motorInsurancePremiumDTO.put("isGeoExtRequired", my_pref.getString("isGeoExtRequired", ""));
            motorInsurancePremiumDTO.put("isHigherDeductible", my_pref.getString("isHigherDeductible", ""));
            motorInsurancePremiumDTO.put("isMemberAai", my_pref.getString("isMemberAai", ""));
            motorInsurancePremiumDTO.put("aaiRegistrationNo", my_pref.getString("aaiRegistrationNo", ""));
            motorInsurancePremiumDTO.put("isAntiTheftFitted", my_pref.getString("isAntiTheftFitted", ""));
            motorInsurancePremiumDTO.put("antiTheftName", my_pref.getString("antiTheftName", ""));
            motorInsurancePremiumDTO.put("antiTheftAuthority", my_pref.getString("antiTheftAuthority", ""));
            motorInsurancePremiumDTO.put("antiTheftPrice", my_pref.getString("antiTheftPrice", ""));
            motorInsurancePremiumDTO.put("isDriverLegalLiability", my_pref.getString("isDriverLegalLiability", ""));
            motorInsurancePremiumDTO.put("driverCounts", my_pref.getString("driverCounts", ""));
            motorInsurancePremiumDTO.put("isEmployeeLegalLiability", my_pref.getString("isEmployeeLegalLiability", ""));
            motorInsurancePremiumDTO.put("employeeCounts", my_pref.getString("employeeCounts", ""));
            motorInsurancePremiumDTO.put("isPaUnnamed", my_pref.getString("isPaUnnamed", ""));
            motorInsurancePremiumDTO.put("paPersonCounts", my_pref.getString("paPersonCounts", ""));
            motorInsurancePremiumDTO.put("paCsi", my_pref.getString("paCsi", ""));
            motorInsurancePremiumDTO.put("nonElectricalAccessories", my_pref.getString("nonElectricalAccessories", ""));
            motorInsurancePremiumDTO.put("electricalAccessories", my_pref.getString("electricalAccessories", ""));
            motorInsurancePremiumDTO.put("sideCarAccessories", my_pref.getString("sideCarAccessories", ""));
            motorInsurancePremiumDTO.put("cngAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("lpgAccessories", JSONObject.NULL);
            motorInsurancePremiumDTO.put("otherAccessories", JSONObject.NULL);
            // Premium figures and the proposal number come from motor_data; after an errorCode "0"
            // response GetNewMotorPolicyData overwrites these keys, so a later submission sends
            // the server's figures back.
            motorInsurancePremiumDTO.put("premium", my_pref.getString("total_premium", ""));
            motorInsurancePremiumDTO.put("sumInsured", "");
            motorInsurancePremiumDTO.put("proposalNumber", my_pref.getString("proposal_number", ""));
            motorInsurancePremiumDTO.put("transactionId", JSONObject.NULL);
            motorInsurancePremiumDTO.put("inliasVehicleCode", JSONObject.NULL);
            motorInsurancePremiumDTO.put("odPremium", my_pref.getString("own_damage_premium", ""));
            motorInsurancePremiumDTO.put("tpPremium", my_pref.getString("third_party_premium", ""));
            motorInsurancePremiumDTO.put("entitledToNcb", JSONObject.NULL);
            motorInsurancePremiumDTO.put("ncbPercentage", my_pref.getString("ncbPercentage", ""));
            motorInsurancePremiumDTO.put("ncbPercentageInlias", my_pref.getString("ncbPercentageInlias", ""));
            motorInsurancePremiumDTO.put("ncbDiscountAmount", my_pref.getString("ncbDiscountAmount", ""));
            motorInsurancePremiumDTO.put("claimLodgedInLastThreeYears", my_pref.getString("claimLodgedInLastThreeYears", ""));
            motorInsurancePremiumDTO.put("serviceTax", my_pref.getString("service_tax", ""));
            motorInsurancePremiumDTO.put("nonElectricalAccessoriesDesc", my_pref.getString("nonElectricalAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("electricalAccessoriesDesc", my_pref.getString("electricalAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("cngLpgAccessoriesDesc", my_pref.getString("cngLpgAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("sideCarAccessoriesDesc", my_pref.getString("sideCarAccessoriesDesc", ""));
            motorInsurancePremiumDTO.put("isCngRegistered", my_pref.getString("isCngRegistered", ""));
            motorInsurancePremiumDTO.put("isOiclPolicy", JSONObject.NULL);
            motorInsurancePremiumDTO.put("isNcbDeclarationAgreed", my_pref.getString("isNcbDeclarationAgreed", ""));
            motorInsurancePremiumDTO.put("mouOrgName", my_pref.getString("membership_org_name", ""));
            motorInsurancePremiumDTO.put("mouOrgMembershipNumber", my_pref.getString("membership_number", ""));
            motorInsurancePremiumDTO.put("mouOrgDeclarationIndicator", my_pref.getString("is_member_org", ""));

            motorInsurancePremiumDTO.put("antiTheftDiscountCode", "");
            motorInsurancePremiumDTO.put("aaiDiscountCode", "");
            motorInsurancePremiumDTO.put("cngAccessoryCode", "");
            motorInsurancePremiumDTO.put("electricalAccessoryCode", "");
            motorInsurancePremiumDTO.put("driverCoverCode", "");
            motorInsurancePremiumDTO.put("employeeCoverCode", "");
            motorInsurancePremiumDTO.put("lpgAccessoryCode", "");
            motorInsurancePremiumDTO.put("nonElectricalAccessoryCode", "");
            motorInsurancePremiumDTO.put("paCoverCode", "");
            motorInsurancePremiumDTO.put("sideCarAccessoryCode", "");
            motorInsurancePremiumDTO.put("idvSmiCode", "");
            motorInsurancePremiumDTO.put("electricalAccessoriesValue", my_pref.getString("electricalAccessoriesValue", ""));
            motorInsurancePremiumDTO.put("nonElectricalAccessoriesValue", my_pref.getString("nonElectricalAccessoriesValue", ""));
            motorInsurancePremiumDTO.put("isExistingVehicle", my_pref.getString("isExistingVehicle", ""));
            motorInsurancePremiumDTO.put("isCNGRegisteredWithRto", my_pref.getString("isCNGRegisteredWithRto", ""));
            motorInsurancePremiumDTO.put("sideCarAccessoriesValue", my_pref.getString("sideCarAccessoriesValue", ""));
            motorInsurancePremiumDTO.put("error_CODE", JSONObject.NULL);
            motorInsurancePremiumDTO.put("cngaccessoriesValue", my_pref.getString("cngaccessoriesValue", ""));
            motorInsurancePremiumDTO.put("policy_SYS_ID", my_pref.getString("policy_sys_id", ""));
            motorInsurancePremiumDTO.put("entitledToNcb", JSONObject.NULL);

            // Several cover flags are read from keys named differently from the request fields,
            // such as "isInvoiceCover" for isReturnToInvoice and "isTPPDCover" for isTppdCover, so
            // renaming either side must keep both in step.
            motorInsurancePremiumDTO.put("isReturnToInvoice", my_pref.getString("isInvoiceCover", ""));
            motorInsurancePremiumDTO.put("isNilDepreciation", my_pref.getString("isNilDepreciation", ""));
            motorInsurancePremiumDTO.put("isAltCarBenefit", my_pref.getString("isAlternativeCarBenefits", ""));
            motorInsurancePremiumDTO.put("isTppdCover", my_pref.getString("isTPPDCover", ""));
            motorInsurancePremiumDTO.put("isEngineProtectCover", my_pref.getString("isEngineProtectCover", ""));
            motorInsurancePremiumDTO.put("isPersonalEffect", my_pref.getString("isPersonalEffectCover", ""));
            motorInsurancePremiumDTO.put("nilDepRate", my_pref.getString("nilDepRate", ""));


            JSONObject motorPersonalEffectsDTO = new JSONObject();
            motorPersonalEffectsDTO.put("id", my_pref.getString("selected_personal_effects_id", ""));
            motorPersonalEffectsDTO.put("description", my_pref.getString("selected_personal_effects_description", ""));
            motorInsurancePremiumDTO.put("motorPersonalEffectsDTO", motorPersonalEffectsDTO);

            JSONObject motorAlternativeCarBenefitsDTO = new JSONObject();
            motorAlternativeCarBenefitsDTO.put("id", my_pref.getString("selected_alternative_car_benefits_id", ""));
            motorAlternativeCarBenefitsDTO.put("description", my_pref.getString("selected_alternative_car_benefits_description", ""));
            motorInsurancePremiumDTO.put("motorAlternativeCarBenefitsDTO", motorAlternativeCarBenefitsDTO);

            jsonObject.put("motorInsurancePremiumDTO", motorInsurancePremiumDTO);

            JSONObject motorLovHypothecationDTO = new JSONObject();
            motorLovHypothecationDTO.put("errorCode", JSONObject.NULL);
            motorLovHypothecationDTO.put("description", JSONObject.NULL);
            motorLovHypothecationDTO.put("code", my_pref.getString("hypothecation_code", ""));
            jsonObject.put("motorLovHypothecationDTO", motorLovHypothecationDTO);


            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode", JSONObject.NULL);
            oiclBranchDTO.put("oiclBranchId", my_pref.getString("oicl_office_branch_id", ""));
            oiclBranchDTO.put("description", JSONObject.NULL);
            jsonObject.put("oiclBranchDTO", oiclBranchDTO);

            JSONObject phlCityDTO = new JSONObject();
            phlCityDTO.put("errorCode", JSONObject.NULL);
            phlCityDTO.put("cityId", my_pref.getString("hypothecation_city_id", ""));
            phlCityDTO.put("cityDescription", my_pref.getString("hypothecation_city_name", ""));
            jsonObject.put("phlCityDTO", phlCityDTO);

            JSONObject phlPincodeDTO = new JSONObject();
            phlPincodeDTO.put("errorCode", JSONObject.NULL);
            phlPincodeDTO.put("pincode", my_pref.getString("hypothecation_pin_code", ""));
            jsonObject.put("phlPincodeDTO", phlPincodeDTO);

            jsonObject.put("insurancePeriodId", "");
            jsonObject.put("vehicleRegisNumber", my_pref.getString("vehicle_registration_number", ""));
            jsonObject.put("engineNumber", my_pref.getString("engine_number", ""));
            jsonObject.put("chassisNumber", my_pref.getString("chasis_number", ""));
            jsonObject.put("motorColor", my_pref.getString("color_name", ""));
            // Any saved answer other than "yes" in any letter case, including a missing one, sends
            // "0".
            if (my_pref.getString("has_insurance_company_denied_earlier", "").equalsIgnoreCase("yes"))
                jsonObject.put("isInsuranceEverDeclined", "1");
            else
                jsonObject.put("isInsuranceEverDeclined", "0");
            jsonObject.put("isDeclarationAccepted", JSONObject.NULL);
            jsonObject.put("proposalNo", JSONObject.NULL);
            jsonObject.put("startDate", my_pref.getString("start_date_of_new_policy", ""));
            jsonObject.put("endDate", my_pref.getString("end_date_of_new_policy", ""));
            jsonObject.put("isConfirmed", JSONObject.NULL);
            jsonObject.put("isPaid", JSONObject.NULL);
            jsonObject.put("isPolicyCreated", JSONObject.NULL);
            jsonObject.put("policyNumber", "");
            jsonObject.put("branchOffice", JSONObject.NULL);
            jsonObject.put("sourceCode", "");
            jsonObject.put("colorType", my_pref.getString("color_type", ""));
            jsonObject.put("sourceType", "");
            jsonObject.put("sumInsured", JSONObject.NULL);

            JSONObject personalDetailsUserDTO = new JSONObject();
            personalDetailsUserDTO.put("errorCode", JSONObject.NULL);
            // userId carries the saved email only for a logged-in customer; agents, brokers and
            // guests send an empty id.
            if (isCustomerloggedIn)
                personalDetailsUserDTO.put("userId", my_pref.getString("user_email", ""));
            else
                personalDetailsUserDTO.put("userId", "");


            JSONObject userTypeDTO = new JSONObject();
            userTypeDTO.put("errorCode", JSONObject.NULL);
            // When more than one flag is set, agent wins over broker and broker over the
            // cash-customer default; each description is paired with its own fixed identification
            // code.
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

            personalDetailsUserDTO.put("userTypeDTO", userTypeDTO);
            personalDetailsUserDTO.put("firstName", my_pref.getString("first_name", ""));
            if (my_pref.getString("middle_name", "").equalsIgnoreCase("null"))
                personalDetailsUserDTO.put("middleName", "");
            else
                personalDetailsUserDTO.put("middleName", my_pref.getString("middle_name", ""));
            personalDetailsUserDTO.put("lastName", my_pref.getString("last_name", ""));
            personalDetailsUserDTO.put("email", my_pref.getString("user_email", ""));
            personalDetailsUserDTO.put("mobile", my_pref.getString("mobile", ""));
            personalDetailsUserDTO.put("landline", my_pref.getString("telephone", ""));
            // The contact fields repeat the motor_data values, with the telephone sent as
            // "landline".
            String date2 = ed_dob.getText().toString().trim();
            String[] separated_date2 = date2.split("-");
            String dobee2 = separated_date2[0] + "/" + separated_date2[1] + "/" + separated_date2[2];
            personalDetailsUserDTO.put("dob", dobee2);

            JSONObject occupationDTO = new JSONObject();
            occupationDTO.put("errorCode", JSONObject.NULL);
            occupationDTO.put("occupationDescription", my_pref.getString("occupation_name", ""));
            occupationDTO.put("occupationId", my_pref.getString("occupation_id", ""));
            personalDetailsUserDTO.put("occupationDTO", occupationDTO);
            personalDetailsUserDTO.put("agentDTO", JSONObject.NULL);
            personalDetailsUserDTO.put("brokerDTO", JSONObject.NULL);

            JSONObject customerDTO = new JSONObject();
            customerDTO.put("errorCode", JSONObject.NULL);

            JSONObject addressTypeDTO = new JSONObject();
            addressTypeDTO.put("errorCode", JSONObject.NULL);
            addressTypeDTO.put("addressTypeDescription", my_pref.getString("address_type", ""));
            addressTypeDTO.put("addressTypeId", my_pref.getString("address_type_id", ""));
            customerDTO.put("addressTypeDTO", addressTypeDTO);

            JSONObject customerAddressDTO = new JSONObject();
            customerAddressDTO.put("errorCode", JSONObject.NULL);
            customerAddressDTO.put("addressLine", my_pref.getString("communication_address", ""));


            JSONObject cityDTO3 = new JSONObject();
            cityDTO3.put("errorCode", JSONObject.NULL);
            cityDTO3.put("cityDescription", my_pref.getString("city_name", ""));
            cityDTO3.put("cityId", my_pref.getString("city_id", ""));
            customerAddressDTO.put("cityDTO", cityDTO3);

            JSONObject stateDTO = new JSONObject();
            stateDTO.put("errorCode", JSONObject.NULL);
            stateDTO.put("stateDescription", my_pref.getString("state_name", ""));
            stateDTO.put("stateId", my_pref.getString("state_id", ""));
            customerAddressDTO.put("stateDTO", stateDTO);


            JSONObject pincodeDTO = new JSONObject();
            pincodeDTO.put("errorCode", JSONObject.NULL);
            pincodeDTO.put("pincode", my_pref.getString("pincode", ""));
            customerAddressDTO.put("pincodeDTO", pincodeDTO);

            // Address type "1" puts the address object into customerResidenceAddressDTO and "2"
            // into customerAddressDTO, setting the other slot to JSON null; each also adds its own
            // null id keys. With any other id neither slot is written.
            if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1")) {
                customerAddressDTO.put("custResAddId", JSONObject.NULL);
            } else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
                customerAddressDTO.put("customerAddId", JSONObject.NULL);
                customerAddressDTO.put("otherCityText", JSONObject.NULL);
            }

            if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
                customerDTO.put("customerAddressDTO", customerAddressDTO);
                customerDTO.put("customerResidenceAddressDTO", JSONObject.NULL);

            } else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1")) {
                customerDTO.put("customerAddressDTO", JSONObject.NULL);
                customerDTO.put("customerResidenceAddressDTO", customerAddressDTO);
            }

            customerDTO.put("dob_input", JSONObject.NULL);
            customerDTO.put("email", JSONObject.NULL);
            customerDTO.put("firstName", JSONObject.NULL);
            customerDTO.put("lastName", JSONObject.NULL);
            customerDTO.put("middleName", JSONObject.NULL);
            customerDTO.put("mobileNo", JSONObject.NULL);
            customerDTO.put("officeTelephone", JSONObject.NULL);
            customerDTO.put("residentialTelephone", JSONObject.NULL);
            customerDTO.put("typeOfOccupation", JSONObject.NULL);

            customerDTO.put("userId", JSONObject.NULL);
            personalDetailsUserDTO.put("customerDTO", customerDTO);


            // guestUser here is the string "false" only for a logged-in customer and "true" for
            // agents, brokers and guests, while createdByUserDTO below uses a boolean.
            if (isCustomerloggedIn)
                personalDetailsUserDTO.put("guestUser", "false");
            else if (isAgentLoggedIn)
                personalDetailsUserDTO.put("guestUser", "true");
            else if (isBrokerLoggedIn)
                personalDetailsUserDTO.put("guestUser", "true");
            else
                personalDetailsUserDTO.put("guestUser", "true");

            jsonObject.put("personalDetailsUserDTO", personalDetailsUserDTO);

            // A logged-in user sends the JSON stored for them in "OICL" as createdByUserDTO; if
            // that string is empty or not JSON, the JSONException ends the build here and every
            // later key, including kycDto, is left out.
            if (isAgentLoggedIn) {


                String agentDTOStringFromPref = preferences.getString(PreferenceVariables.agent_dto_details, "");
                JSONObject agentDTOObjFromPref = new JSONObject(agentDTOStringFromPref);

                jsonObject.put("createdByUserDTO", agentDTOObjFromPref);


            } else if (isBrokerLoggedIn) {


                String brokerDTOStringFromPref = preferences.getString(PreferenceVariables.broker_dto_details, "");
                JSONObject brokerDTOObjFromPref = new JSONObject(brokerDTOStringFromPref);

                jsonObject.put("createdByUserDTO", brokerDTOObjFromPref);
            } else if (isCustomerloggedIn) {

                String customerDTOStringFromPref = preferences.getString(PreferenceVariables.customer_dto_details, "");
                JSONObject customerDTOObjFromPref = new JSONObject(customerDTOStringFromPref);

                jsonObject.put("createdByUserDTO", customerDTOObjFromPref);

            } else {
                // Reached only when no login flag is set, so the inner checks always give an empty
                // userId, the cash-customer type and guestUser true; the rest repeats the form's
                // contact data and date of birth.
                JSONObject createdByUserDTO = new JSONObject();
                createdByUserDTO.put("errorCode", JSONObject.NULL);
                if (isCustomerloggedIn)
                    createdByUserDTO.put("userId", my_pref.getString("user_email", ""));
                else
                    createdByUserDTO.put("userId", "");

                JSONObject userTypeDTO2 = new JSONObject();
                userTypeDTO2.put("errorCode", JSONObject.NULL);
                if (isAgentLoggedIn) {
                    userTypeDTO2.put("description", "Agent");
                    userTypeDTO2.put("oiclIdentificationId", "002");
                } else if (isBrokerLoggedIn) {
                    userTypeDTO2.put("description", "Broker");
                    userTypeDTO2.put("oiclIdentificationId", "012");
                } else {
                    userTypeDTO2.put("description", "Cash Customer");
                    userTypeDTO2.put("oiclIdentificationId", "005");
                }

                createdByUserDTO.put("userTypeDTO", userTypeDTO2);
                createdByUserDTO.put("firstName", my_pref.getString("first_name", ""));
                if (my_pref.getString("middle_name", "").equalsIgnoreCase("null"))
                    createdByUserDTO.put("middleName", "");
                else
                    createdByUserDTO.put("middleName", my_pref.getString("middle_name", ""));
                createdByUserDTO.put("lastName", my_pref.getString("last_name", ""));
                createdByUserDTO.put("email", my_pref.getString("user_email", ""));
                createdByUserDTO.put("mobile", my_pref.getString("mobile", ""));
                createdByUserDTO.put("landline", my_pref.getString("telephone", ""));

                String date3 = ed_dob.getText().toString().trim();
                String[] separated_date3 = date3.split("-");
                String dobee3 = separated_date3[0] + "/" + separated_date3[1] + "/" + separated_date3[2];
                createdByUserDTO.put("dob", dobee3);

                createdByUserDTO.put("occupationDTO", JSONObject.NULL);
                createdByUserDTO.put("customerDTO", JSONObject.NULL);
                createdByUserDTO.put("agentDTO", JSONObject.NULL);
                createdByUserDTO.put("brokerDTO", JSONObject.NULL);

                if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn)
                    createdByUserDTO.put("guestUser", false);
                else
                    createdByUserDTO.put("guestUser", true);

                jsonObject.put("createdByUserDTO", createdByUserDTO);
            }

            jsonObject.put("updatedByUserDTO", JSONObject.NULL);
            jsonObject.put("systemRemarks", JSONObject.NULL);
            jsonObject.put("discountPercentage", 0);
            jsonObject.put("customerCode", "");
            jsonObject.put("customerLoginId", "");
            jsonObject.put("specialEmployeeView", JSONObject.NULL);
            jsonObject.put("specEmpRoleType", JSONObject.NULL);
            jsonObject.put("rtoCode", JSONObject.NULL);
            jsonObject.put("isOiclPolicy", JSONObject.NULL);
            jsonObject.put("isRenewRecord", my_pref.getString("is_renew_record", ""));

            // userloggedIn is true for any one of the three logins and false for a guest.
            if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn)
                jsonObject.put("userloggedIn", true);
            else
                jsonObject.put("userloggedIn", false);

            jsonObject.put("phlcompany", my_pref.getString("hypothecation_company_name", ""));
            jsonObject.put("phlcompanyAddress", my_pref.getString("hypothecation_company_address", ""));

            // kycUniqueId is "WSP_" plus the proposal number just put into the premium object, the
            // same prefix and motor_data key kyc_call used for the KYC transaction id.
            String proposal_number_new = motorInsurancePremiumDTO.getString("proposalNumber");
            String kycUniqueId = "WSP_" + proposal_number_new;
            jsonObject.put("kycUniqueId", kycUniqueId);

            JSONObject kycDto = new JSONObject();
            //Kyc_belrabex_response_details
            kycDto.put("transactionId", "WSP_" + proposal_number_new);
            // Android's JSONObject.put with a null value removes the key, so a null status or a
            // null getter result leaves that key out, and createdate and updatedate below never
            // appear.
            kycDto.put("status", kyc_belrabex_response_status);
            kycDto.put("insuredName", kyc_details_response_dto.getInsuredName());
            String date4 = ed_dob.getText().toString().trim();
            String[] separated_date4 = date4.split("-");
            String dobee4 = separated_date4[0] + "/" + separated_date4[1] + "/" + separated_date4[2];
            kycDto.put("dob", dobee4);
            kycDto.put("permAddress", kyc_details_response_dto.getPermAddress());
            kycDto.put("corresAddress", kyc_details_response_dto.getCorresAddress());
            kycDto.put("permAndCorresAddSame",  kyc_details_response_dto.getPermAndCorresAddSame());
            kycDto.put("city",  kyc_details_response_dto.getCity());
            kycDto.put("state", kyc_details_response_dto.getState());
            kycDto.put("pincode", kyc_details_response_dto.getPincode());
            // emailId and mobileNo are the typed values, while kycEmail and kycMobile carry the
            // KYC result's own.
            kycDto.put("emailId", ed_email.getText().toString());
            kycDto.put("mobileNo", ed_mob.getText().toString());
            kycDto.put("ckycNo", kyc_details_response_dto.getCkycNo());
            kycDto.put("docUploaded", kyc_details_response_dto.getDocUploaded());
            kycDto.put("idNumber", kyc_details_response_dto.getIdNumber());
            kycDto.put("kycMode", kyc_details_response_dto.getKycMode());
            kycDto.put("policyno", "");
            kycDto.put("createdate", null);
            kycDto.put("updatedate", null);
            kycDto.put("kycEmail", kyc_details_response_dto.getEmailId());
            kycDto.put("kycMobile", kyc_details_response_dto.getMobileNo());


           jsonObject.put("kycDto", kycDto);
           System.out.println("MotorPolicyjsonData" + jsonObject);
        }
        catch (JSONException err)
        {}

        return jsonObject;

    }

    //getNewMotorPolicyData
    private class GetNewMotorPolicyData extends AsyncTask<Void,JSONObject,JSONObject> {

        /**
         * Posts the built request and, on errorCode "0", stores the returned premium figures in
         * motor_data and adds the payment fragment; other codes are shown with a message from the
         * local error table.
         */
        JSONObject resObj,inputObj;
        String serverResponse;
        ProgressDialog progressDialog;
        public GetNewMotorPolicyData(JSONObject jsonObject)
        {
            this.inputObj = jsonObject;
        }
        @Override
        protected void onPreExecute()
        {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();

        }

        @Override
        protected JSONObject doInBackground(Void... params)
        {

            try {
                JSONObject jsonObject = new JSONObject(inputObj.toString());
                MotorInsuranceDetailsDTO post = new ObjectMapper().readValue(jsonObject.toString(), MotorInsuranceDetailsDTO.class);
                new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(post);
            }catch (JSONException err)
            {
            }
            catch (IOException error){
            }
            String URL= ServerLinks.baseUrl+ ServerLinks.getMotorPolicyNewProposalNumber;

            HashMap<String,String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK,URL);
            hashMap.put(StaticVariables.parameter,inputObj.toString());

            PostData postData = new PostData();
            try {

                // The request JSON goes out with the stored authorization; resObj stays null when
                // the post throws IOException or the reply does not parse as JSON, and
                // onPostExecute treats that as no response.
                serverResponse =    postData.post_json1(URL,inputObj.toString(),preference.getAuthorization());

                resObj = new JSONObject(serverResponse);
            } catch (IOException e)
            {

            } catch (JSONException e) {

            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject responseObj)
        {
            // The spinner is dismissed before any branch, so it closes on every outcome.
            progressDialog.dismiss();
            if (responseObj != null)
            {
                try {
                    JSONObject jsonObject = new JSONObject(responseObj.toString());
                    MotorInsuranceDetailsDTO post = new ObjectMapper().readValue(jsonObject.toString(), MotorInsuranceDetailsDTO.class);
                    new ObjectMapper().writer().withDefaultPrettyPrinter().writeValueAsString(post);
                }catch (JSONException err)
                {
                }
                catch (IOException error){
                }

                // optString returns "" when errorCode is missing, which is not "0" and so goes to
                // the error-table lookup.
                String errorCode = responseObj.optString(ServerResponseTAG.errorCode);

                if(errorCode.equalsIgnoreCase("0"))
                {
                    SharedPreferences.Editor editor = my_pref.edit();
                    try {
                        // All eight values are read before the single commit; a missing one throws
                        // a JSONException before commit, so none of them is stored.
                        JSONObject motor_premium_object = responseObj.getJSONObject("motorInsurancePremiumDTO");

                        editor.putString("own_damage_premium", motor_premium_object.getString("odPremium"));
                        editor.putString("third_party_premium",motor_premium_object.getString("tpPremium"));
                        editor.putString("service_tax",motor_premium_object.getString("serviceTax"));
                        editor.putString("total_premium",motor_premium_object.getString("premium"));
                        editor.putString("proposal_number",motor_premium_object.getString("proposalNumber"));
                        editor.putString("policy_sys_id",motor_premium_object.getString("policy_SYS_ID"));
                        String ncbPercentageInlias = motor_premium_object.getString("ncbPercentageInlias");
                        // The "%" sign is stripped so the stored value is plain: "20%" is saved as
                        // "20".
                        if (ncbPercentageInlias.contains("%")){
                            ncbPercentageInlias = ncbPercentageInlias.replace("%","");
                        }
                        editor.putString("ncbPercentageInlias",ncbPercentageInlias);
                        editor.putString("ncbDiscountAmount",motor_premium_object.getString("ncbDiscountAmount"));
                        editor.commit();
                    }catch (JSONException err)
                    {

                    }

                    // The payment fragment is added into the activity's container under the tag
                    // "payment_motor_policy"; this fragment stays in place beneath it.
                    PaymentMotorPolicy paymentMotorPolicy = new PaymentMotorPolicy();

                    getActivity().getFragmentManager().beginTransaction()
                            .add(R.id.ll_motor_payment_page_container, paymentMotorPolicy,"payment_motor_policy")
                            .commit();
                }
                else
                {
                    // The database is opened only for this lookup and closed before the alert is
                    // shown.
                    databaseAccess.open();

                    // The code is wrapped in double quotes before the lookup, so code 7 is looked
                    // up as the text "7" with its quote characters included.
                    String error_code_string = "\""+errorCode+"\"";
                    String error_message_string = databaseAccess.getErrorMessage(error_code_string);
                    databaseAccess.close();

                    supportFunction.showAlert(error_message_string,"Error !");
                }
            }
            else
            {
                // A null response means the post failed or its reply was not JSON; the no-response
                // alert appears and the form keeps its values for another try.
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1)
                    {

                    }
                });
                alert.create();
                alert.show();
            }
        }
    }

}
