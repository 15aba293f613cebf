/*
 * Gathers one overseas mediclaim proposal as a single Gson-mapped object: branch, personal,
 * creator and updater details, a list of journey entries, GST and proposal numbers, premium
 * figures, payment and cheque fields, and KYC data. Each field carries a SerializedName equal to
 * its own name, so renaming a field alone leaves its JSON key unchanged. Gson fills the nested DTO
 * fields and the journey list from nested JSON objects and arrays, and they stay null when their
 * keys are absent. The accessors hold no logic, so nothing here checks that the premium figures
 * agree or that the cheque fields match the payment type.
 */
package com.rensalia.module.overseas_mediclaim_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;

import java.util.List;

public class OverseasMediclaimPolicyModel {

    /**
     * Unlike the lookup entries that type errorCode as Object, this one is a String, so a JSON
     * number here is kept as its digit text, for example 12 becomes "12".
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    @SerializedName("createdByUserDTO")
    @Expose
    private CreatedByUserDTO createdByUserDTO;
    @SerializedName("updatedByUserDTO")
    @Expose
    private UpdatedByUserDTO updatedByUserDTO;
    /**
     * Holds the journey entries in JSON array order; the setter stores the caller's list reference
     * itself, so later changes to that list show through this object.
     */
    @SerializedName("overseasMediclaimPolicyJourneyDetailDTOList")
    @Expose
    private List<OverseasMediclaimPolicyJourneyDetailDTOList> overseasMediclaimPolicyJourneyDetailDTOList;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * premium, serviceTax and totalPremium are all text, so totalPremium is not computed here from
     * the other two; any sum must parse each of them first.
     */
    @SerializedName("premium")
    @Expose
    private String premium;
    @SerializedName("serviceTax")
    @Expose
    private String serviceTax;
    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;
    /**
     * Free text; nothing here ties its value to whether the cheque fields below are filled.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("totalAmountCollected")
    @Expose
    private String totalAmountCollected;
    /**
     * The cheque number, MICR code, date, drawee bank and branch are plain strings; chequeDate is
     * not parsed, so its format is whatever the JSON sender used.
     */
    @SerializedName("chequeNo")
    @Expose
    private String chequeNo;
    @SerializedName("chequeMicrCode")
    @Expose
    private String chequeMicrCode;
    @SerializedName("chequeDate")
    @Expose
    private String chequeDate;
    @SerializedName("draweeBankName")
    @Expose
    private String draweeBankName;
    @SerializedName("draweeBankBranch")
    @Expose
    private String draweeBankBranch;
    /**
     * The JSON key kycDto differs in case from the type name KycDTO; the annotation, not the type
     * name, fixes the key.
     */
    @SerializedName("kycDto")
    @Expose
    private KycDTO kycDto;
    /**
     * Stored apart from kycDto, so it is not filled from the nested KYC object when that object is
     * set.
     */
    @SerializedName("kycUniqueId")
    @Expose
    private String kycUniqueId;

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

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public CreatedByUserDTO getCreatedByUserDTO() {
        return createdByUserDTO;
    }

    public void setCreatedByUserDTO(CreatedByUserDTO createdByUserDTO) {
        this.createdByUserDTO = createdByUserDTO;
    }

    public UpdatedByUserDTO getUpdatedByUserDTO() {
        return updatedByUserDTO;
    }

    public void setUpdatedByUserDTO(UpdatedByUserDTO updatedByUserDTO) {
        this.updatedByUserDTO = updatedByUserDTO;
    }

    public List<OverseasMediclaimPolicyJourneyDetailDTOList> getOverseasMediclaimPolicyJourneyDetailDTOList() {
        return overseasMediclaimPolicyJourneyDetailDTOList;
    }

    public void setOverseasMediclaimPolicyJourneyDetailDTOList(List<OverseasMediclaimPolicyJourneyDetailDTOList> overseasMediclaimPolicyJourneyDetailDTOList) {
        this.overseasMediclaimPolicyJourneyDetailDTOList = overseasMediclaimPolicyJourneyDetailDTOList;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getTotalAmountCollected() {
        return totalAmountCollected;
    }

    public void setTotalAmountCollected(String totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getChequeMicrCode() {
        return chequeMicrCode;
    }

    public void setChequeMicrCode(String chequeMicrCode) {
        this.chequeMicrCode = chequeMicrCode;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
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
}
