/*
 * Carries one insured person's details between the app and JSON through Gson. Every field is bound
 * to its @SerializedName key and marked @Expose. All values except errorCode and slNo are strings
 * that default to "". A key missing from the payload keeps that default, because Gson runs the
 * initializers through the implicit no-argument constructor. No field is computed from another, so
 * related values must be kept consistent by the code that fills the object.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalAccident {
    /**
     * errorCode is an Object whose runtime type follows the JSON token, and a number arrives as a
     * Double under Gson's defaults.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * A serial sent as 4 is read back as the Double 4.0, so turning it into text gives "4.0".
     */
    @SerializedName("slNo")
    @Expose
    private Object slNo;
    @SerializedName("designation")
    @Expose
    private String designation = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    /**
     * dateOfBirth, ageInYrs and months are stored separately and none is derived from the others.
     * Changing the date of birth leaves the age and months as they were, so a caller must update
     * all three together.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth = "";
    @SerializedName("ageInYrs")
    @Expose
    private String ageInYrs = "";
    @SerializedName("months")
    @Expose
    private String months = "";
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName = "";
    @SerializedName("nomineeAddress")
    @Expose
    private String nomineeAddress = "";
    /**
     * nomineeRelation holds display text and nomineeRelationId an id. Setting one does not update
     * the other.
     */
    @SerializedName("nomineeRelation")
    @Expose
    private String nomineeRelation = "";
    @SerializedName("nomineeRelationId")
    @Expose
    private String nomineeRelationId = "";
    /**
     * Earnings are kept as raw text. Any arithmetic must parse them first, and the empty default
     * fails Double.parseDouble with NumberFormatException.
     */
    @SerializedName("monthlyEarnings")
    @Expose
    private String monthlyEarnings = "";
    @SerializedName("preExistingAilments")
    @Expose
    private String preExistingAilments = "";
    /**
     * pmlAmount and sumInsured are separate strings with no check between them, so any comparison
     * of the two belongs to the caller after parsing.
     */
    @SerializedName("pmlAmount")
    @Expose
    private String pmlAmount= "";
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured = "";


    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getSlNo() {
        return slNo;
    }

    public void setSlNo(Object slNo) {
        this.slNo = slNo;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getAgeInYrs() {
        return ageInYrs;
    }

    public void setAgeInYrs(String ageInYrs) {
        this.ageInYrs = ageInYrs;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public String getNomineeAddress() {
        return nomineeAddress;
    }

    public void setNomineeAddress(String nomineeAddress) {
        this.nomineeAddress = nomineeAddress;
    }

    public String getNomineeRelation() {
        return nomineeRelation;
    }

    public void setNomineeRelation(String nomineeRelation) {
        this.nomineeRelation = nomineeRelation;
    }

    public String getNomineeRelationId() {
        return nomineeRelationId;
    }

    public void setNomineeRelationId(String nomineeRelationId) {
        this.nomineeRelationId = nomineeRelationId;
    }

    public String getMonthlyEarnings() {
        return monthlyEarnings;
    }

    public void setMonthlyEarnings(String monthlyEarnings) {
        this.monthlyEarnings = monthlyEarnings;
    }

    public String getPreExistingAilments() {
        return preExistingAilments;
    }

    public void setPreExistingAilments(String preExistingAilments) {
        this.preExistingAilments = preExistingAilments;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    /**
     * Stores the value as given, null included, with no validation, and it is serialized
     * unchanged.
     */
    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }
}
