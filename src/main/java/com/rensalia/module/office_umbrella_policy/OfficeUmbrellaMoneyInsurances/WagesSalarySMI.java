package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Both fields are text with no default, so either is null when its key is absent from the JSON.
 */
public class WagesSalarySMI {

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
