/*
 * Holds a sum insured option as a description and an id, each with a plain getter and setter; the
 * id is a string, not a number.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Sum insured choice (cancer protect and critical illness).
 */
public class CancerSumInsuredDTO extends BaseDTO {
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
