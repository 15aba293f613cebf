/*
 * Carries one PIOD proposal record through Gson, each field bound to its @SerializedName key. It
 * uses the same branch, city, personal-details, created/updated-by and KYC objects as PIDModel. In
 * place of PIDModel's flags and doctor list it holds limits, retro date, cover values with their
 * sums insured, per-capita covers, previous-policy figures and a list of
 * ProffIndemOtherTnDoctorRiskDetailsList risks. Every value but the objects, the list and
 * userloggedIn is a string. No method checks, converts or derives anything; setters overwrite and
 * getters return what is stored, with null for absent keys.
 */
package com.rensalia.module.piod_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

import java.util.List;

public class PIODModel {

    /**
     * A String errorCode, unlike the Object errorCode of the lookup lists, so a numeric code
     * arrives here as text.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * The keys "oiclBranchDTO" and "cityDTO" match PIDModel but not PublicLiabilityActModel's
     * "oiclBranch" and "city". A payload for that model leaves these fields null.
     */
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    /**
     * Kept as text; no parsing or range check happens here.
     */
    @SerializedName("aoaLimit")
    @Expose
    private String aoaLimit;
    /**
     * Nothing ties the flag to the date: retroDate can hold a value while the flag says not
     * applicable, and no date format is enforced.
     */
    @SerializedName("isRetroDateApplicable")
    @Expose
    private String isRetroDateApplicable;
    @SerializedName("retroDate")
    @Expose
    private String retroDate;
    /**
     * Each cover below comes as a pair, a cover value and a matching SumInsured value. Both are
     * stored separately, with no link enforced.
     */
    @SerializedName("indemnityCoverForAOY")
    @Expose
    private String indemnityCoverForAOY;
    @SerializedName("indemnityCoverForAOYSumInsured")
    @Expose
    private String indemnityCoverForAOYSumInsured;
    @SerializedName("rateOnGrossFeeCover")
    @Expose
    private String rateOnGrossFeeCover;
    @SerializedName("rateOnGrossFeeCoverSumInsured")
    @Expose
    private String rateOnGrossFeeCoverSumInsured;
    /**
     * The three per-capita covers are plain strings; any arithmetic on them needs parsing by the
     * caller.
     */
    @SerializedName("percapitaQualPersonsCover")
    @Expose
    private String percapitaQualPersonsCover;
    @SerializedName("percapitaApprenticeCover")
    @Expose
    private String percapitaApprenticeCover;
    @SerializedName("percapitaOthersCover")
    @Expose
    private String percapitaOthersCover;
    /**
     * All four previous-policy figures are stored as sent. The claim ratio is not computed from
     * the claim and the premium, so with premium "100000" and claim "25000", the ratio is whatever
     * text came in, not a derived 25.
     */
    @SerializedName("previousPolicyPremium")
    @Expose
    private String previousPolicyPremium;
    @SerializedName("previousPolicySumInsured")
    @Expose
    private String previousPolicySumInsured;
    @SerializedName("previousPolicyClaim")
    @Expose
    private String previousPolicyClaim;
    @SerializedName("previousPolicyClaimRatio")
    @Expose
    private String previousPolicyClaimRatio;
    /**
     * Declared as List: Gson fills it with an ArrayList of ProffIndemOtherTnDoctorRiskDetailsList
     * when the key holds an array, and leaves it null when the key is absent.
     */
    @SerializedName("proffIndemOtherTnDoctorRiskDetailsList")
    @Expose
    private List<ProffIndemOtherTnDoctorRiskDetailsList> proffIndemOtherTnDoctorRiskDetailsList;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * Premium, service tax and total premium are text. Nothing here checks that the total equals
     * the sum of the other two.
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
    @SerializedName("inliasPolicySystemId")
    @Expose
    private String inliasPolicySystemId;
    /**
     * Boxed Boolean: an absent key gives null, not false, and unboxing that null in an if throws
     * NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;
    @SerializedName("kycDto")
    @Expose
    private KycDTO kycDto;
    /**
     * Held apart from kycDto; nothing keeps the two in step.
     */
    @SerializedName("kycUniqueId")
    @Expose
    private String kycUniqueId;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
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

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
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

    public String getAoaLimit() {
        return aoaLimit;
    }

    public void setAoaLimit(String aoaLimit) {
        this.aoaLimit = aoaLimit;
    }

    public String getIsRetroDateApplicable() {
        return isRetroDateApplicable;
    }

    public void setIsRetroDateApplicable(String isRetroDateApplicable) {
        this.isRetroDateApplicable = isRetroDateApplicable;
    }

    public String getRetroDate() {
        return retroDate;
    }

    public void setRetroDate(String retroDate) {
        this.retroDate = retroDate;
    }

    public String getIndemnityCoverForAOY() {
        return indemnityCoverForAOY;
    }

    public void setIndemnityCoverForAOY(String indemnityCoverForAOY) {
        this.indemnityCoverForAOY = indemnityCoverForAOY;
    }

    public String getIndemnityCoverForAOYSumInsured() {
        return indemnityCoverForAOYSumInsured;
    }

    public void setIndemnityCoverForAOYSumInsured(String indemnityCoverForAOYSumInsured) {
        this.indemnityCoverForAOYSumInsured = indemnityCoverForAOYSumInsured;
    }

    public String getRateOnGrossFeeCover() {
        return rateOnGrossFeeCover;
    }

    public void setRateOnGrossFeeCover(String rateOnGrossFeeCover) {
        this.rateOnGrossFeeCover = rateOnGrossFeeCover;
    }

    public String getRateOnGrossFeeCoverSumInsured() {
        return rateOnGrossFeeCoverSumInsured;
    }

    public void setRateOnGrossFeeCoverSumInsured(String rateOnGrossFeeCoverSumInsured) {
        this.rateOnGrossFeeCoverSumInsured = rateOnGrossFeeCoverSumInsured;
    }

    public String getPercapitaQualPersonsCover() {
        return percapitaQualPersonsCover;
    }

    public void setPercapitaQualPersonsCover(String percapitaQualPersonsCover) {
        this.percapitaQualPersonsCover = percapitaQualPersonsCover;
    }

    public String getPercapitaApprenticeCover() {
        return percapitaApprenticeCover;
    }

    public void setPercapitaApprenticeCover(String percapitaApprenticeCover) {
        this.percapitaApprenticeCover = percapitaApprenticeCover;
    }

    public String getPercapitaOthersCover() {
        return percapitaOthersCover;
    }

    public void setPercapitaOthersCover(String percapitaOthersCover) {
        this.percapitaOthersCover = percapitaOthersCover;
    }

    public String getPreviousPolicyPremium() {
        return previousPolicyPremium;
    }

    public void setPreviousPolicyPremium(String previousPolicyPremium) {
        this.previousPolicyPremium = previousPolicyPremium;
    }

    public String getPreviousPolicySumInsured() {
        return previousPolicySumInsured;
    }

    public void setPreviousPolicySumInsured(String previousPolicySumInsured) {
        this.previousPolicySumInsured = previousPolicySumInsured;
    }

    public String getPreviousPolicyClaim() {
        return previousPolicyClaim;
    }

    public void setPreviousPolicyClaim(String previousPolicyClaim) {
        this.previousPolicyClaim = previousPolicyClaim;
    }

    public String getPreviousPolicyClaimRatio() {
        return previousPolicyClaimRatio;
    }

    public void setPreviousPolicyClaimRatio(String previousPolicyClaimRatio) {
        this.previousPolicyClaimRatio = previousPolicyClaimRatio;
    }

    /**
     * Returns the stored list, not a copy, so changes through it reach this model.
     */
    public List<ProffIndemOtherTnDoctorRiskDetailsList> getProffIndemOtherTnDoctorRiskDetailsList() {
        return proffIndemOtherTnDoctorRiskDetailsList;
    }

    /**
     * Stores whatever List the caller passes. If that is an unmodifiable list, adding to it
     * through the getter throws UnsupportedOperationException.
     */
    public void setProffIndemOtherTnDoctorRiskDetailsList(List<ProffIndemOtherTnDoctorRiskDetailsList> proffIndemOtherTnDoctorRiskDetailsList) {
        this.proffIndemOtherTnDoctorRiskDetailsList = proffIndemOtherTnDoctorRiskDetailsList;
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

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
    }

    /**
     * Returns null when the key was absent, so check before unboxing.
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
