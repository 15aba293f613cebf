/*
 * Describes one person under the shopkeeper personal accident cover, with nearly the same shape as
 * PersonalAccidentDetailsDTO but adding an occupation and pre-existing ailments. Nested lookups
 * are stored by reference and may be null, strings are kept unparsed, and unknown JSON keys are
 * skipped during Jackson mapping.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Person covered under the shopkeeper policy's personal accident section.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class SKPPersonalAccidentDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String name;
	private String dateOfBirth;
	private GenderDTO genderDTO;
	private OccupationDTO occupationDTO;
	/**
	 * Monthly income is a string, so no numeric check applies to it here.
	 */
	private String monthlyIncome;
	/**
	 * Pre-existing ailments are free text, not a structured list or flag.
	 */
	private String preexistingAilments;
	private SumInsuredDTO sumInsuredDTO;
	private RiskClassDTO riskClassDTO;
	private TableOfCoverDTO tableOfCoverDTO;
	/**
	 * Property names differ from PersonalAccidentDetailsDTO (medicalExtensions rather than
	 * medicalExtensionsDTO, relationshipByAsRelationId rather than assigneeRelationshipDTO), so
	 * JSON shaped for one class does not fill these fields of the other; with ignoreUnknown set,
	 * the mismatched keys are dropped silently and the fields stay null.
	 */
	private MedicalExtensionsDTO medicalExtensions;
	private String assigneeName;
	/**
	 * Relationship of the assignee named in assigneeName; the two are set independently.
	 */
	private RelationshipDTO relationshipByAsRelationId;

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

	public OccupationDTO getOccupationDTO() {
		return occupationDTO;
	}

	public void setOccupationDTO(OccupationDTO occupationDTO) {
		this.occupationDTO = occupationDTO;
	}

	public String getMonthlyIncome() {
		return monthlyIncome;
	}

	public void setMonthlyIncome(String monthlyIncome) {
		this.monthlyIncome = monthlyIncome;
	}

	public String getPreexistingAilments() {
		return preexistingAilments;
	}

	public void setPreexistingAilments(String preexistingAilments) {
		this.preexistingAilments = preexistingAilments;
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

	public MedicalExtensionsDTO getMedicalExtensions() {
		return medicalExtensions;
	}

	public void setMedicalExtensions(MedicalExtensionsDTO medicalExtensions) {
		this.medicalExtensions = medicalExtensions;
	}

	public String getAssigneeName() {
		return assigneeName;
	}

	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	public RelationshipDTO getRelationshipByAsRelationId() {
		return relationshipByAsRelationId;
	}

	public void setRelationshipByAsRelationId(RelationshipDTO relationshipByAsRelationId) {
		this.relationshipByAsRelationId = relationshipByAsRelationId;
	}
}
