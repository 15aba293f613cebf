/*
 * Holds one insured person's details as a mutable bean in which every getter returns its field
 * unchanged and every setter stores the given value, with no validation, defaulting or derived
 * state. Relationship, deductible, sum-insured, gender and nominee-gender data sit in nested
 * objects of their own types, while many other fields are typed as Object, so a reader gets back
 * whatever value the caller stored and must check its type before casting. No field depends on
 * another, so fields can be filled and read in any order. Any state inherited from BaseDTO1 is not
 * touched here.
 */
package com.rensalia.DTO;

public class SuperTopUpInsuredDetails extends BaseDTO1 {

	/**
	 * Typed as Object, so any value or null can be stored, and readers must check the runtime type
	 * before casting.
	 */
	private Object errorCode;
	private Object insuredDetailsId;
	/**
	 * The nominee relationship is strongly typed, but the relationship-by-id field two lines below
	 * is a plain Object, so the two are read differently.
	 */
	private SuperTopupRelationshipByNomineeRelationIdDTO superTopupRelationshipByNomineeRelationIdDTO;
	private Object superHealthTopupPolicyDTO;
	private Object superTopupRelationshipByRelationIdDTO;
	/**
	 * The setter keeps the caller's reference rather than a copy, so later changes to that
	 * deductible object are visible through this bean.
	 */
	private SuperTopupDeductibleDTO superTopupDeductibleDTO;
	private SuperTopupSumInsuredDTO superTopupSumInsuredDTO;
	private String name;
	/**
	 * Date of birth is a free-form String, and neither the setter nor the getter enforces a
	 * format.
	 */
	private String dob;
	private GenderDTO genderDTO;
	/**
	 * A wrapper Integer starts as null, and unboxing an unset value into an int throws
	 * NullPointerException.
	 */
	private Integer entryAge;
	/**
	 * Fields ending in Yn are plain Strings stored as given, and nothing here limits them to
	 * particular values.
	 */
	private String delinkRoomRentYn;
	private Object oiclYn;
	private Object oiclSrNo;
	private String preExistAilmentsYn;
	private Object pnbObcMigration;
	private Object pnbObcPolicyNo;
	private Object pnbObcRiskId;
	private Object oiclHealthYn;
	private Object oiclPolicyNo;
	private Object geoExtension;
	private Object portIn;
	private String nomineeYn;
	private String nomineeName;
	/**
	 * Nominee gender has its own NomineeGender type rather than the GenderDTO used for the insured
	 * person.
	 */
	private NomineeGender nomineeGender;
	
	private Integer nomineeAge;
	private Object photoFileName;
	/**
	 * Create and update timestamps are never filled in automatically, so they stay null unless a
	 * caller sets them.
	 */
	private Object createDate;
	private Object updateDate;
	
	/**
	 * Also a nullable Integer, so an unset count (null) and a count of zero are different states.
	 */
	private Integer  noOfDependent;
	private Object insuredPersonType;
	private Object isDependantOnProposer;
	/**
	 * File content, file name and MIME type are three independent Object fields, and nothing
	 * checks that they describe the same file.
	 */
	private Object fileArray;
	private Object fileName;
	private Object mimeType;
	private Object dependentFemaleOptionalType;
	/**
	 * Primitive booleans default to false, and nothing links male and female, so both can be true,
	 * or both false, at the same time.
	 */
	private boolean male;
	private boolean female;
	/**
	 * Nominee date of birth is a String like dob, and nomineeAge is stored separately rather than
	 * derived from it, so the two can disagree.
	 */
	private String  nomineeDob;

	public Object getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Object errorCode) {
		this.errorCode = errorCode;
	}

	public Object getInsuredDetailsId() {
		return insuredDetailsId;
	}

	public void setInsuredDetailsId(Object insuredDetailsId) {
		this.insuredDetailsId = insuredDetailsId;
	}

	public SuperTopupRelationshipByNomineeRelationIdDTO getSuperTopupRelationshipByNomineeRelationIdDTO() {
		return superTopupRelationshipByNomineeRelationIdDTO;
	}

	/**
	 * Replaces the stored reference outright, and passing null clears the nominee relationship.
	 */
	public void setSuperTopupRelationshipByNomineeRelationIdDTO(
			SuperTopupRelationshipByNomineeRelationIdDTO superTopupRelationshipByNomineeRelationIdDTO) {
		this.superTopupRelationshipByNomineeRelationIdDTO = superTopupRelationshipByNomineeRelationIdDTO;
	}

	public Object getSuperHealthTopupPolicyDTO() {
		return superHealthTopupPolicyDTO;
	}

	public void setSuperHealthTopupPolicyDTO(Object superHealthTopupPolicyDTO) {
		this.superHealthTopupPolicyDTO = superHealthTopupPolicyDTO;
	}

	public Object getSuperTopupRelationshipByRelationIdDTO() {
		return superTopupRelationshipByRelationIdDTO;
	}

	public void setSuperTopupRelationshipByRelationIdDTO(Object superTopupRelationshipByRelationIdDTO) {
		this.superTopupRelationshipByRelationIdDTO = superTopupRelationshipByRelationIdDTO;
	}

	public SuperTopupDeductibleDTO getSuperTopupDeductibleDTO() {
		return superTopupDeductibleDTO;
	}

	public void setSuperTopupDeductibleDTO(SuperTopupDeductibleDTO superTopupDeductibleDTO) {
		this.superTopupDeductibleDTO = superTopupDeductibleDTO;
	}

	public SuperTopupSumInsuredDTO getSuperTopupSumInsuredDTO() {
		return superTopupSumInsuredDTO;
	}

	public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO superTopupSumInsuredDTO) {
		this.superTopupSumInsuredDTO = superTopupSumInsuredDTO;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public GenderDTO getGenderDTO() {
		return genderDTO;
	}

	public void setGenderDTO(GenderDTO genderDTO) {
		this.genderDTO = genderDTO;
	}

	public Integer getEntryAge() {
		return entryAge;
	}

	public void setEntryAge(Integer entryAge) {
		this.entryAge = entryAge;
	}

	public String getDelinkRoomRentYn() {
		return delinkRoomRentYn;
	}

	public void setDelinkRoomRentYn(String delinkRoomRentYn) {
		this.delinkRoomRentYn = delinkRoomRentYn;
	}

	public Object getOiclYn() {
		return oiclYn;
	}

	public void setOiclYn(Object oiclYn) {
		this.oiclYn = oiclYn;
	}

	public Object getOiclSrNo() {
		return oiclSrNo;
	}

	public void setOiclSrNo(Object oiclSrNo) {
		this.oiclSrNo = oiclSrNo;
	}

	public String getPreExistAilmentsYn() {
		return preExistAilmentsYn;
	}

	public void setPreExistAilmentsYn(String preExistAilmentsYn) {
		this.preExistAilmentsYn = preExistAilmentsYn;
	}

	public Object getPnbObcMigration() {
		return pnbObcMigration;
	}

	public void setPnbObcMigration(Object pnbObcMigration) {
		this.pnbObcMigration = pnbObcMigration;
	}

	public Object getPnbObcPolicyNo() {
		return pnbObcPolicyNo;
	}

	public void setPnbObcPolicyNo(Object pnbObcPolicyNo) {
		this.pnbObcPolicyNo = pnbObcPolicyNo;
	}

	public Object getPnbObcRiskId() {
		return pnbObcRiskId;
	}

	public void setPnbObcRiskId(Object pnbObcRiskId) {
		this.pnbObcRiskId = pnbObcRiskId;
	}

	public Object getOiclHealthYn() {
		return oiclHealthYn;
	}

	public void setOiclHealthYn(Object oiclHealthYn) {
		this.oiclHealthYn = oiclHealthYn;
	}

	public Object getOiclPolicyNo() {
		return oiclPolicyNo;
	}

	public void setOiclPolicyNo(Object oiclPolicyNo) {
		this.oiclPolicyNo = oiclPolicyNo;
	}

	public Object getGeoExtension() {
		return geoExtension;
	}

	public void setGeoExtension(Object geoExtension) {
		this.geoExtension = geoExtension;
	}

	public Object getPortIn() {
		return portIn;
	}

	public void setPortIn(Object portIn) {
		this.portIn = portIn;
	}

	public String getNomineeYn() {
		return nomineeYn;
	}

	public void setNomineeYn(String nomineeYn) {
		this.nomineeYn = nomineeYn;
	}

	public String getNomineeName() {
		return nomineeName;
	}

	public void setNomineeName(String nomineeName) {
		this.nomineeName = nomineeName;
	}

	public NomineeGender getNomineeGender() {
		return nomineeGender;
	}

	public void setNomineeGender(NomineeGender nomineeGender) {
		this.nomineeGender = nomineeGender;
	}

	public Integer getNomineeAge() {
		return nomineeAge;
	}

	public void setNomineeAge(Integer nomineeAge) {
		this.nomineeAge = nomineeAge;
	}

	public Object getPhotoFileName() {
		return photoFileName;
	}

	public void setPhotoFileName(Object photoFileName) {
		this.photoFileName = photoFileName;
	}

	public Object getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Object createDate) {
		this.createDate = createDate;
	}

	public Object getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Object updateDate) {
		this.updateDate = updateDate;
	}

	public Integer getNoOfDependent() {
		return noOfDependent;
	}

	public void setNoOfDependent(Integer noOfDependent) {
		this.noOfDependent = noOfDependent;
	}

	public Object getInsuredPersonType() {
		return insuredPersonType;
	}

	public void setInsuredPersonType(Object insuredPersonType) {
		this.insuredPersonType = insuredPersonType;
	}

	public Object getIsDependantOnProposer() {
		return isDependantOnProposer;
	}

	public void setIsDependantOnProposer(Object isDependantOnProposer) {
		this.isDependantOnProposer = isDependantOnProposer;
	}

	public Object getFileArray() {
		return fileArray;
	}

	public void setFileArray(Object fileArray) {
		this.fileArray = fileArray;
	}

	public Object getFileName() {
		return fileName;
	}

	public void setFileName(Object fileName) {
		this.fileName = fileName;
	}

	public Object getMimeType() {
		return mimeType;
	}

	public void setMimeType(Object mimeType) {
		this.mimeType = mimeType;
	}

	public Object getDependentFemaleOptionalType() {
		return dependentFemaleOptionalType;
	}

	public void setDependentFemaleOptionalType(Object dependentFemaleOptionalType) {
		this.dependentFemaleOptionalType = dependentFemaleOptionalType;
	}

	/**
	 * JavaBeans introspection accepts a get-prefixed getter for a boolean property, so this still
	 * exposes a property named male.
	 */
	public boolean getMale() {
		return male;
	}

	public void setMale(boolean male) {
		this.male = male;
	}

	public boolean getFemale() {
		return female;
	}

	public void setFemale(boolean female) {
		this.female = female;
	}

	public String getNomineeDob() {
		return nomineeDob;
	}

	public void setNomineeDob(String nomineeDob) {
		this.nomineeDob = nomineeDob;
	}

}
