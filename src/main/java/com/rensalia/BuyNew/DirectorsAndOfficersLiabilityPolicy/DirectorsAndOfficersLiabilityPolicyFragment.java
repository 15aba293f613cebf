/*
 * Collects a directors and officers liability proposal, turns it into a
 * DirectorsAndOfficersLiabilityPolicyModel, posts it to the premium endpoint and then adds
 * CalculatedPremiumFragment on top with the result. init binds the views, wires the radio groups
 * so that each one keeps a "0"/"1" string field, and wires the picker fields to onClick. Each
 * picker click fetches a list with Retrofit, keeps it in a field, and shows the labels in a popup
 * whose position maps back to an id field. The calculate tap runs getAllData, which fills the
 * model and then applies isValid and validate. Form data that passes both is priced at once;
 * otherwise the user is asked before pricing, and the flag forwarded to the summary screen
 * changes.
 */
package com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.DirectorsDetailsDAOLAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.daol_model.CompanyCity;
import com.rensalia.module.daol_model.CompanyPincode;
import com.rensalia.module.daol_model.CompanyState;
import com.rensalia.module.daol_model.DaolCompanyDetailsList;
import com.rensalia.module.daol_model.DaolCoverDetailsList;
import com.rensalia.module.daol_model.DaolPareDetailsList;
import com.rensalia.module.daol_model.DaolQuestionDetail;
import com.rensalia.module.daol_model.DirectorsAndOfficersLiabilityPolicyModel;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves every tappable field. All form answers, picked ids and fetched lists are kept
 * as fields so the asynchronous callbacks and the final getAllData pass can read them later.
 */
public class DirectorsAndOfficersLiabilityPolicyFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by AndroidInjection.inject in onCreateView, which runs before onViewCreated calls
     * init. init and every request read preference, so injection must come first.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;

    /**
     * getAllData reads these as trimmed text. Several of them act as picker buttons, because
     * onClick opens a list or a date picker when they are tapped.
     */
    private EditText etNameOfCompany, etYearOfIncorporation, etRegOfficeAddress, etTotalAssets, etCompanyState,
            etCompanyCity, etCompanyPincode, etCINNumber, etJurisdication, etGeographicalArea, etTerroritory, etQDNameOfCompany,
            etAddressOfHeadOffice, etCountryOfRegistration, etBusinessActivitiesOfCompany, etCompanyTenure, etTradedOtherWayRemark,
            etTotalNumberOfSharesIssued, etTotalNumberOfSharesHeldByDO, etListOfDO, etDeclineProposalDetails, etProposerAwareDetails,
            etRightsIssuedRemarks, etForeignStockExchange, etTotalNoOfShareholders, etHoldingsRepresenting, etDetailsOfChange,
            etInsurer, etIndemnityLimit, etExpiryDate, etHaveClaimsDetails, etInformation, etCover, etOICLOfficeState, etCity,
            etBranch, etInterest;

    /**
     * Backs rvDirectorsDetails with daolPareDetailsLists. addNewItem and the row remove callback
     * both call notifyDataSetChanged on it after they change the list.
     */
    private DirectorsDetailsDAOLAdapter directorsDetailsDAOLAdapter;

    private RecyclerView rvDirectorsDetails;

    /**
     * tvADDROW appends a blank director row and tvCalculatePremium starts getAllData. Both are
     * routed through onClick.
     */
    private TextView tvADDROW, tvCalculatePremium;

    /**
     * Each group gets a listener in init that maps the checked child index to the matching string
     * field below. getAllData never reads the groups directly.
     */
    private RadioGroup rgIsMerger, rgIsStructureChanged, rgIsConsideration, rgIsIntending,
            rgIsCompanyPrivate, rgIsListedStockExchange, rgIsTradedOtherWay, rgIsSubsidiaryCompanies, rgIsDeclineProposal,
            rgIsProposerAware, rgIsDulyAudited, rgIsParentCompanyChanged, rgIsSubsidiarySold, rgIsRightsIssued,
            rgIsRelatingAnotherCompany, rgIsCompanyPublic, rgIsHaveClaims, rgIsForeignStockExchange, rgIsDoesCompanyDO;
    /**
     * Answer flags hold "1" for the first radio option and "0" for the second. All start at "0"
     * except isDulyAudited, which starts at "1" so that an untouched form passes validate. The id
     * fields stay empty until a popup pick or the logged-in prefill sets them. expiryDate holds
     * the picked date joined by hyphens as year, month, day.
     */
    private String isMerger = "0", isStructureChanged = "0", isConsideration = "0", isIntending = "0",
            isCompanyPrivate = "0", isListedStockExchange = "0", isTradedOtherWay = "0", isSubsidiaryCompanies = "0",
            isDeclineProposal = "0", isProposerAware = "0", isDulyAudited = "1", isParentCompanyChanged = "0",
            isSubsidiarySold = "0", isRightsIssued = "0", isRelatingAnotherCompany = "0", isCompanyPublic = "0",
            isHaveClaims = "0", isForeignStockExchange = "0", isDoesCompanyDO = "0", oiclCityId = "", branchId = "",
            pincode = "", oiclStateId = "", cityId = "", stateId = "", expiryDate = "";

    /**
     * The radio listeners show or hide these wrappers so that detail inputs appear only for the
     * answer that needs them.
     */
    private TextInputLayout tilTradedOtherWayRemark, tilDeclineProposalDetails, tilProposerAwareDetails, tilRightsIssuedRemarks,
            tilForeignStockExchange, tilHaveClaimsDetails, tilInsurer, tilIndemnityLimit, tilExpiryDate;

    /**
     * showLoader replaces this with a new dialog on each call, and hideLoader dismisses whichever
     * one is stored here.
     */
    private ProgressDialog progressDialog;
    /**
     * dropDown reassigns this for every popup, and the item click dismisses whatever dialog the
     * field holds at the moment of the click.
     */
    private Dialog dialog;
    private SupportFunctions supportFunction;

    /**
     * Used only by showError to turn a server error code into a message.
     */
    private DatabaseAccess databaseAccess;

    /**
     * Each list is replaced with the latest server response just before its popup is built, so
     * popup position i matches element i. The company and OICL pickers keep separate lists so that
     * picking in one never shifts the indices of the other.
     */
    private ArrayList<StateDTO> oiclStateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> oiclCityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> oiclBranchDTOArrayList = new ArrayList<>();
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();

    /**
     * These objects are reused across calculate taps. getAllData overwrites their fields and wraps
     * each one in a one-element list on every pass.
     */
    private DaolCompanyDetailsList daolCompanyDetailsList = new DaolCompanyDetailsList();
    private DaolCoverDetailsList daolCoverDetailsList = new DaolCoverDetailsList();
    private DaolQuestionDetail daolQuestionDetail = new DaolQuestionDetail();
    private DaolPareDetailsList daolPareDetailsListMain = new DaolPareDetailsList();
    /**
     * The request body. calculatePremiums also writes premium, tax, total, proposal number and
     * system id back into it before it is serialized for the summary screen.
     */
    private DirectorsAndOfficersLiabilityPolicyModel directorsAndOfficersLiabilityPolicyModel = new DirectorsAndOfficersLiabilityPolicyModel();
    private ArrayList<DaolCompanyDetailsList> daolCompanyDetailsLists = new ArrayList<>();
    private ArrayList<DaolCoverDetailsList> daolCoverDetailsLists = new ArrayList<>();
    private ArrayList<DaolQuestionDetail> daolQuestionDetails = new ArrayList<>();
    private ArrayList<DaolPareDetailsList> daolPareDetailsLists = new ArrayList<>();
    /**
     * Login and branch pieces of the request, refilled from preference and the OICL fields on each
     * getAllData pass.
     */
    private CityDTO cityDTO = new CityDTO();
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
    private UserTypeDTO userTypeDTO = new UserTypeDTO();
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
    private OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();

    /**
     * Address wrappers attached to the company details entry. Their ids come from the company
     * state and city picks.
     */
    private CompanyState companyState = new CompanyState();
    private CompanyCity companyCity = new CompanyCity();
    private CompanyPincode companyPincode = new CompanyPincode();

    /**
     * Built in init and handed to the expiry DatePickerDialog in onClick, so init must run before
     * the expiry field can be tapped.
     */
    private DatePickerDialog.OnDateSetListener datePickerDOB;
    /**
     * Forwarded as "isDAOLPDF" in the bundle for CalculatedPremiumFragment.
     */
    private boolean isDAOLPDF = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injects preference and restInterface before the view exists, because init reads
        // preference as soon as onViewCreated runs.
        AndroidInjection.inject(this);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_directors_and_officers_liability_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding and listener setup need the inflated view, so they run here rather than in
        // onCreateView.
        init(view);
    }

    /**
     * Copies the whole form into the model before any checks run. A rejected form therefore still
     * leaves its values in the model, and the next tap rebuilds everything from the current
     * screen. Only when isValid passes does it choose between direct pricing and the confirmation
     * prompt.
     */
    private void getAllData() {
        //company Details
        daolCompanyDetailsList.setCompanyName(etNameOfCompany.getText().toString().trim());
        daolCompanyDetailsList.setIncorpYr(etYearOfIncorporation.getText().toString().trim());
        daolCompanyDetailsList.setCinNumber(etCINNumber.getText().toString().trim());
        daolCompanyDetailsList.setTotalAssets(etTotalAssets.getText().toString().trim());
        daolCompanyDetailsList.setInterest(etInterest.getText().toString().trim());
        daolCompanyDetailsList.setRegAddress(etRegOfficeAddress.getText().toString().trim());

        // stateId comes from the company state popup. It is still empty if the user typed nothing
        // or never picked a state.
        companyState.setStateId(stateId);
        companyState.setStateDescription(etCompanyState.getText().toString().trim());
        daolCompanyDetailsList.setCompanyState(companyState);

        companyCity.setCityId(cityId);
        companyCity.setCityDescription(etCompanyCity.getText().toString().trim());
        daolCompanyDetailsList.setCompanyCity(companyCity);

        // The pincode is taken from the visible text, not from the pincode field that the popup
        // also sets.
        companyPincode.setPincode(etCompanyPincode.getText().toString().trim());
        daolCompanyDetailsList.setCompanyPincode(companyPincode);
        // Clearing before adding keeps exactly one company entry even after repeated calculate
        // taps; the same pattern follows for cover and question details.
        daolCompanyDetailsLists.clear();
        daolCompanyDetailsLists.add(daolCompanyDetailsList);
        directorsAndOfficersLiabilityPolicyModel.setDaolCompanyDetailsList(daolCompanyDetailsLists);

        //cover Details
        daolCoverDetailsList.setAoaLimit(etCover.getText().toString().trim());
        daolCoverDetailsList.setSumInsured(etCover.getText().toString().trim());
        daolCoverDetailsList.setAoyLimit(etCover.getText().toString().trim());
        daolCoverDetailsLists.clear();
        daolCoverDetailsLists.add(daolCoverDetailsList);
        directorsAndOfficersLiabilityPolicyModel.setDaolCoverDetailsList(daolCoverDetailsLists);

        //Question Details
        daolQuestionDetail.setCompanyName(etQDNameOfCompany.getText().toString().trim());
        daolQuestionDetail.setHoAddress(etAddressOfHeadOffice.getText().toString().trim());
        daolQuestionDetail.setRegisteredCountry(etCountryOfRegistration.getText().toString().trim());
        daolQuestionDetail.setBusActivity(etBusinessActivitiesOfCompany.getText().toString().trim());
        daolQuestionDetail.setCompanyTenure(etCompanyTenure.getText().toString().trim());
        daolQuestionDetail.setAcquisitionMergerYN(isMerger); // 0/1(0 NO,1 YES)
        daolQuestionDetail.setCapStrucParentYN(isStructureChanged);
        daolQuestionDetail.setAcquisitTenderMergerYN(isConsideration);
        daolQuestionDetail.setNewPublicOfferingYN(isIntending);
        daolQuestionDetail.setPrivateYN(isCompanyPrivate);
        daolQuestionDetail.setIndianStockExchYN(isListedStockExchange);
        daolQuestionDetail.setTradedOtherWayYN(isTradedOtherWay);
        daolQuestionDetail.setTradeSpecRemarks(etTradedOtherWayRemark.getText().toString().trim());
        daolQuestionDetail.setTotalNoSharesIssued(etTotalNumberOfSharesIssued.getText().toString().trim());
        daolQuestionDetail.setDoListCompany(etListOfDO.getText().toString().trim());
        daolQuestionDetail.setTotalNoSharesDO(etTotalNumberOfSharesHeldByDO.getText().toString().trim());
        daolQuestionDetail.setParentSubsidiaryYN(isSubsidiaryCompanies);
        daolQuestionDetail.setInsurerDeclineRenewYN(isDeclineProposal);
        // Although these setters are named like the flag setters, they receive the typed detail
        // text.
        daolQuestionDetail.setDetailsYN(etDeclineProposalDetails.getText().toString().trim());
        daolQuestionDetail.setProposerRiseClaimYN(isProposerAware);
        daolQuestionDetail.setDtlsYN(etProposerAwareDetails.getText().toString().trim());
        daolQuestionDetail.setRegulatoryAuthoritiesYN(isDulyAudited);
        daolQuestionDetail.setParentCompanyChangeYN(isParentCompanyChanged);
        daolQuestionDetail.setSubsidaryCompYN(isSubsidiarySold);
        daolQuestionDetail.setRightsIssuedYN(isRightsIssued);
        daolQuestionDetail.setRemarks(etRightsIssuedRemarks.getText().toString().trim());
        daolQuestionDetail.setAcquisitAnotherCompYN(isRelatingAnotherCompany);
        daolQuestionDetail.setPublicYN(isCompanyPublic);
        daolQuestionDetail.setForeignStockExchYN(isForeignStockExchange);
        daolQuestionDetail.setSpecifyRemarks(etForeignStockExchange.getText().toString().trim());
        daolQuestionDetail.setTotalNoShareholders(etTotalNoOfShareholders.getText().toString().trim());
        daolQuestionDetail.setOrdinaryShareCapital(etHoldingsRepresenting.getText().toString().trim());
        daolQuestionDetail.setDoListReportAccounts(etDetailsOfChange.getText().toString().trim());
        daolQuestionDetail.setDoInsuranceForceYN(isDoesCompanyDO);
        daolQuestionDetail.setInsurer(etInsurer.getText().toString().trim());
        daolQuestionDetail.setIndemnityLimit(etIndemnityLimit.getText().toString().trim());
        // Empty when no date was picked, or after the existing-cover answer was switched to no.
        daolQuestionDetail.setExpiryDate(expiryDate);
        daolQuestionDetail.setClaimsDOYN(isHaveClaims);
        daolQuestionDetail.setDetailYN(etHaveClaimsDetails.getText().toString().trim());
        daolQuestionDetail.setInformationRequirement(etInformation.getText().toString().trim());
        daolQuestionDetails.clear();
        daolQuestionDetails.add(daolQuestionDetail);
        directorsAndOfficersLiabilityPolicyModel.setDaolQuestionDetails(daolQuestionDetails);

        //DirectorsDetails Details
        directorsAndOfficersLiabilityPolicyModel.setDaolPareDetailsList(daolPareDetailsLists);

        //Login Details
        cityDTO.setCityDescription(etCity.getText().toString().trim());
        cityDTO.setCityId(oiclCityId);

        // Created-by and updated-by both get the same user id, guest flag and userTypeDTO instance
        // from preference.
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());

        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);

        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);

        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        // The branch address is filled from the OICL office state text.
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());

        directorsAndOfficersLiabilityPolicyModel.setCity(cityDTO);
        directorsAndOfficersLiabilityPolicyModel.setOiclBranch(oiclBranchDTO);
        directorsAndOfficersLiabilityPolicyModel.setUsersByCreatedById(usersByCreatedByIdDTO);
        directorsAndOfficersLiabilityPolicyModel.setUsersByUpdateById(usersByUpdateByIdDTO);
        // Every request from this screen sends "N" for renewal and "0" for the OICL policy flag.
        directorsAndOfficersLiabilityPolicyModel.setIsRenewRecord("N");
        directorsAndOfficersLiabilityPolicyModel.setIsOiclPolicy("0");
        directorsAndOfficersLiabilityPolicyModel.setUserloggedIn(preference.getIsUserLogin());

        // isValid runs first and stops at the first missing field. validate then decides whether
        // the proposal can be priced directly; otherwise the user must confirm before
        // calculatePremiums runs from the dialog.
        if (isValid()) {
            if (validate()) {
                isDAOLPDF = false;
                calculatePremiums();
            } else {
                showUserInteraction("You are not allowed to create policy. Do you still want to proceed with the proposal creation?", "Alert!");
            }
        }
    }

    /**
     * Checks fields in a fixed order and shows one alert for the first failure. For example, if
     * both company name and address are empty, only "Enter Name of Company" is shown, and the
     * address alert appears on the next tap.
     */
    private boolean isValid() {
        if (etNameOfCompany.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Name of Company", "Error");
            return false;
        }

        if (etRegOfficeAddress.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Location Address", "Error");
            return false;
        }

        if (etTotalAssets.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Total Assets", "Error");
            return false;
        }

        // Only the trimmed length is compared. A 20-character entry is rejected and any
        // 21-character entry passes, whatever characters it contains.
        if (etCINNumber.getText().toString().trim().length() != 21) {
            supportFunction.showAlert("CIN Number should be of 21 digit", "Error");
            return false;
        }

        // The question section has its own company name field, so it is checked separately from
        // etNameOfCompany.
        if (etQDNameOfCompany.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Name of Company", "Error");
            return false;
        }

        if (etAddressOfHeadOffice.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Address of Head Office", "Error");
            return false;
        }

        if (etCountryOfRegistration.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Country of Registration", "Error");
            return false;
        }

        if (etBusinessActivitiesOfCompany.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Business Activities", "Error");
            return false;
        }

        if (etListOfDO.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter change in list of DO in Company\u2019s last report and accounts", "Error");
            return false;
        }

        // These three can be prefilled and disabled by loadDataLoggedInUser, in which case they
        // already hold text and pass.
        if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select OICL Office State", "Error");
            return false;
        }

        if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office City", "Error");
            return false;
        }

        if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please Select  Office Branch", "Error");
            return false;
        }

        return true;
    }

    /**
     * Returns false as soon as any risk answer needs a manual decision: thirteen flags fail on
     * "1", isDulyAudited fails on "0", and any text in the information field fails.
     * isCompanyPrivate, isListedStockExchange, isTradedOtherWay, isCompanyPublic and
     * isDoesCompanyDO are not checked.
     */
    private boolean validate() {

        if (isParentCompanyChanged.equalsIgnoreCase("1")) {
            return false;
        }

        if (isMerger.equalsIgnoreCase("1")) {
            return false;
        }

        if (isSubsidiarySold.equalsIgnoreCase("1")) {
            return false;
        }

        if (isStructureChanged.equalsIgnoreCase("1")) {
            return false;
        }

        if (isRightsIssued.equalsIgnoreCase("1")) {
            return false;
        }

        if (isConsideration.equalsIgnoreCase("1")) {
            return false;
        }

        if (isProposerAware.equalsIgnoreCase("1")) {
            return false;
        }

        if (isRelatingAnotherCompany.equalsIgnoreCase("1")) {
            return false;
        }

        if (isIntending.equalsIgnoreCase("1")) {
            return false;
        }

        if (isForeignStockExchange.equalsIgnoreCase("1")) {
            return false;
        }

        if (isSubsidiaryCompanies.equalsIgnoreCase("1")) {
            return false;
        }

        if (isDeclineProposal.equalsIgnoreCase("1")) {
            return false;
        }

        if (isHaveClaims.equalsIgnoreCase("1")) {
            return false;
        }

        // This check runs the opposite way from the others: the second option ("0") is the one
        // that leads to the prompt.
        if (isDulyAudited.equalsIgnoreCase("0")) {
            return false;
        }

        // Any typed extra information, even one character, sends the form to the confirmation
        // prompt.
        if (!etInformation.getText().toString().trim().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Shows a custom yes/no layout inside an AlertDialog. Yes prices the proposal and marks it for
     * the flagged path; no only closes the dialog, and the model keeps the values getAllData just
     * filled.
     */
    public void showUserInteraction(String message, String title) {

        LayoutInflater myLayout = LayoutInflater.from(getActivity());
        // Inflated without a parent because setView attaches it to the dialog later.
        final View dialogView = myLayout.inflate(R.layout.userinteraction_dialog_layout, null);

        final AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
        TextView tvMessage = dialogView.findViewById(R.id.txt_msg);
        TextView tvTitle = dialogView.findViewById(R.id.txt_title);
        tvTitle.setText(title);
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        Button btnNo = dialogView.findViewById(R.id.btn_no);
        tvMessage.setText(message);

        btnYes.setOnClickListener(v -> {
            calculatePremiums();
            // The flag is set after the call is queued. The response callback runs later on the
            // main thread, so the bundle built there still reads true. getAllData sets it back to
            // false before a form that passes validate() is calculated directly.
            isDAOLPDF = true;
            alert.dismiss();
        });

        // Declining leaves everything as is, so the user can edit the form and tap calculate
        // again.
        btnNo.setOnClickListener(v -> alert.dismiss());
        alert.setView(dialogView);
        alert.show();

    }

    /**
     * Posts the filled model. On errorCode "0" it copies premium, tax, proposal number and system
     * id back into the model, then opens the summary fragment. A failed call hides the loader
     * and shows an error dialog.
     */
    private void calculatePremiums() {
        // The loader is shown before enqueueing, and both callbacks hide it first so that every
        // path that shows a dialog runs with the spinner gone.
        showLoader();
        Call<ResponseBody> data = restInterface.calculatePremiumDAOL(preference.getAuthorization(), directorsAndOfficersLiabilityPolicyModel);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for non-2xx replies, so this branch handles
                // successful replies and the else branch handles status codes.
                if (response.body() != null) {
                    // serializeNulls keeps null fields as explicit nulls when the response and
                    // model are written to the bundle below.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        // The response body can be read only once, so its string is parsed exactly
                        // once here.
                        DirectorsAndOfficersLiabilityPolicyModel model = gson.fromJson(response.body().string(), DirectorsAndOfficersLiabilityPolicyModel.class);
                        if (model.getErrorCode().equalsIgnoreCase("0")) {
                            directorsAndOfficersLiabilityPolicyModel.setPremium(model.getPremium());
                            directorsAndOfficersLiabilityPolicyModel.setServiceTax(model.getServiceTax());
                            directorsAndOfficersLiabilityPolicyModel.setProposalNumber(model.getProposalNumber());
                            // Premium and tax arrive as strings and are summed as whole numbers.
                            // For example, premium "1000" and tax "180" give total "1180". Both
                            // must parse as integers.
                            directorsAndOfficersLiabilityPolicyModel.setTotalPremium(String.valueOf(Integer.parseInt(model.getPremium()) + Integer.parseInt(model.getServiceTax())));
                            directorsAndOfficersLiabilityPolicyModel.setInliasPolicySystemId(model.getInliasPolicySystemId());
                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle bundlePremiumCalculation = new Bundle();
                            // The summary fragment gets the raw response, the updated model, a
                            // policy name that tells it which form sent it, and the flag.
                            bundlePremiumCalculation.putString("calculatePremiumResponse", gson.toJson(model));
                            bundlePremiumCalculation.putString("daolPolicyModel", gson.toJson(directorsAndOfficersLiabilityPolicyModel));
                            bundlePremiumCalculation.putString("policyName", "DirectorsAndOfficersLiabilityPolicyFragment");
                            bundlePremiumCalculation.putBoolean("isDAOLPDF",isDAOLPDF);
                            calculatedPremiumFragment.setArguments(bundlePremiumCalculation);
                            // add rather than replace keeps this form underneath in frameLayout,
                            // together with its field values.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();

                        } else {
                            // Any non-"0" code is looked up in the local database for its message.
                            showError(model.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Both 401 and 403 post an EventLogout through the default EventBus instead of
                    // showing an error.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showDialog(getActivity().getResources().getString(R.string.error),
                                getActivity().getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showDialog(getActivity().getResources().getString(R.string.error),
                        getActivity().getResources().getString(R.string.no_response_try_again));
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Tapped fields route here. The picker cases clear dependent fields before fetching, so a
        // new parent choice cannot leave a stale child behind.
        switch (v.getId()) {
            // A new company state invalidates city and pincode, so their text and ids are cleared
            // before the state list is fetched. stateId itself changes only when a new state is
            // picked.
            case R.id.etCompanyState:
                etCompanyCity.setText("");
                etCompanyPincode.setText("");
                cityId = "";
                pincode = "";
                setState(etCompanyState);
                break;
            // A new city invalidates the pincode only.
            case R.id.etCompanyCity:
                etCompanyPincode.setText("");
                pincode = "";
                setCity(etCompanyCity);
                break;
            // The pincode list is requested for the current cityId, which is empty if no company
            // city was picked.
            case R.id.etCompanyPincode:
                setPinCode(etCompanyPincode);
                break;
            case R.id.etExpiryDate: {
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // The picker opens on today's date and reports through datePickerDOB, which sets
                // both expiryDate and the shown text.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), datePickerDOB, year, month, day);
                c.set(year, month, day);

                //latest selectable date is today
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
          break;
            case R.id.tvADDROW:
                addNewItem();
                break;
            case R.id.tvCalculatePremium:
                getAllData();
                break;
            // Changing the OICL state clears the OICL city and branch with their ids before the
            // state list loads.
            case R.id.etOICLOfficeState:
                etCity.setText("");
                etBranch.setText("");
                oiclCityId = "";
                branchId = "";
                setOICLState(etOICLOfficeState);
                break;
            // Changing the OICL city clears only the branch.
            case R.id.etCity:
                etBranch.setText("");
                branchId = "";
                setOICLCity(etCity);
                break;
            // The branch list depends on oiclCityId, so the city must be picked or prefilled
            // first.
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the database only for the lookup and closes it before showing the alert titled "Error
     * !".
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }

    /**
     * Plain title and message dialog whose OK button just closes it. It is used for empty or
     * failed premium replies.
     */
    private void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message).setPositiveButton(R.string.ok, (dialog, id) -> {

        });
        builder.create();
        builder.show();
    }

    /**
     * The branch list loads without a loader, and a network failure shows a retry alert. The argument is
     * the field that receives the picked description.
     */
    private void setBranch(EditText etBranch) {
        // Keyed by oiclCityId, which comes from the OICL city popup or the logged-in prefill.
        Call<ResponseBody> data = restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), oiclCityId);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        // The list is replaced before the popup is built, so popup positions match
                        // this response.
                        oiclBranchDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etBranch, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
            }
        });
    }

    /**
     * Loads OICL cities for oiclStateId with a loader. A network failure only hides the loader,
     * and no message appears.
     */
    private void setOICLCity(EditText etCity) {
        showLoader();
        Call<ResponseBody> data = restInterface.getPolicyBuyedCityList(preference.getAuthorization(), oiclStateId);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // Replaces the OICL city list so that the next popup positions index into
                        // this response.
                        oiclCityDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etCity, "oicl_city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Uses the same state endpoint as setState but stores into the OICL list, so the OICL state
     * picks map to oiclStateId and not to the company stateId.
     */
    private void setOICLState(EditText etOICLOfficeState) {
        showLoader();
        Call<ResponseBody> data = restInterface.getStateList(preference.getAuthorization());
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        oiclStateDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etOICLOfficeState, "oicl_state");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Loads the company state list. A network failure only hides the loader.
     */
    private void setState(EditText etComepanyState) {
        showLoader();
        Call<ResponseBody> data = restInterface.getStateList(preference.getAuthorization());
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etComepanyState, "state");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Loads company cities for stateId. An unpicked state sends an empty id.
     */
    private void setCity(EditText etComepanyCity) {
        showLoader();
        Call<ResponseBody> data = restInterface.getCityList(preference.getAuthorization(), stateId);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etComepanyCity, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Loads company pincodes for cityId without a loader. Unlike the state and city loaders, a
     * network failure shows a retry alert.
     */
    private void setPinCode(EditText etComepanyPincode) {
        Call<ResponseBody> data = restInterface.getPinCodeList(preference.getAuthorization(), cityId);
        data.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        pincodeDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etComepanyPincode, "pincode");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
            }
        });
    }

    /**
     * Chooses the stored list by the from key and builds its labels in the same order, so label
     * position equals list position in dropDown. An unknown key does nothing. Any exception while
     * building the labels is printed, and no popup appears.
     */
    private void showDropdown(EditText editText, String from) {
        try {
            if (from.equalsIgnoreCase("oicl_state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO stateDTO : oiclStateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "oicl_state", stringArrayList);
            } else if (from.equalsIgnoreCase("oicl_city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO : oiclCityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "oicl_city", stringArrayList);
            } else if (from.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OiclBranchDTO oiclBranchDTO : oiclBranchDTOArrayList) {
                    stringArrayList.add(oiclBranchDTO.getDescription());
                }
                dropDown(editText, "branch", stringArrayList);
            } else if (from.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (from.equalsIgnoreCase("pincode")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    stringArrayList.add(pincodeDTO.getPincode());
                }
                dropDown(editText, "pincode", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the labels in a RecyclerView popup. The click writes the label into the field and then
     * reads the id at the same position from the list named by from. For example, picking position
     * 2 under "city" sets the field to the third label and cityId to
     * cityDTOArrayList.get(2).getCityId().
     */
    private void dropDown(EditText editText, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv = dialog.findViewById(R.id.rv_item);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopupListAdapter popupListAdapter = new PopupListAdapter(stringArrayList, position -> {
            editText.setText(stringArrayList.get(position));
            if (from.equalsIgnoreCase("oicl_state")) {
                oiclStateId = oiclStateDTOArrayList.get(position).getStateId();
            } else if (from.equalsIgnoreCase("oicl_city")) {
                oiclCityId = oiclCityDTOArrayList.get(position).getCityId();
            } else if (from.equalsIgnoreCase("branch")) {
                branchId = oiclBranchDTOArrayList.get(position).getOiclBranchId();
            } else if (from.equalsIgnoreCase("state")) {
                stateId = stateDTOArrayList.get(position).getStateId();
            } else if (from.equalsIgnoreCase("city")) {
                cityId = cityDTOArrayList.get(position).getCityId();
            } else if (from.equalsIgnoreCase("pincode")) {
                // This sets the pincode field, while getAllData sends the pincode field's visible
                // text.
                pincode = pincodeDTOArrayList.get(position).getPincode();
            }
            dialog.dismiss();
        });
        rv.setAdapter(popupListAdapter);
        dialog.show();
    }


    /**
     * Binds views, sets up the director list with one starting row, builds the date listener,
     * wires the radio and click listeners, and prefills the OICL fields for user type "002". It
     * needs preference to be injected already.
     */
    private void init(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        etNameOfCompany = view.findViewById(R.id.etNameOfCompany);
        etInterest = view.findViewById(R.id.etInterest);
        etYearOfIncorporation = view.findViewById(R.id.etYearOfIncorporation);
        etRegOfficeAddress = view.findViewById(R.id.etRegOfficeAddress);
        etTotalAssets = view.findViewById(R.id.etTotalAssets);
        etCompanyState = view.findViewById(R.id.etCompanyState);
        etCompanyCity = view.findViewById(R.id.etCompanyCity);
        etCompanyPincode = view.findViewById(R.id.etCompanyPincode);
        etCINNumber = view.findViewById(R.id.etCINNumber);
        etJurisdication = view.findViewById(R.id.etJurisdication);
        etGeographicalArea = view.findViewById(R.id.etGeographicalArea);
        etTerroritory = view.findViewById(R.id.etTerroritory);

        rvDirectorsDetails = view.findViewById(R.id.rvDirectorsDetails);
        tvADDROW = view.findViewById(R.id.tvADDROW);

        etQDNameOfCompany = view.findViewById(R.id.etQDNameOfCompany);
        etAddressOfHeadOffice = view.findViewById(R.id.etAddressOfHeadOffice);
        etCountryOfRegistration = view.findViewById(R.id.etCountryOfRegistration);
        etBusinessActivitiesOfCompany = view.findViewById(R.id.etBusinessActivitiesOfCompany);
        etCompanyTenure = view.findViewById(R.id.etCompanyTenure);

        rgIsMerger = view.findViewById(R.id.rgIsMerger);
        rgIsStructureChanged = view.findViewById(R.id.rgIsStructureChanged);
        rgIsConsideration = view.findViewById(R.id.rgIsConsideration);
        rgIsIntending = view.findViewById(R.id.rgIsIntending);
        rgIsCompanyPrivate = view.findViewById(R.id.rgIsCompanyPrivate);
        rgIsListedStockExchange = view.findViewById(R.id.rgIsListedStockExchange);
        rgIsTradedOtherWay = view.findViewById(R.id.rgIsTradedOtherWay);
        rgIsSubsidiaryCompanies = view.findViewById(R.id.rgIsSubsidiaryCompanies);
        rgIsDeclineProposal = view.findViewById(R.id.rgIsDeclineProposal);
        rgIsProposerAware = view.findViewById(R.id.rgIsProposerAware);
        rgIsDulyAudited = view.findViewById(R.id.rgIsDulyAudited);
        rgIsParentCompanyChanged = view.findViewById(R.id.rgIsParentCompanyChanged);
        rgIsSubsidiarySold = view.findViewById(R.id.rgIsSubsidiarySold);
        rgIsRightsIssued = view.findViewById(R.id.rgIsRightsIssued);
        rgIsRelatingAnotherCompany = view.findViewById(R.id.rgIsRelatingAnotherCompany);
        rgIsCompanyPublic = view.findViewById(R.id.rgIsCompanyPublic);
        rgIsForeignStockExchange = view.findViewById(R.id.rgIsForeignStockExchange);
        etForeignStockExchange = view.findViewById(R.id.etForeignStockExchange);

        etTotalNoOfShareholders = view.findViewById(R.id.etTotalNoOfShareholders);
        etHoldingsRepresenting = view.findViewById(R.id.etHoldingsRepresenting);
        etDetailsOfChange = view.findViewById(R.id.etDetailsOfChange);
        rgIsDoesCompanyDO = view.findViewById(R.id.rgIsDoesCompanyDO);
        etInsurer = view.findViewById(R.id.etInsurer);
        etIndemnityLimit = view.findViewById(R.id.etIndemnityLimit);
        etExpiryDate = view.findViewById(R.id.etExpiryDate);
        rgIsHaveClaims = view.findViewById(R.id.rgIsHaveClaims);
        etHaveClaimsDetails = view.findViewById(R.id.etHaveClaimsDetails);
        etInformation = view.findViewById(R.id.etInformation);

        etCover = view.findViewById(R.id.etCover);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etCity = view.findViewById(R.id.etCity);
        etBranch = view.findViewById(R.id.etBranch);
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);

        etTotalNumberOfSharesIssued = view.findViewById(R.id.etTotalNumberOfSharesIssued);
        etTotalNumberOfSharesHeldByDO = view.findViewById(R.id.etTotalNumberOfSharesHeldByDO);
        etListOfDO = view.findViewById(R.id.etListOfDO);
        etDeclineProposalDetails = view.findViewById(R.id.etDeclineProposalDetails);
        etProposerAwareDetails = view.findViewById(R.id.etProposerAwareDetails);
        etRightsIssuedRemarks = view.findViewById(R.id.etRightsIssuedRemarks);
        etTradedOtherWayRemark = view.findViewById(R.id.etTradedOtherWayRemark);

        tilTradedOtherWayRemark = view.findViewById(R.id.tilTradedOtherWayRemark);
        tilDeclineProposalDetails = view.findViewById(R.id.tilDeclineProposalDetails);
        tilProposerAwareDetails = view.findViewById(R.id.tilProposerAwareDetails);
        tilRightsIssuedRemarks = view.findViewById(R.id.tilRightsIssuedRemarks);
        tilForeignStockExchange = view.findViewById(R.id.tilForeignStockExchange);
        tilHaveClaimsDetails = view.findViewById(R.id.tilHaveClaimsDetails);
        tilInsurer = view.findViewById(R.id.tilInsurer);
        tilIndemnityLimit = view.findViewById(R.id.tilIndemnityLimit);
        tilExpiryDate = view.findViewById(R.id.tilExpiryDate);

        // Removal is skipped while only one row remains, so the list never becomes empty. The
        // adapter is notified either way.
        directorsDetailsDAOLAdapter = new DirectorsDetailsDAOLAdapter(getActivity(), daolPareDetailsLists, new DirectorsDetailsDAOLAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int position) {
                if (daolPareDetailsLists.size() != 1) {
                    daolPareDetailsLists.remove(position);
                }
                directorsDetailsDAOLAdapter.notifyDataSetChanged();
            }
        });
        rvDirectorsDetails.setAdapter(directorsDetailsDAOLAdapter);

        // Starts the director table with one blank row the first time init runs for this list.
        if (daolPareDetailsLists.size() <= 0) {
            addNewItem();
            directorsDetailsDAOLAdapter.notifyDataSetChanged();
        }

        // Converts the picker's zero-based month to one-based and pads day and month to two
        // digits. For example, dayOfMonth 5 and month index 2 become "05" and "03".
        datePickerDOB = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                String strDay;
                if (dayOfMonth < 10) {
                    strDay = "0" + dayOfMonth;
                } else {
                    strDay = dayOfMonth + "";
                }

                String strMonth;
                month = month + 1;
                if (month < 10) {
                    strMonth = "0" + month;
                } else {
                    strMonth = month + "";
                }

                // Two formats are kept: the hyphenated year-first string goes to the model, and
                // the slash-separated day-first string is shown in the field.
                expiryDate = year + "-" + strMonth + "-" + strDay;
                String strDate = strDay + "/" + strMonth + "/" + year;
                etExpiryDate.setText(strDate);
            }
        };

        // Every radio listener follows this pattern: child index 0 sets "1" and index 1 sets "0",
        // so each group's layout must list the yes option first. Any other index, such as -1 when
        // no child is found, leaves the field unchanged.
        rgIsMerger.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsMerger.findViewById(checkedId);
            int btnId = rgIsMerger.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isMerger = "1";
                    break;

                case 1:
                    isMerger = "0";
                    break;
            }
        });

        rgIsStructureChanged.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsStructureChanged.findViewById(checkedId);
            int btnId = rgIsStructureChanged.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isStructureChanged = "1";
                    break;

                case 1:
                    isStructureChanged = "0";
                    break;
            }
        });

        rgIsConsideration.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsConsideration.findViewById(checkedId);
            int btnId = rgIsConsideration.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isConsideration = "1";
                    break;

                case 1:
                    isConsideration = "0";
                    break;
            }
        });

        rgIsIntending.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsIntending.findViewById(checkedId);
            int btnId = rgIsIntending.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isIntending = "1";
                    break;

                case 1:
                    isIntending = "0";
                    break;
            }
        });

        rgIsCompanyPrivate.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsCompanyPrivate.findViewById(checkedId);
            int btnId = rgIsCompanyPrivate.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isCompanyPrivate = "1";
                    break;

                case 1:
                    isCompanyPrivate = "0";
                    break;
            }
        });

        rgIsListedStockExchange.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsListedStockExchange.findViewById(checkedId);
            int btnId = rgIsListedStockExchange.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isListedStockExchange = "1";
                    break;

                case 1:
                    isListedStockExchange = "0";
                    break;
            }
        });

        rgIsSubsidiaryCompanies.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsSubsidiaryCompanies.findViewById(checkedId);
            int btnId = rgIsSubsidiaryCompanies.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isSubsidiaryCompanies = "1";
                    break;

                case 1:
                    isSubsidiaryCompanies = "0";
                    break;
            }
        });

        // Besides the flag, this shows the details input only for yes and empties it on every
        // switch, so text typed under yes is not sent after switching to no.
        rgIsProposerAware.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsProposerAware.findViewById(checkedId);
            int btnId = rgIsProposerAware.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isProposerAware = "1";
                    tilProposerAwareDetails.setVisibility(View.VISIBLE);
                    etProposerAwareDetails.setText("");
                    break;

                case 1:
                    isProposerAware = "0";
                    tilProposerAwareDetails.setVisibility(View.GONE);
                    etProposerAwareDetails.setText("");
                    break;
            }
        });

        // Starts at "1". Choosing the second option sets "0", which makes validate return false.
        rgIsDulyAudited.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsDulyAudited.findViewById(checkedId);
            int btnId = rgIsDulyAudited.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isDulyAudited = "1";
                    break;

                case 1:
                    isDulyAudited = "0";
                    break;
            }
        });

        rgIsParentCompanyChanged.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsParentCompanyChanged.findViewById(checkedId);
            int btnId = rgIsParentCompanyChanged.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isParentCompanyChanged = "1";
                    break;

                case 1:
                    isParentCompanyChanged = "0";
                    break;
            }
        });

        rgIsSubsidiarySold.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsSubsidiarySold.findViewById(checkedId);
            int btnId = rgIsSubsidiarySold.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isSubsidiarySold = "1";
                    break;

                case 1:
                    isSubsidiarySold = "0";
                    break;
            }
        });

        // Rights issue remarks are shown only for yes and cleared on every switch.
        rgIsRightsIssued.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsRightsIssued.findViewById(checkedId);
            int btnId = rgIsRightsIssued.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isRightsIssued = "1";
                    etRightsIssuedRemarks.setText("");
                    tilRightsIssuedRemarks.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    isRightsIssued = "0";
                    etRightsIssuedRemarks.setText("");
                    tilRightsIssuedRemarks.setVisibility(View.GONE);
                    break;
            }
        });

        rgIsRelatingAnotherCompany.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsRelatingAnotherCompany.findViewById(checkedId);
            int btnId = rgIsRelatingAnotherCompany.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isRelatingAnotherCompany = "1";
                    break;

                case 1:
                    isRelatingAnotherCompany = "0";
                    break;
            }
        });

        rgIsCompanyPublic.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsCompanyPublic.findViewById(checkedId);
            int btnId = rgIsCompanyPublic.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isCompanyPublic = "1";
                    break;

                case 1:
                    isCompanyPublic = "0";
                    break;
            }
        });

        // Claim details are visible only for yes and are emptied whenever the answer changes.
        rgIsHaveClaims.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsHaveClaims.findViewById(checkedId);
            int btnId = rgIsHaveClaims.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isHaveClaims = "1";
                    tilHaveClaimsDetails.setVisibility(View.VISIBLE);
                    etHaveClaimsDetails.setText("");
                    break;

                case 1:
                    isHaveClaims = "0";
                    tilHaveClaimsDetails.setVisibility(View.GONE);
                    etHaveClaimsDetails.setText("");
                    break;
            }
        });

        // The foreign exchange text is shown only for yes and cleared on every switch.
        rgIsForeignStockExchange.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsForeignStockExchange.findViewById(checkedId);
            int btnId = rgIsForeignStockExchange.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isForeignStockExchange = "1";
                    etForeignStockExchange.setText("");
                    tilForeignStockExchange.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    isForeignStockExchange = "0";
                    etForeignStockExchange.setText("");
                    tilForeignStockExchange.setVisibility(View.GONE);
                    break;
            }
        });

        // Switching either way clears the insurer, limit and expiry text. Switching to no also
        // clears the expiryDate string read by getAllData.
        rgIsDoesCompanyDO.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsDoesCompanyDO.findViewById(checkedId);
            int btnId = rgIsDoesCompanyDO.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isDoesCompanyDO = "1";
                    etInsurer.setText("");
                    etIndemnityLimit.setText("");
                    etExpiryDate.setText("");
                    tilInsurer.setVisibility(View.VISIBLE);
                    tilIndemnityLimit.setVisibility(View.VISIBLE);
                    tilExpiryDate.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    isDoesCompanyDO = "0";
                    expiryDate = "";
                    etInsurer.setText("");
                    etIndemnityLimit.setText("");
                    etExpiryDate.setText("");
                    tilInsurer.setVisibility(View.GONE);
                    tilIndemnityLimit.setVisibility(View.GONE);
                    tilExpiryDate.setVisibility(View.GONE);
                    break;
            }
        });

        // Decline details are shown only for yes and emptied on each change.
        rgIsDeclineProposal.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsDeclineProposal.findViewById(checkedId);
            int btnId = rgIsDeclineProposal.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isDeclineProposal = "1";
                    tilDeclineProposalDetails.setVisibility(View.VISIBLE);
                    etDeclineProposalDetails.setText("");
                    break;

                case 1:
                    isDeclineProposal = "0";
                    tilDeclineProposalDetails.setVisibility(View.GONE);
                    etDeclineProposalDetails.setText("");
                    break;
            }
        });

        // The trade remark is shown only for yes and cleared on each change.
        rgIsTradedOtherWay.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton selectedRadioButton = rgIsTradedOtherWay.findViewById(checkedId);
            int btnId = rgIsTradedOtherWay.indexOfChild(selectedRadioButton);
            switch (btnId) {
                case 0:
                    isTradedOtherWay = "1";
                    tilTradedOtherWayRemark.setVisibility(View.VISIBLE);
                    etTradedOtherWayRemark.setText("");
                    break;

                case 1:
                    isTradedOtherWay = "0";
                    tilTradedOtherWayRemark.setVisibility(View.GONE);
                    etTradedOtherWayRemark.setText("");
                    break;
            }
        });

        // The picker EditTexts act as buttons: a tap goes to onClick, which opens a list or a date
        // picker instead of relying on typed text.
        tvCalculatePremium.setOnClickListener(this);
        etCompanyState.setOnClickListener(this);
        etCompanyCity.setOnClickListener(this);
        etCompanyPincode.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        etExpiryDate.setOnClickListener(this);
        tvADDROW.setOnClickListener(this);

        // Prefill runs only for user type id "002" with stored user details. The null checks come
        // first so that equalsIgnoreCase is never called on null.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002")) {
            loadDataLoggedInUser(preference.getUserDetails());
        }
    }

    /**
     * Parses the stored user JSON. For each of city, state and branch present on the agent, it
     * fills the OICL field, stores the id, and disables the field. A disabled field does not
     * receive taps, so these picks cannot be changed.
     */
    private void loadDataLoggedInUser(String userDetails) {
        if (userDetails != null) {
            UserDetails userDetails1 = new Gson().fromJson(userDetails, UserDetails.class);
            if (userDetails1.getAgentDTO() != null) {
                if (userDetails1.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetails1.getAgentDTO().getCityDTO().getCityDescription());
                    oiclCityId = userDetails1.getAgentDTO().getCityDTO().getCityId();
                }
                if (userDetails1.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetails1.getAgentDTO().getStateDTO().getStateDescription());
                    oiclStateId = userDetails1.getAgentDTO().getStateDTO().getStateId();
                }
                if (userDetails1.getAgentDTO().getOiclBranchDTO() != null) {
                    etBranch.setEnabled(false);
                    etBranch.setText(userDetails1.getAgentDTO().getOiclBranchDTO().getDescription());
                    branchId = userDetails1.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }
            }
        }
    }

    /**
     * Appends a director row with empty strings rather than nulls for name, address and position,
     * then refreshes the adapter.
     */
    private void addNewItem() {
        DaolPareDetailsList daolPareDetailsList = new DaolPareDetailsList();
        daolPareDetailsList.setName("");
        daolPareDetailsList.setAddress("");
        daolPareDetailsList.setPosition("");
        daolPareDetailsLists.add(daolPareDetailsList);
        directorsDetailsDAOLAdapter.notifyDataSetChanged();
    }

    /**
     * The spinner cannot be dismissed by back or outside taps, so only hideLoader closes it.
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
     * The null and isShowing checks let callbacks call this even when no loader is on screen.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
