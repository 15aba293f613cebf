/*
 * Converts JSONObject trees to nested Kotlin maps and lists, turning JSONObject.NULL into null,
 * and wraps maps back into a JSONObject or its string.
 */
package co.belrabex.hyperkyc.utils.extensions

import org.json.JSONArray
import org.json.JSONObject

public fun JSONObject?.toMap(): Map<String, Any?>? {
    return this?.keys()?.asSequence()?.associateWith {
        when (val value = this[it]) {
            is JSONArray -> {
                // Re-keys the array by index, so [1,[2]] becomes {"0":1,"1":[2]}, letting the
                // recursive toMap convert nested elements before the values become a list.
                val map = (0 until value.length()).associate { Pair(it.toString(), value[it]) }
                JSONObject(map).toMap()?.values?.toList()
            }
            is JSONObject -> value.toMap()
            JSONObject.NULL -> null
            else -> value
        }
    }
}

public fun Map<out Any?, Any?>?.toJsonObject(): JSONObject? =
    this?.let { JSONObject(it) }

public fun Map<out Any?, Any?>.toJson(): String? =
    this
        .toJsonObject()
        ?.toString()
