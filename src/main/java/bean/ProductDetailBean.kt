/*
 * A flat product record whose strings start empty rather than null and whose index, type and rank
 * start at -1; level, count, total and score stay nullable, and width starts at 0.
 */
package bean

class ProductDetailBean {
    var name: String = ""
    var level:Int? = null
    var index:Int = -1
    var label: String = ""
    var type: Int = -1
    var title: String = ""
    var summary: String = ""
    var subtitle: String = ""
    var icon: String = ""
    var url: String = ""
    var rank: Int = -1
    var count: Int? = null
    var total: Int? = null
    var code: String = ""
    var score: Int? = null
    var brand: String = ""
    var color: String = ""
    /**
     * size is the only nullable string, though it still starts empty.
     */
    var size: String? = ""
    var weight: String = ""
    var price: String = ""
    var stock: String = ""
    var model: String = ""
    var origin: String = ""
    var material: String = ""
    var style: String = ""
    var category: String = ""
    var unit: String = ""
    var remark: String = ""
    var width: Int = 0
}
