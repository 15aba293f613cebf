/*
 * Holds one insured person's record in the super top-up flow as Gson reads and writes it. Each
 * private field has @SerializedName with its own name as the JSON key, plus @Expose, and is
 * reached only through a plain getter and setter pair. Nested relationship, gender, deductible and
 * sum-insured values are typed DTOs, while many others are declared Object, so Gson fills them
 * with whatever shape the JSON holds. No method validates, converts or links fields to each other,
 * so callers may set them in any order before serializing. Flags ending in Yn and the ages are
 * kept as strings.
 */
package com.rensalia.module.super_health_top_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;

public class SuperTopUpInsuredDetails {

    /**
     * Typed Object, so with Gson's default settings a numeric id comes back as Double, for example
     * 42 becomes 42.0. A caller that needs a whole number must convert it, and the field stays
     * null when the key is absent.
     */
    @SerializedName("insuredDetailsId")
    @Expose
    private Object insuredDetailsId;
    /**
     * Two separate relationship objects are kept, this one under the nominee-relation key and the
     * other under the relation-id key; setting one never changes the other.
     */
    @SerializedName("superTopupRelationshipByNomineeRelationIdDTO")
    @Expose
    private SuperTopupRelationshipByNomineeRelationIdDTO superTopupRelationshipByNomineeRelationIdDTO;
    /**
     * GenderDTO comes from the happy_cash_policy_request package, so a change to that class also
     * changes the JSON shape of this field.
     */
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    /**
     * Declared Object, so a string, number or object sent under errorCode all deserialize without
     * error; callers must check the runtime type before casting.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * SuperTopUpPolicyPersonsChildList maps the same superTopupDeductibleDTO key to DeductibleDTO
     * instead of this type.
     */
    @SerializedName("superTopupDeductibleDTO")
    @Expose
    private SuperTopupDeductibleDTO superTopupDeductibleDTO;
    /**
     * Left as Object, so a nested policy object in the JSON arrives as Gson's LinkedTreeMap rather
     * than as a typed class.
     */
    @SerializedName("superHealthTopupPolicyDTO")
    @Expose
    private Object superHealthTopupPolicyDTO;
    @SerializedName("superTopupRelationshipByRelationIdDTO")
    @Expose
    private SuperTopupRelationshipByRelationIdDTO superTopupRelationshipByRelationIdDTO;
    @SerializedName("superTopupSumInsuredDTO")
    @Expose
    private SuperTopupSumInsuredDTO superTopupSumInsuredDTO;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the raw string from the JSON. Nothing here parses it or derives entryAge from it, so
     * its format is whatever the sender used.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * A String here but an Integer in SuperTopUpPolicyPersonsChildList. Gson reads a JSON number
     * such as 35 into this field as the text "35".
     */
    @SerializedName("entryAge")
    @Expose
    private String entryAge;
    /**
     * Fields ending in Yn are plain strings, not Boolean. Their values are not checked in this
     * class, and an absent key leaves them null.
     */
    @SerializedName("delinkRoomRentYn")
    @Expose
    private String delinkRoomRentYn;
    @SerializedName("oiclYn")
    @Expose
    private String oiclYn;
    @SerializedName("oiclSrNo")
    @Expose
    private String oiclSrNo;
    @SerializedName("preExistAilmentsYn")
    @Expose
    private String preExistAilmentsYn;
    /**
     * The three pnbObc fields are independent; nothing here requires the policy number or risk id
     * to be set when pnbObcMigration is.
     */
    @SerializedName("pnbObcMigration")
    @Expose
    private String pnbObcMigration;
    @SerializedName("pnbObcPolicyNo")
    @Expose
    private String pnbObcPolicyNo;
    @SerializedName("pnbObcRiskId")
    @Expose
    private String pnbObcRiskId;
    @SerializedName("oiclHealthYn")
    @Expose
    private String oiclHealthYn;
    @SerializedName("oiclPolicyNo")
    @Expose
    private String oiclPolicyNo;
    @SerializedName("geoExtension")
    @Expose
    private Object geoExtension;
    @SerializedName("portIn")
    @Expose
    private String portIn;
    /**
     * The nominee fields are independent of nomineeYn. Setting them does not set the flag, and
     * clearing the flag does not clear them.
     */
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    @SerializedName("nomineeGender")
    @Expose
    private String nomineeGender;
    @SerializedName("nomineeDob")
    @Expose
    private String nomineeDob;
    /**
     * A String here, unlike the Integer in SuperTopUpPolicyPersonsChildList, so values copied
     * between the two classes need parsing.
     */
    @SerializedName("nomineeAge")
    @Expose
    private String nomineeAge;
    /**
     * photoFileName, fileArray, fileName and mimeType are all Object. Whatever the JSON holds
     * under each key is kept, with no check that they describe the same file.
     */
    @SerializedName("photoFileName")
    @Expose
    private Object photoFileName;
    /**
     * createDate and updateDate are Object, so a numeric timestamp arrives as Double and a date
     * string as String; nothing here fills them in.
     */
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("updateDate")
    @Expose
    private Object updateDate;
    @SerializedName("noOfDependent")
    @Expose
    private String noOfDependent;
    @SerializedName("insuredPersonType")
    @Expose
    private Object insuredPersonType;
    /**
     * Typed Object here, while the list-entry class types the same key as Boolean, so a JSON true
     * arrives here as a Boolean held in an Object.
     */
    @SerializedName("isDependantOnProposer")
    @Expose
    private Object isDependantOnProposer;
    @SerializedName("fileArray")
    @Expose
    private Object fileArray;
    @SerializedName("fileName")
    @Expose
    private Object fileName;
    @SerializedName("mimeType")
    @Expose
    private Object mimeType;
    /**
     * male and female are separate Boolean wrappers that can both be true, both be false or be
     * null. Nothing keeps them consistent with each other or with genderDTO.
     */
    @SerializedName("male")
    @Expose
    private Boolean male;
    @SerializedName("female")
    @Expose
    private Boolean female;
    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private Object dependentFemaleOptionalType;
    /**
     * Boolean wrappers stay null when the key is missing, so unboxing them in a condition such as
     * if (getStudentFlag()) throws NullPointerException.
     */
    @SerializedName("studentFlag")
    @Expose
    private Boolean studentFlag;
    @SerializedName("physicallyHandicapped")
    @Expose
    private Boolean physicallyHandicapped;

    /**
     * The accessors below only read or assign their field, with no copying or validation, so an
     * object handed to a setter stays shared with the caller.
     */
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

    public void setSuperTopupRelationshipByNomineeRelationIdDTO(SuperTopupRelationshipByNomineeRelationIdDTO superTopupRelationshipByNomineeRelationIdDTO) {
        this.superTopupRelationshipByNomineeRelationIdDTO = superTopupRelationshipByNomineeRelationIdDTO;
    }

    public Object getSuperHealthTopupPolicyDTO() {
        return superHealthTopupPolicyDTO;
    }

    public void setSuperHealthTopupPolicyDTO(Object superHealthTopupPolicyDTO) {
        this.superHealthTopupPolicyDTO = superHealthTopupPolicyDTO;
    }

    public SuperTopupRelationshipByRelationIdDTO getSuperTopupRelationshipByRelationIdDTO() {
        return superTopupRelationshipByRelationIdDTO;
    }

    public void setSuperTopupRelationshipByRelationIdDTO(SuperTopupRelationshipByRelationIdDTO superTopupRelationshipByRelationIdDTO) {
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

    public String getEntryAge() {
        return entryAge;
    }

    public void setEntryAge(String entryAge) {
        this.entryAge = entryAge;
    }

    public String getDelinkRoomRentYn() {
        return delinkRoomRentYn;
    }

    public void setDelinkRoomRentYn(String delinkRoomRentYn) {
        this.delinkRoomRentYn = delinkRoomRentYn;
    }

    public String getOiclYn() {
        return oiclYn;
    }

    public void setOiclYn(String oiclYn) {
        this.oiclYn = oiclYn;
    }

    public String getOiclSrNo() {
        return oiclSrNo;
    }

    public void setOiclSrNo(String oiclSrNo) {
        this.oiclSrNo = oiclSrNo;
    }

    public String getPreExistAilmentsYn() {
        return preExistAilmentsYn;
    }

    public void setPreExistAilmentsYn(String preExistAilmentsYn) {
        this.preExistAilmentsYn = preExistAilmentsYn;
    }

    public String getPnbObcMigration() {
        return pnbObcMigration;
    }

    public void setPnbObcMigration(String pnbObcMigration) {
        this.pnbObcMigration = pnbObcMigration;
    }

    public String getPnbObcPolicyNo() {
        return pnbObcPolicyNo;
    }

    public void setPnbObcPolicyNo(String pnbObcPolicyNo) {
        this.pnbObcPolicyNo = pnbObcPolicyNo;
    }

    public String getPnbObcRiskId() {
        return pnbObcRiskId;
    }

    public void setPnbObcRiskId(String pnbObcRiskId) {
        this.pnbObcRiskId = pnbObcRiskId;
    }

    public String getOiclHealthYn() {
        return oiclHealthYn;
    }

    public void setOiclHealthYn(String oiclHealthYn) {
        this.oiclHealthYn = oiclHealthYn;
    }

    public String getOiclPolicyNo() {
        return oiclPolicyNo;
    }

    public void setOiclPolicyNo(String oiclPolicyNo) {
        this.oiclPolicyNo = oiclPolicyNo;
    }

    /**
     * Returns the exact object Gson stored. For a nested JSON value the caller gets the live map,
     * and changes to it show in this instance.
     */
    public Object getGeoExtension() {
        return geoExtension;
    }

    public void setGeoExtension(Object geoExtension) {
        this.geoExtension = geoExtension;
    }

    public String getPortIn() {
        return portIn;
    }

    public void setPortIn(String portIn) {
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

    public String getNomineeGender() {
        return nomineeGender;
    }

    public void setNomineeGender(String nomineeGender) {
        this.nomineeGender = nomineeGender;
    }

    public String getNomineeDob() {
        return nomineeDob;
    }

    public void setNomineeDob(String nomineeDob) {
        this.nomineeDob = nomineeDob;
    }

    public String getNomineeAge() {
        return nomineeAge;
    }

    public void setNomineeAge(String nomineeAge) {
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
     * Returns the raw text; a caller needing a number must parse it and handle null or non-numeric
     * content itself.
     */
    public String getNoOfDependent() {
        return noOfDependent;
    }

    public void setNoOfDependent(String noOfDependent) {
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

    /**
     * Returns the wrapper, which may be null; Boolean.TRUE.equals(getMale()) avoids an unboxing
     * failure.
     */
    public Boolean getMale() {
        return male;
    }

    public void setMale(Boolean male) {
        this.male = male;
    }

    public Boolean getFemale() {
        return female;
    }

    public void setFemale(Boolean female) {
        this.female = female;
    }

    public Object getDependentFemaleOptionalType() {
        return dependentFemaleOptionalType;
    }

    public void setDependentFemaleOptionalType(Object dependentFemaleOptionalType) {
        this.dependentFemaleOptionalType = dependentFemaleOptionalType;
    }

    public Boolean getStudentFlag() {
        return studentFlag;
    }

    public void setStudentFlag(Boolean studentFlag) {
        this.studentFlag = studentFlag;
    }

    public Boolean getPhysicallyHandicapped() {
        return physicallyHandicapped;
    }

    /**
     * Stores the value as given. With default Gson settings a null here is omitted from the output
     * JSON unless serializeNulls is enabled.
     */
    public void setPhysicallyHandicapped(Boolean physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }

}
