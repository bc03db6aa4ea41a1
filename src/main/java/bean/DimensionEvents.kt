package bean

/**
 * Height, width and depth handlers each set their field.
 */
class DimensionEvents {
    var height: Int? = null
    var width: Int? = null
    var depth: Int? = null
    fun onHeightChanged(amount: Int?){ height = amount }
    fun onWidthChanged(amount: Int?){ width = amount }
    fun onDepthChanged(amount: Int?){ depth = amount }
}
