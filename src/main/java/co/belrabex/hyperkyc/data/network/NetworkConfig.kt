package co.belrabex.hyperkyc.data.network

import android.util.Log
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.utils.extensions.isRelease
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import org.json.JSONObject

/* Hosts of the SDK's config and review services */
private val SDK_CONFIG_HOST: String = System.getProperty("rensalia.server", "https://sdk-config.example/")
private val CDN_HOST: String = System.getProperty("rensalia.server", "https://cdn.example/")

internal val COUNTRIES_URL = "${SDK_CONFIG_HOST}country-doc-list/countries.json"
internal val REMOTE_CONFIG_URL = "${SDK_CONFIG_HOST}client-config/v1"
internal val WORKFLOW_CONFIG_URL = "${SDK_CONFIG_HOST}workflow-config"
internal val FINISH_REVIEW_URL = "${SDK_CONFIG_HOST}kyc/v1/finish-review"
private val UI_CONFIG_URL = "${CDN_HOST}central-config/audit-portal/prod/workflow-builder/ui_configs"

internal const val ACCESS_TOKEN_HEADER = "access-token"

/** Credential sent with the review call: the access token, else the app key (set when a workflow starts) */
internal var TOKEN: String = ""

internal val DEFAULT_COUNTRIES: List<KycCountry> = emptyList()
internal val DEFAULT_UI_CONFIG = HSRemoteConfig()
internal val DEFAULT_WORKFLOW_CONFIG = WorkflowConfig()

/** languageCode -> (languageCode -> (label -> text)), the shape of an offline text config */
typealias TextStringsConfig = Map<String, Map<String, Map<String, String>>>

private const val TAG = "NetworkRepo"

/** Gson parse into T; null (despite the type) for an empty text */
internal inline fun <reified T> String.fromJson(): T =
    Gson().fromJson(this, object : TypeToken<T>() {}.type)

/** No crash reporting is bundled; the failure is logged */
internal fun Throwable.sendToCrashlytics(where: String) {
    Log.println(Log.ERROR, TAG, "$where: ${this.localizedMessage}")
}

/* One client per cache folder: an OkHttp cache folder must not be shared by two Cache instances */
private val clients = HashMap<File?, OkHttpClient>()

private fun httpClient(cacheDir: File?): OkHttpClient = synchronized(clients) {
    clients.getOrPut(cacheDir) {
        OkHttpClient.Builder()
            .apply { cacheDir?.let { cache(Cache(File(it, "hk_http_cache"), 10L * 1024 * 1024)) } }
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}

/** GET through an OkHttp client with a 10 MiB response cache in [cacheDir] */
internal fun apiGet(
    url: String,
    headers: Map<String, String> = emptyMap(),
    cacheDir: File? = null,
): Result<Response> = runCatching {
    val client = httpClient(cacheDir)
    val request = Request.Builder().url(url).apply {
        headers.forEach { (name, value) -> addHeader(name, value) }
    }.get().build()
    client.newCall(request).execute().also {
        if (!it.isSuccessful) {
            it.close()
            throw IllegalStateException("GET $url failed: ${it.code}")
        }
    }
}

internal fun Request.Builder.addURL(url: String): Request.Builder = url(url)

internal fun Request.Builder.addBearer(token: String?): Request.Builder =
    if (token.isNullOrBlank()) this else addHeader("Authorization", "Bearer $token")

internal fun JSONObject.toRequestBody(): RequestBody =
    toString().toRequestBody("application/json; charset=utf-8".toMediaType())

/** Cache of the countries list in [cacheDir]: invoke with the list to store it, without to read it */
internal class CountriesFile(cacheDir: File) {
    private val file = File(cacheDir, "hk_countries.json")
    operator fun invoke(countries: List<KycCountry>) = file.writeText(Gson().toJson(countries))
    operator fun invoke(): List<KycCountry> = file.readText().fromJson<List<KycCountry>>()!!
}

/** Cache of the remote (client) config in [cacheDir] */
internal class RemoteConfigFile(cacheDir: File) {
    private val file = File(cacheDir, "hk_remote_config.json")
    operator fun invoke(config: HSRemoteConfig) = file.writeText(Gson().toJson(config))
    operator fun invoke(): HSRemoteConfig = file.readText().fromJson<HSRemoteConfig>()!!
}

private fun File.workflowConfigFile(appId: String, workflowId: String) =
    File(this, "hk_workflow_${appId}_$workflowId.json")

internal fun File.setWorkflowConfig(appId: String, workflowId: String, json: String) =
    workflowConfigFile(appId, workflowId).writeText(json)

internal fun File.getWorkflowConfig(appId: String, workflowId: String): String =
    workflowConfigFile(appId, workflowId).readText()

/** null when the text is not a workflow (not JSON, or without modules) */
internal fun String.toSafeWorkflowConfig(): WorkflowConfig? =
    runCatching { fromJson<WorkflowConfig>() }.getOrNull()?.takeIf { !it.modules.isNullOrEmpty() }

/** Text config of the workflow ([source]) in [languageCode], from the config CDN */
internal suspend fun CoroutineScope.fromRemote(
    appId: String,
    languageCode: String,
    source: String,
    cacheDir: File,
): Map<String, Map<String, String>> =
    FetchTextConfig(null, source, languageCode, appId, cacheDir).fetch(this)

/** UI colour config of the workflow from the config CDN; the default config when there is none */
internal fun fromRemote(appId: String, cacheDir: File, workflowId: String): HSUIConfig =
    apiGet("$UI_CONFIG_URL/appIds/$appId/${workflowId}_ui_config.json", cacheDir = cacheDir)
        .mapCatching { response -> response.use { it.body?.string()!!.fromJson<HSUIConfig>()!! } }
        .onFailure { if (!isRelease()) Log.println(Log.WARN, TAG, "ui config: ${it.localizedMessage}") }
        .getOrDefault(HSUIConfig())
