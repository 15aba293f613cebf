/*
 * Carries the relationship choice of a group mediclaim member, with the same three fields as the
 * employee-or-dependent holder. It has plain getters and setters with no checks, and any field may
 * be null.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Relationship choice of a group mediclaim member.
 */
public class GMC_relationship_DTO extends BaseDTO {
    private String description;
    private String relationshipId;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
