/*
 * Holds, for one record, a series of paired entries: for each kind of insured item, from building
 * and stock through four goods categories to boiler explosion, start-up, testing equipment and
 * others, a flag field named isX and a matching limit field named xIndLmt. Each getter and setter
 * only stores and returns the reference, with no check, conversion or link between the two members
 * of a pair. Types are mixed: the building, stock and category-one pairs are Strings while the
 * other pairs are Object, so code reading this class must handle each pair by its declared type.
 */
package com.rensalia.DTO;

public class FireSmiDeatilsDTO extends BaseDTO1 {

    /**
     * Object-typed identifier whose runtime type is whatever the caller set; readers must check or
     * cast it before use.
     */
    private Object smiDetailsId;
    /**
     * The flag and limit of the building pair are both Strings, so a limit arrives as text and
     * must be parsed by whoever needs a number; text with separators or spaces fails a plain
     * Double.parseDouble call.
     */
    private String isBuilding;
    private String buildingIndLmt;
    /**
     * From here the pair members are Object, so the same setter accepts a String, a number or
     * anything else; a reader that casts to one type throws ClassCastException when another type
     * was stored.
     */
    private Object isPlantMachinery;
    private Object plantMachineryIndLmt;
    /**
     * Like the building pair, the stock pair is String-typed, unlike its Object neighbours on
     * either side.
     */
    private String isStock;	
    private String stockIndLmt;	
    private Object isFff;	
    private Object fffIndLmt; 
    private Object isOtherContents;
    private Object otherContentsIndLmt;
    private Object isMaterialsGod;
    private Object materialsGodIndLmt;
    private Object isMaterialsOpen;
    private Object materialsOpenIndLmt;
    private Object isPlinthFoundation;	
    private Object plinthFoundationIndLmt;	
    private Object isGoodsHeldTrust;	
    private Object goodsHeldTrustIndLmt;
    private Object isStockProcess;	
    private Object stockProcessIndLmt;	
    /**
     * The category-one pair is String while the other three category pairs below are Object, so
     * code that walks the four categories in one loop cannot share a single cast or parse.
     */
    private String isCat1Goods;
    private String cat1GoodsIndLmt;
    private Object isCat2Goods;
    private Object cat2GoodsIndLmt;
    private Object isCat3Goods;
    private Object cat3GoodsIndLmt;
    private Object isCat4Goods;
    private Object cat4GoodsIndLmt;
    /**
     * The names break pattern here: the flag is isPlinthForEqCover but its limit is
     * plinthEqCoverIndLmt, so code that derives a limit name from its flag name by adding IndLmt
     * will not find this field or its accessors.
     */
    private Object isPlinthForEqCover;
    private Object plinthEqCoverIndLmt;
    private Object isBoilerExplosion;
    private Object boilerExplosionIndLmt;
    private Object isStartUp;
    private Object startUpIndLmt;
    private Object isTestingEquipment;
    private Object testingEquipmentIndLmt;
    private Object isClopSi;
    private Object clopSiIndLmt;
    private Object isSmiOthers;
    private Object smiOthersIndLmt;
    
    
	public Object getSmiDetailsId() {
		return smiDetailsId;
	}
	public void setSmiDetailsId(Object smiDetailsId) {
		this.smiDetailsId = smiDetailsId;
	}
	public String getIsBuilding() {
		return isBuilding;
	}
	public void setIsBuilding(String isBuilding) {
		this.isBuilding = isBuilding;
	}
	public String getBuildingIndLmt() {
		return buildingIndLmt;
	}
	public void setBuildingIndLmt(String buildingIndLmt) {
		this.buildingIndLmt = buildingIndLmt;
	}
	public Object getIsPlantMachinery() {
		return isPlantMachinery;
	}
	/**
	 * Nothing ties a flag to its limit: changing or clearing a flag leaves the stored limit in
	 * place, and a limit can be set with no flag at all, so readers must test the flag before
	 * relying on the limit.
	 */
	public void setIsPlantMachinery(Object isPlantMachinery) {
		this.isPlantMachinery = isPlantMachinery;
	}
	public Object getPlantMachineryIndLmt() {
		return plantMachineryIndLmt;
	}
	public void setPlantMachineryIndLmt(Object plantMachineryIndLmt) {
		this.plantMachineryIndLmt = plantMachineryIndLmt;
	}
	public String getIsStock() {
		return isStock;
	}
	public void setIsStock(String isStock) {
		this.isStock = isStock;
	}
	public String getStockIndLmt() {
		return stockIndLmt;
	}
	public void setStockIndLmt(String stockIndLmt) {
		this.stockIndLmt = stockIndLmt;
	}
	public Object getIsFff() {
		return isFff;
	}
	/**
	 * Accepts any value, null included; because the field is Object, a caller that later reads
	 * isFff must not assume it holds the same type that the String flags above hold.
	 */
	public void setIsFff(Object isFff) {
		this.isFff = isFff;
	}
	public Object getFffIndLmt() {
		return fffIndLmt;
	}
	public void setFffIndLmt(Object fffIndLmt) {
		this.fffIndLmt = fffIndLmt;
	}
	public Object getIsOtherContents() {
		return isOtherContents;
	}
	public void setIsOtherContents(Object isOtherContents) {
		this.isOtherContents = isOtherContents;
	}
	public Object getOtherContentsIndLmt() {
		return otherContentsIndLmt;
	}
	public void setOtherContentsIndLmt(Object otherContentsIndLmt) {
		this.otherContentsIndLmt = otherContentsIndLmt;
	}
	public Object getIsMaterialsGod() {
		return isMaterialsGod;
	}
	public void setIsMaterialsGod(Object isMaterialsGod) {
		this.isMaterialsGod = isMaterialsGod;
	}
	public Object getMaterialsGodIndLmt() {
		return materialsGodIndLmt;
	}
	public void setMaterialsGodIndLmt(Object materialsGodIndLmt) {
		this.materialsGodIndLmt = materialsGodIndLmt;
	}
	public Object getIsMaterialsOpen() {
		return isMaterialsOpen;
	}
	public void setIsMaterialsOpen(Object isMaterialsOpen) {
		this.isMaterialsOpen = isMaterialsOpen;
	}
	public Object getMaterialsOpenIndLmt() {
		return materialsOpenIndLmt;
	}
	public void setMaterialsOpenIndLmt(Object materialsOpenIndLmt) {
		this.materialsOpenIndLmt = materialsOpenIndLmt;
	}
	public Object getIsPlinthFoundation() {
		return isPlinthFoundation;
	}
	public void setIsPlinthFoundation(Object isPlinthFoundation) {
		this.isPlinthFoundation = isPlinthFoundation;
	}
	public Object getPlinthFoundationIndLmt() {
		return plinthFoundationIndLmt;
	}
	public void setPlinthFoundationIndLmt(Object plinthFoundationIndLmt) {
		this.plinthFoundationIndLmt = plinthFoundationIndLmt;
	}
	public Object getIsGoodsHeldTrust() {
		return isGoodsHeldTrust;
	}
	public void setIsGoodsHeldTrust(Object isGoodsHeldTrust) {
		this.isGoodsHeldTrust = isGoodsHeldTrust;
	}
	public Object getGoodsHeldTrustIndLmt() {
		return goodsHeldTrustIndLmt;
	}
	public void setGoodsHeldTrustIndLmt(Object goodsHeldTrustIndLmt) {
		this.goodsHeldTrustIndLmt = goodsHeldTrustIndLmt;
	}
	public Object getIsStockProcess() {
		return isStockProcess;
	}
	public void setIsStockProcess(Object isStockProcess) {
		this.isStockProcess = isStockProcess;
	}
	public Object getStockProcessIndLmt() {
		return stockProcessIndLmt;
	}
	public void setStockProcessIndLmt(Object stockProcessIndLmt) {
		this.stockProcessIndLmt = stockProcessIndLmt;
	}
	public String getIsCat1Goods() {
		return isCat1Goods;
	}
	public void setIsCat1Goods(String isCat1Goods) {
		this.isCat1Goods = isCat1Goods;
	}
	

	/**
	 * Returns the stored text unchanged; a numeric limit for category one has to be parsed here,
	 * while the matching limits for categories two to four may already be numbers or any other
	 * object.
	 */
	public String getCat1GoodsIndLmt() {
		return cat1GoodsIndLmt;
	}
	public void setCat1GoodsIndLmt(String cat1GoodsIndLmt) {
		this.cat1GoodsIndLmt = cat1GoodsIndLmt;
	}
	public Object getIsCat2Goods() {
		return isCat2Goods;
	}
	public void setIsCat2Goods(Object isCat2Goods) {
		this.isCat2Goods = isCat2Goods;
	}
	public Object getCat2GoodsIndLmt() {
		return cat2GoodsIndLmt;
	}
	public void setCat2GoodsIndLmt(Object cat2GoodsIndLmt) {
		this.cat2GoodsIndLmt = cat2GoodsIndLmt;
	}
	public Object getIsCat3Goods() {
		return isCat3Goods;
	}
	public void setIsCat3Goods(Object isCat3Goods) {
		this.isCat3Goods = isCat3Goods;
	}
	public Object getCat3GoodsIndLmt() {
		return cat3GoodsIndLmt;
	}
	public void setCat3GoodsIndLmt(Object cat3GoodsIndLmt) {
		this.cat3GoodsIndLmt = cat3GoodsIndLmt;
	}
	public Object getIsCat4Goods() {
		return isCat4Goods;
	}
	public void setIsCat4Goods(Object isCat4Goods) {
		this.isCat4Goods = isCat4Goods;
	}
	public Object getCat4GoodsIndLmt() {
		return cat4GoodsIndLmt;
	}
	public void setCat4GoodsIndLmt(Object cat4GoodsIndLmt) {
		this.cat4GoodsIndLmt = cat4GoodsIndLmt;
	}
	public Object getIsPlinthForEqCover() {
		return isPlinthForEqCover;
	}
	public void setIsPlinthForEqCover(Object isPlinthForEqCover) {
		this.isPlinthForEqCover = isPlinthForEqCover;
	}
	/**
	 * Named after the limit field, not after the flag, so the getter and setter for this pair do
	 * not share the PlinthForEqCover stem the flag accessors use.
	 */
	public Object getPlinthEqCoverIndLmt() {
		return plinthEqCoverIndLmt;
	}
	public void setPlinthEqCoverIndLmt(Object plinthEqCoverIndLmt) {
		this.plinthEqCoverIndLmt = plinthEqCoverIndLmt;
	}
	public Object getIsBoilerExplosion() {
		return isBoilerExplosion;
	}
	public void setIsBoilerExplosion(Object isBoilerExplosion) {
		this.isBoilerExplosion = isBoilerExplosion;
	}
	public Object getBoilerExplosionIndLmt() {
		return boilerExplosionIndLmt;
	}
	public void setBoilerExplosionIndLmt(Object boilerExplosionIndLmt) {
		this.boilerExplosionIndLmt = boilerExplosionIndLmt;
	}
	public Object getIsStartUp() {
		return isStartUp;
	}
	public void setIsStartUp(Object isStartUp) {
		this.isStartUp = isStartUp;
	}
	public Object getStartUpIndLmt() {
		return startUpIndLmt;
	}
	public void setStartUpIndLmt(Object startUpIndLmt) {
		this.startUpIndLmt = startUpIndLmt;
	}
	public Object getIsTestingEquipment() {
		return isTestingEquipment;
	}
	public void setIsTestingEquipment(Object isTestingEquipment) {
		this.isTestingEquipment = isTestingEquipment;
	}
	public Object getTestingEquipmentIndLmt() {
		return testingEquipmentIndLmt;
	}
	public void setTestingEquipmentIndLmt(Object testingEquipmentIndLmt) {
		this.testingEquipmentIndLmt = testingEquipmentIndLmt;
	}
	public Object getIsClopSi() {
		return isClopSi;
	}
	public void setIsClopSi(Object isClopSi) {
		this.isClopSi = isClopSi;
	}
	public Object getClopSiIndLmt() {
		return clopSiIndLmt;
	}
	public void setClopSiIndLmt(Object clopSiIndLmt) {
		this.clopSiIndLmt = clopSiIndLmt;
	}
	public Object getIsSmiOthers() {
		return isSmiOthers;
	}
	public void setIsSmiOthers(Object isSmiOthers) {
		this.isSmiOthers = isSmiOthers;
	}
	/**
	 * Last pair in the series; adding another pair means adding both fields and all four
	 * accessors, because no shared structure or map generates them.
	 */
	public Object getSmiOthersIndLmt() {
		return smiOthersIndLmt;
	}
	public void setSmiOthersIndLmt(Object smiOthersIndLmt) {
		this.smiOthersIndLmt = smiOthersIndLmt;
	}
    
    
}
