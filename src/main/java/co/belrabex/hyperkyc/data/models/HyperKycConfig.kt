package co.belrabex.hyperkyc.data.models

import java.io.Serializable

/**
 * What the host app hands to HyperKyc.Contract: its credentials (appId/appKey), the workflow to
 * run, its own transaction id and the workflow's inputs. MainActivity reads it from the
 * "hyperKycConfig" extra; workflowConfig is filled in once the workflow has been loaded.
 */
data class HyperKycConfig(
    val appId: String?,
    val appKey: String?,
    val workflowId: String,
    val transactionId: String,
) : Serializable {

    var inputs: Map<String, String> = emptyMap()

    var defaultLangCode: String? = null

    var accessToken: String? = null

    /** Credentials are the appId/appKey pair unless an access token is given */
    val isAppIdAppKeyInit: Boolean
        get() = accessToken == null

    lateinit var workflowConfig: WorkflowConfig
}
