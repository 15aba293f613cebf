/*
 * Holds one sheep and goat insurance policy record as a flat set of fields that Gson maps to and
 * from JSON, each field bound to the key named in its @SerializedName. No method computes or
 * checks anything: every getter returns the stored field and every setter overwrites it, so all
 * validation and consistency rules fall on callers. Nested JSON objects such as branch, city,
 * state, pincode, user, KYC and cover details are held as their own DTO types, while loosely typed
 * values are held as Object and take whatever shape Gson gives them. Data comes in through Gson
 * deserialization or the setters and leaves through the getters or Gson serialization, and no
 * order of calls is required.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel.BasicCoverDetailsSG;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel.CityDTOSG;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel.PtdCoverDetailsSG;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel.SheepAndGoatCoverDetailsDTO;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel.TransitCoverDetailsSG;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

import java.util.List;

/**
 * Declares no constructor, so Java supplies the public no-argument one and Gson can build
 * instances through it. Field initializers therefore run before JSON values are applied, and any
 * key absent from the input leaves its field at the default, which is null for every field in this
 * class because none is primitive.
 */
public class  SheepGoat {


    private static final long serialVersionUID = 6066504344592060103L;
    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    /**
     * Returns the stored code as given; nothing in this class relates it to errorMsg, which is
     * held separately as an Object.
     */
    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: a number arrives as a
     * Double, text as a String, true or false as a Boolean, an object as a Map, an array as a
     * List, and null as null. An id sent as 101 therefore prints as "101.0", and callers must test
     * the runtime type before casting.
     */
    @SerializedName("sheepAndGoatInsurancePolicyId")
    @Expose
    private Object sheepAndGoatInsurancePolicyId;

    /**
     * Bound to a nested JSON object; a JSON null or missing key leaves this null, so callers
     * should check it before reading its members.
     */
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;

    @SerializedName("cityDTO")
    @Expose
    private CityDTOSG cityDTO;
    /**
     * AddressTypeDTOSG has no import, nor do SheepAndGoatRiskDetailsDTO and KycDTOSg further down,
     * so by Java's rules all three are resolved from this class's own package.
     */
    @SerializedName("addressTypeDTO")
    @Expose
    private AddressTypeDTOSG addressTypeDTO;
    @SerializedName("stateDTO")
    @Expose
    private StateDTO stateDTO;
    /**
     * Held as Object, like loginType below, so its runtime type follows the JSON token as
     * described for the policy id.
     */
    @SerializedName("loginId")
    @Expose
    private Object loginId;
    @SerializedName("loginType")
    @Expose
    private Object loginType;
    /**
     * Stored as free text; this class does not parse it or compare it with startDate, endDate or
     * tenure.
     */
    @SerializedName("insuredPeriod")
    @Expose
    private String insuredPeriod;
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    @SerializedName("pincodeDTO")
    @Expose
    private PincodeDTO pincodeDTO;
    @SerializedName("insurancesDTO")
    @Expose
    private Object insurancesDTO;
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    @SerializedName("createdByUserDTO")
    @Expose
    private CreatedByUserDTO createdByUserDTO;
    @SerializedName("updatedByUserDTO")
    @Expose
    private UpdatedByUserDTO updatedByUserDTO;
    /**
     * As an Object, a numeric policy number becomes a Double and its toString switches to
     * scientific form from ten million upward, so 12345678 would print as "1.2345678E7". Code that
     * needs the number as text should check the runtime type first.
     */
    @SerializedName("policyNumber")
    @Expose
    private Object policyNumber;
    /**
     * Depending on the JSON, this can arrive as a Boolean (true), a String ("Y") or a Double (1),
     * so comparing it against one fixed value only matches if the sender keeps to that one type.
     */
    @SerializedName("isPolicyCreated")
    @Expose
    private Object isPolicyCreated;
    @SerializedName("insuredName")
    @Expose
    private String insuredName;
    /**
     * Unlike startDate and endDate, which are Strings, this date and dob are Objects, so their
     * Java type depends on whether the JSON sends text, a number or a nested object.
     */
    @SerializedName("policyExpiryDate")
    @Expose
    private Object policyExpiryDate;
    @SerializedName("dob")
    @Expose
    private Object dob;
    /**
     * The free-text address sits beside the structured cityDTO, stateDTO and pincodeDTO objects;
     * no code here keeps the two forms in agreement.
     */
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("branch")
    @Expose
    private Object branch;
    /**
     * This and ccity are Object values separate from stateDTO and cityDTO above, and neither is
     * derived from the other here.
     */
    @SerializedName("cstate")
    @Expose
    private Object cstate;
    @SerializedName("ccity")
    @Expose
    private Object ccity;
    /**
     * Contact fields such as mobile, email and telephone are Objects, so a phone number sent as a
     * JSON number arrives as a Double and loses any leading zero, while one sent as text keeps it.
     */
    @SerializedName("mobile")
    @Expose
    private Object mobile;
    @SerializedName("email")
    @Expose
    private Object email;
    @SerializedName("telephone")
    @Expose
    private Object telephone;
    /**
     * A percentage such as 12.5 arrives as a Double, while "12.5" arrives as a String; callers
     * doing arithmetic must handle both.
     */
    @SerializedName("discountPercentage")
    @Expose
    private Object discountPercentage;
    /**
     * Dates held as String are stored exactly as sent, with no format check, so an empty or
     * malformed date is accepted without complaint.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Both type codes are plain Strings with no allowed set enforced in this class.
     */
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
    private Object sourceCode;
    @SerializedName("officeCode")
    @Expose
    private Object officeCode;
    @SerializedName("prevInsuCompany")
    @Expose
    private Object prevInsuCompany;
    @SerializedName("prevPolicyNumber")
    @Expose
    private Object prevPolicyNumber;
    @SerializedName("prevPolicyStartDate")
    @Expose
    private Object prevPolicyStartDate;
    @SerializedName("prevPolicyEndDate")
    @Expose
    private Object prevPolicyEndDate;
    @SerializedName("exisPolFmOtherInsr")
    @Expose
    private Object exisPolFmOtherInsr;
    /**
     * Stored as given; no length or format check happens here, and the same holds for aadharNo.
     */
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    @SerializedName("custAccountNo")
    @Expose
    private Object custAccountNo;
    @SerializedName("feildLeadLocation")
    @Expose
    private Object feildLeadLocation;
    @SerializedName("solutionId")
    @Expose
    private Object solutionId;
    /**
     * Flags such as this one and isOiclPolicy are Strings, unlike isPolicyCreated and isPaid,
     * which are Objects, and the Boolean fields near the end, so each flag's values must be
     * compared in its own type.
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
     * Premium, tax and total are separate Strings, and none is computed from the others: setting
     * premium "100" and serviceTax "18" leaves totalPremium at whatever was last set or null, so
     * callers keep the three consistent themselves.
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
     * createDate and updateDate are never filled in automatically by this class; they hold only
     * what the JSON or a setter supplies.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;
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
    @SerializedName("pmlAmount")
    @Expose
    private Object pmlAmount;
    /**
     * Amounts such as pmlAmount and sumInsured are Objects, so a value like 50000 arrives as the
     * Double 50000.0 and must be converted before use as an integer.
     */
    @SerializedName("sumInsured")
    @Expose
    private Object sumInsured;
    @SerializedName("tpaYn")
    @Expose
    private Object tpaYn;
    @SerializedName("tpaId")
    @Expose
    private Object tpaId;
    /**
     * Stored separately from basicCoverSI and basicCoverDetails; nothing here requires the cover
     * details to be present when this flag is set, or absent when it is not.
     */
    @SerializedName("isBasicCoverAllowed")
    @Expose
    private String isBasicCoverAllowed;
    @SerializedName("basicCoverSI")
    @Expose
    private Object basicCoverSI;
    @SerializedName("sheepAndGoatRiskDetailsDTO")
    @Expose
    private List<SheepAndGoatRiskDetailsDTO> sheepAndGoatRiskDetailsDTO = null;
    @SerializedName("sheepAndGoatCoverDetailsDTO")
    @Expose
    private List<SheepAndGoatCoverDetailsDTO> sheepAndGoatCoverDetailsDTO = null;
    /**
     * The three cover detail objects (basic, ptd and transit) are independent fields, and any of
     * them may be null when its key is absent.
     */
    @SerializedName("basicCoverDetails")
    @Expose
    private BasicCoverDetailsSG basicCoverDetails;
    @SerializedName("ptdCoverDetails")
    @Expose
    private PtdCoverDetailsSG ptdCoverDetails;
    @SerializedName("transitCoverDetails")
    @Expose
    private TransitCoverDetailsSG transitCoverDetails;
    @SerializedName("paymentDetailses")
    @Expose
    private List<Object> paymentDetailses = null;
    @SerializedName("isPaid")
    @Expose
    private Object isPaid;
    @SerializedName("inliasErrorCode")
    @Expose
    private Object inliasErrorCode;
    @SerializedName("inliasPolicySystemId")
    @Expose
    private Object inliasPolicySystemId;
    @SerializedName("outputMsg")
    @Expose
    private Object outputMsg;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;
    /**
     * Held as String, unlike loginId, which is an Object; the two are not linked in this class.
     */
    @SerializedName("customerLoginId")
    @Expose
    private String customerLoginId;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    /**
     * The term is free text, and no end date is derived from it and startDate.
     */
    @SerializedName("tenure")
    @Expose
    private String tenure;
    @SerializedName("premiumCalcType")
    @Expose
    private String premiumCalcType;
    /**
     * The collected amount is not checked against totalPremium anywhere in this class.
     */
    @SerializedName("totalAmountCollected")
    @Expose
    private Object totalAmountCollected;
    /**
     * Cheque and drawee bank fields are all Objects with no dependency between them, so a cheque
     * number can be present while its date or bank is null.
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
    @SerializedName("draweeBankAccountNo")
    @Expose
    private Object draweeBankAccountNo;
    @SerializedName("draweeBankIfscCode")
    @Expose
    private Object draweeBankIfscCode;
    @SerializedName("ucoCheckerAgent")
    @Expose
    private Object ucoCheckerAgent;
    @SerializedName("ucoMakerAgent")
    @Expose
    private Object ucoMakerAgent;
    /**
     * Nominee name and relation details are independent Objects; relation details may arrive as a
     * String or as a nested Map, depending on the JSON.
     */
    @SerializedName("nomineeName")
    @Expose
    private Object nomineeName;
    @SerializedName("nomineeRelationDetails")
    @Expose
    private Object nomineeRelationDetails;
    @SerializedName("earTag")
    @Expose
    private Object earTag;
    @SerializedName("kycUniqueId")
    @Expose
    private Object kycUniqueId;
    /**
     * KycDTOSg is held alongside the separate kycUniqueId field; nothing here keeps the two in
     * step.
     */
    @SerializedName("kycDto")
    @Expose
    private KycDTOSg kycDto;
    /**
     * A Boolean wrapper, so a missing key leaves null and unboxing it in a condition throws
     * NullPointerException; Boolean.TRUE.equals(value) avoids that. Gson also accepts the string
     * "true" here, and any other string becomes false.
     */
    @SerializedName("ifPnbUser")
    @Expose
    private Boolean ifPnbUser;
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;
    /**
     * Held as Object, unlike the String errorCode, so a message can arrive as plain text or as a
     * nested structure.
     */
    @SerializedName("errorMsg")
    @Expose
    private Object errorMsg;

    /**
     * Returns whatever runtime type Gson produced or a setter stored, so the caller is responsible
     * for any cast.
     */
    public Object getSheepAndGoatInsurancePolicyId() {
        return sheepAndGoatInsurancePolicyId;
    }

    /**
     * Accepts any object, and Gson will write it out according to its runtime type when
     * serializing.
     */
    public void setSheepAndGoatInsurancePolicyId(Object sheepAndGoatInsurancePolicyId) {
        this.sheepAndGoatInsurancePolicyId = sheepAndGoatInsurancePolicyId;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public CityDTOSG getCityDTO() {
        return cityDTO;
    }

    public void setCityDTO(CityDTOSG cityDTO) {
        this.cityDTO = cityDTO;
    }

    public AddressTypeDTOSG getAddressTypeDTO() {
        return addressTypeDTO;
    }

    public void setAddressTypeDTO(AddressTypeDTOSG addressTypeDTO) {
        this.addressTypeDTO = addressTypeDTO;
    }

    public StateDTO getStateDTO() {
        return stateDTO;
    }

    public void setStateDTO(StateDTO stateDTO) {
        this.stateDTO = stateDTO;
    }

    public Object getLoginId() {
        return loginId;
    }

    public void setLoginId(Object loginId) {
        this.loginId = loginId;
    }

    public Object getLoginType() {
        return loginType;
    }

    public void setLoginType(Object loginType) {
        this.loginType = loginType;
    }

    public String getInsuredPeriod() {
        return insuredPeriod;
    }

    public void setInsuredPeriod(String insuredPeriod) {
        this.insuredPeriod = insuredPeriod;
    }

    public UsersByUpdateByIdDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    public void setUsersByUpdateByIdDTO(UsersByUpdateByIdDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
    }

    public PincodeDTO getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(PincodeDTO pincodeDTO) {
        this.pincodeDTO = pincodeDTO;
    }

    public Object getInsurancesDTO() {
        return insurancesDTO;
    }

    public void setInsurancesDTO(Object insurancesDTO) {
        this.insurancesDTO = insurancesDTO;
    }

    public UsersByCreatedByIdDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(UsersByCreatedByIdDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public CreatedByUserDTO getCreatedByUserDTO() {
        return createdByUserDTO;
    }

    public void setCreatedByUserDTO(CreatedByUserDTO createdByUserDTO) {
        this.createdByUserDTO = createdByUserDTO;
    }

    public UpdatedByUserDTO getUpdatedByUserDTO() {
        return updatedByUserDTO;
    }

    public void setUpdatedByUserDTO(UpdatedByUserDTO updatedByUserDTO) {
        this.updatedByUserDTO = updatedByUserDTO;
    }

    /**
     * Returns the raw Object, often a Double when the JSON carried a number; see the field note on
     * how such values print.
     */
    public Object getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(Object policyNumber) {
        this.policyNumber = policyNumber;
    }

    /**
     * The runtime type may be Boolean, String or Double, so compare with equals against a value of
     * the same type.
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

    public Object getPolicyExpiryDate() {
        return policyExpiryDate;
    }

    public void setPolicyExpiryDate(Object policyExpiryDate) {
        this.policyExpiryDate = policyExpiryDate;
    }

    public Object getDob() {
        return dob;
    }

    public void setDob(Object dob) {
        this.dob = dob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Object getBranch() {
        return branch;
    }

    public void setBranch(Object branch) {
        this.branch = branch;
    }

    public Object getCstate() {
        return cstate;
    }

    public void setCstate(Object cstate) {
        this.cstate = cstate;
    }

    public Object getCcity() {
        return ccity;
    }

    public void setCcity(Object ccity) {
        this.ccity = ccity;
    }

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

    public Object getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Object discountPercentage) {
        this.discountPercentage = discountPercentage;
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

    public Object getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(Object sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Object getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(Object officeCode) {
        this.officeCode = officeCode;
    }

    public Object getPrevInsuCompany() {
        return prevInsuCompany;
    }

    public void setPrevInsuCompany(Object prevInsuCompany) {
        this.prevInsuCompany = prevInsuCompany;
    }

    public Object getPrevPolicyNumber() {
        return prevPolicyNumber;
    }

    public void setPrevPolicyNumber(Object prevPolicyNumber) {
        this.prevPolicyNumber = prevPolicyNumber;
    }

    public Object getPrevPolicyStartDate() {
        return prevPolicyStartDate;
    }

    public void setPrevPolicyStartDate(Object prevPolicyStartDate) {
        this.prevPolicyStartDate = prevPolicyStartDate;
    }

    public Object getPrevPolicyEndDate() {
        return prevPolicyEndDate;
    }

    public void setPrevPolicyEndDate(Object prevPolicyEndDate) {
        this.prevPolicyEndDate = prevPolicyEndDate;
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
     * Returns the text exactly as stored; parsing it into a number, and handling null or blank, is
     * left to the caller.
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

    /**
     * Overwrites the total only; premium and serviceTax are left unchanged.
     */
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

    public Object getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(Object sumInsured) {
        this.sumInsured = sumInsured;
    }

    public Object getTpaYn() {
        return tpaYn;
    }

    public void setTpaYn(Object tpaYn) {
        this.tpaYn = tpaYn;
    }

    public Object getTpaId() {
        return tpaId;
    }

    public void setTpaId(Object tpaId) {
        this.tpaId = tpaId;
    }

    public String getIsBasicCoverAllowed() {
        return isBasicCoverAllowed;
    }

    public void setIsBasicCoverAllowed(String isBasicCoverAllowed) {
        this.isBasicCoverAllowed = isBasicCoverAllowed;
    }

    public Object getBasicCoverSI() {
        return basicCoverSI;
    }

    public void setBasicCoverSI(Object basicCoverSI) {
        this.basicCoverSI = basicCoverSI;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object; it may also be null.
     */
    public List<SheepAndGoatRiskDetailsDTO> getSheepAndGoatRiskDetailsDTO() {
        return sheepAndGoatRiskDetailsDTO;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here, and passing
     * null clears the field.
     */
    public void setSheepAndGoatRiskDetailsDTO(List<SheepAndGoatRiskDetailsDTO> sheepAndGoatRiskDetailsDTO) {
        this.sheepAndGoatRiskDetailsDTO = sheepAndGoatRiskDetailsDTO;
    }

    /**
     * Same sharing rule as the risk details list: the live list or null is returned.
     */
    public List<SheepAndGoatCoverDetailsDTO> getSheepAndGoatCoverDetailsDTO() {
        return sheepAndGoatCoverDetailsDTO;
    }

    public void setSheepAndGoatCoverDetailsDTO(List<SheepAndGoatCoverDetailsDTO> sheepAndGoatCoverDetailsDTO) {
        this.sheepAndGoatCoverDetailsDTO = sheepAndGoatCoverDetailsDTO;
    }

    public BasicCoverDetailsSG getBasicCoverDetails() {
        return basicCoverDetails;
    }

    public void setBasicCoverDetails(BasicCoverDetailsSG basicCoverDetails) {
        this.basicCoverDetails = basicCoverDetails;
    }

    public PtdCoverDetailsSG getPtdCoverDetails() {
        return ptdCoverDetails;
    }

    public void setPtdCoverDetails(PtdCoverDetailsSG ptdCoverDetails) {
        this.ptdCoverDetails = ptdCoverDetails;
    }

    public TransitCoverDetailsSG getTransitCoverDetails() {
        return transitCoverDetails;
    }

    public void setTransitCoverDetails(TransitCoverDetailsSG transitCoverDetails) {
        this.transitCoverDetails = transitCoverDetails;
    }

    /**
     * Returns the live list, whose elements may be Maps, Strings, Doubles or Booleans as Gson
     * produced them.
     */
    public List<Object> getPaymentDetailses() {
        return paymentDetailses;
    }

    /**
     * Keeps the given reference; a null here leaves the key out of Gson output under default
     * settings.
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

    public Object getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(Object inliasPolicySystemId) {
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

    public Object getDraweeBankAccountNo() {
        return draweeBankAccountNo;
    }

    public void setDraweeBankAccountNo(Object draweeBankAccountNo) {
        this.draweeBankAccountNo = draweeBankAccountNo;
    }

    public Object getDraweeBankIfscCode() {
        return draweeBankIfscCode;
    }

    public void setDraweeBankIfscCode(Object draweeBankIfscCode) {
        this.draweeBankIfscCode = draweeBankIfscCode;
    }

    public Object getUcoCheckerAgent() {
        return ucoCheckerAgent;
    }

    public void setUcoCheckerAgent(Object ucoCheckerAgent) {
        this.ucoCheckerAgent = ucoCheckerAgent;
    }

    public Object getUcoMakerAgent() {
        return ucoMakerAgent;
    }

    public void setUcoMakerAgent(Object ucoMakerAgent) {
        this.ucoMakerAgent = ucoMakerAgent;
    }

    public Object getNomineeName() {
        return nomineeName;
    }

    public void setNomineeName(Object nomineeName) {
        this.nomineeName = nomineeName;
    }

    public Object getNomineeRelationDetails() {
        return nomineeRelationDetails;
    }

    public void setNomineeRelationDetails(Object nomineeRelationDetails) {
        this.nomineeRelationDetails = nomineeRelationDetails;
    }

    public Object getEarTag() {
        return earTag;
    }

    public void setEarTag(Object earTag) {
        this.earTag = earTag;
    }

    public Object getKycUniqueId() {
        return kycUniqueId;
    }

    public void setKycUniqueId(Object kycUniqueId) {
        this.kycUniqueId = kycUniqueId;
    }

    /**
     * May return null when the JSON had no kycDto key, so check before reading its members.
     */
    public KycDTOSg getKycDto() {
        return kycDto;
    }

    public void setKycDto(KycDTOSg kycDto) {
        this.kycDto = kycDto;
    }

    /**
     * Returns the wrapper, so null is possible; unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean getIfPnbUser() {
        return ifPnbUser;
    }

    public void setIfPnbUser(Boolean ifPnbUser) {
        this.ifPnbUser = ifPnbUser;
    }

    /**
     * Same null rule as getIfPnbUser: only an explicit true or false from the JSON or a setter
     * gives a non-null value.
     */
    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

    /**
     * Returns the raw Object, which may be a String, a Map or null, independently of getErrorCode.
     */
    public Object getErrorMsg() {
        return errorMsg;
    }

    /**
     * Overwrites only the message; errorCode and outputMsg are left as they were.
     */
    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

}
