/*
 * A deductible option parsed by Gson from JSON, with each field bound to the key named in its
 * @SerializedName. @Expose only matters when the Gson instance is built to skip fields without it.
 */
package com.rensalia.module.super_health_top_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeductibleDTO {

    /**
     * Declared as Object, so any JSON shape fits: a number comes back as a Double and an object as
     * a map. A missing key leaves it null.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("id")
    @Expose
    private String id;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
