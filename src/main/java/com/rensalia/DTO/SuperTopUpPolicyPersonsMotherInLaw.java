/*
 * Carries the same kind of insured-person record as SuperTopUpPolicyPersonsMother, with matching
 * field and accessor names, but its deductible and sum-insured fields take the _mother_in_law
 * nested types. Every method is a plain getter or setter with no validation, derivation or
 * dependence on any other call, so order of calls never matters and each write replaces the
 * earlier value. A new instance has all reference fields null and the two boolean flags false.
 * Fields declared as Object accept any value, so callers must know and cast the type they expect.
 */
package com.rensalia.DTO;

/**
 * Subclass of BaseDTO1, so members declared there are also present on each instance.
 */
public class SuperTopUpPolicyPersonsMotherInLaw extends BaseDTO1 {


	/**
	 * Object-typed, so any value is accepted on write and a wrong type only surfaces as a
	 * ClassCastException when a caller casts it.
	 */
	private Object physicallyHandicapped;
	/**
	 * Defaults to false and is independent of female and genderDTO; no code here forbids both
	 * flags being true, or both false.
	 */
	private boolean male;
	private boolean female;
	private Object errorCode;
	private Object insuredDetailsId;
	private Object superTopupRelationshipByNomineeRelationIdDTO;
	private Object superHealthTopupPolicyDTO;
	private Object superTopupRelationshipByRelationIdDTO;
	/**
	 * Only a SuperTopupDeductibleDTO_mother_in_law or null fits here, unlike the Object-typed
	 * relationship fields before it.
	 */
	private SuperTopupDeductibleDTO_mother_in_law superTopupDeductibleDTO;
	private SuperTopupSumInsuredDTO_mother_in_law superTopupSumInsuredDTO;
	private String name;
	/**
	 * Date of birth stays an unparsed String and is not compared with entryAge, so they may not
	 * agree.
	 */
	private String dob;
	private Object genderDTO;
	/**
	 * Boxed Integer: null means unset, and unboxing it into an int throws NullPointerException; no
	 * range is enforced.
	 */
	private Integer entryAge;
	private String delinkRoomRentYn;
	private Object oiclYn;
	private Object oiclSrNo;
	/**
	 * Free-text flag kept exactly as given, including null or empty.
	 */
	private String preExistAilmentsYn;
	private Object pnbObcMigration;
	private Object pnbObcPolicyNo;
	private Object pnbObcRiskId;
	private Object studentFlag;
	private Object oiclHealthYn;
	private Object oiclPolicyNo;
	private Object geoExtension;
	private Object portIn;
	private Object nomineeYn;
	private Object nomineeName;
	private Object nomineeGender;
	private Object nomineeDob;
	/**
	 * Kept apart from nomineeDob and never derived from it.
	 */
	private Integer nomineeAge;
	private Object photoFileName;
	private Object createDate;
	private Object updateDate;
	/**
	 * Accepts zero, negatives and null without any check.
	 */
	private Integer noOfDependent;
	private Object insuredPersonType;
	private Object isDependantOnProposer;
	private Object fileArray;
	private Object fileName;
	private Object mimeType;
	private Object dependentFemaleOptionalType;
	/**
	 * Returns the stored reference, not a copy.
	 */
	public Object getPhysicallyHandicapped() {
		return physicallyHandicapped;
	}
	public void setPhysicallyHandicapped(Object physicallyHandicapped) {
		this.physicallyHandicapped = physicallyHandicapped;
	}
	/**
	 * The is-style getter gives the JavaBean property name male; renaming it changes what
	 * bean-based tools see.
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
	public SuperTopupDeductibleDTO_mother_in_law getSuperTopupDeductibleDTO() {
		return superTopupDeductibleDTO;
	}
	public void setSuperTopupDeductibleDTO(SuperTopupDeductibleDTO_mother_in_law superTopupDeductibleDTO) {
		// Keeps the caller's reference, so edits made later through that object are visible here;
		// null clears the field.
		this.superTopupDeductibleDTO = superTopupDeductibleDTO;
	}
	public SuperTopupSumInsuredDTO_mother_in_law getSuperTopupSumInsuredDTO() {
		return superTopupSumInsuredDTO;
	}
	public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO_mother_in_law superTopupSumInsuredDTO) {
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
	public Object getGenderDTO() {
		return genderDTO;
	}
	public void setGenderDTO(Object genderDTO) {
		this.genderDTO = genderDTO;
	}
	public Integer getEntryAge() {
		return entryAge;
	}
	public void setEntryAge(Integer entryAge) {
		// No bounds check, so any integer, such as 0 or 150, is stored unchanged.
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
	/**
	 * This getter's setter is not next to it but comes after the studentFlag pair, so look below
	 * when changing this property.
	 */
	public Object getPnbObcPolicyNo() {
		return pnbObcPolicyNo;
	}
	/**
	 * The studentFlag accessors sit between the pnbObcPolicyNo getter and setter, out of field
	 * order; moving them changes no behaviour.
	 */
	public Object getStudentFlag() {
		return studentFlag;
	}
	public void setStudentFlag(Object studentFlag) {
		this.studentFlag = studentFlag;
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
		// Null is kept as unset rather than turned into zero.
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
		// Stores the count only; nothing else in the object is updated to match it.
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
		// Takes any object, with no check that fileName or mimeType agree with it.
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
		// Final setter, storing the value as given with no side effects, like every accessor above
		// it.
		this.dependentFemaleOptionalType = dependentFemaleOptionalType;
	}
	
}
