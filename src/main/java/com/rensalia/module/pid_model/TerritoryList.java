/*
 * Holds one territory lookup entry, an id and its description, as Gson reads it; the accessors
 * only read and overwrite fields.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TerritoryList {

    /**
     * Typed Object: a JSON string arrives as String, and a JSON number arrives as Double, so 1
     * reads back as 1.0. Compare with care.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("territoryId")
    @Expose
    private String territoryId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
