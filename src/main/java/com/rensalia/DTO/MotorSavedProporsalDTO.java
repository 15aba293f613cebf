/*
 * Declares no fields of its own; all state comes from BaseDTO.
 */
package com.rensalia.DTO;

public class MotorSavedProporsalDTO extends BaseDTO {
	private static final long serialVersionUID = -8372095992516202057L;
}
