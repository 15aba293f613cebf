/*
 * Captures one risk row as a Gson-mapped bean of nineteen String fields covering head counts,
 * gross fees for three years plus a current-year estimate, rates, territory, jurisdiction and ids.
 * Gson fills the fields by reflection from the keys given in @SerializedName, and the getters and
 * setters merely read and write those fields. No value is computed here; in particular the average
 * fee is a field of its own, not derived from the yearly ones.
 */
package com.rensalia.module.piod_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProffIndemOtherTnDoctorRiskDetailsList {
    @SerializedName("professionalsId")
    @Expose
    private String professionalsId;
    /**
     * Counts are Strings, so a JSON 3 arrives as "3"; summing qualified persons, apprentices,
     * juniors and others requires parsing, and each may be null when its key is missing.
     */
    @SerializedName("noOfQualfiedPerson")
    @Expose
    private String noOfQualfiedPerson;
    @SerializedName("noOfApprentice")
    @Expose
    private String noOfApprentice;
    @SerializedName("noOfJuniors")
    @Expose
    private String noOfJuniors;
    @SerializedName("noOfOthers")
    @Expose
    private String noOfOthers;
    @SerializedName("individualSI")
    @Expose
    private String individualSI;
    @SerializedName("volAccessId")
    @Expose
    private String volAccessId;
    /**
     * Stored as received; nothing here averages the one-, two- and three-year fees, so fees of
     * 100, 200 and 300 yield no 200 unless the JSON supplies it.
     */
    @SerializedName("avgGrossFees")
    @Expose
    private String avgGrossFees;
    @SerializedName("grossFeeOneYr")
    @Expose
    private String grossFeeOneYr;
    /**
     * The JSON key must match this exact spelling, as must its three-year counterpart; changing
     * the annotation string stops Gson from mapping existing payloads.
     */
    @SerializedName("grossFeeeTwoYr")
    @Expose
    private String grossFeeeTwoYr;
    @SerializedName("grossFeeeThreeYr")
    @Expose
    private String grossFeeeThreeYr;
    @SerializedName("estimatedCurrentYr")
    @Expose
    private String estimatedCurrentYr;
    /**
     * This rate and the value beside it are independent strings; no product of rate and fee is
     * computed in this class.
     */
    @SerializedName("individualRateOfGrossFee")
    @Expose
    private String individualRateOfGrossFee;
    @SerializedName("individualRateOfGrossFeeSI")
    @Expose
    private String individualRateOfGrossFeeSI;
    @SerializedName("extensionArea")
    @Expose
    private String extensionArea;
    @SerializedName("territoryId")
    @Expose
    private String territoryId;
    @SerializedName("jurisdictionId")
    @Expose
    private String jurisdictionId;
    @SerializedName("pmlAmount")
    @Expose
    private String pmlAmount;
    /**
     * Id field like territoryId and jurisdictionId: kept as text, with nothing here checking it
     * against a known set.
     */
    @SerializedName("aoaAoyId")
    @Expose
    private String aoaAoyId;

    /**
     * Accessors follow a different order from the fields; the order has no effect because each
     * pair touches only its own field.
     */
    public String getProfessionalsId() {
        return professionalsId;
    }

    public void setProfessionalsId(String professionalsId) {
        this.professionalsId = professionalsId;
    }

    public String getNoOfOthers() {
        return noOfOthers;
    }

    public void setNoOfOthers(String noOfOthers) {
        this.noOfOthers = noOfOthers;
    }

    public String getNoOfJuniors() {
        return noOfJuniors;
    }

    public void setNoOfJuniors(String noOfJuniors) {
        this.noOfJuniors = noOfJuniors;
    }

    public String getVolAccessId() {
        return volAccessId;
    }

    public void setVolAccessId(String volAccessId) {
        this.volAccessId = volAccessId;
    }

    public String getAoaAoyId() {
        return aoaAoyId;
    }

    public void setAoaAoyId(String aoaAoyId) {
        this.aoaAoyId = aoaAoyId;
    }

    public String getGrossFeeOneYr() {
        return grossFeeOneYr;
    }

    public void setGrossFeeOneYr(String grossFeeOneYr) {
        this.grossFeeOneYr = grossFeeOneYr;
    }

    public String getGrossFeeeThreeYr() {
        return grossFeeeThreeYr;
    }

    public void setGrossFeeeThreeYr(String grossFeeeThreeYr) {
        this.grossFeeeThreeYr = grossFeeeThreeYr;
    }

    public String getAvgGrossFees() {
        return avgGrossFees;
    }

    public void setAvgGrossFees(String avgGrossFees) {
        this.avgGrossFees = avgGrossFees;
    }

    public String getNoOfQualfiedPerson() {
        return noOfQualfiedPerson;
    }

    public void setNoOfQualfiedPerson(String noOfQualfiedPerson) {
        this.noOfQualfiedPerson = noOfQualfiedPerson;
    }

    public String getNoOfApprentice() {
        return noOfApprentice;
    }

    public void setNoOfApprentice(String noOfApprentice) {
        this.noOfApprentice = noOfApprentice;
    }

    public String getExtensionArea() {
        return extensionArea;
    }

    public void setExtensionArea(String extensionArea) {
        this.extensionArea = extensionArea;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public String getJurisdictionId() {
        return jurisdictionId;
    }

    public void setJurisdictionId(String jurisdictionId) {
        this.jurisdictionId = jurisdictionId;
    }

    public String getIndividualSI() {
        return individualSI;
    }

    public void setIndividualSI(String individualSI) {
        this.individualSI = individualSI;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public String getGrossFeeeTwoYr() {
        return grossFeeeTwoYr;
    }

    public void setGrossFeeeTwoYr(String grossFeeeTwoYr) {
        this.grossFeeeTwoYr = grossFeeeTwoYr;
    }

    public String getEstimatedCurrentYr() {
        return estimatedCurrentYr;
    }

    public void setEstimatedCurrentYr(String estimatedCurrentYr) {
        this.estimatedCurrentYr = estimatedCurrentYr;
    }

    public String getIndividualRateOfGrossFee() {
        return individualRateOfGrossFee;
    }

    public void setIndividualRateOfGrossFee(String individualRateOfGrossFee) {
        this.individualRateOfGrossFee = individualRateOfGrossFee;
    }

    public String getIndividualRateOfGrossFeeSI() {
        return individualRateOfGrossFeeSI;
    }

    /**
     * Plain setter like the rest: the value is stored without parsing, and null is accepted.
     */
    public void setIndividualRateOfGrossFeeSI(String individualRateOfGrossFeeSI) {
        this.individualRateOfGrossFeeSI = individualRateOfGrossFeeSI;
    }
}
