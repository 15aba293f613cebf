package com.rensalia.DTO;

/**
 * The gender of a nominee: a GenderDTO.
 */
public class NomineeGender extends GenderDTO {

	private static final long serialVersionUID = 1L;

}
