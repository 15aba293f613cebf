/*
 * Carries one String key on top of BaseDTO, plus a static accessor for the class's fixed
 * serialization version.
 */
package com.rensalia.DTO;

public class SuperTopUpPolicyDTO extends BaseDTO {

	/**
	 * Serialization compares this fixed value with the stream's value.
	 */
	private static final long serialVersionUID = 4172107288172909102L;
	
	private String insuredImageKey;

	public String getInsuredImageKey() {
		return insuredImageKey;
	}

	public void setInsuredImageKey(String insuredImageKey) {
		this.insuredImageKey = insuredImageKey;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
