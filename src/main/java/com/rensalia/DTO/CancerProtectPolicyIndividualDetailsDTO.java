/*
 * Mutable record for one person on a cancer-protect policy. It holds personal and age fields,
 * yes/no flags, a nominee flag with n-prefixed name, dob and age fields, and a link to the parent
 * policy. It also holds sum-insured and relationship objects, plus audit dates and user ids. Every
 * field is reached through a plain getter and setter with no validation or derived values. Most
 * fields start null; the id and error code are set to null explicitly, and previousDiseaseYN
 * starts as "0".
 */
package com.rensalia.DTO;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerSumInsuredDTO;
import com.rensalia.BuyNew.CancerProtectPolicy.NRelationshipDTO;
import com.rensalia.BuyNew.CancerProtectPolicy.RelationshipByRelationID;

import java.util.Date;

public class CancerProtectPolicyIndividualDetailsDTO {

  	/**
  	 * A Long, so null can mean no id has been assigned; unboxing it into a long while it is still
  	 * null throws NullPointerException.
  	 */
  	private Long cancerprotectpolicyIndividualDetailsId = null;

	private String slNo;

	private String name;

	/**
	 * Age is held in several separate strings (dob, age, ageYear, ageMths, entryAge); nothing here
	 * keeps them consistent, so a caller that changes one must update the others itself.
	 */
	private String dob;

	private String age;

	private GenderDTO genderDTO;

	private String ageYear;

	private String ageMths;

	private String entryAge;

	private String preExistingAilments;

	/**
	 * The YN flags are free strings with no fixed set of allowed values enforced here, so
	 * producers and consumers must agree on the values used, such as the "0" default of
	 * previousDiseaseYN.
	 */
	private String tobaccoYN;

	private String longTermYN;

	private String nomineeYN;

	/**
	 * Accessors for the n-prefixed fields keep the lower-case n (getnName, setnDob,
	 * getnRelationship), so callers must use that exact spelling.
	 */
	private String nName;

	private String nDob;

	private String nAge;

	private String orientalHealthPolicyYN;
	
	private String policy;
	
	private CancerProtectPolicyDTO cancerProtectPolicy;
	
	/**
	 * Audit dates are mutable java.util.Date objects that the getters and setters pass by
	 * reference, so changing a returned Date also changes this record.
	 */
	private Date createDate;

	private Date updateDate;

	private String createdById;

	private String updatedById;

	private String active;
	
	/**
	 * Starts as "0" rather than null, so a new record reports this flag as "0" until a setter
	 * changes it.
	 */
	private String previousDiseaseYN = "0";

	private CancerSumInsuredDTO sumInsured;
	
	/**
	 * Left null until a setter records an error code on the record.
	 */
	private String errorCode = null;

	private NRelationshipDTO nRelationship;

	private RelationshipByRelationID relationshipByRelationId;

	public Long getCancerprotectpolicyIndividualDetailsId() {
		return cancerprotectpolicyIndividualDetailsId;
	}

	public void setCancerprotectpolicyIndividualDetailsId(Long cancerprotectpolicyIndividualDetailsId) {
		this.cancerprotectpolicyIndividualDetailsId = cancerprotectpolicyIndividualDetailsId;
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

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public GenderDTO getGenderDTO() {
		return genderDTO;
	}

	public void setGenderDTO(GenderDTO genderDTO) {
		this.genderDTO = genderDTO;
	}

	public String getAgeYear() {
		return ageYear;
	}

	public void setAgeYear(String ageYear) {
		this.ageYear = ageYear;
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

	public String getPreExistingAilments() {
		return preExistingAilments;
	}

	public void setPreExistingAilments(String preExistingAilments) {
		this.preExistingAilments = preExistingAilments;
	}

	public String getTobaccoYN() {
		return tobaccoYN;
	}

	public void setTobaccoYN(String tobaccoYN) {
		this.tobaccoYN = tobaccoYN;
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

	public String getOrientalHealthPolicyYN() {
		return orientalHealthPolicyYN;
	}

	public void setOrientalHealthPolicyYN(String orientalHealthPolicyYN) {
		this.orientalHealthPolicyYN = orientalHealthPolicyYN;
	}

	public CancerProtectPolicyDTO getCancerProtectPolicy() {
		return cancerProtectPolicy;
	}

	public void setCancerProtectPolicy(CancerProtectPolicyDTO cancerProtectPolicy) {
		this.cancerProtectPolicy = cancerProtectPolicy;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getCreatedById() {
		return createdById;
	}

	public void setCreatedById(String createdById) {
		this.createdById = createdById;
	}

	public String getUpdatedById() {
		return updatedById;
	}

	public void setUpdatedById(String updatedById) {
		this.updatedById = updatedById;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getPolicy() {
		return policy;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPreviousDiseaseYN() {
		return previousDiseaseYN;
	}

	public void setPreviousDiseaseYN(String previousDiseaseYN) {
		this.previousDiseaseYN = previousDiseaseYN;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public CancerSumInsuredDTO getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(CancerSumInsuredDTO sumInsured) {
		this.sumInsured = sumInsured;
	}

	public NRelationshipDTO getnRelationship() {
		return nRelationship;
	}

	public void setnRelationship(NRelationshipDTO nRelationship) {
		this.nRelationship = nRelationship;
	}

	public RelationshipByRelationID getRelationshipByRelationId() {
		return relationshipByRelationId;
	}

	public void setRelationshipByRelationId(RelationshipByRelationID relationshipByRelationId) {
		this.relationshipByRelationId = relationshipByRelationId;
	}
}
