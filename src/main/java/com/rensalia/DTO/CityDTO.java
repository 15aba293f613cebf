package com.rensalia.DTO;

/**
 * A city of the master list: id and display name.
 */
public class CityDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String cityId;
	private String cityDescription;

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCityDescription() {
		return cityDescription;
	}

	public void setCityDescription(String cityDescription) {
		this.cityDescription = cityDescription;
	}
}
