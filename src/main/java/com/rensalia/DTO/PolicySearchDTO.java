/*
 * Carries the filters for a policy search: user, office, approval date or month and year, policy
 * number and login details. String fields start as empty strings and approvalDate as null, so a
 * fresh object reads back "" for every unset text filter.
 */
package com.rensalia.DTO;

import java.util.Date;

public class PolicySearchDTO extends BaseDTO {
	private static final long serialVersionUID = 7940278621081157125L;
	/**
	 * Setters accept null and replace the empty default, so after setUserCode(null) the getter
	 * returns null, not "".
	 */
	private String userCode = "";
	private String oiclOfficeCode = "";
	/**
	 * The only field that starts as null; approval month and year are kept apart from it as text.
	 */
	private Date approvalDate = null;
	private String approvalMonth = "";
	private String approvalYear = "";
	private String policyNo = "";
	private String userType="";
	private String userLoginId="";
	
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public String getOiclOfficeCode() {
		return oiclOfficeCode;
	}
	public void setOiclOfficeCode(String oiclOfficeCode) {
		this.oiclOfficeCode = oiclOfficeCode;
	}
	public Date getApprovalDate() {
		return approvalDate;
	}
	public void setApprovalDate(Date approvalDate) {
		this.approvalDate = approvalDate;
	}
	public String getApprovalMonth() {
		return approvalMonth;
	}
	public void setApprovalMonth(String approvalMonth) {
		this.approvalMonth = approvalMonth;
	}
	public String getApprovalYear() {
		return approvalYear;
	}
	public void setApprovalYear(String approvalYear) {
		this.approvalYear = approvalYear;
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	public String getUserType() {
		return userType;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	public String getUserLoginId() {
		return userLoginId;
	}
	public void setUserLoginId(String userLoginId) {
		this.userLoginId = userLoginId;
	}

	
}
