/*
 * A master-list entry that pairs an id with a description for a kind of electrical item.
 * ElectricalItemDetailsDTO refers to it, and Jackson skips any JSON keys that match none of its
 * accessors.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Kind of electrical or electronic item (master list entry).
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ElectricalItemsDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String electricalItemDescription;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getElectricalItemDescription() {
		return electricalItemDescription;
	}

	public void setElectricalItemDescription(String electricalItemDescription) {
		this.electricalItemDescription = electricalItemDescription;
	}
}
