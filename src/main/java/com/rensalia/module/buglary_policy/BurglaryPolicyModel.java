/*
 * Carries one burglary policy between the app and a JSON service through Gson. It holds branch,
 * city and personal details, the creator and updater users, a set of cover blocks that each hold
 * their own selection and sum insured, a list of risk details, and flat strings for identifiers
 * and amounts. Fields map to the keys in their SerializedName, and absent keys leave fields null.
 * toString turns the current state back into JSON, which makes it the one method here that does
 * more than get or set a field.
 */
package com.rensalia.module.buglary_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;

import java.util.List;

public class BurglaryPolicyModel {

    /**
     * Typed String: a JSON string, number, boolean or null is accepted here, while an object or
     * array under errorCode makes Gson throw during parsing.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * This is the all_user_details OiclBranchDTO, not the com.rensalia.DTO class of the same name
     * that ArogyaSanjeevniModel uses.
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
     * The creator and updater use CreatedByUserDTO and UpdatedByUserDTO under the keys
     * createdByUserDTO and updatedByUserDTO. UpdatedByUserDTO extends CreatedByUserDTO, so an
     * updater can be passed wherever a creator is expected, but not the reverse.
     */
    @SerializedName("createdByUserDTO")
    @Expose
    private CreatedByUserDTO createdByUserDTO;
    @SerializedName("updatedByUserDTO")
    @Expose
    private UpdatedByUserDTO updatedByUserDTO;
    /**
     * isBasicCoverAllowed is a separate string from basicCoverDetails.isSelected, and nothing here
     * keeps the two in agreement; JSON true is stored as the text "true".
     */
    @SerializedName("isBasicCoverAllowed")
    @Expose
    private String isBasicCoverAllowed;
    /**
     * Each cover block is its own object, and a cover whose key is missing stays null, so callers
     * need a null check before reading its isSelected or sumInsured.
     */
    @SerializedName("basicCoverDetails")
    @Expose
    private BasicCoverDetails basicCoverDetails;
    @SerializedName("theftCoverDetails")
    @Expose
    private TheftCoverDetails theftCoverDetails;
    @SerializedName("rsmdCoverDetails")
    @Expose
    private RsmdCoverDetails rsmdCoverDetails;
    @SerializedName("terrorismCoverDetails")
    @Expose
    private TerrorismCoverDetails terrorismCoverDetails;
    @SerializedName("stockInTradeCoverDetails")
    @Expose
    private StockInTradeCoverDetails stockInTradeCoverDetails;
    @SerializedName("goodsInHeldCoverDetails")
    @Expose
    private GoodsInHeldCoverDetails goodsInHeldCoverDetails;
    @SerializedName("applicancesCoverDetails")
    @Expose
    private ApplicancesCoverDetails applicancesCoverDetails;
    @SerializedName("currencyCoverDetails")
    @Expose
    private CurrencyCoverDetails currencyCoverDetails;
    @SerializedName("otherCoverDetails")
    @Expose
    private OtherCoverDetails otherCoverDetails;
    /**
     * Gson keeps the JSON array order; a missing key gives null, and an empty array gives an empty
     * list.
     */
    @SerializedName("burglaryRiskDetailsDTOList")
    @Expose
    private List<BurglaryRiskDetailsDTOList> burglaryRiskDetailsDTOList;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    /**
     * A String rather than a Boolean, so a JSON boolean is stored as "true" or "false" and must be
     * compared as text.
     */
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * Amounts are Strings holding the payload's text, so 1250 arrives as "1250". totalPremium is
     * stored as sent and is not computed from premium and serviceTax here.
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
     * Boolean wrapper: it is null when the key is absent, and unboxing it then throws a
     * NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;
    /**
     * kycDto comes from com.rensalia.DTO, as in ArogyaSanjeevniModel; kycUniqueId is a separate
     * key and may be set when kycDto is null.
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

    public String getIsBasicCoverAllowed() {
        return isBasicCoverAllowed;
    }

    public void setIsBasicCoverAllowed(String isBasicCoverAllowed) {
        this.isBasicCoverAllowed = isBasicCoverAllowed;
    }

    public BasicCoverDetails getBasicCoverDetails() {
        return basicCoverDetails;
    }

    public void setBasicCoverDetails(BasicCoverDetails basicCoverDetails) {
        this.basicCoverDetails = basicCoverDetails;
    }

    public TheftCoverDetails getTheftCoverDetails() {
        return theftCoverDetails;
    }

    public void setTheftCoverDetails(TheftCoverDetails theftCoverDetails) {
        this.theftCoverDetails = theftCoverDetails;
    }

    public RsmdCoverDetails getRsmdCoverDetails() {
        return rsmdCoverDetails;
    }

    public void setRsmdCoverDetails(RsmdCoverDetails rsmdCoverDetails) {
        this.rsmdCoverDetails = rsmdCoverDetails;
    }

    public TerrorismCoverDetails getTerrorismCoverDetails() {
        return terrorismCoverDetails;
    }

    public void setTerrorismCoverDetails(TerrorismCoverDetails terrorismCoverDetails) {
        this.terrorismCoverDetails = terrorismCoverDetails;
    }

    public StockInTradeCoverDetails getStockInTradeCoverDetails() {
        return stockInTradeCoverDetails;
    }

    public void setStockInTradeCoverDetails(StockInTradeCoverDetails stockInTradeCoverDetails) {
        this.stockInTradeCoverDetails = stockInTradeCoverDetails;
    }

    public GoodsInHeldCoverDetails getGoodsInHeldCoverDetails() {
        return goodsInHeldCoverDetails;
    }

    public void setGoodsInHeldCoverDetails(GoodsInHeldCoverDetails goodsInHeldCoverDetails) {
        this.goodsInHeldCoverDetails = goodsInHeldCoverDetails;
    }

    public ApplicancesCoverDetails getApplicancesCoverDetails() {
        return applicancesCoverDetails;
    }

    public void setApplicancesCoverDetails(ApplicancesCoverDetails applicancesCoverDetails) {
        this.applicancesCoverDetails = applicancesCoverDetails;
    }

    public CurrencyCoverDetails getCurrencyCoverDetails() {
        return currencyCoverDetails;
    }

    public void setCurrencyCoverDetails(CurrencyCoverDetails currencyCoverDetails) {
        this.currencyCoverDetails = currencyCoverDetails;
    }

    public OtherCoverDetails getOtherCoverDetails() {
        return otherCoverDetails;
    }

    public void setOtherCoverDetails(OtherCoverDetails otherCoverDetails) {
        this.otherCoverDetails = otherCoverDetails;
    }

    public List<BurglaryRiskDetailsDTOList> getBurglaryRiskDetailsDTOList() {
        return burglaryRiskDetailsDTOList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear in this model and in
     * the toString output.
     */
    public void setBurglaryRiskDetailsDTOList(List<BurglaryRiskDetailsDTOList> burglaryRiskDetailsDTOList) {
        this.burglaryRiskDetailsDTOList = burglaryRiskDetailsDTOList;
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

    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
