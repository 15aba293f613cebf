package com.rensalia.DTO;

/**
 * A state of the master list: id and display name.
 */
public class StateDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String stateId;
	private String stateDescription;

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public String getStateDescription() {
		return stateDescription;
	}

	public void setStateDescription(String stateDescription) {
		this.stateDescription = stateDescription;
	}
}
