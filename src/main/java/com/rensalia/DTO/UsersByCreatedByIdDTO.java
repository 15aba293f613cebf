package com.rensalia.DTO;

/**
 * The user who created a record: a UserDTO.
 */
public class UsersByCreatedByIdDTO extends UserDTO {

	private static final long serialVersionUID = 1L;

}
