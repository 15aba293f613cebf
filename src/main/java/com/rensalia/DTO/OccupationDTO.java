/*
 * Holds one occupation as an identifier and a description, both plain strings filled through
 * setters; nothing here checks or parses either value, so an unset field reads back as null.
 */
package com.rensalia.DTO;

/**
 * An occupation of the master list.
 */
public class OccupationDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String occupationId;
	private String occupationDescription;

	public String getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(String occupationId) {
		this.occupationId = occupationId;
	}

	public String getOccupationDescription() {
		return occupationDescription;
	}

	public void setOccupationDescription(String occupationDescription) {
		this.occupationDescription = occupationDescription;
	}
}
