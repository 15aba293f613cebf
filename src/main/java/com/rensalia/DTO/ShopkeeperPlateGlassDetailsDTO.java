/*
 * Carries one plate glass entry: a nested glass-type object plus five text fields, each set and
 * read through plain accessors with no checks. Unknown incoming JSON properties are skipped
 * because of the annotation on the class.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Plate glass covered under the shopkeeper policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ShopkeeperPlateGlassDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private ShopkeeperGlassTypeDTO shopkeeperGlassType;
	private String description;
	private String descriptionPosition;
	/**
	 * Height, width and value are independent strings. Setting height "2" and width "3" derives no
	 * area or value here, and value keeps whatever text was set.
	 */
	private String height;
	private String width;
	private String value;

	public ShopkeeperGlassTypeDTO getShopkeeperGlassType() {
		return shopkeeperGlassType;
	}

	public void setShopkeeperGlassType(ShopkeeperGlassTypeDTO shopkeeperGlassType) {
		this.shopkeeperGlassType = shopkeeperGlassType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescriptionPosition() {
		return descriptionPosition;
	}

	public void setDescriptionPosition(String descriptionPosition) {
		this.descriptionPosition = descriptionPosition;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
