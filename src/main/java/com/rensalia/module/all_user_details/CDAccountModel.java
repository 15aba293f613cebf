/*
 * Gson data holder for four String fields mapped from JSON keys of the same name; the getters and
 * setters pass values through unchanged with no validation.
 */
package com.rensalia.module.all_user_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CDAccountModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * Kept as text rather than a number: Gson stores a JSON 1250.5 as "1250.5", so any premium
     * arithmetic needs the caller to parse it first.
     */
    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;
    @SerializedName("oiclBranchId")
    @Expose
    private String oiclBranchId;

    public String getOiclBranchId() {
        return oiclBranchId;
    }

    public void setOiclBranchId(String oiclBranchId) {
        this.oiclBranchId = oiclBranchId;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
