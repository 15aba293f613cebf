/*
 * Models a KYC flow as one of three parcelable variants, each wrapping an optional config that
 * defaults to null; only Document's config can be reassigned.
 */
package co.belrabex.hyperkyc.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "create workflows from dashboard instead")
sealed class HyperKycFlow : Parcelable {

    @Parcelize
    data class Api(val config: ApiFlowConfig? = null) : HyperKycFlow()

    @Parcelize
    data class Document(var config: DocFlowConfig? = null) : HyperKycFlow()

    @Parcelize
    data class Face(val config: FaceFlowConfig? = null) : HyperKycFlow()
}
