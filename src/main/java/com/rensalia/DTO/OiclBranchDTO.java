/*
 * Carries a branch office record as ten independent string fields with matching getters and
 * setters, and no logic ties them together. Nothing is validated or normalised on the way in, so
 * phone numbers and email addresses are stored exactly as given, and any field never set reads
 * back as null.
 */
package com.rensalia.DTO;

/**
 * An insurer branch office with its address and contacts.
 */
public class OiclBranchDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String oiclBranchId;
	private String description;
	/**
	 * The address is split over three lines (address, address2, address3); code that prints the
	 * full address has to join them itself, and any of them may be null.
	 */
	private String address;
	private String address2;
	private String address3;
	private String contactPerson;
	/**
	 * The contact person's employee code is kept apart from the name, so the two can be set
	 * independently.
	 */
	private String contactPersonEmployeeCode;
	private String contactPhone;
	private String contactEmail;
	private String officeEmail;

	public String getOiclBranchId() {
		return oiclBranchId;
	}

	public void setOiclBranchId(String oiclBranchId) {
		this.oiclBranchId = oiclBranchId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public String getContactPersonEmployeeCode() {
		return contactPersonEmployeeCode;
	}

	public void setContactPersonEmployeeCode(String contactPersonEmployeeCode) {
		this.contactPersonEmployeeCode = contactPersonEmployeeCode;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getContactEmail() {
		return contactEmail;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public String getOfficeEmail() {
		return officeEmail;
	}

	public void setOfficeEmail(String officeEmail) {
		this.officeEmail = officeEmail;
	}
}
