/*
 * Loads a shop's evaluations one page at a time and, on the first page, puts a header item with
 * the shop score and filter tabs in front of the list. loadEvaluations records the filter in
 * filterType and posts the page query. EvaluationListCallback either shows the page directly or,
 * for a non-empty first page, chains buildEvaluationTabs. That method fetches the per-filter
 * counts, inserts the header and then shows the list and the counts. The selected tab is decided
 * from filterType when the counts arrive, so the most recent loadEvaluations call wins.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.CartListView
import app.model.EvaluationListBean
import app.model.OrderCounts
import app.model.EvaluateTagItem
import model.EvaluateItem
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import net.SimpleApiCallback

class ShopEvaluationPresenter : BaseApiPresenter<CartListView>() {

    /**
     * Filter from the last loadEvaluations call; it starts at 1, the value the first tab carries,
     * and buildEvaluationTabs reads it to mark the selected tab.
     */
    private var filterType = 1

    fun loadEvaluations(context: Context, page: Int, shopId: String, filterType: Int) {
        this.filterType = filterType
        val params = HashMap<String, Any>()
        params["page"] = page
        params["shopId"] = shopId
        // Page size is fixed at 20 rows, and the filter is sent under the status key.
        params["rows"] = 20
        params["status"] = filterType
        RequestHelper.send(apiService.orderCommentListPage(toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()), context,
                EvaluationListCallback(page, this, context, shopId))
    }

    class EvaluationListCallback(private val page: Int, private val presenter: ShopEvaluationPresenter,
                                 private val pageContext: Context, private val shopId: String) : BaseApiCallback() {
        override fun showError(error: Throwable, msg: String) {
            presenter.getView()?.showToast(msg)
        }

        /**
         * Empty or null data shows nothing. A page-1 response with an empty list skips the header
         * and goes to showCart as is, so a shop without evaluations gets no tabs.
         */
        override fun onSuccess(responseBeen: ResponseBeen) {
            val data = responseBeen.data ?: ""
            if (!TextUtils.isEmpty(data)) {
                val parseObject = JSON.parseObject(data, EvaluationListBean::class.java)
                if (page == 1 && parseObject.getList().size > 0) presenter.buildEvaluationTabs(pageContext, shopId, parseObject)
                else presenter.getView()?.showCart(parseObject)
            }
        }
    }

    /**
     * Mutates beenEvaluate: the header group is added at index 0 of its own list before it is
     * shown, so a page object passed in twice would end up with two headers.
     */
    fun buildEvaluationTabs(context: Context, shopId: String, beenEvaluate: EvaluationListBean) {
        val params = HashMap<String, Any>()
        params["shopId"] = shopId
        RequestHelper.send(apiService.orderCommentList(toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()), context, object : SimpleApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val orderCounts = JSON.parseObject(data, OrderCounts::class.java)
                    val groupLi = ArrayList<EvaluateItem>()
                    val group = EvaluateItem()
                    val items = ArrayList<EvaluateTagItem>()
                    val allTab = EvaluateTagItem()
                    allTab.setName("全部")
                    allTab.setCount(orderCounts.allCount)
                    // A tab is selected only when its value equals filterType. Values run 1, 3, 4,
                    // 5, 6, 2 in display order, so filterType 4 selects the third tab, and a value
                    // outside 1 to 6 selects none.
                    allTab.setSelected(filterType == 1)
                    allTab.setValue(1)
                    items.add(allTab)
                    val goodTab = EvaluateTagItem()
                    goodTab.setName("好评")
                    goodTab.setCount(orderCounts.goodCount)
                    goodTab.setValue(3)
                    goodTab.setSelected(filterType == 3)
                    items.add(goodTab)
                    val mediumTab = EvaluateTagItem()
                    mediumTab.setName("中评")
                    mediumTab.setCount(orderCounts.mediumCount)
                    mediumTab.setValue(4)
                    mediumTab.setSelected(filterType == 4)
                    items.add(mediumTab)
                    val badTab = EvaluateTagItem()
                    badTab.setName("差评")
                    badTab.setCount(orderCounts.badCount)
                    badTab.setValue(5)
                    badTab.setSelected(filterType == 5)
                    items.add(badTab)
                    val replyTab = EvaluateTagItem()
                    replyTab.setName("商家回复")
                    replyTab.setCount(orderCounts.replyCount)
                    replyTab.setValue(6)
                    replyTab.setSelected(filterType == 6)
                    items.add(replyTab)
                    // The last tab gets no count and is flagged with setLatest instead.
                    val latestTab = EvaluateTagItem()
                    latestTab.setName("最新")
                    latestTab.setLatest(true)
                    latestTab.setValue(2)
                    latestTab.setSelected(filterType == 2)
                    items.add(latestTab)
                    group.setShopScore(orderCounts.score)
                    group.setTags(items)
                    group.setItemType(0)
                    groupLi.add(group)
                    beenEvaluate.getList().addAll(0, groupLi)
                    getView()?.showCart(beenEvaluate)
                    // The counts object goes to showCartSummary after the list, so on each
                    // successful first-page load the view receives both.
                    getView()?.showCartSummary(orderCounts)
                }
            }
        })
    }
}
