package com.welsavik.libcommon.ui

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import java.io.IOException
import app.ext.getContextString
import app.livedata.LiveDataBus
import app.res3.StringResources
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.libcommon.R
import com.welsavik.libcommon.databinding.ActivityMapBinding
import coupon.Coupon
import ext.setDebouncedClick

/**
 * 说明：地图选点页面. The map is [MapStandInView] (a stand-in): its centre starts at the last known
 * location and moves when dragged; the place at the centre comes from the platform Geocoder.
 * "确定" posts it on "ChoiceAddressInfo" as a Coupon (title the place, lowPrice the longitude,
 * highPrice the latitude), the form AddressEditActivity and MerchantEditFragment read.
 * Opened once location permission is granted.
 */
class MapActivity : BaseViewBindingActivity<ActivityMapBinding>() {
    private var place = ""
    private var lookup = 0

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun initFields() {
        setStatusBarColor(R.color.white_ff)
    }

    override fun initView() {
        val map = findViewById<MapStandInView>(R.id.mapStandIn)
        binding?.apply {
            butSure.text = getContextString(this@MapActivity, StringResources.确定)
            llBack.setDebouncedClick { finish() }
            ivBack.setDebouncedClick { finish() }
            butSure.setDebouncedClick {
                val choice = Coupon()
                choice.title = place
                choice.lowPrice = map.longitude
                choice.highPrice = map.latitude
                LiveDataBus.getBus<Coupon>("ChoiceAddressInfo").postValue(choice)
                finish()
            }
        }
        map.onCentreMoved = { lat, lng -> showPlace(lat, lng) }
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val last = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.firstOrNull()
        map.moveTo(last?.latitude ?: 0.0, last?.longitude ?: 0.0)
    }

    private fun showPlace(lat: Double, lng: Double) {
        val current = ++lookup
        Thread {
            val address = try {
                Geocoder(this).getFromLocation(lat, lng, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
            runOnUiThread {
                if (current != lookup) return@runOnUiThread
                // Parts joined with no separator, as MapAddressDetailListPopup shows them.
                place = address?.let {
                    listOfNotNull(it.countryName, it.adminArea, it.locality, it.subLocality, it.thoroughfare).joinToString("")
                } ?: ""
                binding?.tvMapAddressDetail?.text = place
            }
        }.start()
    }
}
