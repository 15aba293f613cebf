/*
 * Carries one money-cover entry for a location between the app and JSON through Gson. Every field
 * is bound to the JSON key in its @SerializedName, and @Expose keeps it included when Gson is set
 * to serialize only exposed fields. Values pass both ways as strings, so amounts and yes/no flags
 * are read and written verbatim, and the class adds no parsing, checks or rules linking one field
 * to another. The implicit no-argument constructor lets Gson run the field initializers before it
 * applies keys. A key missing from the payload therefore keeps its default, while an explicit JSON
 * null overwrites it with null.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoneyInsurance {
    /**
     * errorCode is typed Object, so Gson keeps whatever JSON shape arrives: a string stays a
     * String, an object becomes a map, and a number becomes a Double under Gson's default number
     * handling. Callers must check the runtime type before casting.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * slNo follows the same Object rule: a serial sent as 3 comes back as the Double 3.0, so
     * turning it into text gives "3.0", not "3", and comparing it with an Integer fails.
     */
    @SerializedName("slNo")
    @Expose
    private Object slNo;
    /**
     * Text fields start as empty strings rather than null, so a new object, or a payload that
     * omits these keys, yields "" from the getters. Only an explicit null from JSON or from a
     * setter makes them null.
     */
    @SerializedName("locationNo")
    @Expose
    private String locationNo = "";
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress = "";
    /**
     * Amounts are kept as raw text, so a caller that needs a number must parse it.
     * Double.parseDouble on the empty default throws NumberFormatException, so a blank value has
     * to be handled before parsing.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured = "";

    @SerializedName("pmlAmount")
    @Expose
    private String  pmlAmount= "";

    @SerializedName("aoaLimit")
    @Expose
    private String aoaLimit = "";
    @SerializedName("aoyLimit")
    @Expose
    private String aoyLimit = "";

    /**
     * Each is... flag below is a separate string placed next to its sum-insured field. Nothing
     * here links the two, so setting a flag to a no value leaves the matching amount unchanged,
     * and the caller must clear it if that matters.
     */
    @SerializedName("isWagesAndSalary")
    @Expose
    private String isWagesAndSalary = "NO";
    @SerializedName("wagesAndSalarySumInsured")
    @Expose
    private String wagesAndSalarySumInsured = "";
    @SerializedName("isMoneyOtherThanWagesAndSalary")
    @Expose
    private String isMoneyOtherThanWagesAndSalary = "No";
    @SerializedName("moneyOtherThanWagesAndSalarySumInsured")
    @Expose
    private String moneyOtherThanWagesAndSalarySumInsured = "";
    @SerializedName("isMoneyInOfficeDuringBusiness")
    @Expose
    private String isMoneyInOfficeDuringBusiness  = "No";
    @SerializedName("moneyInOfficeDuringBusinessSumInsure")
    @Expose
    private String moneyInOfficeDuringBusinessSumInsure = "";
    @SerializedName("isMoneyInOfficeInLockedSafeOutside")
    @Expose
    private String isMoneyInOfficeInLockedSafeOutside = "No";
    @SerializedName("moneyInOfficeInLockedSafeOutsideSumInsured")
    @Expose
    private String moneyInOfficeInLockedSafeOutsideSumInsured = "";



    public Object getErrorCode() {
        return errorCode;
    }

    /**
     * Setters store the argument as given, including null, with no trimming or validation, and the
     * next serialization sends that value out unchanged.
     */
    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getSlNo() {
        return slNo;
    }

    public void setSlNo(Object slNo) {
        this.slNo = slNo;
    }

    public String getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(String locationNo) {
        this.locationNo = locationNo;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public String getAoaLimit() {
        return aoaLimit;
    }

    public void setAoaLimit(String aoaLimit) {
        this.aoaLimit = aoaLimit;
    }

    public String getAoyLimit() {
        return aoyLimit;
    }

    public void setAoyLimit(String aoyLimit) {
        this.aoyLimit = aoyLimit;
    }

    public String getIsWagesAndSalary() {
        return isWagesAndSalary;
    }

    /**
     * Any spelling or letter case passed here is stored as is, so code that compares this flag
     * must match the exact text the sender uses.
     */
    public void setIsWagesAndSalary(String isWagesAndSalary) {
        this.isWagesAndSalary = isWagesAndSalary;
    }

    public String getWagesAndSalarySumInsured() {
        return wagesAndSalarySumInsured;
    }

    public void setWagesAndSalarySumInsured(String wagesAndSalarySumInsured) {
        this.wagesAndSalarySumInsured = wagesAndSalarySumInsured;
    }

    public String getIsMoneyOtherThanWagesAndSalary() {
        return isMoneyOtherThanWagesAndSalary;
    }

    public void setIsMoneyOtherThanWagesAndSalary(String isMoneyOtherThanWagesAndSalary) {
        this.isMoneyOtherThanWagesAndSalary = isMoneyOtherThanWagesAndSalary;
    }

    public String getMoneyOtherThanWagesAndSalarySumInsured() {
        return moneyOtherThanWagesAndSalarySumInsured;
    }

    public void setMoneyOtherThanWagesAndSalarySumInsured(String moneyOtherThanWagesAndSalarySumInsured) {
        this.moneyOtherThanWagesAndSalarySumInsured = moneyOtherThanWagesAndSalarySumInsured;
    }

    public String getIsMoneyInOfficeDuringBusiness() {
        return isMoneyInOfficeDuringBusiness;
    }

    public void setIsMoneyInOfficeDuringBusiness(String isMoneyInOfficeDuringBusiness) {
        this.isMoneyInOfficeDuringBusiness = isMoneyInOfficeDuringBusiness;
    }

    public String getMoneyInOfficeDuringBusinessSumInsure() {
        return moneyInOfficeDuringBusinessSumInsure;
    }

    public void setMoneyInOfficeDuringBusinessSumInsure(String moneyInOfficeDuringBusinessSumInsure) {
        this.moneyInOfficeDuringBusinessSumInsure = moneyInOfficeDuringBusinessSumInsure;
    }

    public String getIsMoneyInOfficeInLockedSafeOutside() {
        return isMoneyInOfficeInLockedSafeOutside;
    }

    public void setIsMoneyInOfficeInLockedSafeOutside(String isMoneyInOfficeInLockedSafeOutside) {
        this.isMoneyInOfficeInLockedSafeOutside = isMoneyInOfficeInLockedSafeOutside;
    }

    public String getMoneyInOfficeInLockedSafeOutsideSumInsured() {
        return moneyInOfficeInLockedSafeOutsideSumInsured;
    }

    /**
     * Like every accessor in this class, this one only writes the field. Adding a new JSON key
     * means adding a field with both annotations plus its own getter and setter.
     */
    public void setMoneyInOfficeInLockedSafeOutsideSumInsured(String moneyInOfficeInLockedSafeOutsideSumInsured) {
        this.moneyInOfficeInLockedSafeOutsideSumInsured = moneyInOfficeInLockedSafeOutsideSumInsured;
    }
}
