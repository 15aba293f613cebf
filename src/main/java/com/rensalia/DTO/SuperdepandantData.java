package com.rensalia.DTO;

import java.io.Serializable;

/**
 * One dependent child row of the super top-up form. The screens pass the list of rows on in a
 * Bundle ("items") and only count its entries.
 */
public class SuperdepandantData implements Serializable {

	private static final long serialVersionUID = 1L;
}
