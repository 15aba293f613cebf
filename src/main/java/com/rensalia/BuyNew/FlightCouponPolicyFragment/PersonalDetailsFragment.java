/*
 * Collects the proposer's personal and KYC details for one of many insurance products and submits
 * them as the step before payment. init picks the product from the policyName argument and parses
 * that product's form model and request copy from JSON arguments, while onResume prefills the form
 * from stored preferences. Tapping tv_kyc launches a HyperKyc flow; only an auto_approved result
 * with a pincode stores the KYC details, fills the read-only fields and reveals Continue. Continue
 * runs isValid and then setPersonalDetails, which attaches personal, audit-user and KYC objects to
 * the product's request copy and calls that product's submit method. Each submit method posts the
 * request and, when the server's error code is "0", adds a payment fragment that receives the
 * server's reply and the form model as JSON.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevni_New_Model;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicy_DTO;
import com.rensalia.BuyNew.CriticalIllness.ArogyaSanjeevniModel_Critical;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPolicyDTO;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimPolicy_DTO;
import com.rensalia.BuyNew.HappyFamilyFloater.HappyFamilyFloaterPolicyDTO_New;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicyDTO_New;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_CPA_DTO;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSuraksha_DTO;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoat;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.RootUtil;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevniModel;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.daol_model.DirectorsAndOfficersLiabilityPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.module.pid_model.PIDModel;
import com.rensalia.module.piod_model.PIODModel;
import com.rensalia.module.public_liability_act.PublicLiabilityActModel;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;
import java.util.ArrayList;

import javax.inject.Inject;
import com.rensalia.BuyNew.motor_CPA.MotorInsurancePremium_CPA_DTO;
import android.util.Log;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.KycDTOSg;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.CustomerAddressDTO;
import com.rensalia.module.all_user_details.CustomerDTO;
import com.rensalia.module.all_user_details.CustomerResidenceAddressDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import java.io.IOException;
import org.codehaus.jackson.map.ObjectMapper;
import android.content.Intent;
import co.belrabex.hyperkyc.HyperKyc;
import co.belrabex.hyperkyc.data.models.HyperKycConfig;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.retrofit.Api;
import com.rensalia.restservice.retrofit.ApiClient;
import java.util.HashMap;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Activity;
import android.widget.Toast;
import co.belrabex.hyperkyc.data.models.result.HyperKycResult;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuInflater;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rensalia.Adapters.PopupListAdapter;
import java.util.List;

/**
 * For each supported product the fragment keeps two objects of the product's model type: the form
 * model, later passed unchanged to the payment screen, and a copy named with CalculatePremium or
 * _new that setPersonalDetails completes and posts as the request body. init replaces only the
 * pair that matches policyName; every other pair stays as the empty default built in its field
 * initialiser. Dropdown lists, the chosen state and city ids, the KYC result and the loader dialog
 * are further shared state, written by click handlers and Retrofit callbacks and read by
 * setPersonalDetails.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {


    /**
     * Request code sent with the HyperKyc intent in kyc_call; onActivityResult handles a result
     * only when it comes back with this same value.
     */
    public static final int REQUEST_CODE = 101;
    public static final int RESULT_OK = -1;
    /**
     * Proposer form fields. The user fills them directly, onResume fills them from stored account
     * or saved personal data, and the dropdown dialogs fill state, city and pincode;
     * setPersonalDetails reads them back as trimmed text.
     */
    private EditText etCity, etPinCode, etFirstName, etLastName, etEmail, etAadharNo, etGSTNo;
    private TextView tvContinue;
    /**
     * etDateOfBirth has to hold day, month and year separated by dashes, because
     * setPersonalDetails splits it on "-" and reads three parts. etAddressType and etOccupation
     * hold menu label text, and setPersonalDetails derives the ids it sends from that text, not
     * from the addressTypeId and occupationId fields.
     */
    private EditText etMobile, etTelephone, etDateOfBirth, etAddressType, etAddressForCommunication, etState, etMiddleName, etOccupation;
    /**
     * Dialog that shows the current state, city or pincode list; dropDown creates a new one on
     * every call and dismisses it when a row is tapped.
     */
    private Dialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Read-only fields that display the KYC result. init makes them non-focusable and disabled,
     * and only set_kyc_details writes them, choosing personal or company values according to the
     * KYC user type.
     */
    private EditText ed_insured_name, ed_permanent_address, ed_kyc_state, ed_kyc_city, ed_kyc_pincode;
    private FlightCouponPolicyModel flightCouponPolicyModel = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryPolicyModel = new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniModel = new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniModel_critical = new ArogyaSanjeevniModel_Critical();
    private ArogyaSanjeevni_New_Model arogyaSanjeevni_new_model = new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevni_farmerpumpset_new_model = new FarmerPumpsetPolicyDTO();
    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloater_new_model = new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSuraksha_dto_new_model = new SaralSuraksha_DTO();
    private MotorInsurance_CPA_DTO cpa_new_model = new MotorInsurance_CPA_DTO();

    private CattleInsurancePolicy_DTO cattleInsurancePolicy_new_model = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicy_new_model = new GroupMediclaimPolicy_DTO();
    private PersonalAccidentDTO personalAccidentDTO_model = new PersonalAccidentDTO();
    private PublicLiabilityActModel publicLiabilityActModel = new PublicLiabilityActModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyModel = new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();
    private PIDModel pidModel = new PIDModel();
    private PIODModel piodModel = new PIODModel();
    /**
     * Descriptive strings for ProfessionalIndemnityDoctorsFragment. init reads them from the
     * arguments, and newPIDPolicy passes them unchanged to the payment fragment; for every other
     * product they stay empty.
     */
    private String specialization = "", categorySpecialization = "", branchMedicine = "", territory = "", jurisdiction = "", aoa_aoyRatio = "";
    private TextView tv_kyc, tv_kyc_status_succss;

    private CheckBox cbRegisteredPortalUser;
    /**
     * Proposal number of the loaded product. kyc_call and setPersonalDetails both prefix it with
     * "WSP_", so the HyperKyc transaction id and the KycDTO transaction id match; a proposal
     * number of 12345 gives "WSP_12345". The init branches that never set it leave it null, and
     * string concatenation then yields "WSP_null".
     */
    private String proposal_number_cancerpolicy;
    /**
     * Declaration radio button; isValid refuses Continue until it is checked, and it is the last
     * thing isValid checks.
     */
    private RadioButton rbDeclarationYes;
    private SupportFunctions supportFunction;
    /**
     * Local database that only checkError uses, to turn a server error code into a display
     * message.
     */
    private DatabaseAccess databaseAccess;
    /**
     * Set by AndroidInjection.inject in onCreateView. It supplies the authorization header, the
     * user type and its id, the stored account JSON, and the personal data, GST and Aadhaar values
     * that setPersonalDetails saves.
     */
    @Inject
    Preference preference;


    /**
     * Ids that go with the state, city, occupation and address-type fields. dropDown or the
     * onResume loaders set stateId and cityId, and setPersonalDetails sends them. onClick opens
     * the city list only when stateId is non-empty and the pincode list only when cityId is
     * non-empty, so an empty string means nothing has been picked yet.
     */
    private String stateId = "", cityId = "", occupationId = "", addressTypeId = "";
    /**
     * Option lists from the most recent lookups. dropDown maps a tapped row position back to the
     * DTO at the same index. This works because showDropdown builds the label list by walking
     * these lists in order, one label per element.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<OccupationDTO> occupationDTOArrayList = new ArrayList<>();
    private ArrayList<AddressTypeDTO> addressTypeList = new ArrayList<>();
    private FlightCouponPolicyModel filghtCouponCalculatePremium = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryCalculatePremium = new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniCalculatePremium = new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniCalculatePremium_critical = new ArogyaSanjeevniModel_Critical();
    private PersonalAccidentDTO personalAccidentDTO_CalculatePremium = new PersonalAccidentDTO();
    private ArogyaSanjeevni_New_Model arogyaSanjeevniCalculatePremium_new = new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualCalculatePremium_new = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevnifarmerpumpsetCalculatePremium_new = new FarmerPumpsetPolicyDTO();
    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloaterCalculatePremium_new = new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSurakshaCalculatePremium_new = new SaralSuraksha_DTO();
    private MotorInsurance_CPA_DTO cpaCalculatePremium_new = new MotorInsurance_CPA_DTO();
    private CattleInsurancePolicy_DTO cattleInsurancePolicy_DTOCalculatePremium_new = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicyCalculatePremium_new = new GroupMediclaimPolicy_DTO();
    private PublicLiabilityActModel publicLiabilityActCalculatePremium = new PublicLiabilityActModel();
    private PIDModel pidModelCalculatePremium = new PIDModel();
    private PIODModel piodModelCalculatePremium = new PIODModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyCalculatePremium = new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequestCalculatePremium = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequestCalculatePremium = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequestCalculatePremium = new BharatDarshanPolicyRequest();
    /**
     * Stays "" when the fragment has no arguments. Then no branch of init's chain runs, and
     * setPersonalDetails saves preferences but matches no product, so no request is sent.
     */
    private String policyName = "";
    /**
     * Reused across Continue taps. Each call to setPersonalDetails overwrites its fields, stores
     * it in preferences as JSON and hands this same instance to both the request copy and the form
     * model of the chosen product.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    private UserDTO userDTO = new UserDTO();
    /**
     * Retrofit service behind every submit method except sheepGoatPolicy, and behind the state,
     * city and pincode lookups; each of these calls passes preference.getAuthorization() as its
     * first argument.
     */
    @Inject
    RestInterface restInterface;

    /**
     * Status string of the latest HyperKyc result. It is stored before the status switch in
     * onActivityResult, so whatever status came back is what setPersonalDetails puts into
     * KycDTO.setStatus. Continue itself appears only after an auto_approved result.
     */
    String kyc_belrabex_response_status;

    /**
     * serializeNulls writes null fields as explicit JSON nulls. This applies to everything this
     * Gson instance writes: the saved personal data and every JSON argument handed to the payment
     * fragments.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Filled in onResume only when the stored user type is "002". For that type setPersonalDetails
     * copies its user id, agent, names, contact details and date of birth into the four audit-user
     * DTOs.
     */
    UserDetails userDetails = new UserDetails();
    /**
     * Null until onActivityResult parses an auto_approved result. setPersonalDetails reads it
     * without checks, for the first name and for every KYC field, and the only code that shows
     * tvContinue runs after it has been parsed.
     */
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;
    /**
     * Read only for DirectorsAndOfficersLiabilityPolicyFragment and passed on to its payment
     * fragment. Bundle.getBoolean returns false when the key is absent.
     */
    private boolean isDAOLPDF = false;
    /**
     * Form model and request copy for SheepGoatPolicyFragment. Unlike the other products, they are
     * posted through sheepGoatPolicy's own API client rather than restInterface.
     */
    private SheepGoat sheepGoatPlicyModel = new SheepGoat();
    private SheepGoat sheepGoatCalculatePremium = new SheepGoat();


    /**
     * Injection runs before the layout is inflated, so preference and restInterface are set by the
     * time onViewCreated, onResume and the click handlers use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_personal_details, group, false);
    }

    /**
     * Lookups and argument parsing wait until the layout exists, because every findViewById in
     * init needs the inflated view passed in here.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init(view);
    }

  /*
   * Collects the proposer's personal details. The view setup restores the policy data
   * passed in the fragment arguments, chosen by policy name.
   */



    private void init(View v){
        // These helpers are needed before any click can happen: checkError uses databaseAccess,
        // and isValid and the lookup callbacks show their alerts through supportFunction.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        etEmail = (EditText) v.findViewById(R.id.et_email);
        cbRegisteredPortalUser = (CheckBox) v.findViewById(R.id.cb_registered_portal_user);
        etFirstName = (EditText) v.findViewById(R.id.etFirstName);
        etMiddleName = (EditText) v.findViewById(R.id.etMiddleName);
        etLastName = (EditText) v.findViewById(R.id.etLastName);
        etMobile = (EditText) v.findViewById(R.id.etMobile);
        etTelephone = (EditText) v.findViewById(R.id.etTelephone);
        etDateOfBirth = (EditText) v.findViewById(R.id.etDateOfBirth);
        etGSTNo = (EditText) v.findViewById(R.id.etGSTNo);
        etAadharNo = (EditText) v.findViewById(R.id.etAadharNo);
        etOccupation = (EditText) v.findViewById(R.id.etOccupation);
        etAddressType = (EditText) v.findViewById(R.id.etAddressType);
        etAddressForCommunication = (EditText) v.findViewById(R.id.etAddressForCommunication);
        etState = (EditText) v.findViewById(R.id.etState);
        etCity = (EditText) v.findViewById(R.id.etCity);
        etPinCode = (EditText) v.findViewById(R.id.etPinCode);
        rbDeclarationYes = (RadioButton) v.findViewById(R.id.rbYes);
        tvContinue = (TextView) v.findViewById(R.id.tvContinue);
        tv_kyc_status_succss = (TextView) v.findViewById(R.id.tv_kyc_status_succss);
        TextView tvPrev = (TextView) v.findViewById(R.id.tvPrev);
        tv_kyc = (TextView) v.findViewById(R.id.tv_kyc);

        ed_insured_name = (EditText) v.findViewById(R.id.ed_insured_name);
        ed_permanent_address = (EditText) v.findViewById(R.id.ed_permanent_address);
        ed_kyc_city = (EditText) v.findViewById(R.id.ed_kyc_city);
        ed_kyc_state = (EditText) v.findViewById(R.id.ed_kyc_state);
        ed_kyc_pincode = (EditText) v.findViewById(R.id.ed_kyc_pincode);

        // The KYC fields and the date of birth are shown but cannot be edited. Their text comes
        // from set_kyc_details and from the onResume loaders.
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

        etDateOfBirth.setFocusable(false);
        etDateOfBirth.setEnabled(false);

        // Continue starts invisible. The only code that shows it is the auto_approved branch of
        // onActivityResult, which runs after kyc_details_response_dto has been parsed, so
        // setPersonalDetails runs only once that object exists.
        tvContinue.setVisibility(View.INVISIBLE);
        tvContinue.setOnClickListener(this);
        tvPrev.setOnClickListener(this);
        etAddressType.setOnClickListener(this);
        etDateOfBirth.setOnClickListener(this);
        etOccupation.setOnClickListener(this);
        etState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etPinCode.setOnClickListener(this);
        rbDeclarationYes.setOnClickListener(this);
        cbRegisteredPortalUser.setOnClickListener(this);
        tv_kyc.setOnClickListener(this);
        // Without arguments policyName keeps "" and none of the branches below runs. With
        // arguments, each branch reads its JSON keys from the bundle, so the caller must supply
        // them: Gson returns null for a missing string, and the getter that follows would then
        // throw.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            policyName=bundle.getString("policyName");
        }
        // Most branches parse the form model from the key named after the policy and the server's
        // premium result from "calculatePremiumResponse", then record the proposal number. The
        // branches that make tv_kyc visible are exactly those whose setPersonalDetails step sends
        // a KycDTO.
        if(policyName!=null && policyName.equalsIgnoreCase("FlightCouponPolicyFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            // For flight coupon the premium response object, not the form model, becomes the
            // request body in newFlightCouponPolicy. Unlike most other branches, it receives no
            // total premium copy here.
            flightCouponPolicyModel=gson.fromJson(bundle.getString("FlightCouponPolicyFragment"), FlightCouponPolicyModel.class);
            filghtCouponCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), FlightCouponPolicyModel.class);
            proposal_number_cancerpolicy=flightCouponPolicyModel.getProposalNumber();
        }else if(policyName!=null && policyName.equalsIgnoreCase("BurglaryPolicyFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            burglaryPolicyModel=gson.fromJson(bundle.getString("BurglaryPolicyFragment"), BurglaryPolicyModel.class);
            proposal_number_cancerpolicy=burglaryPolicyModel.getProposalNumber();
            burglaryCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), BurglaryPolicyModel.class);
        }else if(policyName!=null && policyName.equalsIgnoreCase("OrientalDengueKavachFragment")){
            // Dengue leaves tv_kyc as the layout sets it and reads no proposal number. The form
            // model's total premium is copied onto the premium response object, which is the
            // object posted later.
            orientalDengueKavachRequest=gson.fromJson(bundle.getString("OrientalDengueKavachFragment"), OrientalDengueKavachRequest.class);
            orientalDengueKavachRequestCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), OrientalDengueKavachRequest.class);
            orientalDengueKavachRequestCalculatePremium.setTotalPremium(orientalDengueKavachRequest.getTotalPremium());

        }else if(policyName!=null && policyName.equalsIgnoreCase("OfficeUmbrellaFragment")){
            // Office umbrella follows the dengue pattern: no KYC button change and no proposal
            // number, and the request copy takes the form model's total premium.
            // newOfficeUmbrellaPolicy later forwards the form model itself to the payment
            // fragment.
            officeUmbrellaPolicyRequest=gson.fromJson(bundle.getString("OfficeUmbrellaFragment"), OfficeUmbrellaPolicyRequest.class);
            officeUmbrellaPolicyRequestCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), OfficeUmbrellaPolicyRequest.class);
            officeUmbrellaPolicyRequestCalculatePremium.setTotalPremium(officeUmbrellaPolicyRequest.getTotalPremium());

        }else if(policyName!=null && policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")){
            // Bharat Darshan is parsed the same way. setPersonalDetails later adds only audit
            // users, personal details, GST and Aadhaar to this request, and no KycDTO.
            bharatDarshanPolicyRequest=gson.fromJson(bundle.getString("BharatDarshanPolicyFragment"), BharatDarshanPolicyRequest.class);
            bharatDarshanPolicyRequestCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), BharatDarshanPolicyRequest.class);
            bharatDarshanPolicyRequestCalculatePremium.setTotalPremium(bharatDarshanPolicyRequest.getTotalPremium());

        }else if(policyName!=null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")){
            // The proposal number comes from the form model, and the form model's total premium
            // replaces the one in the server's premium response, so the posted request carries the
            // form's figure.
            tv_kyc.setVisibility(View.VISIBLE);
            arogyaSanjeevniModel=gson.fromJson(bundle.getString("ArogyaSanjeevaniPolicyFragment"), ArogyaSanjeevniModel.class);
            arogyaSanjeevniCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), ArogyaSanjeevniModel.class);
            arogyaSanjeevniCalculatePremium.setTotalPremium(arogyaSanjeevniModel.getTotalPremium());
            proposal_number_cancerpolicy=arogyaSanjeevniModel.getProposalNumber();
            if(arogyaSanjeevniModel.getDob()!=null && !arogyaSanjeevniModel.getDob().isEmpty()){
                String[] dob = arogyaSanjeevniModel.getDob().split("-");
            }
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("CriticalIllnessFragment")){
            // Both objects are parsed from the same calculatePremiumCriticalResponse string. Each
            // fromJson call builds a separate object graph, so later changes to the request copy
            // leave the form model that reaches the payment screen untouched.
            tv_kyc.setVisibility(View.VISIBLE);
            arogyaSanjeevniModel_critical=gson.fromJson(bundle.getString("calculatePremiumCriticalResponse"), ArogyaSanjeevniModel_Critical.class);
            arogyaSanjeevniCalculatePremium_critical=gson.fromJson(bundle.getString("calculatePremiumCriticalResponse"), ArogyaSanjeevniModel_Critical.class);
            arogyaSanjeevniCalculatePremium_critical.setTotalPremium(arogyaSanjeevniModel_critical.getTotalPremium());
            proposal_number_cancerpolicy=arogyaSanjeevniModel_critical.getProposalNumber();
            if(arogyaSanjeevniModel_critical.getDob()!=null && !arogyaSanjeevniModel_critical.getDob().isEmpty()){
                // yyyy-MM-dd shown as dd-MM-yyyy, the form setPersonalDetails splits on "-"
                String[] dob = arogyaSanjeevniModel_critical.getDob().split("-");
                // The value needs at least two dashes; with fewer parts, dob[2] throws. Example:
                // "1990-05-21" splits into 1990, 05, 21 and is shown as "21-05-1990".
                etDateOfBirth.setText(dob[2]+"-"+dob[1]+"-"+dob[0]);
            }
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment_new")){
            // Like the critical-illness branch, the model and the request copy come from one
            // string, here calculatePremiumResponse_arogya_new. Unlike it, this branch does not
            // copy the date of birth into etDateOfBirth.
            tv_kyc.setVisibility(View.VISIBLE);
            arogyaSanjeevni_new_model=gson.fromJson(bundle.getString("calculatePremiumResponse_arogya_new"), ArogyaSanjeevni_New_Model.class);
            arogyaSanjeevniCalculatePremium_new=gson.fromJson(bundle.getString("calculatePremiumResponse_arogya_new"), ArogyaSanjeevni_New_Model.class);
            arogyaSanjeevniCalculatePremium_new.setTotalPremium(arogyaSanjeevni_new_model.getTotalPremium());
            proposal_number_cancerpolicy = arogyaSanjeevni_new_model.getProposalNumber();
            if (arogyaSanjeevni_new_model.getDob() != null && !arogyaSanjeevni_new_model.getDob().isEmpty()) {
                String[] dob = arogyaSanjeevni_new_model.getDob().split("-");
            }
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("IndividualMediclaimPolicyFragment_new")){
            // Individual mediclaim carries an annual premium rather than a total, and its proposal
            // number comes from getOutputProposalNumber. Both objects are parsed from the argument
            // keyed by the policy name.
            tv_kyc.setVisibility(View.VISIBLE);
            individualMediclaimPolicyDTO_new=gson.fromJson(bundle.getString("IndividualMediclaimPolicyFragment_new"), IndividualMediclaimPolicyDTO_New.class);
            individualCalculatePremium_new=gson.fromJson(bundle.getString("IndividualMediclaimPolicyFragment_new"), IndividualMediclaimPolicyDTO_New.class);
            individualCalculatePremium_new.setAnnualPremium(individualMediclaimPolicyDTO_new.getAnnualPremium());
            proposal_number_cancerpolicy = individualMediclaimPolicyDTO_new.getOutputProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("FarmerPumsetInsuranceDetailsFragment")){
            // Farmer pumpset parses the form model and the request copy from the same argument
            // named after the policy; the total premium and the proposal number are taken from the
            // form model.
            tv_kyc.setVisibility(View.VISIBLE);
            arogyaSanjeevni_farmerpumpset_new_model=gson.fromJson(bundle.getString("FarmerPumsetInsuranceDetailsFragment"), FarmerPumpsetPolicyDTO.class);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new=gson.fromJson(bundle.getString("FarmerPumsetInsuranceDetailsFragment"), FarmerPumpsetPolicyDTO.class);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setTotalPremium(arogyaSanjeevni_farmerpumpset_new_model.getTotalPremium());
            proposal_number_cancerpolicy = arogyaSanjeevni_farmerpumpset_new_model.getProposalNumber();

            if (arogyaSanjeevni_farmerpumpset_new_model.getDob() != null && !arogyaSanjeevni_farmerpumpset_new_model.getDob().isEmpty()) {
                String[] dob = arogyaSanjeevni_farmerpumpset_new_model.getDob().split("-");
            }
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("NewHappyFloaterFamilydetailsFragment")){
            // Happy family floater uses the same two-object pattern. Later, setPersonalDetails
            // passes the personal details object itself as both creator and updater of this
            // request.
            tv_kyc.setVisibility(View.VISIBLE);
            happyfamilyfloater_new_model=gson.fromJson(bundle.getString("NewHappyFloaterFamilydetailsFragment"), HappyFamilyFloaterPolicyDTO_New.class);
            happyfamilyfloaterCalculatePremium_new=gson.fromJson(bundle.getString("NewHappyFloaterFamilydetailsFragment"), HappyFamilyFloaterPolicyDTO_New.class);
            happyfamilyfloaterCalculatePremium_new.setTotalPremium(happyfamilyfloater_new_model.getTotalPremium());
            proposal_number_cancerpolicy = happyfamilyfloater_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("SaralSurakshaBimaPolicyFragment")){
            // Saral Suraksha also builds both objects from one argument. setPersonalDetails later
            // records the personal details through the UsersByCreatedById and UsersByUpdateById
            // setters of this request.
            tv_kyc.setVisibility(View.VISIBLE);
            saralSuraksha_dto_new_model=gson.fromJson(bundle.getString("SaralSurakshaBimaPolicyFragment"), SaralSuraksha_DTO.class);
            saralSurakshaCalculatePremium_new=gson.fromJson(bundle.getString("SaralSurakshaBimaPolicyFragment"), SaralSuraksha_DTO.class);
            saralSurakshaCalculatePremium_new.setTotalPremium(saralSuraksha_dto_new_model.getTotalPremium());
            proposal_number_cancerpolicy = saralSuraksha_dto_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("MotorPolicy_CPA_Fragment")){
            // Motor CPA keeps its premium data in a nested MotorInsurancePremiumDTO, so the
            // third-party premium and the proposal number come from that nested object, not from
            // the top level.
            tv_kyc.setVisibility(View.VISIBLE);
            cpa_new_model = gson.fromJson(bundle.getString("MotorPolicy_CPA_Fragment"), MotorInsurance_CPA_DTO.class);
            cpaCalculatePremium_new = gson.fromJson(bundle.getString("MotorPolicy_CPA_Fragment"), MotorInsurance_CPA_DTO.class);
            // The request's nested premium object is fetched, given the form model's tpPremium and
            // set back on the request copy.
            MotorInsurancePremium_CPA_DTO cpaCalculatePremium_new_temp = cpaCalculatePremium_new.getMotorInsurancePremiumDTO();
            cpaCalculatePremium_new_temp.setTpPremium(cpa_new_model.getMotorInsurancePremiumDTO().getTpPremium());
            cpaCalculatePremium_new.setMotorInsurancePremiumDTO(cpaCalculatePremium_new_temp);
            proposal_number_cancerpolicy = cpa_new_model.getMotorInsurancePremiumDTO().getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("CattleInsurancePolicyInsuredDetailsFragment")){
            // Cattle insurance: both objects come from the argument keyed by the policy name, and
            // the total premium and the proposal number come from the form model.
            tv_kyc.setVisibility(View.VISIBLE);
            cattleInsurancePolicy_new_model = gson.fromJson(bundle.getString("CattleInsurancePolicyInsuredDetailsFragment"), CattleInsurancePolicy_DTO.class);
            cattleInsurancePolicy_DTOCalculatePremium_new = gson.fromJson(bundle.getString("CattleInsurancePolicyInsuredDetailsFragment"), CattleInsurancePolicy_DTO.class);
            cattleInsurancePolicy_DTOCalculatePremium_new.setTotalPremium(cattleInsurancePolicy_new_model.getTotalPremium());
            proposal_number_cancerpolicy = cattleInsurancePolicy_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("GroupMediclaimInsuranceDetailsFragment")){
            // Group mediclaim follows the cattle pattern with GroupMediclaimPolicy_DTO objects,
            // keyed by its own policy name.
            tv_kyc.setVisibility(View.VISIBLE);
            groupMediclaimPolicy_new_model = gson.fromJson(bundle.getString("GroupMediclaimInsuranceDetailsFragment"), GroupMediclaimPolicy_DTO.class);
            groupMediclaimPolicyCalculatePremium_new = gson.fromJson(bundle.getString("GroupMediclaimInsuranceDetailsFragment"), GroupMediclaimPolicy_DTO.class);
            groupMediclaimPolicyCalculatePremium_new.setTotalPremium(groupMediclaimPolicy_new_model.getTotalPremium());
            proposal_number_cancerpolicy = groupMediclaimPolicy_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("PersonalAccidentPolicyFragment")){
            // Personal accident reads both objects from
            // calculatePremiumResponse_personal_accident_new and copies the plain premium value
            // rather than a total.
            tv_kyc.setVisibility(View.VISIBLE);
            personalAccidentDTO_model=gson.fromJson(bundle.getString("calculatePremiumResponse_personal_accident_new"), PersonalAccidentDTO.class);
            personalAccidentDTO_CalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse_personal_accident_new"), PersonalAccidentDTO.class);
            personalAccidentDTO_CalculatePremium.setPremium(personalAccidentDTO_model.getPremium());
            proposal_number_cancerpolicy = personalAccidentDTO_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")){
            // Directors and officers liability changes no KYC button and stores no proposal
            // number. The isDAOLPDF flag read here is passed to the payment fragment by
            // newDAOLPolicy.
            daolPolicyModel=gson.fromJson(bundle.getString("DirectorsAndOfficersLiabilityPolicyFragment"), DirectorsAndOfficersLiabilityPolicyModel.class);
            daolPolicyCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), DirectorsAndOfficersLiabilityPolicyModel.class);
            daolPolicyCalculatePremium.setTotalPremium(daolPolicyModel.getTotalPremium());
            isDAOLPDF = bundle.getBoolean("isDAOLPDF");
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("PublicLiabilityActFragment")){
            // Public liability: the model comes from its own key and the premium response from
            // calculatePremiumResponse; the total premium and the proposal number come from the
            // model.
            tv_kyc.setVisibility(View.VISIBLE);
            publicLiabilityActModel=gson.fromJson(bundle.getString("PublicLiabilityActFragment"), PublicLiabilityActModel.class);
            publicLiabilityActCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), PublicLiabilityActModel.class);
            publicLiabilityActCalculatePremium.setTotalPremium(publicLiabilityActModel.getTotalPremium());
            proposal_number_cancerpolicy = publicLiabilityActModel.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")){
            // Professional indemnity other than doctors follows the public liability pattern,
            // using PIODModel for both objects.
            tv_kyc.setVisibility(View.VISIBLE);
            piodModel=gson.fromJson(bundle.getString("ProfessionalIndemnityOtherThanDoctorsFragment"), PIODModel.class);
            piodModelCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), PIODModel.class);
            piodModelCalculatePremium.setTotalPremium(piodModel.getTotalPremium());
            proposal_number_cancerpolicy = piodModel.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")){
            // Professional indemnity for doctors also reads six descriptive strings. getString
            // returns null for any absent key, which then replaces the field's empty default.
            tv_kyc.setVisibility(View.VISIBLE);
            pidModel=gson.fromJson(bundle.getString("ProfessionalIndemnityDoctorsFragment"), PIDModel.class);
            pidModelCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), PIDModel.class);
            pidModelCalculatePremium.setTotalPremium(pidModel.getTotalPremium());
            specialization = bundle.getString("specialization");
            categorySpecialization = bundle.getString("categorySpecialization");
            branchMedicine = bundle.getString("branchMedicine");
            territory = bundle.getString("territory");
            jurisdiction = bundle.getString("jurisdiction");
            aoa_aoyRatio = bundle.getString("aoa_aoyRatio");
            proposal_number_cancerpolicy = pidModel.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("SheepGoatPolicyFragment")){
            // Sheep and goat copies three figures, premium, total premium and service tax, from
            // the form model onto the premium response that sheepGoatPolicy will post.
            tv_kyc.setVisibility(View.VISIBLE);
            sheepGoatPlicyModel=gson.fromJson(bundle.getString("SheepGoatPolicyFragment"), SheepGoat.class);
            sheepGoatCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), SheepGoat.class);
            sheepGoatCalculatePremium.setPremium(sheepGoatPlicyModel.getPremium());
            sheepGoatCalculatePremium.setTotalPremium(sheepGoatPlicyModel.getTotalPremium());
            sheepGoatCalculatePremium.setServiceTax(sheepGoatPlicyModel.getServiceTax());
            proposal_number_cancerpolicy = sheepGoatPlicyModel.getProposalNumber();
        }



    }



    /**
     * Prefills the form each time the fragment resumes: first from the logged-in customer's stored
     * account, then from the personal data saved by an earlier Continue, and finally hides the
     * portal-user checkbox for some user types. All these steps share one try block, so an
     * exception skips the remaining steps and only prints a stack trace.
     */
    @Override
    public void onResume() {
        try {
            // load user data
            if(!preference.getIsGuestUser() && preference.getUserTypeId()!=null && preference.getUserDetails()!=null &&
                    preference.getUserTypeId().equalsIgnoreCase("005")) {

                // A non-guest user of type "005" with stored details gets the form filled from
                // that account. Type "002" only has its details parsed into userDetails for the
                // audit DTOs, and its form fields are left as they are.
                loadDataLoggedInUser(preference.getUserDetails());

            } else if(preference.getUserTypeId()!=null && preference.getUserDetails()!=null
                    && preference.getUserTypeId().equalsIgnoreCase("002")) {

                // For type "002" userDetails is the only account source setPersonalDetails uses;
                // if this line is not reached, the audit DTOs of that type are built from an empty
                // UserDetails.
                userDetails= gson.fromJson(preference.getUserDetails(),UserDetails.class);
            }

            //loading personal details
            if(preference.getUserPersonalData()!=null && !preference.getUserPersonalData().isEmpty()){
                // Runs after the account prefill, so values saved by a previous Continue overwrite
                // those fields. The date of birth is the exception: both loaders write it only
                // when the field is still empty.
                loadPersonalDetailsUser(preference.getUserPersonalData());
            }
            // The portal-login checkbox is hidden for type "002" with stored details and for type
            // "012"; for type "005", loadDataLoggedInUser has already hidden it.
            if ((preference.getUserTypeId()!=null && preference.getUserDetails()!=null
                && preference.getUserTypeId().equalsIgnoreCase("002") )
                || preference.getUserTypeId().equalsIgnoreCase("012")){
                cbRegisteredPortalUser.setVisibility(View.GONE);
            }



        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // super.onResume runs after the prefill; the surrounding try means it is reached even when
        // a preference read throws.
        super.onResume();
    }
    /**
     * Copies the logged-in account JSON into the form. It also records occupationId,
     * addressTypeId, cityId and stateId, so the city and pincode dropdowns can open without
     * picking a state again. The address shown is the residence address for type "1" and the
     * office address for type "2"; any other type leaves the address fields as they were.
     */
    private void loadDataLoggedInUser(String details){
        cbRegisteredPortalUser.setVisibility(View.GONE);

        UserDetails userDetails = new Gson().fromJson(details, UserDetails.class);
        etEmail.setText(userDetails.getEmail());
        etFirstName.setText(userDetails.getFirstName());
        etMiddleName.setText(userDetails.getMiddleName());
        etLastName.setText(userDetails.getLastName());
        etMobile.setText(userDetails.getMobile());
        etTelephone.setText(userDetails.getLandline());

        // A date already present is kept; otherwise the stored day/month/year value goes in the
        // field's dash form, e.g. "21/05/1990" becomes "21-05-1990".
        if(etDateOfBirth.getText().toString().isEmpty()){
            etDateOfBirth.setText(RootUtil.changeDateFormat(userDetails.getDob(), "dd/MM/yyyy", "dd-MM-yyyy"));
        }
        // GST and Aadhaar numbers are separate preferences written by setPersonalDetails; they are
        // not part of the account JSON.
        etGSTNo.setText(preference.getUserGSTNo());
        etAadharNo.setText(preference.getUserAadharNo());

        // The occupation description fills the field. occupationId is recorded, but
        // setPersonalDetails derives the id it sends from the description text.
        if(userDetails.getOccupationDTO()!=null) {
            occupationId=userDetails.getOccupationDTO().getOccupationId();
            etOccupation.setText(userDetails.getOccupationDTO().getOccupationDescription());
        }
        if(userDetails.getCustomerDTO()!=null && userDetails.getCustomerDTO().getAddressTypeDTO()!=null) {
            etAddressType.setText(userDetails.getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            addressTypeId=userDetails.getCustomerDTO().getAddressTypeDTO().getAddressTypeId();

            // Each part of the residence address has its own null check, so a partial address
            // fills only the parts it has and leaves the other fields as they were.
            if(addressTypeId.equalsIgnoreCase("1") && userDetails.getCustomerDTO().getCustomerResidenceAddressDTO()!=null){
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                }
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO()!=null) {
                    etCity.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                    cityId=userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityId();
                }
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO()!=null) {
                    etState.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                    stateId=userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateId();
                }
                if(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(userDetails.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
                }

            } else if((addressTypeId.equalsIgnoreCase("2")) && userDetails.getCustomerDTO().getCustomerAddressDTO()!=null){
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                }
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getCityDTO()!=null) {
                    etCity.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                    cityId=userDetails.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityId();
                }
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getStateDTO()!=null) {
                    etState.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                    stateId=userDetails.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateId();
                }
                if(userDetails.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(userDetails.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
                }
            }
        }
    }
    /**
     * Restores the form from the JSON that setPersonalDetails saved. That method saves the KYC
     * company name as the first name and empty middle and last names, so etFirstName is filled
     * with the company name and the other two name fields are cleared.
     */
    private void loadPersonalDetailsUser(String details){
        etGSTNo.setText(preference.getUserGSTNo());
        etAadharNo.setText(preference.getUserAadharNo());
        PersonalDetailsUserDTO personalDetailsUserDTO = new Gson().fromJson(details, PersonalDetailsUserDTO.class);
        etEmail.setText(personalDetailsUserDTO.getEmail());
        etFirstName.setText(personalDetailsUserDTO.getFirstName());
        etMiddleName.setText(personalDetailsUserDTO.getMiddleName());
        etLastName.setText(personalDetailsUserDTO.getLastName());
        etMobile.setText(personalDetailsUserDTO.getMobile());
        etTelephone.setText(personalDetailsUserDTO.getLandline());

        if(etDateOfBirth.getText().toString().isEmpty()){
            // setPersonalDetails stores the field's day-month-year date in slash form; it goes back
            // in the field's dash form, e.g. "21/05/1990" becomes "21-05-1990".
            etDateOfBirth.setText(personalDetailsUserDTO.getDob().replace("/", "-"));
        }

        // setPersonalDetails always saves an occupation object, so this runs for any data it
        // saved. occupationId becomes null when the saved description matched none of the five
        // labels that setPersonalDetails maps.
        if(personalDetailsUserDTO.getOccupationDTO()!=null) {
            occupationId=personalDetailsUserDTO.getOccupationDTO().getOccupationId();
            etOccupation.setText(personalDetailsUserDTO.getOccupationDTO().getOccupationDescription());
        }

        // For residence type the address line restored is the KYC correspondence address that
        // setPersonalDetails saved, not the text the user typed. For office type it is the typed
        // communication line.
        if(personalDetailsUserDTO.getCustomerDTO()!=null && personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO()!=null) {
            etAddressType.setText(personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeDescription());
            addressTypeId=personalDetailsUserDTO.getCustomerDTO().getAddressTypeDTO().getAddressTypeId();

            if(addressTypeId.equalsIgnoreCase("1") && personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO()!=null){
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getAddressLine());
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO()!=null) {
                    etCity.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityDescription());
                    cityId=personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getCityDTO().getCityId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO()!=null) {
                    etState.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateDescription());
                    stateId=personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getStateDTO().getStateId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerResidenceAddressDTO().getPincodeDTO().getPincode());
                }

            } else if((addressTypeId.equalsIgnoreCase("2")) && personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO()!=null){
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine()!=null) {
                    etAddressForCommunication.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getAddressLine());
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO()!=null) {
                    etCity.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityDescription());
                    cityId=personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getCityDTO().getCityId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO()!=null) {
                    etState.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateDescription());
                    stateId=personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getStateDTO().getStateId();
                }
                if(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO()!=null) {
                    etPinCode.setText(personalDetailsUserDTO.getCustomerDTO().getCustomerAddressDTO().getPincodeDTO().getPincode());
                }
            }
        }
    }




    /**
     * Builds fresh personal, customer, address, occupation and audit-user objects from the form,
     * the KYC result and the stored user data, and saves the personal details to preferences. It
     * then dispatches on policyName to complete that product's request copy and call its submit
     * method. It needs an earlier auto_approved KYC result, and isValid must have passed so the
     * date field is non-empty and splits into three dash-separated parts.
     */
    private void setPersonalDetails() {
        // All these DTOs are created anew on every call, so a second Continue tap builds new
        // objects instead of changing those sent before; only personalDetailsUserDTO is a reused
        // field.
        CityDTO cityDTO = new CityDTO();
        OccupationDTO occupationDTO = new OccupationDTO();

        PincodeDTO pincodeDTO = new PincodeDTO();
        StateDTO stateDTO = new StateDTO();
        CustomerDTO customerDTO = new CustomerDTO();
        AddressTypeDTO addressTypeDTO = new AddressTypeDTO();
        CustomerAddressDTO customerAddressDTO1 = new CustomerAddressDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        CustomerResidenceAddressDTO customerResidenceAddressDTO = new CustomerResidenceAddressDTO();
        CreatedByUserDTO createdByUserDTO = new CreatedByUserDTO();
        UpdatedByUserDTO updatedByUserDTO = new UpdatedByUserDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();

        // The email doubles as the user id for the personal, customer and audit records.
        personalDetailsUserDTO.setUserId(etEmail.getText().toString().trim());
        // The first name always comes from the KYC company name, and the middle and last names are
        // sent empty, whatever the name fields contain.
        personalDetailsUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
        personalDetailsUserDTO.setMiddleName("");
        personalDetailsUserDTO.setLastName("");
        personalDetailsUserDTO.setEmail(etEmail.getText().toString().trim());
        personalDetailsUserDTO.setMobile(etMobile.getText().toString().trim());
        personalDetailsUserDTO.setLandline(etTelephone.getText().toString().trim());

        // Converts the dashed field to slashes for the personal DTO; "21-05-1990" becomes
        // "21/05/1990". A value with fewer than two dashes makes the read of inputDatePeaces[2]
        // throw ArrayIndexOutOfBoundsException.
        if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
            String[] inputDatePeaces = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = inputDatePeaces[0] +"/"+inputDatePeaces[1] +"/"+inputDatePeaces[2];
            personalDetailsUserDTO.setDob(outputStringDate);
        }

        // The customer record keeps the typed middle and last names, and dobInput keeps the date
        // in its dashed form, unlike the personal record above.
        customerDTO.setFirstName(kyc_details_response_dto.getCompanyName());
        customerDTO.setLastName(etLastName.getText().toString().trim());
        customerDTO.setMiddleName(etMiddleName.getText().toString().trim());
        customerDTO.setMobileNo(etMobile.getText().toString().trim());
        customerDTO.setEmail(etEmail.getText().toString().trim());
        customerDTO.setUserId(etEmail.getText().toString().trim());
        customerDTO.setOfficeTelephone(null);

        if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
            customerDTO.setDobInput(etDateOfBirth.getText().toString().trim());
        }

        // Only the two menu labels map to ids: "Residence Address" to "1" and "Office Address" to
        // "2", the same ids the onResume loaders use to choose an address. Any other text leaves
        // the id null, though the description is still sent.
        addressTypeDTO.setAddressTypeDescription(etAddressType.getText().toString());

        if(etAddressType.getText().toString().equalsIgnoreCase("Residence Address")){
            addressTypeDTO.setAddressTypeId("1");
        }else if(etAddressType.getText().toString().equalsIgnoreCase("Office Address")){
            addressTypeDTO.setAddressTypeId("2");
        }

        customerDTO.setAddressTypeDTO(addressTypeDTO);

        // City and state carry the ids picked in the dropdown or restored in onResume, with
        // descriptions taken from the field text; the pincode object carries only the pincode
        // text.
        cityDTO.setCityId(cityId);
        cityDTO.setCityDescription(etCity.getText().toString());

        pincodeDTO.setPincode(etPinCode.getText().toString().trim());

        stateDTO.setStateId(stateId);
        stateDTO.setStateDescription(etState.getText().toString());

        // The residence address is always attached, with the KYC correspondence address as its
        // line, whatever address type was chosen.
        customerResidenceAddressDTO.setStateDTO(stateDTO);
        customerResidenceAddressDTO.setCityDTO(cityDTO);
        customerResidenceAddressDTO.setPincodeDTO(pincodeDTO);
        customerResidenceAddressDTO.setAddressLine(kyc_details_response_dto.getCorresAddress());

        customerDTO.setCustomerResidenceAddressDTO(customerResidenceAddressDTO);
        // For office type, the same state, city and pincode objects are also attached as a
        // customer address, with the typed communication address as its line, so both addresses
        // share one set of location objects.
        if(etAddressType.getText().toString().equalsIgnoreCase("Office Address")){
            customerAddressDTO1.setStateDTO(stateDTO);
            customerAddressDTO1.setCityDTO(cityDTO);
            customerAddressDTO1.setPincodeDTO(pincodeDTO);
            customerAddressDTO1.setAddressLine(etAddressForCommunication.getText().toString().trim());
            customerDTO.setCustomerAddressDTO(customerAddressDTO1);
        }
        personalDetailsUserDTO.setCustomerDTO(customerDTO);

        // Every personal record is marked as a guest user, whatever the stored user type.
        personalDetailsUserDTO.setGuestUser(true);

        // The user type description and id come from preferences. The personal record uses them,
        // and for type "005" the audit records share the same UserTypeDTO.
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        personalDetailsUserDTO.setUserTypeDTO(userTypeDTO);

        // The occupation id comes from a case-insensitive match on the label, so "Service" gives
        // "OCCUP2". Any other text leaves the id unset while the description is still sent.
        occupationDTO.setOccupationDescription(etOccupation.getText().toString().trim());
        if(etOccupation.getText().toString().equalsIgnoreCase("BUSINESS")){
            occupationDTO.setOccupationId("OCCUP1");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("SERVICE")){
            occupationDTO.setOccupationId("OCCUP2");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("HOUSE WIFE")){
            occupationDTO.setOccupationId("OCCUP3");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("RETIRED")){
            occupationDTO.setOccupationId("OCCUP4");
        }else if(etOccupation.getText().toString().equalsIgnoreCase("OTHERS")){
            occupationDTO.setOccupationId("OCCUP5");
        }
        personalDetailsUserDTO.setOccupationDTO(occupationDTO);


        // For type "005" all four audit users are built from the form itself and share the one
        // customerDTO. Their date stays in its dashed form rather than being converted to slashes.
        if(preference.getUserTypeId().equalsIgnoreCase("005")){
            createdByUserDTO.setGuestUser(true);
            createdByUserDTO.setUserId(etEmail.getText().toString().trim());
            createdByUserDTO.setCustomerDTO(customerDTO);
            createdByUserDTO.setUserTypeDTO(userTypeDTO);
            createdByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            createdByUserDTO.setLastName(etLastName.getText().toString().trim());
            createdByUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
            createdByUserDTO.setMobile(etMobile.getText().toString().trim());
            createdByUserDTO.setEmail(etEmail.getText().toString().trim());
            createdByUserDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                String[] inputDatePeaces = etDateOfBirth.getText().toString().trim().split("/");
                createdByUserDTO.setDob(etDateOfBirth.getText().toString().trim());
            }

            updatedByUserDTO.setUserId(etEmail.getText().toString().trim());
            updatedByUserDTO.setGuestUser(true);
            updatedByUserDTO.setCustomerDTO(customerDTO);
            updatedByUserDTO.setUserTypeDTO(userTypeDTO);
            updatedByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            updatedByUserDTO.setLastName(etLastName.getText().toString().trim());
            updatedByUserDTO.setMiddleName(etMiddleName.getText().toString().trim());
            updatedByUserDTO.setMobile(etMobile.getText().toString().trim());
            updatedByUserDTO.setEmail(etEmail.getText().toString().trim());
            updatedByUserDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                String dob = etDateOfBirth.getText().toString().trim();
                updatedByUserDTO.setDob(dob);
            }

            usersByCreatedByIdDTO.setGuestUser(true);
            usersByCreatedByIdDTO.setUserId(etEmail.getText().toString().trim());
            usersByCreatedByIdDTO.setCustomerDTO(customerDTO);
            usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByCreatedByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByCreatedByIdDTO.setLastName(etLastName.getText().toString().trim());
            usersByCreatedByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
            usersByCreatedByIdDTO.setMobile(etMobile.getText().toString().trim());
            usersByCreatedByIdDTO.setEmail(etEmail.getText().toString().trim());
            usersByCreatedByIdDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                usersByCreatedByIdDTO.setDob(etDateOfBirth.getText().toString().trim());
            }

            usersByUpdateByIdDTO.setUserId(etEmail.getText().toString().trim());
            usersByUpdateByIdDTO.setGuestUser(true);
            usersByUpdateByIdDTO.setCustomerDTO(customerDTO);
            usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
            usersByUpdateByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByUpdateByIdDTO.setLastName(etLastName.getText().toString().trim());
            usersByUpdateByIdDTO.setMiddleName(etMiddleName.getText().toString().trim());
            usersByUpdateByIdDTO.setMobile(etMobile.getText().toString().trim());
            usersByUpdateByIdDTO.setEmail(etEmail.getText().toString().trim());
            usersByUpdateByIdDTO.setLandline(etTelephone.getText().toString().trim());

            if(etDateOfBirth.getText().toString().trim() != null && !etDateOfBirth.getText().toString().trim().isEmpty() ){
                usersByUpdateByIdDTO.setDob(etDateOfBirth.getText().toString().trim());
            }
        }else if(preference.getUserTypeId().equalsIgnoreCase("002")){

            // For type "002" the audit users describe the agent account that onResume stored, not
            // the form, yet they still take the KYC company name as first name. Any user type
            // other than "005" and "002" leaves all four audit DTOs empty.
            createdByUserDTO.setGuestUser(true);
            createdByUserDTO.setUserId(userDetails.getUserId());
            createdByUserDTO.setAgentDTO(userDetails.getAgentDTO());
            createdByUserDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            createdByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            createdByUserDTO.setLastName(userDetails.getLastName());
            createdByUserDTO.setMiddleName(userDetails.getMiddleName());
            createdByUserDTO.setMobile(userDetails.getMobile());
            createdByUserDTO.setEmail(userDetails.getEmail());
            createdByUserDTO.setLandline(userDetails.getLandline());
            createdByUserDTO.setDob(userDetails.getDob());

            updatedByUserDTO.setGuestUser(true);
            updatedByUserDTO.setUserId(userDetails.getUserId());
            updatedByUserDTO.setAgentDTO(userDetails.getAgentDTO());
            updatedByUserDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            updatedByUserDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            updatedByUserDTO.setLastName(userDetails.getLastName());
            updatedByUserDTO.setMiddleName(userDetails.getMiddleName());
            updatedByUserDTO.setMobile(userDetails.getMobile());
            updatedByUserDTO.setEmail(userDetails.getEmail());
            updatedByUserDTO.setLandline(userDetails.getLandline());
            updatedByUserDTO.setDob(userDetails.getDob());

            usersByCreatedByIdDTO.setGuestUser(true);
            usersByCreatedByIdDTO.setUserId(userDetails.getUserId());
            usersByCreatedByIdDTO.setAgentDTO(userDetails.getAgentDTO());
            usersByCreatedByIdDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            usersByCreatedByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByCreatedByIdDTO.setLastName(userDetails.getLastName());
            usersByCreatedByIdDTO.setMiddleName(userDetails.getMiddleName());
            usersByCreatedByIdDTO.setMobile(userDetails.getMobile());
            usersByCreatedByIdDTO.setEmail(userDetails.getEmail());
            usersByCreatedByIdDTO.setLandline(userDetails.getLandline());
            usersByCreatedByIdDTO.setDob(userDetails.getDob());

            usersByUpdateByIdDTO.setGuestUser(true);
            usersByUpdateByIdDTO.setUserId(userDetails.getUserId());
            usersByUpdateByIdDTO.setAgentDTO(userDetails.getAgentDTO());
            usersByUpdateByIdDTO.setUserTypeDTO(userDetails.getUserTypeDTO());
            usersByUpdateByIdDTO.setFirstName(kyc_details_response_dto.getCompanyName());
            usersByUpdateByIdDTO.setLastName(userDetails.getLastName());
            usersByUpdateByIdDTO.setMiddleName(userDetails.getMiddleName());
            usersByUpdateByIdDTO.setMobile(userDetails.getMobile());
            usersByUpdateByIdDTO.setEmail(userDetails.getEmail());
            usersByUpdateByIdDTO.setLandline(userDetails.getLandline());
            usersByUpdateByIdDTO.setDob(userDetails.getDob());
        }

        //SetPrefs
        preference.setUserPersonalData(gson.toJson(personalDetailsUserDTO));
        // These values and the personal data saved just above are stored before the dispatch, so
        // the next onResume restores them even when no product branch matches.
        preference.setUserGSTNo(etGSTNo.getText().toString().trim());
        preference.setUserAadharNo(etAadharNo.getText().toString().trim());


        // Each branch puts on the request copy the audit users the product's request uses and the
        // shared personal details, and for most products GST, Aadhaar, a branch object and a
        // KycDTO. It then calls that product's submit method, which reads the request copy and the
        // form model from the fields set here.
        if(policyName.equalsIgnoreCase("FlightCouponPolicyFragment")){
            filghtCouponCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            filghtCouponCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            filghtCouponCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            filghtCouponCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            filghtCouponCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            flightCouponPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            flightCouponPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());
            KycDTO kyc = new KycDTO();
            // The same "WSP_" transaction id that kyc_call used, which ties the stored KYC record
            // to the HyperKyc session; it is also set as the request's KycUniqueId below.
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            // The KYC date is converted from dashes to slashes, as for the personal record. The
            // address fields come from the KYC details, while the email and mobile come from the
            // form further down.
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            // The raw response is the whole KYC details object serialised with Jackson's
            // ObjectMapper; if serialisation throws IOException, the empty string is sent instead.
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            // The form's email and mobile go into EmailId and MobileNo, while the values reported
            // by the KYC result go into KycEmail and KycMobile, so both versions reach the server.
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            // The policy number is sent empty and both dates null.
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            // Only the request copy carries the KycDTO. The form model that reaches the payment
            // screen gets GST, Aadhaar and personal details only.
            filghtCouponCalculatePremium.setKycDto(kyc);
            filghtCouponCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            flightCouponPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newFlightCouponPolicy();
        }else if(policyName.equalsIgnoreCase("BurglaryPolicyFragment")){
            // Burglary uses the same createdBy and updatedBy pair and the same full KycDTO as the
            // flight coupon branch, applied to its own burglary models.
            burglaryCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            burglaryCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            burglaryCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            burglaryCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            burglaryCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            burglaryPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            burglaryPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());
           /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            burglaryCalculatePremium.setKycDto(kyc);
            burglaryCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            burglaryPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            
            newBurglaryPolicy();
        }else if(policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")){
            // Arogya Sanjeevani uses the usersByCreatedById form of the audit user and explicitly
            // sends no updater.
            arogyaSanjeevniCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium.setUsersByUpdateByIdDTO(null);
            arogyaSanjeevniCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevniModel.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniModel.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevniModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            // A new branch object carries only the branch id from the form model, with every other
            // branch field null, and replaces the branch on the request copy. The form model's own
            // branch object must be present for this read.
            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(arogyaSanjeevniModel.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            // This KycDTO omits CIN, PAN, company addresses, raw response and the other corporate
            // values that most other products send; those fields keep whatever defaults KycDTO
            // has.
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevniCalculatePremium.setKycDto(kyc);
            arogyaSanjeevniCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            arogyaSanjeevniCalculatePremium.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            newCancerPolicy();
        }else if(policyName.equalsIgnoreCase("CriticalIllnessFragment")){
            // Critical illness uses the same usersByCreatedById creator with no updater, sets the
            // branch and then builds a full KycDTO that includes the company fields.
            arogyaSanjeevniCalculatePremium_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium_critical.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium_critical.setUsersByUpdateByIdDTO(null);
            arogyaSanjeevniCalculatePremium_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium_critical.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniCalculatePremium_critical.setAadharNo(etAadharNo.getText().toString().trim());


            arogyaSanjeevniModel_critical.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniModel_critical.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevniModel_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(arogyaSanjeevniModel_critical.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            arogyaSanjeevniCalculatePremium_critical.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium_critical.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium_critical.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevniCalculatePremium_critical.setKycDto(kyc);
            arogyaSanjeevniCalculatePremium_critical.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);


            newCriticalillnessPolicy();
        }else if(policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment_new")){
            // The new Arogya Sanjeevani request uses one usersByCreatedById object as both creator
            // and updater, and sends GST and Aadhaar on both objects.
            arogyaSanjeevniCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevniCalculatePremium_new.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium_new.setUsersByUpdateByIdDTO(usersByCreatedByIdDTO);
            arogyaSanjeevniCalculatePremium_new.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevniCalculatePremium_new.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_new_model.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevni_new_model.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(arogyaSanjeevni_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            arogyaSanjeevniCalculatePremium_new.setOiclBranchDTO(null);
            arogyaSanjeevniCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevniCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevniCalculatePremium_new.setKycDto(kyc);
            arogyaSanjeevniCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newArogyaSanjeevniPolicy();
        }else if(policyName.equalsIgnoreCase("IndividualMediclaimPolicyFragment_new")){
            // Individual mediclaim passes the personal details object itself as creator and
            // updater, and sets no GST or Aadhaar on either object; those values reach only
            // preferences.
            individualCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            individualCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            individualCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            individualMediclaimPolicyDTO_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(individualMediclaimPolicyDTO_new.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            individualCalculatePremium_new.setOiclBranchDTO(null);
            individualCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            individualCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            individualCalculatePremium_new.setKycDto(kyc);
            individualCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            newIndividualPolicy();
        }else if(policyName.equalsIgnoreCase("FarmerPumsetInsuranceDetailsFragment")){
            // Farmer pumpset also passes the personal details object to both audit setters, here
            // the UsersBy variants, and does set GST and Aadhaar on both objects.
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setUsersByCreatedByIdDTO(personalDetailsUserDTO);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setUsersByUpdateByIdDTO(personalDetailsUserDTO);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_farmerpumpset_new_model.setGstNo(etGSTNo.getText().toString().trim());
            arogyaSanjeevni_farmerpumpset_new_model.setAadharNo(etAadharNo.getText().toString().trim());

            arogyaSanjeevni_farmerpumpset_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(arogyaSanjeevni_farmerpumpset_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setOiclBranchDTO(null);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setKycDto(kyc);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newFarmerumpsetPolicy();
        }else if(policyName.equalsIgnoreCase("NewHappyFloaterFamilydetailsFragment")){
            // Happy family floater passes the personal details object as creator and updater and
            // sets no GST or Aadhaar, then builds a full KycDTO.
            happyfamilyfloaterCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            happyfamilyfloaterCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            happyfamilyfloaterCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            happyfamilyfloater_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(happyfamilyfloater_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            happyfamilyfloaterCalculatePremium_new.setOiclBranchDTO(null);
            happyfamilyfloaterCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            happyfamilyfloaterCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            // In this branch, as in the Saral Suraksha and cattle branches, the raw response is
            // the KYC object's own getRawResponse value rather than a Jackson serialisation of the
            // whole object.
            kyc.setRawResponse(kyc_details_response_dto.getRawResponse());
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            happyfamilyfloaterCalculatePremium_new.setKycDto(kyc);

            happyfamilyfloaterCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            newHappyFamilyFloaterPolicy();
        }else if(policyName.equalsIgnoreCase("SaralSurakshaBimaPolicyFragment")){
            // Saral Suraksha passes the personal details object to the UsersBy setters and sets no
            // GST or Aadhaar on its objects.
            saralSurakshaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            saralSurakshaCalculatePremium_new.setUsersByCreatedByIdDTO(personalDetailsUserDTO);
            saralSurakshaCalculatePremium_new.setUsersByUpdateByIdDTO(personalDetailsUserDTO);

            saralSuraksha_dto_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(saralSuraksha_dto_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            saralSurakshaCalculatePremium_new.setOiclBranchDTO(null);
            saralSurakshaCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            saralSurakshaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            kyc.setRawResponse(kyc_details_response_dto.getRawResponse());
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            saralSurakshaCalculatePremium_new.setKycDto(kyc);
            saralSurakshaCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newSaralSurakshaPolicy();
        }else if(policyName.equalsIgnoreCase("MotorPolicy_CPA_Fragment")){
            // Motor CPA reads its branch id from cpa_new_model and, besides the KycDTO, marks the
            // request with payment type "OT".
            cpaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            cpaCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            cpaCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            cpaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(cpa_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            cpaCalculatePremium_new.setOiclBranchDTO(null);
            cpaCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            cpaCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            cpaCalculatePremium_new.setKycDto(kyc);

            cpaCalculatePremium_new.setPaymentType("OT");
            cpaCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newCPAPolicy();
        }else if(policyName.equalsIgnoreCase("CattleInsurancePolicyInsuredDetailsFragment")){
            // Cattle insurance passes the personal details object to the UsersBy setters and, like
            // the health floater branch, copies the raw KYC response from getRawResponse.
            cattleInsurancePolicy_DTOCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            cattleInsurancePolicy_DTOCalculatePremium_new.setUsersByCreatedByIdDTO(personalDetailsUserDTO);
            cattleInsurancePolicy_DTOCalculatePremium_new.setUsersByUpdateByIdDTO(personalDetailsUserDTO);

            cattleInsurancePolicy_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(cattleInsurancePolicy_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            cattleInsurancePolicy_DTOCalculatePremium_new.setOiclBranchDTO(null);
            cattleInsurancePolicy_DTOCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            cattleInsurancePolicy_DTOCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            kyc.setRawResponse(kyc_details_response_dto.getRawResponse());
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            cattleInsurancePolicy_DTOCalculatePremium_new.setKycDto(kyc);
            cattleInsurancePolicy_DTOCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newCattleInsurancePolicy();
        }else if(policyName.equalsIgnoreCase("GroupMediclaimInsuranceDetailsFragment")){
            // Group mediclaim mirrors individual mediclaim: personal details as creator and
            // updater, no GST or Aadhaar, and a Jackson-serialised raw response.
            groupMediclaimPolicyCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            groupMediclaimPolicyCalculatePremium_new.setCreatedByUserDTO(personalDetailsUserDTO);
            groupMediclaimPolicyCalculatePremium_new.setUpdatedByUserDTO(personalDetailsUserDTO);

            groupMediclaimPolicy_new_model.setPersonalDetailsUserDTO(personalDetailsUserDTO);

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(groupMediclaimPolicy_new_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            groupMediclaimPolicyCalculatePremium_new.setOiclBranchDTO(null);
            groupMediclaimPolicyCalculatePremium_new.setOiclBranchDTO(oiclBranch);
            groupMediclaimPolicyCalculatePremium_new.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            groupMediclaimPolicyCalculatePremium_new.setKycDto(kyc);
            groupMediclaimPolicyCalculatePremium_new.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            newGMCPolicy();
        }else if(policyName.equalsIgnoreCase("PersonalAccidentPolicyFragment")){
            // Personal accident uses usersByCreatedByIdDTO as both creator and updater and builds
            // the shorter KycDTO without company fields.
            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            personalAccidentDTO_CalculatePremium.setCreatedByUserDTO(usersByCreatedByIdDTO);
            personalAccidentDTO_CalculatePremium.setUpdatedByUserDTO(usersByCreatedByIdDTO);
            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            personalAccidentDTO_CalculatePremium.setPersonalAccidentDetails(personalAccidentDTO_CalculatePremium.getPersonalAccidentDetails());

            OiclBranchDTO oiclBranch = new OiclBranchDTO();
            oiclBranch.setErrorCode(null);
            oiclBranch.setOiclBranchId(personalAccidentDTO_model.getOiclBranchDTO().getOiclBranchId());
            oiclBranch.setDescription(null);
            oiclBranch.setAddress(null);
            oiclBranch.setAddress2(null);
            oiclBranch.setAddress3(null);
            oiclBranch.setContactPerson(null);
            oiclBranch.setContactPersonEmployeeCode(null);
            oiclBranch.setContactPhone(null);
            oiclBranch.setContactEmail(null);
            oiclBranch.setOfficeEmail(null);

            personalAccidentDTO_CalculatePremium.setOiclBranchDTO(null);
            personalAccidentDTO_CalculatePremium.setOiclBranchDTO(oiclBranch);
            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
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
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            personalAccidentDTO_CalculatePremium.setKycDto(kyc);
            personalAccidentDTO_CalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            newPersonalAccidentPolicy();
        }else if(policyName.equalsIgnoreCase("PublicLiabilityActFragment")){
            // Public liability sets distinct creator and updater objects through
            // setUsersByCreatedById and setUsersByUpdateById, and builds a full KycDTO.
            publicLiabilityActCalculatePremium.setUsersByCreatedById(usersByCreatedByIdDTO);
            publicLiabilityActCalculatePremium.setUsersByUpdateById(usersByUpdateByIdDTO);
            publicLiabilityActCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            publicLiabilityActCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            publicLiabilityActCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            publicLiabilityActModel.setGstNo(etGSTNo.getText().toString().trim());
            publicLiabilityActModel.setAadharNo(etAadharNo.getText().toString().trim());

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            publicLiabilityActCalculatePremium.setKycDto(kyc);
            publicLiabilityActCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            publicLiabilityActModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newPublicLiabilityAct();
        }else if(policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")){
            // Directors and officers liability sends no KycDTO, though the earlier part of this
            // method still reads the KYC result for the first name.
            daolPolicyCalculatePremium.setUsersByCreatedById(usersByCreatedByIdDTO);
            daolPolicyCalculatePremium.setUsersByUpdateById(usersByUpdateByIdDTO);
            daolPolicyCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            daolPolicyCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            daolPolicyCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            daolPolicyModel.setGstNo(etGSTNo.getText().toString().trim());
            daolPolicyModel.setAadharNo(etAadharNo.getText().toString().trim());

            daolPolicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newDAOLPolicy();
        }else if(policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")){
            // Professional indemnity for doctors sends distinct audit users and the shorter KycDTO
            // without company fields, then puts the personal details on pidModel.
            pidModelCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            pidModelCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            pidModelCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            pidModelCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            pidModelCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            pidModel.setGstNo(etGSTNo.getText().toString().trim());
            pidModel.setAadharNo(etAadharNo.getText().toString().trim());

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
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
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            pidModelCalculatePremium.setKycDto(kyc);
            pidModelCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            pidModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newPIDPolicy();
        }else if(policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")){
            // The non-doctors variant is built the same way as the doctors branch, with PIODModel
            // objects.
            piodModelCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            piodModelCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            piodModelCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            piodModelCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            piodModelCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            piodModel.setGstNo(etGSTNo.getText().toString().trim());
            piodModel.setAadharNo(etAadharNo.getText().toString().trim());

            /// Kyc //////////////////////
            KycDTO kyc = new KycDTO();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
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
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            piodModelCalculatePremium.setKycDto(kyc);
            piodModelCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);

            piodModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newPIODPolicy();
        }else if(policyName.equalsIgnoreCase("OrientalDengueKavachFragment")){
            // Dengue, office umbrella and Bharat Darshan send audit users, personal details, GST
            // and Aadhaar, but no KycDTO and no branch object.
            orientalDengueKavachRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            orientalDengueKavachRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            orientalDengueKavachRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            orientalDengueKavachRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            orientalDengueKavachRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            orientalDengueKavachRequest.setGstNo(etGSTNo.getText().toString().trim());
            orientalDengueKavachRequest.setAadharNo(etAadharNo.getText().toString().trim());

            orientalDengueKavachRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newDengueKavachPolicy();
        }else if(policyName.equalsIgnoreCase("OfficeUmbrellaFragment")){
            officeUmbrellaPolicyRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            officeUmbrellaPolicyRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            officeUmbrellaPolicyRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            officeUmbrellaPolicyRequest.setGstNo(etGSTNo.getText().toString().trim());
            officeUmbrellaPolicyRequest.setAadharNo(etAadharNo.getText().toString().trim());

            officeUmbrellaPolicyRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newOfficeUmbrellaPolicy();
        }else if(policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")){
            bharatDarshanPolicyRequestCalculatePremium.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
            bharatDarshanPolicyRequestCalculatePremium.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);
            bharatDarshanPolicyRequestCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            bharatDarshanPolicyRequestCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            bharatDarshanPolicyRequestCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            bharatDarshanPolicyRequest.setGstNo(etGSTNo.getText().toString().trim());
            bharatDarshanPolicyRequest.setAadharNo(etAadharNo.getText().toString().trim());
            bharatDarshanPolicyRequest.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            newbharatDarshanPolicy();
        }else if (policyName.equalsIgnoreCase("SheepGoatPolicyFragment")){
            // Sheep and goat uses its own KycDTOSg type and the createdBy and updatedBy pair, as
            // the flight coupon and burglary branches do.
            sheepGoatCalculatePremium.setCreatedByUserDTO(createdByUserDTO);
            sheepGoatCalculatePremium.setUpdatedByUserDTO(updatedByUserDTO);
            sheepGoatCalculatePremium.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            sheepGoatCalculatePremium.setGstNo(etGSTNo.getText().toString().trim());
            sheepGoatCalculatePremium.setAadharNo(etAadharNo.getText().toString().trim());

            sheepGoatPlicyModel.setGstNo(etGSTNo.getText().toString().trim());
            sheepGoatPlicyModel.setAadharNo(etAadharNo.getText().toString().trim());
            KycDTOSg kyc = new KycDTOSg();
            kyc.setTransactionId("WSP_" + proposal_number_cancerpolicy);
            kyc.setStatus(kyc_belrabex_response_status);
            kyc.setInsuredName(kyc_details_response_dto.getInsuredName());
            String[] parts = etDateOfBirth.getText().toString().trim().split("-");
            String outputStringDate = parts[0] +"/"+parts[1] +"/"+parts[2];
            kyc.setDob(outputStringDate);
            kyc.setPermAddress(kyc_details_response_dto.getPermAddress());
            kyc.setCorresAddress(kyc_details_response_dto.getCorresAddress());
            kyc.setPermAndCorresAddSame(kyc_details_response_dto.getPermAndCorresAddSame());
            kyc.setCity(kyc_details_response_dto.getCity());
            kyc.setState(kyc_details_response_dto.getState());
            kyc.setPincode(kyc_details_response_dto.getPincode());
            kyc.setCin(kyc_details_response_dto.getCin());
            kyc.setCompanyCity(kyc_details_response_dto.getCompanyCity());
            kyc.setCompanyCorresAddress(kyc_details_response_dto.getCompanyCorresAddress());
            kyc.setCompanyName(kyc_details_response_dto.getCompanyName());
            kyc.setCompanyPermAddress(kyc_details_response_dto.getCompanyPermAddress());
            kyc.setGstin(kyc_details_response_dto.getGstin());
            kyc.setCorporatePAN(kyc_details_response_dto.getCorporatePAN());
            kyc.setIndividualPAN(kyc_details_response_dto.getIndividualPAN());
            ObjectMapper mapper = new ObjectMapper();
            String userAsString = "";
            try {
                userAsString = mapper.writeValueAsString(kyc_details_response_dto);
            } catch (IOException e) {
                e.printStackTrace();
            }
            kyc.setRawResponse(userAsString);
            kyc.setDin(kyc_details_response_dto.getDin());
            kyc.setCompanyPincode(kyc_details_response_dto.getCompanyPincode());
            kyc.setCompanyState(kyc_details_response_dto.getCompanyState());
            kyc.setUserType(kyc_details_response_dto.getUserType());
            kyc.setTypeOfPerson(kyc_details_response_dto.getTypeOfPerson());
            kyc.setTypeOfCompany(kyc_details_response_dto.getTypeOfCompany());
            kyc.setPlaceOfIncorporation(kyc_details_response_dto.getPlaceOfIncorporation());
            kyc.setDoi(kyc_details_response_dto.getDoi());
            kyc.setCompanyPermAndCorresAddSame(kyc_details_response_dto.getCompanyPermAndCorresAddSame());
            kyc.setForm60Furnished(kyc_details_response_dto.getForm60Furnished());
            kyc.setEmailId(etEmail.getText().toString());
            kyc.setMobileNo(etMobile.getText().toString());
            kyc.setCkycNo(kyc_details_response_dto.getCkycNo());
            kyc.setDocUploaded(kyc_details_response_dto.getDocUploaded());
            kyc.setIdNumber(kyc_details_response_dto.getIdNumber());
            kyc.setKycMode(kyc_details_response_dto.getKycMode());
            kyc.setPolicyno("");
            kyc.setCreatedate(null);
            kyc.setUpdatedate(null);
            kyc.setKycEmail(kyc_details_response_dto.getEmailId());
            kyc.setKycMobile(kyc_details_response_dto.getMobileNo());

            sheepGoatCalculatePremium.setKycDto(kyc);
            sheepGoatCalculatePremium.setKycUniqueId("WSP_" + proposal_number_cancerpolicy);
            Log.e("TAG", "kyc: ");
            sheepGoatPlicyModel.setPersonalDetailsUserDTO(personalDetailsUserDTO);
            sheepGoatPolicy();
        }
    }



    /**
     * Posts the sheep and goat request through a client built from ApiClient rather than
     * restInterface, without passing the stored authorization. On error code "0" the payment
     * fragment receives the reply and the form model; onFailure logs and closes the loader only.
     */
    private void sheepGoatPolicy() {
        showLoader();
        Api apiService = ApiClient.Companion.getClient().create(Api.class);
        // The body is sheepGoatCalculatePremium, the premium response object that
        // setPersonalDetails filled with audit users, personal details, GST, Aadhaar and the
        // KycDTOSg.
        Call<ResponseBody> call = apiService.sheepGoatPersonalDetails(sheepGoatCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit leaves body() null for an unsuccessful status, so the status code is
                // examined in the branches below.
                if (response.body() != null) {
                    Log.e("TAG", "poliy: ");
                    try {
                        SheepGoat sheepGoat = gson.fromJson(response.body().string(), SheepGoat.class);
                        // An error code of "0" means success. Any other code is turned into a
                        // message from the local database by checkError.
                        if (sheepGoat.getErrorCode().equalsIgnoreCase("0")) {
                            // The payment fragment is added on top in frameLayout rather than
                            // replacing this one, so this form stays underneath it in the
                            // container.
                            paymentFragment_Cancer paymentFragment_Cancer = new paymentFragment_Cancer();
                            Bundle args = new Bundle();
                            // The payment screen receives the server's reply and the original form
                            // model as two separate JSON strings, each under its own key.
                            args.putString("sheepGoatPolicyPersonalResponse", gson.toJson(sheepGoat));
                            args.putString("sheepGoatPolicyModel", gson.toJson(sheepGoatPlicyModel));
                            paymentFragment_Cancer.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment_Cancer, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(sheepGoat.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // 401 and 403 post EventLogout(true) on EventBus for a subscriber outside this
                    // fragment to handle. Other unsuccessful statuses show the generic retry
                    // alert.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            // A network or conversion failure only closes the loader; the user sees no message and
            // can tap Continue again.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("TAG", "poliyfail: ");
                hideLoader();
            }
        });
    }

    /**
     * Posts the Bharat Darshan request with the stored authorization and, on code "0", opens
     * BharatDarshanPaymentFragment in frameLayout.
     */
    private void newbharatDarshanPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinueBharatDarshan(preference.getAuthorization(), bharatDarshanPolicyRequestCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        // This local variable shadows the field of the same name, so the second
                        // argument below uses PersonalDetailsFragment.this to send the form model
                        // rather than the server's reply.
                        BharatDarshanPolicyRequest bharatDarshanPolicyRequest = gson.fromJson(response.body().string(), BharatDarshanPolicyRequest.class);
                        if (bharatDarshanPolicyRequest.getErrorCode().equalsIgnoreCase("0")) {
                            BharatDarshanPaymentFragment bharatDarshanPaymentFragment = new BharatDarshanPaymentFragment();
                            Bundle args = new Bundle();
                            args.putString("BharatDarshanPolicyPersonalResponse", gson.toJson(bharatDarshanPolicyRequest));
                            args.putString("BharatDarshanPolicyRequest", gson.toJson(PersonalDetailsFragment.this.bharatDarshanPolicyRequest));
                            bharatDarshanPaymentFragment.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, bharatDarshanPaymentFragment, "OfficeUmbrellaPaymentFragment")
                                    .commit();
                        } else {
                            checkError(bharatDarshanPolicyRequest.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Office umbrella submitter: on success OfficeUmbrellaPaymentFragment receives the reply and
     * the form model; the field is reached through PersonalDetailsFragment.this because a local
     * variable shadows it.
     */
    private void newOfficeUmbrellaPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinueOfficeUmbrella(preference.getAuthorization(), officeUmbrellaPolicyRequestCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = gson.fromJson(response.body().string(), OfficeUmbrellaPolicyRequest.class);
                        if (officeUmbrellaPolicyRequest.getErrorCode().equalsIgnoreCase("0")) {
                            OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragment = new OfficeUmbrellaPaymentFragment();
                            Bundle args = new Bundle();
                            args.putString("OfficeUmbrellaPolicyPersonalResponse", gson.toJson(officeUmbrellaPolicyRequest));
                            args.putString("OfficeUmbrellaPolicyRequest", gson.toJson(PersonalDetailsFragment.this.officeUmbrellaPolicyRequest));
                            officeUmbrellaPaymentFragment.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, officeUmbrellaPaymentFragment, "OfficeUmbrellaPaymentFragment")
                                    .commit();
                        } else {
                            checkError(officeUmbrellaPolicyRequest.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Dengue submitter with the same flow, ending in OrientalDenguePaymentFragment, which receives
     * the reply and the form model.
     */
    private void newDengueKavachPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinueDengue(preference.getAuthorization(), orientalDengueKavachRequestCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        OrientalDengueKavachRequest orientalDengueKavachRequest = gson.fromJson(response.body().string(), OrientalDengueKavachRequest.class);
                        if (orientalDengueKavachRequest.getErrorCode().equalsIgnoreCase("0")) {
                            OrientalDenguePaymentFragment orientalDenguePaymentFragment = new OrientalDenguePaymentFragment();
                            Bundle args = new Bundle();
                            args.putString("OrientalDengueKavachPersonalResponse", gson.toJson(orientalDengueKavachRequest));
                            args.putString("OrientalDengueKavachRequest", gson.toJson(PersonalDetailsFragment.this.orientalDengueKavachRequest));
                            orientalDenguePaymentFragment.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, orientalDenguePaymentFragment, "OrientalDenguePaymentFragment")
                                    .commit();
                        } else {
                            checkError(orientalDengueKavachRequest.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Submits the non-doctors indemnity request and hands the reply and piodModel to
     * paymentFragment_Cancer.
     */
    private void newPIODPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinuePIOD(preference.getAuthorization(), piodModelCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PIODModel piodPersonal = gson.fromJson(response.body().string(), PIODModel.class);
                        if (piodPersonal.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment_Cancer = new paymentFragment_Cancer();
                            Bundle args = new Bundle();
                            args.putString("piodPersonalResponse", gson.toJson(piodPersonal));
                            args.putString("piodModel", gson.toJson(piodModel));
                            paymentFragment_Cancer.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment_Cancer, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(piodPersonal.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Like newPIODPolicy, but it also forwards unchanged the six descriptive strings that init
     * read for doctors' indemnity.
     */
    private void newPIDPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinuePID(preference.getAuthorization(), pidModelCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PIDModel pidPersonal = gson.fromJson(response.body().string(), PIDModel.class);
                        if (pidPersonal.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment_Cancer = new paymentFragment_Cancer();
                            Bundle args = new Bundle();
                            args.putString("pidPersonalResponse", gson.toJson(pidPersonal));
                            args.putString("pidModel", gson.toJson(pidModel));
                            args.putString("specialization", specialization);
                            args.putString("categorySpecialization", categorySpecialization);
                            args.putString("branchMedicine", branchMedicine);
                            args.putString("territory", territory);
                            args.putString("jurisdiction", jurisdiction);
                            args.putString("aoa_aoyRatio", aoa_aoyRatio);
                            paymentFragment_Cancer.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment_Cancer, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(pidPersonal.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPrev:
                // Removes only this fragment, which uncovers whatever fragment lies beneath it in
                // the container.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.etAddressType:
                setAddressType();
                break;
            case R.id.etState:
                setState("state", etState);
                break;
            case R.id.etCity:
                // The city list depends on the chosen state, so a tap does nothing until a state
                // is picked or restored by onResume.
                if (stateId.length() > 0) {
                    setCity("city", etCity);
                }
                break;
            case R.id.etPinCode:
                // Likewise the pincode list is fetched per city, so it needs a non-empty cityId.
                if (cityId.length() > 0) {
                    setPinCode("pincode", etPinCode);
                }
                break;
            case R.id.etOccupation:
                setOccupation();
                break;

            case R.id.etDateOfBirth:
                new DatePickerDialogCustomMaxRange1(getActivity(), etDateOfBirth, "back", 0, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String getdob) {
                        String[] datearr = getdob.split("-");
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.cb_registered_portal_user:
                // Opens the customer login screen tagged with "FlightCouponPolicyFragment"
                // whatever product is loaded, then clears the box at once so it works as a button
                // rather than keeping a ticked state.
                Intent intent = new Intent(getActivity(), CustomerLogin.class);
                intent.putExtra("login_called_from", "FlightCouponPolicyFragment");
                startActivity(intent);
                cbRegisteredPortalUser.setChecked(false);
                break;

            case R.id.tvContinue:
                // isValid shows an alert and stops at the first missing field, so only a fully
                // valid form reaches setPersonalDetails.
                if (isValid()) {
                    setPersonalDetails();
                }
                break;
            case R.id.tv_kyc:
                kyc_call();
                break;
        }
    }

    /**
     * Starts the HyperKyc flow with the app id, key and flow id from ServerLinks and the "WSP_"
     * transaction id built from the current proposal number. The result comes back to
     * onActivityResult under REQUEST_CODE.
     */
    private void kyc_call() {
        String txnId = "WSP_" + proposal_number_cancerpolicy;
        HyperKycConfig config = new HyperKycConfig(ServerLinks.KYC_APPID, ServerLinks.KYC_APPKEY, ServerLinks.MOBILE_KYC_FLOW, txnId);

        HashMap<String, String> userInputs = new HashMap<>();
        // The only custom input is the app name, passed under the key "image".
        userInputs.put("image", getResources().getString(R.string.app_name));
        config.setInputs(userInputs);

        Intent intent = new HyperKyc.Contract().createIntent(getActivity(), config);
        startActivityForResult(intent, REQUEST_CODE);

    }




    /**
     * Handles the HyperKyc result. It acts only on REQUEST_CODE with RESULT_OK and data that holds
     * a hyperKycResult extra; everything else is ignored. Any exception while processing is caught
     * and printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        // Result of the HyperKYC flow
                        if (data.hasExtra("hyperKycResult")) {

                            HyperKycResult hyperKycResult = (HyperKycResult) data.getParcelableExtra("hyperKycResult");

                            // The status is stored before the switch, so declined, review,
                            // cancelled and error statuses are all kept; only the auto_approved
                            // path below makes Continue usable.
                            kyc_belrabex_response_status = hyperKycResult.getStatus();


                            // A null status would make this string switch throw
                            // NullPointerException, which the outer catch absorbs; an unlisted
                            // status matches no case and changes nothing.
                            switch (hyperKycResult.getStatus()) {
                                case "auto_approved":
                                    Toast.makeText(getActivity(), "auto_approved", Toast.LENGTH_SHORT).show();
                                    Log.e("Response", "auto_approved");
                                    kyc_details_response_dto = new Kyc_Details_belrabex_Response_DTO();
                                    // The details arrive as a JSON string. An unparsable string
                                    // throws JSONException, which the outer catch absorbs, leaving
                                    // kyc_details_response_dto as the blank object created above.
                                    JSONObject object = new JSONObject(hyperKycResult.getDetails());
                                    try {
                                        // Throws when the details carry no pincode
                                        object.getString("pincode");
                                        // When the pincode is missing, the statements from here to
                                        // set_kyc_details are skipped, so kyc_details_response_dto
                                        // stays blank and Continue stays hidden. After a
                                        // successful parse the success label and Continue are
                                        // shown.
                                        Type userListType = new TypeToken<Kyc_Details_belrabex_Response_DTO>() {
                                        }.getType();
                                        kyc_details_response_dto = gson.fromJson(object.toString(), userListType);
                                        tv_kyc_status_succss.setVisibility(View.VISIBLE);
                                        tvContinue.setVisibility(View.VISIBLE);
                                        // tv_kyc is disabled and greyed after success, so a second
                                        // KYC run cannot start and replace the approved details.
                                        tv_kyc.setEnabled(false);
                                        tv_kyc.setBackgroundColor(getActivity().getResources().getColor(R.color.gray));
                                        set_kyc_details(kyc_details_response_dto);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("Response", "auto_declined");
                                    Log.e("Response", "needs_review");
                                    Log.e("Response", hyperKycResult.toString());
                                    break;
                                // Declined results are only logged. Their status is still stored,
                                // but Continue stays hidden, so nothing can be submitted.
                                case "auto_declined":
                                    Log.e("Response", "auto_declined");
                                    Log.e("Response", "needs_review");
                                    Log.e("Response", hyperKycResult.toString());
                                    break;
                                case "needs_review":
                                    Log.e("Response", "needs_review");
                                    Log.e("Response", hyperKycResult.toString());
                                    break;
                                // Cancelled and error results hide the success label and show a
                                // short toast naming the status.
                                case "user_cancelled":
                                    tv_kyc_status_succss.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "user_cancelled", Toast.LENGTH_SHORT).show();
                                    break;
                                case "error":
                                    tv_kyc_status_succss.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                                    Log.e("Response", "error");
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Copies the approved KYC details into the form. The email is always set. Name, date, address,
     * city, state and pincode each take company values when the user type is "corporate" in any
     * case, and personal values otherwise. Each field has its own try, so one failure does not
     * stop the rest; with a null user type only the email is set.
     */
    private void set_kyc_details(Kyc_Details_belrabex_Response_DTO kyc_details_response_dto_new) {

        try {
            etEmail.setText(kyc_details_response_dto_new.getEmailId());
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_insured_name.setText(kyc_details_response_dto_new.getInsuredName());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_insured_name.setText(kyc_details_response_dto_new.getCompanyName());
            } else {
                ed_insured_name.setText(kyc_details_response_dto_new.getInsuredName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The empty-DOB check runs before the user-type check, so a corporate record with an
            // empty DOB keeps the date already in the field instead of taking its DOI, as a null
            // DOB does (it throws here and leaves the field unchanged).
            if (kyc_details_response_dto_new.getDob().equals("")) {
                // etDateOfBirth keeps its date
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                // Individuals get their date of birth and corporates their date of incorporation
                // in the same field, which setPersonalDetails then splits on dashes.
                etDateOfBirth.setText(kyc_details_response_dto_new.getDob());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                etDateOfBirth.setText(kyc_details_response_dto_new.getDoi());
            } else {
                etDateOfBirth.setText(kyc_details_response_dto_new.getDob());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Address, city, state and pincode follow the same three-way choice; the else branch
        // treats any unknown user type as an individual.
        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_permanent_address.setText(kyc_details_response_dto_new.getPermAddress());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_permanent_address.setText(kyc_details_response_dto_new.getCompanyPermAddress());
            } else {
                ed_permanent_address.setText(kyc_details_response_dto_new.getPermAddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_kyc_city.setText(kyc_details_response_dto_new.getCity());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_kyc_city.setText(kyc_details_response_dto_new.getCompanyCity());
            } else {
                ed_kyc_city.setText(kyc_details_response_dto_new.getCity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_kyc_state.setText(kyc_details_response_dto_new.getState());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_kyc_state.setText(kyc_details_response_dto_new.getCompanyState());
            } else {
                ed_kyc_state.setText(kyc_details_response_dto_new.getState());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_kyc_pincode.setText(kyc_details_response_dto_new.getPincode());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_kyc_pincode.setText(kyc_details_response_dto_new.getCompanyPincode());
            } else {
                ed_kyc_pincode.setText(kyc_details_response_dto_new.getPincode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts the flight coupon request copy. On code "0" it adds paymentFragment_Cancer with the
     * reply and the form model under flight-coupon keys.
     */
    private void newFlightCouponPolicy() {
        showLoader();
        restInterface.flightCouponPersonalDetails(preference.getAuthorization(), filghtCouponCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        // The reply is parsed into the same model type as the request, and its
                        // errorCode alone decides between the payment screen and checkError.
                        FlightCouponPolicyModel flightCouponPolicyModelPersonalResponse = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        if (flightCouponPolicyModelPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("flightCouponPolicyPersonalResponse", gson.toJson(flightCouponPolicyModelPersonalResponse));
                            bundle.putString("flightCouponPolicyModel", gson.toJson(flightCouponPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(flightCouponPolicyModelPersonalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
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
                        FlightCouponPolicyModel flightCouponPolicyModelPersonalResponse = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        if (flightCouponPolicyModelPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("flightCouponPolicyPersonalResponse", gson.toJson(flightCouponPolicyModelPersonalResponse));
                            bundle.putString("flightCouponPolicyModel", gson.toJson(flightCouponPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(flightCouponPolicyModelPersonalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    private void newBurglaryPolicy() {
        // Prints the request's toString to standard output before posting; the rest of the flow
        // matches the flight coupon submitter, with burglary keys.
        System.out.println("burglaryCalculatePremium>>>" + burglaryCalculatePremium.toString());
        showLoader();
        restInterface.burglaryPolicyPersonalDetails(preference.getAuthorization(), burglaryCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        BurglaryPolicyModel burglaryPolicyModelPersonalResponse = gson.fromJson(response.body().string(), BurglaryPolicyModel.class);
                        if (burglaryPolicyModelPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("burglaryPolicyPersonalResponse", gson.toJson(burglaryPolicyModelPersonalResponse));
                            bundle.putString("burglaryPolicyModel", gson.toJson(burglaryPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(burglaryPolicyModelPersonalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }


    /**
     * Sends the new Arogya Sanjeevani request. Its argument keys end in _new, which keeps them
     * apart from the keys that newCancerPolicy passes for arogyaSanjeevniModel.
     */
    private void newArogyaSanjeevniPolicy() {
        showLoader();
        restInterface.personalDetailsContinueArogyaSanjeevani_new(preference.getAuthorization(), arogyaSanjeevniCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        ArogyaSanjeevni_New_Model arogyaSanjeevniPersonalResponse_new = gson.fromJson(response.body().string(), ArogyaSanjeevni_New_Model.class);
                        if (arogyaSanjeevniPersonalResponse_new.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponse_new", gson.toJson(arogyaSanjeevniPersonalResponse_new));
                            bundle.putString("arogyaSanjeevniPolicyModel_new", gson.toJson(arogyaSanjeevni_new_model));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevniPersonalResponse_new.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Individual mediclaim submitter. The reply and the form model travel as
     * individualPolicyPersonalResponse_new and individualPolicyModel_new.
     */
    private void newIndividualPolicy() {
        showLoader();
        restInterface.personalDetailsContinueindividualMediclaimPolicy_new(preference.getAuthorization(), individualCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new_personalResponse = gson.fromJson(response.body().string(), IndividualMediclaimPolicyDTO_New.class);
                        if (individualMediclaimPolicyDTO_new_personalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("individualPolicyPersonalResponse_new", gson.toJson(individualMediclaimPolicyDTO_new_personalResponse));
                            bundle.putString("individualPolicyModel_new", gson.toJson(individualMediclaimPolicyDTO_new));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(individualMediclaimPolicyDTO_new_personalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Posts the farmer pumpset request through personalDetailsContinueKissanPolicy; both argument
     * keys carry the farmerpumpset suffix.
     */
    private void newFarmerumpsetPolicy() {
        showLoader();
        restInterface.personalDetailsContinueKissanPolicy(preference.getAuthorization(), arogyaSanjeevnifarmerpumpsetCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        FarmerPumpsetPolicyDTO arogyaSanjeevniFarmerpumpset_new = gson.fromJson(response.body().string(), FarmerPumpsetPolicyDTO.class);
                        if (arogyaSanjeevniFarmerpumpset_new.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponsefarmerpumpset_new", gson.toJson(arogyaSanjeevniFarmerpumpset_new));
                            bundle.putString("arogyaSanjeevniPolicyModelfarmerpumpset_new", gson.toJson(arogyaSanjeevni_farmerpumpset_new_model));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevniFarmerpumpset_new.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

  /*
   * Submits the personal details step for each insurance product, sends the saved
   * form model to the server, and moves the user on to the payment screen when the
   * response is good.
   */

    private void newHappyFamilyFloaterPolicy(){
        // The health floater reply and form model travel as hffPolicyPersonalResponse_new and
        // arogyaSanjeevniModel_hff_new. Failure handling nests the status check inside the else
        // branch, with the same outcome as the other submitters.
        showLoader();

        restInterface.personalDetailsContinueHappyFamilyFloater(preference.getAuthorization(),happyfamilyfloaterCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        HappyFamilyFloaterPolicyDTO_New arogyaSanjeevniModel_happyFamilyFloater = gson.fromJson(response.body().string(), HappyFamilyFloaterPolicyDTO_New.class);

                        if (arogyaSanjeevniModel_happyFamilyFloater.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("hffPolicyPersonalResponse_new", gson.toJson(arogyaSanjeevniModel_happyFamilyFloater));
                            bundle.putString("arogyaSanjeevniModel_hff_new", gson.toJson(happyfamilyfloater_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevniModel_happyFamilyFloater.getErrorCode());
                        }


                    }  catch (IOException e) {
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
     * Saral Suraksha submitter. The reply and saralSuraksha_dto_new_model go to
     * paymentFragment_Cancer under saralSuraksha keys.
     */
    private void newSaralSurakshaPolicy(){
        showLoader();

        restInterface.personalDetailsContinueSaralSurakshaPolicy(preference.getAuthorization(),saralSurakshaCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        SaralSuraksha_DTO saralSuraksha_dto = gson.fromJson(response.body().string(), SaralSuraksha_DTO.class);

                        if (saralSuraksha_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("saralSurakshaPolicyPersonalResponse_new", gson.toJson(saralSuraksha_dto));
                            bundle.putString("arogyaSanjeevniModel_saralSuraksha_new", gson.toJson(saralSuraksha_dto_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(saralSuraksha_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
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
     * The CPA payment fragment goes into ll_motor_payment_page_container rather than frameLayout,
     * so the hosting layout must contain that container.
     */
    private void newCPAPolicy(){
        showLoader();

        restInterface.personalDetailsContinueCPA_standalone(preference.getAuthorization(),cpaCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        MotorInsurance_CPA_DTO motorInsurance_cpa_dto = gson.fromJson(response.body().string(), MotorInsurance_CPA_DTO.class);

                        if (motorInsurance_cpa_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("cpaPolicyPersonalResponse_new", gson.toJson(motorInsurance_cpa_dto));
                            bundle.putString("arogyaSanjeevniModel_cpa_new", gson.toJson(cpa_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.ll_motor_payment_page_container, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(motorInsurance_cpa_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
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
     * Cattle submitter. On success the reply and cattleInsurancePolicy_new_model go to the payment
     * fragment in frameLayout.
     */
    private void newCattleInsurancePolicy(){
        showLoader();

        restInterface.personalDetailsContinueCattlePolicy(preference.getAuthorization(),cattleInsurancePolicy_DTOCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        CattleInsurancePolicy_DTO cattleInsurancePolicy_dto = gson.fromJson(response.body().string(), CattleInsurancePolicy_DTO.class);

                        if (cattleInsurancePolicy_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("cattlePolicyPersonalResponse_new", gson.toJson(cattleInsurancePolicy_dto));
                            bundle.putString("arogyaSanjeevniModel_cattle_new", gson.toJson(cattleInsurancePolicy_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(cattleInsurancePolicy_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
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
     * Group mediclaim submitter. The reply and the group form model travel under gmc keys to
     * paymentFragment_Cancer.
     */
    private void newGMCPolicy(){
        showLoader();

        restInterface.personalDetailsContinuegroupMediclaimPolicy(preference.getAuthorization(),groupMediclaimPolicyCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        GroupMediclaimPolicy_DTO groupMediclaimPolicy_dto = gson.fromJson(response.body().string(), GroupMediclaimPolicy_DTO.class);

                        if (groupMediclaimPolicy_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("gmcPolicyPersonalResponse_new", gson.toJson(groupMediclaimPolicy_dto));
                            bundle.putString("arogyaSanjeevniModel_gmc_new", gson.toJson(groupMediclaimPolicy_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(groupMediclaimPolicy_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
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
     * On success this copies the server's accident details, personal details and annual premium
     * onto the request copy and passes it as "personal_details", together with the reply, the form
     * model and a "PersonalDetails" marker. The payment fragment goes into
     * ll_make_payment_container.
     */
    private void newPersonalAccidentPolicy(){
        showLoader();

        restInterface.personalDetailsContinuePersonalAccidentPolicy(preference.getAuthorization(),
                personalAccidentDTO_CalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                hideLoader();

                if (response.body()!=null) {
                    try {
                        PersonalAccidentDTO personalAccidentDTO = gson.fromJson(response.body().string(), PersonalAccidentDTO.class);

                        if (personalAccidentDTO.getErrorCode().equalsIgnoreCase("0")) {

                            personalAccidentDTO_CalculatePremium.setPersonalAccidentDetails(personalAccidentDTO.getPersonalAccidentDetails());
                            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalAccidentDTO.getPersonalDetailsUserDTO());
                            personalAccidentDTO_CalculatePremium.setAnnualPremium(personalAccidentDTO.getAnnualPremium());
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();

                            Bundle bundle = new Bundle();
                            bundle.putString("PersonalDetails", "personalscren");
                            bundle.putString("personalAccidentPolicyPersonalResponse_critical", gson.toJson(personalAccidentDTO));
                            bundle.putString("personalAccidentPolicyModelcritical", gson.toJson(personalAccidentDTO_model));
                            bundle.putString("personal_details", gson.toJson(personalAccidentDTO_CalculatePremium));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFragment, "PaymentFragment").commit();

                        } else {
                            // A non-zero code here only prints to standard output; no alert is
                            // shown and the loader is already closed.
                            System.out.println("Error");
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
     * Submits the older Arogya Sanjeevani request through personalDetailsContinueCancerPolicy and
     * sends arogyaSanjeevniModel as the form model.
     */
    private void newCancerPolicy(){
        showLoader();

        restInterface.personalDetailsContinueCancerPolicy(preference.getAuthorization(),arogyaSanjeevniCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        ArogyaSanjeevniModel arogyaSanjeevni_dto = gson.fromJson(response.body().string(), ArogyaSanjeevniModel.class);

                        if (arogyaSanjeevni_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponse", gson.toJson(arogyaSanjeevni_dto));
                            bundle.putString("arogyaSanjeevniPolicyModel", gson.toJson(arogyaSanjeevniModel));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevni_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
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
     * Critical illness submitter. The reply and arogyaSanjeevniModel_critical travel under keys
     * ending in critical.
     */
    private void newCriticalillnessPolicy(){
        showLoader();

        restInterface.personalDetailsContinueCriticalillnessPolicy(preference.getAuthorization(),arogyaSanjeevniCalculatePremium_critical).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        ArogyaSanjeevniModel_Critical arogyaSanjeevni_critical = gson.fromJson(response.body().string(), ArogyaSanjeevniModel_Critical.class);

                        if (arogyaSanjeevni_critical.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponse_critical", gson.toJson(arogyaSanjeevni_critical));
                            bundle.putString("arogyaSanjeevniPolicyModelcritical", gson.toJson(arogyaSanjeevniModel_critical));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevni_critical.getErrorCode());
                        }


                    }  catch (IOException e) {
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
     * Public liability submitter. The reply and publicLiabilityActModel go to
     * paymentFragment_Cancer in frameLayout.
     */
    private void newPublicLiabilityAct() {
        showLoader();
        restInterface.personalDetailsPLA(preference.getAuthorization(), publicLiabilityActCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PublicLiabilityActModel modelData = gson.fromJson(response.body().string(), PublicLiabilityActModel.class);
                        if (modelData.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentInformationFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("publicLiabilityActPersonalResponse", gson.toJson(modelData));
                            bundle.putString("publicLiabilityActModel", gson.toJson(publicLiabilityActModel));
                            paymentInformationFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentInformationFragment, "PaymentFragment").commit();
                        } else {
                            checkError(modelData.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Besides the reply and the form model, this forwards the isDAOLPDF flag that init read for
     * directors and officers liability.
     */
    private void newDAOLPolicy() {
        showLoader();
        restInterface.personalDetailsContinueDAOL(preference.getAuthorization(), daolPolicyCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        DirectorsAndOfficersLiabilityPolicyModel modelData = gson.fromJson(response.body().string(), DirectorsAndOfficersLiabilityPolicyModel.class);
                        if (modelData.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentInformationFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("daolPolicyPersonalResponse", gson.toJson(modelData));
                            bundle.putString("daolPolicyModel", gson.toJson(daolPolicyModel));
                            bundle.putBoolean("isDAOLPDF", isDAOLPDF);
                            paymentInformationFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentInformationFragment, "PaymentFragment").commit();
                        } else {
                            checkError(modelData.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and alerts only for the first failure: with the email
     * filled but the mobile empty, the user sees "Enter Mobile No." and nothing else. Names,
     * telephone, GST and Aadhaar are not required.
     */
    private boolean isValid() {
        if (etEmail.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Email", "");
            return false;
        } else if (etMobile.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Mobile No.", "");
            return false;
        } else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Date Of Birth", "");
            return false;
        } else if (etOccupation.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Occupation", "");
            return false;
        } else if (etAddressType.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Address Type", "");
            return false;
        } else if (etAddressForCommunication.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Address for communication", "");
            return false;
        } else if (etState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        } else if (etPinCode.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Pin Code", "");
            return false;
        } else if (!rbDeclarationYes.isChecked()) {
            supportFunction.showAlert("Agree Declaration", "");
            return false;
        }
        return true;
    }

    /**
     * Fetches the state list, stores it in stateDTOArrayList and opens the picker. The loader
     * shows while waiting, and a network failure just closes it.
     */
    private void setState(String from, EditText etState) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // A TypeToken is needed because Gson cannot learn the element type of
                    // List<StateDTO> from a plain class literal.
                    Type stateType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), stateType);
                        showDropdown(etState, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches cities for the current stateId, so the list follows whichever state was last picked
     * or restored.
     */
    private void setCity(String from, EditText etCity) {
        showLoader();
        restInterface.getCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type cityType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), cityType);
                        showDropdown(etCity, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Fetches pincodes for cityId. Unlike the state and city lookups it shows no loader, and a
     * network failure does nothing.
     */
    private void setPinCode(String from, EditText etPinCode) {
        restInterface.getPinCodeList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type pincodeType = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        pincodeDTOArrayList = gson.fromJson(response.body().string(), pincodeType);
                        showDropdown(etPinCode, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces the field's click listener with one that opens the address-type menu, then fires it
     * at once. Later taps go straight to the menu without passing through onClick. A pick sets
     * only the label, from which setPersonalDetails derives the id.
     */
    private void setAddressType() {
        etAddressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), etAddressType);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.address_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etAddressType.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });
        etAddressType.performClick();
    }

    /**
     * The same listener swap for occupation; the chosen label later maps to OCCUP1 to OCCUP5 in
     * setPersonalDetails.
     */
    private void setOccupation() {
        etOccupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), etOccupation);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.occupation_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etOccupation.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });
        etOccupation.performClick();
    }

    private void setOccupation(EditText etOccupation) {
        showLoader();
        restInterface.getOccupationList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type pincodeType = new TypeToken<List<OccupationDTO>>() {
                    }.getType();
                    try {
                        occupationDTOArrayList = gson.fromJson(response.body().string(), pincodeType);
                        showDropdown(etOccupation, "occupation");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    private void setAddressType(EditText etAddressType) {
        showLoader();
        restInterface.getAddressTypes(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type pincodeType = new TypeToken<List<AddressTypeDTO>>() {
                    }.getType();
                    try {
                        addressTypeList = gson.fromJson(response.body().string(), pincodeType);
                        showDropdown(etAddressType, "address_type");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Builds display labels from the cached list for the given type and opens the list dialog; an
     * unknown type does nothing. A null list, which Gson returns for an empty body, throws inside
     * the loop and is caught, so no dialog appears.
     */
    private void showDropdown(EditText editText, String dropdownType) {
        try {
            if (dropdownType.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("pincode")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    stringArrayList.add(pincodeDTO.getPincode());
                }
                dropDown(editText, "pincode", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("occupation")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (OccupationDTO occupationDTO : occupationDTOArrayList) {
                    stringArrayList.add(occupationDTO.getOccupationDescription());
                }
                dropDown(editText, "occupation", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("address_type")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (AddressTypeDTO addressTypeDTO : addressTypeList) {
                    stringArrayList.add(addressTypeDTO.getAddressTypeDescription());
                }
                dropDown(editText, "address_type", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a new dialog on each call. A tap writes the label into the field, updates the matching
     * id from the cached DTO at the same position and dismisses the dialog.
     */
    private void dropDown(EditText editText, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView nationalityRecyclerView = dialog.findViewById(R.id.rv_item);

        nationalityRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        nationalityRecyclerView.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                editText.setText(stringArrayList.get(position));
                // Changing a parent selection clears the dependent fields below it
                if (from.equalsIgnoreCase("state")) {
                    // Resetting cityId means the pincode list cannot open until a city of the new
                    // state is chosen, because onClick checks cityId.
                    stateId = stateDTOArrayList.get(position).getStateId();
                    cityId = "";
                    etCity.setText("");
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("occupation")) {
                    occupationId = occupationDTOArrayList.get(position).getOccupationId();
                } else if (from.equalsIgnoreCase("address_type")) {
                    addressTypeId = addressTypeList.get(position).getAddressTypeId();
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * Opens the local database only for this lookup and closes it before the alert, so it is not
     * held open while the dialog shows the message under "Error !".
     */
    private void checkError(String errorCode) {
        databaseAccess.open();
        String error_msg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(error_msg, "Error !");
    }

    /**
     * Generic no-response alert. The OK handler is empty because an AlertDialog button dismisses
     * the dialog by itself.
     */
    private void errorAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(R.string.error);
        alert.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alert.create();
        alert.show();
    }

    /**
     * Creates a new spinner dialog on each call and keeps it in progressDialog for hideLoader.
     * With both cancel flags false, neither the back key nor a touch outside closes it.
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
     * Does nothing when no loader was shown yet or it is already closed; dismiss() removes the
     * dialog and its window.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
