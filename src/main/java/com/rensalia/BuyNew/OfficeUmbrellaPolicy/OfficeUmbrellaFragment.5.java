package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

import android.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.rensalia.Utility.Preference;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.office_umbrella_policy.AllRisks;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.FidelityGuarantee;
import com.rensalia.module.office_umbrella_policy.FixedGlassSanitary;
import com.rensalia.module.office_umbrella_policy.MoneyInsurance;
import com.rensalia.module.office_umbrella_policy.OfficeContentsDetails;
import com.rensalia.module.office_umbrella_policy.OfficeLegalLiability;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaDamageEquipments.OfficeUmbrellaDamageEquipmentsList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaFidellityGuarantees.OfficeUmbrellaFidellityGuaranteesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.MoneyBusinessSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.MoneyLockedSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.MoneyOtherWagesSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.OfficeUmbrellaMoneyInsurancesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances.WagesSalarySMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.FixedGlassSMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.OfficeUmbrellaSanitaryFittingsesList;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.SanitarySMI;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings.SurgerySMI;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import com.rensalia.module.office_umbrella_policy.building_details.BoundarySMI;
import com.rensalia.module.office_umbrella_policy.building_details.BuildingDetails;
import com.rensalia.module.office_umbrella_policy.building_details.BuildingSMI;
import com.rensalia.module.office_umbrella_policy.building_details.LandlordSMI;
import com.rensalia.module.office_umbrella_policy.building_details.OtherPropertySMI;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaAllRisks.OfficeUmbrellaAllRisksList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaAppliancesBreakdowns.OfficeUmbrellaAppliancesBreakdownsList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaBaggages.BaggageSMI;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaBaggages.OfficeUmbrellaBaggagesList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaPersonalAccidents.OfficeUmbrellaPersonalAccidentsList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaTenantLegalLiabilities.OfficeUmbrellaTenantLegalLiabilitiesList;
import com.rensalia.module.office_umbrella_policy.officeUmbrellaWorkmenCompensations.OfficeUmbrellaWorkmenCompensationsList;
import com.rensalia.module.office_umbrella_policy.office_content.BusinessFurnitureSMI;
import com.rensalia.module.office_umbrella_policy.office_content.ClothingSMI;
import com.rensalia.module.office_umbrella_policy.office_content.DocumentsSMI;
import com.rensalia.module.office_umbrella_policy.office_content.ElectronicEquipmentSMI;
import com.rensalia.module.office_umbrella_policy.office_content.OfficeContentInsert;
import com.rensalia.module.office_umbrella_policy.office_content.OtherContentSMI;
import com.rensalia.module.office_umbrella_policy.office_content.PedalSMI;
import com.rensalia.module.office_umbrella_policy.office_content.ProfessionalInstrumentSMI;
import com.rensalia.module.office_umbrella_policy.office_content.TemporaryRemovalSMI;
import com.rensalia.module.office_umbrella_policy.office_content.TenantSMI;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {



    /**
     * These lists are static, so they are shared by every instance of this fragment and outlive
     * any one of them. getAllData only reads them, and nothing in this class adds to them or
     * clears them.
     */
    public static ArrayList<OfficeContentsDetails> dataListOfficeContentsDetails = new ArrayList<OfficeContentsDetails>();
    public static ArrayList<OfficeLegalLiability> dataListLigalLiabality = new ArrayList<OfficeLegalLiability>();
    public static ArrayList<AllRisks> dataListAllRisks = new ArrayList<AllRisks>();
    public static ArrayList<MoneyInsurance> dataListMoneyInsurance = new ArrayList<MoneyInsurance>();
    public static ArrayList<FixedGlassSanitary> dataListFixedGlassSanitary = new ArrayList<FixedGlassSanitary>();
    public static ArrayList<FidelityGuarantee> dataListFidelityGuarantee = new ArrayList<FidelityGuarantee>();
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment = new ArrayList<DamageToEquipment>();
    public static ArrayList<PersonalAccident> dataListPersonalAccident = new ArrayList<PersonalAccident>();
    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances = new ArrayList<BreakdownOfOfficeAppliances>();
    public static ArrayList<XBaggage> dataListXBaggage = new ArrayList<XBaggage>();
    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation = new ArrayList<WorkmensCompensation>();

    CheckBox cbAllRisks;
    CheckBox cbBreakdownOfOfficeAppliances;
    CheckBox cbDamageToEquipment;
    CheckBox cbFidelityGuarantee;
    CheckBox cbFixedGlassSanitary;
    CheckBox cbLigalTanentsLiabality;
    CheckBox cbMoneyInsurance;
    CheckBox cbPersonalAccident;
    CheckBox cbWorkmensCompensation;
    CheckBox cbXBaggage;
    private TextInputEditText etBranch;
    private TextInputEditText etCity;
    EditText etDescOfPremises;
    EditText etLocationAddress;
    EditText etLocationNo;
    private TextInputEditText etOICLOfficeState;
    EditText etOtherPropertySuminsured;
    EditText etSumAssuredBoundaryWallGatesFencesSmi;
    EditText etSumAssuredBuildingSmi;
    EditText etSumAssuredLandLordFixtureFittingsSmi;

    /**
     * Must be injected before getAllData runs. The user id, user type, guest flag and login flag
     * in the request are all read from it.
     */
    @Inject
    Preference preference;

    //region RequestModel
    private String cityId, branchId;
    /**
     * Dropdown selections are kept as text. The four ids are later parsed as integers, ownership
     * is compared with "Owner", and the four building answers are compared with "Yes". None of
     * them may be null when the request is built.
     */
    private String occupiedListId, ownershipPremisesListId, occupancyId, eqZoneId,
            ownership, buildingSmi, landLordFixtureFittingsSmi, boundaryWallGatesFencesSmi, otherProperty;


    /**
     * getAllData writes into these two objects but does not create them, so they must be non-null
     * before it is called.
     */
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest;
    private CityDTO cityDTO;



    /**
     * Builds the whole policy request from the screen fields, the saved user preferences and the
     * static section lists, then calls calculatePremiums. It writes into the existing
     * officeUmbrellaPolicyRequest and cityDTO and creates neither, so both must be assigned before
     * this runs or the first setter throws a NullPointerException. The dropdown id fields and the
     * Yes/No answer fields must also be set, because they are parsed or compared without a null
     * check.
     */
    private void getAllData() {
        UsersByUpdateByIdDTO usersByUpdateByIdDTO = new UsersByUpdateByIdDTO();
        UsersByCreatedByIdDTO usersByCreatedByIdDTO = new UsersByCreatedByIdDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();

//        region CityDTO
        cityDTO.setCityDescription(etCity.getText().toString().trim());
        // The city id comes from the stored selection, while the description is the visible text.
        // Nothing here checks that the two match.
        cityDTO.setCityId(cityId);
        officeUmbrellaPolicyRequest.setCityDTO(cityDTO);
//endregion

//        region UsersByCreatedByIdDTO
        usersByCreatedByIdDTO.setGuestUser(preference.getIsGuestUser());
        usersByCreatedByIdDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        // The same UserTypeDTO instance is attached to both the created-by and updated-by users.
        // Both therefore always carry the same type description and id.
        usersByCreatedByIdDTO.setUserTypeDTO(userTypeDTO);
//        endregion

        //region UsersByUpdateByIdDTO
        usersByUpdateByIdDTO.setGuestUser(preference.getIsGuestUser());
        // Created-by and updated-by are filled from the same preference values, so a request built
        // here names the current user for both.
        usersByUpdateByIdDTO.setUserId(preference.getUserId());
        usersByUpdateByIdDTO.setUserTypeDTO(userTypeDTO);
//        endregion

        officeUmbrellaPolicyRequest.setUsersByCreatedByIdDTO(usersByCreatedByIdDTO);
        officeUmbrellaPolicyRequest.setUsersByUpdateByIdDTO(usersByUpdateByIdDTO);

//        region OiclBranch
        oiclBranchDTO.setOiclBranchId(branchId);
        // As with the city, the branch id comes from the stored selection while the description
        // and address come from visible text, trimmed.
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        officeUmbrellaPolicyRequest.setOiclBranchDTO(oiclBranchDTO);
//        endregion


        officeUmbrellaPolicyRequest.setIsRenewRecord("N");
        // The renew flag is fixed at "N" on this path, and nothing on the screen changes it.
        officeUmbrellaPolicyRequest.setUserloggedIn(preference.getIsUserLogin());


//        region BuildingDetails
        List<BuildingDetails> dataListBuildingDetails = new ArrayList<>();
        BuildingDetails buildingDetails = new BuildingDetails();

        // The building list is built fresh on each call and always holds exactly this one entry.
        // Its serial number is the plain string "1", while the looped sections start at "01".
        buildingDetails.setSrlNo("1");
        buildingDetails.setLocationNo(etLocationNo.getText().toString().trim());
        buildingDetails.setLocationAddress(etLocationAddress.getText().toString().trim());
        buildingDetails.setPremiseseDesc(etDescOfPremises.getText().toString().trim());
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text. Each
        // of these four ids must already hold a numeric string such as "3". A failure here stops
        // the method before any later section is filled and before calculatePremiums runs.
        buildingDetails.setPremisesOwnershipId(Integer.parseInt(ownershipPremisesListId));
        buildingDetails.setPremisesOccupiedId(Integer.parseInt(occupiedListId));
        buildingDetails.setOccupationId(Integer.parseInt(occupancyId));
        buildingDetails.setEqZoneId(Integer.parseInt(eqZoneId));
        // Only "Owner", in any letter case, gives "1"; every other value, including an empty
        // string, gives "0". A null ownership throws here.
        buildingDetails.setOwnerSelected(ownership.equalsIgnoreCase("Owner") ? "1" : "0");


        // Each building sub-cover follows the same rule. The answer must be "Yes" in any letter
        // case to count as selected. The flag is written twice, once on the building and once
        // inside the sub-object, from the same test, so the two always agree. When not selected,
        // the sum insured is forced to "0" whatever is typed in the matching field. When selected,
        // the field text is sent trimmed, so " 500000 " becomes "500000". It is not checked for
        // being numeric or non-empty here.
        buildingDetails.setBuildingSMISeleted(buildingSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        BuildingSMI buildingSMI = new BuildingSMI();
        buildingSMI.setIsSelected(buildingSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        if (buildingSmi.equalsIgnoreCase("Yes"))
            buildingSMI.setSumInsured(etSumAssuredBuildingSmi.getText().toString().trim());
        else buildingSMI.setSumInsured("0");
        buildingDetails.setBuildingSMI(buildingSMI);


        // Same rule as the building cover: "Yes" sends the trimmed landlord fixtures text, and
        // anything else sends "1"/"0" flags of "0" with a sum of "0".
        buildingDetails.setLandlordSMISeleted(landLordFixtureFittingsSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        LandlordSMI landlordSMI = new LandlordSMI();
        landlordSMI.setIsSelected(landLordFixtureFittingsSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        if (landLordFixtureFittingsSmi.equalsIgnoreCase("Yes"))
            landlordSMI.setSumInsured(etSumAssuredLandLordFixtureFittingsSmi.getText().toString().trim());
        else landlordSMI.setSumInsured("0");
        buildingDetails.setLandlordSMI(landlordSMI);


        // Same rule for boundary walls, gates and fences.
        buildingDetails.setBoundarySMISeleted(boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        BoundarySMI boundarySMI = new BoundarySMI();
        boundarySMI.setIsSelected(boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes") ? "1" : "0");
        if (boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes"))
            boundarySMI.setSumInsured(etSumAssuredBoundaryWallGatesFencesSmi.getText().toString().trim());
        else boundarySMI.setSumInsured("0");
        buildingDetails.setBoundarySMI(boundarySMI);


        // Same rule for other property. A null answer in any of these four fields throws before
        // the building entry is added to the list.
        buildingDetails.setOtherPropertySMISeleted(otherProperty.equalsIgnoreCase("Yes") ? "1" : "0");
        OtherPropertySMI otherPropertySMI = new OtherPropertySMI();
        otherPropertySMI.setIsSelected(otherProperty.equalsIgnoreCase("Yes") ? "1" : "0");
        if (otherProperty.equalsIgnoreCase("Yes")) {
            otherPropertySMI.setSumInsured(etOtherPropertySuminsured.getText().toString().trim());
        } else otherPropertySMI.setSumInsured("0");
        buildingDetails.setOtherPropertySMI(otherPropertySMI);


        dataListBuildingDetails.add(buildingDetails);
        officeUmbrellaPolicyRequest.setOfficeUmbrellaBuildingsList(dataListBuildingDetails);
//        endregion

//        region Office Content Details
        List<OfficeContentInsert> dataListOfficeContent = new ArrayList<>();
        // Rows are read from the static list at call time, in list order, so serial numbers follow
        // that order. An empty list still sends an empty list, not null.
        for (int i = 0; i < dataListOfficeContentsDetails.size(); i++) {
            OfficeContentInsert officeContentInsert = new OfficeContentInsert();
            // Serial numbers are joined as strings, not added: index 0 gives "01", 1 gives "11", 2
            // gives "21" and 10 gives "101". Every looped section below that sets a serial number
            // builds it the same way.
            officeContentInsert.setSrlNo(i + "1");
            officeContentInsert.setLocationNo(dataListOfficeContentsDetails.get(i).getLocationNo());
            officeContentInsert.setLocationAddress(dataListOfficeContentsDetails.get(i).getLocationAddress());
            officeContentInsert.setRiskDesc(dataListOfficeContentsDetails.get(i).getRiskDescription());
            officeContentInsert.setSumInsured(dataListOfficeContentsDetails.get(i).getSumInsured());
            // The occupancy and earthquake zone ids in every stored row must be numeric strings.
            // One bad row throws NumberFormatException and stops the whole request, not just this
            // section.
            officeContentInsert.setOccupationId(Integer.parseInt(dataListOfficeContentsDetails.get(i).getOccupancyId()));
            officeContentInsert.setEqZoneId(Integer.parseInt(dataListOfficeContentsDetails.get(i).getEqZoneId()));

            // For every content cover a sub-object is attached even when the cover is not taken,
            // with "0" as both flag and sum. Each location therefore always carries all nine
            // content sub-objects. The Yes/No getters are called without a null check, so every
            // stored row must have every answer set.
            officeContentInsert.setBusinessFurnitureSMISelected(dataListOfficeContentsDetails.get(i).getIsBusinessFurnitureEtc().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsBusinessFurnitureEtc().equalsIgnoreCase("Yes")) {
                BusinessFurnitureSMI businessFurnitureSMI = new BusinessFurnitureSMI();
                businessFurnitureSMI.setIsSelected("1");
                businessFurnitureSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getBusinessFurnitureEtcSumInsured());
                officeContentInsert.setBusinessFurnitureSMI(businessFurnitureSMI);
            } else {
                BusinessFurnitureSMI businessFurnitureSMI = new BusinessFurnitureSMI();
                businessFurnitureSMI.setIsSelected("0");
                businessFurnitureSMI.setSumInsured("0");
                officeContentInsert.setBusinessFurnitureSMI(businessFurnitureSMI);
            }

            officeContentInsert.setDocumentsSMISelected(dataListOfficeContentsDetails.get(i).getIsDocuments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsDocuments().equalsIgnoreCase("Yes")) {
                DocumentsSMI DocumentsSMI = new DocumentsSMI();
                DocumentsSMI.setIsSelected("1");
                DocumentsSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getDocumentsSumInsured());
                officeContentInsert.setDocumentsSMI(DocumentsSMI);
            } else {
                DocumentsSMI DocumentsSMI = new DocumentsSMI();
                DocumentsSMI.setIsSelected("0");
                DocumentsSMI.setSumInsured("0");
                officeContentInsert.setDocumentsSMI(DocumentsSMI);
            }

            officeContentInsert.setTenantSMISelected(dataListOfficeContentsDetails.get(i).getIsTenantsAndImprovements().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsTenantsAndImprovements().equalsIgnoreCase("Yes")) {
                TenantSMI TenantSMI = new TenantSMI();
                TenantSMI.setIsSelected("1");
                TenantSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getTenantsAndImprovementsSumInsured());
                officeContentInsert.setTenantSMI(TenantSMI);
            } else {
                TenantSMI TenantSMI = new TenantSMI();
                TenantSMI.setIsSelected("0");
                TenantSMI.setSumInsured("0");
                officeContentInsert.setTenantSMI(TenantSMI);
            }

            officeContentInsert.setPedalSMISelected(dataListOfficeContentsDetails.get(i).getIsPedalCycle().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsPedalCycle().equalsIgnoreCase("Yes")) {
                PedalSMI PedalSMI = new PedalSMI();
                PedalSMI.setIsSelected("1");
                PedalSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getPedalCycleSumInsured());
                officeContentInsert.setPedalSMI(PedalSMI);
            } else {
                PedalSMI PedalSMI = new PedalSMI();
                PedalSMI.setIsSelected("0");
                PedalSMI.setSumInsured("0");
                officeContentInsert.setPedalSMI(PedalSMI);
            }

            officeContentInsert.setElectronicEquipmentSMISelected(dataListOfficeContentsDetails.get(i).getIsElectronicEquipments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsElectronicEquipments().equalsIgnoreCase("Yes")) {
                ElectronicEquipmentSMI ElectronicEquipmentSMI = new ElectronicEquipmentSMI();
                ElectronicEquipmentSMI.setIsSelected("1");
                ElectronicEquipmentSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getElectronicEquipmentsSumInsured());
                officeContentInsert.setElectronicEquipmentSMI(ElectronicEquipmentSMI);
            } else {
                ElectronicEquipmentSMI ElectronicEquipmentSMI = new ElectronicEquipmentSMI();
                ElectronicEquipmentSMI.setIsSelected("0");
                ElectronicEquipmentSMI.setSumInsured("0");
                officeContentInsert.setElectronicEquipmentSMI(ElectronicEquipmentSMI);
            }

            officeContentInsert.setOtherContentSMISelected(dataListOfficeContentsDetails.get(i).getIsAllOtherContents().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsAllOtherContents().equalsIgnoreCase("Yes")) {
                OtherContentSMI OtherContentSMI = new OtherContentSMI();
                OtherContentSMI.setIsSelected("1");
                OtherContentSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getAllOtherContentsSumInsured());
                officeContentInsert.setOtherContentSMI(OtherContentSMI);
            } else {
                OtherContentSMI OtherContentSMI = new OtherContentSMI();
                OtherContentSMI.setIsSelected("0");
                OtherContentSMI.setSumInsured("0");
                officeContentInsert.setOtherContentSMI(OtherContentSMI);
            }

            officeContentInsert.setProfessionalInstrumentSMISelected(dataListOfficeContentsDetails.get(i).getIsProfessionalInstruments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsProfessionalInstruments().equalsIgnoreCase("Yes")) {
                ProfessionalInstrumentSMI ProfessionalInstrumentSMI = new ProfessionalInstrumentSMI();
                ProfessionalInstrumentSMI.setIsSelected("1");
                ProfessionalInstrumentSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getProfessionalInstrumentsSumInsured());
                officeContentInsert.setProfessionalInstrumentSMI(ProfessionalInstrumentSMI);
            } else {
                ProfessionalInstrumentSMI ProfessionalInstrumentSMI = new ProfessionalInstrumentSMI();
                ProfessionalInstrumentSMI.setIsSelected("0");
                ProfessionalInstrumentSMI.setSumInsured("0");
                officeContentInsert.setProfessionalInstrumentSMI(ProfessionalInstrumentSMI);
            }

            officeContentInsert.setClothingSMISelected(dataListOfficeContentsDetails.get(i).getIsClothingAndPersonalEffects().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsClothingAndPersonalEffects().equalsIgnoreCase("Yes")) {
                ClothingSMI ClothingSMI = new ClothingSMI();
                ClothingSMI.setIsSelected("1");
                ClothingSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getClothingAndPersonalEffectsSumInsured());
                officeContentInsert.setClothingSMI(ClothingSMI);
            } else {
                ClothingSMI ClothingSMI = new ClothingSMI();
                ClothingSMI.setIsSelected("0");
                ClothingSMI.setSumInsured("0");
                officeContentInsert.setClothingSMI(ClothingSMI);
            }

            officeContentInsert.setTemporaryRemovalSMISelected(dataListOfficeContentsDetails.get(i).getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("Yes") ? "1" : "0");
            if (dataListOfficeContentsDetails.get(i).getIsTemporaryRemovalOfDocuments().equalsIgnoreCase("Yes")) {
                TemporaryRemovalSMI TemporaryRemovalSMI = new TemporaryRemovalSMI();
                TemporaryRemovalSMI.setIsSelected("1");
                TemporaryRemovalSMI.setSumInsured(dataListOfficeContentsDetails.get(i).getTenantsAndImprovementsSumInsured());
                officeContentInsert.setTemporaryRemovalSMI(TemporaryRemovalSMI);
            } else {
                TemporaryRemovalSMI TemporaryRemovalSMI = new TemporaryRemovalSMI();
                TemporaryRemovalSMI.setIsSelected("0");
                TemporaryRemovalSMI.setSumInsured("0");
                officeContentInsert.setTemporaryRemovalSMI(TemporaryRemovalSMI);
            }

            dataListOfficeContent.add(officeContentInsert);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaOfficeContentsList(dataListOfficeContent);
//        endregion

//        region Tentants Lability
        officeUmbrellaPolicyRequest.setOfficeUmbrellaTenantLegalLiabilitiesSelected(cbLigalTanentsLiabality.isChecked() ? "1" : "0");
        // The section flag comes only from the checkbox. The list below is built from whatever
        // rows the static list holds at call time, independently of the checkbox state. The same
        // split applies to every optional section that follows.
        List<OfficeUmbrellaTenantLegalLiabilitiesList> dataListOfficeUmbrellaTenantLegalLiabilitiesList = new ArrayList<>();
        for (int i = 0; i < dataListLigalLiabality.size(); i++) {
            OfficeUmbrellaTenantLegalLiabilitiesList officeUmbrellaTenantLegalLiabilitiesList = new OfficeUmbrellaTenantLegalLiabilitiesList();
            officeUmbrellaTenantLegalLiabilitiesList.setLocationNo(dataListLigalLiabality.get(i).getLocationNo());
            officeUmbrellaTenantLegalLiabilitiesList.setLocationAddress(dataListLigalLiabality.get(i).getLocationAddress());
            officeUmbrellaTenantLegalLiabilitiesList.setRiskDesc(dataListLigalLiabality.get(i).getRiskDescription());
            officeUmbrellaTenantLegalLiabilitiesList.setAoaSI(dataListLigalLiabality.get(i).getAoaLimit());
            officeUmbrellaTenantLegalLiabilitiesList.setAoySI(dataListLigalLiabality.get(i).getAoyLimit());
            dataListOfficeUmbrellaTenantLegalLiabilitiesList.add(officeUmbrellaTenantLegalLiabilitiesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaTenantLegalLiabilitiesList(dataListOfficeUmbrellaTenantLegalLiabilitiesList);
//        endregion

//        region All Risks
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAllRiskSelected(cbAllRisks.isChecked() ? "1" : "0");
        // Serial numbers here follow list order, starting at "01" as shown above.
        List<OfficeUmbrellaAllRisksList> dataListOfficeUmbrellaAllRisksList = new ArrayList<>();
        for (int i = 0; i < dataListAllRisks.size(); i++) {
            OfficeUmbrellaAllRisksList officeUmbrellaAllRisksList = new OfficeUmbrellaAllRisksList();
            officeUmbrellaAllRisksList.setSrlNo(i + "1");
            officeUmbrellaAllRisksList.setMake(dataListAllRisks.get(i).getMake());
            officeUmbrellaAllRisksList.setModel(dataListAllRisks.get(i).getModel());
            officeUmbrellaAllRisksList.setIdentificationNo(dataListAllRisks.get(i).getIdentificationNumber());
            officeUmbrellaAllRisksList.setSumInsured(dataListAllRisks.get(i).getSumInsured());
            dataListOfficeUmbrellaAllRisksList.add(officeUmbrellaAllRisksList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAllRisksList(dataListOfficeUmbrellaAllRisksList);
//        endregion

//        region Money Insurance
        officeUmbrellaPolicyRequest.setOfficeUmbrellaMoneyInsuranceSelected(cbMoneyInsurance.isChecked() ? "1" : "0");
        List<OfficeUmbrellaMoneyInsurancesList> dataListOfficeUmbrellaMoneyInsurancesList = new ArrayList<>();
        // Each money row also copies its AOA and AOY limits and PML amount as stored, with no
        // conversion.
        for (int i = 0; i < dataListMoneyInsurance.size(); i++) {
            OfficeUmbrellaMoneyInsurancesList officeUmbrellaMoneyInsurancesList = new OfficeUmbrellaMoneyInsurancesList();
            officeUmbrellaMoneyInsurancesList.setSrlNo(i + "1");
            officeUmbrellaMoneyInsurancesList.setLocationNo(dataListMoneyInsurance.get(i).getLocationNo());
            officeUmbrellaMoneyInsurancesList.setLocationAddress(dataListMoneyInsurance.get(i).getLocationAddress());
            officeUmbrellaMoneyInsurancesList.setSumInsured(dataListMoneyInsurance.get(i).getSumInsured());
            officeUmbrellaMoneyInsurancesList.setPmlAmount(dataListMoneyInsurance.get(i).getPmlAmount());
            officeUmbrellaMoneyInsurancesList.setAoaSI(dataListMoneyInsurance.get(i).getAoaLimit());
            officeUmbrellaMoneyInsurancesList.setAoySI(dataListMoneyInsurance.get(i).getAoyLimit());


            // The answer is tested separately for the list flag, the sub-object flag and the sum.
            // "YES" gives "1" and the stored wages sum, while "No" or "" gives "0" and "0". The
            // same three-way pattern repeats for the other three money covers below.
            officeUmbrellaMoneyInsurancesList.setWagesSalarySMISelected(dataListMoneyInsurance.get(i).getIsWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            WagesSalarySMI wagesSalarySMI = new WagesSalarySMI();
            wagesSalarySMI.setIsSelected(dataListMoneyInsurance.get(i).getIsWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            wagesSalarySMI.setSumInsured(dataListMoneyInsurance.get(i).getIsWagesAndSalary().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getWagesAndSalarySumInsured() : "0");
            officeUmbrellaMoneyInsurancesList.setWagesSalarySMI(wagesSalarySMI);

            officeUmbrellaMoneyInsurancesList.setMoneyOtherWagesSMISelected(dataListMoneyInsurance.get(i).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            MoneyOtherWagesSMI moneyOtherWagesSMI = new MoneyOtherWagesSMI();
            moneyOtherWagesSMI.setIsSelected(dataListMoneyInsurance.get(i).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes") ? "1" : "0");
            moneyOtherWagesSMI.setSumInsured(dataListMoneyInsurance.get(i).getIsMoneyOtherThanWagesAndSalary().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getMoneyOtherThanWagesAndSalarySumInsured() : "0");
            officeUmbrellaMoneyInsurancesList.setMoneyOtherWagesSMI(moneyOtherWagesSMI);

            officeUmbrellaMoneyInsurancesList.setMoneyLockedSMISelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes") ? "1" : "0");
            MoneyLockedSMI moneyLockedSMI = new MoneyLockedSMI();
            moneyLockedSMI.setIsSelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes") ? "1" : "0");
            moneyLockedSMI.setSumInsured(dataListMoneyInsurance.get(i).getIsMoneyInOfficeInLockedSafeOutside().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getMoneyInOfficeInLockedSafeOutsideSumInsured() : "0");
            officeUmbrellaMoneyInsurancesList.setMoneyLockedSMI(moneyLockedSMI);

            officeUmbrellaMoneyInsurancesList.setMoneyBusinessSMISelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes") ? "1" : "0");
            MoneyBusinessSMI moneyBusinessSMI = new MoneyBusinessSMI();
            moneyBusinessSMI.setIsSelected(dataListMoneyInsurance.get(i).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes") ? "1" : "0");
            moneyBusinessSMI.setSumInsured(dataListMoneyInsurance.get(i).getIsMoneyInOfficeDuringBusiness().equalsIgnoreCase("Yes") ? dataListMoneyInsurance.get(i).getMoneyInOfficeDuringBusinessSumInsure() : "0");
            officeUmbrellaMoneyInsurancesList.setMoneyBusinessSMI(moneyBusinessSMI);

            dataListOfficeUmbrellaMoneyInsurancesList.add(officeUmbrellaMoneyInsurancesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaMoneyInsurancesList(dataListOfficeUmbrellaMoneyInsurancesList);
//        endregion

//        region Fixed Glass
        officeUmbrellaPolicyRequest.setOfficeUmbrellaSanitaryFittingSelected(cbFixedGlassSanitary.isChecked() ? "1" : "0");
        List<OfficeUmbrellaSanitaryFittingsesList> dataListOfficeUmbrellaSanitaryFittingsesList = new ArrayList<>();
        // Item number, glass type and size are copied as stored in each row. Only the three
        // sub-covers below depend on a Yes/No answer.
        for (int i = 0; i < dataListFixedGlassSanitary.size(); i++) {
            OfficeUmbrellaSanitaryFittingsesList officeUmbrellaSanitaryFittingsesList = new OfficeUmbrellaSanitaryFittingsesList();
            officeUmbrellaSanitaryFittingsesList.setSrlNo(i + "1");
            officeUmbrellaSanitaryFittingsesList.setItemNo(dataListFixedGlassSanitary.get(i).getItemNo());
            officeUmbrellaSanitaryFittingsesList.setDescription(dataListFixedGlassSanitary.get(i).getDescOfGlassOthers());
            officeUmbrellaSanitaryFittingsesList.setGlassTypeId(dataListFixedGlassSanitary.get(i).getGlassTypeId());
            officeUmbrellaSanitaryFittingsesList.setItemTypeId(dataListFixedGlassSanitary.get(i).getItemTypeId());
            officeUmbrellaSanitaryFittingsesList.setGlassLength(dataListFixedGlassSanitary.get(i).getGlassLength());
            officeUmbrellaSanitaryFittingsesList.setGlassWidth(dataListFixedGlassSanitary.get(i).getGlassWidth());
            officeUmbrellaSanitaryFittingsesList.setGlassPosition(dataListFixedGlassSanitary.get(i).getPositionOfGlass());
            officeUmbrellaSanitaryFittingsesList.setSumInsured(dataListFixedGlassSanitary.get(i).getSumInsured());


            // Glass, sanitary fittings and surgery lamps use the same rule: the stored sum is sent
            // only when the answer is "Yes", otherwise "0". The sub-object is attached in both
            // cases.
            officeUmbrellaSanitaryFittingsesList.setFixedGlassSMISelected(dataListFixedGlassSanitary.get(i).getIsFixedGlass().equalsIgnoreCase("Yes") ? "1" : "0");
            FixedGlassSMI fixedGlassSMI = new FixedGlassSMI();
            fixedGlassSMI.setIsSelected(dataListFixedGlassSanitary.get(i).getIsFixedGlass().equalsIgnoreCase("Yes") ? "1" : "0");
            fixedGlassSMI.setSumInsured(dataListFixedGlassSanitary.get(i).getIsFixedGlass().equalsIgnoreCase("Yes") ? dataListFixedGlassSanitary.get(i).getFixedGlassSumInsured() : "0");
            officeUmbrellaSanitaryFittingsesList.setFixedGlassSMI(fixedGlassSMI);

            officeUmbrellaSanitaryFittingsesList.setSanitarySMISelected(dataListFixedGlassSanitary.get(i).getIsSanitaryFittings().equalsIgnoreCase("Yes") ? "1" : "0");
            SanitarySMI sanitarySMI = new SanitarySMI();
            sanitarySMI.setIsSelected(dataListFixedGlassSanitary.get(i).getIsSanitaryFittings().equalsIgnoreCase("Yes") ? "1" : "0");
            sanitarySMI.setSumInsured(dataListFixedGlassSanitary.get(i).getIsSanitaryFittings().equalsIgnoreCase("Yes") ? dataListFixedGlassSanitary.get(i).getSanitaryFittingsSumInsured() : "0");
            officeUmbrellaSanitaryFittingsesList.setSanitarySMI(sanitarySMI);

            officeUmbrellaSanitaryFittingsesList.setSurgerySMISelected(dataListFixedGlassSanitary.get(i).getIsSurgeryLamps().equalsIgnoreCase("Yes") ? "1" : "0");
            SurgerySMI surgerySMI = new SurgerySMI();
            surgerySMI.setIsSelected(dataListFixedGlassSanitary.get(i).getIsSurgeryLamps().equalsIgnoreCase("Yes") ? "1" : "0");
            surgerySMI.setSumInsured(dataListFixedGlassSanitary.get(i).getIsSurgeryLamps().equalsIgnoreCase("Yes") ? dataListFixedGlassSanitary.get(i).getSurgeryLampsSumInsured() : "0");
            officeUmbrellaSanitaryFittingsesList.setSurgerySMI(surgerySMI);

            dataListOfficeUmbrellaSanitaryFittingsesList.add(officeUmbrellaSanitaryFittingsesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaSanitaryFittingsesList(dataListOfficeUmbrellaSanitaryFittingsesList);
//        endregion

//        region Fidelity Guarentee
        officeUmbrellaPolicyRequest.setOfficeUmbrellaFidellityGuaranteeSelected(cbFidelityGuarantee.isChecked() ? "1" : "0");
        List<OfficeUmbrellaFidellityGuaranteesList> dataListOfficeUmbrellaFidellityGuaranteesList = new ArrayList<>();
        // Fidelity rows are copied field by field with no Yes/No handling, so no sub-object is
        // attached.
        for (int i = 0; i < dataListFidelityGuarantee.size(); i++) {
            OfficeUmbrellaFidellityGuaranteesList officeUmbrellaFidellityGuaranteesList = new OfficeUmbrellaFidellityGuaranteesList();
            officeUmbrellaFidellityGuaranteesList.setSrlNo(i + "1");
            officeUmbrellaFidellityGuaranteesList.setNoOfPersons(dataListFidelityGuarantee.get(i).getNoOfPersons());
            officeUmbrellaFidellityGuaranteesList.setDesignation(dataListFidelityGuarantee.get(i).getDesignation());
            officeUmbrellaFidellityGuaranteesList.setSalaryPerMonth(dataListFidelityGuarantee.get(i).getSalaryPerMonth());
            officeUmbrellaFidellityGuaranteesList.setLimitAnyOnePerson(dataListFidelityGuarantee.get(i).getLimitAnyOnePerson());
            dataListOfficeUmbrellaFidellityGuaranteesList.add(officeUmbrellaFidellityGuaranteesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaFidellityGuaranteesList(dataListOfficeUmbrellaFidellityGuaranteesList);
//        endregion

//        region Damage to Equi
        officeUmbrellaPolicyRequest.setOfficeUmbrellaDamageEquipmentSelected(cbDamageToEquipment.isChecked() ? "1" : "0");
        List<OfficeUmbrellaDamageEquipmentsList> dataListOfficeUmbrellaDamageEquipmentsList = new ArrayList<>();
        // Each stored row must have both Yes/No answers set, or the boolean conversions below
        // throw.
        for (int i = 0; i < dataListDamageToEquipment.size(); i++) {
            OfficeUmbrellaDamageEquipmentsList officeUmbrellaDamageEquipmentsList = new OfficeUmbrellaDamageEquipmentsList();
            officeUmbrellaDamageEquipmentsList.setSrlNo(i + "1");
            officeUmbrellaDamageEquipmentsList.setEquipmentTypeId(dataListDamageToEquipment.get(i).getEquipmentTypeId());
            officeUmbrellaDamageEquipmentsList.setMachineNo(dataListDamageToEquipment.get(i).getMachineSerialNumber());
            officeUmbrellaDamageEquipmentsList.setMake(dataListDamageToEquipment.get(i).getMake());
            officeUmbrellaDamageEquipmentsList.setYearOfMake(dataListDamageToEquipment.get(i).getYearofMake());
            // These two fields take a boolean rather than the "1"/"0" strings used elsewhere. The
            // value is true only for "Yes" in any letter case, and a null answer throws.
            officeUmbrellaDamageEquipmentsList.setMaintenanceAvailableYN(dataListDamageToEquipment.get(i).getMaintenanceFacilityAvailable().equalsIgnoreCase("Yes"));
            officeUmbrellaDamageEquipmentsList.setTypeOfFacilityAvailableId(dataListDamageToEquipment.get(i).getYesTypeOfFacilityId());
            officeUmbrellaDamageEquipmentsList.setItemDescription(dataListDamageToEquipment.get(i).getDescriptionOfItem());
            officeUmbrellaDamageEquipmentsList.setQuantity(dataListDamageToEquipment.get(i).getQuantity());
            officeUmbrellaDamageEquipmentsList.setItemCoveredUnderSecTwoAYN(dataListDamageToEquipment.get(i).getWhetherItemsCovered().equalsIgnoreCase("Yes"));
            officeUmbrellaDamageEquipmentsList.setSumInsured(dataListDamageToEquipment.get(i).getSumInsured());
            dataListOfficeUmbrellaDamageEquipmentsList.add(officeUmbrellaDamageEquipmentsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaDamageEquipmentsList(dataListOfficeUmbrellaDamageEquipmentsList);
//        endregion

//        region Personal Accidents
        officeUmbrellaPolicyRequest.setOfficeUmbrellaPersonalAccidentSelected(cbPersonalAccident.isChecked() ? "1" : "0");
        List<OfficeUmbrellaPersonalAccidentsList> dataListOfficeUmbrellaPersonalAccidentsList = new ArrayList<>();
        // Each stored row must have the pre-existing ailments answer set, or the conversion below
        // throws.
        for (int i = 0; i < dataListPersonalAccident.size(); i++) {
            OfficeUmbrellaPersonalAccidentsList officeUmbrellaPersonalAccidentsList = new OfficeUmbrellaPersonalAccidentsList();
            officeUmbrellaPersonalAccidentsList.setSrlNo(i + "1");
            officeUmbrellaPersonalAccidentsList.setSumInsured(dataListPersonalAccident.get(i).getSumInsured());
            officeUmbrellaPersonalAccidentsList.setDesignation(dataListPersonalAccident.get(i).getDesignation());
            officeUmbrellaPersonalAccidentsList.setName(dataListPersonalAccident.get(i).getName());
            officeUmbrellaPersonalAccidentsList.setDateOfBirth(dataListPersonalAccident.get(i).getDateOfBirth());
            officeUmbrellaPersonalAccidentsList.setAgeYears(dataListPersonalAccident.get(i).getAgeInYrs());
            officeUmbrellaPersonalAccidentsList.setAgeMonth(dataListPersonalAccident.get(i).getMonths());
            officeUmbrellaPersonalAccidentsList.setNomineeName(dataListPersonalAccident.get(i).getNomineeName());
            officeUmbrellaPersonalAccidentsList.setMonthlyIncome(dataListPersonalAccident.get(i).getMonthlyEarnings());
            officeUmbrellaPersonalAccidentsList.setNomineeAddress(dataListPersonalAccident.get(i).getNomineeAddress());
            officeUmbrellaPersonalAccidentsList.setNomineeRelationId(dataListPersonalAccident.get(i).getNomineeRelationId());
            // This flag is sent as the lowercase words "yes" or "no", not "1"/"0" as in the other
            // sections. "Yes" in any letter case gives "yes"; anything else, including "", gives
            // "no".
            officeUmbrellaPersonalAccidentsList.setPreExistingDiseaseYN(dataListPersonalAccident.get(i).getPreExistingAilments().equalsIgnoreCase("Yes") ? "yes" : "no");
            officeUmbrellaPersonalAccidentsList.setPmlAmount(dataListPersonalAccident.get(i).getPmlAmount());
            dataListOfficeUmbrellaPersonalAccidentsList.add(officeUmbrellaPersonalAccidentsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaPersonalAccidentsList(dataListOfficeUmbrellaPersonalAccidentsList);
//        endregion

//        region Breakdown Of Office Appliances
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAppliancesBreakdownSelected(cbBreakdownOfOfficeAppliances.isChecked() ? "1" : "0");
        List<OfficeUmbrellaAppliancesBreakdownsList> dataListOfficeUmbrellaAppliancesBreakdownsList = new ArrayList<>();
        // Each stored row must have the items-covered answer set, or the boolean conversion below
        // throws.
        for (int i = 0; i < dataListBreakdownOfOfficeAppliances.size(); i++) {
            OfficeUmbrellaAppliancesBreakdownsList officeUmbrellaAppliancesBreakdownsList = new OfficeUmbrellaAppliancesBreakdownsList();
            officeUmbrellaAppliancesBreakdownsList.setSrlNo(i + "1");
            officeUmbrellaAppliancesBreakdownsList.setSumInsured(dataListBreakdownOfOfficeAppliances.get(i).getSumInsured());
            officeUmbrellaAppliancesBreakdownsList.setMake(dataListBreakdownOfOfficeAppliances.get(i).getMake());
            officeUmbrellaAppliancesBreakdownsList.setModel(dataListBreakdownOfOfficeAppliances.get(i).getModel());
            officeUmbrellaAppliancesBreakdownsList.setMachineSlNo(dataListBreakdownOfOfficeAppliances.get(i).getMachineSerialNumber());
            officeUmbrellaAppliancesBreakdownsList.setSumInsured(dataListBreakdownOfOfficeAppliances.get(i).getSumInsured());
            // Boolean like the damage-to-equipment flags: true only for "Yes" in any letter case.
            officeUmbrellaAppliancesBreakdownsList.setItemCoveredUnderSecTwoAYN(dataListBreakdownOfOfficeAppliances.get(i).getWhetherItemsCovered().equalsIgnoreCase("Yes"));
            dataListOfficeUmbrellaAppliancesBreakdownsList.add(officeUmbrellaAppliancesBreakdownsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaAppliancesBreakdownsList(dataListOfficeUmbrellaAppliancesBreakdownsList);
//        endregion

//        region XBaggage
        officeUmbrellaPolicyRequest.setOfficeUmbrellaBaggageSelected(cbXBaggage.isChecked() ? "1" : "0");
        List<OfficeUmbrellaBaggagesList> dataListOfficeUmbrellaBaggagesList = new ArrayList<>();
        // Each stored row must have the baggage answer set, since it is tested three times below.
        for (int i = 0; i < dataListXBaggage.size(); i++) {
            OfficeUmbrellaBaggagesList officeUmbrellaBaggagesList = new OfficeUmbrellaBaggagesList();
            officeUmbrellaBaggagesList.setSrlNo(i + "1");
            officeUmbrellaBaggagesList.setLocationNo(dataListXBaggage.get(i).getLocationNo());
            officeUmbrellaBaggagesList.setLocationAddress(dataListXBaggage.get(i).getLocationAddress());
            officeUmbrellaBaggagesList.setDescription(dataListXBaggage.get(i).getDescriptionOfBaggage());
            // Baggage uses the same rule as the other sub-covers. The flag is written on the row
            // and in the sub-object, and the sum is "0" unless the answer is "Yes".
            officeUmbrellaBaggagesList.setBaggageSMISelected(dataListXBaggage.get(i).getIsBaggageSMISum().equalsIgnoreCase("Yes") ? "1" : "0");

            BaggageSMI baggageSMI = new BaggageSMI();
            baggageSMI.setIsSelected(dataListXBaggage.get(i).getIsBaggageSMISum().equalsIgnoreCase("Yes") ? "1" : "0");
            baggageSMI.setSumInsured(dataListXBaggage.get(i).getIsBaggageSMISum().equalsIgnoreCase("Yes") ? dataListXBaggage.get(i).getBaggageSMISumInsured() : "0");
            officeUmbrellaBaggagesList.setBaggageSMI(baggageSMI);

            dataListOfficeUmbrellaBaggagesList.add(officeUmbrellaBaggagesList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaBaggagesList(dataListOfficeUmbrellaBaggagesList);
//        endregion

//        region Workmen Compensation
        officeUmbrellaPolicyRequest.setOfficeUmbrellaWorkmenCompensationSelected(cbWorkmensCompensation.isChecked() ? "1" : "0");
        List<OfficeUmbrellaWorkmenCompensationsList> dataListOfficeUmbrellaWorkmenCompensationsList = new ArrayList<>();
        // Workmen rows pass their ids through as stored, without parsing, so no
        // NumberFormatException can arise in this section.
        for (int i = 0; i < dataListWorkmensCompensation.size(); i++) {
            OfficeUmbrellaWorkmenCompensationsList officeUmbrellaWorkmenCompensationsList = new OfficeUmbrellaWorkmenCompensationsList();

            officeUmbrellaWorkmenCompensationsList.setLocationNo(dataListWorkmensCompensation.get(i).getLocationNo());
            officeUmbrellaWorkmenCompensationsList.setLocationAddress(dataListWorkmensCompensation.get(i).getLocationAddress());
            officeUmbrellaWorkmenCompensationsList.setWageRangeId(dataListWorkmensCompensation.get(i).getWageRangeId());
            officeUmbrellaWorkmenCompensationsList.setName(dataListWorkmensCompensation.get(i).getName());
            officeUmbrellaWorkmenCompensationsList.setNatureOfWorkId(dataListWorkmensCompensation.get(i).getNatureOfWorkId());
            officeUmbrellaWorkmenCompensationsList.setMonthlyEarning(dataListWorkmensCompensation.get(i).getMonthlyEarnings());
            officeUmbrellaWorkmenCompensationsList.setMedicalExpensesPercId(dataListWorkmensCompensation.get(i).getMedicalExpensesId());

            dataListOfficeUmbrellaWorkmenCompensationsList.add(officeUmbrellaWorkmenCompensationsList);
        }
        officeUmbrellaPolicyRequest.setOfficeUmbrellaWorkmenCompensationsList(dataListOfficeUmbrellaWorkmenCompensationsList);
//        endregion

        Log.d("Request", new Gson().toJson(officeUmbrellaPolicyRequest));

        // Runs only after every section above has been set on the request. Any exception earlier
        // in this method skips it.
        calculatePremiums();
    }
//    endregion


}
