/*
 * Plain holder for one farmer pump-set risk record. Every field is a String except scheme and
 * typePump, which hold nested Farmer_SchemeDTO and Farmer_TypePumpDTO objects. Each getter returns
 * its field as stored, and each setter overwrites it with no checking or conversion, so a null or
 * badly formed value passes straight through.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import com.rensalia.DTO.BaseDTO;

public class KissanRiskDetailsPolicyDTO extends BaseDTO {

    private String kissanRiskDetailsId;
    private String kissanPolicy;
    private String proneArea;
    private String floodCover;
    private String mimeType;
    private String fileName;
    /**
     * File content is held as a String, not bytes, alongside fileName and mimeType; nothing here
     * fixes how that content is encoded.
     */
    private String fileArray;
    private String name;
    private String si;
    /**
     * marketvalue, pumpAge and horsePower are Strings, so a caller doing arithmetic must parse
     * them and handle text that is not a number.
     */
    private String marketvalue;
    private String loction;
    /**
     * pumpSerial and serialNo are separate fields; setting one leaves the other unchanged.
     */
    private String pumpSerial;
    private String make;
    private String pumpAge;
    private String model;
    private String horsePower;
    private String serialNo;
    /**
     * scheme and typePump keep the reference passed to their setters, so later changes to that
     * object show up through the getters.
     */
    private Farmer_SchemeDTO scheme;
    private Farmer_TypePumpDTO typePump;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Farmer_SchemeDTO getScheme() {
        return scheme;
    }

    public void setScheme(Farmer_SchemeDTO scheme) {
        this.scheme = scheme;
    }

    public Farmer_TypePumpDTO getTypePump() {
        return typePump;
    }

    public void setTypePump(Farmer_TypePumpDTO typePump) {
        this.typePump = typePump;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public void setHorsePower(String horsePower) {
        this.horsePower = horsePower;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPumpAge() {
        return pumpAge;
    }

    public void setPumpAge(String pumpAge) {
        this.pumpAge = pumpAge;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getPumpSerial() {
        return pumpSerial;
    }

    public void setPumpSerial(String pumpSerial) {
        this.pumpSerial = pumpSerial;
    }

    /**
     * The field and both of its accessors use the spelling loction, so callers must use getLoction
     * and setLoction.
     */
    public String getLoction() {
        return loction;
    }

    public void setLoction(String loction) {
        this.loction = loction;
    }

    public String getMarketvalue() {
        return marketvalue;
    }

    public void setMarketvalue(String marketvalue) {
        this.marketvalue = marketvalue;
    }

    public String getSi() {
        return si;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileArray() {
        return fileArray;
    }

    public void setFileArray(String fileArray) {
        this.fileArray = fileArray;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFloodCover() {
        return floodCover;
    }

    public void setFloodCover(String floodCover) {
        this.floodCover = floodCover;
    }

    public String getProneArea() {
        return proneArea;
    }

    public void setProneArea(String proneArea) {
        this.proneArea = proneArea;
    }

    public String getKissanPolicy() {
        return kissanPolicy;
    }

    public void setKissanPolicy(String kissanPolicy) {
        this.kissanPolicy = kissanPolicy;
    }

    public String getKissanRiskDetailsId() {
        return kissanRiskDetailsId;
    }

    public void setKissanRiskDetailsId(String kissanRiskDetailsId) {
        this.kissanRiskDetailsId = kissanRiskDetailsId;
    }
}
