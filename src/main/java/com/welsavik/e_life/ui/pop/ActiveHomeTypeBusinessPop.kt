/*
 * Shows a centered popup for an activity: a Glide-loaded banner image, a list of businesses in a
 * HomeShopAdapter, a more button and a close button. onCreate binds the views, fills the adapter
 * from shopInfoList and wires the clicks. Choosing more or a business first dismisses the popup
 * and then starts ActiveDetailActivity with activeId or BusinessDetailActivity with the shop's id
 * under the ShopId key. The close button only dismisses.
 */
package com.welsavik.e_life.ui.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeShopAdapter
import ext.setDebouncedClick
import app.intent.IntentUtils
import app.model.BusinessItem
import app.res3.ViewIds
import app.res3.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.welsavik.e_life.ui.activity.shop.ActiveDetailActivity
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import storage.DeviceInfo

class ActiveHomeTypeBusinessPop(
    context: Context,
    var activePicUrl: String,
    var activeId: Int,
    var shopInfoList: List<BusinessItem>
) : CenterPopupView(context) {

    private var activePicView: AppCompatImageView? = null
    private var closeView: AppCompatImageView? = null
    private var moreButton: AppCompatButton? = null
    private var businessListView: RecyclerView? = null
    /**
     * Created on first access, which happens in onCreate when the list is filled.
     */
    private val homeShopAdapter: HomeShopAdapter by lazy {
        HomeShopAdapter()
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_home_active_type_business
    }

    /**
     * Height is capped at 90% of the value XPopupUtils.getScreenHeight returns, truncated toward zero; for
     * example, 2000 gives 1800.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.9f).toInt()
    }

    /**
     * Width is 20dp less than the value XPopupUtils.getScreenWidth returns; at a density of 3.0 that is 60px
     * less.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context) - DeviceInfo.dpToPx(context, 20f)
    }

    override fun onCreate() {
        super.onCreate()
        // The views are held in nullable fields, but the banner view is force-unwrapped for Glide,
        // so the layout must contain ivImageActivePic.
        activePicView = findViewById(ViewIds.ivImageActivePic)
        closeView = findViewById(ViewIds.ivClose)
        moreButton = findViewById(ViewIds.butActiveTypeMore)
        businessListView = findViewById(ViewIds.rvBusinessList)
        Glide.with(context).load(activePicUrl).into(activePicView!!)
        activePicView?.setDebouncedClick {

        }
        moreButton?.setDebouncedClick {
            dismiss()
            IntentUtils.startActivityWithExtras(
                context, ActiveDetailActivity::class.java,
                *arrayOf<Pair<String, Any?>>("ActiveId" to activeId)
            )
        }
        closeView?.setDebouncedClick {
            dismiss()
        }
        // The list is handed to the adapter before the adapter is attached to the RecyclerView.
        homeShopAdapter.setList(shopInfoList)
        businessListView?.adapter = homeShopAdapter
        homeShopAdapter.setOnItemClickListener { adapter, _, position ->
            onShopItemClick(adapter, position)
        }
    }

    private fun onShopItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // An empty adapter list makes the click do nothing. Otherwise the item at position
        // supplies ShopId, and a null item or a null shopId sends an empty string instead.
        val item = adapter.data as MutableList<BusinessItem?>
        if (item.isNotEmpty()) {
            dismiss()
            IntentUtils.startActivityWithExtras(
                context, BusinessDetailActivity::class.java,
                *arrayOf<Pair<String, Any?>>("ShopId" to (item[position]?.shopId ?: ""))
            )
        }
    }
}
