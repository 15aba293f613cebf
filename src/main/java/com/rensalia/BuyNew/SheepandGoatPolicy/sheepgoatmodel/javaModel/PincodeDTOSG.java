/*
 * Wraps a single pincode and an error code for Gson. pincode is typed Object, so a JSON number
 * such as 560001 comes back as the Double 560001.0, while a quoted value stays a String.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PincodeDTOSG {

    private final static long serialVersionUID = -5208384741624547192L;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("pincode")
    @Expose
    private Object pincode;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getPincode() {
        return pincode;
    }

    public void setPincode(Object pincode) {
        this.pincode = pincode;
    }

}
