/*
 * Holds a Nagarik Suraksha proposal as a Jackson 1.x bean. It has four single
 * NagarikSurakshaDetailsDTO slots for self, spouse, father and mother, and a list for dependent
 * children, followed by user and branch references, premium figures, the proposal number, the
 * policy period and payment details. Each family slot is independent and may be null, so a
 * proposal covering only some members leaves the rest unset. JSON keys that match properties bind
 * through the setters, unknown keys are skipped, and the class computes and validates nothing.
 */
package com.rensalia.DTO;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Nagarik Suraksha proposal (self, spouse, parents, children).
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class NagarikSurakshaDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The same NagarikSurakshaDetailsDTO type serves every member slot and the child list, so any
	 * change to that class affects all of them.
	 */
	private NagarikSurakshaDetailsDTO selfDetails;
	private NagarikSurakshaDetailsDTO spouseDetails;
	private NagarikSurakshaDetailsDTO fatherDetails;
	private NagarikSurakshaDetailsDTO motherDetails;
	/**
	 * Stored and returned without copying, so the caller and this object share one list. It may be
	 * null, empty or of any length.
	 */
	private List<NagarikSurakshaDetailsDTO> dependentChildDetailsList;
	private UserDTO personalDetailsUserDTO;
	private UserDTO createdByUserDTO;
	private UserDTO updatedByUserDTO;
	private OiclBranchDTO oiclBranchDTO;
	/**
	 * annualPremium, premiumWithoutServiceTAX and serviceTax are separate strings with no sum
	 * enforced. Parse them before doing arithmetic, and expect null or non-numeric text.
	 */
	private String annualPremium;
	/**
	 * The JSON property is premiumWithoutServiceTAX, spelled with the capitals of its getter and
	 * setter. This differs from the premiumWithoutServiceTax key in the individual mediclaim
	 * proposal, and a client that sends any other spelling leaves the value null.
	 */
	private String premiumWithoutServiceTAX;
	private String serviceTax;
	/**
	 * Kept as a string and set only through the setter; nothing here generates it.
	 */
	private String proposalNumber;
	private String startDate;
	private String endDate;
	/**
	 * The cheque and drawee-bank fields are not required or cleared according to paymentType.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * Held apart from annualPremium, with no check that the two agree.
	 */
	private String totalAmountCollected;

	public NagarikSurakshaDetailsDTO getSelfDetails() {
		return selfDetails;
	}

	public void setSelfDetails(NagarikSurakshaDetailsDTO selfDetails) {
		this.selfDetails = selfDetails;
	}

	public NagarikSurakshaDetailsDTO getSpouseDetails() {
		return spouseDetails;
	}

	public void setSpouseDetails(NagarikSurakshaDetailsDTO spouseDetails) {
		this.spouseDetails = spouseDetails;
	}

	public NagarikSurakshaDetailsDTO getFatherDetails() {
		return fatherDetails;
	}

	public void setFatherDetails(NagarikSurakshaDetailsDTO fatherDetails) {
		this.fatherDetails = fatherDetails;
	}

	public NagarikSurakshaDetailsDTO getMotherDetails() {
		return motherDetails;
	}

	public void setMotherDetails(NagarikSurakshaDetailsDTO motherDetails) {
		this.motherDetails = motherDetails;
	}

	public List<NagarikSurakshaDetailsDTO> getDependentChildDetailsList() {
		return dependentChildDetailsList;
	}

	public void setDependentChildDetailsList(List<NagarikSurakshaDetailsDTO> dependentChildDetailsList) {
		this.dependentChildDetailsList = dependentChildDetailsList;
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

	public String getAnnualPremium() {
		return annualPremium;
	}

	public void setAnnualPremium(String annualPremium) {
		this.annualPremium = annualPremium;
	}

	public String getPremiumWithoutServiceTAX() {
		return premiumWithoutServiceTAX;
	}

	public void setPremiumWithoutServiceTAX(String premiumWithoutServiceTAX) {
		this.premiumWithoutServiceTAX = premiumWithoutServiceTAX;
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
