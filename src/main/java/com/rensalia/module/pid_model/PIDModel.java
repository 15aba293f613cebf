/*
 * Carries one PID proposal record between JSON and Java through Gson, each field bound to the key
 * named in its @SerializedName. Branch, city, personal-details and created/updated-by user objects
 * sit beside flat proposal values: GST and Aadhar numbers, proposal number, the three premium
 * amounts, a PidDoctorDetailsList list and KYC data. There is no logic; each getter returns its
 * field and each setter overwrites it, so calls need no order, and a field whose key is absent
 * stays null. @Expose is on every field, so a Gson built with excludeFieldsWithoutExposeAnnotation
 * still reads and writes all of them.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensalia.DTO.KycDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;

import java.util.ArrayList;

public class PIDModel {

    /**
     * Typed String here, while the lookup lists in these packages type errorCode as Object. Gson's
     * string reading accepts a JSON number too, so 0 arrives here as the text "0" rather than as a
     * Double.
     */
    @SerializedName("errorCode")
    @Expose
    private String errorCode;
    /**
     * The keys "oiclBranchDTO" and "cityDTO" match PIODModel. PublicLiabilityActModel binds the
     * same DTO types to "oiclBranch" and "city", and Gson skips keys it has no field for by
     * default, so a payload shaped for one model leaves these fields null in the other.
     */
    @SerializedName("oiclBranchDTO")
    @Expose
    private OiclBranchDTO oiclBranchDTO;
    @SerializedName("cityDTO")
    @Expose
    private CityDTO cityDTO;
    @SerializedName("personalDetailsUserDTO")
    @Expose
    private PersonalDetailsUserDTO personalDetailsUserDTO;
    @SerializedName("usersByCreatedByIdDTO")
    @Expose
    private UsersByCreatedByIdDTO usersByCreatedByIdDTO;
    @SerializedName("usersByUpdateByIdDTO")
    @Expose
    private UsersByUpdateByIdDTO usersByUpdateByIdDTO;
    /**
     * The three availability markers are plain strings, and nothing here turns them into booleans.
     * Callers compare whatever text the server sent.
     */
    @SerializedName("addressDetailsAvailable")
    @Expose
    private String addressDetailsAvailable;
    @SerializedName("employeeDetailsAvailable")
    @Expose
    private String employeeDetailsAvailable;
    @SerializedName("facilitiesDetailsAvailable")
    @Expose
    private String facilitiesDetailsAvailable;
    /**
     * When the key holds an array, Gson fills this with a new ArrayList of PidDoctorDetailsList.
     * It stays null when the key is absent or holds JSON null, so callers must check for null
     * before looping.
     */
    @SerializedName("pidDoctorDetailsList")
    @Expose
    private ArrayList<PidDoctorDetailsList> pidDoctorDetailsList;
    @SerializedName("gstNo")
    @Expose
    private String gstNo;
    @SerializedName("aadharNo")
    @Expose
    private String aadharNo;
    @SerializedName("isRenewRecord")
    @Expose
    private String isRenewRecord;
    @SerializedName("proposalNumber")
    @Expose
    private String proposalNumber;
    /**
     * Premium, service tax and total premium are held as text, and nothing here ties the total to
     * the other two. A caller that adds them must parse each one first.
     */
    @SerializedName("premium")
    @Expose
    private String premium;
    @SerializedName("serviceTax")
    @Expose
    private String serviceTax;
    @SerializedName("totalPremium")
    @Expose
    private String totalPremium;
    @SerializedName("inliasPolicySystemId")
    @Expose
    private String inliasPolicySystemId;
    /**
     * Boxed Boolean: a missing key leaves null rather than false, and unboxing that null in a
     * condition throws NullPointerException.
     */
    @SerializedName("userloggedIn")
    @Expose
    private Boolean userloggedIn;
    @SerializedName("kycDto")
    @Expose
    private KycDTO kycDto;
    @SerializedName("kycUniqueId")
    @Expose
    private String kycUniqueId;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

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

    public PersonalDetailsUserDTO getPersonalDetailsUserDTO() {
        return personalDetailsUserDTO;
    }

    public void setPersonalDetailsUserDTO(PersonalDetailsUserDTO personalDetailsUserDTO) {
        this.personalDetailsUserDTO = personalDetailsUserDTO;
    }

    public UsersByCreatedByIdDTO getUsersByCreatedByIdDTO() {
        return usersByCreatedByIdDTO;
    }

    public void setUsersByCreatedByIdDTO(UsersByCreatedByIdDTO usersByCreatedByIdDTO) {
        this.usersByCreatedByIdDTO = usersByCreatedByIdDTO;
    }

    public UsersByUpdateByIdDTO getUsersByUpdateByIdDTO() {
        return usersByUpdateByIdDTO;
    }

    public void setUsersByUpdateByIdDTO(UsersByUpdateByIdDTO usersByUpdateByIdDTO) {
        this.usersByUpdateByIdDTO = usersByUpdateByIdDTO;
    }

    public String getAddressDetailsAvailable() {
        return addressDetailsAvailable;
    }

    public void setAddressDetailsAvailable(String addressDetailsAvailable) {
        this.addressDetailsAvailable = addressDetailsAvailable;
    }

    public String getEmployeeDetailsAvailable() {
        return employeeDetailsAvailable;
    }

    public void setEmployeeDetailsAvailable(String employeeDetailsAvailable) {
        this.employeeDetailsAvailable = employeeDetailsAvailable;
    }

    public String getFacilitiesDetailsAvailable() {
        return facilitiesDetailsAvailable;
    }

    public void setFacilitiesDetailsAvailable(String facilitiesDetailsAvailable) {
        this.facilitiesDetailsAvailable = facilitiesDetailsAvailable;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this model.
     */
    public ArrayList<PidDoctorDetailsList> getPidDoctorDetailsList() {
        return pidDoctorDetailsList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setPidDoctorDetailsList(ArrayList<PidDoctorDetailsList> pidDoctorDetailsList) {
        this.pidDoctorDetailsList = pidDoctorDetailsList;
    }

    public String getGstNo() {
        return gstNo;
    }

    public void setGstNo(String gstNo) {
        this.gstNo = gstNo;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public String getIsRenewRecord() {
        return isRenewRecord;
    }

    public void setIsRenewRecord(String isRenewRecord) {
        this.isRenewRecord = isRenewRecord;
    }

    public String getProposalNumber() {
        return proposalNumber;
    }

    public void setProposalNumber(String proposalNumber) {
        this.proposalNumber = proposalNumber;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public String getTotalPremium() {
        return totalPremium;
    }

    public void setTotalPremium(String totalPremium) {
        this.totalPremium = totalPremium;
    }

    public String getInliasPolicySystemId() {
        return inliasPolicySystemId;
    }

    public void setInliasPolicySystemId(String inliasPolicySystemId) {
        this.inliasPolicySystemId = inliasPolicySystemId;
    }

    public Boolean getUserloggedIn() {
        return userloggedIn;
    }

    public void setUserloggedIn(Boolean userloggedIn) {
        this.userloggedIn = userloggedIn;
    }

    public KycDTO getKycDto() {
        return kycDto;
    }

    public void setKycDto(KycDTO kycDto) {
        this.kycDto = kycDto;
    }

    public String getKycUniqueId() {
        return kycUniqueId;
    }

    public void setKycUniqueId(String kycUniqueId) {
        this.kycUniqueId = kycUniqueId;
    }
}
