/*
 * Shows a read-only review of an office umbrella policy proposal and then moves the user into
 * payment. init parses two JSON strings from the fragment arguments. officeUmbrellaPolicyRequest
 * supplies the screen text and decides which cover sections appear.
 * officeUmbrellaPolicyPersonalResponse is the object that is later changed (empty sections set to
 * null, payment type and cheque details filled) and serialized as the "data" extra for
 * PaymentGatewayView. The rows of each cover list are read from static lists on
 * OfficeUmbrellaFragment, so that screen must fill them before this one is shown. Continue runs a
 * server user check; on success, agents and brokers choose a payment method in a dialog, and other
 * users go straight to the gateway.
 */
package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.Adapters.ChildListAllRisksAdapter;
import com.rensalia.Adapters.ChildListBreakdownOfOfficeAppliancesAdapter;
import com.rensalia.Adapters.ChildListDamageToEquipmentAdapter;
import com.rensalia.Adapters.ChildListFidelityGuaranteeAdapter;
import com.rensalia.Adapters.ChildListFixedGlassSanitaryAdapter;
import com.rensalia.Adapters.ChildListLigalLiabalityAdapter;
import com.rensalia.Adapters.ChildListMoneyInsuranceAdapter;
import com.rensalia.Adapters.ChildListOfficeContentsDetailsAdapter;
import com.rensalia.Adapters.ChildListPersonalAccidentAdapter;
import com.rensalia.Adapters.ChildListWorkmensCompensationAdapter;
import com.rensalia.Adapters.ChildListXBaggageAdapter;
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

/**
 * Implements View.OnClickListener only for ivPrev and tvContinue. Every control inside the payment
 * dialog gets its own anonymous listener instead, built fresh each time showPaymentDialog runs.
 */
public class OfficeUmbrellaPaymentFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by AndroidInjection in onCreateView, so it is null until that call. It is used for both
     * API calls and is also handed to every child list adapter.
     */
    @Inject
    RestInterface restInterface;

    /**
     * Supplies the authorization header for both API calls, and the user type and user id. The
     * user type decides between the payment dialog and the direct gateway path, and whether cash
     * and cheque options are shown.
     */
    @Inject
    Preference preference;

    /**
     * Plain display fields, written once by loadOfficeUmbrellaData from
     * officeUmbrellaPolicyRequest and never read back.
     */
    private TextView tvNameOfInsured, tvDOB, tvEmail, tvMobile, tvTelephone, tvGSTNoIfAny, tvAadharNo,
            tvOccupation, tvAddressForCommunication,tvState, tvCity, tvPinCode, tvPremium, tvGST;

    private TextView tv_branch, tv_office_state, tv_office_city;

    private TextView tvTotalPremium, tvProposalNo, tvContinue;
    private ImageView ivPrev;
    private DatabaseAccess databaseAccess;
    private SupportFunctions supportFunction;
    private ProgressDialog progressDialog;

    /**
     * Filled from the first building entry of the request and from static names held by
     * OfficeUmbrellaFragment. Their text is not read back anywhere in this class, so edits here
     * never reach the payment payload.
     */
    private EditText etLocationNo, etLocationAddress, etDescOfPremises, etPemisesOccupied,
            etOwnershipPremises, etOccupancy, etEqZone, etOtherPropertySuminsured,
            etSumAssuredBoundaryWallGatesFencesSmi,etSumAssuredLandLordFixtureFittingsSmi,
            etSumAssuredBuildingSmi;

    /**
     * One list per cover section. Every list except rvOfficeContentsChildList sits with a matching
     * LinearLayout below; that layout is set visible only when the request's list for the section
     * has at least one item.
     */
    private RecyclerView rvOfficeContentsChildList, rvLegalTanentsLiabality, rvAllRisks,
            rvMoneyInsurance, rvFixedGlassSanitary, rvFidelityGuarantee, rvDamageToEquipment,
            rvPersonalAccident, rvBreakdownOfOfficeAppliances,  rvXBaggage, rvWorkmensCompensation;

    private LinearLayout ll_legal_liability,llAllRisk, llMoneyInsurance, llFixedGlassSanitary,
                            llFidelityGuarantee, llDamageToEquipment, llPersonalAccident,
                            llBreakdownOfOfficeAppliances, llXBaggage, llWorkmensCompensation;

    /**
     * Image that createPdf scales to the screen size and draws on the PDF page; it must be
     * non-null before createPdf runs.
     */
    private Bitmap bitmap;

    /**
     * serializeNulls makes Gson write fields that are null as explicit JSON nulls instead of
     * dropping them. This matters because emptied cover lists, cleared emails and the cleared
     * branch address are all set to null before the object is serialized for the gateway.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Sent to PaymentGatewayView as the "called_from" extra; init sets it to the fixed value
     * "OfficeUmbrellaFragment" before any payment path can run.
     */
    private String policyFrom = "";
    /**
     * Both request fields are replaced by freshly parsed objects in init; the instances created
     * here are never used after that.
     */
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyPersonalResponse = new OfficeUmbrellaPolicyRequest();

    /**
     * The dialog and the views below it are reassigned on each showPaymentDialog call, so
     * listeners always act on the dialog that is currently open.
     */
    private Dialog dialog;
    LinearLayout cashLL, chequeLL;
    TextView billDesk, cd_balance, cash, cheque, totalPremium, totalAmount, proceedCash, proceedCheque,
             cancel;
    EditText totalAmountCollected, chequeNo, chequeDate, draweeBankName, draweeBankBranch, micrCode;
    RadioButton yesRB, noRB;
    /**
     * True means the matching panel is hidden and the next tap on its option opens it. Both flags
     * are reset to true whenever the dialog is rebuilt, so the dialog always starts with both
     * panels closed.
     */
    private boolean flagCash = true;
    private boolean flagCheque = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before inflation, so restInterface and preference are ready before
        // onViewCreated calls init, which passes them to the adapters.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_offeice_umbrella_payment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All view lookups and data loading happen here rather than in onCreateView, because the
        // views exist only after inflation.
        init(view);
    }

    private void init(View view) {
        // Shared database helper; checkError opens and closes it around each error-message lookup.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        tvNameOfInsured = view.findViewById(R.id.tvNameOfInsured);
        tvDOB = view.findViewById(R.id.tvDOB);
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
        tv_office_state = view.findViewById(R.id.tv_office_state);
        tv_branch = view.findViewById(R.id.tv_branch);
        tv_office_city = view.findViewById(R.id.tv_office_city);
        tvPremium = view.findViewById(R.id.tvPremium);
        tvGST = view.findViewById(R.id.tvGST);
        tvTotalPremium = view.findViewById(R.id.tvTotalPremium);
        tvProposalNo = view.findViewById(R.id.tvProposalNo);
        ivPrev = view.findViewById(R.id.ivPrev);
        tvContinue = view.findViewById(R.id.tvContinue);

        etLocationNo = view.findViewById(R.id.etLocationNo);
        etLocationAddress = view.findViewById(R.id.etLocationAddress);
        etLocationAddress = view.findViewById(R.id.etLocationAddress);
        etDescOfPremises = view.findViewById(R.id.etDescOfPremises);
        etDescOfPremises = view.findViewById(R.id.etDescOfPremises);
        etPemisesOccupied = view.findViewById(R.id.etPemisesOccupied);
        etOwnershipPremises = view.findViewById(R.id.etOwnershipPremises);
        etOccupancy = view.findViewById(R.id.etOccupancy);
        etEqZone = view.findViewById(R.id.etEqZone);
        etOtherPropertySuminsured = view.findViewById(R.id.etOtherPropertySuminsured);
        etSumAssuredBoundaryWallGatesFencesSmi = view.findViewById(R.id.etSumAssuredBoundaryWallGatesFencesSmi);
        etSumAssuredLandLordFixtureFittingsSmi = view.findViewById(R.id.etSumAssuredLandLordFixtureFittingsSmi);
        etSumAssuredBuildingSmi = view.findViewById(R.id.etSumAssuredBuildingSmi);

        rvOfficeContentsChildList = view.findViewById(R.id.rvOfficeContentsChildList);

        ll_legal_liability = view.findViewById(R.id.ll_legal_liability);
        rvLegalTanentsLiabality = view.findViewById(R.id.rvLegalTanentsLiabality);

        llAllRisk = view.findViewById(R.id.llAllRisk);
        rvAllRisks = view.findViewById(R.id.rvAllRisks);

        llMoneyInsurance = view.findViewById(R.id.llMoneyInsurance);
        rvMoneyInsurance = view.findViewById(R.id.rvMoneyInsurance);

        llFixedGlassSanitary = view.findViewById(R.id.llFixedGlassSanitary);
        rvFixedGlassSanitary = view.findViewById(R.id.rvFixedGlassSanitary);

        llFidelityGuarantee = view.findViewById(R.id.llFidelityGuarantee);
        rvFidelityGuarantee = view.findViewById(R.id.rvFidelityGuarantee);

        llDamageToEquipment = view.findViewById(R.id.llDamageToEquipment);
        rvDamageToEquipment = view.findViewById(R.id.rvDamageToEquipment);

        llPersonalAccident = view.findViewById(R.id.llPersonalAccident);
        rvPersonalAccident = view.findViewById(R.id.rvPersonalAccident);

        llBreakdownOfOfficeAppliances = view.findViewById(R.id.llBreakdownOfOfficeAppliances);
        rvBreakdownOfOfficeAppliances = view.findViewById(R.id.rvBreakdownOfOfficeAppliances);

        llXBaggage = view.findViewById(R.id.LLXBaggage);
        rvXBaggage = view.findViewById(R.id.rvXBaggage);

        llWorkmensCompensation = view.findViewById(R.id.llWorkmensCompensation);
        rvWorkmensCompensation = view.findViewById(R.id.rvWorkmensCompensation);

        // Only the back arrow and Continue go through this class's onClick switch.
        ivPrev.setOnClickListener(this);
        tvContinue.setOnClickListener(this);

        // Both JSON keys must be present in the arguments, because the parsed objects are used
        // straight away with no null check.
        Bundle args = getArguments();

        officeUmbrellaPolicyRequest = gson.fromJson(args.getString("OfficeUmbrellaPolicyRequest"), OfficeUmbrellaPolicyRequest.class);
        officeUmbrellaPolicyPersonalResponse = gson.fromJson(args.getString("OfficeUmbrellaPolicyPersonalResponse"), OfficeUmbrellaPolicyRequest.class);
        // Copies the request's total premium into the payload object, so the gateway receives the
        // same total that tvTotalPremium shows.
        officeUmbrellaPolicyPersonalResponse.setTotalPremium(officeUmbrellaPolicyRequest.getTotalPremium());

        policyFrom = "OfficeUmbrellaFragment";

        // Runs last, after every view is bound and both request objects are parsed, because it
        // writes into those views and nulls sections of the payload.
        loadOfficeUmbrellaData();
    }

    /**
     * Fills the whole review screen. It needs a building list with at least one entry (only index
     * 0 is read), non-null personal, customer, address, branch and city objects, and a non-null
     * list for every cover section, because size() is called on each list without a null check.
     */
    private void loadOfficeUmbrellaData() {

        //loadOffice Umbrella
        etLocationNo.setText(officeUmbrellaPolicyRequest.getOfficeUmbrellaBuildingsList().get(0).getLocationNo());
        etLocationAddress.setText(officeUmbrellaPolicyRequest.getOfficeUmbrellaBuildingsList().get(0).getLocationAddress());

        etDescOfPremises.setText(officeUmbrellaPolicyRequest.getOfficeUmbrellaBuildingsList().get(0).getPremiseseDesc());
        // These four values come from static fields on OfficeUmbrellaFragment, not from the parsed
        // request. They show whatever that screen last stored.
        etPemisesOccupied.setText(OfficeUmbrellaFragment.occupiedListName);
        etOwnershipPremises.setText(OfficeUmbrellaFragment.ownershipPremisesListname);
        etOccupancy.setText(OfficeUmbrellaFragment.occupancyName);
        etEqZone.setText(OfficeUmbrellaFragment.eqZoneName);

        // Each sum-insured value is read through its own nested object on building 0, so each of
        // those objects must be non-null.
        etOtherPropertySuminsured.setText(officeUmbrellaPolicyRequest.getOfficeUmbrellaBuildingsList().get(0).getOtherPropertySMI().getSumInsured());
        etSumAssuredBoundaryWallGatesFencesSmi.setText(officeUmbrellaPolicyRequest.getOfficeUmbrellaBuildingsList().get(0).getBoundarySMI().getSumInsured());
        etSumAssuredLandLordFixtureFittingsSmi.setText(officeUmbrellaPolicyRequest.getOfficeUmbrellaBuildingsList().get(0).getLandlordSMI().getSumInsured());
        etSumAssuredBuildingSmi.setText(officeUmbrellaPolicyRequest.getOfficeUmbrellaBuildingsList().get(0).getBuildingSMI().getSumInsured());

        // Parts are joined with single spaces. For example, first "A", middle "" and last "B" give
        // "A  B", with two spaces between the names.
        tvNameOfInsured.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getFirstName()
                + " " + officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getMiddleName()
                + " " + officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getLastName());

        // The proposer screen has already written the DOB day first with slashes (dd/MM/yyyy), so it
        // is shown as it is. A null or empty DOB leaves the field blank.
        if (officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getDob()!=null && officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getDob().length()>0){
            tvDOB.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getDob());
        }

        // Contact and identity values are shown exactly as the request holds them; the GST and
        // Aadhaar numbers come from the request's top level, not from the personal details object.
        tvEmail.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getEmail());
        tvMobile.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getMobile());
        tvTelephone.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getLandline());
        tvGSTNoIfAny.setText(officeUmbrellaPolicyRequest.getGstNo());
        tvAadharNo.setText(officeUmbrellaPolicyRequest.getAadharNo());
        tvOccupation.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getOccupationDTO().getOccupationDescription());

        // Office contents is always shown, unlike the other sections, and its rows come from a
        // static list rather than from the request.
        loadOfficeContent();

        // Same rule for every optional section below. If the request list has items, the section
        // is made visible and its adapter is built. If not, the matching list on the payload
        // object is set to null, so the gateway JSON carries null for that section. Visibility is
        // decided from the request list, but the rows shown come from the static list on
        // OfficeUmbrellaFragment.
        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaTenantLegalLiabilitiesList().size()>0){
            ll_legal_liability.setVisibility(View.VISIBLE);
            loadLigalLiabality();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaTenantLegalLiabilitiesList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaAllRisksList().size()>0){
            llAllRisk.setVisibility(View.VISIBLE);
            loadAllRisk();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaAllRisksList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaMoneyInsurancesList().size()>0){
            llMoneyInsurance.setVisibility(View.VISIBLE);
            loadMoneyInsurance();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaMoneyInsurancesList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaSanitaryFittingsesList().size()>0){
            llFixedGlassSanitary.setVisibility(View.VISIBLE);
            loadFixedGlassSanitary();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaSanitaryFittingsesList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaFidellityGuaranteesList().size()>0){
            llFidelityGuarantee.setVisibility(View.VISIBLE);
            loadFidelityGuarantee();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaFidellityGuaranteesList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaDamageEquipmentsList().size()>0){
            llDamageToEquipment.setVisibility(View.VISIBLE);
            loadDamageToEquipment();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaDamageEquipmentsList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaPersonalAccidentsList().size()>0){
            llPersonalAccident.setVisibility(View.VISIBLE);
            loadPersonalAccident();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaPersonalAccidentsList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaAppliancesBreakdownsList().size()>0){
            llBreakdownOfOfficeAppliances.setVisibility(View.VISIBLE);
            loadBreakdownOfOfficeAppliances();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaAppliancesBreakdownsList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaBaggagesList().size()>0){
            llXBaggage.setVisibility(View.VISIBLE);
            loadXBaggage();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaBaggagesList(null);
        }

        if (officeUmbrellaPolicyRequest.getOfficeUmbrellaWorkmenCompensationsList().size()>0){
            llWorkmensCompensation.setVisibility(View.VISIBLE);
            loadWorkmensCompensation();
        }else {
            officeUmbrellaPolicyPersonalResponse.setOfficeUmbrellaWorkmenCompensationsList(null);
        }

        // The address type id is compared as a string, ignoring case. "1" selects the residence
        // address; any other value, including "2", selects the customer address. Both branches
        // need the chosen address object and its state, city and pincode objects to be non-null.
        if (officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getAddressTypeDTO().getAddressTypeId().equalsIgnoreCase("1")){
            tvAddressForCommunication.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
            tvState.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
        }else {
            tvAddressForCommunication.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getAddressLine());
            tvState.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
            tvCity.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
            tvPinCode.setText(officeUmbrellaPolicyRequest.getPersonalDetailsUserDTO().getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
        }

        // tv_office_state shows the branch's address field, tv_office_city the request's city
        // description, and tv_branch the branch description.
        tv_office_state.setText(officeUmbrellaPolicyRequest.getOiclBranchDTO().getAddress());
        tv_office_city.setText(officeUmbrellaPolicyRequest.getCityDTO().getCityDescription());
        tv_branch.setText(officeUmbrellaPolicyRequest.getOiclBranchDTO().getDescription());

        // Money values and the proposal number are shown as the strings the request carries, with
        // no formatting or recalculation.
        tvPremium.setText(officeUmbrellaPolicyRequest.getPremium());
        tvGST.setText(officeUmbrellaPolicyRequest.getServiceTax());
        tvTotalPremium.setText(officeUmbrellaPolicyRequest.getTotalPremium());
        tvProposalNo.setText(officeUmbrellaPolicyRequest.getProposalNumber());

    }

    /**
     * Builds the office contents adapter over
     * OfficeUmbrellaFragment.dataListOfficeContentsDetails, so this screen and that fragment share
     * the same list object. The removeChild callback is left empty, so remove taps make no change
     * here.
     */
    private void loadOfficeContent() {

        ChildListOfficeContentsDetailsAdapter adapter = new ChildListOfficeContentsDetailsAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListOfficeContentsDetails, false, new ChildListOfficeContentsDetailsAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // setStackFromEnd(true) lays rows out starting from the bottom edge. When the rows are
        // shorter than the list view, they sit at its bottom rather than its top. Every section
        // loader below uses the same setting.
        mLayoutManager.setStackFromEnd(true);
        rvOfficeContentsChildList.setLayoutManager(mLayoutManager);
        rvOfficeContentsChildList.setAdapter(adapter);
    }

    /**
     * Called only when the request's tenant legal liability list is non-empty. The adapter,
     * however, shows OfficeUmbrellaFragment.dataListLigalLiabality, so the two lists must agree
     * for the section to make sense.
     */
    private void loadLigalLiabality() {

        ChildListLigalLiabalityAdapter adapter = new ChildListLigalLiabalityAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListLigalLiabality, false, new ChildListLigalLiabalityAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvLegalTanentsLiabality.setLayoutManager(mLayoutManager);
        rvLegalTanentsLiabality.setAdapter(adapter);
    }

    /**
     * Same wiring for all risks. Its visibility comes from getOfficeUmbrellaAllRisksList, while
     * its rows come from the static dataListAllRisks.
     */
    private void loadAllRisk() {
        ChildListAllRisksAdapter adapter = new ChildListAllRisksAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListAllRisks, false, new ChildListAllRisksAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvAllRisks.setLayoutManager(mLayoutManager);
        rvAllRisks.setAdapter(adapter);
    }

    /**
     * Money insurance rows come from the static dataListMoneyInsurance; the empty removeChild
     * callback makes the list view-only.
     */
    private void loadMoneyInsurance() {

        ChildListMoneyInsuranceAdapter adapter = new ChildListMoneyInsuranceAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListMoneyInsurance, false, new ChildListMoneyInsuranceAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvMoneyInsurance.setLayoutManager(mLayoutManager);
        rvMoneyInsurance.setAdapter(adapter);
    }

    /**
     * Fixed glass and sanitary rows come from the static dataListFixedGlassSanitary; this is
     * reached only when getOfficeUmbrellaSanitaryFittingsesList has items.
     */
    private void loadFixedGlassSanitary() {

        ChildListFixedGlassSanitaryAdapter adapter = new ChildListFixedGlassSanitaryAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListFixedGlassSanitary, false, new ChildListFixedGlassSanitaryAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvFixedGlassSanitary.setLayoutManager(mLayoutManager);
        rvFixedGlassSanitary.setAdapter(adapter);
    }

    /**
     * Fidelity guarantee rows come from the static dataListFidelityGuarantee, with the same
     * bottom-anchored layout as the other sections.
     */
    private void loadFidelityGuarantee() {

        ChildListFidelityGuaranteeAdapter adapter = new ChildListFidelityGuaranteeAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListFidelityGuarantee, false, new ChildListFidelityGuaranteeAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvFidelityGuarantee.setLayoutManager(mLayoutManager);
        rvFidelityGuarantee.setAdapter(adapter);
    }

    /**
     * Damage to equipment rows come from the static dataListDamageToEquipment; the section layout
     * was made visible just before this call.
     */
    private void loadDamageToEquipment() {

        ChildListDamageToEquipmentAdapter adapter = new ChildListDamageToEquipmentAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListDamageToEquipment, false, new ChildListDamageToEquipmentAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvDamageToEquipment.setLayoutManager(mLayoutManager);
        rvDamageToEquipment.setAdapter(adapter);
    }

    /**
     * Personal accident rows come from the static dataListPersonalAccident; the removeChild
     * callback stays empty like in every other section.
     */
    private void loadPersonalAccident() {

        ChildListPersonalAccidentAdapter adapter = new ChildListPersonalAccidentAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListPersonalAccident, false, new ChildListPersonalAccidentAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvPersonalAccident.setLayoutManager(mLayoutManager);
        rvPersonalAccident.setAdapter(adapter);
    }

    /**
     * Breakdown of office appliances rows come from the static
     * dataListBreakdownOfOfficeAppliances.
     */
    private void loadBreakdownOfOfficeAppliances() {

        ChildListBreakdownOfOfficeAppliancesAdapter adapter = new ChildListBreakdownOfOfficeAppliancesAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListBreakdownOfOfficeAppliances, false, new ChildListBreakdownOfOfficeAppliancesAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvBreakdownOfOfficeAppliances.setLayoutManager(mLayoutManager);
        rvBreakdownOfOfficeAppliances.setAdapter(adapter);
    }

    /**
     * Baggage rows come from the static dataListXBaggage; the matching layout is bound from the
     * view id LLXBaggage.
     */
    private void loadXBaggage() {

        ChildListXBaggageAdapter adapter = new ChildListXBaggageAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListXBaggage, false, new ChildListXBaggageAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvXBaggage.setLayoutManager(mLayoutManager);
        rvXBaggage.setAdapter(adapter);
    }

    /**
     * Workmen's compensation rows come from the static dataListWorkmensCompensation; this is the
     * last optional section that loadOfficeUmbrellaData checks.
     */
    private void loadWorkmensCompensation() {

        ChildListWorkmensCompensationAdapter adapter = new ChildListWorkmensCompensationAdapter(restInterface, preference, getActivity(),
                OfficeUmbrellaFragment.dataListWorkmensCompensation, false, new ChildListWorkmensCompensationAdapter.OnClickView() {
            @Override
            public void removeChild(View view, final int position) {

            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setStackFromEnd(true);
        rvWorkmensCompensation.setLayoutManager(mLayoutManager);
        rvWorkmensCompensation.setAdapter(adapter);
    }

    /**
     * Turns a server error code into a message from the local database and shows it in an alert
     * titled "Error !". The open and close around the lookup keep the database open only for this
     * one query.
     */
    private void checkError(String errorCode){
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMessage, "Error !");
    }

    /**
     * Rebuilds the payment method dialog on each call and resets both panel flags. There are four
     * routes. Bill desk sends payment type "OT" straight to the gateway. CD balance first checks
     * the CD account through apiCheckCDBalance. Cash opens a panel whose proceed button sends
     * "CSH". Cheque opens a panel whose proceed button validates every field and then sends "CHQ".
     */
    private void showPaymentDialog() {
        flagCash = true;
        flagCheque = true;
        dialog = new Dialog(getActivity());
        // The window feature is requested before setContentView, because Android accepts
        // requestWindowFeature only before content is added.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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


        // Not focusable, so tapping it opens no keyboard; the date can only be set through the
        // picker attached below.
        chequeDate.setFocusable(false);

        billDesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the payload with no further checks and dismisses the dialog. Because
                // callPaymentActivity also finishes the host activity, this screen closes.
                officeUmbrellaPolicyPersonalResponse.setPaymentType("OT");
                callPaymentActivity(policyFrom, gson.toJson(officeUmbrellaPolicyPersonalResponse));
                dialog.dismiss();
            }
        });

        cd_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                officeUmbrellaPolicyPersonalResponse.setPaymentType("CD");
                // This local totalPremium hides the TextView field of the same name inside this
                // listener, and it holds getPremium(), not getTotalPremium().
                String totalPremium = officeUmbrellaPolicyPersonalResponse.getPremium();
                // Sends an empty branch id when the payload has no branch object.
                String officeBranchId = officeUmbrellaPolicyPersonalResponse.getOiclBranchDTO() != null ? officeUmbrellaPolicyPersonalResponse.getOiclBranchDTO().getOiclBranchId() : "";
                apiCheckCDBalance(totalPremium, officeBranchId);
                // The dialog closes right away while the balance check runs; what happens next is
                // decided in apiCheckCDBalance's callback.
                dialog.dismiss();
            }
        });

        // Brokers see only bill desk and CD balance. Agents, the other user type that reaches this
        // dialog, see all four options.
        if (preference.getUserType().equalsIgnoreCase("Broker")) {
            cash.setVisibility(View.GONE);
            cheque.setVisibility(View.GONE);
        }

        chequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets chequeDate as its target field along with the range arguments as
                // written, and is shown with the tag "datePicker".
                DatePickerDialogCustomMaxRangeDay newFragment = new DatePickerDialogCustomMaxRangeDay(getActivity(), chequeDate, "back", 0, 60);
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });

        // Both labels show the premium without GST, and proceedCheque compares the collected
        // amount against that same premium value.
        totalPremium.setText(officeUmbrellaPolicyPersonalResponse.getPremium());
        totalAmount.setText(officeUmbrellaPolicyPersonalResponse.getPremium());

        // The two buttons are made exclusive by hand: each click checks one and clears the other.
        // proceedCheque accepts the form only when yes is checked.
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

        // Opening cash always closes cheque and resets flagCheque, so the next cheque tap opens
        // its panel. For example, a first cash tap sees flagCash true, shows the panel and sets it
        // false; a second tap hides the panel and sets it back to true.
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

        // Mirror of the cash toggle: it hides the cash panel, resets flagCash, then flips the
        // cheque panel using flagCheque.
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
                // The cash path validates no fields; the amount collected is not copied onto the
                // payload here.
                officeUmbrellaPolicyPersonalResponse.setPaymentType("CSH");
                callPaymentActivity(policyFrom, gson.toJson(officeUmbrellaPolicyPersonalResponse));
                dialog.dismiss();
            }
        });

        proceedCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first failure shows its own message and stops. For
                // example, an amount of "1500" against a premium of "1600" fails the second check
                // because 1500 < 1600. parseDouble needs both the typed amount and the payload
                // premium to be numeric text.
                if (totalAmountCollected.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.enter_amount_collected));
                } else if (Double.parseDouble(totalAmountCollected.getText().toString()) < Double.parseDouble(officeUmbrellaPolicyPersonalResponse.getPremium())) {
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
                } else if (!(yesRB.isChecked())) {
                    SupportFunctions.showAlertStatic(getActivity(), getActivity().getResources().getString(R.string.agree_disclaimer));
                } else {
                    // Only a fully valid form reaches here. The cheque fields are copied onto the
                    // payload before serialization, so the gateway receives them in the "data"
                    // JSON.
                    officeUmbrellaPolicyPersonalResponse.setPaymentType("CHQ");
                    officeUmbrellaPolicyPersonalResponse.setTotalAmountCollected(totalAmountCollected.getText().toString());
                    officeUmbrellaPolicyPersonalResponse.setChequeNo(chequeNo.getText().toString());
                    // Only the MICR code is trimmed; the other fields are stored exactly as typed,
                    // including any spaces around them.
                    officeUmbrellaPolicyPersonalResponse.setChequeMicrCode(micrCode.getText().toString().trim());
                    officeUmbrellaPolicyPersonalResponse.setChequeDate(chequeDate.getText().toString());
                    officeUmbrellaPolicyPersonalResponse.setDraweeBankName(draweeBankName.getText().toString());
                    officeUmbrellaPolicyPersonalResponse.setDraweeBankBranch(draweeBankBranch.getText().toString());

                    callPaymentActivity(policyFrom, gson.toJson(officeUmbrellaPolicyPersonalResponse));
                    dialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without changing the payload; Continue can open a fresh dialog
                // later.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Hands the serialized payload to PaymentGatewayView under the "data" extra, along with
     * "called_from". It then finishes the host activity, so going back from the gateway does not
     * return to this review screen.
     */
    private void callPaymentActivity(String policyFrom, String data) {
        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
        intent.putExtra("called_from", policyFrom);
        intent.putExtra("data", data);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        // Back removes this fragment with a plain transaction that is not added to the back stack.
        // Continue first checks the network and shows an alert instead of calling the server when
        // there is no connection.
        switch (view.getId()) {
            case R.id.ivPrev:
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tvContinue:
                if (SupportFunctions.isInternetConnectionAvailable(getActivity()))
                    validateUser(officeUmbrellaPolicyPersonalResponse.getPersonalDetailsUserDTO());
                else
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                break;
        }
    }

    /**
     * Posts the personal details with the stored authorization header. The loader is hidden in
     * both callbacks before any other action. A body with error code "0" moves on to payment; any
     * other code shows its database message. A missing body with status 401 or 403 triggers
     * logout, and any other missing body shows a generic alert.
     */
    private void validateUser(PersonalDetailsUserDTO customerDetailsDTO) {
        showLoader();

        Log.d("Request", gson.toJson(customerDetailsDTO));

        Call<ResponseBody> customerDetailsDTOCall = restInterface.validateUserForBuy(preference.getAuthorization(), customerDetailsDTO);
        customerDetailsDTOCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        // This local variable hides the field of the same name; only its error
                        // code is read, and the field keeps the data loaded in init.
                        OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = gson.fromJson(response.body().string(), OfficeUmbrellaPolicyRequest.class);

                        if (officeUmbrellaPolicyRequest.getErrorCode().equalsIgnoreCase("0")){

                            // Agents and brokers choose a payment method in the dialog. Every
                            // other user type goes to the gateway with payment type "OT".
                            if (preference.getUserType().equalsIgnoreCase("Agent") || preference.getUserType().equalsIgnoreCase("Broker")) {
                                showPaymentDialog();
                            } else {
                                officeUmbrellaPolicyPersonalResponse.setPaymentType("OT");
                                // Before serializing, the occupation is copied into the created-by
                                // and updated-by user objects, and their emails and the branch
                                // address are cleared to null. serializeNulls sends these as
                                // explicit nulls. The personal details, customer, created-by,
                                // updated-by and branch objects must all be non-null here.
                                officeUmbrellaPolicyPersonalResponse.getUsersByCreatedByIdDTO().setOccupationDTO(officeUmbrellaPolicyPersonalResponse.getPersonalDetailsUserDTO().getOccupationDTO());
                                officeUmbrellaPolicyPersonalResponse.getUsersByUpdateByIdDTO().setOccupationDTO(officeUmbrellaPolicyPersonalResponse.getPersonalDetailsUserDTO().getOccupationDTO());
                                officeUmbrellaPolicyPersonalResponse.getUsersByUpdateByIdDTO().setEmail(null);
                                officeUmbrellaPolicyPersonalResponse.getUsersByCreatedByIdDTO().setEmail(null);
                                officeUmbrellaPolicyPersonalResponse.getOiclBranchDTO().setAddress(null);
                                // RootUtil.changeDateFormat is given a source pattern and a target
                                // pattern. The personal customer's dobInput is rewritten to the
                                // month-first target, while dob is rewritten to the day-first
                                // target.
                                String dobInput = RootUtil.changeDateFormat(officeUmbrellaPolicyPersonalResponse.getPersonalDetailsUserDTO().getCustomerDTO().getDobInput(), "YYYY-MM-dd", "MM/dd/YYYY");
                                officeUmbrellaPolicyPersonalResponse.getPersonalDetailsUserDTO().getCustomerDTO().setDobInput(dobInput);
                                String dob = RootUtil.changeDateFormat(officeUmbrellaPolicyPersonalResponse.getPersonalDetailsUserDTO().getDob(), "YYYY-MM-dd", "dd/MM/YYYY");
                                officeUmbrellaPolicyPersonalResponse.getPersonalDetailsUserDTO().setDob(dob);
                                // The same day-first dob string is written as both dob and
                                // customer dobInput on the created-by and updated-by users. Only
                                // the personal details customer keeps the month-first dobInput set
                                // above.
                                officeUmbrellaPolicyPersonalResponse.getUsersByCreatedByIdDTO().setDob(dob);
                                officeUmbrellaPolicyPersonalResponse.getUsersByCreatedByIdDTO().getCustomerDTO().setDobInput(dob);
                                officeUmbrellaPolicyPersonalResponse.getUsersByUpdateByIdDTO().setDob(dob);
                                officeUmbrellaPolicyPersonalResponse.getUsersByUpdateByIdDTO().getCustomerDTO().setDobInput(dob);
                                callPaymentActivity(policyFrom, gson.toJson(officeUmbrellaPolicyPersonalResponse));
                            }

                        }else {
                            checkError(officeUmbrellaPolicyRequest.getErrorCode());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Logout is signalled through EventBus; the subscriber that handles
                    // EventLogout decides what happens next.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showErrorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loader, with no message, and the screen stays
                // as it was.
                hideLoader();
            }
        });
    }

    /**
     * Asks the server whether the policy may be bought through the CD account, sending the user
     * type, user id, premium and branch id. The reply is parsed as FlightCouponPolicyModel only to
     * read its error code. On "0" the payload's payment type is set to "OT" and the payload goes
     * to the gateway. Any other code shows the database message, and status handling follows
     * validateUser.
     */
    private void apiCheckCDBalance(String totalPremium, String branchId) {
        showLoader();

        CDAccountModel cdAccountModel = new CDAccountModel();
        cdAccountModel.setUserType(preference.getUserType());
        cdAccountModel.setUserId(preference.getUserId());
        cdAccountModel.setTotalPremium(totalPremium);
        cdAccountModel.setOiclBranchId(branchId);

        Call<ResponseBody> checkCDBalanceCall = restInterface.buyPolicyAllowedViaCDAccount(preference.getAuthorization(), cdAccountModel);
        checkCDBalanceCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        FlightCouponPolicyModel model = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        if (model.getErrorCode().equalsIgnoreCase("0")) {
                            officeUmbrellaPolicyPersonalResponse.setPaymentType("OT");
                            callPaymentActivity(policyFrom, gson.toJson(officeUmbrellaPolicyPersonalResponse));
                        } else {
                            checkError(model.getErrorCode());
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
     * Generic alert for a response with no body and a status other than 401 or 403. Its OK
     * listener does nothing beyond the dialog's own dismissal.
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
     * Returns whatever BitmapFactory.decodeFile gives for the path, which is null when the file
     * cannot be decoded.
     */
    private Bitmap getBitmaps(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap;
    }

    /**
     * Builds a new non-cancelable spinner on each call and keeps only the latest one in
     * progressDialog. Each API method shows it once and hides it in both onResponse and onFailure.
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
     * Safe to call when no loader was ever shown or when it is already dismissed, because of the
     * null and isShowing checks.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

    }

    /**
     * Draws the view at its current layout onto a new ARGB_8888 bitmap of the given size, so the
     * view should already be laid out. ARGB_8888 uses 4 bytes per pixel: for example, 1080 by 1920
     * gives 1080 * 1920 * 4 = 8,294,400 bytes.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        v.draw(c);
        return b;
    }

    /**
     * Makes a one-page PDF whose page size equals the screen size in pixels. The whole page is
     * first painted with a default Paint, which is black, and then the bitmap, stretched to the
     * full page, is drawn over it. For a 1080 by 2340 screen, the page and the scaled bitmap are
     * both 1080 by 2340, so the image's aspect ratio is not kept. The file is written to a fixed
     * path on /sdcard, and a viewer is then opened.
     */
    private void createPdf() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        float height = displaymetrics.heightPixels ;
        float width = displaymetrics.widthPixels ;
        int convertHeight = (int) height, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder
                (convertWidth, convertHeight, 1).create();

        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();

        Paint paint = new Paint();
        canvas.drawPaint(paint);

        // Replaces the field with the scaled copy, so a later call scales from that copy rather
        // than from the first image.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHeight, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0 , null);
        document.finishPage(page);

        // write the document content
        String directory_path = "/sdcard/OICL_Document.pdf";
        File file = new File(directory_path);
        try {
            document.writeTo(new FileOutputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();
        // This toast and the viewer launch run after the try/catch, so they happen whether or not
        // writeTo threw.
        Toast.makeText(getActivity(), "PDF is created!!!", Toast.LENGTH_SHORT).show();

        openGeneratedPDF();
    }

    /**
     * Does nothing if the file at the fixed path does not exist. Otherwise it opens it with any
     * app that handles "application/pdf" through a file URI, and shows a toast when no such app is
     * installed.
     */
    private void openGeneratedPDF(){
        File file = new File("/sdcard/OICL_Document.pdf");
        if (file.exists())
        {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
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
