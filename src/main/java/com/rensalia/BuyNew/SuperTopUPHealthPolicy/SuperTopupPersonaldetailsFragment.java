/*
 * Collects the proposer's personal, address and KYC details for a super top-up health purchase,
 * then submits them and opens the payment step. onCreateView reads the earlier step's data from
 * the fragment arguments, and initview and initclick wire the form. Each picker (occupation,
 * address type, state, city, pin code) runs an AsyncTask that fetches a list and shows a list
 * dialog, and the choice comes back through the public on...list callbacks. The KYC button starts
 * an external KYC flow, and onActivityResult keeps its status and details in fields that Continue
 * reads later. Continue validates the form, saves it to the "super_policy_data" preferences,
 * builds a JSON object from them, fills the SuperHealthTopUpData DTOs in loadParam, posts them,
 * and on error code "0" adds the payment fragment.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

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
import android.text.InputType;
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
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.DTO.SuperTopupInsuranceDetailsDTO;
import com.rensalia.DTO.SuperdepandantData;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.ListSuperTopupDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.RootUtil;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.happy_cash_policy_request.AddressTypeDTO;
import com.rensalia.module.happy_cash_policy_request.CityDTO;
import com.rensalia.module.happy_cash_policy_request.CustomerAddressDTO;
import com.rensalia.module.happy_cash_policy_request.CustomerDTO;
import com.rensalia.module.happy_cash_policy_request.CustomerResidenceAddressDTO;
import com.rensalia.module.happy_cash_policy_request.OccupationDTO;
import com.rensalia.module.happy_cash_policy_request.PersonalDetailsUserDTO;
import com.rensalia.module.happy_cash_policy_request.PincodeDTO;
import com.rensalia.module.happy_cash_policy_request.StateDTO;
import com.rensalia.module.happy_cash_policy_request.UserTypeDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByCreatedByIdDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByUpdateByIdDTO;
import com.rensalia.module.super_health_top_up.SuperHealthTopUpData;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that also handles clicks for the views wired in initclick, with onClick switching on
 * the view id. Much of its state sits in fields shared across callbacks: picked ids are set by the
 * list callbacks or the user-details lookup, KYC results are set in onActivityResult, and the
 * Continue branch and loadParam read all of them. The views must exist before any callback runs,
 * so onCreateView inflates and looks them up before anything else uses them.
 */
public class SuperTopupPersonaldetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Login flags read from the shared preferences in onCreateView and refreshed by the broadcast
     * receivers. They decide whether the portal-user checkbox shows, whether user details are
     * loaded, and which user DTO branch createJsonForGettingNewData takes.
     */
    boolean isAgentLoggedIn;
    boolean isBrokerLoggedIn;
    boolean isCustomerloggedIn;
    /**
     * Declaration radios; a tap on either one sets is_agreed_to_declaration through onClick.
     */
    RadioButton radio_declaration_yes, radio_declaration_no;
    private TextView tv_prev, tv_continue, tv_kyc, tv_kyc_status_succss;
    private EditText ed_occupation, ed_address_type, ed_state, ed_city, ed_pin_code,
            ed_email, ed_first_name, ed_middle_name, ed_last_name, ed_mobile, ed_telephone, ed_date_of_birth,
            ed_address_1, ed_address_2, ed_address_3,et_gst_number,et_Aadhar_Number;

    private EditText ed_insured_name, ed_permanent_address, ed_kyc_city, ed_kyc_state, ed_kyc_pincode;
    /**
     * Set to 1 by a tap on the Yes radio and to 0 by a tap on No; it starts at 0. The Continue
     * branch refuses to go on while it is 0. It follows taps rather than the radio's checked
     * state, so a Yes shown by restored view state alone does not count.
     */
    int is_agreed_to_declaration = 0;
    /**
     * Each list field is replaced with a fresh ArrayList whenever its fetch task gets a response,
     * then handed to the list dialog as the "data" argument.
     */
    private ArrayList<SuperTopupData> al_occupation_list;
    /**
     * Id and name of the chosen occupation, set by Onoccupationlist or by the user-details lookup
     * and sent in both request builders. resultss keeps the raw "result" JSON string from the
     * arguments.
     */
    String occupationId = "", resultss = "", occupationDescription = "";

    private ArrayList<SuperTopupData> al_address_type_list;
    /**
     * Id of the chosen address type. In loadParam the value "1" selects the residence address DTO
     * and any other value the customer address DTO.
     */
    String addressTypeId = "", addressTypeDescription = "";

    private ArrayList<SuperTopupData> al_state_list;
    /**
     * Id of the chosen state, empty until one is picked. The city picker ignores taps while it is
     * empty, and GetCityList appends it to the request URL.
     */
    String stateid = "", statedescriptionpersonaldetails = "";

    private ArrayList<SuperTopupData> al_city_list;
    /**
     * Id of the chosen city. A new state clears it, and the pin-code picker ignores taps while it
     * is empty.
     */
    String cityid = "", cityPerdescription = "";

    private ArrayList<SuperTopupData> al_pincode_list;
    /**
     * Last pin code picked or loaded. The form text in ed_pin_code, not this field, is what
     * Continue saves and sends.
     */
    String selected_pincode = "";

    String isSilentRisk = "";

    /**
     * Null until an approved KYC result arrives in onActivityResult. The Continue branch and
     * loadParam dereference it, so they need an "auto_approved" result with a pincode to have come
     * back first.
     */
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;

    /**
     * Shown only to users who are not logged in; tapping it opens the customer login screen.
     */
    private CheckBox cb_registered_portal_user;

    private ImageView iv_occupation, iv_address_type, iv_pin_code, iv_state, iv_city;

    /**
     * preferences holds the login flags, the logged-in user's id and the stored user DTO JSON.
     * my_pref ("super_policy_data") holds the purchase data; keys such as "isfather", "planid" or
     * "deductibleid" are read here but written elsewhere.
     */
    SharedPreferences preferences;
    DatabaseAccess databaseAccess;
    SharedPreferences my_pref;

    /**
     * Dependants passed in the arguments as "items". Only its size is used here, as the number of
     * child entries written into the request.
     */
    ArrayList<SuperdepandantData> al_list;

    ServerLinkCommunication serverCommunication;

    /**
     * Today and today plus 365 days, both as yyyy-MM-dd, saved to my_pref on Continue.
     */
    String currentdate="",enddate="";

    /**
     * Strings copied from the fragment arguments. dob_primary, startDate, endDate and insured_dob
     * go through Double.parseDouble, and premium and serviceTax through Integer.parseInt, so each
     * needs numeric text or the build throws NumberFormatException.
     */
    String proposalNumber, premium, totalpremium, serviceTax, startDate, endDate, dob_primary, insured_dob, insured_nomineedob;

    SupportFunctions supportFunction;

    String inliasPolicySystemId;

    /**
     * Two copies decoded from the "result" and "storedResponse" argument strings. loadParam gives
     * both the same user DTOs and total premium, but KYC data goes only into superHealthTopUpData,
     * which is posted. The stored copy is passed on to the payment fragment as JSON.
     */
    private SuperHealthTopUpData superHealthTopUpData = new SuperHealthTopUpData();
    private SuperHealthTopUpData superHealthTopUpStoredData = new SuperHealthTopUpData();
    /**
     * Reused on every Continue tap; loadParam overwrites its fields from the current form each
     * time.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();

    /**
     * Maps the approved KYC details JSON into the KYC details DTO in onActivityResult.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    View view;

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    /**
     * Filled from the mapped request in doInBackground, then from the mapped server response in
     * onPostExecute, and passed to the payment fragment as "data".
     */
    SuperTopupInsuranceDetailsDTO superTopupInsuranceDetailsDTO;

    /**
     * Raw status string of the last KYC result, whatever its value; saved to my_pref and sent in
     * kycDTO.
     */
    String kyc_belrabex_response_status;
    /**
     * Same value as Activity.RESULT_OK; onActivityResult compares resultCode with it.
     */
    public static final int RESULT_OK = -1;
    /**
     * Tags the KYC launch so onActivityResult can ignore results for other requests.
     */
    public static final int REQUEST_CODE = 101;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first because preference is read by every fetch task and by loadParam.
        AndroidInjection.inject(SuperTopupPersonaldetailsFragment.this);
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(R.layout.fragment_topup_personal_details, container, false);
        serverCommunication = new ServerLinkCommunication(getActivity());
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        // The purchase data shared with the other steps; all later reads and writes of form data
        // go through this file.
        my_pref = getActivity().getSharedPreferences("super_policy_data", Context.MODE_PRIVATE);

        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // Without arguments the fields keep their defaults: the two DTOs stay empty and the
        // strings and al_list stay null. If a key is missing, Gson's fromJson on null returns null
        // and replaces the default DTO.
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            Gson gson = new Gson();
            superHealthTopUpData = gson.fromJson(bundle.getString("result"), SuperHealthTopUpData.class);
            superHealthTopUpStoredData = gson.fromJson(bundle.getString("storedResponse"), SuperHealthTopUpData.class);
            premium = bundle.getString("premium");
            resultss = bundle.getString("result");
            serviceTax = bundle.getString("serviceTax");
            proposalNumber = bundle.getString("proposalNumber");
            totalpremium = bundle.getString("totalpremium");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            dob_primary = bundle.getString("dob");
            inliasPolicySystemId = bundle.getString("inliasPolicySystemId");
            insured_dob = bundle.getString("insured_dob");
            insured_nomineedob = bundle.getString("insured_nomineedob");
            // Unchecked cast; "items" must hold an ArrayList of SuperdepandantData.
            al_list = (ArrayList<SuperdepandantData>) getArguments().getSerializable("items");
        }

        // Today's date is formatted and then parsed back with the same pattern only to get a
        // Calendar at today's midnight; the parse works on text this block has just produced.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = simpleDateFormat.format(new Date());

        currentdate = date;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Adds 365 days rather than one calendar year, so when the span includes a leap day the
        // end date is one day before the same day next year.
        c.add(Calendar.DATE, 365);
        enddate=new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

        // initview must run before initclick, which registers listeners on the views that initview
        // looks up.
        initview();
        initclick();


        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the three receivers registered in initview, so login broadcasts no longer touch
        // views after they are gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverAgent);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverBroker);
        super.onDestroyView();
    }


    private void initview() {
        tv_prev = view.findViewById(R.id.tv_prev);
        tv_continue = view.findViewById(R.id.tv_continue);
        ed_email = view.findViewById(R.id.ed_email);
        ed_first_name = view.findViewById(R.id.ed_first_name);
        ed_middle_name = view.findViewById(R.id.ed_middle_name);
        ed_last_name = view.findViewById(R.id.ed_last_name);
        ed_mobile = view.findViewById(R.id.ed_mobile);
        ed_telephone = view.findViewById(R.id.ed_telephone);
        ed_date_of_birth = view.findViewById(R.id.ed_date_of_birth);
        et_gst_number = view.findViewById(R.id.et_gst_number);
        et_Aadhar_Number = view.findViewById(R.id.et_Aadhar_Number);
        ed_occupation = view.findViewById(R.id.ed_occupation);
        iv_occupation = view.findViewById(R.id.iv_occupation);
        iv_address_type = view.findViewById(R.id.iv_address_type);
        ed_address_type = view.findViewById(R.id.ed_address_type);
        ed_address_1 = view.findViewById(R.id.ed_address_1);
        ed_address_2 = view.findViewById(R.id.ed_address_2);
        ed_address_3 = view.findViewById(R.id.ed_address_3);
        ed_state = view.findViewById(R.id.ed_state);
        ed_city = view.findViewById(R.id.ed_city);
        ed_pin_code = view.findViewById(R.id.ed_pin_code);
        iv_state = view.findViewById(R.id.iv_state);
        iv_city = view.findViewById(R.id.iv_city);
        iv_pin_code = view.findViewById(R.id.iv_pin_code);
        cb_registered_portal_user = view.findViewById(R.id.cb_registered_portal_user);
        radio_declaration_yes = view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_no = view.findViewById(R.id.radio_declaration_no);
        // The first step's dd/MM/yyyy date goes in the dash form loadParam splits.
        ed_date_of_birth.setText(RootUtil.changeDateFormat(superHealthTopUpStoredData.getDob(), "dd/MM/yyyy", "dd-MM-yyyy"));
        // Picker fields are enabled but not focusable: a tap still reaches onClick and opens a
        // list, while the keyboard cannot edit the text.
        ed_state.setFocusable(false);
        ed_state.setEnabled(true);

        ed_city.setFocusable(false);
        ed_city.setEnabled(true);
        ed_pin_code.setFocusable(false);
        ed_pin_code.setEnabled(true);
        ed_occupation.setEnabled(true);
        ed_occupation.setFocusable(false);
        ed_address_type.setEnabled(true);
        ed_address_type.setFocusable(false);
        // Once checked, the box disables itself, so it cannot be unchecked by another tap. A tap
        // first toggles the box and then reaches onClick, which opens the login screen.
        cb_registered_portal_user.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    cb_registered_portal_user.setEnabled(false);
                } else {
                    cb_registered_portal_user.setEnabled(true);
                }
            }
        });
        // Each receiver gets only local broadcasts with its own action. They are unregistered in
        // onDestroyView, so they live only as long as the view.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMessageReceiver, new IntentFilter("Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMessageReceiverAgent, new IntentFilter("Agent Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMessageReceiverBroker, new IntentFilter("Broker Login Success"));
        // The portal-user checkbox is offered only when no customer, agent or broker is logged in.
        if (!isCustomerloggedIn && !isAgentLoggedIn && !isBrokerLoggedIn) {
            cb_registered_portal_user.setVisibility(View.VISIBLE);
        } else {
            cb_registered_portal_user.setVisibility(View.GONE);
        }
        // Only a logged-in customer has the form pre-filled. Saved data in my_pref is used when
        // its "email" key is non-empty; otherwise the profile is fetched by the stored user id.
        if (isCustomerloggedIn) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                if (my_pref.getString("email", "").length() > 0) {
                    populateExistingData();
                } else {
                    new SuperTopupPersonaldetailsFragment.GetUserDetails(preferences.getString(PreferenceVariables.userId, "")).execute();
                }
            } else {
                showNoConnectionAlert();
            }
        }

        ed_insured_name = view.findViewById(R.id.ed_insured_name);
        ed_permanent_address = view.findViewById(R.id.ed_permanent_address);
        ed_kyc_city = view.findViewById(R.id.ed_kyc_city);
        ed_kyc_state = view.findViewById(R.id.ed_kyc_state);
        ed_kyc_pincode = view.findViewById(R.id.ed_kyc_pincode);
        tv_kyc = view.findViewById(R.id.tv_kyc);
        tv_kyc_status_succss = view.findViewById(R.id.tv_kyc_status_succss);

        // The KYC result fields are read-only; set_kyc_details fills them after an approved KYC.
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
        // Date of birth is not editable by the user; its text comes from the earlier step, saved
        // data, the user-details lookup or the KYC result.
        ed_date_of_birth.setFocusable(false);
        ed_date_of_birth.setEnabled(false);
    }

    /**
     * All these views share this fragment's onClick, which picks the action by view id.
     */
    private void initclick() {
        tv_prev.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        ed_state.setOnClickListener(this);
        ed_city.setOnClickListener(this);
        ed_pin_code.setOnClickListener(this);
        ed_occupation.setOnClickListener(this);
        iv_occupation.setOnClickListener(this);
        iv_address_type.setOnClickListener(this);
        ed_address_type.setOnClickListener(this);
        iv_state.setOnClickListener(this);
        iv_city.setOnClickListener(this);
        iv_pin_code.setOnClickListener(this);
        cb_registered_portal_user.setOnClickListener(this);
        radio_declaration_yes.setOnClickListener(this);
        radio_declaration_no.setOnClickListener(this);
        ed_date_of_birth.setOnClickListener(this);
        tv_kyc.setOnClickListener(this);
    }

    /**
     * Copies saved values from my_pref into the form, one key at a time. An empty or missing key
     * leaves that field as it was, so a partial save fills what it can. It also restores
     * addressTypeId, occupationId, stateid and cityid, which Continue and the city and pin-code
     * pickers need. occupationDescription and selected_pincode are not restored.
     */
    private void populateExistingData() {
        if (my_pref.getString("user_email", "").length() > 0) {
            ed_email.setText(my_pref.getString("user_email", ""));
        }
        if (my_pref.getString("first_name", "").length() > 0) {
            ed_first_name.setText(my_pref.getString("first_name", ""));
        }
        if (my_pref.getString("middle_name", "").length() > 0) {
            ed_middle_name.setText(my_pref.getString("middle_name", ""));
        }
        if (my_pref.getString("last_name", "").length() > 0) {
            ed_last_name.setText(my_pref.getString("last_name", ""));
        }
        if (my_pref.getString("mobile", "").length() > 0) {
            ed_mobile.setText(my_pref.getString("mobile", ""));
        }
        if (my_pref.getString("telephone", "").length() > 0) {
            ed_telephone.setText(my_pref.getString("telephone", ""));
        }
        if (my_pref.getString("dob", "").length() > 0) {
            ed_date_of_birth.setText(my_pref.getString("dob", ""));
        }
        if (my_pref.getString("address_type", "").length() > 0) {
            ed_address_type.setText(my_pref.getString("address_type", ""));
        }
        if (my_pref.getString("address_type_id", "").length() > 0) {
            addressTypeId = my_pref.getString("address_type_id", "");
        }
        System.out.println("Address type ID: " + addressTypeId);
        if (my_pref.getString("communication_address", "").length() > 0) {
            ed_address_1.setText(my_pref.getString("communication_address", ""));
        }
        if (my_pref.getString("occupation_name", "").length() > 0) {
            ed_occupation.setText(my_pref.getString("occupation_name", ""));
        }
        if (my_pref.getString("occupation_id", "").length() > 0) {
            occupationId = my_pref.getString("occupation_id", "");
        }
        System.out.println("occupation_id : " + occupationId);
        if (my_pref.getString("state_name", "").length() > 0) {
            ed_state.setText(my_pref.getString("state_name", ""));
        }
        if (my_pref.getString("state_id", "").length() > 0) {
            stateid = my_pref.getString("state_id", "");
        }
        System.out.println("State ID Selected : " + stateid);
        if (my_pref.getString("city_name", "").length() > 0) {
            ed_city.setText(my_pref.getString("city_name", ""));
        }
        if (my_pref.getString("city_id", "").length() > 0) {
            cityid = my_pref.getString("city_id", "");
        }
        System.out.println("City ID Selected : " + cityid);
        if (my_pref.getString("pincode", "").length() > 0) {
            ed_pin_code.setText(my_pref.getString("pincode", ""));
        }
    }


    /**
     * Shows the shared no-internet alert; the pickers and the profile load call it instead of
     * starting a request.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_kyc:
                // Starts the KYC flow; its outcome arrives in onActivityResult.
                kyc_call();
                break;

            case R.id.tv_prev:
                // Going back only removes this fragment. Nothing is saved to my_pref on this path.
                getFragmentManager().beginTransaction().remove(SuperTopupPersonaldetailsFragment.this).commit();
                break;
            case R.id.tv_continue:

                if (ed_email.getText().length() == 0) {
                    showAlert("Enter email");
                } else if (ed_email.getText().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(ed_email.getText().toString()).matches()) {
                    showAlert("Email address is not valid");
                } else if (ed_mobile.getText().length() == 0) {
                    showAlert("Enter mobile number");
                } else if (ed_mobile.getText().length() > 0 && !Patterns.PHONE.matcher(ed_mobile.getText().toString()).matches()) {
                    showAlert("Mobile Number is not valid");
                } else if (ed_mobile.getText().length() < 10) {
                    showAlert("Mobile number should be atleast 10 digits");
                } else if (ed_date_of_birth.getText().length() == 0) {
                    showAlert("Enter date of birth");
                } else if (ed_occupation.length() == 0) {
                    showAlert("Select Occupation");
                } else if (ed_address_type.length() == 0) {
                    showAlert("Select Address type");
                } else if (ed_address_1.getText().length() == 0) {
                    showAlert("Enter communication address");
                } else if (ed_state.length() == 0) {
                    showAlert("Select state");
                } else if (ed_city.length() == 0) {
                    showAlert("Select city");
                } else if (ed_pin_code.length() == 0) {
                    showAlert("Select pin code");
                } else if (is_agreed_to_declaration == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                } else {

                    // Everything the form holds is saved before the request is built, because
                    // createJsonForGettingNewData reads names, mobile, address, occupation and ids
                    // back from these keys rather than from the views.
                    SharedPreferences.Editor prefsEditor = my_pref.edit();
                    prefsEditor.putString("user_email", ed_email.getText().toString());
                    prefsEditor.putString("first_name", ed_first_name.getText().toString());
                    prefsEditor.putString("middle_name", ed_middle_name.getText().toString());
                    prefsEditor.putString("last_name", ed_last_name.getText().toString());
                    prefsEditor.putString("mobile", ed_mobile.getText().toString());
                    prefsEditor.putString("telephone", ed_telephone.getText().toString());

                    // GST and Aadhar numbers are saved as typed, including empty text.
                    prefsEditor.putString("gstNo", et_gst_number.getText().toString());
                    prefsEditor.putString("aadharNo", et_Aadhar_Number.getText().toString());

                    prefsEditor.putString("address_type", ed_address_type.getText().toString());
                    prefsEditor.putString("address_type_id", addressTypeId);
                    prefsEditor.putString("communication_address", ed_address_1.getText().toString());
                    prefsEditor.putString("occupation_name", ed_occupation.getText().toString());
                    prefsEditor.putString("occupation_id", occupationId);
                    prefsEditor.putString("occupationDescription", occupationDescription);
                    prefsEditor.putString("state_name", ed_state.getText().toString());
                    prefsEditor.putString("state_id", stateid);
                    prefsEditor.putString("city_name", ed_city.getText().toString());
                    prefsEditor.putString("city_id", cityid);
                    prefsEditor.putString("pincode", ed_pin_code.getText().toString());
                    prefsEditor.putString("dob", ed_date_of_birth.getText().toString());

                    // Policy period derived in onCreateView.
                    prefsEditor.putString("currentdate", currentdate);
                    prefsEditor.putString("enddate", enddate);


                    // KYC values get keys of their own. "emailId" and "mobileNo" take the form's
                    // values, while "kycEmail" and "kycMobile" keep what the KYC result returned.
                    prefsEditor.putString("status",kyc_belrabex_response_status);
                    prefsEditor.putString("insuredName",kyc_details_response_dto.getInsuredName());
                    prefsEditor.putString("permAddress",kyc_details_response_dto.getPermAddress());
                    prefsEditor.putString("corresAddress",kyc_details_response_dto.getCorresAddress());
                    prefsEditor.putString("permAndCorresAddSame",kyc_details_response_dto.getPermAndCorresAddSame());
                    prefsEditor.putString("city",kyc_details_response_dto.getCity());
                    prefsEditor.putString("state",kyc_details_response_dto.getState());
                    // The KYC pin code is kept apart from the form pin code saved above as
                    // "pincode", which populateExistingData and the JSON builder read back.
                    prefsEditor.putString("kycPincode",kyc_details_response_dto.getPincode());
                    prefsEditor.putString("emailId",ed_email.getText().toString());
                    prefsEditor.putString("mobileNo",ed_mobile.getText().toString());
                    prefsEditor.putString("ckycNo",kyc_details_response_dto.getCkycNo());
                    prefsEditor.putString("docUploaded",kyc_details_response_dto.getDocUploaded());
                    prefsEditor.putString("idNumber",kyc_details_response_dto.getIdNumber());
                    prefsEditor.putString("kycMode",kyc_details_response_dto.getKycMode());
                    prefsEditor.putString("kycEmail",kyc_details_response_dto.getEmailId());
                    prefsEditor.putString("kycMobile",kyc_details_response_dto.getMobileNo());

                    // commit writes synchronously, so the values are in place before the builders
                    // below read them.
                    prefsEditor.commit();

                    // The builders run after the commit. loadParam starts the upload, and the
                    // payment step opens only after the server answers.
                    createJsonForGettingNewData();
                    loadParam();
                }
                break;

            case R.id.cb_registered_portal_user:
                // The extra tells the login screen which step called it. A customer login then
                // comes back as the "Login Success" broadcast handled by mMessageReceiver.
                Intent registered_user_login = new Intent(getActivity(), CustomerLogin.class);
                registered_user_login.putExtra("login_called_from", "personal_details");
                startActivity(registered_user_login);
                break;

            case R.id.radio_declaration_yes:
                // Only these two taps change the flag; the radios' checked state is not read
                // anywhere.
                is_agreed_to_declaration = 1;
                break;

            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;

            case R.id.iv_occupation:
            case R.id.ed_occupation:
                // Each picker checks connectivity before starting its task; without a connection
                // it shows the alert and starts nothing.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new GetOccupationList().execute();
                } else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.iv_address_type:
            case R.id.ed_address_type:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new GetAddressTypes().execute();
                } else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.iv_state:
            case R.id.ed_state:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new GetStateList().execute();
                } else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.iv_city:
            case R.id.ed_city:
                // Needs a chosen state. With stateid empty the tap is ignored without a message.
                if (stateid.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetCityList().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }
                break;

            case R.id.iv_pin_code:
            case R.id.ed_pin_code:
                // Needs a chosen city. With cityid empty the tap is ignored without a message.
                if (cityid.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetPinCode().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }
                break;
        }

    }

    /**
     * Starts the KYC flow with a transaction id of "WSP_" plus the proposal number from the first
     * step's data; proposal 123 gives "WSP_123". loadParam sends "WSP_" plus the bundle's
     * proposalNumber as its id, so the two ids agree only when those proposal numbers agree. The
     * single input maps "image" to the app name string, and the result returns under REQUEST_CODE.
     */
    private void kyc_call() {
        String s1 = "WSP_" + superHealthTopUpData.getProposalNumber();

        HyperKycConfig config = new HyperKycConfig(ServerLinks.KYC_APPID, ServerLinks.KYC_APPKEY, ServerLinks.MOBILE_KYC_FLOW, s1);
        HashMap<String, String> inputs = new HashMap<>();
        inputs.put("image", getResources().getString(R.string.app_name));
        config.setInputs(inputs);
        startActivityForResult(new HyperKyc.Contract().createIntent(getActivity(), config), REQUEST_CODE);
    }


    /**
     * Acts only on REQUEST_CODE with RESULT_OK and a non-null intent that carries
     * "hyperKycResult". Any other result is ignored and leaves the earlier KYC state as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if(data!=null){
                    try {
                        if (data.hasExtra("hyperKycResult")) {
                            HyperKycResult result = data.getParcelableExtra("hyperKycResult");
                            // The status is stored before the switch, so even a status the switch
                            // does not handle is saved and sent later.
                            kyc_belrabex_response_status = result.getStatus();
                            // Status strings are matched exactly and case-sensitively. A status
                            // outside these cases is still kept in kyc_belrabex_response_status
                            // but changes nothing on screen. A null status throws inside the
                            // switch and is swallowed by the outer catch.
                            switch (result.getStatus()) {
                                case "auto_approved": {
                                    Toast.makeText(getActivity(), "auto_approved", Toast.LENGTH_SHORT).show();

                                    Log.e("Response", "auto_approved");

                                    // The DTO is replaced before parsing. If the details lack a
                                    // pincode, the field keeps an empty DTO and the success views
                                    // stay as they were. A details string that is not valid JSON
                                    // throws to the outer catch with the same result.
                                    kyc_details_response_dto = new Kyc_Details_belrabex_Response_DTO();
                                    JSONObject obj = new JSONObject(result.getDetails());
                                    try {
                                        // fails when the details carry no pincode
                                        obj.getString("pincode");
                                        Type type = new TypeToken<Kyc_Details_belrabex_Response_DTO>() {
                                        }.getType();
                                        // Gson maps the whole details object, including keys other
                                        // than those shown on screen, which loadParam later copies
                                        // into kycDTO.
                                        kyc_details_response_dto = gson.fromJson(obj.toString(), type);
                                        tv_kyc_status_succss.setVisibility(View.VISIBLE);
                                        tv_continue.setVisibility(View.VISIBLE);
                                        // After a success the KYC button is disabled and greyed
                                        // out, so the flow cannot be started again from this
                                        // screen.
                                        tv_kyc.setEnabled(false);
                                        tv_kyc.setBackgroundColor(getActivity().getResources().getColor(R.color.gray));
                                        set_kyc_details(kyc_details_response_dto);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // fall through
                                case "auto_declined":
                                    Log.e("Response", "auto_declined");
                                    // fall through
                                case "needs_review":
                                    Log.e("Response", "needs_review");
                                    Log.e("Response", result.toString());
                                    break;
                                case "error": {
                                    // The success label is hidden, but kyc_details_response_dto is
                                    // not cleared, so details from an earlier approval stay in
                                    // place for Continue.
                                    tv_kyc_status_succss.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();

                                    Log.e("Response", "error");
                                    break;
                                }
                                case "user_cancelled":
                                    tv_kyc_status_succss.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "user_cancelled", Toast.LENGTH_SHORT).show();

                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Copies approved KYC values into the read-only KYC fields and may replace the date of birth.
     * Each setter has its own try, so an exception in one does not stop the later fields from
     * being set.
     */
    private void set_kyc_details(Kyc_Details_belrabex_Response_DTO kyc_details_response_dto) {
        try {
            ed_insured_name.setText(kyc_details_response_dto.getInsuredName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // An empty KYC DOB leaves the field as it was, as a null DOB does (it throws here).
            if (!kyc_details_response_dto.getDob().equals("")) {
                ed_date_of_birth.setText(kyc_details_response_dto.getDob());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ed_permanent_address.setText(kyc_details_response_dto.getPermAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ed_kyc_city.setText(kyc_details_response_dto.getCity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ed_kyc_state.setText(kyc_details_response_dto.getState());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ed_kyc_pincode.setText(kyc_details_response_dto.getPincode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a policy JSON object from the committed my_pref values, the bundle strings and a few
     * views. Keys the server fills in are sent as JSON null. Only JSONException is caught, and the
     * partly filled object is then returned; a NumberFormatException from parseDouble or parseInt
     * reaches the caller instead.
     */
    private JSONObject createJsonForGettingNewData() {
        JSONObject new_topup_policy_json = new JSONObject();

        try {
            new_topup_policy_json.put("errorCode", "0");
            new_topup_policy_json.put("superHealthTopupPolicyId", JSONObject.NULL);
            new_topup_policy_json.put("addressTypeDTO", JSONObject.NULL);
            new_topup_policy_json.put("policyNumber", JSONObject.NULL);
            new_topup_policy_json.put("isPolicyCreated", JSONObject.NULL);
            // The three names are joined with single spaces after trimming each one, so an empty
            // middle name leaves two spaces: "A", "" and "B" give "A  B".
            new_topup_policy_json.put("insuredName", ed_first_name.getText().toString().trim() + " " + ed_middle_name.getText().toString().trim() + " " + ed_last_name.getText().toString().trim());
            // The bundle's dob string is sent as a JSON number, not as text; null or non-numeric
            // text throws NumberFormatException here.
            new_topup_policy_json.put("dob", Double.parseDouble(dob_primary));
            new_topup_policy_json.put("address", "ADDRESS");
            new_topup_policy_json.put("mobile", ed_mobile.getText().toString().trim());
            // Email is sent empty here; the form's email goes into the user DTOs further down.
            new_topup_policy_json.put("email", "");
            new_topup_policy_json.put("telephone", JSONObject.NULL);
            new_topup_policy_json.put("startDate",Double.parseDouble(startDate));
            new_topup_policy_json.put("endDate", Double.parseDouble(endDate));
            new_topup_policy_json.put("productTypeCode", JSONObject.NULL);
            new_topup_policy_json.put("policyTypeCode", JSONObject.NULL);
            new_topup_policy_json.put("sourceType", "1");
            new_topup_policy_json.put("sourceCode", "");
            new_topup_policy_json.put("existingPolicyCompanyName", JSONObject.NULL);
            new_topup_policy_json.put("existingPolicyNumber", JSONObject.NULL);
            new_topup_policy_json.put("existingPolicyStartDate", JSONObject.NULL);
            new_topup_policy_json.put("existingPolicyEndDate", JSONObject.NULL);
            new_topup_policy_json.put("exisPolFmOtherInsr", JSONObject.NULL);
            new_topup_policy_json.put("gstNo",et_gst_number.getText().toString());
            new_topup_policy_json.put("aadharNo",et_Aadhar_Number.getText().toString());
            new_topup_policy_json.put("custAccountNo", JSONObject.NULL);
            new_topup_policy_json.put("feildLeadLocation", JSONObject.NULL);
            new_topup_policy_json.put("solutionId", JSONObject.NULL);
            new_topup_policy_json.put("isRenewRecord", "N");
            new_topup_policy_json.put("isOiclPolicy", "0");
            new_topup_policy_json.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
            new_topup_policy_json.put("transactionId", JSONObject.NULL);
            new_topup_policy_json.put("proposalNumber", proposalNumber);
            new_topup_policy_json.put("premium", premium);
            new_topup_policy_json.put("serviceTax", serviceTax);
            new_topup_policy_json.put("totalPremium", totalpremium);
            new_topup_policy_json.put("createDate", JSONObject.NULL);
            new_topup_policy_json.put("updateDate", JSONObject.NULL);
            new_topup_policy_json.put("systemRemarks", JSONObject.NULL);
            new_topup_policy_json.put("isContinueWithAgent", JSONObject.NULL);
            new_topup_policy_json.put("doBuyWithAgent", JSONObject.NULL);
            new_topup_policy_json.put("devOffCode", JSONObject.NULL);
            new_topup_policy_json.put("businessAssociateCode", JSONObject.NULL);
            new_topup_policy_json.put("isPaid", JSONObject.NULL);
            new_topup_policy_json.put("inliasErrorCode", "0");
            new_topup_policy_json.put("inliasPolicySystemId", inliasPolicySystemId);
            new_topup_policy_json.put("outputMsg", JSONObject.NULL);
            new_topup_policy_json.put("customerCode", JSONObject.NULL);
            new_topup_policy_json.put("customerLoginId", JSONObject.NULL);
            new_topup_policy_json.put("paymentType", JSONObject.NULL);
            new_topup_policy_json.put("totalAmountCollected", JSONObject.NULL);
            new_topup_policy_json.put("chequeNo", JSONObject.NULL);
            new_topup_policy_json.put("chequeMicrCode", JSONObject.NULL);
            new_topup_policy_json.put("chequeDate", JSONObject.NULL);
            new_topup_policy_json.put("draweeBankName", JSONObject.NULL);
            new_topup_policy_json.put("draweeBankBranch", JSONObject.NULL);
            new_topup_policy_json.put("pincodeDTO", JSONObject.NULL);
            new_topup_policy_json.put("sumid", JSONObject.NULL);
            new_topup_policy_json.put("superHealthTopupPersonsDetailsesDTO", JSONObject.NULL);
            new_topup_policy_json.put("wantTpaService", JSONObject.NULL);
            new_topup_policy_json.put("tpaCode", JSONObject.NULL);
            new_topup_policy_json.put("insuredPeriod", 0);
            // Person flags are passed through as stored. The person blocks below are included only
            // when the matching flag equals "1" (case ignored), and any other value, including a
            // missing key, sends JSON null.
            new_topup_policy_json.put("isFatherInsured", my_pref.getString("isfather", ""));
            new_topup_policy_json.put("isMotherInsured", my_pref.getString("ismother", ""));
            new_topup_policy_json.put("isFatherInLawInsured", my_pref.getString("isfather_in_law", ""));
            new_topup_policy_json.put("isMotherInLawInsured", my_pref.getString("ismother_in_law", ""));
            new_topup_policy_json.put("isSpouseInsured", my_pref.getString("is_spouse", ""));
            new_topup_policy_json.put("isChildInsured", my_pref.getString("isdependentchildren", ""));
            new_topup_policy_json.put("planType", my_pref.getString("planid", ""));

            // Image keys follow the same flags. The spouse, father and in-law-father keys fall
            // back to empty text, and the mother and in-law-mother keys fall back to "0".
            new_topup_policy_json.put("insuredImageKey", my_pref.getString("image_self", ""));
            if (my_pref.getString("is_spouse", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("spouseImageKey", my_pref.getString("image_spouse", ""));
            } else {
                new_topup_policy_json.put("spouseImageKey", "");
            }
            if (my_pref.getString("isfather", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("fatherImageKey", my_pref.getString("image_father", ""));
            } else {
                new_topup_policy_json.put("fatherImageKey", "");
            }
            if (my_pref.getString("ismother", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("motherImageKey", my_pref.getString("image_mother", "0"));
            } else {
                new_topup_policy_json.put("motherImageKey", "0");
            }
            if (my_pref.getString("isfather_in_law", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("fatherInLawImageKey", my_pref.getString("image_father_in_law", ""));
            } else {
                new_topup_policy_json.put("fatherInLawImageKey", "");
            }
            if (my_pref.getString("ismother_in_law", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("motherInLawImageKey", my_pref.getString("image_mother_in_law", "0"));
            } else {
                new_topup_policy_json.put("motherInLawImageKey", "0");
            }
            new_topup_policy_json.put("occupationDTO", JSONObject.NULL);
            new_topup_policy_json.put("declaration", JSONObject.NULL);
            new_topup_policy_json.put("insuranceDTO", JSONObject.NULL);
            new_topup_policy_json.put("insuredCode", JSONObject.NULL);

            // True when any of the three login flags is set.
            if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                new_topup_policy_json.put("userloggedIn", true);
            } else {
                new_topup_policy_json.put("userloggedIn", false);
            }

            // Spouse entry, with name, date of birth, gender, deductible and sum insured read from
            // spouse-specific keys. The pre-existing-ailment flag comes from the shared "isped"
            // key, the same one the other persons use.
            if (my_pref.getString("is_spouse", "").equalsIgnoreCase("1")) {
                JSONObject spouseJson = new JSONObject();
                spouseJson.put("portIn", JSONObject.NULL);
                spouseJson.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                spouseJson.put("noOfDependent", JSONObject.NULL);
                spouseJson.put("fileArray", JSONObject.NULL);
                spouseJson.put("oiclHealthYn", JSONObject.NULL);
                // Spouse date of birth is sent as stored text, unlike the insured's date of birth,
                // which is sent as a number.
                spouseJson.put("dob", my_pref.getString("dob_spouse", ""));
                spouseJson.put("nomineeAge", JSONObject.NULL);
                spouseJson.put("dependentFemaleOptionalType", JSONObject.NULL);
                spouseJson.put("studentFlag", JSONObject.NULL);
                spouseJson.put("errorCode", JSONObject.NULL);
                spouseJson.put("updateDate", JSONObject.NULL);
                spouseJson.put("preExistAilmentsYn", my_pref.getString("isped", ""));
                spouseJson.put("nomineeGender", JSONObject.NULL);

                spouseJson.put("fileName", JSONObject.NULL);
                spouseJson.put("oiclYn", JSONObject.NULL);
                spouseJson.put("photoFileName", JSONObject.NULL);
                spouseJson.put("isDependantOnProposer", my_pref.getString("isDependantOnProposer", ""));
                spouseJson.put("name", my_pref.getString("spouse_name", ""));
                spouseJson.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                spouseJson.put("nomineeDob", JSONObject.NULL);
                spouseJson.put("female", true);
                spouseJson.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                spouseJson.put("pnbObcRiskId", JSONObject.NULL);
                spouseJson.put("oiclPolicyNo", JSONObject.NULL);
                spouseJson.put("insuredDetailsId", JSONObject.NULL);
                spouseJson.put("geoExtension", JSONObject.NULL);
                spouseJson.put("pnbObcMigration", JSONObject.NULL);
                spouseJson.put("physicallyHandicapped", JSONObject.NULL);
                spouseJson.put("createDate", JSONObject.NULL);
                spouseJson.put("entryAge", JSONObject.NULL);
                spouseJson.put("mimeType", JSONObject.NULL);
                spouseJson.put("male", true);
                spouseJson.put("nomineeYn", JSONObject.NULL);
                spouseJson.put("pnbObcPolicyNo", JSONObject.NULL);
                spouseJson.put("delinkRoomRentYn", "0");
                spouseJson.put("oiclSrNo", JSONObject.NULL);
                spouseJson.put("insuredPersonType", JSONObject.NULL);
                spouseJson.put("nomineeName", JSONObject.NULL);

                JSONObject spouseGenderJson = new JSONObject();
                spouseGenderJson.put("genderId", my_pref.getString("genderidspouse", ""));
                spouseGenderJson.put("errorCode", JSONObject.NULL);
                spouseGenderJson.put("description", my_pref.getString("spouse_description_gender", ""));
                spouseJson.put("genderDTO", spouseGenderJson);

                JSONObject spouseDeductibleJson = new JSONObject();
                // The deductible and sum-insured ids must be numeric text in my_pref. A missing or
                // non-numeric id makes parseInt throw NumberFormatException, which ends the whole
                // build.
                spouseDeductibleJson.put("id", Integer.parseInt(my_pref.getString("deductibleid_spouse", "")));
                spouseDeductibleJson.put("code", my_pref.getString("deductiblecode_spouse", ""));
                spouseDeductibleJson.put("description", my_pref.getString("spouse_deductible_description", ""));
                spouseJson.put("superTopupDeductibleDTO", spouseDeductibleJson);

                JSONObject spouseSuminsuredJson = new JSONObject();
                spouseSuminsuredJson.put("id", Integer.parseInt(my_pref.getString("spouse_suminsured_id", "")));
                spouseSuminsuredJson.put("code", my_pref.getString("suminsuredcode_spouse", ""));
                spouseSuminsuredJson.put("description", my_pref.getString("spouse_suminsured_description", ""));
                spouseJson.put("superTopupSumInsuredDTO", spouseSuminsuredJson);

                new_topup_policy_json.put("superTopUpPolicyPersonsSpouse", spouseJson);
            } else {
                new_topup_policy_json.put("superTopUpPolicyPersonsSpouse", JSONObject.NULL);
            }
            // Father, mother and both in-law blocks share the spouse block's shape, but genderDTO
            // and isDependantOnProposer are JSON null and each one reads its own name,
            // date-of-birth, deductible and sum-insured keys.
            if (!my_pref.getString("isfather", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("superTopUpPolicyPersonsFather", JSONObject.NULL);
            } else {
                JSONObject pf = new JSONObject();
                pf.put("portIn", JSONObject.NULL);
                pf.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                pf.put("noOfDependent", JSONObject.NULL);
                pf.put("genderDTO", JSONObject.NULL);
                pf.put("fileArray", JSONObject.NULL);
                pf.put("oiclHealthYn", JSONObject.NULL);
                pf.put("dob", my_pref.getString("father_dob", ""));
                pf.put("nomineeAge", JSONObject.NULL);
                pf.put("dependentFemaleOptionalType", JSONObject.NULL);
                pf.put("studentFlag", JSONObject.NULL);
                pf.put("errorCode", JSONObject.NULL);
                pf.put("updateDate", JSONObject.NULL);
                pf.put("preExistAilmentsYn", my_pref.getString("isped", ""));
                pf.put("nomineeGender", JSONObject.NULL);

                pf.put("fileName", JSONObject.NULL);
                pf.put("oiclYn", JSONObject.NULL);
                pf.put("photoFileName", JSONObject.NULL);
                pf.put("isDependantOnProposer", JSONObject.NULL);
                pf.put("name", my_pref.getString("father_name", ""));
                pf.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                pf.put("nomineeDob", JSONObject.NULL);
                pf.put("female", true);
                pf.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                pf.put("pnbObcRiskId", JSONObject.NULL);
                pf.put("oiclPolicyNo", JSONObject.NULL);
                pf.put("insuredDetailsId", JSONObject.NULL);
                pf.put("geoExtension", JSONObject.NULL);
                pf.put("pnbObcMigration", JSONObject.NULL);
                pf.put("physicallyHandicapped", JSONObject.NULL);
                pf.put("createDate", JSONObject.NULL);
                pf.put("entryAge", JSONObject.NULL);
                pf.put("mimeType", JSONObject.NULL);
                pf.put("male", true);
                pf.put("nomineeYn", JSONObject.NULL);
                pf.put("pnbObcPolicyNo", JSONObject.NULL);
                pf.put("delinkRoomRentYn", "0");
                pf.put("oiclSrNo", JSONObject.NULL);
                pf.put("insuredPersonType", JSONObject.NULL);
                pf.put("nomineeName", JSONObject.NULL);

                JSONObject fatherDeductibleJson = new JSONObject();
                fatherDeductibleJson.put("id", Integer.parseInt(my_pref.getString("deductibleid_father", "")));
                fatherDeductibleJson.put("code", my_pref.getString("deductiblecode_father", ""));
                fatherDeductibleJson.put("description", my_pref.getString("father_deductiable_description", ""));
                pf.put("superTopupDeductibleDTO", fatherDeductibleJson);

                JSONObject fatherSuminsuredJson = new JSONObject();
                fatherSuminsuredJson.put("id", Integer.parseInt(my_pref.getString("suminsuredid_father", "")));
                fatherSuminsuredJson.put("code", my_pref.getString("suminsuredcode_father", ""));
                fatherSuminsuredJson.put("description", my_pref.getString("father_suminsured_description", ""));
                pf.put("superTopupSumInsuredDTO", fatherSuminsuredJson);

                new_topup_policy_json.put("superTopUpPolicyPersonsFather", pf);
            }
            if (!my_pref.getString("ismother", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("superTopUpPolicyPersonsMother", JSONObject.NULL);
            } else {
                JSONObject pm = new JSONObject();
                pm.put("portIn", JSONObject.NULL);
                pm.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                pm.put("noOfDependent", JSONObject.NULL);
                pm.put("genderDTO", JSONObject.NULL);
                pm.put("fileArray", JSONObject.NULL);
                pm.put("oiclHealthYn", JSONObject.NULL);
                pm.put("dob", my_pref.getString("mother_dob", ""));
                pm.put("nomineeAge", JSONObject.NULL);
                pm.put("dependentFemaleOptionalType", JSONObject.NULL);
                pm.put("studentFlag", JSONObject.NULL);
                pm.put("errorCode", JSONObject.NULL);
                pm.put("updateDate", JSONObject.NULL);
                pm.put("preExistAilmentsYn", my_pref.getString("isped", ""));
                pm.put("nomineeGender", JSONObject.NULL);

                pm.put("fileName", JSONObject.NULL);
                pm.put("oiclYn", JSONObject.NULL);
                pm.put("photoFileName", JSONObject.NULL);
                pm.put("isDependantOnProposer", JSONObject.NULL);
                pm.put("name", my_pref.getString("mother_name", ""));
                pm.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                pm.put("nomineeDob", JSONObject.NULL);
                pm.put("female", true);
                pm.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                pm.put("pnbObcRiskId", JSONObject.NULL);
                pm.put("oiclPolicyNo", JSONObject.NULL);
                pm.put("insuredDetailsId", JSONObject.NULL);
                pm.put("geoExtension", JSONObject.NULL);
                pm.put("pnbObcMigration", JSONObject.NULL);
                pm.put("physicallyHandicapped", JSONObject.NULL);
                pm.put("createDate", JSONObject.NULL);
                pm.put("entryAge", JSONObject.NULL);
                pm.put("mimeType", JSONObject.NULL);
                pm.put("male", true);
                pm.put("nomineeYn", JSONObject.NULL);
                pm.put("pnbObcPolicyNo", JSONObject.NULL);
                pm.put("delinkRoomRentYn", "0");
                pm.put("oiclSrNo", JSONObject.NULL);
                pm.put("insuredPersonType", JSONObject.NULL);
                pm.put("nomineeName", JSONObject.NULL);

                JSONObject motherDeductibleJson = new JSONObject();
                motherDeductibleJson.put("id", Integer.parseInt(my_pref.getString("deductibleid_mother", "")));
                motherDeductibleJson.put("code", my_pref.getString("deductiblecode_mother", ""));
                motherDeductibleJson.put("description", my_pref.getString("mother_deductiable_description", ""));
                pm.put("superTopupDeductibleDTO", motherDeductibleJson);

                JSONObject motherSuminsuredJson = new JSONObject();
                motherSuminsuredJson.put("id", Integer.parseInt(my_pref.getString("suminsuredid_mother", "")));
                motherSuminsuredJson.put("code", my_pref.getString("suminsuredcode_mother", ""));
                motherSuminsuredJson.put("description", my_pref.getString("mother_suminsured_description", ""));
                pm.put("superTopupSumInsuredDTO", motherSuminsuredJson);

                new_topup_policy_json.put("superTopUpPolicyPersonsMother", pm);
            }
            if (!my_pref.getString("isfather_in_law", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("superTopUpPolicyPersonsFatherInLaw", JSONObject.NULL);
            } else {
                JSONObject pfl = new JSONObject();
                pfl.put("portIn", JSONObject.NULL);
                pfl.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                pfl.put("noOfDependent", JSONObject.NULL);
                pfl.put("genderDTO", JSONObject.NULL);
                pfl.put("fileArray", JSONObject.NULL);
                pfl.put("oiclHealthYn", JSONObject.NULL);
                pfl.put("dob", my_pref.getString("father_in_law_dob", ""));
                pfl.put("nomineeAge", JSONObject.NULL);
                pfl.put("dependentFemaleOptionalType", JSONObject.NULL);
                pfl.put("studentFlag", JSONObject.NULL);
                pfl.put("errorCode", JSONObject.NULL);
                pfl.put("updateDate", JSONObject.NULL);
                pfl.put("preExistAilmentsYn", my_pref.getString("isped", ""));
                pfl.put("nomineeGender", JSONObject.NULL);

                pfl.put("fileName", JSONObject.NULL);
                pfl.put("oiclYn", JSONObject.NULL);
                pfl.put("photoFileName", JSONObject.NULL);
                pfl.put("isDependantOnProposer", JSONObject.NULL);
                pfl.put("name", my_pref.getString("father_in_law_name", ""));
                pfl.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                pfl.put("nomineeDob", JSONObject.NULL);
                pfl.put("female", true);
                pfl.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                pfl.put("pnbObcRiskId", JSONObject.NULL);
                pfl.put("oiclPolicyNo", JSONObject.NULL);
                pfl.put("insuredDetailsId", JSONObject.NULL);
                pfl.put("geoExtension", JSONObject.NULL);
                pfl.put("pnbObcMigration", JSONObject.NULL);
                pfl.put("physicallyHandicapped", JSONObject.NULL);
                pfl.put("createDate", JSONObject.NULL);
                pfl.put("entryAge", JSONObject.NULL);
                pfl.put("mimeType", JSONObject.NULL);
                pfl.put("male", true);
                pfl.put("nomineeYn", JSONObject.NULL);
                pfl.put("pnbObcPolicyNo", JSONObject.NULL);
                pfl.put("delinkRoomRentYn", "0");
                pfl.put("oiclSrNo", JSONObject.NULL);
                pfl.put("insuredPersonType", JSONObject.NULL);
                pfl.put("nomineeName", JSONObject.NULL);

                JSONObject fatherinLawDeductibleJson = new JSONObject();
                fatherinLawDeductibleJson.put("id", Integer.parseInt(my_pref.getString("deductibleid_father_in_law", "")));
                fatherinLawDeductibleJson.put("code", my_pref.getString("deductiblecode_father_in_law", ""));
                fatherinLawDeductibleJson.put("description", my_pref.getString("father_in_law_deductiable_description", ""));
                pfl.put("superTopupDeductibleDTO", fatherinLawDeductibleJson);

                JSONObject fatherinLawSuminsuredJson = new JSONObject();
                fatherinLawSuminsuredJson.put("id", Integer.parseInt(my_pref.getString("suminsuredid_father_in_law", "")));
                fatherinLawSuminsuredJson.put("code", my_pref.getString("suminsuredcode_father_in_law", ""));
                fatherinLawSuminsuredJson.put("description", my_pref.getString("father_in_law_suminsured_description", ""));
                pfl.put("superTopupSumInsuredDTO", fatherinLawSuminsuredJson);

                new_topup_policy_json.put("superTopUpPolicyPersonsFatherInLaw", pfl);
            }
            if (!my_pref.getString("ismother_in_law", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("superTopUpPolicyPersonsMotherInLaw", JSONObject.NULL);
            } else {
                JSONObject pml = new JSONObject();
                pml.put("portIn", JSONObject.NULL);
                pml.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                pml.put("noOfDependent", JSONObject.NULL);
                pml.put("genderDTO", JSONObject.NULL);
                pml.put("fileArray", JSONObject.NULL);
                pml.put("oiclHealthYn", JSONObject.NULL);
                pml.put("dob", my_pref.getString("mother_in_law_dob", ""));
                pml.put("nomineeAge", JSONObject.NULL);
                pml.put("dependentFemaleOptionalType", JSONObject.NULL);
                pml.put("studentFlag", JSONObject.NULL);
                pml.put("errorCode", JSONObject.NULL);
                pml.put("updateDate", JSONObject.NULL);
                pml.put("preExistAilmentsYn", my_pref.getString("isped", ""));
                pml.put("nomineeGender", JSONObject.NULL);

                pml.put("fileName", JSONObject.NULL);
                pml.put("oiclYn", JSONObject.NULL);
                pml.put("photoFileName", JSONObject.NULL);
                pml.put("isDependantOnProposer", JSONObject.NULL);
                pml.put("name", my_pref.getString("mother_in_law_name", ""));
                pml.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                pml.put("nomineeDob", JSONObject.NULL);
                pml.put("female", true);
                pml.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                pml.put("pnbObcRiskId", JSONObject.NULL);
                pml.put("oiclPolicyNo", JSONObject.NULL);
                pml.put("insuredDetailsId", JSONObject.NULL);
                pml.put("geoExtension", JSONObject.NULL);
                pml.put("pnbObcMigration", JSONObject.NULL);
                pml.put("physicallyHandicapped", JSONObject.NULL);
                pml.put("createDate", JSONObject.NULL);
                pml.put("entryAge", JSONObject.NULL);
                pml.put("mimeType", JSONObject.NULL);
                pml.put("male", true);
                pml.put("nomineeYn", JSONObject.NULL);
                pml.put("pnbObcPolicyNo", JSONObject.NULL);
                pml.put("delinkRoomRentYn", "0");
                pml.put("oiclSrNo", JSONObject.NULL);
                pml.put("insuredPersonType", JSONObject.NULL);
                pml.put("nomineeName", JSONObject.NULL);

                JSONObject motherinLawDeductibleJson = new JSONObject();
                motherinLawDeductibleJson.put("id", Integer.parseInt(my_pref.getString("deductibleid_mother_in_law", "")));
                motherinLawDeductibleJson.put("code", my_pref.getString("deductiblecode_mother_in_law", ""));
                motherinLawDeductibleJson.put("description", my_pref.getString("mother_in_law_deductiable_description", ""));
                pml.put("superTopupDeductibleDTO", motherinLawDeductibleJson);

                JSONObject motherinLawSuminsuredJson = new JSONObject();
                motherinLawSuminsuredJson.put("id", Integer.parseInt(my_pref.getString("suminsuredid_mother_in_law", "")));
                motherinLawSuminsuredJson.put("code", my_pref.getString("suminsuredcode_mother_in_law", ""));
                motherinLawSuminsuredJson.put("description", my_pref.getString("mother_in_law_suminsured_description", ""));
                pml.put("superTopupSumInsuredDTO", motherinLawSuminsuredJson);

                new_topup_policy_json.put("superTopUpPolicyPersonsMotherInLaw", pml);
            }
            // The insured person's block is always added, whatever the flags say.
            JSONObject self = new JSONObject();
            self.put("portIn", JSONObject.NULL);
            self.put("superHealthTopupPolicyDTO", JSONObject.NULL);
            self.put("noOfDependent", JSONObject.NULL);
            self.put("fileArray", JSONObject.NULL);
            self.put("oiclHealthYn", JSONObject.NULL);
            // insured_dob comes from the arguments and must be numeric text, as dob_primary must.
            self.put("dob", Double.parseDouble(insured_dob));
            self.put("nomineeAge", JSONObject.NULL);
            self.put("dependentFemaleOptionalType", JSONObject.NULL);
            self.put("studentFlag", JSONObject.NULL);
            self.put("errorCode", JSONObject.NULL);
            self.put("updateDate", JSONObject.NULL);
            self.put("preExistAilmentsYn", my_pref.getString("isped", ""));
            self.put("nomineeGender", JSONObject.NULL);

            self.put("fileName", JSONObject.NULL);
            self.put("oiclYn", JSONObject.NULL);
            self.put("photoFileName", JSONObject.NULL);
            self.put("isDependantOnProposer", JSONObject.NULL);
            self.put("name", "");
            self.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
            // nomineeDob is written only for non-empty text other than "null" (case ignored);
            // otherwise the key is left out of this object rather than set to JSON null.
            if (insured_nomineedob != null && !insured_nomineedob.isEmpty() && !insured_nomineedob.equalsIgnoreCase("null")) {
                self.put("nomineeDob", Double.parseDouble(insured_nomineedob));
            }
            self.put("female", true);
            self.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
            self.put("pnbObcRiskId", JSONObject.NULL);
            self.put("oiclPolicyNo", JSONObject.NULL);
            self.put("insuredDetailsId", JSONObject.NULL);
            self.put("geoExtension", JSONObject.NULL);
            self.put("pnbObcMigration", JSONObject.NULL);
            self.put("physicallyHandicapped", JSONObject.NULL);
            self.put("createDate", JSONObject.NULL);
            self.put("entryAge", JSONObject.NULL);
            self.put("mimeType", JSONObject.NULL);
            self.put("male", true);
            self.put("nomineeYn", my_pref.getString("isNominee", ""));
            self.put("pnbObcPolicyNo", JSONObject.NULL);
            self.put("delinkRoomRentYn", "0");
            self.put("oiclSrNo", JSONObject.NULL);
            self.put("insuredPersonType", JSONObject.NULL);
            self.put("nomineeName", my_pref.getString("insured_nominee_name", ""));

            JSONObject insuredGenderJson = new JSONObject();
            insuredGenderJson.put("genderId", my_pref.getString("genderid", ""));
            insuredGenderJson.put("errorCode", JSONObject.NULL);
            insuredGenderJson.put("description", my_pref.getString("insured_gender_description", ""));
            self.put("genderDTO", insuredGenderJson);

            // This put replaces the JSON null written earlier. A nominee gender id saved in
            // my_pref gives a gender object, and an empty or missing id keeps JSON null.
            if (my_pref.getString("genderidNominee", "").isEmpty()) {
                self.put("nomineeGender", JSONObject.NULL);
            } else {
                JSONObject nomineeGenderJson = new JSONObject();
                nomineeGenderJson.put("genderId", my_pref.getString("genderidNominee", ""));
                nomineeGenderJson.put("errorCode", JSONObject.NULL);
                nomineeGenderJson.put("description", my_pref.getString("insured_nominee_gender_description", ""));
                self.put("nomineeGender", nomineeGenderJson);
            }

            // The relationship id is JSON null when "insured_realid" is missing or empty;
            // otherwise it is parsed, so "3" becomes the number 3. The object replaces the JSON
            // null put under the same key above.
            JSONObject r = new JSONObject();
            if (my_pref.getString("insured_realid", null) == null || my_pref.getString("insured_realid", null).isEmpty()) {
                r.put("id", JSONObject.NULL);
            } else {
                r.put("id", Integer.parseInt(my_pref.getString("insured_realid", "")));
            }
            r.put("relationshipId", my_pref.getString("insured_relationshipId", ""));
            r.put("description", my_pref.getString("insured_relationshipdescription", ""));
            self.put("superTopupRelationshipByNomineeRelationIdDTO", r);

            JSONObject insuredDeductibleJson = new JSONObject();
            insuredDeductibleJson.put("id", Integer.parseInt(my_pref.getString("deductibleid", "")));
            insuredDeductibleJson.put("code", my_pref.getString("deductiblecode", ""));
            insuredDeductibleJson.put("description", my_pref.getString("insured_deductiable_description", ""));
            self.put("superTopupDeductibleDTO", insuredDeductibleJson);

            JSONObject insuredSuminsuredJson = new JSONObject();
            insuredSuminsuredJson.put("id", Integer.parseInt(my_pref.getString("suminsuredid", "")));
            insuredSuminsuredJson.put("code", my_pref.getString("suminsuredcode", ""));
            insuredSuminsuredJson.put("description", my_pref.getString("insured_suminsured_description", ""));
            self.put("superTopupSumInsuredDTO", insuredSuminsuredJson);


            new_topup_policy_json.put("superTopUpInsuredDetails", self);
            // Children are sent only when "isdependentchildren" equals "1"; otherwise both the
            // child list and its image keys are JSON null.
            if (!my_pref.getString("isdependentchildren", "").equalsIgnoreCase("1")) {
                new_topup_policy_json.put("superTopUpPolicyPersonsChildList", JSONObject.NULL);
                new_topup_policy_json.put("childImageKeyList", JSONObject.NULL);
            } else {
                JSONArray pc = new JSONArray();
                // Entries are read from single pref keys, not from the items in al_list, so
                // al_list sets only how many entries are written and each entry carries the same
                // values.
                for (int i = 0; i < al_list.size(); i++) {
                    JSONObject childJson = new JSONObject();
                    try {

                        childJson.put("portIn", JSONObject.NULL);
                        childJson.put("superHealthTopupPolicyDTO", JSONObject.NULL);
                        childJson.put("noOfDependent", JSONObject.NULL);
                        childJson.put("genderDTO", JSONObject.NULL);
                        childJson.put("fileArray", JSONObject.NULL);
                        childJson.put("oiclHealthYn", JSONObject.NULL);
                        childJson.put("dob", my_pref.getString("dob_children", ""));
                        childJson.put("nomineeAge", JSONObject.NULL);
                        childJson.put("dependentFemaleOptionalType", my_pref.getString("dependentFemaleOptionalType", ""));
                        childJson.put("studentFlag", my_pref.getString("isstudentFlag", ""));
                        childJson.put("errorCode", JSONObject.NULL);
                        childJson.put("updateDate", JSONObject.NULL);
                        childJson.put("preExistAilmentsYn", my_pref.getString("isped", ""));
                        childJson.put("nomineeGender", JSONObject.NULL);
                        childJson.put("fileName", JSONObject.NULL);
                        childJson.put("oiclYn", JSONObject.NULL);
                        childJson.put("photoFileName", JSONObject.NULL);
                        childJson.put("isDependantOnProposer", JSONObject.NULL);
                        childJson.put("name", my_pref.getString("depandant_name", ""));
                        childJson.put("superTopupRelationshipByRelationIdDTO", JSONObject.NULL);
                        childJson.put("nomineeDob", JSONObject.NULL);
                        childJson.put("female", true);
                        childJson.put("superTopupRelationshipByNomineeRelationIdDTO", JSONObject.NULL);
                        childJson.put("pnbObcRiskId", JSONObject.NULL);
                        childJson.put("oiclPolicyNo", JSONObject.NULL);
                        childJson.put("insuredDetailsId", JSONObject.NULL);
                        childJson.put("geoExtension", JSONObject.NULL);
                        childJson.put("pnbObcMigration", JSONObject.NULL);
                        childJson.put("physicallyHandicapped", my_pref.getString("isphysicallyHandicapped", ""));
                        childJson.put("createDate", JSONObject.NULL);
                        childJson.put("entryAge", JSONObject.NULL);
                        childJson.put("mimeType", JSONObject.NULL);
                        childJson.put("male", true);
                        childJson.put("nomineeYn", JSONObject.NULL);
                        childJson.put("pnbObcPolicyNo", JSONObject.NULL);
                        childJson.put("delinkRoomRentYn", "0");
                        childJson.put("oiclSrNo", JSONObject.NULL);
                        childJson.put("insuredPersonType", JSONObject.NULL);
                        childJson.put("nomineeName", JSONObject.NULL);
                        JSONObject childGenderJson = new JSONObject();
                        childGenderJson.put("genderId", my_pref.getString("genderiddepandant", ""));
                        childGenderJson.put("errorCode", JSONObject.NULL);
                        childGenderJson.put("description", my_pref.getString("dependent_gender_description", ""));
                        childJson.put("genderDTO", childGenderJson);

                        JSONObject childDeductibleJson = new JSONObject();
                        childDeductibleJson.put("id", Integer.parseInt(my_pref.getString("deductibleid_child", "")));
                        childDeductibleJson.put("code", my_pref.getString("deductiblecode_child", ""));
                        childDeductibleJson.put("description", my_pref.getString("dependent_deductiable_description", ""));
                        childJson.put("superTopupDeductibleDTO", childDeductibleJson);

                        JSONObject childSuminsuredJson = new JSONObject();
                        childSuminsuredJson.put("id", Integer.parseInt(my_pref.getString("suminsuredid_child", "")));
                        childSuminsuredJson.put("code", my_pref.getString("suminsuredcode_child", ""));
                        childSuminsuredJson.put("description", my_pref.getString("dependent_suminsured_description", ""));
                        childJson.put("superTopupSumInsuredDTO", childSuminsuredJson);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A JSONException inside the loop is caught per child, so the partly built
                    // entry is still added; a NumberFormatException from the id parsing ends the
                    // whole build.
                    pc.put(childJson);
                }
                new_topup_policy_json.put("superTopUpPolicyPersonsChildList", pc);

                JSONArray childImgKeyList = new JSONArray();
                for (int i = 0; i < al_list.size(); i++) {
                    // JSONArray.put(int, Object) sets the slot at that index, so each pass fills
                    // index i. The array ends up with one entry per child, and stays empty when
                    // al_list is empty.
                    childImgKeyList.put(i, "4530");
                }
                new_topup_policy_json.put("childImageKeyList", childImgKeyList);
            }
            // Branch and city objects come from branch keys stored in my_pref, not from the state
            // and city picked on this screen.
            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode", JSONObject.NULL);
            oiclBranchDTO.put("oiclBranchId", my_pref.getString("oiclBranchId", ""));
            oiclBranchDTO.put("description", my_pref.getString("branch_description", ""));
            oiclBranchDTO.put("address", JSONObject.NULL);
            oiclBranchDTO.put("address2", JSONObject.NULL);
            oiclBranchDTO.put("address3", JSONObject.NULL);
            oiclBranchDTO.put("contactEmail", JSONObject.NULL);
            oiclBranchDTO.put("contactPerson", JSONObject.NULL);
            oiclBranchDTO.put("contactPersonEmployeeCode", JSONObject.NULL);
            oiclBranchDTO.put("contactPhone", JSONObject.NULL);
            oiclBranchDTO.put("officeEmail", JSONObject.NULL);
            new_topup_policy_json.put("oiclBranchDTO", oiclBranchDTO);

            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode", JSONObject.NULL);
            cityDTO.put("cityId", my_pref.getString("OiclcityId", ""));
            cityDTO.put("cityDescription", my_pref.getString("city_description", ""));
            new_topup_policy_json.put("cityDTO", cityDTO);

            // Occupation is taken from the fields set by the picker or the profile load, not from
            // my_pref.
            JSONObject occupationDTO = new JSONObject();
            occupationDTO.put("errorCode", JSONObject.NULL);
            occupationDTO.put("occupationId", occupationId);
            occupationDTO.put("occupationDescription", occupationDescription);
            new_topup_policy_json.put("occupationDTO", occupationDTO);

            // Logged-in users send their stored DTO JSON and guests get a built object, both under
            // "usersByCreatedByIdDTO". The stored pref must hold
            // valid JSON, or a JSONException ends the whole build at this point.
            if (isAgentLoggedIn) {
                String json = preferences.getString(PreferenceVariables.agent_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                new_topup_policy_json.put("usersByCreatedByIdDTO", jsonObject);
            } else if (isBrokerLoggedIn) {
                String json = preferences.getString(PreferenceVariables.broker_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                new_topup_policy_json.put("usersByCreatedByIdDTO", jsonObject);
            } else if (isCustomerloggedIn) {
                String json = preferences.getString(PreferenceVariables.customer_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                new_topup_policy_json.put("usersByCreatedByIdDTO", jsonObject);
            } else {
                // Guest branch: the created-by user is built here, with userId taken from the
                // email field and user type "Cash Customer".
                JSONObject userDTO = new JSONObject();
                userDTO.put("errorCode", JSONObject.NULL);
                if (isCustomerloggedIn) {
                    userDTO.put("userId", my_pref.getString("user_email", ""));
                } else {
                    userDTO.put("userId", ed_email.getText().toString().trim());
                }

                JSONObject userTypeDTO = new JSONObject();
                userTypeDTO.put("errorCode", JSONObject.NULL);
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
                userDTO.put("firstName", my_pref.getString("first_name", ""));
                if (my_pref.getString("middle_name", "").equalsIgnoreCase("null")) {
                    userDTO.put("middleName", "");
                } else {
                    userDTO.put("middleName", my_pref.getString("middle_name", ""));
                }
                userDTO.put("lastName", my_pref.getString("last_name", ""));
                userDTO.put("email", my_pref.getString("user_email", ""));
                userDTO.put("mobile", my_pref.getString("mobile", ""));
                userDTO.put("landline", my_pref.getString("telephone", ""));
                userDTO.put("dob", my_pref.getString("dob", ""));
                userDTO.put("occupationDTO", JSONObject.NULL);
                userDTO.put("customerDTO", JSONObject.NULL);
                userDTO.put("agentDTO", JSONObject.NULL);
                userDTO.put("brokerDTO", JSONObject.NULL);
                if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                    userDTO.put("guestUser", false);
                } else {
                    userDTO.put("guestUser", true);
                }
                new_topup_policy_json.put("usersByCreatedByIdDTO", userDTO);
            }
            // Same three-way choice for the updated-by user. The stored DTO JSON is reused for
            // logged-in users, and a guest gets a built object whose userId is empty.
            if (isAgentLoggedIn) {
                String json = preferences.getString(PreferenceVariables.agent_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                new_topup_policy_json.put("usersByUpdateByIdDTO", jsonObject);
            } else if (isBrokerLoggedIn) {
                String json = preferences.getString(PreferenceVariables.broker_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                new_topup_policy_json.put("usersByUpdateByIdDTO", jsonObject);
            } else if (isCustomerloggedIn) {
                String json = preferences.getString(PreferenceVariables.customer_dto_details, "");
                JSONObject jsonObject = new JSONObject(json);
                new_topup_policy_json.put("usersByUpdateByIdDTO", jsonObject);
            } else {
                JSONObject userDTO = new JSONObject();
                userDTO.put("errorCode", JSONObject.NULL);
                if (isCustomerloggedIn) {
                    userDTO.put("userId", my_pref.getString("user_email", ""));
                } else {
                    userDTO.put("userId", "");
                }
                JSONObject userTypeDTO = new JSONObject();
                userTypeDTO.put("errorCode", JSONObject.NULL);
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
                userDTO.put("firstName", my_pref.getString("first_name", ""));
                if (my_pref.getString("middle_name", "").equalsIgnoreCase("null")) {
                    userDTO.put("middleName", "");
                } else {
                    userDTO.put("middleName", my_pref.getString("middle_name", ""));
                }
                userDTO.put("lastName", my_pref.getString("last_name", ""));
                userDTO.put("email", my_pref.getString("user_email", ""));
                userDTO.put("mobile", my_pref.getString("mobile", ""));
                userDTO.put("landline", my_pref.getString("telephone", ""));
                userDTO.put("dob", my_pref.getString("dob", ""));
                userDTO.put("occupationDTO", JSONObject.NULL);
                userDTO.put("customerDTO", JSONObject.NULL);
                userDTO.put("agentDTO", JSONObject.NULL);
                userDTO.put("brokerDTO", JSONObject.NULL);
                if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                    userDTO.put("guestUser", false);
                } else {
                    userDTO.put("guestUser", true);
                }
                new_topup_policy_json.put("usersByUpdateByIdDTO", userDTO);
            }
            // The personal-details user object is built for every user type. It carries occupation
            // and address from my_pref, and its user type is chosen from the login flags.
            JSONObject userDTO = new JSONObject();
            userDTO.put("errorCode", JSONObject.NULL);
            if (isCustomerloggedIn) {
                userDTO.put("userId", my_pref.getString("user_email", ""));
            } else {
                userDTO.put("userId", "");
            }
            JSONObject userTypeDTO = new JSONObject();
            userTypeDTO.put("errorCode", JSONObject.NULL);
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
            userDTO.put("firstName", my_pref.getString("first_name", ""));
            if (my_pref.getString("middle_name", "").equalsIgnoreCase("null")) {
                userDTO.put("middleName", "");
            } else {
                userDTO.put("middleName", my_pref.getString("middle_name", ""));
            }
            userDTO.put("lastName", my_pref.getString("last_name", ""));
            userDTO.put("email", my_pref.getString("user_email", ""));
            userDTO.put("mobile", my_pref.getString("mobile", ""));
            userDTO.put("landline", my_pref.getString("telephone", ""));
            userDTO.put("dob", my_pref.getString("dob", ""));
            JSONObject userOccupationDTO = new JSONObject();
            userOccupationDTO.put("errorCode", JSONObject.NULL);
            userOccupationDTO.put("occupationDescription", my_pref.getString("occupation_name", ""));
            userOccupationDTO.put("occupationId", my_pref.getString("occupation_id", ""));
            userDTO.put("occupationDTO", userOccupationDTO);
            userDTO.put("agentDTO", JSONObject.NULL);
            userDTO.put("brokerDTO", JSONObject.NULL);
            JSONObject customerDTO = new JSONObject();
            customerDTO.put("errorCode", JSONObject.NULL);
            JSONObject addressTypeDTO = new JSONObject();
            addressTypeDTO.put("errorCode", JSONObject.NULL);
            addressTypeDTO.put("addressTypeDescription", my_pref.getString("address_type", ""));
            addressTypeDTO.put("addressTypeId", my_pref.getString("address_type_id", ""));
            customerDTO.put("addressTypeDTO", addressTypeDTO);
            JSONObject addressDTO = new JSONObject();
            addressDTO.put("errorCode", JSONObject.NULL);
            addressDTO.put("addressLine", my_pref.getString("communication_address", ""));
            JSONObject addressCityDTO = new JSONObject();
            addressCityDTO.put("errorCode", JSONObject.NULL);
            addressCityDTO.put("cityDescription", my_pref.getString("city_name", ""));
            addressCityDTO.put("cityId", my_pref.getString("city_id", ""));
            addressDTO.put("cityDTO", addressCityDTO);
            JSONObject addressStateDTO = new JSONObject();
            addressStateDTO.put("errorCode", JSONObject.NULL);
            addressStateDTO.put("stateDescription", my_pref.getString("state_name", ""));
            addressStateDTO.put("stateId", my_pref.getString("state_id", ""));
            addressDTO.put("stateDTO", addressStateDTO);
            JSONObject addressPincodeDTO = new JSONObject();
            addressPincodeDTO.put("errorCode", JSONObject.NULL);
            addressPincodeDTO.put("pincode", my_pref.getString("pincode", ""));
            addressDTO.put("pincodeDTO", addressPincodeDTO);
            // Address type "1" adds custResAddId and type "2" adds customerAddId and
            // otherCityText, each as JSON null. Any other id adds neither.
            if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1")) {
                addressDTO.put("custResAddId", JSONObject.NULL);
            } else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
                addressDTO.put("customerAddId", JSONObject.NULL);
                addressDTO.put("otherCityText", JSONObject.NULL);
            }
            // Type "2" places the address as customerAddressDTO and type "1" as
            // customerResidenceAddressDTO, with the other key JSON null. Any other id puts neither
            // key into customerDTO.
            if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
                customerDTO.put("customerAddressDTO", addressDTO);
                customerDTO.put("customerResidenceAddressDTO", JSONObject.NULL);
            } else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1")) {
                customerDTO.put("customerAddressDTO", JSONObject.NULL);
                customerDTO.put("customerResidenceAddressDTO", addressDTO);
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
            userDTO.put("customerDTO", customerDTO);
            // guestUser is the string "false" for a logged-in user and "true" for a guest.
            if (isCustomerloggedIn) {
                userDTO.put("guestUser", "false");
            } else if (isAgentLoggedIn) {
                userDTO.put("guestUser", "false");
            } else if (isBrokerLoggedIn) {
                userDTO.put("guestUser", "false");
            } else {
                userDTO.put("guestUser", "true");
            }
            new_topup_policy_json.put("personalDetailsUserDTO", userDTO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new_topup_policy_json;
    }

    /**
     * Shows a one-button alert with the given text; the button only closes it.
     */
    private void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create();
        builder.show();
    }

    /**
     * Fetches occupations by POST with the stored authorization and shows them in the list dialog
     * of type "occupation_list". A null response shows the server-error alert. A JSON error keeps
     * any entries added before it, and an empty list shows the no-record alert.
     */
    private class GetOccupationList extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String my_url = ServerLinks.baseUrl + ServerLinks.getOccupationList;
            HashMap<String, String> postAttribute = new HashMap<>();
            postAttribute.put(StaticVariables.LINK, my_url);
            try {
                // IOException is only logged, leaving serverResponse null, which onPostExecute
                // treats as a server error.
                serverResponse = serverCommunication.RequestDataIn_POST(postAttribute, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();

                Log.i(StaticVariables.TAG, result);

                try {
                    // The list is replaced before parsing, so a response that is not a JSON array
                    // leaves it empty and leads to the no-record alert.
                    al_occupation_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_object = jsonArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.occupationId = jsonObject_object.getString("occupationId");
                        superTopupData.occupationDescription = jsonObject_object.getString("occupationDescription");
                        al_occupation_list.add(superTopupData);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_occupation_list.size() > 0) {
                    ListSuperTopupDialog condition_dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_occupation_list);
                    bundle.putString("type", "occupation_list");
                    condition_dialog.setArguments(bundle);
                    // The dialog is shown under the tag "list_dialog" with the list and a type
                    // string; the type string differs for each picker.
                    condition_dialog.show(getFragmentManager(), "list_dialog");

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }


    /**
     * Same flow as GetOccupationList, for address types, with the dialog type
     * "address_type_list_personal_details".
     */
    private class GetAddressTypes extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String my_url = ServerLinks.baseUrl + ServerLinks.getAddressTypes;
            HashMap<String, String> postAttribute = new HashMap<>();
            postAttribute.put(StaticVariables.LINK, my_url);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postAttribute, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();

                Log.i(StaticVariables.TAG, result);

                try {
                    al_address_type_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_object = jsonArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.addressTypeId = jsonObject_object.getString("addressTypeId");
                        superTopupData.addressTypeDescription = jsonObject_object.getString("addressTypeDescription");
                        al_address_type_list.add(superTopupData);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_address_type_list.size() > 0) {
                    ListSuperTopupDialog condition_dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_address_type_list);
                    bundle.putString("type", "address_type_list_personal_details");
                    condition_dialog.setArguments(bundle);
                    condition_dialog.show(getFragmentManager(), "list_dialog");

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }


    /**
     * Stores the chosen occupation's id and name and shows the name; Continue saves and sends
     * both.
     */
    public void Onoccupationlist(String id, String name) {
        occupationId = id;
        occupationDescription = name;
        ed_occupation.setText(occupationDescription);
        ed_occupation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Stores the chosen address type. addressTypeId later decides which address DTO loadParam
     * fills.
     */
    public void onaddresstypelist(String id, String des) {
        addressTypeId = id;
        addressTypeDescription = des;
        ed_address_type.setText(addressTypeDescription);
        ed_address_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Choosing a state clears the shown city and pin code and cityid, so they are picked again.
     * selected_pincode keeps its earlier value until a new pin code is chosen.
     */
    public void onstatepersonaldetails(String id, String name) {
        ed_state.setText(name);
        ed_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        stateid = id;
        statedescriptionpersonaldetails = name;
        ed_city.setText("");
        ed_pin_code.setText("");
        cityid = "";
    }

    /**
     * Choosing a city clears the shown pin code so it is picked again for that city;
     * selected_pincode keeps its earlier value.
     */
    public void oncitypersonaldetails(String id, String name) {
        ed_city.setText(name);
        ed_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        cityid = id;
        cityPerdescription = name;
        ed_pin_code.setText("");

    }

    /**
     * Shows and records the picked pin code. Continue reads the shown text, not selected_pincode.
     */
    public void onpincodepersonaldetails(String id) {
        ed_pin_code.setText(id);
        ed_pin_code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        selected_pincode = id;

    }

    /**
     * Same flow as GetOccupationList, for states, with the dialog type
     * "description_state_personal_details".
     */
    private class GetStateList extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String my_url = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> postAttribute = new HashMap<>();
            postAttribute.put(StaticVariables.LINK, my_url);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postAttribute, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();

                Log.i(StaticVariables.TAG, result);

                try {
                    al_state_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_object = jsonArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.stateid = jsonObject_object.getString("stateId");
                        superTopupData.statedescriptionpersonaldetails = jsonObject_object.getString("stateDescription");
                        al_state_list.add(superTopupData);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_state_list.size() > 0) {
                    ListSuperTopupDialog condition_dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_state_list);
                    bundle.putString("type", "description_state_personal_details");
                    condition_dialog.setArguments(bundle);
                    condition_dialog.show(getFragmentManager(), "list_dialog");

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Same flow as GetOccupationList, for the cities of the chosen state, with the dialog type
     * "description_city_personal_details".
     */
    private class GetCityList extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // stateid is appended to the URL as it is, without encoding, unlike the city id in
            // GetPinCode.
            String my_url = ServerLinks.baseUrl + ServerLinks.getCityList + stateid;
            HashMap<String, String> postAttribute = new HashMap<>();
            postAttribute.put(StaticVariables.LINK, my_url);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postAttribute, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();

                Log.i(StaticVariables.TAG, result);

                try {
                    al_city_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_object = jsonArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.cityid = jsonObject_object.getString("cityId");
                        superTopupData.cityPerdescription = jsonObject_object.getString("cityDescription");
                        al_city_list.add(superTopupData);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_city_list.size() > 0) {
                    ListSuperTopupDialog condition_dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_city_list);
                    bundle.putString("type", "description_city_personal_details");
                    condition_dialog.setArguments(bundle);
                    condition_dialog.show(getFragmentManager(), "list_dialog");

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Same flow as GetOccupationList, for the pin codes of the chosen city, with the dialog type
     * "pin_code_list_personal_details".
     */
    private class GetPinCode extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String serverResponse;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String city_id = "";
            try {
                // The city id is URL-encoded with UTF-8, so a space becomes "+" and "12 A" is sent
                // as "12+A".
                city_id = URLEncoder.encode(cityid, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String my_url = ServerLinks.baseUrl + ServerLinks.getPinCodeList + city_id;
            HashMap<String, String> postAttribute = new HashMap<>();
            postAttribute.put(StaticVariables.LINK, my_url);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postAttribute, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();

                Log.i(StaticVariables.TAG, result);

                try {
                    al_pincode_list = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject_object = jsonArray.getJSONObject(i);
                        SuperTopupData superTopupData = new SuperTopupData("");
                        superTopupData.pincode = jsonObject_object.getString("pincode");
                        al_pincode_list.add(superTopupData);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (al_pincode_list.size() > 0) {
                    ListSuperTopupDialog condition_dialog = new ListSuperTopupDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_pincode_list);
                    bundle.putString("type", "pin_code_list_personal_details");
                    condition_dialog.setArguments(bundle);
                    condition_dialog.show(getFragmentManager(), "list_dialog");

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }
    /**
     * Loads a user's profile by id, writes parts of it to the login preferences and fills the
     * form. Each nested part (occupation, address type, city, state, pin code, address line) has
     * its own try, so a missing part skips only itself.
     */
    private class GetUserDetails extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String my_user_name, serverResponse;

        public GetUserDetails(String my_user_name) {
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
            // The URL is getUserDTODetails itself, with no baseUrl prefix, followed by the user id
            // encoded with Uri.encode.
            String my_url = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);
            HashMap<String, String> postAttribute = new HashMap<>();
            postAttribute.put(StaticVariables.LINK, my_url);
            System.out.println("SERVER LINK: " + my_url);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(postAttribute, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }


        @Override
        protected void onPostExecute(String result) {
            // The progress dialog is dismissed before the null check, so it closes on both
            // outcomes.
            progressDialog.dismiss();
            System.out.println("JSON Result : == " + result);
            if (result != null) {
                try {
                    // If any of the seven top-level keys below is missing, getString throws, the
                    // outer catch ends the handler, and the form is not filled and nothing is
                    // committed.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    SharedPreferences.Editor editor;
                    editor = preferences.edit();
                    //USER DETAILS
                    editor.putString(PreferenceVariables.email, jsonObject.getString("email"));
                    editor.putString(PreferenceVariables.fname, jsonObject.getString("firstName"));
                    editor.putString(PreferenceVariables.mname, jsonObject.getString("middleName"));
                    editor.putString(PreferenceVariables.lname, jsonObject.getString("lastName"));
                    editor.putString(PreferenceVariables.mobileNo, jsonObject.getString("mobile"));
                    editor.putString(PreferenceVariables.telephone, jsonObject.getString("landline"));
                    editor.putString(PreferenceVariables.dob, jsonObject.getString("dob"));

                    ed_email.setText(jsonObject.getString("email"));
                    ed_first_name.setText(jsonObject.getString("firstName"));
                    // getString returns a JSON null as the text "null", which is why middle name
                    // and landline are compared with it before being shown.
                    if (jsonObject.getString("middleName").equalsIgnoreCase("null")) {
                        ed_middle_name.setText("");
                    } else {
                        ed_middle_name.setText(jsonObject.getString("middleName"));
                    }
                    ed_last_name.setText(jsonObject.getString("lastName"));
                    ed_mobile.setText(jsonObject.getString("mobile"));
                    if (jsonObject.getString("landline").equalsIgnoreCase("null")) {
                        ed_telephone.setText("");
                    } else {
                        ed_telephone.setText(jsonObject.getString("landline"));
                    }
                    // Slashes in the date of birth become dashes, which is the dash-separated form
                    // that loadParam splits.
                    ed_date_of_birth.setText(jsonObject.getString("dob").replace("/", "-"));

                    try {
                        //USER OCCUPATION
                        JSONObject occupationDTO = jsonObject.getJSONObject("occupationDTO");
                        editor.putString(PreferenceVariables.occupation, occupationDTO.getString("occupationDescription"));
                        editor.putString(PreferenceVariables.occupationId, occupationDTO.getString("occupationId"));

                        ed_occupation.setText(occupationDTO.getString("occupationDescription"));
                        // The description is read back from the field after trimming, so
                        // occupationDescription matches what is shown.
                        occupationDescription = ed_occupation.getText().toString().trim();
                        occupationId = occupationDTO.getString("occupationId");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JSONObject customerDTO = null, customerAddressDTO = null, customerResidenceAddressDTO = null, cityDTO = null, stateDTO = null, pincodeDTO = null;
                    //CUSTOMER ADDRESS DETAILS
                    try {
                        customerDTO = jsonObject.getJSONObject("customerDTO");
                        JSONObject addressTypeDTO = customerDTO.getJSONObject("addressTypeDTO");
                        editor.putString(PreferenceVariables.addressType, addressTypeDTO.getString("addressTypeDescription"));
                        editor.putString(PreferenceVariables.addressTypeId, addressTypeDTO.getString("addressTypeId"));
                        ed_address_type.setText(addressTypeDTO.getString("addressTypeDescription"));
                        addressTypeId = addressTypeDTO.getString("addressTypeId");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This line runs outside the try above. A missing customerDTO or addressTypeDTO
                    // leaves value empty so no address is filled.
                    String value = customerDTO == null || customerDTO.optJSONObject("addressTypeDTO") == null ? "" : customerDTO.getJSONObject("addressTypeDTO").getString("addressTypeId");
                    // Address type "1" reads the residence address and "2" the customer address;
                    // any other value fills no address fields.
                    if (value.equalsIgnoreCase("1")) {
                        try {
                            customerResidenceAddressDTO = customerDTO.getJSONObject("customerResidenceAddressDTO");
                            cityDTO = customerResidenceAddressDTO.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.cityId, cityDTO.getString("cityId"));
                            editor.putString(PreferenceVariables.city, cityDTO.getString("cityDescription"));
                            ed_city.setText(cityDTO.getString("cityDescription"));
                            cityid = cityDTO.getString("cityId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            stateDTO = customerResidenceAddressDTO.getJSONObject("stateDTO");
                            editor.putString(PreferenceVariables.stateId, stateDTO.getString("stateId"));
                            editor.putString(PreferenceVariables.state, stateDTO.getString("stateDescription"));
                            ed_state.setText(stateDTO.getString("stateDescription"));
                            stateid = stateDTO.getString("stateId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            pincodeDTO = customerResidenceAddressDTO.getJSONObject("pincodeDTO");
                            editor.putString(PreferenceVariables.pin, pincodeDTO.getString("pincode"));
                            ed_pin_code.setText(pincodeDTO.getString("pincode"));
                            selected_pincode = pincodeDTO.getString("pincode");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            editor.putString(PreferenceVariables.residentialAddress, customerResidenceAddressDTO.getString("addressLine"));
                            ed_address_1.setText(customerResidenceAddressDTO.getString("addressLine"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (value.equalsIgnoreCase("2")) {
                        try {
                            customerAddressDTO = customerDTO.getJSONObject("customerAddressDTO");
                            cityDTO = customerAddressDTO.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.cityId, cityDTO.getString("cityId"));
                            editor.putString(PreferenceVariables.city, cityDTO.getString("cityDescription"));
                            ed_city.setText(cityDTO.getString("cityDescription"));
                            cityid = cityDTO.getString("cityId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            stateDTO = customerAddressDTO.getJSONObject("stateDTO");
                            editor.putString(PreferenceVariables.stateId, stateDTO.getString("stateId"));
                            editor.putString(PreferenceVariables.state, stateDTO.getString("stateDescription"));
                            ed_state.setText(stateDTO.getString("stateDescription"));
                            stateid = stateDTO.getString("stateId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            pincodeDTO = customerAddressDTO.getJSONObject("pincodeDTO");
                            editor.putString(PreferenceVariables.pin, pincodeDTO.getString("pincode"));
                            ed_pin_code.setText(pincodeDTO.getString("pincode"));
                            selected_pincode = pincodeDTO.getString("pincode");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            editor.putString(PreferenceVariables.residentialAddress, customerAddressDTO.getString("addressLine"));
                            ed_address_1.setText(customerAddressDTO.getString("addressLine"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Preference changes are committed only when the outer try reaches this point.
                    editor.commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Builds the typed request from the current form, the login preference values and the KYC
     * result, then posts it with GetNewTopuppolicydata. Both data copies get the same user DTO
     * objects, so changing one changes what both hold. The date of birth must be dash-separated
     * and premium and serviceTax must be integer text, or this method throws before posting.
     */
    private void loadParam() {

        CityDTO cityDTO = new CityDTO();
        OccupationDTO odto = new OccupationDTO();
        PincodeDTO pincodeDTO = new PincodeDTO();
        StateDTO stateDTO = new StateDTO();
        CustomerDTO customerDTO = new CustomerDTO();
        AddressTypeDTO addressTypeDTO = new AddressTypeDTO();
        CustomerAddressDTO customerAddressDTO = new CustomerAddressDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        CustomerResidenceAddressDTO customerResidenceAddressDTO = new CustomerResidenceAddressDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();

        personalDetailsUserDTO.setUserId(ed_email.getText().toString().trim());
        personalDetailsUserDTO.setFirstName(ed_first_name.getText().toString().trim());
        personalDetailsUserDTO.setMiddleName(ed_middle_name.getText().toString().trim());
        personalDetailsUserDTO.setLastName(ed_last_name.getText().toString().trim());
        personalDetailsUserDTO.setEmail(ed_email.getText().toString().trim());
        personalDetailsUserDTO.setMobile(ed_mobile.getText().toString().trim());
        personalDetailsUserDTO.setLandline(ed_telephone.getText().toString().trim());
        personalDetailsUserDTO.setDob(ed_date_of_birth.getText().toString().trim());
        // User type and its identification id come from the injected preference, not from the
        // login flags used in createJsonForGettingNewData.
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());

        personalDetailsUserDTO.setUserTypeDTO(userTypeDTO);

        odto.setOccupationId(occupationId);
        odto.setOccupationDescription(occupationDescription);
        personalDetailsUserDTO.setOccupationDTO(odto);

        addressTypeDTO.setAddressTypeId(addressTypeId);
        addressTypeDTO.setAddressTypeDescription(ed_address_type.getText().toString());

        customerDTO.setAddressTypeDTO(addressTypeDTO);
        customerDTO.setFirstName(ed_first_name.getText().toString().trim());
        customerDTO.setLastName(ed_last_name.getText().toString().trim());
        customerDTO.setMiddleName(ed_middle_name.getText().toString().trim());
        customerDTO.setMobileNo(ed_mobile.getText().toString().trim());
        customerDTO.setEmail(ed_email.getText().toString().trim());
        customerDTO.setUserId(ed_email.getText().toString().trim());
        customerDTO.setDob_input(ed_date_of_birth.getText().toString().trim());

        cityDTO.setCityId(cityid);
        cityDTO.setCityDescription(ed_city.getText().toString());
        pincodeDTO.setPincode(ed_pin_code.getText().toString().trim());
        stateDTO.setStateId(stateid);
        stateDTO.setStateDescription(ed_state.getText().toString());
        // Address type "1" fills the residence address and the residential telephone; every other
        // value, including an empty one, fills the customer address and the office telephone.
        if (addressTypeId.equalsIgnoreCase("1")) {
            customerResidenceAddressDTO.setCityDTO(cityDTO);
            customerResidenceAddressDTO.setStateDTO(stateDTO);
            customerResidenceAddressDTO.setPincodeDTO(pincodeDTO);
            customerResidenceAddressDTO.setAddressLine(ed_address_1.getText().toString().trim());
            customerDTO.setResidentialTelephone(ed_telephone.getText().toString().trim());
            customerDTO.setCustomerResidenceAddressDTO(customerResidenceAddressDTO);
        } else {
            customerAddressDTO.setCityDTO(cityDTO);
            customerAddressDTO.setStateDTO(stateDTO);
            customerAddressDTO.setPincodeDTO(pincodeDTO);
            customerAddressDTO.setAddressLine(ed_address_1.getText().toString().trim());
            customerDTO.setOfficeTelephone(ed_telephone.getText().toString().trim());
            customerDTO.setCustomerAddressDTO(customerAddressDTO);
        }
        personalDetailsUserDTO.setCustomerDTO(customerDTO);

        // The guest flag comes from the injected preference; for guests, the created-by and
        // updated-by users also carry the customer DTO.
        personalDetailsUserDTO.setGuestUser(preference.getIsGuestUser());

        superHealthTopUpData.setUserloggedIn(preference.getIsUserLogin());
        superHealthTopUpStoredData.setUserloggedIn(preference.getIsUserLogin());



        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());


        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(ed_email.getText().toString().trim());

        if (preference.getIsGuestUser()) {
            usersByCreatedByIdDTO.setCustomerDTO(customerDTO);
        }
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
        usersByCreatedByIdDTO.setOccupationDTO(odto);
        usersByCreatedByIdDTO.setFirstName(ed_first_name.getText().toString().trim());
        usersByCreatedByIdDTO.setLastName(ed_last_name.getText().toString().trim());
        usersByCreatedByIdDTO.setMiddleName(ed_middle_name.getText().toString().trim());
        usersByCreatedByIdDTO.setMobile(ed_mobile.getText().toString().trim());
        usersByCreatedByIdDTO.setLandline(ed_telephone.getText().toString().trim());
        usersByCreatedByIdDTO.setDob(ed_date_of_birth.getText().toString().trim());

        usersByUpdateByIdDTO.setUserId(ed_email.getText().toString().trim());
        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());

        if (preference.getIsGuestUser()) {
            usersByUpdateByIdDTO.setCustomerDTO(customerDTO);
        }
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
        usersByUpdateByIdDTO.setOccupationDTO(odto);
        usersByUpdateByIdDTO.setFirstName(ed_first_name.getText().toString().trim());
        usersByUpdateByIdDTO.setLastName(ed_last_name.getText().toString().trim());
        usersByUpdateByIdDTO.setMiddleName(ed_middle_name.getText().toString().trim());
        usersByUpdateByIdDTO.setMobile(ed_mobile.getText().toString().trim());
        usersByUpdateByIdDTO.setLandline(ed_telephone.getText().toString().trim());
        usersByUpdateByIdDTO.setDob(ed_date_of_birth.getText().toString().trim());

        superHealthTopUpData.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        superHealthTopUpStoredData.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);

        superHealthTopUpData.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
        superHealthTopUpStoredData.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);



        //total premium
        superHealthTopUpData.setTotalPremium(String.valueOf(Integer.parseInt(premium) + Integer.parseInt(serviceTax)));
        // The total premium is recomputed as premium plus service tax rather than taken from
        // totalpremium: "1000" and "180" give "1180". Text that is not an integer, such as
        // "1000.50", throws NumberFormatException.
        superHealthTopUpStoredData.setTotalPremium(String.valueOf(Integer.parseInt(premium) + Integer.parseInt(serviceTax)));


        //personal data
        superHealthTopUpData.setPersonalDetailsUserDTO(personalDetailsUserDTO);
        superHealthTopUpStoredData.setPersonalDetailsUserDTO(personalDetailsUserDTO);


        //kycdetails
        KycDTO kycDTO=new KycDTO();
        // The KYC id here uses the bundle's proposalNumber; kyc_call built its id from
        // superHealthTopUpData.
        kycDTO.setTransactionId("WSP_"+proposalNumber);
        kycDTO.setStatus(kyc_belrabex_response_status);

        kycDTO.setInsuredName(kyc_details_response_dto.getInsuredName());
        // Dash-separated text a-b-c becomes a/b/c. Text with fewer than three dash-separated parts
        // makes date3[1] or date3[2] throw ArrayIndexOutOfBoundsException.
        String[] date3 = ed_date_of_birth.getText().toString().trim().split("-");
        kycDTO.setDob(date3[0] + "/" + date3[1] + "/" + date3[2]);
        kycDTO.setPermAddress(kyc_details_response_dto.getPermAddress());
        kycDTO.setCorresAddress(kyc_details_response_dto.getCorresAddress());
        kycDTO.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
        kycDTO.setCity(kyc_details_response_dto.getCity());
        kycDTO.setState(kyc_details_response_dto.getState());
        kycDTO.setPincode(kyc_details_response_dto.getPincode());
        kycDTO.setCin(kyc_details_response_dto.getCin());
        kycDTO.setCompanyCity(kyc_details_response_dto.getCompanyCity());
        kycDTO.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
        kycDTO.setCompanyName(kyc_details_response_dto.getCompanyName());
        kycDTO.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
        kycDTO.setGstin(kyc_details_response_dto.getGstin());
        kycDTO.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
        kycDTO.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
        // Jackson serialises the whole KYC details DTO as the raw response; if writing fails,
        // jsonStr stays empty and that empty text is sent.
        ObjectMapper Obj = new ObjectMapper();

        String jsonStr = "";

        try {

            // raw KYC response as a json string
            jsonStr = Obj.writeValueAsString(kyc_details_response_dto);

        } catch (IOException e) {
            e.printStackTrace();
        }


        kycDTO.setRawResponse(jsonStr);
        kycDTO.setDin(kyc_details_response_dto.getDin());
        kycDTO.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
        kycDTO.setCompanyState(kyc_details_response_dto.getCompanyState());
        kycDTO.setUserType(kyc_details_response_dto.getUserType());
        kycDTO.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
        kycDTO.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
        kycDTO.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
        kycDTO.setDoi(kyc_details_response_dto.getDoi());
        kycDTO.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
        kycDTO.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
        // Email and mobile come from the form, while kycEmail and kycMobile keep the values
        // returned by KYC.
        kycDTO.setEmailId(ed_email.getText().toString());
        kycDTO.setMobileNo(ed_mobile.getText().toString());
        kycDTO.setCkycNo(kyc_details_response_dto.getCkycNo());
        kycDTO.setDocUploaded(kyc_details_response_dto.getDocUploaded());
        kycDTO.setIdNumber(kyc_details_response_dto.getIdNumber());
        kycDTO.setKycMode(kyc_details_response_dto.getKycMode());

        kycDTO.setPolicyno("");
        kycDTO.setCreatedate(null);
        kycDTO.setUpdatedate(null);

        kycDTO.setKycEmail(kyc_details_response_dto.getEmailId());
        kycDTO.setKycMobile(kyc_details_response_dto.getMobileNo());

        // KYC data goes only into superHealthTopUpData, so the stored copy handed to the payment
        // step has none.
        superHealthTopUpData.setKycDto(kycDTO);

        superHealthTopUpData.setKycUniqueId("WSP_"+proposalNumber);


        //final object
        Gson gson = new Gson();
        // A plain Gson is used here, so null fields are left out of the posted JSON, unlike the
        // serializeNulls instance in the gson field.
        String result = gson.toJson(superHealthTopUpData);
        new SuperTopupPersonaldetailsFragment.GetNewTopuppolicydata(result).execute();

    }

    /**
     * Posts the request JSON and, on error code "0", adds the payment fragment with premium, tax,
     * proposal number, total premium, the insured name and the mapped response. Any other code
     * shows a message looked up in the local database.
     */
    private class GetNewTopuppolicydata extends AsyncTask<Void, JSONObject, JSONObject> {


        ProgressDialog progressDialog;
        JSONObject resObj;
        String serverResponse,inputObj;
        public GetNewTopuppolicydata(String inputObj) {
            this.inputObj=inputObj;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            // The request is mapped to the DTO only to log it in pretty form. A mapping failure is
            // caught and logged, and the post below still runs.
            try {
                JSONObject jsonObject = new JSONObject(inputObj.toString());

                final ObjectMapper mapper = new ObjectMapper();
                superTopupInsuranceDetailsDTO = mapper.readValue(jsonObject.toString(), SuperTopupInsuranceDetailsDTO.class);
                final ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                String json = ow.writeValueAsString(superTopupInsuranceDetailsDTO);
                System.out.println("*** Get New Data personaldetails JSON >>> " + json);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String link = ServerLinks.baseUrl + ServerLinks.calculatesupertopuppersonaldetails;
            try {
                // resObj stays null when the post throws IOException or returns text that is not a
                // JSON object; onPostExecute then shows the no-response alert.
                resObj = new JSONObject(new PostData().post_json1(link, inputObj.toString(), preference.getAuthorization()));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            progressDialog.dismiss();
            if (result != null) {
                Log.i(StaticVariables.TAG, result.toString());

                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    final ObjectMapper mapper = new ObjectMapper();
                    // If mapping the response fails, the field keeps the last DTO mapped, which
                    // may be the request mapped in doInBackground.
                    superTopupInsuranceDetailsDTO = mapper.readValue(jsonObject.toString(), SuperTopupInsuranceDetailsDTO.class);
                    final ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                    String json = ow.writeValueAsString(superTopupInsuranceDetailsDTO);
                    System.out.println("*** Get New Data superpolicypersonal details JSON  Result =====>>> " + json);

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // optString returns empty text for a missing errorCode, which goes to the database
                // lookup like any code other than "0".
                String errorCode = result.optString(ServerResponseTAG.errorCode);
                if (errorCode.equalsIgnoreCase("0")) {
                    try {
                        // Each getString below throws if its key is missing; the catch then skips
                        // navigation and shows nothing.
                        PaymentTopupdetailsFragment fragmentTopupdetailsFragment = new PaymentTopupdetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("premium", result.getString("premium"));
                        bundle.putString("serviceTax", result.getString("serviceTax"));
                        bundle.putString("proposalNumber", result.getString("proposalNumber"));
                        bundle.putString("totalPremium", result.getString("totalPremium"));
                        bundle.putString("insure_name", ed_insured_name.getText().toString().trim());

                        bundle.putSerializable("data", superTopupInsuranceDetailsDTO);

                        // The stored copy goes as a JSON string through putSerializable, which
                        // works because String is Serializable.
                        bundle.putSerializable("storedResponse", new Gson().toJson(superHealthTopUpStoredData));

                        fragmentTopupdetailsFragment.setArguments(bundle);
                        // The payment fragment is added on top in its container rather than
                        // replacing this one, so this fragment stays in the manager.
                        getActivity().getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container_topuppolicy, fragmentTopupdetailsFragment, "topup_payment_details").commit();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    databaseAccess.open();
                    // The code is wrapped in double quotes before the lookup, so code 5 is looked
                    // up as "\"5\"".
                    String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(errorMessage, "Error !");
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * On a customer login it re-reads the customer flag, checks and locks the portal-user box, and
     * loads the profile for the stored user id.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
            Log.d("receiver", "Got message: " + intent.getStringExtra("message"));
            cb_registered_portal_user.setChecked(true);
            cb_registered_portal_user.setEnabled(false);
            SuperTopupPersonaldetailsFragment.GetUserDetails getUserDetails = new SuperTopupPersonaldetailsFragment.GetUserDetails(preferences.getString(PreferenceVariables.userId, ""));
            getUserDetails.execute();
        }
    };

    /**
     * Agent and broker logins only refresh their flag, which later changes the user DTO branches
     * used on Continue.
     */
    private BroadcastReceiver mMessageReceiverAgent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("receiver", "Got message: " + intent.getStringExtra("message"));
            isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        }
    };

    private BroadcastReceiver mMessageReceiverBroker = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("receiver", "Got message: " + intent.getStringExtra("message"));
            isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        }
    };

    /**
     * Formats a picked date as dd/MM/yyyy with zero padding. monthOfYear is zero-based, so 8
     * becomes month "09", and day 5 becomes "05".
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String date_s = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            int month = (monthOfYear + 1);
            String month_s = month < 10 ? "0" + month : "" + month;
            final String selectedDate = date_s + "/" + month_s + "/" + year;
            ed_date_of_birth.setText(selectedDate);

        }
    };

}
