package app.model

/** A hot service area offered on first start (ChoiceAreaActivity). */
class AreaBean2 {
    var id: Int = 0
    var name: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var isSelected: Boolean = false
}
