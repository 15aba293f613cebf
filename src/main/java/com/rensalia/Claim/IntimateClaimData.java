/*
 * Holds the customer, policy, product, claim group, claim type and loss fields of a claim
 * intimation as public strings. It is Serializable, so it can be put into an Intent or Bundle.
 */
package com.rensalia.Claim;

public class IntimateClaimData implements java.io.Serializable {

    public String customerID;
    public String policyNumber;
    public String productCode;
    public String claimGroupDescription;
    public String claimGroupId;
    public String claimTypeId;
    public String claimTypeDescription;
    public String lossID;
    public String lossCode;
    public String lossDescription;
}
