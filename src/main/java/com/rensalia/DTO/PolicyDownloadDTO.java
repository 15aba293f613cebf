/*
 * Carries the data for a policy download: the download URL, the policy number, an option type and
 * one identifier field, all as strings with plain accessors.
 */
package com.rensalia.DTO;

public class PolicyDownloadDTO extends BaseDTO{
	private static final long serialVersionUID = 30261219536267880L;

	private String policyDownloadURL;
	
	private String policyNumber;
	
	private String optionType;
	
	/**
	 * One field for an insured code, email or mobile number; nothing here records which kind a
	 * value holds.
	 */
	private String insuredCodeOrEmailOrMobile;
	

	public String getPolicyDownloadURL() {
		return policyDownloadURL;
	}

	public void setPolicyDownloadURL(String policyDownloadURL) {
		this.policyDownloadURL = policyDownloadURL;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getOptionType() {
		return optionType;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public String getInsuredCodeOrEmailOrMobile() {
		return insuredCodeOrEmailOrMobile;
	}

	public void setInsuredCodeOrEmailOrMobile(String insuredCodeOrEmailOrMobile) {
		this.insuredCodeOrEmailOrMobile = insuredCodeOrEmailOrMobile;
	}


}
