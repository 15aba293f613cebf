/*
 * Collects a buyer's personal, address and KYC details for a cash policy, submits them, and on
 * success hands over to the payment screen. The premium response and policy data arrive as JSON
 * arguments. The form is prefilled from stored or freshly fetched user details. Occupation,
 * address type, state, city and pin code are picked from lists loaded by AsyncTasks and shown in
 * dialogs, and the onXSelect methods store each pick. State, city and pin code are chained,
 * because a city list needs a picked state id and a pin code list needs a picked city id. An
 * external KYC activity fills the read-only KYC fields, and Continue runs validData and then
 * loadParam, which assembles the request and posts it with Retrofit.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.RootUtil;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.happy_cash_policy_request.AddressTypeDTO;
import com.rensalia.module.happy_cash_policy_request.CityDTO;
import com.rensalia.module.happy_cash_policy_request.CustomerAddressDTO;
import com.rensalia.module.happy_cash_policy_request.CustomerDTO;
import com.rensalia.module.happy_cash_policy_request.CustomerResidenceAddressDTO;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.module.happy_cash_policy_request.OccupationDTO;
import com.rensalia.module.happy_cash_policy_request.PersonalDetailsUserDTO;
import com.rensalia.module.happy_cash_policy_request.PincodeDTO;
import com.rensalia.module.happy_cash_policy_request.StateDTO;
import com.rensalia.module.happy_cash_policy_request.UserTypeDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByCreatedByIdDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByUpdateByIdDTO;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is also the click listener for the views wired in initView, and onClick dispatches
 * on the view id. The picked ids, the KYC result and the login flags live only as long as this
 * instance, and loadParam reads them again each time Continue is pressed.
 */
public class HappyCashPersonalDetailsFragment extends Fragment implements View.OnClickListener {

    TextView tvContinue;
    private EditText etFirstName, etMiddleName, etLastName, etMobile, etTelephone,
            etDOB, etGSTNo, etAadharNo, etOccupation, etAddressType,
            etAddressForCommunication, etState, etCity, etPinCode, et_email;
    private RadioGroup rgDeclaration;
    private RadioButton rbYes, rbNo;
    /**
     * The declaration flag is kept as a string. It is "0" at start and after the second radio
     * button is checked, and "1" after the first. validData refuses to continue while it is "0".
     */
    private String isDeclaration = "0";
    private ServerLinkCommunication serverCommunication;
    private ProgressDialog progressDialog;
    private SharedPreferences preferences;
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;
    /**
     * The matching fetch task fills each list and replaces it with a new one before parsing, so a
     * list holds only the latest server answer. al_occupation_list stays null until the first
     * occupation fetch.
     */
    private ArrayList<OccupationDTO> al_occupation_list;
    private List<AddressTypeDTO> al_address_type_list = new ArrayList<>();
    private List<StateDTO> al_state_list = new ArrayList<>();
    private List<CityDTO> al_city_list = new ArrayList<>();
    private List<PincodeDTO> al_pincode_list = new ArrayList<>();
    /**
     * Ids of the current picks, where an empty string means nothing is picked. selected_state_id
     * gates the city fetch and is appended to its URL. selected_city_id gates the pin code fetch
     * and is sent URL-encoded with it. loadDataLoggedInUser can also fill these from saved user
     * details.
     */
    String selected_state_id = "", stateDescription = "";
    String selected_city_id = "";
    String selected_address_type_id = "";
    String selected_pin_code_id = "";
    /**
     * Replaced in onViewCreated by the premium response parsed from the
     * "calculatedPrimiumResponse" argument. loadParam then adds the personal, user and KYC data to
     * this same object and sends it.
     */
    private HappyCashPolicyRequest happyCashPolicyRequest = new HappyCashPolicyRequest();

    /**
     * The three broadcast receivers refresh these login flags from shared preferences. Each new
     * instance starts with them false.
     */
    private boolean isAgentLoggedIn = false, isBrokerLoggedIn = false,
            isCashCustomerLoggedIn = false;
    private String occupationDescription = "", occupationId = "";
    private String selected_addressTypeDescription = "", cityDescription = "";

    /**
     * Created fresh in onViewCreated and refilled on every loadParam call. The same object is set
     * on both happyCashPolicyRequest and happyCashPolicyData, so both carry identical personal
     * details.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * Read from the "image_self_string" argument and handed on unchanged to the payment fragment
     * after a successful submit.
     */
    private String image_self_string = "";

    /**
     * Shown only when the user type matches none of the roles checked in onViewCreated. Tapping it
     * opens the login screen. It is left checked and disabled once a logged-in user's details are
     * loaded.
     */
    private CheckBox cb_registered_portal_user;
    private EditText ed_insured_name, ed_permanent_address, ed_kyc_city, ed_kyc_state, ed_kyc_pincode;
    TextView tv_kyc, tv_kyc_status_succss;


    /**
     * Both are injected by AndroidInjection.inject in onCreateView, so they must not be read
     * before that runs. preference supplies the user type, login flags, stored user details and
     * the authorization header that each request in this fragment sends.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    /**
     * Policy data from the "happyCashPolicyData" argument. It is not posted itself. loadParam
     * gives it the personal details, and after a successful submit it is forwarded as JSON to the
     * payment fragment.
     */
    HappyCashPolicyRequest happyCashPolicyData = new HappyCashPolicyRequest();
    /**
     * Shared converter, used here to parse the approved KYC details into kyc_details_response_dto.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();


    /**
     * Writes a picked date into etDOB as day/month/year with the day and month zero-padded.
     * monthOfYear is zero-based, so it is shifted by one: dayOfMonth 5 and monthOfYear 8 give "05"
     * and "09".
     */
    private DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            String day = "";
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = "" + dayOfMonth;
            }
            String month = "";
            if (monthOfYear + 1 < 10) {
                month = "0" + (monthOfYear + 1);
            } else {
                month = "" + (monthOfYear + 1);
            }
            String text = day + "/" + month + "/" + year;

            etDOB.setText(text);
        }
    };

    // Called whenever the "Login Success" broadcast is sent; reloads the user's details.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The customer flag is refreshed before the fetch, so later checks see the new login
            // state. The fetch uses the user id stored in preferences, or an empty id if none is
            // stored.
            isCashCustomerLoggedIn = preferences.getBoolean("is_customer_logged_in", false);
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
            Log.d("receiver", "Got message: " + message);
            if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                new GetUserDetails(preferences.getString(PreferenceVariables.userId,
                        "")).execute();
            else
                showNoConnectionAlert();
        }
    };

    /**
     * Refreshes only isAgentLoggedIn from preferences when the agent login broadcast arrives.
     * Nothing is reloaded.
     */
    private BroadcastReceiver mMessageReceiverAgent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            Log.d("receiver", "Got message: " + message);
            isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        }
    };


    /**
     * Refreshes only isBrokerLoggedIn from preferences when the broker login broadcast arrives.
     * Nothing is reloaded.
     */
    private BroadcastReceiver mMessageReceiverBroker = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            Log.d("receiver", "Got message: " + message);
            isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        }
    };

    /**
     * Injection has to happen before anything reads restInterface or preference. Doing it here,
     * ahead of onViewCreated, covers the whole fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_happy_cash_personal_details,
                container, false);
    }

    /**
     * Sets up the helpers, restores the passed data, binds the views, registers the three login
     * receivers, then sets the portal-user checkbox and prefills the form. initView must run after
     * the arguments are read, because it takes the DOB from happyCashPolicyData.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        serverCommunication = new ServerLinkCommunication(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        // With no arguments, both request objects stay the empty instances created at field
        // declaration, and image_self_string stays empty.
        Bundle bundle = this.getArguments();
        personalDetailsUserDTO = new PersonalDetailsUserDTO();
        if (bundle != null) {
            Gson gson = new Gson();
            happyCashPolicyRequest = gson.fromJson(bundle.getString("calculatedPrimiumResponse"), HappyCashPolicyRequest.class);
            happyCashPolicyData = gson.fromJson(bundle.getString("happyCashPolicyData"), HappyCashPolicyRequest.class);
            image_self_string = bundle.getString("image_self_string");
        }
        // preferences is assigned before the receivers are registered, because all three read it
        // in onReceive.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        initView(view);
        // Receivers are registered for the life of the view and removed in onDestroyView. A login
        // made from the screen that the checkbox opens therefore reaches this fragment while its
        // view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverAgent,
                new IntentFilter("Agent Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverBroker,
                new IntentFilter("Broker Login Success"));
        // The checkbox is offered only when the stored user type matches none of "Cash Customer",
        // "Agent" and "Broker", compared ignoring case.
        if (!preference.getUserType().equalsIgnoreCase("Cash Customer") && !preference.getUserType().equalsIgnoreCase("Agent") && !preference.getUserType().equalsIgnoreCase("Broker")) {
            cb_registered_portal_user.setVisibility(View.VISIBLE);
        } else {
            cb_registered_portal_user.setVisibility(View.GONE);
        }
        // The flag is set only by mMessageReceiver, so this fetch runs only when the view is
        // rebuilt after a customer login broadcast reached this same instance.
        if (isCashCustomerLoggedIn) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                new GetUserDetails(preferences.getString(PreferenceVariables.userId,
                        "")).execute();
            else
                showNoConnectionAlert();
        }

        // Maps the checked button to the declaration flag by its index among rgDeclaration's
        // children, so the layout order matters. Index 0 sets "1", index 1 sets "0", and any other
        // index leaves the flag unchanged.
        rgDeclaration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = rgDeclaration.findViewById(checkedId);
                int position = rgDeclaration.indexOfChild(radioButton);
                switch (position) {
                    case 0:
                        rbYes.setChecked(true);
                        rbNo.setChecked(false);
                        isDeclaration = "1";
                        break;
                    case 1:
                        rbNo.setChecked(true);
                        rbYes.setChecked(false);
                        isDeclaration = "0";
                        break;
                }
            }
        });

        // Prefills from stored user details only when they are non-empty and the stored user type
        // id equals "005". Other users fill the form by hand or through the login broadcast
        // reload.
        if (preference.getUserDetails() != null && !preference.getUserDetails().equalsIgnoreCase("")) {
            if (preference.getUserTypeId() != null && preference.getUserTypeId().equalsIgnoreCase("005")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }
    }

    /**
     * Undoes the three registrations from onViewCreated and dismisses the submit loader, so no
     * receiver or showing dialog outlives the view.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverAgent);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverBroker);
        hideLoader();
        super.onDestroyView();
    }

    /**
     * Binds every form view, seeds the DOB, and makes the KYC fields and the DOB non-editable.
     * From then on they change only through code, from saved details or a KYC result.
     */
    private void initView(View view) {
        et_email = (EditText) view.findViewById(R.id.et_email);
        cb_registered_portal_user = (CheckBox) view.findViewById(R.id.cb_registered_portal_user);
        etFirstName = (EditText) view.findViewById(R.id.etFirstName);
        etMiddleName = (EditText) view.findViewById(R.id.etMiddleName);
        etLastName = (EditText) view.findViewById(R.id.etLastName);
        etMobile = (EditText) view.findViewById(R.id.etMobile);
        etTelephone = (EditText) view.findViewById(R.id.etTelephone);
        etDOB = (EditText) view.findViewById(R.id.etDOB);
        etGSTNo = (EditText) view.findViewById(R.id.etGSTNo);
        etAadharNo = (EditText) view.findViewById(R.id.etAadharNo);
        etOccupation = (EditText) view.findViewById(R.id.etOccupation);
        etAddressType = (EditText) view.findViewById(R.id.etAddressType);
        etAddressForCommunication = (EditText) view.findViewById(R.id.etAddressForCommunication);
        etState = (EditText) view.findViewById(R.id.etState);
        etCity = (EditText) view.findViewById(R.id.etCity);
        etPinCode = (EditText) view.findViewById(R.id.etPinCode);
        rgDeclaration = (RadioGroup) view.findViewById(R.id.rgDeclaration);
        rbYes = (RadioButton) view.findViewById(R.id.rbYes);
        rbNo = (RadioButton) view.findViewById(R.id.rbNo);
        tvContinue = (TextView) view.findViewById(R.id.tvContinue);
        TextView tvPrev = (TextView) view.findViewById(R.id.tvPrev);

        // Starts the DOB from the passed policy data, its dd/MM/yyyy date in the dash form loadParam
        // splits; saved user details or a KYC result overwrite it later.
        etDOB.setText(RootUtil.changeDateFormat(happyCashPolicyData.getDob(), "dd/MM/yyyy", "dd-MM-yyyy"));

        // Every click routes to onClick. etDOB is registered too, but onClick has no case for it
        // and the field is disabled below.
        tvContinue.setOnClickListener(this);
        tvPrev.setOnClickListener(this);
        etAddressType.setOnClickListener(this);
        etDOB.setOnClickListener(this);
        etOccupation.setOnClickListener(this);
        etState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etPinCode.setOnClickListener(this);
        cb_registered_portal_user.setOnClickListener(this);


        ed_insured_name = (EditText) view.findViewById(R.id.ed_insured_name);
        ed_permanent_address = (EditText) view.findViewById(R.id.ed_permanent_address);
        ed_kyc_city = (EditText) view.findViewById(R.id.ed_kyc_city);
        ed_kyc_state = (EditText) view.findViewById(R.id.ed_kyc_state);
        ed_kyc_pincode = (EditText) view.findViewById(R.id.ed_kyc_pincode);
        tv_kyc = (TextView) view.findViewById(R.id.tv_kyc);
        tv_kyc_status_succss = (TextView) view.findViewById(R.id.tv_kyc_status_succss);

        tv_kyc.setOnClickListener(this);
        // The KYC fields are filled only by set_kyc_details from an approved result, so they are
        // neither focusable nor enabled for typing.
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
        etDOB.setFocusable(false);
        etDOB.setEnabled(false);
    }


    /**
     * Fills the form from a UserDetails JSON string, taken either from preferences or from
     * GetUserDetails, and locks the portal-user checkbox as checked. Each text field and its
     * picked id are set together, so loadParam sends ids that match the shown text. A null string
     * changes nothing.
     */
    private void loadDataLoggedInUser(String userDetails) {
        if (userDetails != null) {
            cb_registered_portal_user.setChecked(true);
            cb_registered_portal_user.setEnabled(false);
            Gson gson = new Gson();
            UserDetails user = gson.fromJson(userDetails, UserDetails.class);
            et_email.setText(user.getEmail());
            etFirstName.setText(user.getFirstName());
            etMiddleName.setText(user.getMiddleName());
            etLastName.setText(user.getLastName());
            etMobile.setText(user.getMobile());
            etTelephone.setText(user.getLandline());
            // The saved DOB replaces the one seeded from the policy data in initView, using the
            // same date conversion.
            etDOB.setText(RootUtil.changeDateFormat(user.getDob(), "dd/MM/yyyy", "dd-MM-yyyy"));

            // Occupation id and description are kept in fields because loadParam sends them from
            // there, not from the text box.
            if (user.getOccupationDTO() != null) {
                occupationId = user.getOccupationDTO().getOccupationId();
                occupationDescription = user.getOccupationDTO().getOccupationDescription();
                etOccupation.setText(occupationDescription);
            }
            if (user.getCustomerDTO() != null) {
                if (user.getCustomerDTO().getAddressTypeDTO() != null) {
                    etAddressType.setText(user.getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
                    selected_address_type_id = user.getCustomerDTO().getAddressTypeDTO().getAddressTypeId();
                    // Address type id "1" reads the residence address and "2" the customer
                    // address. Any other id, or a missing address object, leaves the address,
                    // city, state and pin code fields unchanged while the address type is still
                    // shown.
                    if (selected_address_type_id.equalsIgnoreCase("1") && user.getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
                        if (user.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine() != null)
                            etAddressForCommunication.setText(user.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                        if (user.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO() != null) {
                            etCity.setText(user.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                            selected_city_id = user.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityId();
                        }
                        if (user.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO() != null) {
                            etState.setText(user.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                            selected_state_id = user.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateId();
                        }
                        if (user.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO() != null) {
                            // The pin code value serves as both the picked id and the shown text,
                            // as in onPinCodeSelect.
                            selected_pin_code_id = user.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode();
                            etPinCode.setText(selected_pin_code_id);
                        }
                    } else if (selected_address_type_id.equalsIgnoreCase("2") && user.getCustomerDTO().getCustomerAddressDTO() != null) {
                        if (user.getCustomerDTO().getCustomerAddressDTO().getAddressLine() != null)
                            etAddressForCommunication.setText(user.getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                        if (user.getCustomerDTO().getCustomerAddressDTO().getCityDTO() != null) {
                            etCity.setText(user.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                            selected_city_id = user.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityId();
                        }
                        if (user.getCustomerDTO().getCustomerAddressDTO().getStateDTO() != null) {
                            etState.setText(user.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                            selected_state_id = user.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateId();
                        }
                        if (user.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO() != null) {
                            selected_pin_code_id = user.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode();
                            etPinCode.setText(selected_pin_code_id);
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches clicks by view id. Each list fetch checks connectivity first, and without a
     * connection it shows an alert and fetches nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etOccupation:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetOccupationList().execute();
                else
                    showNoConnectionAlert();
                break;

            case R.id.etAddressType:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetAddressTypes().execute();
                else
                    showNoConnectionAlert();
                break;

            case R.id.etState:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    new GetStateList().execute();
                else
                    showNoConnectionAlert();
                break;

            case R.id.etCity:
                // A city list needs a picked state, because GetCityList appends selected_state_id
                // to its URL. With no state picked the tap silently does nothing.
                if (selected_state_id.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetCityList().execute();
                    else
                        showNoConnectionAlert();
                }
                break;

            case R.id.etPinCode:
                // A pin code list needs a picked city for the same reason. onStateSelect clears
                // selected_city_id, so after a state change pin codes stay blocked until a city is
                // chosen again.
                if (selected_city_id.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                        new GetPinCode().execute();
                    else
                        showNoConnectionAlert();
                }
                break;

            case R.id.tvContinue:
                // loadParam runs only after every validData check passes. A failing check shows
                // its own alert.
                if (validData())
                    loadParam();
                break;

            case R.id.tvPrev:
                // Removes this fragment from the activity's fragment manager to go back. Nothing
                // entered here is kept.
                getActivity().getFragmentManager().beginTransaction().remove(HappyCashPersonalDetailsFragment.this).commit();
                break;

            // Opens the login screen, tags the caller, and unchecks the box at once. It becomes
            // checked again only when loadDataLoggedInUser runs after a login reload.
            case R.id.cb_registered_portal_user:
                Intent intent = new Intent(getActivity(), CustomerLogin.class);
                intent.putExtra("login_called_from", "happy_cash_personal_details");
                startActivity(intent);
                cb_registered_portal_user.setChecked(false);
                break;

            case R.id.tv_kyc:
                kyc_call();
                break;
        }
    }


    /**
     * Same value as Activity.RESULT_OK. onActivityResult uses it to accept only a successful KYC
     * return.
     */
    public static final int RESULT_OK = -1;
    /**
     * Matched in onActivityResult so that only the KYC activity's result is handled there.
     */
    public static final int REQUEST_CODE = 101;

    /**
     * Launches the KYC flow as an activity for a result, with the app id, key and flow taken from
     * ServerLinks. The outcome arrives in onActivityResult under REQUEST_CODE.
     */
    private void kyc_call() {
        // loadParam builds the same "WSP_" plus proposal number string for the KYC transaction id
        // and unique id, so both ends match only while the proposal number is unchanged. For
        // proposal number "P1", both are "WSP_P1".
        String transactionId = "WSP_" + happyCashPolicyRequest.getProposalNumber(); // use this to uniquely identify the HyperKyc transaction in your app
        HyperKycConfig config = new HyperKycConfig(ServerLinks.KYC_APPID, ServerLinks.KYC_APPKEY, ServerLinks.MOBILE_KYC_FLOW, transactionId);

        HashMap<String, String> inputs = new HashMap<>();
        // The only input passed to the flow is the app name string, under the key "image".
        inputs.put("image", this.getResources().getString(R.string.app_name));
        config.setInputs(inputs);

        // --- Launch the HyperKyc process ---
        Intent intent = new HyperKyc.Contract().createIntent(getActivity(), config);
        startActivityForResult(intent, REQUEST_CODE);
    }


    /**
     * Stays null until a KYC return carrying the result extra arrives.
     */
    String kyc_belrabex_response_status;

    /**
     * Handles a return only when it is for REQUEST_CODE, is RESULT_OK and carries data. Any other
     * result code leaves the earlier KYC state untouched. Exceptions inside, such as malformed
     * details, are caught and only printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // Without the result extra nothing changes, including the stored status.
                    if (data.hasExtra("hyperKycResult")) {
                        HyperKycResult hyperkycResult = data.getParcelableExtra("hyperKycResult");
                        kyc_belrabex_response_status = hyperkycResult.getStatus();
                        // Every status is stored in kyc_belrabex_response_status above,
                        // including cancelled and error. That value is later sent as the KYC
                        // status in loadParam.
                        switch (hyperkycResult.getStatus()) {
                            // A cancelled result hides the success label and shows a short toast.
                            // kyc_details_response_dto is left as it was.
                            case "user_cancelled":
                                tv_kyc_status_succss.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "user_cancelled", Toast.LENGTH_SHORT).show();
                                break;

                            // An approved result parses the details and updates the screen.
                            // Afterwards control continues into the auto_declined and needs_review
                            // logging.
                            case "auto_approved":
                                Toast.makeText(getActivity(), "auto_approved", Toast.LENGTH_SHORT)
                                        .show();
                                Log.e("Response", "auto_approved");
                                // A fresh empty DTO is assigned before parsing. If the pincode
                                // check below throws, loadParam later reads this empty DTO rather
                                // than null or an earlier result.
                                kyc_details_response_dto = new Kyc_Details_belrabex_Response_DTO();
                                // A malformed details string throws here, outside the inner try,
                                // so the outer catch takes it and the screen updates below are
                                // skipped.
                                JSONObject details = new JSONObject(hyperkycResult.getDetails());
                                try {
                                    // throws when the KYC details carry no pincode
                                    details.getString("pincode");

                                    Type type = new TypeToken<Kyc_Details_belrabex_Response_DTO>() {
                                    }.getType();
                                    kyc_details_response_dto = gson.fromJson(details.toString(), type);

                                    // Shows the success label and Continue, then disables and
                                    // greys the KYC button so an approved KYC cannot be rerun from
                                    // this screen. set_kyc_details then copies the result into the
                                    // read-only fields and the DOB.
                                    tv_kyc_status_succss.setVisibility(View.VISIBLE);
                                    tvContinue.setVisibility(View.VISIBLE);

                                    tv_kyc.setEnabled(false);
                                    tv_kyc.setBackgroundColor(getActivity().getResources().getColor(R.color.gray));
                                    set_kyc_details(kyc_details_response_dto);


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // falls through

                            case "auto_declined":
                                Log.e("Response", "auto_declined");
                                // falls through

                            case "needs_review":
                                Log.e("Response", "needs_review");
                                Log.e("Response", hyperkycResult.toString());
                                break;

                            // An error result hides the success label and shows a toast. The
                            // status is still stored above.
                            case "error":
                                tv_kyc_status_succss.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                                Log.e("Response", "error");
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Parsed details of the approved KYC. It is assigned only in the auto_approved branch, and
     * loadParam reads it field by field.
     */
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;

    /**
     * Each field is set in its own try, so one failing getter does not stop the rest. A null DTO
     * makes every step throw and leaves all the fields as they were.
     */
    private void set_kyc_details(Kyc_Details_belrabex_Response_DTO kyc_details_response_dto) {
        try {
            ed_insured_name.setText(kyc_details_response_dto.getInsuredName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An empty KYC date of birth leaves the DOB text as it was, as a null one does (it
            // throws here).
            if (!kyc_details_response_dto.getDob().equals("")) {
                etDOB.setText(kyc_details_response_dto.getDob());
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

    String update_date3;

    /**
     * Builds the submit request from the form text, the picked ids, the stored user data and the
     * KYC result, then sends it through newHappyCashPolicy. It is called only after validData
     * succeeds. Each call rebuilds every nested DTO from the current view text, so repeated
     * presses send the latest values.
     */
    private void loadParam() {
        CityDTO cityDTO = new CityDTO();
        OccupationDTO occupationDTO = new OccupationDTO();
        PincodeDTO pincodeDTO = new PincodeDTO();
        StateDTO stateDTO = new StateDTO();
        CustomerDTO customerDTO = new CustomerDTO();
        AddressTypeDTO addressTypeDTO = new AddressTypeDTO();
        CustomerAddressDTO customerAddressDTO = new CustomerAddressDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        CustomerResidenceAddressDTO customerResidenceAddressDTO = new CustomerResidenceAddressDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();


        // The email text doubles as the user id, here and on both by-id user objects below.
        personalDetailsUserDTO.setUserId(et_email.getText().toString().trim());
        personalDetailsUserDTO.setFirstName(etFirstName.getText().toString().trim());
        personalDetailsUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
        personalDetailsUserDTO.setLastName(etLastName.getText().toString().trim());
        personalDetailsUserDTO.setEmail(et_email.getText().toString().trim());
        personalDetailsUserDTO.setMobile(etMobile.getText().toString().trim());
        personalDetailsUserDTO.setLandline(etTelephone.getText().toString().trim());
        personalDetailsUserDTO.setDob(etDOB.getText().toString().trim());
        // The user type description and id come from preferences, not from the form.
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        personalDetailsUserDTO.setUserTypeDTO(userTypeDTO);

        occupationDTO.setOccupationId(occupationId);
        occupationDTO.setOccupationDescription(occupationDescription);
        personalDetailsUserDTO.setOccupationDTO(occupationDTO);

        // The id is the one stored from the last pick or saved details, while the description is
        // whatever etAddressType currently shows.
        addressTypeDTO.setAddressTypeId(selected_address_type_id);
        addressTypeDTO.setAddressTypeDescription(etAddressType.getText().toString());

        customerDTO.setFirstName(etFirstName.getText().toString().trim());
        customerDTO.setLastName(etLastName.getText().toString().trim());
        customerDTO.setMiddleName(etMiddleName.getText().toString().trim());
        customerDTO.setMobileNo(etMobile.getText().toString().trim());
        customerDTO.setEmail(et_email.getText().toString().trim());
        customerDTO.setOfficeTelephone(etTelephone.getText().toString().trim());
        customerDTO.setDob_input(etDOB.getText().toString().trim());

        customerDTO.setFirstName(etFirstName.getText().toString().trim());
        customerDTO.setLastName(etLastName.getText().toString().trim());
        customerDTO.setMiddleName(etMiddleName.getText().toString().trim());
        customerDTO.setMobileNo(etMobile.getText().toString().trim());
        customerDTO.setEmail(et_email.getText().toString().trim());
        customerDTO.setOfficeTelephone(etTelephone.getText().toString().trim());
        customerDTO.setDob_input(etDOB.getText().toString().trim());

        customerDTO.setAddressTypeDTO(addressTypeDTO);

        cityDTO.setCityId(selected_city_id);
        cityDTO.setCityDescription(etCity.getText().toString());

        pincodeDTO.setPincode(etPinCode.getText().toString().trim());

        stateDTO.setStateId(selected_state_id);
        stateDTO.setStateDescription(etState.getText().toString());

        // Address type id "1" puts the state, city and pin code objects into the residence
        // address. Any other id, including an empty one, puts them into the customer address. Only
        // one of the two is set on customerDTO.
        if (selected_address_type_id.equalsIgnoreCase("1")) {
            customerResidenceAddressDTO.setStateDTO(stateDTO);
            customerResidenceAddressDTO.setCityDTO(cityDTO);
            customerResidenceAddressDTO.setPincodeDTO(pincodeDTO);
            customerResidenceAddressDTO.setAddressLine(etAddressForCommunication.getText().toString().trim());
            customerDTO.setCustomerResidenceAddressDTO(customerResidenceAddressDTO);
        } else {
            customerAddressDTO.setStateDTO(stateDTO);
            customerAddressDTO.setCityDTO(cityDTO);
            customerAddressDTO.setPincodeDTO(pincodeDTO);
            customerAddressDTO.setAddressLine(etAddressForCommunication.getText().toString().trim());
            customerDTO.setCustomerAddressDTO(customerAddressDTO);
        }
        personalDetailsUserDTO.setCustomerDTO(customerDTO);
        // The guest and logged-in flags are copied from preferences as they stand at submit time.
        personalDetailsUserDTO.setGuestUser(preference.getIsGuestUser());
        happyCashPolicyRequest.setUserloggedIn(preference.getIsUserLogin());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());


        // The created-by and updated-by users mirror the form fields. They carry customerDTO only
        // for guest users, so for other users the address reaches the server only through
        // personalDetailsUserDTO.
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(et_email.getText().toString().trim());
        if (preference.getIsGuestUser()) {
            usersByCreatedByIdDTO.setCustomerDTO(customerDTO);
        }
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
        usersByCreatedByIdDTO.setFirstName(etFirstName.getText().toString().trim());
        usersByCreatedByIdDTO.setLastName(etLastName.getText().toString().trim());
        usersByCreatedByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
        usersByCreatedByIdDTO.setMobile(etMobile.getText().toString().trim());
        usersByCreatedByIdDTO.setEmail(et_email.getText().toString().trim());
        usersByCreatedByIdDTO.setLandline(etTelephone.getText().toString().trim());
        usersByCreatedByIdDTO.setDob(etDOB.getText().toString().trim());


        usersByUpdateByIdDTO.setUserId(et_email.getText().toString().trim());
        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        if (preference.getIsGuestUser()) {
            usersByUpdateByIdDTO.setCustomerDTO(customerDTO);
        }
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
        usersByUpdateByIdDTO.setFirstName(etFirstName.getText().toString().trim());
        usersByUpdateByIdDTO.setLastName(etLastName.getText().toString().trim());
        usersByUpdateByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
        usersByUpdateByIdDTO.setMobile(etMobile.getText().toString().trim());
        usersByUpdateByIdDTO.setEmail(et_email.getText().toString().trim());
        usersByUpdateByIdDTO.setLandline(etTelephone.getText().toString().trim());
        usersByUpdateByIdDTO.setDob(etDOB.getText().toString().trim());


        happyCashPolicyRequest.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        happyCashPolicyRequest.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);

        // Both request objects share this one personalDetailsUserDTO instance.
        happyCashPolicyRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
        happyCashPolicyData.setPersonalDetailsUserDTO(personalDetailsUserDTO);

        // The KYC block mixes values from the approved KYC details with the email and mobile typed
        // in the form. kycEmail and kycMobile keep the values that KYC returned.
        KycDTO kycDto = new KycDTO();
        kycDto.setTransactionId("WSP_" + happyCashPolicyRequest.getProposalNumber());
        kycDto.setStatus(kyc_belrabex_response_status);

        // kyc_details_response_dto is assigned only after an auto-approved KYC result and is null
        // before that. An approved KYC is therefore a precondition for reaching this step.
        kycDto.setInsuredName(kyc_details_response_dto.getInsuredName());


        // The DOB text must have at least three dash-separated parts, and the first three are
        // rejoined with slashes. "a-b-c" becomes "a/b/c", extra parts are dropped, and fewer than
        // three throw ArrayIndexOutOfBoundsException.
        String[] stt = etDOB.getText().toString().trim().split("-");
        String dob_ddmmyyyy = stt[0] + "/" + stt[1] + "/" + stt[2];
        kycDto.setDob(dob_ddmmyyyy);
        kycDto.setPermAddress(kyc_details_response_dto.getPermAddress());
        kycDto.setCorresAddress(kyc_details_response_dto.getCorresAddress());
        kycDto.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());

        kycDto.setCity(kyc_details_response_dto.getCity());
        kycDto.setState(kyc_details_response_dto.getState());
        kycDto.setPincode(kyc_details_response_dto.getPincode());
        kycDto.setEmailId(et_email.getText().toString());
        kycDto.setMobileNo(etMobile.getText().toString());

        kycDto.setCkycNo(kyc_details_response_dto.getCkycNo());
        kycDto.setDocUploaded(kyc_details_response_dto.getDocUploaded());
        kycDto.setIdNumber(kyc_details_response_dto.getIdNumber());
        kycDto.setKycMode(kyc_details_response_dto.getKycMode());

        // The policy number goes out empty and both timestamps go out null.
        kycDto.setPolicyno("");
        kycDto.setCreatedate(null);
        kycDto.setUpdatedate(null);
        kycDto.setKycEmail(kyc_details_response_dto.getEmailId());
        kycDto.setKycMobile(kyc_details_response_dto.getMobileNo());
        happyCashPolicyRequest.setKycDto(kycDto);
        // The unique id repeats the transaction id built above and in kyc_call.
        happyCashPolicyRequest.setKycUniqueId("WSP_" + happyCashPolicyRequest.getProposalNumber());

        // happyCashPolicyRequest is the field object mutated above, so after the call the fragment
        // still holds the request it sent.
        newHappyCashPolicy(happyCashPolicyRequest);

    }

    /**
     * Stores a picked occupation. loadParam copies the id and description into occupationDTO, and
     * the description is shown in etOccupation.
     */
    public void onOccupationSelect(String occupationId, String occupationDescription) {
        this.occupationId = occupationId;
        this.occupationDescription = occupationDescription;
        etOccupation.setText(this.occupationDescription);
    }

    /**
     * The stored id decides which address object loadParam fills. loadParam reads the shown text
     * for the description, not selected_addressTypeDescription.
     */
    public void onAddressTypeSelect(String selected_address_type_id, String selected_addressTypeDescription) {
        this.selected_address_type_id = selected_address_type_id;
        this.selected_addressTypeDescription = selected_addressTypeDescription;
        etAddressType.setText(this.selected_addressTypeDescription);
    }

    /**
     * A new state invalidates the city and pin code: their text is cleared and selected_city_id is
     * reset. selected_pin_code_id keeps its old value, but loadParam sends the now-empty pin code
     * text, which validData rejects.
     */
    public void onStateSelect(String selected_state_id, String stateDescription) {
        this.selected_state_id = selected_state_id;
        this.stateDescription = stateDescription;
        etState.setText(this.stateDescription);
        etCity.setText("");
        etPinCode.setText("");
        this.selected_city_id = "";
    }

    /**
     * The picked pin code serves as both the stored id and the shown text.
     */
    public void onPinCodeSelect(String selected_pin_code_id) {
        this.selected_pin_code_id = selected_pin_code_id;
        etPinCode.setText(selected_pin_code_id);
    }

    /**
     * A new city clears only the pin code text, so validData asks for a pin code again before
     * Continue works.
     */
    public void onCitySelect(String selected_city_id, String cityDescription) {
        this.selected_city_id = selected_city_id;
        this.cityDescription = cityDescription;
        etCity.setText(this.cityDescription);
        etPinCode.setText("");
    }

    /**
     * Posts the request with the stored authorization header and shows a non-cancelable loader
     * until Retrofit calls back on either path. Error code "0" opens the payment fragment. Other
     * codes are mapped to text through the local database. 401 and 403 post a logout event. Any
     * other empty-body response, or a failure, shows a retry alert.
     */
    private void newHappyCashPolicy(HappyCashPolicyRequest happyCashPolicyRequest) {
        showLoader();
        restInterface.happyCashPersonalDetails(preference.getAuthorization(), happyCashPolicyRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        // string() consumes the body, so it can be read only once. An IOException
                        // while reading is only printed, which leaves the loader hidden and no
                        // alert shown.
                        HappyCashPolicyRequest happyCashPolicyResponse = gson.fromJson(response.body().string(), HappyCashPolicyRequest.class);
                        // The response is parsed into the request type, and its errorCode picks
                        // the branch. "0" is the success value here.
                        if (happyCashPolicyResponse.getErrorCode().equalsIgnoreCase("0")) {
                            HappyCashPaymentFragment happyCashPaymentFragment = new HappyCashPaymentFragment();
                            Bundle bundle = new Bundle();
                            // The payment fragment receives the server's response as its premium
                            // response, the policy data now holding the personal details, the
                            // passed image string and the KYC insured name.
                            bundle.putString("calculatedPrimiumResponse", gson.toJson(happyCashPolicyResponse));
                            bundle.putString("happyCashPolicyData", gson.toJson(happyCashPolicyData));
                            bundle.putString("image_self_string", image_self_string);
                            bundle.putString("insured_name", ed_insured_name.getText().toString().trim());
                            happyCashPaymentFragment.setArguments(bundle);
                            // The payment fragment is added, not swapped in, so this fragment
                            // stays in the container beneath it.
                            getFragmentManager().beginTransaction().add(R.id.ll_insurance_container_happycashpolicy, happyCashPaymentFragment, "HappyCashPaymentFragment").commit();
                        } else {
                            // The database is opened only for the error text lookup and closed
                            // before the alert is shown.
                            databaseAccess.open();
                            String errorDescription = databaseAccess.getErrorMessage1(happyCashPolicyResponse.getErrorCode());
                            databaseAccess.close();
                            supportFunction.showAlert(errorDescription, "Error !");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.no_response_try_again)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.create();
                    builder.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                // If the fragment was detached while the call was pending, there is no activity to
                // build the alert on. It returns after hiding the loader.
                if (getActivity() == null) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create();
                builder.show();
            }
        });
    }


    /**
     * Fetches a user's details by user id and hands the raw response to loadDataLoggedInUser. It
     * runs from the customer login receiver and from onViewCreated when the customer flag is set.
     */
    private class GetUserDetails extends AsyncTask<Void, String, String> {

        String serverResponse;
        ProgressDialog progressDialog;
        String my_user_name = "";

        /**
         * The id comes from preferences and is empty when none is stored.
         */
        GetUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The id is escaped with Uri.encode and appended to the endpoint. The request goes
            // through the POST helper with the authorization header.
            String GET_URL = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, GET_URL);
            try {
                // On IOException serverResponse stays null, which onPostExecute treats as a server
                // error.
                serverResponse = serverCommunication.RequestDataIn_POST(hashMap,
                        preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            if (result != null) {
                // The response string must be UserDetails JSON, since loadDataLoggedInUser parses
                // it directly.
                loadDataLoggedInUser(result);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton("Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Loads address types and shows them in a list dialog. An empty list shows a no-record alert
     * and a null response shows a server error alert. The other four list tasks below follow the
     * same shape.
     */
    private class GetAddressTypes extends AsyncTask<Void, String, String> {

        String serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String GET_URL = ServerLinks.baseUrl + ServerLinks.getAddressTypes;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, GET_URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        hashMap, preference.getAuthorization());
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
                    // The list is replaced before parsing. If one item fails to parse, the items
                    // read before it are kept and still shown.
                    al_address_type_list = new ArrayList<>();
                    JSONArray jsonArrayRequests = new JSONArray(result);
                    for (int i = 0; i < jsonArrayRequests.length(); i++) {
                        JSONObject jsonObject = jsonArrayRequests.getJSONObject(i);
                        AddressTypeDTO addressTypeDTO = new AddressTypeDTO();
                        addressTypeDTO.setAddressTypeId(jsonObject.getString("addressTypeId"));
                        addressTypeDTO.setAddressTypeDescription(jsonObject.getString("addressTypeDescription"));
                        al_address_type_list.add(addressTypeDTO);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_address_type_list.size() > 0) {
                    HappyCashPersonalDetailsAddressTypeListDialog addressTypeListDialog = new HappyCashPersonalDetailsAddressTypeListDialog();
                    Bundle bundle = new Bundle();
                    // The list goes to the dialog as a Gson JSON string under "data", with "type"
                    // naming which list it is.
                    bundle.putString("data", new Gson().toJson(al_address_type_list));
                    bundle.putString("type", "address_type_list_personal_details");
                    addressTypeListDialog.setArguments(bundle);
                    addressTypeListDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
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
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }


    /**
     * Same flow for occupations, except that the dialog receives the ArrayList itself as a
     * Serializable under "data".
     */
    private class GetOccupationList extends AsyncTask<Void, String, String> {

        String serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String GET_URL = ServerLinks.baseUrl + ServerLinks.getOccupationList;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, GET_URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        hashMap, preference.getAuthorization());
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
                    al_occupation_list = new ArrayList<>();
                    JSONArray jsonArrayRequests = new JSONArray(result);
                    for (int i = 0; i < jsonArrayRequests.length(); i++) {
                        JSONObject jsonObject = jsonArrayRequests.getJSONObject(i);
                        OccupationDTO occupationDTO = new OccupationDTO();
                        occupationDTO.setOccupationId(jsonObject.getString("occupationId"));
                        occupationDTO.setOccupationDescription(jsonObject.getString("occupationDescription"));
                        al_occupation_list.add(occupationDTO);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_occupation_list.size() > 0) {
                    HappyCashPersonalDetailsOccupationListDialog occupationListDialog = new HappyCashPersonalDetailsOccupationListDialog();
                    Bundle fragmentData = new Bundle();
                    fragmentData.putSerializable("data", al_occupation_list);
                    fragmentData.putString("type", "occupation_list");
                    occupationListDialog.setArguments(fragmentData);
                    occupationListDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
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
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }


    /**
     * Loads pin codes for selected_city_id, read when the background step runs rather than when
     * the task was started.
     */
    private class GetPinCode extends AsyncTask<Void, String, String> {

        String serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String encodedCityId = "";
            try {
                // The city id is URL-encoded as UTF-8. If encoding fails, the id is left empty and
                // the bare endpoint is requested.
                encodedCityId = URLEncoder.encode(selected_city_id, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String GET_URL = ServerLinks.baseUrl + ServerLinks.getPinCodeList + encodedCityId;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, GET_URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        hashMap, preference.getAuthorization());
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
                    JSONArray jsonArrayRequests = new JSONArray(result);
                    for (int i = 0; i < jsonArrayRequests.length(); i++) {
                        JSONObject jsonObject = jsonArrayRequests.getJSONObject(i);
                        PincodeDTO pincodeDTO = new PincodeDTO();
                        // Each pin code DTO holds only the pincode value.
                        pincodeDTO.setPincode(jsonObject.getString("pincode"));
                        al_pincode_list.add(pincodeDTO);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_pincode_list.size() > 0) {
                    HappyCashPersonalDetailsPinCodeListDialog pinCodeListDialog = new HappyCashPersonalDetailsPinCodeListDialog();
                    Bundle bundle = new Bundle();
                    // The JSON string is stored through putSerializable. String is Serializable,
                    // so it can be read back as that same string.
                    bundle.putSerializable("data", new Gson().toJson(al_pincode_list));
                    bundle.putString("type", "pin_code_list_personal_details");
                    pinCodeListDialog.setArguments(bundle);
                    pinCodeListDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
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
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Loads the cities for selected_state_id, which is appended to the URL without encoding.
     */
    private class GetCityList extends AsyncTask<Void, String, String> {

        String serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String GET_URL = ServerLinks.baseUrl + ServerLinks.getCityList + selected_state_id;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, GET_URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        hashMap, preference.getAuthorization());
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
                    // As with the other lists, a parse failure keeps only the cities read before
                    // it.
                    al_city_list = new ArrayList<>();
                    JSONArray jsonArrayRequests = new JSONArray(result);
                    for (int i = 0; i < jsonArrayRequests.length(); i++) {
                        JSONObject jsonObject = jsonArrayRequests.getJSONObject(i);
                        CityDTO cityDTO = new CityDTO();
                        cityDTO.setCityId(jsonObject.getString("cityId"));
                        cityDTO.setCityDescription(jsonObject.getString("cityDescription"));
                        al_city_list.add(cityDTO);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_city_list.size() > 0) {
                    HappyCashPersonalDetailsCityListDialog cityListDialog = new HappyCashPersonalDetailsCityListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", new Gson().toJson(al_city_list));
                    bundle.putString("type", "city_list_personal_details");
                    cityListDialog.setArguments(bundle);
                    cityListDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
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
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }


    /**
     * Loads all states. Picking one through onStateSelect resets the city and pin code.
     */
    private class GetStateList extends AsyncTask<Void, String, String> {

        String serverResponse;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String GET_URL = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(StaticVariables.LINK, GET_URL);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(
                        hashMap, preference.getAuthorization());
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
                    JSONArray jsonArrayRequests = new JSONArray(result);
                    for (int i = 0; i < jsonArrayRequests.length(); i++) {
                        JSONObject jsonObject = jsonArrayRequests.getJSONObject(i);
                        StateDTO stateDTO = new StateDTO();
                        stateDTO.setStateId(jsonObject.getString("stateId"));
                        stateDTO.setStateDescription(jsonObject.getString("stateDescription"));
                        al_state_list.add(stateDTO);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_state_list.size() > 0) {
                    HappyCashPersonalDetailsStateListDialog stateListDialog = new HappyCashPersonalDetailsStateListDialog();
                    Bundle bundle = new Bundle();
                    // The state list goes in as a JSON string through putSerializable, like the
                    // pin code list.
                    bundle.putSerializable("data", new Gson().toJson(al_state_list));
                    bundle.putString("type", "state_list_personal_details");
                    stateListDialog.setArguments(bundle);
                    stateListDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int id) {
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
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                    }
                                });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one with an alert,
     * so the user sees one message at a time. Text is trimmed first, so a field holding only
     * spaces also fails. Names and DOB are not checked here.
     */
    private boolean validData() {
        if (et_email.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Email", "");
            return false;
        }
        if (etMobile.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Mobile No.", "");
            return false;
        }
        if (etOccupation.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Occupation", "");
            return false;
        }
        if (etAddressType.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Address Type", "");
            return false;
        }
        if (etAddressForCommunication.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Address for communication", "");
            return false;
        }
        if (etState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        }
        if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        }
        if (etPinCode.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Pin Code", "");
            return false;
        }
        // Continue stays blocked until the first declaration button has set the flag to "1".
        if (isDeclaration.equalsIgnoreCase("0")) {
            supportFunction.showAlert("Agree Declaration", "");
            return false;
        }

        return true;
    }


    /**
     * Shared alert for the connectivity checks in onClick and the customer login receiver.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(),
                getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Dismisses any loader still showing before creating a new one, so the single progressDialog
     * field never loses track of a visible dialog. Back presses and outside taps cannot cancel it.
     */
    private void showLoader() {
        hideLoader();
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Does nothing when there is no loader or it is already hidden, so onDestroyView and both
     * Retrofit callbacks can call it freely.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
