/*
 * Carries one policy record between JSON and Java objects through Gson: each private field is
 * bound to the JSON key named in its @SerializedName, and each getter and setter only reads or
 * writes its field, with no checks or conversion. Nested JSON objects are handed to the DTO types
 * from all_user_details, and the four typed lists go to element classes in this package, which
 * Gson fills recursively by their own mappings. Fields declared as Object receive whatever generic
 * value Gson builds for the JSON token, so callers must inspect the runtime type before casting.
 * Instances share no state and need no call order; a new instance has every field null.
 */
package com.rensalia.module.daol_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance built in code starts with every
 * field null until a setter or parsed JSON supplies a value. When Gson writes an instance with
 * default settings it leaves null fields out of the output, so a field never set is absent from
 * the JSON rather than written as null.
 */
public class DirectorsAndOfficersLiabilityPolicyModel {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * Integer wrapper, so a missing key or JSON null leaves it null, and unboxing it, as in int id
     * = model.getDaolPolicyId(), then throws NullPointerException. A JSON value such as 42 reads
     * as 42, but a fractional value such as 42.5 makes Gson fail the whole parse rather than
     * round.
     */
    @SerializedName("daolPolicyId")
    @Expose
    private Integer daolPolicyId;
    /**
     * Gson builds this from the nested JSON object under "oiclBranch" using OiclBranchDTO's own
     * field mapping; a missing key or JSON null leaves the field null, so callers must check
     * before reading through it.
     */
    @SerializedName("oiclBranch")
    @Expose
    private OiclBranchDTO oiclBranch;
    @SerializedName("city")
    @Expose
    private CityDTO city;
    @SerializedName("usersByUpdateById")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateById;
    /**
     * Unlike the other nested objects, the JSON key here keeps the DTO suffix, so incoming JSON
     * must use exactly "personalDetailsUserDTO" for this field to be filled.
     */
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    @SerializedName("addressType")
    @Expose
    private AddressTypeDTO addressType;
    @SerializedName("pincode")
    @Expose
    private PincodeDTO pincode;
    @SerializedName("usersByCreatedById")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedById;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: an object becomes a map
     * of keys to values, an array becomes a list, text becomes a String, true or false becomes a
     * Boolean, and, with default settings, a number becomes a Double. A cast on the getter result
     * must match that shape.
     */
    @SerializedName("insurances")
    @Expose
    private Object insurances;
    @SerializedName("occupation")
    @Expose
    private Object occupation;
    @SerializedName("policyNumber")
    @Expose
    private Object policyNumber;
    @SerializedName("isPolicyCreated")
    @Expose
    private Object isPolicyCreated;
    @SerializedName("insuredName")
    @Expose
    private String insuredName;
    /**
     * Plain String with no date parsing or format check, so the value keeps whatever text the JSON
     * carried, and an empty string is stored as is.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("telephone")
    @Expose
    private Object telephone;
    /**
     * Under Gson's default number handling, "discountPercentage": 10 arrives as the Double 10.0,
     * while "10" in quotes arrives as the String "10", so code reading this value should handle
     * both types.
     */
    @SerializedName("discountPercentage")
    @Expose
    private Object discountPercentage;
    /**
     * Start and end dates are held as Object, not as a date type; nothing here parses or compares
     * them, so their format and order are whatever the JSON provided.
     */
    @SerializedName("startDate")
    @Expose
    private Object startDate;
    @SerializedName("endDate")
    @Expose
    private Object endDate;
    @SerializedName("productTypeCode")
    @Expose
    private String productTypeCode;
    @SerializedName("policyTypeCode")
    @Expose
    private String policyTypeCode;
    @SerializedName("sourceType")
    @Expose
    private String sourceType;
    @SerializedName("sourceCode")
    @Expose
    private String sourceCode;
    @SerializedName("existingPolicyCompanyName")
    @Expose
    private Object existingPolicyCompanyName;
    @SerializedName("existingPolicyNumber")
    @Expose
    private Object existingPolicyNumber;
    @SerializedName("existingPolicyStartDate")
    @Expose
    private Object existingPolicyStartDate;
    @SerializedName("existingPolicyEndDate")
    @Expose
    private Object existingPolicyEndDate;
    /**
     * Annotation keys are matched letter for letter, so this field is filled only when the JSON
     * uses this exact abbreviated name; editing the string changes which key is both read and
     * written.
     */
    @SerializedName("exisPolFmOtherInsr")
    @Expose
    private Object exisPolFmOtherInsr;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    @SerializedName("custAccountNo")
    @Expose
    private Object custAccountNo;
    /**
     * The key is bound exactly as spelled here; incoming JSON with any other spelling leaves this
     * field null without an error.
     */
    @SerializedName("feildLeadLocation")
    @Expose
    private Object feildLeadLocation;
    @SerializedName("solutionId")
    @Expose
    private Object solutionId;
    /**
     * Flag held as a String, not a Boolean: Gson reads a JSON true or false into a String field as
     * the text "true" or "false", so callers compare text instead of unboxing.
     */
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("isOiclPolicy")
    @Expose
    private String isOiclPolicy;
    @SerializedName("doesAgreeWithFinalDeclaration")
    @Expose
    private Object doesAgreeWithFinalDeclaration;
    @SerializedName("transactionId")
    @Expose
    private Object transactionId;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * Amount held as a String; a JSON number such as 1500.75 is read as its text "1500.75", so
     * arithmetic needs explicit parsing, for example new BigDecimal(getPremium()), which throws on
     * null or non-numeric text.
     */
    @SerializedName("premium")
    @Expose
    private String premium;
    @SerializedName("serviceTax")
    @Expose
    private String serviceTax;
    /**
     * Stored independently of premium and serviceTax; nothing here computes or checks it from
     * them, so the value is exactly what the JSON or a setter gave.
     */
    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("updateDate")
    @Expose
    private Object updateDate;
    @SerializedName("systemRemarks")
    @Expose
    private Object systemRemarks;
    @SerializedName("isContinueWithAgent")
    @Expose
    private Object isContinueWithAgent;
    @SerializedName("doBuyWithAgent")
    @Expose
    private Object doBuyWithAgent;
    @SerializedName("devOffCode")
    @Expose
    private Object devOffCode;
    @SerializedName("businessAssociateCode")
    @Expose
    private Object businessAssociateCode;
    /**
     * Amount-like values here are Object; a plain JSON number arrives as a Double under default
     * Gson settings, so large whole values are held as floating point.
     */
    @SerializedName("pmlAmount")
    @Expose
    private Object pmlAmount;
    @SerializedName("aoaLimit")
    @Expose
    private Object aoaLimit;
    @SerializedName("totalSumInsured")
    @Expose
    private Object totalSumInsured;
    @SerializedName("isBasicCoverAllowed")
    @Expose
    private Object isBasicCoverAllowed;
    @SerializedName("basicCoverSI")
    @Expose
    private Object basicCoverSI;
    @SerializedName("retroDate")
    @Expose
    private Object retroDate;
    /**
     * Starts as null, not an empty list, and stays null when the key is missing or JSON null, so
     * for (DaolCompanyDetailsList d : getDaolCompanyDetailsList()) then throws
     * NullPointerException. An empty JSON array gives an empty list instead.
     */
    @SerializedName("daolCompanyDetailsList")
    @Expose
    private List<DaolCompanyDetailsList> daolCompanyDetailsList = null;
    @SerializedName("daolPareDetailsList")
    @Expose
    private List<DaolPareDetailsList> daolPareDetailsList = null;
    @SerializedName("daolCoverDetailsList")
    @Expose
    private List<DaolCoverDetailsList> daolCoverDetailsList = null;
    /**
     * Singular element type DaolQuestionDetail under a plural key; each JSON array element is
     * built as one DaolQuestionDetail by that class's mapping.
     */
    @SerializedName("daolQuestionDetails")
    @Expose
    private List<DaolQuestionDetail> daolQuestionDetails = null;
    /**
     * Element type Object, so each entry follows Gson's generic rules: a JSON object in the array
     * becomes a map, not a typed payment class.
     */
    @SerializedName("paymentDetailses")
    @Expose
    private List<Object> paymentDetailses = null;
    @SerializedName("isPaid")
    @Expose
    private Object isPaid;
    @SerializedName("inliasErrorCode")
    @Expose
    private Object inliasErrorCode;
    /**
     * Held as a String, so a numeric id in the JSON is kept as its text with no rounding.
     */
    @SerializedName("inliasPolicySystemId")
    @Expose
    private String inliasPolicySystemId;
    @SerializedName("outputMsg")
    @Expose
    private Object outputMsg;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;
    @SerializedName("customerLoginId")
    @Expose
    private String customerLoginId;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    /**
     * Tenure is a String; a JSON number such as 1 is read as "1", and any numeric use needs
     * explicit parsing.
     */
    @SerializedName("tenure")
    @Expose
    private String tenure;
    @SerializedName("premiumCalcType")
    @Expose
    private String premiumCalcType;
    @SerializedName("totalAmountCollected")
    @Expose
    private Object totalAmountCollected;
    /**
     * Cheque fields are Object, so a numeric cheque number arrives as a Double under default
     * settings, for example 123456 becomes 123456.0, which changes its text form when printed.
     */
    @SerializedName("chequeNo")
    @Expose
    private Object chequeNo;
    @SerializedName("chequeMicrCode")
    @Expose
    private Object chequeMicrCode;
    @SerializedName("chequeDate")
    @Expose
    private Object chequeDate;
    @SerializedName("draweeBankName")
    @Expose
    private Object draweeBankName;
    @SerializedName("draweeBankBranch")
    @Expose
    private Object draweeBankBranch;
    /**
     * Boolean wrapper: a missing key gives null, so if (model.getUserloggedIn()) would throw
     * NullPointerException; Boolean.TRUE.equals(model.getUserloggedIn()) treats null as false.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;

    /**
     * Each getter returns its field itself and each setter stores the argument as given, with no
     * validation, trimming or copying, so an empty string or null passes straight through.
     */
    public String getErrorCode() {
    return errorCode;
}

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the wrapper, which may be null when the JSON lacked the key.
     */
    public Integer getDaolPolicyId() {
        return daolPolicyId;
    }

    public void setDaolPolicyId(Integer daolPolicyId) {
        this.daolPolicyId = daolPolicyId;
    }

    /**
     * Returns the nested object held by this model, so changing its contents changes what this
     * model serializes.
     */
    public OiclBranchDTO getOiclBranch() {
        return oiclBranch;
    }

    public void setOiclBranch(OiclBranchDTO oiclBranch) {
        this.oiclBranch = oiclBranch;
    }

    public CityDTO getCity() {
        return city;
    }

    public void setCity(CityDTO city) {
        this.city = city;
    }

    public UsersByUpdateByIdDTO getUsersByUpdateById() {
        return usersByUpdateById;
    }

    public void setUsersByUpdateById(UsersByUpdateByIdDTO usersByUpdateById) {
        this.usersByUpdateById = usersByUpdateById;
    }

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public AddressTypeDTO getAddressType() {
        return addressType;
    }

    public void setAddressType(AddressTypeDTO addressType) {
        this.addressType = addressType;
    }

    public PincodeDTO getPincode() {
        return pincode;
    }

    public void setPincode(PincodeDTO pincode) {
        this.pincode = pincode;
    }

    public UsersByCreatedByIdDTO getUsersByCreatedById() {
        return usersByCreatedById;
    }

    public void setUsersByCreatedById(UsersByCreatedByIdDTO usersByCreatedById) {
        this.usersByCreatedById = usersByCreatedById;
    }

    /**
     * Result is Object; its runtime type depends on the JSON token read, so check with instanceof
     * before casting.
     */
    public Object getInsurances() {
        return insurances;
    }

    public void setInsurances(Object insurances) {
        this.insurances = insurances;
    }

    public Object getOccupation() {
        return occupation;
    }

    public void setOccupation(Object occupation) {
        this.occupation = occupation;
    }

    public Object getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(Object policyNumber) {
        this.policyNumber = policyNumber;
    }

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

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public Object getTelephone() {
        return telephone;
    }

    public void setTelephone(Object telephone) {
        this.telephone = telephone;
    }

    public Object getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Object discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    /**
     * Returns whatever Gson built for the JSON value, commonly a String for quoted dates; no
     * conversion to a date type happens here.
     */
    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getPolicyTypeCode() {
        return policyTypeCode;
    }

    public void setPolicyTypeCode(String policyTypeCode) {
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

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    /**
     * Returns the premium text as stored; callers that need a number must parse it and handle
     * null.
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

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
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

    public Object getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(Object pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public Object getAoaLimit() {
        return aoaLimit;
    }

    public void setAoaLimit(Object aoaLimit) {
        this.aoaLimit = aoaLimit;
    }

    public Object getTotalSumInsured() {
        return totalSumInsured;
    }

    public void setTotalSumInsured(Object totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    public Object getIsBasicCoverAllowed() {
        return isBasicCoverAllowed;
    }

    public void setIsBasicCoverAllowed(Object isBasicCoverAllowed) {
        this.isBasicCoverAllowed = isBasicCoverAllowed;
    }

    public Object getBasicCoverSI() {
        return basicCoverSI;
    }

    public void setBasicCoverSI(Object basicCoverSI) {
        this.basicCoverSI = basicCoverSI;
    }

    public Object getRetroDate() {
        return retroDate;
    }

    public void setRetroDate(Object retroDate) {
        this.retroDate = retroDate;
    }

    /**
     * Returns the list object held, not a copy, so adding or removing elements through the result
     * changes this model and what it serializes later.
     */
    public List<DaolCompanyDetailsList> getDaolCompanyDetailsList() {
        return daolCompanyDetailsList;
    }

    /**
     * Stores the caller's list reference; later changes made through that reference show up in
     * this model, and null is accepted, restoring the missing-list state.
     */
    public void setDaolCompanyDetailsList(List<DaolCompanyDetailsList> daolCompanyDetailsList) {
        this.daolCompanyDetailsList = daolCompanyDetailsList;
    }

    public List<DaolPareDetailsList> getDaolPareDetailsList() {
        return daolPareDetailsList;
    }

    public void setDaolPareDetailsList(List<DaolPareDetailsList> daolPareDetailsList) {
        this.daolPareDetailsList = daolPareDetailsList;
    }

    public List<DaolCoverDetailsList> getDaolCoverDetailsList() {
        return daolCoverDetailsList;
    }

    public void setDaolCoverDetailsList(List<DaolCoverDetailsList> daolCoverDetailsList) {
        this.daolCoverDetailsList = daolCoverDetailsList;
    }

    public List<DaolQuestionDetail> getDaolQuestionDetails() {
        return daolQuestionDetails;
    }

    public void setDaolQuestionDetails(List<DaolQuestionDetail> daolQuestionDetails) {
        this.daolQuestionDetails = daolQuestionDetails;
    }

    /**
     * Elements are generic values, usually maps for JSON objects, so reading a payment field means
     * looking up its key in the map.
     */
    public List<Object> getPaymentDetailses() {
        return paymentDetailses;
    }

    /**
     * The list passed in is kept as the same object, not copied.
     */
    public void setPaymentDetailses(List<Object> paymentDetailses) {
        this.paymentDetailses = paymentDetailses;
    }

    public Object getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(Object isPaid) {
        this.isPaid = isPaid;
    }

    public Object getInliasErrorCode() {
        return inliasErrorCode;
    }

    public void setInliasErrorCode(Object inliasErrorCode) {
        this.inliasErrorCode = inliasErrorCode;
    }

    /**
     * Returns the stored text, null when the JSON lacked the key.
     */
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

    /**
     * Returns tenure as text; parsing it as a number is the caller's job.
     */
    public String getTenure() {
        return tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getPremiumCalcType() {
        return premiumCalcType;
    }

    public void setPremiumCalcType(String premiumCalcType) {
        this.premiumCalcType = premiumCalcType;
    }

    /**
     * Result may be a Double, a String or null depending on the JSON token.
     */
    public Object getTotalAmountCollected() {
        return totalAmountCollected;
    }

    public void setTotalAmountCollected(Object totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    /**
     * A numeric JSON cheque number comes back as a Double, not an integer type.
     */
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

    /**
     * May return null; avoid auto-unboxing into a boolean without a null check.
     */
    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    /**
     * Accepts null, which Gson then leaves out of the output under default settings.
     */
    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

}
