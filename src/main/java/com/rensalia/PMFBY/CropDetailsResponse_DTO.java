/*
 * Holds one crop entry: cropId, a village value, the three description strings and an identifier,
 * all Strings behind getters and setters that store and return values without checks.
 * SavePMFasalBimadetails_RequestDTO refers to it as cropName, so the whole entry, not only a name,
 * travels in that request.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class CropDetailsResponse_DTO extends BaseDTO {
    private String cropId;
    /**
     * Held as a plain String rather than a Villagedetails_ResponseDTO, so no object link to a
     * village entry is kept.
     */
    private String village;
    private String edescription;
    private String hdescription;
    private String mdescription;
    private String identifier;

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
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
