/*
 * Loads a two-level map of strings (outer key, then inner key, then text) from supplied JSON or
 * from a JSON file downloaded for the given source and language. fetch parses any supplied JSON
 * first, picks the body to use, and parses it with Gson. Outside release builds each step is
 * logged with the calling class as tag, and any failure is rethrown.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Build
import android.util.Log

import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Inlined so that the first stack frame is the caller's; falls back to the given object's class name
@Suppress("NOTHING_TO_INLINE")
private inline fun logTag(fallback: Any): String {
    // Uses the text after the last dot of the calling frame's class name and then strips whatever
    // ANON_CLASS_PATTERN matches.
    var tag: String = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: fallback.javaClass.canonicalName
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) tag = matcher.replaceAll("")
    // Tags longer than 23 characters are cut below API 26
    return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
}

class FetchTextConfig(
    private val textConfigJson: String?,
    private val source: String,
    private val languageCode: String,
    private val appId: String,
    private val cacheDir: File

) {

    suspend fun fetch(
        scope: CoroutineScope,
    ): Map<String, Map<String, String>> = try {
        if (!isRelease()) Log.println(
            Log.DEBUG,
            logTag(scope),
            "fetchTextConfig() called with: languageCode = [$languageCode], source = [$source], cacheDir = [$cacheDir], textConfigJson = [$textConfigJson] "
        )

        // The anonymous subclass keeps the nested generic type at runtime, so Gson builds string
        // maps rather than untyped objects.
        val typeToken = object : TypeToken<Map<String, Map<String, String>>>() {}
        // Parses the supplied JSON up front; malformed input ends up in the failure path
        if (textConfigJson != null) Gson().fromJson<Map<String, Map<String, String>>>(textConfigJson, typeToken.type)
        var body = textConfigJson

        // Downloads unless isDebug() is true and JSON was supplied; in that case the supplied JSON
        // stays the body after a 2 s delay.
        if (!isDebug() || body == null) {
            val fileName = "${source}_${languageCode}_text_config.json"
            // Non-default sources read from a folder under appId and "default" from a shared
            // folder; the base URL comes from a system property.
            val url = if (source != "default") {
                "${System.getProperty("rensalia.server", "https://cdn.example/")}central-config/audit-portal/prod/workflow-builder/text_ui_configs/appIds/$appId/$fileName"
            } else {
                "${System.getProperty("rensalia.server", "https://cdn.example/")}central-config/audit-portal/prod/workflow-builder/text_ui_configs/default/$fileName"
            }

            // A failed request gives null, so the !! throws into the catch below; a response
            // without a body leaves body null.
            apiGet(url, cacheDir = cacheDir)
                .getOrNull()!!
                .use {
                    body = it.body?.string()
                }
        } else {
            delay(2000)
        }

        if (!isRelease()) Log.println(Log.INFO, logTag(scope), "fetchTextConfig() body : $body ")

        Gson().fromJson(body, typeToken.type)
    } catch (e: Throwable) {
        if (!isRelease()) Log.println(
            Log.WARN,
            logTag(scope),
            "fetchTextConfig: failed " + (e.localizedMessage?.let { "\n$it" } ?: "")
        )
        throw e
    }
}
