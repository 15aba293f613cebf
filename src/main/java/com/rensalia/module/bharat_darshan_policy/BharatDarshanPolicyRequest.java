/*
 * Assembles one Bharat Darshan policy as a Gson-bound object. It holds branch, city and personal
 * details, the creating and updating users, three lists of journey, assignee and individual
 * entries, and flat strings for identifiers, amounts and cheque payment. Each field maps to the
 * JSON key in its SerializedName, and a key absent from the payload leaves the field null; this
 * includes each list, which then stays null rather than empty. The class only stores values: no
 * field is checked, computed from another or kept consistent with the payment type.
 */
package com.rensalia.module.bharat_darshan_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.module.bharat_darshan_policy.individualDetails.BharatDarshanIndividualDetail;

import java.util.List;

public class BharatDarshanPolicyRequest {

    /**
     * Typed String: Gson accepts a JSON string, number, boolean or null here, and an object or
     * array under errorCode makes parsing throw.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * Takes the OiclBranchDTO from all_user_details, a different type from the com.rensalia.DTO
     * class of the same name used by ArogyaSanjeevniModel.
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
    /**
     * Both user fields hold full UserDetails records through subclasses that add nothing. The keys
     * usersByCreatedByIdDTO and usersByUpdateByIdDTO differ from the createdByUserDTO and
     * updatedByUserDTO keys in BurglaryPolicyModel, so one payload does not fill the other model's
     * user fields.
     */
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    /**
     * The three lists keep JSON array order, and each element's class decides how Gson reads it.
     * An empty JSON array gives an empty list, while a missing key gives null.
     */
    @SerializedName("bharatDarshanJourneyDetails")
    @Expose
    private List<BharatDarshanJourneyDetail> bharatDarshanJourneyDetails;
    @SerializedName("bharatDarshanAssigneeDetails")
    @Expose
    private List<BharatDarshanAssigneeDetail> bharatDarshanAssigneeDetails;
    /**
     * Individual details come from the individualDetails subpackage, unlike the journey and
     * assignee types, which sit in this package.
     */
    @SerializedName("bharatDarshanIndividualDetails")
    @Expose
    private List<BharatDarshanIndividualDetail> bharatDarshanIndividualDetails;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    /**
     * isRenewRecord is a String, not a Boolean, and Gson reads JSON true into it as the text
     * "true". Compare the text rather than test it as a flag.
     */
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * Amounts stay as Strings: a JSON number is stored as its text (1250 becomes "1250").
     * totalPremium is whatever the payload sends; it is not computed here from premium plus
     * serviceTax.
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
     * paymentType and the cheque fields below are independent: nothing here clears or requires the
     * cheque values for any payment type.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("totalAmountCollected")
    @Expose
    private String totalAmountCollected;
    @SerializedName("chequeNo")
    @Expose
    private String chequeNo;
    @SerializedName("chequeMicrCode")
    @Expose
    private String chequeMicrCode;
    /**
     * chequeDate is kept as raw text; no date parsing happens here.
     */
    @SerializedName("chequeDate")
    @Expose
    private String chequeDate;
    @SerializedName("draweeBankName")
    @Expose
    private String draweeBankName;
    @SerializedName("draweeBankBranch")
    @Expose
    private String draweeBankBranch;
    /**
     * Boolean wrapper, so it is null when absent; unboxing it in a condition then throws a
     * NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;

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

    public List<BharatDarshanJourneyDetail> getBharatDarshanJourneyDetails() {
        return bharatDarshanJourneyDetails;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request.
     */
    public void setBharatDarshanJourneyDetails(List<BharatDarshanJourneyDetail> bharatDarshanJourneyDetails) {
        this.bharatDarshanJourneyDetails = bharatDarshanJourneyDetails;
    }

    public List<BharatDarshanAssigneeDetail> getBharatDarshanAssigneeDetails() {
        return bharatDarshanAssigneeDetails;
    }

    public void setBharatDarshanAssigneeDetails(List<BharatDarshanAssigneeDetail> bharatDarshanAssigneeDetails) {
        this.bharatDarshanAssigneeDetails = bharatDarshanAssigneeDetails;
    }

    public List<BharatDarshanIndividualDetail> getBharatDarshanIndividualDetails() {
        return bharatDarshanIndividualDetails;
    }

    public void setBharatDarshanIndividualDetails(List<BharatDarshanIndividualDetail> bharatDarshanIndividualDetails) {
        this.bharatDarshanIndividualDetails = bharatDarshanIndividualDetails;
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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getTotalAmountCollected() {
        return totalAmountCollected;
    }

    /**
     * totalAmountCollected is set separately from totalPremium; the two are not compared here.
     */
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

    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }
}
