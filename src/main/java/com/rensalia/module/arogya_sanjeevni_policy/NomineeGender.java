/*
 * Holds the nominee's gender entry, filled by Gson from the same keys as GenderDTO but as a
 * separate class, so moving values between the two means copying each field.
 */
package com.rensalia.module.arogya_sanjeevni_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NomineeGender {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Gson reads a numeric JSON genderId into this String as its text, so 2 becomes "2".
     */
    @SerializedName("genderId")
    @Expose
    private String genderId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
