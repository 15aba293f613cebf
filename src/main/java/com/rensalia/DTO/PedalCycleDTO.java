/*
 * Describes one insured pedal cycle as four string fields; the class-level Jackson annotation lets
 * JSON with extra keys map onto it without an error.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Pedal cycle covered under the householder policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PedalCycleDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String makeAndManufacturer;
	private String frameNumber;
	/**
	 * Year of manufacture and value are strings, not numbers, so they are not range-checked and
	 * any calculation must parse them first.
	 */
	private String yearOfManufacture;
	private String value;

	public String getMakeAndManufacturer() {
		return makeAndManufacturer;
	}

	public void setMakeAndManufacturer(String makeAndManufacturer) {
		this.makeAndManufacturer = makeAndManufacturer;
	}

	public String getFrameNumber() {
		return frameNumber;
	}

	public void setFrameNumber(String frameNumber) {
		this.frameNumber = frameNumber;
	}

	public String getYearOfManufacture() {
		return yearOfManufacture;
	}

	public void setYearOfManufacture(String yearOfManufacture) {
		this.yearOfManufacture = yearOfManufacture;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
