package app.callback2

/**
 * Row callbacks for cart items; both the selection toggle and the click report the item by its
 * cartId.
 */
interface ActionCallback {
    fun onItemSelected(cartId: String, selected: Boolean)
    fun onItemClick(cartId: String)

    // Optional hooks; implementations override only when needed.
    fun applyDefaults() {
    }

    fun applyDefaultsWithMessage(msg: String, extra: Boolean) {
    }
}
