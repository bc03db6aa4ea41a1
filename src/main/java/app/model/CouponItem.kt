package app.model

/** The coupon row (all of shopcar2.CouponItem's fields) plus the page wrapper's total and records. */
class CouponItem : shopcar2.CouponItem() {
    var total: Int = 0
    var records: MutableList<RecordBean>? = null
    /** Set by the coupon centre on every loaded row. */
    var isSelectable: Boolean = false
    var buttonType: Int = 0

    fun loadStatus(): Int = total

    fun list(): MutableList<RecordBean> = records ?: ArrayList()
}
