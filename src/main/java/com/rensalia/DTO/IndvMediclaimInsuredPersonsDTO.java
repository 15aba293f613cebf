/*
 * Carries one insured person's entry as a Jackson 1.x bean. Each JSON key that matches a property
 * is set through its setter, and unknown keys are ignored. The nested gender and relationship
 * objects bind as their own DTO types. All other values, the date of birth included, are kept as
 * strings exactly as received, with no parsing or checks, so any field not sent stays null.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One insured person of an individual mediclaim policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class IndvMediclaimInsuredPersonsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String name;
	private String isSpouseEmployed;
	private String dateOfBirth;
	private GenderDTO genderDTO;
	/**
	 * The JSON property name is relationshipByAsRelationDTO, taken from the getter and setter
	 * pair, so a client must send that exact key for the relationship to be bound.
	 */
	private RelationshipDTO relationshipByAsRelationDTO;
	private String assigneeName;
	private String preExistingAilments;
	private String sufferingSince;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsSpouseEmployed() {
		return isSpouseEmployed;
	}

	public void setIsSpouseEmployed(String isSpouseEmployed) {
		this.isSpouseEmployed = isSpouseEmployed;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public GenderDTO getGenderDTO() {
		return genderDTO;
	}

	public void setGenderDTO(GenderDTO genderDTO) {
		this.genderDTO = genderDTO;
	}

	public RelationshipDTO getRelationshipByAsRelationDTO() {
		return relationshipByAsRelationDTO;
	}

	public void setRelationshipByAsRelationDTO(RelationshipDTO relationshipByAsRelationDTO) {
		this.relationshipByAsRelationDTO = relationshipByAsRelationDTO;
	}

	public String getAssigneeName() {
		return assigneeName;
	}

	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public String getPreExistingAilments() {
		return preExistingAilments;
	}

	public void setPreExistingAilments(String preExistingAilments) {
		this.preExistingAilments = preExistingAilments;
	}

	public String getSufferingSince() {
		return sufferingSince;
	}

	public void setSufferingSince(String sufferingSince) {
		this.sufferingSince = sufferingSince;
	}
}
