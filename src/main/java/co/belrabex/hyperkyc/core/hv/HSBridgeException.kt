package co.belrabex.hyperkyc.core.hv

import co.belrabex.hypersnapsdk.objects.HVError
import co.belrabex.hypersnapsdk.objects.HVResponse

/** A HyperSnap capture that ended with an error; the response, if any, comes with it */
class HSBridgeException(
    val hvError: HVError?,
    val hvResponse: HVResponse?,
) : Exception(hvError?.errorMessage ?: "HyperSnap capture failed")
