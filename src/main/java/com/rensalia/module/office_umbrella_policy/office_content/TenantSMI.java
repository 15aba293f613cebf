/*
 * Plain bean that Gson maps to and from the JSON keys isSelected and sumInsured; the two fields
 * are independent and nothing is validated.
 */
package com.rensalia.module.office_umbrella_policy.office_content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenantSMI {

    @SerializedName("isSelected")
    @Expose
    private String isSelected = "0";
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
