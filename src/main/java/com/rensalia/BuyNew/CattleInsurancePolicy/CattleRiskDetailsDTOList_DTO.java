/*
 * Carries one record of per-animal details as a mutable bean extending BaseDTO. It holds mostly
 * String fields plus six nested DTO objects: scheme, animalType, origin, purpose, aYear and
 * tacColor. Each getter returns its field and each setter overwrites it with the argument, with no
 * parsing, copying or validation. Dates, amounts and flags therefore stay text, and nested objects
 * are shared by reference with whoever set them. No setter changes another field, so call order
 * does not matter.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import com.rensalia.DTO.BaseDTO;

public class CattleRiskDetailsDTOList_DTO extends BaseDTO {
    /**
     * cattleRiskDetailsId and serialNo are plain Strings with no uniqueness or numbering rule
     * here, and a new instance holds null for each until it is set.
     */
    private String cattleRiskDetailsId;
    private String serialNo;

    private String centralSponSch;
    private String nameOfBen;
    private String benfAddress;
    /**
     * scheme, animalType, origin and purpose hold object references, so each getter returns the
     * same instance that was set. Changing that instance afterwards changes what this record
     * reports.
     */
    private Cattle_SchemeDTO scheme;
    private Animal_TypePumpDTO animalType;
    private String sex;
    private CattleInsurancePolicyOrigin_DTO origin;
    private String breed;
    private CattleInsurancePolicyPurpose_DTO purpose;
    /**
     * aYear is a Cattle_Age_year_DTO object while aMonths is plain text, and nothing here combines
     * the two or range-checks either one.
     */
    private Cattle_Age_year_DTO aYear;
    private String aMonths;

    private String color;
    private String otherDesc;
    private String earTagNo;
    /**
     * dateOfPurchase is stored as text with no format imposed, so any string, empty included,
     * comes back unchanged.
     */
    private String dateOfPurchase;
    /**
     * pidCover, transitCover and distance are independent String fields, and setting one never
     * clears or checks another.
     */
    private String pidCover;
    private String transitCover;
    private String distance;
    /**
     * marketValue and sumInsured are text with no arithmetic between them, so a sumInsured above
     * marketValue, or a non-numeric value, is stored as given.
     */
    private String marketValue;
    private String sumInsured;

    private String certificateNo;
    private String identifiMarks;
    /**
     * healthCertiRcvd is a String rather than a boolean, so the stored text is the only indicator,
     * and no other field is required or cleared because of it.
     */
    private String healthCertiRcvd;
    /**
     * tacColor is the sixth nested object and, like the others, is returned by reference rather
     * than copied.
     */
    private CattletacColor_DTO tacColor;

    /**
     * dateOfVetCert, like dateOfPurchase, is unformatted text.
     */
    private String dateOfVetCert;
    private String nameOfVetDoc;
    private String regNo;
    private String addOfvetDoc;
    /**
     * fileName, mimeType, fileNameCert and fileArray are four separate Strings. fileArray holds
     * any file content as text rather than bytes, and no setter keeps it consistent with the names
     * or mimeType.
     */
    private String fileName;
    private String mimeType;
    private String fileNameCert;
    private String fileArray;
    /**
     * cattlePolicy is a String here, as it is in both cover DTO classes, not a nested object.
     */
    private String cattlePolicy;

    public String getCattleRiskDetailsId() {
        return cattleRiskDetailsId;
    }

    public void setCattleRiskDetailsId(String cattleRiskDetailsId) {
        this.cattleRiskDetailsId = cattleRiskDetailsId;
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

    public Cattle_SchemeDTO getScheme() {
        return scheme;
    }

    public void setScheme(Cattle_SchemeDTO scheme) {
        this.scheme = scheme;
    }

    public Animal_TypePumpDTO getAnimalType() {
        return animalType;
    }

    public void setAnimalType(Animal_TypePumpDTO animalType) {
        this.animalType = animalType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public CattleInsurancePolicyOrigin_DTO getOrigin() {
        return origin;
    }

    public void setOrigin(CattleInsurancePolicyOrigin_DTO origin) {
        this.origin = origin;
    }

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public CattleInsurancePolicyPurpose_DTO getPurpose() {
        return purpose;
    }

    public void setPurpose(CattleInsurancePolicyPurpose_DTO purpose) {
        this.purpose = purpose;
    }

    /**
     * getaYear and setaYear keep the field's lowercase first letter after get and set, so they
     * differ from the usual capitalised pattern. Code that looks these accessors up by name must
     * use this exact spelling.
     */
    public Cattle_Age_year_DTO getaYear() {
        return aYear;
    }

    public void setaYear(Cattle_Age_year_DTO aYear) {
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

    public String getPidCover() {
        return pidCover;
    }

    public void setPidCover(String pidCover) {
        this.pidCover = pidCover;
    }

    public String getTransitCover() {
        return transitCover;
    }

    public void setTransitCover(String transitCover) {
        this.transitCover = transitCover;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public String getHealthCertiRcvd() {
        return healthCertiRcvd;
    }

    public void setHealthCertiRcvd(String healthCertiRcvd) {
        this.healthCertiRcvd = healthCertiRcvd;
    }

    public CattletacColor_DTO getTacColor() {
        return tacColor;
    }

    public void setTacColor(CattletacColor_DTO tacColor) {
        this.tacColor = tacColor;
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

    public String getFileNameCert() {
        return fileNameCert;
    }

    public void setFileNameCert(String fileNameCert) {
        this.fileNameCert = fileNameCert;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getCattlePolicy() {
        return cattlePolicy;
    }

    public void setCattlePolicy(String cattlePolicy) {
        this.cattlePolicy = cattlePolicy;
    }

}
