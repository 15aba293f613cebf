/*
 * Plain data holder for one relationship row: a display description and two separate string
 * identifiers, id and relationshipId, each with its own getter and setter. Anything further comes
 * from BaseDTO.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.DTO.BaseDTO;

/**
 * Relationship row of the saral suraksha nominee lookup.
 */
public class SaralSurakshaRelationDetails_DTO extends BaseDTO {
    private String description;
    private String id;
    private String relationshipId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
}
