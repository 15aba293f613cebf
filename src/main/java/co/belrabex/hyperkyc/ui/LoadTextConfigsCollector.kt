/*
 * Feeds the text-config flow back into a suspended caller through its continuation. Loading hides
 * retry and shows the spinner without resuming. Success resumes with the state's data. Failed
 * resumes with an empty map, so the caller proceeds with no text entries rather than an exception.
 * A null emission matches no branch and is ignored.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadTextConfigsCollector(
    private val activity: MainActivity,
    private val binding: HkActivityMainBinding,
    private val continuation: kotlin.coroutines.Continuation<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is NetworkUIState.Loading -> {
                activity.showRetry(false)
                binding.progressSpinnerImageView.visibility = View.VISIBLE
                binding.progressSpinnerImageView.startAnimation()
            }

            is NetworkUIState.Failed -> {
                continuation.resumeWith(Result.success(emptyMap<Any?, Any?>()))
            }

            is NetworkUIState.Success<*> -> {
                continuation.resumeWith(Result.success(value.data))
            }
        }
    }
}
