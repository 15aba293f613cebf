/*
 * Carries a pincode and an errorCode as two JSON-mapped strings with plain accessors. Both start
 * null, and Gson by default leaves an unset one out of the JSON it writes.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PincodeDTO {

    @SerializedName("pincode")
    @Expose
    private String pincode;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
