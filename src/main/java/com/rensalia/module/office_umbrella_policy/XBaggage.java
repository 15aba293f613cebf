/*
 * Holds one location's baggage entry as a Gson-mapped bean. The entry has Object-typed error and
 * serial fields, text fields that default to empty strings, and a text flag that defaults to "No".
 * Every accessor reads or replaces one field with no checks.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class XBaggage {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

    @SerializedName("slNo")
    @Expose
    private Object slNo;

    @SerializedName("locationNo")
    @Expose
    private String locationNo = "";

    @SerializedName("locationAddress")
    @Expose
    private String locationAddress = "";

    @SerializedName("DescriptionOfBaggage")
    @Expose
    private String DescriptionOfBaggage = "";

    /**
     * The flag is a String with the default "No", not a Boolean. It keeps that default when the
     * key is absent, but an explicit JSON null sets it to null.
     */
    @SerializedName("isBaggageSMISum")
    @Expose
    private String isBaggageSMISum = "No";

    /**
     * The amount defaults to empty text, and nothing here clears it or ties it to the flag above.
     */
    @SerializedName("baggageSMISumInsured")
    @Expose
    private String baggageSMISumInsured = "";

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

    public String getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(String locationNo) {
        this.locationNo = locationNo;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getDescriptionOfBaggage() {
        return DescriptionOfBaggage;
    }

    public void setDescriptionOfBaggage(String descriptionOfBaggage) {
        DescriptionOfBaggage = descriptionOfBaggage;
    }

    public String getIsBaggageSMISum() {
        return isBaggageSMISum;
    }

    public void setIsBaggageSMISum(String isBaggageSMISum) {
        this.isBaggageSMISum = isBaggageSMISum;
    }

    public String getBaggageSMISumInsured() {
        return baggageSMISumInsured;
    }

    public void setBaggageSMISumInsured(String baggageSMISumInsured) {
        this.baggageSMISumInsured = baggageSMISumInsured;
    }
}
