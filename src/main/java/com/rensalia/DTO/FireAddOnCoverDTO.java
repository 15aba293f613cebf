/*
 * Holds the selection state of optional fire add-on covers as a mutable bean built on BaseDTO1,
 * with several covers pairing a flag and a matching Si amount. Accessors only store and return
 * values, and no setter checks that an amount is present when its flag is set or absent otherwise.
 * Fields mix Object and String types, so the two kinds need different handling by callers.
 */
package com.rensalia.DTO;

public class FireAddOnCoverDTO extends BaseDTO1{


	/**
	 * Object-typed fields accept any value, so code reading them must check the runtime type
	 * before casting or comparing; for example, Boolean.TRUE does not equal the String "true".
	 */
	private Object addOnCoverId;
	private Object isStfi;
	/**
	 * String flags carry their value as text, so callers must agree on the exact spelling; nothing
	 * here normalizes case or whitespace.
	 */
	private String isEarthQuakeCover;
	private String isTerrorism;
	private Object isAscEngineersFees;
	private Object ascEngineersFeesSi;
	private String isRemovalDebris;
	/**
	 * Amounts paired with String flags are text too, so numeric parsing and handling of blank or
	 * non-numeric input fall to the caller.
	 */
	private String removalDebrisSi;
	private Object isAccPowerFailure;
	private Object isChangeTemp;
	private String isForestFire;
	/**
	 * This amount is an Object while removalDebrisSi is a String, so the Si fields cannot share
	 * one conversion without a type check.
	 */
	private Object forestFireSi;
	private Object isOwnDamage;
	private Object ownDamageSi;
	private String isSpontaneousCombustion;
	private Object isOmissionToAae;
	private Object omissionToAaeSi;
	private Object isAlternativeAccomodation;
	private Object alternativeAccomodationSi;
	/**
	 * The loss-of-rent flag and amount are both Strings, like the removal-of-debris pair, and are
	 * independent; clearing the flag leaves the amount in place.
	 */
	private String isLossRentCover;
	private String lossRentCoverSi;
	/**
	 * Like isStfi, isEarthQuakeCover, isTerrorism, isAccPowerFailure, isChangeTemp and
	 * isSpontaneousCombustion, this flag has no paired amount field.
	 */
	private Object isTempRemovalStocks;
	public Object getAddOnCoverId() {
		return addOnCoverId;
	}
	public void setAddOnCoverId(Object addOnCoverId) {
		this.addOnCoverId = addOnCoverId;
	}
	public Object getIsStfi() {
		return isStfi;
	}
	public void setIsStfi(Object isStfi) {
		this.isStfi = isStfi;
	}
	public String getIsEarthQuakeCover() {
		return isEarthQuakeCover;
	}
	public void setIsEarthQuakeCover(String isEarthQuakeCover) {
		this.isEarthQuakeCover = isEarthQuakeCover;
	}
	public String getIsTerrorism() {
		return isTerrorism;
	}
	public void setIsTerrorism(String isTerrorism) {
		this.isTerrorism = isTerrorism;
	}
	public Object getIsAscEngineersFees() {
		return isAscEngineersFees;
	}
	public void setIsAscEngineersFees(Object isAscEngineersFees) {
		this.isAscEngineersFees = isAscEngineersFees;
	}
	public Object getAscEngineersFeesSi() {
		return ascEngineersFeesSi;
	}
	public void setAscEngineersFeesSi(Object ascEngineersFeesSi) {
		this.ascEngineersFeesSi = ascEngineersFeesSi;
	}
	public String getIsRemovalDebris() {
		return isRemovalDebris;
	}
	public void setIsRemovalDebris(String isRemovalDebris) {
		this.isRemovalDebris = isRemovalDebris;
	}
	public String getRemovalDebrisSi() {
		return removalDebrisSi;
	}
	public void setRemovalDebrisSi(String removalDebrisSi) {
		this.removalDebrisSi = removalDebrisSi;
	}
	public Object getIsAccPowerFailure() {
		return isAccPowerFailure;
	}
	public void setIsAccPowerFailure(Object isAccPowerFailure) {
		this.isAccPowerFailure = isAccPowerFailure;
	}
	public Object getIsChangeTemp() {
		return isChangeTemp;
	}
	public void setIsChangeTemp(Object isChangeTemp) {
		this.isChangeTemp = isChangeTemp;
	}
	public String getIsForestFire() {
		return isForestFire;
	}
	public void setIsForestFire(String isForestFire) {
		this.isForestFire = isForestFire;
	}
	public Object getForestFireSi() {
		return forestFireSi;
	}
	public void setForestFireSi(Object forestFireSi) {
		this.forestFireSi = forestFireSi;
	}
	public Object getIsOwnDamage() {
		return isOwnDamage;
	}
	public void setIsOwnDamage(Object isOwnDamage) {
		this.isOwnDamage = isOwnDamage;
	}
	public Object getOwnDamageSi() {
		return ownDamageSi;
	}
	public void setOwnDamageSi(Object ownDamageSi) {
		this.ownDamageSi = ownDamageSi;
	}
	public String getIsSpontaneousCombustion() {
		return isSpontaneousCombustion;
	}
	public void setIsSpontaneousCombustion(String isSpontaneousCombustion) {
		this.isSpontaneousCombustion = isSpontaneousCombustion;
	}
	public Object getIsOmissionToAae() {
		return isOmissionToAae;
	}
	public void setIsOmissionToAae(Object isOmissionToAae) {
		this.isOmissionToAae = isOmissionToAae;
	}
	public Object getOmissionToAaeSi() {
		return omissionToAaeSi;
	}
	public void setOmissionToAaeSi(Object omissionToAaeSi) {
		this.omissionToAaeSi = omissionToAaeSi;
	}
	public Object getIsAlternativeAccomodation() {
		return isAlternativeAccomodation;
	}
	public void setIsAlternativeAccomodation(Object isAlternativeAccomodation) {
		this.isAlternativeAccomodation = isAlternativeAccomodation;
	}
	public Object getAlternativeAccomodationSi() {
		return alternativeAccomodationSi;
	}
	public void setAlternativeAccomodationSi(Object alternativeAccomodationSi) {
		this.alternativeAccomodationSi = alternativeAccomodationSi;
	}
	public String getIsLossRentCover() {
		return isLossRentCover;
	}
	public void setIsLossRentCover(String isLossRentCover) {
		this.isLossRentCover = isLossRentCover;
	}
	public String getLossRentCoverSi() {
		return lossRentCoverSi;
	}
	public void setLossRentCoverSi(String lossRentCoverSi) {
		this.lossRentCoverSi = lossRentCoverSi;
	}
	public Object getIsTempRemovalStocks() {
		return isTempRemovalStocks;
	}
	public void setIsTempRemovalStocks(Object isTempRemovalStocks) {
		this.isTempRemovalStocks = isTempRemovalStocks;
	}
}
