/*
 * Holds a whole group mediclaim proposal: the proposer's contact and KYC details, the office,
 * state, city and pincode, dates and periods, cheque and drawee bank details, premium figures,
 * policy and proposal numbers, status flags and the list of insured members. Each field is a plain
 * value. Its getter returns it as stored and its setter replaces it, so the object is mutable and
 * has no checks, defaults or derived values. Numbers, dates and yes/no flags are all kept as
 * strings, and nested parts as their own holder types, null until set.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import java.util.ArrayList;

/**
 * Group mediclaim policy proposal as sent to and returned by the premium and proposal calls.
 */
public class GroupMediclaimPolicy_DTO extends BaseDTO {
    /**
     * Kept as text with tpaYn beside it; nothing here ties the two, so setting one leaves the
     * other as it was.
     */
    private String tpaId;
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * totalPremium, premium and serviceTax are separate strings and no sum is formed here.
     * Whichever code fills them must keep them consistent, and a reader has to parse them before
     * any arithmetic.
     */
    private String totalPremium;
    /**
     * This branch holder is com.rensalia.DTO.OiclBranchDTO, a different class from the
     * com.rensalia.module.all_user_details.OiclBranchDTO that the branch picker in FormLookups
     * fetches. FormLookups hands on only the picked branch's id, through getBranchId.
     */
    private OiclBranchDTO oiclBranchDTO;
    private String tpaYn;
    private String premium;
    /**
     * proposalNumber and policyNumber are separate fields; nothing here moves one into the other.
     */
    private String proposalNumber;
    private String serviceTax;
    /**
     * The created-by and updated-by users reuse the same personal details type as the proposer.
     */
    private PersonalDetailsUserDTO createdByUserDTO;
    /**
     * The KYC holder and its unique id are separate fields; nothing here copies one into the
     * other.
     */
    private KycDTO kycDto;
    private String kycUniqueId;
    private PersonalDetailsUserDTO updatedByUserDTO;
    /**
     * Identity number kept as text, so any leading zero stays; no length or digit check is made
     * here.
     */
    private String aadharNo;
    private String address;
    private AddressTypeDTO addressTypeDTO;
    /**
     * Limits and amounts such as this one and pmlAmount are text. A value like "1,00,000" is kept
     * as typed and would need its commas removed before Long.parseLong, which rejects them.
     */
    private String aoaLimit;
    private String businessAssociateCode;
    /**
     * Cheque number, date and MICR code, and the drawee bank's name, branch, account and IFSC, are
     * only stored here; nothing tests whether paymentType calls for them.
     */
    private String chequeDate;
    private String chequeMicrCode;
    private String chequeNo;
    /**
     * Same CityDTO type that FormLookups.getCity returns, so the city picked in the office fields
     * can be set here as it is. getCity gives null until a city is picked, and passing that null
     * leaves this field null.
     */
    private CityDTO cityDTO;
    /**
     * createDate and updateDate are text set by whoever fills the object; nothing here stamps them
     * when a field changes.
     */
    private String createDate;
    private String custAccountNo;
    private String custBranchCode;
    private String customerCode;
    private String customerLoginId;
    private String developmentOfficerCode;
    /**
     * Discount percentage as text; no range such as 0 to 100 is enforced here.
     */
    private String discountPercentage;
    /**
     * Yes/no answers such as this one are strings and no set of values is enforced, so compare
     * them with the exact text used elsewhere.
     */
    private String doBuyWithAgent;
    private String dob;
    private String draweeBankAccountNo;
    private String draweeBankBranch;
    private String draweeBankIfscCode;
    private String draweeBankName;
    private String email;
    /**
     * startDate and endDate are unchecked text. FormLookups.oneYearFromToday fills its fields with
     * dd/MM/yyyy dates a year apart less one day, and FormLookups.dateFormat turns such text into
     * yyyy-MM-dd or null. Which form ends up here is chosen by the caller.
     */
    private String endDate;
    /**
     * The flag for an existing policy from another insurer, its number and its start and end dates
     * are independent strings, with no check that the dates are set when the flag is.
     */
    private String exisPolFmOtherInsr;
    private String existingPolicyEndDate;
    private String existingPolicyNumber;
    private String existingPolicyStartDate;
    private String feildLeadLocation;
    private String groupMediclaimPolicyId;
    /**
     * Starts as null, not as an empty list, so a caller must set a list before adding members to
     * it.
     */
    private ArrayList<GroupMediclaimPolicyIndividualDetails_DTO> groupMediclaimPolicyIndividualDetailsDTO;
    private String gstNo;
    private String ifPnbUser;
    /**
     * An error code in this field can be shown with FormLookups.showError, which looks its message
     * up in the local error table.
     */
    private String inliasErrorCode;
    private String inliasPolicySystemId;
    /**
     * insurancePeriod and insuredPeriod are two unlinked strings; setting one does not change the
     * other.
     */
    private String insurancePeriod;
    private String insuredName;
    private String insuredPeriod;
    /**
     * The status flags from here to isRenewRecord are strings, so a missing flag is null rather
     * than false.
     */
    private String isContinueWithAgent;
    private String isOiclPolicy;
    private String isPaid;
    private String isPolicyCreated;
    private String isRenewRecord;
    /**
     * Mobile and telephone are text, so leading zeros or a + sign stay as typed.
     */
    private String mobile;
    private OccupationDTO occupationDTO;
    private String officeCode;
    private String outputMsg;
    private String paymentType;
    /**
     * Pincode, state and city are separate holders; nothing here checks that the pincode or city
     * belongs to the chosen state.
     */
    private PincodeDTO pincodeDTO;
    private String pmlAmount;
    private String policyExpiryDate;
    private String policyNumber;
    /**
     * Policy type, premium calculation type and product code are free text; none is checked
     * against a list here.
     */
    private String policyType;
    private String premiumCalcType;
    private String prevInsuCompany;
    private String productCode;
    private String sectionDescription;
    private String solutionId;
    private String sourceCode;
    private String sourceType;
    private String startDate;
    /**
     * StateDTO is the type FormLookups lists in its state picker. FormLookups keeps only the
     * picked state's id, not the entry, so a caller needs its own reference to set this.
     */
    private StateDTO stateDTO;
    private String systemRemarks;
    private String telephone;
    /**
     * Kept apart from totalPremium; nothing compares the amount collected with the premium due.
     */
    private String totalAmountCollected;
    /**
     * Both agent fields are typed as Object, so they hold whatever was set. Read by Gson from
     * JSON, an object here becomes a map, not a typed holder, and needs casting or converting
     * before use.
     */
    private Object ucoCheckerAgentDTO;
    private Object ucoMakerAgentDTO;
    private String updateDate;

    public String getTpaId() {
        return tpaId;
    }

    public void setTpaId(String tpaId) {
        this.tpaId = tpaId;
    }

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public String getTpaYn() {
        return tpaYn;
    }

    public void setTpaYn(String tpaYn) {
        this.tpaYn = tpaYn;
    }

    public String getPremium() {
        return premium;
    }

    /**
     * Takes any text, including a value that is not a number; parsing, and what to do when it
     * fails, are left to the reader.
     */
    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public PersonalDetailsUserDTO getCreatedByUserDTO() {
        return createdByUserDTO;
    }

    public void setCreatedByUserDTO(PersonalDetailsUserDTO createdByUserDTO) {
        this.createdByUserDTO = createdByUserDTO;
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

    public PersonalDetailsUserDTO getUpdatedByUserDTO() {
        return updatedByUserDTO;
    }

    public void setUpdatedByUserDTO(PersonalDetailsUserDTO updatedByUserDTO) {
        this.updatedByUserDTO = updatedByUserDTO;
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

    public String getDevelopmentOfficerCode() {
        return developmentOfficerCode;
    }

    public void setDevelopmentOfficerCode(String developmentOfficerCode) {
        this.developmentOfficerCode = developmentOfficerCode;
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

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDraweeBankAccountNo() {
        return draweeBankAccountNo;
    }

    public void setDraweeBankAccountNo(String draweeBankAccountNo) {
        this.draweeBankAccountNo = draweeBankAccountNo;
    }

    public String getDraweeBankBranch() {
        return draweeBankBranch;
    }

    public void setDraweeBankBranch(String draweeBankBranch) {
        this.draweeBankBranch = draweeBankBranch;
    }

    public String getDraweeBankIfscCode() {
        return draweeBankIfscCode;
    }

    public void setDraweeBankIfscCode(String draweeBankIfscCode) {
        this.draweeBankIfscCode = draweeBankIfscCode;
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

    public String getGroupMediclaimPolicyId() {
        return groupMediclaimPolicyId;
    }

    public void setGroupMediclaimPolicyId(String groupMediclaimPolicyId) {
        this.groupMediclaimPolicyId = groupMediclaimPolicyId;
    }

    /**
     * Hands back the very list stored, not a copy, so adding or removing a member through the
     * returned list changes this proposal.
     */
    public ArrayList<GroupMediclaimPolicyIndividualDetails_DTO> getGroupMediclaimPolicyIndividualDetailsDTO() {
        return groupMediclaimPolicyIndividualDetailsDTO;
    }

    /**
     * Stores the list reference itself, so a later change to the caller's list shows up here too.
     */
    public void setGroupMediclaimPolicyIndividualDetailsDTO(ArrayList<GroupMediclaimPolicyIndividualDetails_DTO> groupMediclaimPolicyIndividualDetailsDTO) {
        this.groupMediclaimPolicyIndividualDetailsDTO = groupMediclaimPolicyIndividualDetailsDTO;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getIfPnbUser() {
        return ifPnbUser;
    }

    public void setIfPnbUser(String ifPnbUser) {
        this.ifPnbUser = ifPnbUser;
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

    public String getInsurancePeriod() {
        return insurancePeriod;
    }

    public void setInsurancePeriod(String insurancePeriod) {
        this.insurancePeriod = insurancePeriod;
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

    public String getIsContinueWithAgent() {
        return isContinueWithAgent;
    }

    public void setIsContinueWithAgent(String isContinueWithAgent) {
        this.isContinueWithAgent = isContinueWithAgent;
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

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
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

    public String getSectionDescription() {
        return sectionDescription;
    }

    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public Object getUcoCheckerAgentDTO() {
        return ucoCheckerAgentDTO;
    }

    /**
     * Accepts any object, including null; no type is checked, so the value kept is whatever was
     * passed.
     */
    public void setUcoCheckerAgentDTO(Object ucoCheckerAgentDTO) {
        this.ucoCheckerAgentDTO = ucoCheckerAgentDTO;
    }

    public Object getUcoMakerAgentDTO() {
        return ucoMakerAgentDTO;
    }

    public void setUcoMakerAgentDTO(Object ucoMakerAgentDTO) {
        this.ucoMakerAgentDTO = ucoMakerAgentDTO;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        // Replaces the stored text as given. With a Gson set up like the one in FormLookups, which
        // writes nulls, a field left null still goes out as an explicit null key.
        this.updateDate = updateDate;
    }
}
