/*
 * Holds a save reply's code and message as strings, so a code such as "201" is compared as text,
 * not as a number.
 */
package com.rensalia.Investigator.edit_profile;

/**
 * Reply of InvestigatorResource/getInvestigatorupdateDetails: errorCode "201" means saved, msg is shown.
 */
public class EditProfileResponse_DTO {

    private String errorCode;
    private String msg;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
