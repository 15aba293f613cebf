/*
 * Holds a nominee relationship id and its display description as strings, read and set through
 * plain getters and setters.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.DTO.BaseDTO;

public class NRelationshipDTO extends BaseDTO {

	/**
	 * Fixed version id that Java serialization compares when reading stored forms of this class.
	 */
	private static final long serialVersionUID = -2782958612504131644L;

	private String description;

	private String nomineeRelationshipId;

	public String getNomineeRelationshipId() {
		return nomineeRelationshipId;
	}

	public void setNomineeRelationshipId(String nomineeRelationshipId) {
		this.nomineeRelationshipId = nomineeRelationshipId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
