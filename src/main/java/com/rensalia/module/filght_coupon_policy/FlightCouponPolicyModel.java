/*
 * Gathers a flight coupon policy's data for exchange as JSON through Gson. It combines branch,
 * city, personal, creator and updater objects from the all_user_details package with KYC data,
 * cover and premium amounts, and two lists of risk and assignee entries. Every field is a plain
 * property with a getter and setter; nothing is computed, validated or defaulted, so fields absent
 * from the JSON stay null. Amounts, dates and flags are strings that callers parse before doing
 * arithmetic or comparisons. Getters return the stored objects and lists themselves, so changes
 * made through them show in this model.
 */
package com.rensalia.module.filght_coupon_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;

import java.util.List;

public class FlightCouponPolicyModel {

    /**
     * Typed String here, unlike the Object error codes of the lookup classes, so a JSON object in
     * this key makes Gson fail instead of building a map.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * These nested types come from the all_user_details package, not from
     * happy_cash_policy_request, whose CityDTO is a separate subclass.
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
    @SerializedName("createdByUserDTO")
    @Expose
    private CreatedByUserDTO createdByUserDTO;
    @SerializedName("updatedByUserDTO")
    @Expose
    private UpdatedByUserDTO updatedByUserDTO;
    /**
     * The dob value is raw text; no date format is parsed or checked here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * A text flag; how its values are read is left to callers.
     */
    @SerializedName("isBasicCoverAllowed")
    @Expose
    private String isBasicCoverAllowed;
    /**
     * Both amounts are independent strings; nothing here derives totalSumInsured from basicCoverSI
     * or from the risk entries.
     */
    @SerializedName("basicCoverSI")
    @Expose
    private String basicCoverSI;
    @SerializedName("totalSumInsured")
    @Expose
    private String totalSumInsured;
    /**
     * Null when the key is absent and kept in JSON order otherwise; the getter hands out this same
     * list, so edits through it change the model.
     */
    @SerializedName("flightCouponRiskDetailsDTOList")
    @Expose
    private List<FlightCouponRiskDetailsDTOList> flightCouponRiskDetailsDTOList;
    /**
     * Separate from the risk list; nothing here pairs or counts entries across the two lists.
     */
    @SerializedName("flightCouponAssigneeDetailsDTOList")
    @Expose
    private List<FlightCouponAssigneeDetailsDTOList> flightCouponAssigneeDetailsDTOList;
    /**
     * Identifier numbers are kept as text, so leading zeros and letters survive unchanged.
     */
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    /**
     * Flag held as text; null when the JSON omits it.
     */
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * The three amounts are stored as given; no code here adds premium and serviceTax or checks
     * totalPremium against them.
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
     * A Boolean wrapper, so it is null when the key is missing, and unboxing it into a boolean
     * then throws NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;
    /**
     * kycDto and kycUniqueId are set independently; nothing here keeps them consistent with each
     * other.
     */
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

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getIsBasicCoverAllowed() {
        return isBasicCoverAllowed;
    }

    public void setIsBasicCoverAllowed(String isBasicCoverAllowed) {
        this.isBasicCoverAllowed = isBasicCoverAllowed;
    }

    public String getBasicCoverSI() {
        return basicCoverSI;
    }

    public void setBasicCoverSI(String basicCoverSI) {
        this.basicCoverSI = basicCoverSI;
    }

    public String getTotalSumInsured() {
        return totalSumInsured;
    }

    public void setTotalSumInsured(String totalSumInsured) {
        this.totalSumInsured = totalSumInsured;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<FlightCouponRiskDetailsDTOList> getFlightCouponRiskDetailsDTOList() {
        return flightCouponRiskDetailsDTOList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here.
     */
    public void setFlightCouponRiskDetailsDTOList(List<FlightCouponRiskDetailsDTOList> flightCouponRiskDetailsDTOList) {
        this.flightCouponRiskDetailsDTOList = flightCouponRiskDetailsDTOList;
    }

    public List<FlightCouponAssigneeDetailsDTOList> getFlightCouponAssigneeDetailsDTOList() {
        return flightCouponAssigneeDetailsDTOList;
    }

    public void setFlightCouponAssigneeDetailsDTOList(List<FlightCouponAssigneeDetailsDTOList> flightCouponAssigneeDetailsDTOList) {
        this.flightCouponAssigneeDetailsDTOList = flightCouponAssigneeDetailsDTOList;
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
