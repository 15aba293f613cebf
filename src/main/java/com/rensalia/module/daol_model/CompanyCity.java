/*
 * Binds a city's id, description and error code to JSON through Gson, with the same keys and types
 * as LocationCityDTO, so one JSON body reads into either class.
 */
package com.rensalia.module.daol_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyCity {

    /**
     * Object-typed: a numeric JSON code arrives as a Double.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("cityDescription")
    @Expose
    private String cityDescription;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityDescription() {
        return cityDescription;
    }

    public void setCityDescription(String cityDescription) {
        this.cityDescription = cityDescription;
    }
}
