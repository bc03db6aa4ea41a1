/*
 * Runs a three-page merchant editing flow. A pager holds the info, qualification and contacts
 * fragments, and three header tabs jump between them. Before page 1 opens, the presenter's check
 * runs, and a true result sends the user back to page 0. Pages 1 and 2 are then given the merchant
 * info taken from the info fragment. The activity is also the ShopView for ShopInfoPresenter and
 * answers each view property by reading the fragment that holds it, so the presenter reaches form
 * data only through these getters.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ui.adapter.PagerFragmentAdapter
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityEditMerchantBinding
import com.welsavik.e_life.ui.activity.ServiceAgreementActivity
import app.view.ShopView
import ext.getIntentExtra
import ext.setDebouncedClick
import app.shop.ui.MerchantContactsFragment
import app.shop.ui.MerchantEditFragment
import app.shop.ui.StoreQualificationFragment
import app.model.evaluate.PhotoPickerConfig
import app.intent.IntentUtils
import app.order.ShopInfoPresenter
import app.res3.ColorRes
import app.res3.DrawableIds

class MerchantEditActivity :
    BaseMvpVBActivity<ActivityEditMerchantBinding, ShopView, ShopInfoPresenter>(),
    ShopView {

    /**
     * Stays -1 when no ShopId extra arrives; setCount can also overwrite it, and the price getter
     * returns it.
     */
    private var shopId: Int = -1
    /**
     * These three fragment references are null until initView runs, and the getters below fall
     * back to defaults while they are null.
     */
    private var infoFragment: MerchantEditFragment? = null
    private var qualificationFragment: StoreQualificationFragment? = null
    private var contactsFragment: MerchantContactsFragment? = null
    /**
     * Parallel to titles: the index in both lists is the pager position, the tab index and the
     * onPageSelected branch number.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private var pagerAdapter: PagerFragmentAdapter? = null

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun createPresenter(): ShopInfoPresenter = ShopInfoPresenter()

    override fun handleIntent(intent: Intent) {
        // The elvis keeps -1 when the extra is missing or comes back null.
        shopId = intent.getIntentExtra("ShopId", -1) ?: -1
    }

    override fun initView() {
        infoFragment = MerchantEditFragment()
        // Only the info fragment receives arguments; the other two pages are fed later through
        // showSku when they are selected.
        val bundle = Bundle().apply {
            putInt("ShopId", shopId)
        }
        infoFragment?.arguments = bundle
        // The order of these adds fixes page 0 as info, 1 as qualification and 2 as contacts,
        // which the tab clicks and the when branches rely on.
        fragments.add(infoFragment!!)
        qualificationFragment = StoreQualificationFragment()
        fragments.add(qualificationFragment!!)
        contactsFragment = MerchantContactsFragment()
        fragments.add(contactsFragment!!)

        // One empty title per fragment keeps titles the same length as fragments for the adapter.
        titles.add("")
        titles.add("")
        titles.add("")
        // The page listener is only attached further down, so the nav bar state for the starting
        // page 0 is set here directly.
        updateNavBar(true)
        binding?.run {
            // Each tab only changes currentItem; the icon, line and nav bar updates happen in
            // onPageSelected.
            tvMerchantOne.setDebouncedClick {
                rvMerchant.currentItem = 0
            }
            tvMerchantTwo.setDebouncedClick {
                rvMerchant.currentItem = 1
            }
            tvMerchantThree.setDebouncedClick {
                rvMerchant.currentItem = 2

            }
            pagerAdapter = PagerFragmentAdapter(supportFragmentManager, fragments, titles)
            rvMerchant.adapter = pagerAdapter
            rvMerchant.offscreenPageLimit = fragments.size
            rvMerchant.setNoScroll(true)
            rvMerchant.offscreenPageLimit = 3

            rvMerchant.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                // Every branch resets both divider lines and all three tab icons, so the look
                // depends only on the target page. For example, page 2 colours both lines #ABFFF7
                // and gives all three tabs their active icons, while page 0 greys both lines.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            updateNavBar(true)
                            lineInfo.setBackgroundColor(Color.parseColor("#D8D8D8"))
                            lineContacts.setBackgroundColor(Color.parseColor("#D8D8D8"))
                            tvMerchantOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_info),
                                null,
                                null
                            )
                            tvMerchantTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_no_qualification),
                                null,
                                null
                            )
                            tvMerchantThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_no_contacts),
                                null,
                                null
                            )
                        }

                        1 -> {
                            //前置检查
                            if (presenter.validateShopInfo()) {
                                setCurrentTab(0)
                                return
                            }
                            updateNavBar(false)
                            // If getMerchantInfo yields null, the qualification fragment is not
                            // refreshed and keeps whatever it showed before.
                            infoFragment!!.getMerchantInfo()?.let {
                                qualificationFragment?.showSku(
                                    it
                                )
                            }
                            lineInfo.setBackgroundColor(Color.parseColor("#ABFFF7"))
                            lineContacts.setBackgroundColor(Color.parseColor("#D8D8D8"))
                            tvMerchantOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_info),
                                null,
                                null
                            )
                            tvMerchantTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_qualification),
                                null,
                                null
                            )
                            tvMerchantThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_no_contacts),
                                null,
                                null
                            )
                        }

                        2 -> {
                            // Unlike page 1, this branch runs no presenter check, so the third tab
                            // can reach it directly.
                            updateNavBar(false)
                            infoFragment!!.getMerchantInfo()?.let {
                                contactsFragment?.showSku(
                                    it
                                )
                            }
                            lineInfo.setBackgroundColor(Color.parseColor("#ABFFF7"))
                            lineContacts.setBackgroundColor(Color.parseColor("#ABFFF7"))
                            tvMerchantOne.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_info),
                                null,
                                null
                            )
                            tvMerchantTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_qualification),
                                null,
                                null
                            )
                            tvMerchantThree.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                resources.getDrawable(DrawableIds.icon_edit_store_contacts),
                                null,
                                null
                            )
                        }
                    }

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    /**
     * Uses binding!!, so it throws if called while binding is null.
     */
    fun setCurrentTab(position: Int) {
        binding!!.rvMerchant.currentItem = position
    }

    /**
     * True clears the right-hand text. False sets the help label and a click that opens
     * ServiceAgreementActivity with OpenStoreHelpExplain set to true, replacing any earlier click
     * handler on each call.
     */
    private fun updateNavBar(isInfo: Boolean) {
        binding?.run {
            if (isInfo) {
                nav.setRightText("")
            } else {
                nav.setRightTextWithColor("开店帮助", Color.parseColor("#FDAB5F"))
                nav.setINavRightOnClick {
                    IntentUtils.startActivityWithExtras(
                        this@MerchantEditActivity,
                        ServiceAgreementActivity::class.java,
                        "OpenStoreHelpExplain" to true
                    )
                }
            }
        }
    }

    /**
     * Each ShopView getter reads whichever fragment holds that value. If that fragment is null,
     * the string getters give "" and most numeric ones give -1, while category, url, rating and
     * discount pass null through.
     */
    override val title: String
        get() = qualificationFragment?.title ?: ""

    override val category: String?
        get() = infoFragment?.category

    override val cover: String
        get() = contactsFragment?.cover ?: ""

    override val desc: String
        get() = infoFragment?.desc ?: ""

    override val index: Int?
        get() = infoFragment?.index ?: -1

    override val tags: List<PhotoPickerConfig>
        get() = infoFragment?.tags ?: arrayListOf()

    override val summary: String
        get() = infoFragment?.summary ?: ""

    override val name: String
        get() = infoFragment?.name ?: ""

    override val id: String
        get() = infoFragment?.id ?: ""

    override val region: String
        get() = contactsFragment?.region ?: ""

    override val level: Int
        get() = infoFragment?.level ?: -1

    override val sales: Int
        get() = infoFragment?.sales ?: -1

    override val stock: Int
        get() = infoFragment?.stock ?: -1

    override val city: String
        get() = infoFragment?.city ?: ""

    override val url: String?
        get() = infoFragment?.url

    /**
     * Returns shopId, so it is -1 when no id was passed in and otherwise the last value from the
     * intent or setCount.
     */
    override val price: Int?
        get() = shopId

    override val address: String
        get() = qualificationFragment?.address ?: ""

    override val brand: String
        get() = contactsFragment?.brand ?: ""

    override val order: Int
        get() = infoFragment?.order ?: -1

    override val logo: String
        get() = contactsFragment?.logo ?: ""

    override val note: String
        get() = infoFragment?.note ?: ""

    override val phone: String
        get() = infoFragment?.phone ?: ""

    override val time: String
        get() = qualificationFragment?.time ?: ""

    override val rating: Double?
        get() = infoFragment?.rating ?: null

    override val count: Int
        get() = infoFragment?.count ?: -1

    override val distance: String
        get() = contactsFragment?.distance ?: ""

    override val discount: Double?
        get() = infoFragment?.discount ?: null

    override val quantity: Int?
        get() = infoFragment?.quantity ?: -1

    override val currency: String
        get() = contactsFragment?.currency ?: ""

    override val description: String
        get() = contactsFragment?.description ?: ""

    /**
     * Calls ShopView's own implementation rather than the base activity's.
     */
    override fun setVisible(visible: Boolean) = super<ShopView>.setVisible(visible)

    /**
     * Writing shopId here changes what price returns afterwards.
     */
    override fun setCount(count: Int) {
        this.shopId = count
    }

}
