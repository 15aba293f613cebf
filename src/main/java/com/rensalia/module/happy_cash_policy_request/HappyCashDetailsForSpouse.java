/*
 * Holds one spouse's insured-person details as a data holder that Gson reads from or writes to
 * JSON, each field tied to the key named in its @SerializedName, which here always matches the
 * field name. Every field except genderDTO is a String, so the class keeps whatever text arrives
 * and does no parsing, checking or conversion of its own. The getters and setters only read and
 * assign, need no call order and share no state beyond the fields. A key absent from the JSON
 * leaves its field null.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HappyCashDetailsForSpouse {

    /**
     * createDate, dob, nomineeDob and updateDate are raw strings: their format is whatever the
     * JSON carries, and nothing here parses, checks or compares them.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private String dependentFemaleOptionalType;
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Gson's String reader also accepts a JSON number or boolean and keeps its text, so an
     * entryAge of 32 is stored as "32"; HappyCashDetailsForchildList reads the same key into an
     * Integer instead.
     */
    @SerializedName("entryAge")
    @Expose
    private String entryAge;
    /**
     * male and female are two independent strings and genderDTO is a third place for gender;
     * nothing here keeps them consistent, so any mix of values or nulls can be held.
     */
    @SerializedName("female")
    @Expose
    private String female;
    /**
     * fileArray, fileName and mimeType are separate strings; the content of fileArray is neither
     * decoded nor checked against mimeType here.
     */
    @SerializedName("fileArray")
    @Expose
    private String fileArray;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * This is the one nested object: Gson maps a JSON object under genderDTO onto GenderDTO, and a
     * plain string or number under this key makes deserialization fail instead of being stored.
     */
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    @SerializedName("happyCashDcbPeriod")
    @Expose
    private String happyCashDcbPeriod;
    @SerializedName("happyCashDcbValue")
    @Expose
    private String happyCashDcbValue;
    @SerializedName("happyCashDeductibleDays")
    @Expose
    private String happyCashDeductibleDays;
    /**
     * Because this field is a String, a JSON object under happyCashPolicyDTO makes Gson fail; only
     * text, a number or a boolean can be read into it.
     */
    @SerializedName("happyCashPolicyDTO")
    @Expose
    private String happyCashPolicyDTO;
    @SerializedName("happyCashRelationshipByNomineeRelationId")
    @Expose
    private String happyCashRelationshipByNomineeRelationId;
    @SerializedName("happyCashRelationshipByRelationId")
    @Expose
    private String happyCashRelationshipByRelationId;
    @SerializedName("insuredDetailsId")
    @Expose
    private String insuredDetailsId;
    @SerializedName("insuredPersonType")
    @Expose
    private String insuredPersonType;
    /**
     * Flags such as isDependantOnProposer, nomineeYn, preExistAilmentsYn and studentFlag are text,
     * so a JSON true arrives as "true" and stays distinct from "Y" or "1"; any test of them is a
     * string comparison made by the caller.
     */
    @SerializedName("isDependantOnProposer")
    @Expose
    private String isDependantOnProposer;
    @SerializedName("male")
    @Expose
    private String male;
    @SerializedName("mimeType")
    @Expose
    private String mimeType;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("nomineeAge")
    @Expose
    private String nomineeAge;
    @SerializedName("nomineeDob")
    @Expose
    private String nomineeDob;
    @SerializedName("nomineeGender")
    @Expose
    private String nomineeGender;
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;
    /**
     * oiclHealthYn and oiclPolicyNo are set independently; nothing here clears the policy number
     * when the flag changes.
     */
    @SerializedName("oiclHealthYn")
    @Expose
    private String oiclHealthYn;
    @SerializedName("oiclPolicyNo")
    @Expose
    private String oiclPolicyNo;
    @SerializedName("photoFileName")
    @Expose
    private String photoFileName;
    @SerializedName("physicallyHandicapped")
    @Expose
    private String physicallyHandicapped;
    @SerializedName("preExistAilmentsYn")
    @Expose
    private String preExistAilmentsYn;
    @SerializedName("studentFlag")
    @Expose
    private String studentFlag;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;

    /**
     * The id is neither generated nor validated; it stays null until a setter call or a JSON key
     * provides it.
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

    /**
     * Returns the held GenderDTO itself, so changes made through the returned object show in this
     * record.
     */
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

    /**
     * Returns the raw string; null means the key was absent or null was set, and callers compare
     * the text themselves.
     */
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

    /**
     * Like every setter in this class, it assigns without checks, so null or empty text is stored
     * as is.
     */
    public void setPhysicallyHandicapped(String physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }
}
