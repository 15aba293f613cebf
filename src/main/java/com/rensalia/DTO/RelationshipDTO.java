/*
 * Holds a relationship identifier and its description as plain strings; PersonalAccidentDetailsDTO
 * uses it for an assignee's relationship, and no value is checked here.
 */
package com.rensalia.DTO;

/**
 * A relationship of the master list (self, spouse, ...).
 */
public class RelationshipDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String relationshipId;
	private String description;

	public String getRelationshipId() {
		return relationshipId;
	}

	public void setRelationshipId(String relationshipId) {
		this.relationshipId = relationshipId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
