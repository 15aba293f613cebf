/*
 * Carries one entry of name, position and address, plus an error code, between JSON and Java
 * through Gson; the accessors only store and return values.
 */
package com.rensalia.module.daol_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaolPareDetailsList {

    /**
     * Typed Object, so its runtime class follows the JSON: String, Double, map, list or null.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * The address is a single free-text string, not a structured object.
     */
    @SerializedName("address")
    @Expose
    private String address;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
