/*
 * Holds a user's details for JSON conversion with Gson. Each field carries @Expose and a
 * @SerializedName equal to its own name, so the JSON keys match the field names exactly. Nested
 * objects such as customerDTO, brokerDTO and agentDTO are converted through their own classes. The
 * getters and setters only read and write fields, with no checks or conversion.
 */
package com.rensalia.BuyNew.CriticalIllness;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.BrokerDTO;
import com.rensalia.module.all_user_details.AgentDTO;
import com.rensalia.module.all_user_details.CustomerDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.UserTypeDTO;

public class Critical_CreatedByUserDTO {
    /**
     * Boxed Boolean rather than boolean, so a missing "guestUser" key leaves it null, and unboxing
     * getGuestUser() into a boolean would then throw NullPointerException.
     */
    @Expose
    @SerializedName("guestUser")
    private Boolean guestUser;
    /**
     * These nested objects stay null when their key is absent or set to JSON null, so callers
     * reading through them need a null check.
     */
    @Expose
    @SerializedName("customerDTO")
    private CustomerDTO customerDTO;
    @Expose
    @SerializedName("userTypeDTO")
    private UserTypeDTO userTypeDTO;
    @Expose
    @SerializedName("brokerDTO")
    private BrokerDTO brokerDTO;
    @Expose
    @SerializedName("occupationDTO")
    private OccupationDTO occupationDTO;
    @Expose
    @SerializedName("agentDTO")
    private AgentDTO agentDTO;
    /**
     * Phone numbers and dob are plain strings, so whatever text the JSON carries is stored
     * unchanged; nothing here parses or validates a format.
     */
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("landline")
    private String landline;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("middleName")
    private String middleName;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("errorCode")
    private String errorCode;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Gson reads and writes the fields by reflection, not through these accessors, so logic added
     * to a getter or setter will not run during JSON conversion.
     */
    public Boolean getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(Boolean guestUser) {
        this.guestUser = guestUser;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public UserTypeDTO getUserTypeDTO() {
        return userTypeDTO;
    }

    public void setUserTypeDTO(UserTypeDTO userTypeDTO) {
        this.userTypeDTO = userTypeDTO;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public CustomerDTO getCustomerDTO() {
        return customerDTO;
    }

    public void setCustomerDTO(CustomerDTO customerDTO) {
        this.customerDTO = customerDTO;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getLandline() {
        return landline;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public AgentDTO getAgentDTO() {
        return agentDTO;
    }

    public void setAgentDTO(AgentDTO agentDTO) {
        this.agentDTO = agentDTO;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public OccupationDTO getOccupationDTO() {
        return occupationDTO;
    }

    public void setOccupationDTO(OccupationDTO occupationDTO) {
        this.occupationDTO = occupationDTO;
    }

    public BrokerDTO getBrokerDTO() {
        return brokerDTO;
    }

    public void setBrokerDTO(BrokerDTO brokerDTO) {
        this.brokerDTO = brokerDTO;
    }
}
