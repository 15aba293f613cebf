/*
 * Describes one company record for Gson, mixing String fields, three nested objects for state,
 * city and pincode, and four fields typed as Object that accept whatever JSON value arrives. Every
 * field is mapped by its @SerializedName key, and the accessors only store and return references
 * without any validation.
 */
package com.rensalia.module.daol_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaolCompanyDetailsList {
    /**
     * Because the id is Object, Gson keeps a JSON number as a Double, so an id of 7 reads back as
     * 7.0 and is written out as 7.0; casting it to Integer throws ClassCastException.
     */
    @SerializedName("daolCompanyDetailsId")
    @Expose
    private Object daolCompanyDetailsId;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    /**
     * incorpYr and totalAssets are text, so comparisons or sums need the caller to parse them and
     * handle a value that is not numeric.
     */
    @SerializedName("incorpYr")
    @Expose
    private String incorpYr;
    @SerializedName("regAddress")
    @Expose
    private String regAddress;
    /**
     * CompanyState and CompanyCity are bound by key in the same way as CompanyPincode, and any of
     * the three is null when its key is absent from the JSON.
     */
    @SerializedName("companyState")
    @Expose
    private CompanyState companyState;
    @SerializedName("companyCity")
    @Expose
    private CompanyCity companyCity;
    @SerializedName("companyPincode")
    @Expose
    private CompanyPincode companyPincode;
    @SerializedName("interest")
    @Expose
    private String interest;
    @SerializedName("cinNumber")
    @Expose
    private String cinNumber;
    @SerializedName("totalAssets")
    @Expose
    private String totalAssets;
    /**
     * pmlAmount and aoaLimit are Object, so they can hold a Double, a String or a map depending on
     * the JSON, and readers must check the runtime type before using them.
     */
    @SerializedName("pmlAmount")
    @Expose
    private Object pmlAmount;
    @SerializedName("aoaLimit")
    @Expose
    private Object aoaLimit;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getDaolCompanyDetailsId() {
        return daolCompanyDetailsId;
    }

    public void setDaolCompanyDetailsId(Object daolCompanyDetailsId) {
        this.daolCompanyDetailsId = daolCompanyDetailsId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIncorpYr() {
        return incorpYr;
    }

    public void setIncorpYr(String incorpYr) {
        this.incorpYr = incorpYr;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public CompanyState getCompanyState() {
        return companyState;
    }

    public void setCompanyState(CompanyState companyState) {
        this.companyState = companyState;
    }

    public CompanyCity getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(CompanyCity companyCity) {
        this.companyCity = companyCity;
    }

    public CompanyPincode getCompanyPincode() {
        return companyPincode;
    }

    public void setCompanyPincode(CompanyPincode companyPincode) {
        this.companyPincode = companyPincode;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getCinNumber() {
        return cinNumber;
    }

    public void setCinNumber(String cinNumber) {
        this.cinNumber = cinNumber;
    }

    public String getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public Object getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(Object pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public Object getAoaLimit() {
        return aoaLimit;
    }

    public void setAoaLimit(Object aoaLimit) {
        this.aoaLimit = aoaLimit;
    }
}
