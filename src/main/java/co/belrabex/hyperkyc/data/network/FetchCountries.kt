/*
 * Loads the KYC country list and returns it sorted. In debug builds, JSON passed in is used after
 * a two-second delay; otherwise a JSON file is downloaded through apiGet using the given cache
 * directory. The text is then parsed with Gson. Any failure is logged at error level and rethrown
 * to the caller.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import java.io.File

private const val TAG = "fetchCountries"

internal suspend fun CoroutineScope.fetchCountries(
  countriesJson: String?,
  cacheDir: File
): List<KycCountry>? = runCatching {
  val json = if (isDebug() && countriesJson != null) {
    delay(2000)
    countriesJson
  } else {
    // Debug builds request countries_debug.json, and other builds request countries.json.
    val fileName = "countries".plus(if (isDebug()) "_debug" else "")
    val url =
      "${System.getProperty("rensalia.server", "https://sdk-config.example/")}country-doc-list/$fileName.json"
    // A failed request yields null here, so !! throws and control moves to the failure handler.
    val response = apiGet(url, cacheDir = cacheDir).getOrNull()!!
    response.use { it.body?.string() }
  }
  // Parsing through JSONArray first makes any text that is not a JSON array throw before Gson
  // runs.
  val countries = Gson().fromJson(JSONArray(json).toString(), Array<KycCountry>::class.java)
  countries?.toMutableList()?.sortedWith(FetchCountriesComparator<KycCountry>())
}.onFailure { exception ->
  isRelease()
  // Log tag: calling class name without anonymous-class suffix, capped at 23 chars before API 26
  var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
    ?: this@fetchCountries.javaClass.canonicalName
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
