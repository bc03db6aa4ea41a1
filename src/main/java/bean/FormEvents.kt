package bean

/**
 * The shop list's request form: each of the seven handlers keeps its value under the name the
 * list request sends (token, deviceId, page, sortType, classTypeId, categoryIds, tradeId).
 */
class FormEvents {
    var token: String? = null
    var deviceId: String? = null
    var page: Int? = null
    var sortType: String? = null
    var classTypeId: Int? = null
    var categoryIds: String? = null
    var tradeId: Int? = null
    fun onTitleChanged(amount: String){ token = amount }
    fun onContentChanged(amount: String){ deviceId = amount }
    fun onPositionChanged(amount: Int){ page = amount }
    fun onTagChanged(amount: String?){ sortType = amount }
    fun onLikeCount(amount: Int?){ classTypeId = amount }
    fun onAuthorChanged(amount: String){ categoryIds = amount }
    fun onCommentCount(amount: Int?){ tradeId = amount }
}
