package app.model

class CouponItem : shopcar2.CouponItem() {
    var loadStatus: Int = 0
    var records: MutableList<RecordBean>? = null

    fun loadStatus(): Int = loadStatus

    fun list(): MutableList<RecordBean> = records ?: ArrayList()
}
