/*
 * Downloads the client configuration for one app id via apiGet and parses the body into
 * HSRemoteConfig with Gson. The base URL comes from a system property when one is set. On any
 * failure, the error is logged with a tag taken from the calling class and then rethrown by
 * getOrThrow.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import java.io.File

private const val TAG = "fetchRemoteConfig"

internal suspend fun CoroutineScope.fetchRemoteConfig(appId: String, cacheDir: File): HSRemoteConfig? =
  runCatching {
    val url =
      "${System.getProperty("rensalia.server", "https://sdk-config.example/")}client-config/v1/$appId.json"

    val response = apiGet(url, cacheDir = cacheDir)
    // use closes the response once the body is read, and a failed request makes !! throw into
    // onFailure.
    response.getOrNull()!!.use {
      Gson().fromJson(it.body?.string(), HSRemoteConfig::class.java)
    }
  }.onFailure { exception ->
    isRelease()
    // Log tag: calling class name without anonymous-class suffix, capped at 23 chars before API 26
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
      ?: this@fetchRemoteConfig.javaClass.canonicalName
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
      tag = matcher.replaceAll("")
    }
    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
      tag = tag.substring(0, 23)
    }
    val message = exception.localizedMessage
    Log.println(Log.ERROR, tag, "$TAG: failed " + (if (message != null) "\n$message" else ""))
  }.getOrThrow()
