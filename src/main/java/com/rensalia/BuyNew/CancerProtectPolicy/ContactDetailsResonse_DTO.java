/*
 * Holds the message and status of the contact-details reply as strings; status is a String, not a
 * number or enum.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import com.rensalia.DTO.BaseDTO;

/**
 * Reply of the contact-details call.
 */
public class ContactDetailsResonse_DTO extends BaseDTO {
    private String message;
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
