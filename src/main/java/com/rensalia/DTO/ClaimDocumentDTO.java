/*
 * Pairs a file name and a MIME type string with the document map entry they describe; the
 * accessors store and return values as given, with no validation.
 */
package com.rensalia.DTO;

/**
 * A claim document asked for by getClaimDocument: its map entry and file name.
 */
public class ClaimDocumentDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private String mimetype;
	/**
	 * The setter keeps the reference it is given, so changes made through this nested object show
	 * wherever it is held.
	 */
	private ClaimDocumentMapDTO claimDocumentMapDTO;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMimetype() {
		return mimetype;
	}

	public void setMimetype(String mimetype) {
		this.mimetype = mimetype;
	}

	public ClaimDocumentMapDTO getClaimDocumentMapDTO() {
		return claimDocumentMapDTO;
	}

	public void setClaimDocumentMapDTO(ClaimDocumentMapDTO claimDocumentMapDTO) {
		this.claimDocumentMapDTO = claimDocumentMapDTO;
	}
}
