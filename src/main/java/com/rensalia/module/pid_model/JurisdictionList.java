/*
 * Holds one jurisdiction lookup entry, its jurisdictionId and description with an errorCode, each
 * bound to its same-named JSON key through Gson.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JurisdictionList {

    /**
     * Object-typed: Gson gives a Double for a JSON number, a String for text, and leaves it null
     * when the key is missing.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("jurisdictionId")
    @Expose
    private String jurisdictionId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getJurisdictionId() {
        return jurisdictionId;
    }

    public void setJurisdictionId(String jurisdictionId) {
        this.jurisdictionId = jurisdictionId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
