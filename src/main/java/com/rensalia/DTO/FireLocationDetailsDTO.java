/*
 * Holds one fire insurance location record as a bean, read and written through getter and setter
 * pairs. It has Integer ids for district, pincode, state, earthquake zone, city and indemnity
 * code, plus risk flags, amounts and address text. FireInsuranceDetailsDTO holds one instance of
 * it as a field. Its own firePolicyId and locationDetailsId are Object values, so their JSON type
 * passes through unchanged.
 */
package com.rensalia.DTO;

/**
 * Unlike FireInsuranceDetailsDTO, this class carries no ignoreUnknown annotation of its own.
 */
public class FireLocationDetailsDTO extends BaseDTO1 {

	  /**
	   * The ids use Integer rather than int, so an absent key stays null and can be told apart
	   * from an id of 0.
	   */
	  private Integer fireDistrictId;

	  private Integer firePincodeId;

	  private Integer fireStateId;

	  private Integer fireEqZoneId;

	  private Integer fireCityId;

	  private Integer fireIndemnityCodeId;

	  private String isListedRisk;

	  /**
	   * The inspection date is held as an Integer, not as a date type. This class does not define
	   * or check how the number is encoded.
	   */
	  private Integer dateOfInspection;

	  /**
	   * pmlAmount and esclation are Double wrappers, so a missing value is null rather than 0.0.
	   * Unboxing either one without a null check throws.
	   */
	  private Double pmlAmount;

	  /**
	   * The flag fields are free-form Strings. No allowed values are checked, and no flag is
	   * compared against any amount in this class.
	   */
	  private String isSumInsuredGreaterThan5Cr;

	  private String isSilentRisk;

	  private String isStorage;

	  private String location;

	  private String locationDesc;

	  private String address;

	  private Double esclation;

	  private String voluntaryExcess;

	  /**
	   * This field is Object, while the enclosing DTO's field of the same name is a String. The
	   * value is set separately and is never derived from the parent.
	   */
	  private Object firePolicyId;
	  
	  

	  public Object getLocationDetailsId() {
		return locationDetailsId;
	}


	public void setLocationDetailsId(Object locationDetailsId) {
		this.locationDetailsId = locationDetailsId;
	}


	/**
	 * This field is declared after its accessors. Field placement in Java does not affect access,
	 * so it can be moved freely.
	 */
	private Object locationDetailsId;

	  public Object getFirePolicyId() {
		return firePolicyId;
	}

	public void setFirePolicyId(Object firePolicyId) {
		this.firePolicyId = firePolicyId;
	}

	public Integer getFireDistrictId() {
	    return fireDistrictId;
	  }

	  public void setFireDistrictId(Integer fireDistrictId) {
	    this.fireDistrictId = fireDistrictId;
	  }

	  public Integer getFirePincodeId() {
	    return firePincodeId;
	  }

	  public void setFirePincodeId(Integer firePincodeId) {
	    this.firePincodeId = firePincodeId;
	  }

	  public Integer getFireStateId() {
	    return fireStateId;
	  }

	  public void setFireStateId(Integer fireStateId) {
	    this.fireStateId = fireStateId;
	  }

	  public Integer getFireEqZoneId() {
	    return fireEqZoneId;
	  }

	  public void setFireEqZoneId(Integer fireEqZoneId) {
	    this.fireEqZoneId = fireEqZoneId;
	  }

	  public Integer getFireCityId() {
	    return fireCityId;
	  }

	  public void setFireCityId(Integer fireCityId) {
	    this.fireCityId = fireCityId;
	  }

	  public Integer getFireIndemnityCodeId() {
	    return fireIndemnityCodeId;
	  }

	  public void setFireIndemnityCodeId(Integer fireIndemnityCodeId) {
	    this.fireIndemnityCodeId = fireIndemnityCodeId;
	  }

	  public String getIsListedRisk() {
	    return isListedRisk;
	  }

	  public void setIsListedRisk(String isListedRisk) {
	    this.isListedRisk = isListedRisk;
	  }

	  public Integer getDateOfInspection() {
	    return dateOfInspection;
	  }

	  public void setDateOfInspection(Integer dateOfInspection) {
	    this.dateOfInspection = dateOfInspection;
	  }

	  public Double getPmlAmount() {
	    return pmlAmount;
	  }

	  public void setPmlAmount(Double pmlAmount) {
	    this.pmlAmount = pmlAmount;
	  }

	  public String getIsSumInsuredGreaterThan5Cr() {
	    return isSumInsuredGreaterThan5Cr;
	  }

	  public void setIsSumInsuredGreaterThan5Cr(String isSumInsuredGreaterThan5Cr) {
	    this.isSumInsuredGreaterThan5Cr = isSumInsuredGreaterThan5Cr;
	  }

	  public String getIsSilentRisk() {
	    return isSilentRisk;
	  }

	  public void setIsSilentRisk(String isSilentRisk) {
	    this.isSilentRisk = isSilentRisk;
	  }

	  public String getIsStorage() {
	    return isStorage;
	  }

	  public void setIsStorage(String isStorage) {
	    this.isStorage = isStorage;
	  }

	  public String getLocation() {
	    return location;
	  }

	  public void setLocation(String location) {
	    this.location = location;
	  }

	  public String getLocationDesc() {
	    return locationDesc;
	  }

	  public void setLocationDesc(String locationDesc) {
	    this.locationDesc = locationDesc;
	  }

	  public String getAddress() {
	    return address;
	  }

	  public void setAddress(String address) {
	    this.address = address;
	  }

	  public Double getEsclation() {
	    return esclation;
	  }

	  public void setEsclation(Double esclation) {
	    this.esclation = esclation;
	  }

	  public String getVoluntaryExcess() {
	    return voluntaryExcess;
	  }

	  public void setVoluntaryExcess(String voluntaryExcess) {
	    this.voluntaryExcess = voluntaryExcess;
	  }

}
