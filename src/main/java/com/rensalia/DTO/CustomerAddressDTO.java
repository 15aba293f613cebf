/*
 * Groups a free-text address line with city, state and pincode objects, plus a text field for a
 * city given by name. The accessors store and return each value as given.
 */
package com.rensalia.DTO;

/**
 * The customer's address for communication.
 */
public class CustomerAddressDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String customerAddId;
	private String addressLine;
	/**
	 * The nested objects are held by reference, and the setters do not copy them.
	 */
	private CityDTO cityDTO;
	private StateDTO stateDTO;
	private PincodeDTO pincodeDTO;
	/**
	 * Nothing here chooses between this text and cityDTO, so both can be set at once and callers
	 * decide which one applies.
	 */
	private String otherCityText;

	public String getCustomerAddId() {
		return customerAddId;
	}

	public void setCustomerAddId(String customerAddId) {
		this.customerAddId = customerAddId;
	}

	public String getAddressLine() {
		return addressLine;
	}

	public void setAddressLine(String addressLine) {
		this.addressLine = addressLine;
	}

	public CityDTO getCityDTO() {
		return cityDTO;
	}

	public void setCityDTO(CityDTO cityDTO) {
		this.cityDTO = cityDTO;
	}

	public StateDTO getStateDTO() {
		return stateDTO;
	}

	public void setStateDTO(StateDTO stateDTO) {
		this.stateDTO = stateDTO;
	}

	public PincodeDTO getPincodeDTO() {
		return pincodeDTO;
	}

	public void setPincodeDTO(PincodeDTO pincodeDTO) {
		this.pincodeDTO = pincodeDTO;
	}

	public String getOtherCityText() {
		return otherCityText;
	}

	public void setOtherCityText(String otherCityText) {
		this.otherCityText = otherCityText;
	}
}
