/*
 * Represents a customer's residence address as Gson reads and writes it. It combines a free-text
 * address line with nested pincode, city and state objects, which Gson fills from the sub-objects
 * under their keys. The id and the error code are Objects, so Gson keeps whatever JSON type
 * arrives for them.
 */
package com.rensalia.module.happy_cash_policy_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerResidenceAddressDTO {

    /**
     * By default Gson reads a numeric id here as a Double, so 12 comes back as 12.0 when printed.
     */
    @SerializedName("custResAddId")
    @Expose
    private Object custResAddId;
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    /**
     * A missing or null key leaves this null, so callers must check it before reading through it.
     * The same holds for the city and state objects.
     */
    @SerializedName("pincodeDTO")
    @Expose
    private PincodeDTO pincodeDTO;

    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    @SerializedName("addressLine")
    @Expose
    private String addressLine;
    @SerializedName("stateDTO")
    @Expose
    private StateDTO stateDTO;

    public Object getCustResAddId() {
        return custResAddId;
    }

    public void setCustResAddId(Object custResAddId) {
        this.custResAddId = custResAddId;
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
