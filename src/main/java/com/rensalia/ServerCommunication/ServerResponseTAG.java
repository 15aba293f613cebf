/*
 * Holds public static string constants whose values are field names, from status and errorCode to
 * policy, claim and office keys. Several constants share one value, so lookups through different
 * constants read the same field. None is final, so reassigning one changes only lookups made
 * through that constant.
 */
package com.rensalia.ServerCommunication;

public class ServerResponseTAG {

	public static String status="status";
	public static String errorCode = "errorCode";

	public static String userId = "userId";
	public static String encryptedOtp = "encryptedOtp";

    public static String occupationId = "occupationId";
	public static String addressTypeId = "addressTypeId";
	public static String occupationDescription = "occupationDescription";
	public static String addressTypeDescription = "addressTypeDescription";
	public static String address = "address";
	public static String pincode = "pincode";
	public static String stateId = "stateId";
	public static String stateDescription = "stateDescription";
	public static String cityDescription = "cityDescription";
	public static String cityId = "cityId";

	/**
	 * The agent constants carry generic key names, so agentContact and contactNo below both
	 * resolve to "mobile".
	 */
	public static String agentFirstName = "firstName";
	public static String agentLastName = "lastName";
	public static String agentContact = "mobile";
	public static String agentEmail = "email";
	public static String agentAddress = "addressLine1";

	public static String policyList = "policyList";
	public static String claimList = "claimList";
	public static String policyType = "policyType";
	public static String policyNo = "policyNo";
	public static String startDate = "startDate";
	public static String endDate = "endDate";

	public static String claimNo = "claimNo";
	public static String dateOfLoss = "dateOfLoss";
	public static String hospitalName = "hospitalName";
	public static String licenseExpired = "licenseExpired";
	public static String licenseExpiredDate = "licenseExpiredDate";
	public static String licenseExpiredText = "licenseExpiredText";
	public static String tpaUrl = "tpaUrl";
    public static String policyDownloadURL = "policyDownloadURL";

	/**
	 * officeName reads "description", and officeAddressLine1 reads "address", the same value as
	 * the address constant above.
	 */
	public static String officeName="description";
    public static String officeAddressLine1="address";
    public static String officeAddressLine2="address2";
    public static String officeAddressLine3="address3";
    public static String officeEmail="officeEmail";
	public static String officeContact="contactPhone";
	public static String officeCode = "oiclBranchId";

	public static String contactNo = "mobile";
	public static String contactEmail = "contactEmail";

	public static String claimWithTPAList = "claimWithTPAList";

}
