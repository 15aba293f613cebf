/*
 * Holds one crop life-cycle entry: a cropCycleId, the edescription, hdescription and mdescription
 * strings and an identifier. Each accessor just reads or writes its field, with no validation or
 * defaulting, so callers see null for any field never set. SavePMFasalBimadetails_RequestDTO
 * carries one as cropLifeCycle.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class PMFBYCropLifeCycleDetails_DTO extends BaseDTO {
    private String cropCycleId;
    private String edescription;
    private String hdescription;
    private String mdescription;
    private String identifier;

    public String getCropCycleId() {
        return cropCycleId;
    }

    public void setCropCycleId(String cropCycleId) {
        this.cropCycleId = cropCycleId;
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
