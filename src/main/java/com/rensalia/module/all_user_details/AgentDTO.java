/*
 * Gson-mapped agent record: code and licence fields as strings, and branch, city and state as
 * nested objects that Gson builds from JSON sub-objects under the same keys.
 */
package com.rensalia.module.all_user_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentDTO {

    /**
     * Object type: Gson keeps the raw JSON value, so a number 3 arrives as Double 3.0, and callers
     * must check its class before casting.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("agentCode")
    @Expose
    private String agentCode;
    @SerializedName("irdaLicenseNo")
    @Expose
    private String irdaLicenseNo;
    /**
     * Held as the server's raw text; nothing here parses or checks it as a date.
     */
    @SerializedName("irdaLicenseExpDate")
    @Expose
    private String irdaLicenseExpDate;
    /**
     * Stays null when the key is missing or null in the JSON, as do the city and state objects
     * below.
     */
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    @SerializedName("stateDTO")
    @Expose
    private StateDTO stateDTO;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getIrdaLicenseNo() {
        return irdaLicenseNo;
    }

    public void setIrdaLicenseNo(String irdaLicenseNo) {
        this.irdaLicenseNo = irdaLicenseNo;
    }

    public String getIrdaLicenseExpDate() {
        return irdaLicenseExpDate;
    }

    public void setIrdaLicenseExpDate(String irdaLicenseExpDate) {
        this.irdaLicenseExpDate = irdaLicenseExpDate;
    }

    /**
     * Returns the held object itself, so edits made through it change this record too.
     */
    public OiclBranchDTO getOiclBranchDTO() {
        return oiclBranchDTO;
    }

    public void setOiclBranchDTO(OiclBranchDTO oiclBranchDTO) {
        this.oiclBranchDTO = oiclBranchDTO;
    }

    public CityDTO getCityDTO() {
        return cityDTO;
    }

    public void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    public StateDTO getStateDTO() {
        return stateDTO;
    }

    public void setStateDTO(StateDTO stateDTO) {
        this.stateDTO = stateDTO;
    }
}
