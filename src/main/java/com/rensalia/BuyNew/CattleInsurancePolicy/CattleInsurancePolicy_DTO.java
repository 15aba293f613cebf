package com.rensalia.BuyNew.CattleInsurancePolicy;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;

/**
 * Cattle insurance policy proposal as sent to and returned by the premium and proposal calls.
 */
public class CattleInsurancePolicy_DTO extends BaseDTO {
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    private String errorCode;
    private String totalPremium;
    private OiclBranchDTO oiclBranchDTO;
    private String premium;
    private String proposalNumber;
    private String serviceTax;
    private KycDTO kycDto;
    private String kycUniqueId;
    private PersonalDetailsUserDTO usersByCreatedByIdDTO;
    private PersonalDetailsUserDTO usersByUpdateByIdDTO;

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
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

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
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

    public PersonalDetailsUserDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(PersonalDetailsUserDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    public PersonalDetailsUserDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    public void setUsersByUpdateByIdDTO(PersonalDetailsUserDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
    }
}
