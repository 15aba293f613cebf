/*
 * Shows the premium, GST and total premium for whichever insurance policy type opened the screen,
 * then requires the user to accept a declaration before moving on to personal details. After
 * inflation, init wires the views, reads the arguments, and uses policyName to choose which JSON
 * argument Gson parses into which model field. It then copies three amounts from that model into
 * the premium fields and shows them. onClick keeps the declaration flag, which is the only state
 * shared between clicks. On Continue it serializes every model field into a new bundle and adds
 * PersonalDetailsFragment to a container picked by policyName; Previous removes this fragment.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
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

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;

public class CalculatedPremiumFragment extends Fragment implements View.OnClickListener {

    /**
     * Starts at 0, so Continue is refused until the yes radio is clicked. Only onClick changes it,
     * and nothing in this class writes it to a Bundle, so a newly created instance always starts
     * at 0.
     */
    private int is_agreed_to_declaration = 0; //0:No, 1:Yes
    /**
     * Filled by the AndroidInjection.inject call in onCreateView, so it is not set before that
     * method runs.
     */
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    private String policyName;
    private TextView tvContinue, tvPremium, tvGst, tvTotalPremium, tvPrev;
    private RadioButton radio_declaration_yes, radio_declaration_no;
    /**
     * Every model field starts as an empty instance so that Continue can serialize all of them
     * even though init replaces at most one. For example, with policyName "BurglaryPolicyFragment"
     * only burglaryPolicyModel is parsed, and every other model goes forward as the JSON of a
     * default instance.
     */
    private FlightCouponPolicyModel flightCouponPolicyModel = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryPolicyModel = new BurglaryPolicyModel();
    private PersonalAccidentDTO personalAccidentDTOModel_critical = new PersonalAccidentDTO();
    private ArogyaSanjeevniModel arogyaSanjeevniModel = new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniModel_critical = new ArogyaSanjeevniModel_Critical();
    private ArogyaSanjeevni_New_Model arogyaSanjeevni_new_model = new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individual_new_model = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevni_farmerpumpset_new_model = new FarmerPumpsetPolicyDTO();
    private HappyFamilyFloaterPolicyDTO_New happyFamilyFloaterPolicyDTO_new_model = new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSuraksha_dto_new_model = new SaralSuraksha_DTO();
    private MotorInsurance_CPA_DTO cpaPolicyDTO_new_model = new MotorInsurance_CPA_DTO();

    private CattleInsurancePolicy_DTO cattleInsurancePolicy_DTODTO_new_model = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicyDTO_new_model = new GroupMediclaimPolicy_DTO();


    private PublicLiabilityActModel publicLiabilityActModel = new PublicLiabilityActModel();

    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyModel = new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();
    private PIDModel pidModel = new PIDModel();
    private PIODModel piodModel = new PIODModel();
    /**
     * serializeNulls makes toJson write null fields as explicit nulls instead of dropping them;
     * the same instance parses the incoming arguments and serializes the outgoing ones.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * These response strings are copied from the arguments and never parsed here. If the arguments
     * exist but lack a key, getString returns null, which replaces the "" default.
     */
    private String calculatePremiumResponse = "";

    private String calculatePremiumResponsecritical = "";

    private String calculatePremiumResponse_arogya_new = "";

    private String calculatePremiumResponse_saralSuraksha_new = "";
    private String calculatePremiumResponse_hff_new = "";
    private String calculatePremiumResponse_farmerpumpset_new = "";
    private String calculatePremiumResponse_gmc_new = "";

    /**
     * These three strings are what the screen shows. If policyName matches no branch in init, they
     * stay "" and the three text views show empty text.
     */
    private String premium = "";
    private String serviceTax = "";
    private String totalPremium = "";

    /**
     * Set only in the directors-and-officers branch; getBoolean gives false when the key is
     * absent. Continue forwards it for every policy.
     */
    private boolean isDAOLPDF = false;
    /**
     * These six strings are read only in the ProfessionalIndemnityDoctorsFragment branch. For any
     * other policy, Continue forwards them as "".
     */
    private String specialization = "";
    private String categorySpecialization = "";
    private String branchMedicine = "";
    private String territory = "";
    private String jurisdiction = "";
    private String aoa_aoyRatio = "";

    private SheepGoat sheepGoat = new SheepGoat();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation and before onViewCreated calls init, so the injected
        // fields are already set when any later code runs.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.fragment_calculated_premium, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run after inflation, because every findViewById call in it relies on the
        // inflated layout.
        init(view);
    }

    private void init(View view) {
        tvContinue = view.findViewById(R.id.tvContinue);
        tvPremium = view.findViewById(R.id.tv_premium);
        tvGst = view.findViewById(R.id.tv_gst);
        tvTotalPremium = view.findViewById(R.id.tv_total_premium);
        tvPrev = view.findViewById(R.id.tv_prev);

        radio_declaration_yes = view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_no = view.findViewById(R.id.radio_declaration_no);

        // All four clickable views share this fragment's onClick, which tells them apart by view
        // id. The declaration flag therefore follows clicks on the radio buttons, not their
        // checked state.
        tvContinue.setOnClickListener(this);
        tvPrev.setOnClickListener(this);

        radio_declaration_no.setOnClickListener(this);
        radio_declaration_yes.setOnClickListener(this);

        // With no arguments, policyName stays null, no branch below matches, and the premium
        // fields keep their "" defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            policyName = bundle.getString("policyName");
            calculatePremiumResponse = bundle.getString("calculatePremiumResponse");
            calculatePremiumResponsecritical = bundle.getString("calculatePremiumCriticalResponse");
            calculatePremiumResponse_arogya_new = bundle.getString("calculatePremiumResponse_arogya_new");
            calculatePremiumResponse_hff_new = bundle.getString("calculatePremiumResponse_hff_new");
            calculatePremiumResponse_saralSuraksha_new = bundle.getString("calculatePremiumResponse_saralSuraksha_new");
            calculatePremiumResponse_farmerpumpset_new = bundle.getString("calculatePremiumResponse_farmerpumpset_new");
            calculatePremiumResponse_gmc_new = bundle.getString("calculatePremiumResponse_gmc_new");
        }

        // Each branch compares policyName without regard to case and reads its own argument key,
        // which often differs from the policy name. It then takes premium, service tax and total
        // from the parsed model. Only the first matching branch runs.
        if (policyName != null && policyName.equalsIgnoreCase("FlightCouponPolicyFragment")) {
            flightCouponPolicyModel = gson.fromJson(bundle.getString("flightCouponPolicyModel"), FlightCouponPolicyModel.class);
            premium = flightCouponPolicyModel.getPremium();
            serviceTax = flightCouponPolicyModel.getServiceTax();
            totalPremium = flightCouponPolicyModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("BurglaryPolicyFragment")) {
            burglaryPolicyModel = gson.fromJson(bundle.getString("burglaryPolicyModel"), BurglaryPolicyModel.class);
            premium = burglaryPolicyModel.getPremium();
            serviceTax = burglaryPolicyModel.getServiceTax();
            totalPremium = burglaryPolicyModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("PublicLiabilityActFragment")) {
            publicLiabilityActModel = gson.fromJson(bundle.getString("publicLiabilityActModel"), PublicLiabilityActModel.class);
            premium = publicLiabilityActModel.getPremium();
            serviceTax = publicLiabilityActModel.getServiceTax();
            totalPremium = publicLiabilityActModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")) {
            arogyaSanjeevniModel = gson.fromJson(bundle.getString("arogyaSanjeevniModel"), ArogyaSanjeevniModel.class);
            premium = arogyaSanjeevniModel.getPremium();
            serviceTax = arogyaSanjeevniModel.getServiceTax();
            totalPremium = arogyaSanjeevniModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("NewHappyFloaterFamilydetailsFragment")) {
            // The happy family floater model arrives under a key that starts with
            // arogyaSanjeevniModel, not under a key named for its own policy.
            happyFamilyFloaterPolicyDTO_new_model = gson.fromJson(bundle.getString("arogyaSanjeevniModel_hff_new"), HappyFamilyFloaterPolicyDTO_New.class);
            premium = happyFamilyFloaterPolicyDTO_new_model.getPremium();
            serviceTax = happyFamilyFloaterPolicyDTO_new_model.getServiceTax();
            totalPremium = happyFamilyFloaterPolicyDTO_new_model.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("SaralSurakshaBimaPolicyFragment")) {
            saralSuraksha_dto_new_model = gson.fromJson(bundle.getString("arogyaSanjeevniModel_saralSuraksha_new"), SaralSuraksha_DTO.class);
            premium = saralSuraksha_dto_new_model.getPremium();
            serviceTax = saralSuraksha_dto_new_model.getServiceTax();
            totalPremium = saralSuraksha_dto_new_model.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("MotorPolicy_CPA_Fragment")) {

            // Unlike the other branches, this one reads its JSON again through getArguments and
            // parses it with a fresh Gson built with the same null-serializing setting.
            String json = getArguments().getString("arogyaSanjeevniModel_cpa_new22");
            System.out.println("Callling>>>"+json);
            try {
                // The catch below takes any Throwable, parse errors included. If parsing fails,
                // the raw JSON is logged and cpaPolicyDTO_new_model keeps the instance it held
                // before.
                cpaPolicyDTO_new_model=  new GsonBuilder().serializeNulls().create().fromJson(json,MotorInsurance_CPA_DTO.class);

                // Jackson is used here only to print an indented copy of the parsed model to
                // standard output. The result is not stored, and a failure here is caught after
                // the model has already been assigned.
                ObjectMapper mapper = new ObjectMapper();
                String jsonInString = mapper.writer().withDefaultPrettyPrinter().writeValueAsString(cpaPolicyDTO_new_model);
                System.out.println("MOTOR23=====>>>"+jsonInString);
            }  catch(Throwable t){
                Log.e("My App", "Could not parse malformed JSON: \"" + json + "\"");
            }
            // Motor amounts come from the nested premium DTO, and the total shown is its TP
            // premium value rather than a total getter.
            premium = cpaPolicyDTO_new_model.getMotorInsurancePremiumDTO().getPremium();
            serviceTax = cpaPolicyDTO_new_model.getMotorInsurancePremiumDTO().getServiceTax();
            totalPremium = cpaPolicyDTO_new_model.getMotorInsurancePremiumDTO().getTpPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("CattleInsurancePolicyInsuredDetailsFragment")) {
            cattleInsurancePolicy_DTODTO_new_model = gson.fromJson(bundle.getString("arogyaSanjeevniModel_cattle_new"), CattleInsurancePolicy_DTO.class);
            premium = cattleInsurancePolicy_DTODTO_new_model.getPremium();
            serviceTax = cattleInsurancePolicy_DTODTO_new_model.getServiceTax();
            totalPremium = cattleInsurancePolicy_DTODTO_new_model.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("GroupMediclaimInsuranceDetailsFragment")) {
            groupMediclaimPolicyDTO_new_model = gson.fromJson(bundle.getString("arogyaSanjeevniModel_gmc_new"), GroupMediclaimPolicy_DTO.class);
            premium = groupMediclaimPolicyDTO_new_model.getPremium();
            serviceTax = groupMediclaimPolicyDTO_new_model.getServiceTax();
            totalPremium = groupMediclaimPolicyDTO_new_model.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("PersonalAccidentPolicyFragment")) {
            personalAccidentDTOModel_critical = gson.fromJson(bundle.getString("personalaccidentModel_critical"), PersonalAccidentDTO.class);
            premium = personalAccidentDTOModel_critical.getPremium();
            // Personal accident shows no tax and reuses the premium as the total. For example, a
            // premium of "500" displays as 500, 0 and 500.
            serviceTax = "0";
            totalPremium = personalAccidentDTOModel_critical.getPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("CriticalIllnessFragment")) {
            arogyaSanjeevniModel_critical = gson.fromJson(bundle.getString("arogyaSanjeevniModel_critical"), ArogyaSanjeevniModel_Critical.class);
            premium = arogyaSanjeevniModel_critical.getPremium();
            serviceTax = arogyaSanjeevniModel_critical.getServiceTax();
            totalPremium = arogyaSanjeevniModel_critical.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment_new")) {
            arogyaSanjeevni_new_model = gson.fromJson(bundle.getString("arogyaSanjeevniModel_new"), ArogyaSanjeevni_New_Model.class);
            premium = arogyaSanjeevni_new_model.getPremium();
            serviceTax = arogyaSanjeevni_new_model.getServiceTax();
            totalPremium = arogyaSanjeevni_new_model.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("IndividualMediclaimPolicyFragment_new")) {
            individual_new_model = gson.fromJson(bundle.getString("individualModel_new"), IndividualMediclaimPolicyDTO_New.class);
            // For individual mediclaim, the premium shown is the amount before service tax, and
            // the total is the annual premium.
            premium = individual_new_model.getPremiumWithoutServiceTax();
            serviceTax = individual_new_model.getServiceTax();
            totalPremium = individual_new_model.getAnnualPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("FarmerPumsetInsuranceDetailsFragment")) {
            arogyaSanjeevni_farmerpumpset_new_model = gson.fromJson(bundle.getString("arogyaSanjeevniModel_farmerpumpset_new"), FarmerPumpsetPolicyDTO.class);
            premium = arogyaSanjeevni_farmerpumpset_new_model.getPremium();
            serviceTax = arogyaSanjeevni_farmerpumpset_new_model.getServiceTax();
            totalPremium = arogyaSanjeevni_farmerpumpset_new_model.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")) {
            daolPolicyModel = gson.fromJson(bundle.getString("daolPolicyModel"), DirectorsAndOfficersLiabilityPolicyModel.class);
            // Read together with the model so that Continue can forward both for the
            // directors-and-officers flow.
            isDAOLPDF = bundle.getBoolean("isDAOLPDF");
            premium = daolPolicyModel.getPremium();
            serviceTax = daolPolicyModel.getServiceTax();
            totalPremium = daolPolicyModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")) {
            piodModel = gson.fromJson(bundle.getString("piodModel"), PIODModel.class);
            premium = piodModel.getPremium();
            serviceTax = piodModel.getServiceTax();
            totalPremium = piodModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")) {
            pidModel = gson.fromJson(bundle.getString("pidModel"), PIDModel.class);

            // These extra strings are kept only for the doctors' indemnity policy and passed on
            // unchanged. Any key that is missing gives null.
            specialization = bundle.getString("specialization");
            categorySpecialization = bundle.getString("categorySpecialization");
            branchMedicine = bundle.getString("branchMedicine");
            territory = bundle.getString("territory");
            jurisdiction = bundle.getString("jurisdiction");
            aoa_aoyRatio = bundle.getString("aoa_aoyRatio");

            premium = pidModel.getPremium();
            serviceTax = pidModel.getServiceTax();
            totalPremium = pidModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("OrientalDengueKavachFragment")) {
            orientalDengueKavachRequest = gson.fromJson(bundle.getString("orientalDengueKavachRequest"), OrientalDengueKavachRequest.class);
            premium = orientalDengueKavachRequest.getPremium();
            serviceTax = orientalDengueKavachRequest.getServiceTax();
            totalPremium = orientalDengueKavachRequest.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("OfficeUmbrellaFragment")) {
            officeUmbrellaPolicyRequest = gson.fromJson(bundle.getString("officeUmbrellaPolicyRequest"), OfficeUmbrellaPolicyRequest.class);
            premium = officeUmbrellaPolicyRequest.getPremium();
            serviceTax = officeUmbrellaPolicyRequest.getServiceTax();
            totalPremium = officeUmbrellaPolicyRequest.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")) {
            bharatDarshanPolicyRequest = gson.fromJson(bundle.getString("bharatDarshanPolicyRequest"), BharatDarshanPolicyRequest.class);
            premium = bharatDarshanPolicyRequest.getPremium();
            serviceTax = bharatDarshanPolicyRequest.getServiceTax();
            totalPremium = bharatDarshanPolicyRequest.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("SheepGoatPolicyFragment")) {
            sheepGoat = gson.fromJson(bundle.getString("sheepGoatModel"), SheepGoat.class);
            premium = sheepGoat.getPremium();
            serviceTax = sheepGoat.getServiceTax();
            totalPremium = sheepGoat.getTotalPremium();
        }

        // TextView shows a null string as empty text, so a model with no premium values leaves the
        // fields blank rather than showing "null".
        try {
            tvPremium.setText(premium);
            tvGst.setText(serviceTax);
            tvTotalPremium.setText(totalPremium);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Cases are picked by the clicked view's id. The radio cases only record the choice;
        // navigation happens in the tvContinue and tv_prev cases.
        switch (v.getId()) {
            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;

            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;

            case R.id.tvContinue:
                // Without agreement, only an error dialog appears. Its OK listener is empty, and
                // pressing OK simply closes the dialog, as AlertDialog buttons do by default.
                if (is_agreed_to_declaration == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    builder.create();
                    builder.show();
                } else {
                    // The forwarding bundle stores each model under a policy screen name, not
                    // under the key it was read from. For example, the burglary model is read from
                    // "burglaryPolicyModel" and sent as "BurglaryPolicyFragment".
                    PersonalDetailsFragment personalDetailsFragment = new PersonalDetailsFragment();
                    Bundle bundle = new Bundle();
                    // These three response strings travel unchanged, and may be null if they were
                    // missing from this fragment's arguments.
                    bundle.putString("calculatePremiumResponse", calculatePremiumResponse);
                    bundle.putString("calculatePremiumCriticalResponse", calculatePremiumResponsecritical);
                    bundle.putString("calculatePremiumResponse_arogya_new", calculatePremiumResponse_arogya_new);
                    bundle.putString("FlightCouponPolicyFragment", gson.toJson(flightCouponPolicyModel));
                    bundle.putString("BurglaryPolicyFragment", gson.toJson(burglaryPolicyModel));
                    // The personal accident model goes out under a calculatePremiumResponse-style
                    // key rather than a policy screen name.
                    bundle.putString("calculatePremiumResponse_personal_accident_new", gson.toJson(personalAccidentDTOModel_critical));
                    bundle.putString("ArogyaSanjeevaniPolicyFragment", gson.toJson(arogyaSanjeevniModel));
                    bundle.putString("ArogyaSanjeevaniPolicyFragment_new", gson.toJson(arogyaSanjeevni_new_model));
                    bundle.putString("IndividualMediclaimPolicyFragment_new", gson.toJson(individual_new_model));

                    bundle.putString("FarmerPumsetInsuranceDetailsFragment", gson.toJson(arogyaSanjeevni_farmerpumpset_new_model));

                    bundle.putString("NewHappyFloaterFamilydetailsFragment", gson.toJson(happyFamilyFloaterPolicyDTO_new_model));
                    bundle.putString("SaralSurakshaBimaPolicyFragment", gson.toJson(saralSuraksha_dto_new_model));
                    bundle.putString("MotorPolicy_CPA_Fragment", gson.toJson(cpaPolicyDTO_new_model));
                    bundle.putString("CattleInsurancePolicyInsuredDetailsFragment", gson.toJson(cattleInsurancePolicy_DTODTO_new_model));
                    bundle.putString("GroupMediclaimInsuranceDetailsFragment", gson.toJson(groupMediclaimPolicyDTO_new_model));

                    // Together with isDAOLPDF, the DAOL data is passed on as it was read.
                    bundle.putString("DirectorsAndOfficersLiabilityPolicyFragment", gson.toJson(daolPolicyModel));
                    bundle.putString("PublicLiabilityActFragment", gson.toJson(publicLiabilityActModel));
                    bundle.putString("ProfessionalIndemnityDoctorsFragment", gson.toJson(pidModel));
                    bundle.putString("OrientalDengueKavachFragment", gson.toJson(orientalDengueKavachRequest));
                    bundle.putString("OfficeUmbrellaFragment", gson.toJson(officeUmbrellaPolicyRequest));
                    bundle.putString("BharatDarshanPolicyFragment", gson.toJson(bharatDarshanPolicyRequest));
                    bundle.putString("ProfessionalIndemnityOtherThanDoctorsFragment", gson.toJson(piodModel));
                    bundle.putString("SheepGoatPolicyFragment", gson.toJson(sheepGoat));


                    // The doctors' indemnity strings and isDAOLPDF are always sent. For other
                    // policies they carry their defaults of "" and false.
                    bundle.putString("specialization", specialization);
                    bundle.putString("categorySpecialization", categorySpecialization);
                    bundle.putString("branchMedicine", branchMedicine);
                    bundle.putString("territory", territory);
                    bundle.putString("jurisdiction", jurisdiction);
                    bundle.putString("aoa_aoyRatio", aoa_aoyRatio);
                    bundle.putBoolean("isDAOLPDF", isDAOLPDF);
                    // policyName is forwarded so the next fragment can tell which of the many
                    // serialized models is the real one.
                    bundle.putString("policyName", policyName);

                    personalDetailsFragment.setArguments(bundle);

                    // Personal accident and motor CPA each go into their own container, and both
                    // are tagged "PersonalAccidentPolicyFragment". Every other policy goes into
                    // frameLayout tagged "PersonalDetailsFragment". Each branch calls add rather
                    // than replace, so this fragment stays in place beneath the new one.
                    if (policyName != null && policyName.equalsIgnoreCase("PersonalAccidentPolicyFragment")) {
                        getFragmentManager().beginTransaction().add(R.id.ll_personal_details_container, personalDetailsFragment, "PersonalAccidentPolicyFragment").commit();

                    } else if (policyName != null && policyName.equalsIgnoreCase("MotorPolicy_CPA_Fragment")) {
                        getFragmentManager().beginTransaction().add(R.id.ll_motor_personal_details_container, personalDetailsFragment, "PersonalAccidentPolicyFragment").commit();

                    }else {
                        getFragmentManager().beginTransaction().add(R.id.frameLayout, personalDetailsFragment, "PersonalDetailsFragment").commit();
                    }
                }
                break;

            case R.id.tv_prev:
                // Previous only removes this fragment through a new transaction, so whatever view
                // lies beneath it shows again. It does not pop any back stack.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

}
