/*
 * Holds one sum insured option: a description and two text keys, id and identifier. The getters
 * and setters add no logic to what BaseDTO gives, so any value, null included, is stored and
 * returned unchanged.
 */
package com.rensalia.BuyNew.Sarala_Surakhsha;

import com.rensalia.DTO.BaseDTO;

/**
 * Sum insured choice of a saral suraksha insured person.
 */
public class SaralaSuraksha_SumInsuredDTO extends BaseDTO {
    private String description;
    private String id;
    private String identifier;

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
}
