/*
 * Holds one policy type of a product as an id and a description, as listed by Product_CPA_DTO; the
 * accessors only read and write the fields.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Policy type of a product.
 */
public class PolicyTypeses_CPA_DTO extends BaseDTO {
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
