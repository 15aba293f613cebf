/*
 * Pairs a gender code with its description. Both are plain strings that stay null until set, and
 * the setters accept any value without checking it against a fixed set.
 */
package com.rensalia.DTO;

/**
 * A gender: code (M/F/T) and display name.
 */
public class GenderDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String genderId;
	private String description;

	public String getGenderId() {
		return genderId;
	}

	public void setGenderId(String genderId) {
		this.genderId = genderId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
