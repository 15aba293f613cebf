package com.rensalia.ClaimSearch;

import java.io.Serializable;

/**
 * Serializable so a list of these can be passed in a Bundle: search results to SearchClaimResult
 * ("search_data") and offices to ListDialogSearchClaim ("data").
 */
public class SearchClaimData implements Serializable {
    public String errorCode, oicl_branch_id, oicl_branch_name, claim_number, claim_status, claim_intimation_date,
    policy_number, policy_name, policy_type, insured_name, oicl_department, date_of_loss, nature_of_loss, cause_of_loss,
    loss_description, amount_claimed, is_claim_paid, total_amount_paid;
}
