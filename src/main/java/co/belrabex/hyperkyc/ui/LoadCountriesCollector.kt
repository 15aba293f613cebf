/*
 * Bridges the countries-loading flow back to a suspended caller through the supplied continuation.
 * Loading hides the retry control and shows the spinner without resuming, so the caller keeps
 * waiting. Failed logs an error and resumes with an empty list. Success resumes with the state's
 * data.
 */
package co.belrabex.hyperkyc.ui

import android.os.Build
import android.util.Log
import android.view.View
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.startAnimation
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoadCountriesCollector(
    private val activity: MainActivity,
    private val binding: HkActivityMainBinding,
    private val scope: CoroutineScope,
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
                isRelease()
                // The tag is the simple class name of the first stack frame, or the scope's
                // canonical name when the trace has no frame.
                var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                    ?: scope.javaClass.canonicalName
                // Strip anonymous-class suffixes from the log tag
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) {
                    tag = matcher.replaceAll("")
                }
                // Log tags are limited to 23 characters before API 26
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                    tag = tag.substring(0, 23)
                }
                Log.println(Log.ERROR, tag, "came to failed ")
                continuation.resumeWith(Result.success(emptyList<Any?>()))
            }

            is NetworkUIState.Success<*> -> {
                continuation.resumeWith(Result.success(value.data))
            }
        }
    }
}
