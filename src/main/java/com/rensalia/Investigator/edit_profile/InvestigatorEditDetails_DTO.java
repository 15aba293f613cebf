/*
 * A plain bean carrying an investigator's editable profile, grouped as name, contact, bank and
 * postal address. Every value is a string with its own getter and setter, and nothing here checks
 * or converts them.
 */
package com.rensalia.Investigator.edit_profile;

/**
 * An investigator's profile as InvestigatorResource/getInvestigatorEditDetails returns it.
 */
public class InvestigatorEditDetails_DTO {

    private String firstName;
    private String lastName;
    /**
     * Mobile and email stay plain strings; no format check is made in this class.
     */
    private String mobile;
    private String email;
    /**
     * Bank details as given; the account number is text, so any leading zeros are kept.
     */
    private String bankName;
    private String bankAccNo;
    private String branch;
    /**
     * Postal address is split into line, state, city and pincode, each set on its own.
     */
    private String addressLine;
    private String state;
    private String city;
    /**
     * Text rather than a number, so a code with leading zeros keeps them.
     */
    private String pincode;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccNo() {
        return bankAccNo;
    }

    public void setBankAccNo(String bankAccNo) {
        this.bankAccNo = bankAccNo;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
