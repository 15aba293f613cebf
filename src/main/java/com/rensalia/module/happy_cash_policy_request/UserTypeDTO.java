package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTypeDTO {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("oiclIdentificationId")
    @Expose
    private String oiclIdentificationId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getOiclIdentificationId() {
        return oiclIdentificationId;
    }

    public void setOiclIdentificationId(String oiclIdentificationId) {
        this.oiclIdentificationId = oiclIdentificationId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
