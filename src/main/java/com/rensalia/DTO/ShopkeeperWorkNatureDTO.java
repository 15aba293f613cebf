/*
 * Pairs a text id with a description, both stored and returned exactly as set, null included.
 * Incoming JSON properties other than these two are ignored rather than causing a failure.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Nature of work of the shop's employees (workmen compensation).
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ShopkeeperWorkNatureDTO extends BaseDTO {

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
