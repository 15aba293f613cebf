/*
 * Adds no fields or methods; only a serialVersionUID beyond BaseDTO.
 */
package com.rensalia.DTO;

public class PortalAgentDTO extends BaseDTO {

	private static final long serialVersionUID = 7026474449526342408L;
	
}
