/*
 * Holds a user role's description and identification id as strings. UserDTO.setUserTypeDTO
 * rebuilds this type from other objects through Gson, matching them by these field names.
 */
package com.rensalia.DTO;

/**
 * The user's role: identification id (002 agent, 005 customer, 012 broker) and its name.
 */
public class UserTypeDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * Gson matches this field by its name, so renaming it would break the copy made in UserDTO.
	 */
	private String oiclIdentificationId;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOiclIdentificationId() {
		return oiclIdentificationId;
	}

	public void setOiclIdentificationId(String oiclIdentificationId) {
		this.oiclIdentificationId = oiclIdentificationId;
	}
}
