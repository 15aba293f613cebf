/*
 * Holds one organisation that can be picked for a policy discount, as orgId and orgDescription,
 * plus the inherited errorCode; getters and setters pass the values through unchanged.
 */
package com.rensalia.BuyNew.motor_CPA;

import com.rensalia.DTO.BaseDTO;

/**
 * Discount organisation choice.
 */
public class MotorPolicyDiscountsMasterOrganizations_CPA_DTO extends BaseDTO {
    private String orgDescription;
    private String orgId;

    public String getOrgDescription() {
        return orgDescription;
    }

    public void setOrgDescription(String orgDescription) {
        this.orgDescription = orgDescription;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
