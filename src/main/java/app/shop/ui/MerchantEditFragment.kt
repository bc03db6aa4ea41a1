/*
 * Runs a merchant-profile edit form: it loads an existing shop into the form, lets the user change
 * language, category, location, trade area, images and the hall-food flag, and exposes the current
 * values through the ShopView getters. Data enters in three ways: showSku fills every field from a
 * ProductDetailBean, two LiveDataBus observers deliver the category and address choices, and the
 * presenter calls back through setTitle, showRange and showBadge. imageList and imageCount are
 * shared between the adapter click handlers and setTitle, and must stay in step. Changing the
 * language reloads the shop through the presenter, but only once shopId has been set from the
 * arguments.
 */
package app.shop.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import app.adapter.AddPicAdapter
import ext.click
import ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.evaluate.PhotoPickerConfig
import app.model.evaluate.SelectionInfo
import app.order.ShopInfoPresenter
import app.res3.DrawableIds
import app.res3.ViewIds
import app.view.ShopView
import bean.ProductDetailBean
import com.blankj.utilcode.util.LanguageUtils
import com.bumptech.glide.Glide
import com.welsavik.e_life.databinding.FragmentEditMerchantInfoBinding
import com.welsavik.e_life.ui.activity.use.MerchantBusinessCategoryActivity
import com.welsavik.e_life.ui.activity.use.MerchantEditActivity
import com.welsavik.libcommon.ui.MapActivity
import coupon.Coupon
import ui.base.BaseMvpFragment

class MerchantEditFragment :
    BaseMvpFragment<FragmentEditMerchantInfoBinding, ShopView, ShopInfoPresenter>(), ShopView {
    /**
     * -1 means no shop was passed in; updateLanguageButtons then skips loading data.
     */
    private var shopId: Int = -1
    /**
     * Null means no second-level category; a category choice with minValue -1 stores null, and the
     * category screen intent sends it as -1.
     */
    private var categorySecondId: Int? = null
    /**
     * 0 marks "No" and any other value marks "Yes"; see refreshHallFoodIcons.
     */
    private var hallFood: Int = 0
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var areaId: Int = 0
    private var tradeAreaId: Int = 0
    /**
     * The number of picked pictures in imageList, which excludes the trailing empty add slot; it
     * sets how many more pictures the picker may return.
     */
    private var imageCount: Int = 0
    private var merchantInfo: ProductDetailBean? = null
    private var language: String = ""
    private var categoryMainId: Int = -1
    private var mainUpperLevel: Int = -1
    private var secondUpperLevel: Int? = null
    private var mainCategoryName: String = ""
    private var subCategoryName: String = ""
    private var bigImgUrl = ""
    private var shopLogoUrl = ""

    private val imageAdapter by lazy { AddPicAdapter() }
    /**
     * Holds up to five entries: selected entries carry a picture url in text, and one unselected
     * entry at the end acts as the add slot while fewer than five pictures exist.
     */
    private val imageList = ArrayList<PhotoPickerConfig>()
    /**
     * The image position that the next setTitle result replaces; -1 means a new picture is
     * appended instead.
     */
    private var editingIndex = -1

    override fun createPresenter(): ShopInfoPresenter {
        return ShopInfoPresenter()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditMerchantInfoBinding {
        return FragmentEditMerchantInfoBinding.inflate(inflater, container, false)
    }

    override fun initView(v: View) {
        super.initView(v)
        // Falls back to "zh" when the system locale reports no language; a language other than zh,
        // en or km highlights no button.
        language = LanguageUtils.getSystemLanguage().language ?: "zh"
        updateLanguageButtons(language)
        LiveDataBus.getBus<SelectionInfo>("MerchantEditCategoryBus", true)
            .observe(this, object : Observer<SelectionInfo?> {
                override fun onChanged(t: SelectionInfo?) {
                    if (t != null) {
                        categoryMainId = t.pageIndex
                        // A minValue of -1 becomes null, so the getters report "no second
                        // category" rather than -1.
                        categorySecondId = t.minValue.takeIf { it != -1 }
                        mainUpperLevel = t.sortType
                        secondUpperLevel = t.maxValue
                        mainCategoryName = t.keyword
                        subCategoryName = t.hint
                        // Example: pageIndex 3 with minValue -1 shows only keyword; pageIndex 3
                        // with minValue 7 shows "keyword/hint"; both -1 clears the text.
                        binding!!.tvProductCategory.text =
                            if (t.pageIndex == -1 && t.minValue == -1) {
                                ""
                            } else if (t.pageIndex != -1 && t.minValue == -1) {
                                t.keyword
                            } else {
                                t.keyword + "/" + t.hint
                            }
                    }
                }
            });
        binding?.let { bind ->
            bind.butZH.setDebouncedClick {
                language = "zh"
                updateLanguageButtons(language)
            }
            bind.butEn.setDebouncedClick {
                language = "en"
                updateLanguageButtons(language)
            }
            bind.butKM.setDebouncedClick {
                language = "km"
                updateLanguageButtons(language)
            }
            bind.ivBigImg.setDebouncedClick {
                getPresenter().startPicker(requireActivity(), 1)
            }
            bind.ivDeleteBigImg.setDebouncedClick {
            }
            bind.ivShopLogo.setDebouncedClick {
                // Picker codes 1 and 9 match the type values that showRange uses for the big image
                // and the logo.
                getPresenter().startPicker(requireActivity(), 9)
            }
            bind.ivDeleteShopLogo.setDebouncedClick {
            }
            bind.llMerchantArea.setDebouncedClick {
                IntentUtils.startActivityWithExtras(requireActivity(), MapActivity::class.java)
            }
            bind.llTradeArea.setDebouncedClick {
                // Turns automatic locating off before the search, so the result comes from the
                // user's manual request.
                getPresenter().setAutoLocate(false)
                getPresenter().searchByLocation(requireContext())
            }
            bind.llProductCategory.setDebouncedClick {
                IntentUtils.startActivityWithExtras(
                    requireActivity(),
                    MerchantBusinessCategoryActivity::class.java,
                    "MainUpperLevel" to mainUpperLevel,
                    "CategoryMainId" to categoryMainId,
                    "SecondUpperLevel" to (secondUpperLevel ?: -1),
                    "CategorySecondId" to (categorySecondId ?: -1)
                )
            }
            bind.butMerchantNext.setDebouncedClick {
                getPresenter().submitShopInfo(requireContext())
            }
            // This click handler is set after the earlier debounced one on the same view. It
            // resets the logo to the add icon and passes the old url to previewFile before
            // clearing shopLogoUrl, so the presenter still gets the url.
            bind.ivDeleteShopLogo.click {
                bind.ivDeleteShopLogo.visibility = View.GONE
                bind.ivShopLogo.setImageResource(DrawableIds.icon_add_pic)
                getPresenter().previewFile(requireContext(), shopLogoUrl)
                shopLogoUrl = ""
            }
            bind.ivDeleteBigImg.click {
                bind.ivDeleteBigImg.visibility = View.GONE
                bind.ivBigImg.setImageResource(DrawableIds.icon_add_pic)
                getPresenter().previewFile(requireContext(), bigImgUrl)
                bigImgUrl = ""
            }
            val rvImage = LinearLayoutManager(requireContext(), OrientationHelper.HORIZONTAL, false)
            // Seeds the list with the empty add slot, so a new shop starts with one tappable tile.
            imageList.add(PhotoPickerConfig())
            imageAdapter.setNewInstance(imageList);
            bind.rvEnvironmentImgList.run {
                adapter = imageAdapter
                layoutManager = rvImage
            }
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                if (imageList[position].isSelected) {
                    editingIndex = position
                    // The callback passed to startPicker also resets editingIndex, so a later
                    // result is not mistaken for a replacement.
                    getPresenter().startPicker(requireActivity(), 5) { editingIndex = -1 }
                } else {
                    getPresenter().pickImageOf(requireActivity(), 5, 5 - imageCount)
                }
            }
            imageAdapter.addChildClickViewIds(ViewIds.ivDelete)
            imageAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == ViewIds.ivDelete) {
                    getPresenter().previewFile(requireContext(), imageList[position].text)
                    // The url is read before removeAt, because afterwards the position points at a
                    // different entry.
                    imageList.removeAt(position)
                    imageCount -= 1
                    // Adds an add slot back only when none remains. Example: deleting one of five
                    // pictures leaves four selected entries and no empty one, so a slot is
                    // appended.
                    if (imageList.size < 5) {
                        val filteredList = imageList.filter { !it.isSelected }
                        if (filteredList.isEmpty()) {
                            imageList.add(PhotoPickerConfig())
                        }
                    }
                    imageAdapter?.notifyDataSetChanged()
                }
            }
            bind.tvHallFoodYes.setDebouncedClick {
                hallFood = 1
                refreshHallFoodIcons()
            }
            bind.tvHallFoodNo.setDebouncedClick {
                hallFood = 0
                refreshHallFoodIcons()
            }
        }
        LiveDataBus.getBus<Coupon>("ChoiceAddressInfo", true)
            .observe(this, object : Observer<Coupon?> {
                override fun onChanged(t: Coupon?) {
                    // A null event clears the area name and both coordinates; lowPrice feeds
                    // longitude and highPrice feeds latitude.
                    binding!!.tvAreaName.text = t?.title ?: ""
                    longitude = t?.lowPrice
                    latitude = t?.highPrice
                }
            });
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        if (arguments.containsKey("ShopId")) {
            shopId = arguments.getInt("ShopId")
        }
    }

    override fun setVisible(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            (activity as MerchantEditActivity).setCurrentTab(1)
        }
    }

    /**
     * The getters from here on report form state under the ShopView names: price is shopId,
     * discount is latitude, rating is longitude, phone is editShopName's text, id is editAddress's
     * text, and name is tvAreaName's text. The category ids and levels, image urls, area ids and
     * hallFood follow the same pattern.
     */
    override val price: Int? get() = shopId

    override val category: String get() = subCategoryName

    override val discount: Double? get() = latitude

    /**
     * The getters that read binding!! throw if they are called when there is no view binding.
     */
    override val phone: String get() = binding!!.editShopName.text.toString()

    override val id: String get() {
        return binding!!.editAddress.text.toString()
    }

    override val name: String get() {
        return binding!!.tvAreaName.text.toString()
    }

    override val city: String get() {
        return language
    }

    override val level: Int get() {
        return tradeAreaId
    }

    override val index: Int? get() {
        return secondUpperLevel
    }

    override val quantity: Int? get() = categorySecondId

    override val stock: Int get() {
        return categoryMainId
    }

    override val note: String get() {
        return bigImgUrl
    }

    override val url: String get() {
        return mainCategoryName
    }

    override val sales: Int get() = mainUpperLevel

    override val count: Int get() {
        return areaId
    }

    override val order: Int get() {
        return hallFood
    }

    override val summary: String get() {
        return shopLogoUrl
    }

    override val rating: Double? get() {
        return longitude
    }


    override fun showSku(been: ProductDetailBean) {
        merchantInfo = been
        // A null total is stored as -1, the same value as "no main category".
        mainUpperLevel = been.total ?: -1
        categoryMainId = been.rank
        secondUpperLevel = been.score
        categorySecondId = been.count
        binding?.run {
            editShopName.setText(been.summary)
            if (!TextUtils.isEmpty(been.material)) {
                latitude = been.material.toDouble()
            }
            if (!TextUtils.isEmpty(been.style)) {
                longitude = been.style.toDouble()
            }

            editAddress.setText(been.name)
            bigImgUrl = been.category
            // showRange ignores an empty url, so a shop without a big image or logo keeps the add
            // icon.
            showRange(bigImgUrl, 1)
            shopLogoUrl = been.subtitle
            showRange(shopLogoUrl, 9)
            hallFood = been.width
            refreshHallFoodIcons()
            categoryMainId = been.rank
            categorySecondId = been.count
            tvProductCategory.text =
                if (mainUpperLevel == -1 && secondUpperLevel == -1) {
                    ""
                } else if (mainUpperLevel != -1 && secondUpperLevel == -1) {
                    been.code
                } else {
                    been.code + "/" + been.brand
                }
            areaId = been.index
            tvAreaName.text = been.label
            tradeAreaId = been.type
            tvTradeAreaName.text = been.title
            imageList.clear()
            // Both the fragment's list and the adapter's data are cleared before rebuilding, so no
            // stale tiles remain from an earlier load or language switch.
            imageAdapter.data.clear()
            val imgList = been.url
            if (!TextUtils.isEmpty(imgList)) {
                // The url field is a comma-separated list; each part becomes a selected tile.
                imgList.split(",").forEach {
                    val data = PhotoPickerConfig()
                    data.text = it
                    data.isSelected = true
                    imageList.add(data)
                }
            }

            // Counted before the add slot is appended, so imageCount equals the number of real
            // pictures.
            imageCount = imageList.size
            // Five or more pictures get no add slot; split does not cap the count at five.
            if (imageList.size < 5) {
                imageList.add(PhotoPickerConfig())
            }
            imageAdapter.setList(imageList)
            imageAdapter.notifyDataSetChanged()
        }
    }

    override fun setTitle(url: String) {
        // The bounds check protects against an index that went stale after a delete; the
        // replacement keeps the count and the position unchanged.
        if (editingIndex != -1 && editingIndex < imageList.size) {
            imageList.removeAt(editingIndex)
            val data = PhotoPickerConfig()
            data.text = url
            data.isSelected = true
            imageList.add(editingIndex, data)
            editingIndex = -1
            imageAdapter.notifyDataSetChanged()
            return
        }
        val data = PhotoPickerConfig()
        data.text = url
        data.isSelected = true
        imageCount = imageCount + 1
        // Inserts before the last entry, which is taken to be the add slot. Example: [a,b,c,+]
        // becomes [a,b,c,d,+].
        imageList.add(imageList.size - 1, data)
        if (imageList.size < 5) {
            val filteredList = imageList.filter { !it.isSelected }
            if (filteredList.isEmpty()) {
                imageList.add(PhotoPickerConfig())
            }
        }
        // With a sixth entry, for example [a,b,c,d,e,+], the loop keeps the last unselected index,
        // here 5, and removes it, leaving five pictures and no add slot.
        if (imageList.size > 5) {
            var removeIndex = 0;
            for (i in imageList.indices) {
                if (imageList[i].isSelected) continue
                else {
                    removeIndex = i
                }
            }
            imageList.removeAt(removeIndex)
        }
        imageAdapter?.notifyDataSetChanged()
    }


    private fun updateLanguageButtons(language: String) {
        // Updates only the button backgrounds; the language field itself is set by the callers.
        when (language) {
            "zh" -> {
                binding!!.butZH.setBackgroundResource(DrawableIds.icon_one_selected)
                binding!!.butEn.setBackgroundResource(DrawableIds.icon_two_unselected)
                binding!!.butKM.setBackgroundResource(DrawableIds.icon_three_unselected)
            }

            "en" -> {
                binding!!.butZH.setBackgroundResource(DrawableIds.icon_one_unselected)
                binding!!.butEn.setBackgroundResource(DrawableIds.icon_two_selected)
                binding!!.butKM.setBackgroundResource(DrawableIds.icon_three_unselected)
            }

            "km" -> {
                binding!!.butZH.setBackgroundResource(DrawableIds.icon_one_unselected)
                binding!!.butEn.setBackgroundResource(DrawableIds.icon_two_unselected)
                binding!!.butKM.setBackgroundResource(DrawableIds.icon_three_selected)
            }
        }
        if (shopId == -1) {
            return
        }
        // Reloads the shop in the newly chosen language, which in turn calls showSku and replaces
        // every field and the image list.
        getPresenter().initData(requireContext(), shopId, this.language)
    }

    override fun showRange(url: String, type: Int) {
        // An empty url leaves the current image and delete button unchanged.
        if (TextUtils.isEmpty(url)) {
            return
        }
        binding?.apply {
            // Type codes other than 1 and 9 do nothing.
            when (type) {
                1 -> {
                    bigImgUrl = url
                    ivDeleteBigImg.visibility = View.VISIBLE
                    Glide.with(this@MerchantEditFragment).load(url).into(ivBigImg)
                }

                9 -> {
                    shopLogoUrl = url
                    ivDeleteShopLogo.visibility = View.VISIBLE
                    Glide.with(this@MerchantEditFragment).load(url).into(ivShopLogo)
                }
            }
        }
    }

    /**
     * The level argument becomes the trade area id reported by the level getter, and the text
     * appears in tvTradeAreaName.
     */
    override fun showBadge(text: String, level: Int) {
        binding!!.tvTradeAreaName.text = text
        tradeAreaId = level;
    }

    /**
     * Returns the bean most recently passed to showSku, or null before any load.
     */
    fun getMerchantInfo(): ProductDetailBean? {
        return merchantInfo
    }

    /**
     * Returns the live list, which includes the unselected add slot when fewer than five pictures
     * exist.
     */
    override val tags: List<PhotoPickerConfig> get() {
        return imageList
    }

    override val desc: String get() {
        return binding!!.tvTradeAreaName.text.toString()
    }

    /**
     * Forwarded to the hosting MerchantEditActivity, with the same cast requirement as setVisible.
     */
    override fun setCount(num: Int) {
        (getActivity() as MerchantEditActivity).setCount(num);
    }

    private fun refreshHallFoodIcons() {
        // Skips the update when there is no binding.
        if (binding == null) {
            return
        }
        val chosenIcon = resources.getDrawable(DrawableIds.icon_login_agreement_choice)
        val unchosenIcon = resources.getDrawable(DrawableIds.icon_login_agreement_no_choice)
        // chosenIcon marks the current choice. hallFood 0 selects "No", and any other value selects "Yes".
        if (hallFood == 0) {
            binding?.tvHallFoodNo?.setCompoundDrawablesRelativeWithIntrinsicBounds(chosenIcon, null, null, null)
            binding?.tvHallFoodYes?.setCompoundDrawablesRelativeWithIntrinsicBounds(unchosenIcon, null, null, null)
        } else {
            binding?.tvHallFoodYes?.setCompoundDrawablesRelativeWithIntrinsicBounds(chosenIcon, null, null, null)
            binding?.tvHallFoodNo?.setCompoundDrawablesRelativeWithIntrinsicBounds(unchosenIcon, null, null, null)
        }
    }
}
