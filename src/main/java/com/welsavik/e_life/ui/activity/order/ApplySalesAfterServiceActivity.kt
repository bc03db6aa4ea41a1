/*
 * Builds the after-sales request form for the order id passed as "OrderId". RefundPresenter loads
 * the order and fills the form through showForm, the chosen reason arrives in showHint, and picked
 * image paths come back through showWarning. pictureList backs the photo grid and holds at most
 * five entries: chosen photos, then one unselected placeholder at the end that opens the picker
 * while fewer than five photos are chosen. pictureCount counts the chosen photos, and editingIndex
 * marks a photo that is being replaced. When a submission succeeds, setSaveEnabled opens the
 * result page, posts a list refresh and closes the form.
 */
package com.welsavik.e_life.ui.activity.order

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AddPicAdapter
import app.adapter.ApplySalesAfterServiceAdapter
import app.ext.getIntentExtra
import app.ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.RefundDetail
import app.model.evaluate.PhotoPickerConfig
import app.order.RefundPresenter
import app.res3.ColorRes
import app.res3.ViewIds
import app.view.EditView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityApplySalesAfterServiceBinding

// 申请售后服务
class ApplySalesAfterServiceActivity : BaseMvpVBActivity<ActivityApplySalesAfterServiceBinding, EditView, RefundPresenter>(), EditView {

  private val salesAdapter by lazy {
    ApplySalesAfterServiceAdapter()
  }
  private val pictureAdapter by lazy {
    AddPicAdapter()
  }

  /**
   * Starts with a single placeholder, which initView adds.
   */
  private val pictureList = mutableListOf<PhotoPickerConfig>()

  /**
   * The number of chosen photos; the picker is asked for at most 5 minus this value.
   */
  private var pictureCount = 0

  /**
   * The order total set by showForm, passed to submitRefund together with the amount typed in
   * editOrderAmount.
   */
  private var orderAmount = .0

  private var orderId = ""

  override fun initFields() {
    setStatusBarColor(ColorRes.white_ff)
  }

  override fun handleIntent(intent: Intent) {
    orderId = intent.getIntentExtra("OrderId", "") as String
  }

  override fun initView() {
    super.initView()
    binding?.run {
      llSalesAfterReason.setDebouncedClick {
        presenter.showReasonPicker(this@ApplySalesAfterServiceActivity)
      }
      butSubmitRegister.setDebouncedClick {
        presenter.takeIf {
          it != null
        }?.submitRefund(
          this@ApplySalesAfterServiceActivity,
          orderId,
          editContentExplain.text.toString(),
          "1",
          pictureList,
          editOrderAmount.text.toString(),
          orderAmount
        )
      }
      // The goods list does not scroll on its own.
      rvSalesAfter.setLayoutManager(object : LinearLayoutManager(this@ApplySalesAfterServiceActivity) {
        override fun canScrollVertically() = false
      })
      rvSalesAfter.setAdapter(salesAdapter)
      rvAddPic.setAdapter(pictureAdapter)
      pictureList.add(PhotoPickerConfig())
      pictureAdapter.setNewInstance(pictureList)
      pictureAdapter.addChildClickViewIds(ViewIds.ivDelete)
      pictureAdapter.setOnItemChildClickListener( OnItemChildClickListener { adapter, view, position ->
        if (view.id == ViewIds.ivDelete) {
          // The removed photo's path goes to the presenter before its entry is dropped.
          presenter.deleteImage(this@ApplySalesAfterServiceActivity, pictureList[position].text)
          pictureList.removeAt(position)
          pictureCount--
          if (pictureList.size < 5 && pictureList.filter {
              item -> !item.selected }.isEmpty()
          ) { pictureList.add( PhotoPickerConfig()) }
          pictureAdapter.notifyDataSetChanged()
        }
      })
      // Tapping the placeholder asks for as many images as remain, so three chosen photos give 5 -
      // 3 = 2. Tapping a photo sets editingIndex so that the next returned path replaces that
      // photo, and the callback resets the index.
      pictureAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
        if (!pictureList[position].selected) {
          presenter.chooseMultipleImages(this@ApplySalesAfterServiceActivity, 5 - pictureCount)
        } else {
          editingIndex = position
          presenter.choiceImage(this@ApplySalesAfterServiceActivity) {
            editingIndex = -1 }
        }
      })
    }
    presenter.loadRefundOrder(this@ApplySalesAfterServiceActivity, orderId)
  }

  override fun createPresenter() = RefundPresenter()

  override fun showForm(been: RefundDetail) {
    binding?.let {
      it.tvStoreName.text = been.storeName
      salesAdapter.setNewInstance(been.goodsList)
      orderAmount = been.totalAmount
      it.tvOrderCretaTime.text = ""
      it.tvShopTotalPrice.text = "$" + been.totalAmount
      it.editOrderAmount.setText(been.totalAmount.toString())
    }
  }

  override fun showHint(content: String) {
    binding?.tvReasonContent?.text = content
  }

  override fun showWarning(path: String) {
    // A pending edit replaces the photo at editingIndex in place and leaves pictureCount
    // unchanged. The bounds check ignores an index that deletions have left out of range.
    if (editingIndex != -1 && editingIndex < pictureList.size) {
      pictureList.removeAt(editingIndex)
      val config = PhotoPickerConfig()
      config.text = path
      config.selected = true
      pictureList.add(editingIndex, config)
      editingIndex = -1
      pictureAdapter.notifyDataSetChanged()
      return
    }
    val configNew = PhotoPickerConfig()
    configNew.text = path
    configNew.selected = true
    // A new photo is inserted just before the last entry, which is the placeholder while fewer
    // than five photos are chosen.
    pictureCount++
    pictureList.add(pictureList.size - 1, configNew)
    // Example: four photos plus the placeholder make 5 entries, and a new path makes 6. No
    // placeholder is added, and the placeholder at index 5 is then removed, leaving five photos.
    if (pictureList.size < 5 && pictureList.filter {
        item -> !item.selected
    }.isEmpty()) {
      val config = PhotoPickerConfig()
      pictureList.add(config)
    }
    // Drops the last unselected placeholder, or the first entry if none is left
    if (pictureList.size > 5) pictureList.removeAt(pictureList.indexOfLast {
        item -> !item.selected
    }.coerceAtLeast(0))
    pictureAdapter.notifyDataSetChanged()
  }

  // 编辑索引
  private var editingIndex = -1

  override fun setSaveEnabled(saveEnabled: Boolean) {
    // The saveEnabled value is not read. Any call opens the result page, posts true on the
    // "RefreshOrderList" bus and then closes this form.
    IntentUtils.startActivityWithExtras(this, ApplySalesAfterResultActivity::class.java)
    LiveDataBus.getBus<Boolean>("RefreshOrderList").postValue(true)
    finish()
  }
}
