/*
 * Holds one child's insured-person details, filled from JSON by Gson and exposed to Android data
 * binding through BaseObservable. It carries the same keys as HappyCashDetailsForSpouse but types
 * five of them as Integer (entryAge, happyCashDcbPeriod, happyCashDeductibleDays,
 * happyCashRelationshipByRelationId, nomineeAge) and five as Boolean (female,
 * isDependantOnProposer, male, physicallyHandicapped, studentFlag). Dates, names, files, the Yn
 * flags and the other ids stay String. Getters and setters only read and assign, and no setter
 * calls notifyPropertyChanged, so a set alone raises no change event.
 */
package com.rensalia.module.happy_cash_policy_request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HappyCashDetailsForchildList extends BaseObservable {

    @Bindable
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @Bindable
    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private String dependentFemaleOptionalType;
    @Bindable
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Gson reads a JSON number, or a quoted number such as "7", into this Integer. Other text, a
     * fraction such as 7.5 or a value past int range such as 3000000000 makes deserialization
     * fail, and an absent key leaves null.
     */
    @Bindable
    @SerializedName("entryAge")
    @Expose
    private Integer entryAge;
    /**
     * Gson reads a JSON string here with Boolean.parseBoolean, so "true" in any letter case gives
     * true while "Y" or "1" gives false; a JSON number under this key makes deserialization fail.
     */
    @Bindable
    @SerializedName("female")
    @Expose
    private Boolean female;
    @Bindable
    @SerializedName("fileArray")
    @Expose
    private String fileArray;
    @Bindable
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * This nested GenderDTO is the same type the spouse record uses; the getter returns this same
     * instance, so edits through it change this record.
     */
    @Bindable
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    /**
     * This field is an Integer while happyCashDcbValue stays a String, so the two are read by
     * different rules: a happyCashDcbValue of 500.5 is kept as text, but a happyCashDcbPeriod of
     * 1.5 fails.
     */
    @Bindable
    @SerializedName("happyCashDcbPeriod")
    @Expose
    private Integer happyCashDcbPeriod;
    @Bindable
    @SerializedName("happyCashDcbValue")
    @Expose
    private String happyCashDcbValue;
    @Bindable
    @SerializedName("happyCashDeductibleDays")
    @Expose
    private Integer happyCashDeductibleDays;
    @Bindable
    @SerializedName("happyCashPolicyDTO")
    @Expose
    private String happyCashPolicyDTO;
    @Bindable
    @SerializedName("happyCashRelationshipByNomineeRelationId")
    @Expose
    private String happyCashRelationshipByNomineeRelationId;
    /**
     * This field is an Integer, whereas happyCashRelationshipByNomineeRelationId above is a
     * String, so checks use Integer equality for this field and string equality for that one.
     */
    @Bindable
    @SerializedName("happyCashRelationshipByRelationId")
    @Expose
    private Integer happyCashRelationshipByRelationId;
    @Bindable
    @SerializedName("insuredDetailsId")
    @Expose
    private String insuredDetailsId;
    @Bindable
    @SerializedName("insuredPersonType")
    @Expose
    private String insuredPersonType;
    /**
     * A boxed Boolean has three states: true, false, and null for an absent key. A test like if
     * (getIsDependantOnProposer()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(getIsDependantOnProposer()) treats null as false.
     */
    @Bindable
    @SerializedName("isDependantOnProposer")
    @Expose
    private Boolean isDependantOnProposer;
    @Bindable
    @SerializedName("male")
    @Expose
    private Boolean male;
    @Bindable
    @SerializedName("mimeType")
    @Expose
    private String mimeType;
    @Bindable
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * nomineeAge and nomineeDob are stored independently; nothing here derives one from the other,
     * so they can disagree.
     */
    @Bindable
    @SerializedName("nomineeAge")
    @Expose
    private Integer nomineeAge;
    @Bindable
    @SerializedName("nomineeDob")
    @Expose
    private String nomineeDob;
    @Bindable
    @SerializedName("nomineeGender")
    @Expose
    private String nomineeGender;
    @Bindable
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    @Bindable
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;
    @Bindable
    @SerializedName("oiclHealthYn")
    @Expose
    private String oiclHealthYn;
    @Bindable
    @SerializedName("oiclPolicyNo")
    @Expose
    private String oiclPolicyNo;
    @Bindable
    @SerializedName("photoFileName")
    @Expose
    private String photoFileName;
    @Bindable
    @SerializedName("physicallyHandicapped")
    @Expose
    private Boolean physicallyHandicapped;
    @Bindable
    @SerializedName("preExistAilmentsYn")
    @Expose
    private String preExistAilmentsYn;
    @Bindable
    @SerializedName("studentFlag")
    @Expose
    private Boolean studentFlag;
    @Bindable
    @SerializedName("updateDate")
    @Expose
    private String updateDate;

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
     * Returns the boxed Integer, so compare ids with equals. The == operator compares references
     * and only matches reliably inside the Integer cache, by default -128 to 127, so two
     * separately read values of 100 compare equal with == but two of 1000 may not.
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
     * May return null; assigning the result to an int unboxes it and throws NullPointerException
     * when entryAge was never set.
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

    public Boolean getIsDependantOnProposer() {
        return isDependantOnProposer;
    }

    /**
     * Accepts null, which returns the flag to its unknown state.
     */
    public void setIsDependantOnProposer(Boolean isDependantOnProposer) {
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
     * male and female are independent Booleans; both may be true, false or null at once, because
     * nothing here keeps them exclusive.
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

    /**
     * Stores the value as given, null included. This method makes no notifyPropertyChanged call,
     * so a layout bound to physicallyHandicapped is not told about the change by this method.
     */
    public void setPhysicallyHandicapped(Boolean physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }
}
