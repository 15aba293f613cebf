/*
 * Delivers the UI color configuration to a suspended caller and applies it to the activity.
 * Loading hides retry and shows the spinner. Failed resumes with a default HSUIConfig and then
 * calls setUIColorConfig with null. Success stores the config on the activity before applying it
 * and resuming.
 */
package co.belrabex.hyperkyc.ui

import android.view.View
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.setUIColorConfig
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LoadUIConfigsCollector(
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
                continuation.resumeWith(Result.success(HSUIConfig()))
                setUIColorConfig(activity, null)
            }

            is NetworkUIState.Success<*> -> {
                // The cast requires Success data to be an HSUIConfig. Storing it first means the
                // caller receives the same object the activity holds.
                activity.uiColorConfigData = value.data as HSUIConfig
                setUIColorConfig(activity, activity.uiColorConfigData)
                continuation.resumeWith(Result.success(activity.uiColorConfigData))
            }
        }
    }
}
