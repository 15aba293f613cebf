/*
 * Holds one cover entry for Gson with an integer id, String amounts and limits, and untyped
 * premium and errorCode fields; the accessors simply store and return the values.
 */
package com.rensalia.module.daol_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaolCoverDetailsList {
    /**
     * This id is Integer, unlike the Object ids in the other models: Gson reads 5 as 5, but a
     * fractional value such as 5.5 or text that is not a number makes it throw
     * JsonSyntaxException.
     */
    @SerializedName("daolCoverDetailsId")
    @Expose
    private Integer daolCoverDetailsId;
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    @SerializedName("aoaLimit")
    @Expose
    private String aoaLimit;
    @SerializedName("aoyLimit")
    @Expose
    private String aoyLimit;
    /**
     * premium is Object, so a numeric JSON premium comes back as a Double and a quoted one comes
     * back as a String.
     */
    @SerializedName("premium")
    @Expose
    private Object premium;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getDaolCoverDetailsId() {
        return daolCoverDetailsId;
    }

    public void setDaolCoverDetailsId(Integer daolCoverDetailsId) {
        this.daolCoverDetailsId = daolCoverDetailsId;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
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

    public Object getPremium() {
        return premium;
    }

    public void setPremium(Object premium) {
        this.premium = premium;
    }

}
