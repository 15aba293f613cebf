/*
 * Holds the shipment part of a marine proposal, reached from MarineInsuranceDetailsDTO through its
 * marineShipmentDetailsDTO field. Lookup selections are Integer ids, route and transit details are
 * Strings, and each accessor reads or writes its field unchanged with no checks.
 */
package com.rensalia.DTO;

public class MarineShipmentDetailsDTO extends BaseDTO1 {
    /**
     * The record id is untyped Object while every other id is Integer, so it keeps whichever JSON
     * type arrives, number or string.
     */
    private Object marineShipmentDetailsId;

    /**
     * Integer wrappers let null mean no selection; unboxing a null one into an int throws
     * NullPointerException, so check before arithmetic, comparison with == on ints, or a switch.
     */
    private Integer marineTypeOfStorageId;

    private Integer marineTypeOfLandConveyanceId;

    private Integer marineTermsOfSaleId;

    private Integer marineBasisOfValuationId;

    private Integer marineLandTransitId;

    private Integer marineTacCargoId;

    private Integer marineTransitModeId;

    private Integer marineTacTypeOfVesselId;

    private String voyageFrom;

    private String voyageTo;

    private String lrRrNo;

    /**
     * Held as Integer, not a date type: only a JSON number, or a string Jackson can coerce to an
     * integer such as "20", binds here, while formatted date text fails binding.
     */
    private Integer lrRrDt;

    private String exportLob;

    private String claimSettledBy;

    /**
     * No range check: zero or negative ages are stored as given.
     */
    private Integer vesselAge;

    private String linearVessel;

    /**
     * linearVessel and multipleTransit are free text rather than Boolean, so their flag values are
     * whatever the caller sends.
     */
    private String multipleTransit;

    /**
     * Kept as a String, so the percentage is neither parsed nor range-checked here; "110" and
     * "abc" are both stored as is.
     */
    private String basicValuationPerc;

    public Object getMarineShipmentDetailsId() {
        return marineShipmentDetailsId;
    }

    public void setMarineShipmentDetailsId(Object marineShipmentDetailsId) {
        this.marineShipmentDetailsId = marineShipmentDetailsId;
    }

    public Integer getMarineTypeOfStorageId() {
        return marineTypeOfStorageId;
    }

    public void setMarineTypeOfStorageId(Integer marineTypeOfStorageId) {
        this.marineTypeOfStorageId = marineTypeOfStorageId;
    }

    public Integer getMarineTypeOfLandConveyanceId() {
        return marineTypeOfLandConveyanceId;
    }

    public void setMarineTypeOfLandConveyanceId(Integer marineTypeOfLandConveyanceId) {
        this.marineTypeOfLandConveyanceId = marineTypeOfLandConveyanceId;
    }

    public Integer getMarineTermsOfSaleId() {
        return marineTermsOfSaleId;
    }

    public void setMarineTermsOfSaleId(Integer marineTermsOfSaleId) {
        this.marineTermsOfSaleId = marineTermsOfSaleId;
    }

    public Integer getMarineBasisOfValuationId() {
        return marineBasisOfValuationId;
    }

    public void setMarineBasisOfValuationId(Integer marineBasisOfValuationId) {
        this.marineBasisOfValuationId = marineBasisOfValuationId;
    }

    public Integer getMarineLandTransitId() {
        return marineLandTransitId;
    }

    public void setMarineLandTransitId(Integer marineLandTransitId) {
        this.marineLandTransitId = marineLandTransitId;
    }

    public Integer getMarineTacCargoId() {
        return marineTacCargoId;
    }

    public void setMarineTacCargoId(Integer marineTacCargoId) {
        this.marineTacCargoId = marineTacCargoId;
    }

    public Integer getMarineTransitModeId() {
        return marineTransitModeId;
    }

    public void setMarineTransitModeId(Integer marineTransitModeId) {
        this.marineTransitModeId = marineTransitModeId;
    }

    public Integer getMarineTacTypeOfVesselId() {
        return marineTacTypeOfVesselId;
    }

    public void setMarineTacTypeOfVesselId(Integer marineTacTypeOfVesselId) {
        this.marineTacTypeOfVesselId = marineTacTypeOfVesselId;
    }

    public String getVoyageFrom() {
        return voyageFrom;
    }

    public void setVoyageFrom(String voyageFrom) {
        this.voyageFrom = voyageFrom;
    }

    public String getVoyageTo() {
        return voyageTo;
    }

    public void setVoyageTo(String voyageTo) {
        this.voyageTo = voyageTo;
    }

    public String getLrRrNo() {
        return lrRrNo;
    }

    public void setLrRrNo(String lrRrNo) {
        this.lrRrNo = lrRrNo;
    }

    public Integer getLrRrDt() {
        return lrRrDt;
    }

    public void setLrRrDt(Integer lrRrDt) {
        this.lrRrDt = lrRrDt;
    }

    public String getExportLob() {
        return exportLob;
    }

    public void setExportLob(String exportLob) {
        this.exportLob = exportLob;
    }

    public String getClaimSettledBy() {
        return claimSettledBy;
    }

    public void setClaimSettledBy(String claimSettledBy) {
        this.claimSettledBy = claimSettledBy;
    }

    public Integer getVesselAge() {
        return vesselAge;
    }

    public void setVesselAge(Integer vesselAge) {
        this.vesselAge = vesselAge;
    }

    public String getLinearVessel() {
        return linearVessel;
    }

    public void setLinearVessel(String linearVessel) {
        this.linearVessel = linearVessel;
    }

    public String getMultipleTransit() {
        return multipleTransit;
    }

    public void setMultipleTransit(String multipleTransit) {
        this.multipleTransit = multipleTransit;
    }

    public String getBasicValuationPerc() {
        return basicValuationPerc;
    }

    public void setBasicValuationPerc(String basicValuationPerc) {
        this.basicValuationPerc = basicValuationPerc;
    }
}
