/*
 * Holds one payment option's id, name, icon and selection flag; each starts empty or false.
 */
package shopcar2

class PayType {
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var isSelected: Boolean = false
}
