/*
 * Plain data holder for one relationship option: a display description plus three string keys, id,
 * identifier and relationshipId, each read and written only through its own getter and setter. The
 * class adds no checks, so any field may be null until set; shared behaviour comes from BaseDTO.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.DTO.BaseDTO;

/**
 * Relationship choice of a saral suraksha insured person or assignee.
 */
public class SaralaSuraksha_PersonalAccident_RelationshipDTO extends BaseDTO {
    private String description;
    private String id;
    private String identifier;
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

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
