/*
 * Pairs a floater plan code with its display name. The sum insured class and the proposal refer to
 * plans through this type.
 */
package com.rensalia.DTO;

/**
 * A happy family floater plan.
 */
public class HappyFamilyFloaterPolicyPlansDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String planCode;
	private String planName;

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}
}
