/*
 * Carries seven contact fields as strings, each with a getter and setter that store and return the
 * value unchanged; nothing here checks format or length.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Contact details sent to the contact-details call from the cancer protect screen.
 */
public class ContactDetailsRequest_DTO extends BaseDTO {
    private String email;
    private String firstname;
    /**
     * Gender is free text; no fixed set of values is enforced here.
     */
    private String gender;
    private String lastname;
    /**
     * Mobile number and pincode are strings, so leading zeros and any formatting stay as entered.
     */
    private String mobilenumber;
    /**
     * The password is held as an ordinary String field and returned exactly as set.
     */
    private String password;
    private String pincode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
