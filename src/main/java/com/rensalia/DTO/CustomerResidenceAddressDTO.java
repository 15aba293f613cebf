/*
 * Holds one residence address as a plain bean: a free-text address line plus city, state and
 * pincode objects. Each field stays null until its setter runs, and each accessor only stores or
 * returns the reference it was given.
 */
package com.rensalia.DTO;

/**
 * The customer's residence address.
 */
public class CustomerResidenceAddressDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String custResAddId;
	private String addressLine;
	/**
	 * City, state and pincode are held as separate references, and no code here checks that they
	 * agree with one another.
	 */
	private CityDTO cityDTO;
	private StateDTO stateDTO;
	private PincodeDTO pincodeDTO;

	public String getCustResAddId() {
		return custResAddId;
	}

	public void setCustResAddId(String custResAddId) {
		this.custResAddId = custResAddId;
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
}
