/*
 * Holds a sum-insured value and a selection flag as Gson maps them to JSON keys, with the same
 * shape as SanitarySMI and no behaviour of its own.
 */
package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurgerySMI {

    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    /**
     * The flag is a string, so any string Gson receives is stored as-is, and a missing key leaves
     * it null.
     */
    @SerializedName("isSelected")
    @Expose
    private String isSelected;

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
