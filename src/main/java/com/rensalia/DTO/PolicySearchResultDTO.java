/*
 * Holds one row of a policy search result: identifiers, dates, premium and sum insured, office and
 * endorsement details. Most values are text, and a second group of numeric and Date fields (the
 * inlias ones and premiumLong) sits beside them; no setter copies one form into the other, so each
 * must be filled on its own. A row can also carry other rows of this same type in endorsementList.
 * toString prints every field except that list and premiumLong.
 */
package com.rensalia.DTO;

import java.util.Date;
import java.util.List;

public class PolicySearchResultDTO extends BaseDTO {
	private static final long serialVersionUID = 5849769309356084783L;
	/**
	 * String fields start as null until set; nothing here trims or validates them.
	 */
	private String customerId;
	private String policyNumber;
	/**
	 * Start and end dates as text, in whatever format the caller supplies; inliasStartDate and
	 * inliasEndDate hold Date values instead.
	 */
	private String startDate;
	private String endDate;
	private String policyType;
	private String insuredName;
	private String mobileNumber;
	private String premium;
	private String oiclDepartment;
	private String oiclOffice;
	private String tpaCode;
	private String latestEndorsmentNumber;
	private String latestEndorsmentDate;
	private String endorsmentText;
	private String endorsmentPremium;
	private String policyStatus;
	private String proposalNumber;
	/**
	 * Sum insured as text; inliasSumInsured holds a long and is set separately.
	 */
	private String sumInsured;
	private String claimFlag;
	
	/**
	 * Nested rows of this same type; null until set, and the setter keeps the caller's list
	 * reference rather than a copy, so later changes to that list show here.
	 */
	private List<PolicySearchResultDTO> endorsementList;
	/**
	 * Text flag set independently of endorsementList; callers keep the two consistent.
	 */
	private String endorsementExists;
	/**
	 * The long fields default to 0, so an unset value reads the same as a real zero.
	 */
	private long inliasOiclOffice;
	private long inliasSumInsured;
	private long inliasPremium;
	/**
	 * The Date setters store the given object itself, so changing it afterwards also changes this
	 * row's value.
	 */
	private Date inliasStartDate;
	private Date inliasEndDate;
	/**
	 * Numeric premium kept beside the text premium and inliasPremium; none of the setters updates
	 * the others.
	 */
	private long premiumLong;
	
	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getOiclDepartment() {
		return oiclDepartment;
	}

	public void setOiclDepartment(String oiclDepartment) {
		this.oiclDepartment = oiclDepartment;
	}

	public String getOiclOffice() {
		return oiclOffice;
	}

	public void setOiclOffice(String oiclOffice) {
		this.oiclOffice = oiclOffice;
	}

	public String getTpaCode() {
		return tpaCode;
	}

	public void setTpaCode(String tpaCode) {
		this.tpaCode = tpaCode;
	}

	public String getLatestEndorsmentNumber() {
		return latestEndorsmentNumber;
	}

	public void setLatestEndorsmentNumber(String latestEndorsmentNumber) {
		this.latestEndorsmentNumber = latestEndorsmentNumber;
	}

	public String getLatestEndorsmentDate() {
		return latestEndorsmentDate;
	}

	public void setLatestEndorsmentDate(String latestEndorsmentDate) {
		this.latestEndorsmentDate = latestEndorsmentDate;
	}

	public String getEndorsmentText() {
		return endorsmentText;
	}

	public void setEndorsmentText(String endorsmentText) {
		this.endorsmentText = endorsmentText;
	}

	public String getEndorsmentPremium() {
		return endorsmentPremium;
	}

	public void setEndorsmentPremium(String endorsmentPremium) {
		this.endorsmentPremium = endorsmentPremium;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(String policyStatus) {
		this.policyStatus = policyStatus;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public String getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(String sumInsured) {
		this.sumInsured = sumInsured;
	}

	public String getClaimFlag() {
		return claimFlag;
	}

	public void setClaimFlag(String claimFlag) {
		this.claimFlag = claimFlag;
	}

	public List<PolicySearchResultDTO> getEndorsementList() {
		return endorsementList;
	}

	public void setEndorsementList(List<PolicySearchResultDTO> endorsementList) {
		this.endorsementList = endorsementList;
	}

	public String getEndorsementExists() {
		return endorsementExists;
	}

	public void setEndorsementExists(String endorsementExists) {
		this.endorsementExists = endorsementExists;
	}

	public long getInliasOiclOffice() {
		return inliasOiclOffice;
	}
	
	public void setInliasOiclOffice(long inliasOiclOffice) {
		this.inliasOiclOffice = inliasOiclOffice;
	}

	public long getInliasSumInsured() {
		return inliasSumInsured;
	}
	
	public void setInliasSumInsured(long inliasSumInsured) {
		this.inliasSumInsured = inliasSumInsured;
	}
	
	public long getInliasPremium() {
		return inliasPremium;
	}

	public void setInliasPremium(long inliasPremium) {
		this.inliasPremium = inliasPremium;
	}

	public Date getInliasStartDate() {
		return inliasStartDate;
	}

	public void setInliasStartDate(Date inliasStartDate) {
		this.inliasStartDate = inliasStartDate;
	}

	public Date getInliasEndDate() {
		return inliasEndDate;
	}

	public void setInliasEndDate(Date inliasEndDate) {
		this.inliasEndDate = inliasEndDate;
	}

	public long getPremiumLong() {
		return premiumLong;
	}

	public void setPremiumLong(long premiumLong) {
		this.premiumLong = premiumLong;
	}

	/**
	 * Builds a one-line summary labelled PolicySearchResultVO; endorsementList is left out, so
	 * nested rows are not printed, and premiumLong is not shown either. Null strings print as
	 * "null", so a fresh row begins "PolicySearchResultVO [customerId=null, policyNumber=null" and
	 * shows inliasPremium=0.
	 */
	@Override
	public String toString() {
		return "PolicySearchResultVO [customerId=" + customerId + ", policyNumber=" + policyNumber + ", startDate="
				+ startDate + ", endDate=" + endDate + ", policyType=" + policyType + ", insuredName=" + insuredName
				+ ", mobileNumber=" + mobileNumber + ", premium=" + premium + ", oiclDepartment=" + oiclDepartment
				+ ", oiclOffice=" + oiclOffice + ", tpaCode=" + tpaCode + ", latestEndorsmentNumber="
				+ latestEndorsmentNumber + ", latestEndorsmentDate=" + latestEndorsmentDate + ", endorsmentText="
				+ endorsmentText + ", endorsmentPremium=" + endorsmentPremium + ", policyStatus=" + policyStatus
				+ ", proposalNumber=" + proposalNumber + ", sumInsured=" + sumInsured + ", claimFlag=" + claimFlag
				+ ", endorsementExists=" + endorsementExists + ", inliasOiclOffice=" + inliasOiclOffice
				+ ", inliasSumInsured=" + inliasSumInsured + ", inliasPremium=" + inliasPremium + ", inliasStartDate="
				+ inliasStartDate + ", inliasEndDate=" + inliasEndDate + "]";
	}
	
}
