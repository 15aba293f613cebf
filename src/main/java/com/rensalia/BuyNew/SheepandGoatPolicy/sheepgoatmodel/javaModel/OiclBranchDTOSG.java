/*
 * Carries one branch entry that Gson reads from or writes to JSON: an id, a description, three
 * address lines and contact details. oiclBranchId is the only field typed String. The rest are
 * Object and hold whatever JSON value appears: a String, a Double for numbers, a Boolean, a map or
 * a list, or null when the key is missing. Callers must check or cast these values before using
 * them as text.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OiclBranchDTOSG {

    private final static long serialVersionUID = -3951181635303462760L;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * Typed String, so Gson accepts a JSON string here and also reads a bare number or boolean in
     * as its text. A nested object for this key fails the whole parse with JsonSyntaxException.
     */
    @SerializedName("oiclBranchId")
    @Expose
    private String oiclBranchId;
    @SerializedName("description")
    @Expose
    private Object description;
    /**
     * The address is split over three independent keys, address, address2 and address3. Each is
     * set and read on its own, and nothing here joins them into one line.
     */
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("address2")
    @Expose
    private Object address2;
    @SerializedName("address3")
    @Expose
    private Object address3;
    @SerializedName("contactPerson")
    @Expose
    private Object contactPerson;
    /**
     * Typed Object like the other contact fields, so a numeric employee code such as 1024 comes
     * back as the Double 1024.0, not as text.
     */
    @SerializedName("contactPersonEmployeeCode")
    @Expose
    private Object contactPersonEmployeeCode;
    @SerializedName("contactPhone")
    @Expose
    private Object contactPhone;
    @SerializedName("contactEmail")
    @Expose
    private Object contactEmail;
    @SerializedName("officeEmail")
    @Expose
    private Object officeEmail;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getOiclBranchId() {
        return oiclBranchId;
    }

    public void setOiclBranchId(String oiclBranchId) {
        this.oiclBranchId = oiclBranchId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getAddress2() {
        return address2;
    }

    public void setAddress2(Object address2) {
        this.address2 = address2;
    }

    public Object getAddress3() {
        return address3;
    }

    public void setAddress3(Object address3) {
        this.address3 = address3;
    }

    public Object getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(Object contactPerson) {
        this.contactPerson = contactPerson;
    }

    public Object getContactPersonEmployeeCode() {
        return contactPersonEmployeeCode;
    }

    public void setContactPersonEmployeeCode(Object contactPersonEmployeeCode) {
        this.contactPersonEmployeeCode = contactPersonEmployeeCode;
    }

    public Object getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(Object contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Object getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(Object contactEmail) {
        this.contactEmail = contactEmail;
    }

    public Object getOfficeEmail() {
        return officeEmail;
    }

    public void setOfficeEmail(Object officeEmail) {
        this.officeEmail = officeEmail;
    }

}
