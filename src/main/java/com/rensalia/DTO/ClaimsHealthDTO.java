/*
 * Holds the health-claim fields as ten strings with plain accessors. Nothing is parsed, defaulted
 * or cross-checked, so the object only carries what it is given.
 */
package com.rensalia.DTO;

/**
 * Health part of a claim: hospital, dates and expense.
 */
public class ClaimsHealthDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String intimationDate;
	/**
	 * The amount is kept as text, so summing or comparing expenses means parsing it first, and the
	 * caller has to handle a blank value.
	 */
	private String expense;
	private String createDate;
	private String updateDate;
	/**
	 * One string holds the choice between cashless and reimbursement. Its allowed values are not
	 * fixed here, so callers must agree on them.
	 */
	private String cashlessOrReimbersement;
	private String hospitalName;
	private String hospitalAddress;
	/**
	 * The admission, discharge and injury dates are independent strings, and no check keeps
	 * discharge on or after admission.
	 */
	private String dischargeDate;
	private String admissionDate;
	private String injuryDate;

	public String getIntimationDate() {
		return intimationDate;
	}

	public void setIntimationDate(String intimationDate) {
		this.intimationDate = intimationDate;
	}

	public String getExpense() {
		return expense;
	}

	public void setExpense(String expense) {
		this.expense = expense;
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

	public String getCashlessOrReimbersement() {
		return cashlessOrReimbersement;
	}

	public void setCashlessOrReimbersement(String cashlessOrReimbersement) {
		this.cashlessOrReimbersement = cashlessOrReimbersement;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getHospitalAddress() {
		return hospitalAddress;
	}

	public void setHospitalAddress(String hospitalAddress) {
		this.hospitalAddress = hospitalAddress;
	}

	public String getDischargeDate() {
		return dischargeDate;
	}

	public void setDischargeDate(String dischargeDate) {
		this.dischargeDate = dischargeDate;
	}

	public String getAdmissionDate() {
		return admissionDate;
	}

	public void setAdmissionDate(String admissionDate) {
		this.admissionDate = admissionDate;
	}

	public String getInjuryDate() {
		return injuryDate;
	}

	public void setInjuryDate(String injuryDate) {
		this.injuryDate = injuryDate;
	}
}
