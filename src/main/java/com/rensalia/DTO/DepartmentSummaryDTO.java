/*
 * Carries one row of a per-department summary read from JSON, with Gson mapping the upper-case
 * keys onto the fields.
 */
package com.rensalia.DTO;

import com.google.gson.annotations.SerializedName;

public class DepartmentSummaryDTO {

	/**
	 * Gson reads and writes the field directly under this key; without the annotation it would
	 * expect the key deptCode.
	 */
	@SerializedName("DEPT_CODE")
	private String deptCode;
	@SerializedName("POL_COUNT")
	private String polCount;
	@SerializedName("PREM")
	private String prem;
	@SerializedName("COMM")
	private String comm;



	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getPolCount() {
		return polCount;
	}

	public void setPolCount(String polCount) {
		this.polCount = polCount;
	}

	public String getPrem() {
		return prem;
	}

	public void setPrem(String prem) {
		this.prem = prem;
	}

	public String getComm() {
		return comm;
	}

	public void setComm(String comm) {
		this.comm = comm;
	}

}
