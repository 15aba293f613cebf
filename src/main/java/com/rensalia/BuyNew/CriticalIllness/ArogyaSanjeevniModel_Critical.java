/*
 * Carries a proposal's state between steps as plain properties: nested objects for the person,
 * branch, KYC record and the creating and updating users, plus text for birth date, amounts,
 * identity numbers and proposal identifiers. Nothing here computes or checks anything. Each setter
 * stores the reference it is given and each getter returns that same reference, so a nested object
 * changed through a getter is changed for every holder of this model.
 */
package com.rensalia.BuyNew.CriticalIllness;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

/**
 * Critical illness proposal as carried from the product screen to the premium, proposer and payment steps.
 */
public class ArogyaSanjeevniModel_Critical extends BaseDTO {
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * Birth date is plain text with no format enforced, so later steps read back whatever form the
     * caller set.
     */
    private String dob;
    private OiclBranchDTO oiclBranchDTO;
    /**
     * totalPremium, premium and serviceTax are three independent strings; none is derived from the
     * others here, so changing premium leaves totalPremium exactly as it was.
     */
    private String totalPremium;
    private String aadharNo;
    private String gstNo;
    private String premium;
    private String proposalNumber;
    private String serviceTax;
    private String inliasPolicySystemId;
    /**
     * The KYC object and kycUniqueId are stored separately; setting the object does not fill
     * kycUniqueId.
     */
    private KycDTO kycDto;
    private String kycUniqueId;
    /**
     * Creator and updater are held as distinct types, so a value given to one setter cannot be
     * passed to the other's setter without conversion.
     */
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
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

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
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

    public UsersByCreatedByIdDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(UsersByCreatedByIdDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    public UsersByUpdateByIdDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    public void setUsersByUpdateByIdDTO(UsersByUpdateByIdDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
    }
}
