package co.belrabex.hyperkyc.data.models

import org.json.JSONObject

/**
 * The finish-review call that closes a workflow at the identity-check service: invoking it gives
 * the JSON body (transaction, workflow and the result's status/details).
 */
data class FinishReview(
    val appId: String,
    val accessToken: String?,
    val transactionId: String,
    val workflowId: String,
    val status: String?,
    val details: Map<String, String>?,
) {
    operator fun invoke(): JSONObject = JSONObject()
        .put("appId", appId)
        .put("transactionId", transactionId)
        .put("workflowId", workflowId)
        .put("status", status)
        .put("details", JSONObject(details ?: emptyMap<String, String>()))
}
