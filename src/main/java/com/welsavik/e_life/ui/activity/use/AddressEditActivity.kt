/*
 * Edits an existing delivery address or creates a new one. handleIntent reads IsEdit and, in edit
 * mode, the parceled AddressListBeen, which initView uses to prefill the form. The save button
 * calls AddressPresenter.updateAddress or saveNewAddress. The presenter reads the form back
 * through the UserInfoView property overrides and calls setEnabled or setVisible, and both of
 * those finish the screen. Coordinates come from the edited record or from a Coupon posted on
 * "ChoiceAddressInfo" while this screen observes.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.suke.widget.SwitchButton
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.databinding.ActivityAddressEditBinding
import app.view.UserInfoView
import coupon.Coupon
import app.ext.getContextString
import app.ext.getIntentExtra
import ext.setDebouncedClick
import app.livedata.LiveDataBus
import app.intent.IntentUtils
import com.welsavik.libcommon.ui.MapActivity
import com.yanzhenjie.permission.RequestExecutor as PermissionExecutor
import com.yanzhenjie.permission.AndPermission as PermissionRequester
import app.order.AddressPresenter
import app.res3.ColorRes
import app.res3.StringResources

/**
 * 说明：编辑收货地址页面
 */
class AddressEditActivity : BaseMvpVBActivity<ActivityAddressEditBinding,UserInfoView, AddressPresenter>() ,UserInfoView{
    /**
     * Latitude and longitude stay null until an edited record or the bus sets them; balance and
     * score expose them.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var isEdit = false
    private var address: AddressListBeen? = null
    /**
     * Stays true until the switch changes or an edited record sets it from rank.
     */
    private var isDefaultAddress = true

    override fun handleIntent(intent: Intent) {
        // A null extra is coalesced to false before the cast.
        isEdit = (getIntentExtra(intent,"IsEdit", defaultVal = false) ?: false) as Boolean
        // The record is read only in edit mode, so age returns null when adding.
        if (isEdit && intent.hasExtra("AddressListBeen")) {
            address = intent.getParcelableExtra("AddressListBeen")
        }
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            llChoiceAddress.setDebouncedClick {
                requestLocationPermission()
            }

            nav.setTitle (getContextString(this@AddressEditActivity,if (isEdit)StringResources.编辑收货地址 else StringResources.新增地址))
            butSaveAddress.setDebouncedClick {
                if (isEdit){
                    presenter.updateAddress(this@AddressEditActivity)
                }else{
                    presenter.saveNewAddress(this@AddressEditActivity)
                }
            }

            llChoiceSex.setDebouncedClick {
                presenter.showSexPicker(this@AddressEditActivity){
                    tvAddressSex.text = it
                }
            }
            switchChoice.setOnCheckedChangeListener { button, isChecked ->
                onDefaultSwitchChanged(button, isChecked)
            }
            // The confirm label is set first; edit mode replaces it with the save label below.
            butSaveAddress.text = getContextString(this@AddressEditActivity,StringResources.确定)
            if (isEdit) {
                butSaveAddress.text = getContextString(this@AddressEditActivity,StringResources.保存)
                address?.let { item ->
                    tvAddressName.setText(item.name)
                    // Level 0 shows the 男 string; any other level shows the 女 string.
                    if (item.level == 0){
                        tvAddressSex.text = getContextString(this@AddressEditActivity,StringResources.男)
                    }else{
                        tvAddressSex.text = getContextString(this@AddressEditActivity,StringResources.女)
                    }
                    tvAddressPhone.setText(item.phone)
                    // Province fills the area label and city the detail field; nickname and phone
                    // read these back.
                    tvAreaName.text = item.province
                    tvAddressDetail.setText(item.city)
                    // When district is non-empty, district is parsed into latitude and
                    // detailAddress into longitude. An empty district leaves both null.
                    if (!TextUtils.isEmpty(item.district)) {
                        latitude = item.district.toDouble()
                        longitude = item.detailAddress.toDouble()
                    }
                    // Only rank 1 turns the switch and the default flag on.
                    val isChecked = item.rank == 1
                    isDefaultAddress = isChecked
                    switchChoice.isChecked = isChecked
                }
            }
        }
        // The observer is bound to this activity's lifecycle. A posted Coupon's title becomes the
        // area text, lowPrice the longitude and highPrice the latitude. A null value clears all
        // three.
        LiveDataBus.getBus<Coupon>("ChoiceAddressInfo").observe(this, Observer<Coupon?> {
            binding!!.tvAreaName.text = it?.title?:""
            longitude = it?.lowPrice
            latitude = it?.highPrice
        })
    }

    /**
     * Asks for fine location; the granted and denied callbacks both recheck before opening the
     * map.
     */
    private fun requestLocationPermission() {
        PermissionRequester
            .with(this)
            .runtime()
            .permission(
                "android.permission.ACCESS_FINE_LOCATION"
            )
            .onGranted { onLocationGranted(it) }
            .onDenied { onLocationDenied(it) }
            .rationale { context, pms, executor ->
                executeLocationRationale(context, pms, executor)
            }
            .start()
    }

    /**
     * Direct platform check, independent of what the permission library reported.
     */
    fun hasLocationPermission(context: Context): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            context,
            "android.permission.ACCESS_FINE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens MapActivity without extras.
     */
    fun onLocationReady() {
        IntentUtils.startActivityWithExtras(this, MapActivity::class.java)
    }

    private fun onLocationGranted(permissions: List<String>) {
        if (hasLocationPermission(this)) {
            onLocationReady()
        }
    }

    /**
     * Opens the map only if a fresh check reports the permission as granted.
     */
    private fun onLocationDenied(permissions: List<String>) {
        if (hasLocationPermission(this)) {
            onLocationReady()
        }
    }

    private fun executeLocationRationale(
        context: Context,
        permissionsRequest: List<String>,
        executor: PermissionExecutor
    ) {
        // Continues the request at once, without showing a rationale to the user.
        executor.execute()
    }


    override fun createPresenter(): AddressPresenter {
        return AddressPresenter()
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }
    /**
     * Only updates the flag; the value reaches the presenter through isVerified.
     */
    private fun onDefaultSwitchChanged(buttonView: SwitchButton?, isChecked: Boolean) {
        isDefaultAddress = isChecked
    }

    /**
     * Returns the edited record's addressId, or null when adding.
     */
    override val age: Int? get() {
        return address?.addressId
    }

    /**
     * nickname reads the area label, phone the detail field, avatar the sex label, name the name
     * field and email the phone field.
     */
    override val nickname: String get() {
        return binding!!.tvAreaName.text.toString()
    }

    override val phone: String? get() {
        return binding?.tvAddressDetail?.text?.toString()
    }

    override val avatar: String get() {
        return binding!!.tvAddressSex.text.toString()
    }

    override val name: String? get() {
        return binding?.tvAddressName?.text?.toString()
    }

    /**
     * balance returns latitude and score returns longitude, from the record or the last bus value.
     */
    override val balance: Double? get() {
        return latitude
    }

    override val email: String get() {
        return binding!!.tvAddressPhone.text.toString()
    }

    override val score: Double? get() {
        return longitude
    }

    /**
     * Returns the default-address flag tracked from the switch.
     */
    override val isVerified: Boolean get() {
        return isDefaultAddress
    }

    /**
     * The flag is ignored; both callbacks close the editor, and the list reloads on resume.
     */
    override fun setEnabled(done: Boolean) {
        finish()
    }

    override fun setVisible(done: Boolean) {
        finish()
    }
}
