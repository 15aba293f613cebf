/*
 * Holds one vehicle model as two String identifiers, id and modelId, alongside the inherited
 * errorCode; the accessors only get and set them.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Vehicle model.
 */
public class MotorModel_CPA_DTO extends BaseDTO {
    private String id;
    private String modelId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
