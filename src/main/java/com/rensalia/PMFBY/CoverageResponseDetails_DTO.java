/*
 * Holds one coverage entry: a coverageId plus the edescription, hdescription and mdescription
 * strings, exposed through plain getters and setters that store values without checks, leaving
 * unset fields null. Unlike several sibling DTOs it has no identifier field.
 * SavePMFasalBimadetails_RequestDTO holds one as coverage.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class CoverageResponseDetails_DTO extends BaseDTO {
    private String  coverageId;
    private String  edescription;
    private String  hdescription;
    private String  mdescription;

    public String getCoverageId() {
        return coverageId;
    }

    public void setCoverageId(String coverageId) {
        this.coverageId = coverageId;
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
