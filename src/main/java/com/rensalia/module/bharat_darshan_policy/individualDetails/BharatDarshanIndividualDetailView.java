/*
 * Holds the same person fields as the editable individual detail, plus four text fields: relation,
 * resident name, ID proof type name and gender name. Each of these sits beside an id field. Gson
 * maps every field to the key in its annotation. Every field starts with a non-null default, so a
 * fresh instance serializes each key. The defaults are an empty string, except for the disability
 * flag, which starts as "0". Each id and its text partner are independent fields, so a caller that
 * changes one must set the other to keep them matching.
 */
package com.rensalia.module.bharat_darshan_policy.individualDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatDarshanIndividualDetailView {

    @SerializedName("slNo")
    @Expose
    private String slNo = "";
    @SerializedName("proposerRelationId")
    @Expose
    private String proposerRelationId = "";
    /**
     * The text partner of proposerRelationId. It starts empty and nothing in this class fills it
     * from the id.
     */
    @SerializedName("proposerRelation")
    @Expose
    private String proposerRelation = "";
    @SerializedName("dobDt")
    @Expose
    private String dobDt = "";
    @SerializedName("indianResident")
    @Expose
    private String indianResident = "";
    @SerializedName("residentId")
    @Expose
    private String residentId = "";
    /**
     * Paired with residentId above in the same way. Setting the id leaves this text unchanged.
     */
    @SerializedName("residentName")
    @Expose
    private String residentName = "";
    @SerializedName("proposerIdProofTypeId")
    @Expose
    private String proposerIdProofTypeId = "";
    /**
     * The text partner of proposerIdProofTypeId, set separately through its own setter.
     */
    @SerializedName("proposerIdProofTypeName")
    @Expose
    private String proposerIdProofTypeName = "";
    @SerializedName("countryIssue")
    @Expose
    private String countryIssue = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("age")
    @Expose
    private String age = "";
    @SerializedName("genderId")
    @Expose
    private String genderId = "";
    /**
     * The text partner of genderId. Both fields start empty, so an unset person serializes two
     * blank gender keys.
     */
    @SerializedName("genderName")
    @Expose
    private String genderName = "";
    /**
     * The only field here whose default is not an empty string, matching the editable class, so
     * both classes send "0" when the flag is never set.
     */
    @SerializedName("physicalDisabilityYN")
    @Expose
    private String physicalDisabilityYN = "0";
    /**
     * Each identity number below starts empty and is stored as given, with no format check in this
     * class.
     */
    @SerializedName("aadhaarNo")
    @Expose
    private String aadhaarNo = "";
    @SerializedName("drivingLicenseNo")
    @Expose
    private String drivingLicenseNo = "";
    @SerializedName("panNo")
    @Expose
    private String panNo = "";
    @SerializedName("passportNo")
    @Expose
    private String passportNo = "";

    public String getSlNo() {
        return slNo;
    }

    public void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    public String getProposerRelationId() {
        return proposerRelationId;
    }

    public void setProposerRelationId(String proposerRelationId) {
        this.proposerRelationId = proposerRelationId;
    }

    public String getProposerRelation() {
        return proposerRelation;
    }

    /**
     * Stores only the text. proposerRelationId keeps whatever value it held before.
     */
    public void setProposerRelation(String proposerRelation) {
        this.proposerRelation = proposerRelation;
    }

    public String getDobDt() {
        return dobDt;
    }

    public void setDobDt(String dobDt) {
        this.dobDt = dobDt;
    }

    public String getIndianResident() {
        return indianResident;
    }

    public void setIndianResident(String indianResident) {
        this.indianResident = indianResident;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getResidentName() {
        return residentName;
    }

    /**
     * Sets only the name text. residentId is left as it was.
     */
    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public String getProposerIdProofTypeId() {
        return proposerIdProofTypeId;
    }

    public void setProposerIdProofTypeId(String proposerIdProofTypeId) {
        this.proposerIdProofTypeId = proposerIdProofTypeId;
    }

    public String getProposerIdProofTypeName() {
        return proposerIdProofTypeName;
    }

    public void setProposerIdProofTypeName(String proposerIdProofTypeName) {
        this.proposerIdProofTypeName = proposerIdProofTypeName;
    }

    public String getCountryIssue() {
        return countryIssue;
    }

    public void setCountryIssue(String countryIssue) {
        this.countryIssue = countryIssue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public String getGenderName() {
        return genderName;
    }

    /**
     * Like the other text setters, it leaves the paired id field unchanged.
     */
    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public String getPhysicalDisabilityYN() {
        return physicalDisabilityYN;
    }

    public void setPhysicalDisabilityYN(String physicalDisabilityYN) {
        this.physicalDisabilityYN = physicalDisabilityYN;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }

    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getPassportNo() {
        return passportNo;
    }

    /**
     * Setters store their argument as given. A null replaces the default, and Gson then leaves
     * that key out of its output unless serializing nulls is turned on.
     */
    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }
}
