/*
 * Collects what is recorded about one claim document: the claim it belongs to and its numbers,
 * where the file sits, its type and stage, the branch, and who created and last changed it and
 * when. Each field has its own accessor pair that stores the value as given, so nothing ties the
 * fields together. For example, claimIntimationNo is not derived from the nested claims object and
 * may disagree with it.
 */
package com.rensalia.DTO;

/**
 * One document stored for a claim (getClaimDocumentMapList).
 */
public class ClaimDocumentMapDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a boxed Long, so an entry not yet stored can carry a null id instead of zero.
	 */
	private Long id;
	private ClaimsDTO claims;
	private String claimIntimationNo;
	private String claimRegistrationNo;
	private String fileName;
	/**
	 * The path string is kept apart from fileName, and nothing here joins the two into a full
	 * location.
	 */
	private String relativeFilePath;
	private String dmsUuid;
	/**
	 * Dates are kept as strings and no format is enforced here, so callers must agree on one when
	 * setting and comparing them.
	 */
	private String uploadDate;
	private String createDate;
	private String updateDate;
	private OiclBranchDTO oiclBranchDTO;
	/**
	 * There are two separate user references, so the creator stays recorded after updatedByUserDTO
	 * is changed.
	 */
	private UserDTO createdByUserDTO;
	private UserDTO updatedByUserDTO;
	private ClaimDocumentTypesDTO claimDocumentTypes;
	private ProductStageMapDTO productStageMapDTO;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public ClaimsDTO getClaims() {
		return claims;
	}

	public void setClaims(ClaimsDTO claims) {
		this.claims = claims;
	}

	public String getClaimIntimationNo() {
		return claimIntimationNo;
	}

	public void setClaimIntimationNo(String claimIntimationNo) {
		this.claimIntimationNo = claimIntimationNo;
	}

	public String getClaimRegistrationNo() {
		return claimRegistrationNo;
	}

	public void setClaimRegistrationNo(String claimRegistrationNo) {
		this.claimRegistrationNo = claimRegistrationNo;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getRelativeFilePath() {
		return relativeFilePath;
	}

	public void setRelativeFilePath(String relativeFilePath) {
		this.relativeFilePath = relativeFilePath;
	}

	public String getDmsUuid() {
		return dmsUuid;
	}

	public void setDmsUuid(String dmsUuid) {
		this.dmsUuid = dmsUuid;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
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

	public OiclBranchDTO getOiclBranchDTO() {
		return oiclBranchDTO;
	}

	public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
		this.oiclBranchDTO = oiclBranchDTO;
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

	public ClaimDocumentTypesDTO getClaimDocumentTypes() {
		return claimDocumentTypes;
	}

	public void setClaimDocumentTypes(ClaimDocumentTypesDTO claimDocumentTypes) {
		this.claimDocumentTypes = claimDocumentTypes;
	}

	public ProductStageMapDTO getProductStageMapDTO() {
		return productStageMapDTO;
	}

	public void setProductStageMapDTO(ProductStageMapDTO productStageMapDTO) {
		this.productStageMapDTO = productStageMapDTO;
	}
}
