/*
 * Carries one cover's sum insured and selection flag for Gson, mirroring BuildingSMI field for
 * field, with no checks.
 */
package com.rensalia.module.office_umbrella_policy.building_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandlordSMI {

    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    /**
     * Gson stores any string here unchanged. A bare JSON number becomes its digit text, and a
     * missing key leaves null.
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
