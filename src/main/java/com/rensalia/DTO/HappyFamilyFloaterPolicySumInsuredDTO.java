/*
 * One sum insured option: an id, the amount and its type as strings, comments, and the plan it
 * belongs to, which is given twice, as a planCode string and as a plan object.
 */
package com.rensalia.DTO;

/**
 * A happy family floater sum insured of a plan.
 */
public class HappyFamilyFloaterPolicySumInsuredDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String sumInsuredId;
	/**
	 * The amount is a string, so no numeric range is checked here.
	 */
	private String sumInsured;
	private String sumInsuredType;
	/**
	 * planCode and the plan object are separate fields, and each setter changes only its own. A
	 * caller that sets one must set the other to keep them matching.
	 */
	private String planCode;
	private String comments;
	private HappyFamilyFloaterPolicyPlansDTO happyFamilyFloaterPolicyPlansDTO;

	public String getSumInsuredId() {
		return sumInsuredId;
	}

	public void setSumInsuredId(String sumInsuredId) {
		this.sumInsuredId = sumInsuredId;
	}

	public String getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(String sumInsured) {
		this.sumInsured = sumInsured;
	}

	public String getSumInsuredType() {
		return sumInsuredType;
	}

	public void setSumInsuredType(String sumInsuredType) {
		this.sumInsuredType = sumInsuredType;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public HappyFamilyFloaterPolicyPlansDTO getHappyFamilyFloaterPolicyPlansDTO() {
		return happyFamilyFloaterPolicyPlansDTO;
	}

	public void setHappyFamilyFloaterPolicyPlansDTO(HappyFamilyFloaterPolicyPlansDTO happyFamilyFloaterPolicyPlansDTO) {
		this.happyFamilyFloaterPolicyPlansDTO = happyFamilyFloaterPolicyPlansDTO;
	}
}
