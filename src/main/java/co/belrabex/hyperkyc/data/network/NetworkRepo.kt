package co.belrabex.hyperkyc.data.network

import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.FinishReview
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.onIO
import java.io.File
import java.io.InputStreamReader
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object NetworkRepo {

        /**
         * Return the countries from [countriesJson] if given else the data fetched from the [COUNTRIES_URL],
         * sorted by name
         *
         * @param [cacheDir] Cache Directory
         *
         * @return [List] of countries
         */
        internal suspend fun fetchCountries(cacheDir: File, countriesJson: String? = null): List<KycCountry> =
            onIO {
                (countriesJson?.let { it.fromJson<List<KycCountry>>()!! } ?:
                runCatching {
                    // Any read or parse failure is reported and replaced by DEFAULT_COUNTRIES.
                    // Whatever list results, defaults included, is written to the cache. A
                    // caller-supplied countriesJson is neither cached nor guarded: a null parse
                    // throws.
                    InputStreamReader(URL(COUNTRIES_URL).openStream())
                        .use(InputStreamReader::readText)
                        .fromJson<List<KycCountry>>()
                    }
                    .onFailure { it.sendToCrashlytics("NetworkRepo:fetchCountries") }
                    .getOrDefault(DEFAULT_COUNTRIES)
                    .also { countries ->
                        CountriesFile(cacheDir)(countries)
                    })
                    .sortedWith(FetchCountriesComparator<KycCountry>())
            }

        /**
         * Fetch remote config (SDK theme configuration) and return the data fetched from the [REMOTE_CONFIG_URL]
         *
         * @param [appId] appId of the client obtained from developer console
         *
         * @param [cacheDir] Cache Directory
         *
         * @return [HSRemoteConfig]
         */
        internal suspend fun fetchRemoteConfig(appId: String, cacheDir: File): HSRemoteConfig = onIO {
            runCatching {
                InputStreamReader(URL("$REMOTE_CONFIG_URL/$appId").openStream())
                    .use(InputStreamReader::readText)
                    .fromJson<HSRemoteConfig>()
            }.getOrElse {

                // Failures here are not reported. The fallback order is the remote result, then
                // the cached file, then DEFAULT_UI_CONFIG.
                runCatching { RemoteConfigFile(cacheDir)() }.getOrElse { DEFAULT_UI_CONFIG }
            }
        }

        /**
         * Fetch SDK workflow config and return it as [WorkflowConfig] from [WORKFLOW_CONFIG_URL]
         *
         * @param [appId] appId of the client obtained from developer console
         *
         * @param [workflowId] workflow Id of the client obtained from developer console
         *
         * @param [cacheDir] Cache Directory
         *
         * @return [WorkflowConfig]
         */
        internal suspend fun fetchWorkflowConfig(appId: String, workflowId: String, cacheDir: File, workflowConfigJson: String? = null): WorkflowConfig =
            onIO {
                // A supplied JSON skips both network and cache. Its null parse throws out of this
                // function, because it sits outside runCatching.
                workflowConfigJson?.let { it.fromJson<WorkflowConfig>()!! } ?:
                run {
                    runCatching{
                        // The raw response text is cached before parsing. The early return happens
                        // only when toSafeWorkflowConfig yields non-null. Otherwise control
                        // continues to the cache read below.
                        InputStreamReader(URL("$WORKFLOW_CONFIG_URL/$appId/$workflowId").openStream())
                            .use(InputStreamReader::readText).also { cacheDir.setWorkflowConfig(appId, workflowId, it) }.let { it.toSafeWorkflowConfig() }
                            ?.also { return@onIO it }
                    }.onFailure { it.sendToCrashlytics("NetworkRepo:fetchWorkflowConfig_$workflowId") }

                    // A missing cache, unreadable cache or null parse all end in
                    // DEFAULT_WORKFLOW_CONFIG, so this branch never throws.
                    runCatching{ cacheDir.getWorkflowConfig(appId, workflowId).toSafeWorkflowConfig() ?: DEFAULT_WORKFLOW_CONFIG }
                        .getOrElse { DEFAULT_WORKFLOW_CONFIG }
                }
            }

        /**
         * Fetch text config and return the data in [Map]<[String], [Map]<[String], [String]>> format from
         * [DEFAULT_TEXT_CONFIG_URL] or the provided url [source]
         *
         * @param [appId] appId of the client obtained from developer console
         * @param [languageCode] language code of the texts
         * @param [source] Source URL
         * @param [cacheDir] Cache Directory
         * @param [textConfigJson] OfflineTextConfig
         *
         * @return [Map]<[String], [Map]<[String], [String]>>: (LanguageCode_xx -> (Label -> KeyString)))
         */
        internal suspend fun fetchTextConfig(
            appId: String,
            languageCode: String,
            source: String,
            cacheDir: File,
            textConfigJson: String? = null
        ): Map<String, Map<String, String>> = onIO {
                // Offline texts are used only if they contain languageCode. Otherwise the remote
                // path runs.
                textConfigJson?.fromJson<TextStringsConfig>()?.get(languageCode) ?: fromRemote(appId, languageCode, source, cacheDir)
            }

        /**
         * Fetch UI Color config and return it as [HSUIConfig] from [UI_COLOR_CONFIG_URL]
         *
         * @param [appId] appId of the client obtained from developer console
         * @param [cacheDir] Cache Directory
         * @param [uiColorConfigJson] OfflineUIColorConfig
         *
         * @param [workflowId] client obtained workflowId
         * @return [HSUIConfig]
         */
        internal suspend fun fetchUIColorConfig(
            appId: String,
            cacheDir: File,
            uiColorConfigJson: String? = null,
            workflowId: String
        ): HSUIConfig = onIO {
                // A null parse of the offline JSON falls back to the remote fetch.
                uiColorConfigJson?.fromJson<HSUIConfig>() ?: fromRemote(appId, cacheDir, workflowId)
            }

        /**
         * Finish/Submit review and return the updated status of KYC verification from [FINISH_REVIEW_URL]
         *
         * @param [finishReview] Finish/Submit review(s)
         *
         * @return [Result]<[Response]>
         */
        internal suspend fun performReviewFinish(finishReview: FinishReview): Result<Response> = onIO {
                // Only exceptions become a failed Result. A non-2xx reply is still a success. The
                // caller owns the Response and must close it.
                runCatching {
                    val clientResponse = finishReview()

                    val request = Request.Builder()
                        .addURL(FINISH_REVIEW_URL)
                        .addBearer(finishReview.accessToken)
                        .addHeader(ACCESS_TOKEN_HEADER, TOKEN)
                        .addHeader("appId", finishReview.appId)
                        .post(clientResponse.toRequestBody())
                        .build()

                    // A new client is built per call. Read and write timeouts are raised to 60s,
                    // while the connect timeout keeps the OkHttp default.
                    OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build()
                        .newCall(request)
                        .execute()
                }
            }


        internal suspend fun customApiCall(url: String, method: String, headers: Map<String, String> = emptyMap(), body: RequestBody? = null): Result<Response> = onIO {
                // Headers may carry credentials, so they are logged only outside release builds.
                if (!isRelease()) {
                    Log.println(Log.DEBUG, logTag(), "customApiCall() called with: url = [$url], method = [$method], headers = [$headers], body = [$body] ")
                }
                // Invalid header names, or a body not allowed for the method (for example, GET
                // with a body), throw here and end up in the Result.
                runCatching {
                    val request = Request.Builder()
                        .url(url)
                        .headers(headers.toHeaders())
                        .method(method, body)
                        .build()
                    val client = OkHttpClient.Builder()
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build()
                    client.newCall(request).execute()
                }.apply { onFailure {
                    Log.println(Log.ERROR, logTag(), "customApiCall onFailure() called with $it ")
                    }
                }
            }

        /**
         * Log tag from the calling class name, without anonymous class suffixes;
         * cut to 23 characters below API 26, where longer tags are rejected.
         */
        private fun CoroutineScope.logTag(): String {
            // Falls back to the receiver scope's class name when no stack frame is available.
            var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            // For example, a 30-character tag becomes its first 23 characters.
            return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
        }

    }
