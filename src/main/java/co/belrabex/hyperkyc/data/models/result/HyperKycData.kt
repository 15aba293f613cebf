/*
 * Holds the results gathered by a flow of modules and moves them across Android `Parcel`s: at most
 * one country result and one face result, plus lists of document, API, form, webview and barcode
 * results. Each nested type implements `Parcelable` by hand. Its `writeToParcel` writes fields in
 * a fixed order, using an int marker of 0 or 1 before nullable objects and an int count before
 * lists and maps, and its `CREATOR` reads them back in exactly that order, so the two sides must
 * always change together. `DocData.from` and `FaceData.from` build capture data from an
 * `HVResponse` by parsing its API JSON with Gson into a typed `BaseResponse`, and `APIData.from`
 * copies an OkHttp `Response`. The private `logLine` helper writes these steps to logcat.
 */
package co.belrabex.hyperkyc.data.models.result

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import co.belrabex.hyperkyc.data.network.BaseResponse
import co.belrabex.hyperkyc.data.network.DocCaptureApiDetail
import co.belrabex.hyperkyc.data.network.FaceCaptureApiDetail
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.toMap
import co.belrabex.hypersnapsdk.objects.HVResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import org.json.JSONObject

// Logs with a tag taken from the calling class, cut to 23 characters below API 26.
private inline fun Any.logLine(priority: Int, throwable: Throwable? = null, message: () -> String?) {
    // Because `logLine` is inline, this `Throwable` is created inside the caller's body, so the
    // first stack frame names the calling class; the simple name after the last dot becomes the
    // tag, and the receiver's canonical class name is used only if there is no frame.
    var tag: String = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: this::class.java.canonicalName
    // Whatever `ANON_CLASS_PATTERN` matches is stripped from the tag, so calls from lambdas or
    // anonymous objects are logged under their enclosing class name.
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // For example, a 30-character class name logged on API 25 keeps only its first 23 characters,
    // while on API 26 and above it is used whole.
    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
        tag = tag.substring(0, 23)
    }
    // When a throwable is given, its localized message goes on its own line after the message; a
    // null message from the lambda is printed as the text "null ".
    val localizedMessage = throwable?.localizedMessage
    Log.println(
        priority,
        tag,
        "${message() ?: "null "} ${if (localizedMessage != null) "\n$localizedMessage" else ""}"
    )
}

/**
 * The lists are mutable `ArrayList`s that internal code appends to, while the public accessors
 * below hand out the same instances typed as read-only `List`, so callers see later additions and
 * no copy is made.
 */
data class HyperKycData(
    internal var countryResult: CountryResult? = null,
    internal var docResultList: ArrayList<DocResult> = arrayListOf(),
    internal var faceResult: FaceResult? = null,
    internal var apiResultList: ArrayList<APIResult> = arrayListOf(),
    internal var formResultList: ArrayList<FormResult> = arrayListOf(),
    internal var webviewResultList: ArrayList<WebviewResult> = arrayListOf(),
    internal var barcodeResultList: ArrayList<BarcodeResult> = arrayListOf(),
) : Parcelable {

    /**
     * Each of these returns null until a `CountryResult` has been set.
     */
    fun selectedCountryId() = countryResult?.id
    fun selectedCountryName() = countryResult?.name
    internal fun selectedRegion() = countryResult?.region
    internal fun baseUrl() = countryResult?.baseUrl

    fun countryResult() = countryResult
    fun docResultList(): List<DocResult> = docResultList
    fun faceResult() = faceResult
    fun apiResultList(): List<APIResult> = apiResultList
    fun formResultList(): List<FormResult> = formResultList
    fun webviewResultList(): List<WebviewResult> = webviewResultList
    fun barcodeResultList(): List<BarcodeResult> = barcodeResultList


    override fun describeContents():Int = 0
    /**
     * Layout: country marker (plus country if 1), doc count and docs, face marker (plus face if
     * 1), then count-prefixed API, form, webview and barcode lists. For example, no country and
     * two docs start as 0, 2, doc, doc. `CREATOR.createFromParcel` below depends on this exact
     * order.
     */
    override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
        // The 0/1 marker tells the reader whether a `CountryResult` follows; without it a null
        // country could not be told apart from the next field.
        countryResult.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // An empty list writes only the count 0, and the reader then runs its loop zero times.
        writeInt(docResultList.size)
        docResultList.forEach { it.writeToParcel(this, flags) }
        faceResult.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        writeInt(apiResultList.size)
        apiResultList.forEach { it.writeToParcel(this, flags) }
        writeInt(formResultList.size)
        formResultList.forEach { it.writeToParcel(this, flags) }
        writeInt(webviewResultList.size)
        webviewResultList.forEach { it.writeToParcel(this, flags) }
        writeInt(barcodeResultList.size)
        barcodeResultList.forEach { it.writeToParcel(this, flags) }
    }

    /**
     * `tag` is written to JSON by Gson under the name "moduleId"; the other fields, including the
     * `variables` map, keep their own names.
     */
    data class CountryResult(
        @SerializedName("moduleId") internal val tag: String,
        internal var id: String? = null,
        internal var name: String? = null,
        internal var region: String? = null,
        internal var baseUrl: String? = null,
        internal var variables: HashMap<String, String> = hashMapOf()
    ) : Parcelable {

        fun tag() = tag
        fun countryId() = id
        fun countryName() = name
        fun region() = region
        fun baseUrl() = baseUrl

        override fun describeContents():Int = 0
        /**
         * `tag` is written with no null marker because it is non-null and the reader asserts it
         * with `!!`. The map is written as its size followed by alternating key and value strings.
         */
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(tag)
            writeString(id)
            writeString(name)
            writeString(region)
            writeString(baseUrl)
            writeInt(variables.size)
            variables.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<CountryResult> {
                override fun createFromParcel(source:Parcel): CountryResult {
                    // Fields are read in the same order they were written; each map entry takes
                    // two `readString` calls, and both are asserted non-null to match the non-null
                    // `HashMap` types.
                    return CountryResult(
                        tag = source.readString()!!,
                        id = source.readString(),
                        name = source.readString(),
                        region = source.readString(),
                        baseUrl = source.readString(),
                        variables = HashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<CountryResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * One document module's outcome, holding one `DocData` per captured side or attempt in
     * `docDataList` together with module `variables`.
     */
    data class DocResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val documentId: String,
        internal val docDataList: ArrayList<DocData>,
        internal var variables: HashMap<String, String> = hashMapOf()
    ) : Parcelable {

        fun tag() = tag
        fun documentId() = documentId
        fun docDataList(): List<DocData> = docDataList

        /**
         * Collects the `action` of each `DocData` in list order and drops nulls, so it can be
         * shorter than `docDataList`; it is recomputed on every read.
         */
        internal val actions: List<String>
            get() = docDataList().mapNotNull { it.action() }

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(tag)
            writeString(documentId)
            writeInt(docDataList.size)
            // Each `DocData` writes itself inline, so `DocData.CREATOR` must consume exactly what
            // `DocData.writeToParcel` produces, or every field after it is misread.
            docDataList.forEach { it.writeToParcel(this, flags) }
            writeInt(variables.size)
            variables.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<DocResult> {
                override fun createFromParcel(source:Parcel): DocResult {
                    // `docDataList` is rebuilt by reading the stored count and then calling
                    // `DocData.CREATOR` that many times on the same parcel.
                    return DocResult(
                        tag = source.readString()!!,
                        documentId = source.readString()!!,
                        docDataList = ArrayList<DocData>().also { list ->
                            repeat(source.readInt()) { list.add(DocData.CREATOR.createFromParcel(source)) }
                        },
                        variables = HashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<DocResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A single document capture: the image path, the side, the raw API body and its Gson-parsed
     * form, plus the `action` taken from the parsed body.
     */
    data class DocData(
        internal var side: String? = null,
        internal var docImagePath: String? = null,
        internal var action: String? = null,
        internal var responseHeaders: Map<String, String>? = null,
        internal var responseBody: BaseResponse<DocCaptureApiDetail>? = null,
        internal var responseBodyRaw: String? = null
    ) : Parcelable {

        /**
         * Delegates to the parsed body's own `isSuccess`; it is false when there is no parsed
         * body, for example when parsing in `from` failed.
         */
        fun isSuccess(
            allowedStatusCodes: List<Int>
        ) = responseBody?.isSuccess(allowedStatusCodes) ?: false

        /**
         * True only when the first entry of `result.details` has non-null `fieldsExtracted`; an
         * empty details list or any missing level gives false.
         */
        fun isOCRSuccess(): Boolean {
            return responseBody
                ?.result
                ?.details
                ?.firstOrNull()
                ?.fieldsExtracted != null
        }

        /**
         * Reads the request id from the parsed body's `metadata`; a missing body or a blank id
         * gives null.
         */
        fun getRequestId(): String? = responseBody
            ?.metadata
            ?.requestId
            ?.nullIfBlank()

        fun side() = side
        fun docImagePath() = docImagePath
        fun action() = action
        fun responseHeaders() = responseHeaders
        fun responseBody() = responseBody

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(side)
            writeString(docImagePath)
            writeString(action)
            // A null header map writes only 0; otherwise it writes 1, the entry count, then
            // key/value pairs. The reader rebuilds a `LinkedHashMap`, so entries come back in the
            // order they were written.
            responseHeaders.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { (key, value) ->
                        writeString(key)
                        writeString(value)
                    }
                }
            }
            // The parsed body is written through `BaseResponse`'s own `writeToParcel` and read
            // back with `BaseResponse.CREATOR`; the raw string follows it, so both sides must keep
            // this order.
            responseBody.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(responseBodyRaw)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<DocData> {
                override fun createFromParcel(source:Parcel): DocData {
                    return DocData(
                        side = source.readString(),
                        docImagePath = source.readString(),
                        action = source.readString(),
                        responseHeaders = if (source.readInt() == 0) null else LinkedHashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        },
                        responseBody = if (source.readInt() == 0) null else BaseResponse.CREATOR.createFromParcel(source),
                        responseBodyRaw = source.readString()
                    )
                }

                override fun newArray(size:Int): Array<DocData?> = arrayOfNulls(size)
            }

            @Suppress("UNCHECKED_CAST")
            internal fun from(
                gson: Gson,
                side: String?,
                hvResponse: HVResponse,
            ): DocData {
                // The fields are filled in order: side and image path, then headers, then the raw
                // body, then its parse, and finally `action` from the parsed result.
                val data = DocData()
                data.apply {
                    // Verbose logging of the whole `HVResponse` runs only outside release builds.
                    if (!isRelease()) {
                        logLine(Log.VERBOSE) { "get() called, hvResponse: $hvResponse" }
                    }
                    this.side = side
                    this.docImagePath = hvResponse.imageURI
                    // `as?` can check only that the value is a `Map`, because generic types are
                    // erased at runtime, so the key and value types are not verified here; this is
                    // why the unchecked-cast warning is suppressed.
                    this.responseHeaders = hvResponse.apiHeaders.toMap() as? Map<String, String>
                    // Gson is given the full parameterized type
                    // `BaseResponse<DocCaptureApiDetail>` so the generic field is filled with
                    // `DocCaptureApiDetail` objects and not with plain maps.
                    val responseType = TypeToken.getParameterized(
                        BaseResponse::class.java,
                        DocCaptureApiDetail::class.java
                    ).type
                    // A null `apiResult` leaves `responseBodyRaw` null, and Gson then returns null
                    // for the body instead of throwing.
                    responseBodyRaw = hvResponse.apiResult?.toString()
                    // Parse failures are logged with the raw text and turned into a null
                    // `responseBody`, while `responseBodyRaw` keeps the unparsed string.
                    responseBody = kotlin.runCatching {
                        val parsed: BaseResponse<DocCaptureApiDetail> = gson.fromJson(responseBodyRaw, responseType)
                        parsed
                    }.onFailure { e ->
                        logLine(Log.ERROR, e) { "Failed to parse responseBodyRaw: $responseBodyRaw" }
                    }.getOrNull()
                    action = responseBody?.action()
                }
                return data
            }

        }
    }

    /**
     * The face module's outcome: a required `FaceData` plus module `variables`.
     */
    data class FaceResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val faceData: FaceData,
        internal var variables: HashMap<String, String> = hashMapOf()
    ) : Parcelable {

        fun tag() = tag
        fun faceData() = faceData

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(tag)
            // `faceData` is non-null, so it is written inline with no marker, and the reader calls
            // `FaceData.CREATOR` unconditionally.
            faceData.writeToParcel(dest, flags)
            writeInt(variables.size)
            variables.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<FaceResult> {
                override fun createFromParcel(source:Parcel): FaceResult {
                    return FaceResult(
                        tag = source.readString()!!,
                        faceData = FaceData.CREATOR.createFromParcel(source),
                        variables = HashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<FaceResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A face capture: cropped and full image paths, an optional video path, the raw and parsed API
     * body, and the `action` from the parsed body.
     */
    data class FaceData(
        internal var croppedFaceImagePath: String? = null,
        internal var fullFaceImagePath: String? = null,
        internal var videoPath: String? = null,
        internal var action: String? = null,
        internal var responseHeaders: Map<String, String>? = null,
        internal var responseBody: BaseResponse<FaceCaptureApiDetail>? = null,
        internal var responseBodyRaw: String? = null
    ) : Parcelable {

        fun isSuccess(
            allowedStatusCodes: List<Int>
        ) = responseBody?.isSuccess(allowedStatusCodes) ?: false

        /**
         * Asks the first entry of `result.details` for liveness; any missing level or an empty
         * list gives false.
         */
        fun isFaceLive(): Boolean {
            return responseBody
                ?.result
                ?.details
                ?.firstOrNull()
                ?.isFaceLive()
                ?: false
        }

        fun getRequestId(): String? = responseBody
            ?.metadata
            ?.requestId
            ?.nullIfBlank()

        /**
         * Returns null when there is no parsed body, and in that case the default is ignored.
         * Otherwise it takes the first non-null of the body's `errorMessage()`, the first detail's
         * `error`, `defaultErrorMsg`, and the fixed text. For example, a body with neither error
         * set and a null default gives "Face capture failed!".
         */
        fun errorMessage(defaultErrorMsg: String? = null): String? {
            return responseBody?.let {
                it.errorMessage()
                    ?: it.result?.details?.firstOrNull()?.error
                    ?: defaultErrorMsg
                    ?: "Face capture failed!"
            }
        }

        fun croppedFaceImagePath() = croppedFaceImagePath
        fun fullFaceImagePath() = fullFaceImagePath
        fun videoPath() = videoPath
        fun action() = action
        fun responseHeaders() = responseHeaders
        fun responseBody() = responseBody

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(croppedFaceImagePath)
            writeString(fullFaceImagePath)
            writeString(videoPath)
            writeString(action)
            // Uses the same marker, count and pair layout as `DocData`, followed by the marked
            // body and then the raw string; `FaceData.CREATOR` reads them back in this order.
            responseHeaders.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { (key, value) ->
                        writeString(key)
                        writeString(value)
                    }
                }
            }
            responseBody.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(responseBodyRaw)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<FaceData> {
                override fun createFromParcel(source:Parcel): FaceData {
                    // The four leading path and action strings are read first, in the exact order
                    // `writeToParcel` wrote them.
                    return FaceData(
                        croppedFaceImagePath = source.readString(),
                        fullFaceImagePath = source.readString(),
                        videoPath = source.readString(),
                        action = source.readString(),
                        responseHeaders = if (source.readInt() == 0) null else LinkedHashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        },
                        responseBody = if (source.readInt() == 0) null else BaseResponse.CREATOR.createFromParcel(source),
                        responseBodyRaw = source.readString()
                    )
                }

                override fun newArray(size:Int): Array<FaceData?> = arrayOfNulls(size)
            }

            @Suppress("UNCHECKED_CAST")
            internal fun from(
                gson: Gson,
                hvResponse: HVResponse
            ): FaceData {
                // Unlike `DocData.from`, this does not log, sets no side, and leaves `videoPath`
                // null. The Gson parse is not wrapped in `runCatching`, so a malformed body throws
                // to the caller here.
                val data = FaceData()
                data.apply {
                    croppedFaceImagePath = hvResponse.imageURI
                    // `imageURI` becomes the cropped face path and `fullImageURI` the full image
                    // path.
                    fullFaceImagePath = hvResponse.fullImageURI
                    responseHeaders = hvResponse.apiHeaders.toMap() as? Map<String, String>
                    val responseType = TypeToken.getParameterized(
                        BaseResponse::class.java,
                        FaceCaptureApiDetail::class.java
                    ).type
                    responseBodyRaw = hvResponse.apiResult.toString()
                    // Parsed as `BaseResponse<FaceCaptureApiDetail>` through the type token above,
                    // so the detail entries are real `FaceCaptureApiDetail` objects.
                    responseBody = gson.fromJson(responseBodyRaw, responseType)
                    action = responseBody?.action()
                }
                return data
            }
        }
    }

    /**
     * One API module's outcome: a required `APIData` plus module `variables`, parceled in the same
     * tag, data, variables order as `FaceResult`.
     */
    data class APIResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val apiData: APIData,
        internal var variables: HashMap<String, String> = hashMapOf()
    ) : Parcelable {

        fun tag() = tag
        fun apiData() = apiData

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(tag)
            apiData.writeToParcel(dest, flags)
            writeInt(variables.size)
            variables.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<APIResult> {
                override fun createFromParcel(source:Parcel): APIResult {
                    return APIResult(
                        tag = source.readString()!!,
                        apiData = APIData.CREATOR.createFromParcel(source),
                        variables = HashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<APIResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain HTTP result: the status code, the body text, and the headers as multi-valued lists.
     */
    data class APIData(
        internal var responseCode: Int? = null,
        internal var responseBodyRaw: String? = null,
        internal var responseHeaders: Map<String, List<String>>? = null
    ) : Parcelable {

        /**
         * Parses the raw body as JSON, and any exception (a null body, invalid JSON, or a
         * non-numeric statusCode) makes the whole result false. `optString` returns an empty
         * string for a missing `action`, so any body that has a `result.summary` object counts as
         * success. Otherwise the body's `statusCode` must parse and be in `allowedStatusCodes`:
         * for example, {"statusCode":"200"} with [200] gives true, and {"statusCode":"abc"} gives
         * false. The stored `responseCode` is not consulted.
         */
        fun isSuccess(allowedStatusCodes: List<Int>): Boolean {
            return kotlin.runCatching {
                val responseJson = JSONObject(responseBodyRaw!!)

                val result = responseJson.optJSONObject("result")
                val summary = result?.optJSONObject("summary")
                val action = if (result != null && summary != null) {
                    summary.optString("action")
                } else null

                val rawStatusCode = responseJson.optString("statusCode")
                val statusCode = rawStatusCode.toInt()

                action != null || statusCode in allowedStatusCodes
            }.getOrNull() ?: false
        }

        /**
         * Lookup is by exact key. "x-request-id" is checked before "X-HV-Request-Id", which is also
         * tried in the lowercase form that toMultimap stores, and only the first value of the
         * matched header is used. A blank value gives null.
         */
        fun getRequestId(): String? = responseHeaders
            ?.let {
                it["x-request-id"] ?: it["X-HV-Request-Id"] ?: it["x-hv-request-id"]
            }
            ?.firstOrNull()
            ?.nullIfBlank()

        fun statusCode() = responseCode
        fun responseBodyRaw() = responseBodyRaw
        fun responseHeaders() = responseHeaders

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            // The status code is an `Int?`, so a 0/1 marker comes first and the code is written
            // only when it is present.
            responseCode.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(responseBodyRaw)
            // Each header writes its name and then its value list through `writeStringList`, which
            // the reader matches with `createStringArrayList`.
            responseHeaders.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { (key, value) ->
                        writeString(key)
                        writeStringList(value)
                    }
                }
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<APIData> {
                override fun createFromParcel(source:Parcel): APIData {
                    return APIData(
                        responseCode = if (source.readInt() == 0) null else source.readInt(),
                        responseBodyRaw = source.readString(),
                        responseHeaders = if (source.readInt() == 0) null else LinkedHashMap<String, List<String>>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.createStringArrayList()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<APIData?> = arrayOfNulls(size)
            }

            /**
             * `response.body?.string()` reads the whole body, and OkHttp allows a body to be read
             * only once, so the response body cannot be read again after this call. `toMultimap`
             * keeps every value of repeated headers.
             */
            internal fun from(response: Response): APIData {
                val data = APIData()
                data.apply {
                    this.responseCode = response.code
                    this.responseBodyRaw = response.body?.string()
                    this.responseHeaders = response.headers.toMultimap()
                }
                return data
            }

        }
    }

    /**
     * A form module's outcome, which carries only its tag and the collected `variables`.
     */
    data class FormResult(
        @SerializedName("moduleId") internal val tag: String,
        internal var variables: HashMap<String, String> = hashMapOf()
    ) : Parcelable {

        fun tag() = tag

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(tag)
            writeInt(variables.size)
            variables.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<FormResult> {
                override fun createFromParcel(source:Parcel): FormResult {
                    return FormResult(
                        tag = source.readString()!!,
                        variables = HashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<FormResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A webview module's outcome: a required `WebviewData` plus `variables`, parceled in the order
     * tag, data, variables.
     */
    data class WebviewResult(
        @SerializedName("moduleId") internal val tag: String,
        internal val webviewData: WebviewData,
        internal var variables: HashMap<String, String> = hashMapOf()
    ) : Parcelable {

        fun tag() = tag
        fun webviewData() = webviewData

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(tag)
            webviewData.writeToParcel(dest, flags)
            writeInt(variables.size)
            variables.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<WebviewResult> {
                override fun createFromParcel(source:Parcel): WebviewResult {
                    return WebviewResult(
                        tag = source.readString()!!,
                        webviewData = WebviewData.CREATOR.createFromParcel(source),
                        variables = HashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<WebviewResult?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps the webview's raw string unchanged; a null value survives the parcel round trip
     * because `writeString` and `readString` both carry null.
     */
    data class WebviewData(
        internal var rawData: String? = null
    ) : Parcelable {

        fun rawData() = rawData

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(rawData)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<WebviewData> {
                override fun createFromParcel(source:Parcel): WebviewData {
                    return WebviewData(
                        rawData = source.readString()
                    )
                }

                override fun newArray(size:Int): Array<WebviewData?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A barcode module's outcome: the scanned data, a status string, and `variables`.
     * `barcodeStatus` is parceled between the data and the map, so the reader must keep that
     * position.
     */
    data class BarcodeResult(
        @SerializedName("moduleId") internal val tag: String,
        internal var barcodeData: String? = null,
        internal var barcodeStatus: String? = null,
        internal var variables: HashMap<String, String> = hashMapOf()
    ) : Parcelable {

        fun tag() = tag
        fun barcodeData() = barcodeData

        override fun describeContents():Int = 0
        override fun writeToParcel(dest:Parcel,flags:Int) = with(dest) {
            writeString(tag)
            writeString(barcodeData)
            writeString(barcodeStatus)
            writeInt(variables.size)
            variables.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<BarcodeResult> {
                override fun createFromParcel(source:Parcel): BarcodeResult {
                    return BarcodeResult(
                        tag = source.readString()!!,
                        barcodeData = source.readString(),
                        barcodeStatus = source.readString(),
                        variables = HashMap<String, String>().also { map ->
                            repeat(source.readInt()) { map[source.readString()!!] = source.readString()!! }
                        }
                    )
                }

                override fun newArray(size:Int): Array<BarcodeResult?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val ARG_KEY = "hyperKycData"

        /**
         * Reads in the same order that `HyperKycData.writeToParcel` writes, rebuilding every list
         * as a fresh `ArrayList` sized by its stored count.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<HyperKycData> {
            override fun createFromParcel(source:Parcel): HyperKycData {
                return HyperKycData(
                    countryResult = if (source.readInt() == 0) null else CountryResult.CREATOR.createFromParcel(source),
                    docResultList = ArrayList<DocResult>().also { list ->
                        repeat(source.readInt()) { list.add(DocResult.CREATOR.createFromParcel(source)) }
                    },
                    faceResult = if (source.readInt() == 0) null else FaceResult.CREATOR.createFromParcel(source),
                    apiResultList = ArrayList<APIResult>().also { list ->
                        repeat(source.readInt()) { list.add(APIResult.CREATOR.createFromParcel(source)) }
                    },
                    formResultList = ArrayList<FormResult>().also { list ->
                        repeat(source.readInt()) { list.add(FormResult.CREATOR.createFromParcel(source)) }
                    },
                    webviewResultList = ArrayList<WebviewResult>().also { list ->
                        repeat(source.readInt()) { list.add(WebviewResult.CREATOR.createFromParcel(source)) }
                    },
                    barcodeResultList = ArrayList<BarcodeResult>().also { list ->
                        repeat(source.readInt()) { list.add(BarcodeResult.CREATOR.createFromParcel(source)) }
                    }
                )
            }

            override fun newArray(size:Int): Array<HyperKycData?> = arrayOfNulls(size)
        }
    }

}
