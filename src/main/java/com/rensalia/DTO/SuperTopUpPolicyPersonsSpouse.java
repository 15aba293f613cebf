/*
 * Holds the values for one insured person as plain fields. Each field is read and written through
 * a matching getter and setter that does no checks, copying or derivation. Nothing is computed
 * here: entryAge is stored apart from dob, and male, female and genderDTO are each set on their
 * own, so code that fills this object must keep them consistent itself. Most fields are typed
 * Object, so they take any value and readers must cast. The two typed sub-objects,
 * superTopupDeductibleDTO and superTopupSumInsuredDTO, are returned as the same references that
 * were set.
 */
package com.rensalia.DTO;

/**
 * Inherits BaseDTO1's members. No method here reads or overrides them.
 */
public class SuperTopUpPolicyPersonsSpouse extends BaseDTO1 {


	private String name;

	/**
	 * Stored as the given text. No date format is checked, and nothing here derives entryAge from
	 * it.
	 */
	private String dob;

	/**
	 * Primitive, so it reads false until set. It is independent of female and genderDTO: both
	 * flags can be true, or both false, unless callers prevent it.
	 */
	private boolean male;

	private boolean female;

	private GenderDTO genderDTO;

	/**
	 * Boxed, so it stays null until set. Unboxing a null value into an int throws
	 * NullPointerException.
	 */
	private Integer entryAge;

	/**
	 * Any string is stored as given; the values it may hold are not checked here.
	 */
	private String delinkRoomRentYn;

	/**
	 * Like most fields below, typed Object: any value is accepted, and a reader's cast fails at
	 * run time with ClassCastException if the stored type differs from what the reader expects.
	 */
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

	private Object nomineeYn;

	private Object nomineeName;

	private Object nomineeGender;

	private Object nomineeDob;

	/**
	 * Boxed like entryAge, so it is null until set. It is not derived from nomineeDob; both must
	 * be set by the caller.
	 */
	private Integer nomineeAge;

	private Object photoFileName;

	private Object createDate;

	private Object updateDate;

	/**
	 * Stored as given. Nothing here counts dependents or checks this number against other fields.
	 */
	private Integer noOfDependent;

	private Object insuredPersonType;

	private Object studentFlag;

	private Object physicallyHandicapped;

	private Object dependentFemaleOptionalType;

	/**
	 * A String, not a boolean, so its meaning depends on values callers agree on. No check is made
	 * here.
	 */
	private String isDependantOnProposer;

	private Object fileArray;

	private Object fileName;

	private Object mimeType;

	private Object errorCode;

	private Object insuredDetailsId;

	private Object superTopupRelationshipByNomineeRelationIdDTO;

	private Object superHealthTopupPolicyDTO;

	private Object superTopupRelationshipByRelationIdDTO;

	/**
	 * Typed to the spouse-specific classes, unlike the Object-typed relationship and policy fields
	 * above, so reading them needs no cast.
	 */
	private SuperTopupDeductibleDTO_spouse superTopupDeductibleDTO;

	private SuperTopupSumInsuredDTO_spouse superTopupSumInsuredDTO;


	public Object getPhysicallyHandicapped() {
		return physicallyHandicapped;
	}

	public void setPhysicallyHandicapped(Object physicallyHandicapped) {
		this.physicallyHandicapped = physicallyHandicapped;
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

	public void setSuperTopupRelationshipByNomineeRelationIdDTO(
			Object superTopupRelationshipByNomineeRelationIdDTO) {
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

	public void setSuperTopupRelationshipByRelationIdDTO(
			Object superTopupRelationshipByRelationIdDTO) {
		this.superTopupRelationshipByRelationIdDTO = superTopupRelationshipByRelationIdDTO;
	}

	/**
	 * Returns the stored reference, not a copy.
	 */
	public SuperTopupDeductibleDTO_spouse getSuperTopupDeductibleDTO() {
		return superTopupDeductibleDTO;
	}

	public void setSuperTopupDeductibleDTO(
			SuperTopupDeductibleDTO_spouse superTopupDeductibleDTO) {
		// Accepts null, which clears the deductible object.
		this.superTopupDeductibleDTO = superTopupDeductibleDTO;
	}

	public SuperTopupSumInsuredDTO_spouse getSuperTopupSumInsuredDTO() {
		return superTopupSumInsuredDTO;
	}

	public void setSuperTopupSumInsuredDTO(
			SuperTopupSumInsuredDTO_spouse superTopupSumInsuredDTO) {
		// Accepts null, which clears the sum-insured object.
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

	/**
	 * Uses the get prefix rather than is. JavaBeans introspection accepts either for a primitive
	 * boolean, so the property is still read as male.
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

	public Object getStudentFlag() {
		return studentFlag;
	}

	public void setStudentFlag(Object studentFlag) {
		this.studentFlag = studentFlag;
	}

	public GenderDTO getGenderDTO() {
		return genderDTO;
	}

	/**
	 * Does not update male or female. Callers that change gender must set those flags as well.
	 */
	public void setGenderDTO(GenderDTO genderDTO) {
		this.genderDTO = genderDTO;
	}

	public Integer getEntryAge() {
		return entryAge;
	}

	/**
	 * Accepts null, which returns the age to unset.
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
	 * Accepts null, as setEntryAge does.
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

	public void setNoOfDependent(Integer noOfDependent) {
		this.noOfDependent = noOfDependent;
	}

	public Object getInsuredPersonType() {
		return insuredPersonType;
	}

	public void setInsuredPersonType(Object insuredPersonType) {
		this.insuredPersonType = insuredPersonType;
	}

	public String getIsDependantOnProposer() {
		return isDependantOnProposer;
	}

	public void setIsDependantOnProposer(String isDependantOnProposer) {
		this.isDependantOnProposer = isDependantOnProposer;
	}

	public Object getFileArray() {
		return fileArray;
	}

	/**
	 * Stored separately from fileName and mimeType. Nothing here keeps the three in step.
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
	 * Stores any value without checking it against female or genderDTO.
	 */
	public void setDependentFemaleOptionalType(Object dependentFemaleOptionalType) {
		this.dependentFemaleOptionalType = dependentFemaleOptionalType;
	}


}
