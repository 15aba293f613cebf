/*
 * Holds one insured person's details as a JSON object, with Gson mapping each field to the key in
 * its annotation. The fields cover relation, birth date, residence, ID proof type and issuing
 * country, name, age, gender, disability flag and several identity document numbers. Unlike the
 * journey and assignee classes, every field starts with a non-null default, so a fresh instance
 * serializes each key. The defaults are an empty string, except for the disability flag, which
 * starts as "0". Gson creates instances through the implicit no-argument constructor, so a key
 * missing from the incoming JSON keeps its default.
 */
package com.rensalia.module.bharat_darshan_policy.individualDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatDarshanIndividualDetail {

    @SerializedName("slNo")
    @Expose
    private String slNo = "";
    /**
     * A String here, while the assignee class types the same JSON key as an Integer. Code copying
     * between the two must convert the value.
     */
    @SerializedName("proposerRelationId")
    @Expose
    private String proposerRelationId = "";
    @SerializedName("dobDt")
    @Expose
    private String dobDt = "";
    @SerializedName("indianResident")
    @Expose
    private String indianResident = "";
    @SerializedName("residentId")
    @Expose
    private String residentId = "";
    @SerializedName("proposerIdProofTypeId")
    @Expose
    private String proposerIdProofTypeId = "";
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
     * The only field whose default is not an empty string, so an unset flag is sent as "0" and not
     * as a blank.
     */
    @SerializedName("physicalDisabilityYN")
    @Expose
    private String physicalDisabilityYN = "0";
    /**
     * The four document-number fields are separate and all start empty. Nothing here requires that
     * any one of them be filled or that it match the proof type chosen above.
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

    /**
     * The birth date and age are stored separately, and neither is derived from the other.
     */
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

    public String getProposerIdProofTypeId() {
        return proposerIdProofTypeId;
    }

    public void setProposerIdProofTypeId(String proposerIdProofTypeId) {
        this.proposerIdProofTypeId = proposerIdProofTypeId;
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
     * Setters store their argument as given. Passing null replaces the non-null default, and a
     * null field is then left out of serialized output.
     */
    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

}
