package app.view

import app.callback2.ActionCallback
import app.model.EvaluationListBean
import app.model.OrderCounts

/**
 * showMessage takes an OrderCounts value, and showImage takes an EvaluationListBean.
 */
interface ShopEvaluateView : ActionCallback {
    fun showMessage(message: OrderCounts)
    fun showImage(image: EvaluationListBean)
}
