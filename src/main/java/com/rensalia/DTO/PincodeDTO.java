package com.rensalia.DTO;

/**
 * A pincode of the master list.
 */
public class PincodeDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String pincode;

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
}
