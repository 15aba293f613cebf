/*
 * Holds one glass item row for Gson together with three add-on covers. The row part is item
 * number, description, glass type and item type (each with a separate id), length, width, position
 * and sum insured. The add-ons are fixed glass, sanitary fittings and surgery lamps, each a flag
 * plus its own sum insured. Text fields start as "", flags as "No" or "NO", and errorCode and slNo
 * as null, so a default row serializes every string key. Accessors only copy values, so flags and
 * amounts are never reconciled here.
 */
package com.rensalia.module.office_umbrella_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedGlassSanitary {
    @Expose
    @SerializedName("errorCode")
    private Object errorCode;
    @Expose
    @SerializedName("slNo")
    private Object slNo;
    /**
     * itemNo is a String kept apart from the Object-typed slNo, and nothing here ties the two
     * together.
     */
    @Expose
    @SerializedName("itemNo")
    private String itemNo="";
    @Expose
    @SerializedName("descOfGlassOthers")
    private String descOfGlassOthers="";
    /**
     * glassType/glassTypeId and itemType/itemTypeId are two independent string pairs. Each setter
     * touches only its own field, so changing a type's text leaves its id as it was.
     */
    @Expose
    @SerializedName("glassType")
    private String glassType="";
    @Expose
    @SerializedName("glassTypeId")
    private String glassTypeId="";
    @Expose
    @SerializedName("itemType")
    private String itemType="";
    @Expose
    @SerializedName("itemTypeId")
    private String itemTypeId="";
    /**
     * glassLength and glassWidth are text with no units or numeric check, and no area is computed
     * from them.
     */
    @Expose
    @SerializedName("glassLength")
    private String glassLength="";
    @Expose
    @SerializedName("glassWidth")
    private String glassWidth="";
    @Expose
    @SerializedName("positionOfGlass")
    private String positionOfGlass="";
    /**
     * This row-level sumInsured is separate from the three add-on sums below, and nothing adds
     * them up or keeps them in step.
     */
    @Expose
    @SerializedName("sumInsured")
    private String sumInsured="";
    /**
     * Each add-on pairs a flag with its own amount. A sum insured is kept and serialized even when
     * its flag says no, because no setter clears it.
     */
    @Expose
    @SerializedName("isFixedGlass")
    private String isFixedGlass ="No";
    @Expose
    @SerializedName("fixedGlassSumInsured")
    private String fixedGlassSumInsured ="";
    /**
     * The default is upper-case "NO", while the fixed glass and surgery lamp flags default to
     * "No". For an untouched instance, getIsSanitaryFittings().equals("No") is false.
     */
    @Expose
    @SerializedName("isSanitaryFittings")
    private String isSanitaryFittings ="NO";
    @Expose
    @SerializedName("sanitaryFittingsSumInsured")
    private String sanitaryFittingsSumInsured ="";
    @Expose
    @SerializedName("isSurgeryLamps")
    private String isSurgeryLamps ="No";
    @Expose
    @SerializedName("surgeryLampsSumInsured")
    private String surgeryLampsSumInsured ="";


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

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getDescOfGlassOthers() {
        return descOfGlassOthers;
    }

    public void setDescOfGlassOthers(String descOfGlassOthers) {
        this.descOfGlassOthers = descOfGlassOthers;
    }

    public String getGlassType() {
        return glassType;
    }

    public void setGlassType(String glassType) {
        this.glassType = glassType;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getGlassLength() {
        return glassLength;
    }

    public void setGlassLength(String glassLength) {
        this.glassLength = glassLength;
    }

    public String getGlassWidth() {
        return glassWidth;
    }

    public void setGlassWidth(String glassWidth) {
        this.glassWidth = glassWidth;
    }

    public String getPositionOfGlass() {
        return positionOfGlass;
    }

    public void setPositionOfGlass(String positionOfGlass) {
        this.positionOfGlass = positionOfGlass;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getIsFixedGlass() {
        return isFixedGlass;
    }

    public void setIsFixedGlass(String isFixedGlass) {
        this.isFixedGlass = isFixedGlass;
    }

    public String getFixedGlassSumInsured() {
        return fixedGlassSumInsured;
    }

    public void setFixedGlassSumInsured(String fixedGlassSumInsured) {
        this.fixedGlassSumInsured = fixedGlassSumInsured;
    }

    public String getIsSanitaryFittings() {
        return isSanitaryFittings;
    }

    public void setIsSanitaryFittings(String isSanitaryFittings) {
        this.isSanitaryFittings = isSanitaryFittings;
    }

    public String getSanitaryFittingsSumInsured() {
        return sanitaryFittingsSumInsured;
    }

    public void setSanitaryFittingsSumInsured(String sanitaryFittingsSumInsured) {
        this.sanitaryFittingsSumInsured = sanitaryFittingsSumInsured;
    }

    public String getIsSurgeryLamps() {
        return isSurgeryLamps;
    }

    public void setIsSurgeryLamps(String isSurgeryLamps) {
        this.isSurgeryLamps = isSurgeryLamps;
    }

    public String getSurgeryLampsSumInsured() {
        return surgeryLampsSumInsured;
    }

    public void setSurgeryLampsSumInsured(String surgeryLampsSumInsured) {
        this.surgeryLampsSumInsured = surgeryLampsSumInsured;
    }

    /**
     * These id accessors come last but map like the rest. Gson works on the fields, so accessor
     * order has no effect on the JSON.
     */
    public String getGlassTypeId() {
        return glassTypeId;
    }

    public void setGlassTypeId(String glassTypeId) {
        this.glassTypeId = glassTypeId;
    }

    public String getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(String itemTypeId) {
        this.itemTypeId = itemTypeId;
    }
}
