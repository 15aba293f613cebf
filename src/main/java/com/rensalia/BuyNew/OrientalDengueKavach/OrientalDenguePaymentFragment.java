/*
 * Shows a read-only summary of a dengue cover proposal, validates the user with the server when
 * Continue is tapped, and hands the proposal to PaymentGatewayView. init deserializes two copies
 * of the proposal from the fragment arguments: one only feeds the summary views, while the other
 * becomes the payment payload and collects the payment type and any cheque details. Agents and
 * Brokers then choose a method in a payment dialog; other users go straight to the gateway with
 * payment type "OT". The CD balance option makes a second server call before proceeding. Helpers
 * for sampled photos, a progress loader, error alerts and a one-page PDF built from a bitmap
 * complete the class.
 */
package com.rensalia.BuyNew.OrientalDengueKavach;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.Adapters.ChildListDengueDataAdapter;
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
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives clicks for ivPrev and tvContinue through onClick. It needs an arguments bundle holding
 * both proposal JSON strings, and its injected fields must be filled before any view work runs.
 */
public class OrientalDenguePaymentFragment extends Fragment implements View.OnClickListener {

    private TextView tvContinue;
    /**
     * serializeNulls makes Gson write unset fields as JSON null instead of dropping them, so the
     * payload sent to the gateway always carries every field of the request type. The same
     * instance also parses the arguments and the server responses.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private TextView tvNameOfInsured, tvDOB, tvGender, tvEmail, tvMobile, tvGSTNoIfAny, tvAadharNo, tvOccupation, tvAddressForCommunication;
    private TextView tv_age, tv_wheel_chair, tv_disabled, tv_sum_insured, tv_office_state, tv_branch, tv_office_city;

    private TextView proceedCash, proceedCheque, cancel, billDesk, cd_balance, cash, cheque, totalPremium, totalAmount;
    private LinearLayout cashLL, chequeLL;
    private EditText totalAmountCollected, chequeNo, chequeDate, draweeBankName, micrCode, draweeBankBranch;
    private RadioButton yesRB, noRB;
    /**
     * Each flag is true while its section in the payment dialog is hidden, so the next tap on that
     * method opens it. A tap on one method resets the other flag to true because it also hides the
     * other section.
     */
    private boolean flagCash = true, flagCheque = true;
    /**
     * A new dialog is built on each showPaymentDialog call, and every proceed or cancel handler
     * dismisses the instance stored here.
     */
    private Dialog dialog;
    private DatabaseAccess databaseAccess;
    private ChildListDengueDataAdapter childListDengueDataAdapter;
    /**
     * Filled by AndroidInjection in onCreateView. It supplies the user type that picks the payment
     * flow, plus the user id and the authorization header for both API calls.
     */
    @Inject
    Preference preference;
    private ImageView ivPrev;
    private SupportFunctions supportFunction;
    private ImageView ivPhotograph, ivSpousePhotograph, ivFatherPhotograph, ivMotherPhotograph, ivFatherinLawPhotograph, ivMotherinLawPhotograph;
    private TextView tvState, tvCity, tvPinCode, tvPremium, tvGST, tvTotalPremium, tvProposalNo;
    private RecyclerView rvChildList;
    private LinearLayout llPhotograph;
    private TextView tvPolicyNo, tvNomineeGender, tvNomineeName;
    private LinearLayout llPolicyNo;
    private LinearLayout llChild, llNominee, llSpouse, llFather, llMother, llFatherinLaw, llMotherinLaw;
    private TextView tvFatherinLawName, tvFatherName, tvMotherDOB, tvMotherSumInsured,
            tvFatherDOB, tvFatherSumInsured, tvSumInsured, tvStartDate, tvEndDate;
    private TextView tvSpouseName, tvSpouseGender, tvSpouseDOB, tvSpouseSumInsured, tvSpouseEmployee, tvSpouseNomineeName, tvSpouseRelationship;
    private TextView tvFatherinLawDOB, tvFatherinLawSumInsured, tvMotherinLawDOB, tvMotherinLawSumInsured, tvMotherinLawName, tvMotherName;
    private TextView tvNomineeDOB;
    private TextView tvNomineeRelationship;
    private LinearLayout ll_gender;
    private LinearLayout llTelephone, llGSTNoIfAny, llAadharNo;
    private TextView tvTelephone;

    @Inject
    RestInterface restInterface;

    /**
     * showLoader replaces this with a new instance each time, so hideLoader can only dismiss the
     * dialog created most recently.
     */
    private ProgressDialog progressDialog;
    /**
     * init sets this to a fixed tag, which is sent as the "called_from" extra on every launch of
     * the payment screen.
     */
    private String policyFrom = "";
    /**
     * createPdf reads this bitmap and overwrites it with a copy scaled to the page size.
     */
    private Bitmap bitmap;
    /**
     * Display copy of the proposal. init replaces this default with the object parsed from the
     * arguments.
     */
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();
    /**
     * Payment payload. It is parsed from the second argument string, and the payment dialog and
     * API callbacks set its payment type before it is serialized for the gateway.
     */
    private OrientalDengueKavachRequest orientalDengueKavachPersonalResponse = new OrientalDengueKavachRequest();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation so that preference and restInterface are non-null by the
        // time onViewCreated calls init and the click handlers use them.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_oriental_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Init
        init(view);
    }

    /**
     * Binds every view, wires the two screen-level click listeners, parses the arguments and then
     * fills the summary. The arguments must be parsed before loadDengueKavachData runs, because
     * that method reads orientalDengueKavachRequest.
     */
    private void init(View view) {

        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        tvNameOfInsured = view.findViewById(R.id.tvNameOfInsured);
        tvDOB = view.findViewById(R.id.tvDOB);
        tvGender = view.findViewById(R.id.tvGender);
        tvEmail = view.findViewById(R.id.tvEmail);
        tvMobile = view.findViewById(R.id.tvMobile);
        tvTelephone = view.findViewById(R.id.tvTelephone);
        tvGSTNoIfAny = view.findViewById(R.id.tvGSTNoIfAny);
        tvAadharNo = view.findViewById(R.id.tvAadharNo);
        tvOccupation = view.findViewById(R.id.tvOccupation);
        tvAddressForCommunication = view.findViewById(R.id.tvAddressForCommunication);
        tvState = view.findViewById(R.id.tvState);
        tvCity = view.findViewById(R.id.tvCity);
        tvPinCode = view.findViewById(R.id.tvPinCode);

        tv_age = view.findViewById(R.id.tv_age);
        tv_wheel_chair = view.findViewById(R.id.tv_wheel_chair);
        tv_disabled = view.findViewById(R.id.tv_disabled);
        tv_sum_insured = view.findViewById(R.id.tv_sum_insured);
        tv_office_state = view.findViewById(R.id.tv_office_state);
        tv_branch = view.findViewById(R.id.tv_branch);
        tv_office_city = view.findViewById(R.id.tv_office_city);

        tvPremium = view.findViewById(R.id.tvPremium);
        tvGST = view.findViewById(R.id.tvGST);
        tvTotalPremium = view.findViewById(R.id.tvTotalPremium);
        tvProposalNo = view.findViewById(R.id.tvProposalNo);

        ivPrev = view.findViewById(R.id.ivPrev);
        ivPhotograph = view.findViewById(R.id.ivPhotograph);
        ivSpousePhotograph = view.findViewById(R.id.ivSpousePhotograph);
        ivFatherPhotograph = view.findViewById(R.id.ivFatherPhotograph);
        ivMotherPhotograph = view.findViewById(R.id.ivMotherPhotograph);
        ivFatherinLawPhotograph = view.findViewById(R.id.ivFatherinLawPhotograph);
        ivMotherinLawPhotograph = view.findViewById(R.id.ivMotherinLawPhotograph);

        rvChildList = view.findViewById(R.id.rvChildList);
        tvContinue = view.findViewById(R.id.tvContinue);
        llPhotograph = view.findViewById(R.id.llPhotograph);
        //nominee
        tvNomineeGender = view.findViewById(R.id.tvNomineeGender);
        tvNomineeName = view.findViewById(R.id.tvNomineeName);

        tvPolicyNo = view.findViewById(R.id.tvPolicyNo);
        llPolicyNo = view.findViewById(R.id.llPolicyNo);

        //Lin View
        llChild = view.findViewById(R.id.llChild);
        llNominee = view.findViewById(R.id.llNominee);
        llSpouse = view.findViewById(R.id.llSpouse);
        llFather = view.findViewById(R.id.llFather);
        llMother = view.findViewById(R.id.llMother);
        llMotherinLaw = view.findViewById(R.id.llMotherinLaw);
        llFatherinLaw = view.findViewById(R.id.llFatherinLaw);

        //Insurance familyDetails TextView
        tvFatherinLawName = view.findViewById(R.id.tvFatherinLawName);
        tvFatherName = view.findViewById(R.id.tvFatherName);
        tvMotherDOB = view.findViewById(R.id.tvMotherDOB);
        tvMotherSumInsured = view.findViewById(R.id.tvMotherSumInsured);
        tvFatherDOB = view.findViewById(R.id.tvFatherDOB);
        tvFatherSumInsured = view.findViewById(R.id.tvFatherSumInsured);
        tvSumInsured = view.findViewById(R.id.tvSumInsured);
        tvStartDate = view.findViewById(R.id.tvStartDate);
        tvEndDate = view.findViewById(R.id.tvEndDate);

        //Spouse details
        tvSpouseName = view.findViewById(R.id.tvSpouseName);
        tvSpouseGender = view.findViewById(R.id.tvSpouseGender);
        tvSpouseDOB = view.findViewById(R.id.tvSpouseDOB);
        tvSpouseSumInsured = view.findViewById(R.id.tvSpouseSumInsured);
        tvSpouseEmployee = view.findViewById(R.id.tvSpouseEmployee);
        tvSpouseNomineeName = view.findViewById(R.id.tvSpouseNomineeName);
        tvSpouseRelationship = view.findViewById(R.id.tvSpouseRelationship);

        //FatherInLaw, MotherInLaw
        tvFatherinLawDOB = view.findViewById(R.id.tvFatherinLawDOB);
        tvFatherinLawSumInsured = view.findViewById(R.id.tvFatherinLawSumInsured);
        tvMotherinLawDOB = view.findViewById(R.id.tvMotherinLawDOB);
        tvMotherinLawSumInsured = view.findViewById(R.id.tvMotherinLawSumInsured);
        tvMotherinLawName = view.findViewById(R.id.tvMotherinLawName);
        tvMotherName = view.findViewById(R.id.tvMotherName);
        tvFatherinLawName = view.findViewById(R.id.tvFatherinLawName);
        tvNomineeDOB = view.findViewById(R.id.tvNomineeDOB);
        tvNomineeRelationship = view.findViewById(R.id.tvNomineeRelationship);

        ll_gender = view.findViewById(R.id.ll_gender);
        llTelephone = view.findViewById(R.id.llTelephone);
        llGSTNoIfAny = view.findViewById(R.id.llGSTNoIfAny);
        llAadharNo = view.findViewById(R.id.llAadharNo);

        ivPrev.setOnClickListener(this);
        tvContinue.setOnClickListener(this);

        Bundle args = getArguments();
        // If the bundle has no such key, getString returns null and Gson returns null for a null
        // string, so the later getter calls on these objects would throw.
        orientalDengueKavachRequest = gson.fromJson(args.getString("OrientalDengueKavachRequest"), OrientalDengueKavachRequest.class);
        orientalDengueKavachPersonalResponse = gson.fromJson(args.getString("OrientalDengueKavachPersonalResponse"), OrientalDengueKavachRequest.class);
        // Copies the total premium from the display copy into the payload, so the amount sent to
        // the gateway matches the value shown in tvTotalPremium.
        orientalDengueKavachPersonalResponse.setTotalPremium(orientalDengueKavachRequest.getTotalPremium());

        policyFrom = "OrientalDengueKavachFragment";

        /*
         * Show the proposal details passed in the arguments
         */
        loadDengueKavachData();
    }

    /**
     * Fills every summary section from the display copy. Each optional family section is shown
     * only when its flag equals "1", ignoring case; any other value hides the section. Each flag
     * is compared by calling equalsIgnoreCase on it, so the flag must be non-null.
     */
    private void loadDengueKavachData() {

        // The three name parts are joined with single spaces, so an empty middle name leaves two
        // spaces between the first and last names.
        tvNameOfInsured.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getFirstName() + " " +
                orientalDengueKavachRequest.getPersonalDetailsUserDTO().getMiddleName() + " " +
                orientalDengueKavachRequest.getPersonalDetailsUserDTO().getLastName());

        // The DOB comes as the proposer screen stores it (dd/MM/yyyy) and is shown as it is. A null
        // or empty DOB leaves the field unchanged.
        if (orientalDengueKavachRequest.getPersonalDetailsUserDTO().getDob() != null) {
            if (orientalDengueKavachRequest.getPersonalDetailsUserDTO().getDob().length() > 0) {
                tvDOB.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getDob());
            }
        }
        tvEmail.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getEmail());
        // Gender comes from the insured-person details, while the other personal fields come from
        // the personal details DTO.
        tvGender.setText(orientalDengueKavachRequest.getDengueKavachInsuredDetails().getGenderDTO().getDescription());
        tvMobile.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getMobile());
        tvTelephone.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getLandline());
        tvGSTNoIfAny.setText(orientalDengueKavachRequest.getGstNo());
        tvAadharNo.setText(orientalDengueKavachRequest.getAadharNo());
        tvOccupation.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getOccupationDTO().getOccupationDescription());
        // An address type id of "1" selects the residence address; any other id uses the customer
        // address DTO. The id itself must be non-null because equalsIgnoreCase is called on it.
        String addressType = orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeId();

        if (addressType.equalsIgnoreCase("1")) {
            tvAddressForCommunication.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            tvState.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        } else {
            tvAddressForCommunication.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            tvState.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(orientalDengueKavachRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());

        }

        // Every photo on this screen is decoded from its stored file name through RootUtil with
        // the same 600 and 800 arguments, which keeps the decoded images bounded rather than
        // loaded at full size.
        Bitmap bitmap = RootUtil.decodeSampledBitmapFromResource(orientalDengueKavachRequest.getDengueKavachInsuredDetails().getFileName(), 600, 800);
        ivPhotograph.setImageBitmap(bitmap);


        // Any non-null child list shows the child section, even an empty one. Only a null list
        // hides it.
        if (orientalDengueKavachRequest.getDengueKavachPolicyPersonsChildList() != null) {

            llChild.setVisibility(View.VISIBLE);

            childListDengueDataAdapter = new ChildListDengueDataAdapter(
                    orientalDengueKavachRequest.getDengueKavachPolicyPersonsChildList());


            rvChildList.setAdapter(childListDengueDataAdapter);
            childListDengueDataAdapter.notifyDataSetChanged();
        } else {
            llChild.setVisibility(View.GONE);
        }

        // When the spouse is insured, the DOB is converted through dateFormat and both the
        // employed label and the relationship label come from the same isEmployed flag.
        if (orientalDengueKavachRequest.getIsSpouseInsured().equalsIgnoreCase("1")) {
            llSpouse.setVisibility(View.VISIBLE);

            tvSpouseGender.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getGenderDTO().getDescription());
            tvSpouseName.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getName());
            tvSpouseDOB.setText(dateFormat(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getDob()));
            tvSpouseSumInsured.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getSumInsured());
            // Only "1" reads as Yes; any other value, including "0", shows No.
            tvSpouseEmployee.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getIsEmployed().equalsIgnoreCase("1") ? "Yes" : "No");
            tvSpouseNomineeName.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getNomineeName());
            // The relationship text is derived from employment status rather than read from a
            // field, so "1" gives "Spouse Employed" and anything else gives "Spouse Unemployed".
            tvSpouseRelationship.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getIsEmployed().equalsIgnoreCase("1") ? "Spouse Employed" : "Spouse Unemployed");

            Bitmap bitmapSpouse = RootUtil.decodeSampledBitmapFromResource(orientalDengueKavachRequest.getDengueKavachPolicyPersonsSpouse().getFileName(), 600, 800);
            ivSpousePhotograph.setImageBitmap(bitmapSpouse);

        } else {
            llSpouse.setVisibility(View.GONE);
        }

        // The father section follows the same pattern as the spouse: name, the DOB converted by
        // dateFormat, sum insured and a sampled photo.
        if (orientalDengueKavachRequest.getIsFatherInsured().equalsIgnoreCase("1")) {
            llFather.setVisibility(View.VISIBLE);

            tvFatherName.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFather().getName());
            tvFatherDOB.setText(dateFormat(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFather().getDob()));
            tvFatherSumInsured.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFather().getSumInsured());

            Bitmap bitmapFather = RootUtil.decodeSampledBitmapFromResource(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFather().getFileName(), 600, 800);
            ivFatherPhotograph.setImageBitmap(bitmapFather);

        } else {
            llFather.setVisibility(View.GONE);
        }

        // The mother section is filled the same way, gated by its own insured flag.
        if (orientalDengueKavachRequest.getIsMotherInsured().equalsIgnoreCase("1")) {
            llMother.setVisibility(View.VISIBLE);

            tvMotherName.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMother().getName());
            tvMotherDOB.setText(dateFormat(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMother().getDob()));
            tvMotherSumInsured.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMother().getSumInsured());

            Bitmap bitmapMother = RootUtil.decodeSampledBitmapFromResource(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMother().getFileName(), 600, 800);
            ivMotherPhotograph.setImageBitmap(bitmapMother);

        } else {
            llMother.setVisibility(View.GONE);
        }

        // The father-in-law section is filled the same way, gated by its own insured flag.
        if (orientalDengueKavachRequest.getIsFatherInLawInsured().equalsIgnoreCase("1")) {
            llFatherinLaw.setVisibility(View.VISIBLE);

            tvFatherinLawName.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFatherInLaw().getName());
            tvFatherinLawDOB.setText(dateFormat(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFatherInLaw().getDob()));
            tvFatherinLawSumInsured.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFatherInLaw().getSumInsured());

            Bitmap bitmapFatherInLaw = RootUtil.decodeSampledBitmapFromResource(orientalDengueKavachRequest.getDengueKavachPolicyPersonsFatherInLaw().getFileName(), 600, 800);
            ivFatherinLawPhotograph.setImageBitmap(bitmapFatherInLaw);

        } else {
            llFatherinLaw.setVisibility(View.GONE);
        }

        // The mother-in-law section is filled the same way, gated by its own insured flag.
        if (orientalDengueKavachRequest.getIsMotherInLawInsured().equalsIgnoreCase("1")) {
            llMotherinLaw.setVisibility(View.VISIBLE);

            tvMotherinLawName.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMotherInLaw().getName());
            tvMotherinLawDOB.setText(dateFormat(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMotherInLaw().getDob()));
            tvMotherinLawSumInsured.setText(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMotherInLaw().getSumInsured());

            Bitmap bitmapMotherInLaw = RootUtil.decodeSampledBitmapFromResource(orientalDengueKavachRequest.getDengueKavachPolicyPersonsMotherInLaw().getFileName(), 600, 800);
            ivMotherinLawPhotograph.setImageBitmap(bitmapMotherInLaw);

        } else {
            llMotherinLaw.setVisibility(View.GONE);
        }
        // The view named for the office state is filled with the branch address, and tv_branch is
        // filled with the branch description.
        tv_office_state.setText(orientalDengueKavachRequest.getOiclBranchDTO().getAddress());
        tv_office_city.setText(orientalDengueKavachRequest.getCityDTO().getCityDescription());
        tv_branch.setText(orientalDengueKavachRequest.getOiclBranchDTO().getDescription());

        tvPremium.setText(orientalDengueKavachRequest.getPremium());
        // The GST label shows the request's serviceTax value.
        tvGST.setText(orientalDengueKavachRequest.getServiceTax());
        tvTotalPremium.setText(orientalDengueKavachRequest.getTotalPremium());
        tvProposalNo.setText(orientalDengueKavachRequest.getProposalNumber());


    }

    /**
     * The database is opened only for the lookup and closed before the alert is shown. The code
     * returned by the server is the key used to find the readable message.
     */
    private void checkError(String errorCode) {
        databaseAccess.open();
        String errorMsg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMsg, "Error !");
    }

    /**
     * Builds the payment-method dialog, with a fresh Dialog on each call. The paths end as
     * follows: BillDesk sends "OT"; CD balance sends "CD", runs a server check and sends "OT" on
     * success; cash sends "CSH"; and cheque sends "CHQ" once every field is valid.
     */
    private void showPaymentDialog() {

        dialog = new Dialog(getActivity());
        // Android requires requestWindowFeature to be called before setContentView, otherwise it
        // throws. The transparent window background lets the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_choose_payment_method);
        billDesk = dialog.findViewById(R.id.tv_bill_desk);
        cd_balance = dialog.findViewById(R.id.tv_cd_balance);
        cash = dialog.findViewById(R.id.tv_cash);
        cheque = dialog.findViewById(R.id.tv_cheque);
        totalPremium = dialog.findViewById(R.id.tv_total_premium);
        totalAmount = dialog.findViewById(R.id.tv_total_amount);

        cashLL = dialog.findViewById(R.id.ll_cash);
        chequeLL = dialog.findViewById(R.id.ll_cheque);

        totalAmountCollected = dialog.findViewById(R.id.et_total_amount_collected);
        chequeNo = dialog.findViewById(R.id.et_cheque_no);
        chequeDate = dialog.findViewById(R.id.et_cheque_date);
        draweeBankName = dialog.findViewById(R.id.et_drawee_bank_name);
        draweeBankBranch = dialog.findViewById(R.id.et_drawee_bank_branch);

        micrCode = dialog.findViewById(R.id.et_micr_code);

        proceedCash = dialog.findViewById(R.id.tv_proceed_cash);
        proceedCheque = dialog.findViewById(R.id.tv_proceed_cheque);

        yesRB = dialog.findViewById(R.id.radio_yes);
        noRB = dialog.findViewById(R.id.radio_no);

        cancel = dialog.findViewById(R.id.tv_cancel);
        // Making the field non-focusable means a tap opens the date picker below instead of the
        // keyboard.
        chequeDate.setFocusable(false);

        billDesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BillDesk skips any further check and goes straight to the gateway with the
                // current payload.
                orientalDengueKavachPersonalResponse.setPaymentType("OT");
                callPaymentActivity(policyFrom, gson.toJson(orientalDengueKavachPersonalResponse));
                dialog.dismiss();
            }
        });

        cd_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "CD" is set only for the check. On success apiCheckCDBalance overwrites the type
                // with "OT" before launching. The dialog closes at once, before the server
                // replies.
                orientalDengueKavachPersonalResponse.setPaymentType("CD");

                String premium = orientalDengueKavachPersonalResponse.getPremium();
                // If the payload has no branch DTO, an empty branch id is sent rather than
                // failing.
                String branchId = (orientalDengueKavachPersonalResponse.getOiclBranchDTO() != null) ?
                        orientalDengueKavachPersonalResponse.getOiclBranchDTO().getOiclBranchId() : "";

                apiCheckCDBalance(premium, branchId);
                dialog.dismiss();

            }
        });

        //If is Broker
        if (preference.getUserType().equalsIgnoreCase("Broker")) {
            cash.setVisibility(View.GONE);
            cheque.setVisibility(View.GONE);
        }

        chequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the cheque date field together with the "back", 0 and 60
                // arguments, and it is shown through the fragment manager.
                DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(
                        getActivity(), chequeDate, "back", 0, 60);
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });

        // Both labels show getPremium, which is also the minimum that the cheque path accepts as
        // the collected amount.
        totalPremium.setText(orientalDengueKavachPersonalResponse.getPremium());
        totalAmount.setText(orientalDengueKavachPersonalResponse.getPremium());

        // These listeners set both radio buttons by hand so that exactly one of them is checked.
        // The cheque path then requires yes.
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


        // Trace, starting with flagCash true: the first tap shows the cash section and sets the
        // flag to false, and a second tap hides it again. The cheque section is always hidden, and
        // its flag is reset, so the next cheque tap opens it.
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

        // This mirrors the cash toggle: it hides cash, resets flagCash, and flips the cheque
        // section between shown and hidden.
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

        // The cash path sets "CSH" and sends the payload without reading any field from the
        // dialog.
        proceedCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientalDengueKavachPersonalResponse.setPaymentType("CSH");
                callPaymentActivity(policyFrom, gson.toJson(orientalDengueKavachPersonalResponse));
                dialog.dismiss();
            }
        });

        proceedCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, which shows its alert and
                // leaves the dialog open. Example of the amount check: with a premium of "500", a
                // collected amount of "499.5" is rejected and "500" passes. The cheque number must
                // be at least six characters long.
                if (totalAmountCollected.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.enter_amount_collected));
                } else if (Double.parseDouble(totalAmountCollected.getText().toString()) <
                        Double.parseDouble(orientalDengueKavachPersonalResponse.getPremium())) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.validation_amount_collected));
                } else if (chequeNo.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.enter_cheque_no));
                } else if (chequeNo.getText().toString().length() < 6) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.validation_cheque_no));
                } else if (micrCode.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.enter_micr_code));
                } else if (chequeDate.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.select_cheque_date));
                } else if (draweeBankName.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.enter_drawee_bank_name));
                } else if (draweeBankBranch.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.enter_drawee_branch));
                } else if (!yesRB.isChecked()) {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getActivity().getResources().getString(R.string.agree_disclaimer));
                } else {
                    // The payload is updated only after every check passes, so a rejected attempt
                    // leaves its earlier payment fields untouched.
                    orientalDengueKavachPersonalResponse.setPaymentType("CHQ");
                    orientalDengueKavachPersonalResponse.setTotalAmountCollected(totalAmountCollected.getText().toString());
                    orientalDengueKavachPersonalResponse.setChequeNo(chequeNo.getText().toString());
                    // Only the MICR code is trimmed; the other cheque fields are stored exactly as
                    // typed.
                    orientalDengueKavachPersonalResponse.setChequeMicrCode(micrCode.getText().toString().trim());
                    orientalDengueKavachPersonalResponse.setChequeDate(chequeDate.getText().toString());
                    orientalDengueKavachPersonalResponse.setDraweeBankName(draweeBankName.getText().toString());
                    orientalDengueKavachPersonalResponse.setDraweeBankBranch(draweeBankBranch.getText().toString());

                    callPaymentActivity(policyFrom, gson.toJson(orientalDengueKavachPersonalResponse));
                    dialog.dismiss();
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
     * Opens the payment screen with the source tag and the serialized payload, then finishes the
     * host activity so Back does not return to this summary.
     */
    private void callPaymentActivity(String policyFrom, String userData) {
        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
        intent.putExtra("called_from", policyFrom);
        intent.putExtra("data", userData);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPrev:
                // Removes this fragment in a transaction that is not added to the back stack,
                // which reveals whatever lies beneath it in the container.
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(OrientalDenguePaymentFragment.this).commit();
                break;

            case R.id.tvContinue:

                // Connectivity is checked before any network call. The payload's personal details
                // are sent for validation.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    //Validate user for Insurance Buy
                    validateUser(orientalDengueKavachPersonalResponse.getPersonalDetailsUserDTO());
                } else {
                    SupportFunctions.showAlertStatic(getActivity(),
                            getResources().getString(R.string.internet_connection_not_available));
                }
                break;

            default:
                break;

        }
    }

    /**
     * Shows the loader, then posts the personal details with the stored authorization header.
     * Retrofit delivers the callbacks on the Android main thread, so they can update the UI
     * directly.
     */
    private void validateUser(final PersonalDetailsUserDTO personalDetailsUserDTO) {

        //Show loader
        showLoader();

        Call<ResponseBody> call = restInterface.validateUserForBuy(preference.getAuthorization(), personalDetailsUserDTO);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                //Hide loader
                hideLoader();

                gson.toJson(personalDetailsUserDTO);
                if (response.body() != null) {
                    try {
                        // The body is parsed into the proposal type only to read its error code,
                        // where "0" means success. On success, Agents and Brokers get the payment
                        // dialog and everyone else goes straight to the gateway with "OT".
                        OrientalDengueKavachRequest request = gson.fromJson(response.body().string(),
                                OrientalDengueKavachRequest.class);

                        //Checked in Case of Success ONLY
                        if (request.getErrorCode().equalsIgnoreCase("0")) {

                            if (preference.getUserType().equalsIgnoreCase("Agent") || preference.getUserType().equalsIgnoreCase("Broker")) {
                                showPaymentDialog();
                            } else {
                                orientalDengueKavachPersonalResponse.setPaymentType("OT");
                                callPaymentActivity(policyFrom, gson.toJson(orientalDengueKavachPersonalResponse));
                            }

                        } else {
                            checkError(request.getErrorCode());
                        }
                    } catch (IOException e) {
                        // Failing to read the body shows the generic no-response alert.
                        e.printStackTrace();
                        showErrorAlert();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // User not authorised: log out
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    //Show Error alert
                    showErrorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport failure, only the loader is dismissed.
                hideLoader();
            }
        });

    }

    /**
     * Asks the server whether this user can pay the given amount from the CD account of the given
     * branch. The request is built from the stored user type and user id plus the two arguments.
     */
    private void apiCheckCDBalance(final String totalPremium, final String branchId) {

        showLoader();

        CDAccountModel cdAccountModel = new CDAccountModel();
        cdAccountModel.setUserType(preference.getUserType());
        cdAccountModel.setUserId(preference.getUserId());
        cdAccountModel.setTotalPremium(totalPremium);
        cdAccountModel.setOiclBranchId(branchId);

        Call<ResponseBody> call = restInterface.buyPolicyAllowedViaCDAccount(preference.getAuthorization(), cdAccountModel);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                hideLoader();

                if (response.body() != null) {
                    try {
                        // The response is read through the flight coupon model, and only its error
                        // code is used: "0" proceeds with "OT", while any other code shows the
                        // message looked up for it.
                        FlightCouponPolicyModel flightCouponPolicyModel = gson.fromJson(response.body().string(),
                                FlightCouponPolicyModel.class);

                        //Checked in Case of Success ONLY
                        if (flightCouponPolicyModel.getErrorCode().equalsIgnoreCase("0")) {

                            orientalDengueKavachPersonalResponse.setPaymentType("OT");
                            callPaymentActivity(policyFrom, gson.toJson(orientalDengueKavachPersonalResponse));

                        } else {
                            checkError(flightCouponPolicyModel.getErrorCode());
                        }
                    } catch (IOException e) {
                        // Here an IOException is only logged, and the loader has already been
                        // hidden.
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // User not authorised: log out
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    //Show Error alert
                    showErrorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport failure, only the loader is dismissed.
                hideLoader();
            }
        });
    }

    /**
     * Shows the generic try-again alert. Its OK listener is empty, so pressing it just closes the
     * dialog.
     */
    private void showErrorAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // set title
        alertDialogBuilder.setTitle(R.string.error);

        alertDialogBuilder
                .setMessage(R.string.no_response_try_again)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        // create alert dialog
        alertDialogBuilder.create();

        // show it
        alertDialogBuilder.show();
    }

    private Bitmap getBitmaps(String imageurl) {

        // BitmapFactory.decodeFile returns null when the path cannot be decoded. The image is
        // decoded at full size, with no sampling.
        Bitmap bitmap = BitmapFactory.decodeFile(imageurl);
        return bitmap;
    }

    private void showLoader() {
        // The loader cannot be dismissed by Back or by a touch outside it, so only hideLoader
        // closes it.
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The checks let callbacks call this even when no loader is showing, in which case it does
        // nothing.
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size, at 4 bytes per pixel; for
     * example, 1080 by 1920 takes about 8.3 MB. The view must already be laid out, and anything
     * beyond the given size is clipped.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);

        return b;
    }

    /**
     * Builds a one-page PDF sized to the display in pixels, draws the scaled bitmap at the origin,
     * writes the file to a fixed path and then tries to open it.
     */
    private void createPdf() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        canvas.drawPaint(paint);

        // The bitmap is stretched to exactly the page size without keeping its aspect ratio. For
        // example, a 600 by 800 source on a 1080 by 1920 page is scaled 1.8 times across and 2.4
        // times down.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // write the document content
        String targetPdf = "/sdcard/OICL_Document.pdf";
        File filePath = new File(targetPdf);
        try {
            // An IOException during the write is reported in a long toast that includes the
            // exception text.
            document.writeTo(new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();
        Toast.makeText(getActivity(), "PDF is created!!!", Toast.LENGTH_SHORT).show();

        openGeneratedPDF();

    }

    /**
     * Does nothing if the file is missing. Otherwise it asks for any app that can view a PDF
     * through a file URI, and shows a toast if no such app is installed.
     */
    private void openGeneratedPDF() {
        File file = new File("/sdcard/OICL_Document.pdf");
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Converts an ISO style date to day/month/year, for example "1985-03-07" to "07/03/1985".
     * Unparseable text makes the method return null. SimpleDateFormat is lenient by default, so
     * "2020-13-01" rolls over to "01/01/2021".
     */
    public String dateFormat(String date) {

        SimpleDateFormat formatterOld = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat formatterNew = new SimpleDateFormat("dd/MM/yyyy");

        String dateStr = null;
        try {
            dateStr = formatterNew.format(formatterOld.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateStr;
    }
}
