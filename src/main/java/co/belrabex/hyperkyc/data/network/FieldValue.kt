/*
 * Carries one extracted field's value, confidence, score and review flag, and is nested inside
 * FaceMatchApiDetail's parcel. Strings are written directly because Parcel strings can be null,
 * while the score gets a presence flag. The private reader below must read in the same order.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Parcel
import android.os.Parcelable

data class FieldValue(
    val value: String? = null,
    val confidence: String? = null,
    val score: Double? = null,
    val reviewNeeded: String? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FieldValue> {
        override fun createFromParcel(parcel: Parcel): FieldValue {
            return FieldValue(
                parcel
            )
        }

        override fun newArray(size: Int): Array<FieldValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(confidence)
        // Score is preceded by a presence flag (0 = null, 1 = present)
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(score)
        }
        parcel.writeString(reviewNeeded)
    }

}

/**
 * Reads value, then confidence, then the score flag (plus a double only if the flag is 1), then
 * reviewNeeded, mirroring writeToParcel step for step.
 */
private fun FieldValue(parcel: Parcel) = FieldValue(
    value = parcel.readString(),
    confidence = parcel.readString(),
    score = if (parcel.readInt() == 0) null else parcel.readDouble(),
    reviewNeeded = parcel.readString()
)
