package com.rensalia.BuyNew.CriticalIllness;

import com.rensalia.DTO.BaseDTO;

/**
 * Nominee relationship choice.
 */
public class NomineeRelationshipDTO extends BaseDTO {
    private String nomineeRelationshipId;
    private String description;
    private String errorCode;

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

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
