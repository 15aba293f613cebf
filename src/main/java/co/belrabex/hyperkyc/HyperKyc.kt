package co.belrabex.hyperkyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.result.HyperKycError
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.ui.MainActivity

/**
 * Public entry point of the SDK: start the workflow with [Contract] and read the [HyperKycResult]
 * that MainActivity returns under the "hyperKycResult" extra.
 */
object HyperKyc {

    class Contract : ActivityResultContract<HyperKycConfig, HyperKycResult>() {

        override fun createIntent(context: Context, input: HyperKycConfig): Intent =
            Intent(context, MainActivity::class.java).putExtra("hyperKycConfig", input)

        /**
         * MainActivity always answers RESULT_OK with the result extra; an activity closed without
         * one is reported as a cancellation.
         */
        @Suppress("DEPRECATION")
        override fun parseResult(resultCode: Int, intent: Intent?): HyperKycResult =
            intent?.takeIf { resultCode == Activity.RESULT_OK }
                ?.getParcelableExtra<HyperKycResult>("hyperKycResult")
                ?: HyperKycResult(
                    HyperKycResult.Status.USER_CANCELLED,
                    null,
                    hashMapOf(),
                    HyperKycError.USER_CANCELLED,
                    "Workflow cancelled by user"
                )
    }
}
