/*
 * Shows the summary of an overseas mediclaim proposal that arrives as JSON in the fragment
 * arguments, and moves the user into payment. Continue sends the proposer's details to a
 * validation endpoint. On error code "0", plain users go straight to the payment gateway activity,
 * while agents and brokers first choose a method in a dialog. The CD route first asks the server
 * whether a CD account may pay. Every payment route stamps a type on the shared model and
 * serializes the model into the gateway intent. PDF helpers render a stored bitmap into a one-page
 * document and open it with an external viewer.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.Adapters.IndividualDetailsOmpDataAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CDAccountModel;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyModel;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every action depends on policyFrom being set during init, so a fragment created without suitable
 * arguments shows empty fields and Continue does nothing.
 */
public class PaymentFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by AndroidInjection in onCreateView, so it is usable from then on.
     */
    @Inject
    RestInterface restInterface;
    TextView billDesk, cd_balance, cash, cheque, totalPremium, totalAmount, cancel, proceedCash, proceedCheque;
    EditText totalAmountCollected, chequeNo, chequeDate, draweeBankName, draweeBankBranch, micrCode;
    RadioButton yesRB, noRB;
    @Inject
    Preference preference;
    LinearLayout cashLL, chequeLL,gstNumberLayout;
    /**
     * true means the panel is hidden and the next tap on that option opens it; each dialog opening
     * resets both flags to true.
     */
    private boolean flagCash = true;
    private boolean flagCheque = true;
    private TextView tvDestination, tvJourneyStartDate, tvJourneyEndDate,
            tvTotalTravelPeriod, tvPersonCoveredNumber, tvNameOfInsured, tvDOB,
            tvPremium, tvGST, tvTotalPremium, tvProposalNo;

    /**
     * serializeNulls writes null fields as JSON null, so the gateway payload keeps every key even
     * when a value is missing.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Replaced by the model parsed from the arguments; payment type and cheque fields are later
     * written onto this same instance before it is serialized for the gateway.
     */
    private OverseasMediclaimPolicyModel overseasMediclaimPolicyModel = new OverseasMediclaimPolicyModel();
    private OverseasMediclaimDTO overseasMediclaimDTO = new OverseasMediclaimDTO();
    /**
     * Never filled in the code shown, so its JSON is what an empty instance serializes to; it is
     * the data argument that callPaymentActivity receives.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    private OverseasMediclaimPolicyModel overseasMediclaimPolicyPersonalResponse = new OverseasMediclaimPolicyModel();
    /**
     * Set only after the arguments parse; each payment branch compares against this tag with
     * equalsIgnoreCase before acting.
     */
    private String policyFrom = "";
    private TextView tvSerialNumber;
    private TextView tvProposerName;
    private TextView tvAddressForCommunication;
    private TextView tvState;
    private TextView tvCity;
    private TextView tvPinCode;
    private TextView tvMobile;
    private TextView tvEmail;
    private TextView tvPlanOpted;
    private TextView tvOccupation;
    private TextView tvTelephone;
    private TextView tvGSTNoIfAny;
    private TextView tvContinue;
    private ImageView ivPrev;
    private Dialog dialog;
    private DatabaseAccess databaseAccess;
    private Bitmap bitmap;
    private SupportFunctions supportFunction;
    private TextView tv_sum_insured;
    private IndividualDetailsOmpDataAdapter individualDetailsOmpDataAdapter;
    private TextView oiclState;
    private TextView oiclCity;
    private TextView oiclOffice;
    /**
     * Holds only the most recently created loader, which is the one hideLoader dismisses.
     */
    private ProgressDialog progressDialog;


    public PaymentFragment() {
    }

    /**
     * Injection runs before inflation so restInterface and preference are set before any click can
     * reach the network calls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.overseas_mediclaim_policy_make_payment_frag, container, false);
        return view;
    }

    /**
     * Views exist only after inflation, so binding and data loading wait until this callback.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Binds the summary views, wires the back and continue buttons to this fragment's onClick,
     * then fills the summary from the arguments when they are present.
     */
    private void init(View view) {

        // The database helper is used only by checkError, which opens and closes it for each
        // lookup.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());


        tvNameOfInsured = (TextView) view.findViewById(R.id.tv_name_insured);
        tvDOB = (TextView) view.findViewById(R.id.tv_dob);
        tvEmail = (TextView) view.findViewById(R.id.tv_email);
        tvMobile = (TextView) view.findViewById(R.id.tv_mobile);
        tvTelephone = (TextView) view.findViewById(R.id.tv_telephone);
        tvGSTNoIfAny = (TextView) view.findViewById(R.id.tv_gst_if_any);
        tvOccupation = (TextView) view.findViewById(R.id.tv_occupation);
        tvAddressForCommunication = (TextView) view.findViewById(R.id.tv_address);
        tvState = (TextView) view.findViewById(R.id.tv_state);
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        tvPinCode = (TextView) view.findViewById(R.id.tv_pincode);


        tvSerialNumber = (TextView) view.findViewById(R.id.tv_Slno);
        tvProposerName = (TextView) view.findViewById(R.id.tv_ProposerName);
        tvPlanOpted = (TextView) view.findViewById(R.id.tv_PlanOpted);
        tvDestination = (TextView) view.findViewById(R.id.tv_Destination);
        tvJourneyStartDate = (TextView) view.findViewById(R.id.tv_JourneyStartDate);
        tvJourneyEndDate = (TextView) view.findViewById(R.id.tv_JourneyEndDate);
        tvTotalTravelPeriod = (TextView) view.findViewById(R.id.tv_TotalTravelPeriod);
        tvPersonCoveredNumber = (TextView) view.findViewById(R.id.tv_CoveredPersons);
        tv_sum_insured = (TextView) view.findViewById(R.id.tv_sum_insured);

        tvPremium = (TextView) view.findViewById(R.id.tv_premium);
        tvGST = (TextView) view.findViewById(R.id.tv_service_tax);
        tvTotalPremium = (TextView) view.findViewById(R.id.tv_total_premium);
        tvProposalNo = (TextView) view.findViewById(R.id.tv_proposal_number);

        ivPrev = (ImageView) view.findViewById(R.id.ivPrev);
        tvContinue = (TextView) view.findViewById(R.id.tvContinue);
        oiclState = (TextView) view.findViewById(R.id.tv_oicl_office_state);
        oiclCity = (TextView) view.findViewById(R.id.tv_city1);
        oiclOffice = (TextView) view.findViewById(R.id.tv_branch_office);
        gstNumberLayout = (LinearLayout) view.findViewById(R.id.gst_number_layout);

        ivPrev.setOnClickListener(this);
        tvContinue.setOnClickListener(this);

        // With no arguments or an empty model string, the model stays a blank instance and
        // policyFrom stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both conditions are required: a null string would fail the isEmpty call, and an
            // empty one is not parsed.
            if (bundle.getString("overseasMediclaimPolicyModel") != null && !bundle.getString("overseasMediclaimPolicyModel").isEmpty()) {
                overseasMediclaimPolicyModel = gson.fromJson(bundle.getString("overseasMediclaimPolicyPersonalResponse"), OverseasMediclaimPolicyModel.class);
                Log.d("Response last", String.valueOf(overseasMediclaimPolicyModel));
                Log.d("Response last1", overseasMediclaimPolicyModel.getProposalNumber());
                policyFrom = "OverseasMediclaimPolicyFragment";
                loadOverseasMediclaimPolicyData();

            }

        }


    }


    /**
     * Copies proposer, journey, premium and branch data into the summary views; most fields are
     * copied only when non-null, so a missing value leaves that view at its layout default.
     */
    private void loadOverseasMediclaimPolicyData() {

        // Joins the name parts with single spaces, so a null middle name shows up as the text
        // "null" between the other two.
        tvProposerName.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getFirstName() + " " + overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getMiddleName() + " " + overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getLastName());
        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine() != null) {
            tvAddressForCommunication.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
        }
        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription() != null) {
            tvState.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
        }
        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getEmail() != null) {
            tvEmail.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getEmail());
        }
        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getOccupationDTO().getOccupationDescription() != null) {
            tvOccupation.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getOccupationDTO().getOccupationDescription());
        }


        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getMobile() != null) {
            tvMobile.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getMobile());
        }
        // Plan, destination, dates and travel period all come from the first journey entry, so the
        // list must hold at least one element.
        if (overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getPlanType().getDescription() != null) {
            tvPlanOpted.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getPlanType().getDescription());
        }

        if (overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getCountryOfVisit() != null) {
            tvDestination.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getCountryOfVisit());
        }
        if (overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getJourneyStartDate() != null) {
            tvJourneyStartDate.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getJourneyStartDate());
        }
        if (overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getJourneyEndDate() != null) {
            tvJourneyEndDate.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getJourneyEndDate());
        }
        if (overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getTotalTravelPeriod() != null) {
            tvTotalTravelPeriod.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getTotalTravelPeriod());
        }


        // The landline needs both a non-null and a non-empty value, unlike the other contact
        // fields, which only need to be non-null.
        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getLandline() != null && !overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getLandline().isEmpty()) {
            tvTelephone.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getLandline());

        }
        // A null GST number hides the whole GST row instead of leaving an empty label.
        if(overseasMediclaimPolicyModel.getGstNo()!=null){
            tvGSTNoIfAny.setText(overseasMediclaimPolicyModel.getGstNo());
        }
        else {
            gstNumberLayout.setVisibility(View.GONE);
        }

        // These three are set without null checks, and the destination is set again from the same
        // source as above.
        tvNameOfInsured.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getName());
        tvDOB.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getDob());
        tvDestination.setText(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList().get(0).getCountryOfVisit());

        // The covered count is fixed at "1" rather than taken from the journey list size.
        tvPersonCoveredNumber.setText("1");
        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription() != null) {
            tvCity.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
        }
        if (overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription() != null) {
            tvPinCode.setText(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        }

        // The branch description gates all three labels; the state label gets the branch address
        // and the city label gets the second address line.
        if (overseasMediclaimPolicyModel.getOiclBranchDTO().getDescription() != null) {
            oiclOffice.setText(overseasMediclaimPolicyModel.getOiclBranchDTO().getDescription());
            oiclState.setText(overseasMediclaimPolicyModel.getOiclBranchDTO().getAddress());
            oiclCity.setText(overseasMediclaimPolicyModel.getOiclBranchDTO().getAddress2());
        }
        individualDetailsOmpDataAdapter = new IndividualDetailsOmpDataAdapter(overseasMediclaimPolicyModel.getOverseasMediclaimPolicyJourneyDetailDTOList());

        // Premium, tax, total and proposal number are shown as the server's strings, with no
        // formatting or arithmetic.
        if (overseasMediclaimPolicyModel.getPremium() != null) {
            tvPremium.setText(overseasMediclaimPolicyModel.getPremium());
        }
        if (overseasMediclaimPolicyModel.getServiceTax() != null) {
            tvGST.setText(overseasMediclaimPolicyModel.getServiceTax());
        }
        if (overseasMediclaimPolicyModel.getTotalPremium() != null) {
            tvTotalPremium.setText(overseasMediclaimPolicyModel.getTotalPremium());
        }
        if (overseasMediclaimPolicyModel.getProposalNumber() != null) {
            tvProposalNo.setText(overseasMediclaimPolicyModel.getProposalNumber());
        }
    }

    /**
     * Translates a server error code into text through a local database lookup, and opens and
     * closes the database around the single query so no connection stays open.
     */
    private void checkError(String errorCode) {
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }

    /**
     * Agent and broker path after validation; it builds a fresh dialog each time, so its views and
     * listeners are rebound on every call.
     */
    private void showPaymentDialog() {
        // Reset so that the first tap on cash or cheque opens its panel, whatever state a previous
        // dialog left behind.
        flagCash = true;
        flagCheque = true;
        // The transparent background and no-title flag must be set before setContentView for the
        // custom layout to show without a frame or title.
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_choose_payment_method);
        billDesk = (TextView) dialog.findViewById(R.id.tv_bill_desk);
        cd_balance = (TextView) dialog.findViewById(R.id.tv_cd_balance);
        cash = (TextView) dialog.findViewById(R.id.tv_cash);
        cheque = (TextView) dialog.findViewById(R.id.tv_cheque);
        totalPremium = (TextView) dialog.findViewById(R.id.tv_total_premium);
        totalAmount = (TextView) dialog.findViewById(R.id.tv_total_amount);
        cashLL = (LinearLayout) dialog.findViewById(R.id.ll_cash);
        chequeLL = (LinearLayout) dialog.findViewById(R.id.ll_cheque);
        totalAmountCollected = (EditText) dialog.findViewById(R.id.et_total_amount_collected);
        chequeNo = (EditText) dialog.findViewById(R.id.et_cheque_no);
        chequeDate = (EditText) dialog.findViewById(R.id.et_cheque_date);
        draweeBankName = (EditText) dialog.findViewById(R.id.et_drawee_bank_name);
        draweeBankBranch = (EditText) dialog.findViewById(R.id.et_drawee_bank_branch);
        micrCode = (EditText) dialog.findViewById(R.id.et_micr_code);
        proceedCash = (TextView) dialog.findViewById(R.id.tv_proceed_cash);
        proceedCheque = (TextView) dialog.findViewById(R.id.tv_proceed_cheque);
        yesRB = (RadioButton) dialog.findViewById(R.id.radio_yes);
        noRB = (RadioButton) dialog.findViewById(R.id.radio_no);
        cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        // Not focusable, so the keyboard never opens and the date can only come from the picker.
        chequeDate.setFocusable(false);
        // Online payment: tags the model "OT" and opens the gateway, and the dialog closes even if
        // the tag check fails.
        billDesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (policyFrom.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
                    overseasMediclaimPolicyModel.setPaymentType("OT");
                    callPaymentActivity(policyFrom, gson.toJson(personalDetailsUserDTO));
                }
                dialog.dismiss();
            }
        });
        // CD account payment: tags the model "CD", then lets the server check the balance. The
        // dialog is dismissed at once, while that request is still running.
        cd_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (policyFrom.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
                    overseasMediclaimPolicyModel.setPaymentType("CD");
                    // The value sent as the total is the base premium, not the total premium shown
                    // on the summary.
                    String totalPremium = overseasMediclaimPolicyModel.getPremium();
                    String oiclBranchId = "";
                    if(overseasMediclaimPolicyModel.getOiclBranchDTO()!=null){
                        oiclBranchId = overseasMediclaimPolicyModel.getOiclBranchDTO().getOiclBranchId();
                    }
                    apiCheckCDBalance(totalPremium, oiclBranchId);
                }
                dialog.dismiss();

            }
        });

        // Brokers see only online and CD options, because cash and cheque are hidden for them.
        if (preference.getUserType().equalsIgnoreCase("Broker")) {
            cash.setVisibility(View.GONE);
            cheque.setVisibility(View.GONE);
        }


        // Opens the project's custom date picker, which writes the chosen date into the cheque
        // date field.
        chequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogFragment newFragment = new DatePickerDialogCustomMaxRangeDay(getActivity(), chequeDate, "back", 0, 60);
                newFragment.show(getFragmentManager(), "datePicker");


            }
        });

        // The dialog's premium and amount both show the base premium; when it is null they keep
        // their layout defaults.
        if (overseasMediclaimPolicyModel.getPremium() != null) {
            totalPremium.setText(overseasMediclaimPolicyModel.getPremium());
            totalAmount.setText(overseasMediclaimPolicyModel.getPremium());
        }


        // Each handler checks its own button and unchecks the other, so the pair acts as mutually
        // exclusive choices.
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


        // Cash always hides the cheque panel and resets its flag, then toggles its own. From the
        // reset state the first tap shows the cash panel (flag true to false), a second tap hides
        // it, and a cheque tap in between hides it and resets the flag.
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

        // Mirror of the cash handler: it hides the cash panel and resets its flag, then toggles
        // the cheque panel.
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

        // Cash needs no input checks; it tags "CSH" and opens the gateway.
        proceedCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (policyFrom.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
                    overseasMediclaimPolicyModel.setPaymentType("CSH");
                    callPaymentActivity(policyFrom, gson.toJson(personalDetailsUserDTO));
                }
                dialog.dismiss();
            }
        });

        // The dialog stays open while a check fails, so the user can correct the field, and it
        // closes only after a successful hand-off.
        proceedCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (policyFrom.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {

                    // Checks run in order and stop at the first failure. For example, premium
                    // "1200" with "1000" collected fails the amount check before the cheque number
                    // is looked at. The cheque number needs at least 6 characters, and the
                    // disclaimer must be set to yes.
                    if (totalAmountCollected.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_amount_collected));
                    } else if (Double.parseDouble(totalAmountCollected.getText().toString()) < Double.parseDouble(overseasMediclaimPolicyModel.getPremium())) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.validation_amount_collected));
                    } else if (chequeNo.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_cheque_no));
                    } else if (chequeNo.getText().toString().length() < 6) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.validation_cheque_no));
                    } else if (micrCode.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_micr_code));
                    } else if (chequeDate.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.select_cheque_date));
                    } else if (draweeBankName.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_drawee_bank_name));
                    } else if (draweeBankBranch.getText().toString().length() == 0) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_drawee_branch));
                    } else if (!yesRB.isChecked()) {
                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.agree_disclaimer));
                    } else {
                        // The cheque details go onto the model, so they travel inside the
                        // serialized model to the gateway.
                        overseasMediclaimPolicyModel.setPaymentType("CHQ");

                        overseasMediclaimPolicyModel.setTotalAmountCollected(totalAmountCollected.getText().toString());
                        overseasMediclaimPolicyModel.setChequeNo(chequeNo.getText().toString());
                        overseasMediclaimPolicyModel.setChequeMicrCode(micrCode.getText().toString().trim());
                        overseasMediclaimPolicyModel.setChequeDate(chequeDate.getText().toString());
                        overseasMediclaimPolicyModel.setDraweeBankName(draweeBankName.getText().toString());
                        overseasMediclaimPolicyModel.setDraweeBankBranch(draweeBankBranch.getText().toString());
                        // The MICR code is the only field trimmed before it is stored.
                        callPaymentActivity(policyFrom, gson.toJson(personalDetailsUserDTO));
                        dialog.dismiss();
                    }


                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Starts the payment gateway activity with the called_from tag and the serialized personal
     * details and model. The model is serialized here, so it must already carry its payment type.
     */
    private void callPaymentActivity(String from, String data) {

        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
        intent.putExtra("called_from", from);
        Bundle b = new Bundle();
        // The bundle's "data" key also holds personal details, but those come from the model
        // instead of the data argument.
        b.putString("data", gson.toJson(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO()));
        b.putString("data_omp", gson.toJson(overseasMediclaimPolicyModel));
        Log.d("DATAOMP:::",String.valueOf(overseasMediclaimPolicyModel));
        Log.d("DATA Per:::",String.valueOf(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO()));
        // putExtras runs after this line with a bundle holding the same key, so the "data" value
        // that arrives is the model's personal details JSON.
        intent.putExtra("data", data);
        intent.putExtras(b);
        startActivity(intent);

    }

    /**
     * Shared click handler for the back arrow and continue button wired in init.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPrev:
                // Back only removes this fragment, without adding it to the back stack.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tvContinue:
                // Connectivity is checked first, so no request starts when offline; the user gets
                // an alert instead.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    if (policyFrom.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
                        validateUser(overseasMediclaimPolicyModel.getPersonalDetailsUserDTO());
                    }
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;
        }
    }


    /**
     * Sends the proposer's details to the validation endpoint with the stored authorization and
     * routes by user type when the response is accepted.
     */
    private void validateUser(final com.rensalia.module.all_user_details.PersonalDetailsUserDTO personalDetailsUserDTO) {


        showLoader();
        // The loader is shown before enqueueing, and each callback path hides it first.
        restInterface.validateUserForBuy(preference.getAuthorization(), personalDetailsUserDTO).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                String data = gson.toJson(personalDetailsUserDTO);
                String dataOmp = gson.toJson(overseasMediclaimPolicyModel);

                // Retrofit gives a null body for non-2xx responses, so this branch handles only
                // successful replies and any other status goes to the branches below.
                if (response.body() != null) {
                    try {
                        if (policyFrom.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
                            OverseasMediclaimPolicyModel responseModel = gson.fromJson(response.body().string(), OverseasMediclaimPolicyModel.class);

                            // Only error code "0" continues; any other code is shown through the
                            // local error-message lookup.
                            if (responseModel.getErrorCode().equalsIgnoreCase("0")) {

                                // Any user type other than Agent or Broker, compared
                                // case-insensitively, skips the method dialog and pays online.
                                if (!preference.getUserType().equalsIgnoreCase("Agent") && !preference.getUserType().equalsIgnoreCase("Broker")) {
                                    overseasMediclaimPolicyModel.setPaymentType("OT");
                                    callPaymentActivity(policyFrom, gson.toJson(personalDetailsUserDTO));
                                } else {
                                    showPaymentDialog();
                                }
                            } else {
                                checkError(responseModel.getErrorCode());
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // An unauthorized or forbidden status posts a logout event for other
                    // subscribers to act on.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showErrorAlert();
                }
            }

            // A transport failure only hides the loader, so no message is shown.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });


    }


    /**
     * Asks the server whether the logged-in agent or broker can pay this premium from the CD
     * account of the given branch.
     */
    private void apiCheckCDBalance(String total_amount, String oiclBranchId) {
        showLoader();
        CDAccountModel cdAccountModel = new CDAccountModel();
        cdAccountModel.setUserType(preference.getUserType());
        cdAccountModel.setUserId(preference.getUserId());
        // The branch id is an empty string when the model has no branch, because the caller
        // defaults it that way.
        cdAccountModel.setTotalPremium(total_amount);
        cdAccountModel.setOiclBranchId(oiclBranchId);
        // Response handling follows validateUser: error code "0" means the payment may proceed,
        // 401 or 403 posts a logout event, and other failures show the generic alert.
        restInterface.buyPolicyAllowedViaCDAccount(preference.getAuthorization(), cdAccountModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        if (policyFrom.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
                            OverseasMediclaimPolicyModel responseModel = gson.fromJson(response.body().string(), OverseasMediclaimPolicyModel.class);

                            if (responseModel.getErrorCode().equalsIgnoreCase("0")) {
                                // The type written here replaces the "CD" set in the dialog, so
                                // the gateway receives "OT".
                                overseasMediclaimPolicyModel.setPaymentType("OT");
                                callPaymentActivity(policyFrom, gson.toJson(personalDetailsUserDTO));
                            } else {
                                checkError(responseModel.getErrorCode());
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showErrorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Generic alert for a non-auth failure with no body; its OK button only closes it.
     */
    private void showErrorAlert() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alert = builder.create();
        builder.show();
    }


    /**
     * Decodes an image file into a bitmap; BitmapFactory.decodeFile returns null when the file
     * cannot be decoded.
     */
    private Bitmap getBitmaps(String path) {
        Bitmap b1 = BitmapFactory.decodeFile(path);
        return b1;
    }


    /**
     * Builds a new non-cancellable spinner on every call, so the user cannot dismiss it while a
     * request runs.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * The null and isShowing checks make this harmless when no loader was ever shown or it is
     * already gone.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of the given size. Both sizes must be positive,
     * or createBitmap throws IllegalArgumentException, and the view draws at its current layout.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Writes the stored bitmap, stretched to the screen size, onto a single PDF page and then
     * opens the file. The bitmap field must hold an image before this runs.
     */
    private void createPdf() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The page is sized in screen pixels, so a 1080 by 1920 display gives a 1080 by 1920 page.
        float hight = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHighet = (int) hight;
        int convertWidth = (int) width;

        Paint paint = new Paint();


        PdfDocument document = new PdfDocument();

        // The third argument is the page number, and this document has only page 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();


        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        canvas.drawPaint(paint);
        // Scaling ignores aspect ratio, so the image is stretched to fill the page exactly.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        /// write the document content

        String targetPdf = "/sdcard/OICL_Document.pdf";

        // The file goes to a fixed path, so each run overwrites the previous document.
        File filePath = new File(targetPdf);
        try {
            document.writeTo(new FileOutputStream(filePath));

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // The document is closed after writing whether or not the write succeeded.
        document.close();

        Toast.makeText(getActivity(), "PDF is created!!!", Toast.LENGTH_SHORT).show();
        openGeneratedPDF();
    }

    /**
     * Opens the fixed-path PDF in an external viewer, and does nothing if the file does not exist.
     */
    private void openGeneratedPDF() {

        File file = new File("/sdcard/OICL_Document.pdf");

        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            // The file is passed as a plain file Uri with the PDF MIME type, so the viewer is
            // chosen by that type.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // When no installed app handles PDF viewing, a toast tells the user instead of letting
            // the activity launch fail.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }

        }
    }
}
