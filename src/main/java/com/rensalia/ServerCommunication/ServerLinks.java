/*
 * Collects server endpoint addresses as public static strings, fixed when the class first loads.
 * One host prefix, main_base_url, comes from the rensalia.server system property. Many fields join
 * it to a service path to form a full URL. The rest hold only a path, some ending in "?" or "=" so
 * a query or a single value can be appended. Every field is public, static and not final, so
 * callers can reassign any of them, but a derived field keeps the value computed at load;
 * initializers run top to bottom, so a derived field must stay below the field it reads.
 */
package com.rensalia.ServerCommunication;

public class ServerLinks {

	/**
	 * KYC_APPID, KYC_APPKEY and MOBILE_KYC_FLOW are plain literals and, unlike the endpoint
	 * fields, are not joined to any base URL.
	 */
	public static String KYC_APPID = "YOUR_KYC_APP_ID";
	public static String KYC_APPKEY = "YOUR_KYC_APP_KEY";
	public static String MOBILE_KYC_FLOW = "mobile_kyc_flow";

	/**
	 * The property is read once, at class initialization, so it has to be set before the first
	 * access to ServerLinks; setting it later changes nothing here. The concatenations below add
	 * no separator, so the value must end in a slash: a property of "h/" gives baseUrl
	 * "h/OICLWebServiceProvider/rest/", while "h" gives "hOICLWebServiceProvider/rest/".
	 */
	public static String main_base_url = System.getProperty("rensalia.server", "https://insurer.example/");
	/**
	 * baseUrl and base_url_claim hold equal strings at load but are separate fields, so
	 * reassigning one leaves the other unchanged, along with every field already built from it.
	 */
	public static String baseUrl = main_base_url + "OICLWebServiceProvider/rest/";
	public static String base_url_claim = main_base_url + "OICLWebServiceProvider/rest/";
	/**
	 * Stops before the rest/ segment, which gives the same prefix that the payment servlet URLs
	 * further down build from main_base_url directly.
	 */
	public static String baseUrl_document = main_base_url + "OICLWebServiceProvider/";
	/**
	 * This and the other plain path fields carry no host, so a full request URL forms only once
	 * one is joined after a base such as baseUrl. A trailing "?" leaves the whole query string to
	 * the caller, e.g. loginUrl followed by "a=1&b=2".
	 */
	public static String loginUrl = "login/authenticateUser?";

	public static String generateOTP = "login/generateOtp?";
	public static String validateOTp = "login/validateOtp?";

	public static String employeeReport = "bdeReport?";
	public static String logoutOtherDevice = "logout/deleteUserLoginHistoryLog?";


	/**
	 * There are three dashboard paths, one per role, and each ends in "?" for a query built by the
	 * caller.
	 */
	public static String customerDashboard = "customerDashboard/getCustomerDashboardDetails?";
	public static String agentDashboard = "agentDashboard/getAgentDashboardDetails?";
	public static String brokerDashboard = "brokerDashboard/getBrokerDashboardDetails?";

	/**
	 * getOccupation and getCommunicationType hold the same paths as getOccupationList and
	 * getAddressTypes below, so either field of a pair reaches the same resource.
	 */
	public static String getOccupation = "commonResource/getOccupationList";
	public static String getCommunicationType = "commonResource/getAddressTypes";


	public static String getStateList = "commonResource/getStateList";
	/**
	 * A path ending in "=" takes exactly one appended value: getCityList followed by "12" gives
	 * "commonResource/getCityList?stateId=12". Any further parameter needs its own "&name=value"
	 * added after it.
	 */
	public static String getCityList = "commonResource/getCityList?stateId=";
	public static String getPolicyBuyedCityList = "commonResource/getPolicyBuyedCityList?stateId=";
	public static String getPinCodeList = "commonResource/getPincodeList?cityId=";

	public static String registerCustomer = "registration/registerCustomer";


	public static String getPolicyDetails = "renewPolicy/getPolicyDetails?";
	public static String calculatePremium = "renewPolicy/calculatePremium";
	/**
	 * The branch list is keyed by the city id appended after "cityId=".
	 */
	public static String getOICLBranchList="commonResource/getPolicyBuyedOiclBranchList?cityId=";

	public static String getOccupationList 				= "commonResource/getOccupationList";
	public static String getAddressTypes 				= "commonResource/getAddressTypes";

	public static String getAllVehicleTypes 			= "motorPolicy/getAllVehicleTypeList";
	/**
	 * Each motor list path that ends in "productId=" needs the product id appended; the list paths
	 * without it take no parameter.
	 */
	public static String getPolicyType 					= "motorPolicy/getPolicyTypesList?productId=";
	public static String getCityOfPurchase 				= "motorPolicy/getCityOfPurchaseList?productId=";
	public static String getRTOZone 					= "motorPolicy/getRTOZones?productId=";
	public static String getManufacturerData 			= "motorPolicy/getMotorManufacturerList?productId=";
	public static String getModelData 					= "motorPolicy/getMotorModelList?productId=";
	public static String getVariantData 				= "motorPolicy/getMotorVariantList?productId=";
	public static String getICAIData 					= "motorPolicy/getMotorPolicyDiscountsMasterOrganizationsList";
	public static String getColor 						= "motorPolicy/getMotorColorTypeList";
	public static String getHypothecationTypes 			= "motorPolicy/getHypothecationTypeList";
	public static String getMotorFuelTypes 				= "motorPolicy/getMotorFuelTypesList";
	public static String getExtendedGeographicList 		= "motorPolicy/getExtendedGeographyList";
	public static String getHigherDeductibleAmount 		= "motorPolicy/getHigherDeductAmountList?productId=";
	/**
	 * Motor premium has a second, cpa-suffixed path, and the matching payment URLs below also come
	 * as a plain and a _cpa pair.
	 */
	public static String calculateMotorPolicyPremium 	= "motorPolicy/calculatePremium";
	public static String calculateMotorPolicyPremium_cpa = "motorPolicy/cpacalculatePremium";

	public static String getPersonalEffects 			= "motorPolicy/getPersonalEffects";
	public static String getAlternativeCarBenefits 		= "motorPolicy/getAlternativeCarBenefits";




	/**
	 * These are complete URLs: main_base_url, then OICLWebServiceProvider/, then the servlet name,
	 * with no rest/ segment. Each is computed once here, so reassigning main_base_url afterwards
	 * leaves them pointing at the old host.
	 */
	public static String billdeskApiForPersonalAccident = main_base_url + "OICLWebServiceProvider/PAPaymentServlet";
	public static String billdeskApiForIndividualMediclaim = main_base_url + "OICLWebServiceProvider/IndMediclaimPaymentServlet";
	public static String billdeskApiForHappyFamily = main_base_url + "OICLWebServiceProvider/HFFPaymentServlet";
	public static String billdiskApiForSheepGoatServlet = main_base_url + "OICLWebServiceProvider/SheepAndGoatInsurancePolicyServlet";
	/**
	 * The two sheep-and-goat uploads are REST paths under rest/sheepandgoatpolicy, unlike the
	 * servlet URLs around them.
	 */
	public static String sheepGoatCertUploadImage = main_base_url + "OICLWebServiceProvider/rest/sheepandgoatpolicy/uploadHealthCertificate";
	public static String sheepGoatUploadImage = main_base_url + "OICLWebServiceProvider/rest/sheepandgoatpolicy/uploadSheepGoatImage";
	public static String billdeskApiForOverseasMediclaim = main_base_url + "OICLWebServiceProvider/OverMediclaimPaymentServlet";
	public static String billdeskApiForRenewPolicy = main_base_url + "OICLWebServiceProvider/renewPayment";
	public static String billdeskApiForJanataPersonalAccident = main_base_url + "OICLWebServiceProvider/JPAPaymentServlet";
	public static String billdeskApiForNagarikSuraksha = main_base_url + "OICLWebServiceProvider/NagarikSurakshaPaymentServlet";
	public static String billdeskApiForShopkeeperPolicy = main_base_url + "OICLWebServiceProvider/ShopkeeperPaymentServlet";
	public static String billdeskApiForMotorInsurance   = main_base_url + "OICLWebServiceProvider/motorPayment";
	public static String billdeskApiForMotorInsurance_cpa   = main_base_url + "OICLWebServiceProvider/MotorCPAPaymentServlet";
	public static String billdeskApiForHouseHolderPolicy = main_base_url + "OICLWebServiceProvider/HouseHolderPaymentServlet";

	/**
	 * The locator URLs are built from main_base_url with the rest/ path written out, so they do
	 * not follow later changes to baseUrl either.
	 */
	public static String locateState = main_base_url + "OICLWebServiceProvider/rest/locatorResource/getStatesForNetworkHospitals";


	public static String locateCity = main_base_url + "OICLWebServiceProvider/rest/locatorResource/getCityForNetworkHospitals";

	public static String locateHospitalDetails = main_base_url + "OICLWebServiceProvider/rest/locatorResource/viewNetworkHospitalDetails";

	public static String locateOfficeDetails = main_base_url + "OICLWebServiceProvider/rest/locatorResource/viewOfficeDetails";

	public static String locateAgentDetails = main_base_url + "OICLWebServiceProvider/rest/locatorResource/viewAgentDetails";

	/**
	 * Built from baseUrl rather than main_base_url, which works only because baseUrl is declared
	 * above. Static fields initialize in declaration order, so if this line moved above the
	 * baseUrl declaration it would start with the text "null". The user name is appended after
	 * "uName=".
	 */
	public static String getUserDTODetails = baseUrl + "registration/getUserDetails?uName=";


	public static String getAllCompanyList = main_base_url + "OICLWebServiceProvider/rest/renewNonOICLPolicy/getAllCompanyList";
	public static String getRelationList = main_base_url + "OICLWebServiceProvider/rest/renewNonOICLPolicy/getRelationList";
	public static String getSumInsuredList = main_base_url + "OICLWebServiceProvider/rest/renewNonOICLPolicy/getSumInsuredList";
	public static String happyFamilyFloaterUploadImage = main_base_url + "OICLWebServiceProvider/rest/happyFamilyFloaterPolicy/uploadImage";
	public static String individualMediclaimUploadImage = main_base_url + "OICLWebServiceProvider/rest/individualMediclaimPolicy/uploadImage";
	/**
	 * getForgotPassword takes the user id appended after "userId=", while ForgotPassword is a
	 * separate path with no parameter.
	 */
	public static String getForgotPassword = main_base_url + "OICLWebServiceProvider/rest/forgotPassword/forgotPwd?userId=";
	public static String ForgotPassword = main_base_url + "OICLWebServiceProvider/rest/forgotPassword/forgotPassword";


	/**
	 * At load, locateOfficeState equals baseUrl + getStateList. The office city and branch URLs
	 * that follow take a state id and a city id appended after the "=".
	 */
	public static String locateOfficeState = main_base_url + "OICLWebServiceProvider/rest/commonResource/getStateList";
	public static String locateOfficeCity = main_base_url + "OICLWebServiceProvider/rest/commonResource/getPolicyBuyedCityList?stateId=";
	public static String locateBranchOffice = main_base_url + "OICLWebServiceProvider/rest/commonResource/getOiclBranchList?cityId=";


	public static String validateUserForBuy = main_base_url + "OICLWebServiceProvider/rest/commonResource/validateUserForBuy";
	/**
	 * The annual income value is appended directly after "annualIncome=".
	 */
	public static String getSumInsuredSelfList = main_base_url + "OICLWebServiceProvider/rest/personalAccident/getSumInsuredSelfList?annualIncome=";

	/**
	 * The claim paths are relative like the earlier ones; base_url_claim holds a prefix equal to
	 * baseUrl at load.
	 */
	public static String employeeDashboard = "commonResource/viewNotificationDetails";
	public static String getDocumentTypes = "claim/getClaimDocumentTypes";
	public static String getClosedTasksList = "claim/getClosedTasksList";
	public static String getPendingTasksList = "claim/getPendingTasksList";
	public static String isClaimNumberValid = "claim/isClaimNumberValid";
	public static String uploadClaimDocument = "claim/uploadClaimDocument";
	public static String submitClaimDocument = "claim/submitClaimDocument";

	/**
	 * An appended value binds to claimRegistrationNo, while claimIntimationNo goes out as a bare
	 * name with no value. getClaimDocumentMapListIntimate instead binds the value to
	 * claimIntimationNo, and getClaimDocumentMapListNew carries no query at all.
	 */
	public static String getClaimDocumentMapList = "claim/getClaimDocumentMapList?claimIntimationNo&claimRegistrationNo=";

	public static String getClaimDocumentMapListIntimate = "claim/getClaimDocumentMapList?claimIntimationNo=";
	public static String getClaimDocumentMapListNew = "claim/getClaimDocumentMapList";
	public static String getProductStageMap = "claim/getProductStageMap";
	public static String getClaimDocument = "claim/getClaimDocument";
	public static String getClaimNumberList = "claim/getClaimNumberList";
	public static String getClaimGroupList = "intimateClaim/getclaimGroupList";
	public static String getClaimTypesList = "intimateClaim/getclaimTypesList";
	public static String getClaimPolicyNumbersList = "intimateClaim/getPolicyList";
	/**
	 * Both this path and the cause-of-losses path take a policy number appended after "policyNo=".
	 */
	public static String getClaimPolicyDetails = "intimateClaim/getPolicyDetails?policyNo=";
	public static String getClaimCauseOfLosses = "intimateClaim/getCauseOfLosses?policyNo=";
	public static String oicl_all_branch_list="commonResource/getAllOiclBranchList";
	public static String search_claim =  "intimateClaim/searchClaim";
	public static String intimate_claim =  "intimateClaim/intimateClaim";

	/**
	 * The personalDetailsContinue paths all share the form resource/personalDetailsContinue and
	 * differ only in the resource segment.
	 */
	public static String getJanataNewProposalNumber = "janataPersonalAccident/personalDetailsContinue";
	public static String getMotorPolicyNewProposalNumber = "motorPolicy/personalDetailsContinue";
	public static String getPersonalAccidentNewProposalNumber = "personalAccident/personalDetailsContinue";
	public static String getIndividualMediclaimNewProposalNumber = "individualMediclaimPolicy/personalDetailsContinue";
	public static String getOverseasMediclaimNewProposalNumber = "overseasMediclaimPolicy/personalDetailsContinue";
	public static String getShopkeeperNewProposalNumber = "shopkeeperPolicy/personalDetailsContinue";
	public static String getHouseholderNewProposalNumber = "houseHolderPolicy/personalDetailsContinue";
	public static String getHappyFamilyFloaterNewProposalNumber = "happyFamilyFloaterPolicy/personalDetailsContinue";
	public static String getNagarikNewProposalNumber = "nagarikSurakshaPolicy/personalDetailsContinue";

	/**
	 * Unlike the motor and renewal premium paths, these premium URLs are already complete, built
	 * from main_base_url with the rest/ path spelled out.
	 */
	public static String janataPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/janataPersonalAccident/calculatePremium";
	public static String personalAccidentPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/personalAccident/calculatePremium";
	public static String individualMediclaimPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/individualMediclaimPolicy/calculatePremium";
	public static String overseasMediclaimPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/overseasMediclaimPolicy/calculatePremium";
	public static String shopkeeperPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/shopkeeperPolicy/calculatePremium";
	public static String houseHolderPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/houseHolderPolicy/calculatePremium";
	public static String happyFamilyFloaterPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/happyFamilyFloaterPolicy/calculatePremium";
	public static String nagarikSurakshaPolicyCalculatePremium = main_base_url + "OICLWebServiceProvider/rest/nagarikSurakshaPolicy/calculatePremium";


	public static String checkCDBalance = "commonResource/buyPolicyAllowedViaCDAccount";
	public static String isClaimIntimationNumberValid = "intimateClaim/isClaimIntimatNumberValid";


	/**
	 * searchPolicyURL and searchPolicyGetPolicyDetails hold the same path.
	 */
	public static String searchPolicyURL = "searchPolicy/getPolicyDetails";
	public static String searchPolicyDownloadURL = "searchPolicy/policyDownload";
	public static String searchClaimDetails ="intimateClaim/getClaimDetailsByClaimNo?claimNo=";

	public static String alertMessageList = "commonResource/getMsgList";
	public static String searchPolicyGetPolicyDetails = "searchPolicy/getPolicyDetails";
	public static String getMyIntimatedClaims = "claim/getMyIntimatedClaims";

	public static String validatePolicyDetails = "commonResource/validatePolicyDetails";
	public static String employeeNotificationURL = "commonResource/viewWhatsNewDetails";
	/**
	 * This path has no rest/ segment, so joined to baseUrl_document it forms a servlet URL like
	 * the payment servlets rather than a REST resource address.
	 */
	public static String EmployeeDocumentDownloadURL = "EmployeeCornerLoginServlet?userId=";

	/**
	 * Whatever the caller appends becomes the isRenew value; for example, "true" gives
	 * "motorPolicy/getMotorProducts?isRenew=true".
	 */
	public static String getMotorProducts = "motorPolicy/getMotorProducts?isRenew=";

	public static String getIndemnityCodes = "firePolicyResource/getFireIndemnityCodeList";
	public static String getFireStateList = "firePolicyResource/getFireStateList";
	/**
	 * The fire lists chain together: the city and district lists take a state id, the pincode list
	 * takes a city id, and the occupancy list takes a section id, each appended after the "=".
	 */
	public static String getFireCityList = "firePolicyResource/getFireCityList?stateId=";
	public static String getFirePincodeList = "firePolicyResource/getFirePincodeList?cityId=";
	public static String getFireDistrictList = "firePolicyResource/getFireDistrictList?stateId=";
	public static String getFireSectionList = "firePolicyResource/getFireSectionList";
	public static String getFireOccupancyList = "firePolicyResource/getFireOccupancyList?sectionId=";
	public static String getFireTenureList = "firePolicyResource/getFireTenureList";
	public static String getFirePremiumList = "firePolicyResource/getPremiumCalculationTypeList";
	public static String getFireOccPerilsOptedList = "firePolicyResource/getFireOccPerilsOptedList";
	public static String getFireOccTypeConstructionList = "firePolicyResource/getFireOccTypeConstructionList";
	public static String getFireOccElectRegulCompliedList = "firePolicyResource/getFireOccElectRegulCompliedList";
	public static String getFireProtectionTypeList = "firePolicyResource/getFireProtectionTypeList";
	public static String getFireHazardousGoods = "firePolicyResource/getFireHazardousGoodsList";
	public static String getFireHazardousStorage = "firePolicyResource/getFireHazardousStorageList";
	public static String getFireStorageRiskCategoryList = "firePolicyResource/getFireStorageRiskCategoryList";
	public static String getFireCategoryContent = "firePolicyResource/getFireCategoryContentsList";
	public static String getFireDescOfMachineryList = "firePolicyResource/getFireDescOfMachineryList";
	public static String getFireTypeOfBoilerList = "firePolicyResource/getFireTypeOfBoilerList";
	public static String getFireFeaInstallationList = "firePolicyResource/getFireFeaInstallationList";
	public static String calculateFirepolicyPremium = "firePolicyResource/calculatePremium";
	public static String calculatepersonaldetails = "firePolicyResource/personalDetailsContinue";
	/**
	 * Fire and marine mix relative paths for lists and premiums with complete servlet URLs for
	 * payment, so only the servlet fields work without a base prefix.
	 */
	public static String billdeskApiForFirepolicy = main_base_url + "OICLWebServiceProvider/FirePolicyServlet";
	public static String getMarinepolicyType = "marinePolicyResource/getMarinePolicyTypes";
	public static String getMarineTransitMode = "marinePolicyResource/getMarineTransitMode";
	public static String getMarineTermsOfSale = "marinePolicyResource/getMarineTermsOfSale";
	/**
	 * The marine policy type value is appended after "marinePolicyType=".
	 */
	public static String getMarineCommodities = "marinePolicyResource/getMarineCommodities?marinePolicyType=";
	public static String calculateMarinePolicy = "marinePolicyResource/calculatePremium";
	public static String calculatemarinepersonaldetails = "marinePolicyResource/personalDetailsContinue";
	public static String billdeskApiForMarinePolicy = main_base_url + "OICLWebServiceProvider/MarinePolicyServlet";
	public static String getSuperTopUpPlanTypes = "superHealthTopUp/getSuperTopUpPlanTypes";
	public static String getAllTopupDeductible = "superHealthTopUp/getAllTopupDeductible";
	/**
	 * Takes the deductible id appended after "deductibleId=".
	 */
	public static String getSumInsured = "superHealthTopUp/getSuperTopupSumInsuredByDeductible?deductibleId=";
	public static String getGenderList = "commonResource/getGenderList";
	/**
	 * This upload URL is complete, while the super top-up list and premium paths around it are
	 * relative.
	 */
	public static String supertopuploadImage = main_base_url + "OICLWebServiceProvider/rest/superHealthTopUp/uploadImage";
	public static String getAllTopupRelationship = "superHealthTopUp/getAllTopupRelationship";
	public static String getmartialstatus = "superHealthTopUp/getMaritalStatus";
	public static String CalculateSupertopupPolicy = "superHealthTopUp/calculatePremium";
	public static String calculatesupertopuppersonaldetails = "superHealthTopUp/personalDetailsContinue";
	public static String billdiskApiForSupertopuppolicy = main_base_url + "OICLWebServiceProvider/SuperHealthTopUpPolicyServlet";
	public static String getDeductible = "happyCashPolicyResource/getHappyCashDeductible";
	public static String getHappyCashDcbPeriod = "happyCashPolicyResource/getHappyCashDcbPeriod";
	public static String getHappyCashDcbValue = "happyCashPolicyResource/getHappyCashDcbValue";
	public static String getHappyCashRelationship = "happyCashPolicyResource/getHappyCashRelationship";
	public static String getHappyCashMaritalStatus = "happyCashPolicyResource/getHappyCashMaritalStatus";
	public static String calculatehHappyCshPrimiun = "happyCashPolicyResource/calculatePremium";
	public static String happyCashPersonalData = "happyCashPolicyResource/personalDetailsContinue";
	public static String happycashuploadimage = main_base_url + "OICLWebServiceProvider/rest/happyCashPolicyResource/uploadImage";
	public static String billdiskApiForHappyCashPolicy = main_base_url + "OICLWebServiceProvider/HappyCashPaymentServlet";

	/**
	 * billdiskApiForHFFPolicyServlet below holds the same URL as billdeskApiForHappyFamily above,
	 * since both join main_base_url to the same servlet name.
	 */
	public static String billdiskApiForFCPPaymentServlet = main_base_url + "OICLWebServiceProvider/FCPPaymentServlet";
	public static String billdiskApiForBurglaryPaymentServlet = main_base_url + "OICLWebServiceProvider/BurglaryPaymentServlet";
	public static String billdiskApiForArogyaSanjeevPolicyServlet = main_base_url + "OICLWebServiceProvider/ArogyaSanjeevPolicyServlet";
	public static String billdiskApiForHFFPolicyServlet = main_base_url + "OICLWebServiceProvider/HFFPaymentServlet";
	public static String billdiskApiForSaralaSurakshaPolicyServlet = main_base_url + "OICLWebServiceProvider/SaralSurakshaBimaPolicyServlet";
	public static String billdiskApiForCattlePolicyServlet = main_base_url + "OICLWebServiceProvider/CattleInsuranceServlet";
	public static String billdiskApiForCancerProtectPolicyServletPolicyServlet = main_base_url + "OICLWebServiceProvider/CancerProtectPolicyServlet";
	public static String billdiskApiForCriticalillnessPolicyServletPolicyServlet = main_base_url + "OICLWebServiceProvider/CriticalIllnessServlet";
	public static String billdiskApiForDaolPaymentServlet = main_base_url + "OICLWebServiceProvider/DaolPaymentServlet";
	public static String billdiskApiForPlaPaymentServlet = main_base_url + "OICLWebServiceProvider/PlaPaymentServlet";


	public static String arogyaSanjeevaniUploadImage = main_base_url + "OICLWebServiceProvider/rest/arogyaSanjeev/uploadImage";

	/**
	 * This URL is built from main_base_url when the class initializes. Changing
	 * main_base_url does not move this upload.
	 */
	public static String dengueUploadImage = main_base_url + "OICLWebServiceProvider/rest/dengueKavachPolicy/uploadImage";

	public static String billdiskApiForFarmerPumpsetPolicyServlet = main_base_url + "OICLWebServiceProvider/KissanAgriculturalPumpsetPolicyServlet";

	/**
	 * The remaining payment URLs follow the same pattern of main_base_url, then
	 * OICLWebServiceProvider/, then the servlet name, and like the others they are fixed at class
	 * load.
	 */
	public static String billdiskApiForPIDPolicyServlet = main_base_url + "OICLWebServiceProvider/PIDPolicyServlet";
	public static String billdiskApiForPIODPolicyServlet = main_base_url + "OICLWebServiceProvider/PIODPolicyServlet";

	public static String billdiskApiForOrientalDengueKavachPolicyServlet = main_base_url + "OICLWebServiceProvider/DengueKavachPolicyServlet";
	public static String billdiskApiForOfficeUmbrellaPolicyServlet = main_base_url + "OICLWebServiceProvider/OfficeUmbrellaPolicyServlet";
	public static String billdiskApiForBharatDarshanPolicyServlet = main_base_url + "OICLWebServiceProvider/BharatDarshanPolicyServlet";
}
