/*
 * Holds one item row (make, model, identification number and sum insured) for Gson, with plain
 * accessors. The four strings start as "" and are written even when never set. errorCode and slNo
 * start null and are omitted by default.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllRisks {
    /**
     * Typed as Object, so with Gson's default settings a JSON number such as 3 comes back as the
     * Double 3.0, and a string as a String.
     */
    @Expose
    @SerializedName("errorCode")
    private Object errorCode;
    @Expose
    @SerializedName("slNo")
    private Object slNo;
    /**
     * The initializers take effect because Gson builds the object through its no-argument
     * constructor, so a key missing from the JSON leaves "" rather than null.
     */
    @Expose
    @SerializedName("make")
    private String make ="";
    @Expose
    @SerializedName("model")
    private String model="";
    @Expose
    @SerializedName("identificationNumber")
    private String identificationNumber="";
    @Expose
    @SerializedName("sumInsured")
    private String sumInsured="";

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

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }
}
