/*
 * Plain holder of one child's details; every field is a public string that starts empty rather
 * than null.
 */
package com.rensalia.Adapters;

public class ChildDetailsData {
    public String child_name = "";
    public String child_gender = "";
    public String child_dob = "";
    public String child_nominee_name = "";
    public String child_relationship = "";
    public String child_prev_diseases = "";
    public String child_suffering = "";
}
