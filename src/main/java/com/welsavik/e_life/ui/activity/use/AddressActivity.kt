/*
 * Lists delivery addresses and, in a picking mode, hands the tapped address back to the caller.
 * handleIntent reads three mode flags and shop ids. refreshAddressList runs on every onResume and
 * on refresh, and asks AddressPresenter2 for selectAddress in confirm-order mode or loadAddresses
 * otherwise. The presenter answers through showAddresses or showEmpty. Row child clicks open
 * AddressEditActivity, ask the presenter to confirm a deletion, or post the tapped address on the
 * "AddressBeen" LiveDataBus channel and finish.
 */
package com.welsavik.e_life.ui.activity.use

import app.adapter.AddressAdapter
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.databinding.ActivityAddressBinding
import app.view.AddressView
import app.ext.getContextString
import app.ext.getIntentExtra
import ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.intent.IntentUtils
import app.order.AddressPresenter2
import com.chad.library.adapter.base.BaseQuickAdapter
import app.res3.ColorRes
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import java.util.ArrayList

/**
 * 说明：收货地址列表页面
 */
class AddressActivity : BaseListMvpVBActivity<ActivityAddressBinding, AddressView, AddressPresenter2, AddressListBeen, BaseViewHolder>() ,AddressView{
    /**
     * Holds the last list passed to showAddresses; the click handlers read the adapter's data
     * instead.
     */
    private var addressList: List<AddressListBeen> = ArrayList()
    private var isChoiceOrderAddress = false
    private var isConfirmOrderAddressChoice = false
    private var isChoiceCityAddress = false
    /**
     * Set only when a selectable row is tapped; onDestroy reads it to tell a pick from a plain
     * exit.
     */
    private var hasPickedAddress = false
    /**
     * Passed unchanged to selectAddress in confirm-order mode.
     */
    private var shopIds = ""

    override fun handleIntent(intent: Intent) {
        // Each flag defaults to false when the extra is absent, so a plain launch just lists
        // addresses.
        isChoiceOrderAddress = getIntentExtra(intent,"IsChoiceOrderAddress", defaultVal = false) as Boolean
        isConfirmOrderAddressChoice = getIntentExtra(intent,"ConfirmOrderAddressChoice", defaultVal = false) as Boolean
        isChoiceCityAddress = getIntentExtra(intent,"IsChoiceCityAddress", defaultVal = false) as Boolean
        shopIds = getIntentExtra(intent,"ShopIds", defaultVal = "") as String
    }

    override fun createAdapter(): BaseQuickAdapter<AddressListBeen, BaseViewHolder> {
        return AddressAdapter()
    }

    override fun initView() {
        super.initView()
        getLoadingLayout()?.setEmpty(LayoutIds.layout_address_empty)
        // The add button inside the empty view can only be wired once that view is inflated.
        getLoadingLayout()?.setOnEmptyInflateListener {
            val butAddAddress = it.findViewById<AppCompatButton>(ViewIds.butEmptyGoAddAddress)
            butAddAddress.setDebouncedClick {
                //跳转到编辑页
                IntentUtils.startActivityWithExtras(this, AddressEditActivity::class.java, *arrayOf("IsEdit" to false))
            }
        }
        // The loading state stays until the presenter calls setData or showEmpty.
        getLoadingLayout()?.showLoading()
        // Paging is off; onResume reloads.
        setLoadMoreEnabled(false)
        val headView =
            LayoutInflater.from(this).inflate(LayoutIds.layout_address_but, null)
        headView.findViewById<AppCompatButton>(ViewIds.butAddressListSure).apply {
            this.text = getContextString(this@AddressActivity,StringResources.新增地址)
            this.setDebouncedClick {
                IntentUtils.startActivityWithExtras(this@AddressActivity, AddressEditActivity::class.java, *arrayOf("IsEdit" to false))
            }
        }
        // The header shifts layout positions by headerLayoutCount, which the child-click handler
        // compensates for.
        getAdapter()?.addHeaderView(headView)

        if (isChoiceOrderAddress){
            binding?.nav?.setTitle(getContextString(this@AddressActivity,StringResources.选择收货地址))
        }

        getAdapter()?.addChildClickViewIds(ViewIds.tvEditAddress,ViewIds.llItemAddress,ViewIds.tvAddressDelete)
        getAdapter()?.setOnItemChildClickListener { adapter, view, position ->
            val addressList = adapter.data as MutableList<AddressListBeen>
            // Child-click positions index the data list, but getViewByPosition expects a layout
            // position. With one header, data position 0 is looked up at layout position 1.
            val swipeLayout = adapter.getViewByPosition(position + adapter.headerLayoutCount,ViewIds.swipe_layout) as SwipeLayout
            when(view.id){
                ViewIds.tvEditAddress -> {
                    // A tap on an open row first closes the swipes; only a tap on a closed row
                    // opens the editor.
                    if (swipeLayout.openStatus == SwipeLayout.Status.Open){
                        (getAdapter() as AddressAdapter).closeSwipes()
                    }else{
                        IntentUtils.startActivityWithExtras(this, AddressEditActivity::class.java, *arrayOf("IsEdit" to true, "AddressListBeen" to addressList[position]))
                    }
                }

                ViewIds.tvAddressDelete -> {
                    getPresenter().confirmDelete(this, addressList[position].addressId)
                }

                ViewIds.llItemAddress -> {
                    if (swipeLayout.openStatus == SwipeLayout.Status.Open){
                        (getAdapter() as AddressAdapter).closeSwipes()
                    }else{
                        // Rows with type 0 are ignored. They leave hasPickedAddress false and do
                        // not finish the screen.
                        if (addressList[position].type == 0){
                            return@setOnItemChildClickListener
                        }
                        hasPickedAddress = true
                        // Outside the three picking modes, a selectable tap only marks
                        // hasPickedAddress and stays on the list.
                        if (isChoiceOrderAddress ||
                            isConfirmOrderAddressChoice ||
                            isChoiceCityAddress
                        ) {
                            LiveDataBus.getBus<AddressListBeen>("AddressBeen").postValue(addressList[position])
                            finish()
                        }

                    }
                }
            }
        }
        // A plain item click posts the row on the same channel in every mode, but does not finish.
        getAdapter()?.setOnItemClickListener { adapter2, view2, position ->
            val data = adapter2.data as MutableList<AddressListBeen>
            LiveDataBus.getBus<AddressListBeen>("AddressBeen").postValue(data[position])
        }
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun loadMore() {
    }

    override fun showEmpty() {
        getLoadingLayout()?.showEmpty()
    }

    override fun refresh() {
        refreshAddressList()
    }

    override fun showAddresses(been: List<AddressListBeen>) {
        addressList = been
        // In any picking mode, isDefault is cleared on each passed object before the adapter
        // receives the list.
        if (isChoiceOrderAddress || isConfirmOrderAddressChoice || isChoiceCityAddress) {
            been.forEach {
                it.isDefault = false
            }
        }
        setData(been)
    }

    override fun onDestroy() {
        // Leaving city-choice mode without a pick posts true on "BusinessDetailFinish".
        if (isChoiceCityAddress && !hasPickedAddress) {
            LiveDataBus.getBus<Boolean>("BusinessDetailFinish").postValue(true)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes edits and additions from AddressEditActivity appear on
        // return.
        refreshAddressList()
    }

    override fun createPresenter(): AddressPresenter2 = AddressPresenter2()

    /**
     * Chooses the presenter call by mode; both paths end in showAddresses or showEmpty.
     */
    fun refreshAddressList() {
        if (isConfirmOrderAddressChoice) {
            getPresenter().selectAddress(this, shopIds)
        } else {
            getPresenter().loadAddresses(this)
        }
    }
}
