/*
 * Assembles a happy cash policy request for JSON exchange. It covers proposal and dates, branch
 * and city, creator and updater, the main insured's details, flags and details for spouse,
 * parents, parents-in-law and children, image keys, premium amounts, payment and cheque data, and
 * KYC data. Each field is a plain property with a getter and setter, so the class computes,
 * validates and defaults nothing, and keys missing from the JSON stay null. Amounts, dates and
 * flags are all strings that callers parse or compare as text. Getters return the stored objects
 * and lists themselves, not copies.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;

import java.util.List;

public class HappyCashPolicyRequest {

    /**
     * A String here, so Gson fails on a JSON object or array in this key instead of building a
     * map, as the Object-typed codes elsewhere do.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * The proposal number is text; nothing here generates or checks it.
     */
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * The dob value is raw text; no age or validity is derived here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * One free-text address line, separate from the nested CityDTO below.
     */
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Unqualified, so this is this package's CityDTO subclass of the all_user_details type, unlike
     * the flight coupon model, which imports the parent class directly.
     */
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    /**
     * Start and end dates are raw strings; no format is parsed and nothing ensures the end falls
     * after the start, and string comparison orders them by characters rather than by calendar
     * unless the format puts the year first.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * The unqualified OiclBranchDTO resolves to this package's own type, not the all_user_details
     * class imported by the flight coupon model.
     */
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    /**
     * wantTpaService and tpaCode are set independently; nothing here links the code to the flag's
     * value.
     */
    @SerializedName("wantTpaService")
    @Expose
    private String wantTpaService;
    @SerializedName("tpaCode")
    @Expose
    private String tpaCode;
    /**
     * Both identifier numbers are kept as text, preserving leading zeros.
     */
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    /**
     * Flags are held as strings; their accepted values are decided by callers.
     */
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("isOiclPolicy")
    @Expose
    private String isOiclPolicy;
    /**
     * Premium, tax and total are stored as given; no code here computes the total from the other
     * two or rounds any of them.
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
     * The creator and updater objects are separate fields, each null until set.
     */
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    /**
     * The updater key is usersByUpdateByIdDTO, spelled without the d of Updated; the JSON must
     * match it exactly.
     */
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    /**
     * Unqualified, so this is the same-package PersonalDetailsUserDTO, a different type from the
     * all_user_details one imported by the flight coupon model.
     */
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * Details for the main insured person, kept apart from the relatives' detail objects below.
     */
    @SerializedName("happyCashInsuredDetails")
    @Expose
    private HappyCashInsuredDetails happyCashInsuredDetails;
    /**
     * Each relative has a text flag here and a details object further down; nothing in this class
     * ties a flag to whether the matching object is set.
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
     * Image keys are opaque strings stored one per person; the class neither resolves nor checks
     * them.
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
     * One details object per relative, each null unless it is set or present in the JSON.
     */
    @SerializedName("happyCashDetailsForSpouse")
    @Expose
    private HappyCashDetailsForSpouse happyCashDetailsForSpouse;
    @SerializedName("happyCashDetailsForFather")
    @Expose
    private HappyCashDetailsForFather happyCashDetailsForFather;
    @SerializedName("happyCashDetailsForMother")
    @Expose
    private HappyCashDetailsForMother happyCashDetailsForMother;
    @SerializedName("happyCashDetailsForFatherInLaw")
    @Expose
    private HappyCashDetailsForFatherInLaw happyCashDetailsForFatherInLaw;
    @SerializedName("happyCashDetailsForMotherInLaw")
    @Expose
    private HappyCashDetailsForMotherInLaw happyCashDetailsForMotherInLaw;
    /**
     * Children are held in a list rather than a single object, so any number of entries fit; an
     * empty JSON array gives an empty list, and a missing key gives null.
     */
    @SerializedName("happyCashDetailsForChildrenList")
    @Expose
    private List<HappyCashDetailsForchildList> happyCashDetailsForChildrenList;
    /**
     * A list of its own; nothing here keeps its size equal to the children list or pairs entries
     * by position.
     */
    @SerializedName("childImageKeyList")
    @Expose
    private List<String> childImageKeyList;
    /**
     * The inliasPolicySystemId value is text, null until set.
     */
    @SerializedName("inliasPolicySystemId")
    @Expose
    private String inliasPolicySystemId;
    /**
     * The payment type does not gate the cheque fields below; all of them are stored whatever it
     * holds.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    /**
     * The collected amount is text; nothing compares it with totalPremium.
     */
    @SerializedName("totalAmountCollected")
    @Expose
    private String totalAmountCollected;
    /**
     * The cheque number, chequeMicrCode and cheque date are plain strings with no format check.
     */
    @SerializedName("chequeNo")
    @Expose
    private String chequeNo;
    @SerializedName("chequeMicrCode")
    @Expose
    private String chequeMicrCode;
    @SerializedName("chequeDate")
    @Expose
    private String chequeDate;
    /**
     * The bank name and branch are free text.
     */
    @SerializedName("draweeBankName")
    @Expose
    private String draweeBankName;
    @SerializedName("draweeBankBranch")
    @Expose
    private String draweeBankBranch;
    /**
     * A Boolean wrapper: null when absent, and unboxing null into a boolean throws
     * NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;
    /**
     * kycDto and kycUniqueId are independent fields; setting one leaves the other as it was.
     */
    @SerializedName("kycDto")
    @Expose
    private KycDTO kycDto;
    @SerializedName("kycUniqueId")
    @Expose
    private String kycUniqueId;

    /**
     * Returns the code as text, null when none was sent.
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

    public CityDTO getCityDTO() {
        return cityDTO;
    }

    public void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    /**
     * Returns the stored text unchanged; callers parse it as a date themselves.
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

    public String getTpaCode() {
        return tpaCode;
    }

    public void setTpaCode(String tpaCode) {
        this.tpaCode = tpaCode;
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

    /**
     * Returns the stored details object itself, so edits through it change the request.
     */
    public HappyCashInsuredDetails getHappyCashInsuredDetails() {
        return happyCashInsuredDetails;
    }

    public void setHappyCashInsuredDetails(HappyCashInsuredDetails happyCashInsuredDetails) {
        this.happyCashInsuredDetails = happyCashInsuredDetails;
    }

    /**
     * Returns the raw flag text, null if it was never set.
     */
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
     * Null unless a spouse details object was set or deserialized, whatever isSpouseInsured holds.
     */
    public HappyCashDetailsForSpouse getHappyCashDetailsForSpouse() {
        return happyCashDetailsForSpouse;
    }

    public void setHappyCashDetailsForSpouse(HappyCashDetailsForSpouse happyCashDetailsForSpouse) {
        this.happyCashDetailsForSpouse = happyCashDetailsForSpouse;
    }

    public HappyCashDetailsForFather getHappyCashDetailsForFather() {
        return happyCashDetailsForFather;
    }

    public void setHappyCashDetailsForFather(HappyCashDetailsForFather happyCashDetailsForFather) {
        this.happyCashDetailsForFather = happyCashDetailsForFather;
    }

    public HappyCashDetailsForMother getHappyCashDetailsForMother() {
        return happyCashDetailsForMother;
    }

    public void setHappyCashDetailsForMother(HappyCashDetailsForMother happyCashDetailsForMother) {
        this.happyCashDetailsForMother = happyCashDetailsForMother;
    }

    public HappyCashDetailsForFatherInLaw getHappyCashDetailsForFatherInLaw() {
        return happyCashDetailsForFatherInLaw;
    }

    public void setHappyCashDetailsForFatherInLaw(HappyCashDetailsForFatherInLaw happyCashDetailsForFatherInLaw) {
        this.happyCashDetailsForFatherInLaw = happyCashDetailsForFatherInLaw;
    }

    public HappyCashDetailsForMotherInLaw getHappyCashDetailsForMotherInLaw() {
        return happyCashDetailsForMotherInLaw;
    }

    public void setHappyCashDetailsForMotherInLaw(HappyCashDetailsForMotherInLaw happyCashDetailsForMotherInLaw) {
        this.happyCashDetailsForMotherInLaw = happyCashDetailsForMotherInLaw;
    }

    /**
     * Returns the stored list itself, so adding a child through it changes this request.
     */
    public List<HappyCashDetailsForchildList> getHappyCashDetailsForChildrenList() {
        return happyCashDetailsForChildrenList;
    }

    /**
     * Stores the given list reference; null clears the field, and Gson then omits it on output by
     * default.
     */
    public void setHappyCashDetailsForChildrenList(List<HappyCashDetailsForchildList> happyCashDetailsForChildrenList) {
        this.happyCashDetailsForChildrenList = happyCashDetailsForChildrenList;
    }

    /**
     * Hands out the live list, not a copy.
     */
    public List<String> getChildImageKeyList() {
        return childImageKeyList;
    }

    /**
     * Stores the given list as it is; its entries may be null.
     */
    public void setChildImageKeyList(List<String> childImageKeyList) {
        this.childImageKeyList = childImageKeyList;
    }

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
    }

    /**
     * Returns the payment type text; no other field changes with it.
     */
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
     * May return null; guard before unboxing.
     */
    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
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
}
