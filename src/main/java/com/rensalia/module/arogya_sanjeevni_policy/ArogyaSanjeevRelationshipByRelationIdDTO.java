/*
 * Holds a relationship entry that Gson fills from JSON by the keys in SerializedName, with the
 * same fields as ArogyaSanjeevRelationshipByNomineeRelationIdDTO. Code that handles both must read
 * each class through its own getters.
 */
package com.rensalia.module.arogya_sanjeevni_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArogyaSanjeevRelationshipByRelationIdDTO {

    /**
     * Object-typed, so Gson keeps the JSON type: a string stays a String and a number becomes a
     * Double.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("relationshipId")
    @Expose
    private String relationshipId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
