/*
 * Carries three unchecked strings (code, description, identifier) through plain getters and
 * setters, mirroring Farmer_SchemeDTO field for field. Any field can be null until it is set, and
 * other behaviour is inherited from BaseDTO.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import com.rensalia.DTO.BaseDTO;

/**
 * Pump type choice on a farmer pump set risk row.
 */
public class Farmer_TypePumpDTO extends BaseDTO {
    private String code;
    private String description;
    private String identifier;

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

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
