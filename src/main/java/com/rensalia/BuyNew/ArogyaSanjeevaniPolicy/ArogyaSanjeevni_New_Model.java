/*
 * Holds the fields of an Arogya Sanjeevani proposal as a plain mutable bean on top of BaseDTO. It
 * has private fields with a getter and a setter each, and no logic, checks or defaults beyond
 * Java's own. Nested parts such as personal details, branch, KYC, city, pincode, occupation and
 * insured details are separate DTO objects, while the per-relative person entries are typed
 * Object. Callers fill the model with setters and read it back with getters. Each value they pass
 * is stored as given.
 */
package com.rensalia.BuyNew.ArogyaSanjeevaniPolicy;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevInsuredDetails;
import java.util.List;

/**
 * Arogya Sanjeevani policy proposal as sent to and returned by the premium and proposal calls. Amounts, dates and flags are Strings as on the wire.
 */
public class ArogyaSanjeevni_New_Model extends BaseDTO {
    private String tpaCode;
    /**
     * Nested DTOs such as this one are held by reference: a caller that changes the object after
     * setting it changes this model too.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    private String wantTpaService;
    private String dob;
    /**
     * premium, serviceTax and totalPremium are separate Strings with no arithmetic here, so they
     * agree only if whoever sets each one makes them agree.
     */
    private String premium;
    private String serviceTax;
    private String aadharNo;
    private String gstNo;
    private OiclBranchDTO oiclBranchDTO;
    private String totalPremium;
    /**
     * proposalNumber and policyNumber are distinct fields; setting one leaves the other untouched.
     */
    private String proposalNumber;
    private String inliasPolicySystemId;
    private String insuredCode;
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    /**
     * usersByUpdateByIdDTO reuses the UsersByCreatedByIdDTO type, so the creating and updating
     * users have the same shape.
     */
    private UsersByCreatedByIdDTO usersByUpdateByIdDTO;
    /**
     * address is free text, while addressTypeDTO, cityDTO and pincodeDTO are separate objects;
     * nothing here checks that they agree.
     */
    private String address;
    private AddressTypeDTO addressTypeDTO;
    private ArogyaSanjeevInsuredDetails arogyaSanjeevInsuredDetails;
    /**
     * Typed Object, so any value can be stored; a reader must cast it back to whatever type was
     * put in, and the compiler checks nothing.
     */
    private Object arogyaSanjeevPersonsDetailsesDTO;
    private String arogyaSanjeevPolicyId;
    /**
     * The child, father, father-in-law, mother, mother-in-law and spouse entries are Object too.
     * Each is separate from its matching is...Insured flag, and nothing here keeps the two in
     * step.
     */
    private Object arogyaSanjeevPolicyPersonsChildList;
    private Object arogyaSanjeevPolicyPersonsFather;
    private Object arogyaSanjeevPolicyPersonsFatherInLaw;
    private Object arogyaSanjeevPolicyPersonsMother;
    private Object arogyaSanjeevPolicyPersonsMotherInLaw;
    private Object arogyaSanjeevPolicyPersonsSpouse;
    private String businessAssociateCode;
    /**
     * The cheque and drawee bank fields are plain Strings with no link to paymentType in this
     * class.
     */
    private String chequeDate;
    private String chequeMicrCode;
    private String chequeNo;
    /**
     * childImageKeyList is a List, while each other relative has a single image key; the list is
     * stored and returned by reference, not copied.
     */
    private List<String> childImageKeyList;
    private CityDTO cityDTO;
    /**
     * createDate and updateDate are text that nothing here sets automatically.
     */
    private String createDate;
    private String custAccountNo;
    private String customerCode;
    private String customerLoginId;
    private String declaration;
    private String devOffCode;
    private String doBuyWithAgent;
    private String doesAgreeWithFinalDeclaration;
    private String draweeBankBranch;
    private String draweeBankName;
    /**
     * email, mobile and telephone are stored without any format check.
     */
    private String email;
    /**
     * startDate and endDate are unrelated text here; nothing checks their order or that
     * insuredPeriod matches them.
     */
    private String endDate;
    /**
     * exisPolFmOtherInsr sits beside the existingPolicy fields, but nothing here makes those
     * fields depend on it.
     */
    private String exisPolFmOtherInsr;
    private String existingPolicyCompanyName;
    private String existingPolicyEndDate;
    private String existingPolicyNumber;
    private String existingPolicyStartDate;
    private String fatherImageKey;
    private String fatherInLawImageKey;
    private String feildLeadLocation;
    private String inliasErrorCode;
    private Object insuranceDTO;
    private String insuredImageKey;
    private String insuredName;
    private String insuredPeriod;
    /**
     * The is... flags are Strings, so a reader must compare text, and an unset flag is null rather
     * than false.
     */
    private String isChildInsured;
    private String isContinueWithAgent;
    private String isFatherInLawInsured;
    private String isFatherInsured;
    private String isMotherInLawInsured;
    private String isMotherInsured;
    private String isOiclPolicy;
    /**
     * isPaid and isPolicyCreated are independent Strings; the model imposes no order between them.
     */
    private String isPaid;
    private String isPolicyCreated;
    private String isRenewRecord;
    private String isSpouseInsured;
    /**
     * kycDto and kycUniqueId are set separately, and nothing copies one from the other.
     */
    private KycDTO kycDto;
    private String kycUniqueId;
    private String mobile;
    private String motherImageKey;
    private String motherInLawImageKey;
    private OccupationDTO occupationDTO;
    private String outputMsg;
    private String paymentType;
    private PincodeDTO pincodeDTO;
    private String planType;
    private String policyNumber;
    private String policyTypeCode;
    private String productTypeCode;
    private String solutionId;
    private String sourceCode;
    private String sourceType;
    private String spouseImageKey;
    private String startDate;
    private String sumid;
    private String systemRemarks;
    private String telephone;
    private String totalAmountCollected;
    private String transactionId;
    private String updateDate;
    /**
     * userloggedIn is the only primitive field: when unset it is false rather than null, unlike
     * the String flags above.
     */
    private boolean userloggedIn;

    /**
     * Accessors follow in field order. Each getter returns the field as stored and each setter
     * overwrites it, with no validation, trimming or conversion.
     */
    public String getTpaCode() {
        return tpaCode;
    }

    public void setTpaCode(String tpaCode) {
        this.tpaCode = tpaCode;
    }

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public String getWantTpaService() {
        return wantTpaService;
    }

    public void setWantTpaService(String wantTpaService) {
        this.wantTpaService = wantTpaService;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPremium() {
        return premium;
    }

    /**
     * Takes any String, including null or non-numeric text; parsing is left to whoever reads it.
     */
    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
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

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    /**
     * Returns the text as set; no sum of premium and serviceTax is worked out here.
     */
    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
    }

    public String getInsuredCode() {
        return insuredCode;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
    }

    public UsersByCreatedByIdDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(UsersByCreatedByIdDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    public UsersByCreatedByIdDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    /**
     * Setting the updated-by user leaves the created-by user alone, because the two fields are
     * independent references.
     */
    public void setUsersByUpdateByIdDTO(UsersByCreatedByIdDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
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

    public ArogyaSanjeevInsuredDetails getArogyaSanjeevInsuredDetails() {
        return arogyaSanjeevInsuredDetails;
    }

    public void setArogyaSanjeevInsuredDetails(ArogyaSanjeevInsuredDetails arogyaSanjeevInsuredDetails) {
        this.arogyaSanjeevInsuredDetails = arogyaSanjeevInsuredDetails;
    }

    /**
     * Returns Object; casting it to the wrong type throws ClassCastException in the caller.
     */
    public Object getArogyaSanjeevPersonsDetailsesDTO() {
        return arogyaSanjeevPersonsDetailsesDTO;
    }

    /**
     * Accepts any object, or null, without a check.
     */
    public void setArogyaSanjeevPersonsDetailsesDTO(Object arogyaSanjeevPersonsDetailsesDTO) {
        this.arogyaSanjeevPersonsDetailsesDTO = arogyaSanjeevPersonsDetailsesDTO;
    }

    public String getArogyaSanjeevPolicyId() {
        return arogyaSanjeevPolicyId;
    }

    public void setArogyaSanjeevPolicyId(String arogyaSanjeevPolicyId) {
        this.arogyaSanjeevPolicyId = arogyaSanjeevPolicyId;
    }

    /**
     * The child entry is a single Object, not a List; whether it holds one child or many depends
     * on what was set.
     */
    public Object getArogyaSanjeevPolicyPersonsChildList() {
        return arogyaSanjeevPolicyPersonsChildList;
    }

    public void setArogyaSanjeevPolicyPersonsChildList(Object arogyaSanjeevPolicyPersonsChildList) {
        this.arogyaSanjeevPolicyPersonsChildList = arogyaSanjeevPolicyPersonsChildList;
    }

    public Object getArogyaSanjeevPolicyPersonsFather() {
        return arogyaSanjeevPolicyPersonsFather;
    }

    public void setArogyaSanjeevPolicyPersonsFather(Object arogyaSanjeevPolicyPersonsFather) {
        this.arogyaSanjeevPolicyPersonsFather = arogyaSanjeevPolicyPersonsFather;
    }

    public Object getArogyaSanjeevPolicyPersonsFatherInLaw() {
        return arogyaSanjeevPolicyPersonsFatherInLaw;
    }

    public void setArogyaSanjeevPolicyPersonsFatherInLaw(Object arogyaSanjeevPolicyPersonsFatherInLaw) {
        this.arogyaSanjeevPolicyPersonsFatherInLaw = arogyaSanjeevPolicyPersonsFatherInLaw;
    }

    public Object getArogyaSanjeevPolicyPersonsMother() {
        return arogyaSanjeevPolicyPersonsMother;
    }

    public void setArogyaSanjeevPolicyPersonsMother(Object arogyaSanjeevPolicyPersonsMother) {
        this.arogyaSanjeevPolicyPersonsMother = arogyaSanjeevPolicyPersonsMother;
    }

    public Object getArogyaSanjeevPolicyPersonsMotherInLaw() {
        return arogyaSanjeevPolicyPersonsMotherInLaw;
    }

    public void setArogyaSanjeevPolicyPersonsMotherInLaw(Object arogyaSanjeevPolicyPersonsMotherInLaw) {
        this.arogyaSanjeevPolicyPersonsMotherInLaw = arogyaSanjeevPolicyPersonsMotherInLaw;
    }

    public Object getArogyaSanjeevPolicyPersonsSpouse() {
        return arogyaSanjeevPolicyPersonsSpouse;
    }

    public void setArogyaSanjeevPolicyPersonsSpouse(Object arogyaSanjeevPolicyPersonsSpouse) {
        this.arogyaSanjeevPolicyPersonsSpouse = arogyaSanjeevPolicyPersonsSpouse;
    }

    public String getBusinessAssociateCode() {
        return businessAssociateCode;
    }

    public void setBusinessAssociateCode(String businessAssociateCode) {
        this.businessAssociateCode = businessAssociateCode;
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

    /**
     * Returns the stored list itself, so adding to it changes this model.
     */
    public List<String> getChildImageKeyList() {
        return childImageKeyList;
    }

    /**
     * Stores the caller's list, so later changes to that list show up here; null is kept as null.
     */
    public void setChildImageKeyList(List<String> childImageKeyList) {
        this.childImageKeyList = childImageKeyList;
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

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String getDevOffCode() {
        return devOffCode;
    }

    public void setDevOffCode(String devOffCode) {
        this.devOffCode = devOffCode;
    }

    public String getDoBuyWithAgent() {
        return doBuyWithAgent;
    }

    public void setDoBuyWithAgent(String doBuyWithAgent) {
        this.doBuyWithAgent = doBuyWithAgent;
    }

    public String getDoesAgreeWithFinalDeclaration() {
        return doesAgreeWithFinalDeclaration;
    }

    /**
     * Any text is accepted, and nothing here checks it against declaration.
     */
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String getFatherImageKey() {
        return fatherImageKey;
    }

    public void setFatherImageKey(String fatherImageKey) {
        this.fatherImageKey = fatherImageKey;
    }

    public String getFatherInLawImageKey() {
        return fatherInLawImageKey;
    }

    public void setFatherInLawImageKey(String fatherInLawImageKey) {
        this.fatherInLawImageKey = fatherInLawImageKey;
    }

    public String getFeildLeadLocation() {
        return feildLeadLocation;
    }

    public void setFeildLeadLocation(String feildLeadLocation) {
        this.feildLeadLocation = feildLeadLocation;
    }

    public String getInliasErrorCode() {
        return inliasErrorCode;
    }

    public void setInliasErrorCode(String inliasErrorCode) {
        this.inliasErrorCode = inliasErrorCode;
    }

    /**
     * Object like the person entries, so the reader must know what type was stored.
     */
    public Object getInsuranceDTO() {
        return insuranceDTO;
    }

    public void setInsuranceDTO(Object insuranceDTO) {
        this.insuranceDTO = insuranceDTO;
    }

    public String getInsuredImageKey() {
        return insuredImageKey;
    }

    public void setInsuredImageKey(String insuredImageKey) {
        this.insuredImageKey = insuredImageKey;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredPeriod() {
        return insuredPeriod;
    }

    public void setInsuredPeriod(String insuredPeriod) {
        this.insuredPeriod = insuredPeriod;
    }

    public String getIsChildInsured() {
        return isChildInsured;
    }

    /**
     * Setting this flag does not fill or clear the child entry or childImageKeyList.
     */
    public void setIsChildInsured(String isChildInsured) {
        this.isChildInsured = isChildInsured;
    }

    public String getIsContinueWithAgent() {
        return isContinueWithAgent;
    }

    public void setIsContinueWithAgent(String isContinueWithAgent) {
        this.isContinueWithAgent = isContinueWithAgent;
    }

    public String getIsFatherInLawInsured() {
        return isFatherInLawInsured;
    }

    public void setIsFatherInLawInsured(String isFatherInLawInsured) {
        this.isFatherInLawInsured = isFatherInLawInsured;
    }

    public String getIsFatherInsured() {
        return isFatherInsured;
    }

    public void setIsFatherInsured(String isFatherInsured) {
        this.isFatherInsured = isFatherInsured;
    }

    public String getIsMotherInLawInsured() {
        return isMotherInLawInsured;
    }

    public void setIsMotherInLawInsured(String isMotherInLawInsured) {
        this.isMotherInLawInsured = isMotherInLawInsured;
    }

    public String getIsMotherInsured() {
        return isMotherInsured;
    }

    public void setIsMotherInsured(String isMotherInsured) {
        this.isMotherInsured = isMotherInsured;
    }

    public String getIsOiclPolicy() {
        return isOiclPolicy;
    }

    public void setIsOiclPolicy(String isOiclPolicy) {
        this.isOiclPolicy = isOiclPolicy;
    }

    /**
     * Null until set, so calling a String method on the result without a null check throws.
     */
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

    public String getIsSpouseInsured() {
        return isSpouseInsured;
    }

    /**
     * Likewise independent of the spouse entry and spouseImageKey.
     */
    public void setIsSpouseInsured(String isSpouseInsured) {
        this.isSpouseInsured = isSpouseInsured;
    }

    public KycDTO getKycDto() {
        return kycDto;
    }

    public void setKycDto(KycDTO kycDto) {
        this.kycDto = kycDto;
    }

    public String getKycUniqueId() {
        return kycUniqueId;
    }

    public void setKycUniqueId(String kycUniqueId) {
        this.kycUniqueId = kycUniqueId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMotherImageKey() {
        return motherImageKey;
    }

    public void setMotherImageKey(String motherImageKey) {
        this.motherImageKey = motherImageKey;
    }

    public String getMotherInLawImageKey() {
        return motherInLawImageKey;
    }

    public void setMotherInLawImageKey(String motherInLawImageKey) {
        this.motherInLawImageKey = motherInLawImageKey;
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

    /**
     * The cheque and drawee fields keep their values when this changes.
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public PincodeDTO getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(PincodeDTO pincodeDTO) {
        this.pincodeDTO = pincodeDTO;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyTypeCode() {
        return policyTypeCode;
    }

    public void setPolicyTypeCode(String policyTypeCode) {
        this.policyTypeCode = policyTypeCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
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

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSpouseImageKey() {
        return spouseImageKey;
    }

    public void setSpouseImageKey(String spouseImageKey) {
        this.spouseImageKey = spouseImageKey;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSumid() {
        return sumid;
    }

    public void setSumid(String sumid) {
        this.sumid = sumid;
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

    /**
     * Not derived from totalPremium; the two can differ if they are set differently.
     */
    public void setTotalAmountCollected(String totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Holds whatever was last set; nothing here refreshes it when other setters run.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns false until setUserloggedIn(true) is called.
     */
    public boolean getUserloggedIn() {
        return userloggedIn;
    }

    /**
     * The only setter that takes a primitive, so null cannot be passed to it.
     */
    public void setUserloggedIn(boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }
}
