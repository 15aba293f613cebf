/*
 * Holds an id, a code and a description as text, each stored and returned as set with no checks.
 * Null or empty values pass through unchanged.
 */
package com.rensalia.DTO;

/**
 * A super top-up deductible (getAllTopupDeductible).
 */
public class SuperTopupDeductibleDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String code;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
