/*
 * Holds one child's entries for a floater policy form as public string fields, each starting empty
 * rather than null.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

public class HFFChildData {

    public  String child_name = "";
    public String child_gender = "";
    public String child_dob = "";
    public String isPaCovered = "";
    public String child_nominee_name = "";
    public String child_relationship = "";
    public String child_illness = "";
    public String child_suffering = "";
    public String sum_insured = "";


}
