/*
 * Groups string constants: key names in the outer object and, in Value, the fixed literal that
 * goes with the os, sdk-type and platform keys.
 */
package co.belrabex.hyperkyc.data.models

object WorkflowAPIHeaders {
    /**
     * All three entries hold the same literal, so changing one does not change the others.
     */
    object Value {
        internal const val OS_ANDROID = "android"
        internal const val SDK_TYPE_ANDROID = "android"
        internal const val PLATFORM_ANDROID = "android"
    }

    internal const val PLATFORM = "platform"
    internal const val PLATFORM_VERSION = "platform-version"
    internal const val DEVICE = "device"
    internal const val DEVICE_MAKE = "device-make"
    internal const val OS = "os"
    internal const val SDK_VERSION = "sdk-version"
    internal const val APP_VERSION = "app-version"
    internal const val COUNTRY_NAME = "country-name"
    internal const val SDK_TYPE = "sdk-type"
    /**
     * These four keys are camelCase, unlike the hyphenated lowercase keys above.
     */
    internal const val MODULE_ID = "moduleId"
    internal const val MODULE_SUBTYPE = "moduleSubType"
    internal const val EXPECTED_DOCUMENT_SIDE = "expectedDocumentSide"
    internal const val WORKFLOW_ID = "workflowId"
}
