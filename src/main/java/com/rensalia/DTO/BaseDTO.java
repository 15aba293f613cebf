package com.rensalia.DTO;

import java.io.Serializable;

/**
 * Common base of the server DTOs: every reply carries an errorCode ("0" = success).
 */
public class BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
}
