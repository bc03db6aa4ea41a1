package bean

/**
 * Height, width and depth handlers all discard the values they receive.
 */
class DimensionEvents {
    fun onHeightChanged(amount: Int?){}
    fun onWidthChanged(amount: Int?){}
    fun onDepthChanged(amount: Int?){}
}
