/*
 * Describes one person on a happy family floater proposal. It holds identity strings, gender,
 * occupation, two relationship lookups, two sum insured references, flags held as strings, ailment
 * details, and an attached photo or file with its name and MIME type. The proposal object holds
 * one of these per family role plus a list for children, and the accessors only store and return
 * references.
 */
package com.rensalia.DTO;

import com.rensalia.BuyNew.PersonalAccident.PersonalAccident_RelationshipDTO;

/**
 * One person insured under a happy family floater policy.
 */
public class HappyFamilyFloaterPolicyPersonsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String name;
	private String dateOfBirth;
	private GenderDTO genderDTO;
	/**
	 * Both relationship fields use PersonalAccident_RelationshipDTO from another package, not the
	 * RelationshipDTO used in HHPPersonalAccidentDTO, and each is set independently.
	 */
	private PersonalAccident_RelationshipDTO relationshipByRelationIdDTO;
	private PersonalAccident_RelationshipDTO relationshipByAsRelationIdDTO;
	/**
	 * The field and its accessors are spelled occupationSTO, so a JSON key or caller that names it
	 * any other way will not reach it.
	 */
	private OccupationDTO occupationSTO;
	private HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicySumInsuredDTO;
	/**
	 * Two sum insured references of the same type sit side by side. The second is named for child
	 * personal accident cover, and neither is derived from the other.
	 */
	private HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicyChildPaSumInsuredDTO;
	/**
	 * These flags are strings rather than booleans, so any text is accepted, and the code that
	 * reads them decides what each value means.
	 */
	private String isDependantOnProposer;
	private String isPaCovered;
	private String assigneeName;
	private String preExistingAilments;
	private String sufferingSince;
	private String photoFileName;
	/**
	 * fileArray is typed Object, so it can hold any content. Callers must know its runtime type
	 * and cast it, and a wrong cast fails only where the value is read.
	 */
	private Object fileArray;
	/**
	 * fileName and mimeType describe the attached content, while photoFileName is a separate
	 * field, so setting one does not update the others.
	 */
	private String fileName;
	private String mimeType;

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

	public PersonalAccident_RelationshipDTO getRelationshipByRelationIdDTO() {
		return relationshipByRelationIdDTO;
	}

	public void setRelationshipByRelationIdDTO(PersonalAccident_RelationshipDTO relationshipByRelationIdDTO) {
		this.relationshipByRelationIdDTO = relationshipByRelationIdDTO;
	}

	public PersonalAccident_RelationshipDTO getRelationshipByAsRelationIdDTO() {
		return relationshipByAsRelationIdDTO;
	}

	public void setRelationshipByAsRelationIdDTO(PersonalAccident_RelationshipDTO relationshipByAsRelationIdDTO) {
		this.relationshipByAsRelationIdDTO = relationshipByAsRelationIdDTO;
	}

	public OccupationDTO getOccupationSTO() {
		return occupationSTO;
	}

	public void setOccupationSTO(OccupationDTO occupationSTO) {
		this.occupationSTO = occupationSTO;
	}

	public HappyFamilyFloaterPolicySumInsuredDTO getHappyFamilyFloaterPolicySumInsuredDTO() {
		return happyFamilyFloaterPolicySumInsuredDTO;
	}

	public void setHappyFamilyFloaterPolicySumInsuredDTO(HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicySumInsuredDTO) {
		this.happyFamilyFloaterPolicySumInsuredDTO = happyFamilyFloaterPolicySumInsuredDTO;
	}

	public HappyFamilyFloaterPolicySumInsuredDTO getHappyFamilyFloaterPolicyChildPaSumInsuredDTO() {
		return happyFamilyFloaterPolicyChildPaSumInsuredDTO;
	}

	public void setHappyFamilyFloaterPolicyChildPaSumInsuredDTO(HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicyChildPaSumInsuredDTO) {
		this.happyFamilyFloaterPolicyChildPaSumInsuredDTO = happyFamilyFloaterPolicyChildPaSumInsuredDTO;
	}

	public String getIsDependantOnProposer() {
		return isDependantOnProposer;
	}

	public void setIsDependantOnProposer(String isDependantOnProposer) {
		this.isDependantOnProposer = isDependantOnProposer;
	}

	public String getIsPaCovered() {
		return isPaCovered;
	}

	public void setIsPaCovered(String isPaCovered) {
		this.isPaCovered = isPaCovered;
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

	public String getPhotoFileName() {
		return photoFileName;
	}

	public void setPhotoFileName(String photoFileName) {
		this.photoFileName = photoFileName;
	}

	public Object getFileArray() {
		return fileArray;
	}

	public void setFileArray(Object fileArray) {
		this.fileArray = fileArray;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
}
