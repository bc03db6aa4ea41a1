package bean

/**
 * Height, width and depth handlers all discard the values they receive.
 */
class DimensionEvents {
    var height: Int? = null
    var width: Int? = null
    var depth: Int? = null
    fun onHeightChanged(amount: Int?){}
    fun onWidthChanged(amount: Int?){}
    fun onDepthChanged(amount: Int?){}
}
