/*
 * Carries a pincode as text together with an untyped errorCode, using the same two JSON keys as
 * CompanyPincode.
 */
package com.rensalia.module.buglary_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationPincodeDTO {
    @SerializedName("pincode")
    @Expose
    private String pincode;
    /**
     * Because errorCode is Object, a JSON number such as 404 is read as the Double 404.0.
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
