package co.belrabex.hyperkyc.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each condition has the following 3 parts:
 * if_true: An outcome if the condition is true.
 * if_false: An outcome if the condition is false.
 * rule: Actual conditional statement.
 */

data class WorkflowCondition(
    @SerializedName(value = "if_true")
    val ifTrue: String,

    @SerializedName(value = "if_false")
    val ifFalse: String,

    /**
     * Actual conditional statement
     */
    @SerializedName(value = "rule")
    val rule: String
) : Serializable
