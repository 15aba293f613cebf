/*
 * Holds one vehicle variant: its id, name, cubic capacity, seating capacity and sum insured, each
 * kept as a String, with the inherited errorCode.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Vehicle variant.
 */
public class MotorVariant_CPA_DTO extends BaseDTO {
    /**
     * Capacities and sum insured stay Strings here, so nothing checks a range or format. A reader
     * doing arithmetic must parse them, and parsing fails on null or non-numeric text.
     */
    private String cubicCapacity;
    private String id;
    private String seatingCapacity;
    private String sumInsured;
    private String variantName;

    public String getCubicCapacity() {
        return cubicCapacity;
    }

    public void setCubicCapacity(String cubicCapacity) {
        this.cubicCapacity = cubicCapacity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeatingCapacity() {
        return seatingCapacity;
    }

    public void setSeatingCapacity(String seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }
}
