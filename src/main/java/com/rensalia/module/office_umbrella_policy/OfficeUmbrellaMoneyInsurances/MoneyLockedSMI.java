/*
 * Holds the same two-field shape as the other money sections, a text flag and an amount under the
 * keys isSelected and sumInsured. It is a separate type, so it cannot be passed where another
 * section's object is expected.
 */
package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoneyLockedSMI {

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
