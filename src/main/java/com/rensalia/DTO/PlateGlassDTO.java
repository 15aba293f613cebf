/*
 * Records one insured pane of plate glass as six string fields, and unknown JSON keys are skipped
 * when Jackson maps into it.
 */
package com.rensalia.DTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Plate glass covered under the householder policy.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PlateGlassDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String description;
	/**
	 * Dimension and plane square are free text, so no unit or numeric format is enforced and no
	 * area is computed from the dimension.
	 */
	private String dimension;
	private String framework;
	private String letterOrScreening;
	private String planeSquare;
	/**
	 * The value is a string amount with no parsing or range check; null means it was never set.
	 */
	private String value;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension) {
		this.dimension = dimension;
	}

	public String getFramework() {
		return framework;
	}

	public void setFramework(String framework) {
		this.framework = framework;
	}

	public String getLetterOrScreening() {
		return letterOrScreening;
	}

	public void setLetterOrScreening(String letterOrScreening) {
		this.letterOrScreening = letterOrScreening;
	}

	public String getPlaneSquare() {
		return planeSquare;
	}

	public void setPlaneSquare(String planeSquare) {
		this.planeSquare = planeSquare;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
