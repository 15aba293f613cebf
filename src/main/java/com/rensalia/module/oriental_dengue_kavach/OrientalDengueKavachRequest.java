/*
 * Carries one policy proposal record as a mutable bean that Gson maps to and from a single flat
 * JSON object, each field bound to a key of the same spelling through @SerializedName. Nothing in
 * the class validates, converts or links values: every getter returns the stored reference and
 * every setter overwrites it, so any check on dates, amounts or flags is left to the code that
 * fills or reads the object. Nested values reuse DTOs from the all_user_details package and
 * DengueKavachInsuredDetails, which Gson builds or writes recursively. No call order is required;
 * a field never set stays null.
 */
package com.rensalia.module.oriental_dengue_kavach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

import java.util.ArrayList;

public class OrientalDengueKavachRequest {
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string stays a
     * String, a number becomes a Double, an object becomes a map and an array a list. For example,
     * a JSON value 1234 comes back as Double 1234.0, whose toString() is "1234.0", not "1234".
     */
    @SerializedName("policyNumber")
    @Expose
    private Object policyNumber;
    /**
     * Also Object, so a JSON true arrives as Boolean.TRUE while a JSON "Y" arrives as the String
     * "Y"; readers have to test the runtime type before comparing.
     */
    @SerializedName("isPolicyCreated")
    @Expose
    private Object isPolicyCreated;
    @SerializedName("insuredName")
    @Expose
    private String insuredName;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("occupationDTO")
    @Expose
    private OccupationDTO occupationDTO;
    @SerializedName("addressTypeDTO")
    @Expose
    private AddressTypeDTO addressTypeDTO;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    /**
     * Kept untyped although cityDTO beside it is a typed DTO, so a nested JSON object here is read
     * back as a generic map rather than a DTO instance.
     */
    @SerializedName("pincodeDTO")
    @Expose
    private Object pincodeDTO;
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
     * Amounts are held as text; Gson's String adapter also accepts a JSON number, so 50000 and
     * "50000" both end up as the String "50000". No parsing happens here, so a non-numeric value
     * is stored unchanged.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    @SerializedName("panNumber")
    @Expose
    private String panNumber;
    /**
     * Yes/no style answers in this class are plain Strings with no fixed set of allowed values
     * enforced by the class itself.
     */
    @SerializedName("haveInsuredEntireFamily")
    @Expose
    private String haveInsuredEntireFamily;

    /**
     * copayYN is a String while the related copayType is an Object, so the two can carry
     * differently typed values for the same feature; setting one never updates the other.
     */
    @SerializedName("copayYN")
    @Expose
    private String copayYN;
    @SerializedName("copayType")
    @Expose
    private Object copayType;

    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    /**
     * Start and end dates are stored as raw strings with no format or ordering check, so an end
     * date earlier than the start date is accepted as is.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("productTypeCode")
    @Expose
    private Object productTypeCode;
    @SerializedName("policyTypeCode")
    @Expose
    private Object policyTypeCode;
    @SerializedName("sourceType")
    @Expose
    private String sourceType;
    @SerializedName("sourceCode")
    @Expose
    private String sourceCode;
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    @SerializedName("wantTpaService")
    @Expose
    private String wantTpaService;
    @SerializedName("tpaCode")
    @Expose
    private Object tpaCode;
    /**
     * The four existing-policy fields are all Object, so each may hold a String, a Double or a map
     * depending on what the JSON sent, and they are not tied to one another.
     */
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
     * The key spelling "feildLeadLocation" is part of the JSON contract; correcting it in the
     * annotation would stop matching existing payloads.
     */
    @SerializedName("feildLeadLocation")
    @Expose
    private Object feildLeadLocation;
    @SerializedName("solutionId")
    @Expose
    private Object solutionId;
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
    /**
     * premium, serviceTax and totalPremium are independent strings; nothing here adds the first
     * two, so setting premium to "1000" leaves totalPremium at whatever it held before.
     */
    @SerializedName("premium")
    @Expose
    private String premium;
    @SerializedName("serviceTax")
    @Expose
    private String serviceTax;
    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;
    /**
     * Timestamps are untyped: a JSON number such as epoch milliseconds becomes a Double, a
     * formatted date stays a String.
     */
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("updateDate")
    @Expose
    private Object updateDate;
    /**
     * The creating user, the updating user and the personal details are nested DTOs; Gson fills
     * them recursively, and a JSON null or a missing key leaves each reference null.
     */
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    @SerializedName("systemRemarks")
    @Expose
    private Object systemRemarks;
    @SerializedName("isContinueWithAgent")
    @Expose
    private Object isContinueWithAgent;
    @SerializedName("doBuyWithAgent")
    @Expose
    private Object doBuyWithAgent;
    @SerializedName("businessAssociateCode")
    @Expose
    private Object businessAssociateCode;
    /**
     * A Boolean wrapper rather than a primitive, so it has three states; absent JSON leaves it
     * null, and unboxing it into a boolean without a null check would throw NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;

    /**
     * Each family member slot holds its own DengueKavachInsuredDetails reference; a slot stays
     * null unless its key is present, independent of the matching is...Insured flag below.
     */
    @SerializedName("dengueKavachPolicyPersonsSpouse")
    @Expose
    private DengueKavachInsuredDetails dengueKavachPolicyPersonsSpouse;

    @SerializedName("dengueKavachPolicyPersonsFather")
    @Expose
    private DengueKavachInsuredDetails dengueKavachPolicyPersonsFather;

    @SerializedName("dengueKavachPolicyPersonsMother")
    @Expose
    private DengueKavachInsuredDetails dengueKavachPolicyPersonsMother;

    @SerializedName("dengueKavachPolicyPersonsFatherInLaw")
    @Expose
    private DengueKavachInsuredDetails dengueKavachPolicyPersonsFatherInLaw;

    @SerializedName("dengueKavachPolicyPersonsMotherInLaw")
    @Expose
    private DengueKavachInsuredDetails dengueKavachPolicyPersonsMotherInLaw;

    /**
     * Unlike the single-member slots, children are held in a list; a JSON array of three objects
     * yields an ArrayList of size three, an empty array yields an empty list, and a missing key
     * yields null.
     */
    @SerializedName("dengueKavachPolicyPersonsChildList")
    @Expose
    private ArrayList<DengueKavachInsuredDetails> dengueKavachPolicyPersonsChildList;

    /**
     * The main insured person's details share the same type as the family member slots, so the
     * same nested structure is used for all of them.
     */
    @SerializedName("dengueKavachInsuredDetails")
    @Expose
    private DengueKavachInsuredDetails dengueKavachInsuredDetails;

    /**
     * Five of the six insured flags are Strings, but isChildInsured is an Object, so a JSON
     * boolean there becomes Boolean while the others would turn true into the String "true".
     */
    @SerializedName("isSpouseInsured")
    @Expose
    private String isSpouseInsured;
    @SerializedName("isChildInsured")
    @Expose
    private Object isChildInsured;
    @SerializedName("isFatherInsured")
    @Expose
    private String isFatherInsured;
    @SerializedName("isMotherInsured")
    @Expose
    private String isMotherInsured;
    @SerializedName("isFatherInLawInsured")
    @Expose
    private String isFatherInLawInsured;
    @SerializedName("isMotherInLawInsured")
    @Expose
    private String isMotherInLawInsured;

    /**
     * Image key fields are all Object, so the JSON may carry a String key, a number, or a nested
     * object for each, and nothing links them to the matching person slot.
     */
    @SerializedName("insuredImageKey")
    @Expose
    private Object insuredImageKey;
    @SerializedName("spouseImageKey")
    @Expose
    private Object spouseImageKey;
    @SerializedName("fatherImageKey")
    @Expose
    private Object fatherImageKey;
    @SerializedName("motherImageKey")
    @Expose
    private Object motherImageKey;
    @SerializedName("fatherInLawImageKey")
    @Expose
    private Object fatherInLawImageKey;
    @SerializedName("motherInLawImageKey")
    @Expose
    private Object motherInLawImageKey;
    /**
     * Although children are held as a typed list above, their image keys are a single Object, so a
     * JSON array here is read back as a generic list of untyped elements.
     */
    @SerializedName("childImageKeyList")
    @Expose
    private Object childImageKeyList;

    /**
     * isPaid is untyped, so its truth value depends on the runtime type the JSON supplied, for
     * example Boolean true versus the String "Y".
     */
    @SerializedName("isPaid")
    @Expose
    private Object isPaid;
    /**
     * The inlias error code and system id are Strings filled from the JSON like any other field;
     * this class does not react to either one.
     */
    @SerializedName("inliasErrorCode")
    @Expose
    private String inliasErrorCode;
    @SerializedName("inliasPolicySystemId")
    @Expose
    private String inliasPolicySystemId;
    @SerializedName("outputMsg")
    @Expose
    private Object outputMsg;
    @SerializedName("customerCode")
    @Expose
    private Object customerCode;
    @SerializedName("customerLoginId")
    @Expose
    private Object customerLoginId;
    /**
     * paymentType is a String, while the cheque-related fields after totalAmountCollected are all
     * Object and may stay null when the payment does not use them.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    /**
     * totalAmountCollected is untyped, so a numeric amount such as 1180 arrives as Double 1180.0
     * rather than the String form used by premium.
     */
    @SerializedName("totalAmountCollected")
    @Expose
    private Object totalAmountCollected;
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
     * The accessors below are pass-throughs with no copying or conversion; callers receive exactly
     * the reference Gson or a setter stored.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    /**
     * Returns Object, so a caller expecting text must check the type first; casting a Double held
     * here to String throws ClassCastException.
     */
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

    public OccupationDTO getOccupationDTO() {
        return occupationDTO;
    }

    public void setOccupationDTO(OccupationDTO occupationDTO) {
        this.occupationDTO = occupationDTO;
    }

    public AddressTypeDTO getAddressTypeDTO() {
        return addressTypeDTO;
    }

    public void setAddressTypeDTO(AddressTypeDTO addressTypeDTO) {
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

    /**
     * A pincode sent as a nested JSON object is returned here as a map, not as a DTO instance.
     */
    public Object getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(Object pincodeDTO) {
        this.pincodeDTO = pincodeDTO;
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

    /**
     * Returns the text exactly as stored; converting it to a number is up to the caller and fails
     * on an empty or non-numeric value.
     */
    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getHaveInsuredEntireFamily() {
        return haveInsuredEntireFamily;
    }

    public void setHaveInsuredEntireFamily(String haveInsuredEntireFamily) {
        this.haveInsuredEntireFamily = haveInsuredEntireFamily;
    }

    public String getCopayYN() {
        return copayYN;
    }

    public void setCopayYN(String copayYN) {
        this.copayYN = copayYN;
    }

    public Object getCopayType() {
        return copayType;
    }

    public void setCopayType(Object copayType) {
        this.copayType = copayType;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    /**
     * The start date is returned in whatever format it was received, since the field holds it
     * unparsed.
     */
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

    public String getWantTpaService() {
        return wantTpaService;
    }

    public void setWantTpaService(String wantTpaService) {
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

    /**
     * Returns Object, so a transaction id sent as a JSON number comes back as a Double, e.g. 987
     * becomes 987.0.
     */
    public Object getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Object transactionId) {
        this.transactionId = transactionId;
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

    /**
     * Returns Object, so the runtime type depends on the JSON token: a Double for a number or a
     * String for text.
     */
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

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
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

    public Object getBusinessAssociateCode() {
        return businessAssociateCode;
    }

    public void setBusinessAssociateCode(Object businessAssociateCode) {
        this.businessAssociateCode = businessAssociateCode;
    }

    /**
     * These accessors are grouped differently from the field declarations; since Gson works on
     * fields, their order has no effect on the JSON.
     */
    public DengueKavachInsuredDetails getDengueKavachInsuredDetails() {
        return dengueKavachInsuredDetails;
    }

    public void setDengueKavachInsuredDetails(DengueKavachInsuredDetails dengueKavachInsuredDetails) {
        this.dengueKavachInsuredDetails = dengueKavachInsuredDetails;
    }

    public DengueKavachInsuredDetails getDengueKavachPolicyPersonsSpouse() {
        return dengueKavachPolicyPersonsSpouse;
    }

    public void setDengueKavachPolicyPersonsSpouse(DengueKavachInsuredDetails dengueKavachPolicyPersonsSpouse) {
        this.dengueKavachPolicyPersonsSpouse = dengueKavachPolicyPersonsSpouse;
    }

    public DengueKavachInsuredDetails getDengueKavachPolicyPersonsFather() {
        return dengueKavachPolicyPersonsFather;
    }

    public void setDengueKavachPolicyPersonsFather(DengueKavachInsuredDetails dengueKavachPolicyPersonsFather) {
        this.dengueKavachPolicyPersonsFather = dengueKavachPolicyPersonsFather;
    }

    public DengueKavachInsuredDetails getDengueKavachPolicyPersonsMother() {
        return dengueKavachPolicyPersonsMother;
    }

    public void setDengueKavachPolicyPersonsMother(DengueKavachInsuredDetails dengueKavachPolicyPersonsMother) {
        this.dengueKavachPolicyPersonsMother = dengueKavachPolicyPersonsMother;
    }

    public DengueKavachInsuredDetails getDengueKavachPolicyPersonsFatherInLaw() {
        return dengueKavachPolicyPersonsFatherInLaw;
    }

    public void setDengueKavachPolicyPersonsFatherInLaw(DengueKavachInsuredDetails dengueKavachPolicyPersonsFatherInLaw) {
        this.dengueKavachPolicyPersonsFatherInLaw = dengueKavachPolicyPersonsFatherInLaw;
    }

    public DengueKavachInsuredDetails getDengueKavachPolicyPersonsMotherInLaw() {
        return dengueKavachPolicyPersonsMotherInLaw;
    }

    public void setDengueKavachPolicyPersonsMotherInLaw(DengueKavachInsuredDetails dengueKavachPolicyPersonsMotherInLaw) {
        this.dengueKavachPolicyPersonsMotherInLaw = dengueKavachPolicyPersonsMotherInLaw;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's children directly.
     */
    public ArrayList<DengueKavachInsuredDetails> getDengueKavachPolicyPersonsChildList() {
        return dengueKavachPolicyPersonsChildList;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits the caller makes to that
     * list are visible here; passing null clears the children.
     */
    public void setDengueKavachPolicyPersonsChildList(ArrayList<DengueKavachInsuredDetails> dengueKavachPolicyPersonsChildList) {
        this.dengueKavachPolicyPersonsChildList = dengueKavachPolicyPersonsChildList;
    }

    public String getIsSpouseInsured() {
        return isSpouseInsured;
    }

    public void setIsSpouseInsured(String isSpouseInsured) {
        this.isSpouseInsured = isSpouseInsured;
    }

    /**
     * Returns Object, unlike the other insured flags, so callers must handle Boolean and String
     * values alike.
     */
    public Object getIsChildInsured() {
        return isChildInsured;
    }

    public void setIsChildInsured(Object isChildInsured) {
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

    public Object getInsuredImageKey() {
        return insuredImageKey;
    }

    public void setInsuredImageKey(Object insuredImageKey) {
        this.insuredImageKey = insuredImageKey;
    }

    public Object getSpouseImageKey() {
        return spouseImageKey;
    }

    public void setSpouseImageKey(Object spouseImageKey) {
        this.spouseImageKey = spouseImageKey;
    }

    public Object getFatherImageKey() {
        return fatherImageKey;
    }

    public void setFatherImageKey(Object fatherImageKey) {
        this.fatherImageKey = fatherImageKey;
    }

    public Object getMotherImageKey() {
        return motherImageKey;
    }

    public void setMotherImageKey(Object motherImageKey) {
        this.motherImageKey = motherImageKey;
    }

    public Object getFatherInLawImageKey() {
        return fatherInLawImageKey;
    }

    public void setFatherInLawImageKey(Object fatherInLawImageKey) {
        this.fatherInLawImageKey = fatherInLawImageKey;
    }

    public Object getMotherInLawImageKey() {
        return motherInLawImageKey;
    }

    public void setMotherInLawImageKey(Object motherInLawImageKey) {
        this.motherInLawImageKey = motherInLawImageKey;
    }

    /**
     * Returns the untyped value; a JSON array is seen here as a generic list.
     */
    public Object getChildImageKeyList() {
        return childImageKeyList;
    }

    public void setChildImageKeyList(Object childImageKeyList) {
        this.childImageKeyList = childImageKeyList;
    }

    /**
     * Returns Object; callers must test the runtime type before treating it as a yes/no answer.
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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Returns Object, so the amount's runtime type depends on whether the JSON carried a number or
     * a string.
     */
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

    /**
     * May return null when the key was absent, so compare with Boolean.TRUE.equals(...) rather
     * than unboxing directly.
     */
    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    /**
     * Accepts null, which restores the unset state that Gson also produces for a missing key.
     */
    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

}
