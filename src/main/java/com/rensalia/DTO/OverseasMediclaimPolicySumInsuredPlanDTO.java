/*
 * Carries one plan row: an id, a plan category and a description, each set and read through plain
 * accessors.
 */
package com.rensalia.DTO;

public class OverseasMediclaimPolicySumInsuredPlanDTO extends BaseDTO {

	private static final long serialVersionUID = 7041747258479728890L;
	private Long id;
	private String planCategory;
	private String description;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * Spelled with a lower-case p, so callers must use getplanCategory and setplanCategory
	 * exactly.
	 */
	public String getplanCategory() {
		return planCategory;
	}
	public void setplanCategory(String planCategory) {
		this.planCategory = planCategory;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
}
