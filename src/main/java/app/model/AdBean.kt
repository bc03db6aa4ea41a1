package app.model

class AdBean {
    var id: Int = 0
    var type: Int = 0
    var kind: Int = 0
    var jumpType: Int = 0
    var targetType: Int = 0
    var targetId: Int = 0
    var url: String = ""
    var imageUrl: String = ""
    /** The splash screen reads the image under this name. */
    val imgUrl: String
        get() = imageUrl
}
