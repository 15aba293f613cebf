/*
 * Holds one season entry: a seasonId and the edescription, hdescription and mdescription strings,
 * with getters and setters that store and return values unchanged, no identifier field, and null
 * for anything unset. SavePMFasalBimadetails_RequestDTO carries it in its season field, so the
 * class name and the field name differ.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class SessionResponseDetails_DTO extends BaseDTO {
    private String seasonId;
    private String edescription;
    private String hdescription;
    private String mdescription;

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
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
}
