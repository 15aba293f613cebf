package com.rensalia.DTO;

/**
 * Describes a file sent in a multipart upload (form part param1): its name, MIME type and proposal.
 */
public class DocumentDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String fileName;
	private String proposalNumber;
	private String mimetype;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getProposalNumber() {
		return proposalNumber;
	}

	public void setProposalNumber(String proposalNumber) {
		this.proposalNumber = proposalNumber;
	}

	public String getMimetype() {
		return mimetype;
	}

	public void setMimetype(String mimetype) {
		this.mimetype = mimetype;
	}
}
