/*
 * Holds one group of employees for the workmen section: the nature of work and the wage type as
 * lookup DTOs, plus head count and annual earnings as strings. Unknown JSON keys are skipped
 * during Jackson mapping.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Employees covered under the shopkeeper policy's workmen compensation section.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class SKPWorkmenLiabilitiesDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private ShopkeeperWorkNatureDTO shopkeeperWorkNatureDTO;
	private WageTypesDTO wageTypesDTO;
	/**
	 * Count and earnings are strings, so a non-numeric or negative value is stored as given and
	 * has to be handled by whatever code parses it.
	 */
	private String numberOfEmployees;
	private String annualEarning;

	public ShopkeeperWorkNatureDTO getShopkeeperWorkNatureDTO() {
		return shopkeeperWorkNatureDTO;
	}

	public void setShopkeeperWorkNatureDTO(ShopkeeperWorkNatureDTO shopkeeperWorkNatureDTO) {
		this.shopkeeperWorkNatureDTO = shopkeeperWorkNatureDTO;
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
}
