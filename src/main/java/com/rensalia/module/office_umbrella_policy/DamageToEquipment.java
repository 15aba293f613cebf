/*
 * Holds one equipment row for Gson: equipment type and its id, serial number, make, quantity,
 * description, year of make and sum insured. It also carries a cover flag and a maintenance
 * facility flag with its facility type and id. Text fields start as "" and both flags as "No", so
 * a row built in code serializes with every string key present. errorCode and slNo are untyped and
 * start null. Accessors copy values without checks, so no field is derived from another.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DamageToEquipment {
    /**
     * Object-typed, so Gson stores whatever JSON value arrives here: a String, a Double for a
     * number, or a map for a nested object. By default Gson omits the field while it is null.
     */
    @Expose
    @SerializedName("errorCode")
    private Object errorCode;
    @Expose
    @SerializedName("slNo")
    private Object slNo;
    /**
     * equipmentType and equipmentTypeId are separate strings, and setting one never updates the
     * other. A change of type has to set both to keep them in step.
     */
    @Expose
    @SerializedName("equipmentType")
    private String equipmentType="";
    @Expose
    @SerializedName("equipmentTypeId")
    private String equipmentTypeId="";
    @Expose
    @SerializedName("machineSerialNumber")
    private String machineSerialNumber="";
    @Expose
    @SerializedName("make")
    private String make="";
    /**
     * quantity, yearofMake and sumInsured are text with no numeric check and start as "". Any
     * numeric parsing has to cope with that as well as with non-numeric input.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity="";
    @Expose
    @SerializedName("descriptionOfItem")
    private String descriptionOfItem="";
    /**
     * The JSON key is yearofMake with a lower-case o, matching the field and accessors, so a key
     * spelled yearOfMake is not read into it.
     */
    @Expose
    @SerializedName("yearofMake")
    private String yearofMake="";
    @Expose
    @SerializedName("sumInsured")
    private String sumInsured="";
    /**
     * The default is "No" here but "NO" in BreakdownOfOfficeAppliances, and a case-sensitive
     * equals treats them as different values.
     */
    @Expose
    @SerializedName("whetherItemsCovered")
    private String whetherItemsCovered ="No";
    /**
     * The facility type and id below start as "" and are kept whatever this flag holds. Nothing
     * clears them when the flag is set back to "No", so they are still serialized.
     */
    @Expose
    @SerializedName("maintenanceFacilityAvailable")
    private String maintenanceFacilityAvailable="No";
    @Expose
    @SerializedName("yesTypeOfFacility")
    private String yesTypeOfFacility="";
    @Expose
    @SerializedName("yesTypeOfFacilityId")
    private String yesTypeOfFacilityId="";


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

    public String getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(String equipmentType) {
        this.equipmentType = equipmentType;
    }

    public String getMachineSerialNumber() {
        return machineSerialNumber;
    }

    public void setMachineSerialNumber(String machineSerialNumber) {
        this.machineSerialNumber = machineSerialNumber;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getDescriptionOfItem() {
        return descriptionOfItem;
    }

    public void setDescriptionOfItem(String descriptionOfItem) {
        this.descriptionOfItem = descriptionOfItem;
    }

    public String getYearofMake() {
        return yearofMake;
    }

    public void setYearofMake(String yearofMake) {
        this.yearofMake = yearofMake;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getWhetherItemsCovered() {
        return whetherItemsCovered;
    }

    public void setWhetherItemsCovered(String whetherItemsCovered) {
        this.whetherItemsCovered = whetherItemsCovered;
    }

    public String getMaintenanceFacilityAvailable() {
        return maintenanceFacilityAvailable;
    }

    public void setMaintenanceFacilityAvailable(String maintenanceFacilityAvailable) {
        this.maintenanceFacilityAvailable = maintenanceFacilityAvailable;
    }

    public String getYesTypeOfFacility() {
        return yesTypeOfFacility;
    }

    public void setYesTypeOfFacility(String yesTypeOfFacility) {
        this.yesTypeOfFacility = yesTypeOfFacility;
    }

    public String getEquipmentTypeId() {
        return equipmentTypeId;
    }

    public void setEquipmentTypeId(String equipmentTypeId) {
        this.equipmentTypeId = equipmentTypeId;
    }

    public String getYesTypeOfFacilityId() {
        return yesTypeOfFacilityId;
    }

    public void setYesTypeOfFacilityId(String yesTypeOfFacilityId) {
        this.yesTypeOfFacilityId = yesTypeOfFacilityId;
    }


}
