/*
 * Subclass of BaseDTO that adds nothing except a fixed serialVersionUID.
 */
package com.rensalia.DTO;

public class BrokerDTO extends BaseDTO {

	private static final long serialVersionUID = 5576535344732325807L;
   
}
