package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.BrandView
import app.model.ItemBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

/**
 * 浏览过的店铺：请求体字段 page 与 rows，结果为 ItemBean 数组。
 */
class ItemListPresenter : BaseApiPresenter<BrandView>() {

    fun loadItems(context: Context, page: Int) {
        val request: MutableMap<String, Any> = HashMap()
        request["page"] = page
        request["rows"] = pageSize
        RequestHelper.request(
            getShopService().listShopHistory(toJsonBody(JSON.toJSONString(request)), ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(data)) {
                        modelHandler?.showBrands(JSON.parseArray(data, ItemBean::class.java))
                    } else {
                        modelHandler?.showBrands(ArrayList())
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }
        )
    }
}
