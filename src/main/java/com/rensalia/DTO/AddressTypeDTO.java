/*
 * Holds an address type's id and description, with the errorCode inherited from BaseDTO; the
 * accessors only read and write the fields.
 */
package com.rensalia.DTO;

/**
 * Address type: "1" residence, "2" office.
 */
public class AddressTypeDTO extends BaseDTO {

	/**
	 * Fixes the serialization version instead of letting Java compute one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String addressTypeId;
	private String addressTypeDescription;

	public String getAddressTypeId() {
		return addressTypeId;
	}

	public void setAddressTypeId(String addressTypeId) {
		this.addressTypeId = addressTypeId;
	}

	public String getAddressTypeDescription() {
		return addressTypeDescription;
	}

	public void setAddressTypeDescription(String addressTypeDescription) {
		this.addressTypeDescription = addressTypeDescription;
	}
}
