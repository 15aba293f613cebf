/*
 * Holds a face-match result parsed from a network response, with Gson mapping the hyphenated JSON
 * keys onto the fields, and lets it be passed as an Android Parcelable. writeToParcel writes the
 * fields in a fixed order, with an int presence flag before each nullable number and the nested
 * match. The private reader function must consume them in exactly that order, and the nested
 * FieldValue uses its own parcel layout.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaceMatchApiDetail(
    @SerializedName(value = "match-score")
    val matchScore: Float? = null,

    @SerializedName(value = "conf")
    val conf: Float? = null,

    @SerializedName(value = "match")
    val match: FieldValue? = null,

    @SerializedName(value = "to-be-reviewed")
    val toBeReviewed: String? = null,

    ) : Parcelable {
    /**
     * True only when the match value is exactly "yes"; a null match, a null value or "Yes" all
     * give false.
     */
    val isMatch: Boolean get() = match?.value == "yes"

    companion object CREATOR : Parcelable.Creator<FaceMatchApiDetail> {
        override fun createFromParcel(parcel: Parcel): FaceMatchApiDetail {
            return FaceMatchApiDetail(
                parcel
            )
        }

        override fun newArray(size: Int): Array<FaceMatchApiDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (matchScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(matchScore)
        }
        if (conf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(conf)
        }
        if (match == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            match.writeToParcel(parcel, flags)
        }
        parcel.writeString(toBeReviewed)
    }

}

/**
 * A top-level function named like the class acts as the parcel constructor; for example, reading
 * 1, 0.87, 0 gives matchScore 0.87 and conf null, so any change to the write order must be
 * mirrored here.
 */
private fun FaceMatchApiDetail(parcel: Parcel) = FaceMatchApiDetail(
    matchScore = if (parcel.readInt() == 0) null else parcel.readFloat(),
    conf = if (parcel.readInt() == 0) null else parcel.readFloat(),
    match = if (parcel.readInt() == 0) null else FieldValue.CREATOR.createFromParcel(parcel),
    toBeReviewed = parcel.readString()
)
