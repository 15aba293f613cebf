/*
 * Holds one VolAccess lookup entry, an id plus its description text, filled by Gson under the keys
 * of the same names.
 */
package com.rensalia.module.piod_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VolAccessList {

    /**
     * Typed Object: its Java type depends on the JSON token. A number such as 2 arrives as the
     * Double 2.0, so compare it numerically, not with equals against an Integer.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("volAccessId")
    @Expose
    private String volAccessId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getVolAccessId() {
        return volAccessId;
    }

    public void setVolAccessId(String volAccessId) {
        this.volAccessId = volAccessId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
