/*
 * One extracted document, parcelled by hand as its type followed by a count and the field
 * name/value pairs. FieldValue's own parcel code writes and reads each value inline.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One document found in a document check: its type and the fields read off it */
data class DocCaptureApiDetail(
    @SerializedName("type") val type: String? = null,
    @SerializedName("fieldsExtracted") val fieldsExtracted: HashMap<String, FieldValue>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel: type, size, then the pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // -1 marks a null map; 0 marks an empty one.
        if (fieldsExtracted == null) parcel.writeInt(-1) else {
            parcel.writeInt(fieldsExtracted.size)
            fieldsExtracted.forEach { (key, value) ->
                parcel.writeString(key)
                value.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DocCaptureApiDetail> {
        override fun createFromParcel(parcel: Parcel): DocCaptureApiDetail {
            val type = parcel.readString()
            val size = parcel.readInt()
            // Values are read with FieldValue.CREATOR directly, matching the inline write, so no
            // class name is in the parcel.
            return DocCaptureApiDetail(
                type,
                if (size < 0) null else HashMap<String, FieldValue>().also { map ->
                    repeat(size) { map[parcel.readString()!!] = FieldValue.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<DocCaptureApiDetail?> = arrayOfNulls(size)
    }
}
