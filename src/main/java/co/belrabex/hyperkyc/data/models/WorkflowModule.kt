/*
 * Holds one step of a workflow configuration as Gson-mapped fields: an id, a type and subtype,
 * links to the next and previous step, an optional Properties block, and variables. Properties
 * gathers the settings for every module type in one flat class. Its nested types describe document
 * overrides, request parameters and form sections built from component trees. allowedStatusCodes()
 * joins the configured status codes with the success codes. Every class is Serializable, and only
 * next, RequestParam.value and Data.queryParams can be changed after parsing.
 */
package co.belrabex.hyperkyc.data.models

import co.belrabex.hyperkyc.data.network.ALLOWED_FAILURE_STATUS_CODES
import co.belrabex.hyperkyc.data.network.ALLOWED_SUCCESS_STATUS_CODES
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id, type and subType have no defaults, so the class has no no-argument constructor and each
 * instance must supply them; next is a var, so the following step can be changed after parsing.
 */
data class WorkflowModule(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("subType") val subType: String,
    @SerializedName("nextStep") var next: String? = null,
    @SerializedName("previousStep") val previous: String? = null,
    @SerializedName("properties") val properties: Properties? = null,
    @SerializedName("variables") val variables: List<Variable>? = null
) : Serializable {

    companion object {
        /**
         * One message shared by the three deprecated end-state constants below.
         */
        private const val deprecatedMsg =
            "use HyperKycResult.Status, remove once clients start using new workflow config statuses"

        @Deprecated(deprecatedMsg)
        const val END_STATE_APPROVE = "approve"

        @Deprecated(deprecatedMsg)
        const val END_STATE_DECLINE = "decline"

        @Deprecated(deprecatedMsg)
        const val END_STATE_MANUAL_REVIEW = "manualReview"

        //Types
        const val TYPE_DOCUMENT = "document"
        const val TYPE_FACE = "face"
        const val TYPE_BARCODE = "barcode"
        const val TYPE_COUNTRY = "countries"
        const val TYPE_API = "api"
        const val TYPE_START = "start"
        const val TYPE_DYNAMIC_FORM = "dynamicForm"

        /**
         * Replaced by TYPE_DYNAMIC_FORM; kept so that configs still using "form" keep their value.
         */
        @Deprecated(message = "use dynamicForm")
        const val TYPE_FORM = "form"
        const val TYPE_WEBVIEW = "webview"

        //Prefix
        internal const val PREFIX_CONDITIONAL_VARS = "conditionalVariables"
        internal const val PREFIX_INPUTS = "inputs"
        /**
         * Unlike the other two prefixes, this one ends with an underscore, so a name built from it
         * needs no separator.
         */
        internal const val PREFIX_CONDITION = "condition_"

        /**
         * Lists the three deprecated end states in the order approve, decline, manualReview;
         * because it is a plain array, a membership check scans all three entries.
         */
        internal val END_STATES =
            arrayOf(END_STATE_APPROVE, END_STATE_DECLINE, END_STATE_MANUAL_REVIEW)
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, which
     * lets the defaults hold for keys missing from the JSON; allowedStatusCodes falls back to
     * ALLOWED_FAILURE_STATUS_CODES when absent.
     */
    data class Properties(
        @SerializedName("countriesSupported") val countries: List<String>? = null,
        @SerializedName("allowUpload") val allowUpload: Boolean = false,
        @SerializedName("supportedUploadFileTypes") val supportedUploadFileTypes: List<String>? = null,
        @SerializedName("disableOCR") val disableOCR: Boolean = false,
        @SerializedName("countryId") val countryId: String = "",
        @SerializedName("showReview") val showReview: Boolean = false,
        @SerializedName("documentsSupported") val documents: LinkedHashMap<String, List<String>>? = null,
        @SerializedName("documentsOverride") val documentsOverride:
        HashMap<String, LinkedHashMap<String, DocumentsOverride?>?>? = null,
        @SerializedName("disableLiveness") val disableLiveness: Boolean = false,
        @SerializedName("videoRecording") val videoRecording: Boolean = false,
        @SerializedName("videoRecordingDuration") val videoRecordingDuration: Int? = null,
        @SerializedName("alertTextBox") val alertTextBox: Boolean = false,
        @SerializedName("defaultCamera") val defaultCamera: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("apiType") val apiType: String? = null,
        @SerializedName("headers") val headers: HashMap<String, String>? = null,
        @SerializedName("showInstruction") val showInstruction: Boolean = true,
        @SerializedName("autoCapture") val autoCapture: Boolean = false,
        @SerializedName("autoCaptureDuration") val autoCaptureDuration: Int? = null,
        @SerializedName("requestParameters") val requestParams: List<RequestParam>? = null,
        @SerializedName("allowedStatusCodes") val allowedStatusCodes: List<Int> =
            ALLOWED_FAILURE_STATUS_CODES,
        @SerializedName("requestBody") val requestBody: HashMap<String, Any>? = null,
        @SerializedName("data") val data: Data? = null,
        @SerializedName("sections") val sections: List<Section>? = null,
        @SerializedName("barcodeSkipDelay") val barcodeSkipDelay: Int? = null,
    ) : Serializable {

        // name and type are fixed, while value is a var that can be reassigned after parsing.
        data class RequestParam(
            @SerializedName("name") val name: String,
            @SerializedName("value") var value: String,
            @SerializedName("type") val type: String? = null
        ) : Serializable

        // Each field is nullable, and a null field means the value is taken from the existing
        // document in toKycDocument.
        data class DocumentsOverride(
            @SerializedName("name") val name: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("sidesConfig") val sidesConfig: KycDocument.SidesConfig? = null,
            @SerializedName("sides") val sides: List<String>? = null
        ) : Serializable {

            // Fields not overridden are taken from the old document
            internal fun toKycDocument(
                id: String,
                oldKycDoc: KycDocument? = null
            ): KycDocument {
                // The !! applies to the old document's field, so a missing name, sides or type
                // throws NullPointerException when there is no old document or its field is null.
                // sidesConfig has no !!, so it may be null. Example: an override with only name
                // "X" over an old document yields name "X" with the old sides, sidesConfig and
                // type.
                return KycDocument(
                    id,
                    this.name ?: oldKycDoc?.name!!,
                    this.sides ?: oldKycDoc?.sides!!,
                    this.sidesConfig ?: oldKycDoc?.sidesConfig,
                    this.type ?: oldKycDoc?.type!!
                )
            }
        }

        // queryParams is a var, so the whole map can be replaced after parsing.
        data class Data(
            @SerializedName("queryParams") var queryParams: HashMap<String, String>? = null
        ) : Serializable

        // components is required and non-nullable, so each section carries its list of form
        // components.
        data class Section(
            @SerializedName("id") val id: String,
            @SerializedName("components") val components: List<Component>
        ) : Serializable {

            /**
             * required, enabled, visible and secure are the strings "yes" or "no", not booleans,
             * with defaults no, yes, yes and no. children lets a component hold others, forming a
             * tree.
             */
            data class Component(
                @SerializedName("id") val id: String = "",
                @SerializedName("type") val type: String = "",
                @SerializedName("children") val children: List<Component>? = null,
                @SerializedName("required") val required: String = "no",
                @SerializedName("enabled") val enabled: String = "yes",
                @SerializedName("visible") val visible: String = "yes",
                @SerializedName("subType") val subType: String? = null,
                @SerializedName("text") val text: String? = null,
                @SerializedName("onClick") val onClick: Handler? = null,
                @SerializedName("onChange") val onChange: Handler? = null,
                @SerializedName("onValidated") val onValidated: Handler? = null,
                @SerializedName("secure") val secure: String = "no",
                @SerializedName("keyboard") val keyboard: String? = null,
                @SerializedName("validation") val validation: List<Validation>? = null,
                @SerializedName("lines") val lines: Int = 5,
                @SerializedName("title") val title: String? = null,
                @SerializedName("hint") val hint: String? = null,
                @SerializedName("helperText") val helperText: String? = null,
                @SerializedName("value") val value: String? = null,
                @SerializedName("labels") val labels: LinkedHashMap<String, String>? = null,
                @SerializedName("items") val items: List<String>? = null,
                @SerializedName("format") val format: String? = null,
                @SerializedName("dateRange") val dateRange: DateRange? = null
            ) : Serializable {

                // Values compared against Component.type.
                object Type {
                    const val LABEL = "label"
                    const val BUTTON = "button"
                    const val TEXT = "text"
                    const val DIVIDER = "divider"
                    const val DROPDOWN = "dropdown"
                    const val DATE = "date"
                    const val RADIO = "radio"
                    const val VERTICAL = "vertical"
                    const val HORIZONTAL = "horizontal"
                    const val CHECKBOX = "checkbox"
                    const val FILE = "file"
                }

                // Subtype values, grouped by the component type they apply to.
                object SubType {
                    object Label {
                        const val TITLE = "title"
                        const val SUBTITLE = "subTitle"
                        const val TEXT_BLOCK = "textBlock"
                    }

                    object Text {
                        const val SINGLE_LINE = "singleLine"
                        const val MULTI_LINE = "multiLine"
                        const val SPLIT = "split"
                    }

                    object Button {
                        const val PRIMARY = "primary"
                        const val SECONDARY = "secondary"
                        const val TERTIARY = "tertiary"
                    }
                }

                // Values for the keyboard field.
                object Keyboard {
                    const val TEXT = "text"
                    const val EMAIL = "email"
                    const val NUMBER = "number"
                    const val PHONE = "phone"
                }

                // Both fields are optional: nextStep names a step and reloadComponents lists names
                // of components.
                data class Handler(
                    @SerializedName("nextStep") val nextStep: String? = null,
                    @SerializedName("reloadComponents") val reloadComponents: List<String>? = null
                ) : Serializable

                // type is expected to be one of Validation.Type, and value holds the regex or rule
                // text.
                data class Validation(
                    @SerializedName("type") val type: String,
                    @SerializedName("value") val value: String,
                    @SerializedName("errorMsg") val errorMsg: String? = null
                ) : Serializable {

                    /**
                     * Values for Validation.type.
                     */
                    object Type {
                        const val REGEX = "regex"
                        const val RULE = "rule"
                    }
                }

                // Both bounds are optional, so either end of the range can stay open.
                data class DateRange(
                    @SerializedName("startMonth") val startMonth: Int? = null,
                    @SerializedName("endMonth") val endMonth: Int? = null
                ) : Serializable
            }
        }

        // List + builds a new list: the configured codes first, then ALLOWED_SUCCESS_STATUS_CODES,
        // with duplicates kept. For example, a config of [400] gives [400] followed by each
        // success code. The parentheses in the call tell this function apart from the property of
        // the same name.
        internal fun allowedStatusCodes(): List<Int> {
            return allowedStatusCodes + ALLOWED_SUCCESS_STATUS_CODES
        }
    }

    /**
     * Both fields are required: name gives the variable's name and path is the text it is read
     * from.
     */
    data class Variable(
        @SerializedName("name") val name: String,
        @SerializedName("path") val path: String
    ) : Serializable {

        /**
         * PREFIX_RESPONSE is visible only inside the module, while PREFIX_HEADERS is public.
         */
        companion object {
            internal const val PREFIX_RESPONSE = "response"
            const val PREFIX_HEADERS = "headers"
        }
    }
}
