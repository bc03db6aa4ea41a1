/*
 * Lets the user pick coupons from a list passed in by the intent, and keeps the totals in step
 * with the server. A tap on a usable coupon flips its isSelected flag, stores it as pendingCoupon
 * and calls refreshChoiceTotal. That method sends every selected coupon to getSingleCoupon. A
 * non-empty reply replaces couponList and the rows, while an empty reply or an error flips the
 * pending coupon back. The submit button posts the current couponList on LiveDataBus and closes
 * the screen.
 */
package com.welsavik.e_life.ui.activity.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import app.adapter.ConfirmOrderCouponAdapter
import app.api.CustomerApi
import app.ext.AppUtils
import app.ext.getIntentExtra
import app.livedata.LiveDataBus
import api.ApiHeaders
import api.ServiceProvider
import bean.DimensionEvents
import bean.GroupsBean
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.been.ResponseBeen
import com.calleno.base.ui.activity.BaseListVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.been.json.ConfirmOrderDetailsBeen
import com.welsavik.e_life.been.json.ConfirmOrderDetailsCouponBeen
import com.welsavik.e_life.databinding.ActivityCouponCollectionCenterBinding
import ui.coupon.CouponSelectionState
import app.request.RequestHelper
import net.BaseApiCallback
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * @description : 优惠券弹窗
 */
class ConfirmOrderCouponChoiceActivity :
    BaseListVBActivity<ActivityCouponCollectionCenterBinding, ConfirmOrderDetailsCouponBeen, BaseViewHolder>() {

    //商户Id
    private var shopId: Int? = null

    //优惠券获得方式
    private var couponGetType: Int = 1

    //优惠券列表
    private var couponList: MutableList<ConfirmOrderDetailsCouponBeen> = mutableListOf()

    //等待接口确认的优惠券
    private var pendingCoupon: ConfirmOrderDetailsCouponBeen? = null

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {
        //获得优惠券方式
        couponGetType = intent.getIntentExtra("CouponGetType", 1) as Int
        // Only type 2 reads CouponList and ShopId. Any other value leaves couponList empty and
        // shopId null, so no rows are shown.
        if (couponGetType == 2) {
            couponList =
                intent.getParcelableArrayListExtra<Parcelable>("CouponList") as MutableList<ConfirmOrderDetailsCouponBeen>
            //商户Id
            shopId = intent.getIntentExtra("ShopId", -1) as Int
        }
    }

    override fun initView() {
        super.initView()
        binding?.run {
            //关闭
            AppUtils.setDebouncedClick(ivClose) {
                finish()
            }
            //标题名称
            tvTitle.text = AppUtils.getContextString(this@ConfirmOrderCouponChoiceActivity, R.string.选择优惠券)
            //为选择优惠券状态
            llShowCoupon.visibility = View.VISIBLE
            //选择完优惠券
            AppUtils.setDebouncedClick(butSubmitCoupon) {
                // The receiver gets the live couponList with its current isSelected flags.
                // selectedIndex carries shopId, or -1 when shopId is null.
                LiveDataBus.getBus<CouponSelectionState>("ChoiceDetailsCouponBeenList")
                    .postValue(
                        CouponSelectionState().apply {
                            coupons = couponList
                            selectedIndex = shopId ?: -1
                        }
                    )
                finish()
            }
        }
        //刷新总价
        refreshChoiceTotal()
        //下拉刷新
        setRefreshEnabled(false)
        //加载更多
        setLoadMoreEnabled(false)
        //添加数据
        updateCouponStates(list = couponList)
        //为优惠券选中添加点击事件
        adapter?.addChildClickViewIds(R.id.ivCouponChoice)
        // position indexes couponList directly. This lines up with the rows because
        // updateCouponStates hands that same list to setData.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivCouponChoice -> {
                    val bean = couponList[position]
                    //是否是可用状态
                    if (!bean.isUsable) {
                        return@setOnItemChildClickListener
                    }
                    // The flag is flipped before the server answers, and the callbacks in
                    // refreshChoiceTotal flip it back through pendingCoupon if the reply is empty
                    // or fails.
                    bean.isSelected = !bean.isSelected
                    pendingCoupon = bean
                    refreshChoiceTotal()
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<ConfirmOrderDetailsCouponBeen, BaseViewHolder> {
        return ConfirmOrderCouponAdapter()
    }

    override fun loadMore() {

    }

    override fun refresh() {

    }

    /**
     * Maps limitAmount to the adapter's itemType: 1 and 7 give 0, 2 gives 1, and 6 gives 2. Any
     * other value, such as 3, keeps the itemType the coupon already had. The list then becomes the
     * adapter's rows.
     */
    fun updateCouponStates(
        list: MutableList<ConfirmOrderDetailsCouponBeen>
    ) {
        // 遍历列表并设置itemType
        list.forEach { coupon ->
            when (coupon.limitAmount) {
                1 -> coupon.itemType = 0
                7 -> coupon.itemType = 0
            }
            when (coupon.limitAmount) {
                2 -> coupon.itemType = 1
            }
            when (coupon.limitAmount) {
                6 -> coupon.itemType = 2
            }

        }
        //添加数据
        setData(list)
    }

    /**
     * 刷新选择张优惠券
     */
    fun refreshChoiceTotal() {
        val body = GroupsBean()
        body.index = shopId
        val groups: MutableList<DimensionEvents> = mutableListOf()
        //选择的优惠券列表
        couponList.forEach {
            if (it.isSelected) {
                // Each selected coupon becomes one group, with height from discountValue, width
                // from usedCount, and depth from couponId only when limitAmount is 2. For example,
                // a selected coupon with limitAmount 1 is sent without a depth.
                val group = DimensionEvents()
                group.height = it.discountValue
                group.width = it.usedCount
                if (it.limitAmount == 2) {
                    group.depth = it.couponId
                }
                groups.add(group)
            }
        }
        body.groups = groups
        //调用接口刷新状态
        RequestHelper.request(
            ServiceProvider.getService(CustomerApi::class.java).getSingleCoupon(
                AppUtils.toJsonBody(JSON.toJSONString(body)), ApiHeaders.getHeaders()
            ), this, object : BaseApiCallback() {
                @SuppressLint("StringFormatMatches")
                override fun onSuccess(response: ResponseBeen) {
                    // A null data field is treated like empty data. The labels reset to zero and
                    // the last local toggle is undone.
                    val data = response.data ?: ""
                    if (!TextUtils.isEmpty(data)) {
                        // Clearing pendingCoupon here stops a later failure from flipping a coupon
                        // that this reply has already replaced.
                        pendingCoupon = null
                        val bean = JSON.parseObject(data, ConfirmOrderDetailsBeen::class.java)
                        //更新选择优惠券刷新数据
                        couponList.clear()
                        // From here on couponList is the reply's list, so later taps and the
                        // submit post use the server's coupons and their isSelected flags.
                        couponList = bean.coupons
                        //更新数据
                        updateCouponStates(list = bean.coupons)
                        // The count label shows originalCount, or 0 when it is null. The price
                        // label shows contactPhone after a dollar sign.
                        binding!!.tvChoiceCouponNum.text = resources.getString(
                            R.string.已选0张可减,
                            bean.originalCount ?: 0
                        )
                        binding!!.tvChoiceCouponPriceTotal.text =
                            "${'$'}${bean.contactPhone}"
                    } else {
                        pendingCoupon?.let { it.isSelected = !it.isSelected }
                        pendingCoupon = null
                        binding!!.tvChoiceCouponNum.text = resources.getString(R.string.已选0张可减, 0)
                        binding!!.tvChoiceCouponPriceTotal.text = "${'$'}0"
                    }
                }

                @SuppressLint("StringFormatMatches")
                override fun showError(e: Throwable, msg: String) {
                    // On failure the labels reset and the last locally toggled isSelected flag
                    // is undone in couponList.
                    pendingCoupon?.let { it.isSelected = !it.isSelected }
                    pendingCoupon = null
                    binding!!.tvChoiceCouponNum.text = resources.getString(R.string.已选0张可减, 0)
                    binding!!.tvChoiceCouponPriceTotal.text = "${'$'}0"
                }
            }
        )
    }

}
