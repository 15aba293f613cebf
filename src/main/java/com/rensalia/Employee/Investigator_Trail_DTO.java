/*
 * A plain bean for one row of an investigator's change history: who made the change, when, and the
 * mobile number and email recorded with it, all held as strings.
 */
package com.rensalia.Employee;

/**
 * One audit-trail row of an investigator's profile changes (InvestigatorResource/getInvestigatorAuditDetails).
 */
public class Investigator_Trail_DTO {

    private String updatedByUserName;
    /**
     * Kept as received text; no date parsing happens here, so callers must parse or format it
     * themselves.
     */
    private String updatedDate;
    private String mobileNo;
    private String emailId;

    public String getUpdatedByUserName() {
        return updatedByUserName;
    }

    public void setUpdatedByUserName(String updatedByUserName) {
        this.updatedByUserName = updatedByUserName;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
