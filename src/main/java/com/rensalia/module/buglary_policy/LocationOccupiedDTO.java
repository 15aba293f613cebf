/*
 * Maps a code and description pair plus an error code from JSON through Gson, with accessors that
 * hold values exactly as set.
 */
package com.rensalia.module.buglary_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationOccupiedDTO {

    /**
     * Object-typed: a JSON number lands as a Double, text as a String, and an absent key as null.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
