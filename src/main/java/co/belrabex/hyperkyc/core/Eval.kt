/*
 * Evaluates a rule string in three passes: tokenize splits it into operand, operator and
 * parenthesis tokens that keep their positions for error reports, the shunting-yard loop in
 * evaluate reorders them into postfix, and a string stack folds the postfix list. Every value is
 * text, so a comparison's "true" can feed && or || like any other operand. Both passes look up
 * precedence and actions in OPERATORS.
 */
package co.belrabex.hyperkyc.core

/**
 * Evaluates a workflow rule after its variables have been injected, e.g.
 * "'yes' == 'yes' && 5 > 3". Operands are quoted strings ('…' or "…") or bare words/numbers;
 * operators are ==, !=, <, <=, >, >=, && and ||, with parentheses for grouping. Numbers compare as
 * numbers, anything else as text. The value is true when the result is "true" (or "yes").
 *
 * @throws InvalidSymbolException for a symbol that is no operator or operand
 * @throws InvalidExpressionException for an operator without operands or unbalanced parentheses
 */
fun eval(expression: String): Boolean = evaluate(expression).let { it == TRUE || it == "yes" }

private const val TRUE = "true"
private const val FALSE = "false"

private fun Boolean.str() = if (this) TRUE else FALSE

/**
 * Numbers compare as numbers only when both sides parse as doubles: "10" vs "9" gives 10 > 9,
 * while "10" vs "9a" falls back to text order, where "10" comes first.
 */
private fun compare(a: String, b: String): Int {
    val x = a.toDoubleOrNull()
    val y = b.toDoubleOrNull()
    return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
}

/**
 * Only an exact lower-case match counts, so "TRUE" or "1" is false.
 */
private fun String.truthy() = this == TRUE || this == "yes"

/**
 * Higher numbers bind tighter: in "a || b && c == d" the == runs first, then &&, then ||.
 */
private val OPERATORS: Map<String, BinaryBooleanOperator> = mapOf(
    "||" to BinaryBooleanOperator(1) { a, b -> (a.truthy() || b.truthy()).str() },
    "&&" to BinaryBooleanOperator(2) { a, b -> (a.truthy() && b.truthy()).str() },
    "==" to BinaryBooleanOperator(3) { a, b -> (compare(a, b) == 0).str() },
    "!=" to BinaryBooleanOperator(3) { a, b -> (compare(a, b) != 0).str() },
    "<" to BinaryBooleanOperator(4) { a, b -> (compare(a, b) < 0).str() },
    "<=" to BinaryBooleanOperator(4) { a, b -> (compare(a, b) <= 0).str() },
    ">" to BinaryBooleanOperator(4) { a, b -> (compare(a, b) > 0).str() },
    ">=" to BinaryBooleanOperator(4) { a, b -> (compare(a, b) >= 0).str() },
)

private sealed class Token(val pos: Int) {
    class Operand(val value: String, pos: Int) : Token(pos)
    class Op(val symbol: String, pos: Int) : Token(pos)
    class Open(pos: Int) : Token(pos)
    class Close(pos: Int) : Token(pos)
}

private fun tokenize(expr: String): List<Token> {
    val tokens = mutableListOf<Token>()
    var i = 0
    while (i < expr.length) {
        val c = expr[i]
        when {
            c.isWhitespace() -> i++
            c == '(' -> tokens += Token.Open(i++)
            c == ')' -> tokens += Token.Close(i++)
            // There are no escapes: the operand ends at the next identical quote, and a missing
            // closing quote throws at the position of the opening one.
            c == '\'' || c == '"' -> {
                val end = expr.indexOf(c, i + 1)
                if (end < 0) throw InvalidSymbolException(c.toString(), expr, i)
                tokens += Token.Operand(expr.substring(i + 1, end), i)
                i = end + 1
            }
            c in "=!<>&|" -> {
                // The two-character symbol wins, so "<=" is not split; for "<5" the pair fails and
                // "<" is taken, while a lone "=", "!", "&" or "|" throws.
                val two = expr.substring(i, minOf(i + 2, expr.length))
                val symbol = when {
                    two in OPERATORS -> two
                    c.toString() in OPERATORS -> c.toString()
                    else -> throw InvalidSymbolException(two, expr, i)
                }
                tokens += Token.Op(symbol, i)
                i += symbol.length
            }
            else -> {
                val start = i
                // A bare operand stops at whitespace, parentheses, operator characters or quotes,
                // so "5>3" yields 5, > and 3.
                while (i < expr.length && !expr[i].isWhitespace() && expr[i] !in "()=!<>&|'\"") i++
                tokens += Token.Operand(expr.substring(start, i), start)
            }
        }
    }
    return tokens
}

/** Shunting-yard to postfix, then a stack evaluation; returns the result as text */
private fun evaluate(expr: String): String {
    val output = mutableListOf<Token>()
    val ops = ArrayDeque<Token>()
    for (token in tokenize(expr)) {
        when (token) {
            is Token.Operand -> output += token
            is Token.Op -> {
                val op = OPERATORS.getValue(token.symbol)
                while (true) {
                    // A "(" or an empty stack ends the popping, because the cast to Token.Op then
                    // gives null.
                    val top = ops.lastOrNull() as? Token.Op ?: break
                    val topOp = OPERATORS.getValue(top.symbol)
                    if (topOp.precedence > op.precedence ||
                        (topOp.precedence == op.precedence && op.isLeftAssociative)
                    ) output += ops.removeLast() else break
                }
                ops.addLast(token)
            }
            is Token.Open -> ops.addLast(token)
            is Token.Close -> {
                // If the stack empties without meeting "(", this ")" has no partner.
                while (ops.isNotEmpty() && ops.last() !is Token.Open) output += ops.removeLast()
                if (ops.isEmpty()) throw InvalidExpressionException(expr, token.pos)
                ops.removeLast()
            }
        }
    }
    while (ops.isNotEmpty()) {
        val token = ops.removeLast()
        if (token is Token.Open) throw InvalidExpressionException(expr, token.pos)
        output += token
    }
    // Example: "'yes' == 'yes' && 5 > 3" is now yes yes == 5 3 > &&, which folds to "true".
    val stack = ArrayDeque<String>()
    for (token in output) {
        when (token) {
            is Token.Operand -> stack.addLast(token.value)
            is Token.Op -> {
                // An operator needs two values, so "== 5" fails here.
                if (stack.size < 2) throw InvalidExpressionException(expr, token.pos)
                val b = stack.removeLast()
                val a = stack.removeLast()
                stack.addLast(OPERATORS.getValue(token.symbol).action(a, b))
            }
            else -> throw InvalidExpressionException(expr, token.pos)
        }
    }
    // An empty expression leaves no value and "a b" leaves two; both are reported at the end of
    // the text.
    if (stack.size != 1) throw InvalidExpressionException(expr, expr.length)
    return stack.single()
}
