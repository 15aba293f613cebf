/*
 * Holds three strings (product code, branch office and start date) bound by Gson to their
 * @SerializedName keys; the setters store values unchecked.
 */
package com.rensalia.module.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TPANameRequest {

    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("branchOffice")
    @Expose
    private String branchOffice;
    /**
     * A String, so no date format is enforced; a null value is left out of Gson output unless
     * serializeNulls() is enabled.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getBranchOffice() {
        return branchOffice;
    }

    public void setBranchOffice(String branchOffice) {
        this.branchOffice = branchOffice;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
