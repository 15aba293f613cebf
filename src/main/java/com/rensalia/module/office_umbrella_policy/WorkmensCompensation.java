/*
 * Holds one row of compensation data as a Gson-mapped bean. The String fields start as empty text,
 * so a key missing from the JSON leaves "" rather than null, while an explicit JSON null still
 * overwrites the field with null. Three descriptive values are each stored beside a matching Id
 * field, and the two fields of a pair are set independently. Every accessor reads or replaces one
 * field with no checks.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkmensCompensation {

    /**
     * Because the field is typed Object, Gson picks the runtime type from the JSON: a number such
     * as 3 becomes the Double 3.0, text becomes a String, and a nested object becomes a Map.
     * Callers must check the type before casting, and slNo below behaves the same way.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    @SerializedName("slNo")
    @Expose
    private Object slNo;

    /**
     * The empty default survives only when Gson creates the object through its no-arg constructor
     * and the key is missing. On output, the "" is written as an empty string instead of the field
     * being omitted.
     */
    @SerializedName("locationNo")
    @Expose
    private String locationNo = "";

    @SerializedName("locationAddress")
    @Expose
    private String locationAddress = "";

    /**
     * wageRange and wageRangeId are kept side by side and changed through separate setters.
     * Nothing here looks one up from the other or checks that they match, and the same holds for
     * the natureOfWork and medicalExpenses pairs.
     */
    @SerializedName("wageRange")
    @Expose
    private String wageRange = "";

    @SerializedName("wageRangeId")
    @Expose
    private String wageRangeId = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("natureOfWork")
    @Expose
    private String natureOfWork = "";

    @SerializedName("natureOfWorkId")
    @Expose
    private String natureOfWorkId = "";

    @SerializedName("monthlyEarnings")
    @Expose
    private String monthlyEarnings = "";

    @SerializedName("medicalExpenses")
    @Expose
    private String medicalExpenses = "";

    @SerializedName("medicalExpensesId")
    @Expose
    private String medicalExpensesId = "";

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

    public String getWageRange() {
        return wageRange;
    }

    public void setWageRange(String wageRange) {
        this.wageRange = wageRange;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNatureOfWork() {
        return natureOfWork;
    }

    public void setNatureOfWork(String natureOfWork) {
        this.natureOfWork = natureOfWork;
    }

    public String getMonthlyEarnings() {
        return monthlyEarnings;
    }

    public void setMonthlyEarnings(String monthlyEarnings) {
        this.monthlyEarnings = monthlyEarnings;
    }

    public String getMedicalExpenses() {
        return medicalExpenses;
    }

    public void setMedicalExpenses(String medicalExpenses) {
        this.medicalExpenses = medicalExpenses;
    }

    public String getWageRangeId() {
        return wageRangeId;
    }

    public void setWageRangeId(String wageRangeId) {
        this.wageRangeId = wageRangeId;
    }

    public String getNatureOfWorkId() {
        return natureOfWorkId;
    }

    public void setNatureOfWorkId(String natureOfWorkId) {
        this.natureOfWorkId = natureOfWorkId;
    }

    public String getMedicalExpensesId() {
        return medicalExpensesId;
    }

    public void setMedicalExpensesId(String medicalExpensesId) {
        this.medicalExpensesId = medicalExpensesId;
    }

}
