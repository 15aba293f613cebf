/*
 * Holds an id, a relationship id and a description as unchecked text. The two ids are separate
 * fields, and nothing here keeps them in step or requires either to be set; unknown-field handling
 * follows the mapper's settings.
 */
package com.rensalia.DTO;

/**
 * The nominee relationship of a super top-up insured (getAllTopupRelationship).
 */
public class SuperTopupRelationshipByNomineeRelationIdDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String relationshipId;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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
