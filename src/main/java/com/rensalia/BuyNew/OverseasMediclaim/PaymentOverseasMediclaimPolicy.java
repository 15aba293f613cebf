/*
 * Shows a read-only summary of an overseas mediclaim proposal that arrives as a serialized DTO in
 * the fragment arguments. Confirm posts the insured's personal details to a user-validation
 * endpoint on a background task. On success a plain customer is sent straight to
 * PaymentGatewayView. An agent or broker first picks a payment method in a dialog (online, CD
 * balance, cash or cheque), which stamps a payment type on the shared DTO before the same
 * hand-off; the CD choice runs a second background balance check first. Both tasks turn a nonzero
 * errorCode into a message from the local database and show a generic server error otherwise.
 */
package com.rensalia.BuyNew.OverseasMediclaim;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on its own confirm and back buttons. The DTO, activity, preferences and login
 * flags set in onCreateView are read later by both background tasks and by every dialog listener.
 */
public class PaymentOverseasMediclaimPolicy extends Fragment implements View.OnClickListener {

    /**
     * Summary views bound by setReference; setDataToDTO writes text only into the ones it fills,
     * and the others keep their layout text.
     */
    TextView name_insured, dob, national_Indian, gender, commu_address, state, city, pincode,
            mobile, email, occupation, visit_schengen, trip_usa_canada, special_plan, medical,
            sports_trip, physician_name, policy_plan, physician_address, number_of_days,
            oicl_office_state, city_town, branch_office, sum_insured, premium, service_tax,
            total_premium, proposal_number, assignee_name, assignee_relation, departure_date,
            insurance_required_till, passportNumber, expiryDate_passport, visitedCountries, visit_purpose;
    SupportFunctions supportFunction;
    OverseasMediclaimDTO overseasMediclaimDTO;
    /**
     * The host activity, captured once so that dialog listeners and tasks can show alerts through
     * it.
     */
    Activity mActivity;
    DatabaseAccess databaseAccess;
    /**
     * The private "OICL" preferences file, which supplies the login flags and the user id and user
     * type sent with the CD balance request.
     */
    SharedPreferences preferences;
    /**
     * Filled by AndroidInjection.inject; its authorization value is sent with each post made here.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    /**
     * Read once when the view is created; when both are false the user is treated as a customer
     * and skips the payment-method dialog.
     */
    boolean isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * Taken from the arguments and forwarded unchanged as the "called_from" extra on every
     * hand-off to the gateway.
     */
    String called_from = "";
    /**
     * True means the matching cash or cheque section of the payment dialog is closed. Both flags
     * live on the fragment and are reset each time the dialog is built.
     */
    boolean flagCash = true, flagCheque = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before the tasks read the injected preference; it is done first so
        // the fields are ready by the time confirm can be clicked.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.payment_overseas_policy, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The arguments must be present and "data" must hold an OverseasMediclaimDTO, or
        // setDataToDTO fails on the null DTO.
        called_from = getArguments().getString("called_from");
        overseasMediclaimDTO = (OverseasMediclaimDTO) getArguments().getSerializable("data");
        mActivity = getActivity();

        TextView confirm = view.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(this);
        TextView back = view.findViewById(R.id.tv_prev);
        back.setOnClickListener(this);

        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Missing keys default to false, so a fresh install takes the customer path.
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // setReference must run before setDataToDTO, because the latter writes into the views the
        // former looks up.
        setReference(view);
        setDataToDTO();

        return view;
    }

    /**
     * Binds each summary field to its view in payment_overseas_policy by id. An id missing from
     * the layout leaves that field null.
     */
    private void setReference(View view) {
        name_insured = view.findViewById(R.id.tv_name_insured);
        dob = view.findViewById(R.id.tv_dob);
        national_Indian = view.findViewById(R.id.tv_india);
        gender = view.findViewById(R.id.tv_gender);
        commu_address = view.findViewById(R.id.tv_address);
        state = view.findViewById(R.id.tv_state);
        city = view.findViewById(R.id.tv_city);
        pincode = view.findViewById(R.id.tv_pincode);
        mobile = view.findViewById(R.id.tv_mobile);
        email = view.findViewById(R.id.tv_email);
        occupation = view.findViewById(R.id.tv_occupation);
        visit_schengen = view.findViewById(R.id.tv_visit);
        trip_usa_canada = view.findViewById(R.id.tv_trip);
        special_plan = view.findViewById(R.id.tv_asian);
        policy_plan = view.findViewById(R.id.tv_policy_plan);
        visit_purpose = view.findViewById(R.id.tv_purpose_visit);
        visitedCountries = view.findViewById(R.id.tv_countriesToBeVisited);
        departure_date = view.findViewById(R.id.tv_departure_date);
        insurance_required_till = view.findViewById(R.id.tv_required_till);
        number_of_days = view.findViewById(R.id.tv_number_of_days);
        passportNumber = view.findViewById(R.id.tv_passport_number);
        expiryDate_passport = view.findViewById(R.id.tv_expiry_date);
        medical = view.findViewById(R.id.tv_medical);
        sports_trip = view.findViewById(R.id.tv_sports);
        physician_name = view.findViewById(R.id.tv_physician_name);
        physician_address = view.findViewById(R.id.tv_physician_address);
        oicl_office_state = view.findViewById(R.id.tv_oicl_office_state);
        city_town = view.findViewById(R.id.tv_city_town);
        branch_office = view.findViewById(R.id.tv_branch_office);
        sum_insured = view.findViewById(R.id.tv_sum_insured);
        premium = view.findViewById(R.id.tv_premium);
        service_tax = view.findViewById(R.id.tv_service_tax);
        total_premium = view.findViewById(R.id.tv_total_premium);
        proposal_number = view.findViewById(R.id.tv_proposal_number);
        assignee_name = view.findViewById(R.id.tv_asignee_name);
        assignee_relation = view.findViewById(R.id.tv_asignee_relation);
    }

    /**
     * Copies values from the proposal DTO into the summary views. The personal details, customer,
     * occupation and branch DTOs must all be non-null here. The name is the three parts joined by
     * single spaces, so an empty middle name gives "Asha  Rao", with two spaces.
     */
    private void setDataToDTO() {

        name_insured.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getFirstName() + " " + overseasMediclaimDTO.getPersonalDetailsUserDTO().getMiddleName() + " " +
                overseasMediclaimDTO.getPersonalDetailsUserDTO().getLastName());

        // The residence address wins when present, and the general customer address is the
        // fallback. When both are null the address, state, city and pincode views keep their
        // layout text. The nested state, city and pincode DTOs of the chosen address must be
        // non-null.
        if (overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
            commu_address.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            state.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            city.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());

        } else if (overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO() != null) {
            commu_address.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            state.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            city.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            pincode.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }

        mobile.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getMobile());
        email.setText(overseasMediclaimDTO.getPersonalDetailsUserDTO().getEmail());
        occupation.setText(overseasMediclaimDTO.getOccupationDTO().getOccupationDescription());

        // This row always reads "Yes", whatever the DTO holds.
        special_plan.setText("Yes");


        expiryDate_passport.setText(overseasMediclaimDTO.getPassportExpiryDate());

        // Only the exact string "1" shows "Yes"; any other value, such as "Y" or "0", shows "No".
        // The flag must be non-null.
        if (overseasMediclaimDTO.getWillEngageInWinterSportsMountaineering().equals("1")) {
            sports_trip.setText("Yes");
        } else {
            sports_trip.setText("No");
        }


        branch_office.setText(overseasMediclaimDTO.getOiclBranchDTO().getDescription());
        // The strings are shown exactly as stored, with no formatting. The total premium row shows
        // the annual premium value.
        premium.setText(overseasMediclaimDTO.getPremium());
        service_tax.setText(overseasMediclaimDTO.getServiceTax());
        total_premium.setText(overseasMediclaimDTO.getAnnualPremium());
        proposal_number.setText(overseasMediclaimDTO.getProposalNumber());
    }

    @Override
    public void onClick(View v) {
        // Confirm starts validation only when a connection is available and otherwise shows an
        // alert. Back removes only this fragment, and the host activity stays.
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    new ValidateUser().execute();
                } else
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));

                break;
            case R.id.tv_prev:
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    /**
     * Validates the insured user with the server. Its result decides whether the flow goes
     * straight to payment or shows the payment-method dialog.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {

        /**
         * Holds the raw server reply. It stays null when the post throws, and onPostExecute checks
         * this field, which carries the same value as its argument.
         */
        String reply;
        ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            // A spinner with an empty message that touches outside cannot dismiss. Each branch of
            // onPostExecute dismisses it before showing anything else.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Uses the Jackson writer with pretty printing. Only the personal details DTO is
            // serialized, not the whole proposal.
            ObjectWriter objectWriter = new ObjectMapper().writer().withDefaultPrettyPrinter();
            String request = null;
            try {
                request = objectWriter.writeValueAsString(overseasMediclaimDTO.getPersonalDetailsUserDTO());
            } catch (IOException e) {

            }

            try {
                PostData postData = new PostData();
                String URL = ServerLinks.validateUserForBuy;
                // validateUserForBuy is used as the complete URL, while the CD check prefixes
                // baseUrl. An IOException leaves reply null, which leads to the error dialog.
                reply = postData.post_json1(URL, request, preference.getAuthorization());
            } catch (IOException e) {

            }
            return reply;
        }

        @Override
        protected void onPostExecute(String jsonResponse) {
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    // A malformed reply or one without errorCode throws JSONException. That ends
                    // the handling with the spinner already dismissed and the server error shown.
                    JSONObject obj = new JSONObject(reply);
                    String errorCode = obj.getString("errorCode");
                    // The server signals success with errorCode "0", compared as a string and
                    // ignoring case. Any other code is looked up locally.
                    if (errorCode.equalsIgnoreCase("0")) {
                        // Customers go straight to the gateway without a payment type being set
                        // here. Finishing the activity afterwards keeps back navigation from
                        // returning to this summary.
                        if (!isAgentLoggedIn && !isBrokerLoggedIn) {
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", called_from);
                            intent.putExtra("data", overseasMediclaimDTO);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            // Both sections start closed in each new dialog, even if an earlier
                            // dialog was dismissed with one of them open.
                            flagCash = true;
                            flagCheque = true;
                            final Dialog dialog = new Dialog(getActivity());
                            // The window background is made transparent and the title is removed,
                            // so only the alert_choose_payment_method layout is drawn.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.alert_choose_payment_method);

                            TextView billDesk = dialog.findViewById(R.id.tv_bill_desk);
                            billDesk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // "OT" marks the online gateway choice. Every payment branch
                                    // sets its type before the DTO goes into the intent, because
                                    // the gateway receives the DTO through that extra.
                                    overseasMediclaimDTO.setPaymentType("OT");

                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", overseasMediclaimDTO);
                                    startActivity(intent);
                                    getActivity().finish();

                                    dialog.dismiss();
                                }
                            });


                            TextView cdBalance = dialog.findViewById(R.id.tv_cd_balance);
                            cdBalance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // "CD" is set before the balance check runs. If the check
                                    // fails, the DTO keeps "CD", and because the dialog is
                                    // dismissed below, the user must confirm again to pick another
                                    // method.
                                    overseasMediclaimDTO.setPaymentType("CD");

                                    String totalPremium = overseasMediclaimDTO.getAnnualPremium();
                                    // A missing branch DTO sends an empty branch id rather than
                                    // failing here.
                                    String oiclBranchID = overseasMediclaimDTO.getOiclBranchDTO() != null ? overseasMediclaimDTO.getOiclBranchDTO().getOiclBranchId() : "";

                                    if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                                        new apiCheckCDBalance(totalPremium, oiclBranchID).execute();
                                    } else
                                        SupportFunctions.showAlertStatic(mActivity, getString(R.string.internet_connection_not_available));

                                    // The dialog closes whether or not the check started. With no
                                    // connection the user sees the alert and must press confirm
                                    // again.
                                    dialog.dismiss();
                                }
                            });

                            TextView cash = dialog.findViewById(R.id.tv_cash);
                            TextView cheque = dialog.findViewById(R.id.tv_cheque);
                            // Brokers see only the online and CD options; agents also get cash and
                            // cheque.
                            if (isBrokerLoggedIn) {
                                cash.setVisibility(View.GONE);
                                cheque.setVisibility(View.GONE);
                            }

                            TextView totalPremium = dialog.findViewById(R.id.tv_total_premium);
                            TextView totalAmount = dialog.findViewById(R.id.tv_total_amount);

                            LinearLayout cashLL = dialog.findViewById(R.id.ll_cash);
                            LinearLayout chequeLL = dialog.findViewById(R.id.ll_cheque);

                            EditText totalAmountCollected = dialog.findViewById(R.id.et_total_amount_collected);
                            EditText chequeNo = dialog.findViewById(R.id.et_cheque_no);
                            EditText chequeDate = dialog.findViewById(R.id.et_cheque_date);
                            EditText draweeBankName = dialog.findViewById(R.id.et_drawee_bank_name);
                            EditText draweeBankBranch = dialog.findViewById(R.id.et_drawee_bank_branch);
                            EditText micrCode = dialog.findViewById(R.id.et_micr_code);

                            // The premium label and the amount label both show the annual premium.
                            // When it is null, both keep their layout text.
                            if (overseasMediclaimDTO.getAnnualPremium() != null) {
                                totalPremium.setText(overseasMediclaimDTO.getAnnualPremium());
                                totalAmount.setText(overseasMediclaimDTO.getAnnualPremium());
                            }

                            ///cheque date picker
                            chequeDate.setFocusable(false);
                            // The field is not focusable, so a tap opens the picker instead of the
                            // keyboard, and the date can be entered only through the picker, which
                            // writes into chequeDate.
                            chequeDate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DatePickerDialogCustomMaxRangeDay chequeDatePicker = new DatePickerDialogCustomMaxRangeDay(mActivity, chequeDate, "back", 0, 60);
                                    chequeDatePicker.show(getFragmentManager(), "datePicker");
                                }
                            });

                            TextView proceedCash = dialog.findViewById(R.id.tv_proceed_cash);
                            TextView proceedCheque = dialog.findViewById(R.id.tv_proceed_cheque);

                            // Each click sets both buttons, so exactly one ends up checked. The
                            // cheque proceed step requires yes.
                            final RadioButton yesRB = dialog.findViewById(R.id.radio_yes);
                            final RadioButton noRB = dialog.findViewById(R.id.radio_no);

                            yesRB.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    yesRB.setChecked(true);
                                    noRB.setChecked(false);
                                }
                            });

                            noRB.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    yesRB.setChecked(false);
                                    noRB.setChecked(true);
                                }
                            });

                            // Cash toggles its own section and always closes the cheque section,
                            // resetting that flag so the next cheque tap opens it. Example: tap
                            // cash, and cash opens with flagCash false; tap cheque, and cash
                            // closes with flagCash true while cheque opens; tap cheque again, and
                            // it closes.
                            cash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    chequeLL.setVisibility(View.GONE);
                                    flagCheque = true;

                                    if (flagCash) {
                                        flagCash = false;
                                        cashLL.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCash = true;
                                        cashLL.setVisibility(View.GONE);
                                    }
                                }
                            });

                            // Mirrors the cash toggle, with the two sections swapped.
                            cheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    cashLL.setVisibility(View.GONE);
                                    flagCash = true;

                                    if (flagCheque) {
                                        flagCheque = false;
                                        chequeLL.setVisibility(View.VISIBLE);
                                    } else {
                                        flagCheque = true;
                                        chequeLL.setVisibility(View.GONE);
                                    }
                                }
                            });

                            proceedCash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Proceeding with cash reads none of the dialog's input
                                    // fields; only the payment type changes before the hand-off.
                                    overseasMediclaimDTO.setPaymentType("CSH");

                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", called_from);
                                    intent.putExtra("data", overseasMediclaimDTO);
                                    startActivity(intent);
                                    getActivity().finish();

                                    dialog.dismiss();
                                }
                            });

                            proceedCheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The checks run in order, and the first failure shows its
                                    // alert and stops. The collected amount is compared as a
                                    // double with the annual premium: with a premium of "1500.50",
                                    // "1500" is rejected and "1500.50" passes. The cheque number
                                    // needs at least 6 characters, and the disclaimer yes button
                                    // must be checked.
                                    if (totalAmountCollected.getText().toString().length() == 0)
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_amount_collected));

                                    else if (Double.parseDouble(totalAmountCollected.getText().toString()) < Double.parseDouble(overseasMediclaimDTO.getAnnualPremium()))
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_amount_collected));

                                    else if (chequeNo.getText().toString().length() == 0)
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_cheque_no));

                                    else if (chequeNo.getText().toString().length() < 6)
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.validation_cheque_no));

                                    else if (micrCode.getText().toString().length() == 0)
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_micr_code));

                                    else if (chequeDate.getText().toString().length() == 0)
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.select_cheque_date));

                                    else if (draweeBankName.getText().toString().length() == 0)
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_bank_name));

                                    else if (draweeBankBranch.getText().toString().length() == 0)
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.enter_drawee_branch));

                                    else if (!yesRB.isChecked())
                                        SupportFunctions.showAlertStatic(mActivity, mActivity.getResources().getString(R.string.agree_disclaimer));

                                    else {
                                        // Only the MICR code is trimmed; the other cheque values
                                        // are stored exactly as typed.
                                        overseasMediclaimDTO.setPaymentType("CHQ");
                                        overseasMediclaimDTO.setTotalAmountCollected(totalAmountCollected.getText().toString());
                                        overseasMediclaimDTO.setChequeNo(chequeNo.getText().toString());
                                        overseasMediclaimDTO.setChequeMicrCode(micrCode.getText().toString().trim());
                                        overseasMediclaimDTO.setChequeDate(chequeDate.getText().toString());
                                        overseasMediclaimDTO.setDraweeBankName(draweeBankName.getText().toString());
                                        overseasMediclaimDTO.setDraweeBankBranch(draweeBankBranch.getText().toString());

                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", called_from);
                                        intent.putExtra("data", overseasMediclaimDTO);
                                        startActivity(intent);
                                        getActivity().finish();

                                        dialog.dismiss();
                                    }
                                }
                            });

                            // Cancel only closes the dialog. The section flags are reset the next
                            // time the dialog is built.
                            TextView cancel = dialog.findViewById(R.id.tv_cancel);
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        }
                    } else {
                        // The database is opened just for the lookup. The code is wrapped in
                        // double quotes to form the key, so errorCode 105 looks up "\"105\"".
                        databaseAccess.open();
                        String str = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();

                        supportFunction.showAlert(str, "Error !");
                    }
                } catch (JSONException e) {
                    // Reached for a reply that is not JSON or that has no errorCode. The spinner
                    // is already gone at this point.
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                // The OK button only closes the alert, so the user stays on the summary and can
                // confirm again.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message).setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                builder.create();
                builder.show();
            }
        }
    }

    /**
     * Checks that the agent's or broker's CD balance covers the premium for the branch. The
     * payment type is already "CD" before this runs, so success hands the DTO straight to the
     * gateway.
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {

        /**
         * The premium and branch id are captured when the task is built, so they reflect the DTO
         * at the moment the CD option was tapped.
         */
        String reply, total_premium, oiclBranchID;
        ProgressDialog progressDialog;

        public apiCheckCDBalance(String total_premium, String oiclBranchID) {
            this.total_premium = total_premium;
            this.oiclBranchID = oiclBranchID;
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
        protected String doInBackground(Void... voids) {
            try {
                JSONObject object = new JSONObject();
                object.put("oiclBranchId", oiclBranchID);
                object.put("totalPremium", total_premium);
                // The user id and user type come from the same "OICL" preferences and are sent as
                // empty strings when missing.
                object.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                object.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                PostData postData = new PostData();
                // Unlike validation, this URL is built as baseUrl plus the relative path.
                String URL = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                // A failure while building the JSON or posting leaves reply null, which shows the
                // server error alert.
                reply = postData.post_json1(URL, object.toString(), preference.getAuthorization());

            } catch (IOException | JSONException e) {
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String jsonResponse) {
            // Handles the result the same way as validation, except that a null reply shows a
            // static alert instead of a dialog built here.
            if (reply != null) {
                progressDialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(reply);
                    String errorCode = obj.getString("errorCode");
                    // Only errorCode is read: "0" means the balance check passed, and the flow
                    // moves to the gateway.
                    if (errorCode.equalsIgnoreCase("0")) {
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", called_from);
                        intent.putExtra("data", overseasMediclaimDTO);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        // Nonzero codes are resolved through the same quoted-key database lookup
                        // that validation uses.
                        databaseAccess.open();
                        String str = databaseAccess.getErrorMessage("\"" + errorCode + "\"");
                        databaseAccess.close();

                        supportFunction.showAlert(str, "Error !");
                    }
                } catch (JSONException e) {
                    SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                SupportFunctions.showAlertStatic(mActivity, getString(R.string.server_error_message));
            }
        }
    }
}
