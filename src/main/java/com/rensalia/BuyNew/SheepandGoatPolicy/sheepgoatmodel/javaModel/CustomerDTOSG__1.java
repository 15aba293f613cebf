/*
 * Holds one customer record that Gson reads from or writes to JSON. Gson matches each key named in
 * @SerializedName to the private field beside it by reflection. Every field is typed Object, so
 * Gson stores whatever shape the JSON carries: a String for text, a Double for any number, a
 * Boolean, a list, or a map for a nested object. A field stays null when its key is absent or
 * null. UsersByCreatedByIdDTOSG holds one of these in its customerDTO field, so this object is
 * filled whenever that one is parsed, and callers must check or cast each value before use.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDTOSG__1 {

    private final static long serialVersionUID = -2707608112806018101L;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("firstName")
    @Expose
    private Object firstName;
    @SerializedName("middleName")
    @Expose
    private Object middleName;
    @SerializedName("lastName")
    @Expose
    private Object lastName;
    @SerializedName("email")
    @Expose
    private Object email;
    @SerializedName("mobileNo")
    @Expose
    private Object mobileNo;
    /**
     * The JSON key is dob_input, with an underscore, while the Java field is camel case. Renaming
     * the field is harmless, but changing this annotation string stops the value from matching the
     * JSON.
     */
    @SerializedName("dob_input")
    @Expose
    private Object dobInput;
    @SerializedName("typeOfOccupation")
    @Expose
    private Object typeOfOccupation;
    @SerializedName("residentialTelephone")
    @Expose
    private Object residentialTelephone;
    @SerializedName("officeTelephone")
    @Expose
    private Object officeTelephone;
    @SerializedName("userId")
    @Expose
    private Object userId;
    /**
     * These three address entries are typed Object, so a nested JSON object arrives as a map of
     * keys to values, not a typed DTO. Reading a street or city means walking that map.
     */
    @SerializedName("addressTypeDTO")
    @Expose
    private Object addressTypeDTO;
    @SerializedName("customerAddressDTO")
    @Expose
    private Object customerAddressDTO;
    @SerializedName("customerResidenceAddressDTO")
    @Expose
    private Object customerResidenceAddressDTO;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getFirstName() {
        return firstName;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public Object getMiddleName() {
        return middleName;
    }

    public void setMiddleName(Object middleName) {
        this.middleName = middleName;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Returns the date value exactly as Gson produced it. Nothing here parses it into a date type,
     * so format checks fall to the caller.
     */
    public Object getDobInput() {
        return dobInput;
    }

    public void setDobInput(Object dobInput) {
        this.dobInput = dobInput;
    }

    public Object getTypeOfOccupation() {
        return typeOfOccupation;
    }

    public void setTypeOfOccupation(Object typeOfOccupation) {
        this.typeOfOccupation = typeOfOccupation;
    }

    public Object getResidentialTelephone() {
        return residentialTelephone;
    }

    public void setResidentialTelephone(Object residentialTelephone) {
        this.residentialTelephone = residentialTelephone;
    }

    public Object getOfficeTelephone() {
        return officeTelephone;
    }

    public void setOfficeTelephone(Object officeTelephone) {
        this.officeTelephone = officeTelephone;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getAddressTypeDTO() {
        return addressTypeDTO;
    }

    public void setAddressTypeDTO(Object addressTypeDTO) {
        this.addressTypeDTO = addressTypeDTO;
    }

    public Object getCustomerAddressDTO() {
        return customerAddressDTO;
    }

    public void setCustomerAddressDTO(Object customerAddressDTO) {
        this.customerAddressDTO = customerAddressDTO;
    }

    public Object getCustomerResidenceAddressDTO() {
        return customerResidenceAddressDTO;
    }

    public void setCustomerResidenceAddressDTO(Object customerResidenceAddressDTO) {
        this.customerResidenceAddressDTO = customerResidenceAddressDTO;
    }

}
