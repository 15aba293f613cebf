/*
 * Describes one person on a Janata personal accident proposal as a Jackson 1.x bean, read and
 * written through its getter and setter pairs, with unknown JSON keys skipped. Gender, sum insured
 * and relationship are nested DTOs bound by their own properties. Names, address, dates and the
 * witness stay plain strings with no format checks, and anything not sent remains null.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One insured person of a Janata personal accident policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class JanataPersonalAccidentDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * birthDate and assigneeDobDt are unparsed strings, so any date format passes and no age or
	 * ordering check happens here.
	 */
	private String birthDate;
	private GenderDTO genderDTO;
	private String address;
	private String fatherOrSpouseName;
	private String employeeNumber;
	/**
	 * The sum insured is held per person, so each entry in the parent list can carry its own
	 * value.
	 */
	private SumInsuredDTO sumInsuredDTO;
	private String assigneeName;
	private String assigneeDobDt;
	private RelationshipDTO relationshipDTO;
	private String witness;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public GenderDTO getGenderDTO() {
		return genderDTO;
	}

	public void setGenderDTO(GenderDTO genderDTO) {
		this.genderDTO = genderDTO;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getFatherOrSpouseName() {
		return fatherOrSpouseName;
	}

	public void setFatherOrSpouseName(String fatherOrSpouseName) {
		this.fatherOrSpouseName = fatherOrSpouseName;
	}

	public String getEmployeeNumber() {
		return employeeNumber;
	}

	public void setEmployeeNumber(String employeeNumber) {
		this.employeeNumber = employeeNumber;
	}

	public SumInsuredDTO getSumInsuredDTO() {
		return sumInsuredDTO;
	}

	public void setSumInsuredDTO(SumInsuredDTO sumInsuredDTO) {
		this.sumInsuredDTO = sumInsuredDTO;
	}

	public String getAssigneeName() {
		return assigneeName;
	}

	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public String getAssigneeDobDt() {
		return assigneeDobDt;
	}

	public void setAssigneeDobDt(String assigneeDobDt) {
		this.assigneeDobDt = assigneeDobDt;
	}

	public RelationshipDTO getRelationshipDTO() {
		return relationshipDTO;
	}

	public void setRelationshipDTO(RelationshipDTO relationshipDTO) {
		this.relationshipDTO = relationshipDTO;
	}

	public String getWitness() {
		return witness;
	}

	public void setWitness(String witness) {
		this.witness = witness;
	}
}
