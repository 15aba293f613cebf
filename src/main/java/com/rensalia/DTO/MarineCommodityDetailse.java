/*
 * Carries one commodity's values as a plain bean that extends BaseDTO1, with typed fields for
 * marineCommoditiesId and si and untyped Object fields for the rest.
 */
package com.rensalia.DTO;

public class MarineCommodityDetailse extends BaseDTO1 {
	/**
	 * Fields typed Object accept any value, so a reader must check or cast the runtime type
	 * itself, and a wrong cast fails with ClassCastException when the value is read, not when it
	 * is set.
	 */
	private Object marineCommodityDetailsId;
	/**
	 * marineCommoditiesId and si use the wrapper types Integer and Double, so they can be null,
	 * and unboxing either one into int or double while it is null throws NullPointerException.
	 */
	private Integer marineCommoditiesId;
	private Double si;
	private Object rate;
	private Object noUnits;
	private Object marksIdNo;
	private Object packingType;
	/**
	 * packingType1 and containerised1 are separate from packingType and containerised, and no
	 * setter copies a value from one field into the other.
	 */
	private Object packingType1;
	private Object containerised;
	private Object containerised1;
	private Object remarks;
	
	public Object getMarineCommodityDetailsId() {
		return marineCommodityDetailsId;
	}
	public void setMarineCommodityDetailsId(Object marineCommodityDetailsId) {
		this.marineCommodityDetailsId = marineCommodityDetailsId;
	}
	public Integer getMarineCommoditiesId() {
		return marineCommoditiesId;
	}
	public void setMarineCommoditiesId(Integer marineCommoditiesId) {
		this.marineCommoditiesId = marineCommoditiesId;
	}
	public Double getSi() {
		return si;
	}
	public void setSi(Double si) {
		this.si = si;
	}
	public Object getRate() {
		return rate;
	}
	public void setRate(Object rate) {
		this.rate = rate;
	}
	public Object getNoUnits() {
		return noUnits;
	}
	public void setNoUnits(Object noUnits) {
		this.noUnits = noUnits;
	}
	public Object getMarksIdNo() {
		return marksIdNo;
	}
	public void setMarksIdNo(Object marksIdNo) {
		this.marksIdNo = marksIdNo;
	}
	
	public Object getPackingType() {
		return packingType;
	}
	public void setPackingType(Object packingType) {
		this.packingType = packingType;
	}
	public Object getPackingType1() {
		return packingType1;
	}
	public void setPackingType1(Object packingType1) {
		this.packingType1 = packingType1;
	}
	public Object getContainerised() {
		return containerised;
	}
	public void setContainerised(Object containerised) {
		this.containerised = containerised;
	}
	public Object getContainerised1() {
		return containerised1;
	}
	public void setContainerised1(Object containerised1) {
		this.containerised1 = containerised1;
	}
	public Object getRemarks() {
		return remarks;
	}
	public void setRemarks(Object remarks) {
		this.remarks = remarks;
	}
	
	
}
