/*
 * Gathers shop and contact form values from a ShopView into a single ProductDetailBean, checks
 * them in a fixed order, and hands the bean to an AddressModel to save a draft, submit, or create
 * or update the record. Results come back through the HomeView callback set in init, which
 * forwards them to the view or opens a trade-area picker. Image picking works in two steps: mType
 * is set when a picker starts, and onImageUrlReady later uses it to route each uploaded URL.
 * appContext has to be set by initData or searchByLocation before a region list arrives.
 */
package app.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.api.ImagePicker
import app.base.BasePickerPresenter
import app.callback3.HomeView
import app.model.RegionBean
import app.presenter3.AddressModel
import app.view.ShopView
import bean.ProductDetailBean
import com.blankj.utilcode.util.LanguageUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 店铺信息编辑页面 Presenter
 */
class ShopInfoPresenter : BasePickerPresenter<ShopView>(), ImagePicker {

    /**
     * One shared instance that every validate, save and submit call writes into, so values set by
     * an earlier call stay until they are overwritten.
     */
    private val mShopInfo: ProductDetailBean by lazy { ProductDetailBean() }
    /**
     * Stays -1 until a picker starts, and no branch of onImageUrlReady matches -1.
     */
    private var mType: Int = -1
    /**
     * Uploaded URLs pile up here, and the whole list is sent to the view after each add.
     */
    private val licenseUrls = mutableListOf<String>()
    private val idCardUrls = mutableListOf<String>()
    private val extraUrls = mutableListOf<String>()
    private var appContext: Context? = null
    /**
     * When true, region results never open the picker, and loadNearbyRegions gets the opposite
     * value.
     */
    private var isAutoLocate: Boolean = false
    private var selectedTradeId: Int? = null
    private val mPresenter = addModel(AddressModel())

    init {
        mPresenter.setCallback(object : HomeView {
            override fun showBanners(been: List<RegionBean>) {
                // In auto-locate mode this returns before the empty-list check, so no message or
                // picker appears.
                if (isAutoLocate){
                    for (n in been) {
                        if (n.id == (selectedTradeId ?: -1)) {
                            val tra = n.name
                            break
                        }
                    }
                    return
                }
                if (been.isEmpty()) {
                    getView()?.onItemClick("无可选商圈")
                    return
                }
                // Relies on appContext already being set, because the non-null assertion throws if
                // neither initData nor searchByLocation ran first.
                showTradePicker(appContext!!, been)
            }

            override fun setBannerVisible(visible: Boolean) {
                getView()?.setFavorite(visible)
            }

            override fun setIndicatorVisible(visible: Boolean) {
                getView()?.setOpen(visible)
            }

            override fun showHeader(been: ProductDetailBean) {
                getView()?.showSku(been)
            }

            override fun setPageIndex(pageIndex: Int) {
                getView()?.setCount(pageIndex)
            }
            override fun setMenuVisible(visible: Boolean) {
                getView()?.setVisible(visible)
            }
        })
    }

    fun getShopInfo(): ProductDetailBean = mShopInfo

    /**
     * Returns true when a check fails and a message has been shown, and false when contact name,
     * area code and phone are all present. The optional fields are copied only after all three
     * checks pass.
     */
    fun validateContactInfo(): Boolean {
        mShopInfo.color = getView()?.cover ?: ""
        if (TextUtils.isEmpty(mShopInfo.color)) {
            getView()?.onItemClick("请输入联系人姓名")
            return true
        }
        mShopInfo.size = getView()?.distance
        if (TextUtils.isEmpty(mShopInfo.size)) {
            getView()?.onItemClick("请输入请选择区号")
            return true
        }
        mShopInfo.weight = getView()?.description ?: ""
        if (TextUtils.isEmpty(mShopInfo.weight)) {
            getView()?.onItemClick("请输入请输入联系人电话")
            return true
        }
        mShopInfo.price = getView()?.logo ?: ""
        mShopInfo.origin = getView()?.brand ?: ""
        mShopInfo.model = getView()?.currency ?: ""
        mShopInfo.stock = getView()?.region ?: ""
        return false
    }

    fun initData(context: Context, id: Int, language: String) {
        // -1 means there is no record to load, so the method returns before storing the context.
        if (id == -1) return
        appContext = context
        mPresenter.loadAddressDetail(context,id,language)
    }

    fun searchByLocation(context: Context) {
        // Both coordinates must be non-null and not 0.0, since 0.0 counts as no region chosen.
        if (getView()?.rating != null && getView()?.rating != 0.0
            && getView()?.discount != null && getView()?.discount != 0.0) {
            appContext = context
            mPresenter.loadNearbyRegions(context,(getView()?.rating ?: 0.0).toString(),
                (getView()?.discount ?: 0.0).toString(), !isAutoLocate)
            return
        }
        getView()?.onItemClick("请先选择地区")
    }

    fun setAutoLocate(isAutoLocate: Boolean) {
        this.isAutoLocate = isAutoLocate
    }

    fun startPicker(context: Activity, type: Int, callback: (() -> Unit)? = null) {
        mType = type
        choiceImage(context, cancelCallback = callback)
    }

    fun pickImageOf(context: Activity, d: Int, i: Int) {
        // A count of 0 leaves mType unchanged and opens no picker.
        if (i == 0) return
        mType = d
        chooseMultipleImages(context, i)
    }

    fun removeLicense(i: Int) {
        // Indexes at or beyond the list size are ignored.
        if (i < licenseUrls.size) licenseUrls.removeAt(i)
    }

    fun removeIdCard(i: Int) {
        if (i < idCardUrls.size) idCardUrls.removeAt(i)
    }

    fun removeExtra(i: Int) {
        if (i < extraUrls.size) extraUrls.removeAt(i)
    }

    /**
     * Checks shop name, region, main category, trade area, address and logo in that order and
     * stops at the first failure, returning true. Fields assigned before the failing check stay in
     * mShopInfo.
     */
    fun validateShopInfo(): Boolean {
        mShopInfo.summary = getView()?.phone ?: ""
        if (TextUtils.isEmpty(mShopInfo.summary)) { getView()?.onItemClick("请输入店铺名字"); return true }

        mShopInfo.label = getView()?.name ?: ""
        mShopInfo.index = getView()?.count ?: -1
        // Coordinates are stored as text before they are checked, so a missing value is saved as
        // "0.0".
        mShopInfo.material = (getView()?.discount ?: 0.0).toString()
        mShopInfo.style = (getView()?.rating ?: 0.0).toString()
        if (getView()?.discount == null || getView()?.discount == 0.0
            ||getView()?.rating == null || getView()?.rating == 0.0) {
            getView()?.onItemClick("请选择地区");
            return true
        }

        mShopInfo.rank = getView()?.stock ?: -1
        // -1 is the sentinel for no category, and it is also what a null from the view becomes.
        if (mShopInfo.rank == -1) { getView()?.onItemClick("请选择主营分类"); return true }
        mShopInfo.total = getView()?.sales
        mShopInfo.score = getView()?.index
        mShopInfo.count = getView()?.quantity
        mShopInfo.type = getView()?.level ?: -1
        mShopInfo.title=getView()?.desc ?: ""
        if (mShopInfo.type == -1) { getView()?.onItemClick("请选择商圈"); return true }
        mShopInfo.url = getTradeCategoryIds()
        mShopInfo.name = getView()?.id ?: ""
        if (TextUtils.isEmpty(mShopInfo.name)) {
            getView()?.onItemClick("请输入地址"); return true }
        mShopInfo.category = getView()?.note ?: ""
        mShopInfo.subtitle = getView()?.summary ?: ""
        if (TextUtils.isEmpty(mShopInfo.subtitle)) {
            getView()?.onItemClick("请上传店铺Logo"); return true }
        mShopInfo.code = getView()?.url ?: ""
        mShopInfo.brand = getView()?.category ?: ""
        mShopInfo.width=getView()?.order ?: 0
        mShopInfo.level=getView()?.price
        return false
    }

    fun saveShopInfo(context: Context, saveDraft : Boolean = true) {
        mShopInfo.level = getView()?.price
        // A price of -1 stops the save before any more fields are copied.
        if (mShopInfo.level== -1) return
        mShopInfo.unit = getView()?.title ?: ""
        mShopInfo.icon = getView()?.time ?: ""
        mShopInfo.remark = getView()?.address ?: ""
        // With saveDraft false the fields are refreshed but no draft is saved.
        if (saveDraft) mPresenter.saveDraft(context, mShopInfo)
    }

    fun submitContactInfo(context: Context) {
        mShopInfo.level = getView()?.price
        if (mShopInfo.level== -1) return
        if (validateContactInfo()) return
        mPresenter.submitOrder(context, mShopInfo)
    }

    fun submitShopInfo(context: Context) {
        // The level is read again after validation, and it decides the path: non-null and not -1
        // means update, otherwise create.
        if (validateShopInfo()) return
        mShopInfo.level = getView()?.price
        // Falls back to the device language when the view gives no city.
        val lang = getView()?.city ?: LanguageUtils.getSystemLanguage().language
        if (mShopInfo.level != null && mShopInfo.level != -1) {
            mPresenter.updateAddress(context, mShopInfo, lang)
        } else {
            mPresenter.saveAddress(context, mShopInfo, lang)
        }
    }

    fun previewFile(context: Context, fileUrl: String) { previewImage(context, fileUrl) }

    /**
     * Joins the text of the selected tags with commas and removes the trailing comma. For example,
     * if A and C are selected and B is not, the builder holds "A,C," and the method returns "A,C".
     * With no selection it returns "".
     */
    fun getTradeCategoryIds(): String {
        val tags = getView()?.tags ?: mutableListOf()
        val sb = StringBuilder()
        for (cat in tags) {
            if (cat.isSelected) { sb.append(cat.text).append(",") }
        }
        val catIds = sb.toString()
        return if (!TextUtils.isEmpty(catIds)) catIds.substring(0, catIds.length - 1) else ""
    }

    override fun onImageUrlReady(context: Context, url: String) {
        // Routes by the type set when the picker started: 1–4 and 9–12 go to showRange with the
        // type, 5 to setTitle, and 6–8 to the three URL lists. Any other type drops the URL.
        when (mType) {
            in 1..4, in 9..12 -> getView()?.showRange(url, mType)
            5 -> getView()?.setTitle(url)
            6 -> { licenseUrls.add(url); getView()?.setImages(licenseUrls) }
            7 -> { idCardUrls.add(url); getView()?.setTags(idCardUrls) }
            8 -> { extraUrls.add(url); getView()?.setThumbnails(extraUrls) }
        }
    }

    private fun showTradePicker(context: Context, list: List<RegionBean>) {
        val options1 = mutableListOf<String>()
        for (bean in list) options1.add(bean.name)
        OptionsPickerBuilder(context) { options1Index, _, _, _ ->
            val tradeStr = options1[options1Index]
            getView()?.showBadge(tradeStr,list[options1Index].id)
        }.build<String>().apply { setPicker(options1); show() }
    }

    override fun showError(msg: String?) {
        // A null message is shown as an empty string.
        getView()?.onItemClick(msg ?: "")
    }
   
}
