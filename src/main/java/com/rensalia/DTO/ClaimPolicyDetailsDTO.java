/*
 * Carries the policy fields for a claim as eleven strings, each with a getter and setter that
 * store and return the value unchanged. No field is parsed or checked, so dates, amounts and flags
 * arrive and leave in whatever text form the caller used.
 */
package com.rensalia.DTO;

/**
 * The policy a claim is intimated against, as getPolicyDetails returned it.
 */
public class ClaimPolicyDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String policyNo;
	private String insuredName;
	private String customerId;
	private String customerName;
	/**
	 * The start and end dates are plain strings, and nothing here keeps endDate after startDate.
	 * Any ordering test must first parse them with a known format.
	 */
	private String startDate;
	private String endDate;
	/**
	 * This is a string, not a number, so arithmetic needs parsing first. A blank or non-numeric
	 * value fails at that point, not here.
	 */
	private String sumInsured;
	private String productName;
	private String policyType;
	private String officeCode;
	/**
	 * The flag is stored as text rather than a boolean, so callers must compare it against the
	 * exact string the source uses.
	 */
	private String isHealthPolicy;

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(String sumInsured) {
		this.sumInsured = sumInsured;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getOfficeCode() {
		return officeCode;
	}

	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}

	public String getIsHealthPolicy() {
		return isHealthPolicy;
	}

	public void setIsHealthPolicy(String isHealthPolicy) {
		this.isHealthPolicy = isHealthPolicy;
	}
}
