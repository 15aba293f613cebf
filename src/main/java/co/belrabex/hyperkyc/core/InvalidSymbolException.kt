/*
 * Adds the offending symbol to the inherited position-and-expression error message.
 */
package co.belrabex.hyperkyc.core

class InvalidSymbolException(val symbol: String, expr:String, pos: Int): InvalidExpressionException(expr, pos) {
}
