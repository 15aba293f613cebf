/*
 * Carries one sum-insured value and its selection flag between JSON and Java through Gson's
 * serialized names, without checks or logic.
 */
package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedGlassSMI {

    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    /**
     * Both fields are text: Gson stores any string as given, turns a bare JSON number into its
     * digits, and leaves null when the key is missing.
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
