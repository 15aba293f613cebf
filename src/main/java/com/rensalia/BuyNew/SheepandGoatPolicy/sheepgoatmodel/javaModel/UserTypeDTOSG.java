/*
 * Gson binding whose four fields are all Object: Gson builds Double for JSON numbers, String for
 * text, Map for objects and List for arrays, and leaves a field null when its key is absent.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binding for the user type of a sheep and goat proposal user.
 */
public class UserTypeDTOSG {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * A userTypeId of 3 in JSON reads back as Double 3.0, so userTypeId.equals(3) is false;
     * compare through ((Number) userTypeId).intValue().
     */
    @SerializedName("userTypeId")
    @Expose
    private Object userTypeId;
    @SerializedName("description")
    @Expose
    private Object description;
    /**
     * Same Object typing; check instanceof before casting.
     */
    @SerializedName("oiclIdentificationId")
    @Expose
    private Object oiclIdentificationId;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(Object userTypeId) {
        this.userTypeId = userTypeId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getOiclIdentificationId() {
        return oiclIdentificationId;
    }

    public void setOiclIdentificationId(Object oiclIdentificationId) {
        this.oiclIdentificationId = oiclIdentificationId;
    }
}
