/*
 * Lets a country's accepted document travel both as a Gson-mapped object and through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order: id, name, sides, a 0/1 flag
 * for sidesConfig followed by its own layout, then type.
 */
package co.belrabex.hyperkyc.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A document a country accepts (from the countries list) and the sides to capture */
data class KycDocument(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("sides") val sides: List<String>,
    @SerializedName("sidesConfig") val sidesConfig: SidesConfig? = null,
    @SerializedName("type") val type: String,
) : Parcelable, Serializable {

    /** Capture title per side (side -> title) */
    data class SidesConfig(
        @SerializedName("titles") val titles: Map<String, String>? = null,
    ) : Parcelable, Serializable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A size of -1 marks a null map, so it is not confused with an empty one. For example,
            // {front: "Front"} is written as 1, "front", "Front".
            dest.writeInt(titles?.size ?: -1)
            titles?.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<SidesConfig> {
            override fun createFromParcel(source: Parcel): SidesConfig {
                val size = source.readInt()
                // A LinkedHashMap keeps the titles in the order they were written.
                return SidesConfig(if (size < 0) null else LinkedHashMap<String, String>().also { map ->
                    repeat(size) { map[source.readString()!!] = source.readString()!! }
                })
            }

            override fun newArray(size: Int): Array<SidesConfig?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeStringList(sides)
        // The flag tells the reader whether SidesConfig data follows. That data is written inline,
        // not with writeParcelable, so no class name is stored and it is read back with
        // SidesConfig.createFromParcel.
        if (sidesConfig == null) writeInt(0) else {
            writeInt(1)
            sidesConfig.writeToParcel(dest, flags)
        }
        writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<KycDocument> {
        /**
         * The !! reads assume id, name, sides and type were written non-null, as their types
         * require.
         */
        override fun createFromParcel(source: Parcel): KycDocument = KycDocument(
            source.readString()!!,
            source.readString()!!,
            source.createStringArrayList()!!,
            if (source.readInt() == 0) null else SidesConfig.createFromParcel(source),
            source.readString()!!,
        )

        override fun newArray(size: Int): Array<KycDocument?> = arrayOfNulls(size)
    }
}
