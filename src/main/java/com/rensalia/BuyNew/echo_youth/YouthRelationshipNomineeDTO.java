/*
 * Carries a nominee relationship's description, identifier and relationship id on top of BaseDTO.
 */
package com.rensalia.BuyNew.echo_youth;

import com.rensalia.DTO.BaseDTO;

public class YouthRelationshipNomineeDTO extends BaseDTO {
    private String description;
    private String identifier;
    private String relationshipId;
}
