package app.model.evaluate

class DetailInfo {
    var title: String = ""
    var count: Int = 0
    var value: String = ""
    var checked: Boolean = false
    /** The evaluate tag list writes the highlight under this name. */
    var selected: Boolean
        get() = checked
        set(value) {
            checked = value
        }
}
