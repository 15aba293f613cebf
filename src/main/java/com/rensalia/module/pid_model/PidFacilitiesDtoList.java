/*
 * Holds one facility row as a Gson-mapped bean of three String fields, each with a matching getter
 * and setter and no validation.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PidFacilitiesDtoList  {

    @SerializedName("serialNo")
    @Expose
    private String serialNo;
    @SerializedName("facilityDescription")
    @Expose
    private String facilityDescription;
    /**
     * Yes/no answer kept as text: a JSON boolean becomes "true" or "false" and an absent key
     * leaves null, so callers should compare against a string and allow for null.
     */
    @SerializedName("isOperatedByQualifiedTechnicians")
    @Expose
    private String isOperatedByQualifiedTechnicians;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getFacilityDescription() {
        return facilityDescription;
    }

    public void setFacilityDescription(String facilityDescription) {
        this.facilityDescription = facilityDescription;
    }

    public String getIsOperatedByQualifiedTechnicians() {
        return isOperatedByQualifiedTechnicians;
    }

    public void setIsOperatedByQualifiedTechnicians(String isOperatedByQualifiedTechnicians) {
        this.isOperatedByQualifiedTechnicians = isOperatedByQualifiedTechnicians;
    }

}
