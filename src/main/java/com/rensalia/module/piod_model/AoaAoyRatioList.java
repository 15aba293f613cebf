/*
 * Holds one AOA/AOY ratio lookup entry, an id and its description text, read by Gson under the
 * keys of the same names.
 */
package com.rensalia.module.piod_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AoaAoyRatioList {

    /**
     * Typed Object, so its Java type follows the JSON. A number such as 0 becomes the Double 0.0,
     * and an absent or null key gives null.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("aoaAoyId")
    @Expose
    private String aoaAoyId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getAoaAoyId() {
        return aoaAoyId;
    }

    public void setAoaAoyId(String aoaAoyId) {
        this.aoaAoyId = aoaAoyId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
