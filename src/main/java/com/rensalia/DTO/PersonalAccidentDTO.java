/*
 * Gathers a personal accident proposal: one details object per insured person (the proposer,
 * spouse, each parent and parent-in-law, plus a list for children), the proposer's personal
 * details, audit users, branch and KYC data, then the premium, proposal numbers, period and
 * payment fields. Each getter returns the stored reference and each setter replaces it, so nothing
 * is copied and no field is linked to another. Because unknown JSON keys are ignored, a reply can
 * carry extra keys and still deserialise.
 */
package com.rensalia.DTO;

import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Personal accident proposal: sent to calculatePremium / personalDetailsContinue and read back with premium and proposal number.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PersonalAccidentDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Details of the proposer; the relative fields below share this type, each is a separate
	 * object, and nothing here requires any of them to be set, so any may be null.
	 */
	private PersonalAccidentDetailsDTO personalAccidentDetails;
	private PersonalAccidentDetailsDTO personalAccidentDetailsForSpouse;
	private PersonalAccidentDetailsDTO personalAccidentDetailsForFather;
	private PersonalAccidentDetailsDTO personalAccidentDetailsForMother;
	private PersonalAccidentDetailsDTO personalAccidentDetailsForFatherInLaw;
	private PersonalAccidentDetailsDTO personalAccidentDetailsForMotherInLaw;
	/**
	 * Children are held as a list rather than fixed fields, so any number can be carried; the
	 * setter keeps the caller's list object itself, so later changes to that list show up here,
	 * and a null list is distinct from an empty one.
	 */
	private List<PersonalAccidentDetailsDTO> personalAccidentDetailsForChildrenList;
	/**
	 * Stored as a string flag, not a boolean; nothing here reconciles it with which relative
	 * fields are actually filled in.
	 */
	private String isEntireFamilyInsured;
	private PersonalDetailsUserDTO personalDetailsUserDTO;
	/**
	 * Creator and last updater share one type; both are only stored, and neither is set
	 * automatically.
	 */
	private UsersByCreatedByIdDTO createdByUserDTO;
	private UsersByCreatedByIdDTO updatedByUserDTO;
	private OiclBranchDTO oiclBranchDTO;
	private KycDTO kycDto;
	/**
	 * kycUniqueId is a separate string from kycDto, and this class does not keep the two in step.
	 */
	private String kycUniqueId;
	/**
	 * Amounts are strings, so a missing premium in a reply leaves the field null and a blank one
	 * leaves it empty, rather than failing the mapping.
	 */
	private String annualPremium;
	private String premium;
	/**
	 * Two proposal numbers are kept: proposalNumber and inliasProposalNoOut are independent
	 * fields, and a reply may fill either or both.
	 */
	private String proposalNumber;
	private String inliasProposalNoOut;
	/**
	 * Policy period dates are unparsed strings; nothing checks that endDate follows startDate.
	 */
	private String startDate;
	private String endDate;
	/**
	 * Payment fields follow the same layout as the overseas mediclaim proposal: paymentType plus
	 * cheque and drawee bank details, each stored independently with no cross-check.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * The collected total is held apart from premium and annualPremium and is not computed from
	 * them here.
	 */
	private String totalAmountCollected;

	public PersonalAccidentDetailsDTO getPersonalAccidentDetails() {
		return personalAccidentDetails;
	}

	public void setPersonalAccidentDetails(PersonalAccidentDetailsDTO personalAccidentDetails) {
		this.personalAccidentDetails = personalAccidentDetails;
	}

	public PersonalAccidentDetailsDTO getPersonalAccidentDetailsForSpouse() {
		return personalAccidentDetailsForSpouse;
	}

	public void setPersonalAccidentDetailsForSpouse(PersonalAccidentDetailsDTO personalAccidentDetailsForSpouse) {
		this.personalAccidentDetailsForSpouse = personalAccidentDetailsForSpouse;
	}

	public PersonalAccidentDetailsDTO getPersonalAccidentDetailsForFather() {
		return personalAccidentDetailsForFather;
	}

	public void setPersonalAccidentDetailsForFather(PersonalAccidentDetailsDTO personalAccidentDetailsForFather) {
		this.personalAccidentDetailsForFather = personalAccidentDetailsForFather;
	}

	public PersonalAccidentDetailsDTO getPersonalAccidentDetailsForMother() {
		return personalAccidentDetailsForMother;
	}

	public void setPersonalAccidentDetailsForMother(PersonalAccidentDetailsDTO personalAccidentDetailsForMother) {
		this.personalAccidentDetailsForMother = personalAccidentDetailsForMother;
	}

	public PersonalAccidentDetailsDTO getPersonalAccidentDetailsForFatherInLaw() {
		return personalAccidentDetailsForFatherInLaw;
	}

	public void setPersonalAccidentDetailsForFatherInLaw(PersonalAccidentDetailsDTO personalAccidentDetailsForFatherInLaw) {
		this.personalAccidentDetailsForFatherInLaw = personalAccidentDetailsForFatherInLaw;
	}

	public PersonalAccidentDetailsDTO getPersonalAccidentDetailsForMotherInLaw() {
		return personalAccidentDetailsForMotherInLaw;
	}

	public void setPersonalAccidentDetailsForMotherInLaw(PersonalAccidentDetailsDTO personalAccidentDetailsForMotherInLaw) {
		this.personalAccidentDetailsForMotherInLaw = personalAccidentDetailsForMotherInLaw;
	}

	public List<PersonalAccidentDetailsDTO> getPersonalAccidentDetailsForChildrenList() {
		return personalAccidentDetailsForChildrenList;
	}

	public void setPersonalAccidentDetailsForChildrenList(List<PersonalAccidentDetailsDTO> personalAccidentDetailsForChildrenList) {
		this.personalAccidentDetailsForChildrenList = personalAccidentDetailsForChildrenList;
	}

	public String getIsEntireFamilyInsured() {
		return isEntireFamilyInsured;
	}

	public void setIsEntireFamilyInsured(String isEntireFamilyInsured) {
		this.isEntireFamilyInsured = isEntireFamilyInsured;
	}

	public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
		return personalDetailsUserDTO;
	}

	public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
		this.personalDetailsUserDTO = personalDetailsUserDTO;
	}

	public UsersByCreatedByIdDTO getCreatedByUserDTO() {
		return createdByUserDTO;
	}

	public void setCreatedByUserDTO(UsersByCreatedByIdDTO createdByUserDTO) {
		this.createdByUserDTO = createdByUserDTO;
	}

	public UsersByCreatedByIdDTO getUpdatedByUserDTO() {
		return updatedByUserDTO;
	}

	public void setUpdatedByUserDTO(UsersByCreatedByIdDTO updatedByUserDTO) {
		this.updatedByUserDTO = updatedByUserDTO;
	}

	public OiclBranchDTO getOiclBranchDTO() {
		return oiclBranchDTO;
	}

	public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
		this.oiclBranchDTO = oiclBranchDTO;
	}

	public KycDTO getKycDto() {
		return kycDto;
	}

	public void setKycDto(KycDTO kycDto) {
		this.kycDto = kycDto;
	}

	public String getKycUniqueId() {
		return kycUniqueId;
	}

	public void setKycUniqueId(String kycUniqueId) {
		this.kycUniqueId = kycUniqueId;
	}

	public String getAnnualPremium() {
		return annualPremium;
	}

	public void setAnnualPremium(String annualPremium) {
		this.annualPremium = annualPremium;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public String getInliasProposalNoOut() {
		return inliasProposalNoOut;
	}

	public void setInliasProposalNoOut(String inliasProposalNoOut) {
		this.inliasProposalNoOut = inliasProposalNoOut;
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
