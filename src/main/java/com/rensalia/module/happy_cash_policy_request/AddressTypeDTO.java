package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressTypeDTO {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("addressTypeId")
    @Expose
    private String addressTypeId;
    @SerializedName("addressTypeDescription")
    @Expose
    private String addressTypeDescription;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getAddressTypeId() {
        return addressTypeId;
    }

    public void setAddressTypeId(String addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public String getAddressTypeDescription() {
        return addressTypeDescription;
    }

    public void setAddressTypeDescription(String addressTypeDescription) {
        this.addressTypeDescription = addressTypeDescription;
    }
}
