/*
 * Holds one risk group option as plain text fields with getters and setters. Nothing is checked or
 * converted on the way in or out, so nulls and empty strings are kept as given.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.DTO.BaseDTO;

/**
 * Risk group choice of a saral suraksha insured person.
 */
public class SaralaSuraksha_RiskGroupDTO extends BaseDTO {
    private String description;
    private String code;
    private String id;
    private String identifier;
    /**
     * The sort order is stored as text, so any ordering by it must parse it first: as strings,
     * "10" compares before "2".
     */
    private String sortOrder;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
