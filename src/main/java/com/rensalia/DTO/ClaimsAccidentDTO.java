/*
 * Accident details for a claim, stored as strings with a Long id. The strings are the date,
 * address, description, loss amount, a second date field named accidentDateForEmail, and the
 * create and update dates. It extends BaseDTO and only gets and sets values.
 */
package com.rensalia.DTO;

public class ClaimsAccidentDTO extends BaseDTO {

	private static final long serialVersionUID = 4738087635713371382L;

	private Long id;

	private String accidentDate;

	private String accidentAddress;

	private String accidentDescription;
	
	/**
	 * Kept as a string, so any arithmetic or comparison on the loss needs the caller to parse it
	 * first.
	 */
	private String accidentLossAmount;
	
	/**
	 * Stored separately from accidentDate, and setting one does not update the other, so both must
	 * be set whenever the accident date changes.
	 */
	private String accidentDateForEmail;

	private String createDate;

	private String updateDate;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAccidentDateForEmail() {
		return accidentDateForEmail;
	}

	public void setAccidentDateForEmail(String accidentDateForEmail) {
		this.accidentDateForEmail = accidentDateForEmail;
	}

	public String getAccidentDescription() {
		return accidentDescription;
	}

	public void setAccidentDescription(String accidentDescription) {
		this.accidentDescription = accidentDescription;
	}

	public String getAccidentAddress() {
		return accidentAddress;
	}

	public void setAccidentAddress(String accidentAddress) {
		this.accidentAddress = accidentAddress;
	}

	public String getAccidentLossAmount() {
		return accidentLossAmount;
	}

	public void setAccidentLossAmount(String accidentLossAmount) {
		this.accidentLossAmount = accidentLossAmount;
	}

	public String getAccidentDate() {
		return accidentDate;
	}

	public void setAccidentDate(String accidentDate) {
		this.accidentDate = accidentDate;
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
