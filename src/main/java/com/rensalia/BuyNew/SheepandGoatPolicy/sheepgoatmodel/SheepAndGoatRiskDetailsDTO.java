/*
 * Carries one animal row, both in the proposal sent for a premium and in replies parsed with Gson.
 * Each field maps to the JSON key named in its SerializedName. Every field is marked Expose, so a
 * Gson set to honour that annotation still reads and writes all of them. The class does no checks,
 * so empty strings, nulls and non-numeric amounts pass through as given.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One animal of a sheep and goat policy: owner, animal, value and veterinary certificate. Text fields as on the wire; the choices are lookup records.
 */
public class SheepAndGoatRiskDetailsDTO {

    /**
     * Typed Object so that a number, a string or null in the JSON all parse without error. A
     * number read into Object arrives as a Double.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Object like errorCode, so any JSON value type here parses. The fragment never sets it, so
     * rows built there carry null.
     */
    @SerializedName("sheepAndGoatRiskDetailsId")
    @Expose
    private Object sheepAndGoatRiskDetailsId;
    /**
     * The fragment sets this to the row's position counting from 1, as text.
     */
    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    /**
     * The fragment does not set this, so its rows carry null here.
     */
    @SerializedName("centralSponSch")
    @Expose
    private String centralSponSch;
    /**
     * The owner name and address as they were when the row was added, the same in every row of one
     * owner unless edited between adds.
     */
    @SerializedName("nameOfBen")
    @Expose
    private String nameOfBen;
    @SerializedName("benfAddress")
    @Expose
    private String benfAddress;
    /**
     * Whole lookup records are nested here, not just their ids, so the JSON for each choice
     * carries its id, code, description and errorCode.
     */
    @SerializedName("schemeDTO")
    @Expose
    private SheepGoatSchemeData schemeDTO;
    @SerializedName("animalTypeDTO")
    @Expose
    private SheepGoatAnimalTypeData animalTypeDTO;
    /**
     * Set from the sex field, which the fragment fills from a fixed list of "Male" and "Female".
     */
    @SerializedName("sex")
    @Expose
    private String sex;
    @SerializedName("originDTO")
    @Expose
    private SheepGoatOriginData originDTO;
    @SerializedName("breed")
    @Expose
    private String breed;
    @SerializedName("purposeDTO")
    @Expose
    private SheepGoatPurposeData purposeDTO;
    /**
     * Age is split into years and months, each kept as typed and possibly empty.
     */
    @SerializedName("aYear")
    @Expose
    private String aYear;
    @SerializedName("aMonths")
    @Expose
    private String aMonths;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("otherDesc")
    @Expose
    private String otherDesc;
    @SerializedName("earTagNo")
    @Expose
    private String earTagNo;
    /**
     * The fragment does not set the purchase date.
     */
    @SerializedName("dateOfPurchase")
    @Expose
    private String dateOfPurchase;
    /**
     * Amounts are stored as strings. The fragment adds up sumInsured across rows with BigDecimal
     * and skips values that do not parse, while marketValue is sent as typed.
     */
    @SerializedName("marketValue")
    @Expose
    private String marketValue;
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;
    @SerializedName("certificateNo")
    @Expose
    private String certificateNo;
    /**
     * The fragment does not set identification marks.
     */
    @SerializedName("identifiMarks")
    @Expose
    private String identifiMarks;
    @SerializedName("tacColorDTO")
    @Expose
    private SheepGoatTacColorData tacColorDTO;
    @SerializedName("dateOfVetCert")
    @Expose
    private String dateOfVetCert;
    @SerializedName("nameOfVetDoc")
    @Expose
    private String nameOfVetDoc;
    @SerializedName("regNo")
    @Expose
    private String regNo;
    @SerializedName("addOfvetDoc")
    @Expose
    private String addOfvetDoc;
    /**
     * The fragment does not set fileName or mimeType; the uploaded certificate's key goes in
     * fileNameCert instead.
     */
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("mimeType")
    @Expose
    private String mimeType;
    /**
     * The key from the certificate upload reply, or null when the row has no certificate.
     */
    @SerializedName("fileNameCert")
    @Expose
    private String fileNameCert;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getSheepAndGoatRiskDetailsId() {
        return sheepAndGoatRiskDetailsId;
    }

    public void setSheepAndGoatRiskDetailsId(Object sheepAndGoatRiskDetailsId) {
        this.sheepAndGoatRiskDetailsId = sheepAndGoatRiskDetailsId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getCentralSponSch() {
        return centralSponSch;
    }

    public void setCentralSponSch(String centralSponSch) {
        this.centralSponSch = centralSponSch;
    }

    public String getNameOfBen() {
        return nameOfBen;
    }

    public void setNameOfBen(String nameOfBen) {
        this.nameOfBen = nameOfBen;
    }

    public String getBenfAddress() {
        return benfAddress;
    }

    public void setBenfAddress(String benfAddress) {
        this.benfAddress = benfAddress;
    }

    public SheepGoatSchemeData getSchemeDTO() {
        return schemeDTO;
    }

    public void setSchemeDTO(SheepGoatSchemeData schemeDTO) {
        this.schemeDTO = schemeDTO;
    }

    public SheepGoatAnimalTypeData getAnimalTypeDTO() {
        return animalTypeDTO;
    }

    public void setAnimalTypeDTO(SheepGoatAnimalTypeData animalTypeDTO) {
        this.animalTypeDTO = animalTypeDTO;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public SheepGoatOriginData getOriginDTO() {
        return originDTO;
    }

    public void setOriginDTO(SheepGoatOriginData originDTO) {
        this.originDTO = originDTO;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public SheepGoatPurposeData getPurposeDTO() {
        return purposeDTO;
    }

    public void setPurposeDTO(SheepGoatPurposeData purposeDTO) {
        this.purposeDTO = purposeDTO;
    }

    public String getaYear() {
        return aYear;
    }

    public void setaYear(String aYear) {
        this.aYear = aYear;
    }

    public String getaMonths() {
        return aMonths;
    }

    public void setaMonths(String aMonths) {
        this.aMonths = aMonths;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public String getEarTagNo() {
        return earTagNo;
    }

    public void setEarTagNo(String earTagNo) {
        this.earTagNo = earTagNo;
    }

    public String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        this.dateOfPurchase = dateOfPurchase;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getIdentifiMarks() {
        return identifiMarks;
    }

    public void setIdentifiMarks(String identifiMarks) {
        this.identifiMarks = identifiMarks;
    }

    public SheepGoatTacColorData getTacColorDTO() {
        return tacColorDTO;
    }

    public void setTacColorDTO(SheepGoatTacColorData tacColorDTO) {
        this.tacColorDTO = tacColorDTO;
    }

    public String getDateOfVetCert() {
        return dateOfVetCert;
    }

    public void setDateOfVetCert(String dateOfVetCert) {
        this.dateOfVetCert = dateOfVetCert;
    }

    public String getNameOfVetDoc() {
        return nameOfVetDoc;
    }

    public void setNameOfVetDoc(String nameOfVetDoc) {
        this.nameOfVetDoc = nameOfVetDoc;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getAddOfvetDoc() {
        return addOfvetDoc;
    }

    public void setAddOfvetDoc(String addOfvetDoc) {
        this.addOfvetDoc = addOfvetDoc;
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

    public String getFileNameCert() {
        return fileNameCert;
    }

    public void setFileNameCert(String fileNameCert) {
        this.fileNameCert = fileNameCert;
    }
}
