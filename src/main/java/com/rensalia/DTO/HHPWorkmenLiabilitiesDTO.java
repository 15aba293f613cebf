/*
 * One workmen compensation entry: the nature of work and the wage type as lookup objects, with
 * employee count, annual earning and sum insured as strings. HouseholderPolicyDTO holds a list of
 * these, and Jackson ignores unknown JSON keys when filling them.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Domestic servants covered under the householder policy's workmen compensation section.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class HHPWorkmenLiabilitiesDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private HouseholderWorkNatureDTO householderWorkNatureDTO;
	private WageTypesDTO wageTypesDTO;
	/**
	 * Count, earning and sum insured are free strings. No code here multiplies employees by
	 * earnings or ties the sum insured to them, so each must be set on its own.
	 */
	private String numberOfEmployees;
	private String annualEarning;
	private String sumInsured;

	public HouseholderWorkNatureDTO getHouseholderWorkNatureDTO() {
		return householderWorkNatureDTO;
	}

	public void setHouseholderWorkNatureDTO(HouseholderWorkNatureDTO householderWorkNatureDTO) {
		this.householderWorkNatureDTO = householderWorkNatureDTO;
	}

	public WageTypesDTO getWageTypesDTO() {
		return wageTypesDTO;
	}

	public void setWageTypesDTO(WageTypesDTO wageTypesDTO) {
		this.wageTypesDTO = wageTypesDTO;
	}

	public String getNumberOfEmployees() {
		return numberOfEmployees;
	}

	public void setNumberOfEmployees(String numberOfEmployees) {
		this.numberOfEmployees = numberOfEmployees;
	}

	public String getAnnualEarning() {
		return annualEarning;
	}

	public void setAnnualEarning(String annualEarning) {
		this.annualEarning = annualEarning;
	}

	public String getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(String sumInsured) {
		this.sumInsured = sumInsured;
	}
}
