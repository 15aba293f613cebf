/*
 * Binds three JSON keys to string fields through Gson. With no initializers, any key absent from
 * the payload leaves its field null, so code that shows the description or ownershipCode must
 * handle null.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * USE:ownership list
 */
public class OwnershipPremisesList {
    /**
     * Gson's string adapter also accepts a numeric JSON token for id and keeps its text, so 7 is
     * read as "7".
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("ownershipCode")
    @Expose
    private String ownershipCode;
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnershipCode() {
        return ownershipCode;
    }

    public void setOwnershipCode(String ownershipCode) {
        this.ownershipCode = ownershipCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
