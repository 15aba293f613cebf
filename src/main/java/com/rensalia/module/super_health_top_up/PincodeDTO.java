/*
 * Carries a pincode string and an error code through Gson. The error code is typed Object, so its
 * runtime type follows the JSON value, and with default settings a number arrives as Double.
 */
package com.rensalia.module.super_health_top_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PincodeDTO {

    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;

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
