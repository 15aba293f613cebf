/*
 * Describes a country and its KYC documents as a parcelable data class; Gson maps baseUrl from the
 * JSON key base_url.
 */
package co.belrabex.hyperkyc.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycCountry(
    var id: String,
    val name: String,
    val region: String,
    val documents: List<KycDocument> = emptyList(),
    @SerializedName("base_url")
    val baseUrl: String = "",
    val enabled: Boolean = true,
    var selected: Boolean = false
) : Parcelable {

    /**
     * An empty companion lets extension functions be called on KycCountry itself.
     */
    companion object
}
