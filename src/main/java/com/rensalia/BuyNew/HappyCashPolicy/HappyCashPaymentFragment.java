/*
 * Shows a read-only summary of a happy cash policy proposal and then hands the proposal to the
 * payment gateway screen. init reads the login flags and the bundle arguments, binds the views,
 * and calls loadAllData to fill them from happyCashPolicyData. happyCashPolicyRequest is the
 * object that actually travels onward. Tapping continue serializes the request and starts
 * ValidateUser, which posts the personal details to the server. If the reply's errorCode is "0",
 * customers go straight to PaymentGatewayView. Agents and brokers first get a dialog to pick a
 * payment type, and its choices write the type and any cheque fields into the request before it is
 * serialized again and sent to PaymentGatewayView.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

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
import com.google.gson.GsonBuilder;
import com.rensalia.Adapters.ChildListHappyCashDataAdapter;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeMonth;
import com.rensalia.Utility.DatePickerFragment;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the back arrow and the continue button, and both ids are
 * matched in onClick.
 */
public class HappyCashPaymentFragment extends Fragment implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value passed with both server posts; it is injected in
     * onCreateView.
     */
    @Inject
    Preference preference;
    private RecyclerView rvChild;
    /**
     * The three login flags are set once in init and read only in ValidateUser.onPostExecute to
     * choose between the direct gateway launch and the payment method dialog.
     */
    boolean isCustomerLoggedIn;
    boolean isAgentLoggedIn;
    boolean isBrokerLoggedIn;
    private LinearLayout llChild, llFather, llMother, llMotherInLaw, llFatherInLaw, llSpouse, llTelephone, llGSTNoIfAny, llAadharNo;
    private ImageView ivFather, ivMother, ivSpouse, ivMotherInLaw, ivFatherInLaw, ivPhotograph;
    private TextView tvSpouseName, tvSpouseGender, tvSpouseDOB, tvSpousePED, tvFatherName, tvFatherDOB, tvFatherPED,
            tvMotherName, tvMotherDOB, tvMotherPED, tvMotherInLawPED, tvMotherInLawDOB, tvMotherInLawName, tvFatherInLawPED,
            tvFatherInLawDOB, tvFatherInLawName, tvNameOfInsured, tvDOB, tvGender, tvEmail, tvMobile, tvTelephone,
            tvGSTNoIfAny, tvAadharNo, tvOccupation, tvAddressForCommunication, tvState, tvCity, tvPinCode,
            tvPED, tvDeductible, tvDCBV, tvDCBP, tvStartDate, tvEndDate, tvIsTPA, tvOfficeState, tvOfficeCity,
            tvBranch, tvPremium, tvGST, tvTotalPremium, tvProposalNo;

    private ChildListHappyCashDataAdapter childListHappyCashDataAdapter;
    private SupportFunctions supportFunction;
    /**
     * Both flags start true, meaning their panel is hidden and the next tap opens it. They live on
     * the fragment and are reset each time the dialog is built.
     */
    private boolean flagCash = true, flagCheque = true;
    /**
     * File path of the insured's photo, passed as it stands to BitmapFactory.decodeFile; an empty
     * path decodes to no bitmap.
     */
    private String image_self_string = "";

    /**
     * The request forwarded to the payment gateway, parsed from the "calculatedPrimiumResponse"
     * argument; the payment dialog adds the payment type and cheque fields to it in place.
     */
    private HappyCashPolicyRequest happyCashPolicyRequest;
    private SharedPreferences preferences;
    /**
     * Gson JSON of happyCashPolicyRequest with nulls kept; onClick sets it first, and each dialog
     * path writes it again after changing the request, so the intent always carries the latest
     * state.
     */
    private String happyCashPolicyRequestString;
    /**
     * Used only for display; it is replaced from the "happyCashPolicyData" argument when the
     * bundle carries "calculatedPrimiumResponse", and if that argument is absent Gson yields null
     * and init skips loadAllData.
     */
    HappyCashPolicyRequest happyCashPolicyData = new HappyCashPolicyRequest();
    private String insured_name ="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation so preference and restInterface are set before any click
        // can start a network task.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_happy_cash_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the inflated view for findViewById, so it runs here rather than in
        // onCreateView.
        init(view);
    }

    /**
     * Fills every section from happyCashPolicyData. The optional family sections are hidden when
     * their DTO is null, but the insured details, personal details, customer address, TPA code,
     * branch and city are read with no null check, so they must be present in the data.
     */
    private void loadAllData() {
        // The child section is shown only for a non-null, non-empty list; for example, a list of
        // two children shows llChild with one adapter row each.
        if (happyCashPolicyData.getHappyCashDetailsForChildrenList() != null && happyCashPolicyData.getHappyCashDetailsForChildrenList().size() > 0) {
            llChild.setVisibility(View.VISIBLE);
            rvChild.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            if (happyCashPolicyData.getHappyCashDetailsForChildrenList() != null) {
                childListHappyCashDataAdapter = new ChildListHappyCashDataAdapter(getActivity(), happyCashPolicyData.getHappyCashDetailsForChildrenList());
                rvChild.setAdapter(childListHappyCashDataAdapter);
            }
        } else {
            llChild.setVisibility(View.GONE);
        }

        if (happyCashPolicyData.getHappyCashDetailsForSpouse() != null) {
            llSpouse.setVisibility(View.VISIBLE);
            tvSpouseName.setText(happyCashPolicyData.getHappyCashDetailsForSpouse().getName());
            // The spouse's gender is read through getGenderDTO, so a spouse entry needs a gender
            // DTO.
            tvSpouseGender.setText(happyCashPolicyData.getHappyCashDetailsForSpouse().getGenderDTO().getDescription());
            tvSpouseDOB.setText(happyCashPolicyData.getHappyCashDetailsForSpouse().getDob());
            tvSpousePED.setText(happyCashPolicyData.getHappyCashDetailsForSpouse().getPreExistAilmentsYn());
            // The image key is treated as a file path; decodeFile gives null when nothing can be
            // decoded, and setImageBitmap(null) leaves the image empty.
            ivSpouse.setImageBitmap(getBitmaps(happyCashPolicyData.getSpouseImageKey()));
        } else {
            llSpouse.setVisibility(View.GONE);
        }

        if (happyCashPolicyData.getHappyCashDetailsForFather() != null) {
            llFather.setVisibility(View.VISIBLE);
            tvFatherName.setText(happyCashPolicyData.getHappyCashDetailsForFather().getName());
            tvFatherDOB.setText(happyCashPolicyData.getHappyCashDetailsForFather().getDob());
            tvFatherPED.setText(happyCashPolicyData.getHappyCashDetailsForFather().getPreExistAilmentsYn());
            ivFather.setImageBitmap(getBitmaps(happyCashPolicyData.getFatherImageKey()));
        } else {
            llFather.setVisibility(View.GONE);
        }

        if (happyCashPolicyData.getHappyCashDetailsForMother() != null) {
            llMother.setVisibility(View.VISIBLE);
            tvMotherName.setText(happyCashPolicyData.getHappyCashDetailsForMother().getName());
            tvMotherDOB.setText(happyCashPolicyData.getHappyCashDetailsForMother().getDob());
            tvMotherPED.setText(happyCashPolicyData.getHappyCashDetailsForMother().getPreExistAilmentsYn());
            ivMother.setImageBitmap(getBitmaps(happyCashPolicyData.getMotherImageKey()));
        } else {
            llMother.setVisibility(View.GONE);
        }

        if (happyCashPolicyData.getHappyCashDetailsForFatherInLaw() != null) {
            llFatherInLaw.setVisibility(View.VISIBLE);
            tvFatherInLawName.setText(happyCashPolicyData.getHappyCashDetailsForFatherInLaw().getName());
            tvFatherInLawDOB.setText(happyCashPolicyData.getHappyCashDetailsForFatherInLaw().getDob());
            tvFatherInLawPED.setText(happyCashPolicyData.getHappyCashDetailsForFatherInLaw().getPreExistAilmentsYn());
            ivFatherInLaw.setImageBitmap(getBitmaps(happyCashPolicyData.getFatherInLawImageKey()));
        } else {
            llFatherInLaw.setVisibility(View.GONE);
        }

        if (happyCashPolicyData.getHappyCashDetailsForMotherInLaw() != null) {
            llMotherInLaw.setVisibility(View.VISIBLE);
            tvMotherInLawName.setText(happyCashPolicyData.getHappyCashDetailsForMotherInLaw().getName());
            tvMotherInLawDOB.setText(happyCashPolicyData.getHappyCashDetailsForMotherInLaw().getDob());
            tvMotherInLawPED.setText(happyCashPolicyData.getHappyCashDetailsForMotherInLaw().getPreExistAilmentsYn());
            ivMotherInLaw.setImageBitmap(getBitmaps(happyCashPolicyData.getMotherInLawImageKey()));
        } else {
            llMotherInLaw.setVisibility(View.GONE);
        }

        // The insured's name comes from the "insured_name" argument, not from the data object.
        tvNameOfInsured.setText(insured_name);
        tvDOB.setText(happyCashPolicyData.getDob());
        tvGender.setText(happyCashPolicyData.getHappyCashInsuredDetails().getGenderDTO().getDescription());
        tvEmail.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getEmail());
        tvMobile.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getMobile());

        // Rows are only hidden here and never made visible again, which works because loadAllData
        // runs once per created view.
        if (happyCashPolicyData.getPersonalDetailsUserDTO().getLandline() != null && !happyCashPolicyData.getPersonalDetailsUserDTO().getLandline().isEmpty()) {
            tvTelephone.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getLandline());
        } else {
            llTelephone.setVisibility(View.GONE);
        }

        if (happyCashPolicyData.getGstNo() != null && !happyCashPolicyData.getGstNo().isEmpty()) {
            tvGSTNoIfAny.setText(happyCashPolicyData.getGstNo());
        } else {
            llGSTNoIfAny.setVisibility(View.GONE);
        }

        if (happyCashPolicyData.getAadharNo() != null && !happyCashPolicyData.getAadharNo().isEmpty()) {
            tvAadharNo.setText(happyCashPolicyData.getAadharNo());
        } else {
            llAadharNo.setVisibility(View.GONE);
        }
        tvOccupation.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getOccupationDTO().getOccupationDescription());

        // Address type id "1" selects the residence address and any other id selects the customer
        // address. For example, "2" fills the four fields from getCustomerAddressDTO.
        if (happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeId().equalsIgnoreCase("1")) {
            tvAddressForCommunication.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            tvState.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        } else {
            tvAddressForCommunication.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            tvState.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(happyCashPolicyData.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }

        // Only "1", in any case, shows "Yes"; "0" or any other value shows "No".
        if (happyCashPolicyData.getHappyCashInsuredDetails().getPreExistAilmentsYn().equalsIgnoreCase("1")) {
            tvPED.setText("Yes");
        } else {
            tvPED.setText("No");
        }

        tvDeductible.setText(happyCashPolicyData.getHappyCashInsuredDetails().getHappyCashDeductibleDays());
        tvDCBV.setText(happyCashPolicyData.getHappyCashInsuredDetails().getHappyCashDcbValue());
        tvDCBP.setText(happyCashPolicyData.getHappyCashInsuredDetails().getHappyCashDcbPeriod());
        tvStartDate.setText(happyCashPolicyData.getStartDate());
        tvEndDate.setText(happyCashPolicyData.getEndDate());

        // The TPA code uses the same "1" means "Yes" rule as the pre-existing ailment flag above.
        if (happyCashPolicyData.getTpaCode().equalsIgnoreCase("1")) {
            tvIsTPA.setText("Yes");
        } else {
            tvIsTPA.setText("No");
        }

        tvOfficeState.setText(happyCashPolicyData.getOiclBranchDTO().getAddress());
        tvOfficeCity.setText(happyCashPolicyData.getCityDTO().getCityDescription());
        tvBranch.setText(happyCashPolicyData.getOiclBranchDTO().getDescription());
        tvPremium.setText(happyCashPolicyData.getPremium());
        tvGST.setText(happyCashPolicyData.getServiceTax());
        tvTotalPremium.setText(happyCashPolicyData.getTotalPremium());
        tvProposalNo.setText(happyCashPolicyData.getProposalNumber());
        // The insured's own photo uses the path passed in the arguments, while the family photos
        // use keys stored on the data object.
        ivPhotograph.setImageBitmap(getBitmaps(image_self_string));
    }


    /**
     * Decodes the whole file on the calling thread, which is the UI thread for every use here. It
     * returns null for a missing or unreadable path.
     */
    private Bitmap getBitmaps(String image_string) {
        return BitmapFactory.decodeFile(image_string);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPrev:
                // The back arrow only removes this fragment and adds nothing to the back stack, so
                // the activity's underlying screen shows again.
                getActivity().getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tvContinue:
                // The connectivity check comes first, so no JSON is built and no task starts when
                // the device is offline.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    GsonBuilder builder = new GsonBuilder();
                    // serializeNulls writes null fields as explicit JSON nulls, so every key of
                    // the request reaches the gateway screen.
                    builder.serializeNulls();
                    Gson gson = builder.create();
                    // This string is what the customer path sends as it is; the agent and broker
                    // paths rebuild it after setting the payment type.
                    happyCashPolicyRequestString = gson.toJson(happyCashPolicyRequest);

                    // A new task is created on each tap because an AsyncTask instance can be
                    // executed only once.
                    new ValidateUser().execute();
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }

                break;
        }
    }

    private void init(View view) {
        supportFunction = new SupportFunctions(getActivity());
        // The login flags default to false when absent, which sends the
        // user down the customer path.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Each flag is read on its own, so more than one can be true; when the agent or broker
        // flag is set, the dialog path takes precedence over the customer path.
        isCustomerLoggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        Bundle bundle = this.getArguments();
        Gson gson = new Gson();
        // Arguments are read only when "calculatedPrimiumResponse" is present; otherwise the
        // request stays null and the data object keeps its empty default.
        if (bundle != null) {
            if (bundle.getString("calculatedPrimiumResponse") != null) {
                image_self_string = bundle.getString("image_self_string");
                insured_name = bundle.getString("insured_name");
                happyCashPolicyRequest = gson.fromJson(bundle.getString("calculatedPrimiumResponse"), HappyCashPolicyRequest.class);
                // Both objects use the same HappyCashPolicyRequest class but are parsed from two
                // separate arguments, so changes to the request never show on screen.
                happyCashPolicyData = gson.fromJson(bundle.getString("happyCashPolicyData"), HappyCashPolicyRequest.class);
            }
        }

        llSpouse = (LinearLayout) view.findViewById(R.id.llSpouse);
        tvSpouseName = (TextView) view.findViewById(R.id.tvSpouseName);
        tvSpouseGender = (TextView) view.findViewById(R.id.tvSpouseGender);
        tvSpouseDOB = (TextView) view.findViewById(R.id.tvSpouseDOB);
        tvSpousePED = (TextView) view.findViewById(R.id.tvSpousePED);
        llChild = (LinearLayout) view.findViewById(R.id.llChild);
        rvChild = (RecyclerView) view.findViewById(R.id.rvChild);
        llFather = (LinearLayout) view.findViewById(R.id.llFather);
        tvFatherName = (TextView) view.findViewById(R.id.tvFatherName);
        tvFatherDOB = (TextView) view.findViewById(R.id.tvFatherDOB);
        tvFatherPED = (TextView) view.findViewById(R.id.tvFatherPED);
        llMother = (LinearLayout) view.findViewById(R.id.llMother);
        tvMotherName = (TextView) view.findViewById(R.id.tvMotherName);
        tvMotherDOB = (TextView) view.findViewById(R.id.tvMotherDOB);
        tvMotherPED = (TextView) view.findViewById(R.id.tvMotherPED);
        tvMotherInLawPED = (TextView) view.findViewById(R.id.tvMotherInLawPED);
        tvMotherInLawDOB = (TextView) view.findViewById(R.id.tvMotherInLawDOB);
        tvMotherInLawName = (TextView) view.findViewById(R.id.tvMotherInLawName);
        llMotherInLaw = (LinearLayout) view.findViewById(R.id.llMotherInLaw);
        tvFatherInLawPED = (TextView) view.findViewById(R.id.tvFatherInLawPED);
        tvFatherInLawDOB = (TextView) view.findViewById(R.id.tvFatherInLawDOB);
        tvFatherInLawName = (TextView) view.findViewById(R.id.tvFatherInLawName);
        llFatherInLaw = (LinearLayout) view.findViewById(R.id.llFatherInLaw);

        tvNameOfInsured = (TextView) view.findViewById(R.id.tvNameOfInsured);
        llTelephone = (LinearLayout) view.findViewById(R.id.llTelephone);
        llGSTNoIfAny = (LinearLayout) view.findViewById(R.id.llGSTNoIfAny);
        llAadharNo = (LinearLayout) view.findViewById(R.id.llAadharNo);

        tvDOB = (TextView) view.findViewById(R.id.tvDOB);
        tvGender = (TextView) view.findViewById(R.id.tvGender);
        tvEmail = (TextView) view.findViewById(R.id.tvEmail);
        tvMobile = (TextView) view.findViewById(R.id.tvMobile);
        tvTelephone = (TextView) view.findViewById(R.id.tvTelephone);
        tvGSTNoIfAny = (TextView) view.findViewById(R.id.tvGSTNoIfAny);
        tvAadharNo = (TextView) view.findViewById(R.id.tvAadharNo);
        tvOccupation = (TextView) view.findViewById(R.id.tvOccupation);

        tvAddressForCommunication = (TextView) view.findViewById(R.id.tvAddressForCommunication);
        tvState = (TextView) view.findViewById(R.id.tvState);
        tvCity = (TextView) view.findViewById(R.id.tvCity);
        tvPinCode = (TextView) view.findViewById(R.id.tvPinCode);
        tvPED = (TextView) view.findViewById(R.id.tvPED);

        ivPhotograph = (ImageView) view.findViewById(R.id.ivPhotograph);
        ivFather = (ImageView) view.findViewById(R.id.ivFather);
        ivMother = (ImageView) view.findViewById(R.id.ivMother);
        ivSpouse = (ImageView) view.findViewById(R.id.ivSpouse);
        ivFatherInLaw = (ImageView) view.findViewById(R.id.ivFatherInLaw);
        ivMotherInLaw = (ImageView) view.findViewById(R.id.ivMotherInLaw);

        tvDeductible = (TextView) view.findViewById(R.id.tvDeductible);
        tvDCBV = (TextView) view.findViewById(R.id.tvDCBV);
        tvDCBP = (TextView) view.findViewById(R.id.tvDCBP);
        tvStartDate = (TextView) view.findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) view.findViewById(R.id.tvEndDate);
        tvIsTPA = (TextView) view.findViewById(R.id.tvIsTPA);

        tvOfficeState = (TextView) view.findViewById(R.id.tvOfficeState);
        tvOfficeCity = (TextView) view.findViewById(R.id.tvOfficeCity);
        tvBranch = (TextView) view.findViewById(R.id.tvBranch);
        tvPremium = (TextView) view.findViewById(R.id.tvPremium);
        tvGST = (TextView) view.findViewById(R.id.tvGST);
        tvTotalPremium = (TextView) view.findViewById(R.id.tvTotalPremium);
        tvProposalNo = (TextView) view.findViewById(R.id.tvProposalNo);

        // The continue and back views are kept local because they are only needed to register this
        // fragment as their listener.
        TextView tvContinue = (TextView) view.findViewById(R.id.tvContinue);
        ImageView ivPrev = (ImageView) view.findViewById(R.id.ivPrev);

        tvContinue.setOnClickListener(this);
        ivPrev.setOnClickListener(this);

        // When the data argument is missing, Gson returns null, this check is false, and the
        // summary views stay unfilled.
        if(happyCashPolicyData!=null){
            loadAllData();
        }
    }

    /**
     * Posts the personal details to validateUserForBuy in the background, then on the UI thread
     * either reports an error or moves on to payment. The reply is kept in the reply field, and
     * onPostExecute reads that field rather than its parameter, which holds the same value.
     */
    private class ValidateUser extends AsyncTask<Void, String, String> {

        String reply;
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // The spinner blocks outside touches and is dismissed in both branches of
            // onPostExecute.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }


        @Override
        protected String doInBackground(Void... params) {

            // The Jackson 1 ObjectMapper pretty-prints only the personal details DTO. If writing
            // fails, json stays null and the post still runs with it.
            ObjectMapper mapper = new ObjectMapper();
            ObjectWriter ow = mapper.writer().withDefaultPrettyPrinter();
            String json = null;
            try {
                json = ow.writeValueAsString(happyCashPolicyRequest.getPersonalDetailsUserDTO());
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                PostData apost = new PostData();
                // An IOException here leaves reply null, which onPostExecute turns into the server
                // error dialog.
                reply = apost.post_json1(ServerLinks.validateUserForBuy, json, preference.getAuthorization());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            String errorCode;
            // A null reply means no usable response arrived, so only the generic error dialog is
            // shown.
            if (reply != null) {

                progressDialog.dismiss();

                try {
                    JSONObject res = new JSONObject(reply);
                    // getString throws JSONException when "errorCode" is missing, and that lands
                    // in the catch below with the server error message.
                    errorCode = res.getString("errorCode");

                    if (errorCode.equalsIgnoreCase("0")) {

                        // Agents and brokers choose a payment method in the dialog; every other
                        // user, including one with no login flags set, goes straight to the
                        // gateway.
                        if (isAgentLoggedIn || isBrokerLoggedIn) {

                            flagCash = true;
                            flagCheque = true;
                            final Dialog chooseMethodDialog = new Dialog(getActivity());
                            // The background is made transparent so the layout's own drawing
                            // shows. requestWindowFeature is called before setContentView because
                            // Android rejects window features requested after the content is set.
                            Objects.requireNonNull(chooseMethodDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            chooseMethodDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            chooseMethodDialog.setContentView(R.layout.alert_choose_payment_method);
                            TextView tvBillDesk = chooseMethodDialog.findViewById(R.id.tv_bill_desk);
                            tvBillDesk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // "OT" is set before the JSON is rebuilt so that the type is
                                    // included in the data sent to the gateway.
                                    happyCashPolicyRequest.setPaymentType("OT");
                                    happyCashPolicyRequestString = new GsonBuilder().serializeNulls().create().toJson(happyCashPolicyRequest);
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "happy_cash_policy_data");
                                    intent.putExtra("data", happyCashPolicyRequestString);
                                    startActivity(intent);
                                    // Finishing the hosting activity means that going back from
                                    // the gateway does not return to this summary.
                                    getActivity().finish();
                                    chooseMethodDialog.dismiss();
                                }
                            });

                            TextView tvCDBalance = chooseMethodDialog.findViewById(R.id.tv_cd_balance);
                            tvCDBalance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    happyCashPolicyRequest.setPaymentType("CD");
                                    String total_premium = happyCashPolicyRequest.getPremium();
                                    // When the request has no branch DTO, the branch id is sent as
                                    // an empty string.
                                    String oicl_branch_id = happyCashPolicyRequest.getOiclBranchDTO() != null ? happyCashPolicyRequest.getOiclBranchDTO().getOiclBranchId() : "";

                                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                                        // The balance check runs asynchronously, and the dialog is
                                        // dismissed straight after it starts whatever the result,
                                        // so a failed check leaves no dialog open.
                                        new apiCheckCDBalance(total_premium, oicl_branch_id).execute();
                                    } else {
                                        SupportFunctions.showAlertStatic(getActivity(), getString(R.string.internet_connection_not_available));
                                    }

                                    chooseMethodDialog.dismiss();
                                }
                            });

                            final TextView tvCash = chooseMethodDialog.findViewById(R.id.tv_cash);
                            final TextView tvCheque = chooseMethodDialog.findViewById(R.id.tv_cheque);

                            // Brokers keep the online and CD balance options but lose both cash
                            // and cheque, so their panels can never open.
                            if (isBrokerLoggedIn) {
                                tvCash.setVisibility(View.GONE);
                                tvCheque.setVisibility(View.GONE);
                            }

                            final TextView tvTotalPremium = chooseMethodDialog.findViewById(R.id.tv_total_premium);
                            final TextView tvTotalAmount = chooseMethodDialog.findViewById(R.id.tv_total_amount);

                            final LinearLayout cashLL = chooseMethodDialog.findViewById(R.id.ll_cash);
                            final LinearLayout chequeLL = chooseMethodDialog.findViewById(R.id.ll_cheque);

                            final EditText amountCollected = chooseMethodDialog.findViewById(R.id.et_total_amount_collected);
                            final EditText chequeno = chooseMethodDialog.findViewById(R.id.et_cheque_no);
                            final EditText chequedate = chooseMethodDialog.findViewById(R.id.et_cheque_date);
                            final EditText draweeBankName = chooseMethodDialog.findViewById(R.id.et_drawee_bank_name);
                            final EditText draweeBankBranch = chooseMethodDialog.findViewById(R.id.et_drawee_bank_branch);
                            final EditText microcode = chooseMethodDialog.findViewById(R.id.et_micr_code);
                            // Making the field not focusable stops the keyboard from opening, so
                            // the date can only be set through the click handler below.
                            chequedate.setFocusable(false);

                            chequedate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new DatePickerFragment(chequedate, "dd/MM/yyyy", true)
                                            .show(getFragmentManager(), "datePicker");
                                    new DatePickerDialogCustomMaxRangeMonth(getActivity(), chequedate, "back", 0, 3)
                                            .show(getFragmentManager(), "datePicker");
                                    new DatePickerDialogCustomMaxRangeDay(getActivity(), chequedate, "back", 0, 60)
                                            .show(getFragmentManager(), "datePicker");
                                }
                            });


                            // The premium fills both the total premium and the total amount
                            // labels; when it is null, both keep their layout text.
                            if (happyCashPolicyRequest.getPremium() != null) {
                                tvTotalPremium.setText(happyCashPolicyRequest.getPremium());
                                tvTotalAmount.setText(happyCashPolicyRequest.getPremium());
                            }

                            final TextView tvProceedCash = chooseMethodDialog.findViewById(R.id.tv_proceed_cash);
                            final TextView tvProceedCheque = chooseMethodDialog.findViewById(R.id.tv_proceed_cheque);

                            final RadioButton yesRB = chooseMethodDialog.findViewById(R.id.radio_yes);
                            final RadioButton noRB = chooseMethodDialog.findViewById(R.id.radio_no);

                            // Each radio listener checks its own button and unchecks the other, so
                            // exactly one stays checked once either is tapped.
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

                            // Tapping cash always closes the cheque panel and sets flagCheque so
                            // the next cheque tap opens it. For example, cash opens the cash panel
                            // and sets flagCash to false; a cheque tap then closes cash, resets
                            // flagCash to true and opens cheque.
                            tvCash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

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

                            // Mirrors the cash toggle. A second cheque tap while the panel is open
                            // closes it and sets flagCheque back to true.
                            tvCheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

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

                            tvProceedCash.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the payment type changes for cash; no amount or other
                                    // field from the dialog is copied into the request.
                                    happyCashPolicyRequest.setPaymentType("CSH");
                                    happyCashPolicyRequestString = new GsonBuilder().serializeNulls().create().toJson(happyCashPolicyRequest);
                                    Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                    intent.putExtra("called_from", "happy_cash_policy_data");
                                    intent.putExtra("data", happyCashPolicyRequestString);
                                    startActivity(intent);
                                    getActivity().finish();
                                    chooseMethodDialog.dismiss();
                                }
                            });

                            tvProceedCheque.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The checks run in order and only the first failure shows an
                                    // alert. The collected amount is compared to the premium as a
                                    // double, so "5000" against a premium of "5000.00" passes,
                                    // while "4999" fails with validation_amount_collected.
                                    if (amountCollected.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_amount_collected));
                                    } else if (Double.parseDouble(amountCollected.getText().toString()) < Double.parseDouble(happyCashPolicyRequest.getPremium())) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.validation_amount_collected));
                                    } else if (chequeno.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_cheque_no));
                                    } else if (chequeno.getText().toString().length() < 6) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.validation_cheque_no));
                                    } else if (microcode.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_micr_code));
                                    } else if (chequedate.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.select_cheque_date));
                                    } else if (draweeBankName.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_drawee_bank_name));
                                    } else if (draweeBankBranch.getText().toString().length() == 0) {
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_drawee_branch));
                                    }

                                    else if (!yesRB.isChecked()) {
                                        // The disclaimer counts as accepted only when the yes
                                        // button is checked, so leaving both buttons unchecked
                                        // also blocks payment.
                                        SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.agree_disclaimer));
                                    } else {

                                        // The cheque fields are written to the request only after
                                        // every check passes. The MICR code is trimmed, and the
                                        // other values are stored exactly as typed.
                                        happyCashPolicyRequest.setPaymentType("CHQ");
                                        happyCashPolicyRequest.setTotalAmountCollected(amountCollected.getText().toString());
                                        happyCashPolicyRequest.setChequeNo(chequeno.getText().toString());
                                        happyCashPolicyRequest.setChequeMicrCode(microcode.getText().toString().trim());
                                        happyCashPolicyRequest.setChequeDate(chequedate.getText().toString());
                                        happyCashPolicyRequest.setDraweeBankName(draweeBankName.getText().toString());
                                        happyCashPolicyRequest.setDraweeBankBranch(draweeBankBranch.getText().toString());
                                        happyCashPolicyRequestString = new GsonBuilder().serializeNulls().create().toJson(happyCashPolicyRequest);

                                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                                        intent.putExtra("called_from", "happy_cash_policy_data");
                                        intent.putExtra("data", happyCashPolicyRequestString);
                                        startActivity(intent);
                                        getActivity().finish();
                                        chooseMethodDialog.dismiss();
                                    }

                                }
                            });

                            // Cancel only closes the dialog, so continue can be tapped again to
                            // validate and reopen it.
                            TextView tvCancelPayment1 = chooseMethodDialog.findViewById(R.id.tv_cancel);
                            tvCancelPayment1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    chooseMethodDialog.dismiss();
                                }
                            });

                            chooseMethodDialog.show();

                        } else {

                            // The customer path sends the string built in onClick, so its payment
                            // type is whatever the bundle JSON held.
                            Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                            intent.putExtra("called_from", "happy_cash_policy_data");
                            intent.putExtra("data", happyCashPolicyRequestString);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    } else {
                        // The server's errorCode value itself is passed to showAlert with the
                        // fixed title "Error !".
                        supportFunction.showAlert(errorCode, "Error !");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                // The OK button's listener is empty, so tapping it only closes the dialog, and the
                // user stays on the summary.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setTitle(R.string.error);
                alertDialogBuilder
                        .setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Asks the server whether the CD balance covers the premium for the given branch and user. It
     * only launches the gateway when errorCode is "0", and by then the request already carries
     * payment type "CD".
     */
    private class apiCheckCDBalance extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String reply;

        String total_premium;
        String oicl_branch_id;

        /**
         * The values are captured when the task is built on the UI thread, so doInBackground reads
         * no dialog state.
         */
        apiCheckCDBalance(String total_premium, String oicl_branch_id) {
            this.total_premium = total_premium;
            this.oicl_branch_id = oicl_branch_id;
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
        protected String doInBackground(Void... params) {

            try {
                JSONObject jsonObject = new JSONObject();
                PostData apost = new PostData();

                jsonObject.put("oiclBranchId", oicl_branch_id);
                jsonObject.put("totalPremium", total_premium);
                // The user id and user type come from the "OICL" shared preferences read in init,
                // and each is sent as an empty string when it is absent.
                jsonObject.put("userId", preferences.getString(PreferenceVariables.userId, ""));
                jsonObject.put("userType", preferences.getString(PreferenceVariables.oiclIdentificationId, ""));

                // This URL joins the base URL and the path, while validateUserForBuy is passed as
                // a single constant.
                String url = ServerLinks.baseUrl + ServerLinks.checkCDBalance;
                reply = apost.post_json1(url, jsonObject.toString(), preference.getAuthorization());
            } catch (IOException | JSONException e) {
                // Either failure leaves reply null, which onPostExecute reports with the server
                // error message.
                e.printStackTrace();
            }
            return reply;
        }

        @Override
        protected void onPostExecute(String result) {
            if (reply != null) {
                progressDialog.dismiss();

                try {

                    JSONObject jsonObject = new JSONObject(reply);
                    String errorCode = jsonObject.getString("errorCode");

                    if (errorCode.equalsIgnoreCase("0")) {

                        // The JSON is rebuilt here so that the "CD" payment type set in the dialog
                        // reaches the gateway.
                        happyCashPolicyRequestString = new GsonBuilder().serializeNulls().create().toJson(happyCashPolicyRequest);
                        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
                        intent.putExtra("called_from", "happy_cash_policy_data");
                        intent.putExtra("data", happyCashPolicyRequestString);
                        startActivity(intent);
                        getActivity().finish();


                    } else {
                        // A non-zero errorCode is shown as the message, and the user stays on the
                        // summary with the payment dialog already closed.
                        supportFunction.showAlert(errorCode, "Error !");

                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.server_error_message));
                }
            } else {
                progressDialog.dismiss();
                // A missing reply uses the static alert here, unlike ValidateUser, which builds
                // its own AlertDialog for the same case.
                SupportFunctions.showAlertStatic(getActivity(), getString(R.string.server_error_message));
            }
        }
    }
}
