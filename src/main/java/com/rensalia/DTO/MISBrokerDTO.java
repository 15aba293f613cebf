/*
 * Maps a JSON payload to a customer's brokerage report using Gson. Each @SerializedName value
 * gives the upper-case JSON key for its field, and @Expose marks every field for inclusion when
 * Gson is built to honour that annotation. The nested DETAILS and DEPT_SUMMARY arrays become lists
 * of BrokerageReportDTO and DepartmentSummaryDTO.
 */
package com.rensalia.DTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MISBrokerDTO  {
	@Expose
	@SerializedName("CUST_CODE")
	private String custCode;
	@Expose
	@SerializedName("PERIOD")
	private String period;
	@Expose
	@SerializedName("Error_Code")
	private String errorCode;
	@Expose
	@SerializedName("CUST_NAME")
    private String customerName;
	/**
	 * If the JSON has no DETAILS or DEPT_SUMMARY key, Gson leaves the matching list null rather
	 * than empty, so callers must check for null before iterating.
	 */
	@Expose
	@SerializedName("DETAILS")
	private List<BrokerageReportDTO> brokerageReportDTO;
	@Expose
	@SerializedName("DEPT_SUMMARY")
	private List<DepartmentSummaryDTO> departmentSummaryDTO;
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCustCode() {
		return custCode;
	}
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public List<BrokerageReportDTO> getBrokerageReportDTO() {
		return brokerageReportDTO;
	}
	public void setBrokerageReportDTO(List<BrokerageReportDTO> brokerageReportDTO) {
		this.brokerageReportDTO = brokerageReportDTO;
	}
	public List<DepartmentSummaryDTO> getDepartmentSummaryDTO() {
		return departmentSummaryDTO;
	}
	public void setDepartmentSummaryDTO(List<DepartmentSummaryDTO> departmentSummaryDTO) {
		this.departmentSummaryDTO = departmentSummaryDTO;
	}
	
	
}
