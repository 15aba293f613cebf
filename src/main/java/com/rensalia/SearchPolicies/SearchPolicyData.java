/*
 * Serializable holder of policy, claim and office values as public strings, so a list of these can
 * travel in a Bundle as the list dialog's "data" argument.
 */
package com.rensalia.SearchPolicies;

import java.io.Serializable;

public class SearchPolicyData implements Serializable {
    public String oiclOfficeState, errorCode, oiclOfficeStateId, oiclOfficeCity, oiclOfficeCityId, oiclOfficeBranch, oiclOfficeBranchId, policy_number, department, oicl_dept, oicl_department,
    office, claim_number, date_of_loss, name_of_insured, mobile_number, claim_status, amount_claimed, is_claim_paid, claim_paid,nature_of_loss,
    start_date,end_date, premium, policyDownloadURL;

}
