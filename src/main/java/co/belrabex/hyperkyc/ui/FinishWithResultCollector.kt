/*
 * Reacts to each state of the review-finish flow while the activity closes out a workflow. Loading
 * swaps in a LoadingFragment with an "Almost done..." message. Failed overrides the original
 * outcome and finishes with status "error" and code 104. Success finishes with the status, code
 * and message captured at construction. Other values are ignored.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.replaceContent
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

internal class FinishWithResultCollector(
    private val activity: MainActivity,
    private val status: String,
    private val errorCode: Int?,
    private val errorMessage: String?,
    private val data: HyperKycData
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is NetworkUIState.Loading -> activity.replaceContent(
                LoadingFragment(),
                bundleOf("loading_message" to "Almost done...")
            )
            is NetworkUIState.Failed ->
                activity.finishWithHyperKycResult("error", 104, "Workflow completion failed",data)
            is NetworkUIState.Success<*> ->
                activity.finishWithHyperKycResult(status, errorCode, errorMessage,data)
        }
    }
}
