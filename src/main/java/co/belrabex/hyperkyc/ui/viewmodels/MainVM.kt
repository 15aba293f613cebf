/*
 * Holds one workflow run as mutable state shared by its methods. That state is the loaded configs,
 * the module being run, the stack of modules passed, the document sides still due and the values
 * gathered per module. The fetch methods return cold flows that store their result only when
 * collected, and startWorkFlow needs the workflow config stored first. enter dispatches a module
 * by type: it either emits a WorkflowUIState or moves on by itself through goTo. Screens report
 * back through the update methods and then call flowForward or flowBack, while injectFromVariables
 * fills references in condition rules and API fields from the stored values.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import co.belrabex.hyperkyc.core.eval
import co.belrabex.hyperkyc.core.hv.AnalyticsLogger
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.FinishReview
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.KycDocument
import co.belrabex.hyperkyc.data.models.WorkflowAPIHeaders
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.data.network.TOKEN
import co.belrabex.hyperkyc.ui.form.FormFragment
import co.belrabex.hyperkyc.ui.models.NetworkUIState
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hypersnapsdk.model.UIConfig
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs a workflow: loads its configs, walks its modules from the first one along each module's
 * nextStep (resolving conditions on the way), tells MainActivity which step to run through
 * [uiStates], keeps every step's result in [hyperKycData] and ends at an end state.
 */
class MainVM(application: Application) : AndroidViewModel(application) {

    /**
     * Within this class it is used only to turn hyperKycData into JSON in saveWorkflowState.
     */
    val gson = Gson()

    /**
     * The one result object of the run. selectCountry and the update methods write into it,
     * collectVariables adds to its per-module variable maps, and resolvePath reads service answers
     * back from it.
     */
    val hyperKycData = HyperKycData()

    /**
     * Set by startWorkFlow. Reading it earlier throws UninitializedPropertyAccessException, which
     * isResumeWorkflowEnabled and saveWorkflowState catch.
     */
    lateinit var hyperKycConfig: HyperKycConfig
        private set

    /** Look of the form screens, from the workflow's UI config */
    var uiConfigData: UIConfig? = null
        private set

    /**
     * Null until fetchRemoteConfig's flow has succeeded; until then shouldShowBranding answers
     * true.
     */
    private var remoteConfig: HSRemoteConfig? = null
    /**
     * textConfigs and countries stay empty until their fetch flows are collected. In that case
     * form screens get an empty text map, and a country module finds no country and throws.
     */
    private var textConfigs: Map<String, Map<String, String>> = emptyMap()
    private var countries: List<KycCountry> = emptyList()

    /**
     * There is no replay, so a state emitted while MainActivity is not collecting reaches no one;
     * collection must start before startWorkFlow. tryEmit never suspends, and the 16 extra slots
     * let states queue for a collector that is still busy.
     */
    private val _uiStates = MutableSharedFlow<WorkflowUIState>(extraBufferCapacity = 16)
    val uiStates: Flow<WorkflowUIState> = _uiStates.asSharedFlow()

    /**
     * history holds the modules entered before currentModule, oldest first; enter pushes onto it
     * and flowBack pops from it.
     */
    private var currentModule: WorkflowModule? = null
    private val history = ArrayDeque<WorkflowModule>()
    /** Sides still to capture in the current document module */
    private val pendingSides = ArrayDeque<String>()
    /**
     * Set whenever a document module is entered; emitDocSide relies on it being non-null.
     */
    private var currentDocument: KycDocument? = null

    /** Values of the variables the modules declare, by module id (name -> value) */
    private val moduleVariables = LinkedHashMap<String, LinkedHashMap<String, String>>()
    /** Raw values of the form modules, by module id ("<componentId>.value" -> value) */
    private val formData = HashMap<String, HashMap<String, String>>()

    val currentModuleId: String? get() = currentModule?.id
    /**
     * The three latest values describe the last condition goTo evaluated: its key, its rule as
     * written and its rule with references filled in. In a chain of conditions, only the final one
     * remains.
     */
    var latestCondition: String? = null
        private set
    var latestRuleRaw: String? = null
        private set
    var latestRule: String? = null
        private set

    /**
     * runCatching turns a call made before startWorkFlow into false, and a missing properties
     * object gives false as well.
     */
    val isResumeWorkflowEnabled: Boolean
        get() = runCatching { hyperKycConfig.workflowConfig.properties?.enableResumeWorkflow }.getOrNull() == true

    private val cacheDir: File get() = getApplication<Application>().cacheDir

    /**
     * A config without modules reads as an empty list, which startWorkFlow reports as a failed
     * start.
     */
    private val modules: List<WorkflowModule>
        get() = hyperKycConfig.workflowConfig.modules.orEmpty()

    // ------------------------------------------------------------------ loading

    private fun <T> load(block: suspend () -> T): Flow<NetworkUIState<T>> = flow {
        // Loading is emitted first, then exactly one Success or Failed. Any exception from block
        // becomes Failed with its message, or with its toString when the message is null.
        emit(NetworkUIState.Loading)
        emit(runCatching { block() }.fold(
            { NetworkUIState.Success(it) },
            { NetworkUIState.Failed(it.localizedMessage ?: it.toString()) }
        ))
    }

    /**
     * Stored by fetchWorkflowConfig and copied into the config by startWorkFlow. It stays null if
     * the fetch failed or its flow was never collected.
     */
    private var workflowConfig: WorkflowConfig? = null

    /**
     * flow is cold, so nothing is fetched and no field is set until the returned flow is
     * collected; the same holds for each fetch method here.
     */
    fun fetchWorkflowConfig(appId: String, workflowId: String): Flow<NetworkUIState<WorkflowConfig>> =
        load { NetworkRepo.fetchWorkflowConfig(appId, workflowId, cacheDir).also { workflowConfig = it } }

    fun fetchCountries(): Flow<NetworkUIState<List<KycCountry>>> =
        load { NetworkRepo.fetchCountries(cacheDir).also { countries = it } }

    fun fetchTextConfigs(config: HyperKycConfig): Flow<NetworkUIState<Map<String, Map<String, String>>>> =
        load {
            // A null appId is sent as an empty string, and the language falls back to "en" when
            // the config has no default.
            NetworkRepo.fetchTextConfig(config.appId.orEmpty(), languageCode(config), config.workflowId, cacheDir)
                .also { textConfigs = it }
        }

    fun fetchUIColorConfigs(config: HyperKycConfig): Flow<NetworkUIState<HSUIConfig>> =
        load {
            // Only the UIConfig conversion is kept, for the form screens; the HSUIConfig itself is
            // passed on only in Success.
            NetworkRepo.fetchUIColorConfig(config.appId.orEmpty(), cacheDir, workflowId = config.workflowId)
                .also { uiConfigData = it.toUIConfig() }
        }

    fun fetchRemoteConfig(config: HyperKycConfig): Flow<NetworkUIState<HSRemoteConfig>> =
        load { NetworkRepo.fetchRemoteConfig(config.appId.orEmpty(), cacheDir).also { remoteConfig = it } }

    private fun languageCode(config: HyperKycConfig) = config.defaultLangCode ?: "en"

    fun shouldShowBranding(): Boolean = remoteConfig?.useBranding ?: true

    // ------------------------------------------------------------------ walking the workflow

    /** Starts at the first module; false with the reason when the workflow cannot start */
    fun startWorkFlow(config: HyperKycConfig): Pair<Boolean, String?> {
        // Assigned before any check, so the config is set even when the start fails.
        hyperKycConfig = config
        // The let block returns Unit, which is non-null, so the return runs only when no workflow
        // config was loaded.
        workflowConfig?.let { config.workflowConfig = it }
            ?: return false to "workflow ${config.workflowId} is not loaded"
        // TOKEN is shared network state: the access token wins, then the app key, then an empty
        // string.
        TOKEN = config.accessToken ?: config.appKey.orEmpty()
        val first = modules.firstOrNull() ?: return false to "workflow ${config.workflowId} has no modules"
        // Clears the back stack so flowBack cannot reach modules of an earlier run.
        history.clear()
        // enter can run several modules in one call, because start and country modules go straight
        // on through goTo. It throws on a missing module, a missing condition or an unsupported
        // type, and that exception becomes false with its message.
        return runCatching { enter(first) }.fold({ true to null }, { false to it.message })
    }

    /** Goes on from the current module to its nextStep; false when there is no step to go to */
    fun flowForward(): Boolean {
        val module = currentModule ?: return false
        // Variables are collected before moving on, so the next step's conditions and later
        // modules can read this module's values.
        collectVariables(module)
        // A document module with sides left stays current and emits its next side. Example: with
        // sides front and back, enter emits front, the first flowForward emits back, and the
        // second one follows nextStep.
        if (module.type == WorkflowModule.TYPE_DOCUMENT && pendingSides.isNotEmpty()) {
            emitDocSide(module)
            return true
        }
        val next = module.next ?: return false
        // A failure on the way, such as a missing condition or module, becomes an ERROR Finish
        // with code 104 tagged with this module, and the call still returns true.
        runCatching { goTo(next) }.onFailure {
            _uiStates.tryEmit(WorkflowUIState.Finish(module.id, HyperKycResult.Status.ERROR, 104, it.message))
        }
        return true
    }

    /**
     * Back to the last module before the current one that waits for the user, passing over those
     * that go on by themselves (start, country, API); false when there is none
     */
    fun flowBack(): Boolean {
        val goOnByThemselves = listOf(WorkflowModule.TYPE_START, WorkflowModule.TYPE_COUNTRY, WorkflowModule.TYPE_API)
        // Example: with history start, country, document and a face module current, nothing is
        // skipped and the document module is entered again, restarting its sides. With history
        // start, country only, both are dropped and false is returned.
        while (history.lastOrNull()?.type in goOnByThemselves) history.removeLast()
        val previous = history.removeLastOrNull() ?: return false
        // Cleared so that enter does not push the module being left onto history.
        currentModule = null
        enter(previous, addToHistory = false)
        return true
    }

    private fun goTo(step: String) {
        var target = step
        val conditions = hyperKycConfig.workflowConfig.conditions.orEmpty()
        // Conditions may lead to other conditions, so the loop runs until the target is neither a
        // known condition key nor a condition-prefixed name. A prefixed name without a definition
        // throws.
        while (conditions.containsKey(target) || target.startsWith(WorkflowModule.PREFIX_CONDITION)) {
            val condition = conditions[target]
                ?: throw IllegalStateException("condition $target not found in the workflow")
            latestCondition = target
            latestRuleRaw = condition.rule
            // addQuotesIfEmpty writes an empty value as '' so that spot in the rule is not left
            // blank.
            latestRule = injectFromVariables(condition.rule, true)
            // eval's result picks the ifTrue or ifFalse step, which the loop checks again.
            target = if (eval(latestRule!!)) condition.ifTrue else condition.ifFalse
        }
        // An end state emits Finish tagged with the module whose nextStep led here, or with the
        // target itself when there is none. It enters no module, so currentModule stays the last
        // real module.
        endStatus(target)?.let { status ->
            _uiStates.tryEmit(WorkflowUIState.Finish(currentModule?.id ?: target, status))
            return
        }
        val module = modules.firstOrNull { it.id == target }
            ?: throw IllegalStateException("module $target not found in the workflow")
        enter(module)
    }

    @Suppress("DEPRECATION")
    private fun endStatus(step: String): String? = when (step) {
        WorkflowModule.END_STATE_APPROVE, HyperKycResult.Status.AUTO_APPROVED -> HyperKycResult.Status.AUTO_APPROVED
        WorkflowModule.END_STATE_DECLINE, HyperKycResult.Status.AUTO_DECLINED -> HyperKycResult.Status.AUTO_DECLINED
        WorkflowModule.END_STATE_MANUAL_REVIEW, HyperKycResult.Status.NEEDS_REVIEW -> HyperKycResult.Status.NEEDS_REVIEW
        else -> null
    }

    private fun enter(module: WorkflowModule, addToHistory: Boolean = true) {
        // The module being left goes onto history unless flowBack is re-entering; the first module
        // of a run has nothing to push.
        if (addToHistory) currentModule?.let { history.addLast(it) }
        currentModule = module
        // A module without properties gets the defaults, so the branches below never see null
        // properties.
        val properties = module.properties ?: WorkflowModule.Properties()
        @Suppress("DEPRECATION")
        when (module.type) {
            // A start module emits nothing and goes straight to its nextStep.
            WorkflowModule.TYPE_START -> goTo(module.next ?: throw IllegalStateException("start has no nextStep"))
            // A country module also emits nothing: selectCountry stores the choice and moves on.
            WorkflowModule.TYPE_COUNTRY -> selectCountry(module, properties)
            WorkflowModule.TYPE_DOCUMENT -> {
                val document = selectDocument(properties)
                currentDocument = document
                AnalyticsLogger.logDocumentPickEvent(document.id, hyperKycData.selectedCountryId(), module.id)
                // The sides are reset each time the module is entered, including when flowBack
                // re-enters it, so capture starts again from the first side.
                pendingSides.clear()
                pendingSides.addAll(document.sides)
                emitDocSide(module)
            }
            WorkflowModule.TYPE_FACE -> _uiStates.tryEmit(
                WorkflowUIState.FaceCapture(module.id, properties.allowedStatusCodes(), properties.disableLiveness)
            )
            WorkflowModule.TYPE_BARCODE -> _uiStates.tryEmit(WorkflowUIState.BarcodeCapture(module.id))
            WorkflowModule.TYPE_API -> _uiStates.tryEmit(apiCall(module, properties))
            WorkflowModule.TYPE_DYNAMIC_FORM, WorkflowModule.TYPE_FORM -> _uiStates.tryEmit(
                WorkflowUIState.Form(module.id, formArguments(module, properties))
            )
            else -> throw IllegalStateException("module type ${module.type} is not supported")
        }
    }

    /** The workflow names the country (countryId) or the first enabled country is taken */
    private fun selectCountry(module: WorkflowModule, properties: WorkflowModule.Properties) {
        // An exact countryId match wins. Otherwise the first enabled loaded country is taken,
        // limited to the module's countries list when one is given. Example: no countryId, loaded
        // countries A (disabled) and B (enabled), no list → B.
        val country = countries.firstOrNull { it.id == properties.countryId }
            ?: countries.firstOrNull { it.enabled && (properties.countries?.contains(it.id) ?: true) }
            ?: throw IllegalStateException("no country available for ${module.id}")
        // Stored before flowForward so collectVariables can find this module's result by its tag.
        hyperKycData.countryResult = HyperKycData.CountryResult(
            module.id, country.id, country.name, country.region, country.baseUrl
        )
        AnalyticsLogger.logCountryPickEvent(country.id)
        // Goes on with the rest of the workflow from inside enter.
        flowForward()
    }

    /** First document the module allows for the selected country, with the module's overrides */
    private fun selectDocument(properties: WorkflowModule.Properties): KycDocument {
        // An empty module countryId falls back to the selected country, then to the first loaded
        // country, then to an empty id.
        val countryId = properties.countryId.ifBlank { hyperKycData.selectedCountryId() ?: countries.firstOrNull()?.id.orEmpty() }
        val country = countries.firstOrNull { it.id == countryId }
        // A null allowed list lets any of the country's documents through.
        val allowed = properties.documents?.get(countryId)
        val overrides = properties.documentsOverride?.get(countryId)
        val base = country?.documents.orEmpty().firstOrNull { allowed == null || it.id in allowed }
        // The first allowed id that has an override or exists for the country wins; otherwise the
        // first allowed country document is used. Example: allowed [p, d], the country offers only
        // d and there are no overrides → d.
        val id = allowed?.firstOrNull { a -> overrides?.get(a) != null || country?.documents?.any { it.id == a } == true }
            ?: base?.id ?: throw IllegalStateException("no document for $countryId")
        val old = country?.documents?.firstOrNull { it.id == id }
        // An override is built on top of the country's own document when there is one. With
        // neither an override nor a document, the call throws.
        return overrides?.get(id)?.toKycDocument(id, old) ?: old ?: throw IllegalStateException("document $id not found")
    }

    /**
     * Takes the next side off pendingSides, which must not be empty (removeFirst throws
     * otherwise), and needs currentDocument set by enter.
     */
    private fun emitDocSide(module: WorkflowModule) {
        val properties = module.properties ?: WorkflowModule.Properties()
        _uiStates.tryEmit(
            WorkflowUIState.DocCapture(
                module.id, currentDocument!!.id, pendingSides.removeFirst(),
                properties.allowedStatusCodes(), properties.disableOCR
            )
        )
    }

    private fun apiCall(module: WorkflowModule, properties: WorkflowModule.Properties): WorkflowUIState.ApiCall {
        // Query values are filled in and URL-encoded, but keys are not. They are appended with &
        // when the URL already has a query. Example: url /verify?a=1 with queryParams {b: "x y"} →
        // /verify?a=1&b=x+y.
        val url = injectFromVariables(properties.url ?: throw IllegalStateException("${module.id} has no url"))
            .let { base ->
                val query = properties.data?.queryParams.orEmpty()
                    .map { (k, v) -> "$k=${java.net.URLEncoder.encode(injectFromVariables(v), "UTF-8")}" }
                if (query.isEmpty()) base else base + (if ('?' in base) "&" else "?") + query.joinToString("&")
            }
        // A missing apiType is sent as POST, and the method is upper-cased so "get" counts as GET
        // below.
        val method = (properties.apiType ?: "POST").uppercase()
        // Fixed headers go in first and module headers last, so a module header with the same name
        // replaces the fixed one. A null appId or appKey is left out.
        val headers = LinkedHashMap<String, String>().apply {
            hyperKycConfig.appId?.let { put("appId", it) }
            hyperKycConfig.appKey?.let { put("appKey", it) }
            put("transactionId", hyperKycConfig.transactionId)
            put(WorkflowAPIHeaders.WORKFLOW_ID, hyperKycConfig.workflowId)
            put(WorkflowAPIHeaders.MODULE_ID, module.id)
            put(WorkflowAPIHeaders.PLATFORM, WorkflowAPIHeaders.Value.PLATFORM_ANDROID)
            put(WorkflowAPIHeaders.SDK_TYPE, WorkflowAPIHeaders.Value.SDK_TYPE_ANDROID)
            properties.headers?.forEach { (k, v) -> put(k, injectFromVariables(v)) }
        }
        // GET and HEAD carry no body; every other method sends a JSON object, empty when the
        // module defines no params.
        val body = if (method == "GET" || method == "HEAD") null else {
            val json = JSONObject()
            properties.requestParams?.forEach { json.put(it.name, injectFromVariables(it.value)) }
            // requestBody entries are put after requestParams, so a shared key keeps the
            // requestBody value. Non-string values go in as they are, with no references filled
            // in.
            properties.requestBody?.forEach { (k, v) -> json.put(k, if (v is String) injectFromVariables(v) else v) }
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        return WorkflowUIState.ApiCall(module.id, url, method, headers, body, properties.allowedStatusCodes())
    }

    /** Arguments of the form screen */
    private fun formArguments(module: WorkflowModule, properties: WorkflowModule.Properties): Bundle = bundleOf(
        FormFragment.ARG_MODULE_ID to module.id,
        FormFragment.ARG_TYPE to module.type,
        FormFragment.ARG_SUBTYPE to module.subType,
        FormFragment.ARG_KEY_TEXT_CONFIGS to HashMap(textConfigs[languageCode(hyperKycConfig)].orEmpty()),
        FormFragment.ARG_SECTIONS to ArrayList(properties.sections.orEmpty()),
    )

    // ------------------------------------------------------------------ results

    fun updateDocData(uiState: WorkflowUIState.DocCapture, docData: HyperKycData.DocData) {
        // One DocResult is kept per module tag and document, and capturing a side again replaces
        // that side's older data. Example: front, back, then front again leaves back and the
        // newest front.
        val list = hyperKycData.docResultList
        val existing = list.firstOrNull { it.tag == uiState.tag && it.documentId == uiState.documentId }
        if (existing == null) {
            list.add(HyperKycData.DocResult(uiState.tag, uiState.documentId, arrayListOf(docData)))
        } else {
            existing.docDataList.apply {
                removeAll { it.side == docData.side }
                add(docData)
            }
        }
    }

    fun updateFaceData(uiState: WorkflowUIState.FaceCapture, faceData: HyperKycData.FaceData) {
        hyperKycData.faceResult = HyperKycData.FaceResult(uiState.tag, faceData)
    }

    fun updateBarcodeData(tag: String, barcode: String, status: String) {
        // At most one barcode result is kept per module tag; a new scan replaces the old one.
        hyperKycData.barcodeResultList.removeAll { it.tag == tag }
        hyperKycData.barcodeResultList.add(HyperKycData.BarcodeResult(tag, barcode, status))
    }

    fun updateApiCallData(uiState: WorkflowUIState.ApiCall, apiData: HyperKycData.APIData) {
        // Same replace-by-tag rule as for barcodes, so a repeated call keeps only the latest
        // answer.
        hyperKycData.apiResultList.removeAll { it.tag == uiState.tag }
        hyperKycData.apiResultList.add(HyperKycData.APIResult(uiState.tag, apiData))
    }

    fun updateFormData(moduleId: String, data: Map<String, String>) {
        // formData keeps the raw values for resolvePath. putAll merges, so keys sent again
        // overwrite their old values and other keys from earlier calls remain.
        formData.getOrPut(moduleId) { HashMap() }.putAll(data)
        // A module's FormResult is created once and then updated in place.
        val result = hyperKycData.formResultList.firstOrNull { it.tag == moduleId }
            ?: HyperKycData.FormResult(moduleId).also { hyperKycData.formResultList.add(it) }
        result.variables.putAll(data)
    }

    /** Resolves the variables the module declares and stores them with its result */
    private fun collectVariables(module: WorkflowModule) {
        // Modules that declare no variables get no entry in moduleVariables.
        val declared = module.variables ?: return
        val values = moduleVariables.getOrPut(module.id) { LinkedHashMap() }
        // A path that resolves to null is skipped, leaving any value stored by an earlier pass.
        declared.forEach { variable ->
            resolvePath(module.id, variable.path)?.let { values[variable.name] = it }
        }
        // Copied into the module's result when one exists. Otherwise the values stay only in
        // moduleVariables.
        resultVariables(module.id)?.putAll(values)
    }

    private fun resultVariables(moduleId: String): HashMap<String, String>? = with(hyperKycData) {
        // The result lists are searched in this fixed order, and the first one with the tag wins.
        countryResult?.takeIf { it.tag == moduleId }?.variables
            ?: docResultList.firstOrNull { it.tag == moduleId }?.variables
            ?: faceResult?.takeIf { it.tag == moduleId }?.variables
            ?: apiResultList.firstOrNull { it.tag == moduleId }?.variables
            ?: barcodeResultList.firstOrNull { it.tag == moduleId }?.variables
            ?: formResultList.firstOrNull { it.tag == moduleId }?.variables
            ?: webviewResultList.firstOrNull { it.tag == moduleId }?.variables
    }

    /** All declared variables of the modules run so far (name -> value), later modules winning */
    fun getResultsDetailMap(): HashMap<String, String> =
        HashMap<String, String>().apply { moduleVariables.values.forEach { putAll(it) } }

    /**
     * Value of [path] in the module's result: "response.<json path>" / "headers.<name>" in its
     * service answer, or a form field ("<componentId>" / "<componentId>.<key>")
     */
    private fun resolvePath(moduleId: String, path: String): String? {
        val parts = path.split('.')
        // For a form module, the answer comes only from its form values: the path as given, or
        // with ".value" appended. It never comes from a service answer.
        formData[moduleId]?.let { form ->
            return form[path] ?: form["$path.value"]
        }
        // The answer is taken from the first of: the API result, the last captured side of a
        // document, the face result, or a barcode result turned into {qr, status} JSON. API
        // headers keep only the first value of each.
        val (body, headers) = with(hyperKycData) {
            apiResultList.firstOrNull { it.tag == moduleId }?.apiData?.let {
                it.responseBodyRaw to it.responseHeaders?.mapValues { (_, v) -> v.firstOrNull().orEmpty() }
            } ?: docResultList.firstOrNull { it.tag == moduleId }?.docDataList?.lastOrNull()?.let {
                it.responseBodyRaw to it.responseHeaders
            } ?: faceResult?.takeIf { it.tag == moduleId }?.faceData?.let {
                it.responseBodyRaw to it.responseHeaders
            } ?: barcodeResultList.firstOrNull { it.tag == moduleId }?.let {
                JSONObject().put("qr", it.barcodeData).put("status", it.barcodeStatus).toString() to null
            } ?: (null to null)
        }
        // Example: "response.data.items.0.id" walks data, items, index 0 and id in the body, while
        // "headers.X-Request-Id" matches a header name case-insensitively.
        return when (parts.first()) {
            WorkflowModule.Variable.PREFIX_RESPONSE ->
                body?.let { runCatching { walk(JSONObject(it), parts.drop(1)) }.getOrNull() }
            WorkflowModule.Variable.PREFIX_HEADERS ->
                headers?.entries?.firstOrNull { it.key.equals(parts.drop(1).joinToString("."), true) }?.value
            else -> null
        }
    }

    private fun walk(root: Any?, keys: List<String>): String? {
        var node = root
        for (key in keys) {
            // On an array the key must be a numeric index. A missing key, an index out of range or
            // a step into a plain value ends with null.
            node = when (node) {
                is JSONObject -> node.opt(key)
                is JSONArray -> key.toIntOrNull()?.let { node.opt(it) }
                else -> null
            } ?: return null
        }
        // JSON null yields null, and an object or array at the end comes back as its JSON text.
        return if (node == null || node == JSONObject.NULL) null else node.toString()
    }

    /**
     * A reference is an identifier followed by one or more dot segments: "form1.name.value" gives
     * owner form1 and path name.value. Words like file.txt also match, so they go through the
     * owner checks below.
     */
    private val REFERENCE = Regex("([A-Za-z_][A-Za-z0-9_\\-]*)((?:\\.[A-Za-z0-9_\\-]+)+)")

    /**
     * Replaces references "<moduleId>.<name or path>" and "inputs.<key>" in [text] with their
     * values; an empty value becomes '' when [addQuotesIfEmpty]. Unknown references stay as written.
     */
    fun injectFromVariables(text: String, addQuotesIfEmpty: Boolean = false): String =
        REFERENCE.replace(text) { match ->
            val owner = match.groupValues[1]
            val path = match.groupValues[2].removePrefix(".")
            val value = when {
                // inputs.<key> reads the caller's inputs; an unknown key resolves to null, so the
                // reference stays.
                owner == WorkflowModule.PREFIX_INPUTS -> hyperKycConfig.inputs[path]
                // For a known module, a declared variable wins over a direct path lookup. A
                // reference that still does not resolve becomes an empty string rather than
                // staying as written.
                modules.any { it.id == owner } ->
                    moduleVariables[owner]?.get(path) ?: resolvePath(owner, path) ?: ""
                else -> null
            }
            when {
                value == null -> match.value
                value.isEmpty() && addQuotesIfEmpty -> "''"
                else -> value
            }
        }

    // ------------------------------------------------------------------ finishing

    /** Closes the transaction at the identity-check service with the result */
    fun performReviewFinish(result: HyperKycResult): Flow<NetworkUIState<Int>> = load {
        // The repository result is unwrapped with getOrThrow and the response is closed by use. A
        // non-2xx code throws, so load emits Failed; otherwise the code is the Success value.
        NetworkRepo.performReviewFinish(
            FinishReview(
                hyperKycConfig.appId.orEmpty(), hyperKycConfig.accessToken, hyperKycConfig.transactionId,
                hyperKycConfig.workflowId, result.status, result.details
            )
        ).getOrThrow().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("finish review failed: ${response.code}")
            response.code
        }
    }

    /** Keeps the results so far in the cache folder, for the transaction to be resumed */
    fun saveWorkflowState() {
        // Any failure, including a call before startWorkFlow, is swallowed, and nothing reaches
        // the caller.
        runCatching {
            // One file per transaction, overwritten on each call. The Gson output is parsed back
            // into a JSONObject so hyperKycData is nested as an object, not as a quoted string.
            File(cacheDir, "hk_workflow_state_${hyperKycConfig.transactionId}.json").writeText(
                JSONObject()
                    .put("workflowId", hyperKycConfig.workflowId)
                    .put("currentModuleId", currentModuleId)
                    .put("hyperKycData", JSONObject(gson.toJson(hyperKycData)))
                    .toString()
            )
        }
    }
}
