package com.rensalia.DTO;

/**
 * The user whose personal details a proposal carries: a UserDTO under the name the product DTOs give it.
 */
public class PersonalDetailsUserDTO extends UserDTO {

	private static final long serialVersionUID = 1L;

}
