/*
 * Prints the wrapped string inside angle brackets, so "x" prints as "<x>".
 */
package unnamed

class BracketedSymbol (private val symbol: String){

    override fun toString(): String {
        return "<$symbol>"
    }
}
