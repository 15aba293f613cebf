package com.rensalia.PMFBY;

/**
 * Reply of savePMFasalBimadetails: errorCode ("201" on success) and the message shown.
 */
public class PMFasalBimadetails_ResponseDTO {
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
