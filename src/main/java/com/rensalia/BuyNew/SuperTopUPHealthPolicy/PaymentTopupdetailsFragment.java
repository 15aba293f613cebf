/*
 * Shows a read-only summary of a super top-up health proposal and then starts payment for it.
 * onCreateView reads the login role flags from the "OICL" preferences, the DTO from the "data"
 * argument and a JSON snapshot from "storedResponse", which Gson turns into a
 * SuperHealthTopUpData; setAllData then copies that snapshot into the views. Tapping confirm runs
 * ValidateUser, which posts the personal details as JSON. When errorCode is "0", agents and
 * brokers get a payment method dialog and everyone else goes straight to PaymentGatewayView. Each
 * payment path writes its payment type into the shared superTopupInsuranceDetailsDTO and passes it
 * as the "data" extra. The CD path first runs apiCheckCDBalance, and any non-"0" errorCode is
 * turned into text through a DatabaseAccess lookup.
 */
package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rensalia.Adapters.ChildListSuperTopUpDataAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.SuperTopupInsuranceDetailsDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.super_health_top_up.SuperHealthTopUpData;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentTopupdetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Root of the inflated layout; initview finds every child view through it, so it must be
     * assigned before initview runs.
     */
    View view;

    /**
     * Filled by AndroidInjection.inject in onCreateView; its getAuthorization value is sent with
     * both POST requests, so injection must happen before either task runs.
     */
    @Inject
    Preference preference;

    private TextView tv_confirm, tv_proposal_number, tv_total_premium, tv_email, tv_mobile, tv_name_insured, tv_date_of_birth,
            tv_telephone, tv_gst_number, tv_Aadhar_number, tv_occupation, tv_address_type, tv_address, tv_state, tv_city, tv_pincode, tv_ped, tv_nominee_name,
            tv_rl_nominee, tv_nominee_gender, tv_nominee_dob, tv_plan, tv_Deductible, tv_sum_insured, tv_Start_date, tv_End_date,
            tv_spouse_name, tv_spouse_gender, tv_spouse_Date_of_birth, tv_spouse_illnesses,
            tv_oicl_city, tv_oicl_branch, tv_oicl_office_state, tv_Premium, tv_gst, tv_prev;

    /**
     * These are TextViews despite the et prefix and only display values. setAllData fills them
     * only when the KYC user type is "corporate", and they sit inside llDaol.
     */
    private TextView etCompanyState, etNameOfCompany, etInterest, etYearOfIncorporation, etRegOfficeAddress,
            etTotalAssets, etCompanyCity, etCompanyPincode, etCINNumber;

    private ImageView iv_insured, iv_spouse, iv_father, iv_mother;

    private TextView tv_father_name, tv_father_Date_of_birth, tv_father_illnesses, tv_mother_date_of_birth,
            tv_mother_illnesses, tv_mother_name;
    private LinearLayout ll_father_details, ll_mother_details, ll_spouse_details, ll_spouse_dt, ll_father_dt,
            ll_mother_dt, ll_child_details, llDaol;

    private ChildListSuperTopUpDataAdapter childListSuperTopUpDataAdapter;
    private RecyclerView rv_child;

    /**
     * Helpers created fresh in each onCreateView with the host activity as context; databaseAccess
     * and supportFunction turn server error codes into alert text.
     */
    SupportFunctions supportFunction;
    DatabaseAccess databaseAccess;
    ServerLinkCommunication serverCommunication;
    /**
     * proposalNumber and insure_name come from the arguments; the "" default is replaced by
     * whatever the bundle holds, which may be null if the key is absent.
     */
    String proposalNumber, insure_name = "";
    /**
     * Raw strings from the arguments; setAllData parses premium and serviceTax as integers, so
     * they must hold whole numbers.
     */
    String premium, serviceTax, totalPremium;
    Activity mActivity;
    SuperTopupInsuranceDetailsDTO superTopupInsuranceDetailsDTO;
    boolean flagCash = true, flagCheque = true;
    /**
     * Read once at creation. Agent or broker decides whether the payment method dialog appears,
     * and broker also hides the cash and cheque options inside it.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * preferences holds the login flags plus the userId and identification id that
     * apiCheckCDBalance sends.
     */
    SharedPreferences my_pref, preferences;
    /**
     * Source of every value shown on screen, while superTopupInsuranceDetailsDTO is the object
     * that is posted and handed to the payment screen.
     */
    private SuperHealthTopUpData superHealthTopUpStoredData;
    @Inject
    RestInterface restInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so that preference is set before any task reads it.
        AndroidInjection.inject(this);
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_payment_topup_policy, container, false);

        my_pref = getActivity().getSharedPreferences("super_policy_data", Context.MODE_PRIVATE);

        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Each flag defaults to false when the key is missing, so a user with no stored flags is
        // treated as a customer and skips the payment method dialog.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // This DTO is mutated later with the payment type and cheque details and then sent to
        // PaymentGatewayView as the "data" extra.
        superTopupInsuranceDetailsDTO = (SuperTopupInsuranceDetailsDTO) getArguments().getSerializable("data");

        mActivity = getActivity();
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        serverCommunication = new ServerLinkCommunication(getActivity());

        // initview must run before initclick, because initclick attaches listeners to views that
        // initview looks up.
        initview();
        initclick();

        Bundle bundle = getArguments();
        if (bundle != null) {
            premium = bundle.getString("premium");
            serviceTax = bundle.getString("serviceTax");
            proposalNumber = bundle.getString("proposalNumber");
            totalPremium = bundle.getString("totalPremium");
            insure_name = bundle.getString("insure_name");

            // Gson parses the stored JSON string into the snapshot that setAllData reads; a null
            // string gives a null result.
            superHealthTopUpStoredData = new Gson().fromJson(bundle.getString("storedResponse"), SuperHealthTopUpData.class);
        }

        // Runs last because it needs both the views from initview and the strings read from the
        // bundle above.
        setAllData();
        return view;
    }


    /**
     * Only looks up views and displays nothing. The child RecyclerView gets its vertical layout
     * manager here, so the adapter set later in setAllData can lay out its rows.
     */
    private void initview() {

        ll_child_details = (LinearLayout) view.findViewById(R.id.ll_child_details);
        rv_child = (RecyclerView) view.findViewById(R.id.rv_child);
        // The false argument lays the child list out top to bottom instead of reversed.
        rv_child.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        tv_prev = (TextView) view.findViewById(R.id.tv_prev);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_Premium = (TextView) view.findViewById(R.id.tv_Premium);
        tv_gst = (TextView) view.findViewById(R.id.tv_gst);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_proposal_number = (TextView) view.findViewById(R.id.tv_proposal_number);

        tv_total_premium = (TextView) view.findViewById(R.id.tv_total_premium);
        tv_email = (TextView) view.findViewById(R.id.tv_email);
        tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
        tv_name_insured = (TextView) view.findViewById(R.id.tv_name_insured);
        tv_date_of_birth = (TextView) view.findViewById(R.id.tv_date_of_birth);
        tv_telephone = (TextView) view.findViewById(R.id.tv_telephone);
        tv_gst_number = (TextView) view.findViewById(R.id.tv_gst_number);
        tv_Aadhar_number = (TextView) view.findViewById(R.id.tv_Aadhar_number);
        tv_occupation = (TextView) view.findViewById(R.id.tv_occupation);
        tv_address_type = (TextView) view.findViewById(R.id.tv_address_type);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        tv_pincode = (TextView) view.findViewById(R.id.tv_pincode);
        tv_ped = (TextView) view.findViewById(R.id.tv_ped);
        tv_nominee_name = (TextView) view.findViewById(R.id.tv_nominee_name);
        tv_rl_nominee = (TextView) view.findViewById(R.id.tv_rl_nominee);
        tv_nominee_gender = (TextView) view.findViewById(R.id.tv_nominee_gender);
        tv_nominee_dob = (TextView) view.findViewById(R.id.tv_nominee_dob);

        iv_insured = (ImageView) view.findViewById(R.id.iv_insured);
        iv_spouse = (ImageView) view.findViewById(R.id.iv_spouse);
        iv_father = (ImageView) view.findViewById(R.id.iv_father);
        iv_mother = (ImageView) view.findViewById(R.id.iv_mother);

        tv_plan = (TextView) view.findViewById(R.id.tv_plan);
        tv_Deductible = (TextView) view.findViewById(R.id.tv_Deductible);
        tv_sum_insured = (TextView) view.findViewById(R.id.tv_sum_insured);
        tv_Start_date = (TextView) view.findViewById(R.id.tv_Start_date);
        tv_End_date = (TextView) view.findViewById(R.id.tv_End_date);

        ll_spouse_details = (LinearLayout) view.findViewById(R.id.ll_spouse_details);
        ll_spouse_dt = (LinearLayout) view.findViewById(R.id.ll_spouse_dt);
        tv_spouse_name = (TextView) view.findViewById(R.id.tv_spouse_name);
        tv_spouse_gender = (TextView) view.findViewById(R.id.tv_spouse_gender);
        tv_spouse_Date_of_birth = (TextView) view.findViewById(R.id.tv_spouse_Date_of_birth);
        tv_spouse_illnesses = (TextView) view.findViewById(R.id.tv_spouse_illnesses);

        ll_father_details = (LinearLayout) view.findViewById(R.id.ll_father_details);
        ll_father_dt = (LinearLayout) view.findViewById(R.id.ll_father_dt);
        tv_father_name = (TextView) view.findViewById(R.id.tv_father_name);
        tv_father_Date_of_birth = (TextView) view.findViewById(R.id.tv_father_Date_of_birth);
        tv_father_illnesses = (TextView) view.findViewById(R.id.tv_father_illnesses);

        ll_mother_details = (LinearLayout) view.findViewById(R.id.ll_mother_details);
        ll_mother_dt = (LinearLayout) view.findViewById(R.id.ll_mother_dt);
        tv_mother_name = (TextView) view.findViewById(R.id.tv_mother_name);
        tv_mother_date_of_birth = (TextView) view.findViewById(R.id.tv_mother_date_of_birth);
        tv_mother_illnesses = (TextView) view.findViewById(R.id.tv_mother_illnesses);

        tv_oicl_office_state = (TextView) view.findViewById(R.id.tv_oicl_office_state);
        tv_oicl_city = (TextView) view.findViewById(R.id.tv_oicl_city);
        tv_oicl_branch = (TextView) view.findViewById(R.id.tv_oicl_branch);

        llDaol = (LinearLayout) view.findViewById(R.id.llDaol);

        etNameOfCompany = (TextView) view.findViewById(R.id.etNameOfCompany);
        etInterest = (TextView) view.findViewById(R.id.etInterest);
        etYearOfIncorporation = (TextView) view.findViewById(R.id.etYearOfIncorporation);
        etRegOfficeAddress = (TextView) view.findViewById(R.id.etRegOfficeAddress);
        etTotalAssets = (TextView) view.findViewById(R.id.etTotalAssets);
        etCompanyState = (TextView) view.findViewById(R.id.etCompanyState);
        etCompanyCity = (TextView) view.findViewById(R.id.etCompanyCity);
        etCompanyPincode = (TextView) view.findViewById(R.id.etCompanyPincode);
        etCINNumber = (TextView) view.findViewById(R.id.etCINNumber);

    }

    /**
     * Only the previous and confirm buttons are wired here; the buttons of the payment dialog are
     * wired inside ValidateUser once validation succeeds.
     */
    private void initclick() {
        tv_prev.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * Dispatches on the id of the tapped view; ids other than the two cases are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Connectivity is checked before any request; when offline only an alert is shown
                // and nothing is posted.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    // A new task instance is needed on each tap because an AsyncTask can be
                    // executed only once.
                    new ValidateUser().execute();
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;
            case R.id.tv_prev:
                // Removes this fragment through a fresh transaction, which uncovers whatever the
                // container held beneath it.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    /**
     * Posts the applicant's personal details to the validateUserForBuy link and, on success, leads
     * into payment. The outcome drives which payment path the user gets.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {
        String reply;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // Modal spinner with an empty message; setCanceledOnTouchOutside(false) keeps outside
            // taps from closing it while the request runs.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Jackson serializes getPersonalDetailsUserDTO with pretty printing. If serialization
            // throws, req_data stays null and is still passed to post_json1.
            ObjectMapper mapper = new ObjectMapper();
            ObjectWriter ow = mapper.writer().withDefaultPrettyPrinter();
            String req_data = null;
            try {
                req_data = ow.writeValueAsString(superTopupInsuranceDetailsDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // If the post throws, reply keeps its null default, which onPostExecute treats as
                // a failed request.
                reply = new PostData().post_json1(ServerLinks.validateUserForBuy, req_data, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // onPostExecute reads the reply field instead of its parameter; both hold the same
            // value.
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null reply means no usable response, and the else branch at the end shows a plain
            // error dialog.
            if (reply != null) {
                // Writes the raw server reply to standard output.
                System.out.println("REPLY : " + reply);
                progressDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    // getString throws if errorCode is missing. The catch below then logs it and
                    // shows the server error; the progress dialog is already dismissed.
                    String errorCode = jsonObject.getString("errorCode");

                    // Success is the string "0", compared case-insensitively; any other code is
                    // looked up locally for a message.
                    if (errorCode.equalsIgnoreCase("0")) {
                        // Agents and brokers pick a payment method; other users go straight to the gateway
                        if (isAgentLoggedIn || isBrokerLoggedIn) {
                            flagCash = true;
                            flagCheque = true;
                            // requestWindowFeature has to come before setContentView, because
                            // Android rejects feature requests once content has been added. The
                            // transparent background lets the layout draw its own frame.
                            final Dialog dialog = new Dialog(getActivity());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView tv_bill_desk, tv_cd_balance, tv_cancel, tv_proceed_cash, tv_proceed_cheque, tv_total_amount;
                            RadioButton radio_yes, radio_no;
                            tv_bill_desk = (TextView) dialog.findViewById(R.id.tv_bill_desk);

                            // Online payment path: sets type "OT" and opens the gateway screen.
                            // The host activity is finished before the dialog is dismissed, so
                            // Back cannot return to this summary.
                            tv_bill_desk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    superTopupInsuranceDetailsDTO.setPaymentType("OT");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "super_policy_data");
                                    intent.putExtra("data", superTopupInsuranceDetailsDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            tv_cd_balance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
                            tv_cd_balance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // CD path: sets type "CD" before the balance check, so the DTO
                                    // already carries it when apiCheckCDBalance launches the
                                    // gateway. The premium comes from the DTO, not from the
                                    // displayed snapshot.
                                    superTopupInsuranceDetailsDTO.setPaymentType("CD");
                                    String total_premium = superTopupInsuranceDetailsDTO.getPremium();
                                    String branch_id = "";
                                    // Without a branch object the branch id is sent as an empty
                                    // string.
                                    if (superTopupInsuranceDetailsDTO.getOiclBranchDTO() != null) {
                                        branch_id = superTopupInsuranceDetailsDTO.getOiclBranchDTO().getOiclBranchId();
                                    } else {
                                        branch_id = "";
                                    }

                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(total_premium, branch_id).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));
                                    }

                                    // The dialog closes whether or not the check was started; when
                                    // offline the DTO keeps type "CD" and the user must tap
                                    // confirm again.
                                    dialog.dismiss();
                                }
                            });

                            TextView tv_cash = (TextView) dialog.findViewById(R.id.tv_cash);
                            TextView tv_cheque = (TextView) dialog.findViewById(R.id.tv_cheque);

                            // Brokers are left with only the online and CD options, because both
                            // cash and cheque entries are hidden.
                            if (isBrokerLoggedIn) {
                                tv_cash.setVisibility(View.GONE);
                                tv_cheque.setVisibility(View.GONE);
                            }

                            TextView tv_total_premium = (TextView) dialog.findViewById(R.id.tv_total_premium);
                            tv_total_amount = (TextView) dialog.findViewById(R.id.tv_total_amount);

                            LinearLayout ll_cash = (LinearLayout) dialog.findViewById(R.id.ll_cash);
                            LinearLayout ll_cheque = (LinearLayout) dialog.findViewById(R.id.ll_cheque);

                            EditText et_total_amount_collected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
                            EditText et_cheque_no = (EditText) dialog.findViewById(R.id.et_cheque_no);
                            EditText et_cheque_date = (EditText) dialog.findViewById(R.id.et_cheque_date);
                            EditText et_drawee_bank_name = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
                            EditText et_drawee_bank_branch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
                            EditText et_micr_code = (EditText) dialog.findViewById(R.id.et_micr_code);

                            // Not focusable, so no keyboard opens; the field is filled only by the
                            // date picker, which receives the EditText and writes the chosen date
                            // into it.
                            et_cheque_date.setFocusable(false);
                            et_cheque_date.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DatePickerDialogCustomMaxRangeDay datePickerDialog = new DatePickerDialogCustomMaxRangeDay(mActivity, et_cheque_date, "back", 0, 60);
                                    datePickerDialog.show(getFragmentManager(), "datePicker");
                                }
                            });

                            // Both total fields show the DTO premium only when it is non-null;
                            // otherwise they keep the layout text.
                            if (superTopupInsuranceDetailsDTO.getPremium() != null) {
                                tv_total_premium.setText(superTopupInsuranceDetailsDTO.getPremium());
                                tv_total_amount.setText(superTopupInsuranceDetailsDTO.getPremium());
                            }

                            tv_proceed_cash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
                            tv_proceed_cheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);
                            radio_yes = (RadioButton) dialog.findViewById(R.id.radio_yes);
                            radio_no = (RadioButton) dialog.findViewById(R.id.radio_no);

                            // Each radio listener sets its own button and clears the other, which
                            // keeps exactly one choice checked after any tap.
                            radio_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    radio_yes.setChecked(true);
                                    radio_no.setChecked(false);
                                }
                            });

                            radio_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    radio_yes.setChecked(false);
                                    radio_no.setChecked(true);
                                }
                            });

                            // flagCash and flagCheque are fragment fields, reset each time the
                            // dialog is built. true means the panel is hidden and the next tap opens
                            // it. Opening one panel hides the other and resets the other's flag,
                            // so at most one panel is open.
                            tv_cash.setOnClickListener(new View.OnClickListener() {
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

                            tv_cheque.setOnClickListener(new View.OnClickListener() {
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

                            // Cash path: no fields are checked and no collected amount is stored;
                            // it just sets type "CSH" and opens the gateway, finishing the host
                            // activity.
                            tv_proceed_cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    superTopupInsuranceDetailsDTO.setPaymentType("CSH");
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "super_policy_data");
                                    intent.putExtra("data", superTopupInsuranceDetailsDTO);
                                    startActivity(intent);
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });

                            tv_proceed_cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The checks run in order and the first one that fails shows
                                    // its alert and stops. For example, with premium "1180", an
                                    // amount of "500" fails the second check, and cheque number
                                    // "12345" (5 characters) fails the length check, while 6 or
                                    // more characters pass. Both the amount and the DTO premium
                                    // must parse as doubles.
                                    if (et_total_amount_collected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(et_total_amount_collected.getText().toString()) < Double.parseDouble(superTopupInsuranceDetailsDTO.getPremium())) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));
                                    } else if (et_cheque_no.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));
                                    } else if ((et_cheque_no.getText().toString().length() < 6)) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));
                                    } else if (et_micr_code.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));
                                    } else if (et_cheque_date.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));
                                    } else if (et_drawee_bank_name.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (et_drawee_bank_branch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));
                                    } else if (!radio_yes.isChecked()) {
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));
                                    } else {
                                        // Values are copied as typed except the MICR code, which
                                        // is trimmed before it is stored.
                                        superTopupInsuranceDetailsDTO.setPaymentType("CHQ");
                                        superTopupInsuranceDetailsDTO.setTotalAmountCollected(et_total_amount_collected.getText().toString());
                                        superTopupInsuranceDetailsDTO.setChequeNo(et_cheque_no.getText().toString());
                                        superTopupInsuranceDetailsDTO.setChequeMicrCode(et_micr_code.getText().toString().trim());
                                        superTopupInsuranceDetailsDTO.setChequeDate(et_cheque_date.getText().toString());
                                        superTopupInsuranceDetailsDTO.setDraweeBankName(et_drawee_bank_name.getText().toString());
                                        superTopupInsuranceDetailsDTO.setDraweeBankBranch(et_drawee_bank_branch.getText().toString());

                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", "super_policy_data");
                                        intent.putExtra("data", superTopupInsuranceDetailsDTO);
                                        startActivity(intent);
                                        getActivity().finish();
                                        dialog.dismiss();
                                    }
                                }
                            });

                            // Cancel only closes the dialog; any payment type already written to
                            // the DTO stays there.
                            tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // Shown only after every listener is attached.
                            dialog.show();

                        } else {

                            // Customers skip the choice dialog; no payment type is set on this
                            // path, so the DTO goes to the gateway with whatever it already holds.
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", "super_policy_data");
                            intent.putExtra("data", superTopupInsuranceDetailsDTO);
                            startActivity(intent);
                            getActivity().finish();

                        }
                    } else {
                        // The database is opened just for the lookup and closed right after. The
                        // code is wrapped in double quotes before lookup, so errorCode E101 is
                        // queried as "E101" including the quote characters.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        // The looked-up text is shown with the title "Error !".
                        supportFunction.showAlert(errorMessage, "Error !");
                    }

                } catch (JSONException e) {
                    // Reached when the reply is not valid JSON or has no errorCode; a generic
                    // server error alert is shown.
                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }


            } else {
                progressDialog.dismiss();
                // The dialog's OK button has an empty handler, so it only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });

                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Fills the summary from superHealthTopUpStoredData. Most fields sit in their own try block,
     * so a missing nested object leaves only that view unchanged and logs the exception. The code
     * from the branch city onward has no try, so those nested objects and flags must be present or
     * the exception leaves onCreateView.
     */
    private void setAllData() {

        try {
            KycDTO kycDto = superHealthTopUpStoredData.getKycDto();
            // Only a "corporate" KYC user type reveals llDaol and fills the company fields; for
            // other types llDaol keeps its layout visibility.
            if (kycDto.getUserType().equalsIgnoreCase("corporate")) {
                llDaol.setVisibility(View.VISIBLE);
                etNameOfCompany.setText(kycDto.getCompanyName());
                etInterest.setText("");
                etRegOfficeAddress.setText(kycDto.getCompanyPermAndCorresAddSame());
                etTotalAssets.setText(kycDto.getPermAddress());
                etCompanyState.setText(kycDto.getCompanyState());
                etCompanyCity.setText(kycDto.getCompanyCity());
                etCompanyPincode.setText(kycDto.getCompanyPincode());
                etCINNumber.setText(kycDto.getCin());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The insured name comes from the "insure_name" argument rather than from the stored
            // snapshot.
            tv_name_insured.setText(insure_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_date_of_birth.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getDob());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_email.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_mobile.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_telephone.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getLandline());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_gst_number.setText(superHealthTopUpStoredData.getGstNo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tv_Aadhar_number.setText(superHealthTopUpStoredData.getAadharNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_occupation.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getOccupationDTO().getOccupationDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_address_type.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A first address value from the snapshot. The block below overwrites it when the
            // nested customer address resolves; if that block throws partway, whatever was already
            // set stays.
            tv_address.setText(superHealthTopUpStoredData.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Address type id "1" selects the residence address DTO and any other id selects the
            // customer address DTO; a null id throws, which is caught and leaves the earlier
            // values.
            if (superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeId().equalsIgnoreCase("1")) {
                tv_address.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                tv_state.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                tv_city.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                tv_pincode.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
            } else {
                tv_address.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                tv_state.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                tv_city.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                tv_pincode.setText(superHealthTopUpStoredData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Nominee fields are filled only when NomineeYn is "1"; otherwise they keep their
            // layout text.
            if (superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getNomineeYn().equalsIgnoreCase("1")) {
                tv_nominee_name.setText(superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getNomineeName());
                tv_rl_nominee.setText(superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getSuperTopupRelationshipByNomineeRelationIdDTO().getDescription());
                tv_nominee_gender.setText(superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getNomineeGender());
                tv_nominee_dob.setText(superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getNomineeDob());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_plan.setText(superHealthTopUpStoredData.getPlanType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_Deductible.setText(superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getSuperTopupDeductibleDTO().getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_sum_insured.setText(superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getSuperTopupSumInsuredDTO().getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_Start_date.setText(superHealthTopUpStoredData.getStartDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tv_End_date.setText(superHealthTopUpStoredData.getEndDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The office state view displays the branch's address field.
            tv_oicl_office_state.setText(superHealthTopUpStoredData.getOiclBranchDTO().getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside any try: getCityDTO and getOiclBranchDTO must be non-null here.
        tv_oicl_city.setText(superHealthTopUpStoredData.getCityDTO().getCityDescription());
        tv_oicl_branch.setText(superHealthTopUpStoredData.getOiclBranchDTO().getDescription());
        tv_Premium.setText(superHealthTopUpStoredData.getPremium());

        tv_gst.setText(superHealthTopUpStoredData.getServiceTax());

        // Adds the two argument strings as integers, for example "1000" and "180" give "1180". A
        // value such as "1000.50" or a null makes Integer.parseInt throw NumberFormatException.
        int a = Integer.parseInt(premium);
        int b = Integer.parseInt(serviceTax);
        totalPremium = String.valueOf(a + b);

        // The displayed total and proposal number come from the stored snapshot, not from the
        // arguments.
        tv_total_premium.setText(superHealthTopUpStoredData.getTotalPremium());
        tv_proposal_number.setText(superHealthTopUpStoredData.getProposalNumber());


        // The image key is used as a file path; BitmapFactory.decodeFile returns null when the
        // file cannot be decoded, and a null bitmap leaves the ImageView empty.
        Bitmap insuredBm = getBitmaps(superHealthTopUpStoredData.getInsuredImageKey());
        iv_insured.setImageBitmap(insuredBm);

        // Pre-existing illness shows "Yes" only for the string "1" (any case); any other non-null
        // value shows "No".
        if (superHealthTopUpStoredData.getSuperTopUpInsuredDetails().getPreExistAilmentsYn().equalsIgnoreCase("1")) {
            tv_ped.setText("Yes");
        } else {
            tv_ped.setText("No");
        }

        // A non-null child list shows the section even when the list is empty; only null hides it.
        if (superHealthTopUpStoredData.getSuperTopUpPolicyPersonsChildList() != null) {
            ll_child_details.setVisibility(View.VISIBLE);
            childListSuperTopUpDataAdapter = new ChildListSuperTopUpDataAdapter(getActivity(), superHealthTopUpStoredData.getSuperTopUpPolicyPersonsChildList());
            rv_child.setAdapter(childListSuperTopUpDataAdapter);
        } else {
            ll_child_details.setVisibility(View.GONE);
        }


        // The spouse section is shown and filled only when the flag is "1", including the photo
        // and the illness Yes/No; otherwise both spouse layouts are hidden.
        if (superHealthTopUpStoredData.getIsSpouseInsured().equalsIgnoreCase("1")) {
            ll_spouse_details.setVisibility(View.VISIBLE);
            ll_spouse_dt.setVisibility(View.VISIBLE);
            tv_spouse_name.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsSpouse().getName());
            tv_spouse_gender.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsSpouse().getGenderDTO().getDescription());
            tv_spouse_Date_of_birth.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsSpouse().getDob());

            Bitmap spouseBm = getBitmaps(superHealthTopUpStoredData.getSpouseImageKey());
            iv_spouse.setImageBitmap(spouseBm);

            if (superHealthTopUpStoredData.getSuperTopUpPolicyPersonsSpouse().getPreExistAilmentsYn().equalsIgnoreCase("1")) {
                tv_spouse_illnesses.setText("Yes");
            } else {
                tv_spouse_illnesses.setText("No");
            }

        } else {
            ll_spouse_details.setVisibility(View.GONE);
            ll_spouse_dt.setVisibility(View.GONE);
        }


        // Father and father-in-law share the same views. Father is checked first, so when both
        // flags are "1" only the father is shown, and the section is hidden only when neither is
        // "1".
        if (superHealthTopUpStoredData.getIsFatherInsured().equalsIgnoreCase("1")) {
            ll_father_details.setVisibility(View.VISIBLE);
            ll_father_dt.setVisibility(View.VISIBLE);
            tv_father_name.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsFather().getName());
            tv_father_Date_of_birth.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsFather().getDob());

            Bitmap fatherBm = getBitmaps(superHealthTopUpStoredData.getFatherImageKey());
            iv_father.setImageBitmap(fatherBm);

            if (superHealthTopUpStoredData.getSuperTopUpPolicyPersonsFather().getPreExistAilmentsYn().equalsIgnoreCase("1")) {
                tv_father_illnesses.setText("Yes");
            } else {
                tv_father_illnesses.setText("No");
            }

        } else if (superHealthTopUpStoredData.getIsFatherInLawInsured().equalsIgnoreCase("1")) {
            ll_father_details.setVisibility(View.VISIBLE);
            ll_father_dt.setVisibility(View.VISIBLE);
            tv_father_name.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsFatherInLaw().getName());
            tv_father_Date_of_birth.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsFatherInLaw().getDob());

            Bitmap fatherBm = getBitmaps(superHealthTopUpStoredData.getFatherInLawImageKey());
            iv_father.setImageBitmap(fatherBm);

            if (superHealthTopUpStoredData.getSuperTopUpPolicyPersonsFatherInLaw().getPreExistAilmentsYn().equalsIgnoreCase("1")) {
                tv_father_illnesses.setText("Yes");
            } else {
                tv_father_illnesses.setText("No");
            }
        } else {
            ll_father_details.setVisibility(View.GONE);
            ll_father_dt.setVisibility(View.GONE);
        }

        // Mother and mother-in-law share views with the same precedence: mother first, then
        // mother-in-law, else hidden.
        if (superHealthTopUpStoredData.getIsMotherInsured().equalsIgnoreCase("1")) {
            ll_mother_details.setVisibility(View.VISIBLE);
            ll_mother_dt.setVisibility(View.VISIBLE);
            tv_mother_name.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsMother().getName());
            tv_mother_date_of_birth.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsMother().getDob());

            Bitmap motherBm = getBitmaps(superHealthTopUpStoredData.getMotherImageKey());
            iv_mother.setImageBitmap(motherBm);

            if (superHealthTopUpStoredData.getSuperTopUpPolicyPersonsMother().getPreExistAilmentsYn().equalsIgnoreCase("1")) {
                tv_mother_illnesses.setText("Yes");
            } else {
                tv_mother_illnesses.setText("No");
            }
        } else if (superHealthTopUpStoredData.getIsMotherInLawInsured().equalsIgnoreCase("1")) {
            ll_mother_details.setVisibility(View.VISIBLE);
            ll_mother_dt.setVisibility(View.VISIBLE);
            tv_mother_name.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsMotherInLaw().getName());
            tv_mother_date_of_birth.setText(superHealthTopUpStoredData.getSuperTopUpPolicyPersonsMotherInLaw().getDob());

            Bitmap motherBm = getBitmaps(superHealthTopUpStoredData.getMotherInLawImageKey());
            iv_mother.setImageBitmap(motherBm);

            if (superHealthTopUpStoredData.getSuperTopUpPolicyPersonsMotherInLaw().getPreExistAilmentsYn().equalsIgnoreCase("1")) {
                tv_mother_illnesses.setText("Yes");
            } else {
                tv_mother_illnesses.setText("No");
            }
        } else {
            ll_mother_details.setVisibility(View.GONE);
            ll_mother_dt.setVisibility(View.GONE);
        }
    }

    /**
     * Decodes the whole file at full size with no sampling options and returns null when decoding
     * fails.
     */
    private Bitmap getBitmaps(String pathName) {
        Bitmap bitmap = BitmapFactory.decodeFile(pathName);
        return bitmap;
    }

    /**
     * Checks whether the CD balance covers the premium for the given branch. It posts branch id,
     * premium, user id and user type, and on errorCode "0" launches the gateway with the DTO
     * already marked "CD".
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        String reply, total_premium, oiclBranchID;
        ProgressDialog progressDialog;

        /**
         * Both values are captured when the CD option is tapped, so later changes to the DTO do
         * not affect the request.
         */
        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
        }

        @Override
        protected void onPreExecute() {
            // Same non-dismissable spinner setup as ValidateUser.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("oiclBranchId", oiclBranchID);
                jsonObject.put("totalPremium", total_premium);
                // userId and userType come from the same preferences as the login flags, and each
                // is sent as "" when the key is missing.
                jsonObject.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                jsonObject.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                // This URL is built from baseUrl plus the checkCDBalance path, while ValidateUser
                // posts to validateUserForBuy as it stands.
                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                // Logs the URL and the request body to standard output.
                System.out.println("*** URL : " + url);
                System.out.println("*** Request Data : " + jsonObject.toString());

                // Sent with the same authorization value as the validation call; an exception
                // leaves reply null.
                reply = new PostData().post_json1(url, jsonObject.toString(), preference.getAuthorization());

            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Returns the reply field, which stays null when building the body or posting fails.
            return reply;
        }

        @Override
        protected void onPostExecute(String s) {
            if (reply != null) {
                System.out.println("*** CD BALANCE CHECK API REPLY : " + reply);

                progressDialog.dismiss();

                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");

                    // Success launches the gateway and finishes the host activity; the DTO's
                    // payment type was set to "CD" before this task started.
                    if (errorCode.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", "super_policy_data");
                        intent.putExtra("data", superTopupInsuranceDetailsDTO);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Same quoted-code lookup and "Error !" alert as in ValidateUser.
                        databaseAccess.open();
                        String errorMessage = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();
                        supportFunction.showAlert(errorMessage, "Error !");
                    }
                } catch (JSONException e) {
                    // An unparseable reply or a missing errorCode ends here with the generic
                    // server error alert.
                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }

            } else {
                // With no reply the spinner is dismissed and a static alert is shown, instead of
                // the AlertDialog that ValidateUser builds for the same case.
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }
        }
    }
}
