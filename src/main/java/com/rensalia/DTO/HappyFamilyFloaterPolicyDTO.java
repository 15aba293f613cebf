/*
 * Carries a whole happy family floater proposal: one person object per named family role plus a
 * children list, the chosen plan and sum insured, optional benefits, premium figures, users and
 * branch, the period, and the payment details. Every field is set and read through plain accessors
 * with no logic, so premiums, dates and amounts arrive as strings already worked out elsewhere.
 * Jackson fills the object from JSON by accessor name and skips unknown keys.
 */
package com.rensalia.DTO;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Happy family floater proposal (family members, plan, sum insured) with the premium read back.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class HappyFamilyFloaterPolicyDTO extends BaseDTO {

	/**
	 * Java serialization checks this value when reading stored instances. Changing it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each family role has its own field of the same person type. A role that is never set stays
	 * null, so readers must check before use.
	 */
	private HappyFamilyFloaterPolicyPersonsDTO hffDetailsSelf;
	private HappyFamilyFloaterPolicyPersonsDTO hffDetailsForSpouse;
	private HappyFamilyFloaterPolicyPersonsDTO hffDetailsForFather;
	private HappyFamilyFloaterPolicyPersonsDTO hffDetailsForMother;
	private HappyFamilyFloaterPolicyPersonsDTO hffDetailsForFatherInLaw;
	private HappyFamilyFloaterPolicyPersonsDTO hffDetailsForMotherInLaw;
	/**
	 * Children share one list. The setter keeps the caller's list itself, so later changes to that
	 * list show through the getter, and a missing list is null rather than empty.
	 */
	private List<HappyFamilyFloaterPolicyPersonsDTO> hffDetailsForChildrenList;
	private HappyFamilyFloaterPolicyPlansDTO happyFamilyFloaterPolicyPlansDTO;
	/**
	 * The floater sum insured here is separate from the per-person sum insured objects, and
	 * nothing in this class keeps them equal.
	 */
	private HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicySumInsuredDTO;
	private LifeHardShipSurvivalBenefitDTO lifeHardShipSurvivalBenefitDTO;
	private RestorationAmountDTO restorationAmountDTO;
	private String panNumber;
	/**
	 * Premium, service tax and total premium are independent strings. No code here adds premium
	 * and tax into totalPremium, so setting premium to "1000" leaves totalPremium as whatever it
	 * held before, and a caller that sets one must set the others itself.
	 */
	private String premium;
	private String serviceTax;
	private String totalPremium;
	private String proposalNumber;
	/**
	 * Three separate UserDTO references. Because none is copied, passing the same object to more
	 * than one setter makes them share it.
	 */
	private UserDTO personalDetailsUserDTO;
	private UserDTO createdByUserDTO;
	private UserDTO updatedByUserDTO;
	private OiclBranchDTO oiclBranchDTO;
	/**
	 * Start and end dates are strings with no ordering check, so an end date before the start date
	 * is stored as given.
	 */
	private String startDate;
	private String endDate;
	/**
	 * Cheque fields are stored whatever paymentType holds, and nothing clears them when
	 * paymentType changes.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * totalAmountCollected is not compared with totalPremium anywhere in this class.
	 */
	private String totalAmountCollected;

	/**
	 * Returns the held person object itself, so a caller that edits the result edits the one
	 * stored here.
	 */
	public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsSelf() {
		return hffDetailsSelf;
	}

	public void setHffDetailsSelf(HappyFamilyFloaterPolicyPersonsDTO hffDetailsSelf) {
		this.hffDetailsSelf = hffDetailsSelf;
	}

	public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsForSpouse() {
		return hffDetailsForSpouse;
	}

	public void setHffDetailsForSpouse(HappyFamilyFloaterPolicyPersonsDTO hffDetailsForSpouse) {
		this.hffDetailsForSpouse = hffDetailsForSpouse;
	}

	public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsForFather() {
		return hffDetailsForFather;
	}

	public void setHffDetailsForFather(HappyFamilyFloaterPolicyPersonsDTO hffDetailsForFather) {
		this.hffDetailsForFather = hffDetailsForFather;
	}

	public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsForMother() {
		return hffDetailsForMother;
	}

	public void setHffDetailsForMother(HappyFamilyFloaterPolicyPersonsDTO hffDetailsForMother) {
		this.hffDetailsForMother = hffDetailsForMother;
	}

	public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsForFatherInLaw() {
		return hffDetailsForFatherInLaw;
	}

	public void setHffDetailsForFatherInLaw(HappyFamilyFloaterPolicyPersonsDTO hffDetailsForFatherInLaw) {
		this.hffDetailsForFatherInLaw = hffDetailsForFatherInLaw;
	}

	public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsForMotherInLaw() {
		return hffDetailsForMotherInLaw;
	}

	public void setHffDetailsForMotherInLaw(HappyFamilyFloaterPolicyPersonsDTO hffDetailsForMotherInLaw) {
		this.hffDetailsForMotherInLaw = hffDetailsForMotherInLaw;
	}

	/**
	 * Returns the stored list itself, so adding or removing children through the result changes
	 * this proposal's state.
	 */
	public List<HappyFamilyFloaterPolicyPersonsDTO> getHffDetailsForChildrenList() {
		return hffDetailsForChildrenList;
	}

	public void setHffDetailsForChildrenList(List<HappyFamilyFloaterPolicyPersonsDTO> hffDetailsForChildrenList) {
		this.hffDetailsForChildrenList = hffDetailsForChildrenList;
	}

	public HappyFamilyFloaterPolicyPlansDTO getHappyFamilyFloaterPolicyPlansDTO() {
		return happyFamilyFloaterPolicyPlansDTO;
	}

	public void setHappyFamilyFloaterPolicyPlansDTO(HappyFamilyFloaterPolicyPlansDTO happyFamilyFloaterPolicyPlansDTO) {
		this.happyFamilyFloaterPolicyPlansDTO = happyFamilyFloaterPolicyPlansDTO;
	}

	public HappyFamilyFloaterPolicySumInsuredDTO getHappyFamilyFloaterPolicySumInsuredDTO() {
		return happyFamilyFloaterPolicySumInsuredDTO;
	}

	public void setHappyFamilyFloaterPolicySumInsuredDTO(HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicySumInsuredDTO) {
		this.happyFamilyFloaterPolicySumInsuredDTO = happyFamilyFloaterPolicySumInsuredDTO;
	}

	public LifeHardShipSurvivalBenefitDTO getLifeHardShipSurvivalBenefitDTO() {
		return lifeHardShipSurvivalBenefitDTO;
	}

	public void setLifeHardShipSurvivalBenefitDTO(LifeHardShipSurvivalBenefitDTO lifeHardShipSurvivalBenefitDTO) {
		this.lifeHardShipSurvivalBenefitDTO = lifeHardShipSurvivalBenefitDTO;
	}

	public RestorationAmountDTO getRestorationAmountDTO() {
		return restorationAmountDTO;
	}

	public void setRestorationAmountDTO(RestorationAmountDTO restorationAmountDTO) {
		this.restorationAmountDTO = restorationAmountDTO;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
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

	public String getTotalPremium() {
		return totalPremium;
	}

	public void setTotalPremium(String totalPremium) {
		this.totalPremium = totalPremium;
	}

	/**
	 * The proposal number is held as a string and is not generated here. It stays null until a
	 * setter assigns it.
	 */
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
