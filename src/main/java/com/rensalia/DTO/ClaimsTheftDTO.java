/*
 * Holds the details of a reported theft as a plain mutable bean: when and where it happened,
 * whether and where police were told, reference numbers, the reason police were not told, the
 * claimed loss and record timestamps. Each setter stores its argument unchanged and each getter
 * returns it, so no field is validated, parsed or derived from another.
 */
package com.rensalia.DTO;

public class ClaimsTheftDTO extends BaseDTO {
	
	/**
	 * Java serialization compares this value when reading a stored instance, so changing it makes
	 * earlier serialized objects of this class fail to load.
	 */
	private static final long serialVersionUID = -5748909496732643111L;
	
	private Long id;
	/**
	 * Dates, times and the loss amount are all kept as text, so format checks and numeric
	 * conversion are left to callers.
	 */
	private String theftDate;
	/**
	 * Stored separately from theftDate, and setting one never updates the other, so callers that
	 * read both must fill both.
	 */
	private String theftDateForEmail;
	private String theftTime;
	private String theftAddress;
	/**
	 * A boxed Character, so it is null when unset; unboxing it to compare with a char literal
	 * throws NullPointerException in that case.
	 */
	private Character isPoliceNotified;
	private String policeNotificationDate;
	private String policeNotificationDateForEmail;
	private String policeNotificationTime;
	private String policeStationLocation;
	private String diaryNo;
	private String crimeNo;
	/**
	 * Nothing ties this reason to isPoliceNotified, so the police details and this reason can all
	 * be set at once.
	 */
	private String policeNotNotifiedWhy;
	private String theftLossAmount;
	private String createDate;
	private String updateDate;
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getTheftDateForEmail() {
		return theftDateForEmail;
	}
	public void setTheftDateForEmail(String theftDateForEmail) {
		this.theftDateForEmail = theftDateForEmail;
	}
	public String getTheftTime() {
		return theftTime;
	}
	public void setTheftTime(String theftTime) {
		this.theftTime = theftTime;
	}
	public String getTheftAddress() {
		return theftAddress;
	}
	public void setTheftAddress(String theftAddress) {
		this.theftAddress = theftAddress;
	}
	public Character getIsPoliceNotified() {
		return isPoliceNotified;
	}
	public void setIsPoliceNotified(Character isPoliceNotified) {
		this.isPoliceNotified = isPoliceNotified;
	}
	public String getPoliceNotificationDateForEmail() {
		return policeNotificationDateForEmail;
	}
	public void setPoliceNotificationDateForEmail(String policeNotificationDateForEmail) {
		this.policeNotificationDateForEmail = policeNotificationDateForEmail;
	}
	public String getPoliceNotificationTime() {
		return policeNotificationTime;
	}
	public void setPoliceNotificationTime(String policeNotificationTime) {
		this.policeNotificationTime = policeNotificationTime;
	}
	public String getPoliceStationLocation() {
		return policeStationLocation;
	}
	public void setPoliceStationLocation(String policeStationLocation) {
		this.policeStationLocation = policeStationLocation;
	}
	
	public String getDiaryNo() {
		return diaryNo;
	}
	public void setDiaryNo(String diaryNo) {
		this.diaryNo = diaryNo;
	}
	public String getCrimeNo() {
		return crimeNo;
	}
	public void setCrimeNo(String crimeNo) {
		this.crimeNo = crimeNo;
	}
	public String getPoliceNotNotifiedWhy() {
		return policeNotNotifiedWhy;
	}
	public void setPoliceNotNotifiedWhy(String policeNotNotifiedWhy) {
		this.policeNotNotifiedWhy = policeNotNotifiedWhy;
	}
	public String getTheftLossAmount() {
		return theftLossAmount;
	}
	public void setTheftLossAmount(String theftLossAmount) {
		this.theftLossAmount = theftLossAmount;
	}
	public String getTheftDate() {
		return theftDate;
	}
	public void setTheftDate(String theftDate) {
		this.theftDate = theftDate;
	}
	public String getPoliceNotificationDate() {
		return policeNotificationDate;
	}
	public void setPoliceNotificationDate(String policeNotificationDate) {
		this.policeNotificationDate = policeNotificationDate;
	}
	
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	

}
