/*
 * Two-field String bean on BaseDTO; geographyId and name start null and are set independently,
 * with nothing keeping them consistent.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Extended geography choice.
 */
public class ExtendedGeographies_CPA_DTO extends BaseDTO {
    /**
     * Text id, so compare with equals, not ==.
     */
    private String geographyId;
    private String name;

    public String getGeographyId() {
        return geographyId;
    }

    public void setGeographyId(String geographyId) {
        this.geographyId = geographyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
