/*
 * One jewellery item in the householder proposal: description, weight, value and valuation
 * certificate number, all as strings. HouseholderPolicyDTO keeps these in a list, and Jackson
 * ignores unknown JSON keys.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jewellery item covered under the householder policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class HouseHolderJewelleryDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String itemDescription;
	private String itemWeight;
	/**
	 * The field and its accessors are spelled jewlleryValue, and Jackson derives that same
	 * spelling as the JSON key, so renaming it changes the wire format.
	 */
	private String jewlleryValue;
	private String valuationCertificateNumber;

	public String getItemDescription() {
		return itemDescription;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public String getItemWeight() {
		return itemWeight;
	}

	public void setItemWeight(String itemWeight) {
		this.itemWeight = itemWeight;
	}

	public String getJewlleryValue() {
		return jewlleryValue;
	}

	public void setJewlleryValue(String jewlleryValue) {
		this.jewlleryValue = jewlleryValue;
	}

	public String getValuationCertificateNumber() {
		return valuationCertificateNumber;
	}

	public void setValuationCertificateNumber(String valuationCertificateNumber) {
		this.valuationCertificateNumber = valuationCertificateNumber;
	}
}
