/*
 * Holds one standalone personal-accident motor proposal as a plain mutable bean, with a private
 * field and a matching getter and setter for each value. The class adds no logic, validation or
 * defaults, so every field reads null until it is set. Premium, KYC, branch, hypothecation,
 * address, user and nominee data sit in nested objects. Flags, dates, amounts and identifiers are
 * all kept as strings. Setters store the reference they are given, and getters hand back that same
 * reference, so editing a returned nested object or list edits this proposal too; no call order is
 * required.
 */
package com.rensalia.BuyNew.MotorInsurance;

import com.rensalia.BuyNew.motor_CPA.MotorInsurancePremium_CPA_DTO;
import com.rensalia.BuyNew.motor_CPA.MotorLovHypothecation_CPA_DTO;
import com.rensalia.BuyNew.motor_CPA.StandaloneCpaNomineeDetails_CPA_DTO;
import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.DTO.PincodeDTO;
import java.util.ArrayList;

/**
 * Standalone compulsory personal accident (motor) proposal as sent to and returned by the premium and proposal calls.
 */
public class MotorInsurance_CPA_DTO extends BaseDTO {
    /**
     * Premium details live in their own object, and the setter replaces that whole reference
     * rather than merging into it. After a later set, readers holding the old object no longer see
     * what this proposal holds.
     */
    private MotorInsurancePremium_CPA_DTO motorInsurancePremiumDTO;
    /**
     * This field, createdByUserDTO and updatedByUserDTO share one type but are stored apart, so
     * setting one never changes the others. Passing the same instance to two setters makes both
     * fields point at one shared object.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    private OiclBranchDTO oiclBranchDTO;
    private PersonalDetailsUserDTO createdByUserDTO;
    /**
     * The KYC object and kycUniqueId are set independently, and nothing checks that the id matches
     * anything inside kycDto.
     */
    private KycDTO kycDto;
    private String kycUniqueId;
    private String paymentType;
    /**
     * proposalNo and policyNumber are separate strings, and neither is derived from the other.
     * Either may be null while the other is set.
     */
    private String proposalNo;
    /**
     * The amount is kept as text with no parsing. "1500.00" and "1,500" are both stored unchanged,
     * so any sum or comparison must parse the value first and handle null.
     */
    private String totalAmountCollected;
    private PersonalDetailsUserDTO updatedByUserDTO;
    private String branchOffice;
    /**
     * Any string is accepted here, with no case folding or trimming. Callers testing this flag
     * must use string equality and treat null as its own case.
     */
    private String breakInYN;
    private String chassisNumber;
    /**
     * The cheque date, MICR code, number and drawee bank fields are plain strings. They are not
     * checked against paymentType, so they can be filled for any payment type or left null for a
     * cheque.
     */
    private String chequeDate;
    private String chequeMicrCode;
    private String chequeNo;
    private String colorType;
    private String customerCode;
    private String customerLoginId;
    /**
     * The percentage is text; a value such as "10" or "10.5" is neither range-checked nor
     * converted, so arithmetic on it needs an explicit parse.
     */
    private String discountPercentage;
    private String draweeBankBranch;
    private String draweeBankName;
    /**
     * endDate and startDate are independent strings with no format check and no rule that the
     * start comes before the end. Comparing them as text only orders correctly if the stored
     * format sorts lexically.
     */
    private String endDate;
    private String engineNumber;
    /**
     * Both ids are strings, not numbers, so leading zeros and non-digit characters are kept as
     * given.
     */
    private String insuranceDetailsId;
    private String insurancePeriodId;
    /**
     * The is-prefixed flags are strings rather than booleans, so there is no default of false. An
     * unset flag is null, which differs from every stored value, and callers should compare with
     * the constant on the left to avoid a NullPointerException.
     */
    private String isConfirmed;
    private String isDeclarationAccepted;
    private String isInsuranceEverDeclined;
    private String isOiclPolicy;
    private String isPaid;
    private String isPolicyCreated;
    private String isRenewRecord;
    private String motorColor;
    /**
     * The hypothecation object is held by reference, and null means no object has been set.
     * Callers reading its nested fields must check for null first.
     */
    private MotorLovHypothecation_CPA_DTO motorLovHypothecationDTO;
    /**
     * The city and pincode objects are set separately, with no check that they match each other or
     * the company address string.
     */
    private CityDTO phlCityDTO;
    private PincodeDTO phlPincodeDTO;
    private String phlcompany;
    private String phlcompanyAddress;
    private String policyNumber;
    /**
     * Inspection agency and pucValid are free text; pucValid, like the other flags, is not
     * normalised.
     */
    private String preInspectionAgency;
    private String pucValid;
    private String rtoCode;
    private String sourceCode;
    private String sourceType;
    private String specEmpRoleType;
    private String specialEmployeeView;
    /**
     * The nominee list may be null, empty or hold duplicates, since nothing here checks its
     * contents or size. The declared type is ArrayList rather than List, so a caller must pass
     * that concrete class.
     */
    private ArrayList<StandaloneCpaNomineeDetails_CPA_DTO> standaloneCpaNomineeDetails;
    private String startDate;
    /**
     * sumInsured and sumInsuredCpa are two independent strings, and neither is computed from the
     * other or from the premium object.
     */
    private String sumInsured;
    private String sumInsuredCpa;
    private String systemRemarks;
    private String userloggedIn;
    private String vaahanLeadId;
    /**
     * The registration, chassis and engine numbers are stored without any cross-check or format
     * rule, so an inconsistent vehicle identity is accepted as given.
     */
    private String vehicleRegisNumber;

    public MotorInsurancePremium_CPA_DTO getMotorInsurancePremiumDTO() {
        return motorInsurancePremiumDTO;
    }

    /**
     * The argument is stored as is, so a null here clears the premium details.
     */
    public void setMotorInsurancePremiumDTO(MotorInsurancePremium_CPA_DTO motorInsurancePremiumDTO) {
        this.motorInsurancePremiumDTO = motorInsurancePremiumDTO;
    }

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public PersonalDetailsUserDTO getCreatedByUserDTO() {
        return createdByUserDTO;
    }

    public void setCreatedByUserDTO(PersonalDetailsUserDTO createdByUserDTO) {
        this.createdByUserDTO = createdByUserDTO;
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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getProposalNo() {
        return proposalNo;
    }

    public void setProposalNo(String proposalNo) {
        this.proposalNo = proposalNo;
    }

    public String getTotalAmountCollected() {
        return totalAmountCollected;
    }

    public void setTotalAmountCollected(String totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    public PersonalDetailsUserDTO getUpdatedByUserDTO() {
        return updatedByUserDTO;
    }

    public void setUpdatedByUserDTO(PersonalDetailsUserDTO updatedByUserDTO) {
        this.updatedByUserDTO = updatedByUserDTO;
    }

    public String getBranchOffice() {
        return branchOffice;
    }

    public void setBranchOffice(String branchOffice) {
        this.branchOffice = branchOffice;
    }

    public String getBreakInYN() {
        return breakInYN;
    }

    public void setBreakInYN(String breakInYN) {
        this.breakInYN = breakInYN;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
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

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerLoginId() {
        return customerLoginId;
    }

    public void setCustomerLoginId(String customerLoginId) {
        this.customerLoginId = customerLoginId;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String getDraweeBankBranch() {
        return draweeBankBranch;
    }

    public void setDraweeBankBranch(String draweeBankBranch) {
        this.draweeBankBranch = draweeBankBranch;
    }

    public String getDraweeBankName() {
        return draweeBankName;
    }

    public void setDraweeBankName(String draweeBankName) {
        this.draweeBankName = draweeBankName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getInsuranceDetailsId() {
        return insuranceDetailsId;
    }

    public void setInsuranceDetailsId(String insuranceDetailsId) {
        this.insuranceDetailsId = insuranceDetailsId;
    }

    public String getInsurancePeriodId() {
        return insurancePeriodId;
    }

    public void setInsurancePeriodId(String insurancePeriodId) {
        this.insurancePeriodId = insurancePeriodId;
    }

    public String getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(String isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public String getIsDeclarationAccepted() {
        return isDeclarationAccepted;
    }

    public void setIsDeclarationAccepted(String isDeclarationAccepted) {
        this.isDeclarationAccepted = isDeclarationAccepted;
    }

    public String getIsInsuranceEverDeclined() {
        return isInsuranceEverDeclined;
    }

    public void setIsInsuranceEverDeclined(String isInsuranceEverDeclined) {
        this.isInsuranceEverDeclined = isInsuranceEverDeclined;
    }

    public String getIsOiclPolicy() {
        return isOiclPolicy;
    }

    public void setIsOiclPolicy(String isOiclPolicy) {
        this.isOiclPolicy = isOiclPolicy;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getIsPolicyCreated() {
        return isPolicyCreated;
    }

    public void setIsPolicyCreated(String isPolicyCreated) {
        this.isPolicyCreated = isPolicyCreated;
    }

    public String getIsRenewRecord() {
        return isRenewRecord;
    }

    public void setIsRenewRecord(String isRenewRecord) {
        this.isRenewRecord = isRenewRecord;
    }

    public String getMotorColor() {
        return motorColor;
    }

    public void setMotorColor(String motorColor) {
        this.motorColor = motorColor;
    }

    public MotorLovHypothecation_CPA_DTO getMotorLovHypothecationDTO() {
        return motorLovHypothecationDTO;
    }

    public void setMotorLovHypothecationDTO(MotorLovHypothecation_CPA_DTO motorLovHypothecationDTO) {
        this.motorLovHypothecationDTO = motorLovHypothecationDTO;
    }

    public CityDTO getPhlCityDTO() {
        return phlCityDTO;
    }

    public void setPhlCityDTO(CityDTO phlCityDTO) {
        this.phlCityDTO = phlCityDTO;
    }

    public PincodeDTO getPhlPincodeDTO() {
        return phlPincodeDTO;
    }

    public void setPhlPincodeDTO(PincodeDTO phlPincodeDTO) {
        this.phlPincodeDTO = phlPincodeDTO;
    }

    public String getPhlcompany() {
        return phlcompany;
    }

    public void setPhlcompany(String phlcompany) {
        this.phlcompany = phlcompany;
    }

    public String getPhlcompanyAddress() {
        return phlcompanyAddress;
    }

    public void setPhlcompanyAddress(String phlcompanyAddress) {
        this.phlcompanyAddress = phlcompanyAddress;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPreInspectionAgency() {
        return preInspectionAgency;
    }

    public void setPreInspectionAgency(String preInspectionAgency) {
        this.preInspectionAgency = preInspectionAgency;
    }

    public String getPucValid() {
        return pucValid;
    }

    public void setPucValid(String pucValid) {
        this.pucValid = pucValid;
    }

    public String getRtoCode() {
        return rtoCode;
    }

    public void setRtoCode(String rtoCode) {
        this.rtoCode = rtoCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSpecEmpRoleType() {
        return specEmpRoleType;
    }

    public void setSpecEmpRoleType(String specEmpRoleType) {
        this.specEmpRoleType = specEmpRoleType;
    }

    public String getSpecialEmployeeView() {
        return specialEmployeeView;
    }

    public void setSpecialEmployeeView(String specialEmployeeView) {
        this.specialEmployeeView = specialEmployeeView;
    }

    /**
     * The returned list is the stored instance itself. Adding or removing nominees through it
     * changes this proposal, and a null result means no list was ever set.
     */
    public ArrayList<StandaloneCpaNomineeDetails_CPA_DTO> getStandaloneCpaNomineeDetails() {
        return standaloneCpaNomineeDetails;
    }

    /**
     * Keeps the caller's list rather than a copy, so nominees the caller adds afterwards also
     * appear here.
     */
    public void setStandaloneCpaNomineeDetails(ArrayList<StandaloneCpaNomineeDetails_CPA_DTO> standaloneCpaNomineeDetails) {
        this.standaloneCpaNomineeDetails = standaloneCpaNomineeDetails;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getSumInsuredCpa() {
        return sumInsuredCpa;
    }

    public void setSumInsuredCpa(String sumInsuredCpa) {
        this.sumInsuredCpa = sumInsuredCpa;
    }

    /**
     * System remarks are returned exactly as last set, with no trimming or joining of earlier
     * values.
     */
    public String getSystemRemarks() {
        return systemRemarks;
    }

    /**
     * Each call overwrites the previous remarks instead of appending to them.
     */
    public void setSystemRemarks(String systemRemarks) {
        this.systemRemarks = systemRemarks;
    }

    public String getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(String userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

    public String getVaahanLeadId() {
        return vaahanLeadId;
    }

    public void setVaahanLeadId(String vaahanLeadId) {
        this.vaahanLeadId = vaahanLeadId;
    }

    /**
     * Returns the stored registration string unchanged, so callers that need a canonical form must
     * normalise spacing or case themselves.
     */
    public String getVehicleRegisNumber() {
        return vehicleRegisNumber;
    }

    /**
     * Any string, including null or an empty one, replaces the current registration number.
     */
    public void setVehicleRegisNumber(String vehicleRegisNumber) {
        this.vehicleRegisNumber = vehicleRegisNumber;
    }
}
