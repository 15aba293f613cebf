/*
 * Carries one pedal cycle's details as six text fields, set and read only through the plain
 * getters and setters below. Nothing is parsed or checked, so null, empty or non-numeric text
 * passes through unchanged. Jackson skips any incoming property these accessors do not name
 * instead of failing.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Pedal cycle covered under the shopkeeper policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ShopkeeperPedalCycleDTO extends BaseDTO {

	/**
	 * Version id that Java serialization compares on reading; changing it makes earlier serialized
	 * copies unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String manufacturerName;
	private String model;
	private String frameNumber;
	private String yearOfManufacturer;
	private String descriptionOfAcessories;
	/**
	 * Held as text, so a value such as "12,500" stays a string here and must be parsed by the
	 * caller before any arithmetic.
	 */
	private String value;

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getFrameNumber() {
		return frameNumber;
	}

	public void setFrameNumber(String frameNumber) {
		this.frameNumber = frameNumber;
	}

	public String getYearOfManufacturer() {
		return yearOfManufacturer;
	}

	public void setYearOfManufacturer(String yearOfManufacturer) {
		this.yearOfManufacturer = yearOfManufacturer;
	}

	public String getDescriptionOfAcessories() {
		return descriptionOfAcessories;
	}

	public void setDescriptionOfAcessories(String descriptionOfAcessories) {
		this.descriptionOfAcessories = descriptionOfAcessories;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
