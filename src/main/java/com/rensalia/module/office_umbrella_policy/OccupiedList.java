/*
 * Binds three JSON keys to string fields through Gson. None of the fields has an initializer, so
 * any key the payload omits leaves its field null, and callers reading the description or
 * premisesCode must allow for that.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * USE:occupied list
 */
public class OccupiedList {
    /**
     * Gson's string adapter also accepts a numeric JSON token here and keeps its text, so an id
     * sent as 5 is read as "5".
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("premisesCode")
    @Expose
    private String premisesCode;
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPremisesCode() {
        return premisesCode;
    }

    public void setPremisesCode(String premisesCode) {
        this.premisesCode = premisesCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
