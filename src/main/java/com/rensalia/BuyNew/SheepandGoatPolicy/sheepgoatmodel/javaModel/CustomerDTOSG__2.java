/*
 * Carries the same fourteen fields and JSON keys as CustomerDTOSG__1, read and written by Gson in
 * the same way, but as a separate type. The two are not interchangeable: an instance of one cannot
 * be passed where the other is declared. An edit to the key set of one class does not reach the
 * other. All fields are Object, so each holds the raw JSON shape and is null when its key is
 * missing.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDTOSG__2 {

    private final static long serialVersionUID = 8405509107989526039L;
    /**
     * errorCode is typed Object, so a bare JSON number arrives as a Double, and 404 reads back as
     * 404.0. A quoted "404" stays a String, so a check must allow for both forms.
     */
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
    /**
     * The key is mobileNo here, while UsersByCreatedByIdDTOSG uses mobile. Copying between the two
     * types therefore needs the mapping written out by hand.
     */
    @SerializedName("mobileNo")
    @Expose
    private Object mobileNo;
    /**
     * Maps the underscored JSON key dob_input onto the camel-case field. The annotation string,
     * not the Java name, is what must match the JSON.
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
     * addressTypeDTO and the two address entries below it come back as maps when the JSON holds
     * nested objects. They come back as null when the keys are absent.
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
