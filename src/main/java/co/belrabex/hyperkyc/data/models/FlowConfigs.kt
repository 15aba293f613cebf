/*
 * Three stateless Parcelable classes that let the deprecated flow types still travel in intents
 * and bundles. Each writes nothing to the parcel and reads back a fresh empty instance.
 */
package co.belrabex.hyperkyc.data.models

import android.os.Parcel
import android.os.Parcelable

/** Settings of the deprecated code-built flows (HyperKycFlow); workflows now come from the dashboard */
@Deprecated(message = "create workflows from dashboard instead")
class ApiFlowConfig : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Nothing is written, so createFromParcel must read nothing either.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcel lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ApiFlowConfig> {
        override fun createFromParcel(source: Parcel) = ApiFlowConfig()
        override fun newArray(size: Int): Array<ApiFlowConfig?> = arrayOfNulls(size)
    }
}

@Deprecated(message = "create workflows from dashboard instead")
class DocFlowConfig : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<DocFlowConfig> {
        override fun createFromParcel(source: Parcel) = DocFlowConfig()
        override fun newArray(size: Int): Array<DocFlowConfig?> = arrayOfNulls(size)
    }
}

@Deprecated(message = "create workflows from dashboard instead")
class FaceFlowConfig : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<FaceFlowConfig> {
        override fun createFromParcel(source: Parcel) = FaceFlowConfig()
        override fun newArray(size: Int): Array<FaceFlowConfig?> = arrayOfNulls(size)
    }
}
