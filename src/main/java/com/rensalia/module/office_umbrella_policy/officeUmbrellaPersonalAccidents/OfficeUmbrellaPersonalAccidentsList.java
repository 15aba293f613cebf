/*
 * Gson-mapped record of one insured person: serial number, sum insured, personal details, nominee
 * details and amounts, all carried as strings under the JSON key in each annotation. The class
 * only stores and returns values, so parsing, checking and any link between fields are left to
 * callers.
 */
package com.rensalia.module.office_umbrella_policy.officeUmbrellaPersonalAccidents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaPersonalAccidentsList {

	@SerializedName("srlNo")
	@Expose
	private String srlNo;
	@SerializedName("sumInsured")
	@Expose
	private String sumInsured;
	@SerializedName("designation")
	@Expose
	private String designation;
	@SerializedName("name")
	@Expose
	private String name;
	/**
	 * dateOfBirth, ageYears and ageMonth are stored independently, and setting the date does not
	 * recompute either age field, so a caller changing one must update the others itself.
	 */
	@SerializedName("dateOfBirth")
	@Expose
	private String dateOfBirth;
	@SerializedName("ageYears")
	@Expose
	private String ageYears;
	@SerializedName("ageMonth")
	@Expose
	private String ageMonth;
	@SerializedName("nomineeName")
	@Expose
	private String nomineeName;
	/**
	 * Amounts such as monthlyIncome, sumInsured and pmlAmount are strings, so Gson writes them
	 * back exactly as given; a JSON number read here arrives as its text form, so 25000 becomes
	 * "25000".
	 */
	@SerializedName("monthlyIncome")
	@Expose
	private String monthlyIncome;
	@SerializedName("nomineeAddress")
	@Expose
	private String nomineeAddress;
	/**
	 * Held as an id string, not a resolved relation, so whatever maps the id to a relation lies
	 * outside this class.
	 */
	@SerializedName("nomineeRelationId")
	@Expose
	private String nomineeRelationId;
	/**
	 * A free string with no enforced value set, so any text read from the JSON is kept as it is.
	 */
	@SerializedName("preExistingDiseaseYN")
	@Expose
	private String preExistingDiseaseYN;
	@SerializedName("pmlAmount")
	@Expose
	private String pmlAmount;

	public String getSrlNo() {
		return srlNo;
	}

	public void setSrlNo(String srlNo) {
		this.srlNo = srlNo;
	}

	public String getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(String sumInsured) {
		this.sumInsured = sumInsured;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getAgeYears() {
		return ageYears;
	}

	public void setAgeYears(String ageYears) {
		this.ageYears = ageYears;
	}

	public String getAgeMonth() {
		return ageMonth;
	}

	public void setAgeMonth(String ageMonth) {
		this.ageMonth = ageMonth;
	}

	public String getNomineeName() {
		return nomineeName;
	}

	public void setNomineeName(String nomineeName) {
		this.nomineeName = nomineeName;
	}

	public String getMonthlyIncome() {
		return monthlyIncome;
	}

	public void setMonthlyIncome(String monthlyIncome) {
		this.monthlyIncome = monthlyIncome;
	}

	public String getNomineeAddress() {
		return nomineeAddress;
	}

	public void setNomineeAddress(String nomineeAddress) {
		this.nomineeAddress = nomineeAddress;
	}

	public String getNomineeRelationId() {
		return nomineeRelationId;
	}

	public void setNomineeRelationId(String nomineeRelationId) {
		this.nomineeRelationId = nomineeRelationId;
	}

	public String getPreExistingDiseaseYN() {
		return preExistingDiseaseYN;
	}

	public void setPreExistingDiseaseYN(String preExistingDiseaseYN) {
		this.preExistingDiseaseYN = preExistingDiseaseYN;
	}

	public String getPmlAmount() {
		return pmlAmount;
	}

	public void setPmlAmount(String pmlAmount) {
		this.pmlAmount = pmlAmount;
	}

}
