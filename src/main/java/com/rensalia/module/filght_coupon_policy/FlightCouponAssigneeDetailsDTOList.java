/*
 * Holds one assignee entry of a flight coupon in the shape Gson reads from and writes to JSON,
 * with each field bound to the key named in its annotation. Every value, including the share,
 * stays as text. A key missing from the JSON leaves its field null.
 */
package com.rensalia.module.filght_coupon_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightCouponAssigneeDetailsDTOList {

    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("flightCouponRelationshipId")
    @Expose
    private String flightCouponRelationshipId;
    /**
     * Kept as a string, so callers must parse it before doing arithmetic: "50" + "50" gives
     * "5050", not 100.
     */
    @SerializedName("sharePerc")
    @Expose
    private String sharePerc;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlightCouponRelationshipId() {
        return flightCouponRelationshipId;
    }

    public void setFlightCouponRelationshipId(String flightCouponRelationshipId) {
        this.flightCouponRelationshipId = flightCouponRelationshipId;
    }

    public String getSharePerc() {
        return sharePerc;
    }

    public void setSharePerc(String sharePerc) {
        this.sharePerc = sharePerc;
    }

}
