/*
 * Describes one location's money cover as a Gson-mapped bean. Plain String fields hold the
 * location and amounts, and four sections each pair an outer String flag with a nested object of
 * the same two-field shape. Gson builds each nested object from the inner JSON object under its
 * key and leaves it null when that key is absent. The outer flag and the nested object's own
 * isSelected are separate fields with separate setters, and nothing here keeps them in step or
 * derives one from the other. Callers that need them consistent must set both.
 */
package com.rensalia.module.office_umbrella_policy.OfficeUmbrellaMoneyInsurances;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaMoneyInsurancesList {

    @SerializedName("srlNo")
    @Expose
    private String srlNo;

    @SerializedName("locationNo")
    @Expose
    private String locationNo;

    @SerializedName("locationAddress")
    @Expose
    private String locationAddress;

    /**
     * This location-level amount is stored apart from the sumInsured inside each nested section,
     * and no code here adds the sections up into it.
     */
    @SerializedName("sumInsured")
    @Expose
    private String sumInsured;

    @SerializedName("pmlAmount")
    @Expose
    private String pmlAmount;

    @SerializedName("aoaSI")
    @Expose
    private String aoaSI;

    @SerializedName("aoySI")
    @Expose
    private String aoySI;

    /**
     * This outer flag is independent of wagesSalarySMI.isSelected. Setting one leaves the other
     * unchanged.
     */
    @SerializedName("wagesSalarySMISelected")
    @Expose
    private String wagesSalarySMISelected;

    /**
     * This field is null unless the JSON carries a wagesSalarySMI object or setWagesSalarySMI is
     * called, so callers should null-check it before reading its fields.
     */
    @SerializedName("wagesSalarySMI")
    @Expose
    private WagesSalarySMI wagesSalarySMI;

    @SerializedName("moneyOtherWagesSMISelected")
    @Expose
    private String moneyOtherWagesSMISelected;

    @SerializedName("moneyOtherWagesSMI")
    @Expose
    private MoneyOtherWagesSMI moneyOtherWagesSMI;

    /**
     * The business section follows the same pattern as the wages section: a text flag stored
     * beside a nested object that may be null.
     */
    @SerializedName("moneyBusinessSMISelected")
    @Expose
    private String moneyBusinessSMISelected;

    @SerializedName("moneyBusinessSMI")
    @Expose
    private MoneyBusinessSMI moneyBusinessSMI;

    @SerializedName("moneyLockedSMISelected")
    @Expose
    private String moneyLockedSMISelected;

    /**
     * Gson deserializes this key only into a MoneyLockedSMI. Even though all four nested types
     * have the same fields, their setters do not accept one another's types.
     */
    @SerializedName("moneyLockedSMI")
    @Expose
    private MoneyLockedSMI moneyLockedSMI;

    public String getSrlNo() {
        return srlNo;
    }

    public void setSrlNo(String srlNo) {
        this.srlNo = srlNo;
    }

    public String getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(String locationNo) {
        this.locationNo = locationNo;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public String getAoaSI() {
        return aoaSI;
    }

    public void setAoaSI(String aoaSI) {
        this.aoaSI = aoaSI;
    }

    public String getAoySI() {
        return aoySI;
    }

    public void setAoySI(String aoySI) {
        this.aoySI = aoySI;
    }

    public String getWagesSalarySMISelected() {
        return wagesSalarySMISelected;
    }

    public void setWagesSalarySMISelected(String wagesSalarySMISelected) {
        this.wagesSalarySMISelected = wagesSalarySMISelected;
    }

    public WagesSalarySMI getWagesSalarySMI() {
        return wagesSalarySMI;
    }

    public void setWagesSalarySMI(WagesSalarySMI wagesSalarySMI) {
        this.wagesSalarySMI = wagesSalarySMI;
    }

    public String getMoneyOtherWagesSMISelected() {
        return moneyOtherWagesSMISelected;
    }

    public void setMoneyOtherWagesSMISelected(String moneyOtherWagesSMISelected) {
        this.moneyOtherWagesSMISelected = moneyOtherWagesSMISelected;
    }

    public MoneyOtherWagesSMI getMoneyOtherWagesSMI() {
        return moneyOtherWagesSMI;
    }

    public void setMoneyOtherWagesSMI(MoneyOtherWagesSMI moneyOtherWagesSMI) {
        this.moneyOtherWagesSMI = moneyOtherWagesSMI;
    }

    public String getMoneyBusinessSMISelected() {
        return moneyBusinessSMISelected;
    }

    public void setMoneyBusinessSMISelected(String moneyBusinessSMISelected) {
        this.moneyBusinessSMISelected = moneyBusinessSMISelected;
    }

    public MoneyBusinessSMI getMoneyBusinessSMI() {
        return moneyBusinessSMI;
    }

    public void setMoneyBusinessSMI(MoneyBusinessSMI moneyBusinessSMI) {
        this.moneyBusinessSMI = moneyBusinessSMI;
    }

    public String getMoneyLockedSMISelected() {
        return moneyLockedSMISelected;
    }

    public void setMoneyLockedSMISelected(String moneyLockedSMISelected) {
        this.moneyLockedSMISelected = moneyLockedSMISelected;
    }

    public MoneyLockedSMI getMoneyLockedSMI() {
        return moneyLockedSMI;
    }

    public void setMoneyLockedSMI(MoneyLockedSMI moneyLockedSMI) {
        this.moneyLockedSMI = moneyLockedSMI;
    }
}
