/*
 * Models a risk-detail block of a JSON payload for Gson. Scalar answers are kept as strings, five
 * keys map to nested object types, and plaHazSubDetailses carries a list of PlaHazSubDetailse
 * entries. Gson fills the fields by reflection on the annotated names, and callers read or replace
 * them through getters and setters that do no validation, parsing or copying.
 */
package com.rensalia.module.public_liability_act;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaRiskDetailse {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Counts, amounts and turnovers are declared String, so Gson's string adapter accepts them
     * whether the JSON sends 5000 or "5000". Any arithmetic must parse them first, handling null
     * for missing keys and a NumberFormatException for non-numeric text.
     */
    @SerializedName("paidUpCapital")
    @Expose
    private String paidUpCapital;
    @SerializedName("noOfWorkmenEmployees")
    @Expose
    private String noOfWorkmenEmployees;
    @SerializedName("noOfOtherEmployees")
    @Expose
    private String noOfOtherEmployees;
    /**
     * This flag is a free string, not a boolean, and no check here ties its value to
     * totalHazSubUnits or to the size of plaHazSubDetailses.
     */
    @SerializedName("isHazardousSubstanceHeld")
    @Expose
    private String isHazardousSubstanceHeld;
    @SerializedName("totalHazSubUnits")
    @Expose
    private String totalHazSubUnits;
    @SerializedName("proposedYearTurnover")
    @Expose
    private String proposedYearTurnover;
    @SerializedName("previousYearTurnover")
    @Expose
    private String previousYearTurnover;
    @SerializedName("noOfUnit")
    @Expose
    private String noOfUnit;
    @SerializedName("pmlAmount")
    @Expose
    private String pmlAmount;
    /**
     * Each of the five nested ids is deserialized through its own class; a missing or null key
     * leaves the field null rather than an empty instance.
     */
    @SerializedName("natOfBusinessId")
    @Expose
    private NatOfBusinessId natOfBusinessId;
    @SerializedName("riskGroupId")
    @Expose
    private RiskGroupId riskGroupId;
    @SerializedName("catgIndustryId")
    @Expose
    private CatgIndustryId catgIndustryId;
    @SerializedName("industrySectorId")
    @Expose
    private IndustrySectorId industrySectorId;
    @SerializedName("pliPolPurCatgId")
    @Expose
    private PliPolPurCatgId pliPolPurCatgId;
    /**
     * Starts as null rather than an empty list, so a response without this key yields null from
     * the getter while an empty JSON array yields an empty list; check for null before iterating.
     */
    @SerializedName("plaHazSubDetailses")
    @Expose
    private List<PlaHazSubDetailse> plaHazSubDetailses = null;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getPaidUpCapital() {
        return paidUpCapital;
    }

    public void setPaidUpCapital(String paidUpCapital) {
        this.paidUpCapital = paidUpCapital;
    }

    public String getNoOfWorkmenEmployees() {
        return noOfWorkmenEmployees;
    }

    public void setNoOfWorkmenEmployees(String noOfWorkmenEmployees) {
        this.noOfWorkmenEmployees = noOfWorkmenEmployees;
    }

    public String getNoOfOtherEmployees() {
        return noOfOtherEmployees;
    }

    public void setNoOfOtherEmployees(String noOfOtherEmployees) {
        this.noOfOtherEmployees = noOfOtherEmployees;
    }

    public String getIsHazardousSubstanceHeld() {
        return isHazardousSubstanceHeld;
    }

    public void setIsHazardousSubstanceHeld(String isHazardousSubstanceHeld) {
        this.isHazardousSubstanceHeld = isHazardousSubstanceHeld;
    }

    public String getTotalHazSubUnits() {
        return totalHazSubUnits;
    }

    public void setTotalHazSubUnits(String totalHazSubUnits) {
        this.totalHazSubUnits = totalHazSubUnits;
    }

    public String getProposedYearTurnover() {
        return proposedYearTurnover;
    }

    public void setProposedYearTurnover(String proposedYearTurnover) {
        this.proposedYearTurnover = proposedYearTurnover;
    }

    public String getPreviousYearTurnover() {
        return previousYearTurnover;
    }

    public void setPreviousYearTurnover(String previousYearTurnover) {
        this.previousYearTurnover = previousYearTurnover;
    }

    public String getNoOfUnit() {
        return noOfUnit;
    }

    public void setNoOfUnit(String noOfUnit) {
        this.noOfUnit = noOfUnit;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public NatOfBusinessId getNatOfBusinessId() {
        return natOfBusinessId;
    }

    public void setNatOfBusinessId(NatOfBusinessId natOfBusinessId) {
        this.natOfBusinessId = natOfBusinessId;
    }

    public RiskGroupId getRiskGroupId() {
        return riskGroupId;
    }

    public void setRiskGroupId(RiskGroupId riskGroupId) {
        this.riskGroupId = riskGroupId;
    }

    public CatgIndustryId getCatgIndustryId() {
        return catgIndustryId;
    }

    public void setCatgIndustryId(CatgIndustryId catgIndustryId) {
        this.catgIndustryId = catgIndustryId;
    }

    public IndustrySectorId getIndustrySectorId() {
        return industrySectorId;
    }

    public void setIndustrySectorId(IndustrySectorId industrySectorId) {
        this.industrySectorId = industrySectorId;
    }

    public PliPolPurCatgId getPliPolPurCatgId() {
        return pliPolPurCatgId;
    }

    public void setPliPolPurCatgId(PliPolPurCatgId pliPolPurCatgId) {
        this.pliPolPurCatgId = pliPolPurCatgId;
    }

    public List<PlaHazSubDetailse> getPlaHazSubDetailses() {
        return plaHazSubDetailses;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setPlaHazSubDetailses(List<PlaHazSubDetailse> plaHazSubDetailses) {
        this.plaHazSubDetailses = plaHazSubDetailses;
    }

}
