/*
 * Holds 41 String fields with hand-written getters and setters, extending BaseDTO. Callers either
 * build an empty instance and fill it through setters, or use the 22-argument constructor, which
 * leaves the 19 fields from cin onward null. No accessor validates, trims or converts; each setter
 * just stores the reference it is given. Related fields, such as the address pair and its
 * same-address flag, are kept independently.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel;

import com.rensalia.DTO.BaseDTO;

public class KycDTOSg extends BaseDTO {
	/**
	 * First parameter of the long constructor; like every field here it stays null on an instance
	 * made with the no-arg constructor until setTransactionId runs.
	 */
	private String transactionId;

	/** status */
	private String status;

	/** insuredName */
	private String insuredName;

	/** dob */
	private String dob;

	/** permAddress */
	private String permAddress;

	/** corresAddress */
	private String corresAddress;

	/** permAndCorresAddSame */
	private String permAndCorresAddSame;

	/** city */
	private String city;

	/** state */
	private String state;

	/** pincode */
	private String pincode;

	/** emailId */
	private String emailId;

	/** mobileNo */
	private String mobileNo;

	/** ckycNo */
	private String ckycNo;

	/** docUploaded */
	private String docUploaded;

	/** idNumber */
	private String idNumber;

	/** kycMode */
	private String kycMode;

	/** proposalno */
	private String proposalno;

	/** policyno */
	private String policyno;

	/** createdate */
	private String createdate;

	/** updatedate */
	private String updatedate;

	/** kycEmail */
	private String kycEmail;

	/** kycMobile */
	private String kycMobile;
	
	/** cin */
	private String cin;
	
	/** companyCity */
	private String companyCity;
	
	/** companyCorresAddress */
	private String companyCorresAddress;
	
	/** companyName */
	private String companyName;
	
	/** companyPermAddress */
	private String companyPermAddress;
	
	/** gstin */
	private String gstin;
	
	/** corporatePAN */
	private String corporatePAN;
	
	/** individualPAN */
	private String individualPAN;
	
	/** rawResponse */
	private String rawResponse;
	
	/** din */
	private String din;
	
	/** companyPincode */
	private String companyPincode;
	
	/** companyState */
	private String companyState;
	
	/** userType */
	private String userType;
	
	
	
	
	
	/**
	 * This and the five fields below it are outside the long constructor's parameter list, so only
	 * their setters can fill them.
	 */
	private String typeOfPerson;
	
	private String typeOfCompany;
	
	private String placeOfIncorporation;
	
	/**
	 * Held as plain text like createdate, updatedate and dob; no date format is parsed or checked
	 * in this class.
	 */
	private String doi;
	
	/**
	 * Separate from permAndCorresAddSame: the personal and company flags are stored independently,
	 * and neither one copies an address into another field.
	 */
	private String companyPermAndCorresAddSame;
	
	/**
	 * Stored as a String rather than a boolean, so any flag text the caller passes, including
	 * null, is kept as is.
	 */
	private String form60Furnished;
	
	
	
	
	
	/**
	 * These six accessor pairs serve the fields declared after userType; setters are the only way
	 * to fill them.
	 */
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

	/**
	 * Kept explicitly because declaring the 22-argument constructor removes Java's implicit
	 * default one; code that creates an empty instance and then calls setters relies on it.
	 */
	public KycDTOSg() {
		super();
	}

	/**
	 * All 22 parameters are Strings taken by position, so swapping two arguments still compiles.
	 * For example, exchanging emailId and mobileNo at positions 11 and 12 stores each value in the
	 * other's field. The 19 fields from cin onward in declaration order are not parameters and
	 * remain null.
	 */
	public KycDTOSg(String transactionId, String status, String insuredName, String dob, String permAddress,
			String corresAddress, String permAndCorresAddSame, String city, String state, String pincode,
			String emailId, String mobileNo, String ckycNo, String docUploaded, String idNumber, String kycMode,
			String proposalno, String policyno, String createdate, String updatedate, String kycEmail,
			String kycMobile) {
		super();
		this.transactionId = transactionId;
		this.status = status;
		this.insuredName = insuredName;
		this.dob = dob;
		this.permAddress = permAddress;
		this.corresAddress = corresAddress;
		this.permAndCorresAddSame = permAndCorresAddSame;
		this.city = city;
		this.state = state;
		this.pincode = pincode;
		this.emailId = emailId;
		this.mobileNo = mobileNo;
		this.ckycNo = ckycNo;
		this.docUploaded = docUploaded;
		this.idNumber = idNumber;
		this.kycMode = kycMode;
		this.proposalno = proposalno;
		this.policyno = policyno;
		this.createdate = createdate;
		this.updatedate = updatedate;
		// kycEmail and kycMobile are assigned apart from emailId and mobileNo; the constructor
		// does not derive one pair from the other.
		this.kycEmail = kycEmail;
		this.kycMobile = kycMobile;
	}

	/**
	 * Getter and setter pairs from here down map one to one onto the fields, returning and storing
	 * the same reference with no checks.
	 */
	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getPermAddress() {
		return permAddress;
	}

	public void setPermAddress(String permAddress) {
		this.permAddress = permAddress;
	}

	public String getCorresAddress() {
		return corresAddress;
	}

	public void setCorresAddress(String corresAddress) {
		this.corresAddress = corresAddress;
	}

	/**
	 * Returns whatever text was set; the class does not compare permAddress with corresAddress to
	 * compute this flag.
	 */
	public String getPermAndCorresAddSame() {
		return permAndCorresAddSame;
	}

	public void setPermAndCorresAddSame(String permAndCorresAddSame) {
		this.permAndCorresAddSame = permAndCorresAddSame;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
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

	public String getCkycNo() {
		return ckycNo;
	}

	public void setCkycNo(String ckycNo) {
		this.ckycNo = ckycNo;
	}

	public String getDocUploaded() {
		return docUploaded;
	}

	public void setDocUploaded(String docUploaded) {
		this.docUploaded = docUploaded;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getKycMode() {
		return kycMode;
	}

	public void setKycMode(String kycMode) {
		this.kycMode = kycMode;
	}

	public String getProposalno() {
		return proposalno;
	}

	public void setProposalno(String proposalno) {
		this.proposalno = proposalno;
	}

	public String getPolicyno() {
		return policyno;
	}

	public void setPolicyno(String policyno) {
		this.policyno = policyno;
	}

	/**
	 * Returns the stored text unchanged; this class parses no dates, so createdate and updatedate
	 * carry no enforced format or order.
	 */
	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}

	public String getKycEmail() {
		return kycEmail;
	}

	public void setKycEmail(String kycEmail) {
		this.kycEmail = kycEmail;
	}

	public String getKycMobile() {
		return kycMobile;
	}

	public void setKycMobile(String kycMobile) {
		this.kycMobile = kycMobile;
	}

	/**
	 * From here on the accessors cover fields the long constructor skips, so on an instance built
	 * that way each getter below returns null until its setter has run.
	 */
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

	/**
	 * gstin, corporatePAN and individualPAN are independent strings; this class neither requires
	 * one when another is set nor checks their formats.
	 */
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

	/**
	 * rawResponse keeps whatever text is set, with no size limit or parsing in this class.
	 */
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

	/**
	 * Returned as stored; nothing in this class switches between the personal and company fields
	 * based on this value.
	 */
	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	

}
