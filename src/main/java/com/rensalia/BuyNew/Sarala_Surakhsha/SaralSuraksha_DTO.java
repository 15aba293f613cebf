/*
 * Holds every value for one policy record as a plain mutable bean: the login context, the insured
 * party and address, policy dates and codes, premium and payment figures, cheque and drawee bank
 * details, the nominee, KYC data, and lists of insured persons and assignees. Each field is
 * private and paired with a getter and a setter, with no logic, checks or derived values between
 * them. Setters keep the reference they are given, and getters return that same reference. Any
 * change made through one holder, including inside nested DTOs or lists, is therefore seen by
 * every other holder. No field has an initializer, so each one reads null until its setter runs.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.PincodeDTO;
import com.rensalia.DTO.StateDTO;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.public_liability_act.InsurancesDTO;

import java.util.ArrayList;

/**
 * Only the accessors shown here are added on top of BaseDTO. The class has no constructor or
 * custom behaviour, so the default no-argument constructor creates it with every field null.
 */
public class SaralSuraksha_DTO  extends BaseDTO {

    /**
     * loginId and loginType are stored separately from userloggedIn and customerLoginId further
     * down. No setter copies a value between them, so each one has to be filled on its own.
     */
    private String loginId;
    private String loginType;

    /**
     * This identifier is a String, like most scalar fields here, so comparisons must use equals
     * rather than ==. An unset identifier is null, not an empty string.
     */
    private String saralSurakshaId;

    /**
     * policyNumber, isPolicyCreated and policyExpireDate are independent. Setting a policy number
     * does not change isPolicyCreated, so callers that read the flag must also set it.
     */
    private String policyNumber;
    private String policyExpireDate;
    private String isPolicyCreated;
    private String insuredName;

    /**
     * The address is held in two forms: free text here and a structured city reference next to it.
     * Neither setter checks or updates the other, so the two can disagree if only one is changed.
     */
    private String address;
    private CityDTO cityDto;
    /**
     * addressType and addressTypeDTO are two separate slots for the same kind of information.
     * Writing one leaves the other as it was.
     */
    private String addressType;
    private AddressTypeDTO addressTypeDTO;

    /**
     * The three PersonalDetailsUserDTO fields are distinct references. Passing the same instance
     * to two setters makes them share state, so a later edit through one getter shows through the
     * other.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;

    private PersonalDetailsUserDTO usersByCreatedByIdDTO;

    private PersonalDetailsUserDTO usersByUpdateByIdDTO;

    /**
     * The list is null until setSaralSurakshaPersonalDetails runs, and that setter is near the end
     * of the class rather than beside its getter. Callers must handle null before iterating.
     */
    private ArrayList<SaralaSurakshaPolicyPersonsDTO> saralSurakshaPersonalDetails;

    /**
     * The insurance and occupation DTOs are kept by reference, exactly as given. Replacing one
     * through its setter does not touch the person list or the other DTOs.
     */
    private InsurancesDTO insuranceDTO;

    private OccupationDTO occupationDTO;

    /**
     * Dates such as dob, startDate and endDate are plain Strings with no format check. Whatever
     * text a caller stores is what every later reader receives. Ordering, for example startDate
     * before endDate, is not enforced here.
     */
    private String dob;
    private String mobile;
    private String email;
    private String telephone;
    /**
     * The discount percentage is text, not a number. A reader must parse it, and a null or
     * non-numeric value surfaces only at that point, outside this class.
     */
    private String discountPercentage;
    /**
     * proposalNoIn and proposalNumber (declared below) are two separate fields. Neither setter
     * fills the other.
     */
    private String proposalNoIn;
    private String startDate;
    private String endDate;

    /**
     * These product, source and office codes are opaque strings passed through unchanged. This
     * class gives no meaning to any particular value.
     */
    private String productCode;
    private String policyType;
    private String sourceType;
    private String sourceCode;
    private String officeCode;

    /**
     * The previous-policy fields are independent of exisPolFmOtherInsr. The class does not require
     * them to be filled when that flag is set, or empty when it is not.
     */
    private String prevInsuCompany;
    private String prevPolicyNumber;
    private String prevPolicyStartDate;
    private String prevPolicyEndDate;
    private String exisPolFmOtherInsr;

    /**
     * Identity and account numbers are stored as given, including any spaces or leading zeros.
     * Keeping them as String rather than a numeric type preserves leading zeros.
     */
    private String gstNo;
    private String aadharNo;
    private String custAccountNo;
    private String feildLeadLocation;

    private String solutionId;
    /**
     * Flags such as isRenewRecord and isOiclPolicy are Strings, not booleans. Any spelling is
     * accepted, so producers and consumers must agree on the exact values outside this class.
     */
    private String isRenewRecord;
    private String isOiclPolicy;
    private String transactionId;
    private String proposalNumber;
    /**
     * premium, serviceTax and totalPremium are stored separately as text. Nothing here computes
     * totalPremium from the other two or checks that they add up, so a caller that changes one
     * figure must update the total itself.
     */
    private String premium;
    private String serviceTax;
    private String totalPremium;

    /**
     * The create and update timestamps are not set automatically. Each stays null unless a caller
     * writes it.
     */
    private String createDate;
    private String updateDate;

    /**
     * Whether a sale goes through an agent is held in two separate flag strings, plus the codes on
     * the following lines. None of them is derived from another.
     */
    private String systemRemarks;
    private String isContinueWithAgent;
    private String doBuyWithAgent;
    private String devOffCode;
    private String businessAssociateCode;

    /**
     * pmlAmount and sumInsured are held as text like the premium fields. Any numeric comparison
     * between them has to be done by the caller after parsing.
     */
    private String pmlAmount;

    private String sumInsured;
    private String tpaYn;
    private String tpaId;

    /**
     * isPaid is independent of transactionId and totalAmountCollected. Recording a payment means
     * setting each of them explicitly.
     */
    private String isPaid;

    /**
     * Error code, system id and output message are three separate slots. A caller can fill the
     * error code and leave the id null, and this class does not stop that.
     */
    private String inliasErrorCode;
    private String inliasPolicySystemId;
    private String outputMsg;

    private String customerCode;
    private String customerLoginId;

    // premium collected from customer
    private String paymentType;
    /**
     * Together with paymentType above, these hold how the premium was taken and how much.
     * totalAmountCollected is not tied to totalPremium.
     */
    private String premiumCalcType;
    private String totalAmountCollected;

    // cheque details
    private String chequeNo;
    /**
     * The cheque and drawee bank fields below are optional text. They are not cleared when
     * paymentType changes, so stale values from an earlier payment choice stay until overwritten.
     */
    private String chequeMicrCode;
    private String chequeDate;

    // drawee bank details
    private String draweeBankName;
    private String draweeBankBranch;
    private String draweeBankAccountNo;
    private String draweeBankIfscCode;

    /**
     * The maker and checker agent slots are separate. Nothing prevents both from holding the same
     * value.
     */
    private String ucoCheckerAgent;
    private String ucoMakerAgent;

    /**
     * The nominee is stored as a name plus a free-text relation, independent of the assignee list
     * at the end of the class.
     */
    private String nomineeName;
    private String nomineeRelationDetails;

    private String ifPnbUser;

    /**
     * State, pincode and branch DTOs sit alongside cityDto. They are separate references that are
     * not checked against each other.
     */
    private StateDTO stateDTO;

    private PincodeDTO pincodeDTO;

    private OiclBranchDTO oiclBranchDTO;

    /**
     * insuredPeriod is text alongside startDate and endDate. It is not computed from them, so all
     * three can disagree.
     */
    private String insuredPeriod;

    /**
     * Child and cover details are held as single Strings, not as structured lists. Any structure
     * inside them is parsed elsewhere.
     */
    private String saralSurakshaChildDetails;

    private String saralSurakshaCoverDetails;

    private String userloggedIn;

    /**
     * kycDto and kycUniqueId are set separately. Replacing the DTO does not refresh the
     * identifier.
     */
    private KycDTO kycDto;
    private String kycUniqueId;

    /**
     * The assignee list behaves like the person list: it is null until set and stored by
     * reference, so edits to the caller's ArrayList show through the getter.
     */
    private ArrayList<SaralaSurakshaPolicysaralAssigneeDetailsDTO> saralSurakshaAssigneeDetails;

    public String getSaralSurakshaId() {
        return saralSurakshaId;
    }

    public void setSaralSurakshaId(String saralSurakshaId) {
        this.saralSurakshaId = saralSurakshaId;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public PincodeDTO getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(PincodeDTO pincodeDTO) {
        this.pincodeDTO = pincodeDTO;
    }

    public StateDTO getStateDTO() {
        return stateDTO;
    }

    public void setStateDTO(StateDTO stateDTO) {
        this.stateDTO = stateDTO;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getIsPolicyCreated() {
        return isPolicyCreated;
    }

    public void setIsPolicyCreated(String isPolicyCreated) {
        this.isPolicyCreated = isPolicyCreated;
    }

    public String getPolicyExpireDate() {
        return policyExpireDate;
    }

    public void setPolicyExpireDate(String policyExpireDate) {
        this.policyExpireDate = policyExpireDate;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public CityDTO getCityDto() {
        return cityDto;
    }

    public void setCityDto(CityDTO cityDto) {
        this.cityDto = cityDto;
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

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public PersonalDetailsUserDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(PersonalDetailsUserDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    public PersonalDetailsUserDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    public void setUsersByUpdateByIdDTO(PersonalDetailsUserDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
    }


    /**
     * The caller receives the live list, not a copy. Adding to or removing from it changes this
     * object's contents directly.
     */
    public ArrayList<SaralaSurakshaPolicyPersonsDTO> getSaralSurakshaPersonalDetails() {
        return saralSurakshaPersonalDetails;
    }

    /**
     * Returns the same InsurancesDTO instance that was set, or null if none was set.
     */
    public InsurancesDTO getInsuranceDTO() {
        return insuranceDTO;
    }

    public void setInsuranceDTO(InsurancesDTO insuranceDTO) {
        this.insuranceDTO = insuranceDTO;
    }

    public OccupationDTO getOccupationDTO() {
        return occupationDTO;
    }

    public void setOccupationDTO(OccupationDTO occupationDTO) {
        this.occupationDTO = occupationDTO;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getProposalNoIn() {
        return proposalNoIn;
    }

    public void setProposalNoIn(String proposalNoIn) {
        this.proposalNoIn = proposalNoIn;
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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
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

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getPrevInsuCompany() {
        return prevInsuCompany;
    }

    public void setPrevInsuCompany(String prevInsuCompany) {
        this.prevInsuCompany = prevInsuCompany;
    }

    public String getPrevPolicyNumber() {
        return prevPolicyNumber;
    }

    public void setPrevPolicyNumber(String prevPolicyNumber) {
        this.prevPolicyNumber = prevPolicyNumber;
    }

    public String getPrevPolicyStartDate() {
        return prevPolicyStartDate;
    }

    public void setPrevPolicyStartDate(String prevPolicyStartDate) {
        this.prevPolicyStartDate = prevPolicyStartDate;
    }

    public String getPrevPolicyEndDate() {
        return prevPolicyEndDate;
    }

    public void setPrevPolicyEndDate(String prevPolicyEndDate) {
        this.prevPolicyEndDate = prevPolicyEndDate;
    }

    public String getExisPolFmOtherInsr() {
        return exisPolFmOtherInsr;
    }

    public void setExisPolFmOtherInsr(String exisPolFmOtherInsr) {
        this.exisPolFmOtherInsr = exisPolFmOtherInsr;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getCustAccountNo() {
        return custAccountNo;
    }

    public void setCustAccountNo(String custAccountNo) {
        this.custAccountNo = custAccountNo;
    }

    public String getFeildLeadLocation() {
        return feildLeadLocation;
    }

    public void setFeildLeadLocation(String feildLeadLocation) {
        this.feildLeadLocation = feildLeadLocation;
    }

    public String getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(String solutionId) {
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

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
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

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getSystemRemarks() {
        return systemRemarks;
    }

    public void setSystemRemarks(String systemRemarks) {
        this.systemRemarks = systemRemarks;
    }

    public String getIsContinueWithAgent() {
        return isContinueWithAgent;
    }

    public void setIsContinueWithAgent(String isContinueWithAgent) {
        this.isContinueWithAgent = isContinueWithAgent;
    }

    public String getDoBuyWithAgent() {
        return doBuyWithAgent;
    }

    public void setDoBuyWithAgent(String doBuyWithAgent) {
        this.doBuyWithAgent = doBuyWithAgent;
    }

    public String getDevOffCode() {
        return devOffCode;
    }

    public void setDevOffCode(String devOffCode) {
        this.devOffCode = devOffCode;
    }

    public String getBusinessAssociateCode() {
        return businessAssociateCode;
    }

    public void setBusinessAssociateCode(String businessAssociateCode) {
        this.businessAssociateCode = businessAssociateCode;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getTpaYn() {
        return tpaYn;
    }

    public void setTpaYn(String tpaYn) {
        this.tpaYn = tpaYn;
    }

    public String getTpaId() {
        return tpaId;
    }

    public void setTpaId(String tpaId) {
        this.tpaId = tpaId;
    }

    /**
     * Returns the raw flag text. A null result means the flag was never set, which callers must
     * tell apart from any explicit "not paid" value they use.
     */
    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Reads the stored error code only. The class does not mark itself failed when this value is
     * present.
     */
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

    public String getOutputMsg() {
        return outputMsg;
    }

    public void setOutputMsg(String outputMsg) {
        this.outputMsg = outputMsg;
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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPremiumCalcType() {
        return premiumCalcType;
    }

    public void setPremiumCalcType(String premiumCalcType) {
        this.premiumCalcType = premiumCalcType;
    }

    /**
     * The collected amount is returned as stored text and is not compared with totalPremium.
     */
    public String getTotalAmountCollected() {
        return totalAmountCollected;
    }

    public void setTotalAmountCollected(String totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeMicrCode() {
        return chequeMicrCode;
    }

    public void setChequeMicrCode(String chequeMicrCode) {
        this.chequeMicrCode = chequeMicrCode;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getDraweeBankName() {
        return draweeBankName;
    }

    public void setDraweeBankName(String draweeBankName) {
        this.draweeBankName = draweeBankName;
    }

    public String getDraweeBankBranch() {
        return draweeBankBranch;
    }

    public void setDraweeBankBranch(String draweeBankBranch) {
        this.draweeBankBranch = draweeBankBranch;
    }

    public String getDraweeBankAccountNo() {
        return draweeBankAccountNo;
    }

    public void setDraweeBankAccountNo(String draweeBankAccountNo) {
        this.draweeBankAccountNo = draweeBankAccountNo;
    }

    /**
     * Returns the drawee IFSC text unchanged. The value is not checked for format or length.
     */
    public String getDraweeBankIfscCode() {
        return draweeBankIfscCode;
    }

    public void setDraweeBankIfscCode(String draweeBankIfscCode) {
        this.draweeBankIfscCode = draweeBankIfscCode;
    }

    public String getUcoCheckerAgent() {
        return ucoCheckerAgent;
    }

    public void setUcoCheckerAgent(String ucoCheckerAgent) {
        this.ucoCheckerAgent = ucoCheckerAgent;
    }

    public String getUcoMakerAgent() {
        return ucoMakerAgent;
    }

    public void setUcoMakerAgent(String ucoMakerAgent) {
        this.ucoMakerAgent = ucoMakerAgent;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public String getNomineeRelationDetails() {
        return nomineeRelationDetails;
    }

    public void setNomineeRelationDetails(String nomineeRelationDetails) {
        this.nomineeRelationDetails = nomineeRelationDetails;
    }

    public String getIfPnbUser() {
        return ifPnbUser;
    }

    public void setIfPnbUser(String ifPnbUser) {
        this.ifPnbUser = ifPnbUser;
    }

    public String getInsuredPeriod() {
        return insuredPeriod;
    }

    public void setInsuredPeriod(String insuredPeriod) {
        this.insuredPeriod = insuredPeriod;
    }

    /**
     * Returns the child details as one opaque String, or null.
     */
    public String getSaralSurakshaChildDetails() {
        return saralSurakshaChildDetails;
    }

    public void setSaralSurakshaChildDetails(String saralSurakshaChildDetails) {
        this.saralSurakshaChildDetails = saralSurakshaChildDetails;
    }

    public String getSaralSurakshaCoverDetails() {
        return saralSurakshaCoverDetails;
    }

    public void setSaralSurakshaCoverDetails(String saralSurakshaCoverDetails) {
        this.saralSurakshaCoverDetails = saralSurakshaCoverDetails;
    }

    public String getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(String userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

    /**
     * Returns the KYC DTO by reference, so edits made through it change the data this object
     * holds.
     */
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

    /**
     * The setter requires a concrete ArrayList, so a caller with a general List must convert it
     * first. Passing null clears the field, and later reads of the getter then return null.
     */
    public void setSaralSurakshaPersonalDetails(ArrayList<SaralaSurakshaPolicyPersonsDTO> saralSurakshaPersonalDetails) {
        this.saralSurakshaPersonalDetails = saralSurakshaPersonalDetails;
    }

    /**
     * Returns the live assignee list or null, the same as the person-list getter.
     */
    public ArrayList<SaralaSurakshaPolicysaralAssigneeDetailsDTO> getSaralSurakshaAssigneeDetails() {
        return saralSurakshaAssigneeDetails;
    }

    /**
     * Stores the caller's list without copying it. Later changes the caller makes to that list
     * appear in this object.
     */
    public void setSaralSurakshaAssigneeDetails(ArrayList<SaralaSurakshaPolicysaralAssigneeDetailsDTO> saralSurakshaAssigneeDetails) {
        this.saralSurakshaAssigneeDetails = saralSurakshaAssigneeDetails;
    }
}
