/*
 * Holds one taluka entry: talukaId, a dist String, a code, three description strings and an
 * identifier, each behind a plain getter and setter with no checks.
 * SavePMFasalBimadetails_RequestDTO holds one directly as taluka, and RevenueCircleDetails_DTO
 * nests one as talukaDTO, so a caller may share one instance between both or set two different
 * ones.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class TalukaDetailsResponse_DTO extends BaseDTO {
    private String talukaId;
    /**
     * A plain String rather than a nested DTO, so nothing here checks it against any other entry.
     */
    private String dist;
    private String code;
    private String edescription;
    private String hdescription;
    private String mdescription;
    private String identifier;

    public String getTalukaId() {
        return talukaId;
    }

    public void setTalukaId(String talukaId) {
        this.talukaId = talukaId;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
