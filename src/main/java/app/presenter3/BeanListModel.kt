/*
 * Loads a list through shopService.getBankList via RequestHelper.enqueue and shows it on a
 * ComboView. A non-empty response is parsed as BankCardBean entries for showCombos, and a failure
 * shows its message.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ComboView
import app.request.RequestHelper
import app.model.BankCardBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class BeanListModel : BaseApiPresenter<ComboView>() {

    fun loadBeanList(context: Context) {
        val observable = shopService.getBankList(ApiHeaders.buildHeaders())

        RequestHelper.enqueue(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                // Null or empty data skips showCombos, so the view keeps whatever list it already
                // had.
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val beans = JSON.parseArray(data, BankCardBean::class.java)
                    getView()?.showCombos(beans)
                }
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }
        })
    }
}
