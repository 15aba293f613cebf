/*
 * Gson data holder for one insured-person record: each private field is filled from the JSON key
 * named in its @SerializedName and written back under that key, and the accessors read or replace
 * fields with no checks or conversion. The four fields with their own declared classes are built
 * by Gson as nested instances of those classes, while fields declared as Object receive Gson's
 * generic values (Double, String, Boolean, List, Map or null), so their users must check the
 * runtime type. Amounts, ages, counts and the fields ending in Yn are all kept as text.
 */
package com.rensalia.module.arogya_sanjeevni_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArogyaSanjeevInsuredDetails {

    /**
     * Object-typed: a JSON number here arrives as a Double (5 becomes 5.0), a string as String,
     * and an absent or null value leaves null.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("insuredDetailsId")
    @Expose
    private Object insuredDetailsId;
    /**
     * Gson fills a new ArogyaSanjeevRelationshipByNomineeRelationIdDTO when the JSON carries an
     * object under this key; an absent key leaves null, so check before reading its members.
     */
    @SerializedName("arogyaSanjeevRelationshipByNomineeRelationIdDTO")
    @Expose
    private ArogyaSanjeevRelationshipByNomineeRelationIdDTO arogyaSanjeevRelationshipByNomineeRelationIdDTO;
    /**
     * Unlike the two relationship fields this one is untyped, so a JSON object here becomes a
     * generic map rather than an instance of a policy class; on output Gson writes whatever
     * runtime value was set.
     */
    @SerializedName("arogyaSanjeevPolicyDTO")
    @Expose
    private Object arogyaSanjeevPolicyDTO;
    @SerializedName("arogyaSanjeevRelationshipByRelationIdDTO")
    @Expose
    private ArogyaSanjeevRelationshipByRelationIdDTO arogyaSanjeevRelationshipByRelationIdDTO;
    /**
     * Kept as text: Gson stores a JSON number such as 500000 as the string "500000", so sums need
     * parsing before arithmetic.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stored exactly as sent; no date parsing or format check happens in this class.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    /**
     * Also text, so compare ages only after parsing, since as strings "9" sorts after "10".
     */
    @SerializedName("entryAge")
    @Expose
    private String entryAge;
    /**
     * The fields ending in Yn are plain strings, not booleans; a JSON true would be stored as the
     * text "true", and nothing here normalises the value.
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
    @SerializedName("nomineeYn")
    @Expose
    private String nomineeYn;
    @SerializedName("nomineeName")
    @Expose
    private String nomineeName;
    /**
     * Uses its own NomineeGender class rather than GenderDTO, so the insured person's gender and
     * the nominee's gender are read through different types.
     */
    @SerializedName("nomineeGender")
    @Expose
    private NomineeGender nomineeGender;
    @SerializedName("nomineeDob")
    @Expose
    private String nomineeDob;
    @SerializedName("nomineeAge")
    @Expose
    private String nomineeAge;
    /**
     * Object-typed while fileName below is a String, so a string value here still needs a cast
     * after reading.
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
    /**
     * A count held as text; a JSON 2 becomes "2".
     */
    @SerializedName("noOfDependent")
    @Expose
    private String noOfDependent;
    @SerializedName("insuredPersonType")
    @Expose
    private Object insuredPersonType;

    /**
     * Declared ahead of the field it sets; Java allows this, and Gson binds to fields rather than
     * accessors, so the placement has no effect on mapping.
     */
    public void setDependentFemaleOptionalType(String dependentFemaleOptionalType) {
        this.dependentFemaleOptionalType = dependentFemaleOptionalType;
    }

    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private String dependentFemaleOptionalType;
    @SerializedName("isDependantOnProposer")
    @Expose
    private String isDependantOnProposer;
    /**
     * A JSON array here is deserialised into a generic List whose numeric elements become Doubles;
     * cast before iterating.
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

    /**
     * Returns the nested instance Gson built, or null when the key was missing; the reference is
     * shared, so changes made through it alter this record.
     */
    public ArogyaSanjeevRelationshipByNomineeRelationIdDTO getArogyaSanjeevRelationshipByNomineeRelationIdDTO() {
        return arogyaSanjeevRelationshipByNomineeRelationIdDTO;
    }

    public void setArogyaSanjeevRelationshipByNomineeRelationIdDTO(ArogyaSanjeevRelationshipByNomineeRelationIdDTO arogyaSanjeevRelationshipByNomineeRelationIdDTO) {
        this.arogyaSanjeevRelationshipByNomineeRelationIdDTO = arogyaSanjeevRelationshipByNomineeRelationIdDTO;
    }

    /**
     * Hands back the raw Gson value, typically a map for a JSON object; check with instanceof
     * before casting.
     */
    public Object getArogyaSanjeevPolicyDTO() {
        return arogyaSanjeevPolicyDTO;
    }

    public void setArogyaSanjeevPolicyDTO(Object arogyaSanjeevPolicyDTO) {
        this.arogyaSanjeevPolicyDTO = arogyaSanjeevPolicyDTO;
    }

    public ArogyaSanjeevRelationshipByRelationIdDTO getArogyaSanjeevRelationshipByRelationIdDTO() {
        return arogyaSanjeevRelationshipByRelationIdDTO;
    }

    public void setArogyaSanjeevRelationshipByRelationIdDTO(ArogyaSanjeevRelationshipByRelationIdDTO arogyaSanjeevRelationshipByRelationIdDTO) {
        this.arogyaSanjeevRelationshipByRelationIdDTO = arogyaSanjeevRelationshipByRelationIdDTO;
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

    public String getIsDependantOnProposer() {
        return isDependantOnProposer;
    }

    public void setIsDependantOnProposer(String isDependantOnProposer) {
        this.isDependantOnProposer = isDependantOnProposer;
    }

    /**
     * Returns the stored value unchanged: after deserialisation a List for a JSON array, but any
     * object passed to setFileArray comes back as is.
     */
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

    /**
     * Returns whatever was stored, so a String mime type must be cast from Object.
     */
    public Object getMimeType() {
        return mimeType;
    }

    public void setMimeType(Object mimeType) {
        this.mimeType = mimeType;
    }
}
