package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The motor proposal as the motor screens map it with Jackson 1.x (request and reply of
 * calculatePremium / personalDetailsContinue). Keys with no property here are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MotorInsuranceDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;
}
