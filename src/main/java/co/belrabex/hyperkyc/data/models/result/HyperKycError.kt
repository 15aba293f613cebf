package co.belrabex.hyperkyc.data.models.result

/**
 * Error codes of a HyperKycResult. Codes the HyperSnap capture reports are mapped onto them.
 */
object HyperKycError {
    const val SDK_CONFIG_ERROR = 101
    const val SDK_INPUT_ERROR = 102
    const val USER_CANCELLED = 103
    const val WORKFLOW_ERROR = 104
    const val SDK_VERSION_ERROR = 105

    /** HyperSnap's code for a capture the user cancelled */
    private const val HV_USER_CANCELLED = 3

    fun mapIfRequired(errorCode: Int?): Int? = when (errorCode) {
        HV_USER_CANCELLED -> USER_CANCELLED
        else -> errorCode
    }
}
