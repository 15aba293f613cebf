/*
 * Models one item record as Gson reads and writes it: identifiers, description, glass type, size
 * and position, a row-level sum insured, and three optional covers. Each cover is held twice over,
 * as a text flag such as fixedGlassSMISelected and as a nested FixedGlassSMI, SanitarySMI or
 * SurgerySMI object with its own sumInsured and isSelected. Every value maps to the JSON key in
 * its @SerializedName, and @Expose only has effect when the Gson instance is built to require it.
 * Accessors read and replace fields, and nothing here parses, validates or cross-checks the
 * values.
 */
package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaSanitaryFittings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaSanitaryFittingsesList {

    /**
     * srlNo and itemNo are strings, so text such as leading zeros passes through a round trip
     * unchanged.
     */
    @SerializedName("srlNo")
    @Expose
    private String srlNo;
    @SerializedName("itemNo")
    @Expose
    private String itemNo;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The two type ids are text rather than numbers, so a quoted or bare JSON value is kept as its
     * characters with no lookup or range check.
     */
    @SerializedName("glassTypeId")
    @Expose
    private String glassTypeId;
    @SerializedName("itemTypeId")
    @Expose
    private String itemTypeId;
    /**
     * Length and width stay raw text with no unit or range check, so any arithmetic on them has to
     * parse first and cope with null or empty values.
     */
    @SerializedName("glassLength")
    @Expose
    private String glassLength;
    @SerializedName("glassWidth")
    @Expose
    private String glassWidth;
    @SerializedName("glassPosition")
    @Expose
    private String glassPosition;
    /**
     * This row-level amount is a separate field from the sumInsured inside each nested cover
     * object, and nothing here links or totals them.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    /**
     * The flag and the nested object are filled independently by Gson. A flag can therefore differ
     * from the nested isSelected, and the object is null when its key is absent or JSON null, so
     * read it only after a null check.
     */
    @SerializedName("fixedGlassSMISelected")
    @Expose
    private String fixedGlassSMISelected;
    @SerializedName("fixedGlassSMI")
    @Expose
    private FixedGlassSMI fixedGlassSMI;
    /**
     * Same pairing as the fixed-glass cover: sanitarySMISelected and sanitarySMI are separate
     * fields.
     */
    @SerializedName("sanitarySMISelected")
    @Expose
    private String sanitarySMISelected;
    @SerializedName("sanitarySMI")
    @Expose
    private SanitarySMI sanitarySMI;
    /**
     * Same pairing again for surgerySMISelected and surgerySMI, each independent of the other.
     */
    @SerializedName("surgerySMISelected")
    @Expose
    private String surgerySMISelected;
    @SerializedName("surgerySMI")
    @Expose
    private SurgerySMI surgerySMI;

    public String getSrlNo() {
        return srlNo;
    }

    public void setSrlNo(String srlNo) {
        this.srlNo = srlNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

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

    public String getGlassPosition() {
        return glassPosition;
    }

    public void setGlassPosition(String glassPosition) {
        this.glassPosition = glassPosition;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getFixedGlassSMISelected() {
        return fixedGlassSMISelected;
    }

    public void setFixedGlassSMISelected(String fixedGlassSMISelected) {
        this.fixedGlassSMISelected = fixedGlassSMISelected;
    }

    /**
     * Returns the held object itself rather than a copy, so edits made through it change this row.
     */
    public FixedGlassSMI getFixedGlassSMI() {
        return fixedGlassSMI;
    }

    public void setFixedGlassSMI(FixedGlassSMI fixedGlassSMI) {
        this.fixedGlassSMI = fixedGlassSMI;
    }

    public String getSanitarySMISelected() {
        return sanitarySMISelected;
    }

    public void setSanitarySMISelected(String sanitarySMISelected) {
        this.sanitarySMISelected = sanitarySMISelected;
    }

    public SanitarySMI getSanitarySMI() {
        return sanitarySMI;
    }

    public void setSanitarySMI(SanitarySMI sanitarySMI) {
        this.sanitarySMI = sanitarySMI;
    }

    public String getSurgerySMISelected() {
        return surgerySMISelected;
    }

    public void setSurgerySMISelected(String surgerySMISelected) {
        this.surgerySMISelected = surgerySMISelected;
    }

    public SurgerySMI getSurgerySMI() {
        return surgerySMI;
    }

    /**
     * Passing null is allowed. Gson then leaves the key out when serializing, unless the Gson
     * instance enables serializeNulls.
     */
    public void setSurgerySMI(SurgerySMI surgerySMI) {
        this.surgerySMI = surgerySMI;
    }

}
