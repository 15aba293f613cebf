/*
 * Holds one gram panchayat entry: panchayat_Id, a revenueCircle String, three description strings
 * and an identifier, each with a getter and setter that store values as given. The revenue circle
 * is kept only as a String, not as a RevenueCircleDetails_DTO, so no object link ties the two.
 * SavePMFasalBimadetails_RequestDTO carries it as gramPanchayat.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class PMFBYGramPanchayat_DTO extends BaseDTO {
    /**
     * The underscore in this field name is mirrored in getPanchayat_Id and setPanchayat_Id, so
     * renaming one means renaming the others.
     */
    private String panchayat_Id;
    private String revenueCircle;
    private String edescription;
    private String hdescription;
    private String mdescription;
    private String identifier;

    public String getPanchayat_Id() {
        return panchayat_Id;
    }

    public void setPanchayat_Id(String panchayat_Id) {
        this.panchayat_Id = panchayat_Id;
    }

    public String getRevenueCircle() {
        return revenueCircle;
    }

    public void setRevenueCircle(String revenueCircle) {
        this.revenueCircle = revenueCircle;
    }

    public String getEdescription() {
        return edescription;
    }

    public void setEdescription(String edescription) {
        this.edescription = edescription;
    }

    public String getHdescription() {
        return hdescription;
    }

    public void setHdescription(String hdescription) {
        this.hdescription = hdescription;
    }

    public String getMdescription() {
        return mdescription;
    }

    public void setMdescription(String mdescription) {
        this.mdescription = mdescription;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
