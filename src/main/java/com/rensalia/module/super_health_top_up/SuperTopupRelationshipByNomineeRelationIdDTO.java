/*
 * A relationship option keyed by a nominee relation id, built by Gson from JSON. It pairs a
 * numeric row id with a string relationshipId and a description, each bound to the key in its
 * @SerializedName.
 */
package com.rensalia.module.super_health_top_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuperTopupRelationshipByNomineeRelationIdDTO {

    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * An Integer, so the JSON id must be a whole number or Gson's parse fails. An absent key
     * leaves null, which must not be unboxed unchecked.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * A String, unlike id, so both numeric and text JSON codes are kept as given.
     */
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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
