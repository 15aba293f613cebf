/*
 * Holds one baggage row as Gson maps it: location, serial and description strings, plus a nested
 * BaggageSMI and a separate baggageSMISelected string beside it. The accessors only read or
 * replace fields, and nothing validates or converts a value.
 */
package com.rensalia.module.office_umbrella_policy.officeUmbrellaBaggages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfficeUmbrellaBaggagesList {

	/**
	 * Stays null unless it is set or present in the JSON, so a caller reading
	 * getBaggageSMI().getIsSelected() must check for null first.
	 */
	@SerializedName("baggageSMI")
	@Expose
	private BaggageSMI baggageSMI;
	/**
	 * Kept apart from the isSelected field inside baggageSMI, and no code here keeps the two in
	 * step.
	 */
	@SerializedName("baggageSMISelected")
	@Expose
	private String baggageSMISelected;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("locationAddress")
	@Expose
	private String locationAddress;
	@SerializedName("locationNo")
	@Expose
	private String locationNo;
	@SerializedName("srlNo")
	@Expose
	private String srlNo;

	public String getSrlNo() {
		return srlNo;
	}

	public void setSrlNo(String srlNo) {
		this.srlNo = srlNo;
	}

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBaggageSMISelected() {
		return baggageSMISelected;
	}

	public void setBaggageSMISelected(String baggageSMISelected) {
		this.baggageSMISelected = baggageSMISelected;
	}

	public BaggageSMI getBaggageSMI() {
		return baggageSMI;
	}

	public void setBaggageSMI(BaggageSMI baggageSMI) {
		this.baggageSMI = baggageSMI;
	}

}
