/*
 * Collects the second step of a claim intimation for an accident, theft or injury claim, then
 * posts it to the claim server. onCreateView injects dependencies, binds the widgets, shows the
 * policy details passed in as arguments and makes visible only the input block that matches the
 * claim type. onClick drives every user action: date and time pickers, the police-notification
 * toggle, the declaration, fetching cause-of-loss choices through GetCauseOfLosses, and submitting
 * through IntimateClaimTask once the fields for the current type pass validation. A chosen cause
 * of loss arrives through onClaimLossesSelect and is kept in fields that
 * createJSONIntimateClaimAccident later copies into the ClaimsDTO. The host activity must
 * implement SearchClaimHeaderInterface, which onAttach enforces.
 */
package com.rensalia.Claim;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rensalia.ClaimSearch.SearchClaimHeaderInterface;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.DTO.CauseOfLossDTO;
import com.rensalia.DTO.ClaimPolicyDetailsDTO;
import com.rensalia.DTO.ClaimsAccidentDTO;
import com.rensalia.DTO.ClaimsDTO;
import com.rensalia.DTO.ClaimsInjuryDTO;
import com.rensalia.DTO.ClaimsTheftDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.Utility.TimePickerFragment;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that fills a claim form for one claim type and submits it. Every view, picker and
 * submit action is routed through the single onClick handler below, so each clickable widget
 * registers this fragment as its listener in viewDeclaration.
 */
public class IntimateClaimOtherDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by AndroidInjection.inject in onCreateView; both background tasks read the
     * authorization value from it, so neither task may start before injection has run.
     */
    @Inject
    Preference preference;
    /**
     * Set in onCreateView before viewDeclaration runs, because viewDeclaration opens the shared
     * preferences and builds SupportFunctions from this activity.
     */
    Activity mActivity;
    /**
     * Opened only in viewDeclaration, so any read of it must come after that call; onCreateView
     * reads the login flags and user names after viewDeclaration for this reason.
     */
    SharedPreferences preferences;
    TextView insured_name,policy_number,policy_start_date,policy_end_date,sum_insured,customer_id, customer_name,product_name,type_of_policy,policy_issuing_office;
    TextView submit, back, tv_upload_claim_document, tv_submit;
    TextView time_of_theft, convenient_time_to_visit;
    EditText date_accident_loss,accident_address, description_of_loss, cause_of_loss_accident, accident_amount_loss;
    ImageView cause_of_loss_accident_dropdown;
    EditText date_of_theft,theft_address,reason_police_not_notified,theft_amount_loss, cause_of_loss_theft;//for theft
    ImageView cause_of_loss_theft_dropdown;
    RadioGroup theft_police_notified;
    EditText date_of_occurence_of_injury,name_of_injured, particulars_of_injury, expenses_of_injury, cause_of_loss_injury;// for Injury
    ImageView cause_of_loss_injury_dropdown;
    EditText address_to_visit;
    RadioButton radio_declaration_yes, radio_declaration_no;
    RadioButton theft_police_notified_yes, theft_police_notified_no;
    LinearLayout accident_block, theft_block, injury_block;
    /**
     * type holds the claim type from the arguments and is compared case-insensitively to accident,
     * theft or injury. It also becomes the claimGroup query value and the type_of_claim passed to
     * the loss list dialog.
     */
    String type, strProductCode;
    /**
     * Declaration flag: 1 after the yes radio is clicked, 0 after no. It starts at 0, so a submit
     * is refused until the user explicitly picks yes.
     */
    int is_agreed_to_dec = 0;
    String str_officeCode, str_policy_number, str_policy_start_date, str_policy_end_date, str_productName, str_policyType, str_sum_insured, str_claim_group, str_insured_name;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    DatabaseAccess databaseAccess;
    /**
     * Cause of loss chosen in onClaimLossesSelect. These stay null until a choice is made;
     * createJSONIntimateClaimAccident copies them into the CauseOfLossDTO.
     */
    String strLossID, strLossCode, strLossDescription;
    /**
     * Header callback into the host activity, assigned in onAttach, which runs before
     * onCreateView.
     */
    SearchClaimHeaderInterface hi;
    boolean isCustomerloggedIn;
    boolean isAgentLoggedIn;
    boolean isBrokerLoggedIn;
    EditText policeStationLocation,policeNotificationDate, policeNotificationTime, firDiaryNumber, crimeNumber;
    /**
     * True only after the theft "yes" radio is clicked. It defaults to false, so the police detail
     * fields are neither validated nor sent until the user picks yes.
     */
    boolean isPoliceNotified;
    /**
     * Today's date as day/month/four-digit year, computed once in onCreateView and used as both
     * create and update date on every DTO built for a submit.
     */
    String current_date;
    /**
     * Holds the police station, date, time, FIR/diary and crime number inputs; it is hidden until
     * the theft "yes" radio is chosen.
     */
    LinearLayout policeNotificationYesLayout;

    @Inject
    RestInterface restInterface;

    public IntimateClaimOtherDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before anything uses the injected preference or restInterface fields.
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.intimate_claim_other_details_frag, container, false);
        mActivity = getActivity();
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        // getArguments must be non-null here; the fragment expects to be created with a bundle
        // holding type and the policy fields read below.
        type = getArguments().getString("type");

        // Current date
        final Calendar c = Calendar.getInstance();
        // Two-digit day and month, four-digit year, separated by slashes, taken from the device
        // clock when the view is created.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c.getTime());
        current_date = formattedDate;
        // Call view declaration method
        hi.onHeaderChange("Intimate Claim");
        viewDeclaration(v);
        // Read after viewDeclaration because preferences is null before that call. Each flag
        // defaults to false when absent, and createJSONIntimateClaimAccident checks them in
        // customer, agent, broker order.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in",false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in",false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in",false);

        // Each value comes from the bundle the caller built; a missing key yields null, which
        // TextView.setText shows as empty text.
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
        // Customer id and name come from the logged-in user's preferences, not from the arguments;
        // each missing key falls back to an empty string, so a missing name shows as a single
        // space.
        customer_id.setText(preferences.getString(PreferenceVariables.userId,""));
        customer_name.setText(preferences.getString(PreferenceVariables.fname,"")
                +" "+preferences.getString(PreferenceVariables.lname,""));
        product_name.setText(str_productName);
        type_of_policy.setText(str_policyType);
        policy_issuing_office.setText(str_officeCode);

        // Only one of the three blocks is left visible. A type matching none of the three leaves
        // all blocks in their layout default, and the submit handler then does nothing for it.
        if (type.equalsIgnoreCase("accident")) {
            accident_block.setVisibility(View.VISIBLE);
            theft_block.setVisibility(View.GONE);
            injury_block.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("theft")) {
            accident_block.setVisibility(View.GONE);
            theft_block.setVisibility(View.VISIBLE);
            injury_block.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("injury")) {
            accident_block.setVisibility(View.GONE);
            theft_block.setVisibility(View.GONE);
            injury_block.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Binds every widget, opens the shared preferences and wires this fragment as click listener.
     * It must run before any field is read in onCreateView.
     */
    private void viewDeclaration(View v) {
        //Shared preferences
        preferences = mActivity.getSharedPreferences("OICL", Context.MODE_PRIVATE);

        tv_upload_claim_document = (TextView) v.findViewById(R.id.tv_upload_claim_document);
        // ORs the underline flag into the existing paint flags so the link text keeps its other
        // flags.
        tv_upload_claim_document.setPaintFlags(tv_upload_claim_document.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        tv_upload_claim_document.setOnClickListener(this);

        supportFunction = new SupportFunctions(mActivity);
        serverCommunication = new ServerLinkCommunication(getActivity());
        //Widgets declaration

        insured_name = (TextView) v.findViewById(R.id.tv_insured_name);
        policy_number = (TextView) v.findViewById(R.id.tv_policy_number);
        policy_start_date = (TextView) v.findViewById(R.id.tv_start_date_policy);
        policy_end_date = (TextView) v.findViewById(R.id.tv_end_date_policy);
        sum_insured = (TextView) v.findViewById(R.id.tv_sum_insured);
        customer_id = (TextView) v.findViewById(R.id.tv_customer_id);
        customer_name = (TextView) v.findViewById(R.id.tv_customer_name);
        product_name = (TextView) v.findViewById(R.id.tv_product_name);
        type_of_policy = (TextView) v.findViewById(R.id.tv_policy_type);
        policy_issuing_office = (TextView) v.findViewById(R.id.tv_policy_issuing_office);

        accident_block = (LinearLayout) v.findViewById(R.id.ll_accident_block);
        theft_block = (LinearLayout) v.findViewById(R.id.ll_theft_block);
        injury_block = (LinearLayout) v.findViewById(R.id.ll_injury_block);

        date_accident_loss = (EditText) v.findViewById(R.id.ed_accident_loss_date);
        // Date fields are enabled but not focusable, so a tap fires onClick and opens the picker
        // instead of the keyboard; the same pattern is used for each cause-of-loss and police
        // date/time field.
        date_accident_loss.setOnClickListener(this);
        date_accident_loss.setEnabled(true);
        date_accident_loss.setFocusable(false);

        accident_address = (EditText) v.findViewById(R.id.ed_address_of_accident);

        description_of_loss = (EditText) v.findViewById(R.id.ed_description_of_loss);
        accident_amount_loss = (EditText) v.findViewById(R.id.ed_accident_amount_loss);
        // Filled only through onClaimLossesSelect, since it is not focusable and a click starts
        // the cause-of-loss fetch.
        cause_of_loss_accident = (EditText) v.findViewById(R.id.ed_cause_of_loss_accident);
        cause_of_loss_accident.setOnClickListener(this);
        cause_of_loss_accident.setFocusable(false);
        cause_of_loss_accident.setEnabled(true);

        cause_of_loss_accident_dropdown = (ImageView) v.findViewById(R.id.iv_cause_of_loss_accident_dropdown);
        cause_of_loss_accident_dropdown.setOnClickListener(this);

        date_of_theft = (EditText) v.findViewById(R.id.ed_date_of_theft);
        date_of_theft.setOnClickListener(this);
        date_of_theft.setEnabled(true);
        date_of_theft.setFocusable(false);

        time_of_theft = (TextView) v.findViewById(R.id.tv_time_of_theft);
        time_of_theft.setOnClickListener(this);
        theft_address = (EditText) v.findViewById(R.id.ed_address_of_theft);
        reason_police_not_notified = (EditText) v.findViewById(R.id.ed_reason_police_not_notified);
        theft_amount_loss = (EditText) v.findViewById(R.id.ed_estimated_loss_theft);
        cause_of_loss_theft = (EditText) v.findViewById(R.id.ed_cause_of_loss_of_theft);
        cause_of_loss_theft.setOnClickListener(this);
        cause_of_loss_theft.setFocusable(false);
        cause_of_loss_theft.setEnabled(true);

        cause_of_loss_theft_dropdown = (ImageView) v.findViewById(R.id.iv_cause_of_loss_theft_dropdown);
        cause_of_loss_theft_dropdown.setOnClickListener(this);

        // The yes and no buttons each get their own click listener, because onClick reacts to the
        // button ids rather than to a group change event.
        theft_police_notified = (RadioGroup) v.findViewById(R.id.radiogrp_theft_police_notification);
        theft_police_notified_yes = (RadioButton) v.findViewById(R.id.radio_theft_police_notified_yes);
        theft_police_notified_yes.setOnClickListener(this);
        theft_police_notified_no = (RadioButton) v.findViewById(R.id.radio_theft_police_notified_no);
        theft_police_notified_no.setOnClickListener(this);

        date_of_occurence_of_injury = (EditText) v.findViewById(R.id.ed_date_of_injury);
        date_of_occurence_of_injury.setOnClickListener(this);
        date_of_occurence_of_injury.setEnabled(true);
        date_of_occurence_of_injury.setFocusable(false);

        name_of_injured = (EditText) v.findViewById(R.id.ed_name_of_injured);
        particulars_of_injury = (EditText) v.findViewById(R.id.ed_particulars_of_injury);
        expenses_of_injury = (EditText) v.findViewById(R.id.ed_estimated_expense_of_injury);
        cause_of_loss_injury = (EditText) v.findViewById(R.id.ed_cause_of_loss_of_injury);
        cause_of_loss_injury.setOnClickListener(this);
        cause_of_loss_injury.setFocusable(false);
        cause_of_loss_injury.setEnabled(true);

        cause_of_loss_injury_dropdown = (ImageView) v.findViewById(R.id.iv_cause_of_loss_injury_dropdown);
        cause_of_loss_injury_dropdown.setOnClickListener(this);
        convenient_time_to_visit = (TextView) v.findViewById(R.id.tv_convenient_time_to_visit);
        convenient_time_to_visit.setOnClickListener(this);
        address_to_visit = (EditText) v.findViewById(R.id.ed_address_to_visit);
        radio_declaration_yes = (RadioButton) v.findViewById(R.id.radio_declaration_yes);
        radio_declaration_yes.setOnClickListener(this);
        radio_declaration_no = (RadioButton) v.findViewById(R.id.radio_declaration_no);
        radio_declaration_no.setOnClickListener(this);
        submit = (TextView) v.findViewById(R.id.tv_submit);
        submit.setOnClickListener(this);
        back = (TextView) v.findViewById(R.id.tv_back);
        back.setOnClickListener(this);

        // Hidden at start to match isPoliceNotified defaulting to false.
        policeNotificationYesLayout = v.findViewById(R.id.ll_police_notification_yes_block);
        policeNotificationYesLayout.setVisibility(View.GONE);
        policeNotificationDate = v.findViewById(R.id.ed_police_notification_date);
        policeNotificationDate.setOnClickListener(this);
        policeNotificationDate.setFocusable(false);
        policeNotificationTime = v.findViewById(R.id.ed_police_notification_time);
        policeNotificationTime.setOnClickListener(this);
        policeNotificationTime.setFocusable(false);
        policeStationLocation = v.findViewById(R.id.ed_police_station_location);
        firDiaryNumber = v.findViewById(R.id.ed_fir_diary_number);
        crimeNumber = v.findViewById(R.id.ed_crime_number);
    }



    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any id not listed falls to the empty default case.
        switch (v.getId()) {
            case R.id.ed_cause_of_loss_accident:
            case R.id.iv_cause_of_loss_accident_dropdown:
                // All three cause-of-loss cases start the same task; the task builds its query
                // from the type field, not from which view was clicked, so the choices always
                // match the current claim type.
                new GetCauseOfLosses().execute("");
                break;
            case R.id.ed_accident_loss_date:
                // Date picker dialog
                DialogFragment newFragment = new DatePickerDialogCustomMaxRange(getActivity(), date_accident_loss,"back",0,1);
                newFragment.show(getFragmentManager(), "datePicker");
                break;
            case R.id.ed_cause_of_loss_of_injury:
            case R.id.iv_cause_of_loss_injury_dropdown:
                new GetCauseOfLosses().execute("");
                break;

            case R.id.ed_cause_of_loss_of_theft:
            case R.id.iv_cause_of_loss_theft_dropdown:
                new GetCauseOfLosses().execute("");
                break;
            case R.id.ed_date_of_injury:
                // Date picker dialog for injury
                DialogFragment dialog_injury = new DatePickerDialogCustomMaxRange(getActivity(), date_of_occurence_of_injury,"back",0,1);
                dialog_injury.show(getFragmentManager(), "datePicker");
                break;
            case R.id.ed_date_of_theft:
                DialogFragment dialog_theft = new DatePickerDialogCustomMaxRange(getActivity(), date_of_theft, "back",0,1);
                dialog_theft.show(getFragmentManager(), "datePicker");
                break;
            case R.id.ed_police_notification_date:
                DialogFragment dialog_police_date = new DatePickerDialogCustomMaxRange(getActivity(), policeNotificationDate, "back",0,1);
                dialog_police_date.show(getFragmentManager(), "datePicker");
                break;
            case R.id.ed_police_notification_time:
                //show time picker
                DialogFragment police_time_picker = new TimePickerFragment(policeNotificationTime,"HH:mm");
                police_time_picker.show(getFragmentManager(),"timePicker");
                break;
            case R.id.tv_time_of_theft:
                //show time picker
                DialogFragment time_picker = new TimePickerFragment(time_of_theft,"HH:mm");
                time_picker.show(getFragmentManager(),"timePicker");
                break;
            case R.id.tv_convenient_time_to_visit:
                //show time picker
                DialogFragment time_picker2 = new TimePickerFragment(convenient_time_to_visit,"HH:mm");
                time_picker2.show(getFragmentManager(),"timePicker");
                break;
            case R.id.radio_declaration_yes:
                // Stores the declaration choice for the submit check; clicking no after yes resets
                // it to 0 and blocks submit again.
                is_agreed_to_dec = 1;
                break;
            case R.id.radio_declaration_no:
                is_agreed_to_dec = 0;
                break;
            case R.id.radio_theft_police_notified_yes:
                // Yes shows the police detail block and hides the reason field; no does the
                // reverse, matching which fields the theft validation and DTO building use.
                isPoliceNotified = true;
                policeNotificationYesLayout.setVisibility(View.VISIBLE);
                reason_police_not_notified.setVisibility(View.GONE);
                break;
            case R.id.radio_theft_police_notified_no:
                isPoliceNotified = false;
                policeNotificationYesLayout.setVisibility(View.GONE);
                reason_police_not_notified.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_upload_claim_document:
                // Replaces the container without addToBackStack, unlike the upload link in the
                // success dialog, so the back stack is left unchanged by this transaction.
                Fragment frag = new IntimateClaimUploadFragment();
                FragmentTransaction fragTrans = getFragmentManager().beginTransaction();
                fragTrans.replace(R.id.ll_container,frag,"intimate_claim_upload_fragment");
                fragTrans.commit();
                break;
            case R.id.tv_submit:

                // One writer is built per submit and used to turn the ClaimsDTO into
                // pretty-printed JSON text for the request body.
                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                String json = null;
                // Checks run in order and stop at the first empty field, so the user sees one
                // message per submit attempt; only date, cause of loss and the declaration are
                // required for an accident.
                if (type.equalsIgnoreCase("accident")) {
                    if (date_accident_loss.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select date of accident");
                    } else if (cause_of_loss_accident.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select cause of loss");
                    } else if (is_agreed_to_dec == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please agree to declaration");
                    } else {
                        // The DTO is serialised to text with Jackson and parsed back into a
                        // JSONObject, because IntimateClaimTask takes a JSONObject and sends its
                        // toString as the request body.
                        ClaimsDTO intimate_claim_input = createJSONIntimateClaimAccident("accident");
                        try {
                            json = ow.writeValueAsString(intimate_claim_input);
                        } catch (IOException e) {
                        }
                        try {
                            JSONObject jobj = new JSONObject(json);
                            new IntimateClaimTask(jobj).execute();
                        } catch (JSONException e) {
                        }
                    }
                } else if (type.equalsIgnoreCase("injury")) {
                    // For injury the injured person's name, the date and the cause of loss are
                    // required before the declaration check.
                    if (name_of_injured.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please enter name of the injured");
                    } else if (date_of_occurence_of_injury.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select date of occurance of injury");
                    } else if (cause_of_loss_injury.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select cause of loss");
                    } else if (is_agreed_to_dec == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please agree to declaration");
                    } else {
                        ClaimsDTO intimate_claim_input = createJSONIntimateClaimAccident("injury");
                        try {
                            json = ow.writeValueAsString(intimate_claim_input);
                        } catch (IOException e) {
                        }
                        try {
                            JSONObject jobj = new JSONObject(json);
                            new IntimateClaimTask(jobj).execute();
                        } catch (JSONException e) {
                        }
                    }
                } else if (type.equalsIgnoreCase("theft")) {
                    // Theft needs date, time and cause of loss; the five police fields are
                    // required only when isPoliceNotified is true, and each condition is checked
                    // in the order the messages appear.
                    if (date_of_theft.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select date of theft");
                    } else if (time_of_theft.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select time of theft");
                    } else if (cause_of_loss_theft.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select cause of loss");
                    } else if (isPoliceNotified && policeNotificationDate.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select police notification date");
                    } else if (isPoliceNotified && policeNotificationTime.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please select police notification time");
                    } else if (isPoliceNotified && policeStationLocation.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please enter police station location");
                    } else if (isPoliceNotified && firDiaryNumber.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please enter FIR/Diary number");
                    } else if (isPoliceNotified && crimeNumber.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please enter crime number");
                    } else if (is_agreed_to_dec == 0) {
                        SupportFunctions.showAlertStatic(mActivity, "Please agree to declaration");
                    } else {
                        ClaimsDTO intimate_claim_input = createJSONIntimateClaimAccident("theft");
                        try {
                            json = ow.writeValueAsString(intimate_claim_input);
                        } catch (IOException e) {
                        }
                        try {
                            JSONObject jobj = new JSONObject(json);
                            new IntimateClaimTask(jobj).execute();
                        } catch (JSONException e) {
                        }
                    }
                }
                break;
            case R.id.tv_back:
                // Pops the previous fragment only when the back stack has an entry; with an empty
                // stack the click does nothing.
                if (getFragmentManager().getBackStackEntryCount() > 0) {
                    getFragmentManager().popBackStack();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores a chosen cause of loss for the next submit and shows its description in the field for
     * type_of_claim. Filling that field is what lets the cause-of-loss validation pass on submit.
     */
    public void onClaimLossesSelect(String loss_description, String loss_code, String loss_id, String product_code, String type_of_claim) {
        strLossID = loss_id;
        strLossCode = loss_code;
        strLossDescription = loss_description;
        strProductCode = product_code;

        // A type_of_claim matching none of the three still stores the loss fields but updates no
        // text field.
        if (type_of_claim.equalsIgnoreCase("accident")) {
            cause_of_loss_accident.setText(loss_description);
        } else if (type_of_claim.equalsIgnoreCase("theft")) {
            cause_of_loss_theft.setText(loss_description);
        } else if (type_of_claim.equalsIgnoreCase("injury")) {
            cause_of_loss_injury.setText(loss_description);
        }
    }



    /**
     * Builds the request DTO from the arguments, shared preferences and current field text.
     * type_of_claim selects the claim group and which one of the accident, injury or theft
     * sub-DTOs is attached.
     */
    private ClaimsDTO createJSONIntimateClaimAccident(String type_of_claim) {
        ClaimsDTO claimsDTO = new ClaimsDTO();
        if (type_of_claim.equalsIgnoreCase("accident")) {
            claimsDTO.setClaimGroups("accident");
        } else if (type_of_claim.equalsIgnoreCase("injury")) {
            claimsDTO.setClaimGroups("injury");
        } else if (type_of_claim.equalsIgnoreCase("theft")) {
            claimsDTO.setClaimGroups("theft");
        }
        ClaimPolicyDetailsDTO claimPolicyDetailsDTO = new ClaimPolicyDetailsDTO();
        claimPolicyDetailsDTO.setOfficeCode(str_officeCode);
        // The same first name, space, last name string the header shows, rebuilt from preferences
        // rather than read from the view.
        claimPolicyDetailsDTO.setCustomerName(preferences.getString(PreferenceVariables.fname, "") + " " + preferences.getString(PreferenceVariables.lname, ""));
        claimPolicyDetailsDTO.setPolicyType(str_policyType);
        claimPolicyDetailsDTO.setSumInsured(str_sum_insured);
        claimPolicyDetailsDTO.setProductName(str_productName);
        claimPolicyDetailsDTO.setCustomerId(preferences.getString(PreferenceVariables.userId, ""));
        claimPolicyDetailsDTO.setEndDate(str_policy_end_date);
        claimPolicyDetailsDTO.setPolicyNo(str_policy_number);
        claimPolicyDetailsDTO.setInsuredName(str_insured_name);
        claimPolicyDetailsDTO.setStartDate(str_policy_start_date);

        claimsDTO.setClaimPolicyDetailsDTO(claimPolicyDetailsDTO);
        // current_date is the value computed when the view was created, so a form left open past
        // midnight still sends the earlier date.
        claimsDTO.setUpdateDate(current_date);
        UserDTO updatedByUserDTO = new UserDTO();
        String strLoginDTO = "";
        JSONObject jobj = null;

        // The updated-by user is parsed from the stored login JSON of the first flag that is true,
        // checked customer, then agent, then broker. If no flag is set, or parsing throws, the
        // empty UserDTO built above is sent.
        if (isCustomerloggedIn) {
            strLoginDTO = preferences.getString(PreferenceVariables.customer_dto_details, "");
            try {
                jobj = new JSONObject(strLoginDTO);
                updatedByUserDTO = new ObjectMapper().readValue(jobj.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }
        } else if (isAgentLoggedIn) {
            strLoginDTO = preferences.getString(PreferenceVariables.agent_dto_details, "");
            try {
                jobj = new JSONObject(strLoginDTO);
                updatedByUserDTO = new ObjectMapper().readValue(jobj.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }
        } else if (isBrokerLoggedIn) {
            strLoginDTO = preferences.getString(PreferenceVariables.broker_dto_details, "");
            try {
                jobj = new JSONObject(strLoginDTO);
                updatedByUserDTO = new ObjectMapper().readValue(jobj.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }
        }
        claimsDTO.setUpdatedByUserDTO(updatedByUserDTO);

        claimsDTO.setPolicyNo(str_policy_number);

        // Same selection and fallback as for the updated-by user, so both DTOs are parsed from the
        // same stored JSON.
        UserDTO createdByUserDTO = new UserDTO();

        if (isCustomerloggedIn) {
            strLoginDTO = preferences.getString(PreferenceVariables.customer_dto_details, "");
            try {
                jobj = new JSONObject(strLoginDTO);
                createdByUserDTO = new ObjectMapper().readValue(jobj.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }
        } else if (isAgentLoggedIn) {
            strLoginDTO = preferences.getString(PreferenceVariables.agent_dto_details, "");
            try {
                jobj = new JSONObject(strLoginDTO);
                createdByUserDTO = new ObjectMapper().readValue(jobj.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }
        } else if (isBrokerLoggedIn) {
            strLoginDTO = preferences.getString(PreferenceVariables.broker_dto_details, "");
            try {
                jobj = new JSONObject(strLoginDTO);
                createdByUserDTO = new ObjectMapper().readValue(jobj.toString(), UserDTO.class);
            } catch (JSONException | IOException e) {
            }
        }

        claimsDTO.setCreatedByUserDTO(createdByUserDTO);

        // Surveyor address and visit time are shared by all three claim types and are sent even
        // when left empty.
        claimsDTO.setSurveyorAddress(address_to_visit.getText().toString().trim());

        claimsDTO.setSurveyTime(convenient_time_to_visit.getText().toString().trim());

        // Free-text fields are trimmed, while dates and times are sent exactly as the pickers
        // wrote them.
        if (type_of_claim.equalsIgnoreCase("accident")) {
            ClaimsAccidentDTO claimsAccidents = new ClaimsAccidentDTO();
            claimsAccidents.setAccidentAddress(accident_address.getText().toString().trim());
            claimsAccidents.setUpdateDate(current_date);
            claimsAccidents.setAccidentDate(date_accident_loss.getText().toString());
            claimsAccidents.setAccidentDescription(description_of_loss.getText().toString().trim());
            claimsAccidents.setAccidentLossAmount(accident_amount_loss.getText().toString().trim());
            claimsAccidents.setCreateDate(current_date);
            claimsDTO.setClaimsAccidents(claimsAccidents);
        } else if (type_of_claim.equalsIgnoreCase("injury")) {
            ClaimsInjuryDTO claimsInjuries = new ClaimsInjuryDTO();
            claimsInjuries.setInjuredName(name_of_injured.getText().toString().trim());
            claimsInjuries.setUpdateDate(current_date);
            claimsInjuries.setInjuryDate(date_of_occurence_of_injury.getText().toString());
            claimsInjuries.setInjuryDescription(particulars_of_injury.getText().toString().trim());
            claimsInjuries.setCreateDate(current_date);
            claimsInjuries.setInjuryExpenseAmount(expenses_of_injury.getText().toString().trim());

            claimsDTO.setClaimsInjuries(claimsInjuries);
        } else if (type_of_claim.equalsIgnoreCase("theft")) {
            ClaimsTheftDTO claimsThefts = new ClaimsTheftDTO();
            claimsThefts.setCreateDate(current_date);
            claimsThefts.setUpdateDate(current_date);
            claimsThefts.setTheftAddress(theft_address.getText().toString().trim());
            claimsThefts.setTheftLossAmount(theft_amount_loss.getText().toString().trim());
            claimsThefts.setTheftDate(date_of_theft.getText().toString());
            claimsThefts.setTheftTime(time_of_theft.getText().toString());

            claimsDTO.setClaimsThefts(claimsThefts);

            // The police flag is sent as the character Y or N. With Y the five police fields are
            // sent and the reason is not; with N only the trimmed reason is sent.
            if (isPoliceNotified) {
                claimsThefts.setIsPoliceNotified('Y');
                claimsThefts.setPoliceNotificationDate(policeNotificationDate.getText().toString());
                claimsThefts.setPoliceNotificationTime(policeNotificationTime.getText().toString());
                claimsThefts.setDiaryNo(firDiaryNumber.getText().toString());
                claimsThefts.setCrimeNo(crimeNumber.getText().toString());
                claimsThefts.setPoliceStationLocation(policeStationLocation.getText().toString());
            } else {
                claimsThefts.setIsPoliceNotified('N');
                claimsThefts.setPoliceNotNotifiedWhy(reason_police_not_notified.getText().toString().trim());
            }
        }
        // Built from the last onClaimLossesSelect choice. strLossID must be a decimal string when
        // present, so "42" becomes 42L; when no cause was chosen the id is simply not set.
        CauseOfLossDTO causeOfLossDTO = new CauseOfLossDTO();
        causeOfLossDTO.setLossCode(strLossCode);
        causeOfLossDTO.setDescription(strLossDescription);
        if (strLossID != null) {
            causeOfLossDTO.setLossId(Long.parseLong(strLossID));
        }
        causeOfLossDTO.setProductCode(strProductCode);
        claimsDTO.setCauseOfLossDTO(causeOfLossDTO);

        return claimsDTO;
    }

    /**
     * Posts the claim JSON off the main thread and shows either the server error text or a success
     * dialog with the claim reference number.
     */
    private class IntimateClaimTask extends AsyncTask<Void, JSONObject, JSONObject> {
        ProgressDialog progressDialog;
        JSONObject inputObj, resObj;
        String serverResponse;

        public IntimateClaimTask(JSONObject jsonObject) {
            inputObj = jsonObject;
        }

        @Override
        protected void onPreExecute() {
            // Touches outside the spinner do not dismiss it, so it stays up until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {

            // The intimation endpoint is the claim base URL plus the intimate_claim path.
            String link = ServerLinks.base_url_claim + ServerLinks.intimate_claim;
            HashMap<String, String> params = new HashMap<>();
            params.put(StaticVariables.LINK, link);
            params.put(StaticVariables.parameter, inputObj.toString());
            try {
                PostData postData = new PostData();
                // Posts the JSON body with the stored authorization value. If the post or the
                // parse throws, resObj stays null and onPostExecute shows the server error
                // message.
                serverResponse = postData.post_json1(link, inputObj.toString(), preference.getAuthorization());
                resObj = new JSONObject(serverResponse);
            } catch (IOException | JSONException e) {
            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // Dismissed first so every outcome below replaces the spinner.
            progressDialog.dismiss();
            if (jsonObject != null) {       //successfully got response.
                if (jsonObject.length() > 0) {
                    try {
                        // An error code longer than four characters means failure
                        if (jsonObject.getString("errorCode").length() > 4) { // error code received
                            // The error text is looked up in the local database using the code
                            // wrapped in double quotes; the database is opened just for this
                            // lookup and closed before the alert is shown.
                            databaseAccess.open();
                            String replyError = databaseAccess.getErrorMessage("\"" + jsonObject.getString("errorCode") + "\"");
                            databaseAccess.close();
                            supportFunction.showAlert(replyError, "Error !");
                        } else {
                            // getString throws JSONException if errorCode or claimReferenceNo is
                            // missing. The catch below then shows the server error message.
                            final String claimReferenceNo = jsonObject.getString("claimReferenceNo");
                            //show alert
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.intimate_claim_success_alert_dialog);

                            TextView tv_claim_ref_no = (TextView) dialog.findViewById(R.id.tv_claim_ref_no);
                            // The reference number is kept in a final local so the upload click
                            // handler below can pass it on.
                            tv_claim_ref_no.setText("Reference No. "+claimReferenceNo);

                            TextView tv_upload_claim_doc = (TextView) dialog.findViewById(R.id.tv_upload_doc);
                            tv_upload_claim_doc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the document upload screen for the new claim, passing
                                    // the reference number as claim_intimation_number and adding
                                    // the transaction to the back stack under the same tag it uses
                                    // for the fragment.
                                    UploadClaimDocumentsFrag uploadClaimDocumentsFrag = new UploadClaimDocumentsFrag();
                                    Bundle b = new Bundle();
                                    b.putString("called_from","upload_intimate_claim");
                                    b.putString("claim_intimation_number",claimReferenceNo);
                                    uploadClaimDocumentsFrag.setArguments(b);
                                    getFragmentManager().beginTransaction().replace(R.id.ll_container,uploadClaimDocumentsFrag,"upload_claim_documents_frag").addToBackStack("upload_claim_documents_frag").commit();
                                    dialog.dismiss();
                                }
                            });
                            TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
                            tv_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Dismisses the dialog, then returns to the previous screen
                                    // when the back stack has an entry; a null fragment manager is
                                    // caught and ignored.
                                    dialog.dismiss();
                                    try {
                                        if (getFragmentManager().getBackStackEntryCount() > 0) {
                                            getFragmentManager().popBackStack();
                                        }
                                    }catch (NullPointerException ex){
                                    }
                                }
                            });
                            dialog.show();
                        }
                    } catch (JSONException e) {
                        SupportFunctions.showErrorStatic(mActivity,getResources().getString(R.string.server_error_message));
                    }

                } else {
                    // A response that parses but has no keys is shown as the no-record message
                    // rather than as a server error.
                    SupportFunctions.showAlertStatic(mActivity,getResources().getString(R.string.no_record_found));
                }
            } else {
                SupportFunctions.showErrorStatic(mActivity,getResources().getString(R.string.server_error_message));
            }
        }
    }

    /**
     * Activity overload of onAttach; the cast check makes attaching to a host that lacks the
     * header callback fail at once instead of at the first header update.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        try {
            hi = (SearchClaimHeaderInterface) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SearchClaimHeaderInterface");
        }
    }

    /**
     * Context overload of onAttach with the same cast and check, so hi is assigned whichever
     * overload the platform calls.
     */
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
     * Fetches the cause-of-loss choices for the current policy and claim type and shows them in a
     * list dialog. status_flag records the outcome: 1 for a non-empty list, 2 for an empty array,
     * 3 when the request or parsing throws.
     */
    private class GetCauseOfLosses extends AsyncTask<String, Void, String> {

        int status_flag;
        String reply;
        ProgressDialog progressDialog;
        ArrayList<IntimateClaimData> al_loss_causes;
        String msg;

        @Override
        public void onPreExecute() {
            // Unlike the submit task's spinner, this one cannot be cancelled at all, including by
            // the back button.
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... arg) {
            try {
                PostData post = new PostData();
                // The policy number is appended directly after the getClaimCauseOfLosses path,
                // then the claimGroup parameter carries the claim type.
                reply = post.post1(ServerLinks.base_url_claim + ServerLinks.getClaimCauseOfLosses + str_policy_number + "&claimGroup=" + type, preference.getAuthorization());
                JSONArray jsonArray = new JSONArray(reply);
                if (jsonArray.length() > 0) {
                    al_loss_causes = new ArrayList<IntimateClaimData>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jb = jsonArray.getJSONObject(i);
                        IntimateClaimData intimateClaimData = new IntimateClaimData();
                        // Every element must carry lossId, lossCode, description and productCode;
                        // a missing key throws JSONException, which discards the whole list and
                        // sets status_flag to 3.
                        intimateClaimData.lossID = jb.getString("lossId");
                        intimateClaimData.lossCode = jb.getString("lossCode");
                        intimateClaimData.lossDescription = jb.getString("description");
                        intimateClaimData.productCode = jb.getString("productCode");
                        al_loss_causes.add(intimateClaimData);
                    }
                    // Set only after all elements parsed, so status_flag 1 always comes with a
                    // complete list.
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
                // The list goes to the dialog as a serializable extra together with the claim type
                // and the list type tag claim_losses_list_other.
                ListDialogIntimateClaim dialog = new ListDialogIntimateClaim();
                Bundle b = new Bundle();
                b.putSerializable("data", al_loss_causes);
                b.putString("type_of_claim", type);
                b.putString("type", "claim_losses_list_other");

                dialog.setArguments(b);
                dialog.show(getFragmentManager(), "list_dialog_intimate_claim");

            } else if (status_flag == 2) {
                SupportFunctions.showAlertStatic(mActivity,getResources().getString(R.string.no_record_found));
            } else if (status_flag == 3) {
                SupportFunctions.showAlertStatic(mActivity,getResources().getString(R.string.no_response_from_server));
            } else {
                // Reached only when status_flag is none of 1, 2 or 3; the OK button only closes
                // the alert.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity)
                        .setTitle(R.string.alert)
                        .setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialog.show();
            }
        }
    }

}
