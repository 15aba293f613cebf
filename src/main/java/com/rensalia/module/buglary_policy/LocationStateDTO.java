/*
 * Binds a state's id, description and error code to JSON keys through Gson annotations; no
 * accessor checks or transforms its value.
 */
package com.rensalia.module.buglary_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationStateDTO {

    /**
     * Any JSON type fits this Object field, so readers must check its runtime class before casting
     * it to anything.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("stateId")
    @Expose
    private String stateId;
    @SerializedName("stateDescription")
    @Expose
    private String stateDescription;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public void setStateDescription(String stateDescription) {
        this.stateDescription = stateDescription;
    }
}
