/*
 * Sends country, document and session-end events to the HyperSnap SDK's event logger. Each caller
 * skips the event when its main value is null, then hands key/value pairs to logEvent, which drops
 * null values and absorbs any SDK failure. Outside release builds, calls and failures are also
 * written to Logcat.
 */
package co.belrabex.hyperkyc.core.hv

import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hypersnapsdk.HyperSnapSDK

internal object AnalyticsLogger {

    internal fun logCountryPickEvent(countryId: String?) {
        debugLog("logCountryPickEvent() called with: countryId = [$countryId]")
        countryId?.let {
            logEvent(
                eventKey = Events.COUNTRY_PICKED,
                Keys.COUNTRY_ID to it
            )
        }
    }

    /**
     * Only a null documentId skips the event; a null countryId or tag just leaves that key out, so
     * ("p", null) logs {documentId=p}.
     */
    internal fun logDocumentPickEvent(documentId: String?, countryId: String?, tag: String? = null) {
        debugLog("logDocumentPickEvent() called with: documentId = [$documentId], countryId = [$countryId], tag = [$tag]")
        documentId?.let {
            logEvent(
                eventKey = Events.DOCUMENT_PICKED,
                Keys.DOCUMENT_ID to it,
                Keys.COUNTRY_ID to countryId,
                Keys.TAG to tag
            )
        }
    }

    internal fun logUserSessionEndEvent(status: String?) {
        debugLog("logUserSessionEndEvent() called with: status = [$status]")
        status?.let {
            logEvent(
                eventKey = Events.USER_SESSION_ENDED,
                "status" to it
            )
        }
    }

    private fun logEvent(eventKey: String, vararg properties: Pair<String, String?>) {
        debugLog("logEvent() called with: eventKey = [$eventKey], properties = [${properties.asList()}]")
        // The pairs (documentId to "p", tag to null) become {documentId=p}; toMutableMap gives a
        // LinkedHashMap, which is a HashMap subclass, so the cast below holds.
        val eventProperties = properties.mapNotNull { it.takeIf { it.second != null }?.run { first to second!! } }
            .toMap().toMutableMap()
        // Any exception from getInstance or logEvent stays here and never reaches the caller, and
        // in release builds it is dropped silently.
        runCatching {
            @Suppress("UNCHECKED_CAST")
            HyperSnapSDK.getInstance().logEvent(eventKey, eventProperties as HashMap<String, String>)
            debugLog("logEvent: event logged: $eventKey with $eventProperties")
        }.onFailure { error ->
            if (!isRelease()) {
                // When there is no message, the warning ends with an empty string.
                val details = error.localizedMessage?.let { "\n$it" } ?: ""
                Log.println(Log.WARN, logTag(), "failed logging analytics event $details")
            }
        }
    }

    private fun debugLog(message: String) {
        if (!isRelease()) {
            Log.println(Log.DEBUG, logTag(), "$message ")
        }
    }

    // Tag from the calling class name, without anonymous class suffixes; limited to 23 chars before API 26
    private fun logTag(): String {
        // The first stack frame is the one that builds the Throwable, so the name comes from this
        // object's own class.
        var tag: String = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: javaClass.canonicalName
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
    }

    /**
     * Event names passed as eventKey.
     */
    private object Events {
        const val COUNTRY_PICKED = "CountrySelection"
        const val DOCUMENT_PICKED = "DocumentSelection"
        const val USER_SESSION_ENDED = "UserSessionEnded"
    }

    private object Keys {
        const val COUNTRY_ID = "countryId"
        const val DOCUMENT_ID = "documentId"
        const val TAG = "tag"
        const val STATUS = "status"
    }
}
