/*
 * Manages three horizontal image lists for a store: business licence, food licence and special
 * qualification, each capped at five images. In each list, items with selected set hold an image
 * URL in text, and an unselected item acts as the add slot. A tap on an image stores its position
 * and calls startPicker with request code 10, 11 or 12, and the result arrives in showRange. A tap
 * on the add slot calls pickImageOf with code 6, 7 or 8 and the number of free places. The full
 * lists are rebuilt by setImages, setTags and setThumbnails, and showSku feeds these from
 * comma-separated fields. The title, address and time properties expose each list as a
 * comma-joined URL string.
 */
package app.shop.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CardAddPicAdapter
import ext.setDebouncedClick
import app.model.evaluate.PhotoPickerConfig
import app.order.ShopInfoPresenter
import app.res3.DrawableIds
import app.res3.ViewIds
import app.view.ShopView
import bean.ProductDetailBean
import com.welsavik.e_life.databinding.FragmentStoreQualificationBinding
import com.welsavik.e_life.ui.activity.use.MerchantEditActivity
import ui.base.BaseMvpFragment

class StoreQualificationFragment : BaseMvpFragment<FragmentStoreQualificationBinding, ShopView, ShopInfoPresenter>(),
    ShopView {
    /**
     * Read from the host activity, so the host must be a MerchantEditActivity.
     */
    override val price: Int?
        get() = (activity as MerchantEditActivity).price
    override val title: String
        get() = joinUrls(businessLicenseItems)
    override val address: String
        get() = joinUrls(specialQualificationItems)
    override val time: String
        get() = joinUrls(foodLicenseItems)

    /**
     * When isNext is true, switches the host to tab 2.
     */
    override fun setFavorite(isNext: Boolean) {
        if (isNext) (activity as MerchantEditActivity).setCurrentTab(2)
    }

    private val businessLicenseAdapter by lazy { CardAddPicAdapter() }
    private val foodLicenseAdapter by lazy { CardAddPicAdapter() }
    private val specialQualificationAdapter by lazy { CardAddPicAdapter() }
    private val businessLicenseItems = mutableListOf<PhotoPickerConfig>()
    private val foodLicenseItems = mutableListOf<PhotoPickerConfig>()
    private val specialQualificationItems = mutableListOf<PhotoPickerConfig>()
    /**
     * Position of the image last tapped in each list, used by showRange to place the picked image.
     * It stays -1 until an image is tapped, and insertImage ignores -1.
     */
    private var businessClickPosition = -1
    private var foodClickPosition = -1
    private var specialClickPosition = -1


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        super.initView(view)
        binding?.apply {
            // Starts the save through the presenter. The URL strings come from the title, address
            // and time properties.
            butNext.setDebouncedClick {
                getPresenter().saveShopInfo(this@StoreQualificationFragment.requireContext())
            }

            rvBusinessLicense.apply {
                adapter = businessLicenseAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // Each list starts with one add slot that carries the icon for that list.
                PhotoPickerConfig().apply {
                    addIconRes = DrawableIds.icon_store_yyzz
                    businessLicenseItems.add(this)
                }
                // The adapter is given this list. Every later change in this fragment edits the
                // list and is followed by notifyDataSetChanged.
                businessLicenseAdapter.setNewInstance(businessLicenseItems)
                businessLicenseAdapter.addChildClickViewIds(ViewIds.ivDelete)
                businessLicenseAdapter.setOnItemClickListener { adapter, view, position ->
                    if (businessLicenseItems[position].selected) {
                        businessClickPosition = position
                        getPresenter().startPicker(
                            requireActivity(),
                            10
                        )

                    } else {
                        // Free places are five minus the images already chosen. With two selected,
                        // the picker is asked for three more.
                        val selectedCount = businessLicenseItems.count { it.selected }
                        val remaining = 5 - selectedCount
                        getPresenter().pickImageOf(
                            requireActivity(),
                            6,
                            remaining
                        )
                    }
                }
                // The only child view registered is ivDelete, so any child click here is a delete.
                businessLicenseAdapter.setOnItemChildClickListener { adapter, view, position ->
                    removeItem(
                        businessLicenseAdapter,
                        businessLicenseItems,
                        position,
                        1
                    )
                }
            }
            rvFoodBusinessLicense.apply {
                adapter = foodLicenseAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                PhotoPickerConfig().apply {
                    addIconRes = DrawableIds.icon_store_xkz
                    foodLicenseItems.add(this)
                }
                foodLicenseAdapter.setNewInstance(foodLicenseItems)
                foodLicenseAdapter.addChildClickViewIds(ViewIds.ivDelete)
                foodLicenseAdapter.setOnItemClickListener { adapter, _, position ->
                    if (foodLicenseItems[position].selected) {
                        foodClickPosition = position
                        getPresenter().startPicker(
                            this@StoreQualificationFragment.requireActivity(),
                            11
                        )
                    } else {
                        val selectedCount = foodLicenseItems.count { it.selected }
                        val remaining = 5 - selectedCount

                        getPresenter().pickImageOf(
                            requireActivity(),
                            7,
                            remaining
                        )
                    }
                }
                foodLicenseAdapter.setOnItemChildClickListener { adapter, view, position ->
                    removeItem(
                        foodLicenseAdapter,
                        foodLicenseItems,
                        position,
                        2
                    )
                }
            }
            rvSpecialQualification.apply {
                adapter = specialQualificationAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                PhotoPickerConfig().apply {
                    addIconRes = DrawableIds.icon_store_xkz
                    specialQualificationItems.add(this)
                }
                specialQualificationAdapter.setNewInstance(specialQualificationItems)
                specialQualificationAdapter.addChildClickViewIds(ViewIds.ivDelete)
                specialQualificationAdapter.setOnItemClickListener { adapter, _, position ->
                    if (specialQualificationItems[position].selected) {
                        specialClickPosition = position
                        getPresenter().startPicker(
                            this@StoreQualificationFragment.requireActivity(),
                            12
                        )
                    } else {
                        val selectedCount = specialQualificationItems.count { it.selected }
                        val remaining = 5 - selectedCount
                        getPresenter().pickImageOf(
                            requireActivity(),
                            8,
                            remaining
                        )
                    }
                }
                specialQualificationAdapter.setOnItemChildClickListener { adapter, view, position ->
                    removeItem(
                        specialQualificationAdapter,
                        specialQualificationItems,
                        position,
                        3
                    )
                }
            }

        }
    }

    // type: 1 business licence, 2 food licence, 3 special qualification
    private fun removeItem(adapter: CardAddPicAdapter, list: MutableList<PhotoPickerConfig>, position: Int, type: Int) {
        // Asks the presenter to delete the stored image by its URL. It then removes the same
        // position from the presenter's list for this type, using the type numbering in the
        // comment above.
        getPresenter().deleteImage(requireContext(), list[position].text)
        when (type) {
            1 -> getPresenter().removeLicense(position)
            2 -> getPresenter().removeIdCard(position)
            3 -> getPresenter().removeExtra(position)
        }
        list.removeAt(position)
        // put back an empty slot once no unselected item is left
        if (list.size < 5) {
            // Example: five selected images with no slot. After one is removed, four are left and
            // none is unselected, so an empty slot is appended, giving five items again.
            if (list.filter { !it.selected }.isEmpty()) list.add(PhotoPickerConfig())
        }
        // A full rebind is needed because later positions shift after the removal.
        adapter.notifyDataSetChanged()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStoreQualificationBinding =
        FragmentStoreQualificationBinding.inflate(inflater, container, false)

    override fun createPresenter(): ShopInfoPresenter = ShopInfoPresenter()

    override fun setImages(urlList: List<String>) {
        setImageItems(urlList, businessLicenseItems, DrawableIds.icon_store_yyzz, businessClickPosition)
        businessLicenseAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the list from scratch. The add slot is added first only when fewer than five URLs
     * arrive, and each URL is then inserted before the last element so the slot stays at the end.
     * Example: for a and b, the list goes from [slot] to [a, slot] to [a, b, slot].
     */
    private fun setImageItems(urls: List<String>, target: MutableList<PhotoPickerConfig>, icon: Int, index: Int) {
        target.clear()
        if (urls.size < 5) target.add(PhotoPickerConfig().apply { addIconRes = icon })
        urls.forEach {
            val item = PhotoPickerConfig()
            item.text = it
            item.selected = true
            if (target.isNotEmpty()) target.add(target.size - 1, item)
            else target.add(item)
        }
    }

    /**
     * Same rebuild as setImages, applied to the food licence list.
     */
    override fun setTags(urlList: List<String>) {
        setImageItems(urlList, foodLicenseItems, DrawableIds.icon_store_xkz, foodClickPosition)
        foodLicenseAdapter.notifyDataSetChanged()
    }

    /**
     * Same rebuild, applied to the special qualification list with the same icon as the food
     * licence list.
     */
    override fun setThumbnails(urlList: List<String>) {
        setImageItems(urlList, specialQualificationItems, DrawableIds.icon_store_xkz, specialClickPosition)
        specialQualificationAdapter.notifyDataSetChanged()
    }

    private fun joinUrls(list: List<PhotoPickerConfig>): String {
        val builder = StringBuilder()
        // Only selected items contribute, so the add slot is skipped. For a and b the builder
        // holds "a,b," and the last comma is cut, giving "a,b". With no selected item the result
        // is "".
        list.forEach { if (it.selected) builder.append(it.text).append(",") }
        val str = builder.toString()
        return if (TextUtils.isEmpty(str)) "" else str.substring(0, str.length - 1)
    }

    override fun showRange(imgUrl: String, requestCode: Int) {
        // Request codes 10, 11 and 12 match the startPicker calls for the three lists. Other codes
        // are ignored.
        when (requestCode) {
            10 -> {
                insertImage(imgUrl, businessLicenseItems, businessClickPosition)
                businessLicenseAdapter.notifyDataSetChanged()
            }

            11 -> {
                insertImage(imgUrl, foodLicenseItems, foodClickPosition)
                foodLicenseAdapter.notifyDataSetChanged()
            }

            12 -> {
                insertImage(imgUrl, specialQualificationItems, specialClickPosition)
                specialQualificationAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds a new selected item before the one at the stored position. The existing item is left in
     * place, so every later position shifts by one.
     */
    private fun insertImage(url: String, list: MutableList<PhotoPickerConfig>, index: Int) {
        if (index != -1) {
            val item = PhotoPickerConfig()
            item.text = url
            item.selected = true
            list.add(index, item)
        }
    }

    /**
     * The fields unit, icon and remark each hold comma-separated URLs for one list. An empty field
     * leaves that list unchanged.
     */
    override fun showSku(been: ProductDetailBean) {
        val unit = been.unit
        if (!TextUtils.isEmpty(unit)) {
            setImages(unit.split(",").toMutableList())
        }
        val icon = been.icon
        if (!TextUtils.isEmpty(icon)) {
            setTags(icon.split(",").toMutableList())
        }
        val remark = been.remark
        if (!TextUtils.isEmpty(remark)) {
            setThumbnails(remark.split(",").toMutableList())
        }
    }
}
