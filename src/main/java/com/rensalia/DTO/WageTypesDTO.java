/*
 * A Jackson-mapped pair of a wage type's id and its description text; unknown JSON properties are
 * skipped instead of failing the mapping.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Wage type of employees (workmen compensation).
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class WageTypesDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * Plain text as received; nothing here checks or limits its value.
	 */
	private String wageTypeDescription;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWageTypeDescription() {
		return wageTypeDescription;
	}

	public void setWageTypeDescription(String wageTypeDescription) {
		this.wageTypeDescription = wageTypeDescription;
	}
}
