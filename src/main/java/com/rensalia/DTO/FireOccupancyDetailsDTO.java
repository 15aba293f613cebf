/*
 * Carries one set of fire occupancy details as a flat bean: reference ids held as nullable Integer
 * wrappers, one identifier typed as Object, two Double measures and several String fields, each
 * read and written through a getter and setter pair. No setter validates, converts or copies its
 * argument, so whatever a caller stores, null included, comes back unchanged from the matching
 * getter. The fields share no state, and no call order is required.
 */
package com.rensalia.DTO;

public class FireOccupancyDetailsDTO extends BaseDTO1 {

    /**
     * Typed as Object rather than a number, so it holds whatever form of identifier the caller
     * supplies; readers must check or cast the runtime type before using it as anything specific.
     */
    private Object fireOccupancyDetailsId;
    /**
     * The Integer wrapper lets each of these ids stay null when unset; unboxing an unset one, as
     * in int x = getFireSectionId(), throws NullPointerException.
     */
    private Integer fireOccTypeConstructionId;
    private Integer fireOccPerilsOptedId;
    private Integer fireHazardousGoodsId;
    private Integer fireTypeOfBoilerId;
    private Integer fireStorageRiskCategoryId;	
    private Integer fireHazardousStorageId;	
    private Integer fireDescOfMachineryId;
    private Integer fireOccupancyId;
    private Integer fireSectionId;
    private Integer fireProtectionTypeId;
    private Integer fireOccElectRegulCompliedId;	
    private Integer fireCategoryContentsId;
    private String occupancyDesc;

	/**
	 * Double rather than double, so an unset age or first-loss amount reads as null instead of
	 * 0.0, and a fractional value such as 2.5 is kept as given.
	 */
	private Double buildingAge;
	private Double firstLoss;
	private String make;
	private String model;
	/**
	 * Both flags are Strings, not booleans, so their values are whatever text callers store; any
	 * test against them must compare strings and allow for null.
	 */
	private String isLopCovered;
	private String isRiskSilent;
	
    public Object getFireOccupancyDetailsId() {
		return fireOccupancyDetailsId;
	}
	/**
	 * Accepts any object reference, so the compile-time type check the other ids get does not
	 * apply here.
	 */
	public void setFireOccupancyDetailsId(Object fireOccupancyDetailsId) {
		this.fireOccupancyDetailsId = fireOccupancyDetailsId;
	}
	public Integer getFireOccTypeConstructionId() {
		return fireOccTypeConstructionId;
	}
	public void setFireOccTypeConstructionId(Integer fireOccTypeConstructionId) {
		this.fireOccTypeConstructionId = fireOccTypeConstructionId;
	}
	public Integer getFireOccPerilsOptedId() {
		return fireOccPerilsOptedId;
	}
	public void setFireOccPerilsOptedId(Integer fireOccPerilsOptedId) {
		this.fireOccPerilsOptedId = fireOccPerilsOptedId;
	}
	public Integer getFireHazardousGoodsId() {
		return fireHazardousGoodsId;
	}
	public void setFireHazardousGoodsId(Integer fireHazardousGoodsId) {
		this.fireHazardousGoodsId = fireHazardousGoodsId;
	}
	public Integer getFireTypeOfBoilerId() {
		return fireTypeOfBoilerId;
	}
	public void setFireTypeOfBoilerId(Integer fireTypeOfBoilerId) {
		this.fireTypeOfBoilerId = fireTypeOfBoilerId;
	}
	public Integer getFireStorageRiskCategoryId() {
		return fireStorageRiskCategoryId;
	}
	public void setFireStorageRiskCategoryId(Integer fireStorageRiskCategoryId) {
		this.fireStorageRiskCategoryId = fireStorageRiskCategoryId;
	}
	public Integer getFireHazardousStorageId() {
		return fireHazardousStorageId;
	}
	public void setFireHazardousStorageId(Integer fireHazardousStorageId) {
		this.fireHazardousStorageId = fireHazardousStorageId;
	}
	public Integer getFireDescOfMachineryId() {
		return fireDescOfMachineryId;
	}
	public void setFireDescOfMachineryId(Integer fireDescOfMachineryId) {
		this.fireDescOfMachineryId = fireDescOfMachineryId;
	}
	public Integer getFireOccupancyId() {
		return fireOccupancyId;
	}
	public void setFireOccupancyId(Integer fireOccupancyId) {
		this.fireOccupancyId = fireOccupancyId;
	}
	public Integer getFireSectionId() {
		return fireSectionId;
	}
	public void setFireSectionId(Integer fireSectionId) {
		this.fireSectionId = fireSectionId;
	}
	public Integer getFireProtectionTypeId() {
		return fireProtectionTypeId;
	}
	public void setFireProtectionTypeId(Integer fireProtectionTypeId) {
		this.fireProtectionTypeId = fireProtectionTypeId;
	}
	public Integer getFireOccElectRegulCompliedId() {
		return fireOccElectRegulCompliedId;
	}
	public void setFireOccElectRegulCompliedId(Integer fireOccElectRegulCompliedId) {
		this.fireOccElectRegulCompliedId = fireOccElectRegulCompliedId;
	}
	public Integer getFireCategoryContentsId() {
		return fireCategoryContentsId;
	}
	public void setFireCategoryContentsId(Integer fireCategoryContentsId) {
		this.fireCategoryContentsId = fireCategoryContentsId;
	}
	public String getOccupancyDesc() {
		return occupancyDesc;
	}
	public void setOccupancyDesc(String occupancyDesc) {
		this.occupancyDesc = occupancyDesc;
	}
	public Double getBuildingAge() {
		return buildingAge;
	}
	public void setBuildingAge(Double buildingAge) {
		this.buildingAge = buildingAge;
	}
	public Double getFirstLoss() {
		return firstLoss;
	}
	public void setFirstLoss(Double firstLoss) {
		this.firstLoss = firstLoss;
	}
	public String getMake() {
		return make;
	}
	public void setMake(String make) {
		this.make = make;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getIsLopCovered() {
		return isLopCovered;
	}
	/**
	 * Stores the text as given, with no trimming or case change, so values that differ only in
	 * case or spacing stay distinct.
	 */
	public void setIsLopCovered(String isLopCovered) {
		this.isLopCovered = isLopCovered;
	}
	public String getIsRiskSilent() {
		return isRiskSilent;
	}
	public void setIsRiskSilent(String isRiskSilent) {
		this.isRiskSilent = isRiskSilent;
	}
    
    
}
