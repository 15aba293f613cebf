/*
 * Plain data holder for a relationship choice: a display description and its relationshipId, both
 * strings with a getter and setter each, plus whatever BaseDTO adds.
 */
package com.rensalia.BuyNew.PersonalAccident;

import com.rensalia.DTO.BaseDTO;

/**
 * Relationship choice of a personal accident insured person.
 */
public class PersonalAccident_RelationshipDTO extends BaseDTO {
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
