package bean

/**
 * One coupon of a promotion as the exchange and claim requests name it: each handler keeps its
 * value under the field the server reads (activityId, minusId, shopId), as [TrackingCallbacks] does.
 */
class CounterSink {
    var activityId: Int? = null
    var minusId: Int? = null
    var shopId: Int? = null
    fun onFirstCount(amount: Int?){ activityId = amount }
    fun onSecondCount(amount: Int?){ minusId = amount }
    fun onThirdCount(amount: Int?){ shopId = amount }

}
