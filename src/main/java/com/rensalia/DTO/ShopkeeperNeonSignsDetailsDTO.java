/*
 * Records one insured neon sign as five strings, with unknown JSON keys skipped during Jackson
 * mapping and no field derived from another.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Neon sign covered under the shopkeeper policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ShopkeeperNeonSignsDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * The position description and the location are separate free-text fields, and neither is
	 * required here.
	 */
	private String descriptionOfPosition;
	private String location;
	/**
	 * The property is spelled manfactureYear, so JSON has to use that key; a key spelled
	 * manufactureYear is ignored under ignoreUnknown and the field stays null.
	 */
	private String manfactureYear;
	private String value;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescriptionOfPosition() {
		return descriptionOfPosition;
	}

	public void setDescriptionOfPosition(String descriptionOfPosition) {
		this.descriptionOfPosition = descriptionOfPosition;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getManfactureYear() {
		return manfactureYear;
	}

	public void setManfactureYear(String manfactureYear) {
		this.manfactureYear = manfactureYear;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
