/*
 * Carries one policy record between the app and a JSON service through Gson, with each field bound
 * to the key named in its SerializedName. It nests personal details, a branch, the creator and
 * updater (both full UserDetails records through their subclasses) and a KycDTO, next to flat
 * strings for identifiers and amounts. Nothing here validates or computes: a key absent from the
 * JSON leaves its field null, and setters store references as given.
 */
package com.rensalia.module.arogya_sanjeevni_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

public class ArogyaSanjeevniModel {

    /**
     * Typed String, unlike the Object errorCode in the lookup DTOs. Gson accepts a JSON string,
     * number, boolean or null here, but an object or array under this key makes parsing throw.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * dob is kept as the raw text from JSON; no date format is parsed or checked.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * This OiclBranchDTO is the com.rensalia.DTO class, a different type from
     * com.rensalia.module.all_user_details.OiclBranchDTO used by BharatDarshanPolicyRequest and
     * BurglaryPolicyModel, so branch objects cannot be passed between them unchanged.
     */
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * Amounts are Strings, so Gson stores a JSON number as its text (1250 becomes "1250"), and
     * this class does no arithmetic. totalPremium is not derived from premium and serviceTax here.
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
     * Both user fields take a full UserDetails record, because UsersByCreatedByIdDTO and
     * UsersByUpdateByIdDTO extend it without adding fields.
     */
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    @SerializedName("kycDto")
    @Expose
    private KycDTO kycDto;
    /**
     * kycUniqueId is a separate key from kycDto; each is read on its own, so either can be null
     * while the other is set.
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

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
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
