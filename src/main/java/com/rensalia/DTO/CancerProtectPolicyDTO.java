/*
 * Carries one cancer protect policy proposal between the app and the server: proposer contact and
 * address, insured members, cover period, premium figures, payment and cheque details,
 * previous-policy details and audit fields. The class checks no format, range, sum or link between
 * fields, so parsing and consistency rest with whoever reads or fills it. Self and spouse are
 * typed CancerProtectPolicyIndividualDetailsDTO; the other member groups and insuranceDTO are
 * typed Object. Each accessor stores or returns the reference itself, and errorCode comes from
 * BaseDTO. The class declares no serialVersionUID of its own, so Java serialization derives one
 * from its shape, and adding or removing a field changes that value.
 */
package com.rensalia.DTO;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;

/**
 * Cancer protect policy proposal as sent to and returned by the premium and proposal calls. Amounts, dates and flags are Strings as on the wire.
 */
public class CancerProtectPolicyDTO extends BaseDTO {
    private String tpaId;
    /**
     * premium, serviceTax and totalPremium are three independent Strings. Setting one never
     * updates another, so nothing keeps totalPremium equal to premium plus serviceTax.
     */
    private String premium;
    private String serviceTax;
    /**
     * Typed Object, so it holds whatever value was stored, a single object, a collection or null.
     * A reader must check the runtime type before casting. Java serialization of this DTO fails
     * with NotSerializableException if this or any other non-null field holds a value that is not
     * Serializable.
     */
    private Object cancerProtectPolicyIndividualDetails;
    /**
     * Date of birth as text; no format is enforced, and nothing ties it to the dates held in the
     * member details objects.
     */
    private String dob;
    /**
     * sourceType and sourceCode are separate fields; setting one leaves the other unchanged.
     */
    private String sourceType;
    private String tpaYn;
    /**
     * A system id kept as text; it is never derived from policyNumber or proposalNumber.
     */
    private String inliasPolicySystemId;
    /**
     * proposalNumber, policyNumber and cancerprotectpolicyId are three separate identifiers, each
     * set only through its own setter.
     */
    private String proposalNumber;
    /**
     * Another Object-typed member group; the same runtime-type check applies before use.
     */
    private Object cancerProtectPolicySIBLING;
    /**
     * Typed CancerProtectPolicyIndividualDetailsDTO, the same type as
     * cancerProtectPolicySelfDetails, so spouse and self share one shape, unlike the Object-typed
     * groups.
     */
    private CancerProtectPolicyIndividualDetailsDTO cancerProtectPolicySpouse;
    /**
     * cityDTO, stateDTO and pincodeDTO are separate references; nothing here checks that the
     * pincode lies in that city or state.
     */
    private CityDTO cityDTO;
    /**
     * createDate and updateDate are timestamps as text and sit beside the two UserDTO audit
     * references at the end of the class; nothing here fills them.
     */
    private String createDate;
    private String custAccountNo;
    private String custBranchCode;
    private String customerCode;
    private String customerLoginId;
    private String devOffCode;
    /**
     * devOffCode and developmentOfficerCode are two distinct fields; a value set in one is not
     * visible through the other's getter.
     */
    private String developmentOfficerCode;
    /**
     * A String flag rather than a boolean, so null, empty text and any wording are all possible;
     * the accepted values are not fixed by this class.
     */
    private String doesAgreeWithFinalDeclaration;
    private String draweeBankBranch;
    private String draweeBankName;
    /**
     * startDate and endDate are unrelated Strings here, and no check keeps the end after the
     * start. policyExpiryDate is a third, separate date field.
     */
    private String endDate;
    private String insuredName;
    private String isContinueWithAgent;
    /**
     * The chosen branch as a whole OiclBranchDTO, not just its id.
     */
    private OiclBranchDTO oiclBranchDTO;
    private String startDate;
    /**
     * Sum insured as text; like the premium figures, a reader must parse it, and null or
     * non-numeric text fails that parse.
     */
    private String sumInsured;
    private String totalPremium;
    /**
     * The only primitive flag: it defaults to false and can never be null, unlike the String
     * flags. Its getter is named getUserloggedIn rather than isUserloggedIn.
     */
    private boolean userloggedIn;
    private String aadharNo;
    private String address;
    /**
     * The chosen address type as a whole AddressTypeDTO, carrying both id and description.
     */
    private AddressTypeDTO addressTypeDTO;
    /**
     * aoaLimit and pmlAmount are amounts kept as text with no range check.
     */
    private String aoaLimit;
    private String businessAssociateCode;
    /**
     * The dependent child, dependent parent, parent-in-law and employed or unemployed spouse
     * groups are all Object, so each may hold a single value, a collection or null, as the
     * producer chose.
     */
    private Object cancerProtectPolicyDependentChild;
    private Object cancerProtectPolicyDependentParent;
    private Object cancerProtectPolicyParentInLaw;
    /**
     * Typed details of the proposer; it is the same class as the spouse entry.
     */
    private CancerProtectPolicyIndividualDetailsDTO cancerProtectPolicySelfDetails;
    private Object cancerProtectPolicySpouseEmployed;
    private Object cancerProtectPolicySpouseUnEmployed;
    private String cancerprotectpolicyId;
    /**
     * chequeDate, chequeMicrCode and chequeNo are only text; nothing ties whether they are filled
     * to paymentType.
     */
    private String chequeDate;
    private String chequeMicrCode;
    private String chequeNo;
    /**
     * A percentage as text; no conversion happens here, so "10" is returned as "10", not as 0.1.
     */
    private String discountPercentage;
    /**
     * doBuyWithAgent and isContinueWithAgent are separate String flags; neither is derived from
     * the other.
     */
    private String doBuyWithAgent;
    private String email;
    /**
     * exisPolFmOtherInsr and the existingPolicy fields that follow are filled independently;
     * changing the flag does not clear the company name, number or dates.
     */
    private String exisPolFmOtherInsr;
    private String existingPolicyCompanyName;
    private String existingPolicyEndDate;
    private String existingPolicyNumber;
    private String existingPolicyStartDate;
    private String feildLeadLocation;
    private String gstNo;
    /**
     * Separate from the errorCode inherited from BaseDTO. The two can hold different values, so
     * code checking a reply must pick which one it reads.
     */
    private String inliasErrorCode;
    /**
     * Object-typed like the member groups, so its runtime type must be checked before a cast.
     */
    private Object insuranceDTO;
    /**
     * insurancePeriod and insuredPeriod are two distinct fields with near-identical names; a value
     * set in one is not returned by the other.
     */
    private String insurancePeriod;
    private String insuredPeriod;
    /**
     * isOiclPolicy, isPaid, isPolicyCreated and isRenewRecord are String flags; their getters
     * return the raw text, so null and empty text are possible.
     */
    private String isOiclPolicy;
    private String isPaid;
    private String isPolicyCreated;
    private String isRenewRecord;
    private String mobile;
    private OccupationDTO occupationDTO;
    /**
     * A message string kept as received; nothing here reads it or compares it with errorCode.
     */
    private String outputMsg;
    private String paymentType;
    /**
     * The only nested type imported from outside this package, from the all_user_details module.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    private PincodeDTO pincodeDTO;
    /**
     * Kept as text beside aoaLimit; neither is checked against sumInsured.
     */
    private String pmlAmount;
    private String policyExpiryDate;
    private String policyNumber;
    private String policyType;
    /**
     * Text choosing a premium calculation; this class performs no calculation and never reads this
     * value itself.
     */
    private String premiumCalcType;
    /**
     * prevInsuCompany and existingPolicyCompanyName are separate fields; setting one does not fill
     * the other.
     */
    private String prevInsuCompany;
    private String productCode;
    private String solutionId;
    private String sourceCode;
    private StateDTO stateDTO;
    private String systemRemarks;
    private String telephone;
    /**
     * Collected amount as text; nothing compares it with totalPremium.
     */
    private String totalAmountCollected;
    private String transactionId;
    private String updateDate;
    /**
     * Creator and updater are separate UserDTO references and may point to the same object.
     */
    private UserDTO usersByCreatedByIdDTO;
    private UserDTO usersByUpdateByIdDTO;

    public String getTpaId() {
        return tpaId;
    }

    public void setTpaId(String tpaId) {
        this.tpaId = tpaId;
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

    /**
     * Returns the stored Object as is, so the caller must cast it after checking its type.
     */
    public Object getCancerProtectPolicyIndividualDetails() {
        return cancerProtectPolicyIndividualDetails;
    }

    public void setCancerProtectPolicyIndividualDetails(Object cancerProtectPolicyIndividualDetails) {
        this.cancerProtectPolicyIndividualDetails = cancerProtectPolicyIndividualDetails;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTpaYn() {
        return tpaYn;
    }

    public void setTpaYn(String tpaYn) {
        this.tpaYn = tpaYn;
    }

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public Object getCancerProtectPolicySIBLING() {
        return cancerProtectPolicySIBLING;
    }

    public void setCancerProtectPolicySIBLING(Object cancerProtectPolicySIBLING) {
        this.cancerProtectPolicySIBLING = cancerProtectPolicySIBLING;
    }

    public CancerProtectPolicyIndividualDetailsDTO getCancerProtectPolicySpouse() {
        return cancerProtectPolicySpouse;
    }

    public void setCancerProtectPolicySpouse(CancerProtectPolicyIndividualDetailsDTO cancerProtectPolicySpouse) {
        this.cancerProtectPolicySpouse = cancerProtectPolicySpouse;
    }

    public CityDTO getCityDTO() {
        return cityDTO;
    }

    public void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCustAccountNo() {
        return custAccountNo;
    }

    public void setCustAccountNo(String custAccountNo) {
        this.custAccountNo = custAccountNo;
    }

    public String getCustBranchCode() {
        return custBranchCode;
    }

    public void setCustBranchCode(String custBranchCode) {
        this.custBranchCode = custBranchCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerLoginId() {
        return customerLoginId;
    }

    public void setCustomerLoginId(String customerLoginId) {
        this.customerLoginId = customerLoginId;
    }

    public String getDevOffCode() {
        return devOffCode;
    }

    public void setDevOffCode(String devOffCode) {
        this.devOffCode = devOffCode;
    }

    public String getDevelopmentOfficerCode() {
        return developmentOfficerCode;
    }

    public void setDevelopmentOfficerCode(String developmentOfficerCode) {
        this.developmentOfficerCode = developmentOfficerCode;
    }

    public String getDoesAgreeWithFinalDeclaration() {
        return doesAgreeWithFinalDeclaration;
    }

    public void setDoesAgreeWithFinalDeclaration(String doesAgreeWithFinalDeclaration) {
        this.doesAgreeWithFinalDeclaration = doesAgreeWithFinalDeclaration;
    }

    public String getDraweeBankBranch() {
        return draweeBankBranch;
    }

    public void setDraweeBankBranch(String draweeBankBranch) {
        this.draweeBankBranch = draweeBankBranch;
    }

    public String getDraweeBankName() {
        return draweeBankName;
    }

    public void setDraweeBankName(String draweeBankName) {
        this.draweeBankName = draweeBankName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getIsContinueWithAgent() {
        return isContinueWithAgent;
    }

    public void setIsContinueWithAgent(String isContinueWithAgent) {
        this.isContinueWithAgent = isContinueWithAgent;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    /**
     * Returns the primitive value, false by default when it was never set.
     */
    public boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public AddressTypeDTO getAddressTypeDTO() {
        return addressTypeDTO;
    }

    public void setAddressTypeDTO(AddressTypeDTO addressTypeDTO) {
        this.addressTypeDTO = addressTypeDTO;
    }

    public String getAoaLimit() {
        return aoaLimit;
    }

    public void setAoaLimit(String aoaLimit) {
        this.aoaLimit = aoaLimit;
    }

    public String getBusinessAssociateCode() {
        return businessAssociateCode;
    }

    public void setBusinessAssociateCode(String businessAssociateCode) {
        this.businessAssociateCode = businessAssociateCode;
    }

    public Object getCancerProtectPolicyDependentChild() {
        return cancerProtectPolicyDependentChild;
    }

    public void setCancerProtectPolicyDependentChild(Object cancerProtectPolicyDependentChild) {
        this.cancerProtectPolicyDependentChild = cancerProtectPolicyDependentChild;
    }

    public Object getCancerProtectPolicyDependentParent() {
        return cancerProtectPolicyDependentParent;
    }

    public void setCancerProtectPolicyDependentParent(Object cancerProtectPolicyDependentParent) {
        this.cancerProtectPolicyDependentParent = cancerProtectPolicyDependentParent;
    }

    public Object getCancerProtectPolicyParentInLaw() {
        return cancerProtectPolicyParentInLaw;
    }

    public void setCancerProtectPolicyParentInLaw(Object cancerProtectPolicyParentInLaw) {
        this.cancerProtectPolicyParentInLaw = cancerProtectPolicyParentInLaw;
    }

    public CancerProtectPolicyIndividualDetailsDTO getCancerProtectPolicySelfDetails() {
        return cancerProtectPolicySelfDetails;
    }

    public void setCancerProtectPolicySelfDetails(CancerProtectPolicyIndividualDetailsDTO cancerProtectPolicySelfDetails) {
        this.cancerProtectPolicySelfDetails = cancerProtectPolicySelfDetails;
    }

    public Object getCancerProtectPolicySpouseEmployed() {
        return cancerProtectPolicySpouseEmployed;
    }

    public void setCancerProtectPolicySpouseEmployed(Object cancerProtectPolicySpouseEmployed) {
        this.cancerProtectPolicySpouseEmployed = cancerProtectPolicySpouseEmployed;
    }

    public Object getCancerProtectPolicySpouseUnEmployed() {
        return cancerProtectPolicySpouseUnEmployed;
    }

    public void setCancerProtectPolicySpouseUnEmployed(Object cancerProtectPolicySpouseUnEmployed) {
        this.cancerProtectPolicySpouseUnEmployed = cancerProtectPolicySpouseUnEmployed;
    }

    public String getCancerprotectpolicyId() {
        return cancerprotectpolicyId;
    }

    public void setCancerprotectpolicyId(String cancerprotectpolicyId) {
        this.cancerprotectpolicyId = cancerprotectpolicyId;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getChequeMicrCode() {
        return chequeMicrCode;
    }

    public void setChequeMicrCode(String chequeMicrCode) {
        this.chequeMicrCode = chequeMicrCode;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getDoBuyWithAgent() {
        return doBuyWithAgent;
    }

    public void setDoBuyWithAgent(String doBuyWithAgent) {
        this.doBuyWithAgent = doBuyWithAgent;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExisPolFmOtherInsr() {
        return exisPolFmOtherInsr;
    }

    public void setExisPolFmOtherInsr(String exisPolFmOtherInsr) {
        this.exisPolFmOtherInsr = exisPolFmOtherInsr;
    }

    public String getExistingPolicyCompanyName() {
        return existingPolicyCompanyName;
    }

    public void setExistingPolicyCompanyName(String existingPolicyCompanyName) {
        this.existingPolicyCompanyName = existingPolicyCompanyName;
    }

    public String getExistingPolicyEndDate() {
        return existingPolicyEndDate;
    }

    public void setExistingPolicyEndDate(String existingPolicyEndDate) {
        this.existingPolicyEndDate = existingPolicyEndDate;
    }

    public String getExistingPolicyNumber() {
        return existingPolicyNumber;
    }

    public void setExistingPolicyNumber(String existingPolicyNumber) {
        this.existingPolicyNumber = existingPolicyNumber;
    }

    public String getExistingPolicyStartDate() {
        return existingPolicyStartDate;
    }

    public void setExistingPolicyStartDate(String existingPolicyStartDate) {
        this.existingPolicyStartDate = existingPolicyStartDate;
    }

    public String getFeildLeadLocation() {
        return feildLeadLocation;
    }

    public void setFeildLeadLocation(String feildLeadLocation) {
        this.feildLeadLocation = feildLeadLocation;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getInliasErrorCode() {
        return inliasErrorCode;
    }

    public void setInliasErrorCode(String inliasErrorCode) {
        this.inliasErrorCode = inliasErrorCode;
    }

    /**
     * Returns whatever object was stored, or null; the caller decides what type it expects.
     */
    public Object getInsuranceDTO() {
        return insuranceDTO;
    }

    public void setInsuranceDTO(Object insuranceDTO) {
        this.insuranceDTO = insuranceDTO;
    }

    public String getInsurancePeriod() {
        return insurancePeriod;
    }

    public void setInsurancePeriod(String insurancePeriod) {
        this.insurancePeriod = insurancePeriod;
    }

    public String getInsuredPeriod() {
        return insuredPeriod;
    }

    public void setInsuredPeriod(String insuredPeriod) {
        this.insuredPeriod = insuredPeriod;
    }

    public String getIsOiclPolicy() {
        return isOiclPolicy;
    }

    public void setIsOiclPolicy(String isOiclPolicy) {
        this.isOiclPolicy = isOiclPolicy;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getIsPolicyCreated() {
        return isPolicyCreated;
    }

    public void setIsPolicyCreated(String isPolicyCreated) {
        this.isPolicyCreated = isPolicyCreated;
    }

    public String getIsRenewRecord() {
        return isRenewRecord;
    }

    public void setIsRenewRecord(String isRenewRecord) {
        this.isRenewRecord = isRenewRecord;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public OccupationDTO getOccupationDTO() {
        return occupationDTO;
    }

    public void setOccupationDTO(OccupationDTO occupationDTO) {
        this.occupationDTO = occupationDTO;
    }

    public String getOutputMsg() {
        return outputMsg;
    }

    public void setOutputMsg(String outputMsg) {
        this.outputMsg = outputMsg;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public PincodeDTO getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(PincodeDTO pincodeDTO) {
        this.pincodeDTO = pincodeDTO;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public String getPolicyExpiryDate() {
        return policyExpiryDate;
    }

    public void setPolicyExpiryDate(String policyExpiryDate) {
        this.policyExpiryDate = policyExpiryDate;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getPremiumCalcType() {
        return premiumCalcType;
    }

    public void setPremiumCalcType(String premiumCalcType) {
        this.premiumCalcType = premiumCalcType;
    }

    public String getPrevInsuCompany() {
        return prevInsuCompany;
    }

    public void setPrevInsuCompany(String prevInsuCompany) {
        this.prevInsuCompany = prevInsuCompany;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(String solutionId) {
        this.solutionId = solutionId;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public StateDTO getStateDTO() {
        return stateDTO;
    }

    public void setStateDTO(StateDTO stateDTO) {
        this.stateDTO = stateDTO;
    }

    public String getSystemRemarks() {
        return systemRemarks;
    }

    public void setSystemRemarks(String systemRemarks) {
        this.systemRemarks = systemRemarks;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTotalAmountCollected() {
        return totalAmountCollected;
    }

    public void setTotalAmountCollected(String totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public UserDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(UserDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    /**
     * Like its creator counterpart, this returns the stored UserDTO reference itself, so changes
     * to it show in this DTO.
     */
    public UserDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    public void setUsersByUpdateByIdDTO(UserDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
    }
}
