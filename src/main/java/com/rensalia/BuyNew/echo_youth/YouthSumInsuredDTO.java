/*
 * Carries a sum-insured option's description, id, active flag and identifier on top of BaseDTO.
 */
package com.rensalia.BuyNew.echo_youth;

import com.rensalia.DTO.BaseDTO;

public class YouthSumInsuredDTO extends BaseDTO {
    private String description;
    private String id;
    private String isActive;
    private String identifier;
}
