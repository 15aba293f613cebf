/*
 * Holds one member of a group mediclaim policy: who they are, their age, their relationship and
 * employee-or-dependent choices, and the sum insured. Each is kept in a plain field with a getter
 * and setter. The proposal keeps these rows in its member list. Nothing here checks, converts or
 * derives a value, so every field is whatever was last set, and null by default.
 */
package com.rensalia.BuyNew.GroupMediclaimPolicy;

import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.GenderDTO;

/**
 * One member row of a group mediclaim policy.
 */
public class GroupMediclaimPolicyIndividualDetails_DTO extends BaseDTO {
    private GenderDTO genderDTO;
    private String active;
    /**
     * Age in months, age in years and the entry age are stored apart from dob. Nothing here
     * computes them from it or keeps them in step, so code that changes dob must set these too.
     */
    private String ageMths;
    private String ageYear;
    private String createDate;
    private String createdById;
    private String dob;
    /**
     * The employee-or-dependent choice and the relationship choice are separate holders; nothing
     * here checks that the two agree.
     */
    private GMC_empOrDep_DTO empOrDepDTO;
    private String employeeId;
    private String entryAge;
    /**
     * Typed as Object, so it holds any value given. If Gson reads it from JSON, a nested object
     * comes back as a map rather than as the policy class, and a number comes back as a Double.
     */
    private Object groupMediclaimPolicyDTO;
    /**
     * Also an Object. With Gson, a numeric id such as 7 in the JSON reads back as the Double 7.0,
     * which prints as "7.0" if turned into text.
     */
    private Object groupMediclaimpolicyIndividualDetailsId;
    private String name;
    private String preExistingAilments;
    private GMC_relationship_DTO relationshipDTO;
    /**
     * Serial number kept as text; nothing orders the member list by it or checks that it is
     * unique.
     */
    private String slNo;
    /**
     * Sum insured is a SumInsured_GMC_DTO reference, not an amount, and is null until set.
     */
    private SumInsured_GMC_DTO sumInsured;
    private String updateDate;
    private String updatedById;

    public GenderDTO getGenderDTO() {
        return genderDTO;
    }

    public void setGenderDTO(GenderDTO genderDTO) {
        this.genderDTO = genderDTO;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getAgeMths() {
        return ageMths;
    }

    public void setAgeMths(String ageMths) {
        this.ageMths = ageMths;
    }

    public String getAgeYear() {
        return ageYear;
    }

    public void setAgeYear(String ageYear) {
        this.ageYear = ageYear;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public GMC_empOrDep_DTO getEmpOrDepDTO() {
        return empOrDepDTO;
    }

    public void setEmpOrDepDTO(GMC_empOrDep_DTO empOrDepDTO) {
        this.empOrDepDTO = empOrDepDTO;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEntryAge() {
        return entryAge;
    }

    public void setEntryAge(String entryAge) {
        this.entryAge = entryAge;
    }

    public Object getGroupMediclaimPolicyDTO() {
        return groupMediclaimPolicyDTO;
    }

    public void setGroupMediclaimPolicyDTO(Object groupMediclaimPolicyDTO) {
        this.groupMediclaimPolicyDTO = groupMediclaimPolicyDTO;
    }

    public Object getGroupMediclaimpolicyIndividualDetailsId() {
        return groupMediclaimpolicyIndividualDetailsId;
    }

    public void setGroupMediclaimpolicyIndividualDetailsId(Object groupMediclaimpolicyIndividualDetailsId) {
        this.groupMediclaimpolicyIndividualDetailsId = groupMediclaimpolicyIndividualDetailsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreExistingAilments() {
        return preExistingAilments;
    }

    public void setPreExistingAilments(String preExistingAilments) {
        this.preExistingAilments = preExistingAilments;
    }

    public GMC_relationship_DTO getRelationshipDTO() {
        return relationshipDTO;
    }

    public void setRelationshipDTO(GMC_relationship_DTO relationshipDTO) {
        this.relationshipDTO = relationshipDTO;
    }

    public String getSlNo() {
        return slNo;
    }

    public void setSlNo(String slNo) {
        this.slNo = slNo;
    }

    public SumInsured_GMC_DTO getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(SumInsured_GMC_DTO sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(String updatedById) {
        this.updatedById = updatedById;
    }
}
