/*
 * Holds one revenue circle entry: rCircleId, a nested TalukaDetailsResponse_DTO, three description
 * strings and an identifier. Unlike the String-based links in sibling DTOs, the taluka is held as
 * a full object, so getTalukaDTO returns the same reference that was set and changes made through
 * it are visible here. SavePMFasalBimadetails_RequestDTO carries it as revenueCircle.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class RevenueCircleDetails_DTO extends BaseDTO {
    private String rCircleId;
    private TalukaDetailsResponse_DTO talukaDTO;
    private String edescription;
    private String hdescription;
    private String mdescription;
    private String identifier;

    /**
     * Accessor names keep the lower-case r after get and set, matching the field rCircleId.
     */
    public String getrCircleId() {
        return rCircleId;
    }

    public void setrCircleId(String rCircleId) {
        this.rCircleId = rCircleId;
    }

    public TalukaDetailsResponse_DTO getTalukaDTO() {
        return talukaDTO;
    }

    public void setTalukaDTO(TalukaDetailsResponse_DTO talukaDTO) {
        this.talukaDTO = talukaDTO;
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
