/*
 * Holds one appliance row (make, model, serial number, sum insured and a cover flag) for Gson,
 * with plain accessors. The text fields start as "" and the flag as "NO", so Gson writes them even
 * when never set. errorCode and slNo stay null and are omitted by default.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakdownOfOfficeAppliances {
    @Expose
    @SerializedName("errorCode")
    private Object errorCode;
    @Expose
    @SerializedName("slNo")
    private Object slNo;
    @Expose
    @SerializedName("make")
    private String make ="";
    @Expose
    @SerializedName("model")
    private String model="";
    /**
     * The JSON key is exactly "machineSerialNumber *", including the space and asterisk. A payload
     * keyed plain machineSerialNumber leaves this field at "", and output uses the starred key.
     */
    @Expose
    @SerializedName("machineSerialNumber *")
    private String machineSerialNumber ="";
    @Expose
    @SerializedName("sumInsured")
    private String sumInsured="";
    /**
     * The default is upper-case "NO", unlike the "No" that DamageToEquipment uses for the same
     * flag. String.equals treats the two spellings as different values.
     */
    @Expose
    @SerializedName("whetherItemsCovered")
    private String whetherItemsCovered ="NO";

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getSlNo() {
        return slNo;
    }

    public void setSlNo(Object slNo) {
        this.slNo = slNo;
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

    public String getMachineSerialNumber() {
        return machineSerialNumber;
    }

    public void setMachineSerialNumber(String machineSerialNumber) {
        this.machineSerialNumber = machineSerialNumber;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getWhetherItemsCovered() {
        return whetherItemsCovered;
    }

    public void setWhetherItemsCovered(String whetherItemsCovered) {
        this.whetherItemsCovered = whetherItemsCovered;
    }
}
