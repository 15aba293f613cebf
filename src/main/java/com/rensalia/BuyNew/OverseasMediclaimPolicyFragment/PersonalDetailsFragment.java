/*
 * Collects the proposer's personal details for one of several policy flows and posts them to that
 * policy's endpoint, then opens its payment screen; the policyName argument picks the flow. init
 * reads the policy's form model and premium object from the arguments. onResume prefills the
 * fields from stored user data. State, city and pin code taps fetch lists from the server and keep
 * the chosen ids in fields that later lookups and the request reuse. Continue stays hidden until a
 * KYC flow started from tv_kyc returns auto_approved. setPersonalDetails then builds the DTO
 * graph, saves it to preferences and calls the request method; error code "0" adds the payment
 * fragment.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.belrabex.hyperkyc.HyperKyc;
import co.belrabex.hyperkyc.data.models.HyperKycConfig;
import co.belrabex.hyperkyc.data.models.result.HyperKycResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.paymentFragment_Cancer;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.CustomerAddressDTO;
import com.rensalia.module.all_user_details.CustomerDTO;
import com.rensalia.module.all_user_details.CustomerResidenceAddressDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevniModel;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.daol_model.DirectorsAndOfficersLiabilityPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyModel;
import com.rensalia.module.pid_model.PIDModel;
import com.rensalia.module.piod_model.PIODModel;
import com.rensalia.module.public_liability_act.PublicLiabilityActModel;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that one onClick method handles most field taps by switching
 * on the view id. Fields that later get their own anonymous listener no longer reach that switch.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Local database helper used by checkError. It is opened and closed around each single
     * error-message lookup and is not held open between calls.
     */
    private DatabaseAccess databaseAccess;


    /**
     * The text in these fields is what isValid checks and what setPersonalDetails copies into the
     * request DTOs. The ids behind the picker fields are kept separately in the String id fields
     * below.
     */
    private EditText etEmail, etMobile, etFirstName, etMiddleName, etLastName, etDateOfBirth, etOccupation, etAddressType, etTelephone,
            etAddressForCommunication, etState, etCity, etPinCode, etGSTNo, etAadharNo;
    /**
     * Tapping it opens the customer login screen instead of toggling a setting. It is hidden for
     * logged-in users in onResume and loadDataLoggedInUser.
     */
    private CheckBox cbRegisteredPortalUser;
    /**
     * tvContinue starts invisible and is made visible in one place, the auto_approved KYC branch
     * of onActivityResult. tv_kyc starts the KYC flow and is disabled once that branch succeeds.
     */
    private TextView tvPrev, tvContinue, tv_kyc;
    private RadioButton rbDeclarationYes, rbAgree;
    /**
     * Holds the most recent list dialog created by dropDown. The item callback dismisses whatever
     * dialog this field refers to at that moment.
     */
    private Dialog dialog;


    /**
     * Each policy has two objects here. The form model is read in init from the argument stored
     * under the policy's own name. The matching ...CalculatePremium object further down is read
     * from the "calculatePremiumResponse" argument.
     */
    private OverseasMediclaimPolicyModel overseasMediclaimPolicyModel = new OverseasMediclaimPolicyModel();
    private OverseasMediclaimDTO overseasMediclaimDTO = new OverseasMediclaimDTO();
    private FlightCouponPolicyModel flightCouponPolicyModel = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryPolicyModel = new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniModel = new ArogyaSanjeevniModel();
    private PublicLiabilityActModel publicLiabilityActModel = new PublicLiabilityActModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyModel = new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();
    private PIDModel pidModel = new PIDModel();
    private PIODModel piodModel = new PIODModel();
    /**
     * The first six strings are passed through unchanged to the professional indemnity doctors
     * payment screen. stateId, cityId, occupationId and addressTypeId hold the ids behind the
     * matching text fields; they are "" until a picker choice or stored user data sets them.
     */
    private String specialization = "", categorySpecialization = "", branchMedicine = "", territory = "", jurisdiction = "", aoa_aoyRatio = "", stateId = "", cityId = "", occupationId = "", addressTypeId = "";
    /**
     * Each list holds the last server response for its picker. dropDown resolves a tapped row back
     * to a DTO by index, so the list must not change between showing the dialog and the tap.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<OccupationDTO> occupationDTOArrayList = new ArrayList<>();
    private ArrayList<AddressTypeDTO> addressTypeList = new ArrayList<>();
    /**
     * For every policy except Overseas Mediclaim, these premium objects are the request bodies
     * sent by the new...Policy methods. The plain models above are forwarded as JSON to the
     * payment screen.
     */
    private OverseasMediclaimPolicyModel overseasMediclaimCalculatePremium = new OverseasMediclaimPolicyModel();
    private FlightCouponPolicyModel filghtCouponCalculatePremium = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryCalculatePremium = new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniCalculatePremium = new ArogyaSanjeevniModel();
    private PublicLiabilityActModel publicLiabilityActCalculatePremium = new PublicLiabilityActModel();
    private PIDModel pidModelCalculatePremium = new PIDModel();
    private PIODModel piodModelCalculatePremium = new PIODModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyCalculatePremium = new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequestCalculatePremium = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequestCalculatePremium = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequestCalculatePremium = new BharatDarshanPolicyRequest();
    /**
     * Set from the arguments in init; it selects the branch both in init and in
     * setPersonalDetails. If no arguments arrive it stays "", and no policy branch runs in either
     * method.
     */
    private String policyName = "";
    /**
     * Replaced by each showLoader call; hideLoader dismisses the instance held here.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept across Continue taps; setPersonalDetails overwrites its fields each time before it is
     * serialized into preferences and attached to the policy objects.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    /**
     * Filled by AndroidInjection.inject in onCreateView, which has to run before onResume or any
     * request method touches these fields.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private SupportFunctions supportFunction;
    /**
     * serializeNulls makes every toJson call in this class write null fields explicitly as JSON
     * null. This applies to the bundles passed on and to the personal data saved in preferences.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Parsed from stored user details in onResume for user type "002". The "002" branch of
     * setPersonalDetails copies its values into the created-by and updated-by DTOs.
     */
    UserDetails userDetails = new UserDetails();

    private TextView tv_kyc_status_succss;
    /**
     * Read from the arguments only for the directors and officers liability flow and passed on
     * unchanged to its payment screen.
     */
    private boolean isDAOLPDF = false;
    /**
     * Proposal number of the Overseas Mediclaim model. It is prefixed with "WSP_" both as the KYC
     * transaction id in kyc_call and as the KYC unique id sent with the policy.
     */
    private String proposal_number_omp_policy;

    /**
     * Request code used by kyc_call's startActivityForResult; onActivityResult ignores results
     * carrying any other code.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Same value as Activity.RESULT_OK, which onActivityResult compares the KYC result code
     * against.
     */
    public static final int RESULT_OK = -1;
    /**
     * Set only when an auto_approved KYC result is parsed. setPersonalDetails reads it for the
     * Overseas Mediclaim KycDTO, so that branch relies on a successful KYC run first.
     */
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;
    /**
     * Read-only display of the identity details returned by KYC; init disables them and
     * set_kyc_details fills them.
     */
    private EditText ed_insured_name, ed_permanent_address, ed_kyc_city, ed_kyc_state, ed_kyc_pincode;
    /**
     * Status string of the last KYC result, copied unchanged into the KycDTO status.
     */
    String kyc_belrabex_response_status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation so that restInterface and preference are set before any
        // lifecycle callback reads them.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.overseas_mediclaim_policy_personal_detail_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the inflated view to look up widgets, so it runs here and not in onCreateView
        // before the view exists.
        init(view);
    }

    private void init(View view) {
        // Obtains the shared database helper for this activity; checkError opens and closes it per
        // lookup.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        etEmail = view.findViewById(R.id.et_email);
        cbRegisteredPortalUser = view.findViewById(R.id.cb_registered_portal_user);
        etFirstName = view.findViewById(R.id.etFirstName);
        etMiddleName = view.findViewById(R.id.etMiddleName);
        etLastName = view.findViewById(R.id.etLastName);
        etMobile = view.findViewById(R.id.etMobile);
        etTelephone = view.findViewById(R.id.etTelephone);
        etGSTNo = view.findViewById(R.id.etGSTNo);
        etAadharNo = view.findViewById(R.id.etAadharNo);
        etOccupation = view.findViewById(R.id.etOccupation);
        etAddressType = view.findViewById(R.id.etAddressType);
        etAddressForCommunication = view.findViewById(R.id.etAddressForCommunication);
        etState = view.findViewById(R.id.etState);
        etCity = view.findViewById(R.id.etCity);
        etPinCode = view.findViewById(R.id.etPinCode);
        rbDeclarationYes = view.findViewById(R.id.rbYes);
        tvContinue = view.findViewById(R.id.tvContinue);
        tv_kyc = view.findViewById(R.id.tv_kyc);
        tvPrev = view.findViewById(R.id.tvPrev);
        etDateOfBirth = view.findViewById(R.id.etDateOfBirth);

        ed_insured_name = view.findViewById(R.id.ed_insured_name);
        ed_permanent_address = view.findViewById(R.id.ed_permanent_address);
        ed_kyc_city = view.findViewById(R.id.ed_kyc_city);
        ed_kyc_state = view.findViewById(R.id.ed_kyc_state);
        ed_kyc_pincode = view.findViewById(R.id.ed_kyc_pincode);
        tv_kyc_status_succss = view.findViewById(R.id.tv_kyc_status_succss);

        // Making the KYC fields non-focusable and disabled keeps the user from editing them, so
        // only set_kyc_details changes their text.
        ed_insured_name.setFocusable(false);
        ed_insured_name.setEnabled(false);
        ed_permanent_address.setFocusable(false);
        ed_permanent_address.setEnabled(false);
        ed_kyc_city.setFocusable(false);
        ed_kyc_city.setEnabled(false);
        ed_kyc_state.setFocusable(false);
        ed_kyc_state.setEnabled(false);
        ed_kyc_pincode.setFocusable(false);
        ed_kyc_pincode.setEnabled(false);

        // The date of birth cannot be typed; its text comes from the date picker callback or from
        // the KYC details.
        etDateOfBirth.setFocusable(false);
        etDateOfBirth.setEnabled(false);

        // Continue stays hidden until onActivityResult shows it after an auto_approved KYC result,
        // so setPersonalDetails cannot run before KYC details exist.
        tvContinue.setVisibility(View.INVISIBLE);

        // Most taps route to this fragment's onClick; listeners assigned later to the same view
        // replace these registrations.
        tvContinue.setOnClickListener(this);
        tv_kyc.setOnClickListener(this);
        tvPrev.setOnClickListener(this);
        etAddressType.setOnClickListener(this);
        etDateOfBirth.setOnClickListener(this);
        etOccupation.setOnClickListener(this);
        etState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etPinCode.setOnClickListener(this);
        cbRegisteredPortalUser.setOnClickListener(this);

        // A view keeps a single click listener, so this anonymous listener replaces the fragment
        // registered above for the date field.
        etDateOfBirth.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // The callback receives the chosen date as a "-"-separated string; the parsing
                // below treats its parts as year, month and day.
                DatePickerDialogCustomMaxRange1 dpd = new DatePickerDialogCustomMaxRange1(getActivity(), etDateOfBirth, "back", 0, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        // For dob "1990-05-17", ages becomes ["1990", "05", "17"]; index 0 is the
                        // year, 1 the month and 2 the day.
                        String ages[] = dob.split("-");
                        Calendar calendar = Calendar.getInstance();
                        int currentMonth = calendar.get(Calendar.MONTH);
                        int currentyear = Integer.parseInt(ages[0]);
                        // The period from the birth date to today is computed only for the log;
                        // for the example above it would be a count of years, months and days
                        // since 17 May 1990.
                        Period period = Period.between(LocalDate.of(Integer.parseInt(ages[0]), Integer.parseInt(ages[1]), Integer.parseInt(ages[2])), LocalDate.now());
                        Log.d("Period", String.valueOf(period));

                        // Rewrites the date as day/month/year, so "1990-05-17" is shown as
                        // "17/05/1990".
                        etDateOfBirth.setText(ages[2] + "/" + ages[1] + "/" + ages[0]);
                        Log.d("ages[1]", ages[1]);
                        Log.d("Current Month", String.valueOf((calendar.get(Calendar.MONTH) + 1)));


                    }
                });
                dpd.show(getFragmentManager(), "datePicker");

            }

        });

        // All policy data for this screen comes in as JSON strings inside the argument bundle.
        Bundle arg = getArguments();
        if (arg != null) {
            // The policy name decides which pair of JSON arguments is parsed below and which
            // request setPersonalDetails later sends.
            policyName = arg.getString("policyName");
        }
        // tv_kyc is made visible in this branch alone, so the KYC step and the Continue button it
        // unlocks belong to the Overseas Mediclaim flow.
        if (policyName != null && policyName.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
            tv_kyc.setVisibility(View.VISIBLE);
            overseasMediclaimPolicyModel = gson.fromJson(arg.getString("OverseasMediclaimPolicyFragment"), OverseasMediclaimPolicyModel.class);
            arogyaSanjeevniCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), ArogyaSanjeevniModel.class);
            // The second parse replaces the model read from the argument above; the proposal
            // number below comes from this one.
            overseasMediclaimPolicyModel = gson.fromJson(arg.getString("overseasMediclaimDTO"), OverseasMediclaimPolicyModel.class);
            // Kept so kyc_call and the KycDTO can build the same "WSP_" transaction id from it.
            proposal_number_omp_policy = overseasMediclaimPolicyModel.getProposalNumber();
            // The premium response is parsed into the Overseas Mediclaim type; setPersonalDetails
            // later sets its GST number and personal details.
            overseasMediclaimCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), OverseasMediclaimPolicyModel.class);


        } else if (policyName != null && policyName.equalsIgnoreCase("FlightCouponPolicyFragment")) {
            // The flight coupon model and its premium object; the premium object becomes the
            // request body in newFlightCouponPolicy.
            flightCouponPolicyModel = gson.fromJson(arg.getString("FlightCouponPolicyFragment"), FlightCouponPolicyModel.class);
            filghtCouponCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), FlightCouponPolicyModel.class);

        } else if (policyName != null && policyName.equalsIgnoreCase("BurglaryPolicyFragment")) {
            // The burglary model and its premium object; burglaryCalculatePremium is what
            // newBurglaryPolicy posts.
            burglaryPolicyModel = gson.fromJson(arg.getString("BurglaryPolicyFragment"), BurglaryPolicyModel.class);
            burglaryCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), BurglaryPolicyModel.class);
        } else if (policyName != null && policyName.equalsIgnoreCase("OrientalDengueKavachFragment")) {
            orientalDengueKavachRequest = gson.fromJson(arg.getString("OrientalDengueKavachFragment"), OrientalDengueKavachRequest.class);
            orientalDengueKavachRequestCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), OrientalDengueKavachRequest.class);
            // Copies the form model's total premium onto the premium object, which is the body
            // newDengueKavachPolicy sends.
            orientalDengueKavachRequestCalculatePremium.setTotalPremium(orientalDengueKavachRequest.getTotalPremium());
        } else if (policyName != null && policyName.equalsIgnoreCase("OfficeUmbrellaFragment")) {
            officeUmbrellaPolicyRequest = gson.fromJson(arg.getString("OfficeUmbrellaFragment"), OfficeUmbrellaPolicyRequest.class);
            officeUmbrellaPolicyRequestCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), OfficeUmbrellaPolicyRequest.class);
            // Copies the form model's total premium onto the premium object that
            // newOfficeUmbrellaPolicy sends.
            officeUmbrellaPolicyRequestCalculatePremium.setTotalPremium(officeUmbrellaPolicyRequest.getTotalPremium());
        } else if (policyName != null && policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")) {
            bharatDarshanPolicyRequest = gson.fromJson(arg.getString("BharatDarshanPolicyFragment"), BharatDarshanPolicyRequest.class);
            bharatDarshanPolicyRequestCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), BharatDarshanPolicyRequest.class);
            bharatDarshanPolicyRequestCalculatePremium.setTotalPremium(officeUmbrellaPolicyRequest.getTotalPremium());
        } else if (policyName != null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")) {
            arogyaSanjeevniModel = gson.fromJson(arg.getString("ArogyaSanjeevaniPolicyFragment"), ArogyaSanjeevniModel.class);
            arogyaSanjeevniCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), ArogyaSanjeevniModel.class);
            // Copies the form model's total premium onto the premium object that
            // newArogyaSanjeevniPolicy sends.
            arogyaSanjeevniCalculatePremium.setTotalPremium(arogyaSanjeevniModel.getTotalPremium());

            if (!(arogyaSanjeevniModel.getDob() == null || arogyaSanjeevniModel.getDob().isEmpty())) {
                String ages[] = arogyaSanjeevniModel.getDob().split("-");
            }
        } else if (policyName != null && policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")) {
            daolPolicyModel = gson.fromJson(arg.getString("DirectorsAndOfficersLiabilityPolicyFragment"), DirectorsAndOfficersLiabilityPolicyModel.class);
            daolPolicyCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), DirectorsAndOfficersLiabilityPolicyModel.class);
            // Copies the total premium onto the body newDAOLPolicy sends.
            daolPolicyCalculatePremium.setTotalPremium(daolPolicyModel.getTotalPremium());
            // getBoolean returns false when the key is absent, so a missing flag counts as false.
            isDAOLPDF = arg.getBoolean("isDAOLPDF");
        } else if (policyName != null && policyName.equalsIgnoreCase("PublicLiabilityActFragment")) {
            publicLiabilityActModel = gson.fromJson(arg.getString("PublicLiabilityActFragment"), PublicLiabilityActModel.class);
            publicLiabilityActCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), PublicLiabilityActModel.class);
            // Copies the total premium onto the body newPublicLiabilityAct sends.
            publicLiabilityActCalculatePremium.setTotalPremium(publicLiabilityActModel.getTotalPremium());
        } else if (policyName != null && policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")) {
            piodModel = gson.fromJson(arg.getString("ProfessionalIndemnityOtherThanDoctorsFragment"), PIODModel.class);
            piodModelCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), PIODModel.class);
            // Copies the total premium onto the body newPIODPolicy sends.
            piodModelCalculatePremium.setTotalPremium(piodModel.getTotalPremium());
        } else if (policyName != null && policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")) {
            pidModel = gson.fromJson(arg.getString("ProfessionalIndemnityDoctorsFragment"), PIDModel.class);
            pidModelCalculatePremium = gson.fromJson(arg.getString("calculatePremiumResponse"), PIDModel.class);
            // Copies the total premium onto the body newPIDPolicy sends.
            pidModelCalculatePremium.setTotalPremium(pidModel.getTotalPremium());
            // These six strings are not used by this screen; newPIDPolicy puts them back into the
            // payment fragment's bundle under the same keys.
            specialization = arg.getString("specialization");
            categorySpecialization = arg.getString("categorySpecialization");
            branchMedicine = arg.getString("branchMedicine");
            territory = arg.getString("territory");
            jurisdiction = arg.getString("jurisdiction");
            aoa_aoyRatio = arg.getString("aoa_aoyRatio");
        }
    }


    /**
     * Runs on each return to this fragment, including after the login screen opened from the
     * checkbox. Prefilling happens here rather than in init so that newly stored user data shows
     * up.
     */
    @Override
    public void onResume() {
        // For a non-guest user of type "005", the form is filled from the stored user details
        // JSON.
        if (!preference.getIsGuestUser() && preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("005")) {
            loadDataLoggedInUser(preference.getUserDetails());
        } else if (preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002")) {
            // For type "002" the stored user details are only parsed into userDetails;
            // setPersonalDetails later uses them for the created-by and updated-by DTOs, not for
            // the form.
            userDetails = gson.fromJson(preference.getUserDetails(), UserDetails.class);
        }
        // Runs after the user-details fill, so personal details saved by an earlier Continue tap
        // replace any field both sources set.
        if (preference.getUserPersonalData() != null && !preference.getUserPersonalData().isEmpty()) {
            loadPersonalDetailsUser(preference.getUserPersonalData());
        }
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null && preference.getUserTypeId().equalsIgnoreCase("002") ||
                preference.getUserTypeId().equalsIgnoreCase("012")) {
            cbRegisteredPortalUser.setVisibility(View.GONE);
        }
        // The superclass call comes after the prefill; nothing in this class depends on that
        // order.
        super.onResume();
    }

    /**
     * Fills the form from the stored user details JSON and hides the portal-login checkbox because
     * the user is already logged in. Ids for occupation, city and state are stored with their text
     * so the request can send them.
     */
    private void loadDataLoggedInUser(String configureDetails) {
        cbRegisteredPortalUser.setVisibility(View.GONE);
        Gson gson = new Gson();
        // This local Gson has no serializeNulls, which only matters for output; here it is used
        // just to parse.
        UserDetails userDTO = gson.fromJson(configureDetails, UserDetails.class);
        etEmail.setText(userDTO.getEmail());
        etFirstName.setText(userDTO.getFirstName());
        etMiddleName.setText(userDTO.getMiddleName());
        etLastName.setText(userDTO.getLastName());
        etMobile.setText(userDTO.getMobile());
        etTelephone.setText(userDTO.getLandline());
        if (etDateOfBirth.getText().toString().isEmpty()) {
            etGSTNo.setText(preference.getUserGSTNo());
        }
        // The Aadhaar number comes from its own preference entry, not from the user details JSON.
        etAadharNo.setText(preference.getUserAadharNo());
        // Occupation id and description are set together; when the DTO is absent, both keep their
        // earlier values.
        if (userDTO.getOccupationDTO() != null) {
            occupationId = userDTO.getOccupationDTO().getOccupationId();
            etOccupation.setText(userDTO.getOccupationDTO().getOccupationDescription());
        }
        // The address fields are filled only when an address type is present. Type "1" reads the
        // residence address; type "2" reads the customer address, and any other id leaves them
        // unchanged.
        if (userDTO.getCustomerDTO() != null && userDTO.getCustomerDTO().getAddressTypeDTO() != null) {
            etAddressType.setText(userDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            addressTypeId = userDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeId();
            // Each part of the chosen address is copied only when present, so a partial address
            // fills what it has and leaves the rest as it was.
            if (addressTypeId.equalsIgnoreCase("1") && userDTO.getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
                if (userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine() != null) {
                    etAddressForCommunication.setText(userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                }
                if (userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO() != null) {
                    etCity.setText(userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                    cityId = userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityId();
                }
                if (userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO() != null) {
                    etState.setText(userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                    stateId = userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateId();
                }
                if (userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO() != null) {
                    etPinCode.setText(userDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
                }
            } else if (addressTypeId.equalsIgnoreCase("2") && userDTO.getCustomerDTO().getCustomerAddressDTO() != null) {
                if (userDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine() != null) {
                    etAddressForCommunication.setText(userDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                }
                if (userDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO() != null) {
                    etCity.setText(userDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                    cityId = userDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityId();
                }
                if (userDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO() != null) {
                    etState.setText(userDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                    stateId = userDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateId();
                }
                if (userDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO() != null) {
                    etPinCode.setText(userDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
                }
            }
        }
    }

    /**
     * Restores a form saved by setPersonalDetails through preference.setUserPersonalData; the JSON
     * here has the PersonalDetailsUserDTO shape written there.
     */
    private void loadPersonalDetailsUser(String personalDetails) {
        // GST is kept in its own preference entry by setPersonalDetails, so it is restored
        // separately from the personal data JSON.
        etGSTNo.setText(preference.getUserGSTNo());
        // Parsed into a local object that shadows the field of the same name; the field itself is
        // not changed here.
        PersonalDetailsUserDTO personalDetailsUserDTO = new Gson().fromJson(personalDetails, PersonalDetailsUserDTO.class);
        etEmail.setText(personalDetailsUserDTO.getEmail());
        etFirstName.setText(personalDetailsUserDTO.getFirstName());
        etMiddleName.setText(personalDetailsUserDTO.getMiddleName());
        etLastName.setText(personalDetailsUserDTO.getLastName());
        etMobile.setText(personalDetailsUserDTO.getMobile());
        etTelephone.setText(personalDetailsUserDTO.getLandline());
        if (etDateOfBirth.getText().toString().isEmpty()) {
            String ages[] = personalDetailsUserDTO.getDob().split("-");
        }
        // Occupation id and description are restored together so the request sends the id that
        // matches the shown text.
        if (personalDetailsUserDTO.getOccupationDTO() != null) {
            occupationId = personalDetailsUserDTO.getOccupationDTO().getOccupationId();
            etOccupation.setText(personalDetailsUserDTO.getOccupationDTO().getOccupationDescription());
        }
        // Uses the same address type rule as loadDataLoggedInUser: "1" reads the residence address
        // and "2" the customer address.
        if (personalDetailsUserDTO.getCustomerDTO() != null && personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO() != null) {
            etAddressType.setText(personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            addressTypeId = personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeId();
            if (addressTypeId.equalsIgnoreCase("1") && personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO() != null) {
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine() != null) {
                    etAddressForCommunication.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                }
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO() != null) {
                    etCity.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                    cityId = personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityId();
                }
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO() != null) {
                    etState.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                    stateId = personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateId();
                }
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO() != null) {
                    etPinCode.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
                }
            } else if (addressTypeId.equalsIgnoreCase("2") && personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO() != null) {
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine() != null) {
                    etAddressForCommunication.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                }
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO() != null) {
                    etCity.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                    cityId = personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityId();
                }
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO() != null) {
                    etState.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                    stateId = personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateId();
                }
                if (personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO() != null) {
                    etPinCode.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
                }
            }
        }
    }

    /**
     * Runs after isValid passes. Builds the user DTO graph from the form, saves it to preferences
     * and sets GST, Aadhaar and audit users on the selected policy's objects. It then calls that
     * policy's request method.
     */
    private void setPersonalDetails() {
        CityDTO cityDTO = new CityDTO();
        OccupationDTO occupationDTO = new OccupationDTO();
        PincodeDTO pincodeDTO = new PincodeDTO();
        StateDTO stateDTO = new StateDTO();
        CustomerDTO customerDTO = new CustomerDTO();
        AddressTypeDTO addressTypeDTO = new AddressTypeDTO();
        CustomerAddressDTO customerAddressDTO = new CustomerAddressDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        CustomerResidenceAddressDTO customerResidenceAddressDTO = new CustomerResidenceAddressDTO();
        CreatedByUserDTO createdByUserDTO = new CreatedByUserDTO();
        UpdatedByUserDTO updatedByUserDTO = new UpdatedByUserDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
        UserDTO usersByUpdateByIdDTO1 = new UserDTO();
        // The email text is used as the user id in every DTO built here.
        personalDetailsUserDTO.setUserId(etEmail.getText().toString().trim());
        personalDetailsUserDTO.setFirstName(etFirstName.getText().toString().trim());
        personalDetailsUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
        personalDetailsUserDTO.setLastName(etLastName.getText().toString().trim());
        personalDetailsUserDTO.setEmail(etEmail.getText().toString().trim());
        personalDetailsUserDTO.setMobile(etMobile.getText().toString().trim());
        personalDetailsUserDTO.setLandline(etTelephone.getText().toString().trim());
        // The date is stored exactly as the field shows it, in whatever format the picker or KYC
        // wrote.
        personalDetailsUserDTO.setDob(etDateOfBirth.getText().toString().trim());

        usersByUpdateByIdDTO1.setUserId(etEmail.getText().toString().trim());
        usersByUpdateByIdDTO1.setFirstName(etFirstName.getText().toString().trim());
        usersByUpdateByIdDTO1.setMiddleName(etMiddleName.getText().toString().trim());
        usersByUpdateByIdDTO1.setLastName(etLastName.getText().toString().trim());
        usersByUpdateByIdDTO1.setEmail(etEmail.getText().toString().trim());
        usersByUpdateByIdDTO1.setMobile(etMobile.getText().toString().trim());
        usersByUpdateByIdDTO1.setLandline(etTelephone.getText().toString().trim());
        usersByUpdateByIdDTO1.setDob(etDateOfBirth.getText().toString().trim());

        // customerDTO is shared by reference: it goes into the personal details and into the "005"
        // audit DTOs, so later changes to it show up in all of them.
        customerDTO.setFirstName(etFirstName.getText().toString().trim());
        customerDTO.setLastName(etLastName.getText().toString().trim());
        customerDTO.setMiddleName(etMiddleName.getText().toString().trim());
        customerDTO.setMobileNo(etMobile.getText().toString().trim());
        customerDTO.setEmail(etEmail.getText().toString().trim());
        customerDTO.setUserId(etEmail.getText().toString().trim());
        customerDTO.setOfficeTelephone(etTelephone.getText().toString().trim());
        customerDTO.setDobInput(etDateOfBirth.getText().toString().trim());
        usersByUpdateByIdDTO1.setCustomerDTO(customerDTO);

        addressTypeDTO.setAddressTypeId("1");
        addressTypeDTO.setAddressTypeDescription(etAddressType.getText().toString());
        customerDTO.setAddressTypeDTO(addressTypeDTO);
        // Both address objects are attached here. The branch below decides which of them gets the
        // state, city, pin code and address line.
        customerDTO.setCustomerAddressDTO(customerAddressDTO);
        customerResidenceAddressDTO.setAddressLine(etAddressForCommunication.getText().toString().trim());
        customerDTO.setCustomerResidenceAddressDTO(customerResidenceAddressDTO);
        cityDTO.setCityId(cityId);
        cityDTO.setCityDescription(etCity.getText().toString());
        pincodeDTO.setPincode(etPinCode.getText().toString().trim());
        stateDTO.setStateId(stateId);
        stateDTO.setStateDescription(etState.getText().toString());
        // The residence address always gets city and pin code here, even when the branch below
        // fills the customer address.
        customerResidenceAddressDTO.setCityDTO(cityDTO);
        customerResidenceAddressDTO.setPincodeDTO(pincodeDTO);
        // addressTypeId comes from stored user data or from a dropDown choice; "1" fills the
        // residence address and any other value fills the customer address.
        if (addressTypeId.equalsIgnoreCase("1")) {
            customerResidenceAddressDTO.setStateDTO(stateDTO);
            customerResidenceAddressDTO.setCityDTO(cityDTO);
            customerResidenceAddressDTO.setPincodeDTO(pincodeDTO);
            customerResidenceAddressDTO.setAddressLine(etAddressForCommunication.getText().toString().trim());
            customerDTO.setCustomerResidenceAddressDTO(customerResidenceAddressDTO);
        } else {
            customerAddressDTO.setStateDTO(stateDTO);
            customerAddressDTO.setCityDTO(cityDTO);
            customerAddressDTO.setPincodeDTO(pincodeDTO);
            customerAddressDTO.setAddressLine(etAddressForCommunication.getText().toString().trim());
            customerDTO.setCustomerAddressDTO(customerAddressDTO);
        }
        personalDetailsUserDTO.setCustomerDTO(customerDTO);

        // The guest flag and user type come from preferences, not from the form.
        personalDetailsUserDTO.setGuestUser(preference.getIsGuestUser());

        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        personalDetailsUserDTO.setUserTypeDTO(userTypeDTO);

        // occupationId stays "" unless stored data or a dropDown choice set it; the description
        // always comes from the field text.
        occupationDTO.setOccupationId(occupationId);
        occupationDTO.setOccupationDescription(etOccupation.getText().toString().trim());
        personalDetailsUserDTO.setOccupationDTO(occupationDTO);

        // For type "005", all four audit DTOs are copies of the form values, so the person filling
        // the form is recorded as creator and updater.
        if (preference.getUserTypeId().equalsIgnoreCase("005")) {

            createdByUserDTO.setGuestUser(preference.getIsGuestUser());
            createdByUserDTO.setUserId(etEmail.getText().toString().trim());
            createdByUserDTO.setCustomerDTO(customerDTO);
            createdByUserDTO.setUserTypeDTO(userTypeDTO);
            createdByUserDTO.setFirstName(etFirstName.getText().toString().trim());
            createdByUserDTO.setLastName(etLastName.getText().toString().trim());
            createdByUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
            createdByUserDTO.setMobile(etMobile.getText().toString().trim());
            createdByUserDTO.setEmail(etEmail.getText().toString().trim());
            createdByUserDTO.setLandline(etTelephone.getText().toString().trim());
            createdByUserDTO.setDob(etDateOfBirth.getText().toString().trim());

            updatedByUserDTO.setUserId(etEmail.getText().toString().trim());
            updatedByUserDTO.setGuestUser(preference.getIsGuestUser());
            updatedByUserDTO.setCustomerDTO(customerDTO);
            updatedByUserDTO.setUserTypeDTO(userTypeDTO);
            updatedByUserDTO.setFirstName(etFirstName.getText().toString().trim());
            updatedByUserDTO.setLastName(etLastName.getText().toString().trim());
            updatedByUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
            updatedByUserDTO.setMobile(etMobile.getText().toString().trim());
            updatedByUserDTO.setEmail(etEmail.getText().toString().trim());
            updatedByUserDTO.setLandline(etTelephone.getText().toString().trim());
            updatedByUserDTO.setDob(etDateOfBirth.getText().toString().trim());


            usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
            usersByCreatedByIdDTO.setUserId(etEmail.getText().toString().trim());
            usersByCreatedByIdDTO.setCustomerDTO(customerDTO);
            usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByCreatedByIdDTO.setFirstName(etFirstName.getText().toString().trim());
            usersByCreatedByIdDTO.setLastName(etLastName.getText().toString().trim());
            usersByCreatedByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
            usersByCreatedByIdDTO.setMobile(etMobile.getText().toString().trim());
            usersByCreatedByIdDTO.setEmail(etEmail.getText().toString().trim());
            usersByCreatedByIdDTO.setLandline(etTelephone.getText().toString().trim());
            usersByCreatedByIdDTO.setDob(etDateOfBirth.getText().toString().trim());


            usersByUpdateByIdDTO.setUserId(etEmail.getText().toString().trim());
            usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
            usersByUpdateByIdDTO.setCustomerDTO(customerDTO);
            usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByUpdateByIdDTO.setFirstName(etFirstName.getText().toString().trim());
            usersByUpdateByIdDTO.setLastName(etLastName.getText().toString().trim());
            usersByUpdateByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
            usersByUpdateByIdDTO.setMobile(etMobile.getText().toString().trim());
            usersByUpdateByIdDTO.setEmail(etEmail.getText().toString().trim());
            usersByUpdateByIdDTO.setLandline(etTelephone.getText().toString().trim());
            usersByUpdateByIdDTO.setDob(etDateOfBirth.getText().toString().trim());
        } else if (preference.getUserTypeId().equalsIgnoreCase("002")) {

            // For type "002", the audit DTOs take their values from userDetails, which onResume
            // parsed, and not from the form.
            createdByUserDTO.setGuestUser(preference.getIsGuestUser());
            createdByUserDTO.setUserId(userDetails.getUserId());
            createdByUserDTO.setAgentDTO(userDetails.getAgentDTO());
            createdByUserDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            createdByUserDTO.setFirstName(userDetails.getFirstName());
            createdByUserDTO.setLastName(userDetails.getLastName());
            createdByUserDTO.setMiddleName(userDetails.getMiddleName());
            createdByUserDTO.setMobile(userDetails.getMobile());
            createdByUserDTO.setEmail(userDetails.getEmail());
            createdByUserDTO.setLandline(userDetails.getLandline());
            createdByUserDTO.setDob(userDetails.getDob());

            updatedByUserDTO.setGuestUser(preference.getIsGuestUser());
            updatedByUserDTO.setUserId(userDetails.getUserId());
            updatedByUserDTO.setAgentDTO(userDetails.getAgentDTO());
            updatedByUserDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            updatedByUserDTO.setFirstName(userDetails.getFirstName());
            updatedByUserDTO.setLastName(userDetails.getLastName());
            updatedByUserDTO.setMiddleName(userDetails.getMiddleName());
            updatedByUserDTO.setMobile(userDetails.getMobile());
            updatedByUserDTO.setEmail(userDetails.getEmail());
            updatedByUserDTO.setLandline(userDetails.getLandline());
            updatedByUserDTO.setDob(userDetails.getDob());

            usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
            usersByCreatedByIdDTO.setUserId(userDetails.getUserId());
            usersByCreatedByIdDTO.setAgentDTO(userDetails.getAgentDTO());
            usersByCreatedByIdDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            usersByCreatedByIdDTO.setFirstName(userDetails.getFirstName());
            usersByCreatedByIdDTO.setLastName(userDetails.getLastName());
            usersByCreatedByIdDTO.setMiddleName(userDetails.getMiddleName());
            usersByCreatedByIdDTO.setMobile(userDetails.getMobile());
            usersByCreatedByIdDTO.setEmail(userDetails.getEmail());
            usersByCreatedByIdDTO.setLandline(userDetails.getLandline());
            usersByCreatedByIdDTO.setDob(userDetails.getDob());

            usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
            usersByUpdateByIdDTO.setUserId(userDetails.getUserId());
            usersByUpdateByIdDTO.setAgentDTO(userDetails.getAgentDTO());
            usersByUpdateByIdDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            usersByUpdateByIdDTO.setFirstName(userDetails.getFirstName());
            usersByUpdateByIdDTO.setLastName(userDetails.getLastName());
            usersByUpdateByIdDTO.setMiddleName(userDetails.getMiddleName());
            usersByUpdateByIdDTO.setMobile(userDetails.getMobile());
            usersByUpdateByIdDTO.setEmail(userDetails.getEmail());
            usersByUpdateByIdDTO.setLandline(userDetails.getLandline());
            usersByUpdateByIdDTO.setDob(userDetails.getDob());
        }
        // Saving here lets onResume restore the form through loadPersonalDetailsUser on the next
        // visit. GST goes into its own entry and is restored separately.
        preference.setUserPersonalData(gson.toJson(personalDetailsUserDTO));
        preference.setUserGSTNo(etGSTNo.getText().toString().trim());
        // Exactly one branch runs for a known policy name. Each one sets its objects and then
        // starts that policy's request.
        if (policyName.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
            overseasMediclaimPolicyModel.setCreatedByUserDTO(createdByUserDTO);
            overseasMediclaimPolicyModel.setUpdatedByUserDTO(updatedByUserDTO);
            overseasMediclaimPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            // GST is set on the premium object before the call, and again when the response
            // arrives in newOverseasMediclaimPolicy.
            overseasMediclaimCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());

            // Shows the proposal number that the KYC transaction id below is built from.
            Toast.makeText(getActivity(), ">>>" + proposal_number_omp_policy, Toast.LENGTH_SHORT).show();

            KycDTO kyc = new KycDTO();
            // Same "WSP_" + proposal number id that kyc_call passed to the KYC flow, which ties
            // the stored KYC record to this proposal.
            kyc.setTransactionId("WSP_" + proposal_number_omp_policy);
            kyc.setStatus(kyc_belrabex_response_status);
            // These fields come from the KYC details parsed in onActivityResult; the contact email
            // and mobile below come from the form instead.
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());

            // Splits the date field on "-" and rejoins the parts with "/"; "17-05-1990" becomes
            // "17/05/1990". The text must have at least three "-"-separated parts, or indexing
            // fails.
            String ages[] = etDateOfBirth.getText().toString().trim().split("-");
            kyc.setDob(ages[0] + "/" + ages[1] + "/" + ages[2]);

            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            // The policy number and dates are left empty here.
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            // The email and mobile returned by KYC are kept apart from the form's contact details
            // set above.
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());
            overseasMediclaimPolicyModel.setKycDto(kyc);
            // The unique id matches the KYC transaction id, so both carry the same "WSP_" proposal
            // key.
            overseasMediclaimPolicyModel.setKycUniqueId("WSP_" + proposal_number_omp_policy);
            overseasMediclaimCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            // Unlike the other policies, the Overseas Mediclaim request sends the form model, not
            // the premium object.
            newOverseasMediclaimPolicy();
        } else if (policyName.equalsIgnoreCase("FlightCouponPolicyFragment")) {

            // The premium object gets the audit users and is the body newFlightCouponPolicy posts.
            // The form model below gets GST, Aadhaar and personal details and is forwarded to the
            // payment screen.
            filghtCouponCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            filghtCouponCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            filghtCouponCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            filghtCouponCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            filghtCouponCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            flightCouponPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            flightCouponPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());
            flightCouponPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newFlightCouponPolicy();
        } else if (policyName.equalsIgnoreCase("BurglaryPolicyFragment")) {

            // The premium object gets the audit users and becomes the body newBurglaryPolicy
            // posts; the form model is forwarded to payment.
            burglaryCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            burglaryCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            burglaryCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            burglaryCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            burglaryCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            burglaryPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            burglaryPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());
            burglaryPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newBurglaryPolicy();
        } else if (policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")) {

            // This policy sends the created-by user and sets no updated-by user.
            arogyaSanjeevniCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium.setUsersByUpdateByIdDTO(null);
            arogyaSanjeevniCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevniModel.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniModel.setAadharNo(etAadharNo.getText().toString().trim());
            arogyaSanjeevniModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newArogyaSanjeevniPolicy();
        } else if (policyName.equalsIgnoreCase("PublicLiabilityActFragment")) {

            // The public liability premium object uses setters without the DTO suffix for the same
            // audit users.
            publicLiabilityActCalculatePremium.setUsersByCreatedById(usersByCreatedByIdDTO);
            publicLiabilityActCalculatePremium.setUsersByUpdateById(usersByUpdateByIdDTO);
            publicLiabilityActCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            publicLiabilityActCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            publicLiabilityActCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            publicLiabilityActModel.setGstNo(etGSTNo.getText().toString().trim());
            publicLiabilityActModel.setAadharNo(etAadharNo.getText().toString().trim());
            publicLiabilityActModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newPublicLiabilityAct();
        } else if (policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")) {

            // The directors and officers premium object is the body newDAOLPolicy posts; the form
            // model is forwarded to payment.
            daolPolicyCalculatePremium.setUsersByCreatedById(usersByCreatedByIdDTO);
            daolPolicyCalculatePremium.setUsersByUpdateById(usersByUpdateByIdDTO);
            daolPolicyCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            daolPolicyCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            daolPolicyCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            daolPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            daolPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());
            daolPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newDAOLPolicy();
        } else if (policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")) {

            // The doctors indemnity premium object is the body newPIDPolicy posts; the form model
            // is forwarded to payment.
            pidModelCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            pidModelCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            pidModelCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            pidModelCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            pidModelCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            pidModel.setGstNo(etGSTNo.getText().toString().trim());
            pidModel.setAadharNo(etAadharNo.getText().toString().trim());
            pidModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newPIDPolicy();
        } else if (policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")) {
            // The indemnity premium object for non-doctors is the body newPIODPolicy posts; the
            // form model is forwarded to payment.
            piodModelCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            piodModelCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            piodModelCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            piodModelCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            piodModelCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            piodModel.setGstNo(etGSTNo.getText().toString().trim());
            piodModel.setAadharNo(etAadharNo.getText().toString().trim());
            piodModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newPIODPolicy();
        } else if (policyName.equalsIgnoreCase("OrientalDengueKavachFragment")) {
            // The dengue premium object is the body newDengueKavachPolicy posts; the form model is
            // forwarded to payment.
            orientalDengueKavachRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            orientalDengueKavachRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            orientalDengueKavachRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            orientalDengueKavachRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            orientalDengueKavachRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            orientalDengueKavachRequest.setGstNo(etGSTNo.getText().toString().trim());
            orientalDengueKavachRequest.setAadharNo(etAadharNo.getText().toString().trim());
            orientalDengueKavachRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newDengueKavachPolicy();
        } else if (policyName.equalsIgnoreCase("OfficeUmbrellaFragment")) {
            // The office umbrella premium object is the body newOfficeUmbrellaPolicy posts; the
            // form model is forwarded to payment.
            officeUmbrellaPolicyRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            officeUmbrellaPolicyRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            officeUmbrellaPolicyRequest.setGstNo(etGSTNo.getText().toString().trim());
            officeUmbrellaPolicyRequest.setAadharNo(etAadharNo.getText().toString().trim());
            officeUmbrellaPolicyRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newOfficeUmbrellaPolicy();
        } else if (policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")) {
            // The Bharat Darshan premium object is the body newbharatDarshanPolicy posts; the form
            // model is forwarded to payment.
            bharatDarshanPolicyRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            bharatDarshanPolicyRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            bharatDarshanPolicyRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            bharatDarshanPolicyRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            bharatDarshanPolicyRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            bharatDarshanPolicyRequest.setGstNo(etGSTNo.getText().toString().trim());
            bharatDarshanPolicyRequest.setAadharNo(etAadharNo.getText().toString().trim());
            bharatDarshanPolicyRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newbharatDarshanPolicy();
        }

    }

    /**
     * Posts the Overseas Mediclaim form model with its KYC data attached. On error code "0" it
     * adds PaymentFragment on top of this fragment with the response JSON in the bundle.
     */
    private void newOverseasMediclaimPolicy() {
        // The loader cannot be cancelled, which blocks input until a callback calls hideLoader.
        showLoader();
        restInterface.personalDetailsContinueOMP(preference.getAuthorization(), overseasMediclaimPolicyModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit delivers these callbacks on the main thread, so the dialog and fragment
                // changes below can run directly.
                hideLoader();
                // Retrofit leaves body() null for unsuccessful HTTP statuses, so the else branch
                // handles server errors by status code.
                if (response.body() != null) {
                    try {
                        // ResponseBody.string() reads the stream once, so the body is parsed here
                        // a single time and reused.
                        OverseasMediclaimPolicyModel overseasMediclaimPolicyModelPersonalDetailsResponse = gson.fromJson(response.body().string(), OverseasMediclaimPolicyModel.class);
                        overseasMediclaimCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
                        // Error code "0" means success. Any other code goes to checkError, which
                        // looks up a message in the local database.
                        if (overseasMediclaimPolicyModelPersonalDetailsResponse.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            // Both keys carry the server response here.
                            bundle.putString("overseasMediclaimPolicyPersonalResponse", gson.toJson(overseasMediclaimPolicyModelPersonalDetailsResponse));
                            bundle.putString("overseasMediclaimPolicyModel", gson.toJson(overseasMediclaimPolicyModelPersonalDetailsResponse));
                            paymentFragment.setArguments(bundle);
                            // add, not replace, keeps this fragment under the payment screen, so
                            // going back from payment shows it again.
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(overseasMediclaimPolicyModelPersonalDetailsResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An auth failure (401 or 403) posts a logout event on the default EventBus;
                    // other failed statuses get the generic error dialog.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
                    }
                }
            }

            // A network failure only closes the loader; the user sees no message.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Posts piodModelCalculatePremium. On success the payment screen gets the server response and
     * the form model.
     */
    private void newPIODPolicy() {
        showLoader();
        restInterface.personalDetailsContinuePIOD(preference.getAuthorization(), piodModelCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PIODModel piodModel = gson.fromJson(response.body().string(), PIODModel.class);
                        if (piodModel.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("piodPersonalResponse", gson.toJson(piodModel));
                            // The local response variable shadows the field, so
                            // PersonalDetailsFragment.this selects the form model for the second
                            // key.
                            bundle.putString("piodModel", gson.toJson(PersonalDetailsFragment.this.piodModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(piodModel.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts pidModelCalculatePremium. On success the payment screen also gets the six pass-through
     * strings read in init.
     */
    private void newPIDPolicy() {
        showLoader();
        restInterface.personalDetailsContinuePID(preference.getAuthorization(), pidModelCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PIDModel pidModel = gson.fromJson(response.body().string(), PIDModel.class);
                        if (pidModel.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("pidPersonalResponse", gson.toJson(pidModel));
                            // The local response variable shadows the field, so
                            // PersonalDetailsFragment.this selects the form model here.
                            bundle.putString("pidModel", gson.toJson(PersonalDetailsFragment.this.pidModel));
                            bundle.putString("specialization", specialization);
                            bundle.putString("categorySpecialization", categorySpecialization);
                            bundle.putString("branchMedicine", branchMedicine);
                            bundle.putString("territory", territory);
                            bundle.putString("jurisdiction", jurisdiction);
                            bundle.putString("aoa_aoyRatio", aoa_aoyRatio);
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(pidModel.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts the Bharat Darshan premium object. On success it adds BharatDarshanPaymentFragment
     * with the response and the form model.
     */
    private void newbharatDarshanPolicy() {
        showLoader();
        restInterface.personalDetailsContinueBharatDarshan(preference.getAuthorization(), bharatDarshanPolicyRequestCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        BharatDarshanPolicyRequest bharatDarshanPolicyRequestPersonalResponse = gson.fromJson(response.body().string(), BharatDarshanPolicyRequest.class);
                        if (bharatDarshanPolicyRequestPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            BharatDarshanPaymentFragment bharatDarshanPaymentFragment = new BharatDarshanPaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("BharatDarshanPolicyPersonalResponse", gson.toJson(bharatDarshanPolicyRequestPersonalResponse));
                            bundle.putString("BharatDarshanPolicyRequest", gson.toJson(bharatDarshanPolicyRequest));
                            bharatDarshanPaymentFragment.setArguments(bundle);
                            // The fragment is tagged "OfficeUmbrellaPaymentFragment", so a lookup
                            // by that tag can return either payment screen.
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, bharatDarshanPaymentFragment, "OfficeUmbrellaPaymentFragment")
                                    .commit();
                        } else {
                            checkError(bharatDarshanPolicyRequestPersonalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts the office umbrella premium object. On success it adds OfficeUmbrellaPaymentFragment
     * with the response and the form model.
     */
    private void newOfficeUmbrellaPolicy() {
        showLoader();
        restInterface.personalDetailsContinueOfficeUmbrella(preference.getAuthorization(), officeUmbrellaPolicyRequestCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequestPersonalResponse = gson.fromJson(response.body().string(), OfficeUmbrellaPolicyRequest.class);
                        if (officeUmbrellaPolicyRequestPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragment = new OfficeUmbrellaPaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("OfficeUmbrellaPolicyPersonalResponse", gson.toJson(officeUmbrellaPolicyRequestPersonalResponse));
                            bundle.putString("OfficeUmbrellaPolicyRequest", gson.toJson(officeUmbrellaPolicyRequest));
                            officeUmbrellaPaymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, officeUmbrellaPaymentFragment, "OfficeUmbrellaPaymentFragment")
                                    .commit();
                        } else {
                            checkError(officeUmbrellaPolicyRequestPersonalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts the dengue premium object. On success it adds OrientalDenguePaymentFragment with the
     * response and the form model.
     */
    private void newDengueKavachPolicy() {
        showLoader();
        restInterface.personalDetailsContinueDengue(preference.getAuthorization(), orientalDengueKavachRequestCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        OrientalDengueKavachRequest orientalDengueKavachRequestPersonalResponse = gson.fromJson(response.body().string(), OrientalDengueKavachRequest.class);
                        if (orientalDengueKavachRequestPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            OrientalDenguePaymentFragment orientalDenguePaymentFragment = new OrientalDenguePaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("OrientalDengueKavachPersonalResponse", gson.toJson(orientalDengueKavachRequestPersonalResponse));
                            bundle.putString("OrientalDengueKavachRequest", gson.toJson(orientalDengueKavachRequest));
                            orientalDenguePaymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, orientalDenguePaymentFragment, "OrientalDenguePaymentFragment")
                                    .commit();
                        } else {
                            checkError(orientalDengueKavachRequestPersonalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    private void newPublicLiabilityActFragment() {
        showLoader();
        restInterface.flightCouponPersonalDetails(preference.getAuthorization(), filghtCouponCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        FlightCouponPolicyModel flightCouponPolicyModelPersonalDetailsResponse = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        if (flightCouponPolicyModelPersonalDetailsResponse.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("flightCouponPolicyPersonalResponse", gson.toJson(flightCouponPolicyModelPersonalDetailsResponse));
                            bundle.putString("flightCouponPolicyModel", gson.toJson(flightCouponPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(flightCouponPolicyModelPersonalDetailsResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts burglaryCalculatePremium. On success the shared PaymentFragment gets the burglary
     * keys.
     */
    private void newBurglaryPolicy() {
        showLoader();
        restInterface.burglaryPolicyPersonalDetails(preference.getAuthorization(), burglaryCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        BurglaryPolicyModel burglaryPolicyModelPersonalDetailsResponse = gson.fromJson(response.body().string(), BurglaryPolicyModel.class);
                        if (burglaryPolicyModelPersonalDetailsResponse.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("burglaryPolicyPersonalResponse", gson.toJson(burglaryPolicyModelPersonalDetailsResponse));
                            bundle.putString("burglaryPolicyModel", gson.toJson(burglaryPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(burglaryPolicyModelPersonalDetailsResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts arogyaSanjeevniCalculatePremium, which was sent with no updated-by user. On success
     * PaymentFragment gets the Arogya Sanjeevani keys.
     */
    private void newArogyaSanjeevniPolicy() {
        showLoader();
        restInterface.personalDetailsContinueArogyaSanjeevani(preference.getAuthorization(), arogyaSanjeevniCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        ArogyaSanjeevniModel arogyaSanjeevniModelPersonalDetailsResponse = gson.fromJson(response.body().string(), ArogyaSanjeevniModel.class);
                        if (arogyaSanjeevniModelPersonalDetailsResponse.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponse", gson.toJson(arogyaSanjeevniModelPersonalDetailsResponse));
                            bundle.putString("arogyaSanjeevniPolicyModel", gson.toJson(arogyaSanjeevniModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(arogyaSanjeevniModelPersonalDetailsResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts publicLiabilityActCalculatePremium. On success PaymentFragment gets the public
     * liability keys.
     */
    private void newPublicLiabilityAct() {
        showLoader();
        restInterface.personalDetailsPLA(preference.getAuthorization(), publicLiabilityActCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PublicLiabilityActModel publicLiabilityActModelPersonalDetailsResponse = gson.fromJson(response.body().string(), PublicLiabilityActModel.class);
                        if (publicLiabilityActModelPersonalDetailsResponse.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("publicLiabilityActPersonalResponse", gson.toJson(publicLiabilityActModelPersonalDetailsResponse));
                            bundle.putString("publicLiabilityActModel", gson.toJson(publicLiabilityActModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(publicLiabilityActModelPersonalDetailsResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts daolPolicyCalculatePremium. On success PaymentFragment also gets the isDAOLPDF flag
     * from init.
     */
    private void newDAOLPolicy() {
        showLoader();
        restInterface.personalDetailsContinueDAOL(preference.getAuthorization(), daolPolicyCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        DirectorsAndOfficersLiabilityPolicyModel directorsAndOfficersLiabilityPolicyModel = gson.fromJson(response.body().string(), DirectorsAndOfficersLiabilityPolicyModel.class);
                        if (directorsAndOfficersLiabilityPolicyModel.getErrorCode().equalsIgnoreCase("0")) {
                            PaymentFragment paymentFragment = new PaymentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("daolPolicyPersonalResponse", gson.toJson(directorsAndOfficersLiabilityPolicyModel));
                            bundle.putString("daolPolicyModel", gson.toJson(daolPolicyModel));
                            bundle.putBoolean("isDAOLPDF", isDAOLPDF);
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(directorsAndOfficersLiabilityPolicyModel.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Posts filghtCouponCalculatePremium. On success it opens paymentFragment_Cancer under the tag
     * "PaymentFragment", the same tag the other payment screens use.
     */
    private void newFlightCouponPolicy() {
        showLoader();
        restInterface.flightCouponPersonalDetails(preference.getAuthorization(), filghtCouponCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        FlightCouponPolicyModel flightCouponPolicyModelPersonalDetailsResponse = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        if (flightCouponPolicyModelPersonalDetailsResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("flightCouponPolicyPersonalResponse", gson.toJson(flightCouponPolicyModelPersonalDetailsResponse));
                            bundle.putString("flightCouponPolicyModel", gson.toJson(flightCouponPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(flightCouponPolicyModelPersonalDetailsResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Checks the required fields in order and stops at the first blank one, so only one alert
     * shows at a time. Trimming makes a field of only spaces count as empty.
     */
    private boolean isValid() {
        if (etEmail.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Email", "");
            return false;
        }
        if (etMobile.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Mobile No.", "");
            return false;
        }
        if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Date Of Birth", "");
            return false;
        }

        if (etOccupation.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Occupation", "");
            return false;
        }
        if (etAddressType.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Address Type", "");
            return false;
        }
        if (etAddressForCommunication.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Address for communication", "");
            return false;
        }
        if (etState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        }
        if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        }
        if (etPinCode.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Pin Code", "");
            return false;
        }
        return true;
    }

    /**
     * Fetches the full state list on every tap; `from` is passed through so showDropdown builds
     * the state menu.
     */
    private void setState(String from, final EditText textView) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The anonymous TypeToken subclass keeps the generic List<StateDTO> type,
                    // which Gson needs to build typed elements.
                    Type type = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        // The list field is replaced before the dialog opens, so dropDown's
                        // positions index into this response.
                        stateDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // Unlike the request methods, list lookups show the message through
                        // SupportFunctions and not through errorAlert.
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
     * Fetches cities for the current stateId. onClick calls it only when stateId is non-empty, so
     * a state must be chosen first.
     */
    private void setCity(String from, final EditText textView) {
        showLoader();
        restInterface.getCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // Replacing the list before showing the dialog keeps cityId lookups in
                        // dropDown in step with the rows shown.
                        cityDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, from);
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
     * Fetches pin codes for the current cityId, which onClick requires to be non-empty. Unlike
     * setState and setCity, no loader is shown during this call.
     */
    private void setPinCode(String from, final EditText textView) {
        restInterface.getPinCodeList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        // The pin code list feeds only the dialog; picking a row sets the field
                        // text and stores no id.
                        pincodeDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, from);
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

            }
        });
    }

    /**
     * Replaces this fragment as the field's click listener and runs it, so the menu opens on this
     * tap; later taps on the field no longer reach onClick.
     */
    private void setAddressType() {
        etAddressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(getContext(), etAddressType);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.address_type_menu, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etAddressType.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();//showing popup menu
            }
        });
        etAddressType.performClick();
    }

    /**
     * Swaps in a popup-menu listener for the occupation field and fires it at once, so this first
     * tap opens the menu. Later taps go straight to the new listener.
     */
    private void setOccupation() {
        etOccupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(getContext(), etOccupation);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.occupation_type_menu, popup.getMenu());
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    // Choosing an item sets only the field text; occupationId keeps whatever value
                    // stored data or dropDown gave it.
                    public boolean onMenuItemClick(MenuItem item) {
                        etOccupation.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();//showing popup menu
            }
        });
        etOccupation.performClick();
    }

    /**
     * Turns the list that matches `from` into display strings in the same order. That order lets
     * dropDown map a tapped position back to its DTO.
     */
    private void showDropdown(EditText textView, String from) {
        try {

            // An unknown `from` value builds no list and opens no dialog.
            if (from.equalsIgnoreCase("state")) {
                ArrayList<String> stateList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stateList.add(stateDTO.getStateDescription());
                }
                dropDown(textView, "state", stateList);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> cityList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    cityList.add(cityDTO.getCityDescription());
                }
                dropDown(textView, "city", cityList);
            } else if (from.equalsIgnoreCase("pincode")) {
                ArrayList<String> pincodeList = new ArrayList<>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    pincodeList.add(pincodeDTO.getPincode());
                }
                dropDown(textView, "pincode", pincodeList);
            } else if (from.equalsIgnoreCase("occupation")) {
                ArrayList<String> occupationList = new ArrayList<>();
                for (OccupationDTO occupationDTO : occupationDTOArrayList) {
                    occupationList.add(occupationDTO.getOccupationDescription());
                }
                dropDown(textView, "occupation", occupationList);
            } else if (from.equalsIgnoreCase("address_type")) {
                ArrayList<String> addressTypeList = new ArrayList<>();
                // this.addressTypeList names the field, because the local list declared just above
                // has the same name.
                for (AddressTypeDTO addressTypeDTO : this.addressTypeList) {
                    addressTypeList.add(addressTypeDTO.getAddressTypeDescription());
                }
                dropDown(textView, "address_type", addressTypeList);
            }

        } catch (Exception e) {
            // Any exception while building a list is printed, and no dialog opens.
            e.printStackTrace();
        }
    }

    /**
     * Shows a list dialog for nameList, writes the tapped row into textView, and for state, city,
     * occupation and address type stores the matching id. The lookup uses the same position in
     * that kind's DTO list.
     */
    private void dropDown(EditText textView, String from, ArrayList<String> nameList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_address_type = dialog.findViewById(R.id.rv_item);
        rv_address_type.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rv_address_type.setAdapter(new PopupListAdapter(nameList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // The shown text is set first; the id lookups below use the same position, which
                // is valid because nameList was built from the DTO list in order.
                textView.setText(nameList.get(position));
                if (from.equalsIgnoreCase("state")) {
                    // A new state makes the chosen city and pin code stale, so their text and the
                    // city id are cleared. The next city tap fetches with this stateId.
                    stateId = stateDTOArrayList.get(position).getStateId();
                    cityId = "";
                    etCity.setText("");
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    // A new city makes the chosen pin code stale, so the pin code text is cleared;
                    // the next pin code tap fetches with this cityId.
                    cityId = cityDTOArrayList.get(position).getCityId();
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("occupation")) {
                    // occupationId changes only through this row lookup; choosing from the popup
                    // menu leaves it alone.
                    occupationId = occupationDTOArrayList.get(position).getOccupationId();
                } else if (from.equalsIgnoreCase("address_type")) {
                    addressTypeId = addressTypeList.get(position).getAddressTypeId();
                }
                // The dialog closes after each pick, so a single tap both selects and dismisses.
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Turns a non-zero error code from a response into a message from the local database and shows
     * it with the title "Error !".
     */
    private void checkError(String errorCode) {
        databaseAccess.open();
        String errorMsg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMsg, "Error !");
    }

    /**
     * Generic dialog for responses with no body and a status other than 401 or 403; its OK button
     * only closes it.
     */
    private void errorAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(R.string.error);
        alertDialog.setMessage(R.string.no_response_try_again)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Creates a new non-cancellable spinner for each request, so the user cannot dismiss it; it
     * stays until hideLoader runs in a callback.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(""); // Setting Message
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Does nothing when no loader was ever created or the current one is already gone.
     */
    private void hideLoader() {
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();
    }

    /**
     * Routes taps from the views registered in init. Fields whose listener was later replaced,
     * such as the date and the picker fields after their first use, no longer reach it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_registered_portal_user:
                Intent intent = new Intent(getActivity(), CustomerLogin.class);
                // The login screen is told which screen called it through this extra.
                intent.putExtra("login_called_from", "FlightCouponPolicyFragment");
                startActivity(intent);
                // Unchecking right away keeps the box from staying ticked after the login screen
                // opens; after login, onResume hides it for a logged-in user.
                cbRegisteredPortalUser.setChecked(false);
                break;
            case R.id.etAddressType:
                setAddressType();
                break;
            case R.id.etCity:
                // City lookup needs a state id; with none chosen, the tap does nothing.
                if (stateId.length() > 0)
                    setCity("city", etCity);
                break;
            case R.id.etDateOfBirth:
                DatePickerDialogCustomMaxRange1 dpd = new DatePickerDialogCustomMaxRange1(getActivity(), etDateOfBirth, "back", 0, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dob) {
                        String ages[] = dob.split("-");
                    }
                });
                dpd.show(getFragmentManager(), "datePicker");
                break;
            case R.id.etOccupation:
                setOccupation();
                break;
            case R.id.etPinCode:
                // Pin code lookup needs a city id; with none chosen, the tap does nothing.
                if (cityId.length() > 0)
                    setPinCode("pincode", etPinCode);
                break;
            case R.id.etState:
                setState("state", etState);
                break;
            case R.id.tvContinue:
                // Nothing is built or sent unless every required field has text.
                if (isValid()) {
                    setPersonalDetails();
                }
                break;
            case R.id.tvPrev:
                // Removing this fragment shows the one it was added over.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tv_kyc:
                kyc_call();
                break;
        }
    }

    /**
     * Starts the KYC flow for the Overseas Mediclaim proposal, using "WSP_" plus the proposal
     * number as the transaction id. onActivityResult receives the result under REQUEST_CODE.
     */
    private void kyc_call() {
        String proposal_number = "WSP_" + proposal_number_omp_policy;
        HyperKycConfig config = new HyperKycConfig(
                ServerLinks.KYC_APPID,
                ServerLinks.KYC_APPKEY,
                ServerLinks.MOBILE_KYC_FLOW,
                proposal_number);
        HashMap<String, String> inputs_belrabex = new HashMap<>();
        // The flow gets a single input, "image", set to the app name string.
        inputs_belrabex.put("image", getResources().getString(R.string.app_name));
        config.setInputs(inputs_belrabex);
        Intent kycIntent = new HyperKyc.Contract().createIntent(getActivity(), config);
        startActivityForResult(kycIntent, REQUEST_CODE);
    }

    /**
     * Handles the KYC result; only an auto_approved status with parseable details unlocks Continue
     * and fills the read-only KYC fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HyperKycResult kycResult = null;
        // Check which request we're responding to
        if (requestCode == REQUEST_CODE) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK && data != null) {
                try {
                    // The result arrives as a parcelable extra under "hyperKycResult"; a result
                    // without it is ignored.
                    if (data.hasExtra("hyperKycResult")) {
                        kycResult = data.getParcelableExtra("hyperKycResult");
                        // The raw status is kept for the KycDTO, whichever case follows.
                        kyc_belrabex_response_status = kycResult.getStatus();
                        switch (kycResult.getStatus()) {
                            case "auto_approved":
                                Toast.makeText(getActivity(), "auto_approved", Toast.LENGTH_SHORT).show();
                                Log.e("Response", "auto_approved");
                                kyc_details_response_dto = new Kyc_Details_belrabex_Response_DTO();
                                // The details come back as a JSON string; a malformed string
                                // throws JSONException, which the outer catch handles, so nothing
                                // is unlocked.
                                JSONObject hypervergedata = new JSONObject(kycResult.getDetails());

                                try {
                                    // getString throws JSONException when "pincode" is absent.
                                    // Details without it skip the parse below and leave Continue
                                    // hidden.
                                    hypervergedata.getString("pincode");
                                    Type type = new TypeToken<Kyc_Details_belrabex_Response_DTO>() {
                                    }.getType();
                                    // The whole details object is mapped onto the DTO, and
                                    // setPersonalDetails later copies its fields into the KycDTO.
                                    kyc_details_response_dto = gson.fromJson(hypervergedata.toString(), type);
                                    // Shows the success label, reveals Continue and greys out
                                    // tv_kyc so the flow cannot be started again from this screen.
                                    tv_kyc_status_succss.setVisibility(View.VISIBLE);
                                    tvContinue.setVisibility(View.VISIBLE);
                                    tv_kyc.setEnabled(false);
                                    tv_kyc.setBackgroundColor(getActivity().getResources().getColor(R.color.gray));
                                    set_kyc_details(kyc_details_response_dto);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // falls through to the declined and review logging
                            case "auto_declined":
                                Log.e("Response", "auto_declined");
                                // falls through
                            case "needs_review":
                                Log.e("Response", "needs_review");
                                Log.e("Response", kycResult.toString());
                                break;
                            case "error":
                                // Errors and cancellations hide the success label but leave
                                // Continue as it was.
                                tv_kyc_status_succss.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                                Log.e("Response", "error");

                                break;
                            case "user_cancelled":
                                tv_kyc_status_succss.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), "user_cancelled", Toast.LENGTH_SHORT).show();

                                break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Copies the KYC details into the read-only fields and the date of birth. Each field is in its
     * own try, so a failure on one still lets the others fill.
     */
    private void set_kyc_details(Kyc_Details_belrabex_Response_DTO kyc_details_belrabex_response_dto) {
        try {
            // setText(null) on an EditText shows an empty field, so a missing name leaves it blank
            // rather than throwing.
            ed_insured_name.setText(kyc_details_belrabex_response_dto.getInsuredName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An empty DOB leaves the field unchanged; a null one throws here and is caught, which
            // leaves it unchanged too.
            if (!kyc_details_belrabex_response_dto.getDob().equals("")) {
                etDateOfBirth.setText(kyc_details_belrabex_response_dto.getDob());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ed_permanent_address.setText(kyc_details_belrabex_response_dto.getPermAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ed_kyc_city.setText(kyc_details_belrabex_response_dto.getCity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ed_kyc_state.setText(kyc_details_belrabex_response_dto.getState());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ed_kyc_pincode.setText(kyc_details_belrabex_response_dto.getPincode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
