package co.belrabex.hyperkyc.core.hv.models

import com.google.gson.annotations.SerializedName

/** Client (app) config served per appId: whether to show the branding and to log analytics */
data class HSRemoteConfig(
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("useBranding") val useBranding: Boolean = true,
    @SerializedName("enableAnalytics") val enableAnalytics: Boolean = false,
)
