/*
 * Gson type token that carries the HSUIConfig type for deserialization.
 */
package co.belrabex.hyperkyc.data.network

import co.belrabex.hyperkyc.core.hv.models.HSUIConfig

import com.google.gson.reflect.TypeToken

class UiColorConfigTypeToken : TypeToken<HSUIConfig>()
