/*
 * Gson-mapped row describing a worker entry at one location: a name, a monthly earning, and id
 * strings for wageRangeId, natureOfWorkId and medicalExpensesPercId. Values pass through
 * unchanged, and the class holds no defaults, so every field is null until it is set or read.
 */
package com.rensalia.module.office_umbrella_policy.officeUmbrellaWorkmenCompensations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaWorkmenCompensationsList {

	@SerializedName("locationNo")
	@Expose
	private String locationNo;
	@SerializedName("locationAddress")
	@Expose
	private String locationAddress;
	/**
	 * wageRangeId is an id string, not a wage; monthlyEarning is stored separately, and nothing
	 * here checks that the two agree.
	 */
	@SerializedName("wageRangeId")
	@Expose
	private String wageRangeId;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("natureOfWorkId")
	@Expose
	private String natureOfWorkId;
	@SerializedName("monthlyEarning")
	@Expose
	private String monthlyEarning;
	/**
	 * The id is kept as text even when it holds digits, so "5" and "05" are different values here
	 * and only string equality matches them.
	 */
	@SerializedName("medicalExpensesPercId")
	@Expose
	private String medicalExpensesPercId;

	public String getLocationNo() {
		return locationNo;
	}

	public void setLocationNo(String locationNo) {
		this.locationNo = locationNo;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

	public String getWageRangeId() {
		return wageRangeId;
	}

	public void setWageRangeId(String wageRangeId) {
		this.wageRangeId = wageRangeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNatureOfWorkId() {
		return natureOfWorkId;
	}

	public void setNatureOfWorkId(String natureOfWorkId) {
		this.natureOfWorkId = natureOfWorkId;
	}

	public String getMonthlyEarning() {
		return monthlyEarning;
	}

	public void setMonthlyEarning(String monthlyEarning) {
		this.monthlyEarning = monthlyEarning;
	}

	public String getMedicalExpensesPercId() {
		return medicalExpensesPercId;
	}

	public void setMedicalExpensesPercId(String medicalExpensesPercId) {
		this.medicalExpensesPercId = medicalExpensesPercId;
	}

}
