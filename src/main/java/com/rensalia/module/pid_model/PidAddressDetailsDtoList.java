/*
 * Holds one address row, a location number and its address, both kept as strings. Gson binds them
 * to "locationNo" and "locationAddress", and an absent key leaves its field null.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PidAddressDetailsDtoList {

    @SerializedName("locationNo")
    @Expose
    private String locationNo;
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress;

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
}
