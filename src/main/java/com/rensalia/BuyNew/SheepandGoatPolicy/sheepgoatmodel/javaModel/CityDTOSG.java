/*
 * Gson binding in which every field is Object, so each getter returns whatever Java type Gson
 * built from the JSON token, or null when the key is absent.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for a city of the sheep and goat proposal.
 */
public class CityDTOSG {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * A numeric id comes back as Double, e.g. 12 as 12.0; use ((Number) cityId).intValue() to get
     * 12 before comparing with int ids.
     */
    @SerializedName("cityId")
    @Expose
    private Object cityId;
    @SerializedName("cityDescription")
    @Expose
    private Object cityDescription;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public Object getCityDescription() {
        return cityDescription;
    }

    public void setCityDescription(Object cityDescription) {
        this.cityDescription = cityDescription;
    }
}
