/*
 * Shows the store-pickup part of order confirmation and holds the pickup choices until the host
 * activity reads them. The store id comes from the arguments. callStore asks ShopPresenter to load
 * the store, and showOrderDetail fills in distance, pickup time, address and phone, then passes
 * the data to ConfirmOrderActivity for pricing. The host sets whether pickup times may be chosen,
 * pushes a chosen time through updatePickUpTime, and reads phone, timestamp and agreement state
 * through the getters. Several calls cast the host to ConfirmOrderActivity, so any other host
 * fails.
 */
package app.shop.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.AppUtils
import app.ext.AppUtils.setDebouncedClick
import app.ext.SpanUtils
import app.ext.debouncedClick
import app.intent.IntentUtils
import app.res3.DrawableIds
import app.res3.StringResources
import app.model.PickUpBeen
import com.welsavik.e_life.databinding.LayoutPickUpStoreBinding
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity
import com.welsavik.e_life.ui.activity.order.ConfirmOrderActivity
import app.order.ShopPresenter
import app.helper.DateUtils.DateFormatUtil
import storage.DeviceInfo
import ui.base.BaseMvpFragment
import app.view.OrderDetailView

class PickUpStoreFragment : BaseMvpFragment<LayoutPickUpStoreBinding, OrderDetailView, ShopPresenter>(),OrderDetailView {
    /**
     * Stays empty when the arguments carry no StoreId, and callStore then sends that empty id to
     * the presenter.
     */
    private var storeId: String = ""
    private var agreementChecked = false
    /**
     * Stays empty until a time is shown or chosen. It is stored as digits, so a pickTime of "0042"
     * is kept as "42".
     */
    private var pickUpTimestamp: String = ""
    //门店是否支持预订单（选择自取时间）
    private var pickUpSupported: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutPickUpStoreBinding {
        return LayoutPickUpStoreBinding.inflate(inflater, container, false)
    }

    override fun initView(root: View) {
        binding?.run {
            // The picked country code is written into tvPhoneCode, which getPhoneCode later reads.
            tvPhoneCode.setDebouncedClick {
                getPresenter().showCountryCodePicker(requireContext()){
                    tvPhoneCode.text = it
                }
            }
            // Only ever enables the phone field; nothing in this class disables it again.
            ivEditPhone.setDebouncedClick {
                editPhone.isFocusable = true
                editPhone.isEnabled = true
                editPhone.isFocusableInTouchMode = true
            }
            //从第5个字符起为可点击的服务协议链接
            val resStr = resources.getString(StringResources.接受并同意到店自取服务协议)
            // Only the text from index 5 to the end is clickable and opens the agreement screen as
            // a pickup agreement.
            val ssb = SpanUtils.setClickableSpan(resStr, 5..resStr.length,
                Color.parseColor("#678CFF")) {
                    IntentUtils.startActivityWithExtras(requireActivity(), ServiceAgreementActivity::class.java,
                        *arrayOf<Pair<String, Any?>>(
                            "IsPickUpAgreement" to true
                        ))
            }
            // Without LinkMovementMethod the clickable span would not react to taps.
            tvConfirmOrderAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvConfirmOrderAgreement.text = ssb
            // Each tap flips agreementChecked and swaps the leading icon to match, so the icon
            // always shows the current state.
            tvConfirmOrderAgreement.debouncedClick{
                if(agreementChecked){
                    agreementChecked = false
                    tvConfirmOrderAgreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawable(DrawableIds.icon_confirm_agreen_no_choice), null, null, null
                    )
                }else{
                    agreementChecked = true
                    tvConfirmOrderAgreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawable(DrawableIds.icon_shop_car_choice), null, null, null
                    )
                }
            }
            // Picking a time is gated by pickUpSupported, which only setPickUpSupported changes.
            // When allowed, the host gets the store id, request type 2 and the current timestamp.
            llPicUpTime.debouncedClick{
                if (!pickUpSupported){
                    onItemClick("该店铺不支持预订单")
                    return@debouncedClick
                }
                (requireContext() as ConfirmOrderActivity).requestShopDetail(storeId, 2, pickUpTimestamp)
            }
        }

    }
    override fun createPresenter(): ShopPresenter {
        return ShopPresenter()
    }
    override fun readArguments(bundle: Bundle) {
        super.readArguments(bundle)
        // A missing key or a null value both leave storeId empty.
        if(bundle.containsKey("StoreId")){
            storeId = bundle.getString("StoreId") ?: ""
        }
    }
    //显示自取门店信息，包括门店地址，预计取货时间、距离
    override fun showOrderDetail(pickUpBeen: PickUpBeen) {
        binding?.run {
            // Only the first store in the list is shown. An empty list fills in nothing, but the
            // price update below still runs.
            if(pickUpBeen.shopList.size > 0){
                val shopBean = pickUpBeen.shopList[0]
                //填充距离信息
                val distanceStr = resources.getString(StringResources.距您km,shopBean.distance)
                tvShopDistance.text = distanceStr
                //填充预计自取时间
                if(!TextUtils.isEmpty(shopBean.pickTime)){
                    // pickTime must be a numeric string; anything else makes toLong throw.
                    val timeStr = resources.getString(StringResources.大约自取时间, DateFormatUtil.formatTime(shopBean.pickTime.toLong()))
                    pickUpTimestamp = shopBean.pickTime.toLong().toString()
                    tvPicUpTime.text = timeStr
                }
                tvAdressName.text = shopBean.addressName
                editPhone.setText(shopBean.phone)
                //点击查看地图
                tvStarNavMap.debouncedClick{
                    // Navigation needs Google Maps and both coordinates; if either coordinate is
                    // empty, the tap does nothing. Without Maps, a message is shown and the store
                    // page for Maps is opened.
                    if(DeviceInfo.isAppInstalled(requireContext(),"com.google.android.apps.maps")){
                        if(!TextUtils.isEmpty(shopBean.latitude) && !TextUtils.isEmpty(shopBean.longitude)){
                            val uri: Uri  = Uri.parse("google.navigation:q="+ shopBean.latitude+"," + shopBean.longitude +"&place="+ Uri.encode(shopBean.addressName+""))
                            val intent = Intent(Intent.ACTION_VIEW,uri)
                            intent.setPackage("com.google.android.apps.maps")
                            startActivity(intent)
                        }
                    }else{
                        val installMapStr = AppUtils.getFragmentString(this@PickUpStoreFragment,StringResources.您尚未安装谷歌地图)
                        onItemClick(installMapStr)
                        val uri = Uri.parse("market://details?id="+"com.google.android.apps.maps")
                        startActivity(Intent(Intent.ACTION_VIEW,uri))
                    }
                }
            }
            (requireActivity() as ConfirmOrderActivity).updatePickUpPrice(pickUpBeen)
        }
    }

    //根据StoreId请求自取门店信息
    fun callStore(){
        // Loading is left to the presenter; showOrderDetail is where this fragment renders the
        // returned PickUpBeen.
        getPresenter().loadShop(requireContext(),storeId)
    }
    fun getPhoneCode():String{
        // Uses binding!!, so calling this while there is no view throws.
        return binding!!.tvPhoneCode.text.toString()
    }
    fun getPhoneNumber():String{
        return binding!!.editPhone.text.toString()
    }
    fun getPickUpTimestamp():String{
        return pickUpTimestamp
    }
    fun setPickUpSupported(support:Boolean){
        pickUpSupported = support
    }
    fun updatePickUpTime(timeText :String,timestamp: Long){
        // An empty timeText changes nothing; for example, ("", 1000) keeps both the old text and
        // the old timestamp.
        if(!TextUtils.isEmpty(timeText)){
            val timeStr = resources.getString(StringResources.大约自取时间, timeText)
            pickUpTimestamp = timestamp.toString()
            binding!!.tvPicUpTime.text = timeStr
        }
    }
    fun isAgreementChecked():Boolean{
        return agreementChecked
    }


}
