/*
 * Holds one entry of the plaHazSubDetailses array nested in PlaRiskDetailse. Gson annotations map
 * each JSON key one-to-one onto a field, and plain getters and setters expose the fields with no
 * checks.
 */
package com.rensalia.module.public_liability_act;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaHazSubDetailse {

    /**
     * errorCode and plaHazSubDetailsId are typed Object, so Gson fills them with whatever JSON
     * shape arrives: a string stays a String, a number becomes a Double, an object becomes a map,
     * and an absent key leaves null.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("plaHazSubDetailsId")
    @Expose
    private Object plaHazSubDetailsId;
    @SerializedName("paidUpCapital")
    @Expose
    private String paidUpCapital;
    @SerializedName("srNo")
    @Expose
    private String srNo;
    @SerializedName("unitAddress")
    @Expose
    private String unitAddress;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getPlaHazSubDetailsId() {
        return plaHazSubDetailsId;
    }

    public void setPlaHazSubDetailsId(Object plaHazSubDetailsId) {
        this.plaHazSubDetailsId = plaHazSubDetailsId;
    }

    public String getPaidUpCapital() {
        return paidUpCapital;
    }

    public void setPaidUpCapital(String paidUpCapital) {
        this.paidUpCapital = paidUpCapital;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

}
