/*
 * Holds one village entry: village_ID, a panchayat String, three description strings and an
 * identifier, each with a getter and setter that store and return values as given.
 * SavePMFasalBimadetails_RequestDTO carries it as farmVillage. Any field never set stays null.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class Villagedetails_ResponseDTO extends BaseDTO {
    private String village_ID;
    private String edescription;
    private String hdescription;
    private String mdescription;
    private String identifier;
    /**
     * Only a String, not a PMFBYGramPanchayat_DTO, so keeping it consistent with the request's
     * gramPanchayat is left to the caller.
     */
    private String panchayat;

    public String getVillage_ID() {
        return village_ID;
    }

    public void setVillage_ID(String village_ID) {
        this.village_ID = village_ID;
    }

    public String getPanchayat() {
        return panchayat;
    }

    public void setPanchayat(String panchayat) {
        this.panchayat = panchayat;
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
