/*
 * Gson-mapped pair of a sum-insured string and a selection flag, held by OfficeContentInsert as
 * its other-content slot.
 */
package com.rensalia.module.office_umbrella_policy.office_content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherContentSMI {

	@SerializedName("sumInsured")
	@Expose
	private String sumInsured;
	/**
	 * The "0" initializer runs when Gson builds the object, so the flag stays "0" when the key is
	 * absent.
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
