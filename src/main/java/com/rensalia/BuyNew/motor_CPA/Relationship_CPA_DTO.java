/*
 * Holds one nominee relationship choice as a relationshipId and a description, alongside the
 * inherited errorCode; the getters and setters only pass the two values through.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Nominee relationship choice.
 */
public class Relationship_CPA_DTO extends BaseDTO {
    private String description;
    private String relationshipId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
