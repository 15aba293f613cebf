/*
 * Turns the remote-config flow into a single result for a suspended caller. Loading only hides
 * retry and shows the spinner, without resuming. Success resumes with the loaded data. Both Failed
 * and a null emission resume with a default HSRemoteConfig(), so in those cases the caller gets a
 * config object instead of an exception.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRemoteConfigCollector(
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
                continuation.resumeWith(Result.success(HSRemoteConfig()))
            }

            is NetworkUIState.Success<*> -> {
                continuation.resumeWith(Result.success(value.data))
            }

            null -> {
                continuation.resumeWith(Result.success(HSRemoteConfig()))
            }
        }
    }
}
