/*
 * Holds one district entry with both a districtId and a separate code, plus three description
 * strings and an identifier, all plain Strings with pass-through getters and setters.
 * SavePMFasalBimadetails_RequestDTO carries it as district, while TalukaDetailsResponse_DTO keeps
 * only its own String dist field rather than a reference to this type.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class PMFBYDistrictResponse_DTO extends BaseDTO {
    private String districtId;
    /**
     * Stored apart from districtId; nothing here keeps the two in step or requires either one.
     */
    private String code;
    private String edescription;
    private String hdescription;
    private String mdescription;
    private String identifier;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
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
