/*
 * Holds one vehicle manufacturer, its id and description, and a list of relation entries that tie
 * it to models, variants, cities and products, plus the inherited errorCode.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;
import java.util.ArrayList;

/**
 * Vehicle manufacturer with its model/variant relations.
 */
public class MotorManufacturer_CPA_DTO extends BaseDTO {
    private String description;
    private String id;
    /**
     * The setter stores the given list itself and the getter returns that same reference, so
     * outside changes to the list show here; null until set. Each entry can point back here only
     * through a transient field.
     */
    private ArrayList<MotorRelationses_CPA_DTO> motorRelationses;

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

    public ArrayList<MotorRelationses_CPA_DTO> getMotorRelationses() {
        return motorRelationses;
    }

    public void setMotorRelationses(ArrayList<MotorRelationses_CPA_DTO> motorRelationses) {
        this.motorRelationses = motorRelationses;
    }
}
