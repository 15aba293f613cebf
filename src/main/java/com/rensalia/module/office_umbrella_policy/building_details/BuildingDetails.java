/*
 * Holds one location record as exchanged in JSON through Gson: srlNo, locationNo, address and
 * description text, four Integer ids, an owner flag, and four covers. Each cover pairs a text flag
 * with a nested BuildingSMI, LandlordSMI, BoundarySMI or OtherPropertySMI object. The class only
 * stores values, and its accessors neither validate nor derive anything. Keys follow each
 * @SerializedName exactly, including premiseseDesc and the names ending in Seleted, so changing an
 * annotation changes the JSON contract.
 */
package com.rensalia.module.office_umbrella_policy.building_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuildingDetails {

    /**
     * These identifiers are strings, so their exact text, leading zeros included, passes through
     * unchanged.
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
    /**
     * The key is read as spelled here, so JSON using any other spelling leaves this field null.
     */
    @SerializedName("premiseseDesc")
    @Expose
    private String premiseseDesc;
    /**
     * These ids are Integer, not int, so a missing key or JSON null leaves them null, and unboxing
     * one to int then throws NullPointerException. Gson accepts "3" or 3 as 3, but a non-integer
     * such as 3.5 or "abc" fails the whole parse.
     */
    @SerializedName("premisesOwnershipId")
    @Expose
    private Integer premisesOwnershipId;
    @SerializedName("premisesOccupiedId")
    @Expose
    private Integer premisesOccupiedId;
    @SerializedName("occupationId")
    @Expose
    private Integer occupationId;
    @SerializedName("eqZoneId")
    @Expose
    private Integer eqZoneId;
    /**
     * ownerSelected is a plain string flag, and nothing here ties it to the building or landlord
     * covers.
     */
    @SerializedName("ownerSelected")
    @Expose
    private String ownerSelected;
    /**
     * Each cover is a text flag ending in Seleted plus a nested object with its own isSelected.
     * Gson fills the two independently, so they can disagree, and the object is null whenever its
     * key is absent.
     */
    @SerializedName("buildingSMISeleted")
    @Expose
    private String buildingSMISeleted;
    @SerializedName("buildingSMI")
    @Expose
    private BuildingSMI buildingSMI;
    @SerializedName("landlordSMISeleted")
    @Expose
    private String landlordSMISeleted;
    @SerializedName("landlordSMI")
    @Expose
    private LandlordSMI landlordSMI;
    @SerializedName("boundarySMISeleted")
    @Expose
    private String boundarySMISeleted;
    @SerializedName("boundarySMI")
    @Expose
    private BoundarySMI boundarySMI;
    @SerializedName("otherPropertySMISeleted")
    @Expose
    private String otherPropertySMISeleted;
    @SerializedName("otherPropertySMI")
    @Expose
    private OtherPropertySMI otherPropertySMI;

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

    public String getPremiseseDesc() {
        return premiseseDesc;
    }

    public void setPremiseseDesc(String premiseseDesc) {
        this.premiseseDesc = premiseseDesc;
    }

    public Integer getPremisesOwnershipId() {
        return premisesOwnershipId;
    }

    public void setPremisesOwnershipId(Integer premisesOwnershipId) {
        this.premisesOwnershipId = premisesOwnershipId;
    }

    public Integer getPremisesOccupiedId() {
        return premisesOccupiedId;
    }

    public void setPremisesOccupiedId(Integer premisesOccupiedId) {
        this.premisesOccupiedId = premisesOccupiedId;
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

    public String getOwnerSelected() {
        return ownerSelected;
    }

    public void setOwnerSelected(String ownerSelected) {
        this.ownerSelected = ownerSelected;
    }

    public String getBuildingSMISeleted() {
        return buildingSMISeleted;
    }

    public void setBuildingSMISeleted(String buildingSMISeleted) {
        this.buildingSMISeleted = buildingSMISeleted;
    }

    /**
     * Returns the stored BuildingSMI itself rather than a copy, so changes through it alter this
     * record.
     */
    public BuildingSMI getBuildingSMI() {
        return buildingSMI;
    }

    public void setBuildingSMI(BuildingSMI buildingSMI) {
        this.buildingSMI = buildingSMI;
    }

    public String getLandlordSMISeleted() {
        return landlordSMISeleted;
    }

    public void setLandlordSMISeleted(String landlordSMISeleted) {
        this.landlordSMISeleted = landlordSMISeleted;
    }

    public LandlordSMI getLandlordSMI() {
        return landlordSMI;
    }

    public void setLandlordSMI(LandlordSMI landlordSMI) {
        this.landlordSMI = landlordSMI;
    }

    public String getBoundarySMISeleted() {
        return boundarySMISeleted;
    }

    public void setBoundarySMISeleted(String boundarySMISeleted) {
        this.boundarySMISeleted = boundarySMISeleted;
    }

    public BoundarySMI getBoundarySMI() {
        return boundarySMI;
    }

    public void setBoundarySMI(BoundarySMI boundarySMI) {
        this.boundarySMI = boundarySMI;
    }

    public String getOtherPropertySMISeleted() {
        return otherPropertySMISeleted;
    }

    public void setOtherPropertySMISeleted(String otherPropertySMISeleted) {
        this.otherPropertySMISeleted = otherPropertySMISeleted;
    }

    public OtherPropertySMI getOtherPropertySMI() {
        return otherPropertySMI;
    }

    /**
     * A null argument is accepted. Gson then omits the key on output, unless serializeNulls is
     * enabled.
     */
    public void setOtherPropertySMI(OtherPropertySMI otherPropertySMI) {
        this.otherPropertySMI = otherPropertySMI;
    }

}
