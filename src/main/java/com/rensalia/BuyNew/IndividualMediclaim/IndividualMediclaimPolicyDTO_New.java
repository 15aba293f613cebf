package com.rensalia.BuyNew.IndividualMediclaim;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;

/**
 * Individual mediclaim policy proposal as sent to and returned by the premium and proposal calls.
 */
public class IndividualMediclaimPolicyDTO_New extends BaseDTO {
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    private String annualPremium;
    private String errorCode;
    private OiclBranchDTO oiclBranchDTO;
    private String outputProposalNumber;
    private String premiumWithoutServiceTax;
    private String serviceTax;
    private PersonalDetailsUserDTO createdByUserDTO;
    private KycDTO kycDto;
    private String kycUniqueId;
    private PersonalDetailsUserDTO updatedByUserDTO;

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

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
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
}
