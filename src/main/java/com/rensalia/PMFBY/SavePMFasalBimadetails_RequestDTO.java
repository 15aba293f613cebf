/*
 * Collects everything for one PMFBY save request: farmer details such as farmerAppId, farmerName,
 * mobileNo and landSurveyNo, the loss date and year as Strings, and one lookup entry per choice,
 * from district and taluka down to village, plus crop, season, cause of loss, life cycle and
 * coverage. Unlike the lookup types it nests, it does not extend BaseDTO. Each accessor plainly
 * reads or writes one field with no checks, so the object starts with every field null and is only
 * as complete as the caller makes it.
 */
package com.rensalia.PMFBY;

public class SavePMFasalBimadetails_RequestDTO {
    private String farmerAppId;
    private String state;
    private String landSurveyNo;
    private String farmerName;
    private String dataMode;
    private String mobileNo;
    private String inputLang;
    /**
     * Held as a String, so the date format is whatever the caller supplies; nothing here parses or
     * checks it.
     */
    private String dateOfLoss;
    private String dockNo;
    /**
     * Like dateOfLoss, a free String; no range or format is enforced.
     */
    private String year;
    /**
     * From here down each field holds a whole lookup DTO rather than its id, so the request
     * carries the descriptions and identifiers of every chosen entry, not just the keys.
     */
    private PMFBYDistrictResponse_DTO district;
    private CausesLossDetailsResponse_DTO causeOfLoss;
    private TalukaDetailsResponse_DTO taluka;
    /**
     * Despite the field name, this holds a CropDetailsResponse_DTO, so a crop's id, village and
     * descriptions all travel in it.
     */
    private CropDetailsResponse_DTO cropName;
    /**
     * RevenueCircleDetails_DTO nests its own TalukaDetailsResponse_DTO, so the request may hold a
     * taluka both here and in the taluka field; nothing ties the two together.
     */
    private RevenueCircleDetails_DTO revenueCircle;
    private PMFBYGramPanchayat_DTO gramPanchayat;
    private PMFBYCropLifeCycleDetails_DTO cropLifeCycle;
    /**
     * Set separately from gramPanchayat; Villagedetails_ResponseDTO stores its panchayat only as a
     * String, and nothing checks that it matches.
     */
    private Villagedetails_ResponseDTO farmVillage;
    private SessionResponseDetails_DTO season;
    private CoverageResponseDetails_DTO coverage;

    public String getFarmerAppId() {
        return farmerAppId;
    }

    public void setFarmerAppId(String farmerAppId) {
        this.farmerAppId = farmerAppId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLandSurveyNo() {
        return landSurveyNo;
    }

    public void setLandSurveyNo(String landSurveyNo) {
        this.landSurveyNo = landSurveyNo;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getDataMode() {
        return dataMode;
    }

    public void setDataMode(String dataMode) {
        this.dataMode = dataMode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getInputLang() {
        return inputLang;
    }

    public void setInputLang(String inputLang) {
        this.inputLang = inputLang;
    }

    public String getDateOfLoss() {
        return dateOfLoss;
    }

    public void setDateOfLoss(String dateOfLoss) {
        this.dateOfLoss = dateOfLoss;
    }

    public String getDockNo() {
        return dockNo;
    }

    public void setDockNo(String dockNo) {
        this.dockNo = dockNo;
    }

    public PMFBYDistrictResponse_DTO getDistrict() {
        return district;
    }

    public void setDistrict(PMFBYDistrictResponse_DTO district) {
        this.district = district;
    }

    public CausesLossDetailsResponse_DTO getCauseOfLoss() {
        return causeOfLoss;
    }

    public void setCauseOfLoss(CausesLossDetailsResponse_DTO causeOfLoss) {
        this.causeOfLoss = causeOfLoss;
    }

    public TalukaDetailsResponse_DTO getTaluka() {
        return taluka;
    }

    public void setTaluka(TalukaDetailsResponse_DTO taluka) {
        this.taluka = taluka;
    }

    public CropDetailsResponse_DTO getCropName() {
        return cropName;
    }

    public void setCropName(CropDetailsResponse_DTO cropName) {
        this.cropName = cropName;
    }

    public RevenueCircleDetails_DTO getRevenueCircle() {
        return revenueCircle;
    }

    public void setRevenueCircle(RevenueCircleDetails_DTO revenueCircle) {
        this.revenueCircle = revenueCircle;
    }

    public PMFBYGramPanchayat_DTO getGramPanchayat() {
        return gramPanchayat;
    }

    public void setGramPanchayat(PMFBYGramPanchayat_DTO gramPanchayat) {
        this.gramPanchayat = gramPanchayat;
    }

    public PMFBYCropLifeCycleDetails_DTO getCropLifeCycle() {
        return cropLifeCycle;
    }

    public void setCropLifeCycle(PMFBYCropLifeCycleDetails_DTO cropLifeCycle) {
        this.cropLifeCycle = cropLifeCycle;
    }

    public Villagedetails_ResponseDTO getFarmVillage() {
        return farmVillage;
    }

    public void setFarmVillage(Villagedetails_ResponseDTO farmVillage) {
        this.farmVillage = farmVillage;
    }

    public SessionResponseDetails_DTO getSeason() {
        return season;
    }

    public void setSeason(SessionResponseDetails_DTO season) {
        this.season = season;
    }

    public CoverageResponseDetails_DTO getCoverage() {
        return coverage;
    }

    public void setCoverage(CoverageResponseDetails_DTO coverage) {
        this.coverage = coverage;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
