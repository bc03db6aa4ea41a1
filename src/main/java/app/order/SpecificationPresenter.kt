/*
 * Loads a shop's product categories through a ShopProductListPresenter and, separately, fetches
 * specification data for one item straight from CartApi to show a multi-specification popup.
 * Category results return through the ServiceListView listener to the FollowView. The popup path
 * skips the model and runs entirely inside SpecificationCallback.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.callback3.ServiceListView
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup as PopupBuilder
import app.presenter3.ShopProductListPresenter
import shopcar2.BoxFeeItem
import shopcar2.FoodCategory
import app.view.FollowView
import api.ApiHeaders
import api.CartApi
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.welsavik.libcommon.pop.ShopMultiSpecificationsPop
import net.BaseApiCallback
import http.ApiClient
import app.request.RequestHelper
import shopcar.SpecificationData
import storage.ToastUtils

class SpecificationPresenter : BasePresenter<FollowView>() {

    private val model = ShopProductListPresenter().also {
        bindModel(it)
    }

    private val listener = object : ServiceListView {
        override fun showServices(been: List<FoodCategory>?) {
            // A null list becomes an empty one, so the view always receives a list.
            view?.showFollows(been.orEmpty())
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setListener(listener)
    }

    fun loadSpecifications(context: Context, shopId: String, roast: Boolean) {
        // An empty shopId returns before parseInt; non-numeric text still throws
        // NumberFormatException.
        if (TextUtils.isEmpty(shopId)) return
        model.loadShopList(context, Integer.parseInt(shopId), roast)
    }

    fun showSpecifications(context: Context, goodsId: Int, been: BoxFeeItem) {
        // Asks for goodsId with 0 as the second argument and freshly built headers; the callback
        // keeps the context and item so it can build the popup later.
        RequestHelper.execute(
            ApiClient.getInstance()
                .create(CartApi::class.java)
                .getSpecAttrMaterialList(goodsId, 0, ApiHeaders.buildHeaders()),
            context,
            SpecificationCallback(context, been),
            true
        )
    }

    /**
     * A nested, not inner, class, so it holds no reference to the presenter and uses only the
     * Context and BoxFeeItem passed in.
     */
    class SpecificationCallback(val popContext: Context, val been: BoxFeeItem) : BaseApiCallback() {
        override fun showError(e: Throwable, msg: String) {
            ToastUtils.showToast(popContext, msg)
        }

        override fun onSuccess(responseBeen: ResponseBeen) {
            // A null payload becomes an empty string; if parsing yields null, the callback returns
            // with neither a popup nor a message.
            val data = responseBeen.data ?: ""
            //解析specification
            val specification = JSON.parseObject(data, SpecificationData::class.java)
            if (specification == null) return

            // The popup receives the item's shopId as a separate argument next to the item itself
            // and the parsed specification.
            PopupBuilder.Builder(popContext)
                .hasShadowBg(false) // 去掉半透明背景
                .enableDrag(false) // 禁用拖拽
                .asCustom(ShopMultiSpecificationsPop(popContext, been.shopId, been, specification))
                .show()
        }
    }
}
