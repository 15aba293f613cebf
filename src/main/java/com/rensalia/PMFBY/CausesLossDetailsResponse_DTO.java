/*
 * Holds one cause-of-loss entry as plain mutable state: a lossId, three parallel description
 * strings and an identifier. Each getter and setter stores or returns its String as given, with no
 * validation, so any field stays null until set. SavePMFasalBimadetails_RequestDTO carries one
 * instance as causeOfLoss.
 */
package com.rensalia.PMFBY;

import com.rensalia.DTO.BaseDTO;

public class CausesLossDetailsResponse_DTO extends BaseDTO {
    private String lossId;
    private String edescription;
    private String hdescription;
    private String mdescription;
    /**
     * Kept apart from lossId; nothing here relates the two or checks that either is present.
     */
    private String identifier;

    public String getLossId() {
        return lossId;
    }

    public void setLossId(String lossId) {
        this.lossId = lossId;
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
