/*
 * Describes one building block for a fire risk: its label, two height figures, whether a Fea
 * installation exists with its certificate details, a utility text, and an integer
 * fireFeaInstallationId. Accessors store and return values unchanged, with no validation.
 */
package com.rensalia.DTO;

public class FireBlockDetailsDTO extends BaseDTO1 {

	/**
	 * Object-typed while fireFeaInstallationId is an Integer, so callers must check this id's
	 * runtime type before casting it.
	 */
	private Object blockDetailsId;
	private Integer fireFeaInstallationId;
	private String block;
	/**
	 * Boxed Double, null when unset, and unboxing it into a double then throws
	 * NullPointerException; buildingHeightForTac is set separately and never computed from this
	 * value.
	 */
	private Double buildingHeight;
	private Double buildingHeightForTac;
	private String isFeaInstallation;
	private String feaCertificateDetails;
	private String utility;

	public Object getBlockDetailsId() {
		return blockDetailsId;
	}

	public void setBlockDetailsId(Object blockDetailsId) {
		this.blockDetailsId = blockDetailsId;
	}

	public Integer getFireFeaInstallationId() {
		return fireFeaInstallationId;
	}

	public void setFireFeaInstallationId(Integer fireFeaInstallationId) {
		this.fireFeaInstallationId = fireFeaInstallationId;
	}

	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public Double getBuildingHeight() {
		return buildingHeight;
	}

	public void setBuildingHeight(Double buildingHeight) {
		this.buildingHeight = buildingHeight;
	}

	public Double getBuildingHeightForTac() {
		return buildingHeightForTac;
	}

	public void setBuildingHeightForTac(Double buildingHeightForTac) {
		this.buildingHeightForTac = buildingHeightForTac;
	}

	public String getIsFeaInstallation() {
		return isFeaInstallation;
	}

	public void setIsFeaInstallation(String isFeaInstallation) {
		this.isFeaInstallation = isFeaInstallation;
	}

	public String getFeaCertificateDetails() {
		return feaCertificateDetails;
	}

	public void setFeaCertificateDetails(String feaCertificateDetails) {
		this.feaCertificateDetails = feaCertificateDetails;
	}

	public String getUtility() {
		return utility;
	}

	public void setUtility(String utility) {
		this.utility = utility;
	}

}
