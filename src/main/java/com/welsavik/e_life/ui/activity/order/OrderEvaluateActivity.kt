/*
 * Shows an order-review screen where the user rates the shop, writes text, toggles an option and
 * attaches up to five photos. initView sets up the photo grid and asks the presenter to load the
 * order, and showReview fills in the shop and products and wires the rating and submit buttons.
 * The picture list holds chosen photos and at most one unselected placeholder slot for adding
 * more. picCount and replaceIndex carry state from a tap until showTip applies the result. The
 * ReviewView getters expose orderId, shopId, the rating and the toggle state, and
 * setAnonymous(true) tells order screens to refresh and then closes this one.
 */
package com.welsavik.e_life.ui.activity.order

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RatingBar
import app.adapter.AddPicAdapter
import app.adapter.OrderEvaluateAdapter
import app.ext.getIntentExtra
import app.ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.model.OrderInfoBean
import app.model.evaluate.PhotoPickerConfig
import app.order.EvaluatePresenter
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.ViewIds
import app.view.ReviewView
import com.bumptech.glide.Glide
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityOrderEvaluateBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/// 订单评价
class OrderEvaluateActivity : BaseMvpVBActivity<ActivityOrderEvaluateBinding, ReviewView, EvaluatePresenter>(),
    ReviewView {

    companion object {
        private const val MAX_IMG_SIZE = 5
    }

    /**
     * Number of chosen photos, not counting the placeholder; it sets how many more can be picked.
     */
    private var picCount: Int = 0
    private var shopId: Int = 0
    private var orderId: String = ""
    private val picAdapter: AddPicAdapter = AddPicAdapter()
    private val picList: MutableList<PhotoPickerConfig> = mutableListOf()
    /**
     * Position of a chosen photo being swapped out, or -1 when new photos should be appended.
     */
    private var replaceIndex: Int = -1
    /**
     * 1 or 2, flipped by updateNickType and returned through score; it starts at 1.
     */
    private var agreementState: Int = 1

    override fun initFields() {
        setStatusBarColor(ColorRes.white_ff)
    }

    override fun handleIntent(intent: Intent) {
        orderId = intent.getIntentExtra("OrderId", "") as String
    }

    override fun initView() {
        binding?.let { viewBinding ->
            viewBinding.tvNickType.setDebouncedClick {
                updateNickType(viewBinding, agreementState)
            }
            // 初始化适配器
            viewBinding.rvEvaluatePic.adapter = picAdapter
            // 设置添加图片按钮
            picList.add(PhotoPickerConfig())
            picAdapter.setList(picList)
            picAdapter.addChildClickViewIds(ViewIds.ivDelete)
            picAdapter.setOnItemChildClickListener { adapter, view, position ->
                onDeletePic(adapter, view, position)
            }
            // 设置添加图片
            picAdapter.setOnItemClickListener { adapter, view, position ->
                onAddPic(adapter, view, position)
            }
        }
        // Uses orderId, so it relies on handleIntent having stored it first.
        presenter.loadOrder(this, orderId)
    }

    override fun createPresenter(): EvaluatePresenter {
        return EvaluatePresenter()
    }

    override fun showReview(been: OrderInfoBean) {
        Glide.with(this)
            .load(been.shopLogo)
            .into(binding!!.ivShopLogo)
        shopId = been.shopId.toInt()
        binding?.let { viewBinding ->
            viewBinding.tvShopName.text = been.shopName
            // Button highlighting follows the bar, so programmatic rating changes from the three
            // buttons restyle them too.
            viewBinding.rtingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, fl, _ ->
                onRatingChanged(viewBinding, ratingBar, fl)
            }

            // 好评
            viewBinding.tvRbGood.setDebouncedClick {
                viewBinding.rtingBar.rating = 5f
            }

            // 中评
            viewBinding.tvRbMiddle.setDebouncedClick {
                viewBinding.rtingBar.rating = 3f
            }

            // 差评
            viewBinding.tvRbDifference.setDebouncedClick {
                viewBinding.rtingBar.rating = 2f
            }

            // 填充适配器
            val adapter = OrderEvaluateAdapter()
            viewBinding.rvOrderEvaluateProduct.adapter = adapter
            adapter.setList(been.products ?: arrayListOf())
            // 提交评论
            viewBinding.butSubmitEvaluate.setDebouncedClick {
                // Passes the whole picList, placeholder included, along with the products captured
                // from this order.
                presenter.submitEvaluate(this@OrderEvaluateActivity, picList, been.products ?: arrayListOf())
            }
        }
    }

    private fun onRatingChanged(viewBinding: ActivityOrderEvaluateBinding, ratingBar: RatingBar?, fl: Float) {
        // Only whole values 1 to 5 match; any other rating, such as 0 or 3.5, leaves the previous
        // styling in place.
        when (fl) {
            5.0f, 4.0f -> {
                viewBinding.tvRbGood.setBackgroundResource(DrawableIds.shape_bg_ff8615_25)
                viewBinding.tvRbMiddle.setBackgroundResource(DrawableIds.shape_bg_efefef_25)
                viewBinding.tvRbDifference.setBackgroundResource(DrawableIds.shape_bg_efefef_25)
                viewBinding.tvRbGood.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.tvRbMiddle.setTextColor(Color.parseColor("#999999"))
                viewBinding.tvRbDifference.setTextColor(Color.parseColor("#999999"))
            }

            3.0f -> {
                viewBinding.tvRbGood.setBackgroundResource(DrawableIds.shape_bg_efefef_25)
                viewBinding.tvRbMiddle.setBackgroundResource(DrawableIds.shape_bg_ff8615_25)
                viewBinding.tvRbDifference.setBackgroundResource(DrawableIds.shape_bg_efefef_25)
                viewBinding.tvRbGood.setTextColor(Color.parseColor("#999999"))
                viewBinding.tvRbMiddle.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.tvRbDifference.setTextColor(Color.parseColor("#999999"))
            }

            1.0f, 2.0f -> {
                viewBinding.tvRbGood.setBackgroundResource(DrawableIds.shape_bg_efefef_25)
                viewBinding.tvRbMiddle.setBackgroundResource(DrawableIds.shape_bg_efefef_25)
                viewBinding.tvRbDifference.setBackgroundResource(DrawableIds.shape_bg_ff8615_25)
                viewBinding.tvRbGood.setTextColor(Color.parseColor("#999999"))
                viewBinding.tvRbMiddle.setTextColor(Color.parseColor("#999999"))
                viewBinding.tvRbDifference.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    private fun updateNickType(viewBinding: ActivityOrderEvaluateBinding, type: Int) {
        // Called with the current state, so 1 shows the chosen icon and stores 2, and 2 shows the
        // unchosen icon and stores 1.
        if (type == 1) {
            viewBinding.tvNickType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(DrawableIds.icon_login_agreement_choice), null, null, null
            )
            writeAgreementState(2)
        } else {
            viewBinding.tvNickType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(DrawableIds.icon_login_agreement_no_choice), null, null, null
            )
            writeAgreementState(1)
        }
    }

    // 写入状态值
    private fun writeAgreementState(state: Int) {
        agreementState = state
    }

    // 读取状态值
    private fun readAgreementState(): Int {
        return agreementState
    }

    private fun onDeletePic(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == ViewIds.ivDelete) {
            // Reads the photo text before removeAt shifts the list, since position would then
            // point at the next item.
            presenter.deleteImage(this, picList[position].text)
            picList.removeAt(position)
            picCount--
            if (picList.size < MAX_IMG_SIZE) {
                val unselected = picList.filter { it.selected.not() }
                if (unselected.isEmpty()) {
                    // 添加图片未选中，自动添加
                    picList.add(PhotoPickerConfig())
                }
            }
            picAdapter.notifyDataSetChanged()
        }
    }

    private fun onAddPic(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Tapping a chosen photo replaces just that photo, while tapping the placeholder picks new
        // ones up to the remaining count, e.g. 5 − 2 chosen = 3.
        if (picList[position].selected) {
            replaceIndex = position
            presenter.choiceImage(this)
        } else {
            replaceIndex = -1
            presenter.chooseMultipleImages(this, MAX_IMG_SIZE - picCount)
        }
    }

    override fun showTip(url: String) {
        // In replace mode the photo is swapped in place, picCount stays the same, and the list
        // size does not change.
        if (replaceIndex != -1 && replaceIndex < picList.size) {
            picList.removeAt(replaceIndex)
            picList.add(replaceIndex, PhotoPickerConfig().apply {
                text = url
                selected = true
            })
            replaceIndex = -1
            picAdapter.notifyDataSetChanged()
            return
        }

        picCount++
        picList.add(picList.size - 1, PhotoPickerConfig().apply {
            text = url
            selected = true
        })
        // Adds a placeholder back only if the list has room and none exists.
        if (picList.size < MAX_IMG_SIZE) {
            val unselect = picList.filter {
                !it.selected
            }
            if (unselect.isEmpty()) {
                // 添加图片未选中，自动添加
                picList.add(PhotoPickerConfig())
            }
        }
        // Adding the fifth photo gives [a,b,c,d,e,placeholder] with size 6, so the last unselected
        // item (index 5) is removed and five chosen photos remain.
        if (picList.size > MAX_IMG_SIZE) {
            var index = 0
            picList.forEachIndexed { i, photoPickerConfig ->
                if (!photoPickerConfig.selected) {
                    index = i
                }
            }
            picList.removeAt(index)
        }
        picAdapter.notifyDataSetChanged()
    }

    /**
     * These getters map view data onto the ReviewView names: author gives orderId, likeCount gives
     * shopId, replyCount gives the whole-number rating and score gives the toggle state.
     */
    override val author: String
        get() = orderId
    override val content: String
        get() = binding?.editEvaluateContent?.text?.toString() ?: ""
    override val likeCount: Int
        get() = shopId
    override val replyCount: Int
        get() = binding!!.rtingBar.rating.toInt()
    override val score: Int
        get() = readAgreementState()

    /**
     * false does nothing; true posts refresh flags on two bus channels before finishing, so
     * listeners on those channels get notified as this screen closes.
     */
    override fun setAnonymous(isAnonymous: Boolean) {
        if (isAnonymous) {
            LiveDataBus.getBus<Boolean>("RefreshOrderList").postValue(true)
            LiveDataBus.getBus<Boolean>("RefreshOrderDetail").postValue(true)
            finish()
        }
    }
}
