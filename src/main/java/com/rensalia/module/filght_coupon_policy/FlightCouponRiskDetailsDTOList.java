/*
 * Carries the details of one insured flight risk between JSON and Java through Gson, with one
 * field per annotated key. The flight number, route, travel date, birth date, age and amount are
 * all plain strings, so nothing here checks a format or a range. Only the error code is an Object,
 * and it takes whatever JSON type arrives. Keys absent from the payload leave their fields null,
 * because the implicit no-argument constructor sets nothing.
 */
package com.rensalia.module.filght_coupon_policy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlightCouponRiskDetailsDTOList {

    /**
     * Declared as Object, so Gson chooses the Java type from the JSON value: a number becomes a
     * Double, a string a String, and an object a map. Callers must check the type before casting.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("flightNo")
    @Expose
    private String flightNo;
    @SerializedName("dateTravel")
    @Expose
    private String dateTravel;
    @SerializedName("airlinesCompany")
    @Expose
    private String airlinesCompany;
    @SerializedName("otherDetails")
    @Expose
    private String otherDetails;
    @SerializedName("disabled")
    @Expose
    private String disabled;
    @SerializedName("wheelChairYN")
    @Expose
    private String wheelChairYN;
    /**
     * Text, not a number, so it must be parsed before it is compared or summed. As strings, "900"
     * sorts after "1000".
     */
    @SerializedName("pmlAmount")
    @Expose
    private String pmlAmount;

    @SerializedName("flightFrom")
    @Expose
    private String flightFrom;
    @SerializedName("flightTo")
    @Expose
    private String flightTo;
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Stored as given and not derived from dob here, so the two can disagree. Compared as strings,
     * ages sort lexically, so "9" comes after "10".
     */
    @SerializedName("age")
    @Expose
    private String age;


    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getDateTravel() {
        return dateTravel;
    }

    public void setDateTravel(String dateTravel) {
        this.dateTravel = dateTravel;
    }

    public String getAirlinesCompany() {
        return airlinesCompany;
    }

    public void setAirlinesCompany(String airlinesCompany) {
        this.airlinesCompany = airlinesCompany;
    }

    public String getFlightFrom() {
        return flightFrom;
    }

    public void setFlightFrom(String flightFrom) {
        this.flightFrom = flightFrom;
    }

    public String getFlightTo() {
        return flightTo;
    }

    public void setFlightTo(String flightTo) {
        this.flightTo = flightTo;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOtherDetails() {
        return otherDetails;
    }

    public void setOtherDetails(String otherDetails) {
        this.otherDetails = otherDetails;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getWheelChairYN() {
        return wheelChairYN;
    }

    public void setWheelChairYN(String wheelChairYN) {
        this.wheelChairYN = wheelChairYN;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

}
