/*
 * Shows one order's refund details: handleIntent takes the order id, initView attaches both lists
 * and asks the presenter to load that order, and the presenter answers through showWallet, which
 * fills in the status, amounts, pictures and progress rows. showWallet also stores the shop phone
 * number. The phone button in the progress rows uses that number, but only after the CALL_PHONE
 * runtime permission has been requested. Until showWallet has run, tapping it dials nothing.
 */
package com.welsavik.e_life.ui.activity.order

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.adapter.AddPicAdapter
import app.adapter.RefundDetailAdapter
import app.model.OrderDetailBean
import app.model.evaluate.PhotoPickerConfig
import app.order.RefundDetailPresenter
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.ViewIds
import app.view.RefundDetailView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityRefundDetailBinding
import app.image.ImageEngineProvider

class RefundDetailActivity : BaseMvpVBActivity<ActivityRefundDetailBinding, RefundDetailView, RefundDetailPresenter>(),RefundDetailView  {

    /**
     * Stays empty when the intent has no OrderId extra or the extra is null, and loadOrder is then
     * still called with the empty value.
     */
    private var orderId: String = ""

    private val imageAdapter = AddPicAdapter()

    private val progressAdapter = RefundDetailAdapter()

    /**
     * Set by showWallet from shopPhone, and callPhone returns early while it is empty.
     */
    private var phoneNumber: String = ""

    override fun handleIntent(intent: Intent) {
        if(intent.hasExtra("OrderId")){
            orderId = intent.getStringExtra("OrderId") ?: ""
        }

    }
    override fun initFields() {
        setStatusBarColor(ColorRes.white_ff)
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            rvRefundProgress.adapter = progressAdapter
            rvRefundImg.adapter = imageAdapter
            // The id must be registered as a child click view before the listener below is called
            // for it, and the listener reacts only to that view.
            progressAdapter.addChildClickViewIds(ViewIds.tvRefundPhone)
            progressAdapter.setOnItemChildClickListener { _, view, _ ->
                if (view.getId() == ViewIds.tvRefundPhone) {
                    requestCallPermission()
                }
            }
        }
        // Runs after both adapters are attached, so showWallet can fill them whenever the result
        // arrives.
        presenter.loadOrder(this, orderId)
    }

    private fun callPhone() {
        if (TextUtils.isEmpty(phoneNumber)) return
        // ACTION_CALL places the call at once instead of opening the dialer, which is why
        // requestCallPermission checks CALL_PHONE before this runs.
        val call = Intent(Intent.ACTION_CALL)
        call.data = Uri.parse("tel:$phoneNumber")
        startActivity(call)
    }
    override fun showWallet(been: OrderDetailBean) {
        binding?.apply {
            llRefundPrice.visibility = View.VISIBLE
            tvRefundExplain.visibility = View.VISIBLE
            // A refundStatus other than 1, 2 or 3 leaves the status text, icon and explanation as
            // they were, with the price row and explanation visible.
            when (been.refundStatus) {
                1 -> {
                    tvRefundStatus.text = "审核中"
                    tvRefundStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                    tvRefundExplain.text = "实际退款金额中不包含优惠金额 " + "$" + been.discountAmount

                }

                2 -> {
                    tvRefundStatus.text = "退款成功"
                    tvRefundStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawable(DrawableIds.icon_refund_success),
                        null,
                        null,
                        null
                    )
                    tvRefundExplain.text = "实际退款金额中不包含优惠金额，以商家退款"
                }

                3 -> {
                    tvRefundStatus.text = "退款失败"
                    tvRefundStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawable(DrawableIds.icon_refund_fail),
                        null,
                        null,
                        null
                    )
                    // A failed refund hides the amount row and explanation, though tvRefundPrice
                    // is still filled below.
                    llRefundPrice.visibility = View.GONE
                    tvRefundExplain.visibility = View.GONE
                }
            }
            tvRefundPrice.text = "$" + been.refundAmount
            tvOrderNo.text = been.orderNo.toString()
            tvOrderMoney.text = "$" + been.orderAmount
            tvOrderReason.text = been.reason.toString()
            // An empty images still splits into one empty item, so one picture entry is added.
            val array = been.images.split(",")
            val list = mutableListOf<PhotoPickerConfig>()
            val imageList = arrayListOf<LocalMedia>()
            for (item in array) {
                list.add(PhotoPickerConfig().apply {
                    text = item
                    isEnabled = true
                })

                imageList.add(LocalMedia().apply {
                    setPath(item)
                })
            }
            imageAdapter.setList(list)
            // imageList is built in the same loop and order as list, so the tapped position opens
            // the matching picture in the preview.
            imageAdapter.setOnItemClickListener { _, _, position ->
                val selector = PictureSelector.create(this@RefundDetailActivity)
                selector.openPreview()
                    .setImageEngine(ImageEngineProvider.instance.engine())
                    .startActivityPreview(position, false, imageList)
            }
            tvRefundDescription.text = been.description
            // Each item gets showContact only when the status is 3. This is done before setList so the rows
            // see the flag on their first bind.
            been.progress.forEach {
                it.showContact = been.refundStatus == 3
            }
            progressAdapter.setList(been.progress)
            phoneNumber = been.shopPhone

        }
    }

    private fun hasCallPermission(context: Context): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCallPermission() {
        // Both outcomes check the permission again and dial only when it is granted. The denied
        // branch still dials if the permission is already held and otherwise shows a toast
        // pointing to settings. The rationale step continues the request at once without showing
        // anything.
        com.yanzhenjie.permission.AndPermission.with(this)
            .runtime()
            .permission(Manifest.permission.CALL_PHONE)
            .onGranted {
                if (hasCallPermission(this)) {
                    callPhone()
                }
            }
            .onDenied {
                if (hasCallPermission(this)) {
                    callPhone()
                } else {
                    showToast("请前往设置打开电话权限")
                }
            }
            .rationale { context, permissions, executor -> executor.execute() }
            .start()
    }

    override fun createPresenter(): RefundDetailPresenter {
        return RefundDetailPresenter()
    }

}
