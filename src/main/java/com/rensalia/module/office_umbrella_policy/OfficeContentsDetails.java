/*
 * Carries the office-contents details for one location between the app and JSON through Gson.
 * Every field is bound to its @SerializedName key and marked @Expose. Each content category is
 * held as a pair of strings, a yes/no flag that defaults to "No" and a sum-insured amount that
 * defaults to "", and neither is parsed or checked here. Occupancy and earthquake zone are each
 * stored twice, as display text and as an id, in fields that do not update each other. Gson runs
 * the field initializers through the implicit no-argument constructor, so keys missing from the
 * payload keep these defaults, while an explicit JSON null overwrites them with null.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeContentsDetails {
    /**
     * errorCode is an Object, so its runtime type follows the JSON token: a String for text, a map
     * for an object, or a Double for a number under Gson's default number handling. Check the type
     * before casting.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * A serial number sent as 2 is read back as the Double 2.0, so turning it into text gives
     * "2.0" and an equality check against an Integer fails.
     */
    @SerializedName("slNo")
    @Expose
    private Object slNo;
    /**
     * Location and description fields start as "" rather than null, so getters on a new object, or
     * after a payload that leaves these keys out, return an empty string.
     */
    @SerializedName("locationNo")
    @Expose
    private String locationNo = "";
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress = "";
    @SerializedName("riskDescription")
    @Expose
    private String riskDescription = "";
    /**
     * sumInsured is kept as text and never totalled from the category amounts below. Any total or
     * comparison has to parse the strings in the caller, and the empty default fails
     * Double.parseDouble with NumberFormatException.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured = "";

    /**
     * occupancy is display text and occupancyId is a separate field, declared further down.
     * Setting one does not change the other, so code that edits the occupancy should set both to
     * keep the payload consistent.
     */
    @SerializedName("occupancy")
    @Expose
    private String occupancy = "";
    /**
     * eqZone and eqZoneId follow the same split as occupancy: the text and the id are written
     * separately and never derived from each other.
     */
    @SerializedName("eqZone")
    @Expose
    private String eqZone = "";
    @SerializedName("occupancyId")
    @Expose
    private String occupancyId = "";

    @SerializedName("eqZoneId")
    @Expose
    private String eqZoneId = "";
    /**
     * Each flag below sits next to its amount, but the class enforces no link between them.
     * Setting a flag back to "No" leaves the amount already stored, and setting an amount does not
     * change the flag.
     */
    @SerializedName("isBusinessFurnitureEtc")
    @Expose
    private String isBusinessFurnitureEtc = "No";
    @SerializedName("businessFurnitureEtcSumInsured")
    @Expose
    private String businessFurnitureEtcSumInsured = "";
    @SerializedName("isDocuments")
    @Expose
    private String isDocuments = "No";
    @SerializedName("documentsSumInsured")
    @Expose
    private String documentsSumInsured = "";
    @SerializedName("isTenantsAndImprovements")
    @Expose
    private String isTenantsAndImprovements = "No";
    @SerializedName("tenantsAndImprovementsSumInsured")
    @Expose
    private String tenantsAndImprovementsSumInsured = "";
    @SerializedName("isPedalCycle")
    @Expose
    private String isPedalCycle = "No";
    @SerializedName("pedalCycleSumInsured")
    @Expose
    private String pedalCycleSumInsured = "";



    /**
     * This pair, like each category pair that follows, uses the same defaults of "No" for the flag
     * and "" for the amount, so an untouched category serializes as No with an empty amount.
     */
    @SerializedName("isElectronicEquipments")
    @Expose
    private String isElectronicEquipments = "No";
    @SerializedName("electronicEquipmentsSumInsured")
    @Expose
    private String electronicEquipmentsSumInsured = "";


    @SerializedName("isAllOtherContents")
    @Expose
    private String isAllOtherContents = "No";
    @SerializedName("allOtherContentsSumInsured")
    @Expose
    private String allOtherContentsSumInsured = "";




    /**
     * These categories are added the same way as the ones above. A new category needs a flag
     * field, an amount field, both annotations on each, and a getter and setter for each.
     */
    @SerializedName("isProfessionalInstruments")
    @Expose
    private String isProfessionalInstruments = "No";
    @SerializedName("professionalInstrumentsSumInsured")
    @Expose
    private String professionalInstrumentsSumInsured = "";


    @SerializedName("isClothingAndPersonalEffects")
    @Expose
    private String isClothingAndPersonalEffects = "No";
    @SerializedName("clothingAndPersonalEffectsSumInsured")
    @Expose
    private String clothingAndPersonalEffectsSumInsured = "";

    /**
     * This is the last category pair, and it is stored independently of the documents pair above
     * even though both deal with documents. Neither pair reads or changes the other.
     */
    @SerializedName("isTemporaryRemovalOfDocuments")
    @Expose
    private String isTemporaryRemovalOfDocuments = "No";
    @SerializedName("temporaryRemovalOfDocumentsSumInsured")
    @Expose
    private String temporaryRemovalOfDocumentsSumInsured = "";


    public Object getErrorCode() {
        return errorCode;
    }

    /**
     * Setters assign the argument directly, null included, with no trimming or validation, and the
     * value is sent unchanged on the next serialization.
     */
    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getSlNo() {
        return slNo;
    }

    public void setSlNo(Object slNo) {
        this.slNo = slNo;
    }

    public String getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(String locationNo) {
        this.locationNo = locationNo;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getRiskDescription() {
        return riskDescription;
    }

    public void setRiskDescription(String riskDescription) {
        this.riskDescription = riskDescription;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    /**
     * Returns only the stored display text, which may differ from what getOccupancyId refers to if
     * the two were set apart.
     */
    public String getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(String occupancy) {
        this.occupancy = occupancy;
    }

    public String getEqZone() {
        return eqZone;
    }

    public void setEqZone(String eqZone) {
        this.eqZone = eqZone;
    }

    public String getIsBusinessFurnitureEtc() {
        return isBusinessFurnitureEtc;
    }

    public void setIsBusinessFurnitureEtc(String isBusinessFurnitureEtc) {
        this.isBusinessFurnitureEtc = isBusinessFurnitureEtc;
    }

    public String getBusinessFurnitureEtcSumInsured() {
        return businessFurnitureEtcSumInsured;
    }

    public void setBusinessFurnitureEtcSumInsured(String businessFurnitureEtcSumInsured) {
        this.businessFurnitureEtcSumInsured = businessFurnitureEtcSumInsured;
    }

    public String getIsDocuments() {
        return isDocuments;
    }

    public void setIsDocuments(String isDocuments) {
        this.isDocuments = isDocuments;
    }

    public String getDocumentsSumInsured() {
        return documentsSumInsured;
    }

    public void setDocumentsSumInsured(String documentsSumInsured) {
        this.documentsSumInsured = documentsSumInsured;
    }

    public String getIsTenantsAndImprovements() {
        return isTenantsAndImprovements;
    }

    public void setIsTenantsAndImprovements(String isTenantsAndImprovements) {
        this.isTenantsAndImprovements = isTenantsAndImprovements;
    }

    public String getTenantsAndImprovementsSumInsured() {
        return tenantsAndImprovementsSumInsured;
    }

    public void setTenantsAndImprovementsSumInsured(String tenantsAndImprovementsSumInsured) {
        this.tenantsAndImprovementsSumInsured = tenantsAndImprovementsSumInsured;
    }

    public String getIsPedalCycle() {
        return isPedalCycle;
    }

    public void setIsPedalCycle(String isPedalCycle) {
        this.isPedalCycle = isPedalCycle;
    }

    public String getPedalCycleSumInsured() {
        return pedalCycleSumInsured;
    }

    public void setPedalCycleSumInsured(String pedalCycleSumInsured) {
        this.pedalCycleSumInsured = pedalCycleSumInsured;
    }

    public String getIsElectronicEquipments() {
        return isElectronicEquipments;
    }

    public void setIsElectronicEquipments(String isElectronicEquipments) {
        this.isElectronicEquipments = isElectronicEquipments;
    }

    public String getElectronicEquipmentsSumInsured() {
        return electronicEquipmentsSumInsured;
    }

    public void setElectronicEquipmentsSumInsured(String electronicEquipmentsSumInsured) {
        this.electronicEquipmentsSumInsured = electronicEquipmentsSumInsured;
    }

    public String getIsAllOtherContents() {
        return isAllOtherContents;
    }

    public void setIsAllOtherContents(String isAllOtherContents) {
        this.isAllOtherContents = isAllOtherContents;
    }

    public String getAllOtherContentsSumInsured() {
        return allOtherContentsSumInsured;
    }

    public void setAllOtherContentsSumInsured(String allOtherContentsSumInsured) {
        this.allOtherContentsSumInsured = allOtherContentsSumInsured;
    }

    public String getIsProfessionalInstruments() {
        return isProfessionalInstruments;
    }

    public void setIsProfessionalInstruments(String isProfessionalInstruments) {
        this.isProfessionalInstruments = isProfessionalInstruments;
    }

    public String getProfessionalInstrumentsSumInsured() {
        return professionalInstrumentsSumInsured;
    }

    public void setProfessionalInstrumentsSumInsured(String professionalInstrumentsSumInsured) {
        this.professionalInstrumentsSumInsured = professionalInstrumentsSumInsured;
    }

    public String getIsClothingAndPersonalEffects() {
        return isClothingAndPersonalEffects;
    }

    public void setIsClothingAndPersonalEffects(String isClothingAndPersonalEffects) {
        this.isClothingAndPersonalEffects = isClothingAndPersonalEffects;
    }

    public String getClothingAndPersonalEffectsSumInsured() {
        return clothingAndPersonalEffectsSumInsured;
    }

    public void setClothingAndPersonalEffectsSumInsured(String clothingAndPersonalEffectsSumInsured) {
        this.clothingAndPersonalEffectsSumInsured = clothingAndPersonalEffectsSumInsured;
    }

    public String getIsTemporaryRemovalOfDocuments() {
        return isTemporaryRemovalOfDocuments;
    }

    public void setIsTemporaryRemovalOfDocuments(String isTemporaryRemovalOfDocuments) {
        this.isTemporaryRemovalOfDocuments = isTemporaryRemovalOfDocuments;
    }

    public String getTemporaryRemovalOfDocumentsSumInsured() {
        return temporaryRemovalOfDocumentsSumInsured;
    }

    public void setTemporaryRemovalOfDocumentsSumInsured(String temporaryRemovalOfDocumentsSumInsured) {
        this.temporaryRemovalOfDocumentsSumInsured = temporaryRemovalOfDocumentsSumInsured;
    }

    /**
     * The id accessors are placed after the category accessors but work the same way: they read
     * and write the stored string with no lookup against the occupancy text.
     */
    public String getOccupancyId() {
        return occupancyId;
    }

    public void setOccupancyId(String occupancyId) {
        this.occupancyId = occupancyId;
    }

    public String getEqZoneId() {
        return eqZoneId;
    }

    /**
     * Stores the zone id as given, without checking it against eqZone, so the two must be kept in
     * step by whichever code fills this object.
     */
    public void setEqZoneId(String eqZoneId) {
        this.eqZoneId = eqZoneId;
    }
}
