/*
 * Collects the insured person's contact, occupation and address details for a marine policy
 * purchase, checks them, and posts the whole proposal to the server. onCreateView takes the
 * premium, proposal number and commodity lists from its arguments and works out a one-year end
 * date. It then binds the views and, for a logged-in customer, fills the form from the
 * "marine_policy_data" preferences or from a profile fetch. Occupation, address type, state, city
 * and pin code come from server lists shown in ListMarinepolicyDialog, and the public setters near
 * the end store each chosen id and description; a state must be set before cities can be listed,
 * and a city before pin codes. On Continue the form is written to preferences,
 * createJsonForGettingNewData reads most of it back into the request, and GetNewMarinePolicyData
 * posts it and, on success, adds PaymentMarinePolicyFragment.
 */
package com.rensalia.BuyNew.MarinePolicy;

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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensalia.Customer.CustomerLogin;
import com.rensalia.DTO.MarineInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.ListMarinepolicyDialog;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static org.json.JSONObject.NULL;

/**
 * The fragment is the single click listener for its buttons, picker fields, icons, checkbox and
 * radio buttons, and onClick routes each click by view id. Each server call runs in its own
 * private AsyncTask. Each task shows a progress dialog, does the request in doInBackground, and
 * handles the result on the UI thread in onPostExecute.
 */
public class MarinePersonaldetailsFragment extends Fragment implements View.OnClickListener{
    /**
     * The "OICL" preferences. They hold the three login flags, the stored userId and the saved
     * agent, broker and customer DTO JSON. GetUserDetails also writes the fetched profile values
     * here.
     */
    SharedPreferences preferences;
    /**
     * Used only in GetNewMarinePolicyData, where it turns a non-zero server error code into a
     * message. It is opened just before that lookup and closed just after it.
     */
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;
    View view;
    private TextView tv_prev,tv_continue;
    /**
     * State, city, pin code, occupation, address type and date of birth are made non-focusable in
     * initview. Their text therefore changes only through pickers, prefill or the date dialog,
     * never by typing.
     */
    private EditText ed_email,ed_first_name,ed_middle_name,ed_last_name,ed_mobile,ed_occupation,ed_address_type,ed_address_1,ed_address_2,ed_address_3,ed_state,ed_city,ed_pin_code,ed_telephone,ed_date_of_birth;
    private EditText  et_gst_number,et_Aadhar_Number;
    private CheckBox cb_registered_portal_user;
    private ImageView iv_occupation,iv_address_type,iv_state,iv_city,iv_pin_code;
    /**
     * Each list is built again on every fetch by the matching task and handed to
     * ListMarinepolicyDialog under the "data" key.
     */
    private ArrayList<MarineInsuranceData> al_occupation_list,al_address_type_list,al_state_list,al_city_list,al_pincode_list;
    RadioButton radio_declaration_yes, radio_declaration_no;
    /**
     * Set to 1 by a click on the yes radio button and back to 0 by a click on no. Because it
     * starts at 0, Continue is refused until yes has been tapped in this view's lifetime.
     */
    int is_agreed_to_declaration=0;
    public ArrayList<MarineInsuranceData> al_commodities= new ArrayList<MarineInsuranceData>();
    /**
     * Filled from the "commitems" and "sumcommoditi" arguments. createJsonForGettingNewData reads
     * them by the same index as al_list1, so each must hold at least as many entries as al_list1.
     */
    ArrayList<String> al_commoitems,al_sumcommodi;
    /**
     * Starts as an empty list, so with no arguments the commodity loop runs zero times. When
     * arguments exist it is replaced by the "data1" list.
     */
    ArrayList<String> al_list1 = new ArrayList<String>();
    /**
     * An empty string means nothing has been chosen yet. The city and pin code clicks test stateid
     * and cityid for length before fetching anything.
     */
    String currentdate="",enddate="",occupationId="",occupationDescription="",addressTypeId="",addressTypeDescription="",stateid="",statedescriptionpersonaldetails="",cityid="",selected_pincode="",isSilentRisk="",cityPerdescription="";
    /**
     * Read from the "OICL" preferences in onCreateView and read again by the login broadcast
     * receivers. They decide the checkbox visibility, the prefill and the user-type blocks of the
     * request.
     */
    boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
    /**
     * The "marine_policy_data" preferences. This fragment saves the form here and also reads keys
     * it never writes itself, such as "policydescription", "oiclBranchId", "termsofsaleid",
     * "marineid", the voyage ends and the clause flags.
     */
    SharedPreferences my_pref;
    /**
     * Commodity id, sum insured and "data1" entries, copied in parallel by
     * createJsonForGettingNewData and passed to the payment step.
     */
    ArrayList<String> items = new ArrayList<String>();
    ArrayList<String> items1 = new ArrayList<String>();
    ArrayList<String> items2 = new ArrayList<String>();
    /**
     * Holds the request, and later the response, mapped by Jackson into a DTO. On success it is
     * handed to the payment step under "data".
     */
    MarineInsuranceDetailsDTO marineInsuranceDetailsDTO;

    /**
     * premium, serviceTax, proposalNumber and sumtotal come from the arguments and stay null
     * without them. The first three go into the request as they are. sumtotal becomes the sum
     * insured of each selected clause and is passed on to the payment step.
     */
    String premium;
    String serviceTax;
    String proposalNumber;
    String sumtotal;
    ServerLinkCommunication serverCommunication;

    /**
     * Filled by AndroidInjection.inject in onCreateView. Every server call in the tasks passes its
     * getAuthorization() value.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run first, because every task reads the injected preference and it stays
        // null until this call.
        AndroidInjection.inject(this);
        view = inflater.inflate(R.layout.fragment_marine_personal_details, container, false);
        serverCommunication = new ServerLinkCommunication(getActivity());
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction=new SupportFunctions(getActivity());
        my_pref = getActivity().getSharedPreferences("marine_policy_data", Context.MODE_PRIVATE);
        isCustomerloggedIn=preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn=preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn=preferences.getBoolean("is_broker_logged_in", false);

        // Without arguments, the four strings stay null, al_list1 stays empty and the other two
        // commodity lists stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            premium = bundle.getString("premium");
            serviceTax = bundle.getString("serviceTax");
            proposalNumber=bundle.getString("proposalNumber");
            sumtotal=bundle.getString("sumtotalcover");
            // getArguments() returns the same bundle as above. A missing key gives null, and a
            // non-empty "data1" with a null "commitems" makes the commodity loop fail.
            al_list1 = (ArrayList<String>) getArguments().getSerializable("data1");
            al_commoitems = (ArrayList<String>) getArguments().getSerializable("commitems");
            al_sumcommodi = (ArrayList<String>) getArguments().getSerializable("sumcommoditi");
        }
        // currentdate is yyyy-MM-dd: the start date the first step saved, else today. It is sent as
        // startDate and saved as "currentdate".
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        currentdate = my_pref.getString("currentdate", df.format(new Date()));

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            // If the saved date cannot be parsed, the exception is only logged and cal keeps the
            // current time. The end date is then one year from today.
            cal.setTime(dateFormat.parse(currentdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This adds 365 days, not one calendar year. When a 29 February falls inside the period,
        // the end date lands one day before the same calendar date a year later.
        cal.add(Calendar.DATE, +365);
        enddate=dateFormat.format(cal.getTime());

        // initview must run before initclick, because initclick attaches listeners to the views
        // that initview looks up.
        initview();
        initclick();
        return view;
    }

    private void initview() {
        tv_prev=(TextView)view.findViewById(R.id.tv_prev);
        tv_continue=(TextView)view.findViewById(R.id.tv_continue);

        ed_email=(EditText)view.findViewById(R.id.ed_email);
        ed_first_name=(EditText)view.findViewById(R.id.ed_first_name);
        ed_middle_name=(EditText)view.findViewById(R.id.ed_middle_name);
        ed_last_name=(EditText)view.findViewById(R.id.ed_last_name);
        ed_mobile=(EditText)view.findViewById(R.id.ed_mobile);
        ed_telephone=(EditText)view.findViewById(R.id.ed_telephone);
        ed_date_of_birth=(EditText)view.findViewById(R.id.ed_date_of_birth);

        et_gst_number=(EditText)view.findViewById(R.id.et_gst_number);
          et_Aadhar_Number=(EditText)view.findViewById(R.id.et_Aadhar_Number);

        ed_occupation=(EditText)view.findViewById(R.id.ed_occupation);
        iv_occupation=(ImageView)view.findViewById(R.id.iv_occupation);

        iv_address_type=(ImageView)view.findViewById(R.id.iv_address_type);
        ed_address_type=(EditText)view.findViewById(R.id.ed_address_type);

        ed_address_1=(EditText)view.findViewById(R.id.ed_address_1);
        ed_address_2=(EditText)view.findViewById(R.id.ed_address_2);
        ed_address_3=(EditText)view.findViewById(R.id.ed_address_3);

        ed_state=(EditText)view.findViewById(R.id.ed_state);
        ed_city=(EditText)view.findViewById(R.id.ed_city);
        ed_pin_code=(EditText)view.findViewById(R.id.ed_pin_code);

        iv_state=(ImageView)view.findViewById(R.id.iv_state);
        iv_city=(ImageView)view.findViewById(R.id.iv_city);
        iv_pin_code=(ImageView)view.findViewById(R.id.iv_pin_code);
        cb_registered_portal_user = (CheckBox) view.findViewById(R.id.cb_registered_portal_user);
        radio_declaration_yes = (RadioButton)view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_no = (RadioButton)view.findViewById(R.id.radio_declaration_no);

        // Not focusable but still enabled: the field shows text and takes clicks, which onClick
        // turns into picker requests, yet no keyboard opens for it.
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

        ed_date_of_birth.setEnabled(true);
        ed_date_of_birth.setFocusable(false);

        // A tap first toggles the box here, which disables it when checked. onClick then unchecks
        // it, which enables it again, so after a plain tap the box is unchecked and usable. It
        // stays checked and disabled only after mMessageReceiver sets it on login.
        cb_registered_portal_user.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_registered_portal_user.setEnabled(false);
                } else {
                    cb_registered_portal_user.setEnabled(true);
                }
            }
        });

        // The three receivers listen on local broadcast actions. They are registered here and
        // unregistered in onDestroyView, so each view lifetime registers them once.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverAgent,
                new IntentFilter("Agent Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverBroker,
                new IntentFilter("Broker Login Success"));

        // The "already registered" checkbox is shown only when none of the three login flags is
        // set.
        if (isCustomerloggedIn||isAgentLoggedIn||isBrokerLoggedIn) {
            cb_registered_portal_user.setVisibility(View.GONE);
        } else {
            cb_registered_portal_user.setVisibility(View.VISIBLE);
        }

        // Prefill runs only for a logged-in customer. If marine_policy_data has a non-empty
        // "user_email", the saved form is restored. Otherwise the profile is fetched with the stored
        // userId.
        if (isCustomerloggedIn) {
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                if(my_pref.getString("user_email","").length()>0){
                    populateExistingData();
                }else{
                    // The userId string stored in "OICL" is the key GetUserDetails puts into the
                    // profile link.
                    GetUserDetails getUserDetails = new GetUserDetails(preferences.getString(PreferenceVariables.userId, ""));
                    getUserDetails.execute();
                }
            } else {
                showNoConnectionAlert();
            }
        }
    }

    /**
     * Every view listed here routes to onClick. The checkbox additionally has the checked-change
     * listener set in initview.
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
    }

    /**
     * Each key is copied only when its saved value is non-empty, so blank saved entries never
     * clear a field. Along with the visible texts, it restores the address type, occupation, state
     * and city ids, which the request builder and the city and pin code pickers rely on.
     */
    private void populateExistingData() {
        if(my_pref.getString("user_email","").length()>0){
            ed_email.setText(my_pref.getString("user_email",""));
        }
        if(my_pref.getString("first_name","").length()>0){
            ed_first_name.setText(my_pref.getString("first_name",""));
        }
        if(my_pref.getString("middle_name","").length()>0){
            ed_middle_name.setText(my_pref.getString("middle_name",""));
        }
        if(my_pref.getString("last_name","").length()>0){
            ed_last_name.setText(my_pref.getString("last_name",""));
        }
        if(my_pref.getString("mobile","").length()>0){
            ed_mobile.setText(my_pref.getString("mobile",""));
        }
        if(my_pref.getString("telephone","").length()>0){
            ed_telephone.setText(my_pref.getString("telephone",""));
        }
        if(my_pref.getString("dob","").length()>0){
            ed_date_of_birth.setText(my_pref.getString("dob",""));
        }
        if(my_pref.getString("address_type","").length()>0){
            ed_address_type.setText(my_pref.getString("address_type",""));
        }
        if(my_pref.getString("address_type_id","").length()>0){
            addressTypeId=my_pref.getString("address_type_id","");
        }
        if(my_pref.getString("communication_address","").length()>0){
            ed_address_1.setText(my_pref.getString("communication_address",""));
        }
        if(my_pref.getString("occupation_name","").length()>0){
            ed_occupation.setText(my_pref.getString("occupation_name",""));
        }
        if(my_pref.getString("occupation_id","").length()>0){
            occupationId=my_pref.getString("occupation_id","");
        }
        if(my_pref.getString("state_name","").length()>0){
            ed_state.setText(my_pref.getString("state_name",""));
        }
        if(my_pref.getString("state_id","").length()>0){
            stateid=my_pref.getString("state_id","");
        }
        if(my_pref.getString("city_name","").length()>0){
            ed_city.setText(my_pref.getString("city_name",""));
        }
        if(my_pref.getString("city_id","").length()>0){
            cityid=my_pref.getString("city_id","");
        }
        if(my_pref.getString("pincode","").length()>0){
            ed_pin_code.setText(my_pref.getString("pincode",""));
        }
    }

    private void showNoConnectionAlert() {
        // Used before any server call when SupportFunctions reports no connection. No request is
        // started in that case.
        SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receivers that initview registered. The later view-creation pass
        // registers them again.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverAgent);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverBroker);
        super.onDestroyView();
    }

    /**
     * Runs after the login screen broadcasts "Login Success". It re-reads the customer flag, locks
     * the checkbox in the checked state, and loads the profile into the form when a connection is
     * available.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isCustomerloggedIn=preferences.getBoolean("is_customer_logged_in", false);
            intent.getStringExtra("message");
            cb_registered_portal_user.setChecked(true);
            cb_registered_portal_user.setEnabled(false);
            if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                GetUserDetails getUserDetails = new GetUserDetails(preferences.getString(PreferenceVariables.userId, ""));
                getUserDetails.execute();
            } else {
                showNoConnectionAlert();
            }
        }
    };

    /**
     * Only refreshes the agent flag, so the request built on the next Continue uses the agent user
     * type and the stored agent DTO.
     */
    private BroadcastReceiver mMessageReceiverAgent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
            isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        }
    };

    /**
     * Only refreshes the broker flag, which changes the user type and the usersByCreatedById block
     * of the next request.
     */
    private BroadcastReceiver mMessageReceiverBroker = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");
            isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        }
    };
    /**
     * Formats the picked date as dd/MM/yyyy with zero padding. monthOfYear is zero-based, so 1 is
     * added: day 5 and month index 0 give "05/01/" followed by the year.
     */
    final DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            String date = "";
            if (dayOfMonth < 10) {
                date += "0" + dayOfMonth;
            } else {
                date += "" + dayOfMonth;
            }
            if ((monthOfYear + 1) < 10) {
                date += "/0" + (monthOfYear + 1);
            } else {
                date += "/" + (monthOfYear + 1);
            }
            date += "/" + year;
            ed_date_of_birth.setText(date);
        }
    };

    @Override    //METHOD DEFINING ONCLICK FUNCTIONALITY
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_continue:
                // The checks run in order and only the first failure shows an alert; nothing is
                // saved or sent until all of them pass. Middle name, telephone, GST and Aadhar
                // numbers are never checked.
                if(ed_email.getText().length()==0){
                    showAlert("Enter email");
                }else if(ed_email.getText().length()>0&&!Patterns.EMAIL_ADDRESS.matcher(ed_email.getText().toString()).matches()){
                    showAlert("Email address is not valid");
                }else if(ed_first_name.getText().length()==0){
                    showAlert("Enter first name");
                }else if(ed_last_name.getText().length()==0){
                    showAlert("Enter last name");
                }else if(ed_mobile.getText().length()==0){
                    showAlert("Enter mobile number");
                }else if(ed_mobile.getText().length()>0&&!Patterns.PHONE.matcher(ed_mobile.getText().toString()).matches()){
                    showAlert("Mobile Number is not valid");
                }else if(ed_mobile.getText().length()<10){
                    showAlert("Mobile number should be atleast 10 digits");
                }else if(ed_date_of_birth.getText().length()==0){
                    showAlert("Enter date of birth");
                }else if(ed_occupation.getText().length()==0){
                    showAlert("Select Occupation");
                }else if(ed_address_type.getText().length()==0){
                    showAlert("Select Address type");
                }else if(ed_address_1.getText().length()==0){
                    showAlert("Enter communication address");
                }else if(ed_state.getText().length()==0){
                    showAlert("Select state");
                }else if(ed_city.getText().length()==0){
                    showAlert("Select city");
                }else if(ed_pin_code.getText().length()==0){
                    showAlert("Select pin code");
                }else  if (is_agreed_to_declaration == 0) {
                    AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                    MyAlertDialog.setTitle(R.string.error);
                    MyAlertDialog.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    AlertDialog alert = MyAlertDialog.create();
                    alert.show();
                }else{
                    // The form must be saved before the JSON is built, because
                    // createJsonForGettingNewData reads the personal and address values back from
                    // my_pref rather than from the views. Without this commit the request would
                    // carry older saved values.
                    SharedPreferences.Editor editor=my_pref.edit();
                    editor.putString("user_email",ed_email.getText().toString());
                    editor.putString("first_name",ed_first_name.getText().toString());
                    editor.putString("middle_name",ed_middle_name.getText().toString());
                    editor.putString("last_name",ed_last_name.getText().toString());
                    editor.putString("mobile",ed_mobile.getText().toString());
                    editor.putString("telephone",ed_telephone.getText().toString());
                    // This is the only place that saves gstNo and aadharNo; onStop does not save
                    // them.
                    editor.putString("gstNo",et_gst_number.getText().toString());
                    editor.putString("aadharNo",et_Aadhar_Number.getText().toString());
                    editor.putString("address_type",ed_address_type.getText().toString());
                    editor.putString("address_type_id",addressTypeId);
                    editor.putString("communication_address",ed_address_1.getText().toString());
                    editor.putString("occupation_name",ed_occupation.getText().toString());
                    editor.putString("occupation_id",occupationId);
                    editor.putString("occupationDescription",occupationDescription);
                    editor.putString("state_name",ed_state.getText().toString());
                    editor.putString("state_id",stateid);
                    editor.putString("city_name",ed_city.getText().toString());
                    editor.putString("city_id",cityid);
                    editor.putString("pincode",ed_pin_code.getText().toString());
                    editor.putString("dob",ed_date_of_birth.getText().toString());
                    editor.putString("currentdate",currentdate);
                    editor.putString("enddate",enddate);
                    editor.commit();
                    JSONObject inputObject=createJsonForGettingNewData();
                    // send the proposal with the personal details to the server
                    final GetNewMarinePolicyData getNewMarinePolicyData=new GetNewMarinePolicyData(inputObject);
                    getNewMarinePolicyData.execute();
                }
                break;

            case R.id.tv_prev:
                // Removes this fragment in a fresh transaction and adds nothing in its place.
                getFragmentManager().beginTransaction().remove(this).commit();
               break;

            case R.id.cb_registered_portal_user:
                // Opens the customer login with "login_called_from" set to "personal_details". The
                // box is unchecked straight away, and mMessageReceiver ticks it again when the
                // login broadcast arrives.
                Intent intent=new Intent(getActivity(),CustomerLogin.class);
                intent.putExtra("login_called_from","personal_details");
                startActivity(intent);
                cb_registered_portal_user.setChecked(false);
                break;

            case R.id.ed_state:
            case R.id.iv_state:
                if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
                    GetStateList getStateList=new GetStateList();
                    getStateList.execute();
                }else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.ed_city:
            case R.id.iv_city:
                // With no state chosen the click does nothing and shows no message. stateid is set
                // by onstatepersonaldetails, the prefill or GetUserDetails.
                if(stateid .length()>0){
                    if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
                        GetCityList getCityList=new GetCityList();
                        getCityList.execute();
                    }else {
                        showNoConnectionAlert();
                    }
                }
                break;

            case R.id.ed_pin_code:
            case R.id.iv_pin_code:
                // As with cities, pin codes are fetched only once a city id exists.
                if(cityid .length()>0){
                    if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
                        GetPinCode getPinCode=new GetPinCode();
                        getPinCode.execute();
                    }else {
                        showNoConnectionAlert();
                    }
                }
                break;

            case R.id.ed_occupation:
            case R.id.iv_occupation:
                if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
                    GetOccupationList getOccupationList=new GetOccupationList();
                    getOccupationList.execute();
                }else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.iv_address_type:
            case R.id.ed_address_type:
                if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
                    GetAddressTypes getAddressTypes=new GetAddressTypes();
                    getAddressTypes.execute();
                }else {
                    showNoConnectionAlert();
                }
                break;

            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;
            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;

            case R.id.ed_date_of_birth:
                // The dialog opens on today. Its maximum is this moment, so a future birth date
                // cannot be picked.
                Calendar calender = Calendar.getInstance();
                int year = calender.get(Calendar.YEAR);
                int month = calender.get(Calendar.MONTH);
                int day = calender.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(), datePickerDOB,
                        year, month, day);

                calender.set(year, month, day);
                long maxDate = calender.getTimeInMillis();
                datePickerDialog.getDatePicker().setMaxDate(maxDate);
                datePickerDialog.show();
                break;
        }
    }

  /**
   * Builds the full proposal request. Personal and address values come from my_pref, while the
   * top-level city, pin code and occupation blocks come from fields. A JSONException anywhere
   * stops the filling and returns the object as far as it got.
   */
  private JSONObject createJsonForGettingNewData(){
      JSONObject jsonObject=new JSONObject();
      try{
          // NULL is JSONObject.NULL and is written out as JSON null. Putting a plain Java null
          // instead would remove the key from the object.
          jsonObject.put("errorCode",NULL);
          jsonObject.put("marinePolicyId",NULL);
          jsonObject.put("addressTypeDTO",NULL);
          jsonObject.put("policyNumber",NULL);
          jsonObject.put("isPolicyCreated",NULL);
          jsonObject.put("insuredName","");
          jsonObject.put("dob","");
          jsonObject.put("address",NULL);
          jsonObject.put("mobile","");
          jsonObject.put("email","");
          jsonObject.put("telephone",NULL);
          jsonObject.put("discountPercentage",NULL);
          // Both dates are yyyy-MM-dd strings; the end date is 365 days after the start date.
          jsonObject.put("startDate",currentdate);
          jsonObject.put("endDate",enddate);
          jsonObject.put("productTypeCode",NULL);
          jsonObject.put("policyTypeCode",NULL);
          jsonObject.put("sourceType",NULL);
          jsonObject.put("sourceCode",NULL);
          jsonObject.put("existingPolicyCompanyName",NULL);
          jsonObject.put("existingPolicyNumber",NULL);
          jsonObject.put("existingPolicyStartDate",NULL);
          jsonObject.put("existingPolicyEndDate",NULL);
          jsonObject.put("exisPolFmOtherInsr",NULL);
          jsonObject.put("gstNo",NULL);
          jsonObject.put("aadharNo",NULL);
          jsonObject.put("custAccountNo",NULL);
          jsonObject.put("feildLeadLocation",NULL);
          jsonObject.put("solutionId",NULL);
          jsonObject.put("isRenewRecord","N");
          jsonObject.put("isOiclPolicy","0");
          jsonObject.put("doesAgreeWithFinalDeclaration",NULL);
          jsonObject.put("transactionId",NULL);
          // These three come from the arguments. When one is null, org.json's put removes the key,
          // so the request then has no such entry at all.
          jsonObject.put("proposalNumber",proposalNumber);
          jsonObject.put("premium",premium);
          jsonObject.put("serviceTax",serviceTax);
          jsonObject.put("totalPremium",NULL);
          jsonObject.put("createDate",NULL);
          jsonObject.put("updateDate",NULL);
          jsonObject.put("systemRemarks",NULL);
          jsonObject.put("isContinueWithAgent",NULL);
          jsonObject.put("doBuyWithAgent",NULL);
          jsonObject.put("devOffCode",NULL);
          jsonObject.put("businessAssociateCode",NULL);
          jsonObject.put("insurancePeriod","1");
          jsonObject.put("pmlAmount",NULL);
          // The policy type string is whatever "policydescription" holds in marine_policy_data, or
          // an empty string if it is absent.
          jsonObject.put("marinePolicyType",my_pref.getString("policydescription",""));
          jsonObject.put("isPaid",NULL);
          jsonObject.put("inliasErrorCode",NULL);
          jsonObject.put("inliasPolicySystemId",NULL);
          jsonObject.put("outputMsg",NULL);
          jsonObject.put("customerCode",NULL);
          jsonObject.put("customerLoginId",NULL);
          jsonObject.put("paymentType","OT");
          jsonObject.put("premiumCalcType","");
          jsonObject.put("totalAmountCollected",NULL);
          jsonObject.put("chequeNo",NULL);
          jsonObject.put("chequeMicrCode",NULL);
          jsonObject.put("chequeDate",NULL);
          jsonObject.put("draweeBankName",NULL);
          jsonObject.put("draweeBankBranch",NULL);

          // This boolean is true when any of the three login flags is set.
          if(isCustomerloggedIn||isAgentLoggedIn||isBrokerLoggedIn){
              jsonObject.put("userloggedIn",true);
          }else{
              jsonObject.put("userloggedIn",false);
          }

          ///////////////////////////////////////////Branch Id::::
          JSONObject branchObject = new JSONObject();
          branchObject.put("errorCode", NULL);
          branchObject.put("oiclBranchId",my_pref.getString("oiclBranchId","") );
          branchObject.put("description",my_pref.getString("description", "") );
          jsonObject.put("oiclBranchDTO", branchObject);

          ////////////////////////////////////////////Shipment Details////////////////////////////
          JSONObject jsonshipmentobject=new JSONObject();
          jsonshipmentobject.put("marineShipmentDetailsId",NULL);
          jsonshipmentobject.put("marineTypeOfStorageId","");
          jsonshipmentobject.put("marineTypeOfLandConveyanceId","");
          jsonshipmentobject.put("marineTermsOfSaleId","");
          // The basis-of-valuation id is read from the "termsofsaleid" key, while
          // marineTermsOfSaleId itself is sent empty.
          jsonshipmentobject.put("marineBasisOfValuationId",my_pref.getString("termsofsaleid",""));
          jsonshipmentobject.put("marineLandTransitId","");
          jsonshipmentobject.put("marineTacCargoId","");
          jsonshipmentobject.put("marineTransitModeId",my_pref.getString("marineid",""));
          jsonshipmentobject.put("marineTacTypeOfVesselId","");
          jsonshipmentobject.put("voyageFrom",my_pref.getString("Voyage_from",""));
          jsonshipmentobject.put("voyageTo",my_pref.getString("Voyage_to",""));
          jsonshipmentobject.put("lrRrNo","");
          jsonshipmentobject.put("lrRrDt","");
          jsonshipmentobject.put("exportLob","");
          jsonshipmentobject.put("basicValuationPerc",my_pref.getString("valuation_percentage",""));
          jsonshipmentobject.put("claimSettledBy","UW office");
          jsonshipmentobject.put("vesselAge","");
          jsonshipmentobject.put("linearVessel","");
          jsonshipmentobject.put("multipleTransit","");
          jsonObject.put("marineShipmentDetailsDTO",jsonshipmentobject);

//////////////////////////////////////////////commodity Details///////////////////////////////

          JSONArray jsonArray=new JSONArray();
          items = new ArrayList<String>();
          items1 = new ArrayList<String>();
          items2 = new ArrayList<String>();
          // The loop length comes from al_list1. If al_commoitems or al_sumcommodi is shorter, get
          // throws IndexOutOfBoundsException, which the JSONException catches here do not handle.
          for (int i=0;i<al_list1.size();i++){
              // items, items1 and items2 are fields. They are renewed on every call before this
              // loop fills them. They are passed on to the payment step as "items", "items1" and
              // "items2".
              items .add(al_commoitems.get(i));
              items1 .add(al_sumcommodi.get(i));
              // The "data1" entries go only into items2 for the payment step; they are not part of
              // the commodity JSON.
              items2 .add(al_list1.get(i));

              JSONObject jsonObject1=new JSONObject();
              try {
                  jsonObject1.put("marineCommodityDetailsId",NULL);
                  jsonObject1.put("marineCommoditiesId",items.get(i));
                  jsonObject1.put("si", items1 .get(i));
                  jsonObject1.put("rate",NULL);
                  jsonObject1.put("noUnits",NULL);
                  jsonObject1.put("marksIdNo",NULL);
                  jsonObject1.put("packingType",NULL);
                  jsonObject1.put("packingType1",NULL);
                  jsonObject1.put("containerised",NULL);
                  jsonObject1.put("containerised1",NULL);
                  jsonObject1.put("remarks",NULL);
              } catch (JSONException e) {
                  e.printStackTrace();
              }

              jsonArray.put(jsonObject1);
          }
          jsonObject.put("marineCommodityDetailses",jsonArray);

          //////////////////////COVER Details/////////////////////////////////////
          JSONObject coverDetailsobject=new JSONObject();
          coverDetailsobject.put("marineCoverDetailsId",NULL);
          if(my_pref.getString("isClauseB","").equals("0")){
              coverDetailsobject.put("clauseBSi",NULL);
          }else {
              coverDetailsobject.put("clauseBSi",sumtotal);
          }
          if(my_pref.getString("isClauseA","").equals("0")){
              coverDetailsobject.put("clauseASi",NULL);
          }else {
              coverDetailsobject.put("clauseASi",sumtotal);
          }
          if(my_pref.getString("isSrcc","").equals("0")){
              coverDetailsobject.put("srccSi",NULL);
          }else {
              coverDetailsobject.put("srccSi",sumtotal);
          }
          coverDetailsobject.put("isClauseB",my_pref.getString("isClauseB",""));
          coverDetailsobject.put("isClauseA",my_pref.getString("isClauseA",""));
          coverDetailsobject.put("isSrcc",my_pref.getString("isSrcc",""));
          jsonObject.put("marineCoverDetailsDTO",coverDetailsobject);

          //////////////////City Id//////////////////////////////////////
          JSONObject cityObject = new JSONObject();
          cityObject.put("errorCode", NULL);
          cityObject.put("cityId", cityid);
          cityObject.put("cityDescription", cityPerdescription);
          jsonObject.put("cityDTO", cityObject);

          // selected_pincode is set by onpincodepersonaldetails and by GetUserDetails. It is kept
          // apart from the saved "pincode" key, which feeds the nested address block.
          JSONObject pincodeObject = new JSONObject();
          pincodeObject.put("errorCode", NULL);
          pincodeObject.put("pincode", selected_pincode);
          jsonObject.put("pincodeDTO", pincodeObject);

          ///////////////Occupation Id////////////////////////////
          JSONObject occupationObject = new JSONObject();
          occupationObject.put("errorCode", NULL);
          occupationObject.put("occupationId", occupationId );
          occupationObject.put("occupationDescription", occupationDescription);
          jsonObject.put("occupationDTO", occupationObject);

          //////////////////////////////////Personal Details User DTO/////////////////////////////////
          JSONObject userdetailsobject = new JSONObject();
          userdetailsobject.put("errorCode",NULL);
          // A logged-in customer's userId here is the saved email; for everyone else it is an
          // empty string.
          if(isCustomerloggedIn){
              userdetailsobject.put("userId",my_pref.getString("user_email",""));
          }else {
              userdetailsobject.put("userId","");
          }

          ////////////User TypeDTO////////////////////////////////
          JSONObject utObject = new JSONObject();
          utObject.put("errorCode",NULL);
          // Agent takes precedence over broker, and broker over the cash-customer default. Each
          // type carries its own fixed identification id.
          if(isAgentLoggedIn){
              utObject.put("description","Agent");
              utObject.put("oiclIdentificationId","002");
          }else if(isBrokerLoggedIn){
              utObject.put("description","Broker");
              utObject.put("oiclIdentificationId","012");
          }else {
              utObject.put("description","Cash Customer");
              utObject.put("oiclIdentificationId","005");
          }
          userdetailsobject.put("userTypeDTO", utObject);


          userdetailsobject.put("firstName",my_pref.getString("first_name",""));
          // Server profiles can send JSON null, which org.json's getString turns into the text
          // "null". That text is replaced by an empty middle name.
          if(my_pref.getString("middle_name","").equalsIgnoreCase("null")){
              userdetailsobject.put("middleName","");
          }else{
              userdetailsobject.put("middleName",my_pref.getString("middle_name",""));
          }

          userdetailsobject.put("lastName",my_pref.getString("last_name",""));
          userdetailsobject.put("email",my_pref.getString("user_email",""));
          userdetailsobject.put("mobile",my_pref.getString("mobile",""));
          userdetailsobject.put("landline",my_pref.getString("telephone",""));

          userdetailsobject.put("dob",my_pref.getString("dob",""));
          JSONObject jsonmarinepersonal = new JSONObject();
          jsonmarinepersonal.put("errorCode",NULL);
          jsonmarinepersonal.put("occupationDescription",my_pref.getString("occupation_name",""));
          jsonmarinepersonal.put("occupationId", my_pref.getString("occupation_id",""));
          userdetailsobject.put("occupationDTO", jsonmarinepersonal);

          userdetailsobject.put("agentDTO",NULL);
          userdetailsobject.put("brokerDTO",NULL);

          // Address type and address are nested under customerDTO. All its name, email and phone
          // keys are JSON null, because those values go in the enclosing user object instead.
          JSONObject customer_dtoobject=new JSONObject();
          customer_dtoobject.put("errorCode",NULL);
          JSONObject addressTypeDTO=new JSONObject();
          addressTypeDTO.put("errorCode",NULL);
          addressTypeDTO.put("addressTypeDescription",my_pref.getString("address_type",""));
          addressTypeDTO.put("addressTypeId",my_pref.getString("address_type_id",""));
          customer_dtoobject.put("addressTypeDTO", addressTypeDTO);
          JSONObject addressdtoobject=new JSONObject();
          addressdtoobject.put("errorCode",NULL);
          addressdtoobject.put("addressLine",my_pref.getString("communication_address",""));
          ///////////City DTO/////////
          JSONObject cityDTo=new JSONObject();
          cityDTo.put("errorCode",NULL);
          cityDTo.put("cityDescription",my_pref.getString("city_name",""));
          cityDTo.put("cityId",my_pref.getString("city_id",""));
          addressdtoobject.put("cityDTO",cityDTo);

          /////////////State DTO////////////
          JSONObject stateDTo=new JSONObject();
          stateDTo.put("errorCode",NULL);
          stateDTo.put("stateDescription",my_pref.getString("state_name",""));
          stateDTo.put("stateId",my_pref.getString("state_id",""));
          addressdtoobject.put("stateDTO",stateDTo);

          ////////////////Pincode DTO/////////////////////////
          JSONObject pincodeDTOobject=new JSONObject();
          pincodeDTOobject.put("errorCode",NULL);
          pincodeDTOobject.put("pincode",my_pref.getString("pincode",""));
          addressdtoobject.put("pincodeDTO",pincodeDTOobject);


          // An address type id of "1" puts the address under customerResidenceAddressDTO and "2"
          // under customerAddressDTO, with the other key set to JSON null. For any other id
          // neither key is added to customerDTO.
          if(my_pref.getString("address_type_id","").equalsIgnoreCase("1")){
              addressdtoobject.put("custResAddId",NULL);
          }else if(my_pref.getString("address_type_id","").equalsIgnoreCase("2")){
              addressdtoobject.put("customerAddId",NULL);

              addressdtoobject.put("otherCityText",NULL);
          }
          if(my_pref.getString("address_type_id","").equalsIgnoreCase("2")){
              customer_dtoobject.put("customerAddressDTO",addressdtoobject);
              customer_dtoobject.put("customerResidenceAddressDTO",NULL);

          }else if(my_pref.getString("address_type_id","").equalsIgnoreCase("1")){
              customer_dtoobject.put("customerAddressDTO",NULL);
              customer_dtoobject.put("customerResidenceAddressDTO",addressdtoobject);
          }
          customer_dtoobject.put("dob_input",NULL);
          customer_dtoobject.put("email",NULL);

          customer_dtoobject.put("firstName",NULL);
          customer_dtoobject.put("lastName",NULL);
          customer_dtoobject.put("middleName",NULL);
          customer_dtoobject.put("mobileNo",NULL);
          customer_dtoobject.put("officeTelephone",NULL);
          customer_dtoobject.put("residentialTelephone",NULL);
          customer_dtoobject.put("typeOfOccupation",NULL);
          customer_dtoobject.put("userId",NULL);
          userdetailsobject.put("customerDTO", customer_dtoobject);

          ////////////////FINAL Personal Object/////////////////
          if(isCustomerloggedIn){
              userdetailsobject.put("guestUser","true");
          }else if(isAgentLoggedIn){
              userdetailsobject.put("guestUser","true");
          }else if(isBrokerLoggedIn){
              userdetailsobject.put("guestUser","true");
          }else{
              userdetailsobject.put("guestUser","true");

          }
          jsonObject.put("personalDetailsUserDTO",userdetailsobject);

          // A logged-in user's stored DTO JSON from "OICL" becomes usersByCreatedById, with agent
          // first, then broker, then customer. An empty or malformed stored string throws
          // JSONException, the method returns, and this key is left out.
          if (isAgentLoggedIn){
              String myJson=preferences.getString(PreferenceVariables.agent_dto_details,"");
              JSONObject agentJson=new JSONObject(myJson);
              jsonObject.put("usersByCreatedById", agentJson);
          }else if (isBrokerLoggedIn){
              String myJson=preferences.getString(PreferenceVariables.broker_dto_details,"");
              JSONObject brokerJson=new JSONObject(myJson);
              jsonObject.put("usersByCreatedById", brokerJson);
          }
          else if (isCustomerloggedIn){
              String myJson=preferences.getString(PreferenceVariables.customer_dto_details,"");
              JSONObject customerJson=new JSONObject(myJson);
              jsonObject.put("usersByCreatedById", customerJson);
          }else{
              JSONObject generaluserdetailsobject = new JSONObject();
              generaluserdetailsobject.put("errorCode",NULL);
              if(isCustomerloggedIn){
                  generaluserdetailsobject.put("userId",my_pref.getString("user_email",""));

              }else {
                  generaluserdetailsobject.put("userId","");
              }

              ////////////User TypeDTO////////////////////////////////
              JSONObject autoGeneraluser = new JSONObject();
              autoGeneraluser.put("errorCode",NULL);
              if(isAgentLoggedIn){
                  autoGeneraluser.put("description","Agent");
                  autoGeneraluser.put("oiclIdentificationId","002");
              }else if(isBrokerLoggedIn){
                  autoGeneraluser.put("description","Broker");
                  autoGeneraluser.put("oiclIdentificationId","012");
              }else {
                  autoGeneraluser.put("description","Cash Customer");
                  autoGeneraluser.put("oiclIdentificationId","005");
              }
              generaluserdetailsobject.put("userTypeDTO", autoGeneraluser);


              generaluserdetailsobject.put("firstName",my_pref.getString("first_name",""));
              if(my_pref.getString("middle_name","").equalsIgnoreCase("null")){
                  generaluserdetailsobject.put("middleName","");
              }else{
                  generaluserdetailsobject.put("middleName",my_pref.getString("middle_name",""));
              }

              generaluserdetailsobject.put("lastName",my_pref.getString("last_name",""));
              generaluserdetailsobject.put("email",my_pref.getString("user_email",""));
              generaluserdetailsobject.put("mobile",my_pref.getString("mobile",""));
              generaluserdetailsobject.put("landline",my_pref.getString("telephone",""));

              generaluserdetailsobject.put("dob",my_pref.getString("dob",""));
              generaluserdetailsobject.put("occupationDTO",NULL);
              generaluserdetailsobject.put("customerDTO",NULL);
              generaluserdetailsobject.put("agentDTO",NULL);
              generaluserdetailsobject.put("brokerDTO",NULL);
              if(isCustomerloggedIn||isAgentLoggedIn||isBrokerLoggedIn){
                  generaluserdetailsobject.put("guestUser",false);
              }else{
                  generaluserdetailsobject.put("guestUser",true);
              }
              jsonObject.put("usersByCreatedById",generaluserdetailsobject);

          }



      }catch (JSONException e) {
          e.printStackTrace();
      }
      return jsonObject;
  }

    /**
     * Saves the form each time the fragment stops, so populateExistingData can restore it on a
     * later visit. It also stores the dates, but not gstNo, aadharNo or occupationDescription,
     * which only Continue saves.
     */
    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences.Editor editor=my_pref.edit();
        editor.putString("user_email",ed_email.getText().toString());
        editor.putString("first_name",ed_first_name.getText().toString());
        editor.putString("middle_name",ed_middle_name.getText().toString());
        editor.putString("last_name",ed_last_name.getText().toString());
        editor.putString("mobile",ed_mobile.getText().toString());
        editor.putString("telephone",ed_telephone.getText().toString());
        editor.putString("address_type",ed_address_type.getText().toString());
        editor.putString("address_type_id",addressTypeId);
        editor.putString("communication_address",ed_address_1.getText().toString());
        editor.putString("occupation_name",ed_occupation.getText().toString());
        editor.putString("occupation_id",occupationId);
        editor.putString("state_name",ed_state.getText().toString());
        editor.putString("state_id",stateid);
        editor.putString("city_name",ed_city.getText().toString());
        editor.putString("city_id",cityid);
        editor.putString("pincode",ed_pin_code.getText().toString());
        editor.putString("dob",ed_date_of_birth.getText().toString());
        editor.putString("currentdate",currentdate);
        editor.putString("enddate",enddate);
        editor.commit();
    }

    /**
     * Shows a one-button alert titled with R.string.alert. The validation chain in onClick uses it
     * for every field error.
     */
    private void showAlert(String message) {
        AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
        MyAlertDialog.setTitle(R.string.alert);
        MyAlertDialog.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alert = MyAlertDialog.create();
        alert.show();
    }

    /**
     * Stores the chosen occupation id for the request and shows its description in the
     * non-focusable field.
     */
    public void Onoccupationlist(String occupationId,String occupationDescription) {
        this.occupationId=occupationId;
        this.occupationDescription=occupationDescription;
        ed_occupation.setText(occupationDescription);
        ed_occupation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * The stored id decides, through the saved "address_type_id", which customerDTO key receives
     * the address.
     */
    public void onaddresstypelist(String addressTypeId,String addressTypeDescription) {
        this.addressTypeId=addressTypeId;
        this.addressTypeDescription=addressTypeDescription;
        ed_address_type.setText(addressTypeDescription);
        ed_address_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }


    /**
     * Choosing a state clears the city and pin code texts, so validation forces both to be picked
     * again for the new state.
     */
    public void onstatepersonaldetails(String stateid,String statedescriptionpersonaldetails) {
        ed_state.setText(statedescriptionpersonaldetails);
        ed_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.stateid=stateid;
        this.statedescriptionpersonaldetails=statedescriptionpersonaldetails;
        ed_city.setText("");
        ed_pin_code.setText("");
    }

    /**
     * Choosing a city clears the pin code text, so a pin code from the previous city cannot pass
     * validation.
     */
    public void oncitypersonaldetails(String cityid,String cityPerdescription) {
        ed_city.setText(cityPerdescription);
        ed_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.cityid=cityid;
        this.cityPerdescription=cityPerdescription;
        ed_pin_code.setText("");
    }

    /**
     * Sets both the visible pin code and selected_pincode, which feeds the top-level pincodeDTO of
     * the request.
     */
    public void onpincodepersonaldetails(String selected_pincode) {
        ed_pin_code.setText(selected_pincode);
        ed_pin_code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.selected_pincode=selected_pincode;
    }

    /**
     * Lists the pin codes for the chosen city. A result shows the picker, an empty or unparsable
     * list shows "no record found", and a null result shows a server error.
     */
    private class GetPinCode extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String key = "";
            try {
                // The city id is URL-encoded before it is appended to the link. If encoding were
                // to fail, an empty key would be sent instead.
                key = URLEncoder.encode(cityid,"UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            String LINK = ServerLinks.baseUrl + ServerLinks.getPinCodeList  + key;
            HashMap<String, String> linkMap = new HashMap<String, String>();
            linkMap.put(StaticVariables.LINK, LINK);
            try {
                // An IOException is only logged and leaves serverResponse null, which
                // onPostExecute treats as a server error.
                serverResponse = serverCommunication.RequestDataIn_POST(linkMap, preference.getAuthorization());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return serverResponse;
        }
        @Override
        protected void onPostExecute(String result) {
            // A response that is not a JSON array throws before anything is added. The list is
            // then empty and the "no record found" alert appears.
            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArray;
                try {
                    al_pincode_list=new ArrayList<MarineInsuranceData>();
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        MarineInsuranceData data=new MarineInsuranceData();
                        data.pincode=jsonObject.getString("pincode");
                        al_pincode_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(al_pincode_list.size()>0){
                    ListMarinepolicyDialog listMarinepolicyDialog=new ListMarinepolicyDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_pincode_list);
                    // The "type" string tells the shared list dialog which kind of entries it is
                    // showing.
                    bundle.putString("type","pin_code_list_personal_details");
                    listMarinepolicyDialog.setArguments(bundle);
                    listMarinepolicyDialog.show(getFragmentManager(),"list_dialog");
                }else{
                    AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                    MyAlertDialog.setTitle(R.string.alert);
                    MyAlertDialog.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    AlertDialog alert = MyAlertDialog.create();
                    alert.show();
                }
            }
            else {
                progressDialog.dismiss();
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                MyAlertDialog.setTitle(R.string.error);
                MyAlertDialog.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                AlertDialog alert = MyAlertDialog.create();
                alert.show();
            }
        }
    }
    /**
     * Lists the cities of the chosen state, following the same result handling as GetPinCode.
     */
    private class GetCityList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // stateid is appended to the link as it is, without URL encoding.
            String LINK = ServerLinks.baseUrl + ServerLinks.getCityList+stateid;
            HashMap<String, String> linkMap = new HashMap<String, String>();
            linkMap.put(StaticVariables.LINK, LINK);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(linkMap, preference.getAuthorization());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return serverResponse;
        }
        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArray;
                try {
                    al_city_list=new ArrayList<MarineInsuranceData>();
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        MarineInsuranceData data=new MarineInsuranceData();
                        // Each entry needs both "cityId" and "cityDescription". A missing key
                        // stops parsing there, leaving only the entries read so far.
                        data.cityid=jsonObject.getString("cityId");
                        data.cityPerdescription=jsonObject.getString("cityDescription");
                        al_city_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(al_city_list.size()>0){
                    ListMarinepolicyDialog listMarinepolicyDialog=new ListMarinepolicyDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_city_list);
                    bundle.putString("type","description_city_personal_details");
                    listMarinepolicyDialog.setArguments(bundle);
                    listMarinepolicyDialog.show(getFragmentManager(),"list_dialog");
                }else{
                    AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                    MyAlertDialog.setTitle(R.string.alert);
                    MyAlertDialog.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    AlertDialog alert = MyAlertDialog.create();
                    alert.show();
                }
            }
            else {
                progressDialog.dismiss();
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                MyAlertDialog.setTitle(R.string.error);
                MyAlertDialog.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                AlertDialog alert = MyAlertDialog.create();
                alert.show();
            }
        }
    }

    /**
     * Fetches every state with no parameter and opens the picker, following the same result
     * handling as GetPinCode.
     */
    private class GetStateList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(getActivity(),R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String LINK = ServerLinks.baseUrl + ServerLinks.getStateList;
            HashMap<String, String> linkMap = new HashMap<String, String>();
            linkMap.put(StaticVariables.LINK, LINK);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(linkMap, preference.getAuthorization());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return serverResponse;
        }
        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArray;
                try {
                    al_state_list=new ArrayList<MarineInsuranceData>();
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        MarineInsuranceData data=new MarineInsuranceData();
                        data.stateid=jsonObject.getString("stateId");
                        data.statedescriptionpersonaldetails=jsonObject.getString("stateDescription");
                        al_state_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(al_state_list.size()>0){
                    ListMarinepolicyDialog listMarinepolicyDialog=new ListMarinepolicyDialog();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data",al_state_list);
                    bundle.putString("type","description_state_personal_details");
                    listMarinepolicyDialog.setArguments(bundle);
                    listMarinepolicyDialog.show(getFragmentManager(),"list_dialog");
                }else{
                    AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                    MyAlertDialog.setTitle(R.string.alert);
                    MyAlertDialog.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    AlertDialog alert = MyAlertDialog.create();
                    alert.show();
                }
            }
            else {
                progressDialog.dismiss();
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                MyAlertDialog.setTitle(R.string.error);
                MyAlertDialog.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                AlertDialog alert = MyAlertDialog.create();
                alert.show();
            }
        }
    }
    /**
     * Fetches the address types for the picker. onaddresstypelist then stores the chosen id, and
     * the request builder uses it to place the address.
     */
    private class GetAddressTypes extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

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
            String LINK = ServerLinks.baseUrl + ServerLinks.getAddressTypes;
            HashMap<String, String> linkMap = new HashMap<String, String>();
            linkMap.put(StaticVariables.LINK, LINK);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(linkMap, preference.getAuthorization());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArray;
                try {
                    al_address_type_list = new ArrayList<MarineInsuranceData>();
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MarineInsuranceData data = new MarineInsuranceData();
                        data.addressTypeId = jsonObject.getString("addressTypeId");
                        data.addressTypeDescription = jsonObject.getString("addressTypeDescription");
                        al_address_type_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_address_type_list.size() > 0) {
                    ListMarinepolicyDialog listMarinepolicyDialog = new ListMarinepolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_address_type_list);
                    bundle.putString("type", "address_type_list_personal_details");
                    listMarinepolicyDialog.setArguments(bundle);
                    listMarinepolicyDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                    MyAlertDialog.setTitle(R.string.alert);
                    MyAlertDialog.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    AlertDialog alert = MyAlertDialog.create();
                    alert.show();
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                MyAlertDialog.setTitle(R.string.error);
                MyAlertDialog.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                AlertDialog alert = MyAlertDialog.create();
                alert.show();
            }
        }
    }
    /**
     * Fetches the occupations and opens the picker with type "occupation_list".
     */
    private class GetOccupationList extends AsyncTask<Void, String, String> {
        String serverResponse;
        ProgressDialog progressDialog;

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
            String LINK = ServerLinks.baseUrl + ServerLinks.getOccupationList;
            HashMap<String, String> linkMap = new HashMap<String, String>();
            linkMap.put(StaticVariables.LINK, LINK);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(linkMap, preference.getAuthorization());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                progressDialog.dismiss();
                JSONArray jsonArray;
                try {
                    al_occupation_list = new ArrayList<MarineInsuranceData>();
                    jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MarineInsuranceData data = new MarineInsuranceData();
                        data.occupationId = jsonObject.getString("occupationId");
                        data.occupationDescription = jsonObject.getString("occupationDescription");
                        al_occupation_list.add(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (al_occupation_list.size() > 0) {
                    ListMarinepolicyDialog listMarinepolicyDialog = new ListMarinepolicyDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", al_occupation_list);
                    bundle.putString("type", "occupation_list");
                    listMarinepolicyDialog.setArguments(bundle);
                    listMarinepolicyDialog.show(getFragmentManager(), "list_dialog");
                } else {
                    AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                    MyAlertDialog.setTitle(R.string.alert);
                    MyAlertDialog.setMessage(R.string.no_record_found)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                }
                            });
                    AlertDialog alert = MyAlertDialog.create();
                    alert.show();
                }
            } else {
                progressDialog.dismiss();
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                MyAlertDialog.setTitle(R.string.error);
                MyAlertDialog.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                AlertDialog alert = MyAlertDialog.create();
                alert.show();
            }
        }
    }
    /**
     * Loads the logged-in customer's profile into both the form and the "OICL" preferences. The
     * link is built from the stored userId, which is URI-encoded first.
     */
    private class GetUserDetails extends AsyncTask<Void, String, String> {
        String my_user_name;
        public GetUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }

        String serverResponse;
        ProgressDialog progressDialog;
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
            String LINK = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);

            HashMap<String, String> linkMap = new HashMap<String, String>();
            linkMap.put(StaticVariables.LINK, LINK);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(linkMap, preference.getAuthorization());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return serverResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // The progress dialog is closed before the result is checked, so it is dismissed on
            // both success and failure.
            progressDialog.dismiss();
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    // Profile values are queued on this editor and committed only at the end. If
                    // one of the first seven getString calls throws, the outer catch skips the
                    // commit, so nothing is saved, while fields already set keep their text.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(PreferenceVariables.email, jsonObject.getString("email"));
                    editor.putString(PreferenceVariables.fname, jsonObject.getString("firstName"));
                    editor.putString(PreferenceVariables.mname, jsonObject.getString("middleName"));
                    editor.putString(PreferenceVariables.lname, jsonObject.getString("lastName"));
                    editor.putString(PreferenceVariables.mobileNo, jsonObject.getString("mobile"));
                    editor.putString(PreferenceVariables.telephone, jsonObject.getString("landline"));
                    editor.putString(PreferenceVariables.dob, jsonObject.getString("dob"));
                    ed_email.setText(jsonObject.getString("email"));
                    ed_first_name.setText(jsonObject.getString("firstName"));
                    // A JSON null middle name or landline arrives as the text "null" and is shown
                    // as an empty field.
                    if(jsonObject.getString("middleName").equalsIgnoreCase("null")){
                        ed_middle_name.setText("");
                    }else{
                        ed_middle_name.setText(jsonObject.getString("middleName"));
                    }
                    ed_last_name.setText(jsonObject.getString("lastName"));
                    ed_mobile.setText(jsonObject.getString("mobile"));
                    if(jsonObject.getString("landline").equalsIgnoreCase("null")){
                        ed_telephone.setText("");
                    }else{
                        ed_telephone.setText(jsonObject.getString("landline"));
                    }
                    ed_date_of_birth.setText(jsonObject.getString("dob"));
                    JSONObject occupationDOBJect = null;
                 // The occupation is read in its own try, so a profile without occupationDTO still
                 // fills the remaining fields.
                 try{
                     occupationDOBJect = jsonObject.getJSONObject("occupationDTO");
                     editor.putString(PreferenceVariables.occupation, occupationDOBJect.getString("occupationDescription"));
                     editor.putString(PreferenceVariables.occupationId, occupationDOBJect.getString("occupationId"));
                     ed_occupation.setText(occupationDOBJect.getString("occupationDescription"));
                     occupationId=occupationDOBJect.getString("occupationId");
                 }catch (Exception e){
                     e.printStackTrace();
                 }

                    JSONObject customerDtoObject = null;
                    JSONObject addressDObject = null;
                    // customerDtoObject stays null when customerDTO is missing, which makes both
                    // address branches below be skipped.
                    try {
                        customerDtoObject = jsonObject.getJSONObject("customerDTO");
                        JSONObject addressTypeObject = customerDtoObject.getJSONObject("addressTypeDTO");
                        editor.putString(PreferenceVariables.addressType, addressTypeObject.getString("addressTypeDescription"));
                        editor.putString(PreferenceVariables.addressTypeId, addressTypeObject.getString("addressTypeId"));
                        ed_address_type.setText(addressTypeObject.getString("addressTypeDescription"));
                        addressTypeId=addressTypeObject.getString("addressTypeId");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Address details are read only when the address type id is "1"
                    // (customerResidenceAddressDTO) or "2" (customerAddressDTO). For any other id,
                    // city, state, pin and address line stay as they were, as they do when
                    // customerDTO or its addressTypeDTO is missing.
                    if(customerDtoObject!=null&&customerDtoObject.optJSONObject("addressTypeDTO")!=null&&customerDtoObject.getJSONObject("addressTypeDTO").getString("addressTypeId").equalsIgnoreCase("1")){
                        try {
                            // If this address object is missing, addressDObject stays null. The
                            // state, pin and address-line blocks then fail one by one inside their
                            // own catches.
                            addressDObject = customerDtoObject.getJSONObject("customerResidenceAddressDTO");
                            JSONObject cityDTObject = addressDObject.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.cityId, cityDTObject.getString("cityId"));
                            editor.putString(PreferenceVariables.city, cityDTObject.getString("cityDescription"));
                            ed_city.setText(cityDTObject.getString("cityDescription"));
                            cityid=cityDTObject.getString("cityId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            JSONObject stateDObject = addressDObject.getJSONObject("stateDTO");
                            editor.putString(PreferenceVariables.stateId, stateDObject.getString("stateId"));
                            editor.putString(PreferenceVariables.state, stateDObject.getString("stateDescription"));
                            ed_state.setText(stateDObject.getString("stateDescription"));
                            stateid=stateDObject.getString("stateId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            JSONObject pinCodeObject = addressDObject.getJSONObject("pincodeDTO");
                            editor.putString(PreferenceVariables.pin, pinCodeObject.getString("pincode"));

                            ed_pin_code.setText(pinCodeObject.getString("pincode"));
                            selected_pincode=pinCodeObject.getString("pincode");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            editor.putString(PreferenceVariables.residentialAddress, addressDObject.getString("addressLine"));
                            ed_address_1.setText(addressDObject.getString("addressLine"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(customerDtoObject!=null&&customerDtoObject.optJSONObject("addressTypeDTO")!=null&&customerDtoObject.getJSONObject("addressTypeDTO").getString("addressTypeId").equalsIgnoreCase("2")){
                        try {
                            // The same reads as the branch above, taken from customerAddressDTO.
                            addressDObject = customerDtoObject.getJSONObject("customerAddressDTO");
                            JSONObject cityDTObject = addressDObject.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.cityId, cityDTObject.getString("cityId"));
                            editor.putString(PreferenceVariables.city, cityDTObject.getString("cityDescription"));
                            ed_city.setText(cityDTObject.getString("cityDescription"));
                            cityid=cityDTObject.getString("cityId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            JSONObject stateDObject = addressDObject.getJSONObject("stateDTO");
                            editor.putString(PreferenceVariables.stateId, stateDObject.getString("stateId"));
                            editor.putString(PreferenceVariables.state, stateDObject.getString("stateDescription"));
                            ed_state.setText(stateDObject.getString("stateDescription"));
                            stateid=stateDObject.getString("stateId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            JSONObject pinCodeObject = addressDObject.getJSONObject("pincodeDTO");
                            editor.putString(PreferenceVariables.pin, pinCodeObject.getString("pincode"));

                            ed_pin_code.setText(pinCodeObject.getString("pincode"));
                            selected_pincode=pinCodeObject.getString("pincode");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            editor.putString(PreferenceVariables.residentialAddress, addressDObject.getString("addressLine"));
                            ed_address_1.setText(addressDObject.getString("addressLine"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }



                    // Commits every value queued above, including the address values from
                    // whichever branch ran.
                    editor.commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                MyAlertDialog.setTitle(R.string.error);
                MyAlertDialog.setMessage(R.string.server_error_message)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                AlertDialog alert = MyAlertDialog.create();
                alert.show();
            }
        }
    }
    /**
     * Posts the proposal built by createJsonForGettingNewData. On success it opens the payment
     * step; a coded failure shows the local error text; with no usable response it asks the user
     * to try again.
     */
    private class GetNewMarinePolicyData extends AsyncTask<Void, JSONObject, JSONObject> {
        JSONObject resObj,inputObj;
        String serverResponse;
        ProgressDialog progressDialog;

        public GetNewMarinePolicyData(JSONObject inputobj){
            this.inputObj=inputobj;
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

            // Maps the request into marineInsuranceDetailsDTO. A mapping exception is only logged
            // and leaves the field as it was, which is null on the first attempt.
            try{
                ObjectMapper objectMapper = new ObjectMapper();
                JSONObject myjson=new JSONObject(inputObj.toString());
                marineInsuranceDetailsDTO= objectMapper.readValue(myjson.toString(), MarineInsuranceDetailsDTO.class);
             objectMapper.writer().withDefaultPrettyPrinter().writeValueAsString(marineInsuranceDetailsDTO);
            }catch (JSONException e){
                e.printStackTrace();
            }catch (JsonParseException e){
                e.printStackTrace();
            }catch (JsonMappingException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }


            String LINK = ServerLinks.baseUrl + ServerLinks.calculatemarinepersonaldetails;
            HashMap<String, String> linkMap = new HashMap<String, String>();
            linkMap.put(StaticVariables.LINK, LINK);
            HashMap<String, String> parameterObj = new HashMap<String, String>();
            parameterObj.put(StaticVariables.parameter, inputObj.toString());
            try {
                PostData postData = new PostData();
                 // post_json1 sends the JSON body with the authorization value. If it throws, or
                 // its reply is not a JSON object, resObj stays null.
                 resObj = new JSONObject(postData.post_json1(LINK,inputObj.toString(),preference.getAuthorization()));

            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject response) {
            progressDialog.dismiss();
            if (response != null) {
                try{
                    ObjectMapper objectMapper = new ObjectMapper();
                    JSONObject myjson=new JSONObject(response.toString());
                    // The response is mapped into the DTO, replacing the request-based copy when
                    // mapping succeeds, so the payment step gets the server's version.
                    marineInsuranceDetailsDTO= objectMapper.readValue(myjson.toString(), MarineInsuranceDetailsDTO.class);
                 objectMapper.writer().withDefaultPrettyPrinter().writeValueAsString(marineInsuranceDetailsDTO);
                }catch (JSONException e){
                    e.printStackTrace();
                }catch (JsonParseException e){
                    e.printStackTrace();
                }catch (JsonMappingException e){
                    e.printStackTrace();
                }catch (IOException e){
                    e.printStackTrace();
                }
                // optString returns "" for a missing errorCode, which goes to the error-message
                // branch like any other non-zero code.
                String errorCode = response.optString(ServerResponseTAG.errorCode);
                if (errorCode.equalsIgnoreCase("0")) {

                    try{
                        PaymentMarinePolicyFragment paymentMarinePolicyFragment=new PaymentMarinePolicyFragment();
                        Bundle bundle = new Bundle();
                        // If any of these four keys is missing, getString throws. The catch only
                        // logs it, so no payment step opens and no message is shown.
                        bundle.putString("premium",response.getString("premium"));
                        bundle.putString("serviceTax", response.getString("serviceTax"));
                        bundle.putString("proposalNumber",response.getString("proposalNumber"));
                        bundle.putString("totalPremium", response.getString("totalPremium"));

                        bundle.putSerializable("items", items);
                        bundle.putSerializable("items1",items1);
                        bundle.putSerializable("items2",items2);
                        bundle.putSerializable("data", marineInsuranceDetailsDTO);
                        bundle.putString("sumtotal",sumtotal);
                        paymentMarinePolicyFragment.setArguments(bundle);
                        // The payment fragment is added into its own container on top, and this
                        // fragment is not removed.
                        getActivity().getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container_marinepolicy,paymentMarinePolicyFragment,"marine_payment_details").commit();
                    }catch (JSONException e ){
                        e.printStackTrace();
                    }


                } else {
                    databaseAccess.open();
                    // The error code is wrapped in double quotes before the lookup, so a code of
                    // 17 is looked up as "\"17\"".
                    String errorValue=databaseAccess.getErrorMessage("\""+errorCode+"\"");
                    databaseAccess.close();
                    supportFunction.showAlert(errorValue,"Error !");
                }
            } else {
                AlertDialog.Builder MyAlertDialog = new AlertDialog.Builder(getActivity());
                MyAlertDialog.setTitle(R.string.error);
                MyAlertDialog.setMessage(R.string.no_response_try_again)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        });
                AlertDialog alert = MyAlertDialog.create();
                alert.show();
            }
        }
    }


}
