/*
 * Holds a set of string fields, one Date and one nested PortalAgentDTO as a plain mutable bean
 * that extends BaseDTO. Every field starts as null and changes only through its setter. Each
 * getter hands back the stored value as is, so callers may fill fields in any order, and nothing
 * is checked, trimmed or derived.
 */
package com.rensalia.DTO;

import java.util.Date;

public class UCOAgentDTO extends BaseDTO {

    /**
     * Java serialization compares this fixed value when reading an object back, so changing it
     * makes data written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -6077697417876392294L;
    private String ucoAgentId;
    private String bankEmpId;
    private String bankEmpName;

    /**
     * Any string or null is accepted here; this class places no limit on which flag values may be
     * stored.
     */
    private String makerCheckerFlag;
    private String branchName;
    private String branchEmail;
    private String branchOffEmail1;
    private String branchMobileNo;
    private String branchPhone;
    private String branchAddrLineOne;
    private String branchAddrLineTwo;
    private String branchAddrLineThree;
    private String branchCountry;
    private String branchState;
    private String branchCity;
    /**
     * Kept as a String, so leading zeros and non-digit characters pass through unchanged, with no
     * numeric parsing.
     */
    private String branchPincode;
    private String oiclCode;
    private String agLicenseNo;
    /**
     * Date is mutable and both accessors pass the same object through, so changing the returned
     * Date later also changes this DTO's value.
     */
    private Date agExpiryDt;
    private String branchPanNo;

    private String bankBranchCode;
    private String circleCode;
    private String branchFlexTen;
    private String branchAttachedTo;
    /**
     * Stored and returned exactly as set; nothing in this class transforms or clears it.
     */
    private String password;

    /**
     * Held by reference, so changes made to the nested object through any other reference show up
     * here too; null means no nested agent.
     */
    private PortalAgentDTO portalAgent;

    /**
     * Every accessor below reads or writes its single field directly, with no null check or
     * validation, so a getter returns null for any field never set.
     */
    public String getUcoAgentId() {
        return ucoAgentId;
    }

    public void setUcoAgentId(String ucoAgentId) {
        this.ucoAgentId = ucoAgentId;
    }

    public String getBankEmpId() {
        return bankEmpId;
    }

    public void setBankEmpId(String bankEmpId) {
        this.bankEmpId = bankEmpId;
    }

    public String getBankEmpName() {
        return bankEmpName;
    }

    public void setBankEmpName(String bankEmpName) {
        this.bankEmpName = bankEmpName;
    }

    public String getMakerCheckerFlag() {
        return makerCheckerFlag;
    }

    public void setMakerCheckerFlag(String makerCheckerFlag) {
        this.makerCheckerFlag = makerCheckerFlag;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchEmail() {
        return branchEmail;
    }

    public void setBranchEmail(String branchEmail) {
        this.branchEmail = branchEmail;
    }

    public String getBranchOffEmail1() {
        return branchOffEmail1;
    }

    public void setBranchOffEmail1(String branchOffEmail1) {
        this.branchOffEmail1 = branchOffEmail1;
    }

    public String getBranchMobileNo() {
        return branchMobileNo;
    }

    public void setBranchMobileNo(String branchMobileNo) {
        this.branchMobileNo = branchMobileNo;
    }

    public String getBranchPhone() {
        return branchPhone;
    }

    public void setBranchPhone(String branchPhone) {
        this.branchPhone = branchPhone;
    }

    public String getBranchAddrLineOne() {
        return branchAddrLineOne;
    }

    public void setBranchAddrLineOne(String branchAddrLineOne) {
        this.branchAddrLineOne = branchAddrLineOne;
    }

    public String getBranchAddrLineTwo() {
        return branchAddrLineTwo;
    }

    public void setBranchAddrLineTwo(String branchAddrLineTwo) {
        this.branchAddrLineTwo = branchAddrLineTwo;
    }

    public String getBranchAddrLineThree() {
        return branchAddrLineThree;
    }

    public void setBranchAddrLineThree(String branchAddrLineThree) {
        this.branchAddrLineThree = branchAddrLineThree;
    }

    public String getBranchCountry() {
        return branchCountry;
    }

    public void setBranchCountry(String branchCountry) {
        this.branchCountry = branchCountry;
    }

    public String getBranchState() {
        return branchState;
    }

    public void setBranchState(String branchState) {
        this.branchState = branchState;
    }

    public String getBranchCity() {
        return branchCity;
    }

    public void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
    }

    public String getBranchPincode() {
        return branchPincode;
    }

    public void setBranchPincode(String branchPincode) {
        this.branchPincode = branchPincode;
    }

    public String getOiclCode() {
        return oiclCode;
    }

    public void setOiclCode(String oiclCode) {
        this.oiclCode = oiclCode;
    }

    public String getAgLicenseNo() {
        return agLicenseNo;
    }

    public void setAgLicenseNo(String agLicenseNo) {
        this.agLicenseNo = agLicenseNo;
    }

    public Date getAgExpiryDt() {
        return agExpiryDt;
    }

    public void setAgExpiryDt(Date agExpiryDt) {
        this.agExpiryDt = agExpiryDt;
    }

    public String getBranchPanNo() {
        return branchPanNo;
    }

    public void setBranchPanNo(String branchPanNo) {
        this.branchPanNo = branchPanNo;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getCircleCode() {
        return circleCode;
    }

    public void setCircleCode(String circleCode) {
        this.circleCode = circleCode;
    }

    public String getBranchFlexTen() {
        return branchFlexTen;
    }

    public void setBranchFlexTen(String branchFlexTen) {
        this.branchFlexTen = branchFlexTen;
    }

    public String getBranchAttachedTo() {
        return branchAttachedTo;
    }

    public void setBranchAttachedTo(String branchAttachedTo) {
        this.branchAttachedTo = branchAttachedTo;
    }

    /**
     * Returns the same PortalAgentDTO instance that was passed to setPortalAgent, not a copy.
     */
    public PortalAgentDTO getPortalAgent() {
        return portalAgent;
    }

    public void setPortalAgent(PortalAgentDTO portalAgent) {
        this.portalAgent = portalAgent;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
