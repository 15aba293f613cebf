/*
 * Gson holder pairing a pincode string with an untyped errorCode, both read and replaced through
 * plain accessors.
 */
package com.rensalia.module.all_user_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PincodeDTO {
    /**
     * Object-typed, so Gson yields a Double, String, map or null depending on the JSON value.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("pincode")
    @Expose
    private String pincode;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
