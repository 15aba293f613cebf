/*
 * Groups a whole individual mediclaim proposal into one Jackson 1.x bean. The self and spouse
 * entries and a list of children are nested IndvMediclaimInsuredPersonsDTO objects, alongside plan
 * choices, user and branch references, premium figures and payment details. Reading JSON fills
 * each property through its setter and skips unknown keys, while writing uses the getters, so both
 * directions share the same property names. The class computes nothing: discount, tax and premium
 * fields hold whatever strings were put there, and any field not supplied stays null.
 */
package com.rensalia.DTO;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Individual mediclaim proposal (self, spouse, children) with the premium breakdown read back.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class IndvMediclaimPolicyDTO extends BaseDTO {

	/**
	 * When an instance goes through Java serialization, this value must match on both sides.
	 * Changing it makes previously serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private IndvMediclaimInsuredPersonsDTO indvMedPersonSelf;
	private IndvMediclaimInsuredPersonsDTO indvMedPersonSpouse;
	/**
	 * Nothing limits the child list, so it may be null, empty or of any length. The getter and
	 * setter share the caller's list object rather than copying it, so changes made through either
	 * side are seen by both.
	 */
	private List<IndvMediclaimInsuredPersonsDTO> indvMedPersonChildList;
	/**
	 * These answers are kept as strings, not booleans, so any value passes through unchanged and
	 * callers must agree on the exact spellings.
	 */
	private String haveInsuredEntireFamily;
	private SumInsuredDTO sumInsuredDTO;
	private CoPayTypeDTO coPayTypeDTO;
	private String wantTpaService;
	private String physicianName;
	private String physicianAddress;
	private String panNumber;
	private String insuredName;
	/**
	 * The discount percentage, premium before tax, tax and annual premium are separate strings
	 * with no arithmetic linking them here, so annualPremium is never checked against the others.
	 * A caller that needs numbers must parse them and handle null or non-numeric text.
	 */
	private String familyDiscountPerc;
	private String premiumWithoutServiceTax;
	private String serviceTax;
	private String annualPremium;
	/**
	 * Only the setter fills this field, since nothing in the class creates a number. It stays null
	 * until someone writes it.
	 */
	private String outputProposalNumber;
	/**
	 * The three UserDTO references are independent fields. They may point to the same object or to
	 * different ones, and nothing here keeps them in step.
	 */
	private UserDTO personalDetailsUserDTO;
	private UserDTO createdByUserDTO;
	private UserDTO updatedByUserDTO;
	private OiclBranchDTO oiclBranchDTO;
	/**
	 * Dates are plain strings with no format enforced, and nothing here checks that startDate
	 * comes before endDate.
	 */
	private String startDate;
	private String endDate;
	/**
	 * The cheque and drawee-bank fields are not required or cleared according to paymentType, so
	 * they may hold values whatever the type says.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * Stored independently of annualPremium, with no check that the collected amount equals the
	 * premium.
	 */
	private String totalAmountCollected;

	public IndvMediclaimInsuredPersonsDTO getIndvMedPersonSelf() {
		return indvMedPersonSelf;
	}

	public void setIndvMedPersonSelf(IndvMediclaimInsuredPersonsDTO indvMedPersonSelf) {
		this.indvMedPersonSelf = indvMedPersonSelf;
	}

	public IndvMediclaimInsuredPersonsDTO getIndvMedPersonSpouse() {
		return indvMedPersonSpouse;
	}

	public void setIndvMedPersonSpouse(IndvMediclaimInsuredPersonsDTO indvMedPersonSpouse) {
		this.indvMedPersonSpouse = indvMedPersonSpouse;
	}

	public List<IndvMediclaimInsuredPersonsDTO> getIndvMedPersonChildList() {
		return indvMedPersonChildList;
	}

	public void setIndvMedPersonChildList(List<IndvMediclaimInsuredPersonsDTO> indvMedPersonChildList) {
		this.indvMedPersonChildList = indvMedPersonChildList;
	}

	public String getHaveInsuredEntireFamily() {
		return haveInsuredEntireFamily;
	}

	public void setHaveInsuredEntireFamily(String haveInsuredEntireFamily) {
		this.haveInsuredEntireFamily = haveInsuredEntireFamily;
	}

	public SumInsuredDTO getSumInsuredDTO() {
		return sumInsuredDTO;
	}

	public void setSumInsuredDTO(SumInsuredDTO sumInsuredDTO) {
		this.sumInsuredDTO = sumInsuredDTO;
	}

	public CoPayTypeDTO getCoPayTypeDTO() {
		return coPayTypeDTO;
	}

	public void setCoPayTypeDTO(CoPayTypeDTO coPayTypeDTO) {
		this.coPayTypeDTO = coPayTypeDTO;
	}

	public String getWantTpaService() {
		return wantTpaService;
	}

	public void setWantTpaService(String wantTpaService) {
		this.wantTpaService = wantTpaService;
	}

	public String getPhysicianName() {
		return physicianName;
	}

	public void setPhysicianName(String physicianName) {
		this.physicianName = physicianName;
	}

	public String getPhysicianAddress() {
		return physicianAddress;
	}

	public void setPhysicianAddress(String physicianAddress) {
		this.physicianAddress = physicianAddress;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getFamilyDiscountPerc() {
		return familyDiscountPerc;
	}

	public void setFamilyDiscountPerc(String familyDiscountPerc) {
		this.familyDiscountPerc = familyDiscountPerc;
	}

	public String getPremiumWithoutServiceTax() {
		return premiumWithoutServiceTax;
	}

	public void setPremiumWithoutServiceTax(String premiumWithoutServiceTax) {
		this.premiumWithoutServiceTax = premiumWithoutServiceTax;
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

	public String getOutputProposalNumber() {
		return outputProposalNumber;
	}

	public void setOutputProposalNumber(String outputProposalNumber) {
		this.outputProposalNumber = outputProposalNumber;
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
