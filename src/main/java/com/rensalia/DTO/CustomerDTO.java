/*
 * Holds a customer's names, contact details, birth date, occupation and user id as strings, plus
 * an address type and two separate address objects. Each field has a plain getter and setter that
 * stores the value as given, with no checks. Any field may therefore be null, and nothing keeps
 * the two addresses or the address type consistent.
 */
package com.rensalia.DTO;

/**
 * Customer part of a user: address type and the two addresses.
 */
public class CustomerDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String firstName;
	private String middleName;
	private String lastName;
	private String email;
	private String mobileNo;
	/**
	 * The birth date is kept as raw text. The underscore form yields the accessor names
	 * getDob_input and setDob_input, which any property-name binding has to match.
	 */
	private String dob_input;
	private String typeOfOccupation;
	private String residentialTelephone;
	private String officeTelephone;
	/**
	 * The id is kept as a bare string, and nothing in this class ties it to a user record.
	 */
	private String userId;
	/**
	 * It is set independently of both address objects, and no accessor here uses it to clear or
	 * pick either one.
	 */
	private AddressTypeDTO addressTypeDTO;
	private CustomerAddressDTO customerAddressDTO;
	/**
	 * This is a distinct type from customerAddressDTO, so both addresses can be held at once and
	 * neither setter affects the other.
	 */
	private CustomerResidenceAddressDTO customerResidenceAddressDTO;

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

	public String getTypeOfOccupation() {
		return typeOfOccupation;
	}

	public void setTypeOfOccupation(String typeOfOccupation) {
		this.typeOfOccupation = typeOfOccupation;
	}

	public String getResidentialTelephone() {
		return residentialTelephone;
	}

	public void setResidentialTelephone(String residentialTelephone) {
		this.residentialTelephone = residentialTelephone;
	}

	public String getOfficeTelephone() {
		return officeTelephone;
	}

	public void setOfficeTelephone(String officeTelephone) {
		this.officeTelephone = officeTelephone;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public AddressTypeDTO getAddressTypeDTO() {
		return addressTypeDTO;
	}

	public void setAddressTypeDTO(AddressTypeDTO addressTypeDTO) {
		this.addressTypeDTO = addressTypeDTO;
	}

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
