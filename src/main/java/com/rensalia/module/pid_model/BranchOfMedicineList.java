/*
 * Holds one branch-of-medicine lookup entry, its pidBranchOfMedicineId and description plus an
 * errorCode, each bound to the JSON key of the same name through Gson.
 */
package com.rensalia.module.pid_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchOfMedicineList {

    /**
     * Object-typed, so callers must check its runtime class: Gson yields a Double for a JSON
     * number and a String for JSON text.
     */
    @SerializedName("errorCode")
    @Expose
    private Object errorCode;
    @SerializedName("pidBranchOfMedicineId")
    @Expose
    private String pidBranchOfMedicineId;
    @SerializedName("description")
    @Expose
    private String description;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getPidBranchOfMedicineId() {
        return pidBranchOfMedicineId;
    }

    public void setPidBranchOfMedicineId(String pidBranchOfMedicineId) {
        this.pidBranchOfMedicineId = pidBranchOfMedicineId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
