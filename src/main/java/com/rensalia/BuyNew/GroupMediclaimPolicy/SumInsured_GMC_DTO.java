/*
 * Holds one sum insured option as two plain strings, a description and an id, with setters that
 * store values unchecked and nothing else beyond BaseDTO.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Sum insured choice of a group mediclaim member.
 */
public class SumInsured_GMC_DTO extends BaseDTO {
    private String description;
    private String id;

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
}
