/*
 * Mutable holder for the proposer's personal, contact, address and earlier-policy details;
 * MotorInsurancePremium_CPA_DTO holds one of these through motorInsuranceBasicsDTO. Most fields
 * are Strings, four are typed references from com.rensalia.DTO and one is a bare Object. Every
 * field starts null, and each setter stores its argument as given with no check, copy or default,
 * so a reference set here is shared with whoever passed it.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.AddressTypeDTO;
import com.rensalia.DTO.BaseDTO;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.OccupationDTO;
import com.rensalia.DTO.PincodeDTO;

/**
 * Proposer basics of a motor / compulsory personal accident proposal.
 */
public class MotorInsuranceBasics_CPA_DTO extends BaseDTO {
    /**
     * There is a single address line; city, pincode and address type are held as separate
     * references below.
     */
    private String addressLine1;
    private AddressTypeDTO addressType;
    /**
     * This is the com.rensalia.DTO CityDTO, not the sheep and goat binding CityDTOSG, so an object
     * of one type cannot be assigned to the other.
     */
    private CityDTO cityDTO;
    /**
     * Date of birth is text with no format check; parse it before computing an age or comparing,
     * since "10".compareTo("9") is negative and text order can disagree with date order.
     */
    private String dob;
    private String email;
    /**
     * Typed as Object, so test its runtime type with instanceof before casting; a wrong cast
     * throws ClassCastException.
     */
    private Object existingInsuranceCompanyDTO;
    /**
     * The earlier-policy fields are independent Strings; nothing here requires them together, so
     * one may be set while the rest stay null.
     */
    private String existingPolicyCompanyAddress;
    private String existingPolicyCompanyEmail;
    private String existingPolicyCompanyName;
    private String existingPolicyCompanyPhone;
    /**
     * Start and end dates are text, so checking that the end follows the start needs parsing
     * first.
     */
    private String existingPolicyEndDate;
    private String existingPolicyNo;
    private String existingPolicyStartDate;
    /**
     * Name parts are separate and middleName may stay null; skip null parts when joining a full
     * name, since string concatenation turns null into the text "null".
     */
    private String firstName;
    private String insuranceId;
    private String lastName;
    private String middleName;
    /**
     * Phone numbers kept as text keep leading zeros; parsing "0123" as a number would give 123.
     */
    private String mobile;
    private OccupationDTO occupationDTO;
    private PincodeDTO pincodeDTO;
    private String telephone;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public AddressTypeDTO getAddressType() {
        return addressType;
    }

    public void setAddressType(AddressTypeDTO addressType) {
        this.addressType = addressType;
    }

    public CityDTO getCityDTO() {
        return cityDTO;
    }

    /**
     * Stores the reference itself, so later edits to the passed CityDTO show through this object.
     */
    public void setCityDTO(CityDTO cityDTO) {
        this.cityDTO = cityDTO;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getExistingInsuranceCompanyDTO() {
        return existingInsuranceCompanyDTO;
    }

    public void setExistingInsuranceCompanyDTO(Object existingInsuranceCompanyDTO) {
        this.existingInsuranceCompanyDTO = existingInsuranceCompanyDTO;
    }

    public String getExistingPolicyCompanyAddress() {
        return existingPolicyCompanyAddress;
    }

    public void setExistingPolicyCompanyAddress(String existingPolicyCompanyAddress) {
        this.existingPolicyCompanyAddress = existingPolicyCompanyAddress;
    }

    public String getExistingPolicyCompanyEmail() {
        return existingPolicyCompanyEmail;
    }

    public void setExistingPolicyCompanyEmail(String existingPolicyCompanyEmail) {
        this.existingPolicyCompanyEmail = existingPolicyCompanyEmail;
    }

    public String getExistingPolicyCompanyName() {
        return existingPolicyCompanyName;
    }

    public void setExistingPolicyCompanyName(String existingPolicyCompanyName) {
        this.existingPolicyCompanyName = existingPolicyCompanyName;
    }

    public String getExistingPolicyCompanyPhone() {
        return existingPolicyCompanyPhone;
    }

    public void setExistingPolicyCompanyPhone(String existingPolicyCompanyPhone) {
        this.existingPolicyCompanyPhone = existingPolicyCompanyPhone;
    }

    public String getExistingPolicyEndDate() {
        return existingPolicyEndDate;
    }

    public void setExistingPolicyEndDate(String existingPolicyEndDate) {
        this.existingPolicyEndDate = existingPolicyEndDate;
    }

    public String getExistingPolicyNo() {
        return existingPolicyNo;
    }

    public void setExistingPolicyNo(String existingPolicyNo) {
        this.existingPolicyNo = existingPolicyNo;
    }

    public String getExistingPolicyStartDate() {
        return existingPolicyStartDate;
    }

    public void setExistingPolicyStartDate(String existingPolicyStartDate) {
        this.existingPolicyStartDate = existingPolicyStartDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public OccupationDTO getOccupationDTO() {
        return occupationDTO;
    }

    public void setOccupationDTO(OccupationDTO occupationDTO) {
        this.occupationDTO = occupationDTO;
    }

    public PincodeDTO getPincodeDTO() {
        return pincodeDTO;
    }

    public void setPincodeDTO(PincodeDTO pincodeDTO) {
        this.pincodeDTO = pincodeDTO;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
