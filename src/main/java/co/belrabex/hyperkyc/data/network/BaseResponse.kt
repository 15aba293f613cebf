/*
 * Models the service's JSON envelope for Gson and flattens it into a Parcel by hand. The nested
 * ResultBody, Summary and Metadata are not Parcelable themselves, so writeToParcel stores their
 * fields inline and createFromParcel rebuilds them in the same order. isSuccess, errorMessage and
 * action read the parsed envelope for callers.
 */
package co.belrabex.hyperkyc.data.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Envelope of the identity-check service's answers (document and face checks):
 * {"status", "statusCode", "result": {"details": [T…], "summary": {"action"}}, "metadata": {"requestId"}, "error"}
 */
data class BaseResponse<out T : Parcelable>(
    @SerializedName("status") val status: String? = null,
    @SerializedName("statusCode") val statusCode: String? = null,
    @SerializedName("result") val result: ResultBody<T>? = null,
    @SerializedName("metadata") val metadata: Metadata? = null,
    @SerializedName("error") val error: String? = null,
) : Parcelable {

    /**
     * A plain holder; only the details and the summary action are kept when parcelling.
     */
    data class ResultBody<out T>(
        @SerializedName("details") val details: List<T>? = null,
        @SerializedName("summary") val summary: Summary? = null,
    )

    data class Summary(
        @SerializedName("action") val action: String? = null,
    )

    data class Metadata(
        @SerializedName("requestId") val requestId: String? = null,
    )

    /** A statusCode that is not a number counts as failure */
    fun isSuccess(allowedStatusCodes: List<Int>): Boolean =
        statusCode?.trim()?.toIntOrNull()?.let { it in allowedStatusCodes } ?: false

    /**
     * A blank or whitespace-only error counts as no error.
     */
    fun errorMessage(): String? = error?.takeIf { it.isNotBlank() }

    fun action(): String? = result?.summary?.action

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(status)
        writeString(statusCode)
        // The layout is status, statusCode, a 0/1 result flag, then the detail count (-1 for
        // null), each detail, the summary action, and finally requestId and error.
        if (result == null) writeInt(0) else {
            writeInt(1)
            val details = result.details
            if (details == null) writeInt(-1) else {
                writeInt(details.size)
                // writeParcelable stores each element's class name, which readParcelable needs to
                // find its CREATOR.
                details.forEach { writeParcelable(it, flags) }
            }
            writeString(result.summary?.action)
        }
        writeString(metadata?.requestId)
        writeString(error)
    }

    companion object {
        /** Details are written with their class name, so they come back as what was written */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseResponse<Nothing>> {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(source: Parcel): BaseResponse<Nothing> {
                val status = source.readString()
                val statusCode = source.readString()
                // The result flag decides whether the count, details and action follow. The
                // summary is rebuilt even when its action is null.
                val result = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val details = if (size < 0) null else (0 until size).map {
                        // This class's loader resolves the detail classes named in the parcel.
                        source.readParcelable<Parcelable>(BaseResponse::class.java.classLoader)
                    }
                    ResultBody(details as List<Nothing>?, Summary(source.readString()))
                }
                val requestId = source.readString()
                // A null requestId yields no Metadata object.
                return BaseResponse(status, statusCode, result, requestId?.let { Metadata(it) }, source.readString())
            }

            override fun newArray(size: Int): Array<BaseResponse<Nothing>?> = arrayOfNulls(size)
        }
    }
}
