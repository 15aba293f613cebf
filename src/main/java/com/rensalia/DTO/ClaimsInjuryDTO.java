/*
 * Carries the injury fields of a claim as six strings, each stored and returned unchanged by its
 * accessor pair, with no parsing or validation.
 */
package com.rensalia.DTO;

/**
 * Injury part of a claim.
 */
public class ClaimsInjuryDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String injuredName;
	private String injuryDate;
	private String injuryDescription;
	/**
	 * The amount is held as text, so a value such as 1500.00 must be parsed before any sum. Blank
	 * or malformed text fails at that point, not here.
	 */
	private String injuryExpenseAmount;
	/**
	 * The record timestamps are strings and are kept apart from injuryDate.
	 */
	private String createDate;
	private String updateDate;

	public String getInjuredName() {
		return injuredName;
	}

	public void setInjuredName(String injuredName) {
		this.injuredName = injuredName;
	}

	public String getInjuryDate() {
		return injuryDate;
	}

	public void setInjuryDate(String injuryDate) {
		this.injuryDate = injuryDate;
	}

	public String getInjuryDescription() {
		return injuryDescription;
	}

	public void setInjuryDescription(String injuryDescription) {
		this.injuryDescription = injuryDescription;
	}

	public String getInjuryExpenseAmount() {
		return injuryExpenseAmount;
	}

	public void setInjuryExpenseAmount(String injuryExpenseAmount) {
		this.injuryExpenseAmount = injuryExpenseAmount;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
}
