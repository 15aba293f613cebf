package com.rensalia.DTO;

/**
 * A portal user as the server keeps it (getUserDetails); sent back as personal details and as creator/updater of records. agentDTO and brokerDTO hold whatever object the server gives for an agent or broker.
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

	public void setUserTypeDTO(UserTypeDTO userTypeDTO) {
		this.userTypeDTO = userTypeDTO;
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

	public void setCustomerDTO(CustomerDTO customerDTO) {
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

	public boolean isGuestUser() {
		return guestUser;
	}

	public void setGuestUser(boolean guestUser) {
		this.guestUser = guestUser;
	}
}
