/*
 * Holds an individual mediclaim proposal whose request fields
 * IndividualMediclaimPolicy_New_Fragment fills from its form and whose premium fields it copies
 * from the calculate premium reply. That fragment turns the whole object into JSON with Gson,
 * which by default uses field names as keys, so renaming a field changes the wire format. Fields
 * that fragment never sets stay null and, because its Gson serializes nulls, are sent as explicit
 * nulls.
 */
package com.rensalia.BuyNew.IndividualMediclaim;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.IndvMediclaimInsuredPersonsDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.SumInsuredDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;

/**
 * Individual mediclaim policy proposal as sent to and returned by the premium and proposal calls.
 */
public class IndividualMediclaimPolicyDTO_New extends BaseDTO {
    /**
     * Not set by IndividualMediclaimPolicy_New_Fragment, and likewise createdByUserDTO,
     * updatedByUserDTO, kycDto and kycUniqueId, so they go out as null.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * Copied from a successful calculate premium reply along with premiumWithoutServiceTax,
     * serviceTax and outputProposalNumber; on a failed reply the previous values stay.
     */
    private String annualPremium;
    private OiclBranchDTO oiclBranchDTO;
    private String outputProposalNumber;
    private String premiumWithoutServiceTax;
    private String serviceTax;
    private PersonalDetailsUserDTO createdByUserDTO;
    private KycDTO kycDto;
    private String kycUniqueId;
    private PersonalDetailsUserDTO updatedByUserDTO;
    /**
     * The fragment sets this to the same trimmed name it puts in indvMedPersonSelf.
     */
    private String insuredName;
    /**
     * Only the self person is carried; the fragment always sets haveInsuredEntireFamily to "N".
     */
    private IndvMediclaimInsuredPersonsDTO indvMedPersonSelf;
    private String haveInsuredEntireFamily;
    /**
     * A String flag the fragment fixes at "N", not a boolean.
     */
    private String wantTpaService;
    /**
     * Duplicates sumInsuredDTO's description; the fragment sets no id on that DTO, so this text is
     * all that identifies the chosen amount.
     */
    private String sumInsured;
    private SumInsuredDTO sumInsuredDTO;
    /**
     * Both dates are strings already passed through FormLookups.dateFormat by the fragment.
     */
    private String startDate;
    private String endDate;
    /**
     * Filled from preference.getUserType() before each premium request.
     */
    private String sourceType;

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public String getAnnualPremium() {
        return annualPremium;
    }

    public void setAnnualPremium(String annualPremium) {
        this.annualPremium = annualPremium;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public String getOutputProposalNumber() {
        return outputProposalNumber;
    }

    public void setOutputProposalNumber(String outputProposalNumber) {
        this.outputProposalNumber = outputProposalNumber;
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

    public PersonalDetailsUserDTO getUpdatedByUserDTO() {
        return updatedByUserDTO;
    }

    public void setUpdatedByUserDTO(PersonalDetailsUserDTO updatedByUserDTO) {
        this.updatedByUserDTO = updatedByUserDTO;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public IndvMediclaimInsuredPersonsDTO getIndvMedPersonSelf() {
        return indvMedPersonSelf;
    }

    public void setIndvMedPersonSelf(IndvMediclaimInsuredPersonsDTO indvMedPersonSelf) {
        this.indvMedPersonSelf = indvMedPersonSelf;
    }

    public String getHaveInsuredEntireFamily() {
        return haveInsuredEntireFamily;
    }

    public void setHaveInsuredEntireFamily(String haveInsuredEntireFamily) {
        this.haveInsuredEntireFamily = haveInsuredEntireFamily;
    }

    public String getWantTpaService() {
        return wantTpaService;
    }

    public void setWantTpaService(String wantTpaService) {
        this.wantTpaService = wantTpaService;
    }

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public SumInsuredDTO getSumInsuredDTO() {
        return sumInsuredDTO;
    }

    public void setSumInsuredDTO(SumInsuredDTO sumInsuredDTO) {
        this.sumInsuredDTO = sumInsuredDTO;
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

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
