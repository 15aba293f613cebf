/*
 * Single-field String bean on BaseDTO holding one fuel type id, null until set.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Fuel type choice.
 */
public class MotorFuelTypes_CPA_DTO extends BaseDTO {
    private String fuelTypeId;

    public String getFuelTypeId() {
        return fuelTypeId;
    }

    public void setFuelTypeId(String fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }
}
