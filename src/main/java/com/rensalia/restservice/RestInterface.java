/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit builds the implementation,
 * and each method maps to one relative path whose JSON response comes back unparsed as a
 * Call<ResponseBody>. Most policy groups follow the same shape: lookup lists that take only the
 * Authorization header, then a calculatePremium request, then a personalDetailsContinue request
 * carrying a policy model. The interface holds no state and enforces no call order, so callers
 * decide the sequence and parse every response body themselves.
 */
package com.rensalia.restservice;

import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevni_New_Model;
import com.rensalia.BuyNew.CancerProtectPolicy.ContactDetailsRequest_DTO;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicy_DTO;
import com.rensalia.BuyNew.CriticalIllness.ArogyaSanjeevniModel_Critical;
import com.rensalia.BuyNew.CriticalIllness.Critical_CreatedByUserDTO;
import com.rensalia.BuyNew.CriticalIllness.Critical_illness_PolicyDTO;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPolicyDTO;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimPolicy_DTO;
import com.rensalia.BuyNew.HappyFamilyFloater.HappyFamilyFloaterPolicyDTO_New;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicyDTO_New;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_CPA_DTO;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSuraksha_DTO;
import com.rensalia.DTO.BrokerReportRequest;
import com.rensalia.DTO.CancerProtectPolicyDTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.PMFBY.SavePMFasalBimadetails_RequestDTO;
import com.rensalia.module.all_user_details.CDAccountModel;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevniModel;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.daol_model.DirectorsAndOfficersLiabilityPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyModel;
import com.rensalia.module.pid_model.PIDModel;
import com.rensalia.module.piod_model.PIODModel;
import com.rensalia.module.public_liability_act.PublicLiabilityActModel;
import com.rensalia.module.utility.TPANameRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each returned Call runs once, through execute or enqueue; clone it to retry, and close the
 * ResponseBody after reading it. The Authorization value is sent exactly as passed, so any scheme
 * prefix must already be in the string, and Retrofit leaves out a header or query parameter whose
 * value is null.
 */
public interface RestInterface {


    //Validate User IN ALL Policies:
    @Headers("Content-Type: application/json")
    @POST("rest/commonResource/validateUserForBuy")
    Call<ResponseBody> validateUserForBuy(@Header("Authorization") String auth, @Body PersonalDetailsUserDTO model);

    /**
     * Same endpoint as validateUserForBuy; only the body type differs, so the server gets whatever
     * JSON Retrofit's converter builds from Critical_CreatedByUserDTO.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/commonResource/validateUserForBuy")
    Call<ResponseBody> validateUserForBuy_critical(@Header("Authorization") String auth, @Body Critical_CreatedByUserDTO model);
    /**
     * Same path and same body type as validateUserForBuy, so both methods produce identical
     * requests; callers can use either.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/commonResource/validateUserForBuy")
    Call<ResponseBody> validateUserForBuy_personalAccident(@Header("Authorization") String auth, @Body PersonalDetailsUserDTO model);

    @Headers("Content-Type: application/json")
    @POST("rest/logout/user")
    Call<ResponseBody> logout(@Header("Authorization") String auth);

    //Buy policy allowed via CD account
    @Headers("Content-Type: application/json")
    @POST("rest/commonResource/buyPolicyAllowedViaCDAccount")
    Call<ResponseBody> buyPolicyAllowedViaCDAccount(@Header("Authorization") String auth, @Body CDAccountModel model);

    @POST("rest/commonResource/getOccupationList")
    Call<ResponseBody> getOccupationList(@Header("Authorization") String auth);

    @POST("rest/commonResource/getStateList")
    Call<ResponseBody> getStateList(@Header("Authorization") String auth);

    /**
     * stateId goes into the query string, e.g. "12" gives
     * rest/commonResource/getDistrictList?stateId=12; Retrofit URL-encodes the value, and a null
     * stateId drops the parameter entirely.
     */
    @POST("rest/commonResource/getDistrictList")
    Call<ResponseBody> getDistrict(@Header("Authorization") String auth, @Query("stateId") String stateId);

    /**
     * Takes the same stateId as getDistrict but hits a different path, so pass the state chosen
     * from getStateList.
     */
    @POST("rest/commonResource/getCityList")
    Call<ResponseBody> getCityList(@Header("Authorization") String auth, @Query("stateId") String stateId);

    /**
     * Also keyed by stateId, but on a separate endpoint from getCityList; the two lists are not
     * interchangeable.
     */
    @POST("rest/commonResource/getPolicyBuyedCityList")
    Call<ResponseBody> getPolicyBuyedCityList(@Header("Authorization") String auth, @Query("stateId") String stateId);

    /**
     * Takes no filter, so the whole address-type list comes back in one response.
     */
    @POST("rest/commonResource/getAddressTypes")
    Call<ResponseBody> getAddressTypes(@Header("Authorization") String auth);

    /**
     * cityId is expected from a city list response; a null value omits the query parameter instead
     * of sending an empty one.
     */
    @POST("rest/commonResource/getPincodeList")
    Call<ResponseBody> getPinCodeList(@Header("Authorization") String auth, @Query("cityId") String cityId);

    /**
     * Keyed by the same cityId query as getPinCodeList, on its own endpoint.
     */
    @POST("rest/commonResource/getPolicyBuyedOiclBranchList")
    Call<ResponseBody> getPolicyBuyedOiclBranchList(@Header("Authorization") String auth, @Query("cityId") String cityId);

    /**
     * Has the JSON Content-Type even though it sends no body, so the empty POST body is labelled
     * application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/commonResource/getGenderList")
    Call<ResponseBody> getGenderList(@Header("Authorization") String auth);

    /**
     * Both contact values are sent as separate URL-encoded query parameters; the Java parameter
     * names match the query keys exactly.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/ResendPaymentLinkAndSms/SendSmsAndEmailLink")
    Call<ResponseBody> getResendPaymentLinkAndSms(@Header("Authorization") String auth, @Query("emailForPropCommunication") String emailForPropCommunication, @Query("mobileForPropCommunication") String mobileForPropCommunication);
    /**
     * The only credential here is an empID header, not Authorization. The trailing slash is part
     * of the request URL, so it must stay in step with the server mapping.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/BDEReportResponseModelResource/bdeReport/")
    Call<ResponseBody> getEmployeeReportList(@Header("empID") String empID);

    /**
     * No Authorization header, and the path sits outside the "rest/" prefix; like every path here,
     * it resolves against the base URL of the Retrofit instance that creates this interface.
     */
    @Headers("Content-Type: application/json")

    @POST("Portal_Inter_LIVE/Prtl_Inter_Rep.svc/PRTL_Intermediary_Details")
    Call<ResponseBody> getBrokerageReport(@Body BrokerReportRequest brokerReportRequest);



//Utility
    @Headers("Content-Type: application/json")
    @POST("rest/CommonTPA/getTPADTODetails")
    Call<ResponseBody> getTPAListStatic(@Header("Authorization") String auth);

    /**
     * Unlike getTPAListStatic, this sends a TPANameRequest body, so the server receives the
     * caller's filter as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/healthTpa/getListOfTpa/")
    Call<ResponseBody> getTPAList(@Header("Authorization") String auth, @Body TPANameRequest tpaNameRequest);

    /**
     * Passes all four values as query parameters with no body, so each must already be a string in
     * the format the server expects, dates included.
     */
    @POST("rest/RegisterPoliciesResources/validate")
    Call<ResponseBody> RegisterPoliciesResources(@Header("Authorization") String auth, @Query("insuredCode") String insuredCode, @Query("endDate") String endDate, @Query("policyNo") String policyNo, @Query("userLoginId") String userLoginId);


    //POLICY WISE:

    //Oriental Dengue Kavach:
    @Headers("Content-Type: application/json")
    @POST("rest/dengueKavachPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumDengue(@Header("Authorization") String auth, @Body OrientalDengueKavachRequest orientalDengueKavachRequest);

    /**
     * Takes the same request type as calculatePremiumDengue, so the object used for the premium
     * quote can be sent again here.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/dengueKavachPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueDengue(@Header("Authorization") String auth, @Body OrientalDengueKavachRequest orientalDengueKavachRequest);

    /**
     * Dengue Kavach lookup list; the server reads only the Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/dengueKavachPolicy/getSumOfInsuredList")
    Call<ResponseBody> getSumOfInsuredList(@Header("Authorization") String auth);

    /**
     * Relationship options for Dengue Kavach, fetched with only the Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/dengueKavachPolicy/getDengueKavachRelationshipList")
    Call<ResponseBody> getDengueKavachRelationshipList(@Header("Authorization") String auth);

    /**
     * Takes no selection parameter, so the server decides which options to return.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/dengueKavachPolicy/getDependentFemaleOptionalType")
    Call<ResponseBody> getDependentFemaleOptionalType(@Header("Authorization") String auth);


    //SARAL SURAKSHA:
    @Headers("Content-Type: application/json")
    @POST("rest/SaralSurakshaPolicy/getSaralSurakshaRiskDetails")
    Call<ResponseBody> getSaralSurakshaRiskDetails(@Header("Authorization") String auth);

    /**
     * Saral Suraksha lookup endpoints all take just the Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/SaralSurakshaPolicy/getSaralSurakshaSumInsured")
    Call<ResponseBody> getSaralSurakshaSumInsured(@Header("Authorization") String auth);

    @Headers("Content-Type: application/json")
    @POST("rest/SaralSurakshaPolicy/getSaralSurakshaRelationDetails")
    Call<ResponseBody> getSaralSurakshaRelationDetails(@Header("Authorization") String auth);

    /**
     * Assignee list for Saral Suraksha, separate from the relation list above it.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/SaralSurakshaPolicy/getSaralSurakshaAssigneeDetails")
    Call<ResponseBody> getSaralSurakshaAssigneeDetails(@Header("Authorization") String auth);

    /**
     * The trailing slash in this path is kept verbatim in the request URL.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/SaralSurakshaPolicy/calculatePremium/")
    Call<ResponseBody> calculatePremiumSaralSurakshaPolicy(@Header("Authorization") String auth, @Body SaralSuraksha_DTO saralSuraksha_dto);

    /**
     * Reuses SaralSuraksha_DTO, the same body type as the premium call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/SaralSurakshaPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueSaralSurakshaPolicy(@Header("Authorization") String auth, @Body SaralSuraksha_DTO saralSuraksha_dto);


    //CANCER PROTECT:
    @Headers("Content-Type: application/json")
    @POST("rest/CancerPolicy/calculatePremium/")
    Call<ResponseBody> calculateCancerProtectPremium(@Header("Authorization") String auth, @Body CancerProtectPolicyDTO cancerProtectPolicyDTO);

    /**
     * The premium call takes CancerProtectPolicyDTO, but this step serialises an
     * ArogyaSanjeevniModel, so callers must fill that model for it.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CancerPolicy/personalDetailsContinue/")
    Call<ResponseBody> personalDetailsContinueCancerPolicy(@Header("Authorization") String auth, @Body ArogyaSanjeevniModel cancerProtectPolicyDTO);

    /**
     * Sent without any Authorization header, and under a path outside the "rest/" prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("api/GigSeeker/contact-details")
    Call<ResponseBody> getAllContactDetails(@Body ContactDetailsRequest_DTO contactDetailsRequest);

     //CRITICAL ILLNESS:
    @Headers("Content-Type: application/json")
    @POST("rest/criticalillnessPolicy/getCriticalIllnessSuminsuredList")
    Call<ResponseBody> getCriticalIllnessSuminsuredList(@Header("Authorization") String auth);

    /**
     * Critical Illness lookups all share the criticalillnessPolicy prefix and take only the
     * Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/criticalillnessPolicy/getCriticalIllnessPlanType")
    Call<ResponseBody> getCriticalIllnessPlanType(@Header("Authorization") String auth);

    @Headers("Content-Type: application/json")
    @POST("rest/criticalillnessPolicy/getCriticalIllnessRelation")
    Call<ResponseBody> getCriticalIllnessRelation(@Header("Authorization") String auth);

    /**
     * A separate endpoint from getCriticalIllnessRelation; the path alone decides which list the
     * server returns.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/criticalillnessPolicy/getCriticalIllnessRelationself")
    Call<ResponseBody> getCriticalIllnessRelationself(@Header("Authorization") String auth);

    /**
     * Nominee relations come from their own endpoint, distinct from the insured-relation lists
     * above.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/criticalillnessPolicy/getCriticalIllnessNomineeRelation")
    Call<ResponseBody> getCriticalIllnessNomineeRelation(@Header("Authorization") String auth);

    /**
     * Critical_illness_PolicyDTO is used only for the premium; the follow-up step takes a
     * different model type.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/criticalillnessPolicy/calculatePremium/")
    Call<ResponseBody> calculateCriticalillnessPremium(@Header("Authorization") String auth, @Body Critical_illness_PolicyDTO critical_illness_policyDTO);

    /**
     * Serialises ArogyaSanjeevniModel_Critical, not the premium DTO, so data from the quote must
     * be copied into this model first.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/criticalillnessPolicy/personalDetailsContinue/")
    Call<ResponseBody> personalDetailsContinueCriticalillnessPolicy(@Header("Authorization") String auth, @Body ArogyaSanjeevniModel_Critical arogyaSanjeevniModel_critical);


    //AROGYA SANJEEVNI POLICY
    @Headers("Content-Type: application/json")
    @POST("rest/arogyaSanjeev/getAllArogyaSanjeevRelationship")
    Call<ResponseBody> getAllArogyaSanjeevRelationship(@Header("Authorization") String auth);

    /**
     * Arogya Sanjeevani lookups take only the Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/arogyaSanjeev/getArogyaSanjeevSumInsured")
    Call<ResponseBody> getArogyaSanjeevSumInsured(@Header("Authorization") String auth);

    /**
     * Plan types for Arogya Sanjeevani, fetched with the Authorization header alone.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/arogyaSanjeev/getArogyaSanjeevPlanTypes")
    Call<ResponseBody> getArogyaSanjeevPlanTypes(@Header("Authorization") String auth);

    /**
     * Same path as personalDetailsContinueArogyaSanjeevani_new; the two differ only in body type,
     * so pick the one matching the model in hand.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/arogyaSanjeev/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueArogyaSanjeevani(@Header("Authorization") String auth, @Body ArogyaSanjeevniModel arogyaSanjeevniModel);

    /**
     * The premium request uses ArogyaSanjeevni_New_Model, the same type accepted by the _new
     * continue method.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/arogyaSanjeev/calculatePremium")
    Call<ResponseBody> calculatePremiumArogyaSanjeevani(@Header("Authorization") String auth, @Body ArogyaSanjeevni_New_Model arogyaSanjeevniModel);

    /**
     * Pairs with calculatePremiumArogyaSanjeevani, so the same model instance can be sent to both.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/arogyaSanjeev/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueArogyaSanjeevani_new(@Header("Authorization") String auth, @Body ArogyaSanjeevni_New_Model arogyaSanjeevniModel);


   //FARMER PUMPSET POLICY
    @POST("rest/KissanPolicy/getKissanPolicyTypeOfPump")
    Call<ResponseBody> getKissanPolicyTypeOfPump(@Header("Authorization") String auth);

    /**
     * Farmer pumpset lookups carry no Content-Type header and an empty body.
     */
    @POST("rest/KissanPolicy/getKissanPolicyScheme")
    Call<ResponseBody> getKissanPolicyScheme(@Header("Authorization") String auth);

    /**
     * Insured-period options for the pumpset policy; no parameter narrows the list.
     */
    @POST("rest/KissanPolicy/getKissanPolicyInsuredPeriod")
    Call<ResponseBody> getKissanPolicyInsuredPeriod(@Header("Authorization") String auth);

    /**
     * FarmerPumpsetPolicyDTO is the body for both the premium and the continue step.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/KissanPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumkisanPolicy(@Header("Authorization") String auth, @Body FarmerPumpsetPolicyDTO model);

    /**
     * Sends the same DTO type as the premium call, so one populated object serves both requests.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/KissanPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueKissanPolicy(@Header("Authorization") String auth, @Body FarmerPumpsetPolicyDTO model);


    //GROUP MEDICLAIM INSURANCE

    @Headers("Content-Type: application/json")
    @POST("rest/groupMediclaimPolicy/getGroupMediclaimRelationrest")
    Call<ResponseBody> getGroupMediclaimRelationrest(@Header("Authorization") String auth);


    /**
     * Dependent relations come from an endpoint separate from the general relation list before it.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/groupMediclaimPolicy/getGroupMediclaimPolicyRelationDEP")
    Call<ResponseBody> getGroupMediclaimPolicyRelationDEP(@Header("Authorization") String auth);

    /**
     * Sum-insured options for group mediclaim, fetched with only the Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/groupMediclaimPolicy/getGroupMedicalSuminsuredList")
    Call<ResponseBody> getGroupMedicalSuminsuredList(@Header("Authorization") String auth);

    /**
     * Premium and continue both take GroupMediclaimPolicy_DTO.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/groupMediclaimPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumgroupMediclaimPolicy(@Header("Authorization") String auth, @Body GroupMediclaimPolicy_DTO groupMediclaimPolicy_dto);


    /**
     * Reuses the premium request type, so no conversion is needed between the two steps.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/groupMediclaimPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinuegroupMediclaimPolicy(@Header("Authorization") String auth, @Body GroupMediclaimPolicy_DTO groupMediclaimPolicy_dto);


    //HAPPY FAMILY FLOATER

    @Headers("Content-Type: application/json")
    @POST("rest/happyFamilyFloaterPolicy/getHappyFamilyFloaterPolicyRelationList")
    Call<ResponseBody> getHappyFamilyFloaterPolicyRelationList(@Header("Authorization") String auth);

    /**
     * Each plan from this list carries the code that getHappyFamilyFloaterPolicySumInsuredList
     * needs as planCode.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/happyFamilyFloaterPolicy/getHappyFamilyFloaterPolicyPlansList")
    Call<ResponseBody> getHappyFamilyFloaterPolicyPlansList(@Header("Authorization") String auth);


    /**
     * planCode picks which sum-insured options come back, e.g. a plan code "P1" is sent as
     * ?planCode=P1; if it is null, the parameter is left out.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/happyFamilyFloaterPolicy/getHappyFamilyFloaterPolicySumInsuredList")
    Call<ResponseBody> getHappyFamilyFloaterPolicySumInsuredList(@Header("Authorization") String auth, @Query("planCode") String planCode);


    /**
     * HappyFamilyFloaterPolicyDTO_New is the body for both premium and continue; the parameter
     * name carries no meaning for Retrofit.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/happyFamilyFloaterPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumhappyFamilyFloaterPolicy(@Header("Authorization") String auth, @Body HappyFamilyFloaterPolicyDTO_New HappyFamilyFloaterPolicyDTO);

    /**
     * Same model type as the premium call, sent to the continue endpoint.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/happyFamilyFloaterPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueHappyFamilyFloater(@Header("Authorization") String auth, @Body HappyFamilyFloaterPolicyDTO_New HappyFamilyFloaterPolicyDTO);


    //CATTLE INSURANCE
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/getCattleInsurancePolicyPurpose")
    Call<ResponseBody> getCattleInsurancePolicyPurpose(@Header("Authorization") String auth);

    /**
     * Cattle lookups take only the Authorization header unless a query parameter is declared.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/getCattleInsurancePolicyScheme")
    Call<ResponseBody> getCattleInsurancePolicyScheme(@Header("Authorization") String auth);

    /**
     * Origin options for cattle insurance, with no filter parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/getCattleInsurancePolicyOrigin")
    Call<ResponseBody> getCattleInsurancePolicyOrigin(@Header("Authorization") String auth);

    /**
     * Tag colour options, fetched with the Authorization header alone.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/getCattleInsurancePolicyTacColor")
    Call<ResponseBody> getCattleInsurancePolicyTacColor(@Header("Authorization") String auth);

    /**
     * The animal type chosen from this list is the value getCattleInsurancePolicyAgeYear takes as
     * animalType.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/getCattleInsurancePolicyAnimalType")
    Call<ResponseBody> getCattleInsurancePolicyAnimalType(@Header("Authorization") String auth);

    /**
     * animalType filters the age options; the query key matches the Java parameter name.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/getCattleInsurancePolicyAgeYear")
    Call<ResponseBody> getCattleInsurancePolicyAgeYear(@Header("Authorization") String auth, @Query("animalType") String animalType);

    /**
     * The Java parameter cattle maps to the query key "cattle", whose value is passed through as
     * given.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/getCattleOfficeCode")
    Call<ResponseBody> getCattleOfficeCode(@Header("Authorization") String auth, @Query("cattle") String cattle);

    /**
     * CattleInsurancePolicy_DTO is the body for both the premium and the continue calls.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumCattlePolicyPolicy(@Header("Authorization") String auth, @Body CattleInsurancePolicy_DTO cattleInsurancePolicy_dto);

    /**
     * Reuses the premium DTO type for the continue step.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/CattlePolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueCattlePolicy(@Header("Authorization") String auth, @Body CattleInsurancePolicy_DTO cattleInsurancePolicy_dto);


    //INDIVIDUAL MEDICLAIM INSURANCE:

    @Headers("Content-Type: application/json")
    @POST("rest/individualMediclaimPolicy/getAssigneeRelationList/")
    Call<ResponseBody> getAssigneeRelationList_individual(@Header("Authorization") String auth);

    /**
     * Sum-insured list for individual mediclaim; it is a different path from the Dengue
     * getSumOfInsuredList.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/individualMediclaimPolicy/getSumInsuredList")
    Call<ResponseBody> getSumInsuredList(@Header("Authorization") String auth);

    /**
     * The trailing slash is part of this URL; the continue call for the same product has none.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/individualMediclaimPolicy/calculatePremium/")
    Call<ResponseBody> calculatePremiumindividualMediclaimPolicy(@Header("Authorization") String auth, @Body IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new);

    /**
     * Same IndividualMediclaimPolicyDTO_New type as the premium call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/individualMediclaimPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueindividualMediclaimPolicy_new(@Header("Authorization") String auth, @Body IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new);


    //MOTOR INSURANCE:

    @Headers("Content-Type: application/json")
    @POST("rest/motorPolicy/calculatePremium/")
    Call<ResponseBody> calculatePremiummotorPolicyPolicy(@Header("Authorization") String auth, @Body MotorInsurance_CPA_DTO motorInsurance_cpa_dto);

    /**
     * Two continue endpoints take MotorInsurance_CPA_DTO; only the path separates this one from
     * the standalone variant below.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/motorPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueCPA(@Header("Authorization") String auth, @Body MotorInsurance_CPA_DTO motorInsurance_cpa_dto);

    /**
     * Targets cpapersonalDetailsContinue with the same DTO type; callers choose between the two
     * continue methods by the path they need.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/motorPolicy/cpapersonalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueCPA_standalone(@Header("Authorization") String auth, @Body MotorInsurance_CPA_DTO motorInsurance_cpa_dto);


    //&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& BHARAT DARSHAN &&&&&&&&&&&&&&&&&

    @Headers("Content-Type: application/json")
    @POST("rest/bharatDarshanPolicy/getBharatDarshanProposerIdList")
    Call<ResponseBody> getIdentityProof(@Header("Authorization") String auth);

    /**
     * Method names in this group differ from their paths; the server acts on the path, here the
     * resident-details list.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/bharatDarshanPolicy/getBharatDarshanResidentDetailsList")
    Call<ResponseBody> getNationality(@Header("Authorization") String auth);

    @POST("rest/bharatDarshanPolicy/getBharatDarshanPlanJourneyList")
    Call<ResponseBody> getBharatDarshanPlanList(@Header("Authorization") String auth);

    @POST("rest/bharatDarshanPolicy/getBharatDarshanTravelModeList")
    Call<ResponseBody> getModeOfTravel(@Header("Authorization") String auth);

    /**
     * Relationship list for Bharat Darshan, reached through a method name that differs from its
     * path.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/bharatDarshanPolicy/getBharatDarshanRelationshipList")
    Call<ResponseBody> getRelationShipWithProposer(@Header("Authorization") String auth);

    /**
     * BharatDarshanPolicyRequest is the body for both the premium and continue requests.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/bharatDarshanPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumBharatDarshan(@Header("Authorization") String auth,@Body BharatDarshanPolicyRequest bharatDarshanPolicyRequest);

    /**
     * Same request type as the premium call, so one object can carry the data through both steps.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/bharatDarshanPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueBharatDarshan(@Header("Authorization") String auth,@Body BharatDarshanPolicyRequest bharatDarshanPolicyRequest);


    //**********************FLIGHT:******************************************
    @Headers("Content-Type: application/json")
    @POST("rest/flightCouponPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumFlightCoupon(@Header("Authorization") String auth,@Body FlightCouponPolicyModel flightCouponPolicyModel);

    /**
     * This assignee list lives under the flight coupon prefix; getAssigneeRelationList_individual
     * reaches a different path.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/flightCouponPolicy/getAssigneeRelationList")
    Call<ResponseBody> getAssigneeRelationList(@Header("Authorization") String auth);

    /**
     * FlightCouponPolicyModel is shared with calculatePremiumFlightCoupon.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/flightCouponPolicy/personalDetailsContinue")
    Call<ResponseBody> flightCouponPersonalDetails(@Header("Authorization") String auth,@Body FlightCouponPolicyModel flightCouponPolicyModel);


    //**************************** Burglary: **************************************

    @Headers("Content-Type: application/json")
    @POST("rest/burglaryPolicy/getBurglaryOccupiedLocationList")
    Call<ResponseBody> getBurglaryOccupiedLocationList(@Header("Authorization") String auth);

    /**
     * BurglaryPolicyModel is the body for both burglary requests.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/burglaryPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumBurglary(@Header("Authorization") String auth,@Body BurglaryPolicyModel burglaryPolicyModel);

    /**
     * Reuses the same model type as the burglary premium call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/burglaryPolicy/personalDetailsContinue")
    Call<ResponseBody> burglaryPolicyPersonalDetails(@Header("Authorization") String auth,@Body BurglaryPolicyModel burglaryPolicyModel);

    //******************** HAPPY CASH POLICY: **************************************
    @POST("rest/happyCashPolicyResource/getHappyCashMaritalStatus")
    Call<ResponseBody> happyCashMaritalstatus(@Header("Authorization") String auth);

    /**
     * HappyCashPolicyRequest is shared by the premium and continue calls.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/happyCashPolicyResource/calculatePremium")
    Call<ResponseBody> calculatePremiumHappyCash(@Header("Authorization") String auth,@Body HappyCashPolicyRequest happyCashPolicyRequest);

    @POST("rest/happyCashPolicyResource/personalDetailsContinue")
    Call<ResponseBody> happyCashPersonalDetails(@Header("Authorization") String auth,@Body HappyCashPolicyRequest happyCashPolicyRequest);


//*********************DAOL POLICY *************************************************************

    @Headers("Content-Type: application/json")
    @POST("rest/daolPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumDAOL(@Header("Authorization") String auth, @Body DirectorsAndOfficersLiabilityPolicyModel directorsAndOfficersLiabilityPolicyModel);
    /**
     * The same DirectorsAndOfficersLiabilityPolicyModel type serves both premium and continue.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/daolPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueDAOL(@Header("Authorization") String auth,@Body DirectorsAndOfficersLiabilityPolicyModel directorsAndOfficersLiabilityPolicyModel);


    //******************* PUBLIC LIABILITY POLICY **************************************************

    @GET("rest/plaPolicyResource/getPlaCatgIndustryList")
    Call<ResponseBody> getPlaCatgIndustryList(@Header("Authorization") String auth,@Query("catgIndustryId") String catgIndustryId );
    /**
     * Takes the same catgIndustryId query key as getPlaCatgIndustryList, so the sector list can be
     * filtered by the chosen category.
     */
    @GET("rest/plaPolicyResource/getPlaIndustrySectorList")
    Call<ResponseBody> getPlaIndustrySectorList(@Header("Authorization") String auth,@Query("catgIndustryId") String catgIndustryId );
    /**
     * Public liability lookups use GET, so any input would have to travel as query parameters;
     * this one takes none.
     */
    @GET("rest/plaPolicyResource/getPlaNatOfBusinessList")
    Call<ResponseBody> getPlaNatOfBusinessList(@Header("Authorization") String auth);
    /**
     * GET request for the policy purpose categories, with only the Authorization header.
     */
    @GET("rest/plaPolicyResource/getPlaPliPolPurCatgList")
    Call<ResponseBody> getPlaPliPolPurCatgList(@Header("Authorization") String auth);
    /**
     * GET request for the risk groups, with only the Authorization header.
     */
    @GET("rest/plaPolicyResource/getPlaRiskGroupList")
    Call<ResponseBody> getPlaRiskGroupList(@Header("Authorization") String auth);
    /**
     * Premium and personal details take the same PublicLiabilityActModel type.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/plaPolicyResource/calculatePremium")
    Call<ResponseBody> calculatePremiumPLA(@Header("Authorization") String auth,@Body PublicLiabilityActModel publicLiabilityActModel);
    /**
     * The path ends in personalDetails, not personalDetailsContinue as in the other groups.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/plaPolicyResource/personalDetails")
    Call<ResponseBody> personalDetailsPLA(@Header("Authorization") String auth,@Body PublicLiabilityActModel publicLiabilityActModel);

//********************** PERSONAL ACCIDENT POLICY*****************************************

    @Headers("Content-Type: application/json")
    @POST("rest/personalAccident/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinuePersonalAccidentPolicy(@Header("Authorization") String auth,@Body PersonalAccidentDTO personalAccidentDTO);


    //****************************** Office Umbrella *********************************//

    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaEQZoneList")
    Call<ResponseBody> getEQZone(@Header("Authorization") String auth);

    /**
     * Office Umbrella lookups each return one option list and take only the Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaEquipmentTypeList")
    Call<ResponseBody> getEquipmentType(@Header("Authorization") String auth);

    /**
     * Facility types for Office Umbrella, fetched with no filter.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaFacilityTypeList")
    Call<ResponseBody> getFacilityType(@Header("Authorization") String auth);

    /**
     * Glass types, fetched with the Authorization header alone.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaGlassTypeList")
    Call<ResponseBody> getGlassType(@Header("Authorization") String auth);

    /**
     * Item types, fetched with the Authorization header alone.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaItemTypeList")
    Call<ResponseBody> getItemType(@Header("Authorization") String auth);

    /**
     * Medical expense options; the method name's spelling differs from the path, which is what the
     * server sees.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaMedicalExpenseList")
    Call<ResponseBody> getMadicalExpencesList(@Header("Authorization") String auth);

    /**
     * Nature-of-work options for Office Umbrella.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaNatureOfWorkList")
    Call<ResponseBody> getNatureOfWork(@Header("Authorization") String auth);

    /**
     * Occupancy details list, fetched with the Authorization header alone.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaOccupancyDetailsList")
    Call<ResponseBody> getOccupancy(@Header("Authorization") String auth);

    /**
     * Ownership-of-premises options for Office Umbrella.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaOwnershipPremisesList")
    Call<ResponseBody> getOwnershipPremisesList(@Header("Authorization") String auth);

    /**
     * Premises-occupied options, separate from the ownership list above.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaPremisesOccupiedList")
    Call<ResponseBody> getOccupiedList(@Header("Authorization") String auth);

    /**
     * Wage range options, fetched with no filter.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaWageRangeList")
    Call<ResponseBody> getWageRange(@Header("Authorization") String auth);

    /**
     * The Office Umbrella relationship list, exposed under a nominee-relation method name.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/getOfficeUmbrellaRelationshipList")
    Call<ResponseBody> getNomineeRelation(@Header("Authorization") String auth);

    /**
     * OfficeUmbrellaPolicyRequest is the body for both the premium and continue requests.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumOfficeUmbrellaPolicy(@Header("Authorization") String auth, @Body OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest);

    /**
     * Reuses the premium request type for the continue step.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/officeUmbrellaPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueOfficeUmbrella(@Header("Authorization") String auth, @Body OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest);


//********************** PID POLICY*********************************

    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/getPIDBranchOfMedicine")
    Call<ResponseBody> getPIDBranchOfMedicine(@Header("Authorization") String auth);

    /**
     * PID lookups take only the Authorization header; none is filtered by an earlier selection.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/getPIDCategoryOfSpecialization")
    Call<ResponseBody> getPIDCategoryOfSpecialization(@Header("Authorization") String auth);

    /**
     * Specialisations come unfiltered, separate from the category list above.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/getPIDSpecialization")
    Call<ResponseBody> getPIDSpecialization(@Header("Authorization") String auth);

    /**
     * Jurisdiction options for the PID policy.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/getPidPolicyJurisdictions")
    Call<ResponseBody> getPidPolicyJurisdictions(@Header("Authorization") String auth);

    /**
     * The path spelling here is sent exactly as written; changing it changes the request URL.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/getPidPolicyTerrirotry")
    Call<ResponseBody> getPidPolicyTerrirotry(@Header("Authorization") String auth);

    /**
     * Registration year options, fetched with the Authorization header alone.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/getYearOfRegistration")
    Call<ResponseBody> getYearOfRegistration(@Header("Authorization") String auth);

    /**
     * PIDModel is the body for both PID premium and continue.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumPID(@Header("Authorization") String auth, @Body PIDModel pidModel);

    /**
     * Same PIDModel type as the premium call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pidPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinuePID(@Header("Authorization") String auth, @Body PIDModel pidModel);


    //********************** PIOD POLICY*********************************
    @Headers("Content-Type: application/json")
    @POST("rest/piodPolicy/calculatePremium")
    Call<ResponseBody> calculatePremiumPIOD(@Header("Authorization") String auth,@Body PIODModel piodModel);

    /**
     * PIOD lookups take only the Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/piodPolicy/getPolicyAoaAoyRatioList")
    Call<ResponseBody> getPolicyAoaAoyRatioList(@Header("Authorization") String auth);

    /**
     * Professionals list for the PIOD policy, fetched with no filter.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/piodPolicy/getPolicyProfessionalsList")
    Call<ResponseBody> getPolicyProfessionalsList(@Header("Authorization") String auth);

    /**
     * The lowercase "get" in this path is part of the URL and is sent as written.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/piodPolicy/getpolicyVolAccessList")
    Call<ResponseBody> getpolicyVolAccessList(@Header("Authorization") String auth);



    /**
     * PIODModel is shared with calculatePremiumPIOD.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/piodPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinuePIOD(@Header("Authorization") String auth, @Body PIODModel piodModel);


    //*************************** OVERSEAS MEDICLAIM POLICY:************************************************

    @Headers("Content-Type: application/json")
    @POST("rest/overseasMediclaimPolicy/getOmpRelationshipList")
    Call<ResponseBody> getOmpRelationshiplist(@Header("Authorization") String auth);

    /**
     * Assignee relations for overseas mediclaim, a different list from the OMP relationship list.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimAssigneeRelationshipList")
    Call<ResponseBody> getOverseasMediclaimAssigneeRelationshipList(@Header("Authorization") String auth);

    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPolicyPlanCategory/")
    Call<ResponseBody> getOMPPlanCategoryTypeList(@Header("Authorization") String auth);

    /**
     * Same endpoint as getOmpPlanTypeList, so both methods send identical requests.
     */
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPolicyPlanType/")
    Call<ResponseBody> getOMPPlanList(@Header("Authorization") String auth);

    /**
     * A plan list on a path distinct from the plan-type endpoint above.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPlanList")
    Call<ResponseBody> getOverseasMediclaimPlanList(@Header("Authorization") String auth);

    /**
     * Purpose-of-visit list; getOMPPurposeofvisitTypeList reaches a differently named path with a
     * trailing slash.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPurposeOfVisitList")
    Call<ResponseBody> getOverseasMediclaimVisitPurposeList(@Header("Authorization") String auth);

    /**
     * Purpose-of-visit options from the endpoint with a trailing slash.
     */
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPolicyPurposeOfVisit/")
    Call<ResponseBody> getOMPPurposeofvisitTypeList(@Header("Authorization") String auth);

    /**
     * A third relationship endpoint in this group; only the path tells them apart.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPolicyRelationship")
    Call<ResponseBody> getOverseasOmpRelationshiplist(@Header("Authorization") String auth);

    /**
     * Sum-insured options for overseas mediclaim; the trailing slash is part of the URL.
     */
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPolicySumInsured/")
    Call<ResponseBody> getOMPSumInsuredTypeList(@Header("Authorization") String auth);

    /**
     * Trip type options; the trailing slash is part of the URL.
     */
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPolicyTripType/")
    Call<ResponseBody> getOMPTripTypeList(@Header("Authorization") String auth);


    /**
     * OverseasMediclaimPolicyModel is the body for both premium and continue.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/overseasMediclaimPolicy/calculatePremium/")
    Call<ResponseBody> calculatePremiumOverseasMediclaim(@Header("Authorization") String auth, @Body OverseasMediclaimPolicyModel overseasMediclaimPolicyModel);

    /**
     * Reuses the premium model type for the continue step.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/overseasMediclaimPolicy/personalDetailsContinue")
    Call<ResponseBody> personalDetailsContinueOMP(@Header("Authorization") String auth, @Body OverseasMediclaimPolicyModel overseasMediclaimPolicyModel);

    Call<ResponseBody> getEndorsement(@Header("Authorization") String auth);//Endorsement

    /**
     * Duplicates the request made by getOMPPlanList.
     */
    @POST("rest/overseasMediclaimPolicy/getOverseasMediclaimPolicyPlanType/")
    Call<ResponseBody> getOmpPlanTypeList(@Header("Authorization") String auth);


    /*

        *PMFBY POLICY Starting**

     */

    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYSeasonDetails")
    Call<ResponseBody> getPMFBYSeasonDetails(@Query("description") String description);

    /**
     * PMFBY calls carry no Authorization header; each passes a description query string as given.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYDistrictDetails")
    Call<ResponseBody> getPMFBYDistrictDetails(@Query("description") String description);

    /**
     * The query key is "Id" with a capital I, and Retrofit sends exactly that name; the district
     * value usually comes from getPMFBYDistrictDetails.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPmTalukaDetailsByDistrictId")
    Call<ResponseBody> getPMFBYTalukaByDistrictId(@Query("Id") String Id,@Query("description") String description);

    /**
     * Takes a taluka Id, so it follows the taluka lookup in the location chain.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYRevenueCircleDetailsTalukaId")
    Call<ResponseBody> getPMFBYRevenueCircleDetailsTalukaId(@Query("Id") String Id,@Query("description") String description);

    /**
     * Takes a revenue-circle Id, one level below the taluka lookup.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYGramPanchayatRevenueId")
    Call<ResponseBody> getPMFBYGramPanchayatRevenueId(@Query("Id") String Id,@Query("description") String description);

    /**
     * Takes a gram panchayat Id, the deepest level of the location chain.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYVillageDetailsGramPanchayatId")
    Call<ResponseBody> getPMFBYVillageDetailsGramPanchayatId(@Query("Id") String Id,@Query("description") String description);

    /**
     * Crop life-cycle options, filtered only by description.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYCropLifeCycleDetails")
    Call<ResponseBody> getPMFBYCropLifeCycleDetails(@Query("description") String description);

    /**
     * Looks up crops by an Id, passed in the same Id and description query format.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYCropDetailsById")
    Call<ResponseBody> getPMFBYCropDetailsById(@Query("Id") String Id,@Query("description") String description);

    /**
     * Takes a district Id rather than a crop Id, on a separate endpoint.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYCropDetailsByDistrictId")
    Call<ResponseBody> getPMFBYCropDetailsByDistrictId(@Query("Id") String Id,@Query("description") String description);

    /**
     * Coverage options, filtered only by description.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPMFBYCoverageDetails")
    Call<ResponseBody> getPMFBYCoverageDetails(@Query("description") String description);

    /**
     * Causes-of-loss options, filtered only by description.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/getPmCausesLossDetails")
    Call<ResponseBody> getPmCausesLossDetails(@Query("description") String description);

    /**
     * The Java parameter season is sent under the query key "seas", while cover keeps its own
     * name; the DTO goes as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/pmFBResource/savePMFasalBimadetails")
    Call<ResponseBody> savePMFasalBimadetails(@Query("seas") String season,@Query("cover") String cover,@Body SavePMFasalBimadetails_RequestDTO savePMFasalBimadetails_requestDTO);

    /*

        *PMFBY POLICY Closing**

      */

    //************************** INVESTIGATOR ROLE *****************************************///////////

    @Headers("Content-Type: application/json")
    @POST("rest/InvestigatorResource/getpendingTaskList")
    Call<ResponseBody> getpendingTaskList(@Query("userId") String userId);

    /**
     * Dates go as plain query strings, so their format is whatever the caller builds; this is the
     * only investigator call with an Authorization header besides the edit-details call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/InvestigatorResource/getInvestigatorDetails")
    Call<ResponseBody> getInvestigatorDetails(@Header("Authorization")String auth, @Query("fromDate") String fromDate,@Query("toDate") String toDate,@Query("userId") String userId);

    /**
     * Sends the Authorization header and a userId query, with no body.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/InvestigatorResource/getInvestigatorEditDetails")
    Call<ResponseBody> getInvestigatorEditDetails(@Header("Authorization")String auth,@Query("userId") String userId);

    /**
     * All four profile fields travel as query parameters, not as a body, and no Authorization
     * header is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/InvestigatorResource/getInvestigatorupdateDetails")
    Call<ResponseBody> getInvestigatorupdateDetails(@Query("mobileNo") String mobileNo,@Query("email") String email,@Query("userId") String userId
    ,@Query("addressLine") String addressLine);

    /**
     * Like the update call, it passes contact fields as query parameters without an Authorization
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/InvestigatorResource/getInvestigatorAuditDetails")
    Call<ResponseBody> getInvestigatorAuditDetails(@Query("mobileNo") String mobileNo,@Query("email") String email,@Query("userId") String userId) ;
}
