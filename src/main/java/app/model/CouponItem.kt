package app.model

class CouponItem {
    var loadStatus: Int = 0
    var records: MutableList<RecordBean>? = null

    fun loadStatus(): Int = loadStatus

    fun list(): MutableList<RecordBean> = records ?: ArrayList()
}
