package com.rensalia.BuyNew.FlightCouponPolicyFragment;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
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
import com.rensalia.BuyNew.motor_CPA.MotorInsurancePremium_CPA_DTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.SupportFunctions;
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

/**
 * Collects the proposer's personal details. The view setup restores the policy data
 * passed in the fragment arguments, chosen by policy name.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener{
    private TextView tvContinue, tv_kyc_status_succss, tv_kyc;
    private EditText etEmail,etFirstName,etMiddleName,etLastName,etMobile,etTelephone,etDateOfBirth,etGSTNo;
    private EditText etAadharNo,etOccupation,etAddressType,etAddressForCommunication,etState,etCity,etPinCode;
    private EditText ed_insured_name, ed_permanent_address, ed_kyc_city, ed_kyc_state, ed_kyc_pincode;
    private RadioButton rbDeclarationYes;
    /**
     * Each policy has one model restored from its own argument here, and a second model further
     * down restored from the premium response. The fields start as empty instances so the models
     * of policies that were not restored are never null.
     */
    private FlightCouponPolicyModel flightCouponPolicyModel=new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryPolicyModel=new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniModel=new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniModel_critical=new ArogyaSanjeevniModel_Critical();
    private ArogyaSanjeevni_New_Model arogyaSanjeevni_new_model=new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevni_farmerpumpset_new_model = new FarmerPumpsetPolicyDTO();
    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloater_new_model = new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSuraksha_dto_new_model = new SaralSuraksha_DTO();
    private MotorInsurance_CPA_DTO cpa_new_model = new MotorInsurance_CPA_DTO();
    private CattleInsurancePolicy_DTO cattleInsurancePolicy_new_model = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicy_new_model = new GroupMediclaimPolicy_DTO();
    private PersonalAccidentDTO personalAccidentDTO_model=new PersonalAccidentDTO();
    private PublicLiabilityActModel publicLiabilityActModel=new PublicLiabilityActModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyModel=new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequest=new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest=new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest=new BharatDarshanPolicyRequest();
    private PIDModel pidModel=new PIDModel();
    private PIODModel piodModel=new PIODModel();
    /**
     * Holds the proposal number of whichever policy was restored. It stays null when no branch
     * matches, and for the Dengue, Office Umbrella, Bharat Darshan and directors-and-officers
     * branches, which never set it.
     */
    private String proposal_number_cancerpolicy;
    private SupportFunctions supportFunction;
    private DatabaseAccess databaseAccess;
    private CheckBox cbRegisteredPortalUser;
    /**
     * These six strings stay "" unless the doctors' indemnity branch runs. That branch replaces
     * them with Bundle.getString results, which are null for absent keys.
     */
    private String specialization="";
    private String categorySpecialization="";
    private String branchMedicine="";
    private String territory="";
    private String jurisdiction="";
    private String aoa_aoyRatio="";
    /**
     * Premium-response counterparts of the models above. Most branches overwrite their premium
     * field with the value from the matching policy model.
     */
    private FlightCouponPolicyModel filghtCouponCalculatePremium=new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryCalculatePremium=new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniCalculatePremium=new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniCalculatePremium_critical=new ArogyaSanjeevniModel_Critical();
    private PersonalAccidentDTO personalAccidentDTO_CalculatePremium=new PersonalAccidentDTO();
    private ArogyaSanjeevni_New_Model arogyaSanjeevniCalculatePremium_new=new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualCalculatePremium_new=new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevnifarmerpumpsetCalculatePremium_new=new FarmerPumpsetPolicyDTO();
    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloaterCalculatePremium_new=new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSurakshaCalculatePremium_new=new SaralSuraksha_DTO();
    private MotorInsurance_CPA_DTO cpaCalculatePremium_new=new MotorInsurance_CPA_DTO();

    private PIDModel pidModelCalculatePremium=new PIDModel();


    /**
     * Binds the views, makes the KYC and date-of-birth fields read-only, and then restores the
     * models of exactly one policy chosen by the "policyName" argument. If no name matches, every
     * model keeps its empty default instance.
     */
    private void init(View v){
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

        // The KYC fields are display-only: not focusable and disabled, so the user cannot type
        // into them.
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

        // INVISIBLE rather than GONE keeps its layout space. The click listener is attached now,
        // but the user can only trigger it once the view is shown.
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
        // With no arguments, policyName keeps its current value. Every branch below then reads
        // from the bundle, so a branch only makes sense when arguments were supplied.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            policyName=bundle.getString("policyName");
        }
        // Names are matched case-insensitively and are all distinct, so the order of the branches
        // does not change which one runs. Only the first match is applied.
        if(policyName!=null && policyName.equalsIgnoreCase("FlightCouponPolicyFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            // The policy JSON sits under a key equal to the policy name, and the premium JSON sits
            // under "calculatePremiumResponse". Gson returns null for a missing string, and the
            // model is dereferenced on the next lines, so the key must be present.
            flightCouponPolicyModel=gson.fromJson(bundle.getString("FlightCouponPolicyFragment"), FlightCouponPolicyModel.class);
            filghtCouponCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), FlightCouponPolicyModel.class);
            proposal_number_cancerpolicy=flightCouponPolicyModel.getProposalNumber();
        }else if(policyName!=null && policyName.equalsIgnoreCase("BurglaryPolicyFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            // The proposal number is read before the premium response is parsed. This branch
            // copies no premium between the two models.
            burglaryPolicyModel=gson.fromJson(bundle.getString("BurglaryPolicyFragment"), BurglaryPolicyModel.class);
            proposal_number_cancerpolicy=burglaryPolicyModel.getProposalNumber();
            burglaryCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), BurglaryPolicyModel.class);
        }else if(policyName!=null && policyName.equalsIgnoreCase("OrientalDengueKavachFragment")){
            orientalDengueKavachRequest=gson.fromJson(bundle.getString("OrientalDengueKavachFragment"), OrientalDengueKavachRequest.class);
            orientalDengueKavachRequestCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), OrientalDengueKavachRequest.class);
            // This must run after both parses: the policy model's total premium overwrites
            // whatever total the premium response carried.
            orientalDengueKavachRequestCalculatePremium.setTotalPremium(orientalDengueKavachRequest.getTotalPremium());

        }else if(policyName!=null && policyName.equalsIgnoreCase("OfficeUmbrellaFragment")){
            officeUmbrellaPolicyRequest=gson.fromJson(bundle.getString("OfficeUmbrellaFragment"), OfficeUmbrellaPolicyRequest.class);
            officeUmbrellaPolicyRequestCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), OfficeUmbrellaPolicyRequest.class);
            officeUmbrellaPolicyRequestCalculatePremium.setTotalPremium(officeUmbrellaPolicyRequest.getTotalPremium());

        }else if(policyName!=null && policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")){
            bharatDarshanPolicyRequest=gson.fromJson(bundle.getString("BharatDarshanPolicyFragment"), BharatDarshanPolicyRequest.class);
            bharatDarshanPolicyRequestCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), BharatDarshanPolicyRequest.class);
            bharatDarshanPolicyRequestCalculatePremium.setTotalPremium(bharatDarshanPolicyRequest.getTotalPremium());

        }else if(policyName!=null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")){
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
            tv_kyc.setVisibility(View.VISIBLE);
            // Both models are parsed from the same string, so they start with equal values.
            // Because each fromJson call builds a new object, a later change to one does not reach
            // the other. The total-premium copy below therefore only restores the same value.
            arogyaSanjeevniModel_critical=gson.fromJson(bundle.getString("calculatePremiumCriticalResponse"), ArogyaSanjeevniModel_Critical.class);
            arogyaSanjeevniCalculatePremium_critical=gson.fromJson(bundle.getString("calculatePremiumCriticalResponse"), ArogyaSanjeevniModel_Critical.class);
            arogyaSanjeevniCalculatePremium_critical.setTotalPremium(arogyaSanjeevniModel_critical.getTotalPremium());
            proposal_number_cancerpolicy=arogyaSanjeevniModel_critical.getProposalNumber();
            if(arogyaSanjeevniModel_critical.getDob()!=null && !arogyaSanjeevniModel_critical.getDob().isEmpty()){
                // yyyy-MM-dd shown as dd/MM/yyyy
                String[] dob = arogyaSanjeevniModel_critical.getDob().split("-");
                // The value needs at least two dashes; with fewer parts, dob[2] throws. Example:
                // "1990-05-21" splits into 1990, 05, 21 and is shown as "21/05/1990".
                etDateOfBirth.setText(dob[2]+"/"+dob[1]+"/"+dob[0]);
            }
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment_new")){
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
            tv_kyc.setVisibility(View.VISIBLE);
            individualMediclaimPolicyDTO_new=gson.fromJson(bundle.getString("IndividualMediclaimPolicyFragment_new"), IndividualMediclaimPolicyDTO_New.class);
            // Both models come from the policy argument itself rather than a separate premium
            // response. This policy uses the annual premium and the output proposal number in
            // place of the fields the other branches use.
            individualCalculatePremium_new=gson.fromJson(bundle.getString("IndividualMediclaimPolicyFragment_new"), IndividualMediclaimPolicyDTO_New.class);
            individualCalculatePremium_new.setAnnualPremium(individualMediclaimPolicyDTO_new.getAnnualPremium());
            proposal_number_cancerpolicy = individualMediclaimPolicyDTO_new.getOutputProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("FarmerPumsetInsuranceDetailsFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            arogyaSanjeevni_farmerpumpset_new_model=gson.fromJson(bundle.getString("FarmerPumsetInsuranceDetailsFragment"), FarmerPumpsetPolicyDTO.class);
            // The policy argument feeds both models here as well, so the total-premium copy keeps
            // them equal.
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new=gson.fromJson(bundle.getString("FarmerPumsetInsuranceDetailsFragment"), FarmerPumpsetPolicyDTO.class);
            arogyaSanjeevnifarmerpumpsetCalculatePremium_new.setTotalPremium(arogyaSanjeevni_farmerpumpset_new_model.getTotalPremium());
            proposal_number_cancerpolicy = arogyaSanjeevni_farmerpumpset_new_model.getProposalNumber();

            if (arogyaSanjeevni_farmerpumpset_new_model.getDob() != null && !arogyaSanjeevni_farmerpumpset_new_model.getDob().isEmpty()) {
                String[] dob = arogyaSanjeevni_farmerpumpset_new_model.getDob().split("-");
            }
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("NewHappyFloaterFamilydetailsFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            happyfamilyfloater_new_model=gson.fromJson(bundle.getString("NewHappyFloaterFamilydetailsFragment"), HappyFamilyFloaterPolicyDTO_New.class);
            happyfamilyfloaterCalculatePremium_new=gson.fromJson(bundle.getString("NewHappyFloaterFamilydetailsFragment"), HappyFamilyFloaterPolicyDTO_New.class);
            happyfamilyfloaterCalculatePremium_new.setTotalPremium(happyfamilyfloater_new_model.getTotalPremium());
            proposal_number_cancerpolicy = happyfamilyfloater_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("SaralSurakshaBimaPolicyFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            saralSuraksha_dto_new_model=gson.fromJson(bundle.getString("SaralSurakshaBimaPolicyFragment"), SaralSuraksha_DTO.class);
            saralSurakshaCalculatePremium_new=gson.fromJson(bundle.getString("SaralSurakshaBimaPolicyFragment"), SaralSuraksha_DTO.class);
            saralSurakshaCalculatePremium_new.setTotalPremium(saralSuraksha_dto_new_model.getTotalPremium());
            proposal_number_cancerpolicy = saralSuraksha_dto_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("MotorPolicy_CPA_Fragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            cpa_new_model = gson.fromJson(bundle.getString("MotorPolicy_CPA_Fragment"), MotorInsurance_CPA_DTO.class);
            cpaCalculatePremium_new = gson.fromJson(bundle.getString("MotorPolicy_CPA_Fragment"), MotorInsurance_CPA_DTO.class);
            // The premium lives in a nested DTO, which must be non-null in both models. Only its
            // third-party premium is copied across. The nested object is then set back on its
            // parent, which is the same object that was just changed.
            MotorInsurancePremium_CPA_DTO cpaCalculatePremium_new_temp = cpaCalculatePremium_new.getMotorInsurancePremiumDTO();
            cpaCalculatePremium_new_temp.setTpPremium(cpa_new_model.getMotorInsurancePremiumDTO().getTpPremium());
            cpaCalculatePremium_new.setMotorInsurancePremiumDTO(cpaCalculatePremium_new_temp);
            // The proposal number is read from the nested premium DTO, not from the top-level
            // model.
            proposal_number_cancerpolicy = cpa_new_model.getMotorInsurancePremiumDTO().getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("CattleInsurancePolicyInsuredDetailsFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            cattleInsurancePolicy_new_model = gson.fromJson(bundle.getString("CattleInsurancePolicyInsuredDetailsFragment"), CattleInsurancePolicy_DTO.class);
            cattleInsurancePolicy_DTOCalculatePremium_new = gson.fromJson(bundle.getString("CattleInsurancePolicyInsuredDetailsFragment"), CattleInsurancePolicy_DTO.class);
            cattleInsurancePolicy_DTOCalculatePremium_new.setTotalPremium(cattleInsurancePolicy_new_model.getTotalPremium());
            proposal_number_cancerpolicy = cattleInsurancePolicy_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("GroupMediclaimInsuranceDetailsFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            groupMediclaimPolicy_new_model = gson.fromJson(bundle.getString("GroupMediclaimInsuranceDetailsFragment"), GroupMediclaimPolicy_DTO.class);
            groupMediclaimPolicyCalculatePremium_new = gson.fromJson(bundle.getString("GroupMediclaimInsuranceDetailsFragment"), GroupMediclaimPolicy_DTO.class);
            groupMediclaimPolicyCalculatePremium_new.setTotalPremium(groupMediclaimPolicy_new_model.getTotalPremium());
            proposal_number_cancerpolicy = groupMediclaimPolicy_new_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("PersonalAccidentPolicyFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            // Both models are parsed from the same string. This policy carries a plain premium
            // rather than a total premium.
            personalAccidentDTO_model=gson.fromJson(bundle.getString("calculatePremiumResponse_personal_accident_new"), PersonalAccidentDTO.class);
            personalAccidentDTO_CalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse_personal_accident_new"), PersonalAccidentDTO.class);
            personalAccidentDTO_CalculatePremium.setPremium(personalAccidentDTO_model.getPremium());
            proposal_number_cancerpolicy = personalAccidentDTO_model.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")){
            daolPolicyModel=gson.fromJson(bundle.getString("DirectorsAndOfficersLiabilityPolicyFragment"), DirectorsAndOfficersLiabilityPolicyModel.class);
            daolPolicyCalculatePremium=gson.fromJson(bundle.getString("calculatePremiumResponse"), DirectorsAndOfficersLiabilityPolicyModel.class);
            daolPolicyCalculatePremium.setTotalPremium(daolPolicyModel.getTotalPremium());
            // Bundle.getBoolean returns false when the key is absent, so leaving out "isDAOLPDF"
            // means false.
            isDAOLPDF = bundle.getBoolean("isDAOLPDF");
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("PublicLiabilityActFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            publicLiabilityActModel=gson.fromJson(bundle.getString("PublicLiabilityActFragment"), PublicLiabilityActModel.class);
            publicLiabilityActCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), PublicLiabilityActModel.class);
            publicLiabilityActCalculatePremium.setTotalPremium(publicLiabilityActModel.getTotalPremium());
            proposal_number_cancerpolicy = publicLiabilityActModel.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            piodModel=gson.fromJson(bundle.getString("ProfessionalIndemnityOtherThanDoctorsFragment"), PIODModel.class);
            piodModelCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), PIODModel.class);
            piodModelCalculatePremium.setTotalPremium(piodModel.getTotalPremium());
            proposal_number_cancerpolicy = piodModel.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            pidModel=gson.fromJson(bundle.getString("ProfessionalIndemnityDoctorsFragment"), PIDModel.class);
            pidModelCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), PIDModel.class);
            pidModelCalculatePremium.setTotalPremium(pidModel.getTotalPremium());
            // The proposal number is set only after these extra arguments are read. Any extra
            // argument that is missing becomes null, not "".
            specialization = bundle.getString("specialization");
            categorySpecialization = bundle.getString("categorySpecialization");
            branchMedicine = bundle.getString("branchMedicine");
            territory = bundle.getString("territory");
            jurisdiction = bundle.getString("jurisdiction");
            aoa_aoyRatio = bundle.getString("aoa_aoyRatio");
            proposal_number_cancerpolicy = pidModel.getProposalNumber();
        }
        else if(policyName!=null && policyName.equalsIgnoreCase("SheepGoatPolicyFragment")){
            tv_kyc.setVisibility(View.VISIBLE);
            sheepGoatPlicyModel=gson.fromJson(bundle.getString("SheepGoatPolicyFragment"), SheepGoat.class);
            sheepGoatCalculatePremium = gson.fromJson(bundle.getString("calculatePremiumResponse"), SheepGoat.class);
            // Three values are copied here instead of one: premium, total premium and service tax
            // all come from the policy model, overriding the premium response.
            sheepGoatCalculatePremium.setPremium(sheepGoatPlicyModel.getPremium());
            sheepGoatCalculatePremium.setTotalPremium(sheepGoatPlicyModel.getTotalPremium());
            sheepGoatCalculatePremium.setServiceTax(sheepGoatPlicyModel.getServiceTax());
            proposal_number_cancerpolicy = sheepGoatPlicyModel.getProposalNumber();
        }



    }


}
