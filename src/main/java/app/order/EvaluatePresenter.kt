/*
 * Collects a review from the bound ReviewView and hands order loading and review submission to an
 * OrderEvaluatePresenter registered as the model. The model reports back through the inner
 * EvaluateListener, which relays each callback to the view, so the listener is wired in init
 * before any public call. The ImagePicker callbacks also go straight to the view. submitEvaluate
 * is the main path: it reads fields from the view, flattens images and product flags into
 * comma-joined strings, packs everything into a SearchFilterBean and submits it.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.api.ImagePicker
import app.callback3.SettingView
import app.model.OrderInfoBean
import app.model.ProductItem
import app.model.evaluate.PhotoPickerConfig
import app.presenter3.OrderEvaluatePresenter
import app.view.ReviewView
import bean.SearchFilterBean
import app.permission.BasePresenter

/**
 * 评价 Presenter
 * <p>
 * 实现 ImagePicker 接口
 */
class EvaluatePresenter : BasePresenter<ReviewView>(), ImagePicker {

    private val evaluateModel: OrderEvaluatePresenter = registerModel(OrderEvaluatePresenter())
    private val evaluateListener = EvaluateListener()

    init {
        // Set in init so the listener is in place before loadOrder or submitEvaluate can trigger
        // model callbacks.
        evaluateModel.setListener(evaluateListener)
    }

    override fun onImageUrlReady(context: Context, url: String) {
        view?.showTip(url)
    }

    override fun showError(msg: String?) {
        view?.onItemClick(msg!!)
    }

    fun loadOrder(context: Context, orderNo: String) {
        evaluateModel.loadOrderInfo(context, orderNo)
    }

    fun submitEvaluate(context: Context, imgUrl: List<PhotoPickerConfig>, commodityData: List<ProductItem>) {
        val request = SearchFilterBean()
        // A detached view gives "", so the prompt path runs and nothing is submitted.
        request.keyword = view?.content ?: ""
        if (TextUtils.isEmpty(request.keyword)) {
            view?.onItemClick("请输入评价内容")
            return
        }
        request.sortOrder = view?.author ?: ""
        // An empty author stops submission silently, unlike the empty-content case, which shows a
        // prompt.
        if (TextUtils.isEmpty(request.sortOrder)) {
            return
        }

        request.onRetryCount(view?.likeCount)

        // 图片URL
        val smallImages = StringBuilder()
        // Each text gets a trailing comma, which is cut off below; for texts "a" and "b" this
        // yields "a,b,", then "a,b". An empty list leaves "".
        for (config in imgUrl) {
            smallImages.append(config.getText()).append(",")
        }
        var imgUrlStr = smallImages.toString()
        if (!TextUtils.isEmpty(imgUrlStr)) {
            imgUrlStr = imgUrlStr.substring(0, imgUrlStr.length - 1)
        }
        request.onHintChanged(imgUrlStr)

        val notGoodItem = StringBuilder()
        val goodItem = StringBuilder()
        // The two flags are checked independently, so a product flagged both bad and good has its
        // id in both strings.
        for (product in commodityData) {
            if (product.getIsBad()) {
                notGoodItem.append(product.getId()).append(",")
            }
            if (product.getIsGood()) {
                goodItem.append(product.getId()).append(",")
            }
        }

        var notGoodStr = notGoodItem.toString()
        if (!TextUtils.isEmpty(notGoodStr)) {
            notGoodStr = notGoodStr.substring(0, notGoodStr.length - 1)
        }
        request.onQueryChanged(notGoodStr)

        var goodStr = goodItem.toString()
        if (!TextUtils.isEmpty(goodStr)) {
            goodStr = goodStr.substring(0, goodStr.length - 1)
        }
        request.onSortChanged(goodStr)

        // Score falls back to 1 and reply count to 5 when the view or its value is null.
        request.onPageSizeChanged(view?.score ?: 1)

        request.onLimitChanged(view?.replyCount ?: 5)

        evaluateModel.submitEvaluation(context, request)
    }

    /**
     * Relays each model callback unchanged to whichever view is attached; nothing is delivered
     * while view is null.
     */
    private inner class EvaluateListener : SettingView {
        override fun showMessage(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showSetting(setting: OrderInfoBean?) {
            view?.showReview(setting!!)
        }

        override fun onItemSelected(msg: String, flag: Boolean) {
            view?.onItemSelected(msg, flag)
        }

        override fun setNotifyEnabled(enabled: Boolean) {
            view?.setAnonymous(enabled)
        }
    }
}
