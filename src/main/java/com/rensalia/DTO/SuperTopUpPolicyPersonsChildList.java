/*
 * Holds one insured person's details in the same shape as SuperTopUpInsuredDetails, with getters
 * and setters that pass values through unchanged and no validation or derived state. It differs
 * from that bean in four ways: the deductible and sum-insured fields use the _child DTO types, the
 * nominee relationship and all nominee fields except age are typed as Object, it adds studentFlag
 * and physicallyHandicapped, and its boolean getters use the is prefix. Fields are independent of
 * each other, so callers can set and read them in any order.
 */
package com.rensalia.DTO;

public class SuperTopUpPolicyPersonsChildList extends BaseDTO1 {

	/**
	 * Object-typed fields accept any value or null, so readers need a type check before casting.
	 */
	private Object errorCode;
	private Object insuredDetailsId;
	/**
	 * This is a plain Object here, while the insured-details bean types it, so code that copies
	 * between the two must cast it.
	 */
	private Object superTopupRelationshipByNomineeRelationIdDTO;
	private Object superHealthTopupPolicyDTO;
	private Object superTopupRelationshipByRelationIdDTO;
	/**
	 * The property name matches the insured-details bean, but the declared type is the _child
	 * variant.
	 */
	private SuperTopupDeductibleDTO_child superTopupDeductibleDTO;
	private SuperTopupSumInsuredDTO_child superTopupSumInsuredDTO;
	private String name;
	/**
	 * Date of birth is a free-form String, and no format is checked on set or get.
	 */
	private String dob;
	private GenderDTO genderDTO;
	private Integer entryAge;
	/**
	 * Yn-suffixed fields up to this point are Strings stored as given, while nomineeYn further
	 * down is an untyped Object.
	 */
	private String delinkRoomRentYn;
	/**
	 * studentFlag exists only in this bean and has no counterpart in the insured-details bean.
	 */
	private Object studentFlag;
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
	/**
	 * All nominee fields except age are Object here, whereas the insured-details bean declares
	 * them as String or NomineeGender.
	 */
	private Object nomineeYn;
	private Object nomineeName;
	private Object nomineeGender;
	private Object nomineeDob;
	/**
	 * This is a nullable Integer that is not derived from nomineeDob, and unboxing it while unset
	 * throws NullPointerException.
	 */
	private Integer nomineeAge;
	private Object photoFileName;
	/**
	 * Timestamps are never filled in automatically and stay null until a caller sets them.
	 */
	private Object createDate;
	private Object updateDate;
	
	/**
	 * An unset count (null) is a different state from a count of zero.
	 */
	private Integer  noOfDependent;
	private Object insuredPersonType;
	private Object isDependantOnProposer;
	/**
	 * File content, name and MIME type are separate Object fields, and nothing ensures they refer
	 * to the same file.
	 */
	private Object fileArray;
	private Object fileName;
	private Object mimeType;
	private Object dependentFemaleOptionalType;
	/**
	 * This is an untyped flag found only in this bean, and it has plain pass-through accessors.
	 */
	private Object physicallyHandicapped;
	/**
	 * Both booleans default to false and are not tied together, so they can be true or false at
	 * the same time.
	 */
	private boolean male;
	private boolean female;
	
	public Object getPhysicallyHandicapped() {
		return physicallyHandicapped;
	}

	public void setPhysicallyHandicapped(Object physicallyHandicapped) {
		this.physicallyHandicapped = physicallyHandicapped;
	}

	/**
	 * Uses the is prefix where the insured-details bean uses get, and JavaBeans introspection
	 * accepts either for a primitive boolean, so the property is named male in both.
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

	public SuperTopupDeductibleDTO_child getSuperTopupDeductibleDTO() {
		return superTopupDeductibleDTO;
	}

	/**
	 * Stores the caller's reference, not a copy, so changes made later to that object show through
	 * this bean, and null clears the field.
	 */
	public void setSuperTopupDeductibleDTO(SuperTopupDeductibleDTO_child superTopupDeductibleDTO) {
		this.superTopupDeductibleDTO = superTopupDeductibleDTO;
	}

	public SuperTopupSumInsuredDTO_child getSuperTopupSumInsuredDTO() {
		return superTopupSumInsuredDTO;
	}

	/**
	 * Like the deductible setter, this keeps the given _child object by reference.
	 */
	public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO_child superTopupSumInsuredDTO) {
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

	public Object getStudentFlag() {
		return studentFlag;
	}

	public void setStudentFlag(Object studentFlag) {
		this.studentFlag = studentFlag;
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

}
