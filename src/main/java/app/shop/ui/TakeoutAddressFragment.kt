/*
 * Shows the delivery address on the order confirmation screen and asks ConfirmOrderActivity to
 * refresh cart goods when an address is known. On setup it fills the view from address values
 * saved in SpHelper's mmkv, and later addresses arrive over the "AddressBeen" bus. Tapping the
 * address row opens AddressActivity in order-choice mode with the current shop ids, so setShopIds
 * must be called before the tap for them to be passed. getAddressId returns the last address id
 * shown, or null if none has been set.
 */
package app.shop.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ParamKeys
import app.ext.getResString
import app.ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import com.welsavik.e_life.R
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.databinding.LayoutTakeoutDeliveryBinding
import com.welsavik.e_life.ui.activity.order.ConfirmOrderActivity
import com.welsavik.e_life.ui.activity.use.AddressActivity
import storage.SpHelper
import ui.base.BaseLazyFragment

/**
 * 外卖-填写预定地址
 */

class TakeoutAddressFragment : BaseLazyFragment<LayoutTakeoutDeliveryBinding>() {
    /**
     * Null until a stored address is shown or a bus event arrives.
     */
    private var addressId: Int? = null
    /**
     * Passed unchanged to AddressActivity and to every refreshCartGoods call.
     */
    private var shopIds: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutTakeoutDeliveryBinding {
        return LayoutTakeoutDeliveryBinding.inflate(inflater, container, false)
    }

    /**
     * Nothing is restored from saved state; the address is re-read from storage in initView.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    fun getAddressId(): Int? {
        return addressId
    }

    fun setShopIds(shopIds: String) {
        this.shopIds = shopIds
    }

    override fun initView(view: View) {
        mBinding?.llChoiceConfirmAddress?.setDebouncedClick {
            IntentUtils.startActivityWithExtras(
                requireActivity(), AddressActivity::class.java,
                "IsChoiceOrderAddress" to false,
                "ConfirmOrderAddressChoice" to true,
                "ShopIds" to shopIds
            )
        }
        val sp = SpHelper
        // The stored address is shown only when a non-empty user name was saved. A missing
        // addressId then decodes as 0.
        val userName = sp.mmkv.decodeString("addressUserName", "")
        if (mBinding != null && !userName.isNullOrEmpty()) {
            val detail = sp.mmkv.decodeString("addressDetail", "")
            val mobile = sp.mmkv.decodeString("addressMobile", "")
            val level = sp.mmkv.decodeInt("addressSex", 0)
            val id = sp.mmkv.decodeInt("addressId", 0)

            mBinding?.tvAddressDetail?.text = detail
            mBinding?.llConfirmAddressNameContent?.visibility = View.VISIBLE
            mBinding?.tvAddressUserName?.text = userName
            mBinding?.tvAddressPhone?.text = mobile
            // A level of 1 selects one string, and every other value selects the other.
            mBinding?.tvAddressSex?.text = getResString(if (level == 1) R.string.女 else R.string.男)
            addressId = id

            // Missing location values become empty strings rather than null.
            val latitude = sp.mmkv.decodeString(ParamKeys.LocationParams.getLatitudeKey()) ?: ""
            val longitude = sp.mmkv.decodeString(ParamKeys.LocationParams.getLongitudeKey()) ?: ""

            // The cart refresh runs only when a latitude is stored; longitude is not checked. The
            // host must be ConfirmOrderActivity for the cast.
            if (!latitude.isNullOrEmpty()) {
                (requireActivity() as ConfirmOrderActivity).refreshCartGoods(
                    addressId!!, shopIds, latitude, longitude
                )
            }

        }
        // An address picked elsewhere replaces the shown one and is applied to the order. The
        // address line shows province; district holds the latitude, detailAddress the longitude.
        LiveDataBus.getBus<AddressListBeen>("AddressBeen")
            .observe(this) { addressBeen: AddressListBeen? ->
                addressBeen!!
                // The fields, addressId and the refresh all sit inside this check, so an event
                // arriving without a binding changes nothing.
                if (mBinding != null) {
                    mBinding?.tvAddressDetail?.text = addressBeen.province
                    mBinding?.llConfirmAddressNameContent?.visibility = View.VISIBLE
                    mBinding?.tvAddressUserName?.text = addressBeen.name
                    mBinding?.tvAddressPhone?.text = addressBeen.phone
                    mBinding?.tvAddressSex?.text = getResString(if (addressBeen.level == 1) R.string.女 else R.string.男)
                    addressId = addressBeen.addressId
                    (requireActivity() as ConfirmOrderActivity).refreshCartGoods(
                        addressBeen.addressId,
                        shopIds, addressBeen.district, addressBeen.detailAddress
                    )
                }
            }
    }

}
