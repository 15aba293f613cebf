/*
 * Carries one fire insurance proposal or policy as a flat bean that Jackson 1.x reads from and
 * writes to JSON through its getter and setter pairs. The class has no logic beyond storing and
 * returning values. Customer, payment, cheque and policy scalars sit beside nested DTOs for
 * branch, pincode, city, occupation, personal details, creator, and the fire location, occupancy,
 * SMI, block and add-on cover sections. Many fields are typed Object, so each keeps whatever JSON
 * shape arrives. The error code goes through accessors that override ones declared in the BaseDTO
 * hierarchy.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips any JSON key that has no matching setter instead of
 * failing the whole read. The cost is that a misspelled or renamed key is dropped silently, and
 * its field stays null or keeps its default.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class FireInsuranceDetailsDTO extends BaseDTO {

	/**
	 * Java serialization uses this as the class version when the class is serializable through its
	 * supertype. Changing the value makes forms serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 4634822730701450685L;
	
	/**
	 * This is a String here, while FireLocationDetailsDTO has a field of the same name typed
	 * Object. Nothing in these classes copies one into the other, so callers must keep the two in
	 * step.
	 */
	private String firePolicyId;
	
	/**
	 * Jackson builds the nested DTO fields from nested JSON objects. A missing or null key leaves
	 * the field null, so check for null before reading into any of them.
	 */
	private OiclBranchDTO oiclBranchDTO;
	
	private PincodeDTO pincodeDTO;
	
	private CityDTO cityDTO;
	
	private OccupationDTO occupationDTO;
	
	private PersonalDetailsUserDTO personalDetailsUserDTO;
	
	/**
	 * This field is typed UserDTO, but usersByUpdateById is Object. A JSON object sent for that
	 * field therefore arrives as a generic Map, not a UserDTO.
	 */
	private UserDTO usersByCreatedById;
	
	private FireLocationDetailsDTO 	fireLocationDetailsDTO;
	
	private FireOccupancyDetailsDTO fireOccupancyDetailsDTO;
	
	/**
	 * The JSON key follows the accessor spelling fireSmiDeatilsDTO exactly. Renaming the accessors
	 * changes the key, and because unknown keys are ignored, senders still using the old key would
	 * lose the whole section without any error.
	 */
	private FireSmiDeatilsDTO		fireSmiDeatilsDTO;
	
	private FireBlockDetailsDTO		fireBlockDetailsDTO;
	
	private FireAddOnCoverDTO 		fireAddOnCoverDTO;
	
	private String sourceCode;

	private String sourceType;

	/**
	 * startDate and endDate are plain Strings, so no date parsing, format check or
	 * start-before-end check happens in this class.
	 */
	private String endDate;
	
	/**
	 * Object-typed fields take Jackson's untyped mapping: a JSON string becomes a String, a number
	 * becomes a numeric wrapper such as Integer or Double, true or false becomes a Boolean, an
	 * object becomes a Map and an array becomes a List. Code that reads these fields must check
	 * the runtime type before casting.
	 */
	private Object productTypeCode;

	private Object policyTypeCode;

	private Object discountPercentage;

	private Object telephone;

	private String email;
	
	private String startDate;
	

	private String mobile;

	private Object address;

	private Object dob;

	private String insuredName;

	private Object isPolicyCreated;

	private Object policyNumber;

	private Object addressTypeDTO;

	private Object usersByUpdateById;

	private String errorCode;
	
	/**
	 * The four amount fields start as empty strings rather than null, so an instance that was
	 * never filled serializes them as "". An explicit JSON null still goes through the setter and
	 * replaces the default with null.
	 */
	private String premium="";

	private String serviceTax="";
	
	private String proposalNumber="";
	
	private String totalPremium="";
	
	  private Object existingPolicyEndDate;

	  private Object existingPolicyStartDate;

	  private Object existingPolicyNumber;

	  private Object existingPolicyCompanyName;

	  /**
	   * gstNo and aadharNo are stored as received, with no length or format check here.
	   */
	  private String gstNo;
	  
	  private String aadharNo;
	  
	  private Object custAccountNo;

	  /**
	   * The JSON key is feildLeadLocation, spelled as the accessors spell it. A sender using any
	   * other spelling has its value ignored.
	   */
	  private Object feildLeadLocation;
	  
	  /**
	   * The accessors are getIsRenewRecord and setIsRenewRecord, so Jackson keeps the "is" prefix
	   * in the key: isRenewRecord. The same holds for isOiclPolicy and the Object-typed is-fields.
	   * No set of allowed values is enforced.
	   */
	  private String isRenewRecord;
	  
	  private String isOiclPolicy;

	  private Object updateDate;

	  private Object transactionId;
	  
	private Object solutionId;

	private String tenure;

	private String premiumCalcType;

	  private Object devOffCode;

	  private Object totalAmountCollected;

	  private String paymentType;
	  

	  private Object isContinueWithAgent;



	  private Object doBuyWithAgent;

	  private Object isPaid;

	  private Object businessAssociateCode;

	  private String inliasErrorCode;

	  private String inliasPolicySystemId;

	  private Object outputMsg;
	  
	private Object createDate;
	
	private Object customerLoginId;
	
	private Object doesAgreeWithFinalDeclaration;
	
	private Object customerCode;
	
	/**
	 * The cheque fields are kept exactly as they arrive. None is validated here or tied to
	 * paymentType.
	 */
	private Object draweeBankBranch; 

	private Object draweeBankName; 

	private Object chequeDate; 

	private Object chequeMicrCode;

	private Object chequeNo;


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

	public Object getTotalAmountCollected() {
		return totalAmountCollected;
	}

	public void setTotalAmountCollected(Object totalAmountCollected) {
		this.totalAmountCollected = totalAmountCollected;
	}

	public String getPremiumCalcType() {
		return premiumCalcType;
	}

	public void setPremiumCalcType(String premiumCalcType) {
		this.premiumCalcType = premiumCalcType;
	}

	public String getTenure() {
		return tenure;
	}

	public void setTenure(String tenure) {
		this.tenure = tenure;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public Object getCustomerLoginId() {
		return customerLoginId;
	}

	public void setCustomerLoginId(Object customerLoginId) {
		this.customerLoginId = customerLoginId;
	}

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

	public Object getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(Object isPaid) {
		this.isPaid = isPaid;
	}

	public Object getBusinessAssociateCode() {
		return businessAssociateCode;
	}

	public void setBusinessAssociateCode(Object businessAssociateCode) {
		this.businessAssociateCode = businessAssociateCode;
	}

	public Object getDevOffCode() {
		return devOffCode;
	}

	public void setDevOffCode(Object devOffCode) {
		this.devOffCode = devOffCode;
	}

	public Object getDoBuyWithAgent() {
		return doBuyWithAgent;
	}

	public void setDoBuyWithAgent(Object doBuyWithAgent) {
		this.doBuyWithAgent = doBuyWithAgent;
	}

	public Object getIsContinueWithAgent() {
		return isContinueWithAgent;
	}

	public void setIsContinueWithAgent(Object isContinueWithAgent) {
		this.isContinueWithAgent = isContinueWithAgent;
	}

	public Object getSystemRemarks() {
		return systemRemarks;
	}

	public void setSystemRemarks(Object systemRemarks) {
		this.systemRemarks = systemRemarks;
	}

	/**
	 * This field is declared after its accessors. Java resolves fields across the whole class, so
	 * moving the declaration changes nothing.
	 */
	private Object systemRemarks;

	public Object getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Object updateDate) {
		this.updateDate = updateDate;
	}

	public Object getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Object createDate) {
		this.createDate = createDate;
	}

	public Object getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Object transactionId) {
		this.transactionId = transactionId;
	}

	public Object getDoesAgreeWithFinalDeclaration() {
		return doesAgreeWithFinalDeclaration;
	}

	public void setDoesAgreeWithFinalDeclaration(Object doesAgreeWithFinalDeclaration) {
		this.doesAgreeWithFinalDeclaration = doesAgreeWithFinalDeclaration;
	}

	public String getIsOiclPolicy() {
		return isOiclPolicy;
	}

	public void setIsOiclPolicy(String isOiclPolicy) {
		this.isOiclPolicy = isOiclPolicy;
	}

	public String getIsRenewRecord() {
		return isRenewRecord;
	}

	public void setIsRenewRecord(String isRenewRecord) {
		this.isRenewRecord = isRenewRecord;
	}

	public Object getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(Object solutionId) {
		this.solutionId = solutionId;
	}

	public Object getFeildLeadLocation() {
		return feildLeadLocation;
	}

	public void setFeildLeadLocation(Object feildLeadLocation) {
		this.feildLeadLocation = feildLeadLocation;
	}

	public Object getCustAccountNo() {
		return custAccountNo;
	}

	public void setCustAccountNo(Object custAccountNo) {
		this.custAccountNo = custAccountNo;
	}

	public String getAadharNo() {
		return aadharNo;
	}

	public void setAadharNo(String aadharNo) {
		this.aadharNo = aadharNo;
	}

	public String getGstNo() {
		return gstNo;
	}

	public void setGstNo(String gstNo) {
		this.gstNo = gstNo;
	}

	public Object getExisPolFmOtherInsr() {
	    return exisPolFmOtherInsr;
	  }

	  public void setExisPolFmOtherInsr(Object exisPolFmOtherInsr) {
	    this.exisPolFmOtherInsr = exisPolFmOtherInsr;
	  }

	  public Object getExistingPolicyEndDate() {
	    return existingPolicyEndDate;
	  }

	  public void setExistingPolicyEndDate(Object existingPolicyEndDate) {
	    this.existingPolicyEndDate = existingPolicyEndDate;
	  }

	  public Object getExistingPolicyStartDate() {
	    return existingPolicyStartDate;
	  }

	  public void setExistingPolicyStartDate(Object existingPolicyStartDate) {
	    this.existingPolicyStartDate = existingPolicyStartDate;
	  }

	  public Object getExistingPolicyNumber() {
	    return existingPolicyNumber;
	  }

	  public void setExistingPolicyNumber(Object existingPolicyNumber) {
	    this.existingPolicyNumber = existingPolicyNumber;
	  }

	  public Object getExistingPolicyCompanyName() {
	    return existingPolicyCompanyName;
	  }

	  public void setExistingPolicyCompanyName(Object existingPolicyCompanyName) {
	    this.existingPolicyCompanyName = existingPolicyCompanyName;
	  }

	  public String getSourceCode() {
	    return sourceCode;
	  }

	  public void setSourceCode(String sourceCode) {
	    this.sourceCode = sourceCode;
	  }

	  public String getSourceType() {
	    return sourceType;
	  }

	  public void setSourceType(String sourceType) {
	    this.sourceType = sourceType;
	  }

	  public Object getPolicyTypeCode() {
	    return policyTypeCode;
	  }

	  public void setPolicyTypeCode(Object policyTypeCode) {
	    this.policyTypeCode = policyTypeCode;
	  }

	  public Object getProductTypeCode() {
	    return productTypeCode;
	  }

	  public void setProductTypeCode(Object productTypeCode) {
	    this.productTypeCode = productTypeCode;
	  }

	  public String getEndDate() {
	    return endDate;
	  }

	  public void setEndDate(String endDate) {
	    this.endDate = endDate;
	  }

	  public String getStartDate() {
	    return startDate;
	  }

	  public void setStartDate(String startDate) {
	    this.startDate = startDate;
	  }

	  public Object getDiscountPercentage() {
	    return discountPercentage;
	  }

	  public void setDiscountPercentage(Object discountPercentage) {
	    this.discountPercentage = discountPercentage;
	  }

	  public Object getTelephone() {
	    return telephone;
	  }

	  public void setTelephone(Object telephone) {
	    this.telephone = telephone;
	  }

	  public String getEmail() {
	    return email;
	  }

	  public void setEmail(String email) {
	    this.email = email;
	  }

	  public String getMobile() {
	    return mobile;
	  }

	  public void setMobile(String mobile) {
	    this.mobile = mobile;
	  }

	  public Object getAddress() {
	    return address;
	  }

	  public void setAddress(Object address) {
	    this.address = address;
	  }

	  public Object getDob() {
	    return dob;
	  }

	  public void setDob(Object dob) {
	    this.dob = dob;
	  }

	  public String getInsuredName() {
	    return insuredName;
	  }

	  public void setInsuredName(String insuredName) {
	    this.insuredName = insuredName;
	  }

	  public Object getIsPolicyCreated() {
	    return isPolicyCreated;
	  }

	  public void setIsPolicyCreated(Object isPolicyCreated) {
	    this.isPolicyCreated = isPolicyCreated;
	  }

	  public Object getPolicyNumber() {
	    return policyNumber;
	  }

	  public void setPolicyNumber(Object policyNumber) {
	    this.policyNumber = policyNumber;
	  }

	  public Object getUsersByUpdateById() {
	    return usersByUpdateById;
	  }

	  public void setUsersByUpdateById(Object usersByUpdateById) {
	    this.usersByUpdateById = usersByUpdateById;
	  }

	  public Object getAddressTypeDTO() {
	    return addressTypeDTO;
	  }

	  public void setAddressTypeDTO(Object addressTypeDTO) {
	    this.addressTypeDTO = addressTypeDTO;
	  }

	  /**
	   * As with systemRemarks, the declaration sits after its accessors and works the same
	   * wherever it is placed.
	   */
	  private Object exisPolFmOtherInsr;

	/**
	 * This overrides the supertype accessor, so a call made through a BaseDTO reference dispatches
	 * here and returns this class's own errorCode field.
	 */
	@Override
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * The setter writes only the local field, so the value a caller stores is the one getErrorCode
	 * returns.
	 */
	@Override
	public void setErrorCode(String errorCode) {
	this.errorCode=errorCode;
	
	}

	public String getFirePolicyId() {
		return firePolicyId;
	}

	public void setFirePolicyId(String firePolicyId) {
		this.firePolicyId = firePolicyId;
	}

	public OiclBranchDTO getOiclBranchDTO() {
		return oiclBranchDTO;
	}

	public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
		this.oiclBranchDTO = oiclBranchDTO;
	}

	public CityDTO getCityDTO() {
		return cityDTO;
	}

	public void setCityDTO(CityDTO cityDTO) {
		this.cityDTO = cityDTO;
	}

	public PincodeDTO getPincodeDTO() {
		return pincodeDTO;
	}

	public void setPincodeDTO(PincodeDTO pincodeDTO) {
		this.pincodeDTO = pincodeDTO;
	}

	public OccupationDTO getOccupationDTO() {
		return occupationDTO;
	}

	public void setOccupationDTO(OccupationDTO occupationDTO) {
		this.occupationDTO = occupationDTO;
	}

	public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
		return personalDetailsUserDTO;
	}

	public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
		this.personalDetailsUserDTO = personalDetailsUserDTO;
	}

	public UserDTO getUsersByCreatedById() {
		return usersByCreatedById;
	}

	public void setUsersByCreatedById(UserDTO usersByCreatedById) {
		this.usersByCreatedById = usersByCreatedById;
	}

	public FireLocationDetailsDTO getFireLocationDetailsDTO() {
		return fireLocationDetailsDTO;
	}

	public void setFireLocationDetailsDTO(FireLocationDetailsDTO fireLocationDetailsDTO) {
		this.fireLocationDetailsDTO = fireLocationDetailsDTO;
	}

	public FireOccupancyDetailsDTO getFireOccupancyDetailsDTO() {
		return fireOccupancyDetailsDTO;
	}

	public void setFireOccupancyDetailsDTO(FireOccupancyDetailsDTO fireOccupancyDetailsDTO) {
		this.fireOccupancyDetailsDTO = fireOccupancyDetailsDTO;
	}

	public FireSmiDeatilsDTO getFireSmiDeatilsDTO() {
		return fireSmiDeatilsDTO;
	}

	public void setFireSmiDeatilsDTO(FireSmiDeatilsDTO fireSmiDeatilsDTO) {
		this.fireSmiDeatilsDTO = fireSmiDeatilsDTO;
	}

	public FireBlockDetailsDTO getFireBlockDetailsDTO() {
		return fireBlockDetailsDTO;
	}

	public void setFireBlockDetailsDTO(FireBlockDetailsDTO fireBlockDetailsDTO) {
		this.fireBlockDetailsDTO = fireBlockDetailsDTO;
	}

	public FireAddOnCoverDTO getFireAddOnCoverDTO() {
		return fireAddOnCoverDTO;
	}

	public void setFireAddOnCoverDTO(FireAddOnCoverDTO fireAddOnCoverDTO) {
		this.fireAddOnCoverDTO = fireAddOnCoverDTO;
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
	/**
	 * Being static, this method is not treated as a bean property by Jackson, so serialVersionUID
	 * never appears as a key in the JSON output.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
