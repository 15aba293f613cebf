/*
 * Carries lookup values as public String fields that callers read and write directly, with no
 * accessors or checks. The only constructor sets gender; every other field starts null. The
 * sum-insured and deductible fields come first as an unsuffixed set of six. The same six then
 * repeat for each suffix: father, mother, father_in_law, mother_in_law, spouse and child. Adding
 * another member type therefore means adding all six fields.
 */
package com.rensalia.DTO;

public class SuperTopupData {
	
	public String addressTypeId;
	public String addressTypeDescription;
	public String relationshipId;
	public String relationdescription;
	public String genderid;
	public String genderdescription;
	/**
	 * stateId and the stateid declared further down are distinct fields, because Java names are
	 * case-sensitive. Writing one leaves the other unchanged.
	 */
	public String stateId;
	public String stateDescription;
	public String cityid;
	public String city_description;
	public String relaid;
	public String martialstatusid;
	public String martialstatusdescription;
	/**
	 * Separate from genderid and genderdescription; of the three, only gender is set by the
	 * constructor.
	 */
	public String gender;
	public String occupationId;
	public String occupationDescription;
	public String genderiddepandant;
	public String genderidspouse;
	public String stateid;
	public String statedescriptionpersonaldetails;
	public String cityPerdescription;
	public String OiclcityId;
	public String genderidNominee;
	public String pincode;
	
	public String planid;
	
	public String plandescription;
	public String suminsuredid;
	public String suminsureddescription;
	public String deductibleid;
	public String deductibledescription;
	public String suminsuredcode;
	public String oicl_branch_id;
	public String deductiblecode;
	public String branch_description;

	public String suminsuredid_father;
	public String suminsureddescription_father;
	public String deductibleid_father;
	public String deductibledescription_father;
	public String suminsuredcode_father;
	
	public String deductiblecode_father;
	
	public String suminsuredid_mother;
	public String suminsureddescription_mother;
	public String deductibleid_mother;
	public String deductibledescription_mother;
	public String suminsuredcode_mother;

	public String deductiblecode_mother;
	
	public String suminsuredid_father_in_law;
	public String suminsureddescription_father_in_law;
	public String deductibleid_father_in_law;
	public String deductibledescription_father_in_law;
	public String suminsuredcode_father_in_law;

	public String deductiblecode_father_in_law;


	public String suminsuredid_mother_in_law;
	public String suminsureddescription_mother_in_law;
	public String deductibleid_mother_in_law;
	public String deductibledescription_mother_in_law;
	public String suminsuredcode_mother_in_law;

	public String deductiblecode_mother_in_law;

	public String suminsuredid_spouse;
	public String suminsureddescription_spouse;
	public String deductibleid_spouse;
	public String deductibledescription_spouse;
	public String suminsuredcode_spouse;

	public String deductiblecode_spouse;
	
	
	public String suminsuredid_child;
	public String suminsureddescription_child;
	public String deductibleid_child;
	public String deductibledescription_child;
	public String suminsuredcode_child;

	public String deductiblecode_child;
	
	/**
	 * No no-argument constructor is declared, so code that creates this type must pass a gender. A
	 * null argument is accepted and stored.
	 */
	public SuperTopupData(String gender) {
		this.gender = gender;
	}
	
}
