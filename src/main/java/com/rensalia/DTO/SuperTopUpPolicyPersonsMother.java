/*
 * Holds one insured person's details for a super top-up policy as a mutable bean, where each
 * private field has a public getter and setter that only read or overwrite it. No setter checks,
 * converts or derives anything, and no accessor calls another, so calls may come in any order and
 * later ones simply replace earlier values. A new instance starts with every reference field null
 * and both boolean flags false. Most fields are typed Object, so they accept any value. The
 * deductible and sum-insured fields take the typed _mother nested objects.
 */
package com.rensalia.DTO;

/**
 * Extends BaseDTO1, so whatever that class declares is also part of every instance here.
 */
public class SuperTopUpPolicyPersonsMother extends BaseDTO1 {

	
	/**
	 * Typed Object, like most fields here, so the compiler cannot catch a wrong type on write; a
	 * caller that casts on read gets a ClassCastException at run time if the stored type differs.
	 */
	private Object physicallyHandicapped;
	/**
	 * Primitive flag that defaults to false and is set apart from female and genderDTO; nothing
	 * here keeps the three consistent, so both flags may be true, or both false, at once.
	 */
	private boolean male;
	private boolean female;
	private Object errorCode;
	private Object insuredDetailsId;
	private Object superTopupRelationshipByNomineeRelationIdDTO;
	private Object superHealthTopupPolicyDTO;
	private Object superTopupRelationshipByRelationIdDTO;
	/**
	 * Unlike the Object-typed relationship and policy fields just above, this one only accepts a
	 * SuperTopupDeductibleDTO_mother or null, so a mismatched object fails at compile time.
	 */
	private SuperTopupDeductibleDTO_mother superTopupDeductibleDTO;
	private SuperTopupSumInsuredDTO_mother superTopupSumInsuredDTO;
	private String name;
	private Object studentFlag;
	private Object genderDTO;
	/**
	 * Integer rather than int, so null marks a value never set; unboxing it into an int throws
	 * NullPointerException, and no range or sign is enforced.
	 */
	private Integer entryAge;
	/**
	 * Free-text flag with no normalisation: null, empty or any other string is stored as given.
	 */
	private String delinkRoomRentYn;
	private Object oiclYn;
	private Object oiclSrNo;
	private String preExistAilmentsYn;
	private Object pnbObcMigration;
	/**
	 * Date of birth kept as an unparsed String; it is never checked against entryAge, so the two
	 * can disagree.
	 */
	private String dob;
	private Object pnbObcPolicyNo;
	private Object pnbObcRiskId;
	private Object oiclHealthYn;
	private Object oiclPolicyNo;
	private Object geoExtension;
	private Object portIn;
	private Object nomineeYn;
	private Object nomineeName;
	private Object nomineeGender;
	private Object nomineeDob;
	/**
	 * Stored apart from nomineeDob and never computed from it, so the age and the date can drift
	 * apart.
	 */
	private Integer nomineeAge;
	private Object photoFileName;
	private Object createDate;
	private Object updateDate;
	/**
	 * Integer with no lower bound, so zero, negative values and null all pass through unchanged.
	 */
	private Integer noOfDependent;
	private Object insuredPersonType;
	private Object isDependantOnProposer;
	private Object fileArray;
	private Object fileName;
	private Object mimeType;
	private Object dependentFemaleOptionalType;
	/**
	 * Returns the stored reference itself, not a copy, so a mutable value can be changed through
	 * what this returns.
	 */
	public Object getPhysicallyHandicapped() {
		return physicallyHandicapped;
	}
	public void setPhysicallyHandicapped(Object physicallyHandicapped) {
		this.physicallyHandicapped = physicallyHandicapped;
	}
	/**
	 * The is prefix on a boolean getter follows JavaBean naming, so bean-based tools see the
	 * property as male; renaming it changes that property name.
	 */
	public boolean isMale() {
		return male;
	}
	public void setMale(boolean male) {
		this.male = male;
	}
	public boolean isFemale() {
		return female;
	}
	public void setFemale(boolean female) {
		this.female = female;
	}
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
	public Object getSuperTopupRelationshipByNomineeRelationIdDTO() {
		return superTopupRelationshipByNomineeRelationIdDTO;
	}
	public void setSuperTopupRelationshipByNomineeRelationIdDTO(Object superTopupRelationshipByNomineeRelationIdDTO) {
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
	public SuperTopupDeductibleDTO_mother getSuperTopupDeductibleDTO() {
		return superTopupDeductibleDTO;
	}
	/**
	 * Stores the caller's reference directly, so later changes to that object show up here too;
	 * passing null clears the field.
	 */
	public void setSuperTopupDeductibleDTO(SuperTopupDeductibleDTO_mother superTopupDeductibleDTO) {
		this.superTopupDeductibleDTO = superTopupDeductibleDTO;
	}
	public SuperTopupSumInsuredDTO_mother getSuperTopupSumInsuredDTO() {
		return superTopupSumInsuredDTO;
	}
	public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO_mother superTopupSumInsuredDTO) {
		this.superTopupSumInsuredDTO = superTopupSumInsuredDTO;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Object getStudentFlag() {
		return studentFlag;
	}
	public void setStudentFlag(Object studentFlag) {
		this.studentFlag = studentFlag;
	}
	public Object getGenderDTO() {
		return genderDTO;
	}
	public void setGenderDTO(Object genderDTO) {
		this.genderDTO = genderDTO;
	}
	public Integer getEntryAge() {
		return entryAge;
	}
	/**
	 * No bounds check, so a value such as -5 or 500 is kept exactly as given.
	 */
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
	public String getDob() {
		return dob;
	}
	/**
	 * Any string, null or empty included, is stored without parsing.
	 */
	public void setDob(String dob) {
		this.dob = dob;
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
	public Object getNomineeYn() {
		return nomineeYn;
	}
	public void setNomineeYn(Object nomineeYn) {
		this.nomineeYn = nomineeYn;
	}
	public Object getNomineeName() {
		return nomineeName;
	}
	public void setNomineeName(Object nomineeName) {
		this.nomineeName = nomineeName;
	}
	public Object getNomineeGender() {
		return nomineeGender;
	}
	public void setNomineeGender(Object nomineeGender) {
		this.nomineeGender = nomineeGender;
	}
	public Object getNomineeDob() {
		return nomineeDob;
	}
	public void setNomineeDob(Object nomineeDob) {
		this.nomineeDob = nomineeDob;
	}
	public Integer getNomineeAge() {
		return nomineeAge;
	}
	/**
	 * Accepts null, which leaves the age unset rather than zero.
	 */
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
	/**
	 * Stores the count as given; no dependent data elsewhere in the class is adjusted to match it.
	 */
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
	/**
	 * Holds whatever object is passed in, with no check that fileName or mimeType describe it.
	 */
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
	/**
	 * Last accessor pair; like the rest it keeps the value as given and has no side effects.
	 */
	public void setDependentFemaleOptionalType(Object dependentFemaleOptionalType) {
		this.dependentFemaleOptionalType = dependentFemaleOptionalType;
	}
	
	
}
