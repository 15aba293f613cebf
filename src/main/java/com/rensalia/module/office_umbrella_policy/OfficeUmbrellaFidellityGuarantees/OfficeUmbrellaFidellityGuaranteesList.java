/*
 * Holds one row of person-based cover as a Gson-mapped bean: a serial number, a head count, a
 * designation, a monthly salary and a per-person limit, each tied to its JSON key. Every accessor
 * reads or replaces one field without any checks.
 */
package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaFidellityGuarantees;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaFidellityGuaranteesList {

    @SerializedName("srlNo")
    @Expose
    private String srlNo;

    @SerializedName("noOfPersons")
    @Expose
    private String noOfPersons;

    @SerializedName("designation")
    @Expose
    private String designation;

    /**
     * Salary and limit are stored as text. Nothing here multiplies them by noOfPersons or compares
     * one against the other.
     */
    @SerializedName("salaryPerMonth")
    @Expose
    private String salaryPerMonth;

    @SerializedName("limitAnyOnePerson")
    @Expose
    private String limitAnyOnePerson;

    public String getSrlNo() {
        return srlNo;
    }

    public void setSrlNo(String srlNo) {
        this.srlNo = srlNo;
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
