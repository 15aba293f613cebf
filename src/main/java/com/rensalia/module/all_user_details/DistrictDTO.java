/*
 * Gson-mapped district: a code and a description string, plus an error code of open type.
 */
package com.rensalia.module.all_user_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictDTO {

    /**
     * Object, so Gson keeps the JSON value's own type, such as Double for a number.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Generic "code" key; a numeric JSON value such as 12 is read as the string "12".
     */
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
