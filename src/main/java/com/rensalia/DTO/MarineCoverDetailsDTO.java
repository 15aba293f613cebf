/*
 * Holds cover selections as plain bean fields that extend BaseDTO1, pairing each is-flag String
 * with a matching Si field.
 */
package com.rensalia.DTO;

public class MarineCoverDetailsDTO extends BaseDTO1 {
	private Object marineCoverDetailsId;
	/**
	 * The is-flags are Strings, not booleans, and nothing here ties a flag to its Si field, so
	 * either one may be set without the other.
	 */
	private String isClauseB;
	/**
	 * clauseBSi is typed Object while clauseASi and srccSi are String, so code that handles the
	 * three together must deal with clauseBSi's runtime type separately.
	 */
	private Object clauseBSi;
	private String isClauseA;	
	private String clauseASi;
	private String isSrcc;
	private String srccSi;
	
	public Object getMarineCoverDetailsId() {
		return marineCoverDetailsId;
	}
	public void setMarineCoverDetailsId(Object marineCoverDetailsId) {
		this.marineCoverDetailsId = marineCoverDetailsId;
	}
	public String getIsClauseB() {
		return isClauseB;
	}
	public void setIsClauseB(String isClauseB) {
		this.isClauseB = isClauseB;
	}
	public Object getClauseBSi() {
		return clauseBSi;
	}
	public void setClauseBSi(Object clauseBSi) {
		this.clauseBSi = clauseBSi;
	}
	public String getIsClauseA() {
		return isClauseA;
	}
	public void setIsClauseA(String isClauseA) {
		this.isClauseA = isClauseA;
	}
	public String getClauseASi() {
		return clauseASi;
	}
	public void setClauseASi(String clauseASi) {
		this.clauseASi = clauseASi;
	}
	public String getIsSrcc() {
		return isSrcc;
	}
	public void setIsSrcc(String isSrcc) {
		this.isSrcc = isSrcc;
	}
	public String getSrccSi() {
		return srccSi;
	}
	public void setSrccSi(String srccSi) {
		this.srccSi = srccSi;
	}

}
