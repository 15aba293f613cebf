/*
 * Gathers a whole proposal into one flat bean: eleven is-prefixed flags held as text, premises and
 * location objects, per-section amounts, six lists of item DTOs, thirteen section premium strings
 * plus a grand total, the users and branch involved, the proposal number and period, and payment
 * details. Every member is a private field with a plain getter and setter, and Jackson maps JSON
 * to and from it through those accessors, skipping unknown properties. Nothing is computed, parsed
 * or cross-checked: a flag, its list and its premium are set independently, and any order of
 * setter calls gives the same object.
 */
package com.rensalia.DTO;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Shopkeeper policy proposal: premises, the chosen sections with their sums insured, and the section premiums read back.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ShopkeeperPolicyDTO extends BaseDTO {

	/**
	 * Version id compared by Java serialization on reading; changing it makes previously
	 * serialized proposals unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The flags are Strings, not booleans, so any text is kept as sent. This class never reads
	 * them, and setting one neither creates nor requires the matching list or amount fields.
	 * Through the getIs/setIs accessors Jackson names each property with its is prefix, for
	 * example isPremisesOwned.
	 */
	private String isPremisesOwned;
	private String isMoneyInsurance;
	private String isPedalCycle;
	private String isPlateGlass;
	private String isNeonSigns;
	private String isBaggage;
	private String isPersonalAccident;
	private String isFidelityGuarantee;
	private String isLiabilities;
	private String isWorkmanCompensation;
	private String isBusinessInterruption;
	private String natureOfBusiness;
	private String premiseAddress;
	/**
	 * Nested location and construction-class objects are held by reference and may be null.
	 * Nothing checks them against premiseAddress or against each other.
	 */
	private CityDTO cityByPremiseCityId;
	private PincodeDTO pincodeByPremPinId;
	private ShopkeeperConstructionClassDTO shopkeeperConstructionClassDTO;
	/**
	 * Amounts from here on are text; a value like "500000" is never parsed here, so non-numeric
	 * input is kept as is. Nothing makes section1aSumInsured equal the four contents fields: 100,
	 * 200, 300 and 400 do not turn it into 1000 unless a caller sets that value.
	 */
	private String section1aSumInsured;
	private String contentsStocksInTrade;
	private String contentsGoodsHeldInTrade;
	private String contentsFixturesAndFittings;
	private String contentsAllOtherContents;
	/**
	 * Burglary amounts follow the same four categories as contents but are stored separately, so
	 * changing a contents field leaves its burglary counterpart untouched.
	 */
	private String burglaryStocksInTrade;
	private String burglaryGoodsHeldInTrade;
	private String burglaryFixturesAndFittings;
	private String burglaryAllOtherContents;
	/**
	 * Single-value sections are held as one string each, with no list behind them and no check
	 * against the matching flag.
	 */
	private String moneyInTransitValue;
	private String baggageDescription;
	private String baggageValue;
	private String publicLiability;
	/**
	 * Business interruption details, including the tax and account identifiers, are free text. No
	 * unit or range is enforced on the indemnity period here.
	 */
	private String businessInterruptionSumInsured;
	private String businessInterruptionGrossIncome;
	private String businessInterruptionIndemnityPeriod;
	private String businessInterruptionAccountantsCharge;
	private String businessInterruptionPanNumber;
	private String businessInterruptionSalesTaxNumber;
	/**
	 * Item lists are stored by reference: the setter keeps the caller's list and the getter
	 * returns that same list, so adding to it after setting changes this object. Each may be null,
	 * empty or hold duplicates, and no count is checked against its flag.
	 */
	private List<ShopkeeperPedalCycleDTO> shopkeeperPedalCycleDTOList;
	private List<ShopkeeperPlateGlassDetailsDTO> shopkeeperPlateGlassDetailsDTOList;
	private List<ShopkeeperNeonSignsDetailsDTO> shopkeeperNeonSignsDetailsDTOList;
	private List<SKPPersonalAccidentDTO> skpPersonalAccidentDTOList;
	private List<ShopkeeperFidelityDetailsDTO> shopkeeperFidelityDetailsDTOList;
	private List<SKPWorkmenLiabilitiesDTO> skpWorkmenLiabilitiesDTOList;
	/**
	 * Section premiums are read back as text. There are no fields for sections 10 or 11, so with
	 * ignoreUnknown set, a JSON property such as section10Premium is dropped on reading without
	 * error.
	 */
	private String section1aPremium;
	private String section1bPremium;
	private String section2Premium;
	private String section3Premium;
	private String section4Premium;
	private String section5Premium;
	private String section6Premium;
	private String section7Premium;
	private String section8Premium;
	private String section9Premium;
	private String section12aPremium;
	private String section12bPremium;
	private String section13Premium;
	/**
	 * Stored independently of the section premiums. With section1aPremium "100" and
	 * section2Premium "50", grandPremium still holds only what was set, not "150".
	 */
	private String grandPremium;
	/**
	 * Three separate user references that may point to one and the same object; nothing here fills
	 * the creator or updater automatically.
	 */
	private UserDTO personalDetailsUserDTO;
	private UserDTO createdByUserDTO;
	private UserDTO updatedByUserDTO;
	/**
	 * Branch object held by reference; it may be null.
	 */
	private OiclBranchDTO oiclBranch;
	/**
	 * Proposal number and dates are text with no format rule, and a start date later than the end
	 * date is kept as given.
	 */
	private String proposalNumber;
	private String startDate;
	private String endDate;
	/**
	 * Cheque and drawee bank fields are kept whatever paymentType holds, and changing paymentType
	 * does not clear them.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * Collected total is its own string and is not compared with grandPremium.
	 */
	private String totalAmountCollected;

	/**
	 * Accessor names fix the JSON key. Renaming getIsPremisesOwned or its setter changes the
	 * property Jackson reads and writes, while renaming only the private field does not.
	 */
	public String getIsPremisesOwned() {
		return isPremisesOwned;
	}

	public void setIsPremisesOwned(String isPremisesOwned) {
		this.isPremisesOwned = isPremisesOwned;
	}

	/**
	 * Each is-accessor only returns or stores its text; an input such as "Y" is never turned into
	 * a boolean here.
	 */
	public String getIsMoneyInsurance() {
		return isMoneyInsurance;
	}

	public void setIsMoneyInsurance(String isMoneyInsurance) {
		this.isMoneyInsurance = isMoneyInsurance;
	}

	public String getIsPedalCycle() {
		return isPedalCycle;
	}

	public void setIsPedalCycle(String isPedalCycle) {
		this.isPedalCycle = isPedalCycle;
	}

	public String getIsPlateGlass() {
		return isPlateGlass;
	}

	public void setIsPlateGlass(String isPlateGlass) {
		this.isPlateGlass = isPlateGlass;
	}

	public String getIsNeonSigns() {
		return isNeonSigns;
	}

	public void setIsNeonSigns(String isNeonSigns) {
		this.isNeonSigns = isNeonSigns;
	}

	public String getIsBaggage() {
		return isBaggage;
	}

	public void setIsBaggage(String isBaggage) {
		this.isBaggage = isBaggage;
	}

	public String getIsPersonalAccident() {
		return isPersonalAccident;
	}

	public void setIsPersonalAccident(String isPersonalAccident) {
		this.isPersonalAccident = isPersonalAccident;
	}

	public String getIsFidelityGuarantee() {
		return isFidelityGuarantee;
	}

	public void setIsFidelityGuarantee(String isFidelityGuarantee) {
		this.isFidelityGuarantee = isFidelityGuarantee;
	}

	public String getIsLiabilities() {
		return isLiabilities;
	}

	public void setIsLiabilities(String isLiabilities) {
		this.isLiabilities = isLiabilities;
	}

	public String getIsWorkmanCompensation() {
		return isWorkmanCompensation;
	}

	public void setIsWorkmanCompensation(String isWorkmanCompensation) {
		this.isWorkmanCompensation = isWorkmanCompensation;
	}

	public String getIsBusinessInterruption() {
		return isBusinessInterruption;
	}

	public void setIsBusinessInterruption(String isBusinessInterruption) {
		this.isBusinessInterruption = isBusinessInterruption;
	}

	public String getNatureOfBusiness() {
		return natureOfBusiness;
	}

	public void setNatureOfBusiness(String natureOfBusiness) {
		this.natureOfBusiness = natureOfBusiness;
	}

	public String getPremiseAddress() {
		return premiseAddress;
	}

	public void setPremiseAddress(String premiseAddress) {
		this.premiseAddress = premiseAddress;
	}

	/**
	 * Returns the stored CityDTO itself, so changes made through the returned object show up in
	 * this proposal.
	 */
	public CityDTO getCityByPremiseCityId() {
		return cityByPremiseCityId;
	}

	public void setCityByPremiseCityId(CityDTO cityByPremiseCityId) {
		this.cityByPremiseCityId = cityByPremiseCityId;
	}

	public PincodeDTO getPincodeByPremPinId() {
		return pincodeByPremPinId;
	}

	public void setPincodeByPremPinId(PincodeDTO pincodeByPremPinId) {
		this.pincodeByPremPinId = pincodeByPremPinId;
	}

	/**
	 * The accessor name ends in DTO, so Jackson's key is shopkeeperConstructionClassDTO, unlike
	 * the keys of the city and pincode objects.
	 */
	public ShopkeeperConstructionClassDTO getShopkeeperConstructionClassDTO() {
		return shopkeeperConstructionClassDTO;
	}

	public void setShopkeeperConstructionClassDTO(ShopkeeperConstructionClassDTO shopkeeperConstructionClassDTO) {
		this.shopkeeperConstructionClassDTO = shopkeeperConstructionClassDTO;
	}

	public String getSection1aSumInsured() {
		return section1aSumInsured;
	}

	public void setSection1aSumInsured(String section1aSumInsured) {
		this.section1aSumInsured = section1aSumInsured;
	}

	/**
	 * Contents getters return exactly what was set, or null; an empty string and null stay
	 * distinct.
	 */
	public String getContentsStocksInTrade() {
		return contentsStocksInTrade;
	}

	public void setContentsStocksInTrade(String contentsStocksInTrade) {
		this.contentsStocksInTrade = contentsStocksInTrade;
	}

	public String getContentsGoodsHeldInTrade() {
		return contentsGoodsHeldInTrade;
	}

	public void setContentsGoodsHeldInTrade(String contentsGoodsHeldInTrade) {
		this.contentsGoodsHeldInTrade = contentsGoodsHeldInTrade;
	}

	public String getContentsFixturesAndFittings() {
		return contentsFixturesAndFittings;
	}

	public void setContentsFixturesAndFittings(String contentsFixturesAndFittings) {
		this.contentsFixturesAndFittings = contentsFixturesAndFittings;
	}

	public String getContentsAllOtherContents() {
		return contentsAllOtherContents;
	}

	public void setContentsAllOtherContents(String contentsAllOtherContents) {
		this.contentsAllOtherContents = contentsAllOtherContents;
	}

	public String getBurglaryStocksInTrade() {
		return burglaryStocksInTrade;
	}

	public void setBurglaryStocksInTrade(String burglaryStocksInTrade) {
		this.burglaryStocksInTrade = burglaryStocksInTrade;
	}

	public String getBurglaryGoodsHeldInTrade() {
		return burglaryGoodsHeldInTrade;
	}

	public void setBurglaryGoodsHeldInTrade(String burglaryGoodsHeldInTrade) {
		this.burglaryGoodsHeldInTrade = burglaryGoodsHeldInTrade;
	}

	public String getBurglaryFixturesAndFittings() {
		return burglaryFixturesAndFittings;
	}

	public void setBurglaryFixturesAndFittings(String burglaryFixturesAndFittings) {
		this.burglaryFixturesAndFittings = burglaryFixturesAndFittings;
	}

	public String getBurglaryAllOtherContents() {
		return burglaryAllOtherContents;
	}

	public void setBurglaryAllOtherContents(String burglaryAllOtherContents) {
		this.burglaryAllOtherContents = burglaryAllOtherContents;
	}

	public String getMoneyInTransitValue() {
		return moneyInTransitValue;
	}

	public void setMoneyInTransitValue(String moneyInTransitValue) {
		this.moneyInTransitValue = moneyInTransitValue;
	}

	public String getBaggageDescription() {
		return baggageDescription;
	}

	public void setBaggageDescription(String baggageDescription) {
		this.baggageDescription = baggageDescription;
	}

	public String getBaggageValue() {
		return baggageValue;
	}

	public void setBaggageValue(String baggageValue) {
		this.baggageValue = baggageValue;
	}

	public String getPublicLiability() {
		return publicLiability;
	}

	public void setPublicLiability(String publicLiability) {
		this.publicLiability = publicLiability;
	}

	/**
	 * Not derived from gross income: setting the gross income to "1000000" leaves this field
	 * unchanged.
	 */
	public String getBusinessInterruptionSumInsured() {
		return businessInterruptionSumInsured;
	}

	public void setBusinessInterruptionSumInsured(String businessInterruptionSumInsured) {
		this.businessInterruptionSumInsured = businessInterruptionSumInsured;
	}

	public String getBusinessInterruptionGrossIncome() {
		return businessInterruptionGrossIncome;
	}

	public void setBusinessInterruptionGrossIncome(String businessInterruptionGrossIncome) {
		this.businessInterruptionGrossIncome = businessInterruptionGrossIncome;
	}

	public String getBusinessInterruptionIndemnityPeriod() {
		return businessInterruptionIndemnityPeriod;
	}

	public void setBusinessInterruptionIndemnityPeriod(String businessInterruptionIndemnityPeriod) {
		this.businessInterruptionIndemnityPeriod = businessInterruptionIndemnityPeriod;
	}

	public String getBusinessInterruptionAccountantsCharge() {
		return businessInterruptionAccountantsCharge;
	}

	public void setBusinessInterruptionAccountantsCharge(String businessInterruptionAccountantsCharge) {
		this.businessInterruptionAccountantsCharge = businessInterruptionAccountantsCharge;
	}

	public String getBusinessInterruptionPanNumber() {
		return businessInterruptionPanNumber;
	}

	public void setBusinessInterruptionPanNumber(String businessInterruptionPanNumber) {
		this.businessInterruptionPanNumber = businessInterruptionPanNumber;
	}

	public String getBusinessInterruptionSalesTaxNumber() {
		return businessInterruptionSalesTaxNumber;
	}

	public void setBusinessInterruptionSalesTaxNumber(String businessInterruptionSalesTaxNumber) {
		this.businessInterruptionSalesTaxNumber = businessInterruptionSalesTaxNumber;
	}

	/**
	 * Returns the live list, or null if it was never set, so callers iterating it must allow for
	 * null.
	 */
	public List<ShopkeeperPedalCycleDTO> getShopkeeperPedalCycleDTOList() {
		return shopkeeperPedalCycleDTOList;
	}

	public void setShopkeeperPedalCycleDTOList(List<ShopkeeperPedalCycleDTO> shopkeeperPedalCycleDTOList) {
		this.shopkeeperPedalCycleDTOList = shopkeeperPedalCycleDTOList;
	}

	/**
	 * Each element carries its own glass-type object. The list keeps elements in the order given.
	 */
	public List<ShopkeeperPlateGlassDetailsDTO> getShopkeeperPlateGlassDetailsDTOList() {
		return shopkeeperPlateGlassDetailsDTOList;
	}

	public void setShopkeeperPlateGlassDetailsDTOList(List<ShopkeeperPlateGlassDetailsDTO> shopkeeperPlateGlassDetailsDTOList) {
		this.shopkeeperPlateGlassDetailsDTOList = shopkeeperPlateGlassDetailsDTOList;
	}

	public List<ShopkeeperNeonSignsDetailsDTO> getShopkeeperNeonSignsDetailsDTOList() {
		return shopkeeperNeonSignsDetailsDTOList;
	}

	public void setShopkeeperNeonSignsDetailsDTOList(List<ShopkeeperNeonSignsDetailsDTO> shopkeeperNeonSignsDetailsDTOList) {
		this.shopkeeperNeonSignsDetailsDTOList = shopkeeperNeonSignsDetailsDTOList;
	}

	public List<SKPPersonalAccidentDTO> getSkpPersonalAccidentDTOList() {
		return skpPersonalAccidentDTOList;
	}

	public void setSkpPersonalAccidentDTOList(List<SKPPersonalAccidentDTO> skpPersonalAccidentDTOList) {
		this.skpPersonalAccidentDTOList = skpPersonalAccidentDTOList;
	}

	public List<ShopkeeperFidelityDetailsDTO> getShopkeeperFidelityDetailsDTOList() {
		return shopkeeperFidelityDetailsDTOList;
	}

	public void setShopkeeperFidelityDetailsDTOList(List<ShopkeeperFidelityDetailsDTO> shopkeeperFidelityDetailsDTOList) {
		this.shopkeeperFidelityDetailsDTOList = shopkeeperFidelityDetailsDTOList;
	}

	/**
	 * Null when the workmen list was never set, regardless of what isWorkmanCompensation holds.
	 */
	public List<SKPWorkmenLiabilitiesDTO> getSkpWorkmenLiabilitiesDTOList() {
		return skpWorkmenLiabilitiesDTOList;
	}

	public void setSkpWorkmenLiabilitiesDTOList(List<SKPWorkmenLiabilitiesDTO> skpWorkmenLiabilitiesDTOList) {
		this.skpWorkmenLiabilitiesDTOList = skpWorkmenLiabilitiesDTOList;
	}

	/**
	 * Null until set. An unset premium is written as a JSON null unless the mapper is configured
	 * to leave nulls out.
	 */
	public String getSection1aPremium() {
		return section1aPremium;
	}

	public void setSection1aPremium(String section1aPremium) {
		this.section1aPremium = section1aPremium;
	}

	public String getSection1bPremium() {
		return section1bPremium;
	}

	public void setSection1bPremium(String section1bPremium) {
		this.section1bPremium = section1bPremium;
	}

	public String getSection2Premium() {
		return section2Premium;
	}

	public void setSection2Premium(String section2Premium) {
		this.section2Premium = section2Premium;
	}

	public String getSection3Premium() {
		return section3Premium;
	}

	public void setSection3Premium(String section3Premium) {
		this.section3Premium = section3Premium;
	}

	public String getSection4Premium() {
		return section4Premium;
	}

	public void setSection4Premium(String section4Premium) {
		this.section4Premium = section4Premium;
	}

	public String getSection5Premium() {
		return section5Premium;
	}

	public void setSection5Premium(String section5Premium) {
		this.section5Premium = section5Premium;
	}

	public String getSection6Premium() {
		return section6Premium;
	}

	public void setSection6Premium(String section6Premium) {
		this.section6Premium = section6Premium;
	}

	public String getSection7Premium() {
		return section7Premium;
	}

	public void setSection7Premium(String section7Premium) {
		this.section7Premium = section7Premium;
	}

	public String getSection8Premium() {
		return section8Premium;
	}

	public void setSection8Premium(String section8Premium) {
		this.section8Premium = section8Premium;
	}

	public String getSection9Premium() {
		return section9Premium;
	}

	public void setSection9Premium(String section9Premium) {
		this.section9Premium = section9Premium;
	}

	public String getSection12aPremium() {
		return section12aPremium;
	}

	public void setSection12aPremium(String section12aPremium) {
		this.section12aPremium = section12aPremium;
	}

	public String getSection12bPremium() {
		return section12bPremium;
	}

	public void setSection12bPremium(String section12bPremium) {
		this.section12bPremium = section12bPremium;
	}

	public String getSection13Premium() {
		return section13Premium;
	}

	public void setSection13Premium(String section13Premium) {
		this.section13Premium = section13Premium;
	}

	public String getGrandPremium() {
		return grandPremium;
	}

	public void setGrandPremium(String grandPremium) {
		this.grandPremium = grandPremium;
	}

	/**
	 * Each user accessor stores or returns the reference given. Setting the same UserDTO for
	 * personal details and creator shares one object between both properties.
	 */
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

	public OiclBranchDTO getOiclBranch() {
		return oiclBranch;
	}

	public void setOiclBranch(OiclBranchDTO oiclBranch) {
		this.oiclBranch = oiclBranch;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	/**
	 * Returned as the same text that was set, so callers must parse it in whatever format the
	 * sender used.
	 */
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

	/**
	 * Text with no format rule; chequeDate is not compared with startDate.
	 */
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
