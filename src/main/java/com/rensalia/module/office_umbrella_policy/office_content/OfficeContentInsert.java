/*
 * Holds one office content location as Gson maps it: identity and location strings, a sum insured,
 * occupationId and eqZoneId, then nine coverage slots. Each slot pairs a nested object, which
 * holds its own sumInsured and isSelected, with a sibling *Selected string at the top level. The
 * class only stores references and returns them; it computes no totals, copies nothing and checks
 * no value, so building a consistent request is the caller's job.
 */
package com.rensalia.module.office_umbrella_policy.office_content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeContentInsert {

    /**
     * srlNo, locationNo and the address are plain strings with no default, so any of them can be
     * null after reading JSON that omits the key.
     */
    @SerializedName("srlNo")
    @Expose
    private String srlNo;
    @SerializedName("locationNo")
    @Expose
    private String locationNo;
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress;
    @SerializedName("riskDesc")
    @Expose
    private String riskDesc;
    /**
     * This top-level sumInsured is separate from each slot's own sumInsured, and no method sums
     * the slots into it, so slots of 100000 and 50000 leave this field unchanged.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    /**
     * Boxed Integer rather than int, so an absent key leaves null, and unboxing getOccupationId()
     * into an int without a check throws NullPointerException.
     */
    @SerializedName("occupationId")
    @Expose
    private Integer occupationId;
    /**
     * Same boxed type as occupationId, with the same null case when the key is missing.
     */
    @SerializedName("eqZoneId")
    @Expose
    private Integer eqZoneId;
    /**
     * Each slot object starts null here, even though most slot classes default their isSelected to
     * "0"; that default only applies once an instance exists.
     */
    @SerializedName("tenantSMI")
    @Expose
    private TenantSMI tenantSMI;
    /**
     * The *Selected strings sit beside the objects and have no default, and nothing here copies
     * them into or out of the nested isSelected, so the two can disagree.
     */
    @SerializedName("tenantSMISelected")
    @Expose
    private String tenantSMISelected;
    @SerializedName("documentsSMI")
    @Expose
    private DocumentsSMI documentsSMI;
    @SerializedName("documentsSMISelected")
    @Expose
    private String documentsSMISelected;
    @SerializedName("businessFurnitureSMI")
    @Expose
    private BusinessFurnitureSMI businessFurnitureSMI;
    @SerializedName("businessFurnitureSMISelected")
    @Expose
    private String businessFurnitureSMISelected;
    @SerializedName("electronicEquipmentSMI")
    @Expose
    private ElectronicEquipmentSMI electronicEquipmentSMI;
    @SerializedName("electronicEquipmentSMISelected")
    @Expose
    private String electronicEquipmentSMISelected;
    @SerializedName("otherContentSMI")
    @Expose
    private OtherContentSMI otherContentSMI;
    @SerializedName("otherContentSMISelected")
    @Expose
    private String otherContentSMISelected;
    @SerializedName("professionalInstrumentSMI")
    @Expose
    private ProfessionalInstrumentSMI professionalInstrumentSMI;
    @SerializedName("professionalInstrumentSMISelected")
    @Expose
    private String professionalInstrumentSMISelected;
    @SerializedName("clothingSMI")
    @Expose
    private ClothingSMI clothingSMI;
    @SerializedName("clothingSMISelected")
    @Expose
    private String clothingSMISelected;
    /**
     * Unlike DocumentsSMI, ClothingSMI and PedalSMI, TemporaryRemovalSMI gives isSelected no
     * default, so both flags for this slot may be null.
     */
    @SerializedName("temporaryRemovalSMI")
    @Expose
    private TemporaryRemovalSMI temporaryRemovalSMI;
    @SerializedName("temporaryRemovalSMISelected")
    @Expose
    private String temporaryRemovalSMISelected;

    /**
     * The pedal slot follows the same object-plus-flag pattern, and its PedalSMI defaults
     * isSelected to "0" once created.
     */
    @SerializedName("pedalSMI")
    @Expose
    private PedalSMI pedalSMI;

    @SerializedName("pedalSMISelected")
    @Expose
    private String pedalSMISelected;

    public String getSrlNo() {
        return srlNo;
    }

    public void setSrlNo(String srlNo) {
        this.srlNo = srlNo;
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

    public String getRiskDesc() {
        return riskDesc;
    }

    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public Integer getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(Integer occupationId) {
        this.occupationId = occupationId;
    }

    public Integer getEqZoneId() {
        return eqZoneId;
    }

    public void setEqZoneId(Integer eqZoneId) {
        this.eqZoneId = eqZoneId;
    }

    /**
     * Accessors appear in a different order from the fields, but each pair touches only its own
     * field, so reordering them changes neither behaviour nor JSON keys.
     */
    public String getBusinessFurnitureSMISelected() {
        return businessFurnitureSMISelected;
    }

    public void setBusinessFurnitureSMISelected(String businessFurnitureSMISelected) {
        this.businessFurnitureSMISelected = businessFurnitureSMISelected;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object; the
     * same holds for every nested slot getter below.
     */
    public BusinessFurnitureSMI getBusinessFurnitureSMI() {
        return businessFurnitureSMI;
    }

    /**
     * Setters store the passed reference as it is, null included, so passing null clears the slot,
     * and Gson then omits it on output under its default settings.
     */
    public void setBusinessFurnitureSMI(BusinessFurnitureSMI businessFurnitureSMI) {
        this.businessFurnitureSMI = businessFurnitureSMI;
    }

    public String getDocumentsSMISelected() {
        return documentsSMISelected;
    }

    public void setDocumentsSMISelected(String documentsSMISelected) {
        this.documentsSMISelected = documentsSMISelected;
    }

    public DocumentsSMI getDocumentsSMI() {
        return documentsSMI;
    }

    public void setDocumentsSMI(DocumentsSMI documentsSMI) {
        this.documentsSMI = documentsSMI;
    }

    public String getTenantSMISelected() {
        return tenantSMISelected;
    }

    public void setTenantSMISelected(String tenantSMISelected) {
        this.tenantSMISelected = tenantSMISelected;
    }

    public TenantSMI getTenantSMI() {
        return tenantSMI;
    }

    public void setTenantSMI(TenantSMI tenantSMI) {
        this.tenantSMI = tenantSMI;
    }

    public String getPedalSMISelected() {
        return pedalSMISelected;
    }

    public void setPedalSMISelected(String pedalSMISelected) {
        this.pedalSMISelected = pedalSMISelected;
    }

    /**
     * Reading getPedalSMI().getSumInsured() needs a null check first, because pedalSMI has no
     * default.
     */
    public PedalSMI getPedalSMI() {
        return pedalSMI;
    }

    public void setPedalSMI(PedalSMI pedalSMI) {
        this.pedalSMI = pedalSMI;
    }

    public String getElectronicEquipmentSMISelected() {
        return electronicEquipmentSMISelected;
    }

    public void setElectronicEquipmentSMISelected(String electronicEquipmentSMISelected) {
        this.electronicEquipmentSMISelected = electronicEquipmentSMISelected;
    }

    public ElectronicEquipmentSMI getElectronicEquipmentSMI() {
        return electronicEquipmentSMI;
    }

    public void setElectronicEquipmentSMI(ElectronicEquipmentSMI electronicEquipmentSMI) {
        this.electronicEquipmentSMI = electronicEquipmentSMI;
    }

    public String getOtherContentSMISelected() {
        return otherContentSMISelected;
    }

    public void setOtherContentSMISelected(String otherContentSMISelected) {
        this.otherContentSMISelected = otherContentSMISelected;
    }

    public OtherContentSMI getOtherContentSMI() {
        return otherContentSMI;
    }

    public void setOtherContentSMI(OtherContentSMI otherContentSMI) {
        this.otherContentSMI = otherContentSMI;
    }

    public String getProfessionalInstrumentSMISelected() {
        return professionalInstrumentSMISelected;
    }

    public void setProfessionalInstrumentSMISelected(String professionalInstrumentSMISelected) {
        this.professionalInstrumentSMISelected = professionalInstrumentSMISelected;
    }

    public ProfessionalInstrumentSMI getProfessionalInstrumentSMI() {
        return professionalInstrumentSMI;
    }

    public void setProfessionalInstrumentSMI(ProfessionalInstrumentSMI professionalInstrumentSMI) {
        this.professionalInstrumentSMI = professionalInstrumentSMI;
    }

    public String getClothingSMISelected() {
        return clothingSMISelected;
    }

    public void setClothingSMISelected(String clothingSMISelected) {
        this.clothingSMISelected = clothingSMISelected;
    }

    public ClothingSMI getClothingSMI() {
        return clothingSMI;
    }

    public void setClothingSMI(ClothingSMI clothingSMI) {
        this.clothingSMI = clothingSMI;
    }

    /**
     * Like the other accessor pairs, this one neither reads nor writes the isSelected of the
     * matching temporaryRemovalSMI object.
     */
    public String getTemporaryRemovalSMISelected() {
        return temporaryRemovalSMISelected;
    }

    public void setTemporaryRemovalSMISelected(String temporaryRemovalSMISelected) {
        this.temporaryRemovalSMISelected = temporaryRemovalSMISelected;
    }

    public TemporaryRemovalSMI getTemporaryRemovalSMI() {
        return temporaryRemovalSMI;
    }

    public void setTemporaryRemovalSMI(TemporaryRemovalSMI temporaryRemovalSMI) {
        this.temporaryRemovalSMI = temporaryRemovalSMI;
    }

}
