/*
 * Holds one insured person's details for a super top-up policy as a mutable bean, where each of
 * the 41 private fields has one public getter and setter and no other logic. Its field names and
 * accessors match SuperTopUpPolicyPersonsFather in the same package. The difference is that the
 * deductible and sum-insured fields are typed to father-in-law-specific classes, so an instance of
 * either class cannot take the other's nested objects. Unset fields keep Java defaults: false for
 * the two booleans and null for the rest.
 */
package com.rensalia.DTO;

/**
 * No constructor is declared, so the implicit public no-argument one runs BaseDTO1's no-argument
 * constructor. The object then starts empty and is filled through setters in any order.
 */
public class SuperTopUpPolicyPersonsFatherInLaw extends BaseDTO1 {

    /**
     * Primitive booleans that default to false, the only fields here that are never null. They are
     * stored independently, and setting one does not change the other.
     */
    private boolean male;
    private boolean female;
    /**
     * name and dob are plain strings. dob is neither parsed nor checked against a date format, so
     * any text set is returned unchanged.
     */
    private String name;
    private String dob;
    /**
     * Object-typed fields take any value or null without conversion. Code reading them must handle
     * the runtime type itself.
     */
    private Object studentFlag;
    private Object genderDTO;
    /**
     * Boxed Integer, so an unset entry age reads as null instead of 0. Auto-unboxing that null
     * into an int throws NullPointerException.
     */
    private Integer entryAge;
    private String delinkRoomRentYn;
    private Object oiclYn;
    private Object oiclSrNo;
    /**
     * Stored as free text. The setter does not limit it to particular values.
     */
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
     * Typed to the father-in-law deductible class, so the compiler rejects the father deductible
     * class or any other unrelated type here. The sum-insured field below follows the same rule.
     */
    private SuperTopupDeductibleDTO_father_in_law superTopupDeductibleDTO;
    private SuperTopupSumInsuredDTO_father_in_law superTopupSumInsuredDTO;
    private Object superHealthTopupPolicyDTO;
    private Object errorCode;
    private Object insuredDetailsId;
    /**
     * Boxed, so null stands for not set, which is distinct from a count of zero.
     */
    private Integer noOfDependent;
    private Object insuredPersonType;
    /**
     * An Object rather than a boolean, so the accessor pair is getIsDependantOnProposer and
     * setIsDependantOnProposer. The JavaBeans property name keeps the is-prefix.
     */
    private Object isDependantOnProposer ;
    private Object physicallyHandicapped;
    private  Object fileArray;
    private Object fileName;
    private Object mimeType;
    private Object dependentFemaleOptionalType;

    /**
     * Every getter in this class returns the field reference itself. If the returned object is
     * mutable, changes made through it are seen by this instance too.
     */
    public Object getPhysicallyHandicapped() {
        return physicallyHandicapped;
    }

    /**
     * Every setter in this class stores its argument directly. There is no null check, range check
     * or type conversion, and a later call overwrites an earlier one.
     */
    public void setPhysicallyHandicapped(Object physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }

    /**
     * Written as isMale because it returns a primitive boolean. JavaBeans introspection therefore
     * reports a property named male.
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

    /**
     * Callers receive the father-in-law deductible type directly, with no cast needed.
     */
    public SuperTopupDeductibleDTO_father_in_law getSuperTopupDeductibleDTO() {
        return superTopupDeductibleDTO;
    }

    public void setSuperTopupDeductibleDTO(SuperTopupDeductibleDTO_father_in_law superTopupDeductibleDTO) {
        this.superTopupDeductibleDTO = superTopupDeductibleDTO;
    }

    public SuperTopupSumInsuredDTO_father_in_law getSuperTopupSumInsuredDTO() {
        return superTopupSumInsuredDTO;
    }

    public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO_father_in_law superTopupSumInsuredDTO) {
        this.superTopupSumInsuredDTO = superTopupSumInsuredDTO;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the date of birth as the exact string stored, or null if it was never set.
     */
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
     * This may be null. entryAge is not computed from dob or from any other field here.
     */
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
     * Set independently of nomineeDob, so the two values are not kept consistent by this class.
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
     * Returns null when no count was set. Callers doing arithmetic must check before unboxing.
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
     * Returns whatever Object was stored, so the caller must decide how to read it.
     */
    public Object getIsDependantOnProposer() {
        return isDependantOnProposer;
    }

    public void setIsDependantOnProposer(Object isDependantOnProposer) {
        this.isDependantOnProposer = isDependantOnProposer;
    }

    /**
     * fileArray, fileName and mimeType are separate slots. Setting one does not fill, clear or
     * check the others.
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
     * The final accessor pair behaves like all the others: a direct assignment with no check.
     */
    public void setDependentFemaleOptionalType(Object dependentFemaleOptionalType) {
        this.dependentFemaleOptionalType = dependentFemaleOptionalType;
    }
}
