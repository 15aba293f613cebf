package com.rensalia.DTO;

import com.google.gson.Gson;

import org.codehaus.jackson.map.annotate.JsonDeserialize;

/**
 * A portal user as the server keeps it (getUserDetails); sent back as personal details and as
 * creator/updater of records. agentDTO and brokerDTO hold whatever object the server gives for an
 * agent or broker.
 */
public class UserDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String userId;
	private UserTypeDTO userTypeDTO;
	private String firstName;
	private String middleName;
	private String lastName;
	private String email;
	private String mobile;
	private String landline;
	private String dob;
	private OccupationDTO occupationDTO;
	private CustomerDTO customerDTO;
	private Object agentDTO;
	private Object brokerDTO;
	private boolean guestUser;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public UserTypeDTO getUserTypeDTO() {
		return userTypeDTO;
	}

	/**
	 * Takes this package's UserTypeDTO, or the module.all_user_details one some product screens
	 * build; that one is copied over by its JSON names, which are the same.
	 */
	@JsonDeserialize(as = UserTypeDTO.class)
	public void setUserTypeDTO(Object userTypeDTO) {
		this.userTypeDTO = userTypeDTO == null || userTypeDTO instanceof UserTypeDTO ? (UserTypeDTO) userTypeDTO
				: new Gson().fromJson(new Gson().toJson(userTypeDTO), UserTypeDTO.class);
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

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getLandline() {
		return landline;
	}

	public void setLandline(String landline) {
		this.landline = landline;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public OccupationDTO getOccupationDTO() {
		return occupationDTO;
	}

	public void setOccupationDTO(OccupationDTO occupationDTO) {
		this.occupationDTO = occupationDTO;
	}

	public CustomerDTO getCustomerDTO() {
		return customerDTO;
	}

	/**
	 * Takes this package's CustomerDTO, or the module.all_user_details one the overseas mediclaim
	 * screen builds; that one is copied over by its JSON names, which are the same.
	 */
	@JsonDeserialize(as = CustomerDTO.class)
	public void setCustomerDTO(Object customerDTO) {
		this.customerDTO = customerDTO == null || customerDTO instanceof CustomerDTO ? (CustomerDTO) customerDTO
				: new Gson().fromJson(new Gson().toJson(customerDTO), CustomerDTO.class);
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

	public boolean isGuestUser() {
		return guestUser;
	}

	public void setGuestUser(boolean guestUser) {
		this.guestUser = guestUser;
	}
}
