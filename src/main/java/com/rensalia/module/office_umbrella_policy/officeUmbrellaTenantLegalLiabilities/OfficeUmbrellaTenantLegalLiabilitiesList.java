/*
 * Gson-mapped row that ties a location number and address to a risk description and two
 * sum-insured strings, aoaSI and aoySI. Every field is a string with a plain getter and setter, so
 * no totals or checks happen here.
 */
package com.rensalia.module.office_umbrella_policy.officeUmbrellaTenantLegalLiabilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaTenantLegalLiabilitiesList {

	@SerializedName("locationNo")
	@Expose
	private String locationNo;
	@SerializedName("locationAddress")
	@Expose
	private String locationAddress;
	@SerializedName("riskDesc")
	@Expose
	private String riskDesc;
	/**
	 * aoaSI and aoySI are independent values: neither setter reads or changes the other, and both
	 * stay null when missing from the JSON.
	 */
	@SerializedName("aoaSI")
	@Expose
	private String aoaSI;
	@SerializedName("aoySI")
	@Expose
	private String aoySI;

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

	public String getRiskDesc() {
		return riskDesc;
	}

	public void setRiskDesc(String riskDesc) {
		this.riskDesc = riskDesc;
	}

	public String getAoaSI() {
		return aoaSI;
	}

	public void setAoaSI(String aoaSI) {
		this.aoaSI = aoaSI;
	}

	public String getAoySI() {
		return aoySI;
	}

	public void setAoySI(String aoySI) {
		this.aoySI = aoySI;
	}

}
