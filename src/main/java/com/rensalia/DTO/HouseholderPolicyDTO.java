/*
 * Carries a full householder policy proposal. It holds a choice flag for each optional cover, the
 * premises address and property sums, and item lists for electrical goods, jewellery, plate glass,
 * pedal cycles, personal accident and workmen entries. It also holds the per-section premiums, the
 * parties and branch, the period and the payment details. Everything moves through plain accessors
 * with no checks or derived values, so callers set every sum and premium, and Jackson builds the
 * object from JSON by accessor name and skips keys that match no setter.
 */
package com.rensalia.DTO;

import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Householder policy proposal: premises, the chosen sections with their sums insured, and the section premiums read back.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class HouseholderPolicyDTO extends BaseDTO {

	/**
	 * Java serialization checks this value when reading stored instances. Changing it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The is-flags are strings, not booleans, so getIsPremiseOwned maps to the JSON key
	 * isPremiseOwned with the prefix kept, and any text is accepted as a value.
	 */
	private String isPremiseOwned;
	/**
	 * Each cover flag is independent of its item list. Nothing here empties
	 * houseHolderJewelleryDTOList when isJewellery changes, or checks that a flagged cover has
	 * items.
	 */
	private String isJewellery;
	private String isPlateglass;
	private String isElectricalEquipment;
	/**
	 * isPedalcycle and isPlateglass use a lower-case second word, so their JSON keys are exactly
	 * isPedalcycle and isPlateglass as spelled.
	 */
	private String isPedalcycle;
	private String isBaggage;
	private String isPersonalAccident;
	private String isLiabilities;
	private String isWorkmanCompensation;
	/**
	 * The premises address is free text, while city and pincode are lookup objects. Nothing here
	 * checks that the pincode belongs to the city.
	 */
	private String premiseAddress;
	private CityDTO cityByPremCityId;
	private PincodeDTO pincodeByPremPinId;
	/**
	 * Building, boundary walls and other property hold sums as strings, and this class computes no
	 * total across them.
	 */
	private String building;
	private String boundaryWalls;
	private String otherProperty;
	/**
	 * Contents sums are stored as strings, one per category. The houseBreaking fields below repeat
	 * four of these categories as separate values that are neither copied from them nor capped by
	 * them.
	 */
	private String furnishings;
	private String clothings;
	private String kitchenAppliances;
	private String fittingsFixtures;
	private String miscellaneous;
	/**
	 * A houseBreaking amount can be set higher than the matching contents amount. For example,
	 * furnishings "50000" with houseBreakingFurnishing "80000" is stored unchanged.
	 */
	private String houseBreakingFurnishing;
	private String houseBreakingClothing;
	private String houseBreakingKitchen;
	private String houseBreakingMisc;
	/**
	 * Baggage description and sum insured are stored whether or not isBaggage is set.
	 */
	private String baggageDescription;
	private String baggageSumInsured;
	/**
	 * publicLiability holds one amount as a string, separate from isLiabilities.
	 */
	private String publicLiability;
	/**
	 * Three electrical item lists of the same element type are kept apart: two are named for
	 * sections 2 and 5 and one is general. An item added to one does not appear in the others.
	 */
	private List<ElectricalItemDetailsDTO> section2electricalItemDetailsDTOList;
	/**
	 * The two section lists differ in case after the digit. Their JSON keys are
	 * section2electricalItemDetailsDTOList and section5ElectricalItemDetailsDTOList, following the
	 * accessor names exactly.
	 */
	private List<ElectricalItemDetailsDTO> section5ElectricalItemDetailsDTOList;
	private List<ElectricalItemDetailsDTO> electricalItemDetailsDTOList;
	/**
	 * List setters keep the caller's list object, so later changes to that list show up here. A
	 * list that is never set stays null, so code that iterates it must check first.
	 */
	private List<HouseHolderJewelleryDTO> houseHolderJewelleryDTOList;
	private List<PlateGlassDTO> plateGlassDTOList;
	/**
	 * The field is named householderPedalCyclesDTOList while its element type is PedalCycleDTO,
	 * and the JSON key follows the accessor names.
	 */
	private List<PedalCycleDTO> householderPedalCyclesDTOList;
	/**
	 * The getter is getHhpPersonalAccidentDTOList, so Jackson's JSON key is
	 * hhpPersonalAccidentDTOList with a lower-case hhp.
	 */
	private List<HHPPersonalAccidentDTO> hhpPersonalAccidentDTOList;
	/**
	 * Each HHPWorkmenLiabilitiesDTO entry is held as given. The list may be empty or null, and
	 * this class treats neither case specially.
	 */
	private List<HHPWorkmenLiabilitiesDTO> hhpWorkmenLiabilitiesDTOList;
	/**
	 * The eleven section premium fields are independent strings. No code here adds them up, so
	 * setting section1aPremium to "500" leaves annualPremium as it was.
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
	/**
	 * section9bPremium is its own value beside section9Premium, and neither includes the other.
	 */
	private String section9bPremium;
	private String annualPremium;
	/**
	 * Three UserDTO references are held as given, so passing the same object to more than one
	 * setter makes them share it.
	 */
	private UserDTO personalDetailsUserDTO;
	private UserDTO createdByUserDTO;
	private UserDTO updatedByUserDTO;
	/**
	 * The branch reference is stored as given, with no lookup or validation here.
	 */
	private OiclBranchDTO oiclBranchDTO;
	/**
	 * The proposal number is stored as a string and is not generated here.
	 */
	private String proposalNumber;
	/**
	 * Period dates are strings with no ordering check, so a "to" date before the "from" date is
	 * kept as given.
	 */
	private String periodOfInsuranceFrom;
	private String periodOfInsuranceTo;
	/**
	 * Cheque fields are stored whatever paymentType holds, and changing paymentType does not clear
	 * them.
	 */
	private String paymentType;
	private String chequeNo;
	private String chequeDate;
	private String chequeMicrCode;
	private String draweeBankName;
	private String draweeBankBranch;
	/**
	 * totalAmountCollected is not compared with annualPremium anywhere in this class.
	 */
	private String totalAmountCollected;

	public String getIsPremiseOwned() {
		return isPremiseOwned;
	}

	public void setIsPremiseOwned(String isPremiseOwned) {
		this.isPremiseOwned = isPremiseOwned;
	}

	public String getIsJewellery() {
		return isJewellery;
	}

	public void setIsJewellery(String isJewellery) {
		this.isJewellery = isJewellery;
	}

	public String getIsPlateglass() {
		return isPlateglass;
	}

	public void setIsPlateglass(String isPlateglass) {
		this.isPlateglass = isPlateglass;
	}

	public String getIsElectricalEquipment() {
		return isElectricalEquipment;
	}

	public void setIsElectricalEquipment(String isElectricalEquipment) {
		this.isElectricalEquipment = isElectricalEquipment;
	}

	public String getIsPedalcycle() {
		return isPedalcycle;
	}

	public void setIsPedalcycle(String isPedalcycle) {
		this.isPedalcycle = isPedalcycle;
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

	public String getPremiseAddress() {
		return premiseAddress;
	}

	public void setPremiseAddress(String premiseAddress) {
		this.premiseAddress = premiseAddress;
	}

	public CityDTO getCityByPremCityId() {
		return cityByPremCityId;
	}

	public void setCityByPremCityId(CityDTO cityByPremCityId) {
		this.cityByPremCityId = cityByPremCityId;
	}

	public PincodeDTO getPincodeByPremPinId() {
		return pincodeByPremPinId;
	}

	public void setPincodeByPremPinId(PincodeDTO pincodeByPremPinId) {
		this.pincodeByPremPinId = pincodeByPremPinId;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getBoundaryWalls() {
		return boundaryWalls;
	}

	public void setBoundaryWalls(String boundaryWalls) {
		this.boundaryWalls = boundaryWalls;
	}

	public String getOtherProperty() {
		return otherProperty;
	}

	public void setOtherProperty(String otherProperty) {
		this.otherProperty = otherProperty;
	}

	public String getFurnishings() {
		return furnishings;
	}

	public void setFurnishings(String furnishings) {
		this.furnishings = furnishings;
	}

	public String getClothings() {
		return clothings;
	}

	public void setClothings(String clothings) {
		this.clothings = clothings;
	}

	public String getKitchenAppliances() {
		return kitchenAppliances;
	}

	public void setKitchenAppliances(String kitchenAppliances) {
		this.kitchenAppliances = kitchenAppliances;
	}

	public String getFittingsFixtures() {
		return fittingsFixtures;
	}

	public void setFittingsFixtures(String fittingsFixtures) {
		this.fittingsFixtures = fittingsFixtures;
	}

	public String getMiscellaneous() {
		return miscellaneous;
	}

	public void setMiscellaneous(String miscellaneous) {
		this.miscellaneous = miscellaneous;
	}

	public String getHouseBreakingFurnishing() {
		return houseBreakingFurnishing;
	}

	public void setHouseBreakingFurnishing(String houseBreakingFurnishing) {
		this.houseBreakingFurnishing = houseBreakingFurnishing;
	}

	public String getHouseBreakingClothing() {
		return houseBreakingClothing;
	}

	public void setHouseBreakingClothing(String houseBreakingClothing) {
		this.houseBreakingClothing = houseBreakingClothing;
	}

	public String getHouseBreakingKitchen() {
		return houseBreakingKitchen;
	}

	public void setHouseBreakingKitchen(String houseBreakingKitchen) {
		this.houseBreakingKitchen = houseBreakingKitchen;
	}

	public String getHouseBreakingMisc() {
		return houseBreakingMisc;
	}

	public void setHouseBreakingMisc(String houseBreakingMisc) {
		this.houseBreakingMisc = houseBreakingMisc;
	}

	public String getBaggageDescription() {
		return baggageDescription;
	}

	public void setBaggageDescription(String baggageDescription) {
		this.baggageDescription = baggageDescription;
	}

	public String getBaggageSumInsured() {
		return baggageSumInsured;
	}

	public void setBaggageSumInsured(String baggageSumInsured) {
		this.baggageSumInsured = baggageSumInsured;
	}

	public String getPublicLiability() {
		return publicLiability;
	}

	public void setPublicLiability(String publicLiability) {
		this.publicLiability = publicLiability;
	}

	public List<ElectricalItemDetailsDTO> getSection2electricalItemDetailsDTOList() {
		return section2electricalItemDetailsDTOList;
	}

	public void setSection2electricalItemDetailsDTOList(List<ElectricalItemDetailsDTO> section2electricalItemDetailsDTOList) {
		this.section2electricalItemDetailsDTOList = section2electricalItemDetailsDTOList;
	}

	public List<ElectricalItemDetailsDTO> getSection5ElectricalItemDetailsDTOList() {
		return section5ElectricalItemDetailsDTOList;
	}

	public void setSection5ElectricalItemDetailsDTOList(List<ElectricalItemDetailsDTO> section5ElectricalItemDetailsDTOList) {
		this.section5ElectricalItemDetailsDTOList = section5ElectricalItemDetailsDTOList;
	}

	public List<ElectricalItemDetailsDTO> getElectricalItemDetailsDTOList() {
		return electricalItemDetailsDTOList;
	}

	/**
	 * Replaces only the general electrical list. The section 2 and section 5 lists keep their own
	 * contents.
	 */
	public void setElectricalItemDetailsDTOList(List<ElectricalItemDetailsDTO> electricalItemDetailsDTOList) {
		this.electricalItemDetailsDTOList = electricalItemDetailsDTOList;
	}

	public List<HouseHolderJewelleryDTO> getHouseHolderJewelleryDTOList() {
		return houseHolderJewelleryDTOList;
	}

	public void setHouseHolderJewelleryDTOList(List<HouseHolderJewelleryDTO> houseHolderJewelleryDTOList) {
		this.houseHolderJewelleryDTOList = houseHolderJewelleryDTOList;
	}

	public List<PlateGlassDTO> getPlateGlassDTOList() {
		return plateGlassDTOList;
	}

	public void setPlateGlassDTOList(List<PlateGlassDTO> plateGlassDTOList) {
		this.plateGlassDTOList = plateGlassDTOList;
	}

	public List<PedalCycleDTO> getHouseholderPedalCyclesDTOList() {
		return householderPedalCyclesDTOList;
	}

	public void setHouseholderPedalCyclesDTOList(List<PedalCycleDTO> householderPedalCyclesDTOList) {
		this.householderPedalCyclesDTOList = householderPedalCyclesDTOList;
	}

	/**
	 * Returns the held list itself rather than a copy, so callers that add entries change this
	 * proposal.
	 */
	public List<HHPPersonalAccidentDTO> getHhpPersonalAccidentDTOList() {
		return hhpPersonalAccidentDTOList;
	}

	public void setHhpPersonalAccidentDTOList(List<HHPPersonalAccidentDTO> hhpPersonalAccidentDTOList) {
		this.hhpPersonalAccidentDTOList = hhpPersonalAccidentDTOList;
	}

	public List<HHPWorkmenLiabilitiesDTO> getHhpWorkmenLiabilitiesDTOList() {
		return hhpWorkmenLiabilitiesDTOList;
	}

	public void setHhpWorkmenLiabilitiesDTOList(List<HHPWorkmenLiabilitiesDTO> hhpWorkmenLiabilitiesDTOList) {
		this.hhpWorkmenLiabilitiesDTOList = hhpWorkmenLiabilitiesDTOList;
	}

	/**
	 * Returns the stored string, which is null if never set. Callers that parse it as a number
	 * must handle null and non-numeric text.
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

	public String getSection9bPremium() {
		return section9bPremium;
	}

	public void setSection9bPremium(String section9bPremium) {
		this.section9bPremium = section9bPremium;
	}

	/**
	 * annualPremium is whatever the last setter call stored. It is never recomputed from the
	 * section premiums on read.
	 */
	public String getAnnualPremium() {
		return annualPremium;
	}

	public void setAnnualPremium(String annualPremium) {
		this.annualPremium = annualPremium;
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

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public String getPeriodOfInsuranceFrom() {
		return periodOfInsuranceFrom;
	}

	public void setPeriodOfInsuranceFrom(String periodOfInsuranceFrom) {
		this.periodOfInsuranceFrom = periodOfInsuranceFrom;
	}

	public String getPeriodOfInsuranceTo() {
		return periodOfInsuranceTo;
	}

	public void setPeriodOfInsuranceTo(String periodOfInsuranceTo) {
		this.periodOfInsuranceTo = periodOfInsuranceTo;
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
