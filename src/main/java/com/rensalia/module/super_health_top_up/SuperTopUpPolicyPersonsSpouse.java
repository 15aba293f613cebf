/*
 * Carries one person's policy record between Java and JSON through Gson: each field is bound to
 * the JSON key named in its @SerializedName, and each getter/setter pair only reads or replaces
 * that field. Fields declared as Object keep whatever shape Gson gives the incoming JSON value.
 * The typed fields (relationship, deductible, sum-insured, gender and nominee gender) are filled
 * by Gson recursing into those classes. Nothing is validated or derived here, so any rule about
 * allowed values lives with the caller.
 */
package com.rensalia.module.super_health_top_up;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.module.happy_cash_policy_request.GenderDTO;

public class SuperTopUpPolicyPersonsSpouse {




    @SerializedName("insuredDetailsId")
    @Expose
    private Object insuredDetailsId;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives: by default a number such as
     * 12 becomes the Double 12.0, a string stays a String, and a JSON object becomes a Map.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Also Object rather than a DTO type, so a nested JSON object here is kept as a Gson
     * LinkedTreeMap of keys to values, not mapped into a class; readers must cast it and look up
     * keys themselves.
     */
    @SerializedName("superTopupRelationshipByNomineeRelationIdDTO")
    @Expose
    private Object superTopupRelationshipByNomineeRelationIdDTO;
    @SerializedName("superHealthTopupPolicyDTO")
    @Expose
    private Object superHealthTopupPolicyDTO;
    /**
     * Unlike the neighbouring Object fields this one is typed, so Gson builds a
     * SuperTopupRelationshipByRelationIdDTO from the nested JSON object using that class's own
     * mappings; a missing or null key leaves it null.
     */
    @SerializedName("superTopupRelationshipByRelationIdDTO")
    @Expose
    private SuperTopupRelationshipByRelationIdDTO superTopupRelationshipByRelationIdDTO;
    @SerializedName("superTopupDeductibleDTO")
    @Expose
    private SuperTopupDeductibleDTO superTopupDeductibleDTO;
    @SerializedName("superTopupSumInsuredDTO")
    @Expose
    private SuperTopupSumInsuredDTO superTopupSumInsuredDTO;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the raw text of the JSON value; no date format is parsed or checked, so the format
     * is whatever the sender used.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("genderDTO")
    @Expose
    private GenderDTO genderDTO;
    /**
     * A String even though it holds an age: Gson's string reading also accepts a JSON number, so
     * 35 arrives as the text "35" and any arithmetic needs a parse first.
     */
    @SerializedName("entryAge")
    @Expose
    private String entryAge;
    /**
     * This and the other ...Yn fields are plain strings; no set of allowed values is enforced, so
     * comparisons must match whatever text the JSON carried.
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
    @SerializedName("pnbObcMigration")
    @Expose
    private String pnbObcMigration;
    @SerializedName("pnbObcPolicyNo")
    @Expose
    private String pnbObcPolicyNo;
    @SerializedName("pnbObcRiskId")
    @Expose
    private String pnbObcRiskId;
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
     * Typed as NomineeGender, a different class from the GenderDTO used for the person's own
     * gender, so the two genders are mapped through separate classes.
     */
    @SerializedName("nomineeGender")
    @Expose
    private NomineeGender nomineeGender;
    /**
     * The nominee's birth date is Object while dob is String, so a JSON string here stays a
     * String, but a number or object keeps its default Gson shape instead.
     */
    @SerializedName("nomineeDob")
    @Expose
    private Object nomineeDob;
    @SerializedName("nomineeAge")
    @Expose
    private String nomineeAge;
    @SerializedName("photoFileName")
    @Expose
    private Object photoFileName;
    /**
     * createDate and updateDate are never filled by this class itself; they hold only what the
     * JSON or a caller supplies.
     */
    @SerializedName("createDate")
    @Expose
    private Object createDate;
    @SerializedName("updateDate")
    @Expose
    private Object updateDate;
    /**
     * Stored as text like entryAge: a JSON value 2 becomes "2", and counting needs
     * Integer.parseInt or similar, which throws on non-numeric text.
     */
    @SerializedName("noOfDependent")
    @Expose
    private String noOfDependent;
    @SerializedName("insuredPersonType")
    @Expose
    private Object insuredPersonType;
    @SerializedName("isDependantOnProposer")
    @Expose
    private Object isDependantOnProposer;
    /**
     * If a JSON array arrives here, Gson by default yields an ArrayList whose elements follow the
     * same Object rules, for example numbers as Double.
     */
    @SerializedName("fileArray")
    @Expose
    private Object fileArray;
    @SerializedName("fileName")
    @Expose
    private Object fileName;
    @SerializedName("mimeType")
    @Expose
    private Object mimeType;
    @SerializedName("dependentFemaleOptionalType")
    @Expose
    private Object dependentFemaleOptionalType;

    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists, so any key
     * absent from the JSON leaves its field null.
     */
    public SuperTopUpPolicyPersonsSpouse() {
    }

    /**
     * Getters hand back the stored reference itself, so changing a Map or List obtained from an
     * Object field also changes this instance.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    /**
     * Setting null drops the key from Gson output unless the Gson instance uses serializeNulls().
     */
    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getInsuredDetailsId() {
        return insuredDetailsId;
    }

    public void setInsuredDetailsId(Object insuredDetailsId) {
        this.insuredDetailsId = insuredDetailsId;
    }

    public Object getSuperTopupRelationshipByNomineeRelationIdDTO() {
        return superTopupRelationshipByNomineeRelationIdDTO;
    }

    public void setSuperTopupRelationshipByNomineeRelationIdDTO(Object superTopupRelationshipByNomineeRelationIdDTO) {
        this.superTopupRelationshipByNomineeRelationIdDTO = superTopupRelationshipByNomineeRelationIdDTO;
    }

    public Object getSuperHealthTopupPolicyDTO() {
        return superHealthTopupPolicyDTO;
    }

    public void setSuperHealthTopupPolicyDTO(Object superHealthTopupPolicyDTO) {
        this.superHealthTopupPolicyDTO = superHealthTopupPolicyDTO;
    }

    /**
     * Returns null when the JSON lacked this key, so callers must check before reading its fields.
     */
    public SuperTopupRelationshipByRelationIdDTO getSuperTopupRelationshipByRelationIdDTO() {
        return superTopupRelationshipByRelationIdDTO;
    }

    public void setSuperTopupRelationshipByRelationIdDTO(SuperTopupRelationshipByRelationIdDTO superTopupRelationshipByRelationIdDTO) {
        this.superTopupRelationshipByRelationIdDTO = superTopupRelationshipByRelationIdDTO;
    }

    public SuperTopupDeductibleDTO getSuperTopupDeductibleDTO() {
        return superTopupDeductibleDTO;
    }

    public void setSuperTopupDeductibleDTO(SuperTopupDeductibleDTO superTopupDeductibleDTO) {
        this.superTopupDeductibleDTO = superTopupDeductibleDTO;
    }

    public SuperTopupSumInsuredDTO getSuperTopupSumInsuredDTO() {
        return superTopupSumInsuredDTO;
    }

    public void setSuperTopupSumInsuredDTO(SuperTopupSumInsuredDTO superTopupSumInsuredDTO) {
        this.superTopupSumInsuredDTO = superTopupSumInsuredDTO;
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
     * GenderDTO comes from the happy_cash_policy_request package, so changes to that class also
     * change this JSON shape.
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

    public String getPnbObcMigration() {
        return pnbObcMigration;
    }

    public void setPnbObcMigration(String pnbObcMigration) {
        this.pnbObcMigration = pnbObcMigration;
    }

    public String getPnbObcPolicyNo() {
        return pnbObcPolicyNo;
    }

    public void setPnbObcPolicyNo(String pnbObcPolicyNo) {
        this.pnbObcPolicyNo = pnbObcPolicyNo;
    }

    public String getPnbObcRiskId() {
        return pnbObcRiskId;
    }

    public void setPnbObcRiskId(String pnbObcRiskId) {
        this.pnbObcRiskId = pnbObcRiskId;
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

    public Object getNomineeDob() {
        return nomineeDob;
    }

    public void setNomineeDob(Object nomineeDob) {
        this.nomineeDob = nomineeDob;
    }

    /**
     * Returned as sent; it is not worked out from nomineeDob here, so the two values can disagree.
     */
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

    public Object getIsDependantOnProposer() {
        return isDependantOnProposer;
    }

    public void setIsDependantOnProposer(Object isDependantOnProposer) {
        this.isDependantOnProposer = isDependantOnProposer;
    }

    public Object getFileArray() {
        return fileArray;
    }

    public void setFileArray(Object fileArray) {
        this.fileArray = fileArray;
    }

    public Object getFileName() {
        return fileName;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }

    public Object getMimeType() {
        return mimeType;
    }

    public void setMimeType(Object mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Like every other accessor here, this pair neither copies nor checks the value.
     */
    public Object getDependentFemaleOptionalType() {
        return dependentFemaleOptionalType;
    }

    public void setDependentFemaleOptionalType(Object dependentFemaleOptionalType) {
        this.dependentFemaleOptionalType = dependentFemaleOptionalType;
    }

}
