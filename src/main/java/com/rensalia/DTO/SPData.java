/*
 * Groups form values under sec4, sec5, sec6, sec8, sec9 and sec10b prefixes as public String
 * fields that start as empty strings; there are no accessors and it does not extend BaseDTO, so
 * callers read and write the fields directly.
 */
package com.rensalia.DTO;

public class SPData {

	/**
	 * Years, dates, sizes and amounts are all text here, so any parsing happens in the caller; an
	 * untouched field reads as "" rather than null.
	 */
	public String sec4_make_name = "";
	public String sec4_model = "";
	public String sec4_frame_no = "";
	public String sec4_manufacture_year = "";
	public String sec4_desc = "";
	public String sec4_value = "";
	
	public String sec5_desc = "";
	public String sec5_desc_position = "";
	public String sec5_height = "";
	public String sec5_width = "";
	public String sec5_glass_type = "";
	public String sec5_value = "";
	
	public String sec6_desc = "";
	public String sec6_desc_position = "";
	public String sec6_manufacture_year = "";
	public String sec6_location = "";
	public String sec6_value = "";
	
	public String sec8_name = "";
	public String sec8_dob = "";
	public String sec8_gender = "";
	public String sec8_occupation = "";
	public String sec8_risk_type = "";
	public String sec8_medical = "";
	public String sec8_disease = "";
	public String sec8_income = "";
	public String sec8_table = "";
	public String sec8_sum_insured = "";
	public String sec8_assignee_name = "";
	public String sec8_assignee_relation = "";
	
	public String sec9_employee_name = "";
	public String sec9_designation = "";
	public String sec9_salary = "";
	public String sec9_amount = "";
	
	public String sec10b_employee_no = "";
	public String sec10b_work_nature = "";
	public String sec10b_annual_earning = "";
	public String sec10b_wage_type = "";
}
