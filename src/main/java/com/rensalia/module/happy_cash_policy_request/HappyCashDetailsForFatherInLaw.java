/*
 * Models one insured person on a happy cash policy request as Gson maps it to and from JSON. Its
 * fields, types and keys are identical to those of the father class, so the same payload
 * deserializes into either class. Every value except the nested gender object is a string, so ids,
 * ages, dates, flags and file contents pass through unparsed and unchecked. Absent keys leave
 * fields null, and with default Gson settings those null fields are omitted on output.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HappyCashDetailsForFatherInLaw {
    /**
     * An id kept as text, so writing it back yields the quoted JSON string "7", not the number 7.
     */
    @SerializedName("insuredDetailsId")
    @Expose
    private String insuredDetailsId;
    @SerializedName("happyCashRelationshipByNomineeRelationId")
    @Expose
    private String happyCashRelationshipByNomineeRelationId;
    /**
     * A string despite the name. A JSON object under this key makes Gson throw during
     * deserialization rather than fill the field.
     */
    @SerializedName("happyCashPolicyDTO")
    @Expose
    private String happyCashPolicyDTO;
    /**
     * Held as text. Summing it with another value without parsing concatenates, so "10" and "5"
     * become "105".
     */
    @SerializedName("happyCashDcbValue")
    @Expose
    private String happyCashDcbValue;
    @SerializedName("happyCashRelationshipByRelationId")
    @Expose
    private String happyCashRelationshipByRelationId;
    /**
     * No unit or range is enforced here. Parse it before computing with it.
     */
    @SerializedName("happyCashDcbPeriod")
    @Expose
    private String happyCashDcbPeriod;
    /**
     * An empty or null value passes through deserialization untouched and fails only at the
     * caller's parse.
     */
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
     * The single nested object. Gson fills a GenderDTO from the sub-object, or leaves this null
     * when the key is absent.
     */
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    /**
     * Independent of dob and never recomputed here. String comparison is lexical, so "9" ranks
     * above "10".
     */
    @SerializedName("entryAge")
    @Expose
    private String entryAge;
    /**
     * A flag string whose allowed values are not checked here. Callers must compare it with the
     * exact case and spelling the payload uses.
     */
    @SerializedName("preExistAilmentsYn")
    @Expose
    private String preExistAilmentsYn;
    @SerializedName("oiclHealthYn")
    @Expose
    private String oiclHealthYn;
    /**
     * Set apart from the flag field above it. Changing that flag does not clear this number.
     */
    @SerializedName("oiclPolicyNo")
    @Expose
    private String oiclPolicyNo;
    /**
     * The nominee flag and the nominee details are independent fields. Turning the flag off leaves
     * the name, gender, date of birth and age set and still serialized.
     */
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    /**
     * A plain string, whereas the insured person's gender is a nested object, so the JSON shapes
     * differ.
     */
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
     * Free-text dates. String order matches date order only with a fixed-width, year-first format.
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
     * Expected as a JSON string. An array under this key makes Gson throw. Nothing links it to
     * fileName or mimeType, so each must be set separately.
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

    /**
     * Separate male and female strings. They may both be set or both be null, and nothing here
     * checks them against genderDTO.
     */
    @SerializedName("male")
    @Expose
    private String male;
    @SerializedName("female")
    @Expose
    private String female;
    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private String dependentFemaleOptionalType;

    /**
     * Text flags. Checks on them depend on matching the exact strings the payload sends.
     */
    @SerializedName("studentFlag")
    @Expose
    private String studentFlag;
    @SerializedName("physicallyHandicapped")
    @Expose
    private String physicallyHandicapped;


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
