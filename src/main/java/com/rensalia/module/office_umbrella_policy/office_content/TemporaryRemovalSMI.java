/*
 * Gson-mapped selection flag and sum insured used by OfficeContentInsert; unlike the other content
 * classes, isSelected has no "0" default, so it reads null until set or supplied.
 */
package com.rensalia.module.office_umbrella_policy.office_content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemporaryRemovalSMI {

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
