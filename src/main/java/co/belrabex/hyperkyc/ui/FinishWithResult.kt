/*
 * Builds the HyperKycResult that ends a workflow and hands it back to the launching app. The
 * suspend path logs the session end, builds a result and collects the view model's review-finish
 * flow through FinishWithResultCollector. That collector then calls finishWithHyperKycResult,
 * which rebuilds the result from the same arguments, puts it in a RESULT_OK intent and finishes
 * the activity.
 */
package co.belrabex.hyperkyc.ui

import android.app.Activity
import android.content.Intent
import co.belrabex.hyperkyc.core.hv.AnalyticsLogger
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.data.models.result.isNotEmpty

internal suspend fun MainActivity.finishWithResultSuspend(
    status: String,
    errorCode: Int?,
    errorMessage: String?,
    data: HyperKycData
) {
    AnalyticsLogger.logUserSessionEndEvent(status)

    val result = buildHyperKycResult(status,errorCode,errorMessage,data)
    mainVM.performReviewFinish(result).collect(
        FinishWithResultCollector(this, status, errorCode, errorMessage, data)
    )
}

internal fun MainActivity.buildHyperKycResult(
    status: String,
    errorCode: Int?,
    errorMessage: String?,
    data: HyperKycData
): HyperKycResult {
    val result = HyperKycResult(
        status,
        hyperKycConfig.transactionId,
        mainVM.getResultsDetailMap(),
        errorCode,
        if (listOf(103, 3).contains(errorCode)) "Workflow cancelled by user" else errorMessage
    )
    result.latestModule = mainVM.currentModuleId
    result.latestCondition = mainVM.latestCondition
    result.latestRuleRaw = mainVM.latestRuleRaw
    result.latestRule = mainVM.latestRule

    val packageName = this.packageName
    // hyperKycData is attached only when the host package name starts with "co.belrabex". Other
    // apps get the result without it.
    if (packageName.startsWith("co.belrabex")) {
        result.hyperKycData = data
    }

    return result
}

internal fun MainActivity.finishWithHyperKycResult(
    status: String,
    errorCode: Int?,
    errorMessage: String?,
    data: HyperKycData
) {
    val intent = Intent().apply {
        putExtra(
            "hyperKycResult",
            buildHyperKycResult(status, errorCode, errorMessage, data)
        )
    }

    setResult(Activity.RESULT_OK, intent)
    finish()

    // finish() only schedules the close, so this still runs. State is saved only for "error" or
    // "user_cancelled" endings with non-empty data and resume enabled.
    if (data.isNotEmpty() && mainVM.isResumeWorkflowEnabled &&
        status in listOf("error", "user_cancelled")
    ) {
        mainVM.saveWorkflowState()
    }
}
