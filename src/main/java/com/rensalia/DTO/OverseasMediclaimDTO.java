/*
 * Carries an overseas mediclaim proposal in one object that is sent out and then read back filled
 * in: the applicant, occupation and branch travel as nested DTOs, while dates, amounts and payment
 * details are strings. The class-level Jackson annotation makes deserialisation skip JSON keys
 * that have no property here instead of failing, so a reply with extra keys still maps. No field
 * is computed from another; premium, tax and totals are only stored as received.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Overseas mediclaim proposal (legacy form) with the premium read back.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class OverseasMediclaimDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private OccupationDTO occupationDTO;
	/**
	 * Dates are kept as strings, not parsed, so their format is whatever the sender used.
	 */
	private String passportExpiryDate;
	private String willEngageInWinterSportsMountaineering;
	/**
	 * premium, serviceTax and annualPremium are held as text; nothing here adds them up, so any
	 * arithmetic must parse them first and handle null or non-numeric values.
	 */
	private String premium;
	private String serviceTax;
	private String annualPremium;
	private String proposalNumber;
	private UserDTO personalDetailsUserDTO;
	private OiclBranchDTO oiclBranchDTO;
	/**
	 * The cheque and drawee bank fields below are independent of paymentType in this class:
	 * setting one does not clear or check the others.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * The collected total is stored separately from the premium fields and is not derived from
	 * them here.
	 */
	private String totalAmountCollected;

	public OccupationDTO getOccupationDTO() {
		return occupationDTO;
	}

	public void setOccupationDTO(OccupationDTO occupationDTO) {
		this.occupationDTO = occupationDTO;
	}

	public String getPassportExpiryDate() {
		return passportExpiryDate;
	}

	public void setPassportExpiryDate(String passportExpiryDate) {
		this.passportExpiryDate = passportExpiryDate;
	}

	public String getWillEngageInWinterSportsMountaineering() {
		return willEngageInWinterSportsMountaineering;
	}

	public void setWillEngageInWinterSportsMountaineering(String willEngageInWinterSportsMountaineering) {
		this.willEngageInWinterSportsMountaineering = willEngageInWinterSportsMountaineering;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getServiceTax() {
		return serviceTax;
	}

	public void setServiceTax(String serviceTax) {
		this.serviceTax = serviceTax;
	}

	public String getAnnualPremium() {
		return annualPremium;
	}

	public void setAnnualPremium(String annualPremium) {
		this.annualPremium = annualPremium;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public UserDTO getPersonalDetailsUserDTO() {
		return personalDetailsUserDTO;
	}

	public void setPersonalDetailsUserDTO(UserDTO personalDetailsUserDTO) {
		this.personalDetailsUserDTO = personalDetailsUserDTO;
	}

	public OiclBranchDTO getOiclBranchDTO() {
		return oiclBranchDTO;
	}

	public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
		this.oiclBranchDTO = oiclBranchDTO;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(String chequeDate) {
		this.chequeDate = chequeDate;
	}

	public String getChequeMicrCode() {
		return chequeMicrCode;
	}

	public void setChequeMicrCode(String chequeMicrCode) {
		this.chequeMicrCode = chequeMicrCode;
	}

	public String getDraweeBankName() {
		return draweeBankName;
	}

	public void setDraweeBankName(String draweeBankName) {
		this.draweeBankName = draweeBankName;
	}

	public String getDraweeBankBranch() {
		return draweeBankBranch;
	}

	public void setDraweeBankBranch(String draweeBankBranch) {
		this.draweeBankBranch = draweeBankBranch;
	}

	public String getTotalAmountCollected() {
		return totalAmountCollected;
	}

	public void setTotalAmountCollected(String totalAmountCollected) {
		this.totalAmountCollected = totalAmountCollected;
	}
}
