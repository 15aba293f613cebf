/*
 * Holds one document type as a code, a type name and a description, all strings passed through
 * plain accessors with no checks or defaults.
 */
package com.rensalia.DTO;

/**
 * A claim document type of the master list.
 */
public class ClaimDocumentTypesDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * No separate numeric id is held, so this code is what identifies the type within the object.
	 */
	private String claimDocumentCode;
	private String claimDocumentType;
	private String description;

	public String getClaimDocumentCode() {
		return claimDocumentCode;
	}

	public void setClaimDocumentCode(String claimDocumentCode) {
		this.claimDocumentCode = claimDocumentCode;
	}

	public String getClaimDocumentType() {
		return claimDocumentType;
	}

	public void setClaimDocumentType(String claimDocumentType) {
		this.claimDocumentType = claimDocumentType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
