/*
 * Records one guaranteed employee as four strings with getters and setters, and unknown JSON keys
 * are ignored during Jackson mapping.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Employee covered under the fidelity guarantee section.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ShopkeeperFidelityDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String nameOfEmployee;
	private String designation;
	/**
	 * Salary and guarantee amount are unparsed strings; nothing here checks that either is numeric
	 * or that the guarantee bears any relation to the salary.
	 */
	private String monthlySalary;
	private String amountOfGuarantee;

	public String getNameOfEmployee() {
		return nameOfEmployee;
	}

	public void setNameOfEmployee(String nameOfEmployee) {
		this.nameOfEmployee = nameOfEmployee;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getMonthlySalary() {
		return monthlySalary;
	}

	public void setMonthlySalary(String monthlySalary) {
		this.monthlySalary = monthlySalary;
	}

	public String getAmountOfGuarantee() {
		return amountOfGuarantee;
	}

	public void setAmountOfGuarantee(String amountOfGuarantee) {
		this.amountOfGuarantee = amountOfGuarantee;
	}
}
