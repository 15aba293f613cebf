/*
 * Has no fields; Gson reads any JSON object into it empty.
 */
package com.rensalia.module.overseas_mediclaim_policy;

public class OverseasMediclaimPolicyProposerIdDTO {
}
