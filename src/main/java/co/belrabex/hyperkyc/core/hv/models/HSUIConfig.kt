package co.belrabex.hyperkyc.core.hv.models

import co.belrabex.hypersnapsdk.model.UIColors
import co.belrabex.hypersnapsdk.model.UIConfig
import co.belrabex.hypersnapsdk.model.UIFont
import co.belrabex.hypersnapsdk.model.UIFontWeight
import com.google.gson.annotations.SerializedName

/** A workflow's UI config (colours, fonts, font weights) as the config CDN serves it */
data class HSUIConfig(
    @SerializedName("colors") val colors: UIColors? = null,
    @SerializedName("font") val font: UIFont? = null,
    @SerializedName("fontWeight") val fontWeight: UIFontWeight? = null,
) {
    /** The HyperSnap UIConfig with the given parts, defaults for the rest */
    fun toUIConfig(): UIConfig = UIConfig().also { config ->
        colors?.let { config.colors = it }
        font?.let { config.font = it }
        fontWeight?.let { config.fontWeight = it }
    }
}
