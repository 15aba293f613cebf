/*
 * Holds householder policy schedule entries, grouped by section into public string fields. Every
 * field starts as an empty string, so code that reads an unfilled entry gets "" rather than null.
 */
package com.rensalia.BuyNew.HouseholderPolicy;

public class HHPData {

    //    section 1-B
    public String sec1b_item_no = "";
    public String sec1b_quantity = "";
    public String sec1b_desc_of_items = "";
    public String sec1b_manufacture_year = "";
    public String sec1b_make = "";
    public String sec1b_model = "";
    public String sec1b_machine_no = "";
    /**
     * Values are held as text, so any arithmetic on them needs parsing and must handle empty
     * strings.
     */
    public String sec1b_value = "";

    //    section 3
    public String sec3_item_no = "";
    public String sec3_desc = "";
    public String sec3_weight = "";
    public String sec3_certificate_no = "";
    public String sec3_value = "";

    //    section 4
    public String sec4_item_no = "";
    public String sec4_plane_square = "";
    public String sec4_lettering = "";
    public String sec4_framework = "";
    public String sec4_desc = "";
    public String sec4_dimension = "";
    public String sec4_value = "";

    //    section 6
    public String sec6_item_no = "";
    public String sec6_make_name = "";
    public String sec6_manufacture_year = "";
    public String sec6_frame_no = "";
    public String sec6_value = "";

    //    section 8
    public String sec8_item_no = "";
    public String sec8_name = "";
    public String sec8_relation = "";
    /**
     * Dates of birth are plain strings, and this class enforces no format on them.
     */
    public String sec8_dob = "";
    public String sec8_gender = "";
    public String sec8_occupation = "";
    public String sec8_income = "";
    public String sec8_table = "";
    public String sec8_sum_insured = "";
    public String sec8_risk_type = "";
    public String sec8_medical = "";
    public String sec8_disease = "";
    public String sec8_assignee_name = "";
    public String sec8_assignee_relation= "";

    //    section 9-B
    public String sec9b_item_no = "";
    public String sec9b_employee_name = "";
    public String sec9b_nature = "";
    public String sec9b_annual_earning = "";
    public String sec9b_wage_type = "";
    /**
     * Like the other amounts, the sum insured is a string and stays empty until it is set.
     */
    public String sec9b_sum_insured= "";

}
