/*
 * Describes one doctor's risk entry as a Gson-mapped bean whose scalar details are all Strings and
 * whose nested address, employee, facility and cover records arrive as four lists. Gson builds it
 * by reflection from a JSON object, filling each nested list with instances of the matching
 * element type, such as PidCoverDetailsDtoList or PidFacilitiesDtoList. Getters and setters pass
 * values and list references straight through, so the object keeps no derived state and enforces
 * no rule between fields.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PidDoctorDetailsList  {
        @SerializedName("riskId")
        @Expose
        private String riskId;
        @SerializedName("doctorName")
        @Expose
        private String doctorName;
        @SerializedName("medicalRegistrationNo")
        @Expose
        private String medicalRegistrationNo;
        @SerializedName("yearOfReg")
        @Expose
        private String yearOfReg;
        @SerializedName("medicalAssociationName")
        @Expose
        private String medicalAssociationName;
        @SerializedName("pidSpecializationsId")
        @Expose
        private String pidSpecializationsId;
        @SerializedName("pidCategoryOfSpecializationId")
        @Expose
        private String pidCategoryOfSpecializationId;
        @SerializedName("pidBranchOfMedicineId")
        @Expose
        private String pidBranchOfMedicineId;
        @SerializedName("isVisitingPhysician")
        @Expose
        private String isVisitingPhysician;
        /**
         * Amount kept as text like the other numeric-looking fields, so any arithmetic needs
         * parsing by the caller, which must also handle null when the key is missing.
         */
        @SerializedName("pmlAmount")
        @Expose
        private String pmlAmount;
        @SerializedName("territoryId")
        @Expose
        private String territoryId;
        @SerializedName("jurisdictionId")
        @Expose
        private String jurisdictionId;
        /**
         * The explicit null equals the default; a missing key keeps the list null, while an empty
         * JSON array yields an empty list, so callers must tell the two apart before iterating.
         */
        @SerializedName("pidAddressDetailsDtoList")
        @Expose
        private List<PidAddressDetailsDtoList> pidAddressDetailsDtoList = null;
        @SerializedName("pidEmployeeDetailsDtoList")
        @Expose
        private List<PidEmployeeDetailsDtoList> pidEmployeeDetailsDtoList = null;
        @SerializedName("pidFacilitiesDtoList")
        @Expose
        private List<PidFacilitiesDtoList> pidFacilitiesDtoList = null;
        /**
         * Element type is the cover bean in this package, so each array entry maps field for field
         * onto it by its JSON keys.
         */
        @SerializedName("pidCoverDetailsDtoList")
        @Expose
        private List<PidCoverDetailsDtoList> pidCoverDetailsDtoList = null;

    public String getRiskId() {
        return riskId;
    }

    public void setRiskId(String riskId) {
        this.riskId = riskId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getMedicalRegistrationNo() {
        return medicalRegistrationNo;
    }

    public void setMedicalRegistrationNo(String medicalRegistrationNo) {
        this.medicalRegistrationNo = medicalRegistrationNo;
    }

    public String getYearOfReg() {
        return yearOfReg;
    }

    public void setYearOfReg(String yearOfReg) {
        this.yearOfReg = yearOfReg;
    }

    public String getMedicalAssociationName() {
        return medicalAssociationName;
    }

    public void setMedicalAssociationName(String medicalAssociationName) {
        this.medicalAssociationName = medicalAssociationName;
    }

    public String getPidSpecializationsId() {
        return pidSpecializationsId;
    }

    public void setPidSpecializationsId(String pidSpecializationsId) {
        this.pidSpecializationsId = pidSpecializationsId;
    }

    public String getPidCategoryOfSpecializationId() {
        return pidCategoryOfSpecializationId;
    }

    public void setPidCategoryOfSpecializationId(String pidCategoryOfSpecializationId) {
        this.pidCategoryOfSpecializationId = pidCategoryOfSpecializationId;
    }

    public String getPidBranchOfMedicineId() {
        return pidBranchOfMedicineId;
    }

    public void setPidBranchOfMedicineId(String pidBranchOfMedicineId) {
        this.pidBranchOfMedicineId = pidBranchOfMedicineId;
    }

    public String getIsVisitingPhysician() {
        return isVisitingPhysician;
    }

    public void setIsVisitingPhysician(String isVisitingPhysician) {
        this.isVisitingPhysician = isVisitingPhysician;
    }

    public String getPmlAmount() {
        return pmlAmount;
    }

    public void setPmlAmount(String pmlAmount) {
        this.pmlAmount = pmlAmount;
    }

    public String getTerritoryId() {
        return territoryId;
    }

    public void setTerritoryId(String territoryId) {
        this.territoryId = territoryId;
    }

    public String getJurisdictionId() {
        return jurisdictionId;
    }

    public void setJurisdictionId(String jurisdictionId) {
        this.jurisdictionId = jurisdictionId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object.
     */
    public List<PidAddressDetailsDtoList> getPidAddressDetailsDtoList() {
        return pidAddressDetailsDtoList;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show through
     * this object.
     */
    public void setPidAddressDetailsDtoList(List<PidAddressDetailsDtoList> pidAddressDetailsDtoList) {
        this.pidAddressDetailsDtoList = pidAddressDetailsDtoList;
    }

    public List<PidEmployeeDetailsDtoList> getPidEmployeeDetailsDtoList() {
        return pidEmployeeDetailsDtoList;
    }

    public void setPidEmployeeDetailsDtoList(List<PidEmployeeDetailsDtoList> pidEmployeeDetailsDtoList) {
        this.pidEmployeeDetailsDtoList = pidEmployeeDetailsDtoList;
    }

    public List<PidFacilitiesDtoList> getPidFacilitiesDtoList() {
        return pidFacilitiesDtoList;
    }

    public void setPidFacilitiesDtoList(List<PidFacilitiesDtoList> pidFacilitiesDtoList) {
        this.pidFacilitiesDtoList = pidFacilitiesDtoList;
    }

    public List<PidCoverDetailsDtoList> getPidCoverDetailsDtoList() {
        return pidCoverDetailsDtoList;
    }

    /**
     * Accepts null, which leaves the covers unset just as an absent JSON key would.
     */
    public void setPidCoverDetailsDtoList(List<PidCoverDetailsDtoList> pidCoverDetailsDtoList) {
        this.pidCoverDetailsDtoList = pidCoverDetailsDtoList;
    }

}
