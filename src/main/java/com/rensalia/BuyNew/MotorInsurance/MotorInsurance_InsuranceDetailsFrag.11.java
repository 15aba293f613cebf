package com.rensalia.BuyNew.MotorInsurance;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.view.View;
import com.rensalia.R;
import com.rensalia.Utility.SupportFunctions;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment that also acts as its own click listener. It reads product, policy and branch ids
 * from my_pref when building the premium-calculation request.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {
    /**
     * This field is read with getString during body building and is never null-checked there. It
     * has to be assigned before createJsonForCalculateMotorPolicyPremium2 runs, or that method
     * fails with a NullPointerException.
     */
    SharedPreferences my_pref;

    // Builds the request body for the motor premium calculation with fixed guest-user defaults;
    // product, policy type and branch come from the stored preferences.
    private JSONObject createJsonForCalculateMotorPolicyPremium2(String ic_selected, boolean standoneCHeck) {
        // The catch only logs, so this method always returns a non-null object. If a put fails
        // partway, the caller still gets whatever keys were added before the failure, with no
        // signal that the body is incomplete.
        JSONObject finalJsonObj=new JSONObject();
        try {
            // JSONObject.NULL keeps the key and serializes it as a JSON null. A plain Java null
            // passed to put removes the key instead, so use NULL wherever the key has to appear in
            // the body.
            finalJsonObj.put("errorCode",JSONObject.NULL);
            finalJsonObj.put("insuranceDetailsId",0);

            JSONObject motorInsurancePremiumDTOObj=new JSONObject();
            motorInsurancePremiumDTOObj.put("errorCode",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("motorPremiumId",0);

            JSONObject motorManufacturerDTOObj=new JSONObject();
            motorManufacturerDTOObj.put("errorCode",JSONObject.NULL);
            motorManufacturerDTOObj.put("id",JSONObject.NULL);
            motorManufacturerDTOObj.put("description",JSONObject.NULL);

            // The relation entry is built up here and attached as the only element of
            // motorRelationses on the outer manufacturer object. The manufacturer nested inside
            // the relation gets its own empty motorRelationses array, so the structure stops one
            // level down.
            JSONArray motorRelationsesArray=new JSONArray();
            JSONObject motorRelationsesObj=new JSONObject();
            motorRelationsesObj.put("errorCode",JSONObject.NULL);

            JSONObject cityDTO=new JSONObject();
            cityDTO.put("errorCode",JSONObject.NULL);
            cityDTO.put("cityId","");
            cityDTO.put("cityDescription",JSONObject.NULL);
            motorRelationsesObj.put("cityDTO",cityDTO);

            JSONObject motorManufacturerDTO=new JSONObject();
            motorManufacturerDTO.put("errorCode",JSONObject.NULL);
            // The nested manufacturer carries a fixed string id, while the outer manufacturer's id
            // stays null.
            motorManufacturerDTO.put("id","9");
            motorManufacturerDTO.put("description",JSONObject.NULL);
            motorManufacturerDTO.put("motorRelationses",new JSONArray());

            motorRelationsesObj.put("motorManufacturerDTO",motorManufacturerDTO);

            JSONObject motorVariantDTO=new JSONObject();
            motorVariantDTO.put("errorCode",JSONObject.NULL);
            motorVariantDTO.put("id","");
            motorVariantDTO.put("variantName",JSONObject.NULL);
            motorVariantDTO.put("cubicCapacity",JSONObject.NULL);
            motorVariantDTO.put("seatingCapacity",JSONObject.NULL);
            motorVariantDTO.put("sumInsured","");

            motorRelationsesObj.put("motorVariantDTO",motorVariantDTO);

            JSONObject productDTO=new JSONObject();
            productDTO.put("errorCode",JSONObject.NULL);
            // A missing preference is sent as an empty string, not as null or an absent key. The
            // same default applies to policy_id and oicl_office_branch_id below.
            productDTO.put("productId",my_pref.getString("product_id",""));
            productDTO.put("name",JSONObject.NULL);
            // policyTypeses always holds exactly one entry, whose id is the stored policy_id and
            // whose description is empty.
            JSONArray policyTypesesArray=new JSONArray();
            JSONObject policyTypesesStandRowObj=new JSONObject();
            policyTypesesStandRowObj.put("errorCode",JSONObject.NULL);
            policyTypesesStandRowObj.put("id",my_pref.getString("policy_id", ""));
            policyTypesesStandRowObj.put("description","");
            policyTypesesArray.put(policyTypesesStandRowObj);
            productDTO.put("policyTypeses",policyTypesesArray);
            motorRelationsesObj.put("productDTO",productDTO);

            JSONObject motorModelDTO=new JSONObject();
            motorModelDTO.put("errorCode",JSONObject.NULL);
            motorModelDTO.put("id","");
            motorModelDTO.put("modelId",JSONObject.NULL);

            motorRelationsesObj.put("motorModelDTO",motorModelDTO);

            motorRelationsesArray.put(motorRelationsesObj);
            motorManufacturerDTOObj.put("motorRelationses",motorRelationsesArray);

            motorInsurancePremiumDTOObj.put("motorManufacturerDTO",motorManufacturerDTOObj);

            JSONObject motorPolicyDiscountsMasterOrganizationsDTOObj=new JSONObject();
            motorPolicyDiscountsMasterOrganizationsDTOObj.put("errorCode",JSONObject.NULL);
            motorPolicyDiscountsMasterOrganizationsDTOObj.put("orgId","");
            motorPolicyDiscountsMasterOrganizationsDTOObj.put("orgDescription",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("motorPolicyDiscountsMasterOrganizationsDTO",motorPolicyDiscountsMasterOrganizationsDTOObj);

            JSONObject motorLovZoneDTOObj=new JSONObject();

            // motorLovZoneDTO is always sent as an explicit null.
            motorInsurancePremiumDTOObj.put("motorLovZoneDTO",JSONObject.NULL);

            JSONObject extendedGeographiesDTOObj=new JSONObject();
            extendedGeographiesDTOObj.put("errorCode",JSONObject.NULL);
            extendedGeographiesDTOObj.put("geographyId","");
            extendedGeographiesDTOObj.put("name",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("extendedGeographiesDTO",extendedGeographiesDTOObj);

            JSONObject motorFuelTypesDTOOBj=new JSONObject();
            motorFuelTypesDTOOBj.put("errorCode",JSONObject.NULL);
            // The JSON type follows the Java type. "0" goes out as a string, while the bare 0 used
            // for motorPremiumId and insuranceId goes out as a number. Keep each id's literal type
            // as it is when editing.
            motorFuelTypesDTOOBj.put("fuelTypeId","0");
            motorFuelTypesDTOOBj.put("description",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("motorFuelTypesDTO",motorFuelTypesDTOOBj);

            JSONObject motorInsuranceBasicsDTOObj=new JSONObject();
            motorInsuranceBasicsDTOObj.put("errorCode",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("insuranceId",0);

            JSONObject addressTypeObj=new JSONObject();
            addressTypeObj.put("errorCode",JSONObject.NULL);
            addressTypeObj.put("addressTypeId","0");
            addressTypeObj.put("addressTypeDescription",JSONObject.NULL);

            motorInsuranceBasicsDTOObj.put("addressType",addressTypeObj);

            JSONObject cityObj=new JSONObject();
            cityObj.put("errorCode",JSONObject.NULL);
            cityObj.put("cityId","");
            cityObj.put("cityDescription",JSONObject.NULL);

            motorInsuranceBasicsDTOObj.put("cityDTO",cityObj);

            JSONObject pincodeobj=new JSONObject();
            pincodeobj.put("errorCode",JSONObject.NULL);
            pincodeobj.put("pincode","");

            motorInsuranceBasicsDTOObj.put("pincodeDTO",pincodeobj);

            motorInsuranceBasicsDTOObj.put("existingInsuranceCompanyDTO",JSONObject.NULL);
            // The proposer fields are fixed guest placeholders rather than user input. They match
            // guestUser true in createdByUserDTO and userloggedIn false further down.
            motorInsuranceBasicsDTOObj.put("firstName","Guest User");
            motorInsuranceBasicsDTOObj.put("middleName","");
            motorInsuranceBasicsDTOObj.put("lastName","");
            motorInsuranceBasicsDTOObj.put("addressLine1","ADDRESS");
            motorInsuranceBasicsDTOObj.put("email","guest@mail.example");
            motorInsuranceBasicsDTOObj.put("mobile","9000000000");
            motorInsuranceBasicsDTOObj.put("telephone","");
            motorInsuranceBasicsDTOObj.put("dob","10/10/1990");

            JSONObject occupationObj=new JSONObject();
            occupationObj.put("errorCode",JSONObject.NULL);
            occupationObj.put("occupationId","");
            occupationObj.put("occupationDescription",JSONObject.NULL);

            motorInsuranceBasicsDTOObj.put("occupationDTO",occupationObj);

            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyName",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("existingPolicyNo","");
            motorInsuranceBasicsDTOObj.put("existingPolicyStartDate",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("existingPolicyEndDate",JSONObject.NULL);
            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyAddress","");
            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyEmail","");
            motorInsuranceBasicsDTOObj.put("existingPolicyCompanyPhone","");

            motorInsurancePremiumDTOObj.put("motorInsuranceBasicsDTO",motorInsuranceBasicsDTOObj);

            JSONObject higherDeductAmountDTOObj=new JSONObject();
            higherDeductAmountDTOObj.put("errorCode",JSONObject.NULL);
            higherDeductAmountDTOObj.put("higherDeductId","");
            higherDeductAmountDTOObj.put("amount",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("higherDeductAmountDTO",higherDeductAmountDTOObj);

            motorInsurancePremiumDTOObj.put("vehiclFirstRegistDate","");
            // The purchase date is a fixed literal, not derived from the current date, so it does
            // not move over time.
            motorInsurancePremiumDTOObj.put("purchaseDate","19/05/2023");
            motorInsurancePremiumDTOObj.put("registeringAuthorityId",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isNonConventionalFuel","0");
            motorInsurancePremiumDTOObj.put("isGeoExtRequired","0");
            motorInsurancePremiumDTOObj.put("isHigherDeductible","0");
            // All the yes/no flags are sent as the strings "0" or "1". This one is the only flag
            // set to "1" by default; the rest are "0" or empty.
            motorInsurancePremiumDTOObj.put("isMemberAai","1");
            motorInsurancePremiumDTOObj.put("aaiRegistrationNo","");
            motorInsurancePremiumDTOObj.put("isAntiTheftFitted","0");
            motorInsurancePremiumDTOObj.put("antiTheftName","");
            motorInsurancePremiumDTOObj.put("antiTheftAuthority","");
            motorInsurancePremiumDTOObj.put("antiTheftPrice","");
            motorInsurancePremiumDTOObj.put("isDriverLegalLiability","0");
            motorInsurancePremiumDTOObj.put("driverCounts","");
            motorInsurancePremiumDTOObj.put("isEmployeeLegalLiability","0");
            motorInsurancePremiumDTOObj.put("employeeCounts","0");
            motorInsurancePremiumDTOObj.put("isPaUnnamed","0");
            motorInsurancePremiumDTOObj.put("paPersonCounts","");
            motorInsurancePremiumDTOObj.put("paCsi","");
            motorInsurancePremiumDTOObj.put("nonElectricalAccessories","0");
            motorInsurancePremiumDTOObj.put("electricalAccessories","0");
            motorInsurancePremiumDTOObj.put("sideCarAccessories","0");
            motorInsurancePremiumDTOObj.put("cngAccessories",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("lpgAccessories",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("otherAccessories",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("premium",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("sumInsured","");
            motorInsurancePremiumDTOObj.put("proposalNumber","");
            motorInsurancePremiumDTOObj.put("transactionId",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("inliasVehicleCode",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("odPremium",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("tpPremium",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("entitledToNcb",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("ncbPercentage","");
            motorInsurancePremiumDTOObj.put("ncbPercentageInlias",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("ncbDiscountAmount",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("claimLodgedInLastThreeYears",JSONObject.NULL);

            motorInsurancePremiumDTOObj.put("serviceTax",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("nonElectricalAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("electricalAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("cngLpgAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("sideCarAccessoriesDesc","");
            motorInsurancePremiumDTOObj.put("isCngRegistered","0");
            motorInsurancePremiumDTOObj.put("isOiclPolicy",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isNcbDeclarationAgreed",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("mouOrgName","");
            motorInsurancePremiumDTOObj.put("mouOrgMembershipNumber","");
            motorInsurancePremiumDTOObj.put("mouOrgDeclarationIndicator","0");
            motorInsurancePremiumDTOObj.put("antiTheftDiscountCode","");
            motorInsurancePremiumDTOObj.put("aaiDiscountCode","");
            motorInsurancePremiumDTOObj.put("cngAccessoryCode","");
            motorInsurancePremiumDTOObj.put("electricalAccessoryCode","");
            motorInsurancePremiumDTOObj.put("driverCoverCode","");
            motorInsurancePremiumDTOObj.put("employeeCoverCode","");
            motorInsurancePremiumDTOObj.put("lpgAccessoryCode","");
            motorInsurancePremiumDTOObj.put("nonElectricalAccessoryCode","");
            motorInsurancePremiumDTOObj.put("paCoverCode","");
            motorInsurancePremiumDTOObj.put("sideCarAccessoryCode","");
            motorInsurancePremiumDTOObj.put("idvSmiCode","");
            motorInsurancePremiumDTOObj.put("electricalAccessoriesValue","");
            motorInsurancePremiumDTOObj.put("nonElectricalAccessoriesValue","");
            motorInsurancePremiumDTOObj.put("isExistingVehicle","0");
            motorInsurancePremiumDTOObj.put("isCNGRegisteredWithRto","0");
            motorInsurancePremiumDTOObj.put("sideCarAccessoriesValue","");
            motorInsurancePremiumDTOObj.put("isReturnToInvoice","");
            motorInsurancePremiumDTOObj.put("isNilDepreciation","");
            motorInsurancePremiumDTOObj.put("nilDepRate","");
            motorInsurancePremiumDTOObj.put("isAltCarBenefit","");
            motorInsurancePremiumDTOObj.put("motorAlternativeCarBenefitsDTO",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isTppdCover","");
            motorInsurancePremiumDTOObj.put("isEngineProtectCover","");
            motorInsurancePremiumDTOObj.put("isPersonalEffect","");
            motorInsurancePremiumDTOObj.put("motorPersonalEffectsDTO",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("geoExtnYr",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("kycVerifiedYN",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isLoadCoverBumper",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isDriverTutionExtn",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isImportWithoutCustomsDuty",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("isOtherSingleFuelCvr",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("rallyCvrYN",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("roadTransportYN",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("error_CODE",JSONObject.NULL);
            motorInsurancePremiumDTOObj.put("cngaccessoriesValue","");
            motorInsurancePremiumDTOObj.put("policy_SYS_ID",JSONObject.NULL);
            // The same key was already set to NULL further up; the later put replaces the earlier
            // one. Both values are NULL, so the body carries a single null either way.
            motorInsurancePremiumDTOObj.put("entitledToNcb",JSONObject.NULL);

            finalJsonObj.put("motorInsurancePremiumDTO",motorInsurancePremiumDTOObj);

            JSONObject RTODTOObj=new JSONObject();
            RTODTOObj.put("errorCode",JSONObject.NULL);
            RTODTOObj.put("description","");
            RTODTOObj.put("code","");

            // The body key is motorLovHypothecationDTO even though the local variable has a
            // different name; the key is what the request carries.
            finalJsonObj.put("motorLovHypothecationDTO",RTODTOObj);


            JSONObject oiclBranchDTOObj=new JSONObject();
            oiclBranchDTOObj.put("errorCode",JSONObject.NULL);
            // The branch id comes from the stored preferences, but the description beside it is a
            // fixed literal. Changing the stored branch id does not change the description sent
            // with it.
            oiclBranchDTOObj.put("oiclBranchId",my_pref.getString("oicl_office_branch_id",""));
            oiclBranchDTOObj.put("description","BO-MORENA");
            oiclBranchDTOObj.put("address",JSONObject.NULL);
            oiclBranchDTOObj.put("address2",JSONObject.NULL);
            oiclBranchDTOObj.put("address3",JSONObject.NULL);
            oiclBranchDTOObj.put("contactPerson",JSONObject.NULL);
            oiclBranchDTOObj.put("contactPersonEmployeeCode",JSONObject.NULL);
            oiclBranchDTOObj.put("contactPhone",JSONObject.NULL);
            oiclBranchDTOObj.put("contactEmail",JSONObject.NULL);
            oiclBranchDTOObj.put("officeEmail",JSONObject.NULL);

            finalJsonObj.put("oiclBranchDTO",oiclBranchDTOObj);

            JSONObject phlCityDTO=new JSONObject();
            phlCityDTO.put("errorCode",JSONObject.NULL);
            phlCityDTO.put("cityId","");
            phlCityDTO.put("cityDescription",JSONObject.NULL);

            finalJsonObj.put("phlCityDTO",phlCityDTO);


            JSONObject phlPincodeDTO=new JSONObject();
            phlPincodeDTO.put("errorCode",JSONObject.NULL);
            phlPincodeDTO.put("pincode",JSONObject.NULL);

            finalJsonObj.put("phlPincodeDTO",phlPincodeDTO);

            finalJsonObj.put("insurancePeriodId",JSONObject.NULL);
            finalJsonObj.put("vehicleRegisNumber",JSONObject.NULL);
            finalJsonObj.put("engineNumber",JSONObject.NULL);
            finalJsonObj.put("chassisNumber",JSONObject.NULL);
            finalJsonObj.put("motorColor",JSONObject.NULL);
            finalJsonObj.put("isInsuranceEverDeclined",JSONObject.NULL);
            finalJsonObj.put("isDeclarationAccepted",JSONObject.NULL);
            finalJsonObj.put("proposalNo",JSONObject.NULL);
            // The start and end dates are fixed literals rather than computed values. The end date
            // is one day short of a full year after the start date.
            finalJsonObj.put("startDate","28/03/2023");
            finalJsonObj.put("endDate","27/03/2024");
            finalJsonObj.put("isConfirmed",JSONObject.NULL);
            finalJsonObj.put("isPaid",JSONObject.NULL);
            finalJsonObj.put("isPolicyCreated",JSONObject.NULL);
            finalJsonObj.put("policyNumber","");
            finalJsonObj.put("branchOffice",JSONObject.NULL);
            finalJsonObj.put("sourceCode","");
            finalJsonObj.put("colorType",JSONObject.NULL);
            finalJsonObj.put("sourceType",JSONObject.NULL);
            finalJsonObj.put("sumInsured",JSONObject.NULL);
            finalJsonObj.put("systemRemarks",JSONObject.NULL);
            finalJsonObj.put("discountPercentage","0.0");
            finalJsonObj.put("customerCode",JSONObject.NULL);
            finalJsonObj.put("customerLoginId",JSONObject.NULL);
            finalJsonObj.put("specialEmployeeView",JSONObject.NULL);
            finalJsonObj.put("specEmpRoleType",JSONObject.NULL);
            finalJsonObj.put("rtoCode",JSONObject.NULL);
            finalJsonObj.put("isOiclPolicy",JSONObject.NULL);
            finalJsonObj.put("isRenewRecord","0");
            finalJsonObj.put("paymentType",JSONObject.NULL);
            finalJsonObj.put("personalDetailsUserDTO",JSONObject.NULL);

            // The creator is described only by its user type plus guestUser true. userId is empty
            // and every personal field is null.
            JSONObject createdByUserDTOobj=new JSONObject();
            createdByUserDTOobj.put("errorCode",JSONObject.NULL);
            createdByUserDTOobj.put("userId","");

            JSONObject userTypeDTOobj=new JSONObject();
            userTypeDTOobj.put("errorCode",JSONObject.NULL);
            userTypeDTOobj.put("description","Cash Customer");
            userTypeDTOobj.put("oiclIdentificationId","005");
            createdByUserDTOobj.put("userTypeDTO",userTypeDTOobj);

            createdByUserDTOobj.put("firstName",JSONObject.NULL);
            createdByUserDTOobj.put("middleName",JSONObject.NULL);
            createdByUserDTOobj.put("lastName",JSONObject.NULL);
            createdByUserDTOobj.put("email",JSONObject.NULL);
            createdByUserDTOobj.put("mobile",JSONObject.NULL);
            createdByUserDTOobj.put("landline",JSONObject.NULL);
            createdByUserDTOobj.put("dob",JSONObject.NULL);
            createdByUserDTOobj.put("occupationDTO",JSONObject.NULL);
            createdByUserDTOobj.put("customerDTO",JSONObject.NULL);
            createdByUserDTOobj.put("agentDTO",JSONObject.NULL);
            createdByUserDTOobj.put("brokerDTO",JSONObject.NULL);
            // This flag goes together with userloggedIn false on the top-level object; both
            // describe the same guest request.
            createdByUserDTOobj.put("guestUser",true);


            finalJsonObj.put("createdByUserDTO",createdByUserDTOobj);
            finalJsonObj.put("updatedByUserDTO",JSONObject.NULL);
            finalJsonObj.put("totalAmountCollected",JSONObject.NULL);
            finalJsonObj.put("chequeNo",JSONObject.NULL);
            finalJsonObj.put("chequeDate",JSONObject.NULL);
            finalJsonObj.put("draweeBankName",JSONObject.NULL);
            finalJsonObj.put("draweeBankBranch",JSONObject.NULL);
            finalJsonObj.put("chequeMicrCode",JSONObject.NULL);
            finalJsonObj.put("kycUniqueId",JSONObject.NULL);
            finalJsonObj.put("kycDto",JSONObject.NULL);
            // The cover amount is sent as a numeric string, not a JSON number.
            finalJsonObj.put("sumInsuredCpa","200000");
            // This replaces the "0.0" put under the same key earlier in this method. Only the
            // later value is sent, so the body carries "0"; change this line, not the earlier one,
            // to alter it.
            finalJsonObj.put("discountPercentage","0");
            JSONArray standaloneCpaNomineeDetailsObjArray=new JSONArray();


            // The body carries exactly one nominee, with the relation set to self. That entry
            // holds the full share of "100"; age, share and name are all fixed strings.
            JSONObject standaloneCpaNomineeDetailsObj=new JSONObject();
            standaloneCpaNomineeDetailsObj.put("errorCode",JSONObject.NULL);
            standaloneCpaNomineeDetailsObj.put("age","65");
            standaloneCpaNomineeDetailsObj.put("share","100");
            standaloneCpaNomineeDetailsObj.put("cpaPolicyId",JSONObject.NULL);
            standaloneCpaNomineeDetailsObj.put("motorInsuranceDetailsDTO",JSONObject.NULL);
            standaloneCpaNomineeDetailsObj.put("name","Nominee");

            JSONObject relationObj=new JSONObject();
            relationObj.put("description","Self");
            relationObj.put("errorCode",JSONObject.NULL);
            relationObj.put("relationshipId","REL_01");

            standaloneCpaNomineeDetailsObj.put("relation",relationObj);
            standaloneCpaNomineeDetailsObjArray.put(standaloneCpaNomineeDetailsObj);
            finalJsonObj.put("standaloneCpaNomineeDetails",standaloneCpaNomineeDetailsObjArray);
            finalJsonObj.put("vaahanLeadId",JSONObject.NULL);
            finalJsonObj.put("breakInYN",JSONObject.NULL);
            finalJsonObj.put("preInspectionAgency",JSONObject.NULL);
            finalJsonObj.put("pucValid","");
            finalJsonObj.put("userloggedIn",false);
            finalJsonObj.put("phlcompany",JSONObject.NULL);
            finalJsonObj.put("phlcompanyAddress",JSONObject.NULL);
        } catch (JSONException e) {
            // The exception is only printed, and execution falls through to the return below.
            e.printStackTrace();
        }
       return finalJsonObj;
    }

    /**
     * Call this only while the fragment is attached to an activity. getResources() throws when it
     * is detached, and getActivity() returns null then.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
    }
}
