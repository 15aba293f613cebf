/*
 * Holds a plan type option as code, description and id strings, each with a plain getter and
 * setter; no field is required or checked here.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Plan type choice of a critical illness insured person.
 */
public class Critical_illness_PlantypeDTO extends BaseDTO {
    /**
     * Code and id are separate strings; nothing here ties one to the other.
     */
    private String code;
    private String description;
    private String id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
