/*
 * Gson-mapped branch record: id, description, two address lines and a contact phone, all strings,
 * plus an untyped error code.
 */
package com.rensalia.module.all_user_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OiclBranchDTO {

    /**
     * Object, so the raw JSON type is kept: a number such as 2 becomes Double 2.0.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("oiclBranchId")
    @Expose
    private String oiclBranchId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The address is split over two fields, address and address2; each is read from its own key
     * and either may be null on its own.
     */
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address2")
    @Expose
    private String address2;
    /**
     * Free text from the server; no phone format is checked here.
     */
    @SerializedName("contactPhone")
    @Expose
    private String contactPhone;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
