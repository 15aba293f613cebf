/*
 * Describes one electrical or electronic item line: the item kind as an ElectricalItemsDTO, with
 * make, model, machine number, year, quantity and value kept as strings. Jackson's ignoreUnknown
 * setting lets incoming JSON carry extra keys without failing, and the accessors only store and
 * return what they are given.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Electrical or electronic item covered under the householder policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ElectricalItemDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private ElectricalItemsDTO electricalItems;
	private String make;
	private String model;
	private String machineNumber;
	private String yearOfManufacture;
	/**
	 * Quantity, value and year are strings, so any parsing into numbers or range check happens
	 * outside this class. An empty or non-numeric string is stored as it is.
	 */
	private String quantity;
	private String value;

	public ElectricalItemsDTO getElectricalItems() {
		return electricalItems;
	}

	public void setElectricalItems(ElectricalItemsDTO electricalItems) {
		this.electricalItems = electricalItems;
	}

	public String getMake() {
		return make;
	}

	public void setMake(String make) {
		this.make = make;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getMachineNumber() {
		return machineNumber;
	}

	public void setMachineNumber(String machineNumber) {
		this.machineNumber = machineNumber;
	}

	public String getYearOfManufacture() {
		return yearOfManufacture;
	}

	public void setYearOfManufacture(String yearOfManufacture) {
		this.yearOfManufacture = yearOfManufacture;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
