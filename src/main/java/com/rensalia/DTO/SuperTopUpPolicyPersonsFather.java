/*
 * Holds one insured person's details for a super top-up policy as a mutable bean, where each of
 * the 41 private fields has exactly one public getter and setter. It contains no logic: values go
 * in through setters, and the matching getters return them unchanged. No call order is required,
 * and any field never set keeps Java's default. That default is false for the two booleans and
 * null for everything else. The deductible and sum-insured fields are typed to father-specific
 * classes, so only those classes can be stored there.
 */
package com.rensalia.DTO;

/**
 * No constructor is declared, so Java supplies a public no-argument one that calls BaseDTO1's
 * no-argument constructor. This lets the class be created empty and then filled field by field
 * through the setters.
 */
public class SuperTopUpPolicyPersonsFather extends BaseDTO1 {

    /**
     * Unlike every other field here, these two are primitive booleans, so they start as false
     * rather than null. The class never links them: setting one leaves the other as it was, and
     * both can hold the same value.
     */
    private boolean male;
    private boolean female;
    /**
     * String fields hold text exactly as given. The date of birth is not parsed or format-checked
     * here, so whatever string a caller passes is what getDob returns.
     */
    private String name;
    private String dob;
    /**
     * Object-typed fields accept any value, including null, and store it as is. Code that reads
     * them has to check or cast the runtime type itself.
     */
    private Object studentFlag;
    private Object genderDTO;
    /**
     * Boxed Integer, so an unset age is null rather than 0. Code that unboxes getEntryAge() into
     * an int gets a NullPointerException when no value was set.
     */
    private Integer entryAge;
    /**
     * This and preExistAilmentsYn are the only flag-style fields typed as String. The setter keeps
     * any string, not just a fixed set of values.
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
    private Object nomineeYn;
    private Object nomineeName;
    private Object nomineeGender;
    private Object nomineeDob;
    private Integer nomineeAge;
    private Object photoFileName;
    private Object createDate;
    private Object updateDate;
    private Object superTopupRelationshipByNomineeRelationIdDTO;
    private Object superTopupRelationshipByRelationIdDTO;
    /**
     * Only this field and the next use a concrete non-Object type, so only a
     * SuperTopupDeductibleDTO_father or a subclass of it can be assigned. Passing a different
     * deductible class fails at compile time.
     */
    private SuperTopupDeductibleDTO_father superTopupDeductibleDTO;
    private SuperTopupSumInsuredDTO_father superTopupSumInsuredDTO;
    private Object superHealthTopupPolicyDTO;
    private Object errorCode;
    private Object insuredDetailsId;
    /**
     * Boxed like entryAge, so null means not set, which is distinct from zero dependents.
     */
    private Integer noOfDependent;
    private Object insuredPersonType;
    /**
     * Declared as Object, so its accessor is getIsDependantOnProposer rather than an is-prefixed
     * boolean getter. Under JavaBeans naming the bean property is isDependantOnProposer.
     */
    private Object isDependantOnProposer ;
    private Object physicallyHandicapped;
    private  Object fileArray;
    private Object fileName;
    private Object mimeType;
    private Object dependentFemaleOptionalType;




    /**
     * Like every getter in this class, this returns the stored reference directly with no copy. If
     * a caller changes a mutable object it received, that change is visible through later calls.
     */
    public Object getPhysicallyHandicapped() {
        return physicallyHandicapped;
    }

    /**
     * Like every setter in this class, this assigns the argument with no validation. Null replaces
     * any earlier value.
     */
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

    /**
     * The return type is fixed to the father-specific deductible class, so callers get that type
     * without casting.
     */
    public SuperTopupDeductibleDTO_father getSuperTopupDeductibleDTO() {
        return superTopupDeductibleDTO;
    }

    public void setSuperTopupDeductibleDTO(SuperTopupDeductibleDTO_father superTopupDeductibleDTO) {
        this.superTopupDeductibleDTO = superTopupDeductibleDTO;
    }

    public SuperTopupSumInsuredDTO_father getSuperTopupSumInsuredDTO() {
        return superTopupSumInsuredDTO;
    }

    public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO_father superTopupSumInsuredDTO) {
        this.superTopupSumInsuredDTO = superTopupSumInsuredDTO;
    }

    /**
     * Uses the is-prefix that JavaBeans allows for primitive boolean getters, so bean-based tools
     * see a property named male.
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

    /**
     * This can return null when setEntryAge was never called or was given null.
     */
    public Integer getEntryAge() {
        return entryAge;
    }

    /**
     * Nothing here ties entryAge to dob. Each is stored independently, and neither is computed
     * from the other.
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

    /**
     * nomineeAge is stored on its own and is not computed from nomineeDob. The two can disagree if
     * callers set them separately.
     */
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

    /**
     * Can return null when the count was never set. Unboxing it directly into an int would throw
     * in that case.
     */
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

    /**
     * Returns the Object exactly as set, which may be a Boolean, a String or anything else.
     */
    public Object getIsDependantOnProposer() {
        return isDependantOnProposer;
    }

    public void setIsDependantOnProposer(Object isDependantOnProposer) {
        this.isDependantOnProposer = isDependantOnProposer;
    }

    /**
     * fileArray, fileName and mimeType are three separate Object fields. Setting one does not fill
     * or check the others.
     */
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

    /**
     * The last accessor pair. Like the rest, it stores the argument with no check.
     */
    public void setDependentFemaleOptionalType(Object dependentFemaleOptionalType) {
        this.dependentFemaleOptionalType = dependentFemaleOptionalType;
    }
}
