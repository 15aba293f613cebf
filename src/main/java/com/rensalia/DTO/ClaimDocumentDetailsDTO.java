/*
 * Describes one claim document. It holds the claim and intimation numbers, a surveyor number, an
 * image key with its MIME type, and free-text comments. It also links to a document type, the
 * creating and updating users, and a product stage mapping. It extends BaseDTO and only gets and
 * sets values, with no checks.
 */
package com.rensalia.DTO;

public class ClaimDocumentDetailsDTO extends BaseDTO{
 
	private static final long serialVersionUID = 1L;
	
	private String claimNumber;
	private String claimIntimationNo;
	private String surveyorNumber;
	/**
	 * imageKey and mimeType are independent strings; nothing here checks that the type matches the
	 * stored image, so callers should set them together.
	 */
	private String imageKey;
	private String mimeType;
	private String comments;
	private ClaimDocumentTypesDTO claimDocumentTypesDTO;
	/**
	 * Field and accessors are spelled createdy (getCreatedyUserDTO), unlike updatedByUserDTO, so
	 * any caller or name-based mapping must match that spelling exactly.
	 */
	private UserDTO createdyUserDTO;
	private UserDTO updatedByUserDTO;
	private String docIdNo;

	/**
	 * May be null; nothing here requires a stage mapping before the document details are used.
	 */
	private ProductStageMapDTO productStageMapDTO;

	public String getClaimNumber() {
		return claimNumber;
	}
	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}
	public String getClaimIntimationNo() {
		return claimIntimationNo;
	}
	public void setClaimIntimationNo(String claimIntimationNo) {
		this.claimIntimationNo = claimIntimationNo;
	}
	public String getSurveyorNumber() {
		return surveyorNumber;
	}
	public void setSurveyorNumber(String surveyorNumber) {
		this.surveyorNumber = surveyorNumber;
	}
	public String getImageKey() {
		return imageKey;
	}
	public void setImageKey(String imageKey) {
		this.imageKey = imageKey;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public ClaimDocumentTypesDTO getClaimDocumentTypesDTO() {
		return claimDocumentTypesDTO;
	}
	public void setClaimDocumentTypesDTO(ClaimDocumentTypesDTO claimDocumentTypesDTO) {
		this.claimDocumentTypesDTO = claimDocumentTypesDTO;
	}
	public UserDTO getCreatedyUserDTO() {
		return createdyUserDTO;
	}
	public void setCreatedyUserDTO(UserDTO createdyUserDTO) {
		this.createdyUserDTO = createdyUserDTO;
	}
	public UserDTO getUpdatedByUserDTO() {
		return updatedByUserDTO;
	}
	public void setUpdatedByUserDTO(UserDTO updatedByUserDTO) {
		this.updatedByUserDTO = updatedByUserDTO;
	}
	public String getDocIdNo() {
		return docIdNo;
	}
	public void setDocIdNo(String docIdNo) {
		this.docIdNo = docIdNo;
	}
	public ProductStageMapDTO getProductStageMapDTO() {
		return productStageMapDTO;
	}
	public void setProductStageMapDTO(ProductStageMapDTO productStageMapDTO) {
		this.productStageMapDTO = productStageMapDTO;
	}
}
