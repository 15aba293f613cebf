/*
 * Runs a three-step policy renewal screen: a policy details block, a premium calculation block and
 * a personal information block, with viewChange keeping exactly one of them open. The calculate
 * button posts a request built from the "app_data_renew" preferences to the premium service, and
 * CalculatePremium clears and rewrites those preferences from the reply before opening step two.
 * The make-payment button validates email and mobile and builds a payment JSON from the same
 * preferences with createJsonForPayment. Agents and brokers then choose a payment method in a
 * dialog, which may first run a balance check with apiCheckCDBalance; other users go straight to
 * PaymentGatewayView. A HyperKyc flow can be started and its outcome is read back in
 * onActivityResult.
 */
package com.rensalia.Renewal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import co.belrabex.hyperkyc.HyperKyc;
import co.belrabex.hyperkyc.data.models.HyperKycConfig;
import co.belrabex.hyperkyc.data.models.result.HyperKycResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.ServerCommunication.ServerResponseTAG;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the views and preference handles shared by the click handlers, the two background tasks
 * and the JSON builders. It is also its own click listener, so every button bound in
 * viewDeclaration is routed through the switch in onClick.
 */
public class RenewPolicyDetails extends Activity implements View.OnClickListener {

    ImageView back;
    TextView txt_header;
    FrameLayout policy_details_header, premium_calculation_header, personal_information_header;

    TextView policy_details_header_icon, premium_calculation_header_icon, personal_information_header_icon;

    LinearLayout policy_details_block, premium_calculation_block, personal_information_block, discountPercentageBlock;
    /**
     * Used only in onActivityResult to turn the KYC details JSON into kyc_details_response_dto.
     * The serializeNulls setting affects only writing JSON, and this instance is only used for
     * reading.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    TextView premium_calc_proceed_btn, confirm_make_payment_btn, premium_calc_back_btn, tv_kyc, personal_info_back_btn;
    TextView calculate_premium_btn;
    TextView continue_with_existing_agent;
    /**
     * Filled from the KYC details only when the result status is auto_approved and the details
     * contain a pincode key.
     */
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;
    /**
     * The vehicle registration and percentage fields are read by createJsonForCalculatePremium,
     * which sends each one only when it is non-empty and sends JSON null otherwise.
     */
    EditText email,mobile,percentage,vehicle_reg_number;

    RadioGroup radiogrp_Type,radiogrp_agent_continuation_policy,radiogrp_agent_continuation_premium;
    RadioButton radio_non_oicl,radio_oicl;
    RadioButton radio_no_policy_details, radio_yes_policy_details;

    /**
     * Read-only labels. onCreate fills the first two, and viewChange refills the rest from my_pref
     * each time it opens their block.
     */
    TextView policy_details_policy_no,policy_details_insured_name,
            existing_policy_number,proposal_number,insured_name_premium_calc,
            total_premium,existing_policy_number_personal_info,renewal_premium_amount;

    /**
     * Preference file "app_data_renew", holding the renewal as flat keys such as
     * insuranceDTO_totalPremium or cityDTO_cityId. CalculatePremium clears it and writes every key
     * again after a successful reply, and both JSON builders read it back.
     */
    SharedPreferences my_pref;
    /**
     * Keeps the last HyperKyc status string; it is overwritten on each result that reaches
     * onActivityResult.
     */
    String kyc_belrabex_response_status;
    Activity mActivity;
    /**
     * Preference file "OICL", holding the login flags, the userId, the identification id and the
     * serialized customer, agent or broker DTO that createJsonForPayment embeds as
     * createdByUserDTO.
     */
    SharedPreferences preferences;
    /**
     * Request code passed to startActivityForResult in kyc_call and checked in onActivityResult,
     * so results from other launches are ignored.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Same value, -1, as Activity.RESULT_OK; this static field hides the inherited one inside this
     * class.
     */
    public static final int RESULT_OK = -1;
    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value that both background tasks pass to PostData.post_json1.
     */
    @Inject
    Preference preference;
    DatabaseAccess databaseAccess;
    /**
     * Created in onCreate; its showAlert instance method shows the server error dialogs in both
     * task callbacks.
     */
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    /**
     * The vehicle registration row and its divider view are hidden together in onCreate when no
     * registration number is stored.
     */
    LinearLayout vehicleRegistrationNumberBlock;
    View viewVehicleRegistration;
    /**
     * Read once in onCreate. They decide whether the payment dialog is shown, which stored DTO
     * becomes createdByUserDTO, and which user type code is sent.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn,isBrokerLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate so the injected fields are set before any task
        // can read them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renew_policy_details);
        // Both preference files are opened before the login flags and stored policy values are
        // read below.
        my_pref = getSharedPreferences("app_data_renew", Context.MODE_PRIVATE);
        preferences = this.getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        txt_header = (TextView) findViewById(R.id.txt_header);
        txt_header.setText("Renew Policy");
        // Binds every field from the layout. It has to come before the setText calls and
        // viewChange below, which would otherwise dereference null views.
        viewDeclaration();
        back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(this);
        mActivity= this;
        // Shows the policy number and insured name that were stored in "app_data_renew" before
        // this screen opened.
        policy_details_policy_no.setText(my_pref.getString("policyNumber", ""));
        policy_details_insured_name.setText(my_pref.getString("insuranceDTO_insuredName", ""));

        // The type selection is fixed: one radio is checked and the other is unchecked and made
        // unclickable.
        radio_oicl.setChecked(true);
        radio_non_oicl.setChecked(false);
        radio_non_oicl.setClickable(false);

        supportFunction = new SupportFunctions(this);
        serverCommunication = new ServerLinkCommunication(getApplicationContext());
        databaseAccess = DatabaseAccess.getInstance(this);
        // The screen always starts on the policy details block.
        viewChange(1);
        System.out.println("Vehicle RegistrationNumber :: "+my_pref.getString("insuranceDTO_vehicleRegistrationNumber",""));
        // Treats both an empty value and the text "null" as no registration number. The text
        // "null" is what CalculatePremium stores, through JSONObject.getString, when the server
        // sends a JSON null.
        if(my_pref.getString("insuranceDTO_vehicleRegistrationNumber","").equalsIgnoreCase("")||
                my_pref.getString("insuranceDTO_vehicleRegistrationNumber","").equalsIgnoreCase("null")){
            vehicleRegistrationNumberBlock.setVisibility(View.GONE);
            viewVehicleRegistration.setVisibility(View.GONE);
            discountPercentageBlock.setVisibility(View.GONE);
        } else {
            vehicleRegistrationNumberBlock.setVisibility(View.VISIBLE);
            viewVehicleRegistration.setVisibility(View.VISIBLE);
            // The discount row appears only when a registration number exists, the stored policy
            // type id equals "MOT-PLT-001", and an agent or broker is logged in. For example, a
            // customer with that policy type sees the registration row but not the discount row.
            if(my_pref.getString("policyTypesDTO_id","").equalsIgnoreCase("MOT-PLT-001")&&
                    (isBrokerLoggedIn||isAgentLoggedIn)){
                discountPercentageBlock.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every button that viewDeclaration binds to this listener arrives here, and only the back
        // arrow, the calculate button, the block navigation, the KYC button and make-payment do
        // anything.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_calculate_premium:

                // Stays empty when neither radio is checked, and the empty string is then sent as
                // isContinueWithAgent.
                String isAgentContinuation="";
                if(radio_yes_policy_details.isChecked()){
                    isAgentContinuation="Y";
                } else if(radio_no_policy_details.isChecked()){
                    isAgentContinuation="N";
                }
                // The registration number is required only while its row is visible, that is, only
                // when onCreate found a stored registration number.
                if((vehicleRegistrationNumberBlock.getVisibility()==View.VISIBLE)&&
                        (vehicle_reg_number.length()==0)){
                    // Create alert dialog object via builder
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(RenewPolicyDetails.this);
                    // Set the message show for the Alert time
                    alertDialogBuilder.setMessage("Please enter vehicle registration number");
                    // Set Alert Title
                    alertDialogBuilder.setTitle(R.string.error);
                    // The Ok button has no action of its own; tapping it only closes the dialog.
                    alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // Create Alert dialog object via builder
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();
                } else {
                    // Without a connection no request is sent and the user stays on the current
                    // block.
                    if (!SupportFunctions.isInternetConnectionAvailable(this)) {
                        showNoConnectionAlert();
                    } else {
                        // The task reads the widgets while building its request in onPreExecute,
                        // so it has to be started from the UI thread, as it is here.
                        new CalculatePremium(isAgentContinuation).execute();
                    }
                }

                break;

            // The back buttons of steps two and three step back one block each; tv_proceed moves
            // from step two to step three.
            case R.id.tv_back_from_premium:
                viewChange(1);
                break;

            case R.id.tv_back_from_personal_info:
                viewChange(2);
                break;

            case R.id.tv_kyc:
                kyc_call();
                break;

            case R.id.tv_proceed:
                viewChange(3);
                break;
            case R.id.tv_make_payment:
                // The checks run in order and only the first failing message is shown. For
                // example, an empty email stops here even when the mobile number is also empty.
                if (email.getText().toString().length() == 0) {
                    showAlert("Enter email address");
                } else if (email.getText().length() > 0 && !android.util.Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                    showAlert("Email address is not valid");
                } else if (mobile.getText().toString().length() == 0) {
                    showAlert("Enter mobile number");
                } else if (mobile.getText().toString().length() < 10) {
                    showAlert("Mobile number should be 10 digits");
                } else if (mobile.getText().length() > 0 && !android.util.Patterns.PHONE.matcher(mobile.getText().toString()).matches()) {
                    showAlert("Mobile number is not valid");
                } else {
                    if (SupportFunctions.isInternetConnectionAvailable(RenewPolicyDetails.this)) {
                        // Agents and brokers choose a payment method in a dialog; everyone else
                        // goes straight to the gateway in the else branch below.
                        if(isAgentLoggedIn||isBrokerLoggedIn) {
                            // create dialog
                            flagCash = true;
                            flagCheque = true;
                            final Dialog dialog = new Dialog(this);
                            // The transparent window background and missing title let the custom
                            // layout draw the whole dialog.
                            dialog.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);
                            TextView tv_bill_desk = (TextView) dialog.findViewById(R.id.tv_bill_desk);
                            tv_bill_desk.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tv_bill_desk option sends the payment JSON with
                                    // paymentType "OT" to PaymentGatewayView without any extra
                                    // fields.
                                    JSONObject payment_json = createJsonForPayment();
                                    try {
                                        payment_json.put("paymentType", "OT");
                                    } catch (JSONException e) {

                                    }
                                    // The gateway receives the payment JSON as a string extra,
                                    // along with a caller tag. finish() removes this screen, so
                                    // going back from the gateway does not return here.
                                    Intent buy_new = new Intent(RenewPolicyDetails.this, PaymentGatewayView.class);
                                    buy_new.putExtra("called_from", "renew_policy");
                                    buy_new.putExtra("data", payment_json.toString());
                                    startActivity(buy_new);
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                            TextView tv_cd_balance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            tv_cd_balance.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Stored in the field rather than a local because
                                    // apiCheckCDBalance reads jsonPayment later in onPostExecute,
                                    // after the balance check replies.
                                    jsonPayment = createJsonForPayment();
                                    try {
                                        jsonPayment.put("paymentType", "CD");
                                    } catch (JSONException e) {

                                    }
                                    // Both values come from what CalculatePremium stored; an empty
                                    // string is sent if the keys are missing.
                                    String oiclBranchId = my_pref.getString("oiclBranchDTO_oiclBranchId", "");
                                    String totalPremium = my_pref.getString("insuranceDTO_totalPremium", "");

                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(totalPremium, oiclBranchId).execute();
                                    } else {

                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }
                                    // The dialog closes at once, whether or not the check was
                                    // started; the outcome is shown later by the task.
                                    dialog.dismiss();
                                }
                            });
                            TextView tv_cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            TextView tv_cheque = (TextView) dialog.findViewById(R.id.tv_cheque);

                            // Brokers see only the first two options; the cash and cheque entries
                            // are hidden.
                            if(isBrokerLoggedIn){
                                tv_cash.setVisibility(View.GONE);
                                tv_cheque.setVisibility(View.GONE);
                            }



                            final TextView total_premium = (TextView) dialog.findViewById(R.id.tv_total_premium);

                            final TextView total_amount = (TextView) dialog.findViewById(R.id.tv_total_amount);
                            final LinearLayout ll_cash = (LinearLayout) dialog.findViewById(R.id.ll_cash);
                            final LinearLayout ll_cheque = (LinearLayout) dialog.findViewById(R.id.ll_cheque);
                            final EditText et_total_amount_collected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            final EditText et_cheque_no = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            final EditText et_micr_code = (EditText) dialog.findViewById(R.id.et_micr_code);
                            final EditText et_cheque_date = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            final EditText et_drawee_bank_name = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText et_drawee_bank_branch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);

                            // The stored premium is shown both as the premium and as the amount
                            // due. The same string is later compared against the collected amount
                            // in the cheque branch.
                            String total_prem = my_pref.getString("insuranceDTO_totalPremium", "");
                            if (total_prem != null) {
                                total_premium.setText(total_prem);
                                total_amount.setText(total_prem);
                            }
                            // Not focusable, so a tap opens the date picker instead of the
                            // keyboard, and the picker writes the chosen date into this field.
                            et_cheque_date.setFocusable(false);
                            et_cheque_date.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(mActivity, et_cheque_date, "back", 0, 60);
                                    newFragment.show(getFragmentManager(), "datePicker");

                                }
                            });


                            TextView tv_proceed_cash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);

                            final TextView tv_proceed_cheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);
                            // These are looked up in the dialog's own layout, so they are
                            // different views from the activity's radio_yes_policy_details and
                            // radio_no_policy_details, even though the ids are the same.
                            final RadioButton yes_rb = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            final RadioButton no_rb = (RadioButton) dialog.findViewById(R.id.radio_no);


                            // Each tap sets one button and clears the other, so after any tap
                            // exactly one of the two is checked.
                            yes_rb.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    yes_rb.setChecked(true);
                                    no_rb.setChecked(false);

                                }
                            });

                            no_rb.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    yes_rb.setChecked(false);
                                    no_rb.setChecked(true);
                                }
                            });


                            // Tapping cash closes the cheque section and marks it closed, then
                            // toggles its own section. Tracing it: flagCash true, first tap sets
                            // false and shows the section; second tap sets true and hides it.
                            tv_cash.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ll_cheque.setVisibility(View.GONE);
                                    flagCheque = true;
                                    if (flagCash) {
                                        flagCash = false;
                                        ll_cash.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCash = true;
                                        ll_cash.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Mirror of the cash toggle: it closes the cash section and resets
                            // flagCash, then toggles the cheque section with flagCheque.
                            tv_cheque.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ll_cash.setVisibility(View.GONE);
                                    flagCash = true;
                                    if (flagCheque) {
                                        flagCheque = false;
                                        ll_cheque.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCheque = true;
                                        ll_cheque.setVisibility(View.GONE);
                                    }
                                }
                            });

                            tv_proceed_cash.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The cash path sends paymentType "CSH" with no further input
                                    // from the dialog.
                                    JSONObject payment_json = createJsonForPayment();
                                    try {
                                        payment_json.put("paymentType", "CSH");
                                    } catch (JSONException e) {

                                    }
                                    Intent buy_new = new Intent(mActivity, PaymentGatewayView.class);
                                    buy_new.putExtra("called_from", "renew_policy");
                                    buy_new.putExtra("data", payment_json.toString());
                                    startActivity(buy_new);
                                    finish();
                                    dialog.dismiss();
                                }
                            });

                            tv_proceed_cheque.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The cheque details are checked in order: amount present,
                                    // amount at least the premium, cheque number present and at
                                    // least six characters, MICR code, date, bank name, branch,
                                    // and finally the disclaimer. Only the first failure is shown.
                                    if (et_total_amount_collected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity,  mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(et_total_amount_collected.getText().toString()) < Double.parseDouble(total_prem)) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (et_cheque_no.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if (et_cheque_no.getText().toString().length() < 6) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    }  else if (et_micr_code.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity,mActivity.getResources().getString(R.string.enter_micr_code));
                                    }else if (et_cheque_date.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (et_drawee_bank_name.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity,  mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (et_drawee_bank_branch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!yes_rb.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    }  else {

                                        // The cheque fields are written into the insuranceDTO
                                        // object that createJsonForPayment always adds, alongside
                                        // paymentType "CHQ". The MICR code is trimmed and the
                                        // other fields are sent as typed.
                                        JSONObject payment_json = createJsonForPayment();
                                        try {
                                            payment_json.put("paymentType", "CHQ");
                                            payment_json.getJSONObject("insuranceDTO").put("totalAmountCollected", et_total_amount_collected.getText().toString());
                                            payment_json.getJSONObject("insuranceDTO").put("chequeNo", et_cheque_no.getText().toString());
                                            payment_json.getJSONObject("insuranceDTO").put("chequeMicrCode", et_micr_code.getText().toString().trim());
                                            payment_json.getJSONObject("insuranceDTO").put("chequeDate", et_cheque_date.getText().toString());
                                            payment_json.getJSONObject("insuranceDTO").put("draweeBankName", et_drawee_bank_name.getText().toString());
                                            payment_json.getJSONObject("insuranceDTO").put("draweeBankBranch", et_drawee_bank_branch.getText().toString());
                                        } catch (JSONException e) {

                                        }

                                        Intent buy_new = new Intent(mActivity, PaymentGatewayView.class);
                                        buy_new.putExtra("called_from","renew_policy");
                                        buy_new.putExtra("data", payment_json.toString());
                                        startActivity(buy_new);
                                        finish();

                                        dialog.dismiss();
                                    }

                                }
                            });

                            // Cancel only closes the dialog and leaves the user on step three with
                            // nothing sent.
                            final TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            // Customers and guests skip the dialog, and their payment JSON carries
                            // no paymentType key.
                            Intent o = new Intent(RenewPolicyDetails.this, PaymentGatewayView.class);
                            o.putExtra("called_from", "renew_policy");
                            o.putExtra("data", createJsonForPayment().toString());
                            startActivity(o);
                            finish();
                        }
                    } else {
                        showNoConnectionAlert();
                    }
                }
                break;

            default:
                break;

        }
    }

    /**
     * Set by the tv_cd_balance handler just before apiCheckCDBalance starts, and read only when
     * that task succeeds.
     */
    JSONObject jsonPayment;
    //================= payment mode check CD balance api calling==========

    boolean flagCash = true;
    /**
     * A value of true means that section is closed and the next tap opens it; each toggle also
     * resets the other flag to true.
     */
    boolean flagCheque = true;
    /**
     * Posts the branch id, total premium, userId and user type to the checkCDBalance link. On
     * errorCode "0" it opens PaymentGatewayView with jsonPayment; otherwise it shows the mapped or
     * generic error.
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String total_premium;
        String oiclBranchID;
        String reply;

        /**
         * Both values are passed as strings, exactly as they were read from my_pref.
         */
        public apiCheckCDBalance(String total_premium, String oiclBranchID) {

            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            // The spinner cannot be dismissed by touching outside it, so the user waits for
            // onPostExecute.
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONObject json = new JSONObject();
                json.put("oiclBranchId", oiclBranchID);
                json.put("totalPremium", total_premium);
                // userId and userType come from the "OICL" login preferences, not from the renewal
                // data in my_pref.
                json.put("userId", preferences.getString(PreferenceVariables.userId,""));
                json.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));
                String link = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                PostData objPostData = new PostData();
                // If the post or JSON building throws, reply stays null, and onPostExecute shows
                // the server error message.
                reply = objPostData.post_json1(link, json.toString(),preference.getAuthorization());
            } catch (IOException | JSONException e) {

            }
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is dismissed on both branches before any alert or navigation.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject res_obj = new JSONObject(reply);
                    // A reply without an errorCode throws here. The catch below shows the server
                    // error after the spinner closes.
                    String error_code = res_obj.getString("errorCode");
                    // Only errorCode "0", in any letter case, continues to the gateway, and it
                    // uses the payment JSON prepared with paymentType "CD".
                    if (error_code.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(RenewPolicyDetails.this, PaymentGatewayView.class);
                        intent.putExtra("called_from", "renew_policy");
                        intent.putExtra("data", jsonPayment.toString());
                        startActivity(intent);
                        finish();
                    } else {
                        // Other codes are looked up in the local error table with the code wrapped
                        // in double quotes; for example, code 101 is passed as the five characters
                        // "101" including the quotes.
                        databaseAccess.open();
                        String errorMessage = databaseAccess
                                .getErrorMessage("\"" + error_code + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));
                }

            } else {
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity,getString(R.string.server_error_message));

            }
        }
    }

    //========================================kyc belrabex===================
    private void kyc_call() {

        // The transaction id is the proposal number shown in step two with a "WSP_" prefix; for
        // example, proposal "P123" becomes "WSP_P123".
        String transaction_id = "WSP_" + proposal_number.getText().toString().trim();

        // App id, key and flow name all come from ServerLinks constants; the transaction id ties
        // this run to the proposal.
        HyperKycConfig config = new HyperKycConfig(ServerLinks.KYC_APPID, ServerLinks.KYC_APPKEY,
                ServerLinks.MOBILE_KYC_FLOW, transaction_id);

        HashMap<String, String> inputs = new HashMap<>();
        // The only input passed to the flow is under the key "image", holding the app name string.
        inputs.put("image", this.getResources().getString(R.string.app_name));
        config.setInputs(inputs);

        Context mContext = this;

        Intent intent = new HyperKyc.Contract().createIntent(mContext, config);
        // The result comes back through onActivityResult with REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from this launch that carries a "hyperKycResult" extra is
        // handled; anything else is ignored without a message.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("hyperKycResult")) {
                    try {
                        HyperKycResult result = data.getParcelableExtra("hyperKycResult");
                        // Stored before the switch, so the status is kept even for error and
                        // cancelled results.
                        kyc_belrabex_response_status = result.getStatus();

                        switch (result.getStatus()) {

                            case "error":
                                Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
                                Log.e("Response", "error");
                                return;
                            case "auto_approved":
                                Log.e("Response", "auto_approved");
                                kyc_details_response_dto = new Kyc_Details_belrabex_Response_DTO();
                                // If the details are not valid JSON, this constructor throws and
                                // the outer catch only prints the stack trace.
                                JSONObject pincode_json = new JSONObject(result.getDetails());

                                try {
                                    // only parse the details when they contain a pincode
                                    pincode_json.getString("pincode");
                                    // The anonymous TypeToken subclass gives Gson the full target
                                    // type for the mapping.
                                    Type empFeesType = new TypeToken<Kyc_Details_belrabex_Response_DTO>() {
                                    }.getType();
                                    kyc_details_response_dto = gson.fromJson(pincode_json.toString(),
                                            empFeesType);
                                    // The KYC button is greyed out and disabled only after a
                                    // successful parse, so the flow cannot be started again from
                                    // this screen.
                                    tv_kyc.setEnabled(false);
                                    tv_kyc.setBackgroundColor(getResources().getColor(R.color.gray));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Log.e("Response", "auto_declined");
                                Log.e("Response", "needs_review");
                                Log.e("Response", result.toString());
                                return;
                            // The needs_review and auto_declined outcomes only log the result and
                            // change nothing on screen.
                            case "needs_review":
                                Log.e("Response", "needs_review");
                                Log.e("Response", result.toString());
                                return;
                            case "auto_declined":
                                Log.e("Response", "auto_declined");
                                Log.e("Response", "needs_review");
                                Log.e("Response", result.toString());
                                return;
                            // A cancelled run shows a short toast and leaves the KYC button
                            // enabled.
                            case "user_cancelled":
                                Toast.makeText(this, "user_cancelled", Toast.LENGTH_SHORT).show();
                                return;
                            default:
                                return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Shows a titled alert whose Ok button only closes it; used for the email and mobile checks in
     * onClick.
     */
    private void showAlert(String alertMessage) {
        // Create alert dialog object via builder
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Set the message show for the Alert time
        alertDialogBuilder.setMessage(alertMessage);
        // Set Alert Title
        alertDialogBuilder.setTitle(R.string.alert);
        alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Create Alert dialog object via builder
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }


    /**
     * Opens block 1, 2 or 3 and closes the other two, colouring the open header blue_btn and
     * showing "-" on its icon, with "+" on the others. Any other flag value changes nothing.
     */
    private void viewChange(int flag) {
        if(flag==1){
            policy_details_block.setVisibility(View.VISIBLE);
            premium_calculation_block.setVisibility(View.GONE);
            personal_information_block.setVisibility(View.GONE);
            policy_details_header.setBackgroundColor(getResources().getColor(
                    R.color.blue_btn));
            premium_calculation_header.setBackgroundColor(getResources()
                    .getColor(R.color.gray));
            personal_information_header.setBackgroundColor(getResources()
                    .getColor(R.color.gray));

            policy_details_header_icon.setText("-");
            premium_calculation_header_icon.setText("+");
            personal_information_header_icon.setText("+");

        } else if(flag==2){
            policy_details_block.setVisibility(View.GONE);
            premium_calculation_block.setVisibility(View.VISIBLE);
            personal_information_block.setVisibility(View.GONE);
            policy_details_header.setBackgroundColor(getResources().getColor(
                    R.color.gray));
            premium_calculation_header.setBackgroundColor(getResources()
                    .getColor(R.color.blue_btn));
            personal_information_header.setBackgroundColor(getResources()
                    .getColor(R.color.gray));

            policy_details_header_icon.setText("+");
            premium_calculation_header_icon.setText("-");
            personal_information_header_icon.setText("+");

            // Step two is refilled from my_pref each time it opens, so it shows what
            // CalculatePremium most recently stored.
            existing_policy_number.setText(my_pref.getString("insuranceDTO_existingPolicyNumber", ""));
            proposal_number.setText(my_pref.getString("insuranceDTO_proposalNumber", ""));
            insured_name_premium_calc.setText(my_pref.getString("insuranceDTO_insuredName", ""));
            total_premium.setText(my_pref.getString("insuranceDTO_totalPremium", ""));
            // Only "Y" in any letter case shows "Yes"; an empty or missing value shows "No".
            if(my_pref.getString("insuranceDTO_isContinueWithAgent","").equalsIgnoreCase("Y")){
                continue_with_existing_agent.setText("Yes");
            } else {
                continue_with_existing_agent.setText("No");
            }


        } else if(flag==3){
            policy_details_block.setVisibility(View.GONE);
            premium_calculation_block.setVisibility(View.GONE);
            personal_information_block.setVisibility(View.VISIBLE);
            policy_details_header.setBackgroundColor(getResources().getColor(
                    R.color.gray));
            premium_calculation_header.setBackgroundColor(getResources()
                    .getColor(R.color.gray));
            personal_information_header.setBackgroundColor(getResources()
                    .getColor(R.color.blue_btn));

            policy_details_header_icon.setText("+");
            premium_calculation_header_icon.setText("+");
            personal_information_header_icon.setText("-");

            // Email and mobile are reloaded from my_pref each time step three opens, which
            // replaces anything the user typed before stepping back and returning.
            email.setText(my_pref.getString("oiclRenewalOtherPolicyDTO_email", ""));
            mobile.setText(my_pref.getString("oiclRenewalOtherPolicyDTO_mobile", ""));
            existing_policy_number_personal_info.setText(my_pref.getString("oiclRenewalOtherPolicyDTO_existingPolicyNumber", ""));
            renewal_premium_amount.setText(my_pref.getString("insuranceDTO_totalPremium", ""));

        }
    }

    /**
     * Must run after setContentView, because every lookup here searches the activity layout. It
     * also attaches this activity as the click listener for each button.
     */
    private void viewDeclaration() {
        radiogrp_Type = (RadioGroup) findViewById(R.id.radiogrp_Type);
        radiogrp_agent_continuation_policy = (RadioGroup) findViewById(R.id.radiogrp_existing_agent);
        radiogrp_agent_continuation_premium = (RadioGroup) findViewById(R.id.radiogrp_existing_agent_premium);
        radio_non_oicl = (RadioButton) findViewById(R.id.radio_non_oicl);
        radio_oicl = (RadioButton) findViewById(R.id.radio_oicl);

        policy_details_header = (FrameLayout) findViewById(R.id.fl_policy_details);
        premium_calculation_header = (FrameLayout) findViewById(R.id.fl_premium_calculated);
        personal_information_header = (FrameLayout) findViewById(R.id.fl_personal_info);

        policy_details_header_icon = (TextView) findViewById(R.id.tv_policy_details_header_icon);
        premium_calculation_header_icon = (TextView) findViewById(
                R.id.tv_premium_calculation_header_icon);
        personal_information_header_icon = (TextView) findViewById(R.id.tv_personal_info_header_icon);

        policy_details_block = (LinearLayout) findViewById(R.id.ll_policy_details_block);
        premium_calculation_block = (LinearLayout) findViewById(R.id.ll_premium_calculation_block);
        personal_information_block = (LinearLayout) findViewById(R.id.ll_personal_information_block);

        calculate_premium_btn = (TextView) findViewById(R.id.tv_calculate_premium);
        calculate_premium_btn.setOnClickListener(this);

        premium_calc_proceed_btn = (TextView) findViewById(R.id.tv_proceed);
        premium_calc_proceed_btn.setOnClickListener(this);

        premium_calc_back_btn = (TextView) findViewById(R.id.tv_back_from_premium);
        premium_calc_back_btn.setOnClickListener(this);

        confirm_make_payment_btn = (TextView) findViewById(R.id.tv_make_payment);
        confirm_make_payment_btn.setOnClickListener(this);

        tv_kyc = (TextView) findViewById(R.id.tv_kyc);
        // The KYC button starts hidden; it is still given this activity as its click listener.
        tv_kyc.setVisibility(View.GONE);
        tv_kyc.setOnClickListener(this);

        personal_info_back_btn = (TextView) findViewById(R.id.tv_back_from_personal_info);
        personal_info_back_btn.setOnClickListener(this);

        // These radios, taken from the activity layout, give the agent continuation answer read by
        // the calculate button.
        radio_yes_policy_details = (RadioButton) findViewById(R.id.radio_yes);
        radio_no_policy_details = (RadioButton) findViewById(R.id.radio_no);

        policy_details_policy_no= (TextView) findViewById(R.id.tv_policy_number);
        policy_details_insured_name = (TextView) findViewById(R.id.tv_insured_name);
        existing_policy_number= (TextView) findViewById(R.id.tv_existing_policy_number_premium_calc);
        proposal_number= (TextView) findViewById(R.id.tv_proposal_number);
        insured_name_premium_calc= (TextView) findViewById(R.id.tv_insured_name_premium);
        total_premium= (TextView) findViewById(R.id.tv_premium_amount);
        continue_with_existing_agent= (TextView) findViewById(R.id.tv_existing_agent_continuation);
        email= (EditText) findViewById(R.id.ed_email);
        // The email and mobile fields are given email and phone keyboards; this does not restrict
        // what can be typed.
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mobile= (EditText) findViewById(R.id.ed_mobile);
        mobile.setInputType(InputType.TYPE_CLASS_PHONE);
        existing_policy_number_personal_info= (TextView) findViewById(R.id.tv_existing_policy_number_personal_info);
        renewal_premium_amount= (TextView) findViewById(R.id.tv_renewal_premium_amnt);
        vehicleRegistrationNumberBlock = (LinearLayout) findViewById(R.id.ll_vehicle_reg_block);
        viewVehicleRegistration = (View) findViewById(R.id.vw_vehicle_reg);
        discountPercentageBlock  = (LinearLayout)findViewById(R.id.ll_discount_percentage);
        vehicle_reg_number= (EditText) findViewById(R.id.ed_vehicle_reg_number);
        percentage= (EditText) findViewById(R.id.ed_percentage);
    }

    //================================================ create json object====================================================

    private JSONObject createJsonForCalculatePremium(String is_cont_agent){
        // Builds the calculate-premium request. It mirrors the structure that CalculatePremium
        // later stores, sends the premium, proposal and cheque fields as JSON null, and fills the
        // address, product, branch and user fields from my_pref.
        JSONObject json = new JSONObject();
        try {
            // The top-level errorCode is sent as "0", and paymentType is sent as JSON null because
            // no payment method has been chosen at this stage.
            json.put("errorCode","0");
            json.put("policyNumber",my_pref.getString("policyNumber",""));
            json.put("paymentType",JSONObject.NULL);

            JSONObject insuranceDTO = new JSONObject();
            insuranceDTO.put("errorCode",JSONObject.NULL);
            insuranceDTO.put("insuredName",my_pref.getString("insuranceDTO_insuredName",""));
            insuranceDTO.put("policyNo",JSONObject.NULL);
            // Carries "Y", "N" or an empty string, depending on which continuation radio was
            // checked.
            insuranceDTO.put("isContinueWithAgent",is_cont_agent);
            insuranceDTO.put("existingPolicyNumber",my_pref.getString("insuranceDTO_existingPolicyNumber",""));
            insuranceDTO.put("oiclBranchDTO",JSONObject.NULL);
            insuranceDTO.put("totalAmountCollected",JSONObject.NULL);
            insuranceDTO.put("chequeNo",JSONObject.NULL);
            insuranceDTO.put("chequeMicrCode",JSONObject.NULL);
            insuranceDTO.put("chequeDate",JSONObject.NULL);
            insuranceDTO.put("draweeBankName",JSONObject.NULL);
            insuranceDTO.put("draweeBankBranch",JSONObject.NULL);

            JSONObject oiclRenewalOtherPolicyDTO = new JSONObject();
            oiclRenewalOtherPolicyDTO.put("errorCode",JSONObject.NULL);
            oiclRenewalOtherPolicyDTO.put("policyHolderUserId",my_pref.getString("oiclRenewalOtherPolicyDTO_policyHolderUserId",""));
            oiclRenewalOtherPolicyDTO.put("address",my_pref.getString("oiclRenewalOtherPolicyDTO_address",""));

            JSONObject stateDTO = new JSONObject();
            stateDTO.put("errorCode",JSONObject.NULL);
            stateDTO.put("stateId",my_pref.getString("stateDTO_stateId",""));
            stateDTO.put("stateDescription",my_pref.getString("stateDTO_stateDescription",""));

            oiclRenewalOtherPolicyDTO.put("stateDTO",stateDTO);

            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode",JSONObject.NULL);
            cityDTO.put("cityId",my_pref.getString("cityDTO_cityId",""));
            cityDTO.put("cityDescription",my_pref.getString("cityDTO_cityDescription",""));

            oiclRenewalOtherPolicyDTO.put("cityDTO",cityDTO);

            JSONObject pincodeDTO = new JSONObject();
            pincodeDTO.put("errorCode",JSONObject.NULL);
            pincodeDTO.put("pincode",my_pref.getString("pincodeDTO_pincode",""));

            oiclRenewalOtherPolicyDTO.put("pincodeDTO",pincodeDTO);

            oiclRenewalOtherPolicyDTO.put("email",my_pref.getString("oiclRenewalOtherPolicyDTO_email",""));
            oiclRenewalOtherPolicyDTO.put("mobile",my_pref.getString("oiclRenewalOtherPolicyDTO_mobile",""));

            JSONObject policyTypesDTO = new JSONObject();
            policyTypesDTO.put("errorCode",JSONObject.NULL);
            policyTypesDTO.put("id",my_pref.getString("policyTypesDTO_id",""));
            policyTypesDTO.put("description",my_pref.getString("policyTypesDTO_description",""));

            oiclRenewalOtherPolicyDTO.put("policyTypesDTO",policyTypesDTO);
            oiclRenewalOtherPolicyDTO.put("existingPolicyNumber",my_pref.getString("oiclRenewalOtherPolicyDTO_existingPolicyNumber",""));
            oiclRenewalOtherPolicyDTO.put("existingPolicyStartDate",my_pref.getString("oiclRenewalOtherPolicyDTO_existingPolicyStartDate",""));
            oiclRenewalOtherPolicyDTO.put("existingPolicyEndDate",my_pref.getString("oiclRenewalOtherPolicyDTO_existingPolicyEndDate",""));

            JSONObject productDTO = new JSONObject();
            productDTO.put("errorCode",JSONObject.NULL);
            productDTO.put("productId",my_pref.getString("productDTO_productId",""));
            productDTO.put("name",my_pref.getString("productDTO_name",""));

            oiclRenewalOtherPolicyDTO.put("productDTO",productDTO);

            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode",JSONObject.NULL);
            oiclBranchDTO.put("oiclBranchId",my_pref.getString("oiclBranchDTO_oiclBranchId",""));
            oiclBranchDTO.put("description",my_pref.getString("oiclBranchDTO_description",""));

            oiclRenewalOtherPolicyDTO.put("oiclBranchDTO",oiclBranchDTO);

            insuranceDTO.put("oiclRenewalOtherPolicyDTO",oiclRenewalOtherPolicyDTO);

            insuranceDTO.put("totalPremium",JSONObject.NULL);
            insuranceDTO.put("premium",JSONObject.NULL);
            insuranceDTO.put("serviceTax",JSONObject.NULL);
            insuranceDTO.put("proposalNumber",JSONObject.NULL);
            insuranceDTO.put("inliasPortalSysId",JSONObject.NULL);

            // The registration number and discount percentage are sent trimmed when typed, and as
            // JSON null when the field is empty.
            if(vehicle_reg_number.length()>0){
                insuranceDTO.put("vehicleRegistrationNumber",vehicle_reg_number.getText().toString().trim());
            } else {
                insuranceDTO.put("vehicleRegistrationNumber",JSONObject.NULL);
            }

            if(percentage.length()>0){
                insuranceDTO.put("userEnteredDiscountPercentage",percentage.getText().toString().trim());
            } else {
                insuranceDTO.put("userEnteredDiscountPercentage",JSONObject.NULL);
            }

            insuranceDTO.put("createdByUserDTO",JSONObject.NULL);
            insuranceDTO.put("updatedByUserDTO",JSONObject.NULL);

            json.put("insuranceDTO",insuranceDTO);

            json.put("showPlicyDownloadLink",false);
            json.put("showInsuredCode",false);

            JSONObject userDTO = new JSONObject();
            userDTO.put("errorCode",JSONObject.NULL);
            userDTO.put("userId",my_pref.getString("userDTO_userId",""));

            JSONObject userTypeDTO = new JSONObject();
            userTypeDTO.put("errorCode",JSONObject.NULL);
            // This request always sends the "Cash Customer" type with id "005", whatever the login
            // flags say; only createJsonForPayment chooses the type by role.
            userTypeDTO.put("description","Cash Customer");
            userTypeDTO.put("oiclIdentificationId","005");

            userDTO.put("userTypeDTO",userTypeDTO);

            userDTO.put("firstName",JSONObject.NULL);
            userDTO.put("middleName",JSONObject.NULL);
            userDTO.put("lastName",JSONObject.NULL);
            userDTO.put("email",JSONObject.NULL);
            userDTO.put("mobile",JSONObject.NULL);
            userDTO.put("landline",JSONObject.NULL);
            userDTO.put("dob",JSONObject.NULL);
            userDTO.put("occupationDTO",JSONObject.NULL);
            userDTO.put("customerDTO",JSONObject.NULL);
            userDTO.put("agentDTO",JSONObject.NULL);
            userDTO.put("brokerDTO",JSONObject.NULL);
            userDTO.put("guestUser",my_pref.getBoolean("userDTO_guestUser",false));

            json.put("userDTO",userDTO);

            json.put("userloggedIn",my_pref.getBoolean("userloggedIn",false));

        } catch (JSONException e) {

        }
        System.out.println("JSONObject_Renewal>>>>"+json.toString());
        return json;
    }
    /**
     * Builds the payment request. Unlike the calculate request, it takes email and mobile from the
     * step three fields, fills the premium, tax, proposal and portal id from my_pref, and fills
     * the user DTOs and type according to the login flags.
     */
    private JSONObject createJsonForPayment() {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode","0");
            json.put("policyNumber",my_pref.getString("policyNumber",""));

            JSONObject insuranceDTO = new JSONObject();
            insuranceDTO.put("errorCode",JSONObject.NULL);
            insuranceDTO.put("insuredName",my_pref.getString("insuranceDTO_insuredName",""));
            insuranceDTO.put("policyNo",JSONObject.NULL);
            insuranceDTO.put("isContinueWithAgent",my_pref.getString("insuranceDTO_isContinueWithAgent",""));
            insuranceDTO.put("existingPolicyNumber",my_pref.getString("insuranceDTO_existingPolicyNumber",""));
            insuranceDTO.put("oiclBranchDTO",JSONObject.NULL);

            JSONObject oiclRenewalOtherPolicyDTO = new JSONObject();
            oiclRenewalOtherPolicyDTO.put("errorCode",JSONObject.NULL);
            oiclRenewalOtherPolicyDTO.put("policyHolderUserId",my_pref.getString("oiclRenewalOtherPolicyDTO_policyHolderUserId",""));
            oiclRenewalOtherPolicyDTO.put("address",my_pref.getString("oiclRenewalOtherPolicyDTO_address",""));

            JSONObject stateDTO = new JSONObject();
            stateDTO.put("errorCode",JSONObject.NULL);
            stateDTO.put("stateId",my_pref.getString("stateDTO_stateId",""));
            stateDTO.put("stateDescription",my_pref.getString("stateDTO_stateDescription",""));

            oiclRenewalOtherPolicyDTO.put("stateDTO",stateDTO);

            JSONObject cityDTO = new JSONObject();
            cityDTO.put("errorCode",JSONObject.NULL);
            cityDTO.put("cityId",my_pref.getString("cityDTO_cityId",""));
            cityDTO.put("cityDescription",my_pref.getString("cityDTO_cityDescription",""));

            oiclRenewalOtherPolicyDTO.put("cityDTO",cityDTO);

            JSONObject pincodeDTO = new JSONObject();
            pincodeDTO.put("errorCode",JSONObject.NULL);
            pincodeDTO.put("pincode",my_pref.getString("pincodeDTO_pincode",""));

            oiclRenewalOtherPolicyDTO.put("pincodeDTO",pincodeDTO);

            // Values typed on step three are sent here and again as emailForCommunication and
            // mobileForCommunication below, so the user's edits are used and not the stored
            // copies.
            oiclRenewalOtherPolicyDTO.put("email",email.getText().toString().trim());
            oiclRenewalOtherPolicyDTO.put("mobile",mobile.getText().toString().trim());

            JSONObject policyTypesDTO = new JSONObject();
            policyTypesDTO.put("errorCode",JSONObject.NULL);
            policyTypesDTO.put("id",my_pref.getString("policyTypesDTO_id",""));
            policyTypesDTO.put("description",my_pref.getString("policyTypesDTO_description",""));

            oiclRenewalOtherPolicyDTO.put("policyTypesDTO",policyTypesDTO);
            oiclRenewalOtherPolicyDTO.put("existingPolicyNumber",my_pref.getString("oiclRenewalOtherPolicyDTO_existingPolicyNumber",""));
            oiclRenewalOtherPolicyDTO.put("existingPolicyStartDate",my_pref.getString("oiclRenewalOtherPolicyDTO_existingPolicyStartDate",""));
            oiclRenewalOtherPolicyDTO.put("existingPolicyEndDate",my_pref.getString("oiclRenewalOtherPolicyDTO_existingPolicyEndDate",""));

            JSONObject productDTO = new JSONObject();
            productDTO.put("errorCode",JSONObject.NULL);
            productDTO.put("productId",my_pref.getString("productDTO_productId",""));
            productDTO.put("name",my_pref.getString("productDTO_name",""));

            // productDTO carries an empty policyTypeses array, which the calculate request does
            // not include.
            JSONArray policyTypeses = new JSONArray();
            productDTO.put("policyTypeses",policyTypeses);

            oiclRenewalOtherPolicyDTO.put("productDTO",productDTO);

            JSONObject oiclBranchDTO = new JSONObject();
            oiclBranchDTO.put("errorCode",JSONObject.NULL);
            oiclBranchDTO.put("oiclBranchId",my_pref.getString("oiclBranchDTO_oiclBranchId",""));
            oiclBranchDTO.put("description",my_pref.getString("oiclBranchDTO_description",""));

            oiclRenewalOtherPolicyDTO.put("oiclBranchDTO",oiclBranchDTO);
            insuranceDTO.put("oiclRenewalOtherPolicyDTO",oiclRenewalOtherPolicyDTO);

            // Both totalPremium and premium are filled from the stored total premium; the stored
            // insuranceDTO_premium key is not used here.
            insuranceDTO.put("totalPremium",my_pref.getString("insuranceDTO_totalPremium",""));
            insuranceDTO.put("premium",my_pref.getString("insuranceDTO_totalPremium",""));
            insuranceDTO.put("serviceTax",my_pref.getString("insuranceDTO_serviceTax",""));
            insuranceDTO.put("proposalNumber",my_pref.getString("insuranceDTO_proposalNumber",""));
            insuranceDTO.put("inliasPortalSysId",my_pref.getString("insuranceDTO_inliasPortalSysId",""));
            insuranceDTO.put("emailForCommunication",email.getText().toString().trim());
            insuranceDTO.put("mobileForCommunication",mobile.getText().toString().trim());

            // The text "null" becomes JSON null, while an empty value is sent as an empty string.
            if(!my_pref.getString("insuranceDTO_vehicleRegistrationNumber","").equalsIgnoreCase("null")){
                insuranceDTO.put("vehicleRegistrationNumber",my_pref.getString("insuranceDTO_vehicleRegistrationNumber",""));
            } else {
                insuranceDTO.put("vehicleRegistrationNumber",JSONObject.NULL);
            }



            // Parses the logged-in user's stored DTO text into an object. If that text is empty or
            // not valid JSON, the constructor throws, and the method returns without insuranceDTO
            // or any key added after it.
            if(isCustomerloggedIn){
                String customer_dto_details =preferences.getString(PreferenceVariables.customer_dto_details, "");
                insuranceDTO.put("createdByUserDTO",new JSONObject(customer_dto_details));
            } else if(isAgentLoggedIn){
                String agent_dto_details = preferences.getString(PreferenceVariables.agent_dto_details, "");
                insuranceDTO.put("createdByUserDTO",new JSONObject(agent_dto_details));
            }else if(isBrokerLoggedIn){
                String broker_dto_details = preferences.getString(PreferenceVariables.broker_dto_details, "");
                insuranceDTO.put("createdByUserDTO",new JSONObject(broker_dto_details));
            } else{
                insuranceDTO.put("createdByUserDTO",JSONObject.NULL);
            }

            // Uses the same stored DTO as createdByUserDTO, so both fields name the same user.
            if(isCustomerloggedIn){
                String customer_dto_details =preferences.getString(PreferenceVariables.customer_dto_details, "");
                insuranceDTO.put("updatedByUserDTO",new JSONObject(customer_dto_details));
            } else if(isAgentLoggedIn){
                String agent_dto_details = preferences.getString(PreferenceVariables.agent_dto_details, "");
                insuranceDTO.put("updatedByUserDTO",new JSONObject(agent_dto_details));
            }else if(isBrokerLoggedIn){
                String broker_dto_details = preferences.getString(PreferenceVariables.broker_dto_details, "");
                insuranceDTO.put("updatedByUserDTO",new JSONObject(broker_dto_details));
            } else{
                insuranceDTO.put("updatedByUserDTO",JSONObject.NULL);
            }
            json.put("insuranceDTO",insuranceDTO);

            json.put("showPlicyDownloadLink",false);
            // showInsuredCode is true here but false in the calculate request.
            json.put("showInsuredCode",true);

            JSONObject userDTO = new JSONObject();
            userDTO.put("errorCode",JSONObject.NULL);
            // A logged-in user of any role sends the userId from the "OICL" file; a guest sends
            // the userId that CalculatePremium stored from the server reply.
            if(isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                userDTO.put("userId",preferences.getString(PreferenceVariables.userId,""));
            } else{
                userDTO.put("userId", my_pref.getString("userDTO_userId", ""));
            }
            JSONObject userTypeDTO = new JSONObject();
            userTypeDTO.put("errorCode",JSONObject.NULL);
            // The checks run in order, so if both the agent and broker flags are set, the agent
            // type "002" is sent; with neither set, "005" is sent.
            if(isAgentLoggedIn){
                userTypeDTO.put("description","Agent");
                userTypeDTO.put("oiclIdentificationId","002");
            } else  if(isBrokerLoggedIn){
                userTypeDTO.put("description","Broker");
                userTypeDTO.put("oiclIdentificationId","012");
            }
            else  {
                userTypeDTO.put("description","Cash Customer");
                userTypeDTO.put("oiclIdentificationId","005");
            }


            userDTO.put("userTypeDTO",userTypeDTO);

            // Each stored user field is sent as JSON null when its text is "null". The occupation,
            // customer, agent and broker DTOs were stored as text, so here they are sent as JSON
            // strings, not nested objects.
            if(!my_pref.getString("userDTO_firstName","").equalsIgnoreCase("null")){
                userDTO.put("firstName",my_pref.getString("userDTO_firstName",""));
            } else {
                userDTO.put("firstName",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_middleName","").equalsIgnoreCase("null")){
                userDTO.put("middleName",my_pref.getString("userDTO_middleName",""));
            } else {
                userDTO.put("middleName",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_lastName","").equalsIgnoreCase("null")){
                userDTO.put("lastName",my_pref.getString("userDTO_lastName",""));
            } else {
                userDTO.put("lastName",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_email","").equalsIgnoreCase("null")){
                userDTO.put("email",my_pref.getString("userDTO_email",""));
            } else {
                userDTO.put("email",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_mobile","").equalsIgnoreCase("null")){
                userDTO.put("mobile",my_pref.getString("userDTO_mobile",""));
            } else {
                userDTO.put("mobile",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_landline","").equalsIgnoreCase("null")){
                userDTO.put("landline",my_pref.getString("userDTO_landline",""));
            } else {
                userDTO.put("landline",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_dob","").equalsIgnoreCase("null")){
                userDTO.put("dob",my_pref.getString("userDTO_dob",""));
            } else {
                userDTO.put("dob",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_occupationDTO","").equalsIgnoreCase("null")){
                userDTO.put("occupationDTO",my_pref.getString("userDTO_occupationDTO",""));
            } else {
                userDTO.put("occupationDTO",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_customerDTO","").equalsIgnoreCase("null")){
                userDTO.put("customerDTO",my_pref.getString("userDTO_customerDTO",""));
            } else {
                userDTO.put("customerDTO",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_agentDTO","").equalsIgnoreCase("null")){
                userDTO.put("agentDTO",my_pref.getString("userDTO_agentDTO",""));
            } else {
                userDTO.put("agentDTO",JSONObject.NULL);
            }

            if(!my_pref.getString("userDTO_brokerDTO","").equalsIgnoreCase("null")){
                userDTO.put("brokerDTO",my_pref.getString("userDTO_brokerDTO",""));
            } else {
                userDTO.put("brokerDTO",JSONObject.NULL);
            }

            // guestUser is false only when a customer is logged in; agents, brokers and guests all
            // send true.
            if(isCustomerloggedIn) {
                userDTO.put("guestUser",false);
            } else if (isAgentLoggedIn) {
                userDTO.put("guestUser",true);
            } else if(isBrokerLoggedIn){
                userDTO.put("guestUser",true);
            } else{
                userDTO.put("guestUser",true);
            }

            json.put("userDTO",userDTO);

            // userloggedIn is true when any of the three login flags is set.
            if(isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn) {
                json.put("userloggedIn",true);
            } else{
                json.put("userloggedIn",false);
            }

        } catch (JSONException e) {

        }
        return json;
    }

    //=================================================== Asynctask for Calculate Premium===========================================================
    private class CalculatePremium extends AsyncTask<Void, JSONObject, JSONObject> {

        /**
         * resObj holds the parsed reply, and inputObj holds the request built in onPreExecute.
         */
        JSONObject resObj, inputObj;
        String str_policy_number, serverResponse;
        ProgressDialog progressDialog;
        String link;
        String my_existing_agent;
        /**
         * Receives "Y", "N" or an empty string from the continuation radios.
         */
        public CalculatePremium(String my_agent) {
            this.my_existing_agent = my_agent;
        }

        @Override
        protected void onPreExecute() {
            // The request is built on the UI thread because it reads the registration and
            // percentage EditTexts.
            inputObj = createJsonForCalculatePremium(my_existing_agent);
            progressDialog = new ProgressDialog(RenewPolicyDetails.this,
                    R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(
                            R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {

            // The options map is filled with the link and the parameter, but the request itself is
            // sent only through PostData.
            String link = ServerLinks.baseUrl + ServerLinks.calculatePremium;
            HashMap<String, String> options = new HashMap<String, String>();
            options.put(StaticVariables.LINK, link);
            options.put(StaticVariables.parameter, inputObj.toString());
            try {
                PostData pData = new PostData();
                // If posting or parsing the reply throws, resObj stays null, and onPostExecute
                // shows "No response from server".
                resObj = new JSONObject(pData.post_json1(link, inputObj.toString(), preference.getAuthorization()));
            } catch (IOException | JSONException e) {

            }
            return resObj;
        }

        @Override
        protected void onPostExecute(JSONObject resObj) {
            if (resObj != null) {
                progressDialog.dismiss();
                if (resObj != null) {
                    // optString returns an empty string when the key is missing, so such a reply
                    // is handled as an error and looked up with an empty code.
                    String errorCode = resObj.optString(ServerResponseTAG.errorCode);
                    if (errorCode.equalsIgnoreCase("0")) {

                        // clear() removes every earlier key in "app_data_renew", so after apply
                        // the file holds only what this reply supplies. If a getString below
                        // throws, the keys written up to that point are still applied and step two
                        // still opens.
                        SharedPreferences.Editor editor = my_pref.edit();
                        editor.clear();
                        try {
                            editor.putString("policyNumber",resObj.getString("policyNumber"));
                            JSONObject insuranceDTO = resObj.getJSONObject("insuranceDTO");
                            editor.putString("insuranceDTO_errorCode",insuranceDTO.getString("errorCode"));
                            editor.putString("insuranceDTO_insuredName",insuranceDTO.getString("insuredName"));
                            editor.putString("insuranceDTO_policyNo",insuranceDTO.getString("policyNo"));
                            // The reply's continuation value replaces the one sent; viewChange(2)
                            // shows it as Yes or No, and createJsonForPayment sends it back.
                            editor.putString("insuranceDTO_isContinueWithAgent",insuranceDTO.getString("isContinueWithAgent"));
                            editor.putString("insuranceDTO_existingPolicyNumber",insuranceDTO.getString("existingPolicyNumber"));
                            editor.putString("insuranceDTO_oiclBranchDTO",insuranceDTO.getString("oiclBranchDTO"));

                            JSONObject oiclRenewalOtherPolicyDTO = insuranceDTO.getJSONObject("oiclRenewalOtherPolicyDTO");
                            editor.putString("oiclRenewalOtherPolicyDTO_errorCode",oiclRenewalOtherPolicyDTO.getString("errorCode"));
                            editor.putString("oiclRenewalOtherPolicyDTO_policyHolderUserId",oiclRenewalOtherPolicyDTO.getString("policyHolderUserId"));
                            editor.putString("oiclRenewalOtherPolicyDTO_address",oiclRenewalOtherPolicyDTO.getString("address"));

                            JSONObject stateDTO = oiclRenewalOtherPolicyDTO.getJSONObject("stateDTO");
                            editor.putString("stateDTO_errorCode",stateDTO.getString("errorCode"));
                            editor.putString("stateDTO_stateId",stateDTO.getString("stateId"));
                            editor.putString("stateDTO_stateDescription",stateDTO.getString("stateDescription"));

                            JSONObject cityDTO = oiclRenewalOtherPolicyDTO.getJSONObject("cityDTO");
                            editor.putString("cityDTO_errorCode",cityDTO.getString("errorCode"));
                            editor.putString("cityDTO_cityId",cityDTO.getString("cityId"));
                            editor.putString("cityDTO_cityDescription",cityDTO.getString("cityDescription"));

                            JSONObject pincodeDTO = oiclRenewalOtherPolicyDTO.getJSONObject("pincodeDTO");
                            editor.putString("pincodeDTO_errorCode",pincodeDTO.getString("errorCode"));
                            editor.putString("pincodeDTO_pincode",pincodeDTO.getString("pincode"));

                            editor.putString("oiclRenewalOtherPolicyDTO_email",oiclRenewalOtherPolicyDTO.getString("email"));
                            editor.putString("oiclRenewalOtherPolicyDTO_mobile",oiclRenewalOtherPolicyDTO.getString("mobile"));

                            JSONObject policyTypesDTO = oiclRenewalOtherPolicyDTO.getJSONObject("policyTypesDTO");
                            editor.putString("policyTypesDTO_errorCode",policyTypesDTO.getString("errorCode"));
                            editor.putString("policyTypesDTO_id",policyTypesDTO.getString("id"));
                            editor.putString("policyTypesDTO_description",policyTypesDTO.getString("description"));

                            editor.putString("oiclRenewalOtherPolicyDTO_existingPolicyNumber",oiclRenewalOtherPolicyDTO.getString("existingPolicyNumber"));
                            editor.putString("oiclRenewalOtherPolicyDTO_existingPolicyStartDate",oiclRenewalOtherPolicyDTO.getString("existingPolicyStartDate"));
                            editor.putString("oiclRenewalOtherPolicyDTO_existingPolicyEndDate",oiclRenewalOtherPolicyDTO.getString("existingPolicyEndDate"));

                            JSONObject productDTO = oiclRenewalOtherPolicyDTO.getJSONObject("productDTO");
                            editor.putString("productDTO_errorCode",productDTO.getString("errorCode"));
                            editor.putString("productDTO_productId",productDTO.getString("productId"));
                            editor.putString("productDTO_name",productDTO.getString("name"));

                            JSONObject oiclBranchDTO = oiclRenewalOtherPolicyDTO.getJSONObject("oiclBranchDTO");
                            editor.putString("oiclBranchDTO_errorCode",oiclBranchDTO.getString("errorCode"));
                            editor.putString("oiclBranchDTO_oiclBranchId",oiclBranchDTO.getString("oiclBranchId"));
                            editor.putString("oiclBranchDTO_description",oiclBranchDTO.getString("description"));

                            editor.putString("insuranceDTO_totalPremium",insuranceDTO.getString("totalPremium"));
                            editor.putString("insuranceDTO_premium",insuranceDTO.getString("premium"));
                            editor.putString("insuranceDTO_serviceTax",insuranceDTO.getString("serviceTax"));
                            editor.putString("insuranceDTO_proposalNumber",insuranceDTO.getString("proposalNumber"));
                            editor.putString("insuranceDTO_inliasPortalSysId",insuranceDTO.getString("inliasPortalSysId"));

                            // getString turns a JSON null into the text "null", which onCreate and
                            // createJsonForPayment then treat as no registration number.
                            editor.putString("insuranceDTO_vehicleRegistrationNumber",insuranceDTO.getString("vehicleRegistrationNumber"));
                            editor.putString("insuranceDTO_userEnteredDiscountPercentage",insuranceDTO.getString("userEnteredDiscountPercentage"));

                            editor.putString("insuranceDTO_createdByUserDTO",insuranceDTO.getString("createdByUserDTO"));
                            editor.putString("insuranceDTO_updatedByUserDTO",insuranceDTO.getString("updatedByUserDTO"));

                            editor.putBoolean("showPlicyDownloadLink",resObj.getBoolean("showPlicyDownloadLink"));
                            editor.putBoolean("showInsuredCode",resObj.getBoolean("showInsuredCode"));
                            // The user fields saved here are what createJsonForPayment sends for a
                            // guest, and what it reads for names, email, mobile and the nested DTO
                            // text.
                            JSONObject userDTO = resObj.getJSONObject("userDTO");
                            editor.putString("userDTO_errorCode",userDTO.getString("errorCode"));
                            editor.putString("userDTO_userId",userDTO.getString("userId"));
                            JSONObject userTypeDTO = userDTO.getJSONObject("userTypeDTO");
                            editor.putString("userTypeDTO_errorCode",userTypeDTO.getString("errorCode"));
                            editor.putString("userTypeDTO_description",userTypeDTO.getString("description"));
                            editor.putString("userTypeDTO_oiclIdentificationId",userTypeDTO.getString("oiclIdentificationId"));

                            editor.putString("userDTO_firstName",userDTO.getString("firstName"));
                            editor.putString("userDTO_middleName",userDTO.getString("middleName"));
                            editor.putString("userDTO_lastName",userDTO.getString("lastName"));
                            editor.putString("userDTO_email",userDTO.getString("email"));
                            editor.putString("userDTO_mobile",userDTO.getString("mobile"));
                            editor.putString("userDTO_landline",userDTO.getString("landline"));
                            editor.putString("userDTO_dob",userDTO.getString("dob"));
                            editor.putString("userDTO_occupationDTO",userDTO.getString("occupationDTO"));
                            editor.putString("userDTO_customerDTO",userDTO.getString("customerDTO"));
                            editor.putString("userDTO_agentDTO",userDTO.getString("agentDTO"));
                            editor.putString("userDTO_brokerDTO",userDTO.getString("brokerDTO"));
                            editor.putBoolean("userDTO_guestUser",userDTO.getBoolean("guestUser"));
                            editor.putBoolean("userloggedIn",resObj.getBoolean("userloggedIn"));

                        } catch(JSONException e){

                        }
                            // apply updates the in-memory preferences at once, so viewChange(2)
                            // reads the new values even though the disk write finishes later.
                            editor.apply();
                            viewChange(2);
                    } else {
                        // The error code is shown through the local error table, using the same
                        // quoted lookup as apiCheckCDBalance.
                        databaseAccess.open();
                        String errorMessage = databaseAccess
                                .getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();

                        supportFunction.showAlert(errorMessage, "Error !");
                    }

                } else {
                    supportFunction.showAlert("Unable to Process", "Error!");
                }
            } else {
                progressDialog.dismiss();
                supportFunction.showAlert("No response from server", "Error!");
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Both branches do the same thing: they open RenewPolicies tagged "left_menu" with a slide
        // animation and finish this screen, so the system back stack is not used.
        if(isCustomerloggedIn||isAgentLoggedIn||isBrokerLoggedIn){
            startActivity(new Intent(RenewPolicyDetails.this, RenewPolicies.class).putExtra("called_from","left_menu"));
            overridePendingTransition(R.anim.pull_in_right,R.anim.pull_out_right);
            finish();
        } else {
            startActivity(new Intent(RenewPolicyDetails.this, RenewPolicies.class).putExtra("called_from","left_menu"));
            overridePendingTransition(R.anim.pull_in_right,R.anim.pull_out_right);
            finish();
        }
    }

    /**
     * Shared alert for the calculate and make-payment paths when there is no connection.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(this,getResources().getString(R.string.internet_connection_not_available));
    }
}
