/*
 * Plain holder of motor insurance lookup and selection values as public String fields, with no
 * accessors or logic; callers read and write the fields directly.
 */
package com.rensalia.DTO;

public class MotorInsuranceData {
	
	/**
	 * Every field defaults to null, including numeric-looking ones such as sum_insured,
	 * cubic_capacity and seating_capacity, which are text and must be parsed by their users.
	 */
	public String productId;
	/**
	 * The snake_case names are the only names a field-based mapper sees, so renaming a field
	 * changes its external key.
	 */
	public String company_id;
	public String variant_id;
	public String company_name;
	public String variant_name;
	public String manufacturer_id;
	public String manufacturer_name;
	public String model_id;
	public String model_name;
	public String vehicle_type;	
	public String fuel_type_id;
	public String fuel_type_name;
	public String state_id;
	public String city_id;
	public String color;
	public String sum_insured;
	public String cubic_capacity;
	public String seating_capacity;
	public String policy_id;
	public String occupation_id;
	public String membership_org_id;
	public String membership_org_name;
	public String country_id;
	public String oicl_branch_id;
	public String address_type_id;
	public String address_type_name;
	public String country_name;
	public String state_name;
	public String city_name;
	public String oicl_branch_name;
	public String policy_name;
	public String occupation_name;
	public String pincode;
	public String is_rto_registered;
	public String rto_id;
	public String rto_name;
	public String personal_sum_id;
	public String personal_sum_name;
	public String personal_relation_id;
	public String personal_relation_name;
	public String higher_deduction_id;
	public String higher_deduction_amount;
	public String personal_effects_id;
	public String personal_effects_description;
	public String personal_effects_errorcode;
	public String alternative_car_benefits_id;
	public String alternative_car_benefits_description;
	public String alternative_car_benefits_errorcode;
	public String hypothecation_code;
	public String hypothecation_name;
	public String hypothecation_city_id;
	public String hypothecation_city_name;	
	public String rental_benefits;
	
}
