package com.rensalia.module.bharat_darshan_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatDarshanJourneyDetail {
    @SerializedName("slNo")
    @Expose
    private String slNo;
    /**
     * One of only two boxed Integer fields in this class. A getter result unboxed to int throws
     * NullPointerException while the field is unset.
     */
    @SerializedName("planJourney")
    @Expose
    private Integer planJourney;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * The start and end dates are kept as the raw strings given, with no parsing and no format
     * check here. Nothing in this class compares them, so the end date is never checked to fall
     * after the start date.
     */
    @SerializedName("journeyStartDate")
    @Expose
    private String journeyStartDate;
    /**
     * Stored independently, not computed from the two dates, so changing a date leaves this value
     * as it was.
     */
    @SerializedName("totalTravelPeriod")
    @Expose
    private String totalTravelPeriod;
    @SerializedName("proposerName")
    @Expose
    private String proposerName;
    @SerializedName("modeTravel")
    @Expose
    private Integer modeTravel;
    @SerializedName("journeyEndDate")
    @Expose
    private String journeyEndDate;
    @SerializedName("noPerCovered")
    @Expose
    private String noPerCovered;
    /**
     * This triple and the matching "To" triple are all strings and are set separately. Filling the
     * state without the city or district leaves those fields null.
     */
    @SerializedName("stateFromId")
    @Expose
    private String stateFromId;
    @SerializedName("cityFromId")
    @Expose
    private String cityFromId;
    @SerializedName("districtCodeFromId")
    @Expose
    private String districtCodeFromId;
    @SerializedName("stateToId")
    @Expose
    private String stateToId;
    @SerializedName("cityToId")
    @Expose
    private String cityToId;
    @SerializedName("districtCodeToId")
    @Expose
    private String districtCodeToId;

    public String getSlNo() {
        return slNo;
    }

    public void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    public Integer getPlanJourney() {
        return planJourney;
    }

    public void setPlanJourney(Integer planJourney) {
        this.planJourney = planJourney;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getJourneyStartDate() {
        return journeyStartDate;
    }

    public void setJourneyStartDate(String journeyStartDate) {
        this.journeyStartDate = journeyStartDate;
    }

    public String getTotalTravelPeriod() {
        return totalTravelPeriod;
    }

    public void setTotalTravelPeriod(String totalTravelPeriod) {
        this.totalTravelPeriod = totalTravelPeriod;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    /**
     * May return null, since the field has no default.
     */
    public Integer getModeTravel() {
        return modeTravel;
    }

    public void setModeTravel(Integer modeTravel) {
        this.modeTravel = modeTravel;
    }

    public String getJourneyEndDate() {
        return journeyEndDate;
    }

    public void setJourneyEndDate(String journeyEndDate) {
        this.journeyEndDate = journeyEndDate;
    }

    public String getNoPerCovered() {
        return noPerCovered;
    }

    public void setNoPerCovered(String noPerCovered) {
        this.noPerCovered = noPerCovered;
    }

    public String getStateFromId() {
        return stateFromId;
    }

    public void setStateFromId(String stateFromId) {
        this.stateFromId = stateFromId;
    }

    public String getCityFromId() {
        return cityFromId;
    }

    public void setCityFromId(String cityFromId) {
        this.cityFromId = cityFromId;
    }

    public String getDistrictCodeFromId() {
        return districtCodeFromId;
    }

    public void setDistrictCodeFromId(String districtCodeFromId) {
        this.districtCodeFromId = districtCodeFromId;
    }

    public String getStateToId() {
        return stateToId;
    }

    public void setStateToId(String stateToId) {
        this.stateToId = stateToId;
    }

    public String getCityToId() {
        return cityToId;
    }

    public void setCityToId(String cityToId) {
        this.cityToId = cityToId;
    }

    public String getDistrictCodeToId() {
        return districtCodeToId;
    }

    /**
     * Like every setter here, it stores its argument as given, null included.
     */
    public void setDistrictCodeToId(String districtCodeToId) {
        this.districtCodeToId = districtCodeToId;
    }

}
