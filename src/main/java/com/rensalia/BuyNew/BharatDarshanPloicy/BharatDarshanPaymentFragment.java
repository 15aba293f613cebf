/*
 * Shows a read-only summary of an insurance proposal with journey and assignee details, then hands
 * the buyer on to payment. init parses two JSON strings from the fragment arguments: one fills the
 * summary views, and the other is the object that gets validated, given a payment type and sent as
 * JSON to PaymentGatewayView. Tapping continue checks connectivity, then validateUser calls the
 * server. On success, agents and brokers choose a method in showPaymentDialog, which may call
 * apiCheckCDBalance, while other user types go straight to payment. Several labels come from
 * static fields of BharatDarshanPolicyFragment, so those must be set before this screen is built.
 */
package com.rensalia.BuyNew.BharatDarshanPloicy;

import android.app.AlertDialog;
import android.app.Dialog;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.Adapters.ChildListFidelityGuaranteeAdapter;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.RootUtil;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CDAccountModel;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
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

public class BharatDarshanPaymentFragment extends Fragment implements View.OnClickListener {
    private TextView tvNameOfInsured, tvDOB, tvEmail, tvMobile, tvTelephone, tvGSTNoIfAny, tvAadharNo, tvOccupation, tvAddressForCommunication
            , tvState, tvCity, tvPinCode, tvPremium, tvGST, tvTotalPremium, tvCityFrom, tvProposalNo, tvContinue, tvSLNo, tvProposerName
            , tvTotalTravelPeriod, tvNumberOfPersonsCovered, tvJourneyEndDate, tvJourneyStartDate, tvDestination, tvModeOfTravel, tvPlanOpted,
            tvAssigneeName, tvAssigneeAge, tvAssigneeRelation, tvAssigneeSharePercentage, tvDistrictFrom, tvStateFrom, tvStateTo, tvCityTo,
            tvDistrictTo,tv_branch,tv_office_city,tv_office_state;
    private ImageView ivPrev;
    TextView cash, cheque, billDesk, cd_balance, cancel;
    LinearLayout cashLL, chequeLL;
    EditText totalAmountCollected, chequeNo, micrCode, chequeDate, draweeBankName, draweeBankBranch;
    RadioButton yesRB, noRB;
    /**
     * Each flag is true while its panel is not open from the last tap. The cash and cheque
     * listeners flip them, and showPaymentDialog resets both whenever a new dialog is built.
     */
    private boolean flagCash = true, flagCheque = true;
    private Dialog dialog;
    private ProgressDialog progressDialog;
    TextView totalPremium, totalAmount, proceedCash, proceedCheque;
    private RecyclerView rvIndividualDetails;
    private SupportFunctions supportFunction;
    private DatabaseAccess databaseAccess;
    /**
     * serializeNulls makes fields set to null, such as the emails and branch address cleared in
     * validateUser, appear as explicit JSON nulls in the data passed to the payment screen.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    private String policyFrom = "";
    /**
     * Source for the summary views only. Nothing in this class changes it after init.
     */
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();
    /**
     * The object that is validated, stamped with a payment type and cheque details, and serialised
     * for the payment screen. Its total premium is copied from the display request in init.
     */
    private BharatDarshanPolicyRequest bharatDarshanPolicyPersonalResponse = new BharatDarshanPolicyRequest();
    /**
     * Read by createPdf, which scales it to the page size, so it must hold a bitmap before that
     * method runs.
     */
    private Bitmap bitmap;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here because onCreateView comes before onViewCreated, so preference and
        // restInterface are ready when init and the click handlers use them.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_bharat_darshan_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View v) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        tvNameOfInsured = (TextView) v.findViewById(R.id.tvNameOfInsured);
        tvDOB = (TextView) v.findViewById(R.id.tvDOB);
        tvEmail = (TextView) v.findViewById(R.id.tvEmail);
        tvMobile = (TextView) v.findViewById(R.id.tvMobile);
        tvTelephone = (TextView) v.findViewById(R.id.tvTelephone);
        tvGSTNoIfAny = (TextView) v.findViewById(R.id.tvGSTNoIfAny);
        tvAadharNo = (TextView) v.findViewById(R.id.tvAadharNo);
        tvOccupation = (TextView) v.findViewById(R.id.tvOccupation);
        tvAddressForCommunication = (TextView) v.findViewById(R.id.tvAddressForCommunication);
        tvState = (TextView) v.findViewById(R.id.tvState);
        tvCity = (TextView) v.findViewById(R.id.tvCity);
        tvPinCode = (TextView) v.findViewById(R.id.tvPinCode);
        tv_office_state = (TextView) v.findViewById(R.id.tv_office_state);
        tv_branch = (TextView) v.findViewById(R.id.tv_branch);
        tv_office_city = (TextView) v.findViewById(R.id.tv_office_city);
        tvPremium = (TextView) v.findViewById(R.id.tvPremium);
        tvGST = (TextView) v.findViewById(R.id.tvGST);
        tvTotalPremium = (TextView) v.findViewById(R.id.tvTotalPremium);
        tvProposalNo = (TextView) v.findViewById(R.id.tvProposalNo);
        ivPrev = (ImageView) v.findViewById(R.id.ivPrev);
        tvContinue = (TextView) v.findViewById(R.id.tvContinue);

        tvSLNo = (TextView) v.findViewById(R.id.tvSLNo);
        tvProposerName = (TextView) v.findViewById(R.id.tvProposerName);
        tvPlanOpted = (TextView) v.findViewById(R.id.tvPlanOpted);
        tvModeOfTravel = (TextView) v.findViewById(R.id.tvModeOfTravel);
        tvDestination = (TextView) v.findViewById(R.id.tvDestination);
        tvJourneyStartDate = (TextView) v.findViewById(R.id.tvJourneyStartDate);
        tvJourneyEndDate = (TextView) v.findViewById(R.id.tvJourneyEndDate);
        tvNumberOfPersonsCovered = (TextView) v.findViewById(R.id.tvNumberOfPersonsCovered);
        tvTotalTravelPeriod = (TextView) v.findViewById(R.id.tvTotalTravelPeriod);

        tvStateFrom = (TextView) v.findViewById(R.id.tvStateFrom);
        tvCityFrom = (TextView) v.findViewById(R.id.tvCityFrom);
        tvDistrictFrom = (TextView) v.findViewById(R.id.tvDistrictFrom);
        tvStateTo = (TextView) v.findViewById(R.id.tvStateTo);
        tvCityTo = (TextView) v.findViewById(R.id.tvCityTo);
        tvDistrictTo = (TextView) v.findViewById(R.id.tvDistrictTo);

        tvAssigneeName = (TextView) v.findViewById(R.id.tvAssigneeName);
        tvAssigneeAge = (TextView) v.findViewById(R.id.tvAssigneeAge);
        tvAssigneeRelation = (TextView) v.findViewById(R.id.tvAssigneeRelation);
        tvAssigneeSharePercentage = (TextView) v.findViewById(R.id.tvAssigneeSharePercentage);

        rvIndividualDetails = (RecyclerView) v.findViewById(R.id.rvIndividualDetails);

        ivPrev.setOnClickListener(this);
        tvContinue.setOnClickListener(this);

        // Both argument keys must hold JSON for a BharatDarshanPolicyRequest. The second object's
        // total premium is overwritten from the first, so the amount sent on matches the one shown
        // in tvTotalPremium.
        Bundle bundle = getArguments();
        bharatDarshanPolicyRequest = gson.fromJson(bundle.getString("BharatDarshanPolicyRequest"),
                BharatDarshanPolicyRequest.class);
        bharatDarshanPolicyPersonalResponse = gson.fromJson(bundle.getString("BharatDarshanPolicyPersonalResponse"),
                BharatDarshanPolicyRequest.class);
        bharatDarshanPolicyPersonalResponse.setTotalPremium(bharatDarshanPolicyRequest.getTotalPremium());

        // Fixed tag sent as the called_from extra on every launch of the payment screen.
        policyFrom = "BharatDarshanPolicyFragment";
        // Runs only after both objects are parsed, because every summary view reads from
        // bharatDarshanPolicyRequest.
        loadBharatDarshanData();
    }

    private void loadBharatDarshanData() {

        // The three name parts are joined with single spaces, so an empty middle name leaves two
        // spaces, for example "A", "", "B" gives "A  B".
        tvNameOfInsured.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getFirstName() + " " + bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getMiddleName() + " " + bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getLastName());
        // The proposer screen has already written the DOB day first with slashes (dd/MM/yyyy), so it
        // is shown as it is. A null or empty DOB leaves the field blank.
        if (bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getDob() != null && bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getDob().length() > 0) {
            tvDOB.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getDob());
        }
        tvEmail.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getEmail());
        tvMobile.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getMobile());
        tvTelephone.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getLandline());
        tvGSTNoIfAny.setText(bharatDarshanPolicyRequest.getGstNo());
        tvAadharNo.setText(bharatDarshanPolicyRequest.getAadharNo());
        tvOccupation.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getOccupationDTO().getOccupationDescription());
        // An address type id equal to "1", compared ignoring case, selects the residence address
        // for all four fields. Any other id uses the customer address, so whichever DTO is chosen
        // must be non-null.
        if (bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeId().equalsIgnoreCase("1")) {
            tvAddressForCommunication.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            tvState.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        } else {
            tvAddressForCommunication.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            tvState.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(bharatDarshanPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }
        // The office-state view actually shows the branch address, while the office-city view
        // shows the request's own city description.
        tv_office_state.setText(bharatDarshanPolicyRequest.getOiclBranchDTO().getAddress());
        tv_office_city.setText(bharatDarshanPolicyRequest.getCityDTO().getCityDescription());
        tv_branch.setText(bharatDarshanPolicyRequest.getOiclBranchDTO().getDescription());

        // Premium, GST and total come from the proposal as strings and are shown unformatted.
        tvPremium.setText(bharatDarshanPolicyRequest.getPremium());
        tvGST.setText(bharatDarshanPolicyRequest.getServiceTax());
        tvTotalPremium.setText(bharatDarshanPolicyRequest.getTotalPremium());
        tvProposalNo.setText(bharatDarshanPolicyRequest.getProposalNumber());

        // Only the first journey entry is shown, so the list must hold at least one element. Later
        // entries are ignored.
        tvSLNo.setText(bharatDarshanPolicyRequest.getBharatDarshanJourneyDetails().get(0).getSlNo());
        tvProposerName.setText(bharatDarshanPolicyRequest.getBharatDarshanJourneyDetails().get(0).getProposerName());
        // Plan, travel mode, states, cities, districts and relationship come from static fields of
        // the policy fragment rather than this request. They show whatever those fields hold when
        // this method runs.
        tvPlanOpted.setText(BharatDarshanPolicyFragment.planOptedName);
        tvModeOfTravel.setText(BharatDarshanPolicyFragment.modeOfTravelName);
        tvDestination.setText(bharatDarshanPolicyRequest.getBharatDarshanJourneyDetails().get(0).getDestination());
        tvJourneyStartDate.setText(bharatDarshanPolicyRequest.getBharatDarshanJourneyDetails().get(0).getJourneyStartDate());
        tvJourneyEndDate.setText(bharatDarshanPolicyRequest.getBharatDarshanJourneyDetails().get(0).getJourneyEndDate());
        tvNumberOfPersonsCovered.setText(bharatDarshanPolicyRequest.getBharatDarshanJourneyDetails().get(0).getNoPerCovered());
        // The stored period is shown with a unit appended, for example 7 becomes "7 days".
        tvTotalTravelPeriod.setText(bharatDarshanPolicyRequest.getBharatDarshanJourneyDetails().get(0).getTotalTravelPeriod() + " days");

        tvStateTo.setText(BharatDarshanPolicyFragment.stateOfDestName);
        tvStateFrom.setText(BharatDarshanPolicyFragment.stateOfOriginName);
        tvCityFrom.setText(BharatDarshanPolicyFragment.cityOfOriginName);
        tvCityTo.setText(BharatDarshanPolicyFragment.cityOfDestname);
        tvDistrictFrom.setText(BharatDarshanPolicyFragment.districtOfOriginName);
        tvDistrictTo.setText(BharatDarshanPolicyFragment.districtOfDestName);

        // As with the journey, only the first assignee entry is displayed, and the list must not
        // be empty.
        tvAssigneeName.setText(bharatDarshanPolicyRequest.getBharatDarshanAssigneeDetails().get(0).getName());
        tvAssigneeAge.setText(bharatDarshanPolicyRequest.getBharatDarshanAssigneeDetails().get(0).getAge());
        tvAssigneeRelation.setText(BharatDarshanPolicyFragment.relationshipWithProposerName);
        tvAssigneeSharePercentage.setText(bharatDarshanPolicyRequest.getBharatDarshanAssigneeDetails().get(0).getSharePerc());
    }


    /**
     * Binds the shared static fidelity-guarantee list from OfficeUmbrellaFragment to
     * rvIndividualDetails. The removeChild callback does nothing, so a remove request from a row
     * changes nothing here.
     */
    private void loadFidelityGuarantee() {
        ChildListFidelityGuaranteeAdapter adapter = new ChildListFidelityGuaranteeAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListFidelityGuarantee, false, new ChildListFidelityGuaranteeAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int pos) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With stackFromEnd set, the list fills from the bottom, so a short list sits against the
        // lower edge.
        layoutManager.setStackFromEnd(true);
        rvIndividualDetails.setLayoutManager(layoutManager);
        rvIndividualDetails.setAdapter(adapter);
    }

    /**
     * Looks up the text for a server error code in the local database. The database is opened and
     * closed around the single lookup, and the text is shown under the title "Error !".
     */
    private void checkError(String errorCode) {
        databaseAccess.open();
        String errorMessage1 = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage1, "Error !");
    }

    /**
     * Builds a new payment-method dialog on each call. Each path stamps a payment type on
     * bharatDarshanPolicyPersonalResponse before leaving: OT, CD via the balance check, CSH, or
     * CHQ. Only the cheque path validates input.
     */
    private void showPaymentDialog() {
        // Reset because the toggle listeners below read true as "panel not open". A fresh dialog
        // must begin in that state so the first tap opens a panel.
        flagCash = true;
        flagCheque = true;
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

        // Turning off focus stops the keyboard from typing into the cheque date, so its value
        // comes only from the date picker opened by the click listener below.
        chequeDate.setFocusable(false);

        billDesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets payment type OT and launches the payment screen with the current object.
                // The dialog is dismissed after the host activity has been asked to finish.
                bharatDarshanPolicyPersonalResponse.setPaymentType("OT");
                callPaymentActivity(policyFrom, gson.toJson(bharatDarshanPolicyPersonalResponse));
                dialog.dismiss();
            }
        });

        cd_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is set to CD here, but apiCheckCDBalance replaces it with OT before
                // launching payment. An absent branch DTO sends an empty branch id to the balance
                // check.
                bharatDarshanPolicyPersonalResponse.setPaymentType("CD");
                String premium = bharatDarshanPolicyPersonalResponse.getPremium();
                String branchId = "";
                if (bharatDarshanPolicyPersonalResponse.getOiclBranchDTO() != null) {
                    branchId = bharatDarshanPolicyPersonalResponse.getOiclBranchDTO().getOiclBranchId();
                }
                apiCheckCDBalance(premium, branchId);
                dialog.dismiss();
            }
        });

        // Brokers see only the first two options, because the cash and cheque buttons are hidden
        // before the dialog is shown.
        if (preference.getUserType().equalsIgnoreCase("Broker")) {
            cash.setVisibility(View.GONE);
            cheque.setVisibility(View.GONE);
        }

        chequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the chequeDate field itself together with the "back", 0 and
                // 60 arguments.
                DatePickerDialogCustomMaxRangeDay datePickerDialog = new DatePickerDialogCustomMaxRangeDay(getActivity(),
                        chequeDate,
                        "back", 0, 60);
                datePickerDialog.show(getFragmentManager(), "datePicker");

            }
        });

        // Both labels show the plain premium, not the total premium. The cheque amount check below
        // compares against this same premium.
        totalPremium.setText(bharatDarshanPolicyPersonalResponse.getPremium());
        totalAmount.setText(bharatDarshanPolicyPersonalResponse.getPremium());

        yesRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each radio click sets both buttons, so after any click exactly one of yes and no
                // is checked. The cheque path requires yes.
                yesRB.setChecked(true);
                noRB.setChecked(false);
            }
        });

        noRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesRB.setChecked(false);
                noRB.setChecked(true);
            }
        });

        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping cash always closes the cheque panel and resets its flag, then toggles
                // the cash panel. Cash, cash opens then closes it, and cash, cheque, cash ends
                // with the cash panel open again.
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

        cheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the cash toggle, with the two panels exchanged.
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
            public void onClick(View view) {
                // The cash path sends the object without the amount collected or any other value
                // from the dialog.
                bharatDarshanPolicyPersonalResponse.setPaymentType("CSH");
                callPaymentActivity(policyFrom, gson.toJson(bharatDarshanPolicyPersonalResponse));
                dialog.dismiss();
            }
        });

        proceedCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, showing one alert. The empty
                // check comes first, so parseDouble never sees an empty amount. For example, 500
                // collected against a premium of 750 fails the second check.
                if (totalAmountCollected.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_amount_collected));
                } else if (Double.parseDouble(totalAmountCollected.getText().toString()) < Double.parseDouble(bharatDarshanPolicyPersonalResponse.getPremium())) {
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
                    bharatDarshanPolicyPersonalResponse.setPaymentType("CHQ");
                    bharatDarshanPolicyPersonalResponse.setTotalAmountCollected(totalAmountCollected.getText().toString());
                    bharatDarshanPolicyPersonalResponse.setChequeNo(chequeNo.getText().toString());
                    // The MICR code is trimmed before it is stored, while the other cheque fields
                    // are copied exactly as typed.
                    bharatDarshanPolicyPersonalResponse.setChequeMicrCode(micrCode.getText().toString().trim());
                    bharatDarshanPolicyPersonalResponse.setChequeDate(chequeDate.getText().toString());
                    bharatDarshanPolicyPersonalResponse.setDraweeBankName(draweeBankName.getText().toString());
                    bharatDarshanPolicyPersonalResponse.setDraweeBankBranch(draweeBankBranch.getText().toString());
                    callPaymentActivity(policyFrom, gson.toJson(bharatDarshanPolicyPersonalResponse));
                    dialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the fragment tag and the JSON as extras, then finishes the host activity, so going
     * back from the payment screen does not return to this summary.
     */
    private void callPaymentActivity(String fragmentName, String data) {
        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
        intent.putExtra("called_from", fragmentName);
        intent.putExtra("data", data);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPrev:
                // Removes only this fragment in a new transaction. No back-stack entry is popped.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;

            case R.id.tvContinue:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        // Validation runs on the object that is sent to payment, not on the
                        // display request.
                        validateUser(bharatDarshanPolicyPersonalResponse.getPersonalDetailsUserDTO());
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;
        }
    }

    /**
     * Shows the loader and posts the user details to validateUserForBuy. The server reply is
     * parsed as OfficeUmbrellaPolicyRequest only to read its error code, where "0" means go on. A
     * null body with status 401 or 403 posts a logout event, and any other null body shows the
     * generic error. A network failure only hides the loader, with no message.
     */
    private void validateUser(PersonalDetailsUserDTO personalDetailsUserDTO) {
        showLoader();
        Log.d("Request", gson.toJson(personalDetailsUserDTO));
        restInterface.validateUserForBuy(preference.getAuthorization(), personalDetailsUserDTO).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        OfficeUmbrellaPolicyRequest request = gson.fromJson(response.body().string(), OfficeUmbrellaPolicyRequest.class);
                        if (request.getErrorCode().equalsIgnoreCase("0")) {
                            // Agents and brokers choose a payment method. Every other user type
                            // goes straight to payment with type OT after the adjustments below.
                            if (preference.getUserType().equalsIgnoreCase("Agent") || preference.getUserType().equalsIgnoreCase("Broker")) {
                                showPaymentDialog();
                            } else {
                                bharatDarshanPolicyPersonalResponse.setPaymentType("OT");
                                // Copies the applicant's occupation into the creator and updater
                                // user DTOs and clears their emails and the branch address.
                                // Because of serializeNulls, these travel as explicit nulls.
                                bharatDarshanPolicyPersonalResponse.getUsersByCreatedByIdDTO().setOccupationDTO(bharatDarshanPolicyPersonalResponse.getPersonalDetailsUserDTO().getOccupationDTO());
                                bharatDarshanPolicyPersonalResponse.getUsersByUpdateByIdDTO().setOccupationDTO(bharatDarshanPolicyPersonalResponse.getPersonalDetailsUserDTO().getOccupationDTO());
                                bharatDarshanPolicyPersonalResponse.getUsersByUpdateByIdDTO().setEmail(null);
                                bharatDarshanPolicyPersonalResponse.getUsersByCreatedByIdDTO().setEmail(null);
                                bharatDarshanPolicyPersonalResponse.getOiclBranchDTO().setAddress(null);

                                // The customer dobInput is reformatted from the year-first pattern
                                // to the month-first pattern.
                                String dob = bharatDarshanPolicyPersonalResponse.getPersonalDetailsUserDTO().getCustomerDTO().getDobInput();
                                dob = RootUtil.changeDateFormat(dob, "YYYY-MM-dd", "MM/dd/YYYY");
                                bharatDarshanPolicyPersonalResponse.getPersonalDetailsUserDTO().getCustomerDTO().setDobInput(dob);

                                // The applicant DOB is reformatted to the day-first pattern. That
                                // same value is then written to the creator and updater DTOs and
                                // their customer dobInput, so those use day-first while the
                                // applicant's customer dobInput stays month-first.
                                dob = bharatDarshanPolicyPersonalResponse.getPersonalDetailsUserDTO().getDob();
                                dob = RootUtil.changeDateFormat(dob, "YYYY-MM-dd", "dd/MM/YYYY");
                                bharatDarshanPolicyPersonalResponse.getPersonalDetailsUserDTO().setDob(dob);

                                bharatDarshanPolicyPersonalResponse.getUsersByCreatedByIdDTO().setDob(dob);
                                bharatDarshanPolicyPersonalResponse.getUsersByCreatedByIdDTO().getCustomerDTO().setDobInput(dob);
                                bharatDarshanPolicyPersonalResponse.getUsersByUpdateByIdDTO().setDob(dob);
                                bharatDarshanPolicyPersonalResponse.getUsersByUpdateByIdDTO().getCustomerDTO().setDobInput(dob);
                                callPaymentActivity(policyFrom, gson.toJson(bharatDarshanPolicyPersonalResponse));
                            }
                        } else {
                            checkError(request.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showErrorAlert();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Asks the server whether this user may pay the premium for the given branch from their CD
     * account. The model carries user type, user id, premium and branch id. An error code of "0"
     * launches payment with type OT, and any other code shows the database error text.
     */
    private void apiCheckCDBalance(String premium, String branchId) {
        showLoader();
        CDAccountModel cdAmountModel = new CDAccountModel();
        cdAmountModel.setUserType(preference.getUserType());
        cdAmountModel.setUserId(preference.getUserId());
        cdAmountModel.setTotalPremium(premium);
        cdAmountModel.setOiclBranchId(branchId);

        restInterface.buyPolicyAllowedViaCDAccount(preference.getAuthorization(), cdAmountModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        FlightCouponPolicyModel medicalServiceResponse = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        if (medicalServiceResponse.getErrorCode().equalsIgnoreCase("0")) {
                            bharatDarshanPolicyPersonalResponse.setPaymentType("OT");
                            callPaymentActivity(policyFrom, gson.toJson(bharatDarshanPolicyPersonalResponse));
                        } else {
                            checkError(medicalServiceResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same status handling as validateUser: 401 or 403 triggers a logout event,
                    // and anything else shows the generic error alert.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showErrorAlert();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Generic "no response" alert. The OK handler is empty, because the dialog closes itself when
     * the button is pressed.
     */
    private void showErrorAlert() {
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

    /**
     * Decodes the image file at the given path. BitmapFactory.decodeFile returns null when the
     * file is missing or cannot be decoded.
     */
    private Bitmap getBitmaps(String strSignature) {
        Bitmap bitmap = BitmapFactory.decodeFile(strSignature);
        return bitmap;
    }

    /**
     * Each call builds a new progress dialog that taps cannot cancel, so the user waits until a
     * callback calls hideLoader.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // Guarded so that a callback arriving when no dialog exists, or after it was dismissed,
        // does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Draws the view at its current layout onto a new ARGB_8888 bitmap of the given size. Any part
     * of the view beyond width or height is cut off, so the view should already be measured and
     * laid out.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Builds a one-page PDF sized to the screen in pixels, fills it with the scaled bitmap field,
     * writes it to a fixed file path and then tries to open it.
     */
    private void createPdf(){
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels ;
        float width  = displaymetrics.widthPixels ;

        int convertHighet = (int) hight;
        int convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        // The page uses the display's pixel width and height, with page number 1, so the bitmap
        // below is stretched to exactly that size.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        // Fills the whole page with the paint's default colour before the bitmap is drawn over it
        // at the origin.
        canvas.drawPaint(paint);

        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0 , null);
        document.finishPage(page);

        // write the document content
        String targetPdf = "/sdcard/OICL_Document.pdf";
        File filePath = new File(targetPdf);
        try {
            // A write error shows the exception text in a toast. The document is closed after the
            // try in both cases.
            document.writeTo(new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();
        Toast.makeText(getActivity(), "PDF is created!!!", Toast.LENGTH_SHORT).show();

        // The viewer opens only if the file now exists at the path that was just written.
        openGeneratedPDF();
    }

    /**
     * Opens the fixed PDF path in any app that handles application/pdf. If the file is absent
     * nothing happens, and if no app can handle it a toast says so.
     */
    private void openGeneratedPDF(){
        File file = new File("/sdcard/OICL_Document.pdf");
        if (file.exists())
        {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            // FLAG_ACTIVITY_CLEAR_TOP replaces the intent's flags rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try
            {
                startActivity(intent);
            }
            catch(ActivityNotFoundException e)
            {
                Toast.makeText(getActivity(), "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

}
