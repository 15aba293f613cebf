/*
 * Builds a throwable whose message reports the failing position and expression.
 */
package co.belrabex.hyperkyc.core

open class InvalidExpressionException(expr:String, pos: Int): Throwable("Invalid expression at $pos in $expr") {

}
