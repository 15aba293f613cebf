/*
 * Gathers identity and contact details for one party in a mutable bean: a block of individual
 * fields (name, birth date, addresses, contact, document and proposal or policy references, dates)
 * and a block of company fields (registration numbers, company addresses, type and place of
 * incorporation). Every value is a String, including dates and yes/no style flags, so any parsing
 * or format check happens outside this class. Objects come either from the no-argument constructor
 * followed by setters, or from the long constructor, which fills only the individual block and
 * leaves every company field null until its setter is called.
 */
package com.rensalia.DTO;

public class KycDTO extends BaseDTO {

	//////////////////////////////////INSURED/////////////////////////////////////
	
	private String transactionId;
	
	/**
	 * Free text; no set of allowed status values is enforced here.
	 */
	private String status;
	
	private String insuredName;
	
	/**
	 * Kept as a String, so its format is whatever the caller supplies; comparing two dates as
	 * strings orders them correctly only if both use the same year-first layout.
	 */
	private String dob;
	
	private String permAddress;
	
	private String corresAddress;
	
	/**
	 * Flag stored as text rather than boolean; nothing here copies permAddress into corresAddress
	 * when it is set, so both addresses must be filled separately.
	 */
	private String permAndCorresAddSame;
	
	private String city;
	
	private String state;
	
	private String pincode;
	
	private String emailId;
	
	private String mobileNo;
	
	private String ckycNo;
	
	private String docUploaded;
	
	private String idNumber;
	
	private String kycMode;
	
	private String proposalno;
	
	private String policyno;
	
	/**
	 * Both timestamps are plain strings set only by the constructor or their setters; calling
	 * another setter does not refresh updatedate.
	 */
	private String createdate;
	
	private String updatedate;
	
	private String kycEmail;
	
	private String kycMobile;
	
	//////////////////////////////////CORPORATE/////////////////////////////////////
		
	private String gstin;
	
	/**
	 * Holds text exactly as given, with no parsing; it is not among the constructor parameters, so
	 * it is null until setRawResponse is called.
	 */
	private String rawResponse;
	
	private String cin;
	
	private String companyCity;
	
	private String companyCorresAddress;
	
	private String companyName;
	
	private String companyPermAddress;
	
	private String corporatePAN;
	
	/**
	 * An individual PAN field sits in the company block; which of corporatePAN and individualPAN
	 * is filled is left to callers, and nothing checks it against userType or typeOfPerson.
	 */
	private String individualPAN;
	
	private String din;
	
	private String companyPincode;
	
	private String companyState;
	
	private String userType;
	
	private String typeOfPerson;
	
	private String typeOfCompany;
	
	private String placeOfIncorporation;
	
	private String doi;
	
	private String companyPermAndCorresAddSame;
	
	/**
	 * Another text flag; no allowed values are enforced, and it stays null unless its setter is
	 * called.
	 */
	private String form60Furnished;

	/**
	 * Leaves every field null; callers then fill only what they need through setters.
	 */
	public KycDTO() { }

	/**
	 * All twenty-two parameters are Strings, so swapping two arguments, for example passing state
	 * before city, still compiles and silently stores each value in the wrong field; arguments
	 * must follow the order of the individual block. gstin, rawResponse and every company field
	 * stay null after this constructor.
	 */
	public KycDTO(String transactionId, String status, String insuredName, String dob, String permAddress,
			String corresAddress, String permAndCorresAddSame, String city, String state, String pincode,
			String emailId, String mobileNo, String ckycNo, String docUploaded, String idNumber, String kycMode,
			String proposalno, String policyno, String createdate, String updatedate, String kycEmail, String kycMobile) {
		// Explicit call to the parent no-argument constructor, which runs before any field of this
		// class is assigned.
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
		// kycEmail and kycMobile are separate from emailId and mobileNo; the constructor fills all
		// four independently and nothing keeps the pairs in step.
		this.kycEmail = kycEmail;
		this.kycMobile = kycMobile;
	}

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
	 * The company accessors appear in a different order from the field declarations; each company
	 * value can only be set through its setter, since neither constructor takes one.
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

	/**
	 * Like every setter here it overwrites without validation, so an empty string and null are
	 * each stored as given and read back unchanged.
	 */
	public void setForm60Furnished(String form60Furnished) {
		this.form60Furnished = form60Furnished;
	}

	
	
	
}
