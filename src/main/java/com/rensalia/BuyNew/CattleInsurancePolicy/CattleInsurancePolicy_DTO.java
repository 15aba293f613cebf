/*
 * Holds a cattle proposal: insured name, cover dates, total sum insured, issuing branch and the
 * list of risk rows, plus the premium, tax and proposal figures that come back from the server.
 * All amounts and dates are strings, and each field has a plain getter and setter with no checks.
 */
package com.rensalia.BuyNew.CattleInsurancePolicy;

import java.util.ArrayList;
import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;

/**
 * Cattle insurance policy proposal as sent to and returned by the premium and proposal calls.
 */
public class CattleInsurancePolicy_DTO extends BaseDTO {
    /**
     * Not set by the cattle details screen; it stays null unless some other step fills it.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * Filled from the premium reply along with premium and serviceTax; all three are strings as
     * returned.
     */
    private String totalPremium;
    private OiclBranchDTO oiclBranchDTO;
    private String premium;
    /**
     * Proposal number and inliasPolicySystemId are copied from a successful premium reply.
     */
    private String proposalNumber;
    private String serviceTax;
    /**
     * The KYC and created-by and updated-by fields are not set by the cattle details screen.
     */
    private KycDTO kycDto;
    private String kycUniqueId;
    private PersonalDetailsUserDTO usersByCreatedByIdDTO;
    private PersonalDetailsUserDTO usersByUpdateByIdDTO;
    private String insuredName;
    /**
     * Start and end dates are strings produced by FormLookups.dateFormat on the details screen.
     */
    private String startDate;
    private String endDate;
    /**
     * Total of all rows' sums insured, written with BigDecimal.toPlainString by the details
     * screen.
     */
    private String sumInsured;
    private String sourceType;
    private String inliasPolicySystemId;
    /**
     * Each entry is one animal; the details screen passes its own list here.
     */
    private ArrayList<CattleRiskDetailsDTOList_DTO> cattleRiskDetailsDTOList;

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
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

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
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

    public String getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
    }

    public ArrayList<CattleRiskDetailsDTOList_DTO> getCattleRiskDetailsDTOList() {
        return cattleRiskDetailsDTOList;
    }

    public void setCattleRiskDetailsDTOList(ArrayList<CattleRiskDetailsDTOList_DTO> cattleRiskDetailsDTOList) {
        // Stores the list reference as given, so later changes to the caller's list show up here
        // and in anything serialized afterwards.
        this.cattleRiskDetailsDTOList = cattleRiskDetailsDTOList;
    }
}
