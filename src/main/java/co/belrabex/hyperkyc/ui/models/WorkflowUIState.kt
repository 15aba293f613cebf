package co.belrabex.hyperkyc.ui.models

import android.os.Bundle
import okhttp3.RequestBody

/** The workflow step MainActivity has to run next; tag is the module id */
sealed class WorkflowUIState {
    abstract val tag: String

    data class DocCapture(
        override val tag: String,
        val documentId: String,
        val side: String,
        val allowedStatusCodes: List<Int>,
        val disableOCR: Boolean,
    ) : WorkflowUIState()

    data class FaceCapture(
        override val tag: String,
        val allowedStatusCodes: List<Int>,
        val disableLiveness: Boolean,
    ) : WorkflowUIState()

    data class BarcodeCapture(override val tag: String) : WorkflowUIState()

    data class ApiCall(
        override val tag: String,
        val url: String,
        val method: String,
        val headers: Map<String, String>,
        val requestBody: RequestBody?,
        val allowedStatusCodes: List<Int>,
    ) : WorkflowUIState()

    /** A form module; arguments are FormFragment's */
    data class Form(override val tag: String, val arguments: Bundle) : WorkflowUIState()

    /** The workflow reached an end state (or could not go on) */
    data class Finish(
        override val tag: String,
        val status: String,
        val errorCode: Int? = null,
        val errorMessage: String? = null,
    ) : WorkflowUIState()
}
