package app.model

/** A product shown under a shop in the shop search results. */
class BusinessProductItem {
    var id: Int = 0
    var name: String = ""
    var imageUrl: String = ""
    var price: String = ""
}
