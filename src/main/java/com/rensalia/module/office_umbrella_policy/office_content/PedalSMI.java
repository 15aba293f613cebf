/*
 * Gson-mapped pair of a sum-insured string and a selection flag, held by OfficeContentInsert as
 * its pedal slot.
 */
package com.rensalia.module.office_umbrella_policy.office_content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PedalSMI {

	@SerializedName("sumInsured")
	@Expose
	private String sumInsured;
	/**
	 * Defaults to "0", so a fresh instance serializes with a flag even before any setter runs.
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
