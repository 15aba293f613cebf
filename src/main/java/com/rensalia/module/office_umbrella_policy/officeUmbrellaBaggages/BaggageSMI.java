/*
 * Gson-mapped holder of a selection flag and a sum insured, both plain strings; isSelected has no
 * default, so it stays null until a setter or the JSON supplies it.
 */
package com.rensalia.module.office_umbrella_policy.officeUmbrellaBaggages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaggageSMI {

	@SerializedName("isSelected")
	@Expose
	private String isSelected;
	@SerializedName("sumInsured")
	@Expose
	private String sumInsured;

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
