/*
 * Holds three Gson-mapped fields with hand-written accessors. Each field is marked @Expose, so it
 * is kept even by a Gson instance built to skip unexposed fields. @SerializedName binds each one
 * to a JSON key with the same name.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressTypeDTOSG {

	
	private static final long serialVersionUID = 2602020045268569967L;

	/**
	 * Typed Object, so Gson's default mapping fills it with whatever JSON arrives: a string, a
	 * Double for numbers, a boolean, null, or a map or list for nested values.
	 */
	@Expose
	@SerializedName("errorCode")
	private Object errorCode;

	@Expose
	@SerializedName("addressTypeId")
	private String addressTypeId;

	@Expose
	@SerializedName("addressTypeDescription")
	private Object addressTypeDescription;

	public Object getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Object errorCode) {
		this.errorCode = errorCode;
	}

	public String getAddressTypeId() {
		return addressTypeId;
	}

	public void setAddressTypeId(String addressTypeId) {
		this.addressTypeId = addressTypeId;
	}

	public Object getAddressTypeDescription() {
		return addressTypeDescription;
	}

	public void setAddressTypeDescription(Object addressTypeDescription) {
		this.addressTypeDescription = addressTypeDescription;
	}

}
