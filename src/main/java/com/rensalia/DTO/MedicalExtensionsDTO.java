/*
 * Holds an id and description pair as a Jackson 1.x bean. The id and description JSON keys bind
 * through the setters, and any other key is skipped when reading.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Medical-expenses extension chosen for an insured person (e.g. "10%").
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MedicalExtensionsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
