/*
 * Holds the same two fields as CancerProtectPolicyRelationshipDTO, a description and a
 * relationship id, as strings with plain accessors.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Relationship looked up by its relation id.
 */
public class RelationshipByRelationID extends BaseDTO {
    /**
     * Both stay null until set.
     */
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
