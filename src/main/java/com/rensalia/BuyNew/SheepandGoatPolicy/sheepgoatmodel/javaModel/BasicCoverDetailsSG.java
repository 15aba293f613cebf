/*
 * Holds one cover row of a sheep-and-goat policy as Gson reads and writes it: each field is bound
 * to the JSON key of the same name, and the getters and setters pass values straight through with
 * no checks or conversion.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicCoverDetailsSG {

    /**
     * Static, so Gson leaves it out of the JSON.
     */
    private final static long serialVersionUID = 4978092570804785485L;
    /**
     * Every field carries Expose, so all of them take part even when Gson is built to skip fields
     * without it.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Boxed Integer, so a missing key reads as null rather than 0.
     */
    @SerializedName("sheepAndGoatPolicyCoverDetailsId")
    @Expose
    private Integer sheepAndGoatPolicyCoverDetailsId;
    /**
     * Typed Object, like errorCode and coverType, so Gson fills it with whatever shape arrives,
     * such as a map for an object or a Double for a number. Callers must check the type before
     * casting.
     */
    @SerializedName("sheepAndGoatInsurancePolicy")
    @Expose
    private Object sheepAndGoatInsurancePolicy;
    @SerializedName("coverCode")
    @Expose
    private String coverCode;
    /**
     * Rate, sum insured and selection flag are kept as text, so callers parse them before doing
     * arithmetic or tests.
     */
    @SerializedName("coverRate")
    @Expose
    private String coverRate;
    @SerializedName("si")
    @Expose
    private String si;
    @SerializedName("riskId")
    @Expose
    private String riskId;
    @SerializedName("isSelected")
    @Expose
    private String isSelected;
    @SerializedName("coverType")
    @Expose
    private Object coverType;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getSheepAndGoatPolicyCoverDetailsId() {
        return sheepAndGoatPolicyCoverDetailsId;
    }

    public void setSheepAndGoatPolicyCoverDetailsId(Integer sheepAndGoatPolicyCoverDetailsId) {
        this.sheepAndGoatPolicyCoverDetailsId = sheepAndGoatPolicyCoverDetailsId;
    }

    public Object getSheepAndGoatInsurancePolicy() {
        return sheepAndGoatInsurancePolicy;
    }

    public void setSheepAndGoatInsurancePolicy(Object sheepAndGoatInsurancePolicy) {
        this.sheepAndGoatInsurancePolicy = sheepAndGoatInsurancePolicy;
    }

    public String getCoverCode() {
        return coverCode;
    }

    public void setCoverCode(String coverCode) {
        this.coverCode = coverCode;
    }

    public String getCoverRate() {
        return coverRate;
    }

    public void setCoverRate(String coverRate) {
        this.coverRate = coverRate;
    }

    public String getSi() {
        return si;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public Object getCoverType() {
        return coverType;
    }

    public void setCoverType(Object coverType) {
        this.coverType = coverType;
    }

}
