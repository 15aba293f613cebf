/*
 * Holds one nominee relationship choice as an id and a description, each stored and returned
 * unchanged by its setter and getter.
 */
package com.rensalia.BuyNew.CriticalIllness;

import com.rensalia.DTO.BaseDTO;

/**
 * Nominee relationship choice.
 */
public class NomineeRelationshipDTO extends BaseDTO {
    /**
     * The id has its own field name here, and there is no code field.
     */
    private String nomineeRelationshipId;
    private String description;

    public String getNomineeRelationshipId() {
        return nomineeRelationshipId;
    }

    public void setNomineeRelationshipId(String nomineeRelationshipId) {
        this.nomineeRelationshipId = nomineeRelationshipId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
