/*
 * Holds one co-payment option as an id and description string pair. The Jackson annotation makes
 * JSON reading skip properties this class lacks instead of failing on them.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Co-payment option of an individual mediclaim policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CoPayTypeDTO extends BaseDTO {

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
