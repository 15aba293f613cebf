/*
 * Carries one public liability act proposal record through Gson, each field bound to its
 * @SerializedName key. It holds the shared branch, city, personal-details, created/updated-by user
 * and KYC objects; AOA limit and retro-date values; previous-policy figures; a PlaRiskDetailse
 * list; and the proposal, GST, Aadhar and premium values. Every value other than the objects, the
 * list and userloggedIn is a string. The accessors only read and overwrite fields, so no call
 * order matters, and any field whose key is missing stays null.
 */
package com.rensalia.module.public_liability_act;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

import java.util.ArrayList;

public class PublicLiabilityActModel {

    /**
     * A String, unlike the Object errorCode of this package's lookup entries, so a numeric code
     * arrives as its text.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * Binds the branch, city and created/updated-by objects to "oiclBranch", "city",
     * "usersByCreatedById" and "usersByUpdateById", not the "...DTO" keys PIDModel and PIODModel
     * use. Gson skips keys it has no field for by default, so JSON shaped for those models leaves
     * these four fields null, and the reverse also holds.
     */
    @SerializedName("oiclBranch")
    @Expose
    private OiclBranchDTO oiclBranch;
    @SerializedName("city")
    @Expose
    private CityDTO city;
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    @SerializedName("usersByCreatedById")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedById;
    @SerializedName("usersByUpdateById")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateById;
    /**
     * The limit, the retro flag and the retro date are plain text with no link enforced. A date
     * can be present while the flag says not applicable.
     */
    @SerializedName("aoaLimit")
    @Expose
    private String aoaLimit;
    @SerializedName("isRetroDateApplicable")
    @Expose
    private String isRetroDateApplicable;
    @SerializedName("retroDate")
    @Expose
    private String retroDate;
    /**
     * The previous-policy premium, sum insured, claim and claim ratio are stored as sent. The
     * ratio is not derived from claim over premium here, so the four can disagree.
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
     * A concrete ArrayList: Gson builds a new one of PlaRiskDetailse when the key holds an array,
     * and leaves null when it is absent.
     */
    @SerializedName("plaRiskDetailses")
    @Expose
    private ArrayList<PlaRiskDetailse> plaRiskDetailses;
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
     * Premium, service tax and total are held as text. A caller must parse them before doing
     * arithmetic, and nothing checks that the total matches.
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
     * Boxed Boolean: an absent key gives null, not false, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;
    @SerializedName("kycDto")
    @Expose
    private KycDTO kycDto;
    @SerializedName("kycUniqueId")
    @Expose
    private String kycUniqueId;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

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

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public UsersByCreatedByIdDTO getUsersByCreatedById() {
        return usersByCreatedById;
    }

    public void setUsersByCreatedById(UsersByCreatedByIdDTO usersByCreatedById) {
        this.usersByCreatedById = usersByCreatedById;
    }

    public UsersByUpdateByIdDTO getUsersByUpdateById() {
        return usersByUpdateById;
    }

    public void setUsersByUpdateById(UsersByUpdateByIdDTO usersByUpdateById) {
        this.usersByUpdateById = usersByUpdateById;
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
     * Returns the stored list itself, so edits through it change this model.
     */
    public ArrayList<PlaRiskDetailse> getPlaRiskDetailses() {
        return plaRiskDetailses;
    }

    /**
     * Keeps the caller's ArrayList by reference. The parameter type rules out other List kinds, so
     * callers holding a List must copy it into an ArrayList first.
     */
    public void setPlaRiskDetailses(ArrayList<PlaRiskDetailse> plaRiskDetailses) {
        this.plaRiskDetailses = plaRiskDetailses;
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
     * Null when the key was absent; check before unboxing.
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
