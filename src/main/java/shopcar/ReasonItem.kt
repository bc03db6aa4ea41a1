/*
 * Holds one reason with a checked flag, starting as empty text, value 0 and unchecked.
 */
package shopcar

class ReasonItem {
    var text: String = ""
    var value: Int = 0
    var checked: Boolean = false
}
