/*
 * Carries one cover's settings as a Gson-mapped bean: ten String fields, each tagged with
 * @SerializedName equal to its own name and with @Expose, plus a plain getter and setter per
 * field. Gson fills the fields by reflection, so the accessors serve Java callers only. Nothing
 * here parses, validates or links the values, and a key absent from the JSON leaves its field
 * null.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PidCoverDetailsDtoList  {
    /**
     * Flag kept as text: Gson's String adapter turns a JSON true into "true", so callers compare
     * strings rather than test a boolean.
     */
    @SerializedName("isBasicCover")
    @Expose
private String isBasicCover;
    /**
     * Numeric values stay unparsed: a JSON number 12.5 arrives as the string "12.5", keeping its
     * written form for the caller to convert.
     */
    @SerializedName("basicCvrRate")
    @Expose
private String basicCvrRate;
    @SerializedName("basicCvrSi")
    @Expose
private String basicCvrSi;
    /**
     * The unqualified-employees fields repeat the basic group's pattern of flag, sum, rate and two
     * limits, with no check tying either group's values to its flag.
     */
    @SerializedName("isUnqualifiedEmployeesCover")
    @Expose
private String isUnqualifiedEmployeesCover;
    @SerializedName("unqualifiedEmployeesCvrSi")
    @Expose
private String unqualifiedEmployeesCvrSi;
    @SerializedName("unqualifiedEmployeesCvrRate")
    @Expose
private String unqualifiedEmployeesCvrRate;
    @SerializedName("basicCvrAoaLimit")
    @Expose
private String basicCvrAoaLimit;
    @SerializedName("basicCvrAoyLimit")
    @Expose
private String basicCvrAoyLimit;
    @SerializedName("unqualifiedEmployeesCvrAoyLimit")
    @Expose
private String unqualifiedEmployeesCvrAoyLimit;
    @SerializedName("unqualifiedEmployeesCvrAoaLimit")
    @Expose
private String unqualifiedEmployeesCvrAoaLimit;

    public String getIsBasicCover() {
        return isBasicCover;
    }

    /**
     * Stores the argument as given, null included; no setter in this class validates or converts.
     */
    public void setIsBasicCover(String isBasicCover) {
        this.isBasicCover = isBasicCover;
    }

    public String getBasicCvrRate() {
        return basicCvrRate;
    }

    public void setBasicCvrRate(String basicCvrRate) {
        this.basicCvrRate = basicCvrRate;
    }

    public String getBasicCvrSi() {
        return basicCvrSi;
    }

    public void setBasicCvrSi(String basicCvrSi) {
        this.basicCvrSi = basicCvrSi;
    }

    public String getIsUnqualifiedEmployeesCover() {
        return isUnqualifiedEmployeesCover;
    }

    public void setIsUnqualifiedEmployeesCover(String isUnqualifiedEmployeesCover) {
        this.isUnqualifiedEmployeesCover = isUnqualifiedEmployeesCover;
    }

    public String getUnqualifiedEmployeesCvrSi() {
        return unqualifiedEmployeesCvrSi;
    }

    public void setUnqualifiedEmployeesCvrSi(String unqualifiedEmployeesCvrSi) {
        this.unqualifiedEmployeesCvrSi = unqualifiedEmployeesCvrSi;
    }

    public String getUnqualifiedEmployeesCvrRate() {
        return unqualifiedEmployeesCvrRate;
    }

    public void setUnqualifiedEmployeesCvrRate(String unqualifiedEmployeesCvrRate) {
        this.unqualifiedEmployeesCvrRate = unqualifiedEmployeesCvrRate;
    }

    public String getBasicCvrAoaLimit() {
        return basicCvrAoaLimit;
    }

    public void setBasicCvrAoaLimit(String basicCvrAoaLimit) {
        this.basicCvrAoaLimit = basicCvrAoaLimit;
    }

    public String getBasicCvrAoyLimit() {
        return basicCvrAoyLimit;
    }

    public void setBasicCvrAoyLimit(String basicCvrAoyLimit) {
        this.basicCvrAoyLimit = basicCvrAoyLimit;
    }

    public String getUnqualifiedEmployeesCvrAoyLimit() {
        return unqualifiedEmployeesCvrAoyLimit;
    }

    public void setUnqualifiedEmployeesCvrAoyLimit(String unqualifiedEmployeesCvrAoyLimit) {
        this.unqualifiedEmployeesCvrAoyLimit = unqualifiedEmployeesCvrAoyLimit;
    }

    public String getUnqualifiedEmployeesCvrAoaLimit() {
        return unqualifiedEmployeesCvrAoaLimit;
    }

    public void setUnqualifiedEmployeesCvrAoaLimit(String unqualifiedEmployeesCvrAoaLimit) {
        this.unqualifiedEmployeesCvrAoaLimit = unqualifiedEmployeesCvrAoaLimit;
    }
}
