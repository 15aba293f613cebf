/*
 * Declares no fields or methods, so Gson serializes an instance as {}.
 */
package com.rensalia.module.overseas_mediclaim_policy;

public class OverseasMediclaimPolicyDTO {
}
