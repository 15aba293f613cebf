/*
 * Describes one insured person as plain strings plus nested lookup DTOs for gender, sum insured,
 * risk class, table of cover, medical extensions and the assignee's relationship. Each nested
 * object is stored by reference exactly as set and may be null; no field is derived from another.
 * Unknown JSON keys are skipped during Jackson mapping, so extra reply keys do not stop
 * deserialisation.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One insured person of a personal accident policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PersonalAccidentDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String name;
	private String dateOfBirth;
	private GenderDTO genderDTO;
	/**
	 * Employment status and monthly income are independent strings; nothing here clears or checks
	 * the income when the person is marked as not employed.
	 */
	private String isEmployed;
	private String monthlyIncome;
	private SumInsuredDTO sumInsuredDTO;
	private RiskClassDTO riskClassDTO;
	private TableOfCoverDTO tableOfCoverDTO;
	private MedicalExtensionsDTO medicalExtensionsDTO;
	/**
	 * Free-text medical history is kept alongside the structured medical extensions object, and
	 * the two are not linked.
	 */
	private String medicalHistory;
	/**
	 * The assignee is split into a free-text name and a relationship lookup; either can be set
	 * without the other.
	 */
	private String assigneeName;
	private RelationshipDTO assigneeRelationshipDTO;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getIsEmployed() {
		return isEmployed;
	}

	public void setIsEmployed(String isEmployed) {
		this.isEmployed = isEmployed;
	}

	public String getMonthlyIncome() {
		return monthlyIncome;
	}

	public void setMonthlyIncome(String monthlyIncome) {
		this.monthlyIncome = monthlyIncome;
	}

	public SumInsuredDTO getSumInsuredDTO() {
		return sumInsuredDTO;
	}

	public void setSumInsuredDTO(SumInsuredDTO sumInsuredDTO) {
		this.sumInsuredDTO = sumInsuredDTO;
	}

	public RiskClassDTO getRiskClassDTO() {
		return riskClassDTO;
	}

	public void setRiskClassDTO(RiskClassDTO riskClassDTO) {
		this.riskClassDTO = riskClassDTO;
	}

	public TableOfCoverDTO getTableOfCoverDTO() {
		return tableOfCoverDTO;
	}

	public void setTableOfCoverDTO(TableOfCoverDTO tableOfCoverDTO) {
		this.tableOfCoverDTO = tableOfCoverDTO;
	}

	public MedicalExtensionsDTO getMedicalExtensionsDTO() {
		return medicalExtensionsDTO;
	}

	public void setMedicalExtensionsDTO(MedicalExtensionsDTO medicalExtensionsDTO) {
		this.medicalExtensionsDTO = medicalExtensionsDTO;
	}

	public String getMedicalHistory() {
		return medicalHistory;
	}

	public void setMedicalHistory(String medicalHistory) {
		this.medicalHistory = medicalHistory;
	}

	public String getAssigneeName() {
		return assigneeName;
	}

	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public RelationshipDTO getAssigneeRelationshipDTO() {
		return assigneeRelationshipDTO;
	}

	public void setAssigneeRelationshipDTO(RelationshipDTO assigneeRelationshipDTO) {
		this.assigneeRelationshipDTO = assigneeRelationshipDTO;
	}
}
