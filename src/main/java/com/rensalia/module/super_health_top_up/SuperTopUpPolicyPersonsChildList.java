/*
 * Represents one person's entry in a top-up policy person list and serves both Android data
 * binding and Gson JSON mapping. Each field carries @Bindable, @SerializedName and @Expose. The
 * accessors only read or assign, and none calls notifyPropertyChanged, so bound views show a
 * changed value only when the binding is re-evaluated. Compared with SuperTopUpInsuredDetails,
 * many shared keys use narrower types here, and the deductible key maps to DeductibleDTO. Moving
 * data between the two classes therefore needs per-field conversion.
 */
package com.rensalia.module.super_health_top_up;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;

public class SuperTopUpPolicyPersonsChildList extends BaseObservable{

    /**
     * A String here but Object in SuperTopUpInsuredDetails, so a JSON number id is read as its
     * text, for example 42 as "42".
     */
    @Bindable
    @SerializedName("insuredDetailsId")
    @Expose
    private String insuredDetailsId;

    @Bindable
    @SerializedName("happyCashRelationshipByNomineeRelationId")
    @Expose
    private String happyCashRelationshipByNomineeRelationId;
    /**
     * Typed String, so a JSON object under this key makes Gson deserialization fail with a syntax
     * error rather than being skipped.
     */
    @Bindable
    @SerializedName("happyCashPolicyDTO")
    @Expose
    private String happyCashPolicyDTO;
    @Bindable
    @SerializedName("happyCashDcbValue")
    @Expose
    private String happyCashDcbValue;

    /**
     * Integer fields accept JSON whole numbers and numeric strings. A fractional value such as 2.5
     * fails deserialization, and a missing key leaves null.
     */
    @Bindable
    @SerializedName("happyCashRelationshipByRelationId")
    @Expose
    private Integer happyCashRelationshipByRelationId;
    @Bindable
    @SerializedName("happyCashDcbPeriod")
    @Expose
    private Integer happyCashDcbPeriod;
    @Bindable
    @SerializedName("happyCashDeductibleDays")
    @Expose
    private Integer happyCashDeductibleDays;


    /**
     * nomineeAge and entryAge are Integer here but String in SuperTopUpInsuredDetails, so copying
     * across needs Integer.parseInt or String.valueOf plus a null check.
     */
    @Bindable
    @SerializedName("nomineeAge")
    @Expose
    private Integer nomineeAge;
    @Bindable
    @SerializedName("entryAge")
    @Expose
    private Integer entryAge;

    /**
     * dob and nomineeDob stay as sent. No age is computed from them, so entryAge and nomineeAge
     * can disagree with the dates.
     */
    @Bindable
    @SerializedName("dob")
    @Expose
    private String dob;
    @Bindable
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The text fields below are Strings where SuperTopUpInsuredDetails uses Object, so only JSON
     * strings, numbers or booleans deserialize into them.
     */
    @Bindable
    @SerializedName("photoFileName")
    @Expose
    private String photoFileName;
    @Bindable
    @SerializedName("updateDate")
    @Expose
    private String updateDate;

    @Bindable
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @Bindable
    @SerializedName("nomineeDob")
    @Expose
    private String nomineeDob;
    @Bindable
    @SerializedName("oiclPolicyNo")
    @Expose
    private String oiclPolicyNo;
    @Bindable
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;

    @Bindable
    @SerializedName("nomineeGender")
    @Expose
    private String nomineeGender;
    /**
     * nomineeYn does not gate the nominee fields; each one is set and serialized on its own.
     */
    @Bindable
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;

    @Bindable
    @SerializedName("insuredPersonType")
    @Expose
    private String insuredPersonType;
    @Bindable
    @SerializedName("oiclHealthYn")
    @Expose
    private String oiclHealthYn;

    @Bindable
    @SerializedName("preExistAilmentsYn")
    @Expose
    private String preExistAilmentsYn;
    /**
     * For these nested values, Gson builds a SuperTopupSumInsuredDTO or DeductibleDTO from a JSON
     * object under each key, and a JSON null leaves the field null.
     */
    @Bindable
    @SerializedName("superTopupSumInsuredDTO")
    @Expose
    private SuperTopupSumInsuredDTO superTopupSumInsuredDTO;
    /**
     * Declared as DeductibleDTO even though SuperTopUpInsuredDetails declares
     * SuperTopupDeductibleDTO for the same key.
     */
    @Bindable
    @SerializedName("superTopupDeductibleDTO")
    @Expose
    private DeductibleDTO superTopupDeductibleDTO;
    @Bindable
    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private String dependentFemaleOptionalType;
    @Bindable
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;

    @Bindable
    @SerializedName("mimeType")
    @Expose
    private String mimeType;


    /**
     * female and male are independent wrappers and may both be null; they are not derived from
     * genderDTO.
     */
    @Bindable
    @SerializedName("female")
    @Expose
    private Boolean female;
    @Bindable
    @SerializedName("male")
    @Expose
    private Boolean male;

    /**
     * One field sits behind two accessor pairs, getIsDependantOnProposer/setIsDependantOnProposer
     * and getDependantOnProposer/setDependantOnProposer, so a write through either pair is seen by
     * both.
     */
    @Bindable
    @SerializedName("isDependantOnProposer")
    @Expose
    private Boolean isDependantOnProposer;

    @Bindable
    @SerializedName("physicallyHandicapped")
    @Expose
    private Boolean physicallyHandicapped;
    @Bindable
    @SerializedName("studentFlag")
    @Expose
    private Boolean studentFlag;

    @Bindable
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * A single String, not a list, so a JSON array under this key fails deserialization.
     */
    @Bindable
    @SerializedName("fileArray")
    @Expose
    private String fileArray;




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

    /**
     * Returns null when the key was absent, and unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getHappyCashRelationshipByRelationId() {
        return happyCashRelationshipByRelationId;
    }

    public void setHappyCashRelationshipByRelationId(Integer happyCashRelationshipByRelationId) {
        this.happyCashRelationshipByRelationId = happyCashRelationshipByRelationId;
    }

    public Integer getHappyCashDcbPeriod() {
        return happyCashDcbPeriod;
    }

    public void setHappyCashDcbPeriod(Integer happyCashDcbPeriod) {
        this.happyCashDcbPeriod = happyCashDcbPeriod;
    }

    public Integer getHappyCashDeductibleDays() {
        return happyCashDeductibleDays;
    }

    public void setHappyCashDeductibleDays(Integer happyCashDeductibleDays) {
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

    /**
     * Returns the wrapper, so arithmetic such as getEntryAge() + 1 needs a null check first or the
     * unboxing throws.
     */
    public Integer getEntryAge() {
        return entryAge;
    }

    public void setEntryAge(Integer entryAge) {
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

    public Integer getNomineeAge() {
        return nomineeAge;
    }

    public void setNomineeAge(Integer nomineeAge) {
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

    /**
     * Reads the same field that getDependantOnProposer returns.
     */
    public Boolean getIsDependantOnProposer() {
        return isDependantOnProposer;
    }

    public void setIsDependantOnProposer(Boolean isDependantOnProposer) {
        this.isDependantOnProposer = isDependantOnProposer;
    }

    public String getInsuredPersonType() {
        return insuredPersonType;
    }

    public void setInsuredPersonType(String insuredPersonType) {
        this.insuredPersonType = insuredPersonType;
    }

    /**
     * Returns the raw string Gson read, or null if the key was absent.
     */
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

    public String getDependentFemaleOptionalType() {
        return dependentFemaleOptionalType;
    }

    public void setDependentFemaleOptionalType(String dependentFemaleOptionalType) {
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

    public void setPhysicallyHandicapped(Boolean physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }

    /**
     * The second accessor pair for isDependantOnProposer: calling setDependantOnProposer(false)
     * and then getIsDependantOnProposer() returns false.
     */
    public Boolean getDependantOnProposer() {
        return isDependantOnProposer;
    }

    public void setDependantOnProposer(Boolean dependantOnProposer) {
        isDependantOnProposer = dependantOnProposer;
    }

    /**
     * Returns the stored DeductibleDTO itself, not a copy, so changes to it show in this entry and
     * in its next serialization.
     */
    public DeductibleDTO getSuperTopupDeductibleDTO() {
        return superTopupDeductibleDTO;
    }

    public void setSuperTopupDeductibleDTO(DeductibleDTO superTopupDeductibleDTO) {
        this.superTopupDeductibleDTO = superTopupDeductibleDTO;
    }

    public SuperTopupSumInsuredDTO getSuperTopupSumInsuredDTO() {
        return superTopupSumInsuredDTO;
    }

    /**
     * Stores the caller's instance. With default Gson settings, passing null makes the key
     * disappear from the output unless serializeNulls is enabled.
     */
    public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO superTopupSumInsuredDTO) {
        this.superTopupSumInsuredDTO = superTopupSumInsuredDTO;
    }
}
