/*
 * Gson-mapped row of a brokerage report. Each annotated field is bound to an upper-case JSON key
 * that differs from its Java name, so renaming a field is harmless but changing an annotation
 * string breaks parsing. Codes, dates, premiums and commissions are all kept as raw strings, and a
 * department summary comes in as a nested object. serialNumber has no annotation and is set on the
 * object itself. The class only gets and sets values and does no calculation.
 */
package com.rensalia.DTO;

import com.google.gson.annotations.SerializedName;

public class BrokerageReportDTO {

    /**
     * Parsed from the DEPT_SUMMARY key using DepartmentSummaryDTO's own field mapping; it stays
     * null when the key is absent from the JSON.
     */
    @SerializedName("DEPT_SUMMARY")
    private DepartmentSummaryDTO departmentSummaryDTO;

    @SerializedName("RO_CODE")
    private String roCode;

    @SerializedName("DIVN_CODE")
    private String divnCode;

    @SerializedName("POL_NO")
    private String polNo;

    @SerializedName("END_NO")
    private String endNo;

    /**
     * Both dates stay as the raw text from FM_DT and TO_DT; nothing here parses them or checks
     * that the from date precedes the to date.
     */
    @SerializedName("FM_DT")
    private String fromDate;

    @SerializedName("TO_DT")
    private String todate;

    /**
     * Amounts are strings, so any sum or comparison needs the caller to parse them, and nothing
     * here checks that the OD and TP parts add up to the total.
     */
    @SerializedName("OD_PREM")
    private String odPremium;

    @SerializedName("TP_PREM")
    private String tpPremium;

    @SerializedName("TOT_PREM_AMT")
    private String totalPremiumAmount;

    @SerializedName("OD_COMM")
    private String odComm;

    @SerializedName("TP_COMM")
    private String tpComm;

    @SerializedName("TOT_COMM_AMT")
    private String totalCommAmount;

    public int serialNumber;

    public DepartmentSummaryDTO getDepartmentSummaryDTO() {
        return departmentSummaryDTO;
    }

    public void setDepartmentSummaryDTO(DepartmentSummaryDTO departmentSummaryDTO) {
        this.departmentSummaryDTO = departmentSummaryDTO;
    }

    public String getRoCode() {
        return roCode;
    }

    public void setRoCode(String roCode) {
        this.roCode = roCode;
    }

    public String getDivnCode() {
        return divnCode;
    }

    public void setDivnCode(String divnCode) {
        this.divnCode = divnCode;
    }

    public String getPolNo() {
        return polNo;
    }

    public void setPolNo(String polNo) {
        this.polNo = polNo;
    }

    public String getEndNo() {
        return endNo;
    }

    public void setEndNo(String endNo) {
        this.endNo = endNo;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public String getOdPremium() {
        return odPremium;
    }

    public void setOdPremium(String odPremium) {
        this.odPremium = odPremium;
    }

    public String getTpPremium() {
        return tpPremium;
    }

    public void setTpPremium(String tpPremium) {
        this.tpPremium = tpPremium;
    }

    public String getTotalPremiumAmount() {
        return totalPremiumAmount;
    }

    public void setTotalPremiumAmount(String totalPremiumAmount) {
        this.totalPremiumAmount = totalPremiumAmount;
    }

    public String getOdComm() {
        return odComm;
    }

    public void setOdComm(String odComm) {
        this.odComm = odComm;
    }

    public String getTpComm() {
        return tpComm;
    }

    public void setTpComm(String tpComm) {
        this.tpComm = tpComm;
    }

    public String getTotalCommAmount() {
        return totalCommAmount;
    }

    public void setTotalCommAmount(String totalCommAmount) {
        this.totalCommAmount = totalCommAmount;
    }
}
