/*
 * Describes one appliance row for breakdown cover, with each field bound by Gson to the JSON key
 * of the same name; the accessors only assign and return.
 */
package com.rensalia.module.office_umbrella_policy.officeUmbrellaAppliancesBreakdowns;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaAppliancesBreakdownsList {

    @SerializedName("srlNo")
    @Expose
    private String srlNo;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Read from its own key, separate from srlNo; Gson fills neither from the other.
     */
    @SerializedName("machineSlNo")
    @Expose
    private String machineSlNo;
    /**
     * A Boolean wrapper rather than boolean, so an absent or null JSON value leaves it null
     * instead of false; callers that unbox it must check for null first.
     */
    @SerializedName("itemCoveredUnderSecTwoAYN")
    @Expose
    private Boolean itemCoveredUnderSecTwoAYN;
    /**
     * Stored as text, not a number, so arithmetic on it needs parsing first.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    public String getSrlNo() {
        return srlNo;
    }

    public void setSrlNo(String srlNo) {
        this.srlNo = srlNo;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMachineSlNo() {
        return machineSlNo;
    }

    public void setMachineSlNo(String machineSlNo) {
        this.machineSlNo = machineSlNo;
    }

    public Boolean getItemCoveredUnderSecTwoAYN() {
        return itemCoveredUnderSecTwoAYN;
    }

    public void setItemCoveredUnderSecTwoAYN(Boolean itemCoveredUnderSecTwoAYN) {
        this.itemCoveredUnderSecTwoAYN = itemCoveredUnderSecTwoAYN;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }
}
