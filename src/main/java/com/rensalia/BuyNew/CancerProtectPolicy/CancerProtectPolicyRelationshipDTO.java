/*
 * Holds a relationship's description and id as strings, each with a plain getter and setter, on
 * top of what BaseDTO carries.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Relationship choice for a cancer protect insured person.
 */
public class CancerProtectPolicyRelationshipDTO extends BaseDTO {
    /**
     * Both fields stay null until set; nothing here checks or converts them.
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
