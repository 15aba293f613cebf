/*
 * Holds one employee row that Gson binds to "serialNo", "employeeName" and "isQualified". All
 * three are strings: the serial number is not numeric and the qualification marker is raw text,
 * not a boolean. An absent key leaves its field null.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PidEmployeeDetailsDtoList {

    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("employeeName")
    @Expose
    private String employeeName;
    @SerializedName("isQualified")
    @Expose
    private String isQualified;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }
}
