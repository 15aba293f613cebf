/*
 * Holds one super health top-up record as a flat set of Gson-mapped fields, each with a plain
 * getter and setter, and the class can also go through Java serialization. Data comes in and goes
 * out as JSON: Gson fills the fields from matching keys and writes them back under the same keys.
 * Nested parts such as the city, occupation, branch, insured details, per-relative details, KYC
 * data and the child list are held as typed objects or lists. Apart from the two list fields,
 * nothing is computed, checked or defaulted here. No call order is required.
 */
package com.rensalia.module.super_health_top_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.module.happy_cash_policy_request.CityDTO;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFather;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForFatherInLaw;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMother;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForMotherInLaw;
import com.rensalia.module.happy_cash_policy_request.PersonalDetailsUserDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByCreatedByIdDTO;
import com.rensalia.module.happy_cash_policy_request.UsersByUpdateByIdDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-arg constructor is what Gson uses to create
 * instances and what runs field initializers. There is no serialVersionUID, so Java serialization
 * derives one from the class shape. Adding, removing or retyping a field therefore changes that
 * id, and streams written before the change can no longer be read. Java serialization also
 * succeeds only if every non-null nested object is itself serializable.
 */
public class SuperHealthTopUpData implements Serializable {
    @SerializedName("insuranceDTO")
    @Expose
    private String insuranceDTO;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    @SerializedName("policyNumber")
    @Expose
    private String policyNumber;
    /**
     * This flag is plain text, not a boolean, so callers must compare strings. Whatever text the
     * JSON carries is stored unchanged, and the field is null when the key is absent.
     */
    @SerializedName("isPolicyCreated")
    @Expose
    private String isPolicyCreated;
    @SerializedName("insuredName")
    @Expose
    private String insuredName;
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * A nested object that Gson builds from a JSON object under this key. It stays null when the
     * key is missing or holds JSON null.
     */
    @SerializedName("occupationDTO")
    @Expose
    private OccupationDTO occupationDTO;
    @SerializedName("addressTypeDTO")
    @Expose
    private String addressTypeDTO;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The city type comes from the happy_cash_policy_request package, so a change to that class
     * also changes the JSON shape accepted and produced here.
     */
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    /**
     * Held as text, unlike the neighbouring cityDTO and occupationDTO, which are nested objects.
     * Gson's String adapter also accepts a JSON number here, so 560001 arrives as "560001". A JSON
     * object under this key makes parsing fail.
     */
    @SerializedName("pincodeDTO")
    @Expose
    private String pincodeDTO;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("telephone")
    @Expose
    private String telephone;
    /**
     * Dates are kept as raw strings with no parsing or format check. Nothing here enforces that
     * startDate comes before endDate, or that insuredPeriod agrees with the two.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("insuredPeriod")
    @Expose
    private String insuredPeriod;
    @SerializedName("productTypeCode")
    @Expose
    private String productTypeCode;
    @SerializedName("policyTypeCode")
    @Expose
    private String policyTypeCode;
    /**
     * A single nested object holding further insured data. It is separate from the per-relative
     * objects further down, and nothing here keeps the two consistent.
     */
    @SerializedName("superTopUpInsuredDetails")
    @Expose
    private SuperTopUpInsuredDetails superTopUpInsuredDetails;
    @SerializedName("superHealthTopupPolicyId")
    @Expose
    private String superHealthTopupPolicyId;
    @SerializedName("sourceType")
    @Expose
    private String sourceType;
    @SerializedName("sourceCode")
    @Expose
    private String sourceCode;
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    /**
     * Kept as opaque text and passed through unchanged.
     */
    @SerializedName("sumid")
    @Expose
    private String sumid;
    @SerializedName("wantTpaService")
    @Expose
    private String wantTpaService;
    @SerializedName("tpaCode")
    @Expose
    private String tpaCode;
    @SerializedName("existingPolicyCompanyName")
    @Expose
    private String existingPolicyCompanyName;
    @SerializedName("existingPolicyNumber")
    @Expose
    private String existingPolicyNumber;
    @SerializedName("existingPolicyStartDate")
    @Expose
    private String existingPolicyStartDate;
    @SerializedName("existingPolicyEndDate")
    @Expose
    private String existingPolicyEndDate;
    @SerializedName("exisPolFmOtherInsr")
    @Expose
    private String exisPolFmOtherInsr;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    @SerializedName("custAccountNo")
    @Expose
    private String custAccountNo;
    @SerializedName("feildLeadLocation")
    @Expose
    private String feildLeadLocation;
    @SerializedName("solutionId")
    @Expose
    private String solutionId;
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("isOiclPolicy")
    @Expose
    private String isOiclPolicy;
    @SerializedName("doesAgreeWithFinalDeclaration")
    @Expose
    private String doesAgreeWithFinalDeclaration;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * Premium, serviceTax and totalPremium are all strings, and this class does no arithmetic on
     * them. totalPremium is whatever the caller or JSON supplies, not the sum of the other two. If
     * premium is "1000" and serviceTax is "180", totalPremium still reads null until something
     * sets it.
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
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;
    /**
     * Audit-style user references reuse types from the happy_cash_policy_request package. Like
     * every field here, they are null unless the JSON or a setter provides them.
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
    private String systemRemarks;
    @SerializedName("isContinueWithAgent")
    @Expose
    private String isContinueWithAgent;
    @SerializedName("doBuyWithAgent")
    @Expose
    private String doBuyWithAgent;
    @SerializedName("devOffCode")
    @Expose
    private String devOffCode;
    @SerializedName("businessAssociateCode")
    @Expose
    private String businessAssociateCode;
    @SerializedName("declaration")
    @Expose
    private String declaration;
    @SerializedName("planType")
    @Expose
    private String planType;
    @SerializedName("insuredCode")
    @Expose
    private String insuredCode;
    /**
     * These string flags are not tied to the matching person objects below. For example,
     * isSpouseInsured can hold a value while superTopUpPolicyPersonsSpouse is null, or the
     * reverse. Any rule linking them must live in calling code.
     */
    @SerializedName("isSpouseInsured")
    @Expose
    private String isSpouseInsured;
    @SerializedName("isChildInsured")
    @Expose
    private String isChildInsured;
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
     * Each image key is a separate string per person. The children's keys live in
     * childImageKeyList instead of individual fields.
     */
    @SerializedName("insuredImageKey")
    @Expose
    private String insuredImageKey;
    @SerializedName("spouseImageKey")
    @Expose
    private String spouseImageKey;
    @SerializedName("fatherImageKey")
    @Expose
    private String fatherImageKey;
    @SerializedName("motherImageKey")
    @Expose
    private String motherImageKey;
    @SerializedName("fatherInLawImageKey")
    @Expose
    private String fatherInLawImageKey;
    @SerializedName("motherInLawImageKey")
    @Expose
    private String motherInLawImageKey;

    /**
     * The explicit null initializer is the same as the default and runs in the no-arg constructor.
     * If the key is absent in the JSON, Gson leaves the field null rather than an empty list.
     * Elements are plain strings, not objects.
     */
    @SerializedName("superHealthTopupPersonsDetailsesDTO")
    @Expose
    private List<String> superHealthTopupPersonsDetailsesDTO = null;
    @SerializedName("superTopUpPolicyPersonsSpouse")
    @Expose
    private SuperTopUpPolicyPersonsSpouse superTopUpPolicyPersonsSpouse;
    /**
     * Father, mother and both in-law slots reuse HappyCashDetailsFor types from another module's
     * package, while the spouse uses this package's own type. Changes to those shared classes
     * alter this record's JSON as well.
     */
    @SerializedName("superTopUpPolicyPersonsFather")
    @Expose
    private HappyCashDetailsForFather superTopUpPolicyPersonsFather;
    @SerializedName("superTopUpPolicyPersonsMother")
    @Expose
    private HappyCashDetailsForMother superTopUpPolicyPersonsMother;
    @SerializedName("superTopUpPolicyPersonsFatherInLaw")
    @Expose
    private HappyCashDetailsForFatherInLaw superTopUpPolicyPersonsFatherInLaw;
    @SerializedName("superTopUpPolicyPersonsMotherInLaw")
    @Expose
    private HappyCashDetailsForMotherInLaw superTopUpPolicyPersonsMotherInLaw;
    /**
     * The child detail list and childImageKeyList are independent lists. Nothing here keeps their
     * lengths equal or pairs entries by index, so two children with one image key is a state this
     * class accepts.
     */
    @SerializedName("superTopUpPolicyPersonsChildList")
    @Expose
    private List<SuperTopUpPolicyPersonsChildList> superTopUpPolicyPersonsChildList;
    @SerializedName("childImageKeyList")
    @Expose
    private List<String> childImageKeyList;
    /**
     * A payment flag held as text, with no check against the payment fields below.
     */
    @SerializedName("isPaid")
    @Expose
    private String isPaid;

    /**
     * The error code and inlias fields are plain strings carried along with the record. This class
     * neither sets nor interprets them.
     */
    @SerializedName("errorCode")
    @Expose
    private  String errorCode;
  @SerializedName("inliasErrorCode")
    @Expose
    private  String inliasErrorCode;
  @SerializedName("inliasPolicySystemId")
    @Expose
    private  String inliasPolicySystemId;
  @SerializedName("outputMsg")
    @Expose
    private  String outputMsg;

  /**
   * The customer and payment fields, including the cheque details, are independent strings.
   * Nothing requires the cheque fields to be filled when paymentType has any particular value.
   */
  @SerializedName("customerCode")
    @Expose
    private  String customerCode;
  @SerializedName("customerLoginId")
    @Expose
    private  String customerLoginId;
  @SerializedName("paymentType")
    @Expose
    private  String paymentType;
  @SerializedName("totalAmountCollected")
    @Expose
    private  String totalAmountCollected;
  @SerializedName("chequeNo")
    @Expose
    private  String chequeNo;
  @SerializedName("chequeMicrCode")
    @Expose
    private  String chequeMicrCode;
  @SerializedName("chequeDate")
    @Expose
    private  String chequeDate;
  @SerializedName("draweeBankName")
    @Expose
    private  String draweeBankName;
  @SerializedName("draweeBankBranch")
    @Expose
    private  String draweeBankBranch;
  /**
   * A boxed Boolean, so it has three states: true, false and null when absent. Gson's Boolean
   * adapter also reads a JSON string with parseBoolean, so "true" becomes true and "yes" becomes
   * false.
   */
  @SerializedName("userloggedIn")
    @Expose
    private  Boolean userloggedIn;

    /**
     * Every accessor in this class is a direct pass-through with no validation, trimming or
     * defaulting. A setter called with null simply clears the field.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getSuperHealthTopupPolicyId() {
        return superHealthTopupPolicyId;
    }

    public void setSuperHealthTopupPolicyId(String superHealthTopupPolicyId) {
        this.superHealthTopupPolicyId = superHealthTopupPolicyId;
    }

    public String getInsuranceDTO() {
        return insuranceDTO;
    }

    public void setInsuranceDTO(String insuranceDTO) {
        this.insuranceDTO = insuranceDTO;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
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

    public String getAddressTypeDTO() {
        return addressTypeDTO;
    }

    public void setAddressTypeDTO(String addressTypeDTO) {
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

    public String getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(String pincodeDTO) {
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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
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

    public String getInsuredPeriod() {
        return insuredPeriod;
    }

    public void setInsuredPeriod(String insuredPeriod) {
        this.insuredPeriod = insuredPeriod;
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

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public String getSumid() {
        return sumid;
    }

    public void setSumid(String sumid) {
        this.sumid = sumid;
    }

    public String getWantTpaService() {
        return wantTpaService;
    }

    public void setWantTpaService(String wantTpaService) {
        this.wantTpaService = wantTpaService;
    }

    public String getTpaCode() {
        return tpaCode;
    }

    public void setTpaCode(String tpaCode) {
        this.tpaCode = tpaCode;
    }

    public String getExistingPolicyCompanyName() {
        return existingPolicyCompanyName;
    }

    public void setExistingPolicyCompanyName(String existingPolicyCompanyName) {
        this.existingPolicyCompanyName = existingPolicyCompanyName;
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

    public String getExistingPolicyEndDate() {
        return existingPolicyEndDate;
    }

    public void setExistingPolicyEndDate(String existingPolicyEndDate) {
        this.existingPolicyEndDate = existingPolicyEndDate;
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

    public String getDoesAgreeWithFinalDeclaration() {
        return doesAgreeWithFinalDeclaration;
    }

    public void setDoesAgreeWithFinalDeclaration(String doesAgreeWithFinalDeclaration) {
        this.doesAgreeWithFinalDeclaration = doesAgreeWithFinalDeclaration;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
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

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getInsuredCode() {
        return insuredCode;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
    }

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

    public HappyCashDetailsForFather getSuperTopUpPolicyPersonsFather() {
        return superTopUpPolicyPersonsFather;
    }

    public void setSuperTopUpPolicyPersonsFather(HappyCashDetailsForFather superTopUpPolicyPersonsFather) {
        this.superTopUpPolicyPersonsFather = superTopUpPolicyPersonsFather;
    }

    public HappyCashDetailsForMother getSuperTopUpPolicyPersonsMother() {
        return superTopUpPolicyPersonsMother;
    }

    public void setSuperTopUpPolicyPersonsMother(HappyCashDetailsForMother superTopUpPolicyPersonsMother) {
        this.superTopUpPolicyPersonsMother = superTopUpPolicyPersonsMother;
    }

    public HappyCashDetailsForFatherInLaw getSuperTopUpPolicyPersonsFatherInLaw() {
        return superTopUpPolicyPersonsFatherInLaw;
    }

    public void setSuperTopUpPolicyPersonsFatherInLaw(HappyCashDetailsForFatherInLaw superTopUpPolicyPersonsFatherInLaw) {
        this.superTopUpPolicyPersonsFatherInLaw = superTopUpPolicyPersonsFatherInLaw;
    }

    public HappyCashDetailsForMotherInLaw getSuperTopUpPolicyPersonsMotherInLaw() {
        return superTopUpPolicyPersonsMotherInLaw;
    }

    public void setSuperTopUpPolicyPersonsMotherInLaw(HappyCashDetailsForMotherInLaw superTopUpPolicyPersonsMotherInLaw) {
        this.superTopUpPolicyPersonsMotherInLaw = superTopUpPolicyPersonsMotherInLaw;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference change this
     * record.
     */
    public List<SuperTopUpPolicyPersonsChildList> getSuperTopUpPolicyPersonsChildList() {
        return superTopUpPolicyPersonsChildList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list by the caller show
     * up in this record.
     */
    public void setSuperTopUpPolicyPersonsChildList(List<SuperTopUpPolicyPersonsChildList> superTopUpPolicyPersonsChildList) {
        this.superTopUpPolicyPersonsChildList = superTopUpPolicyPersonsChildList;
    }

    /**
     * Returns the field directly, which may be null, as set up by the initializer and Gson's
     * handling of a missing key.
     */
    public List<String> getSuperHealthTopupPersonsDetailsesDTO() {
        return superHealthTopupPersonsDetailsesDTO;
    }

    /**
     * Keeps the caller's list reference instead of building a new list, so the two stay shared.
     */
    public void setSuperHealthTopupPersonsDetailsesDTO(List<String> superHealthTopupPersonsDetailsesDTO) {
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
     * Returns the live image-key list or null. Callers that iterate it should handle null.
     */
    public List<String> getChildImageKeyList() {
        return childImageKeyList;
    }

    /**
     * Stores the given reference. No length check is made against
     * superTopUpPolicyPersonsChildList.
     */
    public void setChildImageKeyList(List<String> childImageKeyList) {
        this.childImageKeyList = childImageKeyList;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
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

    /**
     * Returns the boxed value. Unboxing a null result into a primitive boolean, for example in an
     * if condition, throws NullPointerException.
     */
    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

  /**
   * Declared after the accessors, but Gson maps fields by reflection, so its position in the class
   * does not affect reading or writing the kycDto key. Java serialization also includes it like
   * any other field.
   */
  @SerializedName("kycDto")
  @Expose
  private KycDTO kycDto;

  /**
   * A plain string kept separately from kycDto, and nothing here keeps the two in step.
   */
  @SerializedName("kycUniqueId")
  @Expose
  private String kycUniqueId;

  /**
   * Returns the nested KYC object, or null when the JSON had no kycDto key.
   */
  public KycDTO getKycDto() {
    return kycDto;
  }

  /**
   * Replaces the whole KYC object reference and does not merge it with the previous one.
   */
  public void setKycDto(KycDTO kycDto) {
    this.kycDto = kycDto;
  }

  public String getKycUniqueId() {
    return kycUniqueId;
  }

  public void setKycUniqueId(String kycUniqueId) {
    this.kycUniqueId = kycUniqueId;
  }
}
