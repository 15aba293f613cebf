/*
 * The liveness result is parcelled as a 0/1 flag, then the inline FieldValue when the flag is 1,
 * then the error text.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Result of a face (liveness) check */
data class FaceCaptureApiDetail(
    @SerializedName("liveFace") val liveFace: FieldValue? = null,
    @SerializedName("error") val error: String? = null,
) : Parcelable {

    /** Same exact comparison as FaceMatchApiDetail.isMatch */
    fun isFaceLive(): Boolean = liveFace?.value == "yes"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets a null liveFace round-trip without writing a FieldValue.
        if (liveFace == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            liveFace.writeToParcel(parcel, flags)
        }
        parcel.writeString(error)
    }

    companion object CREATOR : Parcelable.Creator<FaceCaptureApiDetail> {
        /**
         * Reads in write order: the flag and FieldValue first, then the error.
         */
        override fun createFromParcel(parcel: Parcel): FaceCaptureApiDetail = FaceCaptureApiDetail(
            if (parcel.readInt() == 0) null else FieldValue.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FaceCaptureApiDetail?> = arrayOfNulls(size)
    }
}
