/*
 * Holds one specialization-category lookup entry, with its pidCategoryOfSpecializationId,
 * description and an errorCode, each bound to its same-named JSON key through Gson; the accessors
 * only assign and return.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryOfSpecializationList {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Kept as a String, so a numeric JSON id is stored as its digit text, for example 7 becomes
     * "7", and matching must compare text.
     */
    @SerializedName("pidCategoryOfSpecializationId")
    @Expose
    private String pidCategoryOfSpecializationId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getPidCategoryOfSpecializationId() {
        return pidCategoryOfSpecializationId;
    }

    public void setPidCategoryOfSpecializationId(String pidCategoryOfSpecializationId) {
        this.pidCategoryOfSpecializationId = pidCategoryOfSpecializationId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
