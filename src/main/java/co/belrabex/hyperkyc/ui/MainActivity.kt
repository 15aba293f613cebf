/*
 * Runs a configurable KYC workflow inside one activity. It validates the config from the launching
 * intent and initialises the capture SDK if needed. startWorkflow then loads the workflow config,
 * checks the SDK version range and the required inputs, fetches text, UI, remote config and
 * countries in parallel, and hands off to MainVM. MainVM emits WorkflowUIState values;
 * observeUiState sends each one to a doc, face, barcode, API or form step. Each capture step
 * records its result in MainVM and then either moves the flow forward or ends it through
 * processHVBridgeError. Errors, cancellations and failed checks end in finishWithResult, which
 * returns RESULT_OK with the outcome in the extras.
 */
package co.belrabex.hyperkyc.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.core.hv.initHyperSnapSDK
import co.belrabex.hyperkyc.core.hv.isHyperSnapSDKInitialised
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.core.hv.performBarcodeCapture
import co.belrabex.hyperkyc.core.hv.performDocCapture
import co.belrabex.hyperkyc.core.hv.performFaceCapture
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycData.DocData
import co.belrabex.hyperkyc.data.models.result.HyperKycData.FaceData
import co.belrabex.hyperkyc.data.models.result.HyperKycError
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.databinding.HkActivityMainBinding
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.ui.form.FormFragment
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.onIO
import co.belrabex.hyperkyc.utils.extensions.replaceContent
import co.belrabex.hyperkyc.utils.extensions.stopAnimation
import co.belrabex.hyperkyc.utils.extensions.withViews
import co.belrabex.hypersnapsdk.HyperSnapSDK
import co.belrabex.hypersnapsdk.objects.HVResponse
import com.google.gson.Gson
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hosts the HyperKyc workflow: loads the configs, runs the capture and API steps
 * through the HyperSnap bridge and returns the result
 */
class MainActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in onCreate through setContentView, so every later
     * binding use sees the same view tree.
     */
    private val binding: HkActivityMainBinding by lazy {
        HkActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * gson and hyperKycData below are read through this ViewModel on every access, so they come
     * from the instance that the viewModels delegate keeps across configuration changes.
     */
    internal val mainVM: MainVM by viewModels()

    /**
     * Read once from the "hyperKycConfig" extra. A missing extra or a value of the wrong type
     * throws on first access, which is the start of validateSdkConfig during onCreate.
     */
    val hyperKycConfig: HyperKycConfig by lazy {
        intent.getSerializableExtra("hyperKycConfig") as? HyperKycConfig
            ?: throw IllegalStateException("HyperKycConfig cannot be null")
    }

    private val gson: Gson
        get() = mainVM.gson

    /**
     * Assigned only when loadUIConfigs receives Success. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiColorConfigData: HSUIConfig

    /**
     * The default data argument of finishWithResult reads this inside runCatching, so a failing
     * access there yields null data instead of an exception.
     */
    private val hyperKycData: HyperKycData
        get() = mainVM.hyperKycData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log(Log.DEBUG) { "onCreate() called with: savedInstanceState = [$savedInstanceState]" }
        setContentView(binding.root)
        // Must run before SDK init and the workflow. On a failed check it calls finishWithResult,
        // and the isFinishing check below then skips the rest of setup.
        validateSdkConfig()
        if (isFinishing) return
        // Initialises only when the SDK reports it is not yet initialised, so re-creating the
        // activity does not initialise it again.
        if (!isHyperSnapSDKInitialised()) initHyperSnapSDK(
            applicationContext,
            hyperKycConfig
        )
        // Launched in lifecycleScope, so the whole workflow load is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            startWorkflow()
        }
        initViews()
        observeUiState()
    }

    private fun initViews() {
        // Retry re-runs the whole sequence, from the workflow config fetch onwards, not only the
        // step that failed.
        binding.btnRetry.setOnClickListener {
            lifecycleScope.launch {
                startWorkflow()
            }
        }
    }

    /**
     * Checks run in a fixed order: credentials (appId and appKey when isAppIdAppKeyInit is true,
     * otherwise accessToken), then workflowId, transactionId and defaultLangCode. The first
     * failure finishes with code 101 and returns, so only one message is ever reported.
     */
    private fun validateSdkConfig() {
        val hyperKycConfig = hyperKycConfig
        hyperKycConfig.log(Log.DEBUG) {
            "validateSdkConfig() appId: ${hyperKycConfig.appId}"
        }
        with(hyperKycConfig) {
            /* Validate app id creds */
            if (isAppIdAppKeyInit) {
                if (this.appId.isNullOrBlank()) {
                    return finishWithError("appId or appKey cannot be empty")
                } else if (this.appKey.isNullOrBlank()) {
                    return finishWithError("appId or appKey cannot be empty")
                }
            }
            /* Validate access token */
            else {
                if (accessToken.isNullOrBlank())
                    return finishWithError("accessToken cannot be empty")
            }
            /* Validate workflow id */
            if (workflowId.isBlank())
                return finishWithError("workflowId cannot be empty")
            /* Validate transaction id */
            if (transactionId.isBlank())
                return finishWithError("transactionId cannot be empty")
            /* Validate default lang code */
            if (defaultLangCode != null) {
                // Any exception in this chain, including one from either !! assertion, counts as
                // an invalid code. For example, "en-US" passes because its language part is "en".
                kotlin.runCatching { Locale.forLanguageTag(defaultLangCode.nullIfBlank()!!).language.nullIfBlank()!! }.apply {
                    if (isFailure) {
                        return finishWithError(
                            "defaultLangCode: '$defaultLangCode' is not a valid/supported language code"
                        )
                    }
                }
            }
        }
    }

    /**
     * Code 101 is kept for config validation failures; the input checks use 102.
     */
    private fun finishWithError(msg: String) {
        return finishWithResult("error", null, 101, msg)
    }

    /**
     * The workflow config must load first, because the version and input checks depend on it. The
     * four remaining loads only start once both checks pass. coroutineScope makes every async
     * child finish before this returns.
     */
    suspend fun startWorkflow() {
        coroutineScope {
            // Suspends until the first Success. On failure the loader shows the retry UI and never
            // resumes, so this call stays suspended; the retry button starts a fresh
            // startWorkflow.
            val workflowConfig = loadWorkflowConfig()
            if (!validateSdkVersion(workflowConfig)) return@coroutineScope
            if (!validateInputs(workflowConfig)) return@coroutineScope
            // Start all network calls in Parallel
            val asyncs: List<Deferred<Any?>> = listOf(
                async { loadTextConfigs() },
                async { loadUIConfigs() },
                async { loadRemoteConfig() },
                async { loadCountries() },
            )
            // awaitAll returns results in list order, so index 3 is the countries list. The text,
            // UI and remote results are not used here; loadUIConfigs keeps its own value in
            // uiColorConfigData.
            val collected = asyncs.awaitAll()
            @Suppress("UNCHECKED_CAST")
            val countries = collected[3] as List<KycCountry>
            // The spinner is hidden only after all four loads have returned.
            binding.progressSpinnerImageView.apply {
                isVisible = false
                stopAnimation()
            }

            // An empty list, whether from a failed fetch or an empty response, stops the workflow
            // and shows the country-load retry title.
            if (countries.isEmpty()) {
                return@coroutineScope showRetry(
                    true, retryTitleRes = R.string.hk_country_picker_load_error
                )
            } else {
                showRetry(false)
            }

            // The pair's first value reports whether the flow started. When it is false, the
            // activity finishes with code 104 and uses the second value as the message.
            mainVM.startWorkFlow(hyperKycConfig).apply {
                if (!first) finishWithResult(
                    "error", errorCode = 104, errorMessage = second
                )
            }
        }
    }

    /**
     * Turns the collected flow into a single suspend result. Loading shows the spinner, Success
     * resumes the caller, and Failed shows retry without resuming.
     */
    private suspend fun loadWorkflowConfig(): WorkflowConfig = suspendCoroutine { continuation ->
        with(binding) {
            lifecycleScope.launch {
                mainVM.fetchWorkflowConfig(hyperKycConfig.appId!!, hyperKycConfig.workflowId)
                    .collect { networkUIState ->
                        when (networkUIState) {
                            is NetworkUIState.Loading -> {
                                progressSpinnerImageView.isVisible = true
                            }
                            is NetworkUIState.Success -> continuation.resume(networkUIState.data)
                            is NetworkUIState.Failed -> {
                                showRetry(true, retryError = networkUIState.errorMessage)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Unlike the other loaders, a failure here resumes with an empty list, so startWorkflow
     * carries on and shows the country retry itself.
     */
    private suspend fun loadCountries(): List<KycCountry> = suspendCoroutine { continuation ->
        with(binding) {
            lifecycleScope.launch {
                mainVM.fetchCountries().collect { networkUIState ->
                    log(Log.DEBUG) { "loadCountries: $networkUIState" }
                    when (networkUIState) {
                        is NetworkUIState.Loading -> {
                            progressSpinnerImageView.isVisible = true
                        }
                        is NetworkUIState.Success -> continuation.resume(networkUIState.data)
                        /* An empty list makes the workflow offer a retry */
                        is NetworkUIState.Failed -> continuation.resume(emptyList())
                    }
                }
            }
        }
    }

    /**
     * Returns nested string maps as the ViewModel delivers them. A failure shows retry and leaves
     * the caller suspended.
     */
    private suspend fun loadTextConfigs(): Map<String, Map<String, String>> = suspendCoroutine { continuation ->
        with(binding) {
            lifecycleScope.launch {
                mainVM.fetchTextConfigs(hyperKycConfig).collect { networkUIState ->
                    when (networkUIState) {
                        is NetworkUIState.Loading -> {
                            progressSpinnerImageView.isVisible = true
                        }
                        is NetworkUIState.Success -> continuation.resume(networkUIState.data)
                        is NetworkUIState.Failed -> {
                            showRetry(true, retryError = networkUIState.errorMessage)
                        }
                    }
                }
            }
        }
    }

    private suspend fun loadUIConfigs(): HSUIConfig = suspendCoroutine { continuation ->
        with(binding) {
            lifecycleScope.launch {
                mainVM.fetchUIColorConfigs(hyperKycConfig).collect { networkUIState ->
                    when (networkUIState) {
                        is NetworkUIState.Loading -> {
                            progressSpinnerImageView.isVisible = true
                        }
                        is NetworkUIState.Success -> {
                            // Stored before resuming, so the field is already set when awaitAll
                            // returns.
                            uiColorConfigData = networkUIState.data
                            continuation.resume(networkUIState.data)
                        }
                        is NetworkUIState.Failed -> {
                            showRetry(true, retryError = networkUIState.errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern as the other loaders. A Failed state shows retry and leaves the awaiting
     * parallel load suspended.
     */
    private suspend fun loadRemoteConfig(): HSRemoteConfig = suspendCoroutine { continuation ->
        with(binding) {
            lifecycleScope.launch {
                mainVM.fetchRemoteConfig(hyperKycConfig).collect { networkUIState ->
                    when (networkUIState) {
                        is NetworkUIState.Loading -> {
                            progressSpinnerImageView.isVisible = true
                        }
                        is NetworkUIState.Success -> continuation.resume(networkUIState.data)
                        is NetworkUIState.Failed -> {
                            showRetry(true, retryError = networkUIState.errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true without checking when the workflow declares no "mobile" entry. Example: minimum
     * "0.5" and maximum "1.2" give the range 5..12; the current "0.7.0" gives 7, which is in
     * range, so the check passes. Outside the range it finishes with code 105 and returns false.
     */
    private fun validateSdkVersion(config: WorkflowConfig): Boolean {
        val sdkVersion = "0.7.0"
        config.properties?.sdkVersions?.get("mobile")?.let {
            val min = validateSdkVersionToIntVersion(it.minimum)
            val max = validateSdkVersionToIntVersion(it.maximum)
            val current = validateSdkVersionToIntVersion(sdkVersion)
            return if (current !in min..max) {
                finishWithResult(
                    "error",
                    errorCode = 105,
                    errorMessage = "workflow ${hyperKycConfig.workflowId} " +
                            "does not support the current SDK version - $sdkVersion, please use SDK from ${it.minimum} to ${it.maximum}"
                )
                false
            } else true
        }
        return true
    }

    /* "1.2.3" -> 12, only major and minor are compared */
    private fun validateSdkVersionToIntVersion(rawVersion: String): Int {
        // Takes the first "digits.digits" match and removes the dot. For example, "0.7.0" becomes
        // "0.7", then "07", then 7. A string with no such match makes the !! throw.
        return Regex("\\d+\\.\\d+").find(rawVersion)?.value?.replace(".", "")?.toInt()!!
    }

    /**
     * The isFinishing guard keeps a finish that is already under way from being requested again.
     * Input failures use code 102.
     */
    private fun validateInputsFinish(msg: String) {
        if (isFinishing) return
        finishWithResult("error", null, 102, msg)
    }

    /**
     * Works in two passes. First, every required key missing from the inputs is listed in one
     * message, for example "idImage, name not found in inputs". Then each present key is
     * type-checked in map order, and the first failure finishes and returns false.
     */
    private fun validateInputs(config: WorkflowConfig): Boolean {
        config.properties?.inputsRequired?.keys
            ?.filter { hyperKycConfig.inputs.keys.contains(it).not() }
            .let {
                if (!it.isNullOrEmpty()) {
                    return validateInputsFinish(it.joinToString().plus(" not found in inputs"))
                        .let { false }
                }
            }
        config.properties?.inputsRequired?.forEach { (key, type) ->
            val value = hyperKycConfig.inputs[key]

            val result = when (type) {
                "string" -> !value.isNullOrBlank()
                "boolean" -> kotlin.runCatching { value?.toBooleanStrict() }.isSuccess
                "image" -> {
                    kotlin.runCatching { File(value!!).exists() }
                        .onFailure {
                            // A SecurityException gets its own permission message. Any other
                            // failure, such as a null path hitting !!, falls through to
                            // getOrDefault(false) and is reported as a file that does not exist.
                            if (it is SecurityException) {
                                return validateInputsFinish(
                                    "File $value is not accessible, please ensure necessary permissions are granted"
                                ).let { false }
                            }
                        }.getOrDefault(false).also {
                            if (!it) {
                                return validateInputsFinish("File $value does not exist")
                                    .let { false }
                            }
                        }
                }
                else -> TODO("Unsupported type: $type")
            }
            // Only the string and boolean cases can reach this point with false, because the image
            // case has already returned on every failure.
            if (!result) {
                return validateInputsFinish(
                    "value \"$value\" for key \"$key\"" +
                            " is not of the expected type \"$type\""
                ).let { false }
            }
        }
        return true
    }

    /**
     * A title resource replaces the text, and an error is appended on a new line. Repeated calls
     * that pass only retryError keep appending, so messages pile up until a title resets the text.
     * When both are null, only visibility changes.
     */
    internal fun showRetry(show: Boolean, retryTitleRes: Int? = null, retryError: String? = null) {
        log(Log.DEBUG) {
            "showRetry() called with: show = [$show], retryTitleRes = [$retryTitleRes], " +
                    "retryError = [$retryError]"
        }
        binding.apply {
            retryTitleRes?.let { tvRetryTitle.setText(it) }
            retryError?.let { tvRetryTitle.append("\n$it") }
            withViews(tvRetryTitle, btnRetry) {
                isVisible = show
            }
        }
    }

    /**
     * Collects while the lifecycle is at least CREATED and stops on destroy. States are handled
     * one at a time, so a suspending face, barcode or API step holds back the next state until it
     * completes. startDocFlow launches its own coroutine and returns at once.
     */
    private fun observeUiState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainVM.uiStates.collect { uiState ->
                    log(Log.DEBUG) { "observeUiState: $uiState" }
                    when (uiState) {
                        is WorkflowUIState.DocCapture -> startDocFlow(uiState)
                        is WorkflowUIState.FaceCapture -> startFaceFlow(uiState)
                        is WorkflowUIState.BarcodeCapture -> startBarcodeFlow(uiState)
                        is WorkflowUIState.ApiCall -> startApiFlow(uiState)
                        is WorkflowUIState.Form -> replaceContent(FormFragment(), uiState.arguments)
                        is WorkflowUIState.Finish -> finishWithResultSuspend(uiState.status, uiState.errorCode, uiState.errorMessage, hyperKycData)
                        else -> Unit
                    }
                }
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        log(Log.INFO) { "onBackPressed() called" }
        // Enabled dispatcher callbacks, for example from fragments, take priority. Otherwise
        // MainVM is asked to step back, and if it cannot, the activity finishes as user_cancelled
        // with code 103.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            log(Log.INFO) { "onBackPressed() called has callbacks" }
            super.onBackPressed()
        } else {
            log(Log.INFO) { "onBackPressed() called has no callbacks" }
            if (!mainVM.flowBack()) {
                finishWithResult("user_cancelled", errorCode = 103)
            }
        }
    }

    fun updateStepTitle() {

    }

    /**
     * Runs in a separate coroutine, so the state collector is not blocked during document capture.
     */
    fun startDocFlow(docFlowUiState: WorkflowUIState.DocCapture) {
        lifecycleScope.launch {
            runCatching {
                val hvResponse = performDocCapture(
                    this@MainActivity,
                    hyperKycConfig.transactionId,
                    docFlowUiState
                ) as HVResponse
                // The doc result is stored before the success decision, so failed but completed
                // captures are also recorded.
                val docData = DocData.from(gson, docFlowUiState.side, hvResponse)
                mainVM.updateDocData(docFlowUiState, docData)
                val docDetails = docData.responseBody?.result?.details
                // More than one entry in the result details is treated as multiple documents. For
                // example, two details make this step fail even when the status code is allowed.
                val hasMultipleDocs = (docDetails?.size ?: 0) > 1
                // When disableOCR is set, the flow moves forward whatever the status or the number
                // of documents.
                if ((docData.isSuccess(docFlowUiState.allowedStatusCodes) && !hasMultipleDocs) ||
                    docFlowUiState.disableOCR
                ) flowForwardOrFinish()
                else {
                    // A plain Throwable is not an HSBridgeException, so processHVBridgeError
                    // finishes with code 104 and this message. Body error text takes precedence
                    // over the two fallback messages.
                    processHVBridgeError(
                        method = "startDocFlow",
                        t = Throwable(
                            docData.responseBody?.errorMessage()
                                ?: if (hasMultipleDocs) "Multiple documents detected, please try again!"
                                else "Doc capture failed!",
                        ),
                        errorCode = 104,
                    )
                }
            }.onFailure {
                val hvBridgeException = it as? HSBridgeException
                // The message comes from, in order: the response body's error, the non-blank SDK
                // error message, or "HV error <code>". Without a bridge exception or a response it
                // stays null, and processHVBridgeError falls back to the throwable's message.
                val errorMsg = hvBridgeException?.hvResponse?.let { response ->
                    DocData.from(gson, docFlowUiState.side, response).also { docData ->
                        /* Store docData for failure cases only in the absence of errorCode 3
                           * (user cancellation) */
                        if (hvBridgeException.hvError?.errorCode != 3) {
                            mainVM.updateDocData(docFlowUiState, docData)
                        }
                    }.run {
                        responseBody?.errorMessage()
                            ?: hvBridgeException.hvError?.errorMessage.nullIfBlank()
                            ?: "HV error ${hvBridgeException.hvError?.errorCode}"
                    }
                }
                // Uses the SDK's error code when there is one, so code 3 reaches
                // processHVBridgeError as a user cancellation; otherwise 104.
                val errorCode = hvBridgeException?.hvError?.errorCode ?: 104
                processHVBridgeError(
                    method = "startDocFlow",
                    t = it,
                    errorCode = errorCode,
                    errorMsg = errorMsg,
                )
            }

        }
    }

    /**
     * The capture result must be a JSONObject with "qr" and "status" strings. A missing key throws
     * JSONException, which runCatching catches; as a non-bridge error it then finishes with code
     * 104.
     */
    private suspend fun startBarcodeFlow(
        barcodeFlowUIState: WorkflowUIState.BarcodeCapture
    ) = coroutineScope {
        runCatching {
            val jsonObject = performBarcodeCapture(
                this@MainActivity, barcodeFlowUIState
            ) as JSONObject
            mainVM.updateBarcodeData(
                barcodeFlowUIState.tag,
                jsonObject.getString("qr"),
                jsonObject.getString("status")
            )
            flowForwardOrFinish()
        }.onFailure { t ->
            log(Log.ERROR) { "startBarcodeFlow() onFailure called with: t = [$t]" }
            var errorCode = 104
            var errorMsg: String? = null
            if (t is HSBridgeException) {
                errorMsg = t.hvError?.errorMessage
                errorCode = t.hvError?.errorCode ?: errorCode
            }
            processHVBridgeError(
                method = "startFaceFlow",
                t = t,
                errorCode = errorCode,
                errorMsg = errorMsg
            )
        }
    }

    /**
     * Suspends the state collector until face capture ends. The face result is stored before the
     * success check, and disableLiveness forces the flow forward.
     */
    private suspend fun startFaceFlow(faceFlowUIState: WorkflowUIState.FaceCapture) = coroutineScope {
        runCatching {
            val hvResponse = performFaceCapture(
                this@MainActivity, hyperKycConfig.transactionId, faceFlowUIState
            ) as HVResponse
            val faceData = FaceData.from(gson, hvResponse)
            mainVM.updateFaceData(faceFlowUIState, faceData)
            if (faceData.isSuccess(faceFlowUIState.allowedStatusCodes) ||
                faceFlowUIState.disableLiveness
            ) {
                flowForwardOrFinish()
            } else {
                processHVBridgeError(
                    method = "startFaceFlow",
                    t = Throwable(faceData.errorMessage()),
                    errorCode = 104,
                )
            }
        }.onFailure { t ->
            log(Log.ERROR) { "startFaceFlow() onFailure called with: t = [$t]" }
            var errorMsg: String? = null
            var errorCode = 104
            if (t is HSBridgeException) {
                // The message comes from the face data in the response when one is present,
                // otherwise from the SDK error. Face data is kept unless the SDK error code is 3.
                errorMsg = t.hvResponse?.let { response ->
                    FaceData.from(gson, response).also { faceData ->
                        /* Store faceData for failure cases only in the absence of errorCode 3
                           * (user cancellation) */
                        if (t.hvError?.errorCode != 3) hyperKycData.setFaceResult(
                            HyperKycData.FaceResult(faceFlowUIState.tag, faceData)
                        )
                    }.errorMessage()
                } ?: t.hvError?.errorMessage.also { errorMsg = it }
                errorCode = t.hvError?.errorCode ?: errorCode
            }
            processHVBridgeError(
                method = "startFaceFlow",
                t = t,
                errorCode = errorCode,
                errorMsg = errorMsg,
            )
        }
    }

    /**
     * Shows the loading fragment before the call, so it stays on screen while the request runs.
     */
    private suspend fun startApiFlow(
        apiFlowUIState: WorkflowUIState.ApiCall
    ) = coroutineScope {
        replaceContent(
            ApiCallFragment(), bundleOf(
                "loading_message" to "Please wait ..."
            )
        )
        NetworkRepo.customApiCall(
            apiFlowUIState.url,
            apiFlowUIState.method,
            apiFlowUIState.headers,
            apiFlowUIState.requestBody
        ).onSuccess { response ->
            val code = response.code
            val apiData = onIO { HyperKycData.APIData.from(response) }
            mainVM.updateApiCallData(apiFlowUIState, apiData)
            // When the status is not allowed, the HTTP response code itself becomes the finish
            // error code. A failed call with no response finishes with 104 instead.
            if (apiData.isSuccess(apiFlowUIState.allowedStatusCodes)) {
                flowForwardOrFinish()
            } else {
                log(Log.ERROR) { "startApiFlow: error making api call : $code" }
                finishWithResult(
                    "error",
                    errorCode = response.code,
                    errorMessage = "API call failed!"
                )
            }
        }.onFailure {
            log(Log.ERROR, it) { "processHVBridgeError: startApiFlow failed ${it.message}" }
            finishWithResult(
                "error",
                errorCode = 104,
                errorMessage = "API call failed!"
            )
        }
    }

    /**
     * Only advances MainVM; the next step arrives as a new state through observeUiState.
     */
    private fun flowForwardOrFinish() {
        log(Log.DEBUG) { "flowForwardOrFinish() called" }
        mainVM.flowForward()
    }

    /**
     * Non-bridge throwables finish as "error" with the given code and the throwable's message. For
     * bridge errors, SDK code 3 is treated as cancellation: MainVM tries to step back, and the
     * activity stays open if it can. Otherwise it finishes as "user_cancelled", or as "error" for
     * other codes, with the code passed through HyperKycError.mapIfRequired.
     */
    private fun processHVBridgeError(
        method: String,
        t: Throwable,
        errorCode: Int? = null,
        errorMsg: String? = null
    ) {
        log(Log.ERROR) { "processHVBridgeError() called with: method = [$method], t = [$t]" }
        if (t !is HSBridgeException) {
            log(Log.ERROR, t) { "processHVBridgeError: $method" }
            return finishWithResult(
                "error",
                errorCode = errorCode,
                errorMessage = t.message,
            )
        }
        log(Log.ERROR) {
            "processHVBridgeError: $method: hvError: ${t.hvError?.errorMessage}, hvResponse: ${t.hvResponse}"
        }
        val isUserCancellation = t.hvError?.errorCode == 3
        var flowBackHandled = true
        if (isUserCancellation) flowBackHandled = mainVM.flowBack()
        log(Log.INFO) {
            "processHVBridgeError() isUserCancellation: $isUserCancellation, " +
                    "flowBackHandled: $flowBackHandled"
        }
        if (!isUserCancellation || !flowBackHandled) {
            finishWithResult(
                status = if (isUserCancellation) "user_cancelled"
                else "error",
                errorCode = HyperKycError.mapIfRequired(errorCode),
                errorMessage = errorMsg ?: t.message,
            )
        }
    }

    /**
     * The default for data is evaluated on each call that omits it, so it reflects the ViewModel's
     * data at that moment.
     */
    private fun finishWithResult(
        status: String,
        data: HyperKycData? = runCatching { hyperKycData }.getOrNull(),
        errorCode: Int? = null,
        errorMessage: String? = null,
    ) {
        log(Log.INFO) {
            "finishWithResult() called with: status = [$status], errorMessage = [$errorMessage]"
        }
        // The SDK session is ended before the result is posted and the activity finishes.
        HyperSnapSDK.endUserSession()
        lifecycleScope.launch {
            // Always RESULT_OK; callers read the outcome from the "hyperKycResult" extra (its status).
            // With null data, Gson writes the string "null" into "data".
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra("hyperKycResult", buildHyperKycResult(status, errorCode, errorMessage, data ?: HyperKycData()))
                    .putExtra("status", status)
                    .putExtra("errorCode", errorCode)
                    .putExtra("errorMessage", errorMessage)
                    .putExtra("data", gson.toJson(data))
            )
            finish()
        }
    }

}

/* Logs with a tag taken from the calling class; levels below ERROR are logged in non-release builds only */
private inline fun Any.log(priority: Int, t: Throwable? = null, msg: () -> String) {
    // Release builds drop everything below ERROR before the message lambda runs, so those messages
    // are never built.
    val release = isRelease()
    if (release && priority < Log.ERROR) return
    // Because log is inline, the Throwable is created in the caller's frame, so the first stack
    // element names the calling class; the package part is removed. canonicalName is used only
    // when there is no stack element.
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: javaClass.canonicalName
    // Removes whatever ANON_CLASS_PATTERN matches from the tag.
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) tag = matcher.replaceAll("")
    // Before API 26, Android rejects log tags longer than 23 characters, so the tag is cut to that
    // length.
    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
    // Only the throwable's localized message is logged, on its own line after the text; the stack
    // trace is not printed.
    Log.println(priority, tag, msg() + ' ' + (t?.localizedMessage?.let { "\n$it" } ?: ""))
}
