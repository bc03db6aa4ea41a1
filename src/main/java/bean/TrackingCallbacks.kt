package bean

/**
 * The request body for a coupon or activity claim: each handler records its value under the field
 * the server reads (activityId, minusId, couponType, shopId, faceValue, type).
 */
class TrackingCallbacks {
    var activityId: Int? = null
    var minusId: Int? = null
    var couponType: String? = null
    var shopId: Int? = null
    var faceValue: Double? = null
    var type: Int? = null
    fun onViewCount(amount: Int?){ activityId = amount }
    fun onClickCount(amount: Int?){ minusId = amount }
    fun onShareTag(amount: String?){ couponType = amount }
    fun onDuration(amount: Int?){ shopId = amount }
    fun onRatio(amount: Double?){ faceValue = amount }
    fun onStayTime(amount: Int?){ type = amount }
}
