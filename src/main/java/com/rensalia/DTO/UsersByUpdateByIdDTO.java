package com.rensalia.DTO;

/**
 * The user who last updated a record: a UserDTO.
 */
public class UsersByUpdateByIdDTO extends UserDTO {

	private static final long serialVersionUID = 1L;

}
