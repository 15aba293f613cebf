/*
 * Captures the nested Map<String, Map<String, String>> type so Gson can deserialize it.
 */
package co.belrabex.hyperkyc.data.network

import com.google.gson.reflect.TypeToken

class TextConfigTypeToken : TypeToken<Map<String, Map<String, String>>>() {

}
