/*
 * Holds one equipment row as a plain bean that Gson fills from JSON and writes back out, with each
 * field bound to the JSON key named in its @SerializedName. Every getter returns its field as
 * stored and every setter overwrites it, so no validation or conversion happens here. Values that
 * look numeric, such as year of make, quantity and sum insured, stay as text, so any parsing or
 * arithmetic is done by callers. @Expose matters only if the Gson instance is built to exclude
 * fields without that annotation.
 */
package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaDamageEquipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no declared constructor, so Gson can use the implicit no-arg one, and any key missing from
 * the JSON leaves its field null.
 */
public class OfficeUmbrellaDamageEquipmentsList {

    @SerializedName("srlNo")
    @Expose
    private String srlNo;

    @SerializedName("equipmentTypeId")
    @Expose
    private String equipmentTypeId;

    @SerializedName("machineNo")
    @Expose
    private String machineNo;

    @SerializedName("make")
    @Expose
    private String make;

    @SerializedName("yearOfMake")
    @Expose
    private String yearOfMake;

    /**
     * This is a boxed Boolean, so it is null when the key is absent or JSON null, and unboxing it
     * directly in a condition would then throw a NullPointerException.
     */
    @SerializedName("maintenanceAvailableYN")
    @Expose
    private Boolean maintenanceAvailableYN;

    @SerializedName("typeOfFacilityAvailableId")
    @Expose
    private String typeOfFacilityAvailableId;

    @SerializedName("itemDescription")
    @Expose
    private String itemDescription;

    /**
     * Because the field is a String, Gson stores a JSON number 5 and a JSON string "5" alike as
     * the text "5". It is written back out as a JSON string.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    /**
     * This is also a boxed Boolean with the same null case as maintenanceAvailableYN, so a missing
     * key gives null rather than false.
     */
    @SerializedName("itemCoveredUnderSecTwoAYN")
    @Expose
    private Boolean itemCoveredUnderSecTwoAYN;

    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    public String getSrlNo() {
        return srlNo;
    }

    public void setSrlNo(String srlNo) {
        this.srlNo = srlNo;
    }

    public String getEquipmentTypeId() {
        return equipmentTypeId;
    }

    public void setEquipmentTypeId(String equipmentTypeId) {
        this.equipmentTypeId = equipmentTypeId;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public void setMachineNo(String machineNo) {
        this.machineNo = machineNo;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getYearOfMake() {
        return yearOfMake;
    }

    public void setYearOfMake(String yearOfMake) {
        this.yearOfMake = yearOfMake;
    }

    public Boolean getMaintenanceAvailableYN() {
        return maintenanceAvailableYN;
    }

    public void setMaintenanceAvailableYN(Boolean maintenanceAvailableYN) {
        this.maintenanceAvailableYN = maintenanceAvailableYN;
    }

    public String getTypeOfFacilityAvailableId() {
        return typeOfFacilityAvailableId;
    }

    public void setTypeOfFacilityAvailableId(String typeOfFacilityAvailableId) {
        this.typeOfFacilityAvailableId = typeOfFacilityAvailableId;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Boolean getItemCoveredUnderSecTwoAYN() {
        return itemCoveredUnderSecTwoAYN;
    }

    public void setItemCoveredUnderSecTwoAYN(Boolean itemCoveredUnderSecTwoAYN) {
        this.itemCoveredUnderSecTwoAYN = itemCoveredUnderSecTwoAYN;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

}
