/*
 * Holds the fields of one super top-up insurance proposal, with its policy, insured persons,
 * payment and KYC data, as a mutable bean with no logic beyond storing values. Each instance field
 * has a public getter and setter that read or replace it directly. Jackson (the org.codehaus
 * package) uses these accessors to map JSON keys to fields by the bean name derived from each
 * accessor. Object-typed fields take whatever shape the JSON carries, while typed fields bind to
 * the nested DTO classes of this package. Nothing here checks, converts or links values, so
 * keeping related fields consistent is up to callers.
 */
package com.rensalia.DTO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON keys that match no setter instead of throwing, so a
 * payload with extra keys still deserializes; those keys are dropped and absent if the object is
 * serialized again.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuperTopupInsuranceDetailsDTO extends BaseDTO {
	/**
	 * Version stamp for Java serialization; if instances are serialized, changing it makes streams
	 * written with the old value fail to read with InvalidClassException.
	 */
	private static final long serialVersionUID = 4634822730701450685L;
	/**
	 * Declared Object, so Jackson binds the JSON value untyped: an object becomes a Map, an array
	 * a List, a string a String, and an integer an Integer or Long by size, e.g. 2147483648, one
	 * past Integer.MAX_VALUE, arrives as Long. The other Object fields behave the same way, so
	 * readers must check the runtime type before casting.
	 */
	private Object insuranceDTO;
	private String proposalNumber;
	private Object policyNumber;
	private Object isPolicyCreated;
	private String insuredName;
	/**
	 * Dates here are plain Strings or Objects, and no format is parsed or enforced, so the
	 * sender's text is kept verbatim and any parsing happens in the code that reads it.
	 */
	private String dob;
	private OccupationDTO occupationDTO;
	private Object addressTypeDTO;
	private String address;
	private CityDTO cityDTO;
	private Object pincodeDTO;
	private Object mobile;
	private Object email;
	private Object telephone;
	private String startDate;
	private String endDate;
	/**
	 * Boxed, so it stays null when the JSON omits it, and unboxing it into an int in a caller then
	 * throws NullPointerException.
	 */
	private Integer insuredPeriod;
	private Object productTypeCode;
	private Object policyTypeCode;
	private String sourceType;
	private String sourceCode;
	private OiclBranchDTO oiclBranchDTO;
	private Object sumid;
	private Object wantTpaService;
	private Object tpaCode;
	private Object existingPolicyCompanyName;
	private Object existingPolicyNumber;
	private Object existingPolicyStartDate;
	private Object existingPolicyEndDate;
	private Object exisPolFmOtherInsr;
	private Object gstNo;
	private Object aadharNo;
	private Object custAccountNo;
	private Object feildLeadLocation;
	private Object solutionId;
	private String isRenewRecord;
	private String isOiclPolicy;
	private Object doesAgreeWithFinalDeclaration;
	private Object transactionId;
	private String premium;
	private String serviceTax;
	private Object totalPremium;
	private Object createDate;
	private Object updateDate;
	private Object systemRemarks;
	/**
	 * Primitive, unlike the String and Object markers around it, so it reads false until set and
	 * can never be null.
	 */
	private boolean userloggedIn;
	private Object isContinueWithAgent;
	private Object doBuyWithAgent;
	private Object devOffCode;
	private Object businessAssociateCode;
	private Object declaration;
	/**
	 * Backs the overridden getErrorCode and setErrorCode, so an error code set on this object
	 * through any reference is stored in this field.
	 */
	private String errorCode;
	private String planType;
	private Object insuredCode;
	private SuperTopUpInsuredDetails superTopUpInsuredDetails;
	private SuperTopUpPolicyPersonsSpouse superTopUpPolicyPersonsSpouse;
	private SuperTopUpPolicyPersonsFather superTopUpPolicyPersonsFather;
	private SuperTopUpPolicyPersonsMother superTopUpPolicyPersonsMother;
	private SuperTopUpPolicyPersonsFatherInLaw superTopUpPolicyPersonsFatherInLaw;
	private SuperTopUpPolicyPersonsMotherInLaw superTopUpPolicyPersonsMotherInLaw;
	/**
	 * The explicit null equals the default: an instance built without children returns null, not
	 * an empty list, so callers must check for null before iterating.
	 */
	private List<SuperTopUpPolicyPersonsChildList> superTopUpPolicyPersonsChildList = null;
	private Object superHealthTopupPersonsDetailsesDTO;
	/**
	 * These inclusion markers are Strings, so the JSON text is stored as sent with no true/false
	 * conversion, and none is kept in step with the matching person object above.
	 */
	private String isSpouseInsured;
	private String isChildInsured;
	private String isFatherInsured;
	private String isMotherInsured;
	private String isFatherInLawInsured;
	private String isMotherInLawInsured;
	private String insuredImageKey;
	private String spouseImageKey;
	private String fatherImageKey;
	private String motherImageKey;
	/**
	 * Only the two in-law image keys start as empty strings; the other keys start null, so a check
	 * for "no key" must handle both "" and null, depending on which person it reads.
	 */
	private String fatherInLawImageKey = "";
	private String motherInLawImageKey = "";
	/**
	 * Child keys form a list rather than one field per child, but the class does not tie its size
	 * or order to the child person list.
	 */
	private List<String> childImageKeyList = null;
	private Object isPaid;
	private String inliasErrorCode;
	private String inliasPolicySystemId;
	private Object superHealthTopupPolicyId;
	private Object outputMsg;
	private Object customerCode;
	private Object customerLoginId;
	private Object paymentType;
	private Object totalAmountCollected;
	private Object chequeNo;
	private Object chequeMicrCode;
	private Object chequeDate;
	private Object draweeBankName;
	private Object draweeBankBranch;
	private PersonalDetailsUserDTO personalDetailsUserDTO;
	private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
	private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
	private String kycUniqueId;
	private KycDTO kycDto;
	
	

	/**
	 * Jackson reads this is-prefixed boolean getter as property userloggedIn, so renaming either
	 * accessor changes or splits the JSON key.
	 */
	public boolean isUserloggedIn() {
		return userloggedIn;
	}

	public void setUserloggedIn(boolean userloggedIn) {
		this.userloggedIn = userloggedIn;
	}

	/**
	 * Overrides the BaseDTO accessor, so code that holds this object as a BaseDTO still dispatches
	 * here and reads this class's errorCode field.
	 */
	@Override
	public String getErrorCode() {
		return errorCode;
	}

	@Override
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Returns the raw Object Jackson produced, so equals fails across numeric types: Integer 5
	 * compared with Long 5 is false even though both came from a JSON 5.
	 */
	public Object getSuperHealthTopupPolicyId() {
		return superHealthTopupPolicyId;
	}

	public void setSuperHealthTopupPolicyId(Object superHealthTopupPolicyId) {
		this.superHealthTopupPolicyId = superHealthTopupPolicyId;
	}

	public Object getInsuranceDTO() {
		return insuranceDTO;
	}

	public void setInsuranceDTO(Object insuranceDTO) {
		this.insuranceDTO = insuranceDTO;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	/**
	 * The policy number keeps its JSON type, so a value sent as 123 and one sent as "123" are
	 * different objects and are not equal.
	 */
	public Object getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(Object policyNumber) {
		this.policyNumber = policyNumber;
	}

	/**
	 * The get prefix makes the key isPolicyCreated, with the is kept, so a JSON key policyCreated
	 * would not bind and would be skipped.
	 */
	public Object getIsPolicyCreated() {
		return isPolicyCreated;
	}

	public void setIsPolicyCreated(Object isPolicyCreated) {
		this.isPolicyCreated = isPolicyCreated;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public OccupationDTO getOccupationDTO() {
		return occupationDTO;
	}

	public void setOccupationDTO(OccupationDTO occupationDTO) {
		this.occupationDTO = occupationDTO;
	}

	public Object getAddressTypeDTO() {
		return addressTypeDTO;
	}

	public void setAddressTypeDTO(Object addressTypeDTO) {
		this.addressTypeDTO = addressTypeDTO;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public CityDTO getCityDTO() {
		return cityDTO;
	}

	public void setCityDTO(CityDTO cityDTO) {
		this.cityDTO = cityDTO;
	}

	public Object getPincodeDTO() {
		return pincodeDTO;
	}

	public void setPincodeDTO(Object pincodeDTO) {
		this.pincodeDTO = pincodeDTO;
	}

	/**
	 * A mobile number sent unquoted as 9876543210 exceeds int range and binds as a Long, while the
	 * same digits quoted bind as a String.
	 */
	public Object getMobile() {
		return mobile;
	}

	public void setMobile(Object mobile) {
		this.mobile = mobile;
	}

	public Object getEmail() {
		return email;
	}

	public void setEmail(Object email) {
		this.email = email;
	}

	public Object getTelephone() {
		return telephone;
	}

	public void setTelephone(Object telephone) {
		this.telephone = telephone;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Integer getInsuredPeriod() {
		return insuredPeriod;
	}

	public void setInsuredPeriod(Integer insuredPeriod) {
		this.insuredPeriod = insuredPeriod;
	}

	public Object getProductTypeCode() {
		return productTypeCode;
	}

	public void setProductTypeCode(Object productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	public Object getPolicyTypeCode() {
		return policyTypeCode;
	}

	public void setPolicyTypeCode(Object policyTypeCode) {
		this.policyTypeCode = policyTypeCode;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public OiclBranchDTO getOiclBranchDTO() {
		return oiclBranchDTO;
	}

	public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
		this.oiclBranchDTO = oiclBranchDTO;
	}

	/**
	 * The accessor keeps the lowercase id, so the JSON key must be sumid exactly; sumId would not
	 * bind.
	 */
	public Object getSumid() {
		return sumid;
	}

	public void setSumid(Object sumid) {
		this.sumid = sumid;
	}

	public Object getWantTpaService() {
		return wantTpaService;
	}

	public void setWantTpaService(Object wantTpaService) {
		this.wantTpaService = wantTpaService;
	}

	public Object getTpaCode() {
		return tpaCode;
	}

	public void setTpaCode(Object tpaCode) {
		this.tpaCode = tpaCode;
	}

	public Object getExistingPolicyCompanyName() {
		return existingPolicyCompanyName;
	}

	public void setExistingPolicyCompanyName(Object existingPolicyCompanyName) {
		this.existingPolicyCompanyName = existingPolicyCompanyName;
	}

	public Object getExistingPolicyNumber() {
		return existingPolicyNumber;
	}

	public void setExistingPolicyNumber(Object existingPolicyNumber) {
		this.existingPolicyNumber = existingPolicyNumber;
	}

	public Object getExistingPolicyStartDate() {
		return existingPolicyStartDate;
	}

	public void setExistingPolicyStartDate(Object existingPolicyStartDate) {
		this.existingPolicyStartDate = existingPolicyStartDate;
	}

	public Object getExistingPolicyEndDate() {
		return existingPolicyEndDate;
	}

	public void setExistingPolicyEndDate(Object existingPolicyEndDate) {
		this.existingPolicyEndDate = existingPolicyEndDate;
	}

	public Object getExisPolFmOtherInsr() {
		return exisPolFmOtherInsr;
	}

	public void setExisPolFmOtherInsr(Object exisPolFmOtherInsr) {
		this.exisPolFmOtherInsr = exisPolFmOtherInsr;
	}

	public Object getGstNo() {
		return gstNo;
	}

	public void setGstNo(Object gstNo) {
		this.gstNo = gstNo;
	}

	public Object getAadharNo() {
		return aadharNo;
	}

	public void setAadharNo(Object aadharNo) {
		this.aadharNo = aadharNo;
	}

	public Object getCustAccountNo() {
		return custAccountNo;
	}

	public void setCustAccountNo(Object custAccountNo) {
		this.custAccountNo = custAccountNo;
	}

	public Object getFeildLeadLocation() {
		return feildLeadLocation;
	}

	public void setFeildLeadLocation(Object feildLeadLocation) {
		this.feildLeadLocation = feildLeadLocation;
	}

	public Object getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(Object solutionId) {
		this.solutionId = solutionId;
	}

	public String getIsRenewRecord() {
		return isRenewRecord;
	}

	public void setIsRenewRecord(String isRenewRecord) {
		this.isRenewRecord = isRenewRecord;
	}

	public String getIsOiclPolicy() {
		return isOiclPolicy;
	}

	public void setIsOiclPolicy(String isOiclPolicy) {
		this.isOiclPolicy = isOiclPolicy;
	}

	public Object getDoesAgreeWithFinalDeclaration() {
		return doesAgreeWithFinalDeclaration;
	}

	public void setDoesAgreeWithFinalDeclaration(Object doesAgreeWithFinalDeclaration) {
		this.doesAgreeWithFinalDeclaration = doesAgreeWithFinalDeclaration;
	}

	public Object getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Object transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Premium and service tax are Strings while the total is an Object, and the class does not
	 * compute the total from the other two, so they can disagree unless callers set all three
	 * consistently.
	 */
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

	/**
	 * May be a number or text as sent, e.g. 1180 arrives as Integer and 1180.50 as Double, so
	 * convert through Number or String rather than casting to one type.
	 */
	public Object getTotalPremium() {
		return totalPremium;
	}

	public void setTotalPremium(Object totalPremium) {
		this.totalPremium = totalPremium;
	}

	public Object getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Object createDate) {
		this.createDate = createDate;
	}

	public Object getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Object updateDate) {
		this.updateDate = updateDate;
	}

	public Object getSystemRemarks() {
		return systemRemarks;
	}

	public void setSystemRemarks(Object systemRemarks) {
		this.systemRemarks = systemRemarks;
	}

	public Object getIsContinueWithAgent() {
		return isContinueWithAgent;
	}

	public void setIsContinueWithAgent(Object isContinueWithAgent) {
		this.isContinueWithAgent = isContinueWithAgent;
	}

	public Object getDoBuyWithAgent() {
		return doBuyWithAgent;
	}

	public void setDoBuyWithAgent(Object doBuyWithAgent) {
		this.doBuyWithAgent = doBuyWithAgent;
	}

	public Object getDevOffCode() {
		return devOffCode;
	}

	public void setDevOffCode(Object devOffCode) {
		this.devOffCode = devOffCode;
	}

	public Object getBusinessAssociateCode() {
		return businessAssociateCode;
	}

	public void setBusinessAssociateCode(Object businessAssociateCode) {
		this.businessAssociateCode = businessAssociateCode;
	}

	public Object getDeclaration() {
		return declaration;
	}

	public void setDeclaration(Object declaration) {
		this.declaration = declaration;
	}

	public String getPlanType() {
		return planType;
	}

	public void setPlanType(String planType) {
		this.planType = planType;
	}

	public Object getInsuredCode() {
		return insuredCode;
	}

	public void setInsuredCode(Object insuredCode) {
		this.insuredCode = insuredCode;
	}

	/**
	 * Returns the held nested instance itself, not a copy, so changes made through it are visible
	 * in this DTO.
	 */
	public SuperTopUpInsuredDetails getSuperTopUpInsuredDetails() {
		return superTopUpInsuredDetails;
	}

	public void setSuperTopUpInsuredDetails(SuperTopUpInsuredDetails superTopUpInsuredDetails) {
		this.superTopUpInsuredDetails = superTopUpInsuredDetails;
	}

	public SuperTopUpPolicyPersonsSpouse getSuperTopUpPolicyPersonsSpouse() {
		return superTopUpPolicyPersonsSpouse;
	}

	public void setSuperTopUpPolicyPersonsSpouse(SuperTopUpPolicyPersonsSpouse superTopUpPolicyPersonsSpouse) {
		this.superTopUpPolicyPersonsSpouse = superTopUpPolicyPersonsSpouse;
	}

	public SuperTopUpPolicyPersonsFather getSuperTopUpPolicyPersonsFather() {
		return superTopUpPolicyPersonsFather;
	}

	public void setSuperTopUpPolicyPersonsFather(SuperTopUpPolicyPersonsFather superTopUpPolicyPersonsFather) {
		this.superTopUpPolicyPersonsFather = superTopUpPolicyPersonsFather;
	}

	public SuperTopUpPolicyPersonsMother getSuperTopUpPolicyPersonsMother() {
		return superTopUpPolicyPersonsMother;
	}

	public void setSuperTopUpPolicyPersonsMother(SuperTopUpPolicyPersonsMother superTopUpPolicyPersonsMother) {
		this.superTopUpPolicyPersonsMother = superTopUpPolicyPersonsMother;
	}

	public SuperTopUpPolicyPersonsFatherInLaw getSuperTopUpPolicyPersonsFatherInLaw() {
		return superTopUpPolicyPersonsFatherInLaw;
	}

	public void setSuperTopUpPolicyPersonsFatherInLaw(
			SuperTopUpPolicyPersonsFatherInLaw superTopUpPolicyPersonsFatherInLaw) {
		this.superTopUpPolicyPersonsFatherInLaw = superTopUpPolicyPersonsFatherInLaw;
	}

	public SuperTopUpPolicyPersonsMotherInLaw getSuperTopUpPolicyPersonsMotherInLaw() {
		return superTopUpPolicyPersonsMotherInLaw;
	}

	public void setSuperTopUpPolicyPersonsMotherInLaw(
			SuperTopUpPolicyPersonsMotherInLaw superTopUpPolicyPersonsMotherInLaw) {
		this.superTopUpPolicyPersonsMotherInLaw = superTopUpPolicyPersonsMotherInLaw;
	}

	/**
	 * Returns the live list reference: adding or removing elements through it changes this DTO,
	 * and the setter below likewise keeps the caller's list as is.
	 */
	public List<SuperTopUpPolicyPersonsChildList> getSuperTopUpPolicyPersonsChildList() {
		return superTopUpPolicyPersonsChildList;
	}

	public void setSuperTopUpPolicyPersonsChildList(
			List<SuperTopUpPolicyPersonsChildList> superTopUpPolicyPersonsChildList) {
		this.superTopUpPolicyPersonsChildList = superTopUpPolicyPersonsChildList;
	}

	/**
	 * Object-typed despite its name, so a JSON object here arrives as a Map, not as a typed class.
	 */
	public Object getSuperHealthTopupPersonsDetailsesDTO() {
		return superHealthTopupPersonsDetailsesDTO;
	}

	public void setSuperHealthTopupPersonsDetailsesDTO(Object superHealthTopupPersonsDetailsesDTO) {
		this.superHealthTopupPersonsDetailsesDTO = superHealthTopupPersonsDetailsesDTO;
	}

	public String getIsSpouseInsured() {
		return isSpouseInsured;
	}

	public void setIsSpouseInsured(String isSpouseInsured) {
		this.isSpouseInsured = isSpouseInsured;
	}

	public String getIsChildInsured() {
		return isChildInsured;
	}

	public void setIsChildInsured(String isChildInsured) {
		this.isChildInsured = isChildInsured;
	}

	public String getIsFatherInsured() {
		return isFatherInsured;
	}

	public void setIsFatherInsured(String isFatherInsured) {
		this.isFatherInsured = isFatherInsured;
	}

	public String getIsMotherInsured() {
		return isMotherInsured;
	}

	public void setIsMotherInsured(String isMotherInsured) {
		this.isMotherInsured = isMotherInsured;
	}

	public String getIsFatherInLawInsured() {
		return isFatherInLawInsured;
	}

	public void setIsFatherInLawInsured(String isFatherInLawInsured) {
		this.isFatherInLawInsured = isFatherInLawInsured;
	}

	public String getIsMotherInLawInsured() {
		return isMotherInLawInsured;
	}

	public void setIsMotherInLawInsured(String isMotherInLawInsured) {
		this.isMotherInLawInsured = isMotherInLawInsured;
	}

	public String getInsuredImageKey() {
		return insuredImageKey;
	}

	public void setInsuredImageKey(String insuredImageKey) {
		this.insuredImageKey = insuredImageKey;
	}

	public String getSpouseImageKey() {
		return spouseImageKey;
	}

	public void setSpouseImageKey(String spouseImageKey) {
		this.spouseImageKey = spouseImageKey;
	}

	public String getFatherImageKey() {
		return fatherImageKey;
	}

	public void setFatherImageKey(String fatherImageKey) {
		this.fatherImageKey = fatherImageKey;
	}

	public String getMotherImageKey() {
		return motherImageKey;
	}

	public void setMotherImageKey(String motherImageKey) {
		this.motherImageKey = motherImageKey;
	}

	/**
	 * Yields "" rather than null for an instance whose key was never set, because of the field
	 * initializer.
	 */
	public String getFatherInLawImageKey() {
		return fatherInLawImageKey;
	}

	public void setFatherInLawImageKey(String fatherInLawImageKey) {
		this.fatherInLawImageKey = fatherInLawImageKey;
	}

	public String getMotherInLawImageKey() {
		return motherInLawImageKey;
	}

	public void setMotherInLawImageKey(String motherInLawImageKey) {
		this.motherInLawImageKey = motherInLawImageKey;
	}

	/**
	 * Same reference semantics as the child person list: the list returned is the stored one, and
	 * it is null until assigned.
	 */
	public List<String> getChildImageKeyList() {
		return childImageKeyList;
	}

	public void setChildImageKeyList(List<String> childImageKeyList) {
		this.childImageKeyList = childImageKeyList;
	}

	/**
	 * Payment state may be a Boolean, String or number as sent, and callers decide how to read it.
	 */
	public Object getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(Object isPaid) {
		this.isPaid = isPaid;
	}

	public String getInliasErrorCode() {
		return inliasErrorCode;
	}

	public void setInliasErrorCode(String inliasErrorCode) {
		this.inliasErrorCode = inliasErrorCode;
	}

	public String getInliasPolicySystemId() {
		return inliasPolicySystemId;
	}

	public void setInliasPolicySystemId(String inliasPolicySystemId) {
		this.inliasPolicySystemId = inliasPolicySystemId;
	}

	public Object getOutputMsg() {
		return outputMsg;
	}

	public void setOutputMsg(Object outputMsg) {
		this.outputMsg = outputMsg;
	}

	public Object getCustomerCode() {
		return customerCode;
	}

	public void setCustomerCode(Object customerCode) {
		this.customerCode = customerCode;
	}

	public Object getCustomerLoginId() {
		return customerLoginId;
	}

	public void setCustomerLoginId(Object customerLoginId) {
		this.customerLoginId = customerLoginId;
	}

	/**
	 * Payment type, amount and cheque fields are independent, and no cheque field is required for
	 * any payment type.
	 */
	public Object getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(Object paymentType) {
		this.paymentType = paymentType;
	}

	public Object getTotalAmountCollected() {
		return totalAmountCollected;
	}

	public void setTotalAmountCollected(Object totalAmountCollected) {
		this.totalAmountCollected = totalAmountCollected;
	}

	public Object getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(Object chequeNo) {
		this.chequeNo = chequeNo;
	}

	public Object getChequeMicrCode() {
		return chequeMicrCode;
	}

	public void setChequeMicrCode(Object chequeMicrCode) {
		this.chequeMicrCode = chequeMicrCode;
	}

	public Object getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(Object chequeDate) {
		this.chequeDate = chequeDate;
	}

	public Object getDraweeBankName() {
		return draweeBankName;
	}

	public void setDraweeBankName(Object draweeBankName) {
		this.draweeBankName = draweeBankName;
	}

	public Object getDraweeBankBranch() {
		return draweeBankBranch;
	}

	public void setDraweeBankBranch(Object draweeBankBranch) {
		this.draweeBankBranch = draweeBankBranch;
	}

	public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
		return personalDetailsUserDTO;
	}

	public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
		this.personalDetailsUserDTO = personalDetailsUserDTO;
	}

	/**
	 * Jackson matches accessors by name, not position, so placing the dob methods here has no
	 * effect on which JSON key reaches the field.
	 */
	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public UsersByCreatedByIdDTO getUsersByCreatedByIdDTO() {
		return usersByCreatedByIdDTO;
	}

	public void setUsersByCreatedByIdDTO(UsersByCreatedByIdDTO usersByCreatedByIdDTO) {
		this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
	}

	public UsersByUpdateByIdDTO getUsersByUpdateByIdDTO() {
		return usersByUpdateByIdDTO;
	}

	public void setUsersByUpdateByIdDTO(UsersByUpdateByIdDTO usersByUpdateByIdDTO) {
		this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
	}

	/**
	 * Stored alongside kycDto, but neither is derived from the other and nothing checks that they
	 * agree.
	 */
	public String getKycUniqueId() {
		return kycUniqueId;
	}

	public void setKycUniqueId(String kycUniqueId) {
		this.kycUniqueId = kycUniqueId;
	}

	/**
	 * The accessor spelling Dto yields the JSON key kycDto even though the type ends in DTO, so a
	 * payload key kycDTO would be skipped under ignoreUnknown.
	 */
	public KycDTO getKycDto() {
		return kycDto;
	}

	/**
	 * Assigns without checks, so passing null clears the KYC object.
	 */
	public void setKycDto(KycDTO kycDto) {
		this.kycDto = kycDto;
	}




	
	
}
