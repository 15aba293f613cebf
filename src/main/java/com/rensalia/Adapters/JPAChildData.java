/*
 * Holds one insured person's details as public string fields.
 */
package com.rensalia.Adapters;

public class JPAChildData {

    /**
     * Every field starts as an empty string rather than null, so readers can call string methods
     * on unset fields.
     */
    public String insured_name = "";
    public String insured_gender = "";
    public String insured_dob = "";
    public String insured_address = "";
    public String insured_sum_insured = "";
    public String insured_assignee_name = "";
    public String insured_assignee_dob = "";
    public String insured_assignee_relation = "";
    public String insured_spouse_father = "";
    public String insured_witness = "";
    public String insured_employee_no = "";
}
