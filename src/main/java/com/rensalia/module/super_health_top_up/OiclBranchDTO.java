/*
 * One branch record parsed from JSON by Gson: id, description and address, each bound to the key
 * in its @SerializedName, plus an untyped error code. Setters and getters only store and return
 * the fields.
 */
package com.rensalia.module.super_health_top_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OiclBranchDTO {

    /**
     * Object holds whatever JSON value the key carries, such as a Double for a number or a map for
     * an object. It stays null when the key is absent.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("oiclBranchId")
    @Expose
    private String oiclBranchId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("address")
    @Expose
    private String address;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getOiclBranchId() {
        return oiclBranchId;
    }

    public void setOiclBranchId(String oiclBranchId) {
        this.oiclBranchId = oiclBranchId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
