/*
 * Holds one insured person's record for a Happy Cash policy request as a Gson-mapped bean. Each
 * field's @SerializedName fixes its JSON key, and its @Expose keeps it even when Gson is built to
 * skip unannotated fields. Gson fills the fields by reflection when parsing and reads them back
 * when writing, while the accessors only copy values in and out with no checks or conversion. No
 * field has an initializer, so anything not set and not present in the JSON stays null. Gson
 * leaves null fields out of its output by default.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HappyCashInsuredDetails {
    /**
     * Kept as text like every scalar field here. Gson's string reader turns a JSON number into its
     * text, so an id sent as 42 arrives as "42".
     */
    @SerializedName("insuredDetailsId")
    @Expose
    private String insuredDetailsId;

    /**
     * The DCB value, DCB period and deductible days fields are all strings with no range or
     * numeric check. Any arithmetic on them must parse them first and cope with null or
     * non-numeric text.
     */
    @SerializedName("happyCashDcbValue")
    @Expose
    private String happyCashDcbValue;

    @SerializedName("happyCashDcbPeriod")
    @Expose
    private String happyCashDcbPeriod;

    @SerializedName("happyCashDeductibleDays")
    @Expose
    private String happyCashDeductibleDays;

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * dob and entryAge are separate strings, and nothing here derives one from the other, so they
     * can disagree unless whoever sets them keeps them in step.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * genderDTO and nomineeGender are the only fields typed as another class, so Gson converts
     * their JSON values through GenderDTO's own mapping rather than reading plain text.
     */
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    @SerializedName("entryAge")
    @Expose
    private String entryAge;
    /**
     * The ...Yn fields hold flag text, not booleans. No default is set and no value is checked, so
     * whatever text arrives passes through unchanged and null means unset.
     */
    @SerializedName("preExistAilmentsYn")
    @Expose
    private String preExistAilmentsYn;
    @SerializedName("oiclHealthYn")
    @Expose
    private String oiclHealthYn;
    @SerializedName("oiclPolicyNo")
    @Expose
    private String oiclPolicyNo;
    /**
     * nomineeYn and the nominee fields below are independent. Nothing clears nomineeName,
     * nomineeGender, nomineeDob or nomineeAge when nomineeYn changes, so earlier values stay and
     * are serialized.
     */
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    @SerializedName("nomineeGender")
    @Expose
    private GenderDTO nomineeGender;
    @SerializedName("nomineeDob")
    @Expose
    private String nomineeDob;
    @SerializedName("nomineeAge")
    @Expose
    private String nomineeAge;
    @SerializedName("photoFileName")
    @Expose
    private String photoFileName;
    /**
     * happyCashPolicyDTO and the two relationship fields below are declared as String. Gson
     * therefore accepts only a JSON string, number or boolean under these keys, and a nested JSON
     * object there makes parsing fail.
     */
    @SerializedName("happyCashPolicyDTO")
    @Expose
    private String happyCashPolicyDTO;
    @SerializedName("happyCashRelationshipByRelationId")
    @Expose
    private String happyCashRelationshipByRelationId;
    @SerializedName("happyCashRelationshipByNomineeRelationId")
    @Expose
    private String happyCashRelationshipByNomineeRelationId;
    /**
     * createDate and updateDate are plain strings that nothing fills in automatically. They stay
     * null unless set or present in the JSON.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;

    @Expose
    @SerializedName("isDependantOnProposer")
    private String isDependantOnProposer;
    @Expose
    @SerializedName("insuredPersonType")
    private String insuredPersonType;

    /**
     * fileArray is a single String, so any file content has to be text before it is set. It is
     * separate from fileName, mimeType and photoFileName, and setting one never changes the
     * others.
     */
    @Expose
    @SerializedName("fileArray")
    private String fileArray;

    @Expose
    @SerializedName("fileName")
    private String fileName;

    @Expose
    @SerializedName("mimeType")
    private String mimeType;

    /**
     * male and female are separate strings with no default and no check against genderDTO.
     */
    @Expose
    @SerializedName("male")
    private String male;
    @Expose
    @SerializedName("female")
    private String female;
    @Expose
    @SerializedName("dependentFemaleOptionalType")
    private String dependentFemaleOptionalType;

    @Expose
    @SerializedName("studentFlag")
    private String studentFlag;

    @Expose
    @SerializedName("physicallyHandicapped")
    private String physicallyHandicapped;

    /**
     * Gson reads and writes the fields directly and bypasses these accessors, so logic added to a
     * getter or setter would not run during parsing or serialization.
     */
    public String getInsuredDetailsId() {
        return insuredDetailsId;
    }

    public void setInsuredDetailsId(String insuredDetailsId) {
        this.insuredDetailsId = insuredDetailsId;
    }

    public String getHappyCashRelationshipByNomineeRelationId() {
        return happyCashRelationshipByNomineeRelationId;
    }

    public void setHappyCashRelationshipByNomineeRelationId(String happyCashRelationshipByNomineeRelationId) {
        this.happyCashRelationshipByNomineeRelationId = happyCashRelationshipByNomineeRelationId;
    }

    public String getHappyCashPolicyDTO() {
        return happyCashPolicyDTO;
    }

    public void setHappyCashPolicyDTO(String happyCashPolicyDTO) {
        this.happyCashPolicyDTO = happyCashPolicyDTO;
    }

    public String getHappyCashDcbValue() {
        return happyCashDcbValue;
    }

    public void setHappyCashDcbValue(String happyCashDcbValue) {
        this.happyCashDcbValue = happyCashDcbValue;
    }

    public String getHappyCashRelationshipByRelationId() {
        return happyCashRelationshipByRelationId;
    }

    public void setHappyCashRelationshipByRelationId(String happyCashRelationshipByRelationId) {
        this.happyCashRelationshipByRelationId = happyCashRelationshipByRelationId;
    }

    public String getHappyCashDcbPeriod() {
        return happyCashDcbPeriod;
    }

    public void setHappyCashDcbPeriod(String happyCashDcbPeriod) {
        this.happyCashDcbPeriod = happyCashDcbPeriod;
    }

    public String getHappyCashDeductibleDays() {
        return happyCashDeductibleDays;
    }

    public void setHappyCashDeductibleDays(String happyCashDeductibleDays) {
        this.happyCashDeductibleDays = happyCashDeductibleDays;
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

    public String getPreExistAilmentsYn() {
        return preExistAilmentsYn;
    }

    public void setPreExistAilmentsYn(String preExistAilmentsYn) {
        this.preExistAilmentsYn = preExistAilmentsYn;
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

    public GenderDTO getNomineeGender() {
        return nomineeGender;
    }

    public void setNomineeGender(GenderDTO nomineeGender) {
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

    public String getPhotoFileName() {
        return photoFileName;
    }

    public void setPhotoFileName(String photoFileName) {
        this.photoFileName = photoFileName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getIsDependantOnProposer() {
        return isDependantOnProposer;
    }

    public void setIsDependantOnProposer(String isDependantOnProposer) {
        this.isDependantOnProposer = isDependantOnProposer;
    }

    public String getInsuredPersonType() {
        return insuredPersonType;
    }

    public void setInsuredPersonType(String insuredPersonType) {
        this.insuredPersonType = insuredPersonType;
    }

    public String getFileArray() {
        return fileArray;
    }

    public void setFileArray(String fileArray) {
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

    public String getMale() {
        return male;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public String getDependentFemaleOptionalType() {
        return dependentFemaleOptionalType;
    }

    public void setDependentFemaleOptionalType(String dependentFemaleOptionalType) {
        this.dependentFemaleOptionalType = dependentFemaleOptionalType;
    }

    public String getStudentFlag() {
        return studentFlag;
    }

    public void setStudentFlag(String studentFlag) {
        this.studentFlag = studentFlag;
    }

    public String getPhysicallyHandicapped() {
        return physicallyHandicapped;
    }

    public void setPhysicallyHandicapped(String physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }
}
