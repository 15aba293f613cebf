/*
 * Holds one selectable option as four independent text properties, each read and written through a
 * plain getter and setter with no checks; all values start as null and hold whatever text was last
 * set.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Tag colour choice on a cattle risk row.
 */
public class CattletacColor_DTO extends BaseDTO {
    private String code;
    private String description;
    /**
     * The id and identifier fields are kept apart, so writing one leaves the other as it was,
     * including null.
     */
    private String id;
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
