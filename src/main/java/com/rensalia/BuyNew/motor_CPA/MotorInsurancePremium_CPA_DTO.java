/*
 * Flat mutable holder for one motor proposal's premium request and result: nine fields are nested
 * DTO references, among them motorInsuranceBasicsDTO for the proposer, and every other field is a
 * String, including flags, counts, amounts, rates and dates. No method computes or validates
 * anything; each getter returns the stored reference and each setter overwrites it, so every field
 * is null until set. Callers convert text to numbers, booleans or dates themselves, and must
 * null-check each nested reference before reaching into it.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Premium part of a motor / compulsory personal accident proposal: cover choices in, premium figures out. Strings as on the wire.
 */
public class MotorInsurancePremium_CPA_DTO extends BaseDTO {
    /**
     * Amounts such as serviceTax, tpPremium, odPremium and premium are text; parse them with
     * BigDecimal, since new BigDecimal("0.10") is exact while the double 0.1 is not.
     */
    private String serviceTax;
    /**
     * tpPremium and odPremium are separate fields, and nothing here derives premium from them or
     * checks that the figures agree.
     */
    private String tpPremium;
    private String odPremium;
    /**
     * The accessors keep the underscore, getPolicy_SYS_ID, so bean introspection names the
     * property policy_SYS_ID; renaming the accessors changes that property name for any name-based
     * mapper.
     */
    private String policy_SYS_ID;
    private String premium;
    /**
     * Identifiers stay text so leading zeros survive: "007" stays "007", while Integer.parseInt
     * would give 7.
     */
    private String proposalNumber;
    /**
     * These two values sit beside the isMemberAai flag, but nothing here links them, so clearing
     * the flag leaves the code and registration number in place.
     */
    private String aaiDiscountCode;
    private String aaiRegistrationNo;
    /**
     * The anti-theft fields are independent of isAntiTheftFitted; antiTheftPrice is text and needs
     * parsing, and new BigDecimal("") throws NumberFormatException.
     */
    private String antiTheftAuthority;
    private String antiTheftDiscountCode;
    private String antiTheftName;
    private String antiTheftPrice;
    /**
     * Answer held as text; compare with the literal on the left, as in LITERAL.equals(value), so a
     * null answer yields false instead of a NullPointerException.
     */
    private String claimLodgedInLastThreeYears;
    /**
     * Note the lowercase a in cngaccessoriesValue and in its accessors getCngaccessoriesValue and
     * setCngaccessoriesValue; anything keyed on spelling must use that exact form.
     */
    private String cngAccessories;
    private String cngLpgAccessoriesDesc;
    private String cngaccessoriesValue;
    /**
     * Counts are text: Integer.parseInt("2") gives 2, while null, "" or "2.0" each throw
     * NumberFormatException, so check before parsing.
     */
    private String driverCounts;
    /**
     * Cover code stored beside driverCounts; a count can be set while the code is still null.
     */
    private String driverCoverCode;
    /**
     * Four fields describe the electrical accessories; nonElectrical and sideCar follow the same
     * shape, and nothing keeps the value in step with the description or code.
     */
    private String electricalAccessories;
    private String electricalAccessoriesDesc;
    private String electricalAccessoriesValue;
    private String electricalAccessoryCode;
    /**
     * employeeCounts follows the same parse rule as driverCounts, and is stored apart from
     * isEmployeeLegalLiability with no check that the two agree.
     */
    private String employeeCounts;
    private String employeeCoverCode;
    private String entitledToNcb;
    /**
     * Unlike the Object errorCode of the Gson bindings, this is a String, so it can be tested with
     * equals directly once null is ruled out.
     */
    private String error_CODE;
    /**
     * Nested choice object; the setter stores the passed reference itself, so later edits to that
     * object show through this one, and passing null leaves no choice stored.
     */
    private ExtendedGeographies_CPA_DTO extendedGeographiesDTO;
    /**
     * Year count as text: "2" + 1 gives "21" by string concatenation, so parse with
     * Integer.parseInt before adding, which gives 3.
     */
    private String geoExtnYr;
    /**
     * Set independently of isHigherDeductible, so either may be present while the other is null.
     */
    private HigherDeductAmount_CPA_DTO higherDeductAmountDTO;
    /**
     * Opaque codes kept as text; compare with equals rather than ==, since two equal strings may
     * be distinct objects.
     */
    private String idvSmiCode;
    private String inliasVehicleCode;
    /**
     * Every is-prefixed field below is a String, not a Boolean; Boolean.parseBoolean returns true
     * only for "true" in any letter case, so a flag stored as another token reads false through
     * it.
     */
    private String isAltCarBenefit;
    private String isAntiTheftFitted;
    /**
     * isCNGRegisteredWithRto and isCngRegistered are distinct fields whose accessors differ in
     * capitalisation; setting one leaves the other unchanged.
     */
    private String isCNGRegisteredWithRto;
    private String isCngRegistered;
    private String isDriverLegalLiability;
    private String isDriverTutionExtn;
    private String isEmployeeLegalLiability;
    private String isEngineProtectCover;
    private String isExistingVehicle;
    private String isGeoExtRequired;
    private String isHigherDeductible;
    private String isImportWithoutCustomsDuty;
    private String isLoadCoverBumper;
    private String isMemberAai;
    private String isNcbDeclarationAgreed;
    private String isNilDepreciation;
    private String isNonConventionalFuel;
    private String isOiclPolicy;
    private String isOtherSingleFuelCvr;
    private String isPaUnnamed;
    private String isPersonalEffect;
    private String isReturnToInvoice;
    private String isTppdCover;
    /**
     * A String like the other YN-suffixed fields; compare literal-first so a null value gives
     * false.
     */
    private String kycVerifiedYN;
    /**
     * Only two LPG fields exist; there is no separate LPG value or description field in this
     * class.
     */
    private String lpgAccessories;
    private String lpgAccessoryCode;
    /**
     * Nested references may each be null, so a chain such as
     * getMotorInsuranceBasicsDTO().getCityDTO() throws NullPointerException when the basics
     * reference is unset.
     */
    private MotorAlternativeCarBenefits_CPA_DTO motorAlternativeCarBenefitsDTO;
    private MotorFuelTypes_CPA_DTO motorFuelTypesDTO;
    /**
     * The proposer's details live in this one nested object rather than as flat fields here.
     */
    private MotorInsuranceBasics_CPA_DTO motorInsuranceBasicsDTO;
    private MotorLovZone_CPA_DTO motorLovZoneDTO;
    private MotorManufacturer_CPA_DTO motorManufacturerDTO;
    private MotorPersonalEffects_CPA_DTO motorPersonalEffectsDTO;
    private MotorPolicyDiscountsMasterOrganizations_CPA_DTO motorPolicyDiscountsMasterOrganizationsDTO;
    /**
     * Kept as text like the other ids, so no numeric range or sign is enforced.
     */
    private String motorPremiumId;
    /**
     * The three mou fields are stored separately; nothing checks that a membership number or name
     * is present when the indicator is set.
     */
    private String mouOrgDeclarationIndicator;
    private String mouOrgMembershipNumber;
    private String mouOrgName;
    /**
     * ncbDiscountAmount and the two percentages are separate texts; nothing here derives the
     * amount from a percentage or keeps ncbPercentage and ncbPercentageInlias equal.
     */
    private String ncbDiscountAmount;
    private String ncbPercentage;
    private String ncbPercentageInlias;
    /**
     * Rate as text; new BigDecimal("1.50") keeps scale 2, so only compareTo, not equals, treats it
     * as equal to new BigDecimal("1.5").
     */
    private String nilDepRate;
    /**
     * Same four-field shape as the electrical accessories, with its own code and value.
     */
    private String nonElectricalAccessories;
    private String nonElectricalAccessoriesDesc;
    private String nonElectricalAccessoriesValue;
    private String nonElectricalAccessoryCode;
    private String otherAccessories;
    /**
     * paPersonCounts parses like driverCounts; paCsi is text too, so parse it before any
     * arithmetic.
     */
    private String paCoverCode;
    private String paCsi;
    private String paPersonCounts;
    /**
     * Dates are text with no enforced format; parse before comparing, since "10".compareTo("9") is
     * negative and text order can disagree with date order.
     */
    private String purchaseDate;
    /**
     * Another text flag; read it literal-first so a null value gives false.
     */
    private String rallyCvrYN;
    private String registeringAuthorityId;
    private String roadTransportYN;
    /**
     * Sidecar accessories repeat the four-field accessory shape.
     */
    private String sideCarAccessories;
    private String sideCarAccessoriesDesc;
    private String sideCarAccessoriesValue;
    private String sideCarAccessoryCode;
    /**
     * Kept as text; parse with BigDecimal before comparing, because string comparison puts
     * "100000" before "9".
     */
    private String sumInsured;
    private String transactionId;
    /**
     * The spelling vehiclFirstRegistDate is fixed in the accessors too, so callers must use
     * getVehiclFirstRegistDate exactly; the value is date text with no format check.
     */
    private String vehiclFirstRegistDate;

    public String getServiceTax() {
        return serviceTax;
    }

    /**
     * Setters store the argument unchecked; an unparseable or null amount is accepted here and
     * only fails when a caller parses it.
     */
    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getTpPremium() {
        return tpPremium;
    }

    public void setTpPremium(String tpPremium) {
        this.tpPremium = tpPremium;
    }

    public String getOdPremium() {
        return odPremium;
    }

    public void setOdPremium(String odPremium) {
        this.odPremium = odPremium;
    }

    public String getPolicy_SYS_ID() {
        return policy_SYS_ID;
    }

    public void setPolicy_SYS_ID(String policy_SYS_ID) {
        this.policy_SYS_ID = policy_SYS_ID;
    }

    /**
     * Returns the figure exactly as stored; no tax or component is added on read.
     */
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

    public String getAaiDiscountCode() {
        return aaiDiscountCode;
    }

    public void setAaiDiscountCode(String aaiDiscountCode) {
        this.aaiDiscountCode = aaiDiscountCode;
    }

    public String getAaiRegistrationNo() {
        return aaiRegistrationNo;
    }

    public void setAaiRegistrationNo(String aaiRegistrationNo) {
        this.aaiRegistrationNo = aaiRegistrationNo;
    }

    public String getAntiTheftAuthority() {
        return antiTheftAuthority;
    }

    public void setAntiTheftAuthority(String antiTheftAuthority) {
        this.antiTheftAuthority = antiTheftAuthority;
    }

    public String getAntiTheftDiscountCode() {
        return antiTheftDiscountCode;
    }

    public void setAntiTheftDiscountCode(String antiTheftDiscountCode) {
        this.antiTheftDiscountCode = antiTheftDiscountCode;
    }

    public String getAntiTheftName() {
        return antiTheftName;
    }

    public void setAntiTheftName(String antiTheftName) {
        this.antiTheftName = antiTheftName;
    }

    public String getAntiTheftPrice() {
        return antiTheftPrice;
    }

    public void setAntiTheftPrice(String antiTheftPrice) {
        this.antiTheftPrice = antiTheftPrice;
    }

    public String getClaimLodgedInLastThreeYears() {
        return claimLodgedInLastThreeYears;
    }

    public void setClaimLodgedInLastThreeYears(String claimLodgedInLastThreeYears) {
        this.claimLodgedInLastThreeYears = claimLodgedInLastThreeYears;
    }

    public String getCngAccessories() {
        return cngAccessories;
    }

    public void setCngAccessories(String cngAccessories) {
        this.cngAccessories = cngAccessories;
    }

    public String getCngLpgAccessoriesDesc() {
        return cngLpgAccessoriesDesc;
    }

    public void setCngLpgAccessoriesDesc(String cngLpgAccessoriesDesc) {
        this.cngLpgAccessoriesDesc = cngLpgAccessoriesDesc;
    }

    public String getCngaccessoriesValue() {
        return cngaccessoriesValue;
    }

    public void setCngaccessoriesValue(String cngaccessoriesValue) {
        this.cngaccessoriesValue = cngaccessoriesValue;
    }

    public String getDriverCounts() {
        return driverCounts;
    }

    public void setDriverCounts(String driverCounts) {
        this.driverCounts = driverCounts;
    }

    public String getDriverCoverCode() {
        return driverCoverCode;
    }

    public void setDriverCoverCode(String driverCoverCode) {
        this.driverCoverCode = driverCoverCode;
    }

    public String getElectricalAccessories() {
        return electricalAccessories;
    }

    public void setElectricalAccessories(String electricalAccessories) {
        this.electricalAccessories = electricalAccessories;
    }

    public String getElectricalAccessoriesDesc() {
        return electricalAccessoriesDesc;
    }

    public void setElectricalAccessoriesDesc(String electricalAccessoriesDesc) {
        this.electricalAccessoriesDesc = electricalAccessoriesDesc;
    }

    public String getElectricalAccessoriesValue() {
        return electricalAccessoriesValue;
    }

    public void setElectricalAccessoriesValue(String electricalAccessoriesValue) {
        this.electricalAccessoriesValue = electricalAccessoriesValue;
    }

    public String getElectricalAccessoryCode() {
        return electricalAccessoryCode;
    }

    public void setElectricalAccessoryCode(String electricalAccessoryCode) {
        this.electricalAccessoryCode = electricalAccessoryCode;
    }

    public String getEmployeeCounts() {
        return employeeCounts;
    }

    public void setEmployeeCounts(String employeeCounts) {
        this.employeeCounts = employeeCounts;
    }

    public String getEmployeeCoverCode() {
        return employeeCoverCode;
    }

    public void setEmployeeCoverCode(String employeeCoverCode) {
        this.employeeCoverCode = employeeCoverCode;
    }

    public String getEntitledToNcb() {
        return entitledToNcb;
    }

    public void setEntitledToNcb(String entitledToNcb) {
        this.entitledToNcb = entitledToNcb;
    }

    /**
     * Returns null until set, so test for null before calling equals on the result.
     */
    public String getError_CODE() {
        return error_CODE;
    }

    public void setError_CODE(String error_CODE) {
        this.error_CODE = error_CODE;
    }

    public ExtendedGeographies_CPA_DTO getExtendedGeographiesDTO() {
        return extendedGeographiesDTO;
    }

    /**
     * Accepts null, which leaves the object with no geography choice for later readers.
     */
    public void setExtendedGeographiesDTO(ExtendedGeographies_CPA_DTO extendedGeographiesDTO) {
        this.extendedGeographiesDTO = extendedGeographiesDTO;
    }

    public String getGeoExtnYr() {
        return geoExtnYr;
    }

    public void setGeoExtnYr(String geoExtnYr) {
        this.geoExtnYr = geoExtnYr;
    }

    public HigherDeductAmount_CPA_DTO getHigherDeductAmountDTO() {
        return higherDeductAmountDTO;
    }

    public void setHigherDeductAmountDTO(HigherDeductAmount_CPA_DTO higherDeductAmountDTO) {
        this.higherDeductAmountDTO = higherDeductAmountDTO;
    }

    public String getIdvSmiCode() {
        return idvSmiCode;
    }

    public void setIdvSmiCode(String idvSmiCode) {
        this.idvSmiCode = idvSmiCode;
    }

    public String getInliasVehicleCode() {
        return inliasVehicleCode;
    }

    public void setInliasVehicleCode(String inliasVehicleCode) {
        this.inliasVehicleCode = inliasVehicleCode;
    }

    public String getIsAltCarBenefit() {
        return isAltCarBenefit;
    }

    public void setIsAltCarBenefit(String isAltCarBenefit) {
        this.isAltCarBenefit = isAltCarBenefit;
    }

    public String getIsAntiTheftFitted() {
        return isAntiTheftFitted;
    }

    public void setIsAntiTheftFitted(String isAntiTheftFitted) {
        this.isAntiTheftFitted = isAntiTheftFitted;
    }

    /**
     * The two CNG registration getters differ only in capitalisation and wording; calling the
     * wrong one silently reads the other field.
     */
    public String getIsCNGRegisteredWithRto() {
        return isCNGRegisteredWithRto;
    }

    public void setIsCNGRegisteredWithRto(String isCNGRegisteredWithRto) {
        this.isCNGRegisteredWithRto = isCNGRegisteredWithRto;
    }

    public String getIsCngRegistered() {
        return isCngRegistered;
    }

    public void setIsCngRegistered(String isCngRegistered) {
        this.isCngRegistered = isCngRegistered;
    }

    public String getIsDriverLegalLiability() {
        return isDriverLegalLiability;
    }

    public void setIsDriverLegalLiability(String isDriverLegalLiability) {
        this.isDriverLegalLiability = isDriverLegalLiability;
    }

    public String getIsDriverTutionExtn() {
        return isDriverTutionExtn;
    }

    public void setIsDriverTutionExtn(String isDriverTutionExtn) {
        this.isDriverTutionExtn = isDriverTutionExtn;
    }

    public String getIsEmployeeLegalLiability() {
        return isEmployeeLegalLiability;
    }

    public void setIsEmployeeLegalLiability(String isEmployeeLegalLiability) {
        this.isEmployeeLegalLiability = isEmployeeLegalLiability;
    }

    public String getIsEngineProtectCover() {
        return isEngineProtectCover;
    }

    public void setIsEngineProtectCover(String isEngineProtectCover) {
        this.isEngineProtectCover = isEngineProtectCover;
    }

    public String getIsExistingVehicle() {
        return isExistingVehicle;
    }

    public void setIsExistingVehicle(String isExistingVehicle) {
        this.isExistingVehicle = isExistingVehicle;
    }

    public String getIsGeoExtRequired() {
        return isGeoExtRequired;
    }

    public void setIsGeoExtRequired(String isGeoExtRequired) {
        this.isGeoExtRequired = isGeoExtRequired;
    }

    public String getIsHigherDeductible() {
        return isHigherDeductible;
    }

    public void setIsHigherDeductible(String isHigherDeductible) {
        this.isHigherDeductible = isHigherDeductible;
    }

    public String getIsImportWithoutCustomsDuty() {
        return isImportWithoutCustomsDuty;
    }

    public void setIsImportWithoutCustomsDuty(String isImportWithoutCustomsDuty) {
        this.isImportWithoutCustomsDuty = isImportWithoutCustomsDuty;
    }

    public String getIsLoadCoverBumper() {
        return isLoadCoverBumper;
    }

    public void setIsLoadCoverBumper(String isLoadCoverBumper) {
        this.isLoadCoverBumper = isLoadCoverBumper;
    }

    public String getIsMemberAai() {
        return isMemberAai;
    }

    public void setIsMemberAai(String isMemberAai) {
        this.isMemberAai = isMemberAai;
    }

    public String getIsNcbDeclarationAgreed() {
        return isNcbDeclarationAgreed;
    }

    public void setIsNcbDeclarationAgreed(String isNcbDeclarationAgreed) {
        this.isNcbDeclarationAgreed = isNcbDeclarationAgreed;
    }

    /**
     * isNilDepreciation and nilDepRate are stored apart; nothing clears the rate when the flag
     * changes.
     */
    public String getIsNilDepreciation() {
        return isNilDepreciation;
    }

    public void setIsNilDepreciation(String isNilDepreciation) {
        this.isNilDepreciation = isNilDepreciation;
    }

    public String getIsNonConventionalFuel() {
        return isNonConventionalFuel;
    }

    public void setIsNonConventionalFuel(String isNonConventionalFuel) {
        this.isNonConventionalFuel = isNonConventionalFuel;
    }

    public String getIsOiclPolicy() {
        return isOiclPolicy;
    }

    public void setIsOiclPolicy(String isOiclPolicy) {
        this.isOiclPolicy = isOiclPolicy;
    }

    public String getIsOtherSingleFuelCvr() {
        return isOtherSingleFuelCvr;
    }

    public void setIsOtherSingleFuelCvr(String isOtherSingleFuelCvr) {
        this.isOtherSingleFuelCvr = isOtherSingleFuelCvr;
    }

    public String getIsPaUnnamed() {
        return isPaUnnamed;
    }

    public void setIsPaUnnamed(String isPaUnnamed) {
        this.isPaUnnamed = isPaUnnamed;
    }

    public String getIsPersonalEffect() {
        return isPersonalEffect;
    }

    public void setIsPersonalEffect(String isPersonalEffect) {
        this.isPersonalEffect = isPersonalEffect;
    }

    public String getIsReturnToInvoice() {
        return isReturnToInvoice;
    }

    public void setIsReturnToInvoice(String isReturnToInvoice) {
        this.isReturnToInvoice = isReturnToInvoice;
    }

    public String getIsTppdCover() {
        return isTppdCover;
    }

    public void setIsTppdCover(String isTppdCover) {
        this.isTppdCover = isTppdCover;
    }

    /**
     * Returns the raw text with no trimming or case change, so a value with a trailing space
     * differs from one without under equals.
     */
    public String getKycVerifiedYN() {
        return kycVerifiedYN;
    }

    public void setKycVerifiedYN(String kycVerifiedYN) {
        this.kycVerifiedYN = kycVerifiedYN;
    }

    public String getLpgAccessories() {
        return lpgAccessories;
    }

    public void setLpgAccessories(String lpgAccessories) {
        this.lpgAccessories = lpgAccessories;
    }

    public String getLpgAccessoryCode() {
        return lpgAccessoryCode;
    }

    public void setLpgAccessoryCode(String lpgAccessoryCode) {
        this.lpgAccessoryCode = lpgAccessoryCode;
    }

    public MotorAlternativeCarBenefits_CPA_DTO getMotorAlternativeCarBenefitsDTO() {
        return motorAlternativeCarBenefitsDTO;
    }

    public void setMotorAlternativeCarBenefitsDTO(MotorAlternativeCarBenefits_CPA_DTO motorAlternativeCarBenefitsDTO) {
        this.motorAlternativeCarBenefitsDTO = motorAlternativeCarBenefitsDTO;
    }

    public MotorFuelTypes_CPA_DTO getMotorFuelTypesDTO() {
        return motorFuelTypesDTO;
    }

    public void setMotorFuelTypesDTO(MotorFuelTypes_CPA_DTO motorFuelTypesDTO) {
        this.motorFuelTypesDTO = motorFuelTypesDTO;
    }

    public MotorInsuranceBasics_CPA_DTO getMotorInsuranceBasicsDTO() {
        return motorInsuranceBasicsDTO;
    }

    /**
     * Replaces the whole basics reference; the previously held object is not modified.
     */
    public void setMotorInsuranceBasicsDTO(MotorInsuranceBasics_CPA_DTO motorInsuranceBasicsDTO) {
        this.motorInsuranceBasicsDTO = motorInsuranceBasicsDTO;
    }

    /**
     * Returns the stored reference itself, not a copy, so this proposal and the caller share one
     * object.
     */
    public MotorLovZone_CPA_DTO getMotorLovZoneDTO() {
        return motorLovZoneDTO;
    }

    public void setMotorLovZoneDTO(MotorLovZone_CPA_DTO motorLovZoneDTO) {
        this.motorLovZoneDTO = motorLovZoneDTO;
    }

    public MotorManufacturer_CPA_DTO getMotorManufacturerDTO() {
        return motorManufacturerDTO;
    }

    public void setMotorManufacturerDTO(MotorManufacturer_CPA_DTO motorManufacturerDTO) {
        this.motorManufacturerDTO = motorManufacturerDTO;
    }

    public MotorPersonalEffects_CPA_DTO getMotorPersonalEffectsDTO() {
        return motorPersonalEffectsDTO;
    }

    public void setMotorPersonalEffectsDTO(MotorPersonalEffects_CPA_DTO motorPersonalEffectsDTO) {
        this.motorPersonalEffectsDTO = motorPersonalEffectsDTO;
    }

    public MotorPolicyDiscountsMasterOrganizations_CPA_DTO getMotorPolicyDiscountsMasterOrganizationsDTO() {
        return motorPolicyDiscountsMasterOrganizationsDTO;
    }

    public void setMotorPolicyDiscountsMasterOrganizationsDTO(MotorPolicyDiscountsMasterOrganizations_CPA_DTO motorPolicyDiscountsMasterOrganizationsDTO) {
        this.motorPolicyDiscountsMasterOrganizationsDTO = motorPolicyDiscountsMasterOrganizationsDTO;
    }

    public String getMotorPremiumId() {
        return motorPremiumId;
    }

    public void setMotorPremiumId(String motorPremiumId) {
        this.motorPremiumId = motorPremiumId;
    }

    public String getMouOrgDeclarationIndicator() {
        return mouOrgDeclarationIndicator;
    }

    public void setMouOrgDeclarationIndicator(String mouOrgDeclarationIndicator) {
        this.mouOrgDeclarationIndicator = mouOrgDeclarationIndicator;
    }

    public String getMouOrgMembershipNumber() {
        return mouOrgMembershipNumber;
    }

    public void setMouOrgMembershipNumber(String mouOrgMembershipNumber) {
        this.mouOrgMembershipNumber = mouOrgMembershipNumber;
    }

    public String getMouOrgName() {
        return mouOrgName;
    }

    public void setMouOrgName(String mouOrgName) {
        this.mouOrgName = mouOrgName;
    }

    /**
     * Returns the text as set; no formatting or rounding happens here.
     */
    public String getNcbDiscountAmount() {
        return ncbDiscountAmount;
    }

    public void setNcbDiscountAmount(String ncbDiscountAmount) {
        this.ncbDiscountAmount = ncbDiscountAmount;
    }

    public String getNcbPercentage() {
        return ncbPercentage;
    }

    public void setNcbPercentage(String ncbPercentage) {
        this.ncbPercentage = ncbPercentage;
    }

    public String getNcbPercentageInlias() {
        return ncbPercentageInlias;
    }

    public void setNcbPercentageInlias(String ncbPercentageInlias) {
        this.ncbPercentageInlias = ncbPercentageInlias;
    }

    public String getNilDepRate() {
        return nilDepRate;
    }

    public void setNilDepRate(String nilDepRate) {
        this.nilDepRate = nilDepRate;
    }

    public String getNonElectricalAccessories() {
        return nonElectricalAccessories;
    }

    public void setNonElectricalAccessories(String nonElectricalAccessories) {
        this.nonElectricalAccessories = nonElectricalAccessories;
    }

    public String getNonElectricalAccessoriesDesc() {
        return nonElectricalAccessoriesDesc;
    }

    public void setNonElectricalAccessoriesDesc(String nonElectricalAccessoriesDesc) {
        this.nonElectricalAccessoriesDesc = nonElectricalAccessoriesDesc;
    }

    public String getNonElectricalAccessoriesValue() {
        return nonElectricalAccessoriesValue;
    }

    public void setNonElectricalAccessoriesValue(String nonElectricalAccessoriesValue) {
        this.nonElectricalAccessoriesValue = nonElectricalAccessoriesValue;
    }

    public String getNonElectricalAccessoryCode() {
        return nonElectricalAccessoryCode;
    }

    public void setNonElectricalAccessoryCode(String nonElectricalAccessoryCode) {
        this.nonElectricalAccessoryCode = nonElectricalAccessoryCode;
    }

    public String getOtherAccessories() {
        return otherAccessories;
    }

    public void setOtherAccessories(String otherAccessories) {
        this.otherAccessories = otherAccessories;
    }

    public String getPaCoverCode() {
        return paCoverCode;
    }

    public void setPaCoverCode(String paCoverCode) {
        this.paCoverCode = paCoverCode;
    }

    public String getPaCsi() {
        return paCsi;
    }

    public void setPaCsi(String paCsi) {
        this.paCsi = paCsi;
    }

    public String getPaPersonCounts() {
        return paPersonCounts;
    }

    /**
     * Stores the count as text; a negative or non-numeric value is accepted and only fails when
     * parsed.
     */
    public void setPaPersonCounts(String paPersonCounts) {
        this.paPersonCounts = paPersonCounts;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getRallyCvrYN() {
        return rallyCvrYN;
    }

    public void setRallyCvrYN(String rallyCvrYN) {
        this.rallyCvrYN = rallyCvrYN;
    }

    public String getRegisteringAuthorityId() {
        return registeringAuthorityId;
    }

    public void setRegisteringAuthorityId(String registeringAuthorityId) {
        this.registeringAuthorityId = registeringAuthorityId;
    }

    public String getRoadTransportYN() {
        return roadTransportYN;
    }

    public void setRoadTransportYN(String roadTransportYN) {
        this.roadTransportYN = roadTransportYN;
    }

    public String getSideCarAccessories() {
        return sideCarAccessories;
    }

    public void setSideCarAccessories(String sideCarAccessories) {
        this.sideCarAccessories = sideCarAccessories;
    }

    public String getSideCarAccessoriesDesc() {
        return sideCarAccessoriesDesc;
    }

    public void setSideCarAccessoriesDesc(String sideCarAccessoriesDesc) {
        this.sideCarAccessoriesDesc = sideCarAccessoriesDesc;
    }

    public String getSideCarAccessoriesValue() {
        return sideCarAccessoriesValue;
    }

    public void setSideCarAccessoriesValue(String sideCarAccessoriesValue) {
        this.sideCarAccessoriesValue = sideCarAccessoriesValue;
    }

    public String getSideCarAccessoryCode() {
        return sideCarAccessoryCode;
    }

    public void setSideCarAccessoryCode(String sideCarAccessoryCode) {
        this.sideCarAccessoryCode = sideCarAccessoryCode;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    /**
     * No check against any other amount; sumInsured can be set to any text, including empty.
     */
    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getVehiclFirstRegistDate() {
        return vehiclFirstRegistDate;
    }

    /**
     * Stores the date text as given; an empty string and null are both accepted.
     */
    public void setVehiclFirstRegistDate(String vehiclFirstRegistDate) {
        this.vehiclFirstRegistDate = vehiclFirstRegistDate;
    }
}
