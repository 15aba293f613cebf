/*
 * Carries no fields, so Gson keeps none of the incoming JSON.
 */
package com.rensalia.module.overseas_mediclaim_policy;

public class OverseasMediclaimPolicyResidentDetailsDTO {
}
