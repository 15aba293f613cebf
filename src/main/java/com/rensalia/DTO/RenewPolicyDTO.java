package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The renewal request (getPolicyDetails reply) that the payment page maps with Jackson 1.x before
 * posting it to the gateway. Keys with no property here are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RenewPolicyDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;
}
