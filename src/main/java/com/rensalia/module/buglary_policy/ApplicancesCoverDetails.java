/*
 * Pairs a selection flag with a sum insured for the applicancesCoverDetails key of
 * BurglaryPolicyModel, and Gson reads both as text.
 */
package com.rensalia.module.buglary_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicancesCoverDetails {

    /**
     * isSelected is a String, so JSON true arrives as "true"; compare the text, not a flag.
     */
    @SerializedName("isSelected")
    @Expose
    private String isSelected;
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }
}
