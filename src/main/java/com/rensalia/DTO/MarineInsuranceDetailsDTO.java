/*
 * Holds one marine insurance proposal as a mutable bean. It has scalar fields for insured,
 * contact, payment, policy and source data, and nested DTOs for branch, city, pincode, occupation,
 * users, cover details, shipment details and a list of commodity rows. Each getter returns its
 * field as stored and each setter assigns the argument as given, with no validation, copying or
 * derived values. Calls can come in any order, and a later set overwrites an earlier one. The
 * nested shipment object is the MarineShipmentDetailsDTO type declared alongside.
 */
package com.rensalia.DTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson drops JSON properties that match no setter or field instead of
 * failing, so a request carrying extra keys still binds; a misspelled key is lost silently rather
 * than reported.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MarineInsuranceDetailsDTO extends BaseDTO{

	/**
	 * Java serialization uses this fixed version number to check stream compatibility; changing it
	 * makes instances written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 4634822730701450685L;

	/**
	 * Backs the overriding accessors below, so calls made through a BaseDTO reference also read
	 * and write this field.
	 */
	private String errorCode;
	
	@Override
	public String getErrorCode() {
		return errorCode;
	}

	@Override
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Nested DTOs are held by reference: each setter stores the caller's object itself, so later
	 * changes to that object, or to one obtained from a getter, show up in this DTO.
	 */
	private OiclBranchDTO oiclBranchDTO;

	public OiclBranchDTO getOiclBranchDTO() {
		return oiclBranchDTO;
	}

	public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
		this.oiclBranchDTO = oiclBranchDTO;
	}
	
	private CityDTO cityDTO;

	public CityDTO getCityDTO() {
		return cityDTO;
	}

	public void setCityDTO(CityDTO cityDTO) {
		this.cityDTO = cityDTO;
	}
	
	private PincodeDTO pincodeDTO;

	public PincodeDTO getPincodeDTO() {
		return pincodeDTO;
	}

	public void setPincodeDTO(PincodeDTO pincodeDTO) {
		this.pincodeDTO = pincodeDTO;
	}

	private OccupationDTO occupationDTO;
	
	public OccupationDTO getOccupationDTO() {
		return occupationDTO;
	}

	public void setOccupationDTO(OccupationDTO occupationDTO) {
		this.occupationDTO = occupationDTO;
	}

	/**
	 * The creating user is typed UserDTO while the updating user in usersByUpdateById is a plain
	 * Object, so the same JSON shape binds differently: here into a UserDTO, there into maps or
	 * scalars.
	 */
	private UserDTO usersByCreatedById;

	public UserDTO getUsersByCreatedById() {
		return usersByCreatedById;
	}

	public void setUsersByCreatedById(UserDTO usersByCreatedById) {
		this.usersByCreatedById = usersByCreatedById;
	}
	
	private PersonalDetailsUserDTO personalDetailsUserDTO;
	/**
	 * These four strings start as "" so their getters return an empty string rather than null
	 * until set; a setter passed null still stores null, and amounts are kept as text with no
	 * arithmetic here.
	 */
	private String premium ="";
	private String serviceTax ="";
	private String proposalNumber="";
	private String totalPremium="";

	/**
	 * Object-typed fields take whatever Jackson builds from the JSON value (String, Integer,
	 * Double, Boolean, List or Map), so readers must check the runtime type before casting; a
	 * cheque number sent as 123 arrives as an Integer, and sent as "123" it arrives as a String.
	 */
	private Object chequeNo;
	private Object chequeMicrCode;
	private Object chequeDate;
	private Object draweeBankName;
	private Object draweeBankBranch;

	public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
		return personalDetailsUserDTO;
	}

	public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
		this.personalDetailsUserDTO = personalDetailsUserDTO;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getServiceTax() {
		return serviceTax;
	}

	public void setServiceTax(String serviceTax) {
		this.serviceTax = serviceTax;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}
	
	public String getTotalPremium() {
		return totalPremium;
	}

	public void setTotalPremium(String totalPremium) {
		this.totalPremium = totalPremium;
	}
	
	public Object getDraweeBankBranch() {
		return draweeBankBranch;
	}

	public void setDraweeBankBranch(Object draweeBankBranch) {
		this.draweeBankBranch = draweeBankBranch;
	}

	
	public Object getDraweeBankName() {
		return draweeBankName;
	}

	public void setDraweeBankName(Object draweeBankName) {
		this.draweeBankName = draweeBankName;
	}

	
	public Object getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(Object chequeDate) {
		this.chequeDate = chequeDate;
	}

	
	public Object getChequeMicrCode() {
		return chequeMicrCode;
	}

	public void setChequeMicrCode(Object chequeMicrCode) {
		this.chequeMicrCode = chequeMicrCode;
	}

	
	public Object getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(Object chequeNo) {
		this.chequeNo = chequeNo;
	}

	/**
	 * Stored untyped and separately from totalPremium; nothing in this class compares the two or
	 * keeps them in step.
	 */
	private Object totalAmountCollected;

	public Object getTotalAmountCollected() {
		return totalAmountCollected;
	}

	public void setTotalAmountCollected(Object totalAmountCollected) {
		this.totalAmountCollected = totalAmountCollected;
	}

	private String premiumCalcType;

	public String getPremiumCalcType() {
		return premiumCalcType;
	}

	public void setPremiumCalcType(String premiumCalcType) {
		this.premiumCalcType = premiumCalcType;
	}

	private String marinePolicyId;

	public String getMarinePolicyId() {
		return marinePolicyId;
	}

	public void setMarinePolicyId(String marinePolicyId) {
		this.marinePolicyId = marinePolicyId;
	}

	private String paymentType;
	
	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	
	private Object customerLoginId;
	
	public Object getCustomerLoginId() {
		return customerLoginId;
	}

	public void setCustomerLoginId(Object customerLoginId) {
		this.customerLoginId = customerLoginId;
	}

	
	private Object customerCode;
	private Object outputMsg;
	
	
	public Object getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(Object customerCode) {
		this.customerCode = customerCode;
	}

	
	public Object getOutputMsg() {
		return outputMsg;
	}

	public void setOutputMsg(Object outputMsg) {
		this.outputMsg = outputMsg;
	}

	private String inliasPolicySystemId;
	private String inliasErrorCode;
	
	public String getInliasPolicySystemId() {
		return inliasPolicySystemId;
	}

	public void setInliasPolicySystemId(String inliasPolicySystemId) {
		this.inliasPolicySystemId = inliasPolicySystemId;
	}

	
	public String getInliasErrorCode() {
		return inliasErrorCode;
	}

	public void setInliasErrorCode(String inliasErrorCode) {
		this.inliasErrorCode = inliasErrorCode;
	}

	/**
	 * Flags such as isPaid are Object, not Boolean: a JSON true binds to Boolean.TRUE, but "Y"
	 * stays a String and 1 an Integer, so compare against the runtime type actually received.
	 */
	private Object isPaid;

	public Object getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(Object isPaid) {
		this.isPaid = isPaid;
	}

	private Object businessAssociateCode;
	
	public Object getBusinessAssociateCode() {
		return businessAssociateCode;
	}

	public void setBusinessAssociateCode(Object businessAssociateCode) {
		this.businessAssociateCode = businessAssociateCode;
	}

	private Object devOffCode;
	
	public Object getDevOffCode() {
		return devOffCode;
	}

	public void setDevOffCode(Object devOffCode) {
		this.devOffCode = devOffCode;
	}

	private Object doBuyWithAgent;
	
	public Object getDoBuyWithAgent() {
		return doBuyWithAgent;
	}

	public void setDoBuyWithAgent(Object doBuyWithAgent) {
		this.doBuyWithAgent = doBuyWithAgent;
	}

	private Object isContinueWithAgent;

	public Object getIsContinueWithAgent() {
		return isContinueWithAgent;
	}

	public void setIsContinueWithAgent(Object isContinueWithAgent) {
		this.isContinueWithAgent = isContinueWithAgent;
	}
	
	private Object systemRemarks;

	public Object getSystemRemarks() {
		return systemRemarks;
	}

	public void setSystemRemarks(Object systemRemarks) {
		this.systemRemarks = systemRemarks;
	}
	
	private Object updateDate;

	public Object getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Object updateDate) {
		this.updateDate = updateDate;
	}
	
	private Object createDate;

	public Object getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Object createDate) {
		this.createDate = createDate;
	}
	
	private Object transactionId;

	public Object getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Object transactionId) {
		this.transactionId = transactionId;
	}
	
	private Object doesAgreeWithFinalDeclaration;

	public Object getDoesAgreeWithFinalDeclaration() {
		return doesAgreeWithFinalDeclaration;
	}

	public void setDoesAgreeWithFinalDeclaration(Object doesAgreeWithFinalDeclaration) {
		this.doesAgreeWithFinalDeclaration = doesAgreeWithFinalDeclaration;
	}
	
	/**
	 * isOiclPolicy and isRenewRecord are Strings with no default, so null means unset and any text
	 * sent is kept verbatim.
	 */
	private String isOiclPolicy;
	
	public String getIsOiclPolicy() {
		return isOiclPolicy;
	}

	public void setIsOiclPolicy(String isOiclPolicy) {
		this.isOiclPolicy = isOiclPolicy;
	}
	
	private String isRenewRecord;

	public String getIsRenewRecord() {
		return isRenewRecord;
	}

	public void setIsRenewRecord(String isRenewRecord) {
		this.isRenewRecord = isRenewRecord;
	}

	private Object solutionId;

	public Object getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(Object solutionId) {
		this.solutionId = solutionId;
	}
	
	/**
	 * Jackson derives each JSON key from the accessor name, so renaming getFeildLeadLocation or
	 * any other getter or setter changes the property name that clients must send and receive.
	 */
	private Object feildLeadLocation;

	public Object getFeildLeadLocation() {
		return feildLeadLocation;
	}

	public void setFeildLeadLocation(Object feildLeadLocation) {
		this.feildLeadLocation = feildLeadLocation;
	}

	private Object custAccountNo;
	
	public Object getCustAccountNo() {
		return custAccountNo;
	}

	public void setCustAccountNo(Object custAccountNo) {
		this.custAccountNo = custAccountNo;
	}
	
	private String aadharNo;

	public String getAadharNo() {
		return aadharNo;
	}

	public void setAadharNo(String aadharNo) {
		this.aadharNo = aadharNo;
	}

	private String gstNo;
	
	public String getGstNo() {
		return gstNo;
	}

	public void setGstNo(String gstNo) {
		this.gstNo = gstNo;
	}

	private Object exisPolFmOtherInsr;

	public Object getExisPolFmOtherInsr() {
		return exisPolFmOtherInsr;
	}

	public void setExisPolFmOtherInsr(Object exisPolFmOtherInsr) {
		this.exisPolFmOtherInsr = exisPolFmOtherInsr;
	}
	
	/**
	 * These dates, like createDate, updateDate and dob, are untyped while startDate and endDate
	 * are Strings; no date parsing happens here, so format checks fall to callers.
	 */
	private Object existingPolicyEndDate;

	public Object getExistingPolicyEndDate() {
		return existingPolicyEndDate;
	}

	public void setExistingPolicyEndDate(Object existingPolicyEndDate) {
		this.existingPolicyEndDate = existingPolicyEndDate;
	}
	
	private Object existingPolicyStartDate;

	public Object getExistingPolicyStartDate() {
		return existingPolicyStartDate;
	}

	public void setExistingPolicyStartDate(Object existingPolicyStartDate) {
		this.existingPolicyStartDate = existingPolicyStartDate;
	}

	private Object existingPolicyNumber;

	public Object getExistingPolicyNumber() {
		return existingPolicyNumber;
	}

	public void setExistingPolicyNumber(Object existingPolicyNumber) {
		this.existingPolicyNumber = existingPolicyNumber;
	}

	private Object existingPolicyCompanyName;

	public Object getExistingPolicyCompanyName() {
		return existingPolicyCompanyName;
	}

	public void setExistingPolicyCompanyName(Object existingPolicyCompanyName) {
		this.existingPolicyCompanyName = existingPolicyCompanyName;
	}
	
	private String sourceCode;

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	
	private String sourceType;

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	
	private Object policyTypeCode;

	public Object getPolicyTypeCode() {
		return policyTypeCode;
	}

	public void setPolicyTypeCode(Object policyTypeCode) {
		this.policyTypeCode = policyTypeCode;
	}
	
	private Object productTypeCode;

	public Object getProductTypeCode() {
		return productTypeCode;
	}

	public void setProductTypeCode(Object productTypeCode) {
		this.productTypeCode = productTypeCode;
	}
	
	private String endDate;

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	private String startDate;

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
	/**
	 * Untyped, so 10, "10" and 10.5 all bind, as Integer, String and Double respectively; no range
	 * check applies.
	 */
	private Object discountPercentage;

	public Object getDiscountPercentage() {
		return discountPercentage;
	}

	public void setDiscountPercentage(Object discountPercentage) {
		this.discountPercentage = discountPercentage;
	}
	
	private Object telephone;

	public Object getTelephone() {
		return telephone;
	}

	public void setTelephone(Object telephone) {
		this.telephone = telephone;
	}
	
	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	private String mobile;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	private Object address;

	public Object getAddress() {
		return address;
	}

	public void setAddress(Object address) {
		this.address = address;
	}
	
	private Object dob;

	public Object getDob() {
		return dob;
	}

	public void setDob(Object dob) {
		this.dob = dob;
	}
	
	private String insuredName;

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	
	private Object isPolicyCreated;

	public Object getIsPolicyCreated() {
		return isPolicyCreated;
	}

	public void setIsPolicyCreated(Object isPolicyCreated) {
		this.isPolicyCreated = isPolicyCreated;
	}
	
	private Object policyNumber;

	public Object getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(Object policyNumber) {
		this.policyNumber = policyNumber;
	}
	
	private Object usersByUpdateById;

	public Object getUsersByUpdateById() {
		return usersByUpdateById;
	}

	public void setUsersByUpdateById(Object usersByUpdateById) {
		this.usersByUpdateById = usersByUpdateById;
	}
	
	private Object addressTypeDTO;

	public Object getAddressTypeDTO() {
		return addressTypeDTO;
	}

	public void setAddressTypeDTO(Object addressTypeDTO) {
		this.addressTypeDTO = addressTypeDTO;
	}
	
	/**
	 * Null until set; the getter hands back the stored instance, so edits through it change this
	 * DTO's shipment or cover content.
	 */
	private MarineCoverDetailsDTO marineCoverDetailsDTO;

	public MarineCoverDetailsDTO getMarineCoverDetailsDTO() {
		return marineCoverDetailsDTO;
	}

	public void setMarineCoverDetailsDTO(MarineCoverDetailsDTO marineCoverDetailsDTO) {
		this.marineCoverDetailsDTO = marineCoverDetailsDTO;
	}
	
	private MarineShipmentDetailsDTO marineShipmentDetailsDTO;

	public MarineShipmentDetailsDTO getMarineShipmentDetailsDTO() {
		return marineShipmentDetailsDTO;
	}

	public void setMarineShipmentDetailsDTO(MarineShipmentDetailsDTO marineShipmentDetailsDTO) {
		this.marineShipmentDetailsDTO = marineShipmentDetailsDTO;
	}

	/**
	 * The explicit null equals the default: the list stays null, not empty, until set, so code
	 * iterating it must check for null first, and the setter keeps the caller's list itself.
	 */
	private List<MarineCommodityDetailse> marineCommodityDetailses = null;

	public List<MarineCommodityDetailse> getMarineCommodityDetailses() {
		return marineCommodityDetailses;
	}

	public void setMarineCommodityDetailses(List<MarineCommodityDetailse> marineCommodityDetailses) {
		this.marineCommodityDetailses = marineCommodityDetailses;
	}

	/**
	 * Being static, this is not treated as a bean property by Jackson and never appears in JSON;
	 * it only exposes the constant above.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
