/*
 * Describes a user record for Gson with two nested typed objects: userTypeDTO as UserTypeDTOSG and
 * customerDTO as CustomerDTOSG__1. Gson builds both recursively from the nested JSON objects under
 * those keys. userId and firstName are Strings and guestUser is a Boolean wrapper. The remaining
 * fields are Object, so each holds the raw JSON shape or null when its key is absent.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.javaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersByCreatedByIdDTOSG {

    private final static long serialVersionUID = 7076674845341677687L;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Parsed into UserTypeDTOSG when the JSON holds an object here, and left null for a JSON null.
     * A string or number for this key makes Gson fail the parse with JsonSyntaxException.
     */
    @SerializedName("userTypeDTO")
    @Expose
    private UserTypeDTOSG userTypeDTO;
    @SerializedName("firstName")
    @Expose
    private String firstName;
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
     * This class uses the keys mobile and dob, whereas CustomerDTOSG__1 uses mobileNo and
     * dob_input. Copying between the two requires mapping each name by hand.
     */
    @SerializedName("mobile")
    @Expose
    private Object mobile;
    @SerializedName("landline")
    @Expose
    private Object landline;
    @SerializedName("dob")
    @Expose
    private Object dob;
    @SerializedName("occupationDTO")
    @Expose
    private Object occupationDTO;
    /**
     * Typed CustomerDTOSG__1, not CustomerDTOSG__2. An instance of the latter cannot be assigned
     * here even though the fields match.
     */
    @SerializedName("customerDTO")
    @Expose
    private CustomerDTOSG__1 customerDTO;
    @SerializedName("agentDTO")
    @Expose
    private Object agentDTO;
    @SerializedName("brokerDTO")
    @Expose
    private Object brokerDTO;
    /**
     * A Boolean wrapper, so an absent key leaves null, and if (getGuestUser()) then throws
     * NullPointerException on unboxing. Boolean.TRUE.equals(getGuestUser()) treats null as false.
     */
    @SerializedName("guestUser")
    @Expose
    private Boolean guestUser;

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

    public UserTypeDTOSG getUserTypeDTO() {
        return userTypeDTO;
    }

    public void setUserTypeDTO(UserTypeDTOSG userTypeDTO) {
        this.userTypeDTO = userTypeDTO;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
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

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getLandline() {
        return landline;
    }

    public void setLandline(Object landline) {
        this.landline = landline;
    }

    public Object getDob() {
        return dob;
    }

    public void setDob(Object dob) {
        this.dob = dob;
    }

    public Object getOccupationDTO() {
        return occupationDTO;
    }

    public void setOccupationDTO(Object occupationDTO) {
        this.occupationDTO = occupationDTO;
    }

    public CustomerDTOSG__1 getCustomerDTO() {
        return customerDTO;
    }

    public void setCustomerDTO(CustomerDTOSG__1 customerDTO) {
        this.customerDTO = customerDTO;
    }

    public Object getAgentDTO() {
        return agentDTO;
    }

    public void setAgentDTO(Object agentDTO) {
        this.agentDTO = agentDTO;
    }

    public Object getBrokerDTO() {
        return brokerDTO;
    }

    public void setBrokerDTO(Object brokerDTO) {
        this.brokerDTO = brokerDTO;
    }

    public Boolean getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(Boolean guestUser) {
        this.guestUser = guestUser;
    }

}
