/*
 * Holds one professionals lookup entry, an id and a description, as Gson maps it from keys of the
 * same names.
 */
package com.rensalia.module.piod_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfessionalsList {

    /**
     * Typed Object, so a JSON number lands as a Double (0 becomes 0.0), and a JSON string lands as
     * a String.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("professionalsId")
    @Expose
    private String professionalsId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getProfessionalsId() {
        return professionalsId;
    }

    public void setProfessionalsId(String professionalsId) {
        this.professionalsId = professionalsId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
