package co.belrabex.hyperkyc.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A workflow as the workflow-config service serves it: its modules (steps), the conditions a
 * module's nextStep may name, and the properties checked before it starts.
 */
data class WorkflowConfig(
    @SerializedName("id") val id: String? = null,
    @SerializedName("properties") val properties: Properties? = null,
    @SerializedName("modules") val modules: List<WorkflowModule>? = null,
    @SerializedName("conditions") val conditions: Map<String, WorkflowCondition>? = null,
) : Serializable {

    data class Properties(
        /** platform ("mobile", …) -> supported SDK versions */
        @SerializedName("sdkVersions") val sdkVersions: Map<String, SdkVersion>? = null,
        /** input key -> type ("string", "boolean", "image") */
        @SerializedName("inputsRequired") val inputsRequired: Map<String, String>? = null,
        @SerializedName("enableResumeWorkflow") val enableResumeWorkflow: Boolean = false,
    ) : Serializable

    data class SdkVersion(
        @SerializedName("minimum") val minimum: String,
        @SerializedName("maximum") val maximum: String,
    ) : Serializable
}
