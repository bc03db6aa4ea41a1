/*
 * Holds two int fields and a flag; both methods only store their argument in one field.
 */
package app.model.evaluate

class ToggleState {
    var goodsId: Int = 0
    var shopNum: Int = 0
    var flag: Boolean = false

    fun onCountChanged(goodsId: Int) {
        this.goodsId = goodsId
    }

    fun onIndexChanged(shopNum: Int) {
        this.shopNum = shopNum
    }
}
