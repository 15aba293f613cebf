/*
 * Holds one row of staff cover data for Gson: number of persons, designation, monthly salary and a
 * per-person limit. All four are strings starting at "", and errorCode and slNo are Object-typed
 * and start null.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FidelityGuarantee {
    @Expose
    @SerializedName("errorCode")
    private Object errorCode;
    /**
     * Object-typed, so Gson's default settings turn a JSON number such as 2 into the Double 2.0
     * here.
     */
    @Expose
    @SerializedName("slNo")
    private Object slNo;
    /**
     * noOfPersons, salaryPerMonth and limitAnyOnePerson are numeric-looking text with no parsing
     * or check. Nothing here multiplies persons by salary or compares either with the limit.
     */
    @Expose
    @SerializedName("noOfPersons")
    private String noOfPersons="";
    @Expose
    @SerializedName("designation")
    private String designation="";
    @Expose
    @SerializedName("salaryPerMonth")
    private String salaryPerMonth="";
    @Expose
    @SerializedName("limitAnyOnePerson")
    private String limitAnyOnePerson="";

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

    public String getNoOfPersons() {
        return noOfPersons;
    }

    public void setNoOfPersons(String noOfPersons) {
        this.noOfPersons = noOfPersons;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getSalaryPerMonth() {
        return salaryPerMonth;
    }

    public void setSalaryPerMonth(String salaryPerMonth) {
        this.salaryPerMonth = salaryPerMonth;
    }

    public String getLimitAnyOnePerson() {
        return limitAnyOnePerson;
    }

    public void setLimitAnyOnePerson(String limitAnyOnePerson) {
        this.limitAnyOnePerson = limitAnyOnePerson;
    }
}
