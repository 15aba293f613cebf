/*
 * Holds one mapping of a product and stage to a document type with its description; the id is a
 * nullable Long, unlike the string identifiers of the other DTOs.
 */
package com.rensalia.DTO;

/**
 * A claim document slot of a product at a claim stage (getProductStageMap).
 */
public class ProductStageMapDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String product;
	private String stage;
	/**
	 * type holds a code and typeDesc its readable text; they are set separately and not kept in
	 * step here.
	 */
	private String type;
	private String typeDesc;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}
}
