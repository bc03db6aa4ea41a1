package bean

/**
 * One selected cart line as the cart total request names it: the handlers keep the goods id and
 * the line's size under the fields the server reads (goodsId, size).
 */
class PageEvents {
    var goodsId: Int? = null
    var size: Int? = null
    fun onPageChanged(amount: Int?){ goodsId = amount }
    fun onSizeChanged(amount: Int?){ size = amount }
}
