/*
 * Gson-mapped pair of a sum-insured string and a selection flag, nested inside
 * OfficeContentInsert.
 */
package com.rensalia.module.office_umbrella_policy.office_content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessFurnitureSMI {

	@SerializedName("sumInsured")
	@Expose
	private String sumInsured;
	/**
	 * Defaults to "0", so a new instance, or JSON that lacks this key, keeps "0" instead of null.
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
