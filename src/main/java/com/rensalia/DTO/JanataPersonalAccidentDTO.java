/*
 * Holds a Janata personal accident proposal as a Jackson 1.x bean. It carries a list of per-person
 * JanataPersonalAccidentDetailsDTO entries, user and branch references, premium figures, the
 * proposal number, the policy period and payment details. JSON keys that match properties go
 * through the setters and unknown keys are skipped, so a reply carrying extra data still binds.
 * Nothing here computes or validates: each field keeps exactly the string or object last set, and
 * unset fields are null.
 */
package com.rensalia.DTO;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Janata personal accident proposal (premium, proposal number and insured persons).
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class JanataPersonalAccidentDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The list reference is stored and returned as is, without copying, so the caller and this
	 * object share one list. It may be null, empty or of any length.
	 */
	private List<JanataPersonalAccidentDetailsDTO> janataPersonalAccidentDetailsDTOList;
	private UserDTO personalDetailsUserDTO;
	private UserDTO createdByUserDTO;
	private UserDTO updatedByUserDTO;
	private OiclBranchDTO oiclBranchDTO;
	/**
	 * premium, premiumWithoutSt and serviceTax are separate strings, and no sum is checked between
	 * them. Callers doing arithmetic must parse them and handle null or non-numeric text.
	 */
	private String premium;
	private String premiumWithoutSt;
	private String serviceTax;
	/**
	 * Kept as a string and set only through the setter; nothing here generates or formats it.
	 */
	private String proposalNumber;
	private String startDate;
	private String endDate;
	/**
	 * The cheque fields are not tied to paymentType here, so they can be filled or left null
	 * whatever the type.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * Independent of premium, with no check that the amount collected matches the premium due.
	 */
	private String totalAmountCollected;

	public List<JanataPersonalAccidentDetailsDTO> getJanataPersonalAccidentDetailsDTOList() {
		return janataPersonalAccidentDetailsDTOList;
	}

	public void setJanataPersonalAccidentDetailsDTOList(List<JanataPersonalAccidentDetailsDTO> janataPersonalAccidentDetailsDTOList) {
		this.janataPersonalAccidentDetailsDTOList = janataPersonalAccidentDetailsDTOList;
	}

	public UserDTO getPersonalDetailsUserDTO() {
		return personalDetailsUserDTO;
	}

	public void setPersonalDetailsUserDTO(UserDTO personalDetailsUserDTO) {
		this.personalDetailsUserDTO = personalDetailsUserDTO;
	}

	public UserDTO getCreatedByUserDTO() {
		return createdByUserDTO;
	}

	public void setCreatedByUserDTO(UserDTO createdByUserDTO) {
		this.createdByUserDTO = createdByUserDTO;
	}

	public UserDTO getUpdatedByUserDTO() {
		return updatedByUserDTO;
	}

	public void setUpdatedByUserDTO(UserDTO updatedByUserDTO) {
		this.updatedByUserDTO = updatedByUserDTO;
	}

	public OiclBranchDTO getOiclBranchDTO() {
		return oiclBranchDTO;
	}

	public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
		this.oiclBranchDTO = oiclBranchDTO;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getPremiumWithoutSt() {
		return premiumWithoutSt;
	}

	public void setPremiumWithoutSt(String premiumWithoutSt) {
		this.premiumWithoutSt = premiumWithoutSt;
	}

	public String getServiceTax() {
		return serviceTax;
	}

	public void setServiceTax(String serviceTax) {
		this.serviceTax = serviceTax;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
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
