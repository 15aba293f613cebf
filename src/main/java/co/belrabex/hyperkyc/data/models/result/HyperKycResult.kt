/*
 * Carries a workflow's outcome across the activity boundary as a hand-written Parcelable. Besides
 * the constructor values, it holds mutable fields set after construction: the last module,
 * condition and rule seen, and the collected HyperKycData. The parcel writes these after the
 * constructor values.
 */
package co.belrabex.hyperkyc.data.models.result

import android.os.Parcel
import android.os.Parcelable

/**
 * Outcome of a workflow, returned to the host app under the "hyperKycResult" extra.
 * details holds the variables the workflow's modules collected (name -> value).
 */
data class HyperKycResult(
    val status: String?,
    val transactionId: String?,
    val details: HashMap<String, String>?,
    val errorCode: Int?,
    val errorMessage: String?,
) : Parcelable {

    /**
     * These are declared in the body, so data-class equals, hashCode, copy and toString ignore
     * them. They survive parcelling only because writeToParcel writes them explicitly.
     */
    var latestModule: String? = null
    var latestCondition: String? = null
    var latestRuleRaw: String? = null
    var latestRule: String? = null
    var hyperKycData: HyperKycData? = null

    object Status {
        const val AUTO_APPROVED = "auto_approved"
        const val AUTO_DECLINED = "auto_declined"
        const val NEEDS_REVIEW = "needs_review"
        const val USER_CANCELLED = "user_cancelled"
        const val ERROR = "error"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(status)
        writeString(transactionId)
        // A size of -1 marks null details, distinct from an empty map, which is written as 0.
        if (details == null) writeInt(-1) else {
            writeInt(details.size)
            details.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
        // A 0/1 flag comes before errorCode so that null round-trips; 103 is written as 1, then
        // 103.
        if (errorCode == null) writeInt(0) else {
            writeInt(1)
            writeInt(errorCode)
        }
        writeString(errorMessage)
        writeString(latestModule)
        writeString(latestCondition)
        writeString(latestRuleRaw)
        writeString(latestRule)
        // let reads the mutable property once, so the null check and the write see the same value.
        hyperKycData.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HyperKycResult> {
            override fun createFromParcel(source: Parcel): HyperKycResult {
                val status = source.readString()
                val transactionId = source.readString()
                val size = source.readInt()
                val details = if (size < 0) null else HashMap<String, String>().also { map ->
                    repeat(size) { map[source.readString()!!] = source.readString() ?: "" }
                }
                val errorCode = if (source.readInt() == 0) null else source.readInt()
                // errorMessage is read here, before the four latest fields, matching the write
                // order.
                return HyperKycResult(status, transactionId, details, errorCode, source.readString()).apply {
                    latestModule = source.readString()
                    latestCondition = source.readString()
                    latestRuleRaw = source.readString()
                    latestRule = source.readString()
                    hyperKycData = if (source.readInt() == 0) null else HyperKycData.CREATOR.createFromParcel(source)
                }
            }

            override fun newArray(size: Int): Array<HyperKycResult?> = arrayOfNulls(size)
        }
    }
}
