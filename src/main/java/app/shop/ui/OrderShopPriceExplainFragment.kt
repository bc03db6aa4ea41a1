/*
 * Fetches a price-explanation rule from the cart service the first time the fragment is lazily
 * shown, and displays its content as rendered HTML in a single text view.
 */
package app.shop.ui

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ApiHeaders
import api.CartApi
import api.ServiceProvider
import app.ext.AppUtils
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.welsavik.e_life.databinding.FragmentOrderShopDetailPriceExplainBinding
import app.request.RequestHelper
import net.BaseApiCallback
import shopcar2.AboutInfo
import ui.base.BaseLazyFragment

class OrderShopPriceExplainFragment :
    BaseLazyFragment<FragmentOrderShopDetailPriceExplainBinding>() {

    private fun loadPriceExplain() {
        // The three fixed integer codes are serialized to a JSON body and select which rule the
        // server returns.
        val params = HashMap<String, Int>()
        params["pidType"] = 2
        params["roleType"] = 4
        params["ruleType"] = 3

        RequestHelper.request(
            ServiceProvider.getService(CartApi::class.java).getRules(
                AppUtils.toJsonBody(JSON.toJSONString(params)),
                ApiHeaders.buildHeaders()
            ),
            requireContext(),
            object : BaseApiCallback() {
                override fun onSuccess(response: ResponseBeen) {
                    // A null data field is parsed as an empty string, and info may then be null,
                    // which the safe calls below allow for.
                    val info = JSON.parseObject(response.data ?: "", AboutInfo::class.java)
                    // When the content is null or empty, the text view keeps its layout text.
                    // Otherwise the HTML markup is rendered into styled text.
                    if (!TextUtils.isEmpty(info?.content())) binding!!.tvExplainShop.text =
                        Html.fromHtml(info?.content())
                }

                // Errors are ignored, so a failed request leaves the explanation unchanged.
                override fun showError(e: Throwable, msg: String) {
                }
            }
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderShopDetailPriceExplainBinding {
        return FragmentOrderShopDetailPriceExplainBinding.inflate(inflater, container, false)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadPriceExplain()
    }

    /**
     * Nothing is set up here, because all loading happens in onLazyLoad.
     */
    override fun initView(view: View) {

    }


    override fun onRestoreState(bundle: Bundle?) {

    }
}
