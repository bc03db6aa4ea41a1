package bean

/**
 * The coupon rush purchase request: each handler keeps its value under the field the server reads
 * (payPassword, activityId, payType, shopId).
 */
class LoadEventListener {
    var payPassword: String? = null
    var activityId: Int? = null
    var payType: Int? = null
    var shopId: Int? = null
    fun onNameChanged(name: String){ payPassword = name }
    fun onLoadStart(count: Int?){ activityId = count }
    fun onLoadEnd(count: Int?){ payType = count }
    fun onRetry(count: Int?){ shopId = count }
}
