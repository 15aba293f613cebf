package com.rensalia.DTO;

/**
 * A sum insured choice, its amount as text.
 */
public class SumInsuredDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
