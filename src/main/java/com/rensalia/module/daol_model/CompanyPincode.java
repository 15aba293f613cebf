/*
 * Carries a pincode as text with an untyped errorCode; the text form keeps a value such as
 * "056001" with its leading zero.
 */
package com.rensalia.module.daol_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyPincode {

    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * A numeric errorCode is read as a Double, so 404 becomes 404.0.
     */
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
