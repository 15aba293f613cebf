/*
 * Turns HyperSnap's callback APIs into coroutine calls by resuming a suspendCoroutine continuation
 * from each SDK callback. initHyperSnapSDK passes the config's credentials to HyperSnapSDK.init,
 * and isHyperSnapSDKInitialised reports the SDK's own flag. setUIColorConfig hands the workflow's
 * colours and fonts to HyperSnapUIConfigUtil.
 */
package co.belrabex.hyperkyc.core.hv

import android.content.Context
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.ui.MainActivity
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hypersnapsdk.HyperSnapSDK
import co.belrabex.hypersnapsdk.utils.HyperSnapUIConfigUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/*
 * Bridge between the workflow and the HyperSnap capture SDK: each capture suspends until the
 * capture answers, and returns its response or throws HSBridgeException.
 */

fun isHyperSnapSDKInitialised(): Boolean = HyperSnapSDK.getInstance().isInitialised

fun initHyperSnapSDK(context: Context, config: HyperKycConfig) {
    // The app key is the credential when present; otherwise the access token is passed in its
    // place.
    HyperSnapSDK.init(context, config.appId, config.appKey ?: config.accessToken)
}

/** The capture's colours and fonts follow the workflow's UI config (defaults for null) */
fun setUIColorConfig(activity: MainActivity, config: HSUIConfig?) {
    HyperSnapUIConfigUtil.setUIConfig(config?.toUIConfig())
}

/**
 * An error, or a callback with neither error nor response, resumes with HSBridgeException carrying
 * both. If the SDK never calls back, the caller stays suspended.
 */
suspend fun performDocCapture(
    context: Context,
    transactionId: String,
    uiState: WorkflowUIState.DocCapture,
): Any = suspendCoroutine { continuation ->
    HyperSnapSDK.captureDocument(context, uiState.documentId, uiState.side) { error, response ->
        if (error != null || response == null) continuation.resumeWithException(HSBridgeException(error, response))
        else continuation.resume(response)
    }
}

/**
 * Follows the same resume rule as performDocCapture.
 */
suspend fun performFaceCapture(
    context: Context,
    transactionId: String,
    uiState: WorkflowUIState.FaceCapture,
): Any = suspendCoroutine { continuation ->
    HyperSnapSDK.captureFace(context) { error, response ->
        if (error != null || response == null) continuation.resumeWithException(HSBridgeException(error, response))
        else continuation.resume(response)
    }
}

/** Answers {"qr": text, "status": …} */
suspend fun performBarcodeCapture(
    context: Context,
    uiState: WorkflowUIState.BarcodeCapture,
): Any = suspendCoroutine { continuation ->
    HyperSnapSDK.scanBarcode(context) { error, result ->
        if (error != null || result == null) continuation.resumeWithException(HSBridgeException(error, null))
        else continuation.resume(result)
    }
}
