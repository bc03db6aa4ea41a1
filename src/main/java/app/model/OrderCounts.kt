/*
 * Plain holder for a name and several counters plus a score. Every counter starts at zero and the
 * name starts empty, so a new object reads as no data. The fields from allCount to score have no
 * comments of their own.
 */
package app.model

class OrderCounts {
    /** 名称 */
    var name: String = ""
    /** 总数 */
    var totalCount: Int = 0
    /** 待发货数量 */
    var pendingCount: Int = 0
    /** 已发货数量 */
    var shippedCount: Int = 0
    /** 已完成数量 */
    var completedCount: Int = 0
    /** 已取消数量 */
    var cancelledCount: Int = 0
    var allCount: Int = 0
    var goodCount: Int = 0
    var mediumCount: Int = 0
    var badCount: Int = 0
    var replyCount: Int = 0
    var score: Float = 0f
}
