/*
 * Holds one insured person's record as text fields that Gson maps one-to-one to JSON keys of the
 * same spelling, filling them when parsing and reading them when writing JSON. Members never call
 * each other: each getter returns its field as last stored, each setter overwrites it without
 * checks, and no call order is required. Every field is a String except genderDTO, which Gson
 * handles as a GenderDTO value instead of as text.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers both use the implicit no-argument one, and every
 * field stays null until a setter runs or parsed JSON supplies its key.
 */
public class HappyCashDetailsForMother {

    @SerializedName("insuredDetailsId")
    @Expose
    private String insuredDetailsId;
    @SerializedName("happyCashRelationshipByNomineeRelationId")
    @Expose
    private String happyCashRelationshipByNomineeRelationId;
    /**
     * Declared as String, so the JSON value under this key must be a string, number, boolean or
     * null; a nested JSON object here makes Gson throw a JsonSyntaxException, while
     * {"happyCashPolicyDTO": 7} parses to the text "7".
     */
    @SerializedName("happyCashPolicyDTO")
    @Expose
    private String happyCashPolicyDTO;
    /**
     * Gson's String adapter keeps a JSON number as its literal text, so {"happyCashDcbValue":
     * 5000} stores "5000"; any arithmetic must parse it to a number first.
     */
    @SerializedName("happyCashDcbValue")
    @Expose
    private String happyCashDcbValue;
    @SerializedName("happyCashRelationshipByRelationId")
    @Expose
    private String happyCashRelationshipByRelationId;
    @SerializedName("happyCashDcbPeriod")
    @Expose
    private String happyCashDcbPeriod;
    @SerializedName("happyCashDeductibleDays")
    @Expose
    private String happyCashDeductibleDays;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * The only non-String field: Gson reads and writes it as a GenderDTO value, and when the key
     * is absent it stays null, so callers must check getGenderDTO() before dereferencing.
     */
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    /**
     * Held as text, so ordering ages as strings puts "9" after "45"; convert to an integer before
     * comparing or doing range checks.
     */
    @SerializedName("entryAge")
    @Expose
    private String entryAge;
    @SerializedName("preExistAilmentsYn")
    @Expose
    private String preExistAilmentsYn;
    @SerializedName("oiclHealthYn")
    @Expose
    private String oiclHealthYn;
    @SerializedName("oiclPolicyNo")
    @Expose
    private String oiclPolicyNo;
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
    @SerializedName("nomineeAge")
    @Expose
    private String nomineeAge;
    @SerializedName("photoFileName")
    @Expose
    private String photoFileName;
    /**
     * createDate and updateDate keep exactly the text that was parsed or set; nothing here checks
     * or converts a date format.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("updateDate")
    @Expose
    private String updateDate;
    @SerializedName("isDependantOnProposer")
    @Expose
    private String isDependantOnProposer;
    @SerializedName("insuredPersonType")
    @Expose
    private String insuredPersonType;
    /**
     * A single String, so file content must arrive as one JSON string; a JSON array under this key
     * makes Gson throw while parsing.
     */
    @SerializedName("fileArray")
    @Expose
    private String fileArray;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("mimeType")
    @Expose
    private String mimeType;
    @SerializedName("male")
    @Expose
    private String male;
    @SerializedName("female")
    @Expose
    private String female;
    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private String dependentFemaleOptionalType;
    @SerializedName("studentFlag")
    @Expose
    private String studentFlag;
    @SerializedName("physicallyHandicapped")
    @Expose
    private String physicallyHandicapped;

    /**
     * Getters return the stored reference with no default or copy, so a key missing from parsed
     * JSON yields null here instead of an empty string.
     */
    public String getInsuredDetailsId() {
        return insuredDetailsId;
    }

    /**
     * Setters accept null and any text; with Gson's default settings a null field is left out of
     * the written JSON, so setInsuredDetailsId(null) drops the key from the output.
     */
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

    /**
     * Stores the caller's GenderDTO reference itself, so later changes to that object show through
     * getGenderDTO() and in any JSON written afterwards.
     */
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
     * male and female are independent strings, and nothing here keeps them consistent with each
     * other or with genderDTO; both can be set, and both can be null.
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
     * Last setter; like the rest it performs no validation, so any rule about allowed values has
     * to be applied by the code that builds or reads this object.
     */
    public void setPhysicallyHandicapped(String physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }
}
