package com.rensalia.BuyNew.OfficeUmbrellaPolicy;
import android.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.office_umbrella_policy.AllRisks;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.FidelityGuarantee;
import com.rensalia.module.office_umbrella_policy.FixedGlassSanitary;
import com.rensalia.module.office_umbrella_policy.MoneyInsurance;
import com.rensalia.module.office_umbrella_policy.OfficeContentsDetails;
import com.rensalia.module.office_umbrella_policy.OfficeLegalLiability;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Screen for the office umbrella policy form. Every add-child button, picker field and the premium
 * label use this fragment as their single click listener, so onClick(View) has to tell them apart
 * by the view it receives.
 */
public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {
    /**
     * These lists are static, so they outlive any one fragment instance and are shared with every
     * class that reads them. init empties them, so each new form starts with no child rows.
     */
    public static ArrayList<OfficeContentsDetails> dataListOfficeContentsDetails=new ArrayList<>();
    public static ArrayList<OfficeLegalLiability> dataListLigalLiabality=new ArrayList<>();
    public static ArrayList<AllRisks> dataListAllRisks=new ArrayList<>();
    public static ArrayList<MoneyInsurance> dataListMoneyInsurance=new ArrayList<>();
    public static ArrayList<FixedGlassSanitary> dataListFixedGlassSanitary=new ArrayList<>();
    public static ArrayList<FidelityGuarantee> dataListFidelityGuarantee=new ArrayList<>();
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment=new ArrayList<>();
    public static ArrayList<PersonalAccident> dataListPersonalAccident=new ArrayList<>();
    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances=new ArrayList<>();
    public static ArrayList<XBaggage> dataListXBaggage=new ArrayList<>();
    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation=new ArrayList<>();
    LinearLayout llLigalTanentsLiabalityChild, llAllListChild, llMoneyInsuranceClild, llFixedGlassSanitaryClild, llFidelityGuaranteeClild, llDamageToEquipmentClild, llPersonalAccidentClild, llBreakdownOfOfficeAppliancesClild, llXBaggageClild, llWorkmensCompensationClild;
    LinearLayout llBuildingSMI, llLandLordFixtureFittingsSmi, llOtherProperty, llBoundaryWallGatesFencesSmi;
    RadioGroup rgOwnership, rgBuildingSmi, rgLandLordFixtureFittingsSmi, rgBoundaryWallGatesFencesSmi, rgOtherPropertySmi;
    CheckBox cbLigalTanentsLiabality, cbAllRisks, cbMoneyInsurance, cbFixedGlassSanitary, cbFidelityGuarantee, cbDamageToEquipment, cbPersonalAccident, cbBreakdownOfOfficeAppliances, cbXBaggage, cbWorkmensCompensation;
    private EditText etPemisesOccupied, etOwnershipPremises, etOccupancy, etEqZone;
    EditText etLocationNo,etLocationAddress,etDescOfPremises,etSumAssuredBuildingSmi,etSumAssuredLandLordFixtureFittingsSmi,etSumAssuredBoundaryWallGatesFencesSmi,etOtherPropertySuminsured;
    private TextInputEditText etOICLOfficeState, etCity, etBranch;
    TextView tvCalculatePremium;
    /**
     * Each of these stays null until the user picks a radio option. After that it holds only
     * "Owner"/"Tenant" or "Yes"/"No", matching the listeners set up in init.
     */
    private String ownership,buildingSmi,landLordFixtureFittingsSmi,boundaryWallGatesFencesSmi,otherProperty;
    private Button btnOfficeContentsAddChild,btnLigalTanentsLiabalityAddChild,btnAllRisksAddChild,btnMoneyInsuranceAddChild,btnFixedGlassSanitaryAddChild,btnFidelityGuaranteeAddChild,btnDamageToEquipmentAddChild,btnPersonalAccidentAddChild,btnBreakdownOfOfficeAppliancesAddChild,btnXBaggageAddChild,btnWorkmensCompensationAddChild;
    private RecyclerView rvOfficeContentsChildList,rvLigalTanentsLiabalityChildList,rvAllRisksChildList,rvMoneyInsuranceChildList,rvFixedGlassSanitaryChildList,rvFidelityGuaranteeChildList,rvDamageToEquipmentChildList,rvPersonalAccidentChildList,rvBreakdownOfOfficeAppliancesChildList,rvXBaggageChildList,rvWorkmensCompensationChildList;
    private SupportFunctions supportFunction;
    private DatabaseAccess databaseAccess;

    /**
     * init reads this field, so injection has to finish before init runs. Otherwise the user-type
     * check throws a NullPointerException.
     */
    @Inject
    Preference preference;



    /**
     * Binds every widget and sets up the listeners for one inflated layout. The view must contain
     * every id looked up here. A missing id makes findViewById return null, which then fails at
     * the setOnClickListener or setOnCheckedChangeListener calls below.
     */
    private void init(View view) {

        // getActivity() is used as the context here, so init must run while the fragment is
        // attached.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        rgOwnership = view.findViewById(R.id.rgOwnership);

        llBuildingSMI = view.findViewById(R.id.llBuildingSMI);
        llLandLordFixtureFittingsSmi = view.findViewById(R.id.llLandLordFixtureFittingsSmi);
        llOtherProperty = view.findViewById(R.id.llOtherProperty);
        llBoundaryWallGatesFencesSmi = view.findViewById(R.id.llBoundaryWallGatesFencesSmi);
        etPemisesOccupied = view.findViewById(R.id.etPemisesOccupied);
        etOwnershipPremises = view.findViewById(R.id.etOwnershipPremises);
        etOccupancy = view.findViewById(R.id.etOccupancy);
        etEqZone = view.findViewById(R.id.etEqZone);

        etLocationNo = view.findViewById(R.id.etLocationNo);
        etLocationAddress = view.findViewById(R.id.etLocationAddress);
        etDescOfPremises = view.findViewById(R.id.etDescOfPremises);
        rgBuildingSmi = view.findViewById(R.id.rgBuildingSmi);
        etSumAssuredBuildingSmi = view.findViewById(R.id.etSumAssuredBuildingSmi);
        rgLandLordFixtureFittingsSmi = view.findViewById(R.id.rgLandLordFixtureFittingsSmi);
        etSumAssuredLandLordFixtureFittingsSmi = view.findViewById(R.id.etSumAssuredLandLordFixtureFittingsSmi);
        rgBoundaryWallGatesFencesSmi = view.findViewById(R.id.rgBoundaryWallGatesFencesSmi);
        etSumAssuredBoundaryWallGatesFencesSmi = view.findViewById(R.id.etSumAssuredBoundaryWallGatesFencesSmi);
        rgOtherPropertySmi = view.findViewById(R.id.rgOtherPropertySmi);
        etOtherPropertySuminsured = view.findViewById(R.id.etOtherPropertySuminsured);



        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);

        btnOfficeContentsAddChild = view.findViewById(R.id.btnOfficeContentsAddChild);
        rvOfficeContentsChildList = view.findViewById(R.id.rvOfficeContentsChildList);

        cbLigalTanentsLiabality = view.findViewById(R.id.cbLigalTanentsLiabality);
        llLigalTanentsLiabalityChild = view.findViewById(R.id.llLigalTanentsLiabalityChild);

        cbAllRisks = view.findViewById(R.id.cbAllRisks);
        llAllListChild = view.findViewById(R.id.llAllListChild);

        cbMoneyInsurance = view.findViewById(R.id.cbMoneyInsurance);
        llMoneyInsuranceClild = view.findViewById(R.id.llMoneyInsuranceClild);

        cbFixedGlassSanitary = view.findViewById(R.id.cbFixedGlassSanitary);
        llFixedGlassSanitaryClild = view.findViewById(R.id.llFixedGlassSanitaryClild);

        cbFidelityGuarantee = view.findViewById(R.id.cbFidelityGuarantee);
        llFidelityGuaranteeClild = view.findViewById(R.id.llFidelityGuaranteeClild);

        cbDamageToEquipment = view.findViewById(R.id.cbDamageToEquipment);
        llDamageToEquipmentClild = view.findViewById(R.id.llDamageToEquipmentClild);

        cbPersonalAccident = view.findViewById(R.id.cbPersonalAccident);
        llPersonalAccidentClild = view.findViewById(R.id.llPersonalAccidentClild);

        cbBreakdownOfOfficeAppliances = view.findViewById(R.id.cbBreakdownOfOfficeAppliances);
        llBreakdownOfOfficeAppliancesClild = view.findViewById(R.id.llBreakdownOfOfficeAppliancesClild);

        cbXBaggage = view.findViewById(R.id.cbXBaggage);
        llXBaggageClild = view.findViewById(R.id.llXBaggageClild);

        cbWorkmensCompensation = view.findViewById(R.id.cbWorkmensCompensation);
        llWorkmensCompensationClild = view.findViewById(R.id.llWorkmensCompensationClild);


        rvLigalTanentsLiabalityChildList = view.findViewById(R.id.rvLigalTanentsLiabalityChildList);
        btnLigalTanentsLiabalityAddChild = view.findViewById(R.id.btnLigalTanentsLiabalityAddChild);

        rvAllRisksChildList = view.findViewById(R.id.rvAllRisksChildList);
        btnAllRisksAddChild = view.findViewById(R.id.btnAllRisksAddChild);

        rvMoneyInsuranceChildList = view.findViewById(R.id.rvMoneyInsuranceChildList);
        btnMoneyInsuranceAddChild = view.findViewById(R.id.btnMoneyInsuranceAddChild);

        rvFixedGlassSanitaryChildList = view.findViewById(R.id.rvFixedGlassSanitaryChildList);
        btnFixedGlassSanitaryAddChild = view.findViewById(R.id.btnFixedGlassSanitaryAddChild);

        rvFidelityGuaranteeChildList = view.findViewById(R.id.rvFidelityGuaranteeChildList);
        btnFidelityGuaranteeAddChild = view.findViewById(R.id.btnFidelityGuaranteeAddChild);

        rvDamageToEquipmentChildList = view.findViewById(R.id.rvDamageToEquipmentChildList);
        btnDamageToEquipmentAddChild = view.findViewById(R.id.btnDamageToEquipmentAddChild);

        rvPersonalAccidentChildList = view.findViewById(R.id.rvPersonalAccidentChildList);
        btnPersonalAccidentAddChild = view.findViewById(R.id.btnPersonalAccidentAddChild);

        rvBreakdownOfOfficeAppliancesChildList = view.findViewById(R.id.rvBreakdownOfOfficeAppliancesChildList);
        btnBreakdownOfOfficeAppliancesAddChild = view.findViewById(R.id.btnBreakdownOfOfficeAppliancesAddChild);

        rvXBaggageChildList = view.findViewById(R.id.rvXBaggageChildList);
        btnXBaggageAddChild = view.findViewById(R.id.btnXBaggageAddChild);

        rvWorkmensCompensationChildList = view.findViewById(R.id.rvWorkmensCompensationChildList);
        btnWorkmensCompensationAddChild = view.findViewById(R.id.btnWorkmensCompensationAddChild);

        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etCity = view.findViewById(R.id.etCity);
        etBranch = view.findViewById(R.id.etBranch);

        // Both values are null-checked first, because equalsIgnoreCase would throw on a null user
        // type. Only user type "002" gets its details loaded into the form. All other users, and
        // users with missing values, start with a blank form.
        if(preference.getUserTypeId()!=null && preference.getUserDetails()!=null) {

            if(preference.getUserTypeId().equalsIgnoreCase("002")){
                String userDetail=preference.getUserDetails();
                loadDataLoggedInUser(userDetail);
            }
        }

        // The add-child buttons are wired before the lists are cleared and the sections are set
        // up. No click is handled until init returns, so this order has no effect on the data.
        btnOfficeContentsAddChild.setOnClickListener(this);
        btnLigalTanentsLiabalityAddChild.setOnClickListener(this);
        btnAllRisksAddChild.setOnClickListener(this);
        btnMoneyInsuranceAddChild.setOnClickListener(this);
        btnFixedGlassSanitaryAddChild.setOnClickListener(this);
        btnFidelityGuaranteeAddChild.setOnClickListener(this);
        btnDamageToEquipmentAddChild.setOnClickListener(this);
        btnPersonalAccidentAddChild.setOnClickListener(this);
        btnBreakdownOfOfficeAppliancesAddChild.setOnClickListener(this);
        btnXBaggageAddChild.setOnClickListener(this);
        btnWorkmensCompensationAddChild.setOnClickListener(this);

        // These text fields and the premium label are click targets, not just typed input. They go
        // through the same onClick as the add buttons.
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        etPemisesOccupied.setOnClickListener(this);
        etOwnershipPremises.setOnClickListener(this);
        etOccupancy.setOnClickListener(this);
        etEqZone.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);

        // The lists are static, so rows left by an earlier instance of this screen would otherwise
        // show up again. They are cleared before the sections below are initialised.
        dataListOfficeContentsDetails.clear();
        dataListLigalLiabality.clear();
        dataListAllRisks.clear();
        dataListMoneyInsurance.clear();
        dataListFixedGlassSanitary.clear();
        dataListFidelityGuarantee.clear();
        dataListDamageToEquipment.clear();
        dataListPersonalAccident.clear();
        dataListBreakdownOfOfficeAppliances.clear();
        dataListXBaggage.clear();
        dataListWorkmensCompensation.clear();

        viewOfficeOntentChild(true);
        checkLigalLiabality();
        checkAllListChild();
        checkMoneyInsurance();
        checkFixedGlassSanitary();
        checkFidelityGuarantee();
        checkDamageToEquipment();
        checkPersonalAccident();
        checkBreakdownOfOfficeAppliances();
        checkXBaggage();
        checkWorkmensCompensation();

        // Switching on R.id values in a case label needs those ids to be compile-time constants.
        // That holds in an app module but not in an Android library module. Choosing Owner shows
        // the four property sections and Tenant hides them. Hiding them does not reset
        // buildingSmi, landLordFixtureFittingsSmi, boundaryWallGatesFencesSmi or otherProperty, or
        // the text already typed in them. A switch from Owner to Tenant therefore leaves the
        // earlier answers in place.
        rgOwnership.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgOwnershipOwner:
                        llBuildingSMI.setVisibility(View.VISIBLE);
                        llLandLordFixtureFittingsSmi.setVisibility(View.VISIBLE);
                        llBoundaryWallGatesFencesSmi.setVisibility(View.VISIBLE);
                        llOtherProperty.setVisibility(View.VISIBLE);
                        ownership="Owner";
                        break;
                    case R.id.rgOwnershipTenant:
                        llBuildingSMI.setVisibility(View.GONE);
                        llLandLordFixtureFittingsSmi.setVisibility(View.GONE);
                        llBoundaryWallGatesFencesSmi.setVisibility(View.GONE);
                        llOtherProperty.setVisibility(View.GONE);
                        ownership="Tenant";
                        break;
                }
            }
        });

        // Yes shows the building sum-assured field and No hides it. Hiding only changes
        // visibility, so any amount already typed stays in etSumAssuredBuildingSmi.
        rgBuildingSmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgBuildingSmiNo:
                        etSumAssuredBuildingSmi.setVisibility(View.GONE);
                        buildingSmi="No";
                        break;
                    case R.id.rgBuildingSmiYes:
                        etSumAssuredBuildingSmi.setVisibility(View.VISIBLE);
                        buildingSmi="Yes";
                        break;
                }
            }
        });

        // This follows the same Yes/No pattern for landlord fixtures and fittings. The amount
        // field keeps its text while hidden.
        rgLandLordFixtureFittingsSmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgLandLordFixtureFittingsSmiNo:
                        etSumAssuredLandLordFixtureFittingsSmi.setVisibility(View.GONE);
                        landLordFixtureFittingsSmi="No";
                        break;
                    case R.id.rgLandLordFixtureFittingsSmiYes:
                        etSumAssuredLandLordFixtureFittingsSmi.setVisibility(View.VISIBLE);
                        landLordFixtureFittingsSmi="Yes";
                        break;
                }
            }
        });

        // This follows the same Yes/No pattern for boundary walls, gates and fences. The amount
        // field keeps its text while hidden.
        rgBoundaryWallGatesFencesSmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgBoundaryWallGatesFencesSmiNo:
                        etSumAssuredBoundaryWallGatesFencesSmi.setVisibility(View.GONE);
                        boundaryWallGatesFencesSmi="No";
                        break;
                    case R.id.rgBoundaryWallGatesFencesSmiYes:
                        etSumAssuredBoundaryWallGatesFencesSmi.setVisibility(View.VISIBLE);
                        boundaryWallGatesFencesSmi="Yes";
                        break;
                }
            }
        });

        // This follows the same Yes/No pattern for other property. The field it toggles is
        // etOtherPropertySuminsured, and it keeps its text while hidden.
        rgOtherPropertySmi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                switch (checkedId) {
                    case R.id.rgOtherPropertySmiNo:
                        etOtherPropertySuminsured.setVisibility(View.GONE);
                        otherProperty="No";
                        break;
                    case R.id.rgOtherPropertySmiYes:
                        etOtherPropertySuminsured.setVisibility(View.VISIBLE);
                        otherProperty="Yes";
                        break;
                }
            }
        });

    }

}
