/*
 * Holds six mutable string values for one insured member's table row; TableViewAdapter reads them
 * through the getters and shows each one in its own cell.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

public class MovieModel {

    /**
     * The fields are plain strings with no parsing or checks, so the date of birth stays in
     * whatever text form the caller passes, and a null is kept as given.
     */
    private String employe_type,employee_id,name_of_the_insured,family_gender,add_family_DateOfBirth,relationshipPrimeinsured;

    /**
     * Parameter order matters: all six are strings, so swapping two arguments still compiles but
     * moves values into the wrong table columns.
     */
    public MovieModel(String employe_type, String employee_id, String name_of_the_insured, String family_gender, String add_family_DateOfBirth, String relationshipPrimeinsured) {
        this.employe_type = employe_type;
        this.employee_id = employee_id;
        this.name_of_the_insured = name_of_the_insured;
        this.family_gender = family_gender;
        this.add_family_DateOfBirth = add_family_DateOfBirth;
        this.relationshipPrimeinsured = relationshipPrimeinsured;
    }

    public String getEmploye_type() {
        return employe_type;
    }

    public void setEmploye_type(String employe_type) {
        this.employe_type = employe_type;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getName_of_the_insured() {
        return name_of_the_insured;
    }

    public void setName_of_the_insured(String name_of_the_insured) {
        this.name_of_the_insured = name_of_the_insured;
    }

    public String getFamily_gender() {
        return family_gender;
    }

    public void setFamily_gender(String family_gender) {
        this.family_gender = family_gender;
    }

    public String getAdd_family_DateOfBirth() {
        return add_family_DateOfBirth;
    }

    public void setAdd_family_DateOfBirth(String add_family_DateOfBirth) {
        this.add_family_DateOfBirth = add_family_DateOfBirth;
    }

    public String getRelationshipPrimeinsured() {
        return relationshipPrimeinsured;
    }

    public void setRelationshipPrimeinsured(String relationshipPrimeinsured) {
        this.relationshipPrimeinsured = relationshipPrimeinsured;
    }
}
