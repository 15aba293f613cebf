/*
 * Holds one hypothecation choice as a code and a description, together with the errorCode
 * inherited from BaseDTO; each accessor only reads or writes its own field.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Hypothecation choice.
 */
public class MotorLovHypothecation_CPA_DTO extends BaseDTO {
    private String code;
    private String description;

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
}
