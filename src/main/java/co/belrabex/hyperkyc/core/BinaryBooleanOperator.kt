/*
 * Holds a binary operator's precedence, associativity (left by default) and string-combining
 * action.
 */
package co.belrabex.hyperkyc.core

data class BinaryBooleanOperator(
    val precedence: Int,
    val isLeftAssociative: Boolean = true,
    val action: (String, String) -> String
): Operator {
}
