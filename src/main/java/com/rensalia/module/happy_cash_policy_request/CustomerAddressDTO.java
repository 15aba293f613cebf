/*
 * Describes a customer address for JSON exchange: a free-text line plus nested pincode, city and
 * state objects, an address id and an error code. The accessors only store and return references,
 * so a nested object left unset stays null.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerAddressDTO {

    /**
     * Typed Object, so Gson reads a numeric id 12 as the Double 12.0, and toString then gives
     * "12.0" rather than "12".
     */
    @SerializedName("customerAddId")
    @Expose
    private Object customerAddId;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("pincodeDTO")
    @Expose
    private PincodeDTO pincodeDTO;
    /**
     * Resolves to this package's CityDTO subclass, not the all_user_details one.
     */
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    @SerializedName("addressLine")
    @Expose
    private String addressLine;
    @SerializedName("stateDTO")
    @Expose
    private StateDTO stateDTO;

    public Object getCustomerAddId() {
        return customerAddId;
    }

    public void setCustomerAddId(Object customerAddId) {
        this.customerAddId = customerAddId;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public PincodeDTO getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(PincodeDTO pincodeDTO) {
        this.pincodeDTO = pincodeDTO;
    }

    public CityDTO getCityDTO() {
        return cityDTO;
    }

    public void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public StateDTO getStateDTO() {
        return stateDTO;
    }

    public void setStateDTO(StateDTO stateDTO) {
        this.stateDTO = stateDTO;
    }
}
