/*
 * Holds one specialization lookup entry, an id and its description plus an errorCode, filled by
 * Gson from keys of the same names.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecializationList {

    /**
     * Typed Object, so Gson picks the Java type from the JSON. A string stays a String, but a
     * number such as 0 becomes the Double 0.0, which equals neither Integer 0 nor "0".
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("pidSpecializationsId")
    @Expose
    private String pidSpecializationsId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getPidSpecializationsId() {
        return pidSpecializationsId;
    }

    public void setPidSpecializationsId(String pidSpecializationsId) {
        this.pidSpecializationsId = pidSpecializationsId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
