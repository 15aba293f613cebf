/*
 * Holds the details of one person on a policy as a plain bean with no serialization annotations.
 * It carries identity and age values, sex, sum insured, relationship, plan type and the YN flags,
 * plus a parallel group of n-prefixed fields and a reference to a Critical_illness_PolicyDTO.
 * Every accessor reads or writes a single field with no validation.
 */
package com.rensalia.BuyNew.CriticalIllness;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerSumInsuredDTO;
import com.rensalia.BuyNew.CancerProtectPolicy.Critical_illness_PlantypeDTO;
import com.rensalia.BuyNew.CancerProtectPolicy.NRelationshipDTO;
import com.rensalia.DTO.GenderDTO;

public class CriticalillnessPolicyIndividualDetailsDTO {

    /**
     * Setting these to null explicitly matches the default for object fields; both stay null until
     * their setters are called.
     */
    private String errorCode=null;
    private Long criticalillnessPolicyDetailsId=null;
    private String slNo;
    private String name;
    private String dob;
    private String dobDt;
    /**
     * age, ageMths and entryAge are strings, and nothing here converts or checks them, so null or
     * non-numeric text passes through unchanged to any caller that parses them.
     */
    private String age;
    private GenderDTO sex;
    private String ageMths;
    private String entryAge;
    private CancerSumInsuredDTO sumInsuredDTO;
    /**
     * Critical_illness_RelationshipDTO, CriticalillnessPolicyDependentStatusDTO and
     * Critical_illness_PolicyDTO have no import, so they resolve to classes in this same package.
     * The sum insured, plan type and NRelationshipDTO types come from the CancerProtectPolicy
     * package.
     */
    private Critical_illness_RelationshipDTO relationDTO;
    private Critical_illness_PlantypeDTO planTypeDTO;
    private String preExistingAilments;
    /**
     * This is the only field that starts with a non-null value: getPreviousDiseaseYN returns "0"
     * until a setter replaces it, while longTermYN and nomineeYN start as null.
     */
    private String previousDiseaseYN = "0";
    private String longTermYN;
    private String nomineeYN;
    /**
     * The n-prefixed fields form a second set alongside name, sex, dob, age and dobDt, using the
     * same types. The exception is nRelationshipDTO, which has its own type rather than
     * Critical_illness_RelationshipDTO.
     */
    private String nName;
    private CriticalillnessPolicyDependentStatusDTO dependStatusDTO;
    private GenderDTO nSex;
    private String nDob;
    private String nAge;
    private String nDobDt;
    private NRelationshipDTO nRelationshipDTO;
    /**
     * Nothing in this class fills this reference, so it stays null unless
     * setCriticalillnessPolicyDTO is called.
     */
    private  Critical_illness_PolicyDTO criticalillnessPolicyDTO;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Long getCriticalillnessPolicyDetailsId() {
        return criticalillnessPolicyDetailsId;
    }

    public void setCriticalillnessPolicyDetailsId(Long criticalillnessPolicyDetailsId) {
        this.criticalillnessPolicyDetailsId = criticalillnessPolicyDetailsId;
    }
    // Getters and Setters for various data


    public CriticalillnessPolicyDependentStatusDTO getDependStatusDTO() {
        return dependStatusDTO;
    }

    public String getSlNo() {
        return slNo;
    }

    public void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDobDt() {
        return dobDt;
    }

    public void setDobDt(String dobDt) {
        this.dobDt = dobDt;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public GenderDTO getSex() {
        return sex;
    }

    public void setSex(GenderDTO sex) {
        this.sex = sex;
    }

    public String getAgeMths() {
        return ageMths;
    }

    public void setAgeMths(String ageMths) {
        this.ageMths = ageMths;
    }

    public String getEntryAge() {
        return entryAge;
    }

    public void setEntryAge(String entryAge) {
        this.entryAge = entryAge;
    }

    public CancerSumInsuredDTO getSumInsuredDTO() {
        return sumInsuredDTO;
    }

    public void setSumInsuredDTO(CancerSumInsuredDTO sumInsuredDTO) {
        this.sumInsuredDTO = sumInsuredDTO;
    }


    public Critical_illness_RelationshipDTO getRelationDTO() {
        return relationDTO;
    }

    public void setRelationDTO(Critical_illness_RelationshipDTO relationDTO) {
        this.relationDTO = relationDTO;
    }

    public Critical_illness_PlantypeDTO getPlanTypeDTO() {
        return planTypeDTO;
    }

    public void setPlanTypeDTO(Critical_illness_PlantypeDTO planTypeDTO) {
        this.planTypeDTO = planTypeDTO;
    }


    public String getPreExistingAilments() {
        return preExistingAilments;
    }

    public void setPreExistingAilments(String preExistingAilments) {
        this.preExistingAilments = preExistingAilments;
    }

    public String getPreviousDiseaseYN() {
        return previousDiseaseYN;
    }

    public void setPreviousDiseaseYN(String previousDiseaseYN) {
        this.previousDiseaseYN = previousDiseaseYN;
    }

    public String getLongTermYN() {
        return longTermYN;
    }

    public void setLongTermYN(String longTermYN) {
        this.longTermYN = longTermYN;
    }

    public String getNomineeYN() {
        return nomineeYN;
    }

    public void setNomineeYN(String nomineeYN) {
        this.nomineeYN = nomineeYN;
    }

    public String getnName() {
        return nName;
    }

    public void setnName(String nName) {
        this.nName = nName;
    }

    /**
     * This is the setter for dependStatusDTO; its getter is declared much earlier, right after the
     * id accessors.
     */
    public void setDependStatusDTO(CriticalillnessPolicyDependentStatusDTO dependStatusDTO) {
        this.dependStatusDTO = dependStatusDTO;
    }

    public GenderDTO getnSex() {
        return nSex;
    }

    public void setnSex(GenderDTO nSex) {
        this.nSex = nSex;
    }

    public String getnDob() {
        return nDob;
    }

    public void setnDob(String nDob) {
        this.nDob = nDob;
    }

    public String getnAge() {
        return nAge;
    }

    public void setnAge(String nAge) {
        this.nAge = nAge;
    }

    public String getnDobDt() {
        return nDobDt;
    }

    public void setnDobDt(String nDobDt) {
        this.nDobDt = nDobDt;
    }

    public NRelationshipDTO getnRelationshipDTO() {
        return nRelationshipDTO;
    }

    public void setnRelationshipDTO(NRelationshipDTO nRelationshipDTO) {
        this.nRelationshipDTO = nRelationshipDTO;
    }


    /**
     * Returns the stored reference itself, so changes made to the returned object also show in
     * this DTO.
     */
    public Critical_illness_PolicyDTO getCriticalillnessPolicyDTO() {
        return criticalillnessPolicyDTO;
    }

    public void setCriticalillnessPolicyDTO(Critical_illness_PolicyDTO criticalillnessPolicyDTO) {
        this.criticalillnessPolicyDTO = criticalillnessPolicyDTO;
    }
}
