/*
 * Holds the result of a KYC lookup as plain String fields. These cover a person's contact, address
 * and identity details, a company's details, and the unparsed response text. Values enter through
 * the fourteen-argument constructor, which fills only the person-side fields, or through the
 * setters, which can fill every field. The getters return whatever was last stored. No field is
 * parsed, checked or converted, so empty, null or malformed values pass through unchanged and the
 * code that reads them must decide what they mean.
 */
package com.rensalia.DTO;

public class Kyc_Details_belrabex_Response_DTO {
	
	/**
	 * All fields are String and start as null, and any field that neither the constructor nor a
	 * setter touches stays null, so readers must handle null for every one of them.
	 */
	private String emailId; 
	private String city; 
	private String pincode; 
	private String mobileNo; 
	/**
	 * Flags such as this one and companyPermAndCorresAddSame are kept as raw text rather than a
	 * boolean, so callers must compare the stored string themselves.
	 */
	private String permAndCorresAddSame; 
	private String idNumber; 
	private String corresAddress; 
	private String docUploaded; 
	private String kycMode; 
	private String permAddress; 
	/**
	 * dob here and doi below are Strings, not date types, so their format is whatever the caller
	 * stored, and no ordering or range is enforced.
	 */
	private String dob; 
	private String state; 
	private String insuredName; 
	private String ckycNo; 
	/**
	 * No field from here to the end of the list is a constructor parameter, so each one can be
	 * filled only through its setter and otherwise stays null.
	 */
	private String cin; 
	private String companyCity; 
	private String companyCorresAddress; 
	private String companyName; 
	private String companyPermAddress; 
	private String gstin; 
	private String corporatePAN; 
	private String individualPAN; 
	/**
	 * rawResponse keeps an unparsed response body alongside the extracted fields, and nothing in
	 * this class keeps the two consistent.
	 */
	private String rawResponse; 
	private String din;
	private String companyPincode;
	private String companyState;
	private String userType;
	private String typeOfPerson;
	private String typeOfCompany;
	private String placeOfIncorporation;
	private String doi;
	private String companyPermAndCorresAddSame;
	private String form60Furnished;
	
	/**
	 * Leaves every field null so that an instance can be filled one field at a time through the
	 * setters.
	 */
	public Kyc_Details_belrabex_Response_DTO() {	}
	/**
	 * Sets only the fourteen person-side fields, in a parameter order that differs from the field
	 * order: pincode first, then city, then emailId. Every parameter is a String, so an argument
	 * passed in the wrong position still compiles and is stored under the wrong field, and callers
	 * must match this exact order.
	 */
	public Kyc_Details_belrabex_Response_DTO(String pincode,String city, String emailId, String mobileNo, String permAndCorresAddSame,
			String idNumber, String corresAddress, String docUploaded, String kycMode, String permAddress, String dob,
			String state, String insuredName, String ckycNo) {
		// Calls Object's constructor explicitly, which does nothing beyond the call Java would
		// make implicitly.
		super();
		this.pincode=pincode;
		this.city = city;
		this.emailId = emailId;
		this.mobileNo = mobileNo;
		this.permAndCorresAddSame = permAndCorresAddSame;
		this.idNumber = idNumber;
		this.corresAddress = corresAddress;
		this.docUploaded = docUploaded;
		this.kycMode = kycMode;
		this.permAddress = permAddress;
		this.dob = dob;
		this.state = state;
		this.insuredName = insuredName;
		this.ckycNo = ckycNo;
	}
	
	/**
	 * Each getter and setter pair below reads or replaces one field directly, with no copying or
	 * checks, so calling a setter with null clears that field.
	 */
	public String getPincode() {
		return pincode;
	}
	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getEmailId() {
		return emailId;
	}
	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public String getPermAndCorresAddSame() {
		return permAndCorresAddSame;
	}
	public void setPermAndCorresAddSame(String permAndCorresAddSame) {
		this.permAndCorresAddSame = permAndCorresAddSame;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public String getCorresAddress() {
		return corresAddress;
	}
	public void setCorresAddress(String corresAddress) {
		this.corresAddress = corresAddress;
	}
	public String getDocUploaded() {
		return docUploaded;
	}
	public void setDocUploaded(String docUploaded) {
		this.docUploaded = docUploaded;
	}
	public String getKycMode() {
		return kycMode;
	}
	public void setKycMode(String kycMode) {
		this.kycMode = kycMode;
	}
	public String getPermAddress() {
		return permAddress;
	}
	public void setPermAddress(String permAddress) {
		this.permAddress = permAddress;
	}
	public String getDob() {
		return dob;
	}
	public void setDob(String dob) {
		this.dob = dob;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public String getCkycNo() {
		return ckycNo;
	}
	public void setCkycNo(String ckycNo) {
		this.ckycNo = ckycNo;
	}
	public String getCin() {
		return cin;
	}
	public void setCin(String cin) {
		this.cin = cin;
	}
	public String getCompanyCity() {
		return companyCity;
	}
	public void setCompanyCity(String companyCity) {
		this.companyCity = companyCity;
	}
	public String getCompanyCorresAddress() {
		return companyCorresAddress;
	}
	public void setCompanyCorresAddress(String companyCorresAddress) {
		this.companyCorresAddress = companyCorresAddress;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getCompanyPermAddress() {
		return companyPermAddress;
	}
	public void setCompanyPermAddress(String companyPermAddress) {
		this.companyPermAddress = companyPermAddress;
	}
	public String getGstin() {
		return gstin;
	}
	public void setGstin(String gstin) {
		this.gstin = gstin;
	}
	public String getCorporatePAN() {
		return corporatePAN;
	}
	public void setCorporatePAN(String corporatePAN) {
		this.corporatePAN = corporatePAN;
	}
	public String getIndividualPAN() {
		return individualPAN;
	}
	public void setIndividualPAN(String individualPAN) {
		this.individualPAN = individualPAN;
	}
	public String getRawResponse() {
		return rawResponse;
	}
	public void setRawResponse(String rawResponse) {
		this.rawResponse = rawResponse;
	}
	public String getDin() {
		return din;
	}
	public void setDin(String din) {
		this.din = din;
	}
	public String getCompanyPincode() {
		return companyPincode;
	}
	public void setCompanyPincode(String companyPincode) {
		this.companyPincode = companyPincode;
	}
	public String getCompanyState() {
		return companyState;
	}
	public void setCompanyState(String companyState) {
		this.companyState = companyState;
	}
	public String getUserType() {
		return userType;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	public String getTypeOfPerson() {
		return typeOfPerson;
	}
	public void setTypeOfPerson(String typeOfPerson) {
		this.typeOfPerson = typeOfPerson;
	}
	public String getTypeOfCompany() {
		return typeOfCompany;
	}
	public void setTypeOfCompany(String typeOfCompany) {
		this.typeOfCompany = typeOfCompany;
	}
	public String getPlaceOfIncorporation() {
		return placeOfIncorporation;
	}
	public void setPlaceOfIncorporation(String placeOfIncorporation) {
		this.placeOfIncorporation = placeOfIncorporation;
	}
	public String getDoi() {
		return doi;
	}
	public void setDoi(String doi) {
		this.doi = doi;
	}
	public String getCompanyPermAndCorresAddSame() {
		return companyPermAndCorresAddSame;
	}
	public void setCompanyPermAndCorresAddSame(String companyPermAndCorresAddSame) {
		this.companyPermAndCorresAddSame = companyPermAndCorresAddSame;
	}
	public String getForm60Furnished() {
		return form60Furnished;
	}
	public void setForm60Furnished(String form60Furnished) {
		this.form60Furnished = form60Furnished;
	}
	
	

}
