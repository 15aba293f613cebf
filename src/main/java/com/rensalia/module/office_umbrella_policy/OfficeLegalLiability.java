/*
 * Carries one legal-liability entry for a location between the app and JSON through Gson. Every
 * field is annotated for both serialization and deserialization. String fields default to "", and
 * that default survives when a key is absent, because Gson runs the initializers through the
 * implicit no-argument constructor.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeLegalLiability {
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * slNo and errorCode are Objects, so a number in the JSON is read as a Double, for example 1
     * becomes 1.0, and callers must check the type before casting.
     */
    @SerializedName("slNo")
    @Expose
    private Object slNo;

    @SerializedName("locationNo")
    @Expose
    private String locationNo = "";
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress = "";
    @SerializedName("riskDescription")
    @Expose
    private String riskDescription = "";


    /**
     * Both limits are raw text with no parsing or ordering check between them. A caller comparing
     * them must parse first and must handle the empty default.
     */
    @SerializedName("aoaLimit")
    @Expose
    private String aoaLimit = "";

    @SerializedName("aoyLimit")
    @Expose
    private String aoyLimit = "";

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

    public String getRiskDescription() {
        return riskDescription;
    }

    public void setRiskDescription(String riskDescription) {
        this.riskDescription = riskDescription;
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
        // Assigns the value as given, null included. No check ties it to aoaLimit.
        this.aoyLimit = aoyLimit;
    }
}
