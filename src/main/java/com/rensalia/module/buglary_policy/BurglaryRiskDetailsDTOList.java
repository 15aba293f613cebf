/*
 * Holds one burglary risk location as Gson maps it to and from JSON: free text fields, four nested
 * objects for state, city, pincode and occupancy, and a set of String flags, each bound to its
 * JSON key by @SerializedName. Gson fills the fields directly by reflection, so the getters and
 * setters matter only to Java callers, and no method checks or converts a value. Nested objects
 * are held by reference, so a caller that changes one after setting it also changes what this
 * record holds.
 */
package com.rensalia.module.buglary_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A key that is absent from the JSON leaves its field at its initial value: null for every field
 * except makeSafe and yearMake, which start as an empty string because Gson calls the implicit
 * no-argument constructor before applying the JSON.
 */
public class BurglaryRiskDetailsDTOList {
    @SerializedName("locationDescription")
    @Expose
    private String locationDescription;
    @SerializedName("dimensions")
    @Expose
    private String dimensions;
    @SerializedName("locationAddress")
    @Expose
    private String locationAddress;
    /**
     * The four nested objects stay null when their key is missing or the JSON value is null, so
     * code reading through them must check for null first.
     */
    @SerializedName("locationStateDTO")
    @Expose
    private LocationStateDTO locationStateDTO;
    @SerializedName("locationCityDTO")
    @Expose
    private LocationCityDTO locationCityDTO;
    @SerializedName("locationPincodeDTO")
    @Expose
    private LocationPincodeDTO locationPincodeDTO;
    @SerializedName("locationOccupiedDTO")
    @Expose
    private LocationOccupiedDTO locationOccupiedDTO;

    /**
     * The flag and policy fields are plain Strings, and nothing here limits them to a fixed set of
     * values; firePolicySI is text too, so any arithmetic on it needs the caller to parse it and
     * handle text that is not a number.
     */
    @SerializedName("isFirePolicyEnabled")
    @Expose
    private String isFirePolicyEnabled;
    @SerializedName("firePolicyNo")
    @Expose
    private String firePolicyNo;
    @SerializedName("firePolicySI")
    @Expose
    private String firePolicySI;

    @SerializedName("isProtectGrill")
    @Expose
    private String isProtectGrill;
    @SerializedName("isOccupied")
    @Expose
    private String isOccupied;
    @SerializedName("isGuardedByWatchman")
    @Expose
    private String isGuardedByWatchman;
    @SerializedName("isCctvPresent")
    @Expose
    private String isCctvPresent;
    @SerializedName("isValuablesKeptInSafe")
    @Expose
    private String isValuablesKeptInSafe;
    @SerializedName("isSafetyFeaturePresent")
    @Expose
    private String isSafetyFeaturePresent;
    /**
     * Because this starts as an empty string, a default Gson instance writes "makeSafe":"" when no
     * value was set, while the null fields are left out of the output; an explicit JSON null still
     * replaces the empty string with null.
     */
    @SerializedName("makeSafe")
    @Expose
    private String makeSafe="";
    /**
     * Has the same default as makeSafe, so it is empty rather than null until it is set or read
     * from JSON.
     */
    @SerializedName("yearMake")
    @Expose
    private String yearMake="";


    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public LocationStateDTO getLocationStateDTO() {
        return locationStateDTO;
    }

    /**
     * Stores the reference it is given without copying; passing null clears it, and a default Gson
     * instance then omits the key when writing.
     */
    public void setLocationStateDTO(LocationStateDTO locationStateDTO) {
        this.locationStateDTO = locationStateDTO;
    }

    public LocationCityDTO getLocationCityDTO() {
        return locationCityDTO;
    }

    public void setLocationCityDTO(LocationCityDTO locationCityDTO) {
        this.locationCityDTO = locationCityDTO;
    }

    public LocationPincodeDTO getLocationPincodeDTO() {
        return locationPincodeDTO;
    }

    public void setLocationPincodeDTO(LocationPincodeDTO locationPincodeDTO) {
        this.locationPincodeDTO = locationPincodeDTO;
    }

    public LocationOccupiedDTO getLocationOccupiedDTO() {
        return locationOccupiedDTO;
    }

    public void setLocationOccupiedDTO(LocationOccupiedDTO locationOccupiedDTO) {
        this.locationOccupiedDTO = locationOccupiedDTO;
    }



    public String getLocationDescription() {
        return locationDescription;
    }

    public void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public String getIsFirePolicyEnabled() {
        return isFirePolicyEnabled;
    }

    public void setIsFirePolicyEnabled(String isFirePolicyEnabled) {
        this.isFirePolicyEnabled = isFirePolicyEnabled;
    }

    public String getFirePolicyNo() {
        return firePolicyNo;
    }

    public void setFirePolicyNo(String firePolicyNo) {
        this.firePolicyNo = firePolicyNo;
    }

    public String getFirePolicySI() {
        return firePolicySI;
    }

    public void setFirePolicySI(String firePolicySI) {
        this.firePolicySI = firePolicySI;
    }

    public String getIsProtectGrill() {
        return isProtectGrill;
    }

    public void setIsProtectGrill(String isProtectGrill) {
        this.isProtectGrill = isProtectGrill;
    }

    public String getIsOccupied() {
        return isOccupied;
    }

    public void setIsOccupied(String isOccupied) {
        this.isOccupied = isOccupied;
    }

    public String getIsGuardedByWatchman() {
        return isGuardedByWatchman;
    }

    public void setIsGuardedByWatchman(String isGuardedByWatchman) {
        this.isGuardedByWatchman = isGuardedByWatchman;
    }

    public String getIsCctvPresent() {
        return isCctvPresent;
    }

    public void setIsCctvPresent(String isCctvPresent) {
        this.isCctvPresent = isCctvPresent;
    }

    public String getIsValuablesKeptInSafe() {
        return isValuablesKeptInSafe;
    }

    public void setIsValuablesKeptInSafe(String isValuablesKeptInSafe) {
        this.isValuablesKeptInSafe = isValuablesKeptInSafe;
    }

    public String getIsSafetyFeaturePresent() {
        return isSafetyFeaturePresent;
    }

    public void setIsSafetyFeaturePresent(String isSafetyFeaturePresent) {
        this.isSafetyFeaturePresent = isSafetyFeaturePresent;
    }

    public String getMakeSafe() {
        return makeSafe;
    }

    public void setMakeSafe(String makeSafe) {
        this.makeSafe = makeSafe;
    }

    public String getYearMake() {
        return yearMake;
    }

    public void setYearMake(String yearMake) {
        this.yearMake = yearMake;
    }
}
