/*
 * A two-level location picker: cities reach showCategories, and choosing a city calls the
 * presenter's loadOrders with that city's id; the matching detail items then reach
 * showSubCategories. The first city is preselected and its details requested without a tap. The
 * first detail item's coordinates are written to MMKV as soon as the detail list arrives, and
 * tapping another item overwrites them. The confirm button stores only the city name, posts it on
 * the CityName bus, signals RefreshBusinessList and closes. The nav right action opens
 * AddressActivity, and a chosen address comes back over the AddressBeen bus.
 */
package com.welsavik.e_life.ui.activity

import android.content.Intent
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.databinding.ActivityChoiceCityBinding
import com.welsavik.e_life.ui.activity.use.AddressActivity
import app.adapter.CityDetailAdapter
import app.adapter.CityListAdapter
import api.ParamKeys
import app.ext.AppUtils
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.AreaBean2
import app.model.CityDetailItem
import app.order.ChoiceCityPresenter
import app.res3.ColorRes
import app.res3.StringResources
import app.view.CategoryView
import storage.SpHelper
import store.cart.UserSessionUtil

class ChoiceCityActivity : BaseMvpVBActivity<ActivityChoiceCityBinding, CategoryView, ChoiceCityPresenter>(),
    CategoryView {

    private val cityAdapter by lazy { CityListAdapter() }
    private val detailAdapter by lazy { CityDetailAdapter() }
    /**
     * Holds the first city after a non-empty load and then the last city tapped. It stays null if
     * only empty lists arrive, and then the confirm button does nothing.
     */
    var selectedCity: AreaBean2? = null
    private var selectedStreet: CityDetailItem? = null

    override fun createPresenter(): ChoiceCityPresenter = ChoiceCityPresenter()

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
        super.initView()
        mBinding?.apply {
            rvCityList.adapter = cityAdapter
            rvCityDetailList.adapter = detailAdapter

            nav.setTitle(AppUtils.getContextString(this@ChoiceCityActivity, StringResources.选择地址))

            // Guests are sent to login and nothing else happens; logged-in users open
            // AddressActivity with IsChoiceCityAddress set to true.
            nav.setINavRightOnClick {
                if (!UserSessionUtil.isLoggedIn()) {
                    UserSessionUtil.navigateToLogin()
                    return@setINavRightOnClick
                }
                IntentUtils.startActivityWithExtras(
                    this@ChoiceCityActivity,
                    AddressActivity::class.java,
                    "IsChoiceCityAddress" to true
                )
            }

            // The observer is bound to this activity's lifecycle. Receiving an address stores its
            // place (district holds the latitude, detailAddress the longitude), asks the business
            // list to refresh and closes this screen.
            LiveDataBus.getBus<AddressListBeen>("AddressBeen").observe(this@ChoiceCityActivity) { been ->
                SpHelper.mmkv.encode(ParamKeys.getLatitudeKey(), been.district)
                SpHelper.mmkv.encode(ParamKeys.getLongitudeKey(), been.detailAddress)
                LiveDataBus.getBus<Boolean>("RefreshBusinessList").setValue(true)
                finish()
            }

            // The click is debounced and runs only when a city has been selected.
            AppUtils.setDebouncedClick(butSureCity) {
                selectedCity?.let { city ->
                    SpHelper.mmkv.encode("ChoiceCityName", city.name)
                    // The name is both saved and sent on the bus, so listeners get it now and
                    // later reads find it stored.
                    LiveDataBus.getBus<String>("CityName").value = city.name
                    LiveDataBus.getBus<Boolean>("RefreshBusinessList").setValue(true)
                    finish()
                }
            }
        }
        presenter.loadOrderCount(this)
    }

    override fun showCategories(been: List<AreaBean2>) {
        // With an empty list nothing is preselected and no detail request is made, but the adapter
        // and listener are still set.
        if (been.size > 0) {
            val parentId = been[0].id
            been[0]!!.isSelected = true
            selectedCity = been[0]
            presenter.loadOrders(this, parentId)
        }
        cityAdapter.setList(been)
        // Each call replaces the listener, and the new one closes over this call's list; for
        // example, tapping row 3 selects been[3] and loads details for been[3].id.
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            been.forEach { it.isSelected = false }
            been[position]!!.isSelected = true
            val parentId = been[position].id
            selectedCity = been[position]
            presenter.loadOrders(this@ChoiceCityActivity, parentId)
            // A full refresh redraws both the old and the new selection marks.
            adapter.notifyDataSetChanged()
        }
    }

    override fun showSubCategories(been: List<CityDetailItem>) {
        if (been.size > 0) {
            // The first detail item is marked and its coordinates are stored right away, so a
            // location is saved even if the user never taps a detail row.
            been[0]!!.isSelected = true
            SpHelper.mmkv.encode(
                ParamKeys.getLatitudeKey(),
                been[0]!!.latitude
            )
            SpHelper.mmkv.encode(
                ParamKeys.getLongitudeKey(),
                been[0]!!.longitude
            )
            been[0]
        }
        detailAdapter.setList(been)
        detailAdapter.setOnItemClickListener { adapter, view, position ->
            been.forEach { it!!.isSelected = false }
            selectedStreet = been[position]
            been[position]!!.isSelected = true
            // Each tap overwrites the coordinates stored by the automatic first-item write or by
            // an earlier tap.
            SpHelper.mmkv.encode(
                ParamKeys.getLatitudeKey(),
                been[position]!!.latitude
            )
            SpHelper.mmkv.encode(
                ParamKeys.getLongitudeKey(),
                been[position]!!.longitude
            )
            adapter.notifyDataSetChanged()
        }
    }

    override fun handleIntent(intent: Intent) {}
}
