/*
 * Describes one insured item row with serial, make, model, identification number and sum insured,
 * each bound by Gson to the JSON key of the same name; the accessors only assign and return.
 */
package com.rensalia.module.office_umbrella_policy.officeUmbrellaAllRisks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaAllRisksList {

    @SerializedName("srlNo")
    @Expose
    private String srlNo;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("identificationNo")
    @Expose
    private String identificationNo;
    /**
     * Kept as text rather than a number, so any total or comparison must parse it first; a key
     * missing from the JSON leaves it null.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    public String getSrlNo() {
        return srlNo;
    }

    public void setSrlNo(String srlNo) {
        this.srlNo = srlNo;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }
}
