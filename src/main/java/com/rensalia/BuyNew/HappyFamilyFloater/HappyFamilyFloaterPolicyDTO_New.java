/*
 * Carries a happy family floater proposal as a flat set of fields with plain getters and setters
 * and no logic of its own. Setters store exactly the reference they are given, the child image key
 * list included, and no field is checked or derived from another. Money amounts, dates, cheque
 * details and the is-prefixed flags are all Strings, so any parsing or comparison falls to the
 * callers. Self and spouse are typed person DTOs, while the other relatives are typed Object, so
 * their shape is decided by whoever sets them.
 */
package com.rensalia.BuyNew.HappyFamilyFloater;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicyPersonsDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicyPlansDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicySumInsuredDTO;
import com.rensalia.DTO.KycDTO;
import com.rensalia.DTO.LifeHardShipSurvivalBenefitDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.RestorationAmountDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import java.util.List;

/**
 * Happy family floater policy proposal as sent to and returned by the premium and proposal calls.
 */
public class HappyFamilyFloaterPolicyDTO_New extends BaseDTO {
    /**
     * Set independently of wantTpaService; nothing here ties the code to whether that flag is on.
     */
    private String tpaCode;
    /**
     * This field, createdByUserDTO and updatedByUserDTO share one type, so only the field a caller
     * picks tells them apart.
     */
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    /**
     * Held as text next to premium, serviceTax and totalAmountCollected; no method here adds
     * premium and tax into this total, so the four values can disagree.
     */
    private String totalPremium;
    private OiclBranchDTO oiclBranchDTO;
    private String premium;
    /**
     * Stays null until a caller sets it; nothing in this class generates or formats it.
     */
    private String proposalNumber;
    private String serviceTax;
    private PersonalDetailsUserDTO createdByUserDTO;
    /**
     * Each adult relative has its own single image key field, while children share the list in
     * childImageKeyList.
     */
    private String motherImageKey;
    private PersonalDetailsUserDTO updatedByUserDTO;
    private String wantTpaService;
    private String address;
    /**
     * The cheque and drawee bank fields are stored apart from paymentType and are not cleared when
     * paymentType changes.
     */
    private String chequeDate;
    private String chequeMicrCode;
    private String chequeNo;
    /**
     * Order and length are whatever the caller supplies; no link to the number of children is kept
     * here.
     */
    private List<String> childImageKeyList;
    /**
     * A String rather than a boolean, so any value, including null, is accepted.
     */
    private String doesAgreeWithFinalDeclaration;
    private String draweeBankBranch;
    private String draweeBankName;
    /**
     * startDate and endDate are free text; no check makes the end come after the start.
     */
    private String endDate;
    private String fatherImageKey;
    private String fatherInLawImageKey;
    private HappyFamilyFloaterPolicyPlansDTO happyFamilyFloaterPolicyPlansDTO;
    private HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicySumInsuredDTO;
    /**
     * These five relative fields are typed Object, so any value fits and readers must know and
     * cast the real type.
     */
    private Object hffDetailsForChildrenList;
    private Object hffDetailsForFather;
    private Object hffDetailsForFatherInLaw;
    private Object hffDetailsForMother;
    private Object hffDetailsForMotherInLaw;
    /**
     * Unlike the parents and in-laws, spouse and self use the typed persons DTO.
     */
    private HappyFamilyFloaterPolicyPersonsDTO hffDetailsForSpouse;
    private HappyFamilyFloaterPolicyPersonsDTO hffDetailsSelf;
    private String insuredImageKey;
    private String insuredName;
    /**
     * Kept separately from lifeHardShipSurvivalBenefitDTO; setting the flag neither creates nor
     * clears that DTO.
     */
    private String isLifeHardshipAvailed;
    private String isOiclPolicy;
    private String isRenewRecord;
    /**
     * Kept separately from restorationAmountDTO; the flag and the amount DTO can be set in any
     * combination.
     */
    private String isRestorationForSI;
    private KycDTO kycDto;
    /**
     * A plain string beside kycDto; nothing syncs it with any id inside that DTO.
     */
    private String kycUniqueId;
    private LifeHardShipSurvivalBenefitDTO lifeHardShipSurvivalBenefitDTO;
    private String panNumber;
    private String paymentType;
    private String physicianAddress;
    private String physicianName;
    /**
     * Identifier and code fields are opaque strings here, with no format or range enforced.
     */
    private String policySysId;
    private String policyTypeCode;
    private String productTypeCode;
    private RestorationAmountDTO restorationAmountDTO;
    private String sourceCode;
    private String sourceType;
    private String spouseImageKey;
    private String startDate;
    private String totalAmountCollected;
    /**
     * A primitive, so it reads false until set, unlike the String flags, which read null.
     */
    private boolean userloggedIn;

    public String getTpaCode() {
        return tpaCode;
    }

    public void setTpaCode(String tpaCode) {
        this.tpaCode = tpaCode;
    }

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

    public PersonalDetailsUserDTO getCreatedByUserDTO() {
        return createdByUserDTO;
    }

    public void setCreatedByUserDTO(PersonalDetailsUserDTO createdByUserDTO) {
        this.createdByUserDTO = createdByUserDTO;
    }

    public String getMotherImageKey() {
        return motherImageKey;
    }

    public void setMotherImageKey(String motherImageKey) {
        this.motherImageKey = motherImageKey;
    }

    public PersonalDetailsUserDTO getUpdatedByUserDTO() {
        return updatedByUserDTO;
    }

    public void setUpdatedByUserDTO(PersonalDetailsUserDTO updatedByUserDTO) {
        this.updatedByUserDTO = updatedByUserDTO;
    }

    public String getWantTpaService() {
        return wantTpaService;
    }

    public void setWantTpaService(String wantTpaService) {
        this.wantTpaService = wantTpaService;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    /**
     * Returns the stored list itself, so a caller changing it changes this object too.
     */
    public List<String> getChildImageKeyList() {
        return childImageKeyList;
    }

    /**
     * Keeps the caller's list rather than a copy; null is stored as given.
     */
    public void setChildImageKeyList(List<String> childImageKeyList) {
        this.childImageKeyList = childImageKeyList;
    }

    public String getDoesAgreeWithFinalDeclaration() {
        return doesAgreeWithFinalDeclaration;
    }

    public void setDoesAgreeWithFinalDeclaration(String doesAgreeWithFinalDeclaration) {
        this.doesAgreeWithFinalDeclaration = doesAgreeWithFinalDeclaration;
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

    public String getFatherImageKey() {
        return fatherImageKey;
    }

    public void setFatherImageKey(String fatherImageKey) {
        this.fatherImageKey = fatherImageKey;
    }

    public String getFatherInLawImageKey() {
        return fatherInLawImageKey;
    }

    public void setFatherInLawImageKey(String fatherInLawImageKey) {
        this.fatherInLawImageKey = fatherInLawImageKey;
    }

    public HappyFamilyFloaterPolicyPlansDTO getHappyFamilyFloaterPolicyPlansDTO() {
        return happyFamilyFloaterPolicyPlansDTO;
    }

    public void setHappyFamilyFloaterPolicyPlansDTO(HappyFamilyFloaterPolicyPlansDTO happyFamilyFloaterPolicyPlansDTO) {
        this.happyFamilyFloaterPolicyPlansDTO = happyFamilyFloaterPolicyPlansDTO;
    }

    public HappyFamilyFloaterPolicySumInsuredDTO getHappyFamilyFloaterPolicySumInsuredDTO() {
        return happyFamilyFloaterPolicySumInsuredDTO;
    }

    public void setHappyFamilyFloaterPolicySumInsuredDTO(HappyFamilyFloaterPolicySumInsuredDTO happyFamilyFloaterPolicySumInsuredDTO) {
        this.happyFamilyFloaterPolicySumInsuredDTO = happyFamilyFloaterPolicySumInsuredDTO;
    }

    /**
     * Returns the raw Object; callers must cast to the type they stored.
     */
    public Object getHffDetailsForChildrenList() {
        return hffDetailsForChildrenList;
    }

    public void setHffDetailsForChildrenList(Object hffDetailsForChildrenList) {
        this.hffDetailsForChildrenList = hffDetailsForChildrenList;
    }

    public Object getHffDetailsForFather() {
        return hffDetailsForFather;
    }

    public void setHffDetailsForFather(Object hffDetailsForFather) {
        this.hffDetailsForFather = hffDetailsForFather;
    }

    public Object getHffDetailsForFatherInLaw() {
        return hffDetailsForFatherInLaw;
    }

    public void setHffDetailsForFatherInLaw(Object hffDetailsForFatherInLaw) {
        this.hffDetailsForFatherInLaw = hffDetailsForFatherInLaw;
    }

    public Object getHffDetailsForMother() {
        return hffDetailsForMother;
    }

    public void setHffDetailsForMother(Object hffDetailsForMother) {
        this.hffDetailsForMother = hffDetailsForMother;
    }

    public Object getHffDetailsForMotherInLaw() {
        return hffDetailsForMotherInLaw;
    }

    public void setHffDetailsForMotherInLaw(Object hffDetailsForMotherInLaw) {
        this.hffDetailsForMotherInLaw = hffDetailsForMotherInLaw;
    }

    /**
     * Returns the typed spouse DTO, or null until set.
     */
    public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsForSpouse() {
        return hffDetailsForSpouse;
    }

    public void setHffDetailsForSpouse(HappyFamilyFloaterPolicyPersonsDTO hffDetailsForSpouse) {
        this.hffDetailsForSpouse = hffDetailsForSpouse;
    }

    public HappyFamilyFloaterPolicyPersonsDTO getHffDetailsSelf() {
        return hffDetailsSelf;
    }

    public void setHffDetailsSelf(HappyFamilyFloaterPolicyPersonsDTO hffDetailsSelf) {
        this.hffDetailsSelf = hffDetailsSelf;
    }

    public String getInsuredImageKey() {
        return insuredImageKey;
    }

    public void setInsuredImageKey(String insuredImageKey) {
        this.insuredImageKey = insuredImageKey;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    /**
     * The flag comes back exactly as stored, so callers decide which strings count as true.
     */
    public String getIsLifeHardshipAvailed() {
        return isLifeHardshipAvailed;
    }

    public void setIsLifeHardshipAvailed(String isLifeHardshipAvailed) {
        this.isLifeHardshipAvailed = isLifeHardshipAvailed;
    }

    public String getIsOiclPolicy() {
        return isOiclPolicy;
    }

    public void setIsOiclPolicy(String isOiclPolicy) {
        this.isOiclPolicy = isOiclPolicy;
    }

    public String getIsRenewRecord() {
        return isRenewRecord;
    }

    public void setIsRenewRecord(String isRenewRecord) {
        this.isRenewRecord = isRenewRecord;
    }

    public String getIsRestorationForSI() {
        return isRestorationForSI;
    }

    public void setIsRestorationForSI(String isRestorationForSI) {
        this.isRestorationForSI = isRestorationForSI;
    }

    /**
     * May be null when no kyc data was attached.
     */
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

    public LifeHardShipSurvivalBenefitDTO getLifeHardShipSurvivalBenefitDTO() {
        return lifeHardShipSurvivalBenefitDTO;
    }

    public void setLifeHardShipSurvivalBenefitDTO(LifeHardShipSurvivalBenefitDTO lifeHardShipSurvivalBenefitDTO) {
        this.lifeHardShipSurvivalBenefitDTO = lifeHardShipSurvivalBenefitDTO;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPhysicianAddress() {
        return physicianAddress;
    }

    public void setPhysicianAddress(String physicianAddress) {
        this.physicianAddress = physicianAddress;
    }

    public String getPhysicianName() {
        return physicianName;
    }

    public void setPhysicianName(String physicianName) {
        this.physicianName = physicianName;
    }

    public String getPolicySysId() {
        return policySysId;
    }

    public void setPolicySysId(String policySysId) {
        this.policySysId = policySysId;
    }

    public String getPolicyTypeCode() {
        return policyTypeCode;
    }

    public void setPolicyTypeCode(String policyTypeCode) {
        this.policyTypeCode = policyTypeCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    /**
     * Returns the amount DTO whatever isRestorationForSI holds.
     */
    public RestorationAmountDTO getRestorationAmountDTO() {
        return restorationAmountDTO;
    }

    public void setRestorationAmountDTO(RestorationAmountDTO restorationAmountDTO) {
        this.restorationAmountDTO = restorationAmountDTO;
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

    public String getSpouseImageKey() {
        return spouseImageKey;
    }

    public void setSpouseImageKey(String spouseImageKey) {
        this.spouseImageKey = spouseImageKey;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTotalAmountCollected() {
        return totalAmountCollected;
    }

    public void setTotalAmountCollected(String totalAmountCollected) {
        this.totalAmountCollected = totalAmountCollected;
    }

    /**
     * Named with get rather than is, and returns false until a setter runs.
     */
    public boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }
}
