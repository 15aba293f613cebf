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

/**
 * Fragment that shows the personal details form and handles its clicks. It keeps one model
 * instance per policy type, plus a second set of instances used for premium calculation.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {


    public static final int REQUEST_CODE = 101;
    /**
     * Same value as Activity.RESULT_OK (-1), so it can be compared directly with result codes from
     * the framework.
     */
    public static final int RESULT_OK = -1;
    private EditText etCity, etPinCode, etFirstName, etLastName, etEmail, etAadharNo, etGSTNo;
    private TextView tvContinue;
    private EditText etMobile, etTelephone, etDateOfBirth, etAddressType, etAddressForCommunication, etState, etMiddleName, etOccupation;
    private Dialog dialog;
    private ProgressDialog progressDialog;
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
    private String specialization = "", categorySpecialization = "", branchMedicine = "", territory = "", jurisdiction = "", aoa_aoyRatio = "";
    private TextView tv_kyc, tv_kyc_status_succss;

    private CheckBox cbRegisteredPortalUser;
    private String proposal_number_cancerpolicy;
    private RadioButton rbDeclarationYes;
    private SupportFunctions supportFunction;
    private DatabaseAccess databaseAccess;
    /**
     * Null until AndroidInjection.inject runs in onCreateView. Nothing may read it earlier in the
     * lifecycle.
     */
    @Inject
    Preference preference;


    /**
     * These start empty rather than null, so string operations on them are safe before the user
     * makes a selection.
     */
    private String stateId = "", cityId = "", occupationId = "", addressTypeId = "";
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<OccupationDTO> occupationDTOArrayList = new ArrayList<>();
    private ArrayList<AddressTypeDTO> addressTypeList = new ArrayList<>();
    /**
     * These are separate instances from the policy models declared above, so changes to one set do
     * not show in the other.
     */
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
    private String policyName = "";
    private PersonalDetailsUserDTO personalDetailsUserDTO = new PersonalDetailsUserDTO();
    private UserDTO userDTO = new UserDTO();
    /**
     * Injected together with preference in onCreateView, and null before that call.
     */
    @Inject
    RestInterface restInterface;

    String kyc_belrabex_response_status;

    /**
     * With serializeNulls, null fields are written as JSON null instead of being left out. A
     * reader therefore sees every key, even when it is unset.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    UserDetails userDetails = new UserDetails();
    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;
    private boolean isDAOLPDF = false;
    private SheepGoat sheepGoatPlicyModel = new SheepGoat();
    /**
     * This is a separate instance from sheepGoatPlicyModel, following the same pairing as the
     * other CalculatePremium fields.
     */
    private SheepGoat sheepGoatCalculatePremium = new SheepGoat();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Injection has to happen before onViewCreated calls init, so the injected fields are
        // already set when the view is set up. Moving this call later would leave them null.
        AndroidInjection.inject(this);
        // attachToRoot must stay false because the fragment manager adds the returned view to the
        // container itself. Passing true would return the container and attach the layout twice.
        return inflater.inflate(R.layout.fragment_personal_details, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated, once the inflated hierarchy exists, so init can look up
        // views inside it.
        init(view);
    }
}
