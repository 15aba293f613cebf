/*
 * Holds one child's personal-accident details as public strings, each starting empty so unset
 * fields read "" rather than null.
 */
package com.rensalia.Adapters;

public class PAChildData {

	public String child_name = "";
	public String child_gender = "";
	public String child_dob = "";
	public String child_table = "";
	public String child_sum_insured="";
	public String child_risk_type="";
	public String child_medical = "";
	public String child_assignee_name = "";
	public String child_assignee_relation = "";
	public String child_suffering = "";
}
