/*
 * Describes a customer for JSON exchange through Gson, with identity and contact strings, an
 * address type and two address objects. Every accessor stores or returns the value as given, with
 * no validation, trimming or defaults, so absent keys stay null. The JSON key of each field is
 * fixed by @SerializedName, so renaming a Java field leaves the wire name unchanged.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDTO {

    /**
     * Any JSON type fits here; check its runtime class before casting.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * The user id is text, so numeric-looking ids keep their leading zeros.
     */
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Phone numbers are strings, which keeps leading zeros and any plus sign or spacing exactly as
     * sent.
     */
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * The only key here with an underscore; the JSON must spell it dob_input exactly, and its
     * accessors keep the underscore.
     */
    @SerializedName("dob_input")
    @Expose
    private String dob_input;
    @SerializedName("officeTelephone")
    @Expose
    private String officeTelephone;
    @SerializedName("residentialTelephone")
    @Expose
    private String residentialTelephone;
    /**
     * Unqualified, so this is the same-package subclass of the all_user_details AddressTypeDTO.
     */
    @SerializedName("addressTypeDTO")
    @Expose
    private AddressTypeDTO addressTypeDTO;
    /**
     * Two independent address objects; nothing here copies one into the other when they match.
     */
    @SerializedName("customerAddressDTO")
    @Expose
    private CustomerAddressDTO customerAddressDTO;
    @SerializedName("customerResidenceAddressDTO")
    @Expose
    private CustomerResidenceAddressDTO customerResidenceAddressDTO;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getDob_input() {
        return dob_input;
    }

    public void setDob_input(String dob_input) {
        this.dob_input = dob_input;
    }

    public String getOfficeTelephone() {
        return officeTelephone;
    }

    public void setOfficeTelephone(String officeTelephone) {
        this.officeTelephone = officeTelephone;
    }

    public String getResidentialTelephone() {
        return residentialTelephone;
    }

    public void setResidentialTelephone(String residentialTelephone) {
        this.residentialTelephone = residentialTelephone;
    }

    public AddressTypeDTO getAddressTypeDTO() {
        return addressTypeDTO;
    }

    /**
     * Stores the reference given, null included.
     */
    public void setAddressTypeDTO(AddressTypeDTO addressTypeDTO) {
        this.addressTypeDTO = addressTypeDTO;
    }

    /**
     * Returns the stored object itself, so edits through it change this customer.
     */
    public CustomerAddressDTO getCustomerAddressDTO() {
        return customerAddressDTO;
    }

    public void setCustomerAddressDTO(CustomerAddressDTO customerAddressDTO) {
        this.customerAddressDTO = customerAddressDTO;
    }

    public CustomerResidenceAddressDTO getCustomerResidenceAddressDTO() {
        return customerResidenceAddressDTO;
    }

    public void setCustomerResidenceAddressDTO(CustomerResidenceAddressDTO customerResidenceAddressDTO) {
        this.customerResidenceAddressDTO = customerResidenceAddressDTO;
    }
}
