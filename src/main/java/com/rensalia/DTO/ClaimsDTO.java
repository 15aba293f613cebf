/*
 * Top-level claim record extending BaseDTO. It holds identifiers and reference numbers, the cause
 * of loss and policy details, survey fields, audit dates and users. It also holds one nested
 * detail object for each of accident, injury, theft and health. The four detail objects are
 * created eagerly, so their getters return non-null objects on a new ClaimsDTO until a setter
 * replaces one, possibly with null. The claim-number validity flag is a plain boolean that
 * defaults to false.
 */
package com.rensalia.DTO;

public class ClaimsDTO extends BaseDTO {

	private static final long serialVersionUID = -3684702898216559718L;

	/**
	 * A Long that stays null until assigned; id, claimId and claimReferenceNo are separate fields,
	 * and nothing here keeps them in step.
	 */
	private Long id;

	private CauseOfLossDTO causeOfLossDTO;

	private ClaimPolicyDetailsDTO claimPolicyDetailsDTO;

	private String claimGroups;

	private String claimReferenceNo;

	private String policyNo;

	private String claimId;

	private String surveyorAddress;

	private String surveyTime;

	private String systemRemarks;


	/**
	 * Eager creation lets a caller fill accident fields through getClaimsAccidents() without a
	 * null check; passing null to the setter removes that guarantee.
	 */
	private ClaimsAccidentDTO claimsAccidents = new ClaimsAccidentDTO();
	
	private ClaimsInjuryDTO claimsInjuries = new ClaimsInjuryDTO();
	
	private ClaimsTheftDTO claimsThefts = new ClaimsTheftDTO();
	
	private ClaimsHealthDTO claimsHealths = new ClaimsHealthDTO();

	/**
	 * Dates are plain strings here, not Date objects, so ordering or comparing them depends on the
	 * text format the caller uses.
	 */
	private String createDate;

	private String updateDate;

	private UserDTO createdByUserDTO;

	private UserDTO updatedByUserDTO;
	
	/**
	 * Accessors use the boolean bean form (isClaimNumberValid, setClaimNumberValid), so bean-based
	 * tools see a property named claimNumberValid while the field itself keeps the is prefix.
	 */
	private boolean isClaimNumberValid;
 
	public boolean isClaimNumberValid() {
		return isClaimNumberValid;
	}

	public void setClaimNumberValid(boolean isClaimNumberValid) {
		this.isClaimNumberValid = isClaimNumberValid;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public CauseOfLossDTO getCauseOfLossDTO() {
		return causeOfLossDTO;
	}

	public void setCauseOfLossDTO(CauseOfLossDTO causeOfLossDTO) {
		this.causeOfLossDTO = causeOfLossDTO;
	}

	public ClaimPolicyDetailsDTO getClaimPolicyDetailsDTO() {
		return claimPolicyDetailsDTO;
	}

	public void setClaimPolicyDetailsDTO(ClaimPolicyDetailsDTO claimPolicyDetailsDTO) {
		this.claimPolicyDetailsDTO = claimPolicyDetailsDTO;
	}

	public String getClaimGroups() {
		return claimGroups;
	}

	public void setClaimGroups(String claimGroups) {
		this.claimGroups = claimGroups;
	}

	public String getClaimReferenceNo() {
		return claimReferenceNo;
	}

	public void setClaimReferenceNo(String claimReferenceNo) {
		this.claimReferenceNo = claimReferenceNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getClaimId() {
		return claimId;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	public String getSurveyorAddress() {
		return surveyorAddress;
	}

	public void setSurveyorAddress(String surveyorAddress) {
		this.surveyorAddress = surveyorAddress;
	}

	public String getSurveyTime() {
		return surveyTime;
	}

	public void setSurveyTime(String surveyTime) {
		this.surveyTime = surveyTime;
	}

	public String getSystemRemarks() {
		return systemRemarks;
	}

	public void setSystemRemarks(String systemRemarks) {
		this.systemRemarks = systemRemarks;
	}

	public ClaimsAccidentDTO getClaimsAccidents() {
		return claimsAccidents;
	}

	public void setClaimsAccidents(ClaimsAccidentDTO claimsAccidents) {
		this.claimsAccidents = claimsAccidents;
	}

	public ClaimsInjuryDTO getClaimsInjuries() {
		return claimsInjuries;
	}

	public void setClaimsInjuries(ClaimsInjuryDTO claimsInjuries) {
		this.claimsInjuries = claimsInjuries;
	}

	public ClaimsTheftDTO getClaimsThefts() {
		return claimsThefts;
	}

	public void setClaimsThefts(ClaimsTheftDTO claimsThefts) {
		this.claimsThefts = claimsThefts;
	}

	public ClaimsHealthDTO getClaimsHealths() {
		return claimsHealths;
	}

	public void setClaimsHealths(ClaimsHealthDTO claimsHealths) {
		this.claimsHealths = claimsHealths;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public UserDTO getCreatedByUserDTO() {
		return createdByUserDTO;
	}

	public void setCreatedByUserDTO(UserDTO createdByUserDTO) {
		this.createdByUserDTO = createdByUserDTO;
	}

	public UserDTO getUpdatedByUserDTO() {
		return updatedByUserDTO;
	}

	public void setUpdatedByUserDTO(UserDTO updatedByUserDTO) {
		this.updatedByUserDTO = updatedByUserDTO;
	}

}
