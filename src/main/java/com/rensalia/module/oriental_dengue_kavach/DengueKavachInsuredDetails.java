/*
 * Carries one insured person's details, with optional nominee data, as a plain bean that Gson
 * fills from JSON keys matching each @SerializedName. Gson uses the implicit no-arg constructor
 * and sets fields directly. The getters and setters only serve the rest of the program, and no
 * method reads another field or checks values. Nested gender, nominee gender and nominee
 * relationship objects are built from their own JSON objects in the same way.
 */
package com.rensalia.module.oriental_dengue_kavach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.all_user_details.GenderDTO;
import com.rensalia.module.all_user_details.NomineeGender;

public class DengueKavachInsuredDetails {

    /**
     * Kept as raw text, with no check against a fixed set of flag values.
     */
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    @SerializedName("nomineeGender")
    @Expose
    private NomineeGender nomineeGender;
    @SerializedName("nomineeDob")
    @Expose
    private String nomineeDob;
    /**
     * Boxed, so a missing age stays null. A JSON number with a fraction, such as 3.5, makes Gson
     * fail the whole parse instead of truncating it, while 3.0 becomes 3.
     */
    @SerializedName("nomineeAge")
    @Expose
    private Integer nomineeAge;
    /**
     * Typed Object, so Gson's default adapter yields a String, Double, Boolean, list, map or null
     * depending on the JSON value, and callers must cast. A number such as 7 comes back as Double
     * 7.0 by default.
     */
    @SerializedName("photoFileName")
    @Expose
    private Object photoFileName;
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("updateDate")
    @Expose
    private Object updateDate;


    @SerializedName("errorCode")
    @Expose
    private Object errorCode;



    @SerializedName("slNo")
    @Expose
    private Object slNo;

    /**
     * Filled from a nested JSON object by the same reflective mapping, and null when the key is
     * absent, so callers must check it before reading the relationship.
     */
    @SerializedName("dengueKavachRelationshipByNomineeRelationIdDTO")
    @Expose
    private DengueKavachRelationshipByNomineeRelationIdDTO dengueKavachRelationshipByNomineeRelationIdDTO;

    /**
     * Held as text, so no numeric parsing or range check happens here, and any arithmetic needs an
     * explicit conversion by the caller.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;

    @SerializedName("entryAge")
    @Expose
    private Object entryAge;

    /**
     * Untyped, so a JSON array arrives as a List whose elements follow their own JSON types, with
     * numbers again as Double.
     */
    @SerializedName("fileArray")
    @Expose
    private Object fileArray;

    @SerializedName("fileName")
    @Expose
    private String fileName;

    @SerializedName("mimeType")
    @Expose
    private Object mimeType;


    /**
     * These are two separate boxed flags. Nothing keeps male and female exclusive or consistent
     * with genderDTO, and either may be null.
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
    @SerializedName("studentFlag")
    @Expose
    private Boolean studentFlag;
    @SerializedName("physicallyHandicapped")
    @Expose
    private Boolean physicallyHandicapped;

    @SerializedName("assigneeName")
    @Expose
    private String assigneeName;

    /**
     * Stored as text, unlike the Boolean flags above. If the JSON sends true, Gson's string
     * adapter stores the text "true".
     */
    @SerializedName("isEmployed")
    @Expose
    private String isEmployed;

    /**
     * Accessors pass values straight through with no copying or validation, so a list or map
     * returned from an Object field is the very instance the bean holds.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getSlNo() {
        return slNo;
    }

    public void setSlNo(Object slNo) {
        this.slNo = slNo;
    }

    public DengueKavachRelationshipByNomineeRelationIdDTO getDengueKavachRelationshipByNomineeRelationIdDTO() {
        return dengueKavachRelationshipByNomineeRelationIdDTO;
    }

    public void setDengueKavachRelationshipByNomineeRelationIdDTO(DengueKavachRelationshipByNomineeRelationIdDTO dengueKavachRelationshipByNomineeRelationIdDTO) {
        this.dengueKavachRelationshipByNomineeRelationIdDTO = dengueKavachRelationshipByNomineeRelationIdDTO;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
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

    public Object getEntryAge() {
        return entryAge;
    }

    public void setEntryAge(Object entryAge) {
        this.entryAge = entryAge;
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

    public NomineeGender getNomineeGender() {
        return nomineeGender;
    }

    public void setNomineeGender(NomineeGender nomineeGender) {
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

    public Object getFileArray() {
        return fileArray;
    }

    public void setFileArray(Object fileArray) {
        this.fileArray = fileArray;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Object getMimeType() {
        return mimeType;
    }

    public void setMimeType(Object mimeType) {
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

    public void setPhysicallyHandicapped(Boolean physicallyHandicapped) {
        this.physicallyHandicapped = physicallyHandicapped;
    }

    public String getAssigneeName() {
        return assigneeName;
    }

    public void setAssigneeName(String assigneeName) {
        this.assigneeName = assigneeName;
    }

    /**
     * Like every setter here, it accepts null, and Gson omits null fields when serializing unless
     * serializeNulls is enabled.
     */
    public String getIsEmployed() {
        return isEmployed;
    }

    public void setIsEmployed(String isEmployed) {
        this.isEmployed = isEmployed;
    }
}
