/*
 * Shows a bottom sheet with a shop's coupons and its activity rules, loaded from two server
 * requests. onCreate sets up the close button and a list that does not scroll, then calls
 * refreshCoupons. When the coupon request succeeds, refreshCoupons starts refreshActiveStrings, so
 * the rules request only runs after it. Each request sets one of the flags collectListEmpty and
 * activeStrEmpty, and refreshActiveStrings reads both to choose between the empty placeholder on a
 * white background and the grey background. Tapping a coupon's button sends it to memberCallBack,
 * a claim, an exchange or rushPurchaseCallback, and a successful claim or exchange reloads both
 * sections.
 */
package com.welsavik.libcommon.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.CartApi
import api.buildHeaders
import api.createService
import app.adapter2.BusinessCouponAdapter
import app.ext.getContextString
import app.ext.setDebouncedClick
import app.ext.toJsonBody
import app.livedata.LiveDataBus
import app.model.ActivityRule
import com.welsavik.e_life.R
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calleno.base.been.ResponseBeen
import http.request
import net.BaseApiCallback
import app.model.CouponItem
import storage.ToastUtils

/**
 * The constructor parameters are plain vars. isMember can change to true while the sheet is open,
 * and it is read again on each button tap.
 */
@SuppressLint("ViewConstructor")
class BusinessDetailCouponPop(
    context: Context,
    var shopId: Int,
    var activeStrList: MutableList<String>,
    var isMember: Boolean,
    var rushPurchaseCallback: (activityId: Int, shopId: Int, shopName: String) -> Unit,
    var OnItemClickListener: (activityId: Int, minusId: Int?) -> Unit,
    var memberCallBack: () -> Unit,
) :
    BottomPopupView(context) {
    /**
     * Set by refreshCoupons to true when the response data is empty or parses to an empty list.
     * Together with activeStrEmpty it decides whether the empty placeholder is shown.
     */
    private var collectListEmpty = false
    /**
     * Set by refreshActiveStrings to true when the data is empty or no rule text was built.
     */
    private var activeStrEmpty = false
    /**
     * Built once and reused. Each reload replaces its list and registers its listeners again.
     */
    private val adapter: BusinessCouponAdapter by lazy {
        BusinessCouponAdapter()
    }
    private var selectedActivityId = 0
    private var selectedMinusId = 0

    override fun getImplLayoutId(): Int {
        return R.layout.pop_business_detail_coupon
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 70% of the value from XPopupUtils.getScreenHeight, e.g. 2000 gives 1400.
        return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.ivClose).setDebouncedClick {
            dismiss()
        }
        // This layout manager reports that it cannot scroll vertically, so the RecyclerView never
        // scrolls its own rows.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }

        }
        findViewById<RecyclerView>(R.id.rvCouponList).layoutManager = linearLayoutManager
        // The rules title starts out shown or hidden based on the passed-in list.
        // refreshActiveStrings later sets it again from the server response.
        if (activeStrList.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.tvBusinessActiveTitle).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.tvBusinessActiveStr).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.tvBusinessActiveTitle).visibility = View.VISIBLE
            for (str in activeStrList) {
            }
        }
        // Only a true result changes isMember, so membership never goes back to false while this
        // sheet is open. The popup is passed as the owner, which ties the subscription to the
        // popup's lifecycle.
        LiveDataBus.getBus<Boolean>("OpenMemberResult").observe(this@BusinessDetailCouponPop) { result ->
            if (result) {
                isMember = true
            }
        }
        // Sets the placeholder text once. Whether the placeholder is visible is decided later in
        // refreshActiveStrings.
        findViewById<View>(R.id.includeEmpty).findViewById<AppCompatTextView>(R.id.tvEmptyDataTip).text =
            "店铺还没有搞活动哦～"

        // Starts the loading chain. refreshActiveStrings is only reached through this request's
        // success path.
        refreshCoupons()
    }

    /**
     * Fetches the shop's coupon activities for shopId and rebuilds the list. It runs at creation
     * and after each successful claim or exchange. On failure it only shows a toast and never
     * requests the rules, so neither the placeholder nor the background is updated.
     */
    private fun refreshCoupons() {
        createService(CartApi::class.java).getShopInnerActivityList(shopId, buildHeaders()).request(
            context,
            object : BaseApiCallback() {
                override fun onSuccess(response: ResponseBeen) {
                    // Null data is treated as an empty string. That takes the else branch and
                    // marks the coupon list as empty.
                    val dataStr = response.data ?: ""
                    if (!TextUtils.isEmpty(dataStr)) {
                        val list = JSON.parseArray(dataStr, CouponItem::class.java)
                        // INVISIBLE, unlike GONE, keeps the heading's space in the layout.
                        if (list.isEmpty()) {
                            findViewById<AppCompatTextView>(R.id.tvCollectList).visibility = View.INVISIBLE
                            collectListEmpty = true
                        } else {
                            collectListEmpty = false
                            findViewById<AppCompatTextView>(R.id.tvCollectList).visibility = View.VISIBLE
                        }
                        adapter.setList(list)
                        // The adapter is reattached on every reload. The listener lambdas capture
                        // this response's list, so each position indexes the latest data.
                        findViewById<RecyclerView>(R.id.rvCouponList).adapter = adapter
                        adapter.addChildClickViewIds(R.id.butCoupon)
                        adapter.setOnItemChildClickListener { adapter, view, position ->
                            if (view.id == R.id.butCoupon) {
                                // If the user is not a member and memberOnly is 1, the tap goes to
                                // memberCallBack before the coupon type is checked.
                                if (!isMember && list[position].memberOnly == 1) {
                                    memberCallBack()
                                } else {
                                    // Type 1 claims the coupon, type 2 hands it to
                                    // rushPurchaseCallback and type 3 exchanges it. Any other type
                                    // does nothing.
                                    when (list[position].couponType) {
                                        1 -> {
                                            receiveCoupon(list[position].activityId, list[position].shopId, list[position].minusId)
                                        }

                                        2 -> {
                                            rushPurchaseCallback(list[position].activityId, list[position].shopId, list[position].shopName)
                                        }

                                        3 -> {
                                            selectedActivityId = list[position].activityId
                                            selectedMinusId = list[position].minusId
                                            exchangeCoupon(list[position].activityId, list[position].shopId, list[position].minusId)
                                        }
                                    }
                                }
                            }
                        }
                        // Taps on the row outside the button go to CouponItemClickListener, which
                        // uses the same list.
                        adapter.setOnItemClickListener(
                            CouponItemClickListener(list, this@BusinessDetailCouponPop)
                        )
                    } else {
                        collectListEmpty = true
                    }
                    // This runs after both branches, so every successful coupon response is
                    // followed by a rules request.
                    refreshActiveStrings()
                }

                override fun showError(e: Throwable, msg: String) {
                    ToastUtils.showToast(context, msg)
                }

            }
        )
    }

    /**
     * Fetches the shop's activity rules and formats each one as a line of text followed by a blank
     * line. For example, a type 1 rule with amount 5 appends its label, then "$5", then two
     * newlines. Types that are not handled add nothing. A failed request leaves the section and
     * the background unchanged.
     */
    private fun refreshActiveStrings() {
        createService(CartApi::class.java).getShopActivityList(shopId, buildHeaders()).request(
            context,
            object : BaseApiCallback() {
                override fun onSuccess(response: ResponseBeen) {
                    val dataStr = response.data ?: ""
                    if (!TextUtils.isEmpty(dataStr)) {
                        val data = JSON.parseArray(dataStr, ActivityRule::class.java)
                        val stringBuilder = StringBuilder()
                        for (item in data) {
                            when (item.type) {
                                //1=首单立减,2=收藏,3=购买,4=下单,5=店铺消费,6=单次消费
                                1 -> {
                                    stringBuilder.append("首单立减$${item.amount}").append("\n\n")
                                }

                                // Type 7 expands into one line per delivery-fee rule. Rule type 1
                                // prints both the threshold and the discount, and type 0 prints
                                // only the discount. Rules whose discount is empty, "0", "0.0" or
                                // "0.00" are skipped. For example, threshold 30 with discount 3
                                // adds a line containing 30 and $3, while discount "0.00" adds
                                // nothing.
                                7 -> {
                                    for (rule in item.deliveryFeeRules) {
                                        when (rule.type) {
                                            1 -> {
                                                if (!TextUtils.isEmpty(rule.discount) && !rule.discount.equals("0") && !rule.discount.equals("0.00") && !rule.discount.equals(
                                                        "0.0"
                                                    )
                                                ) {
                                                    stringBuilder.append("配送费满${rule.threshold}减$${rule.discount}").append("\n\n")
                                                }
                                            }

                                            0 -> {
                                                if (!TextUtils.isEmpty(rule.discount) && !rule.discount.equals("0") && !rule.discount.equals("0.00") && !rule.discount.equals(
                                                        "0.0"
                                                    )
                                                ) {
                                                    stringBuilder.append("配送费减免$${rule.discount}").append("\n\n")
                                                }
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    stringBuilder.append("收藏送$${item.amount}").append("\n\n")
                                }

                                // Adds one line per goods name, each with the same amount. An
                                // empty goodsNames list adds no line for this rule.
                                3 -> {
                                    for (goods in item.goodsNames) {
                                        stringBuilder.append("购买${goods}送$${item.amount}").append("\n\n")
                                    }
                                }

                                4 -> {
                                    stringBuilder.append("下单送$${item.amount}").append("\n\n")
                                }

                                5 -> {
                                    stringBuilder.append("店铺消费满${item.consumeCount}次送$${item.amount}").append("\n\n")
                                }

                                6 -> {
                                    stringBuilder.append("单次消费满$${item.consumeAmount}送$${item.amount}").append("\n\n")
                                }
                            }
                        }
                        // If every rule was skipped or had a type that is not handled, str is
                        // empty and the rules section is hidden.
                        val str = stringBuilder.toString()
                        if (!TextUtils.isEmpty(str)) {
                            activeStrEmpty = false
                            findViewById<AppCompatTextView>(R.id.tvBusinessActiveTitle).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(R.id.tvBusinessActiveStr).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(R.id.tvBusinessActiveStr).text = str
                        } else {
                            activeStrEmpty = true
                            findViewById<AppCompatTextView>(R.id.tvBusinessActiveTitle).visibility = View.GONE
                            findViewById<AppCompatTextView>(R.id.tvBusinessActiveStr).visibility = View.GONE
                        }
                    } else {
                        activeStrEmpty = true
                    }
                    // When the data is null or empty, activeStrEmpty is set to true. The
                    // empty placeholder uses the white background; otherwise the background is
                    // grey.
                    if (activeStrEmpty && collectListEmpty) {
                        findViewById<View>(R.id.includeEmpty).visibility = View.VISIBLE
                        findViewById<LinearLayoutCompat>(R.id.couponPopBg).setBackgroundResource(R.drawable.shape_bg_ffffff_12_lt_rt)
                    } else {
                        findViewById<View>(R.id.includeEmpty).visibility = View.GONE
                        findViewById<LinearLayoutCompat>(R.id.couponPopBg).setBackgroundResource(R.drawable.shape_bg_efefef_12_lt_rt)
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    // errors are ignored here
                }
            }
        )
    }

    /**
     * Sends activityId and shopId as a JSON body to exchange the activity. On success it shows a
     * toast and reloads both sections through refreshCoupons.
     */
    private fun exchangeCoupon(activityId: Int, shopId: Int, minusId: Int?) {
        val itemMap = hashMapOf<String, Any>()
        itemMap["activityId"] = activityId
        itemMap["shopId"] = shopId
        createService(CartApi::class.java).exchangeCustomerActivity(toJsonBody(JSON.toJSONString(itemMap)), buildHeaders()).request(
            context,
            object : BaseApiCallback() {
                override fun onSuccess(response: ResponseBeen) {
                    ToastUtils.showToast(context, getContextString(this@BusinessDetailCouponPop.context, R.string.兑换成功))
                    refreshCoupons()
                }

                override fun handleError(code: String, msg: String) {
                    // Only code "3018" calls memberCallBack. Other codes that reach handleError
                    // get no handling here.
                    if (code == "3018") {
                        memberCallBack()
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    ToastUtils.showToast(context, msg)
                }
            },
            true
        )
    }

    /**
     * Claims a coupon by posting activityId and shopId, and adds minusId only when it is neither
     * null nor 0. For example, minusId 0 sends just the two ids. On success it shows a toast and
     * reloads the list and the rules.
     */
    private fun receiveCoupon(activityId: Int, shopId: Int, minusId: Int?) {
        val itemMap = hashMapOf<String, Any>()
        itemMap["activityId"] = activityId
        itemMap["shopId"] = shopId
        if (minusId != null && minusId != 0) {
            itemMap["minusId"] = minusId
        }
        createService(CartApi::class.java).receiveCustomerActivity(toJsonBody(JSON.toJSONString(itemMap)), buildHeaders()).request(
            context,
            object : BaseApiCallback() {
                override fun onSuccess(response: ResponseBeen) {
                    ToastUtils.showToast(context, getContextString(this@BusinessDetailCouponPop.context, R.string.领取成功))
                    refreshCoupons()
                }

                override fun showError(e: Throwable, msg: String) {
                    ToastUtils.showToast(context, msg)
                }
            },
            true
        )
    }

    override fun onDismiss() {
        // stop listening for the member result event
        LiveDataBus.remove("OpenMemberResult")
        super.onDismiss()
    }


}
