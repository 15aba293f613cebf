/*
 * Collects a buyer's personal and communication-address details for a fire insurance purchase,
 * checks them, and sends them with answers saved by other screens to a server endpoint that
 * returns premium and proposal data. Lookup lists for occupation, address type, state, city and
 * pin code each come from a server call in an AsyncTask and are shown in a ListFirePolicyDialog.
 * The public on...list and on...personaldetails methods store the chosen ID and text. The
 * "fire_policy_data" SharedPreferences file is shared state: it prefills the form, receives the
 * form on Continue and in onStop, and feeds most of the request built by
 * createJsonForGettingNewData. On a zero error code a PaymentFirePolicyFragment is added with the
 * premium figures and the mapped DTO.
 */
package com.rensalia.BuyNew.FireInsurancePolicy;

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
import com.rensalia.DTO.FireInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.ListFirePolicyDialog;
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
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles every tappable view, switching on the view ID. The AsyncTask inner classes
 * read and write this fragment's fields directly, so their results land in the same state the
 * click handler and the request builder use.
 */
public class FireInsurancePersonalDetailsFragment extends Fragment implements View.OnClickListener {

	private TextView tv_continue ,tv_prev;
	/**
	 * State, city, pin code, occupation, address type and date of birth are made non-focusable in
	 * initview. They act as pickers whose text is set only through callbacks or the date dialog,
	 * never by typing.
	 */
	private EditText ed_date_of_birth , ed_email ,ed_mobile,ed_first_name,ed_middle_name,ed_last_name,ed_telephone,ed_occupation,ed_address_1,ed_address_2
	,ed_address_3,ed_city,ed_state ,ed_pin_code,ed_address_type,et_Aadhar_Number,et_gst_number;
	
	private ImageView iv_occupation , iv_address_type , iv_city , iv_state , iv_pin_code;
	private CheckBox cb_registered_portal_user;
	RadioButton radio_declaration_yes, radio_declaration_no;
	
	/**
	 * Each list is rebuilt from scratch on every fetch response and handed to the list dialog as a
	 * Serializable bundle value. Nothing is cached between taps.
	 */
	private ArrayList<FireInsuranceData> al_occupation_list ,al_address_type_list, al_state_list , al_city_list , al_pincode_list;
	/**
	 * 0 means not agreed and 1 means agreed. The constructor sets it to 0 and only the two
	 * declaration radio buttons change it, so every new instance needs a fresh tap on Yes before
	 * Continue gets past validation.
	 */
	int is_agreed_to_declaration;
	/**
	 * my_pref is the "fire_policy_data" file holding the multi-step form answers. preferences is a
	 * separate file holding login flags, the user ID and the stored user DTO strings that
	 * createJsonForGettingNewData parses for logged-in users.
	 */
	SharedPreferences my_pref ,preferences;
	View view;
	DatabaseAccess databaseAccess;
	SupportFunctions supportFunction;
	
	/**
	 * Filled by AndroidInjection.inject at the start of onCreateView. Every server call in this
	 * fragment passes preference.getAuthorization(), so injection must happen before any task
	 * runs.
	 */
	@Inject
	Preference preference;
	@Inject
	RestInterface restInterface;
	
	FireInsuranceDetailsDTO fireInsuranceDetailsDTO;
	
	/**
	 * Selected lookup IDs and descriptions. An empty string means nothing has been chosen yet: the
	 * city picker refuses to open while stateid is empty, and the pin code picker refuses while
	 * cityid is empty.
	 */
	String occupationId ="" ,occupationDescription ="",addressTypeId="", addressTypeDescription="" , stateid="", statedescriptionpersonaldetails="", cityid="", selected_pincode="";
	
	/**
	 * Policy start and end dates in yyyy-MM-dd form, computed once in onCreateView. They are sent
	 * as startDate and endDate and also saved to my_pref on Continue and in onStop.
	 */
	String currentdate="" , enddate="";
	
	ServerLinkCommunication serverCommunication;
	
	/**
	 * premium, serviceTax and proposalNumber come from the fragment arguments and are echoed back
	 * unchanged in the request. They stay null when no arguments were supplied.
	 */
	String premium;
	String serviceTax;
	String proposalNumber;
    /**
     * cityPerdescription is set only by oncitypersonaldetails and is sent as cityDescription in
     * the request's cityDTO.
     */
    String isSilentRisk="",cityPerdescription="";
	
	/**
	 * Read from preferences in onCreateView and refreshed by the three login broadcast receivers.
	 * Together they decide whether the portal-user checkbox shows, whether user details are
	 * fetched, and which branch builds usersByCreatedById.
	 */
	boolean isCustomerloggedIn,isAgentLoggedIn,isBrokerLoggedIn;
	
	public FireInsurancePersonalDetailsFragment(){
		// A fresh instance always starts with the declaration not agreed.
		is_agreed_to_declaration = 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Must run first because the lookup and submit tasks read the injected preference for
		// authorization.
		AndroidInjection.inject(this);
		view = inflater.inflate(R.layout.fireinsurance_personal_details_fragment, container, false);
		
		// Every lookup task and GetUserDetails share this one communication object.
		serverCommunication = new ServerLinkCommunication(getActivity());
		preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
		databaseAccess = DatabaseAccess.getInstance(getActivity());
		supportFunction = new SupportFunctions(getActivity());
		my_pref = getActivity().getSharedPreferences("fire_policy_data", Context.MODE_PRIVATE);
		
		isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
		isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
		isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
		
		// Arguments are optional. Without them premium, serviceTax and proposalNumber stay null,
		// and Android's JSONObject.put drops a key whose value is null, so those three keys are
		// then absent from the request.
		Bundle bundle = getArguments();
		
		if(bundle != null){
			premium = bundle.getString("premium");
			serviceTax = bundle.getString("serviceTax");
			proposalNumber = bundle.getString("proposalNumber");
			
		}
		
		// Formats today, then parses it back with the same pattern so the calendar starts at
		// midnight of today rather than the current time of day.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		currentdate = df.format(new Date());
		
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendarStart = Calendar.getInstance();
        
        try {
			calendarStart.setTime(simpleDateFormat.parse(currentdate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
        
        // Adds 365 days rather than one calendar year. When a 29 February falls inside the period,
        // the end date lands one day before the same calendar day of the next year.
        calendarStart.add(Calendar.DATE, 365);
        enddate = new SimpleDateFormat("yyyy-MM-dd").format(calendarStart.getTime());
        
        // initview must run before initclick because initclick attaches listeners to the views
        // that initview looks up.
        initview();
        initclick();
        
		return view;
	}

	private void initview() {
		tv_continue = (TextView)view.findViewById(R.id.tv_continue);
		tv_prev = (TextView)view.findViewById(R.id.tv_prev);
		
		ed_email = (EditText)view.findViewById(R.id.ed_email);
		ed_first_name = (EditText)view.findViewById(R.id.ed_first_name);
		ed_middle_name = (EditText)view.findViewById(R.id.ed_middle_name);
		ed_last_name = (EditText)view.findViewById(R.id.ed_last_name);
		ed_mobile = (EditText)view.findViewById(R.id.ed_mobile);
		ed_telephone = (EditText)view.findViewById(R.id.ed_telephone);
		ed_date_of_birth = (EditText)view.findViewById(R.id.ed_date_of_birth);

		et_gst_number = (EditText)view.findViewById(R.id.et_gst_number);
		et_Aadhar_Number = (EditText)view.findViewById(R.id.et_Aadhar_Number);
		
		ed_occupation = (EditText)view.findViewById(R.id.ed_occupation);
		iv_occupation = (ImageView)view.findViewById(R.id.iv_occupation);
		iv_address_type = (ImageView)view.findViewById(R.id.iv_address_type);
		ed_address_type = (EditText)view.findViewById(R.id.ed_address_type);
		ed_address_1 = (EditText)view.findViewById(R.id.ed_address_1);
		ed_address_2 = (EditText)view.findViewById(R.id.ed_address_2);
		ed_address_3 = (EditText)view.findViewById(R.id.ed_address_3);
		ed_state = (EditText)view.findViewById(R.id.ed_state);
		ed_city = (EditText)view.findViewById(R.id.ed_city);
		ed_pin_code = (EditText)view.findViewById(R.id.ed_pin_code);
		iv_state = (ImageView)view.findViewById(R.id.iv_state);
		iv_city = (ImageView)view.findViewById(R.id.iv_city);
		iv_pin_code = (ImageView)view.findViewById(R.id.iv_pin_code);
		
		cb_registered_portal_user = (CheckBox)view.findViewById(R.id.cb_registered_portal_user);
		radio_declaration_yes = (RadioButton)view.findViewById(R.id.radio_declaration_yes);
		radio_declaration_no = (RadioButton)view.findViewById(R.id.radio_declaration_no);
		
		// Non-focusable but enabled means no keyboard appears, yet taps still reach onClick, which
		// opens the matching picker or the date dialog.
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
		
		ed_date_of_birth.setFocusable(false);
		ed_date_of_birth.setEnabled(true);
		
		// Checking the box disables it, and unchecking enables it again. A tap first toggles the
		// box to checked, which disables it. onClick then starts the login screen and unchecks it,
		// which re-enables it. So after a plain tap the box is left unchecked and tappable, and
		// only the customer login broadcast leaves it checked and disabled.
		cb_registered_portal_user.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if(isChecked){
					cb_registered_portal_user.setEnabled(false);
				}else{
					cb_registered_portal_user.setEnabled(true);
				}
				
			}
		});
		
		// Listens for the local login broadcasts sent under the actions "Login Success", "Agent
		// Login Success" and "Broker Login Success". All three receivers are unregistered in
		// onDestroy.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("Login Success"));
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverAgent, new IntentFilter("Agent Login Success"));
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverBroker, new IntentFilter("Broker Login Success"));
		
		// The portal-user checkbox is offered only when no role is logged in. The receivers below
		// update the flags but do not change this visibility.
		if(isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn){
			cb_registered_portal_user.setVisibility(View.GONE);
		}else{
			cb_registered_portal_user.setVisibility(View.VISIBLE);
		}
		
		// A logged-in customer gets details from my_pref if an email is already saved there,
		// otherwise from the server by userId. Offline, the customer gets an alert and no prefill
		// at all. Everyone else is always prefilled from my_pref.
		if(isCustomerloggedIn){
			if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
				if(my_pref.getString("user_email", "").length() > 0){
					populateExistingData();
				}else{
					new GetUserDetails(preferences.getString(PreferenceVariables.userId, "")).execute();
				}
			}else{
		        showNoConnectionAlert();
			}
		}else{
			populateExistingData();
		}
	}
	
	/**
	 * Copies saved answers from my_pref into the form. A key is copied only when its stored value
	 * is non-empty, so a blank saved value never overwrites text already in the view. The stored
	 * state and city IDs are restored as well, which re-enables the city and pin code pickers.
	 * gstNo and aadharNo are saved on Continue but are not read here, so those two fields start
	 * empty.
	 */
	private void populateExistingData() {
		if(my_pref.getString("user_email", "").length() > 0){
			ed_email.setText(my_pref.getString("user_email", ""));
		}
		if(my_pref.getString("first_name", "").length() > 0){
			ed_first_name.setText(my_pref.getString("first_name", ""));
		}
		if(my_pref.getString("middle_name", "").length() > 0){
			ed_middle_name.setText(my_pref.getString("middle_name", ""));
		}
		if(my_pref.getString("last_name", "").length() > 0){
			ed_last_name.setText(my_pref.getString("last_name", ""));
		}
		
		if(my_pref.getString("mobile", "").length() > 0){
			ed_mobile.setText(my_pref.getString("mobile", ""));
		}
		if(my_pref.getString("telephone", "").length() > 0){
			ed_telephone.setText(my_pref.getString("telephone", ""));
		}
		if(my_pref.getString("dob", "").length() > 0){
			ed_date_of_birth.setText(my_pref.getString("dob", ""));
		}
		
		if(my_pref.getString("address_type", "").length() > 0){
			ed_address_type.setText(my_pref.getString("address_type", ""));
		}
		// The IDs are restored into fields alongside the display text because the request builder
		// and the saved data use the IDs. Restoring only the text would leave them empty.
		if(my_pref.getString("address_type_id", "").length() > 0){
			addressTypeId = my_pref.getString("address_type_id", "");
		}
		if(my_pref.getString("communication_address", "").length() > 0){
			ed_address_1.setText(my_pref.getString("communication_address", ""));
		}
		
		if(my_pref.getString("occupation_name", "").length() > 0){
			ed_occupation.setText(my_pref.getString("occupation_name", ""));
		}
		if(my_pref.getString("occupation_id", "").length() > 0){
			occupationId = my_pref.getString("occupation_id", "");
		}
		
		if(my_pref.getString("state_name", "").length() > 0){
			ed_state.setText(my_pref.getString("state_name", ""));
		}
		if(my_pref.getString("state_id", "").length() > 0){
			stateid = my_pref.getString("state_id", "");
		}
		
		if(my_pref.getString("city_name", "").length() > 0){
			ed_city.setText(my_pref.getString("city_name", ""));
		}
		if(my_pref.getString("city_id", "").length() > 0){
			cityid = my_pref.getString("city_id", "");
		}
		
		if(my_pref.getString("pincode", "").length() > 0){
			ed_pin_code.setText(my_pref.getString("pincode", ""));
		}
	}

	/**
	 * Both the text field and the icon of each picker share one case in onClick, so either opens
	 * the same list.
	 */
	private void initclick() {
		tv_continue.setOnClickListener(this);
		tv_prev.setOnClickListener(this);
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
	 * Shared by every network-triggering path whenever SupportFunctions reports no connection.
	 */
	private void showNoConnectionAlert(){

    	SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));

	}
	
	/**
	 * Runs when the customer login screen broadcasts success. It re-reads the customer flag, marks
	 * the box checked and disabled, and fetches the customer's details so the form fills with
	 * server data.
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
	      @Override
	      public void onReceive(Context context, Intent intent) {
	    	  isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
	    	  Log.d("receiver", "Got message: " + intent.getStringExtra("message"));
	    	  cb_registered_portal_user.setChecked(true);
	    	  cb_registered_portal_user.setEnabled(false);
	    	  if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
					new GetUserDetails(preferences.getString(PreferenceVariables.userId, "")).execute();
			  }else{
			        showNoConnectionAlert();
			  }
	      }
	};
	
	
	/**
	 * The agent and broker receivers only refresh their flag. The new value affects the
	 * usersByCreatedById branch chosen when Continue builds the request.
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
	 * Unregisters the receivers registered in initview before the superclass tears the fragment
	 * down.
	 */
	@Override
	public void onDestroy() {
	 LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
	 LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverAgent);
	 LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverBroker);
	 super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.tv_continue:
			
			if(ed_email.getText().length() == 0){
				showAlert("Enter email");
			} else  if(ed_email.getText().length() > 0 && !android.util.Patterns.EMAIL_ADDRESS.matcher(ed_email.getText().toString()).matches()){
				showAlert("Email address is not valid");
			} else if(ed_first_name.getText().length()==0){
				showAlert("Enter first name");
			}else if(ed_last_name.getText().length()== 0){
				showAlert("Enter last name");
			}else if(ed_mobile.getText().length() == 0){
				showAlert("Enter mobile number");
			}else if(ed_mobile.getText().length() > 0 && !android.util.Patterns.PHONE.matcher(ed_mobile.getText().toString()).matches()){
				showAlert("Mobile Number is not valid");
			}else if(ed_mobile.getText().length() < 10){
				showAlert("Mobile number should be atleast 10 digits");
			} else if(ed_date_of_birth.getText().length() == 0){
			  showAlert("Enter date of birth");
			}  else if(ed_occupation.getText().length() == 0){
			    showAlert("Select Occupation");
			} else if(ed_address_type.getText().length() == 0){
			    showAlert("Select Address type");
			} else if(ed_address_1.getText().length() == 0){
			  showAlert("Enter communication address");
			} else if(ed_state.getText().length() == 0){
			     showAlert("Select state");
			} else if(ed_city.getText().length() == 0){
			     showAlert("Select city");
			} else if(ed_pin_code.getText().length() == 0){
			     showAlert("Select pin code");
			}  else if(is_agreed_to_declaration == 0){
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.agree_declaration).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
				builder.create();
				builder.show();
			         
			} else{
		
				// The form must be committed to my_pref before createJsonForGettingNewData runs.
				// That method reads the personal details back from my_pref keys such as first_name
				// and user_email, not from the views.
				SharedPreferences.Editor editor = my_pref.edit();
				editor.putString("user_email", ed_email.getText().toString());
				editor.putString("first_name", ed_first_name.getText().toString());
				editor.putString("middle_name", ed_middle_name.getText().toString());
				editor.putString("last_name",ed_last_name.getText().toString() );
				editor.putString("mobile", ed_mobile.getText().toString() );
				editor.putString("telephone", ed_telephone.getText().toString());
				editor.putString("gstNo", et_gst_number.getText().toString());
				editor.putString("aadharNo", et_Aadhar_Number.getText().toString());
				editor.putString("address_type", ed_address_type.getText().toString());
				editor.putString("address_type_id", addressTypeId);
				editor.putString("communication_address", ed_address_1.getText().toString());
				editor.putString("occupation_name", ed_occupation.getText().toString());
				editor.putString("occupation_id", occupationId);
				// occupationDescription is saved only here; onStop writes the same keys minus this
				// one, gstNo and aadharNo.
				editor.putString("occupationDescription", occupationDescription);
				editor.putString("state_name", ed_state.getText().toString());
				editor.putString("state_id", stateid);
				editor.putString("city_name", ed_city.getText().toString());
				editor.putString("city_id", cityid);
				editor.putString("pincode", ed_pin_code.getText().toString());
				editor.putString("dob", ed_date_of_birth.getText().toString());
				editor.putString("currentdate", currentdate);
				editor.putString("enddate", enddate);
				editor.commit();
				
				// Builds the full request from fields, views and my_pref, then posts it in the
				// background. The result drives navigation to the payment step.
				JSONObject json = createJsonForGettingNewData();
				new GetNewFirePolicyData(json).execute();
			}
		
			break;
			
		case R.id.tv_prev:
			// Removes only this fragment. The removal runs onStop, which saves the current field
			// values to my_pref, so they come back if the screen is opened again.
			getFragmentManager().beginTransaction().remove(this).commit();
			
			break;
			
		case R.id.radio_declaration_yes:
			is_agreed_to_declaration = 1;
			break;
			
		case R.id.radio_declaration_no:
			is_agreed_to_declaration = 0;
			break;
			
		// Every tap fetches the occupation list from the server again; nothing is cached between
		// taps.
		case R.id.ed_occupation:
		case R.id.iv_occupation:
			if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
				new GetOccupationList().execute();
			}else{
		        showNoConnectionAlert();
			}
			break;
			
		case R.id.ed_state:
		case R.id.iv_state:
			
			if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
				new GetStateList().execute();
			}else{
		        showNoConnectionAlert();
			}
			
			break;
			
		case R.id.ed_city:
		case R.id.iv_city:
			
			// With no state chosen the tap does nothing and shows no message. The city list URL
			// ends with stateid, so it needs a state.
			if(stateid.length() > 0){
				if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
					new GetCityList().execute();
				}else{
			        showNoConnectionAlert();
				}
			}
			
			break;
			
		case R.id.ed_pin_code:
		case R.id.iv_pin_code:
			// Pin codes are fetched per city, so this also does nothing silently until cityid is
			// set.
			if(cityid.length() > 0){
				if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
					new GetPinCode().execute();

				}else{
			        showNoConnectionAlert();
				}
			}
			break;
			
		case R.id.ed_address_type:
		case R.id.iv_address_type:
			if(SupportFunctions.isInternetConnectionAvailable(getActivity())){
				new GetAddressTypes().execute();
			}else{
		        showNoConnectionAlert();
			}
			break;
			
		case R.id.ed_date_of_birth:
			// The dialog opens on today's date, and the max date is set to the current moment, so
			// future birth dates cannot be chosen.
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			DatePickerDialog dpd = new DatePickerDialog(getActivity(),
					datePickerDOB,year, month, day);
			calendar.set(year, month, day);
			dpd.getDatePicker().setMaxDate(calendar.getTimeInMillis());
			dpd.show();
			break;
		case R.id.cb_registered_portal_user:
			  // The login screen is told it was opened from this screen. The box is unchecked
			  // right away; the "Login Success" broadcast later checks and locks it.
			  Intent i = new Intent(getActivity(), CustomerLogin.class);
			  i.putExtra("login_called_from", "personal_details");
			  startActivity(i);
			  cb_registered_portal_user.setChecked(false);
			break;
			
		}
	}
	
	/**
	 * Saves the partly filled form whenever the fragment stops, including when Previous removes
	 * it. Unlike Continue, it does not save gstNo, aadharNo or occupationDescription.
	 */
	@Override
	public void onStop() {
		super.onStop();
		SharedPreferences.Editor editor = my_pref.edit();
		editor.putString("user_email", ed_email.getText().toString());
		editor.putString("first_name", ed_first_name.getText().toString());
		editor.putString("middle_name", ed_middle_name.getText().toString());
		editor.putString("last_name",ed_last_name.getText().toString() );
		editor.putString("mobile", ed_mobile.getText().toString() );
		editor.putString("telephone", ed_telephone.getText().toString());
		editor.putString("address_type", ed_address_type.getText().toString());
		editor.putString("address_type_id", addressTypeId);
		editor.putString("communication_address", ed_address_1.getText().toString());
		editor.putString("occupation_name", ed_occupation.getText().toString());
		editor.putString("occupation_id", occupationId);
		editor.putString("state_name", ed_state.getText().toString());
		editor.putString("state_id", stateid);
		editor.putString("city_name", ed_city.getText().toString());
		editor.putString("city_id", cityid);
		editor.putString("pincode", ed_pin_code.getText().toString());
		editor.putString("dob", ed_date_of_birth.getText().toString());
		editor.putString("currentdate", currentdate);
		editor.putString("enddate", enddate);
		editor.commit();
		
	}
	
	/**
	 * Generic single-button alert used for validation messages; the OK handler does nothing beyond
	 * the default dismiss.
	 */
	private void showAlert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.alert);
		builder.setMessage(message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {
	           }
	       });
		builder.create();
		builder.show();
	}
	
	/**
	 * Writes the chosen date as dd/MM/yyyy. The month arrives zero-based, so 1 is added, and both
	 * day and month are zero-padded. For example, day 5 with monthOfYear 8 gives "05/09/" plus the
	 * year; monthOfYear 9 gives month "10" without padding.
	 */
	final DatePickerDialog.OnDateSetListener datePickerDOB = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			
			String dateOfBirth = "", dayOfMonthString="";
			if(dayOfMonth < 10){
				dayOfMonthString = "0" + dayOfMonth;
			}else{
				dayOfMonthString = dayOfMonth +"";
			}
			if(monthOfYear < 9){
				dateOfBirth = dayOfMonthString + "/" + "0" + ((monthOfYear) + 1) + "/" + year	;
			}else{
				dateOfBirth = dayOfMonthString + "/" + ((monthOfYear) + 1)  + "/" + year;
			}
			ed_date_of_birth.setText(dateOfBirth);
		}
	};
	
	/**
	 * Fetches address types. It follows the same pattern as the other four lookup tasks:
	 * onPreExecute shows a spinner that cannot be dismissed by tapping outside, doInBackground
	 * posts to the endpoint, and onPostExecute either opens the list dialog, says no records were
	 * found, or reports a server error.
	 */
	private class GetAddressTypes extends AsyncTask<Void, String, String>{

        ProgressDialog progressDialog;
	    String url;     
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
	        // The request carries only the URL in the map under StaticVariables.LINK plus the
	        // authorization value; there is no request body.
	        url = ServerLinks.baseUrl + ServerLinks.getAddressTypes;
	        HashMap<String, String> link = new HashMap<String, String>();
	        link.put(StaticVariables.LINK, url);
	        try {
				// On IOException serverResponse stays null, which routes onPostExecute to the
				// server-error dialog.
				serverResponse = serverCommunication.RequestDataIn_POST(link, preference.getAuthorization());
			} catch (IOException e) {
			  e.printStackTrace();
			}
	        return serverResponse;
	    }

	    protected void onPostExecute(String result) {
         
	        if (result != null) {
	        	progressDialog.dismiss();
	        	Log.i(StaticVariables.TAG, result);
	        	try{
	        		// The list is created before parsing. If parsing fails partway, entries added
	        		// so far are kept and shown. If the response is not a JSON array at all, the
	        		// list stays empty and the user sees "no record found" rather than a server
	        		// error.
	        		al_address_type_list = new ArrayList<FireInsuranceData>();
	        		JSONArray jsonArray = new JSONArray(result);
	        		for(int i=0 ; i<jsonArray.length() ; i++){
	        			JSONObject jsonObject = jsonArray.getJSONObject(i);
	        			FireInsuranceData fireInsuranceData = new FireInsuranceData();
	        			fireInsuranceData.addressTypeId = jsonObject.getString("addressTypeId");
	        			fireInsuranceData.addressTypeDescription = jsonObject.getString("addressTypeDescription");
	        			al_address_type_list.add(fireInsuranceData);
	        		}
	        	}catch(JSONException e){
	        		e.printStackTrace();
	        	}
	        	
	        	if(al_address_type_list.size() > 0){
	        		ListFirePolicyDialog listFirePolicyDialog = new ListFirePolicyDialog();
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", al_address_type_list);
					// The "type" string tells ListFirePolicyDialog which kind of list it is
					// showing.
					bundle.putString("type", "address_type_list_personal_details");
					listFirePolicyDialog.setArguments(bundle);
					listFirePolicyDialog.show(getFragmentManager(), "list_dialog");
	        	}else{
	        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           }
				       });
					builder.create();
					builder.show();
	        	}
	        	
	        }
	        else {
	        	progressDialog.dismiss();
        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
				builder.create();
				builder.show();
			                
	        }
	    }
	}
	
	/**
	 * Stores the chosen address type. Its ID is saved as address_type_id, and
	 * createJsonForGettingNewData uses that saved ID to decide whether the address goes into
	 * customerResidenceAddressDTO ("1") or customerAddressDTO ("2").
	 */
	public void onaddresstypelist(String addressTypeId, String addressTypeDescription){
		
		this.addressTypeId = addressTypeId;
		this.addressTypeDescription = addressTypeDescription;
		ed_address_type.setText(addressTypeDescription);
		ed_address_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
	}
	
	/**
	 * Fetches occupations with the same spinner, post, parse and dialog flow as GetAddressTypes,
	 * but with its own endpoint and the list type "occupation_list".
	 */
	private class GetOccupationList extends AsyncTask<Void, String, String>{

        ProgressDialog progressDialog;
	    String url;     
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
	        url = ServerLinks.baseUrl + ServerLinks.getOccupationList;
	        HashMap<String, String> link = new HashMap<String, String>();
	        link.put(StaticVariables.LINK, url);
	        try {
				serverResponse = serverCommunication.RequestDataIn_POST(link, preference.getAuthorization());
			} catch (IOException e) {
			  e.printStackTrace();
			}
	        return serverResponse;
	    }

	    protected void onPostExecute(String result) {
         
	        if (result != null) {
	        	progressDialog.dismiss();
	        	Log.i(StaticVariables.TAG, result);
	        	try{
	        		
	        		// Each item carries occupationId and occupationDescription. Any missing key
	        		// raises JSONException, which leaves the list with only the items parsed
	        		// before it.
	        		al_occupation_list = new ArrayList<FireInsuranceData>();
	        		JSONArray jsonArray = new JSONArray(result);
	        		for(int i=0 ; i<jsonArray.length() ; i++){
	        			JSONObject jsonObject = jsonArray.getJSONObject(i);
	        			FireInsuranceData fireInsuranceData = new FireInsuranceData();
	        			fireInsuranceData.occupationId = jsonObject.getString("occupationId");
	        			fireInsuranceData.occupationDescription = jsonObject.getString("occupationDescription");
	        			al_occupation_list.add(fireInsuranceData);
	        		}
	        	}catch(JSONException e){
	        		e.printStackTrace();
	        	}
	        	
	        	if(al_occupation_list.size() > 0){
	        		ListFirePolicyDialog listFirePolicyDialog = new ListFirePolicyDialog();
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", al_occupation_list);
					bundle.putString("type", "occupation_list");
					listFirePolicyDialog.setArguments(bundle);
					listFirePolicyDialog.show(getFragmentManager(), "list_dialog");
	        	}else{
	        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           }
				       });
					builder.create();
					builder.show();
	        	}
	        	
	        }
	        else {
	        	progressDialog.dismiss();
        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
				builder.create();
				builder.show();
			                
	        }
	    }
	}
	
	/**
	 * Stores the chosen occupation. The description goes both to the field sent in the request's
	 * occupationDTO and to the visible text, which Continue saves as occupation_name.
	 */
	public void onoccupationlist(String occupationId, String occupationDescription){
		
		this.occupationId = occupationId;
		this.occupationDescription = occupationDescription;
		ed_occupation.setText(occupationDescription);
		ed_occupation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
	}
	
	/**
	 * Fetches the state list with the same flow as the other lookups; each state is parsed from
	 * stateId and stateDescription.
	 */
	private class GetStateList extends AsyncTask<Void, String, String>{

        ProgressDialog progressDialog;
	    String url;     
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
	        url = ServerLinks.baseUrl + ServerLinks.getStateList;
	        HashMap<String, String> link = new HashMap<String, String>();
	        link.put(StaticVariables.LINK, url);
	        try {
				serverResponse = serverCommunication.RequestDataIn_POST(link, preference.getAuthorization());
			} catch (IOException e) {
			  e.printStackTrace();
			}
	        return serverResponse;
	    }

	    protected void onPostExecute(String result) {
         
	        if (result != null) {
	        	progressDialog.dismiss();
	        	Log.i(StaticVariables.TAG, result);
	        	try{
	        		
	        		al_state_list = new ArrayList<FireInsuranceData>();
	        		JSONArray jsonArray = new JSONArray(result);
	        		for(int i=0 ; i<jsonArray.length() ; i++){
	        			JSONObject jsonObject = jsonArray.getJSONObject(i);
	        			FireInsuranceData fireInsuranceData = new FireInsuranceData();
	        			fireInsuranceData.stateid = jsonObject.getString("stateId");
	        			fireInsuranceData.statedescriptionpersonaldetails = jsonObject.getString("stateDescription");
	        			al_state_list.add(fireInsuranceData);
	        		}
	        	}catch(JSONException e){
	        		e.printStackTrace();
	        	}
	        	
	        	if(al_state_list.size() > 0){
	        		ListFirePolicyDialog listFirePolicyDialog = new ListFirePolicyDialog();
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", al_state_list);
					bundle.putString("type", "description_state_personal_details");
					listFirePolicyDialog.setArguments(bundle);
					listFirePolicyDialog.show(getFragmentManager(), "list_dialog");
	        	}else{
	        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           }
				       });
					builder.create();
					builder.show();
	        	}
	        	
	        }
	        else {
	        	progressDialog.dismiss();
        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
				builder.create();
				builder.show();
			                
	        }
	    }
	}
	
	/**
	 * Choosing a state blanks the city and pin code text, so validation forces the user to pick a
	 * city and a pin code again after changing the state.
	 */
	public void onstatepersonaldetails(String stateid, String statedescriptionpersonaldetails){
		ed_state.setText(statedescriptionpersonaldetails);
		ed_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.stateid = stateid;
		this.statedescriptionpersonaldetails = statedescriptionpersonaldetails;
		ed_city.setText("");
		ed_pin_code.setText("");
	}
	
	/**
	 * Fetches cities for the currently chosen state, using the same flow as the other lookups.
	 */
	private class GetCityList extends AsyncTask<Void, String, String>{

        ProgressDialog progressDialog;
	    String url;     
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
	        // stateid is appended to the URL as it is, while GetPinCode URL-encodes its city ID.
	        url = ServerLinks.baseUrl + ServerLinks.getCityList + stateid;
	        HashMap<String, String> link = new HashMap<String, String>();
	        link.put(StaticVariables.LINK, url);
	        try {
				serverResponse = serverCommunication.RequestDataIn_POST(link, preference.getAuthorization());
			} catch (IOException e) {
			  e.printStackTrace();
			}
	        return serverResponse;
	    }

	    protected void onPostExecute(String result) {
         
	        if (result != null) {
	        	progressDialog.dismiss();
	        	Log.i(StaticVariables.TAG, result);
	        	try{
	        		
	        		al_city_list = new ArrayList<FireInsuranceData>();
	        		JSONArray jsonArray = new JSONArray(result);
	        		for(int i=0 ; i<jsonArray.length() ; i++){
	        			JSONObject jsonObject = jsonArray.getJSONObject(i);
	        			FireInsuranceData fireInsuranceData = new FireInsuranceData();
	        			fireInsuranceData.cityid = jsonObject.getString("cityId");
	        			fireInsuranceData.cityPerdescription = jsonObject.getString("cityDescription");
	        			al_city_list.add(fireInsuranceData);
	        		}
	        	}catch(JSONException e){
	        		e.printStackTrace();
	        	}
	        	
	        	if(al_city_list.size() > 0){
	        		ListFirePolicyDialog listFirePolicyDialog = new ListFirePolicyDialog();
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", al_city_list);
					bundle.putString("type", "description_city_personal_details");
					listFirePolicyDialog.setArguments(bundle);
					listFirePolicyDialog.show(getFragmentManager(), "list_dialog");
	        	}else{
	        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           }
				       });
					builder.create();
					builder.show();
	        	}
	        	
	        }
	        else {
	        	progressDialog.dismiss();
        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
				builder.create();
				builder.show();
			                
	        }
	    }
	}
	
	/**
	 * Stores the chosen city. cityid unlocks the pin code picker, and cityPerdescription is sent
	 * in the request's cityDTO.
	 */
	public void oncitypersonaldetails(String cityid, String cityPerdescription){

		ed_city.setText(cityPerdescription);
		ed_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		this.cityid = cityid;
		this.cityPerdescription = cityPerdescription;
	}
	
	/**
	 * Fetches pin codes for the chosen city with the same flow as the other lookups; each item
	 * carries only a pincode value.
	 */
	private class GetPinCode extends AsyncTask<Void, String, String>{

        ProgressDialog progressDialog;
	    String url;     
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
	    	String encodedCity  = "";
	    	try {
	    		// UTF-8 is always supported by Java, so the catch is not expected to run. If it
	    		// did, encodedCity would stay empty and the URL would end at the path.
	    		encodedCity = URLEncoder.encode(cityid,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

	        url = ServerLinks.baseUrl + ServerLinks.getPinCodeList + encodedCity;
	        HashMap<String, String> link = new HashMap<String, String>();
	        link.put(StaticVariables.LINK, url);
	        try {
				serverResponse = serverCommunication.RequestDataIn_POST(link, preference.getAuthorization());
			} catch (IOException e) {
			  e.printStackTrace();
			}
	        return serverResponse;
	    }

	    protected void onPostExecute(String result) {
         
	        if (result != null) {
	        	progressDialog.dismiss();
	        	Log.i(StaticVariables.TAG, result);
	        	try{
	        		
	        		al_pincode_list = new ArrayList<FireInsuranceData>();
	        		JSONArray jsonArray = new JSONArray(result);
	        		for(int i=0 ; i<jsonArray.length() ; i++){
	        			JSONObject jsonObject = jsonArray.getJSONObject(i);
	        			FireInsuranceData fireInsuranceData = new FireInsuranceData();
	        			fireInsuranceData.pincode = jsonObject.getString("pincode");
	        			al_pincode_list.add(fireInsuranceData);
	        		}
	        	}catch(JSONException e){
	        		e.printStackTrace();
	        	}
	        	
	        	if(al_pincode_list.size() > 0){
	        		ListFirePolicyDialog listFirePolicyDialog = new ListFirePolicyDialog();
					Bundle bundle = new Bundle();
					bundle.putSerializable("data", al_pincode_list);
					bundle.putString("type", "pin_code_list_personal_details");
					listFirePolicyDialog.setArguments(bundle);
					listFirePolicyDialog.show(getFragmentManager(), "list_dialog");
	        	}else{
	        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           }
				       });
					builder.create();
					builder.show();
	        	}
	        	
	        }
	        else {
	        	progressDialog.dismiss();
        		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
				builder.create();
				builder.show();
			                
	        }
	    }
	}
	
	/**
	 * selected_pincode is what the request's pincodeDTO carries, while the field text is what gets
	 * saved to my_pref as pincode.
	 */
	public void onpincodepersonaldetails(String selected_pincode){
		ed_pin_code.setText(selected_pincode);
		ed_pin_code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.selected_pincode = selected_pincode;
	}
	
	/**
	 * Submits the built request. doInBackground maps it to a FireInsuranceDetailsDTO and posts it;
	 * onPostExecute remaps the DTO from the response and either opens the payment step or shows an
	 * error.
	 */
	private class GetNewFirePolicyData extends AsyncTask<Void, JSONObject, JSONObject>{

      ProgressDialog progressDialog;
      JSONObject resObj;
      String serverResponse;
      JSONObject inputObj;
    	
      public GetNewFirePolicyData(JSONObject inputObj){
        this.inputObj = inputObj;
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
  	  protected JSONObject doInBackground(Void... aurl) {
  		
  		JSONObject firePolicyJSONObject;
		try {
			// The request is copied through a string and read into FireInsuranceDetailsDTO with
			// Jackson. If mapping fails, the exception is only printed and the DTO keeps whatever
			// value it held before.
			firePolicyJSONObject = new JSONObject(inputObj.toString());

			// converts the request JSON into the DTO
			ObjectMapper mapperForFirePolicy = new ObjectMapper();
		    fireInsuranceDetailsDTO = mapperForFirePolicy.readValue(firePolicyJSONObject.toString(), FireInsuranceDetailsDTO.class);
		    
		    ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
			@SuppressWarnings("unused")
			String json1 = ow.writeValueAsString(fireInsuranceDetailsDTO);
			
		} catch (JSONException e1) {
			e1.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
  		
  		String link = ServerLinks.baseUrl + ServerLinks.calculatepersonaldetails;
		  HashMap<String, String> parameters = new HashMap<String, String>();
		  parameters.put(StaticVariables.LINK, link);
		  parameters.put(StaticVariables.parameter, inputObj.toString());

  		try {
			PostData postData = new PostData();
			// Posts the request body with the authorization value and parses the reply text.
			// Either an IOException or a reply that is not a JSON object leaves resObj null, which
			// onPostExecute shows as a no-response error.
			String jsonobj = postData.post_json1(link,inputObj.toString(),preference.getAuthorization());
			resObj = new JSONObject(jsonobj);
			
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
  		
        return resObj;
  	}

    protected void onPostExecute(JSONObject result) {
    	// Dismissed before branching so the spinner closes on success, server error and no
    	// response alike.
    	progressDialog.dismiss();
        if (result != null) {
        	Log.i(StaticVariables.TAG, result.toString());
        	
        	try {
        		//creating fire policy DTO again
        		JSONObject firePolicyJSONObject;
				// The DTO is rebuilt from the response so the payment step receives server-filled
				// values. If Jackson cannot map the response, the DTO mapped from the request in
				// doInBackground is kept.
				firePolicyJSONObject = new JSONObject(result.toString());

				ObjectMapper mapperForFirePolicy = new ObjectMapper();
			    fireInsuranceDetailsDTO = mapperForFirePolicy.readValue(firePolicyJSONObject.toString(), FireInsuranceDetailsDTO.class);
				
			    ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
				@SuppressWarnings("unused")
				String json1 =ow.writeValueAsString(fireInsuranceDetailsDTO);
				
			} catch (JSONException e1) {
				e1.printStackTrace();
			} catch (JsonParseException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
        	 
        	// optString returns "" when errorCode is absent, so a missing code takes the error
        	// branch. There the code is wrapped in double quotes before the local lookup; for
        	// example, a code of 17 is looked up as "\"17\"".
        	String errorCode = result.optString(ServerResponseTAG.errorCode);
        	if (errorCode.equalsIgnoreCase("0")) {
  
        		try {
					
        			PaymentFirePolicyFragment paymentFirePolicyFragment = new PaymentFirePolicyFragment();
        			Bundle bundle = new Bundle();
					// getString throws if any of the four keys is missing. The catch only prints
					// the exception, so the user stays on this screen with no message.
					bundle.putString("premium", result.getString("premium"));
	        		bundle.putString("serviceTax", result.getString("serviceTax"));
	        		bundle.putString("proposalNumber", result.getString("proposalNumber"));
	        		bundle.putString("totalPremium", result.getString("totalPremium"));
	        		bundle.putSerializable("data", fireInsuranceDetailsDTO);
	        		paymentFirePolicyFragment.setArguments(bundle);
	        		
	        		// The payment fragment is added into its own container rather than replacing
	        		// this one, so this fragment stays in place beneath it.
	        		getActivity().getFragmentManager()
					.beginTransaction()					
					.add(R.id.ll_make_payment_container_firepolicy,paymentFirePolicyFragment,"fireinsurance_payment_details")
					.commit();
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
        		
        		
        	}else{
        		// The database is opened only for this one lookup and closed straight after.
        		databaseAccess.open();
        		String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
        		databaseAccess.close();
        		supportFunction.showAlert(errorMessage,"Error !");
        	}
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	        builder.setTitle(R.string.error);
	        builder.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			           }
			       });
			  builder.create();
			  builder.show();
        }
    }
  }
	
	/**
	 * Builds the request for the server. Policy-level fields not collected here are sent as JSON
	 * null. The nested location, occupancy, block, SMI and add-on objects come from my_pref keys
	 * this fragment never writes, and a missing key becomes "". Selections from this screen come
	 * from fields, personal details come from my_pref, and usersByCreatedById depends on which
	 * role is logged in. A JSONException stops building, and the part built so far is still
	 * returned.
	 */
	@SuppressWarnings("unused")
	private JSONObject createJsonForGettingNewData() {

		JSONObject json = new JSONObject();
	
		try {
			
			json.put("errorCode", "0");
			json.put("firePolicyId",JSONObject.NULL);
			json.put("addressTypeDTO", JSONObject.NULL);
			json.put("usersByUpdateById", JSONObject.NULL);
			json.put("policyNumber", JSONObject.NULL);
			json.put("isPolicyCreated", JSONObject.NULL);
			// The top-level insuredName, dob, mobile and email are blank; the real personal values
			// travel in personalDetailsUserDTO.
			json.put("insuredName", "");
			json.put("dob", "");
			json.put("address", JSONObject.NULL);
			json.put("mobile", "");
			json.put("email", "");
			json.put("telephone", JSONObject.NULL);
			json.put("discountPercentage", JSONObject.NULL);
			// Dates are sent in the yyyy-MM-dd form computed in onCreateView.
			json.put("startDate", currentdate);
			json.put("endDate", enddate);
			json.put("productTypeCode", JSONObject.NULL);
			json.put("policyTypeCode", JSONObject.NULL);
			json.put("sourceType", JSONObject.NULL);
			json.put("sourceCode", JSONObject.NULL);
			json.put("existingPolicyCompanyName", JSONObject.NULL);
			json.put("existingPolicyNumber", JSONObject.NULL);
			json.put("existingPolicyStartDate", JSONObject.NULL);
			json.put("existingPolicyEndDate", JSONObject.NULL);
			json.put("exisPolFmOtherInsr", JSONObject.NULL);
			// GST and Aadhar numbers are read straight from the views, trimmed, since they are not
			// read back from my_pref.
			json.put("gstNo", et_gst_number.getText().toString().trim());
			json.put("aadharNo", et_Aadhar_Number.getText().toString().trim());
			json.put("custAccountNo", JSONObject.NULL);
			json.put("feildLeadLocation", JSONObject.NULL);
			json.put("solutionId", JSONObject.NULL);
			json.put("isRenewRecord", "N");
			json.put("isOiclPolicy", "0");
			json.put("doesAgreeWithFinalDeclaration", JSONObject.NULL);
			json.put("transactionId", JSONObject.NULL);
			// These three echo the fragment arguments; a null value means the key is left out
			// entirely.
			json.put("proposalNumber", proposalNumber);
			json.put("premium", premium);
			json.put("serviceTax", serviceTax);
			json.put("totalPremium", JSONObject.NULL);
			json.put("createDate", JSONObject.NULL);
			json.put("updateDate", JSONObject.NULL);
			json.put("systemRemarks", JSONObject.NULL);
			json.put("isContinueWithAgent", JSONObject.NULL);
			json.put("doBuyWithAgent", JSONObject.NULL);
			json.put("devOffCode", JSONObject.NULL);
			json.put("businessAssociateCode", JSONObject.NULL);
			json.put("isPaid", JSONObject.NULL);
			json.put("inliasErrorCode", JSONObject.NULL);
			json.put("inliasPolicySystemId", JSONObject.NULL);
			json.put("outputMsg", JSONObject.NULL);
			json.put("customerCode", JSONObject.NULL);
			json.put("customerLoginId", JSONObject.NULL);

			json.put("paymentType", "OT");
			json.put("tenure","");
			json.put("premiumCalcType", "");

			json.put("totalAmountCollected", JSONObject.NULL);
			json.put("chequeNo", JSONObject.NULL);
			json.put("chequeMicrCode", JSONObject.NULL);
			json.put("chequeDate", JSONObject.NULL);
			json.put("draweeBankName", JSONObject.NULL);
			json.put("draweeBankBranch", JSONObject.NULL);

			// True when any of the three roles is logged in.
			if(isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn){
				json.put("userloggedIn", true);
			}else{
				json.put("userloggedIn", false);
			}

			//						fire Branch details
			JSONObject fire_branch_details = new JSONObject();
			fire_branch_details.put("errorCode", JSONObject.NULL);
			fire_branch_details.put("oiclBranchId", my_pref.getString("oiclBranchId", ""));
			fire_branch_details.put("description", my_pref.getString("description", ""));

			json.put("oiclBranchDTO", fire_branch_details);
		
			//			location details

			JSONObject fire_location_details = new JSONObject();
			fire_location_details.put("locationDetailsId", JSONObject.NULL);
			fire_location_details.put("firePolicyId", JSONObject.NULL);
			fire_location_details.put("fireDistrictId", my_pref.getString("districtid",""));
			fire_location_details.put("firePincodeId", my_pref.getString("pincodeid",""));
			fire_location_details.put("fireStateId", my_pref.getString("stateId", ""));
			fire_location_details.put("fireEqZoneId", my_pref.getString("zoneid", ""));
			fire_location_details.put("fireCityId", my_pref.getString("cityid",""));
			fire_location_details.put("fireIndemnityCodeId", my_pref.getString("Indemnity_Code_id", ""));
			fire_location_details.put("isListedRisk", JSONObject.NULL);
			fire_location_details.put("dateOfInspection", JSONObject.NULL);
			fire_location_details.put("pmlAmount", JSONObject.NULL);
			fire_location_details.put("isSumInsuredGreaterThan5Cr", JSONObject.NULL);
			fire_location_details.put("isSilentRisk", my_pref.getString("isSilentRisk",""));
			fire_location_details.put("isStorage", JSONObject.NULL);
			// Location and block numbers are fixed at "1", so the request always describes a
			// single location with a single block.
			fire_location_details.put("location", "1");
			fire_location_details.put("locationDesc", my_pref.getString("location_description", ""));
			fire_location_details.put("address", my_pref.getString("address", ""));
			fire_location_details.put("esclation", my_pref.getString("escalation",""));
			fire_location_details.put("voluntaryExcess", JSONObject.NULL);
		
			json.put("fireLocationDetailsDTO",fire_location_details );

			//			occupation details

			JSONObject occupation_details = new JSONObject();

			occupation_details.put("fireOccupancyDetailsId", JSONObject.NULL);
			occupation_details.put("fireOccTypeConstructionId", my_pref.getString("constructionid",""));
			occupation_details.put("fireOccPerilsOptedId", my_pref.getString("Optedid",""));
			occupation_details.put("fireHazardousGoodsId", my_pref.getString("hazardousgoodsid", ""));
			occupation_details.put("fireTypeOfBoilerId", JSONObject.NULL);
			occupation_details.put("fireStorageRiskCategoryId", my_pref.getString("storageriskid", ""));
			occupation_details.put("fireHazardousStorageId", my_pref.getString("hazardousstorageid", ""));
			occupation_details.put("fireDescOfMachineryId", JSONObject.NULL);
			// Occupancy is read from the "occupationid" key, which is separate from the
			// "occupation_id" that this screen's occupation picker saves.
			occupation_details.put("fireOccupancyId", my_pref.getString("occupationid", ""));
			occupation_details.put("fireSectionId", my_pref.getString("sectionid", ""));
			occupation_details.put("fireProtectionTypeId", my_pref.getString("protectionid",""));
			occupation_details.put("fireOccElectRegulCompliedId", my_pref.getString("regulcompiledid", ""));
			occupation_details.put("fireCategoryContentsId", my_pref.getString("categorycontentid", ""));
			occupation_details.put("occupancyDesc", my_pref.getString("occupation_description", ""));
			occupation_details.put("buildingAge", my_pref.getString("building_age",""));
			occupation_details.put("firstLoss", JSONObject.NULL);
			occupation_details.put("make", my_pref.getString("make", ""));
			occupation_details.put("model", my_pref.getString("model",""));
			occupation_details.put("isLopCovered", JSONObject.NULL);
			occupation_details.put("isRiskSilent", JSONObject.NULL);
		
			json.put("fireOccupancyDetailsDTO",occupation_details);

			//			 block details

			JSONObject block_details = new JSONObject();

			block_details.put("blockDetailsId", JSONObject.NULL);
			block_details.put("isFeaInstallation", my_pref.getString("isFeaInstallation",""));
			block_details.put("fireFeaInstallationId", my_pref.getString("fireinstallationid",""));
			block_details.put("feaCertificateDetails", my_pref.getString("fea_certificate_details", ""));
			block_details.put("block", "1");
			block_details.put("buildingHeight", my_pref.getString("building_height",""));
			block_details.put("buildingHeightForTac", JSONObject.NULL);
			block_details.put("utility", JSONObject.NULL);
		
			json.put("fireBlockDetailsDTO", block_details);

			//					SMI details

			JSONObject smi_details = new JSONObject();

			smi_details.put("smiDetailsId", JSONObject.NULL);
			smi_details.put("isBuilding", my_pref.getString("isBuilding",""));
			smi_details.put("buildingIndLmt", my_pref.getString("buildingIndLmt",""));
			smi_details.put("isPlantMachinery", my_pref.getString("isPlantMachinery",""));
			smi_details.put("plantMachineryIndLmt", my_pref.getString("plantMachineryIndLmt",""));
			smi_details.put("isStock", my_pref.getString("isStock",""));
			smi_details.put("stockIndLmt", my_pref.getString("stockIndLmt",""));
			smi_details.put("isFff", my_pref.getString("isFff",""));
			smi_details.put("fffIndLmt", my_pref.getString("fffIndLmt",""));
			smi_details.put("isOtherContents", my_pref.getString("isOtherContents",""));
			smi_details.put("otherContentsIndLmt", my_pref.getString("otherContentsIndLmt",""));
			smi_details.put("isMaterialsGod", my_pref.getString("isMaterialsGod",""));
			smi_details.put("materialsGodIndLmt", my_pref.getString("materialsGodIndLmt",""));
			smi_details.put("isMaterialsOpen", JSONObject.NULL);
			smi_details.put("materialsOpenIndLmt", JSONObject.NULL);
			smi_details.put("isPlinthFoundation", my_pref.getString("isPlinthFoundation",""));
			smi_details.put("plinthFoundationIndLmt", my_pref.getString("plinthFoundationIndLmt",""));
			smi_details.put("isGoodsHeldTrust", JSONObject.NULL);
			smi_details.put("goodsHeldTrustIndLmt", JSONObject.NULL);
			smi_details.put("isStockProcess", my_pref.getString("isStockProcess",""));
			smi_details.put("stockProcessIndLmt", my_pref.getString("stockProcessIndLmt",""));
			smi_details.put("isCat1Goods", my_pref.getString("isCat1Goods",""));
			smi_details.put("cat1GoodsIndLmt", my_pref.getString("cat1GoodsIndLmt",""));
			smi_details.put("isCat2Goods", my_pref.getString("isCat2Goods",""));
			smi_details.put("cat2GoodsIndLmt", my_pref.getString("cat2GoodsIndLmt",""));
			smi_details.put("isCat3Goods", my_pref.getString("isCat3Goods",""));
			smi_details.put("cat3GoodsIndLmt", my_pref.getString("cat3GoodsIndLmt",""));
			smi_details.put("isCat4Goods", my_pref.getString("isCat4Goods",""));
			smi_details.put("cat4GoodsIndLmt", my_pref.getString("cat4GoodsIndLmt",""));
			smi_details.put("isPlinthForEqCover", my_pref.getString("isPlinthForEqCover",""));
			smi_details.put("plinthEqCoverIndLmt", my_pref.getString("plinthEqCoverIndLmt",""));
			smi_details.put("isBoilerExplosion", JSONObject.NULL);
			smi_details.put("boilerExplosionIndLmt", JSONObject.NULL);
			smi_details.put("isStartUp", JSONObject.NULL);
			smi_details.put("startUpIndLmt", JSONObject.NULL);
			smi_details.put("isTestingEquipment", JSONObject.NULL);
			smi_details.put("testingEquipmentIndLmt", JSONObject.NULL);
			smi_details.put("isClopSi", JSONObject.NULL);
			smi_details.put("clopSiIndLmt", JSONObject.NULL);
			smi_details.put("isSmiOthers", JSONObject.NULL);
			smi_details.put("smiOthersIndLmt", JSONObject.NULL);
		
			json.put("fireSmiDeatilsDTO", smi_details);

			//			addOn cover details 

			JSONObject addOn_details = new JSONObject();

			addOn_details.put("addOnCoverId", JSONObject.NULL);
			// isStfi is always sent as "1", while the other add-on flags come from my_pref.
			addOn_details.put("isStfi", "1");
			addOn_details.put("isEarthQuakeCover", my_pref.getString("isEarthQuakeCover",""));
			addOn_details.put("isTerrorism", my_pref.getString("isTerrorism",""));
			addOn_details.put("isAscEngineersFees", my_pref.getString("isAscEngineersFees",""));
			addOn_details.put("ascEngineersFeesSi", my_pref.getString("ascEngineersFeesSi",""));
			addOn_details.put("isRemovalDebris", my_pref.getString("isRemovalDebris",""));
			addOn_details.put("removalDebrisSi", my_pref.getString("removalDebrisSi",""));
			addOn_details.put("isAccPowerFailure", JSONObject.NULL);
			addOn_details.put("isChangeTemp", JSONObject.NULL);
			addOn_details.put("isForestFire", my_pref.getString("isForestFire",""));
			addOn_details.put("forestFireSi", my_pref.getString("forestFireSi",""));
			addOn_details.put("isOwnDamage", JSONObject.NULL);
			addOn_details.put("ownDamageSi", JSONObject.NULL);
			addOn_details.put("isSpontaneousCombustion", JSONObject.NULL);
			addOn_details.put("isOmissionToAae", JSONObject.NULL);
			addOn_details.put("omissionToAaeSi", JSONObject.NULL);
			addOn_details.put("isAlternativeAccomodation", my_pref.getString("isAlternativeAccomodation",""));
			addOn_details.put("alternativeAccomodationSi", my_pref.getString("alternativeAccomodationSi",""));
			addOn_details.put("isLossRentCover", my_pref.getString("isLossRentCover",""));
			addOn_details.put("lossRentCoverSi", my_pref.getString("lossRentCoverSi",""));
			addOn_details.put("isTempRemovalStocks", JSONObject.NULL);

		
			json.put("fireAddOnCoverDTO", addOn_details);
			
			//			City details
			JSONObject cityObject = new JSONObject();
			cityObject.put("errorCode", JSONObject.NULL);
			cityObject.put("cityId", cityid);
			cityObject.put("cityDescription", cityPerdescription);

			json.put("cityDTO", cityObject);

			//			pincode details
			JSONObject pincodeObject = new JSONObject();
			pincodeObject.put("errorCode", JSONObject.NULL);
			// selected_pincode is set by the pin code picker or by GetUserDetails; restoring from
			// my_pref fills only the text, so this can be "" even when the form shows a pin code.
			pincodeObject.put("pincode", selected_pincode);

			json.put("pincodeDTO", pincodeObject);

			//			Occupation details
			JSONObject occupationObject = new JSONObject();
			occupationObject.put("errorCode", JSONObject.NULL);
			// occupationDescription is likewise set only by the occupation picker, so a restored
			// occupation is sent with its ID but an empty description.
			occupationObject.put("occupationId", occupationId);
			occupationObject.put("occupationDescription", occupationDescription);

			json.put("occupationDTO", occupationObject);

			//			User details

			JSONObject personalDetailsUserDTO = new JSONObject();

			personalDetailsUserDTO.put("errorCode", JSONObject.NULL);

			// Only a logged-in customer is identified by the saved email; every other case sends
			// an empty userId.
			if (isCustomerloggedIn) {
				personalDetailsUserDTO.put("userId",my_pref.getString("user_email", ""));
			} else {
				personalDetailsUserDTO.put("userId", "");
			}

			// user type details

			JSONObject userTypeDetails = new JSONObject();
			userTypeDetails.put("errorCode", JSONObject.NULL);

			// Agent takes precedence over broker, and anyone else is sent as "Cash Customer". The
			// identification IDs are passed through as the literal strings shown.
			if (isAgentLoggedIn) {
				userTypeDetails.put("description", "Agent");
				userTypeDetails.put("oiclIdentificationId", "002");
			} else if (isBrokerLoggedIn) {
				userTypeDetails.put("description", "Broker");
				userTypeDetails.put("oiclIdentificationId", "012");
			} else {
				userTypeDetails.put("description", "Cash Customer");
				userTypeDetails.put("oiclIdentificationId", "005");
			}
			personalDetailsUserDTO.put("userTypeDTO", userTypeDetails);

			personalDetailsUserDTO.put("firstName", my_pref.getString("first_name", ""));
			// The text "null" is what org.json's getString returns for a JSON null, so a middle
			// name stored that way is sent as empty.
			if (!my_pref.getString("middle_name", "").equalsIgnoreCase("null")) {
				personalDetailsUserDTO.put("middleName",my_pref.getString("middle_name", ""));
			} else {
				personalDetailsUserDTO.put("middleName", "");
			}
			personalDetailsUserDTO.put("lastName",my_pref.getString("last_name", ""));

			personalDetailsUserDTO.put("email", my_pref.getString("user_email", ""));

			personalDetailsUserDTO.put("mobile", my_pref.getString("mobile", ""));

			personalDetailsUserDTO.put("landline", my_pref.getString("telephone", ""));

			personalDetailsUserDTO.put("dob", my_pref.getString("dob", ""));

			//									occuaption object
			JSONObject occupationObjectForPersonalDetails = new JSONObject();
			occupationObjectForPersonalDetails.put("errorCode", JSONObject.NULL);
			occupationObjectForPersonalDetails.put("occupationDescription", my_pref.getString("occupation_name", ""));
			occupationObjectForPersonalDetails.put("occupationId", my_pref.getString("occupation_id",""));

			personalDetailsUserDTO.put("occupationDTO",occupationObjectForPersonalDetails);

			personalDetailsUserDTO.put("agentDTO", JSONObject.NULL);
			personalDetailsUserDTO.put("brokerDTO", JSONObject.NULL);

			JSONObject customerDTO = new JSONObject();
			customerDTO.put("errorCode", JSONObject.NULL);

			JSONObject addressTypeObject = new JSONObject();
			addressTypeObject.put("errorCode", JSONObject.NULL);
			addressTypeObject.put("addressTypeDescription", my_pref.getString("address_type", ""));
			addressTypeObject.put("addressTypeId", my_pref.getString("address_type_id", ""));

			customerDTO.put("addressTypeDTO", addressTypeObject);

			JSONObject customerAddressDTO = new JSONObject();
			customerAddressDTO.put("errorCode", JSONObject.NULL);
			customerAddressDTO.put("addressLine", my_pref.getString("communication_address", ""));

			JSONObject cityObjectInUserDTO = new JSONObject();
			cityObjectInUserDTO.put("errorCode", JSONObject.NULL);
			cityObjectInUserDTO.put("cityDescription",my_pref.getString("city_name", ""));
			cityObjectInUserDTO.put("cityId",my_pref.getString("city_id", ""));

			customerAddressDTO.put("cityDTO", cityObjectInUserDTO);

			JSONObject stateObjectInUserDTO = new JSONObject();
			stateObjectInUserDTO.put("errorCode", JSONObject.NULL);
			stateObjectInUserDTO.put("stateDescription",my_pref.getString("state_name", ""));
			stateObjectInUserDTO.put("stateId",my_pref.getString("state_id", ""));

			customerAddressDTO.put("stateDTO", stateObjectInUserDTO);

			JSONObject pincodeObjectInUserDTO = new JSONObject();
			pincodeObjectInUserDTO.put("errorCode", JSONObject.NULL);
			pincodeObjectInUserDTO.put("pincode", my_pref.getString("pincode", ""));

			customerAddressDTO.put("pincodeDTO", pincodeObjectInUserDTO);
			// Address type "1" puts the address into customerResidenceAddressDTO with custResAddId
			// null, and "2" puts it into customerAddressDTO with customerAddId and otherCityText
			// null. Any other ID sends neither address key.
			if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1")) {
				customerAddressDTO.put("custResAddId", JSONObject.NULL);
			} else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
				customerAddressDTO.put("customerAddId", JSONObject.NULL);
				customerAddressDTO.put("otherCityText", JSONObject.NULL);
			}

			if (my_pref.getString("address_type_id", "").equalsIgnoreCase("2")) {
				customerDTO.put("customerAddressDTO", customerAddressDTO);
				customerDTO.put("customerResidenceAddressDTO", JSONObject.NULL);
			}else if (my_pref.getString("address_type_id", "").equalsIgnoreCase("1")) {
				customerDTO.put("customerAddressDTO", JSONObject.NULL);
				customerDTO.put("customerResidenceAddressDTO", customerAddressDTO);
			}

			// The customerDTO's own identity fields are sent as null; the actual values are
			// carried one level up in personalDetailsUserDTO.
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
			
			// Sent as the string "true" in every case, unlike the boolean guestUser in the guest
			// user object built below.
			personalDetailsUserDTO.put("guestUser","true");
			
			json.put("personalDetailsUserDTO",personalDetailsUserDTO );
			JSONObject JSONUserDto;
			// Logged-in roles reuse the user DTO stored in preferences, checked in the order
			// agent, broker, customer, and return at once. If the stored string is empty, the
			// JSONObject constructor throws, and the request goes out without usersByCreatedById.
			if(isAgentLoggedIn){
				String agent_dto = preferences.getString(PreferenceVariables.agent_dto_details, "");
				JSONUserDto = new JSONObject(agent_dto);
				json.put("usersByCreatedById", JSONUserDto);
				
				return json;
			}else if(isBrokerLoggedIn){
				String broker_dto = preferences.getString(PreferenceVariables.broker_dto_details, "");
				JSONUserDto = new JSONObject(broker_dto);
				json.put("usersByCreatedById", JSONUserDto);
				
				return json;
				
			}else if(isCustomerloggedIn){
				String customer_json = preferences.getString(PreferenceVariables.customer_dto_details, "");
				JSONUserDto = new JSONObject(customer_json);
				json.put("usersByCreatedById", JSONUserDto);
				
				return json;
				
			}else{
				// Guest path: builds a creator object from the personal details saved in my_pref,
				// with guestUser as a boolean.
				JSONUserDto = new JSONObject();
				JSONUserDto.put("errorCode", JSONObject.NULL);
				
				if(isCustomerloggedIn){
					JSONUserDto.put("userId", my_pref.getString("user_email",""));
				}else{
					JSONUserDto.put("userId", "");
				}
				
				JSONObject  userTypeDTOObject = new JSONObject();
				userTypeDTOObject.put("errorCode", JSONObject.NULL);
				
				if(isAgentLoggedIn){
					userTypeDTOObject.put("description", "Agent");
					userTypeDTOObject.put("oiclIdentificationId", "002");
				}else if(isBrokerLoggedIn){
					userTypeDTOObject.put("description", "Broker");
					userTypeDTOObject.put("oiclIdentificationId", "012");
				}else{
					userTypeDTOObject.put("description", "Cash Customer");
					userTypeDTOObject.put("oiclIdentificationId", "005");
				}
				
				JSONUserDto.put("userTypeDTO", userTypeDTOObject);
				JSONUserDto.put("firstName",  my_pref.getString("first_name", ""));
				
				// Same "null" text rule as personalDetailsUserDTO, written here with the condition
				// inverted.
				if ( my_pref.getString("middle_name", "").equalsIgnoreCase("null")) {
					JSONUserDto.put("middleName", "");
				}else{
					JSONUserDto.put("middleName",my_pref.getString("middle_name", ""));	
				}
				JSONUserDto.put("lastName", my_pref.getString("last_name", ""));
				JSONUserDto.put("email", my_pref.getString("user_email", ""));
				JSONUserDto.put("mobile",  my_pref.getString("mobile", ""));
				JSONUserDto.put("landline",  my_pref.getString("telephone", ""));
				JSONUserDto.put("dob",  my_pref.getString("dob", ""));
				JSONUserDto.put("occupationDTO", JSONObject.NULL);
				JSONUserDto.put("customerDTO", JSONObject.NULL);
				JSONUserDto.put("agentDTO", JSONObject.NULL);
				JSONUserDto.put("brokerDTO", JSONObject.NULL);
				
				if(!isCustomerloggedIn && !isAgentLoggedIn && !isBrokerLoggedIn){
					JSONUserDto.put("guestUser",true);
				}else{
					JSONUserDto.put("guestUser",false);
				}
				
				json.put("usersByCreatedById", JSONUserDto);
				
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}
	
	
	/**
	 * Fetches a logged-in customer's profile by user ID and fills the form. Each value is also
	 * copied into the login preferences file, not into my_pref. The nested occupation, address
	 * type and address parts each sit in their own try block, so a missing part skips only that
	 * part.
	 */
	private class GetUserDetails extends AsyncTask<Void, String, String>{
		ProgressDialog progressDialog;
		String serverResponse;
		String my_user_name;
		
		public GetUserDetails(String my_user_name){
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
	    	// The user ID is escaped with Uri.encode before being appended to the lookup URL.
	    	String url = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);
        	HashMap<String, String> link = new HashMap<String, String>();
        	link.put(StaticVariables.LINK, url);
        	try {
        		serverResponse = serverCommunication.RequestDataIn_POST(link, preference.getAuthorization());
			} catch (IOException e1) {
				e1.printStackTrace();
			}
	        return serverResponse;
	    }

	    protected void onPostExecute(String result) {  
	    	// Dismissed first, so the spinner closes on both success and failure.
	    	progressDialog.dismiss();
	        if (result!=null) {
	        	try {                        		
				    JSONObject jsonObject = new JSONObject(result.toString());
				    SharedPreferences.Editor editor = preferences.edit();
				    
				    // Each top-level getString throws if its key is missing. The outer catch then
				    // skips the final commit, leaving the views filled only up to the failing key
				    // and the preferences unchanged.
				    editor.putString(PreferenceVariables.email, jsonObject.getString("email"));
				    
				    editor.putString(PreferenceVariables.fname, jsonObject.getString("firstName"));
				    
				    editor.putString(PreferenceVariables.mname, jsonObject.getString("middleName"));
				    
				    editor.putString(PreferenceVariables.lname, jsonObject.getString("lastName"));
				    
				    editor.putString(PreferenceVariables.mobileNo, jsonObject.getString("mobile"));
				    
				    editor.putString(PreferenceVariables.telephone, jsonObject.getString("landline"));
				    
				    editor.putString(PreferenceVariables.dob, jsonObject.getString("dob"));  

					ed_email.setText(jsonObject.getString("email"));
					ed_first_name.setText(jsonObject.getString("firstName"));
					// JSON null comes back from getString as the text "null", so it is shown as an
					// empty field instead.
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
					// The date of birth is shown as the server sends it, not reformatted into the
					// picker's dd/MM/yyyy form.
					ed_date_of_birth.setText(jsonObject.getString("dob"));
					
					try{
						JSONObject occupationObject = jsonObject.getJSONObject("occupationDTO");
						
						editor.putString(PreferenceVariables.occupation, occupationObject.getString("occupationDescription"));
						editor.putString(PreferenceVariables.occupationId, occupationObject.getString("occupationId"));
						
						ed_occupation.setText(occupationObject.getString("occupationDescription"));
						// The ID is stored in the field so the request and later saves carry the
						// server's occupation ID, not just its text.
						occupationId = occupationObject.getString("occupationId");
					}catch(Exception e){
						e.printStackTrace();
					}
					
					
					JSONObject customerObject = null,addressObject = null;
					
					try{
						customerObject = jsonObject.getJSONObject("customerDTO");
						
						JSONObject addressTypeObject = customerObject.getJSONObject("addressTypeDTO");
						
						editor.putString(PreferenceVariables.addressType, addressTypeObject.getString("addressTypeDescription"));
						editor.putString(PreferenceVariables.addressTypeId, addressTypeObject.getString("addressTypeId"));
						
						ed_address_type.setText(addressTypeObject.getString("addressTypeDescription"));
						addressTypeId = addressTypeObject.getString("addressTypeId");
					}catch (Exception e) {
						e.printStackTrace();
					}
					
					// Address type "1" reads customerResidenceAddressDTO and "2" reads
					// customerAddressDTO. Each then fills city, state, pin code and address line
					// in the same four guarded steps.
					if(customerObject != null && customerObject.optJSONObject("addressTypeDTO") != null && customerObject.getJSONObject("addressTypeDTO").getString("addressTypeId").equalsIgnoreCase("1")){
						
						try{
							// If the residence address object is missing, addressObject stays null
							// and the state, pin code and address steps each throw
							// NullPointerException, which their own catch blocks absorb.
							addressObject = customerObject.getJSONObject("customerResidenceAddressDTO");
							
							JSONObject cityObject = addressObject.getJSONObject("cityDTO");
							
							editor.putString(PreferenceVariables.cityId, cityObject.getString("cityId"));
							editor.putString(PreferenceVariables.city, cityObject.getString("cityDescription"));
							
							ed_city.setText(cityObject.getString("cityDescription"));
							cityid = cityObject.getString("cityId");
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
						try{
							JSONObject stateObject = addressObject.getJSONObject("stateDTO");
							
							editor.putString(PreferenceVariables.stateId, stateObject.getString("stateId"));
							editor.putString(PreferenceVariables.state, stateObject.getString("stateDescription"));
							
							ed_state.setText(stateObject.getString("stateDescription"));
							stateid = stateObject.getString("stateId");
						    
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
						try{
							JSONObject pincodeObject = addressObject.getJSONObject("pincodeDTO");
							editor.putString(PreferenceVariables.pin, pincodeObject.getString("pincode"));
							
							ed_pin_code.setText(pincodeObject.getString("pincode"));
							// Setting selected_pincode here, as well as the field text, means the
							// request's pincodeDTO carries the server's pin code without the
							// picker being used.
							selected_pincode = pincodeObject.getString("pincode");
						    
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
						try{
							editor.putString(PreferenceVariables.residentialAddress, addressObject.getString("addressLine"));
							ed_address_1.setText(addressObject.getString("addressLine"));
							
						    
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
						
					}else if(customerObject != null && customerObject.optJSONObject("addressTypeDTO") != null && customerObject.getJSONObject("addressTypeDTO").getString("addressTypeId").equalsIgnoreCase("2")){
						
						
						try{
							addressObject = customerObject.getJSONObject("customerAddressDTO");
							JSONObject cityObject = addressObject.getJSONObject("cityDTO");
							
							editor.putString(PreferenceVariables.cityId, cityObject.getString("cityId"));
							editor.putString(PreferenceVariables.city, cityObject.getString("cityDescription"));
							
							ed_city.setText(cityObject.getString("cityDescription"));
							cityid = cityObject.getString("cityId");
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
						try{
							JSONObject stateObject = addressObject.getJSONObject("stateDTO");
							
							editor.putString(PreferenceVariables.stateId, stateObject.getString("stateId"));
							editor.putString(PreferenceVariables.state, stateObject.getString("stateDescription"));
							
							ed_state.setText(stateObject.getString("stateDescription"));
							stateid = stateObject.getString("stateId");
						    
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
						try{
							JSONObject pincodeObject = addressObject.getJSONObject("pincodeDTO");
							editor.putString(PreferenceVariables.pin, pincodeObject.getString("pincode"));
							
							ed_pin_code.setText(pincodeObject.getString("pincode"));
							selected_pincode = pincodeObject.getString("pincode");
						    
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
						try{
							editor.putString(PreferenceVariables.residentialAddress, addressObject.getString("addressLine"));
							ed_address_1.setText(addressObject.getString("addressLine"));
							
						}catch(Exception e){
							e.printStackTrace();
						}
						
						
					}
					
				    // A single commit at the end writes every collected value to preferences at
				    // once. my_pref picks up the same values later from the views, when Continue
				    // is tapped or onStop runs.
				    editor.commit();
				} 
	            catch (JSONException e1) {e1.printStackTrace();}              	            	
	        }else{
	            // Covers a null response, which happens when the POST threw IOException.
	            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		        builder.setTitle(R.string.error);
		        builder.setMessage(R.string.server_error_message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           }
				       });
				  builder.create();
				  builder.show();
	        }                     
	        
	    }
	}
}
