/*
 * Gson-mapped pair of a sum-insured string and a selection flag, held by OfficeContentInsert as
 * its professional instrument slot.
 */
package com.rensalia.module.office_umbrella_policy.office_content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfessionalInstrumentSMI {

	@SerializedName("sumInsured")
	@Expose
	private String sumInsured;
	/**
	 * Starts as "0", so it keeps that value unless a caller or the JSON supplies another one.
	 */
	@SerializedName("isSelected")
	@Expose
	private String isSelected="0";

	public String getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}

	public String getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(String sumInsured) {
		this.sumInsured = sumInsured;
	}

}
