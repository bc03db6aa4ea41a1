/*
 * Holds one text that starts empty; content() returns the property's current value.
 */
package shopcar2

class AboutInfo {
    var content: String = ""

    fun content(): String = content
}
