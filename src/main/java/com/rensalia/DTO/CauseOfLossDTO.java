/*
 * Holds one cause-of-loss record as four fields with plain getters and setters and no checks, so
 * any field may be null until it is set.
 */
package com.rensalia.DTO;

/**
 * The cause of loss chosen for a claim.
 */
public class CauseOfLossDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a boxed Long, so an unset id stays null rather than defaulting to zero.
	 */
	private Long lossId;
	private String lossCode;
	private String description;
	private String productCode;

	public Long getLossId() {
		return lossId;
	}

	public void setLossId(Long lossId) {
		this.lossId = lossId;
	}

	public String getLossCode() {
		return lossCode;
	}

	public void setLossCode(String lossCode) {
		this.lossCode = lossCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
}
